/*
 * Exercises the meme editor activity: the template image named in the start intent, its two
 * captions, overlays added from the text dialog, symbols and captions, the style dialog with its
 * colour picker, the retry loop that waits for the canvas to get a size, and the camera-then-crop
 * photo flow. The activity does its layout and overlay work through posted, delayed messages, so
 * each interaction is followed by advancing the main looper's clock. A template starts with three
 * canvas children, with children 1 and 2 being its top and bottom captions, and each new overlay
 * is appended after them.
 */
package com.jalrorex.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrorex.ui.custom.EmojiLists;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stickochat.chat.stickers.R;

@RunWith(RobolectricTestRunner.class)
public class MActivityTest {
    MActivity a;
    /**
     * The extra names a drawable resource, which the template test expects the canvas image to be
     * created from.
     */
    Intent start = new Intent().putExtra("image_res", R.drawable.m_101);

    @Before
    public void setUp() {
        // setup() brings the activity to resumed, and one second of looper time lets the posted
        // layout and caption work finish before any test starts.
        a = Robolectric.buildActivity(MActivity.class, start).setup().get();
        idle(1000);
    }

    /**
     * idleFor moves the paused main looper's clock forward and runs only the messages due within
     * that span.
     */
    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void click(int id) {
        a.findViewById(id).performClick();
        idle(1000);
    }

    /**
     * The cast is unchecked, so i must point at an overlay child.
     */
    ImageOverlayView overlay(int i) {
        return (ImageOverlayView) a.canvasLayout.getChildAt(i);
    }

