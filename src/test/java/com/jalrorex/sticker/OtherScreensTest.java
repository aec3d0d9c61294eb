/*
 * Robolectric tests for the sample sticker grid screen, the second grid and category adapters, and
 * the thumbnail adapter. AsyncTasks run inline, a bare activity hosts the adapters, and idle()
 * runs whatever is waiting on the main looper before the assertions.
 */
package com.jalrorex.sticker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import com.jalrorex.ui.SActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import stickochat.chat.stickers.R;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    Activity host;

    @Before
    public void setUp() {
        // Runs each AsyncTask's background work at once on the calling thread, so loads finish
        // without waiting on a worker.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        host = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void tearDown() {
        // The category list is static, so clearing it keeps one test's contents out of the next.
        SampleSGridActivity.stickerCategories.clear();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sampleGridTabsPagesAndMenus() {
        SampleSGridActivity a = Robolectric.setupActivity(SampleSGridActivity.class);
        ActionBar bar = a.getActionBar();
        // Seven tabs and seven pager pages; the next lines check that choosing either one moves
        // the other.
        assertEquals(7, bar.getTabCount());
        assertEquals(7, a.viewPager.getAdapter().getCount());
        bar.selectTab(bar.getTabAt(1));
        assertEquals(1, a.viewPager.getCurrentItem());
        a.viewPager.setCurrentItem(0);
        assertEquals(0, bar.getSelectedNavigationIndex());
        idle();

        // Page 0's grid is reached through the pager's first child once the looper has run.
        GridView grid = (GridView) a.viewPager.getChildAt(0).findViewById(R.id.sticker_grid);
        assertEquals(35, grid.getCount());
        // Tapping cell 1 must start the editor with a "bitmap" extra.
        grid.performItemClick(null, 1, 1);
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(SActivity.class.getName(), edit.getComponent().getClassName());
        assertNotNull(edit.getStringExtra("bitmap"));

        // Menu item 1004 opens the editor; 1005 shows a dialog whose positive button opens this
        // package's store page.
        shadowOf(a).clickMenuItem(1004);
        assertEquals(SActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(a).clickMenuItem(1005);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + a.getPackageName(), rate.getDataString());
    }

    @Test
    public void gridAdapter2LoadsAndCachesByPosition() {
        StickerGridAdapter2 adapter = new StickerGridAdapter2(host, new ArrayList(Arrays.asList("dv84")));
        FrameLayout parent = new FrameLayout(host);
        ImageView img = (ImageView) adapter.getView(0, null, parent).findViewById(R.id.m_image);
        idle();
        // The cache is keyed by position, and the cell shows the very same Bitmap object.
        Bitmap b = (Bitmap) adapter.bitmapCache.get(0);
        assertNotNull(b);
        assertSame(b, ((BitmapDrawable) img.getDrawable()).getBitmap());

        CategoryAdapter2 cats = new CategoryAdapter2(host, new ArrayList(Arrays.asList(new CategoryItem("a", R.drawable.ic_star))));
        ImageView icon = (ImageView) cats.getView(0, null, parent).findViewById(R.id.m_image);
        assertEquals(R.drawable.ic_star, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void thumbnailTaskCachesAndClickSetsCurrent() {
        ThumbnailAdapter adapter = new ThumbnailAdapter();
        // The adapter is filled through its fields: item 0 has no sticker path, and item 1 has
        // "dv84".
        adapter.context = host;
        adapter.bitmapCache = new HashMap();
        adapter.items = new ArrayList(Arrays.asList(new ThumbnailItem("Text", null), new ThumbnailItem("Dv", "dv84")));
        FrameLayout parent = new FrameLayout(host);
        View cell = adapter.getView(1, null, parent);
        idle();
        assertNotNull(adapter.bitmapCache.get(1));
        cell.performClick();
        // A click stores the cell's cached bitmap and title in the adapter's static fields.
        assertSame(adapter.bitmapCache.get(1), ThumbnailAdapter.currentBitmap);
        assertEquals("Dv", ThumbnailAdapter.currentTitle);
    }
}
