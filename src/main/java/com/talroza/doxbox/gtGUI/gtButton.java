/*
 * Draws an image button and tracks its press: OnTouch hit-tests each touch against the button's
 * rectangle and switches between a default and a pressed state, calling the listener's down, click
 * and up callbacks. FrameMove steps through the bitmap list for the current state on a timer and
 * restarts at the first frame when the state changes. Render draws the current frame stretched
 * into the rectangle, with the label on top. The three share _Status and _FrameIndex.
 */
package com.talroza.doxbox.gtGUI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;

import com.talroza.dosbox.util.Global;
import com.talroza.doxbox.gtGUI.Event.gtButtonOnClickListener;
import com.talroza.doxbox.gtGUI.Event.gtOnTouchListener;
import com.talroza.doxbox.gtGUI.Event.gtTouchEventWrapper;

import java.util.ArrayList;

public class gtButton extends gtTouch implements gtOnTouchListener {
	private ArrayList<Bitmap> _mDefaultBitmap = null;
	private ArrayList<Bitmap> _mDownBitmap = null;

	public Paint _TextPaint = null;
	private int _FrameIndex = 0; //播放哪一張
	private float _FrameSpeed = .1f; //幾毫秒播放一次
	private float _FrameTimer = 0;
	private int _Status = 0; // 0:default, 1:mousedown
	/**
	 * Holds the state seen by the last FrameMove, so a state change can be detected and the frame
	 * index reset.
	 */
	private int _StatusBuf = 0;
	public String _Text = "";
	private Rect _Rect = null;
	private Rect _SrcRect = null;
	public int  _Text_Offset_X = 60;
	public int  _Text_Offset_Y = 70;
	
	public gtButtonOnClickListener _OnClick = null;  

	public gtButton() {
		Initial();
	}

	public gtButton(Bitmap MouseDefault,Bitmap MouseDown,int x, int y, int width, int height) {
		Initial();
		AddMouseDefaultImage(MouseDefault);
		AddMouseDownImage(MouseDown);
		SetRect(x,y,width,height);
	}

	private void Initial(){
		_mDefaultBitmap = new ArrayList<Bitmap>();
		_mDownBitmap = new ArrayList<Bitmap>();
		_TextPaint = new Paint();
		// Text size scales with screen density, so a density of 2 gives 30 px.
		_TextPaint.setTextSize(15.0f*Global._Mobile_density);
		_TextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		_TextPaint.setTextAlign(Paint.Align.CENTER);
		_TextPaint.setStyle(Paint.Style.FILL);
		_TextPaint.setSubpixelText(false);
			
		_Rect = new Rect();
		_SrcRect = new Rect(); 
	}
	
	@Override
	public String GetObjectType() {
		return "gtButton";
	}

	public void SetRect(int x, int y, int width, int height) {
		this._x = x;
		this._y = y;
		this._width = width;
		this._height = height;
		_Rect.set(x, y, x + width, y + height);
	}
	
	public void SetOnClickListener(gtButtonOnClickListener Click){
		_OnClick = Click;
	}

	public void FramePosition(int value) {
		this._FrameIndex = value;
	}

	public int FramePosition() {
		return this._FrameIndex;
	}

	public void Speed(float value) {
		this._FrameSpeed = value;
	}

	public float Speed() {
		return this._FrameSpeed;
	}
	
////  Button Default MouseImage    
	public void AddMouseDefaultImage(Bitmap _bmp) {
		_mDefaultBitmap.add(_bmp);
	}
	
	public int numMouseDefaultImage() {
		return _mDefaultBitmap.size();
	}
	
	public void removeMouseDefaultImage(int Index) {
		_mDefaultBitmap.remove(Index);
	}

////  Button MouseDown Image    
	public void AddMouseDownImage(Bitmap _bmp) {
		_mDownBitmap.add(_bmp);
	}
	
	public int numMouseDownImage() {
		return _mDownBitmap.size();
	}
	
	public void removeMouseDownImage(int Index) {
		_mDownBitmap.remove(Index);
	}	
	
	
	public void OnTouch(String action, int id, float x, float y) {
		
		
		// The strict comparisons leave the edges out. Any touch outside, even a release, drops the
		// pressed state, so a later release inside does not click.
		if(x > _x && x < _x + _width && y > _y && y < _y + _height){
			Log.e("Debug","Action:"+action+" id:"+id+" x:"+x+" y:"+y);
			
			if(action == gtTouchEventWrapper.ACTION_DOWN){
				_Status = 1;
				_isReflash = true;
				if(_OnClick != null)
					_OnClick.OnMouseDown(this);
			}
			// The click and up callbacks fire only if the press began inside and never left.
			// Status is cleared afterwards either way.
			if(action == gtTouchEventWrapper.ACTION_UP){
				_isReflash = true;
				
				if(_OnClick != null && (_Status == 1))
					_OnClick.OnClick(this);
				if(_OnClick != null && (_Status == 1))
					_OnClick.OnMouseUp(this);
				_Status = 0;
			}
		}else{
			_Status = 0;
			_isReflash = true;
		}
	}
	
	public void FrameMove(float dt) {
		if(_StatusBuf != _Status){
			_FrameIndex = 0;
			_StatusBuf = _Status;
		}
		
		// _FrameTimer holds the dt value at which the next frame is due, and zero means not
		// started. With speed 0.1 and dt 1000 it becomes 1000.1, and a later call with dt 1001
		// advances one frame.
		if(_FrameTimer == 0)
			_FrameTimer = _FrameSpeed + dt; 
			
			
		if(_FrameTimer < dt) {
			_FrameIndex++;


			// Wraps to the first frame of the list for the current state. An empty list also
			// leaves the index at 0.
			if(_Status == 0){
				if (_FrameIndex >= _mDefaultBitmap.size()) 
					_FrameIndex = 0;
			}else if(_Status == 1){
				if (_FrameIndex >= _mDownBitmap.size()) 
					_FrameIndex = 0;
			}

			_FrameTimer = _FrameSpeed + dt;
		} 
		super.FrameMove(dt);
	}

	public void Render(Context context, Canvas canvas) {
		Bitmap bm;
		// Rebuilt from the position and size fields on every draw, so changes made after SetRect
		// are picked up.
		_Rect.set((int)_x, (int)_y, (int)(_x + _width), (int)(_y + _height));
		
		if(_Status == 0){
			if (_mDefaultBitmap.size() > 0) {
				bm = _mDefaultBitmap.get(_FrameIndex);
				_SrcRect.set(0, 0, bm.getWidth(), bm.getHeight());
				canvas.drawBitmap(bm, _SrcRect, _Rect,_TextPaint);
				
			}	
		}else if(_Status == 1){
			if (_mDownBitmap.size() > 0) {
				bm = _mDownBitmap.get(_FrameIndex);
				_SrcRect.set(0, 0, bm.getWidth(), bm.getHeight());
				canvas.drawBitmap(bm, _SrcRect, _Rect,_TextPaint);
				
			}	
		}
		
		// Centre alignment makes _Text_Offset_X the horizontal middle of the label and
		// _Text_Offset_Y its baseline, both relative to the button's origin.
		canvas.drawText(_Text, _x+_Text_Offset_X, _y+_Text_Offset_Y,_TextPaint);
		
		
		super.Render(context, canvas);
	}

}
