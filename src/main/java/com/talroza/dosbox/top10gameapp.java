package com.talroza.dosbox;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinora.newsango.R;

public class top10gameapp extends Activity {
	public WebView wb;
	public static top10gameapp context = null;
	protected static final String Sensors = null;
	public boolean languageChange = true;
	/**
	 * Shared ACTION_VIEW intent; its data is set only when the confirm button takes the
	 * market-link path.
	 */
	public Intent intent = new Intent(Intent.ACTION_VIEW);

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.top10gameapp);
		wb = (WebView) findViewById(R.id.webView1);
		context = this;
		String AndroidVersion = Build.VERSION.RELEASE;
		Log.d("number", "AndroidVersion = " + AndroidVersion);
		showNotice(context);

	}

	WebViewClient mWebViewClient = new WebViewClient() {
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	};

	public void show(String s) {
		wb.setWebViewClient(mWebViewClient);
		wb.loadUrl(s);
		wb.getSettings().setBuiltInZoomControls(true);
		wb.getSettings().setLoadWithOverviewMode(true);
		wb.getSettings().setUseWideViewPort(true);
	}

	public void showNotice(final top10gameapp context) {

		// == 檢查ROM版本 ==
		String AndroidVersion = Build.VERSION.RELEASE;
		Log.d("number", "AndroidVersion = " + AndroidVersion);

		Builder alert = new AlertDialog.Builder(context);

		alert.setTitle("吞食天地 懷舊版");
		alert.setMessage("該程式為”十大經典遊戲App”的插件。\n\n***該程式無法獨立使用***\n請先到Play商店下載安裝”十大經典遊戲App”。");
		alert.setCancelable(false);
		alert.setPositiveButton("確認",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {

						// == 檢查ROM版本 ==
						String AndroidVersion = Build.VERSION.RELEASE;
						Log.d("number", "AndroidVersion = " + AndroidVersion);

						// Defaults to the market link, and only a release string equal to 4.2.2,
						// ignoring case, switches to the in-app web page. For example, release
						// 4.1.2 leaves the flag true, while 4.2.2 sets it false.
						boolean useMarketLink = true;

						if (AndroidVersion == "4.2.2" | AndroidVersion.equalsIgnoreCase("4.2.2")) {
							useMarketLink = false;
						}

						Log.d("number", "useMarketLink = " + useMarketLink);


						if (useMarketLink) {

							Log.d("number", "AndroidVersion = 4.1.2");
							intent.setData(Uri
									.parse("market://details?id=com.tw.softworld.classicgame"));
							startActivity(intent);
							// Ends the process right after the store intent is sent, so the app
							// does not come back to this screen.
							System.exit(0);

						} else {

							Log.d("number", "AndroidVersion = 4.2.2");
							// 网页链接
							String myURL = "https://play.google.com/store/apps/details?id=com.tw.softworld.classicgame";
							// Reuses the layout's WebView, and a plain WebViewClient keeps
							// redirects and link taps inside this view rather than opening a
							// browser.
							WebView myBrowser = (WebView) findViewById(R.id.webView1);
							WebSettings websettings = myBrowser
									.getSettings();
							websettings.setSupportZoom(true); // 支持缩放
							websettings.setBuiltInZoomControls(true); // 启用内置缩放装置

							websettings.setJavaScriptEnabled(true);// JS启用
							myBrowser.setWebViewClient(new WebViewClient());
							myBrowser.loadUrl(myURL);

						}
					}
				});
		alert.create().show();

	}

	public void onBackPressed() {
		// System.exit does not return, so the process ends here and the super call after it is
		// never reached.
		finish();
		System.exit(0);
		super.onBackPressed();

	}

}
