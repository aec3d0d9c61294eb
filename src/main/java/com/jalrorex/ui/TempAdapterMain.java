/*
 * Compound view that inflates the temp layout into itself and keeps eight child text views showing
 * the same text. Text, fill color, size and typeface are each copied unchanged to all eight. The
 * shadow is different: each child gets the same blur and color but its own offset direction, so
 * together they surround the text with shadows in the border color. setTextStyle is what the
 * activity's listeners call, and the text and color getters report the last stored values, which
 * MessageHandler and RetryHandler copy onto overlays.
 */
package com.jalrorex.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import stickochat.chat.stickers.R;

public class TempAdapterMain extends LinearLayout {
    private StickerView stickerView1;
    private StickerView stickerView2;
    private MyListView customHolder1;
    private MyListView customHolder2;
    private TextView textView2;
    private TextView textView1;
    private StickText stickText1;
    private StickText stickText2;
    private LayoutParams layoutParams;
    /**
     * Starts empty, so getText returns "" rather than null before any setText call.
     */
    private String text = "";
    private Context context;
    /**
     * Kept here because the children hold these colors only as shadow and text colors. setShadow
     * updates borderColor, setColor updates fillColor, and the getters read them.
     */
    private int borderColor, fillColor;
    private FrameLayout contentFrame;

    public TempAdapterMain(Context context) {
        super(context);
        this.context = context;
    }

    public TempAdapterMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Each child gets a different sign pattern on the same offsets. For example, x=6 and y=6 give
     * (6,6), (-6,-6), (-6,6), (6,-6), (0,6), (6,0), (-6,0), (0,-6), which covers all eight
     * directions around the text. The values are in pixels.
     */
    public void setShadow(int size, int x, int y, int color) {
        this.borderColor = color;
        stickerView1.setShadowLayer(size, x, y, color);
        stickerView2.setShadowLayer(size, -x, -y, color);
        customHolder1.setShadowLayer(size, -x, y, color);
        customHolder2.setShadowLayer(size, x, -y, color);
        textView1.setShadowLayer(size, 0, y, color);
        textView2.setShadowLayer(size, x, 0, color);
        stickText1.setShadowLayer(size, -x, 0, color);
        stickText2.setShadowLayer(size, 0, -y, color);
    }

    public int getBorderColor() {
        return borderColor;
    }

    /**
     * Relies on the children being bound by onFinishInflate.
     */
    public void setText(String text) {
        this.text = text;
        stickerView1.setText(text);
        stickerView2.setText(text);
        customHolder1.setText(text);
        customHolder2.setText(text);
        textView1.setText(text);
        textView2.setText(text);
        stickText1.setText(text);
        stickText2.setText(text);
    }

    public int getFillColor() {
        return fillColor;
    }

    /**
     * setShadow and setColor write borderColor and fillColor again from their arguments, so both
     * are passed the stored values. The shadow is fixed at blur 2 with a 6 px offset.
     */
    public void setTextStyle(String text, int border, int fill) {
        setText(text);
        borderColor = border;
        fillColor = fill;
        setShadow(2, 6, 6, borderColor);
        setColor(fillColor);
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Looks up the same children again and sets the frame to wrap its content.
        contentFrame = (FrameLayout) findViewById(R.id.my_content);
        stickerView1 = (StickerView) findViewById(R.id.stciker_view_1);
        stickerView2 = (StickerView) findViewById(R.id.stciker_view_2);
        customHolder1 = (MyListView) findViewById(R.id.custom_holder_1);
        customHolder2 = (MyListView) findViewById(R.id.custom_holder_2);
        textView1 = (TextView) findViewById(R.id.temp1);
        textView2 = (TextView) findViewById(R.id.temp2);
        stickText1 = (StickText) findViewById(R.id.list_view_1);
        stickText2 = (StickText) findViewById(R.id.list_view_2);
        // Inside a LinearLayout subclass, LayoutParams resolves to LinearLayout.LayoutParams.
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentFrame.setLayoutParams(layoutParams);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the parent attaches the temp layout's contents as children,
        // which the lookups below depend on.
        inflater.inflate(R.layout.temp, this);

        contentFrame = (FrameLayout) findViewById(R.id.my_content);
        stickerView1 = (StickerView) findViewById(R.id.stciker_view_1);
        stickerView2 = (StickerView) findViewById(R.id.stciker_view_2);
        customHolder1 = (MyListView) findViewById(R.id.custom_holder_1);
        customHolder2 = (MyListView) findViewById(R.id.custom_holder_2);
        textView1 = (TextView) findViewById(R.id.temp1);
        textView2 = (TextView) findViewById(R.id.temp2);
        stickText1 = (StickText) findViewById(R.id.list_view_1);
        stickText2 = (StickText) findViewById(R.id.list_view_2);
        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentFrame.setLayoutParams(layoutParams);
    }

    /**
     * Also records color as the value getFillColor returns.
     */
    public void setColor(int color) {
        fillColor = color;
        stickerView1.setTextColor(color);
        stickerView2.setTextColor(color);
        customHolder1.setTextColor(color);
        customHolder2.setTextColor(color);
        textView1.setTextColor(color);
        textView2.setTextColor(color);
        stickText1.setTextColor(color);
        stickText2.setTextColor(color);
    }

    /**
     * TextView.setTextSize(float) interprets size in scaled pixels (sp).
     */
    public void setSize(int size) {
        stickerView1.setTextSize(size);
        stickerView2.setTextSize(size);
        customHolder1.setTextSize(size);
        customHolder2.setTextSize(size);
        textView1.setTextSize(size);
        textView2.setTextSize(size);
        stickText1.setTextSize(size);
        stickText2.setTextSize(size);
    }

    /**
     * Bold is requested for every child, and TextView simulates bold when the typeface has no bold
     * variant.
     */
    public void setTextType(Typeface typeFace) {
        stickerView1.setTypeface(typeFace, Typeface.BOLD);
        stickerView2.setTypeface(typeFace, Typeface.BOLD);
        customHolder1.setTypeface(typeFace, Typeface.BOLD);
        customHolder2.setTypeface(typeFace, Typeface.BOLD);
        textView1.setTypeface(typeFace, Typeface.BOLD);
        textView2.setTypeface(typeFace, Typeface.BOLD);
        stickText1.setTypeface(typeFace, Typeface.BOLD);
        stickText2.setTypeface(typeFace, Typeface.BOLD);
    }

}
