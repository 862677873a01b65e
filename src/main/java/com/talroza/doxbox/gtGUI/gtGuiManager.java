/*
 * Keeps scenes in insertion order and passes each per-frame step to all of them: touches,
 * animation updates, drawing and the check for whether any scene needs a redraw. readBitMap
 * decodes a raw resource into a 16-bit bitmap for the widgets.
 */
package com.talroza.doxbox.gtGUI;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class gtGuiManager {
	private Context _context = null;
	public ArrayList<gtScene> _Scene = null;  
	
	public gtGuiManager(Context context) {
		_context = context;
		_Scene = new ArrayList<gtScene>();
	}
	
	public void AddScene(gtScene Scene) {
		_Scene.add(Scene);
	}

	public int numScene() {
		return _Scene.size();
	}

	public void removeScene(int Index) {
		_Scene.remove(Index);
	}

	public void removeScene(gtScene Scene) {
		_Scene.remove(Scene);
	}
	
	public void CallOnTouch(String action, int id, float x, float y) {
		if(_Scene.size() > 0){
			for (int i = 0; i < _Scene.size(); i++)
				_Scene.get(i).CallOnTouch(action, id, x, y);	
		}
	}
	
	/**
	 * Returns true as soon as any scene reports a refresh, and false when there are no scenes.
	 */
	public boolean isReflash() {
		if(_Scene.size() > 0){
			for (int i = 0; i < _Scene.size(); i++)
				if(_Scene.get(i).isReflash()){
					return true;
				}
			return false;
		}else{
			return false;
		}
	}
	
	public void FrameMove() {
		if(_Scene.size() > 0){
			// Passes the current clock in milliseconds, truncated to int, which gtButton compares
			// against its stored frame deadline.
			int dt = (int)System.currentTimeMillis(); //dt = 幾毫秒
			for (int i = 0; i < _Scene.size(); i++)
				_Scene.get(i).FrameMove(dt);	
		} 
	}

	public void Render(Canvas _canvas) {
		if(_Scene.size() > 0){
			for (int i = 0; i < _Scene.size(); i++)
				_Scene.get(i).Render(_context,_canvas);	
		}
	}

	public static Bitmap readBitMap(Context context, int resId){
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;//表示16位位圖 565代表對應三原色佔的位數
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		//獲取資源圖片
		InputStream is = context.getResources().openRawResource(resId);
		// Returns null if the resource cannot be decoded. The stream is closed either way, and a
		// failing close is ignored.
		Bitmap bm = BitmapFactory.decodeStream(is,null,opt);
		try { is.close(); } catch (IOException e) { }
		return bm;
	}
}
