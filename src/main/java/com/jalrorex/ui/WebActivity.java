package com.jalrorex.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import stickochat.chat.stickers.R;

/**
 * Shows the page at the intent's data URL; the capture button turns the page into a sticker image.
 */
public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);

        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.setWebViewClient(new UrlOverrideWebViewClient(this));
        webView.loadUrl(getIntent().getDataString());

        Button capture = (Button) findViewById(R.id.capture_btn);
        capture.setOnClickListener(new ViewToBitmapClickListener(this, webView));
    }

    /**
     * Draws the view into a bitmap and hands it to SActivity as a Base64 PNG.
     */
    public void viewToBitmap(WebView view) {
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bmp));
        startActivity(SActivity.withBitmap(this, bmp));
    }
}
