/*
 * Sets up the editor in onCreate: the canvas gets the saved background colour and a touch
 * listener, the incoming picture goes into canvas_image, and three buttons switch between the
 * sticker cover flow, the text art panel and the colour panel. The panels and the share view get
 * this activity so they can call back. onStickerSelected stacks an overlay and shows it in the top
 * preview, setBGColor repaints and saves the colour, getItemAt finds the overlay under a point,
 * and renderCanvas flattens the canvas into one bitmap.
 */
package com.jalrorex.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalrorex.ui.custom.ColorListView;
import com.jalrorex.ui.custom.ShareView;
import com.jalrorex.ui.custom.StickoCoverFlow;
import com.jalrorex.ui.custom.TextArtView;
import com.jalrorex.utils.StickerManager;

import java.io.ByteArrayOutputStream;

import stickochat.chat.stickers.R;

/**
 * The sticker editor: the picture it was opened with stays on the canvas, and stickers, emojis
 * and text art are placed over it as ImageOverlayViews that can be dragged, then shared.
 */
public class SActivity extends FragmentActivity implements ColorHostActivity {
    public View previewPanel;
    public TopAdapter topPreview;
    FrameLayout canvasLayout;
    EditText textInput;
    StickoCoverFlow coverFlow;
    TextArtView textArtView;
    ColorListView colorListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s);

        canvasLayout = (FrameLayout) findViewById(R.id.canvas);
        // Reads the colour that setBGColor last saved, so the chosen background carries over to
        // the next time the editor opens.
        canvasLayout.setBackgroundColor(StickerManager.getInstance(this).getBgColor(this));
        canvasLayout.setOnTouchListener(new CanvasTouchListener(this));
        ((ImageView) findViewById(R.id.canvas_image)).setImageBitmap(loadImage(getIntent()));

        previewPanel = findViewById(R.id.preview_panel);
        topPreview = (TopAdapter) findViewById(R.id.top_preview);
        findViewById(R.id.reset_btn).setOnClickListener(new ResetImageClickListener(this));
        textInput = (EditText) findViewById(R.id.text_input);

        coverFlow = (StickoCoverFlow) findViewById(R.id.cover_flow);
        textArtView = (TextArtView) findViewById(R.id.text_art);
        colorListView = (ColorListView) findViewById(R.id.color_list_view);
        // Each panel needs this activity before it can call onStickerSelected or setBGColor, so
        // this wiring comes before the showPanel call below.
        coverFlow.setActivity(this);
        textArtView.setActivity(this);
        colorListView.setActivity(this);
        ((ShareView) findViewById(R.id.share_view)).setActivity(this);

        findViewById(R.id.stickers_btn).setOnClickListener(new PanelClickListener(this, coverFlow));
        findViewById(R.id.text_btn).setOnClickListener(new PanelClickListener(this, textArtView));
        findViewById(R.id.color_btn).setOnClickListener(new PanelClickListener(this, colorListView));
        // The editor starts with the sticker cover flow shown and the text and colour panels GONE.
        showPanel(coverFlow);
    }

    // Opens the editor with a picture, sent as the Base64 PNG "bitmap".
    public static Intent withBitmap(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bas = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bas);
        // The empty action matters: loadImage reads the extra as a file path only when the action
        // is "image_from_gallery", so this intent takes the Base64 branch.
        Intent data = new Intent("");
        data.putExtra("bitmap", Base64.encodeToString(bas.toByteArray(), Base64.DEFAULT));
        data.setClass(context, SActivity.class);
        return data;
    }

    // "bitmap" is a Base64 PNG, or with the action "image_from_gallery" the path of an image file.
    private Bitmap loadImage(Intent intent) {
        String data = intent.getStringExtra("bitmap");
        if (data == null) {
            // With no extra, the ImageView gets a null bitmap and the canvas shows only its
            // background colour.
            return null;
        }
        if ("image_from_gallery".equals(intent.getAction())) {
            return BitmapFactory.decodeFile(data);
        }
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not an image, which also leaves the
        // canvas without a picture.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // Shows one of the bottom panels and hides the others; the text panel shows the typed text.
    void showPanel(View panel) {
        coverFlow.setVisibility(panel == coverFlow ? View.VISIBLE : View.GONE);
        textArtView.setVisibility(panel == textArtView ? View.VISIBLE : View.GONE);
        colorListView.setVisibility(panel == colorListView ? View.VISIBLE : View.GONE);
        if (panel == textArtView) {
            textArtView.setText(textInput.getText().toString());
        }
    }

    public void onStickerSelected(Bitmap bitmap) {
        canvasLayout.addView(new ImageOverlayView(this, bitmap));
        // This method makes the preview panel visible, and this class never hides it again.
        previewPanel.setVisibility(View.VISIBLE);
        topPreview.setBitmap(bitmap);
    }

    // Removes what was added; the picture the editor was opened with stays.
    public void resetImage() {
        // The loop walks from the last child down, so removing index i does not shift the children
        // still to be checked; a forward loop would skip the child after each removal.
        for (int i = canvasLayout.getChildCount() - 1; i >= 0; i--) {
            if (canvasLayout.getChildAt(i) instanceof ImageOverlayView) {
                canvasLayout.removeViewAt(i);
            }
        }
    }

    public Bitmap renderCanvas() {
        // The bitmap is sized to the laid-out canvas; before layout the width and height are 0,
        // and createBitmap rejects them.
        Bitmap bitmap = Bitmap.createBitmap(canvasLayout.getWidth(), canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
        canvasLayout.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void setBGColor(int color) {
        canvasLayout.setBackgroundColor(color);
        StickerManager.getInstance(this).saveBgColor(color, this);
    }

    @Override
    public ImageOverlayView getItemAt(float x, float y) {
        // Later children draw on top, so scanning from the last one returns the topmost overlay
        // under the point; children that are not overlays, such as the base image, are skipped.
        for (int i = canvasLayout.getChildCount() - 1; i >= 0; i--) {
            View child = canvasLayout.getChildAt(i);
            if (child instanceof ImageOverlayView && ((ImageOverlayView) child).contains(x, y)) {
                return (ImageOverlayView) child;
            }
        }
        return null;
    }
}
