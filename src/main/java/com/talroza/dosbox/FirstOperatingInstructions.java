/*
 * Shows bundled HTML help pages in a landscape, title-less WebView, with a modal notice over them
 * on start. onCreate loads the first asset page through show and then wires three buttons: one
 * blanks the page and finishes, and the other two reload one of two asset pages through show.
 * Every call to show installs a client that hands each tapped link to an external viewer, so the
 * WebView itself only ever shows asset pages. The static context field holds the most recently
 * created instance, and the notice is built from it.
 */
package com.talroza.dosbox;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.prinora.newsango.R;

public class FirstOperatingInstructions extends Activity {
  public WebView wb;
  public static FirstOperatingInstructions context = null;
  public boolean languageChange = true;

  /** Called when the activity is first created. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {

    // requestWindowFeature must run before setContentView, because the platform rejects feature
    // requests once content has been set.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.operating_instructions);

    wb = (WebView) findViewById(R.id.webView1);
    // show also enables JavaScript on every call, so the setting below repeats what show has
    // already done.
    show("file:///android_asset/how_to_do.html");
    context = this;
    // The notice cannot be dismissed with back or an outside touch, so the user has to press its
    // button before reaching the page.
    showNotice(context);

    wb.getSettings().setJavaScriptEnabled(true);
    wb.setWebChromeClient(new WebChromeClient());

    final Button cancelButton = (Button) findViewById(R.id.button1);
    cancelButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // Blanks the WebView before the activity finishes, the same way onBackPressed does, so
        // both exits leave the view empty.
        wb.loadUrl("about:blank");
        finish();
      }
    });
    final Button traditionalChinese = (Button) findViewById(R.id.button2);
    traditionalChinese.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        // Each language button goes through show, so every tap reinstalls the external-link client
        // and reloads the page from the asset folder.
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

  WebViewClient mWebViewClient = new WebViewClient() {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      view.loadUrl(url);
      return true;
    }
  };

  public void show(String s) {

    // Links clicked inside the page open in an external viewer
    wb.setWebViewClient(new WebViewClient() {

      // Returning true tells the WebView that this client has handled the URL, so the page never
      // navigates. The ACTION_VIEW intent lets the system pick an app, and if none matches,
      // startActivity throws ActivityNotFoundException, which is not caught here.
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
        return true;
      }
    });
    wb.loadUrl(s);
    wb.getSettings().setBuiltInZoomControls(true);
    // Wide viewport together with overview mode starts the page zoomed out to the screen width,
    // and the built-in controls let the user zoom in.
    wb.getSettings().setLoadWithOverviewMode(true);
    wb.getSettings().setUseWideViewPort(true);
    wb.getSettings().setJavaScriptEnabled(true);
    Log.d("number", " show end ");
  }

  public boolean showNotice(FirstOperatingInstructions context) {
    Builder alert = new AlertDialog.Builder(context);
    alert.setTitle("吞食天地 懷舊版");
    alert.setMessage("更多操作說明請往下拉");
    alert.setCancelable(false);
    alert.setPositiveButton("確認",
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface arg0, int arg1) {
          }
        });
    // The dialog is shown without waiting for the user, and the method returns true in every case.
    alert.create().show();
    return true;
  }

  public void onBackPressed() {
    // Clears the page, then lets the default back handling finish the activity.
    wb.loadUrl("about:blank");
    super.onBackPressed();

  }

}