    @Test
    public void memeTemplateShowsImageWithTopAndBottomText() {
        ImageView image = (ImageView) a.findViewById(R.id.canvas_image);
        assertEquals(R.drawable.m_101, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(3, a.canvasLayout.getChildCount());
        // d is 30 dp in pixels: the top caption must cover the centre column 30 dp below the top
        // edge, and the bottom caption 30 dp above the bottom edge.
        int x = a.canvasLayout.getWidth() / 2, d = (int) a.dpToPx(30);
        assertTrue(overlay(1).contains(x, d));
        assertTrue(overlay(2).contains(x, a.canvasLayout.getHeight() - d));
        // The preview shows the caption placed last, here the bottom one.
        assertEquals("BOTTOM TEXT", a.textPreview.getText());
    }

    @Test
    public void addTextRendersOverlayAndIgnoresEmptyField() {
        click(R.id.add_text);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText field = (EditText) shadowOf(dialog).getView();
        field.setText("hello");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1000);
        // Non-empty text adds a fourth child and makes it the current overlay.
        assertEquals(4, a.canvasLayout.getChildCount());
        assertSame(a.currentOverlay, overlay(3));
        assertEquals(View.VISIBLE, a.previewPanel.getVisibility());
        idle(1000);
        // The bottom caption is still in its place after adding text.
        assertTrue(overlay(2).contains(a.canvasLayout.getWidth() / 2, a.canvasLayout.getHeight() - a.dpToPx(30)));
        click(R.id.add_text);
        // Reopening the dialog finds the field cleared, and confirming it empty adds nothing, so
        // the count stays at four.
        assertEquals("", field.getText().toString());
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1000);
        assertEquals(4, a.canvasLayout.getChildCount());
    }

    @Test
    public void retriesStopAtMaxRetriesWhilePreviewHasNoSize() {
        // Only create() runs, so the canvas never gets a size and the activity keeps retrying.
        a = Robolectric.buildActivity(MActivity.class, start).create().get();
        // Retries are spaced 500 ms apart: one millisecond short of maxRetries intervals leaves
        // the count at maxRetries - 1, e.g. 2499 ms with maxRetries 5 gives 4. A second later the
        // count is back to 0 and message 1002 is no longer queued, so retrying stops.
        idle(500L * a.maxRetries - 1);
        assertEquals(a.maxRetries - 1, a.retryCount);
        idle(1000);
        assertEquals(0, a.retryCount);
        assertFalse(a.messageHandler.hasMessages(1002));
        // No caption was added because the size never arrived.
        assertEquals(1, a.canvasLayout.getChildCount());
        // Sending from the style dialog starts a second retry loop on retryHandler, which gives up
        // after the same span.
        a.textStyleDialog.findViewById(R.id.send_text).performClick();
        idle(500L * a.maxRetries - 1);
        assertTrue(a.retryHandler.hasMessages(0));
        idle(1000);
        assertFalse(a.retryHandler.hasMessages(0));
    }

    @Test
    public void styleDialogPicksColoursAndRestylesOverlay() {
        click(R.id.style_text);
        assertTrue(a.textStyleDialog.isShowing());
        assertEquals("BOTTOM TEXT", a.styleTextInput.getText().toString());
        a.textStyleDialog.findViewById(R.id.border_color).performClick();
        afzkl.development.colorpickerview.a.a picker = (afzkl.development.colorpickerview.a.a) ShadowDialog.getLatestDialog();
        picker.a(Color.RED);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(0) runs only messages already due, which is enough for the confirmed colour to
        // reach the field and the swatch.
        idle(0);
        assertEquals(Color.RED, a.borderColor);
        assertEquals(Color.RED, ((android.graphics.drawable.ColorDrawable) a.borderColorPreview.getBackground()).getColor());
        a.styleTextInput.setText("NEW");
        a.textStyleDialog.findViewById(R.id.send_text).performClick();
        assertFalse(a.textStyleDialog.isShowing());
        idle(1000);
        // The dialog closes at once, but the preview takes the new text only after the looper
        // runs; the fill stays white because only the border colour changed.
        assertEquals("NEW", a.textPreview.getText());
        assertEquals(Color.RED, a.textPreview.getBorderColor());
        assertEquals(Color.WHITE, a.textPreview.getFillColor());
        click(R.id.style_text);
        a.textStyleDialog.findViewById(R.id.hide_dialog).performClick();
        assertFalse(a.textStyleDialog.isShowing());
    }

    @Test
    public void symbolTapAddsEmojiOverlay() {
        click(R.id.show_symbols);
        assertEquals(View.VISIBLE, a.topPanel.getVisibility());
        ((AdapterView) a.topPanel).performItemClick(null, 2, 2);
        assertEquals(View.GONE, a.topPanel.getVisibility());
        assertEquals(EmojiLists.toEmojiString(128524), a.symbolTextView.getText().toString());
        assertEquals(4, a.canvasLayout.getChildCount());
    }

    @Test
    public void captionTapAddsCaptionWithItsTabItem() {
        click(R.id.show_captions);
        assertEquals(View.VISIBLE, a.bottomPanel.getVisibility());
        ((AdapterView) a.bottomPanel).performItemClick(null, 1, 1);
        assertEquals(View.GONE, a.bottomPanel.getVisibility());
        assertEquals("Good Morning!", overlay(3).textItem.text);
    }

    void capture(String... apps) {
        click(R.id.capture_image);
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        for (String pkg : apps) {
            ResolveInfo info = new ResolveInfo();
            info.nonLocalizedLabel = pkg;
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = pkg;
            info.activityInfo.name = pkg + ".Crop";
            shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent("com.android.camera.action.CROP")
                    .setDataAndType(a.captureUri, "image/*"), info);
        }
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle(0);
    }

    @Test
    public void photoIsCroppedOntoCanvasAndCleared() {
        capture("one.crop");
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        // A single crop app is started directly with request code 2, with no chooser.
        assertEquals(2, crop.requestCode);
        assertEquals("one.crop.Crop", crop.intent.getComponent().getClassName());
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The crop app returns the picture in the "data" extra, and the canvas image must match it
        // pixel for pixel.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        ImageView image = (ImageView) a.findViewById(R.id.canvas_image);
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(photo));
        click(R.id.clear_image);
        assertNull(image.getDrawable());
    }

    @Test
    public void cropChooserToastsWhenNoAppListsAppsAndCancelDeletesCapture() throws Exception {
        // With no crop app registered the activity only shows a toast.
        capture();
        assertEquals("Can not find image crop app", ShadowToast.getTextOfLatestToast());
        capture("a.crop", "b.crop");
        // Two crop apps give a chooser that lists them in registration order, and choosing row 1
        // starts that app's crop activity.
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        View row = chooser.getListView().getAdapter().getView(1, null, chooser.getListView());
        assertEquals("b.crop", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        shadowOf(chooser).clickOnItem(1);
        assertEquals("b.crop.Crop", shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
        capture("c.crop", "d.crop");
        // Creates the file at the capture URI so the test can see that cancelling the chooser
        // deletes it and clears the URI field.
        File file = new File(a.captureUri.getPath());
        file.getParentFile().mkdirs();
        file.createNewFile();
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        idle(0);
        assertFalse(file.exists());
        assertNull(a.captureUri);
    }
}
