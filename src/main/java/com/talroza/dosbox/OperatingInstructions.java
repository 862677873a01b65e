/*
 * Help screen in a landscape WebView that loads a bundled HTML page, with a close button and two
 * buttons that switch between two asset pages, and no start-up notice. Here show installs the
 * shared mWebViewClient, which reloads every tapped link inside this same WebView instead of
 * passing it to another app. Both exits, the close button and back, blank the page first.
 */
package com.talroza.dosbox;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.prinora.newsango.R;

public class OperatingInstructions extends Activity {
  public WebView wb;
  public static OperatingInstructions context = null;
  public boolean languageChange = true;

  /** Called when the activity is first created. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {

    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.operating_instructions);

    wb = (WebView) findViewById(R.id.webView1);
    show("file:///android_asset/how_to_do.html");
    context = this;

    wb.getSettings().setJavaScriptEnabled(true);
    wb.setWebChromeClient(new WebChromeClient());

    final Button cancelButton = (Button) findViewById(R.id.button1);
    cancelButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Blanks the view before finishing, matching what onBackPressed does.
        wb.loadUrl("about:blank");
        finish();
      }
    });
    final Button traditionalChinese = (Button) findViewById(R.id.button2);
    traditionalChinese.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        show("file:///android_asset/how_to_do.html");

      }
    });
    final Button simplifiedChinese = (Button) findViewById(R.id.button4);
    simplifiedChinese.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        show("file:///android_asset/how_to_do_02.html");
      }

    });

  }

  /**
   * Reloading the tapped URL in the same view and returning true keeps every link, including
   * off-site ones, inside this activity.
   */
  WebViewClient mWebViewClient = new WebViewClient() {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      view.loadUrl(url);
      return true;
    }
  };

  public void show(String s) {

    // The same client instance is reused on every call, so switching pages never creates a new
    // client.
    wb.setWebViewClient(mWebViewClient);
    wb.loadUrl(s);
    wb.getSettings().setBuiltInZoomControls(true);
    // Overview mode with a wide viewport opens the page zoomed out to the screen width, while the
    // built-in controls still allow zooming in.
    wb.getSettings().setLoadWithOverviewMode(true);
    wb.getSettings().setUseWideViewPort(true);
    wb.getSettings().setJavaScriptEnabled(true);
    Log.d("number", " show end ");
  }

  public void onBackPressed() {
    // Clears the page, then lets the default back handling finish the activity.
    wb.loadUrl("about:blank");
    super.onBackPressed();

  }

}
