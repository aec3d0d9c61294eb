/*
 * Meme editor that shows the image passed as "image_res", with text, symbol and caption panels and
 * a camera-and-crop path that replaces the image. onCreate builds every dialog and panel once. It
 * hands the activity to small listener classes, which call back into its package-private fields
 * and helpers such as showColorPicker, clearImage and renderToBitmap. Image picking takes two
 * results: request 1 leads to the crop step, and request 2 carries the cropped picture.
 */
package com.jalrorex.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrorex.ui.custom.ViralSmsAdapter;

import java.util.ArrayList;
import java.util.List;

import stickochat.chat.stickers.R;

public class MActivity extends Activity {
    /**
     * These are the current text colours, white fill and black border at first; the style dialog's
     * swatches and the text preview start from them.
     */
    int fillColor = Color.WHITE;
    int borderColor = Color.BLACK;
    Uri captureUri;
    TopAdapter topPreview;
    AlertDialog inputDialog;
    Dialog textStyleDialog;
    EditText styleTextInput;
    View borderColorPreview;
    View fillColorPreview;
    TempAdapterMain textPreview;
    ImageOverlayView currentOverlay;
    FrameLayout canvasLayout;
    View previewPanel;
    View topPanel;
    View bottomPanel;
    int retryCount = 0;
    int maxRetries = 10;
    MessageHandler messageHandler;
    RetryHandler retryHandler;
    TextView symbolTextView;
    ViralSmsAdapter symbolAdapter;
    CaptionAdapter captionAdapter;
    Typeface captionFont = Typeface.DEFAULT_BOLD;
    private ImageView canvasImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meme_editor);
        canvasLayout = (FrameLayout) findViewById(R.id.canvas_layout);
        canvasImage = (ImageView) findViewById(R.id.canvas_image);
        // The resource id comes from MemeClickListener's "image_res" extra; 0 is used when the
        // extra is missing.
        canvasImage.setImageResource(getIntent().getIntExtra("image_res", 0));
        textPreview = (TempAdapterMain) findViewById(R.id.text_preview);
        symbolTextView = (TextView) findViewById(R.id.symbol_text);
        previewPanel = findViewById(R.id.preview_panel);
        topPreview = (TopAdapter) findViewById(R.id.top_preview);
        messageHandler = new MessageHandler(this);
        retryHandler = new RetryHandler(this);

        // One EditText is shared by the Add Text dialog's button listener and the add_text
        // button's listener, so both work on the same field.
        EditText input = new EditText(this);
        inputDialog = new AlertDialog.Builder(this).setTitle("Add Text").setView(input)
                .setPositiveButton("Add", new SendMessageClickListener(this, input)).create();
        findViewById(R.id.add_text).setOnClickListener(new ClearTextClickListener(this, input));

        textStyleDialog = new Dialog(this);
        textStyleDialog.setTitle("Style Text");
        textStyleDialog.setContentView(R.layout.text_style_dialog);
        styleTextInput = (EditText) textStyleDialog.findViewById(R.id.style_text_input);
        borderColorPreview = textStyleDialog.findViewById(R.id.border_color_preview);
        fillColorPreview = textStyleDialog.findViewById(R.id.fill_color_preview);
        borderColorPreview.setBackgroundColor(borderColor);
        fillColorPreview.setBackgroundColor(fillColor);
        textStyleDialog.findViewById(R.id.border_color).setOnClickListener(new ApplyTopColorClickListener(this));
        textStyleDialog.findViewById(R.id.fill_color).setOnClickListener(new ApplyBottomColorClickListener(this));
        textStyleDialog.findViewById(R.id.send_text).setOnClickListener(new SendTextClickListener(this));
        textStyleDialog.findViewById(R.id.hide_dialog).setOnClickListener(new HideDialogClickListener(this));
        findViewById(R.id.style_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The style dialog opens pre-filled with the preview's current text each time.
                styleTextInput.setText(textPreview.getText());
                textStyleDialog.show();
            }
        });

        GridView symbolGrid = (GridView) findViewById(R.id.top_panel);
        // The panel views are kept in fields so that listeners given only the activity can reach
        // them.
        topPanel = symbolGrid;
        symbolAdapter = new ViralSmsAdapter(this);
        symbolGrid.setAdapter(symbolAdapter);
        symbolGrid.setOnItemClickListener(new StickerItemClickListener(this));
        findViewById(R.id.show_symbols).setOnClickListener(new ShowTopPanelClickListener(this));

        ListView captionList = (ListView) findViewById(R.id.bottom_panel);
        bottomPanel = captionList;
        captionAdapter = new CaptionAdapter(this);
        captionList.setAdapter(captionAdapter);
        captionList.setOnItemClickListener(new TextItemClickListener(this));
        findViewById(R.id.show_captions).setOnClickListener(new ShowBottomPanelClickListener(this));

        findViewById(R.id.capture_image).setOnClickListener(new CaptureImageClickListener(this));
        findViewById(R.id.clear_image).setOnClickListener(new ClearImageClickListener(this));

        // The preview starts as "TOP TEXT" at size 30 in the starting border and fill colours;
        // message 1002 goes to messageHandler half a second later.
        textPreview.setSize(30);
        textPreview.setTextStyle("TOP TEXT", borderColor, fillColor);
        messageHandler.sendEmptyMessageDelayed(1002, 500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, including for request 1, so no crop starts.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            cropCapture();
        } else if (requestCode == 2) {
            // With "return-data" set, the crop app may return the bitmap in the "data" extra;
            // otherwise the picture is loaded from the result's URI.
            Bitmap photo = data.getParcelableExtra("data");
            if (photo != null) {
                canvasImage.setImageBitmap(photo);
            } else {
                canvasImage.setImageURI(data.getData());
            }
        }
    }

    private void cropCapture() {
        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(captureUri, "image/*");
        intent.putExtra("return-data", true);
        PackageManager pm = getPackageManager();
        final List list = pm.queryIntentActivities(intent, 0);
        // With no crop app a toast is shown, with exactly one the crop starts directly, and with
        // several the user chooses from a dialog.
        if (list.size() == 0) {
            Toast.makeText(this, "Can not find image crop app", Toast.LENGTH_SHORT).show();
        } else if (list.size() == 1) {
            startCrop(intent, (ResolveInfo) list.get(0));
        } else {
            ArrayList items = new ArrayList();
            // items is built in the same order as list, so the dialog's index picks the matching
            // ResolveInfo.
            for (int i = 0; i < list.size(); i++) {
                ResolveInfo res = (ResolveInfo) list.get(i);
                items.add(new MainItem(res.loadIcon(pm), res.loadLabel(pm).toString()));
            }
            new AlertDialog.Builder(this).setTitle("Choose Crop App")
                    .setAdapter(new MainSelectorAdapter(this, this, items), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startCrop(intent, (ResolveInfo) list.get(which));
                        }
                    })
                    .setOnCancelListener(new CancelPhotoListener(this)).create().show();
        }
    }

    private void startCrop(Intent intent, ResolveInfo res) {
        // Naming the chosen activity sends the intent there instead of resolving it again.
        intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
        startActivityForResult(intent, 2);
    }

    void clearImage() {
        canvasImage.setImageDrawable(null);
    }

    void showColorPicker(int color, boolean isTop) {
        afzkl.development.colorpickerview.a.a picker = new afzkl.development.colorpickerview.a.a(this, color);
        picker.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                new ColorPickedListener(this, picker, PreferenceManager.getDefaultSharedPreferences(this), isTop));
        picker.show();
    }

    String colorToHex(int color) {
        // Alpha comes first, in upper case with eight digits: Color.WHITE gives "#FFFFFFFF" and
        // Color.RED gives "#FFFF0000"; negative ints print as their 32-bit pattern.
        return String.format("#%08X", color);
    }

    Bitmap renderToBitmap(View view) {
        // A view that is not laid out yet has zero size, and Bitmap.createBitmap rejects zero
        // dimensions, so null is returned instead.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    float dpToPx(float dp) {
        // Example: 16 dp at density 2.0 gives 32 px.
        return dp * getResources().getDisplayMetrics().density;
    }
}
