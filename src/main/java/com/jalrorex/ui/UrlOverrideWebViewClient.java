/*
 * Keeps link navigation inside the WebView: each URL is loaded into the same view, and returning
 * true stops the default handling.
 */
package com.jalrorex.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlOverrideWebViewClient extends WebViewClient {
    final WebActivity activity;
    UrlOverrideWebViewClient(WebActivity webActivity) {
        this.activity = webActivity;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
