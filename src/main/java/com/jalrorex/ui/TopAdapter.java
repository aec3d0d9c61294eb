/*
 * Compound view that inflates top_item into itself and exposes its one image through setBitmap,
 * which the top preview uses.
 */
package com.jalrorex.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import stickochat.chat.stickers.R;

public class TopAdapter extends LinearLayout {
    private ImageView imageView;
    private Context context;

    public TopAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public TopAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Inflating and binding the image happen here, so setBitmap works only after this view has
     * been inflated from XML.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.top_item, this);

        imageView = (ImageView) findViewById(R.id.my_top_image);
    }


    public void setBitmap(Bitmap bitmap) {
        // Null clears the drawable. ClearImageClickListener and ResetImageClickListener rely on
        // this to empty the preview.
        if (bitmap == null) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

}
