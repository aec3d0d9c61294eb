/*
 * loadSticker returns a preloaded bitmap when there is one and otherwise decodes the asset again
 * on every call. preloadSticker runs that load and keeps any non-null result, and textToBitmap
 * draws one line of black 60px text into a bitmap cut to its size.
 */
package com.jalrorex.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Sticker and text bitmaps. Stickers are PNG assets named by their path ("h/f1" is h/f1.png).
 */
public class TextAlign {

    /**
     * Stickers loaded ahead by preloadSticker, keyed by path. Filled from a background thread.
     */
    static Map preloaded = Collections.synchronizedMap(new HashMap());

    public static Bitmap loadSticker(Context context, String path) {
        Bitmap bitmap = (Bitmap) preloaded.get(path);
        // A hit returns the same Bitmap every time; a miss is decoded below and is not stored.
        if (bitmap != null) {
            return bitmap;
        }
        try {
            InputStream in = context.getAssets().open(path + ".png");
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            // A missing asset is only logged, and null is returned.
            e.printStackTrace();
        }
        return bitmap;
    }

    public static void preloadSticker(Context context, int index, String prefix) {
        // For example, index 3 with prefix "h" gives the path "h/f3", which is read from h/f3.png.
        preloadSticker(context, prefix + "/f" + index);
    }

    public static void preloadSticker(Context context, String path) {
        Bitmap bitmap = loadSticker(context, path);
        if (bitmap != null) {
            preloaded.put(path, bitmap);
        }
    }

    public static Bitmap textToBitmap(Typeface typeface, String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(60);
        paint.setColor(Color.BLACK);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int width = (int) Math.ceil(paint.measureText(text));
        // Ascent is negative, so descent minus ascent is the full line height: for ascent -56 and
        // descent 15 the bitmap is 71 pixels tall, and the baseline at -ascent puts the glyph tops
        // on row 0. An empty string measures 0 wide, which createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(width, metrics.descent - metrics.ascent, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, 0, -metrics.ascent, paint);
        return bitmap;
    }
}
