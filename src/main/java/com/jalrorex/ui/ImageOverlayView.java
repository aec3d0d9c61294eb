/*
 * An overlay is placed at a given centre, or without one at the middle of the view on its first
 * size. moveBy shifts it, and contains hit-tests the bitmap's box around the centre, so touch code
 * can find and drag it.
 */
package com.jalrorex.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * A picture placed on a canvas layout: the bitmap is drawn centred at (centerX, centerY).
 */
public class ImageOverlayView extends View {
    private Bitmap bitmap;
    private float centerX;
    private float centerY;
    // Without a given position the picture goes to the middle of the view once it has a size.
    private boolean placed;
    private String text;
    private int borderColor;
    private int fillColor;
    public TabItem textItem;

    public ImageOverlayView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    public ImageOverlayView(Context context, Bitmap bitmap, int x, int y) {
        super(context);
        this.bitmap = bitmap;
        centerX = x;
        centerY = y;
        placed = true;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * This only records the values; onDraw never uses them.
     */
    public void setTextInfo(String text, int borderColor, int fillColor) {
        this.text = text;
        this.borderColor = borderColor;
        this.fillColor = fillColor;
    }

    /**
     * Example: a 100 by 60 bitmap centred at (200, 150) contains x from 150 to 250 and y from 120
     * to 180, edges included; with no bitmap nothing is contained.
     */
    public boolean contains(float x, float y) {
        return bitmap != null && Math.abs(x - centerX) <= bitmap.getWidth() / 2f
                && Math.abs(y - centerY) <= bitmap.getHeight() / 2f;
    }

    public void moveBy(float dx, float dy) {
        centerX += dx;
        centerY += dy;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first size change centres the picture; later resizes keep the current position.
        if (!placed) {
            centerX = w / 2f;
            centerY = h / 2f;
            placed = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, centerX - bitmap.getWidth() / 2f, centerY - bitmap.getHeight() / 2f, null);
        }
    }
}
