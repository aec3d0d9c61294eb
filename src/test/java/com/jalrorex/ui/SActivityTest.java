/*
 * Tests the sticker editor. It covers the picture opened from a Base64 extra or a gallery file
 * path, the background colour read from saved settings, stickers picked through a category cover
 * flow, typed text art, dragging, reset, sharing to other apps and the colour grid. Setup encodes
 * a 7 by 5 PNG. Each test opens a fresh activity through open(), which makes it visible so views
 * get real sizes and then runs a second of looper time. Overlays are counted by type because the
 * canvas also holds other children.
 */
package com.jalrorex.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.jalrorex.sticker.StickerCategory;
import com.jalrorex.text.TextItemAdapter;
import com.jalrorex.ui.custom.ColorAdapter;
import com.jalrorex.utils.StickerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stickochat.chat.stickers.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SActivityTest {
    Application app;
    SharedPreferences prefs;
    SActivity a;
    Bitmap dot;
    byte[] png;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The uneven 7 by 5 size lets separate width and height checks show the picture came from
        // this bitmap.
        dot = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect.
        dot.compress(Bitmap.CompressFormat.PNG, 100, out);
        png = out.toByteArray();
    }

    void open(Intent i) {
        // visible() attaches the window so layout gives the canvas a size, which the drag and
        // share tests rely on.
        a = Robolectric.buildActivity(SActivity.class, i).setup().visible().get();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    int overlays() {
        int n = 0;
        for (int i = 0; i < a.canvasLayout.getChildCount(); i++) n += a.canvasLayout.getChildAt(i) instanceof ImageOverlayView ? 1 : 0;
        return n;
    }

    Bitmap picture() {
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.canvas_image)).getDrawable()).getBitmap();
    }

    int bg() {
        return ((ColorDrawable) a.canvasLayout.getBackground()).getColor();
    }

    @Test
    public void opensBase64OrGalleryPictureOnSavedColour() throws Exception {
        StickerManager.getInstance(app).saveBgColor(0xff112233, app);
        // With an empty action the bitmap extra is Base64 PNG data; with "image_from_gallery" the
        // same extra is a file path.
        open(new Intent("").putExtra("bitmap", Base64.encodeToString(png, 0)));
        assertEquals(7, picture().getWidth());
        // The colour was saved before opening, so the activity must apply it at start.
        assertEquals(0xff112233, bg());
        File f = new File(app.getCacheDir(), "g.png");
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(png); }
        open(new Intent("image_from_gallery").putExtra("bitmap", f.getPath()));
        assertEquals(5, picture().getHeight());
    }

    @Test
    public void coverFlowCategoryGivesTabsPagesAndStickers() {
        open(new Intent(""));
        // Tapping cover-flow item 1 opens category 1 of the alternative list, giving one tab and
        // one pager page per sticker entry.
        StickerCategory cat = (StickerCategory) StickerManager.getInstance(app).getAltCategories().get(1);
        ((RecyclerView) a.coverFlow.findViewById(R.id.hor_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        ViewPager pager = (ViewPager) a.coverFlow.findViewById(R.id.pager);
        assertEquals(cat.stickers.size(), a.getActionBar().getTabCount());
        assertEquals(cat.stickers.size(), pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // Turning the pager page selects the matching action-bar tab.
        assertEquals(1, a.getActionBar().getSelectedNavigationIndex());
        idle();
        GridView grid = (GridView) pager.getChildAt(0).findViewById(R.id.sticker_grid);
        // Tapping the first sticker in the first page grid adds one overlay and shows the preview
        // panel.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(1, overlays());
        assertEquals(View.VISIBLE, a.previewPanel.getVisibility());
    }

    @Test
    public void dragMovesTopmostOverlay() {
        open(new Intent(""));
        // Both stickers land at the same spot; the later one is child 2, and getItemAt returns it
        // for the centre, so hit tests pick the topmost.
        a.onStickerSelected(dot);
        a.onStickerSelected(dot);
        idle();
        float x = a.canvasLayout.getWidth() / 2f, y = a.canvasLayout.getHeight() / 2f;
        ImageOverlayView top = (ImageOverlayView) a.canvasLayout.getChildAt(2);
        assertSame(top, a.getItemAt(x, y));
        a.canvasLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Dragging by (30, 20) moves only the top sticker: it is found at the new point, the old
        // centre now hits the lower one, and 15 px right of the old centre neither covers.
        a.canvasLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + 30, y + 20, 0));
        assertSame(top, a.getItemAt(x + 30, y + 20));
        assertNotSame(top, a.getItemAt(x, y));
        assertNull(a.getItemAt(x + 15, y));
    }

    @Test
    public void typedTextArtGoesOnCanvas() {
        open(new Intent(""));
        a.textInput.setText("Hi there");
        a.findViewById(R.id.text_btn).performClick();
        idle();
        ListView list = (ListView) a.textArtView.findViewById(R.id.mm_grid);
        assertEquals("Hi there", ((TextItemAdapter) list.getAdapter()).getText(0));
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(1, overlays());
    }

    @Test
    public void resetClearsAddedKeepsPicture() {
        open(new Intent("").putExtra("bitmap", Base64.encodeToString(png, 0)));
        a.onStickerSelected(dot);
        // Reset removes every overlay and hides the preview but keeps the opened picture.
        a.findViewById(R.id.reset_btn).performClick();
        assertEquals(0, overlays());
        assertEquals(View.INVISIBLE, a.previewPanel.getVisibility());
        assertEquals(7, picture().getWidth());
    }

    /**
     * Builds a fake share target whose activity class is pkg + ".Send".
     */
    ResolveInfo target(String pkg) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = pkg + ".Send";
        ri.activityInfo.applicationInfo = new ApplicationInfo();
        ri.activityInfo.applicationInfo.packageName = pkg;
        return ri;
    }

    Intent share(int pos) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.share_view).findViewById(R.id.hor_list);
        // Taps the share list item at pos and returns the intent that tap started.
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void shareSendsCanvasPngAndPutsAppFirst() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, target("a.app"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, target("b.app"));
        // With priority_b.app stored as 3, b.app is listed first and a.app second; after one share
        // to a.app, a fresh open lists a.app first.
        prefs.edit().putInt("priority_b.app", 3).commit();
        open(new Intent(""));
        Intent sent = share(1);
        assertEquals("a.app.Send", sent.getComponent().getClassName());
        assertEquals("image/*", sent.getType());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream decodes to an image as wide as the canvas.
        assertEquals(a.canvasLayout.getWidth(), BitmapFactory.decodeStream(app.getContentResolver().openInputStream(uri)).getWidth());
        open(new Intent(""));
        assertEquals("a.app", share(0).getComponent().getPackageName());
    }

    @Test
    public void colourGridSetsKeepsAndCloses() {
        open(new Intent(""));
        a.findViewById(R.id.color_btn).performClick();
        GridView grid = (GridView) a.colorListView.findViewById(R.id.my_color_list);
        // Grid position 4 sets ColorAdapter.colors[4] as the background and saves it under
        // "sticker_bg_color", which a new open reads back.
        grid.performItemClick(null, 4, 4);
        assertEquals((int) ColorAdapter.colors[4], bg());
        assertEquals((int) ColorAdapter.colors[4], prefs.getInt("sticker_bg_color", 0));
        a.colorListView.findViewById(R.id.close_btn).performClick();
        assertEquals(View.GONE, a.colorListView.getVisibility());
        open(new Intent(""));
        assertEquals((int) ColorAdapter.colors[4], bg());
    }
}
