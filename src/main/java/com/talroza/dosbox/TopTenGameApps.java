/*
 * Entry activity that checks whether another package exposes an activity with a fixed class name
 * and, if it does, starts that activity. The check builds an explicit ACTION_MAIN intent and asks
 * PackageManager to resolve it. A null result means nothing is launched and this activity stays
 * open without content of its own. The native dosbox library is loaded when the class initializes,
 * and the configuration fields and native method declarations sit alongside it.
 */
package com.talroza.dosbox;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.talroza.dosbox.library.dosboxprefs.DosBoxPreferences;

public class TopTenGameApps extends Activity
{
	static {
		// Runs once at class initialization, before any instance exists; if the library cannot be
		// found, initialization fails with UnsatisfiedLinkError.
		System.loadLibrary("dosbox");
	}

	public static final String START_COMMAND_ID = "start_command";
	public static final int SPLASH_TIMEOUT_MESSAGE = -1;
	private static TopTenGameApps mDosBoxLauncher = null;
	public static Context context = null;
	public String mConfFile = "SANGOI.conf";
	public String mConfPath = DosBoxPreferences.CONFIG_PATH;
	public DosBoxSurfaceView mSurfaceView = null;
	public DosBoxAudio mAudioDevice = null;

	public boolean mPrefRefreshHackOn = false;
	public boolean mPrefCycleHackOn   = true;
	public boolean mPrefScaleFilterOn = false;
	public boolean mPrefSoundModuleOn = true;
	public boolean mPrefMixerHackOn   = true;
	public boolean mTurboOn = false;


	public String mPID = null;
	public int mPrefCycles = 3000;
	public int mPrefFrameskip = 2;
	public int mPrefMemorySize = 4;
	public int mPrefScaleFactor = 100;
	public SharedPreferences prefs;
	
	public void showMessage(String message) {
		Toast t = Toast.makeText(TopTenGameApps.this, message,Toast.LENGTH_LONG);
		t.show();
	}
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Translucent format, fullscreen and no title leave the window with no visible chrome;
		// requestWindowFeature must come before any content view is set.
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);

    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		context = this;
		queryAppInstalledStatus(context, "softworld.com.tw.top10gameapps");
		// A null ResolveInfo means the target activity could not be resolved, and the check below
		// then skips the launch.
		ResolveInfo installStatus =  queryAppInstalledStatus(context, "softworld.com.tw.top10gameapps");
		// The action string only labels the intent, because setComponent below makes it explicit,
		// so the component alone decides the target.
		Intent hostIntent = new Intent("softworld.com.tw.top10gameapps");
		Log.d("number", "installStatus = " + installStatus);
		Log.d("number", "hostIntent = " + hostIntent);
		if(installStatus != null){
			// Hand over to the launcher of the installed host app
			hostIntent.setComponent(new ComponentName("softworld.com.tw.top10gameapps", "com.talroza.dosbox.DosBoxLauncher"));
			startActivity(hostIntent);
		}


	}
	
	/**
	 * Builds an explicit MAIN intent for the given package and a fixed activity class.
	 * MATCH_DEFAULT_ONLY restricts matches to activities that accept the default category, and the
	 * method returns null when nothing matches.
	 */
	public static ResolveInfo queryAppInstalledStatus(Context context, String appPkgName){  
	    PackageManager pm = context.getPackageManager();  
	    Intent intent = new Intent(Intent.ACTION_MAIN);  
	    intent.setComponent(new ComponentName(appPkgName, "com.talroza.dosbox.DosBoxLauncher"));  
	    return pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);  
	}  


	/**
	 * Bound through the dosbox library loaded in the static block; a call fails with
	 * UnsatisfiedLinkError if the library has no matching symbol.
	 */
	public native static boolean isARMv7();
	public native void nativeInit(Object audioBuffer);
	public native void nativeStart(Bitmap bitmap, int width, int height, String configPath);
	public native static void nativePause(int command);
	public native static void nativePrefs();
	public native static void nativeStop();
	public native static void nativeShutDown();
	public native static void nativeSetOption(int scaleFactor,
			int cycles, String scaleType,
			boolean soundEnabled);

}
