/*
 * On click, passes the WebView given at construction to the activity's viewToBitmap, rather than
 * the view that was clicked.
 */
package com.jalrorex.ui;

import android.view.View;
import android.webkit.WebView;

class ViewToBitmapClickListener implements View.OnClickListener {
    final WebActivity activity;

    final WebView webView;

    ViewToBitmapClickListener(WebActivity webActivity, WebView myWebView) {
        this.activity = webActivity;
        this.webView = myWebView;
    }

    @Override
    public void onClick(View view) {
        activity.viewToBitmap(webView);
    }
}
