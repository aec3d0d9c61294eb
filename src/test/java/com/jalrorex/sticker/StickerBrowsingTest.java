/*
 * Robolectric tests that drive SGridActivity through its screens: the home list of main
 * categories, category pages with tabs, the sticker, emoji and meme grids, gallery picking,
 * categories backed by another app, sticker preloading and ads. The helpers open an activity from
 * an intent and run the main looper, build a category intent carrying "page_index", find a pager
 * page by its "android:switcher:<pager id>:<position>" fragment tag, and take the next started
 * intent. assertSticker checks that an intent targets SActivity with a "bitmap" extra that decodes
 * as an image.
 */
package com.jalrorex.sticker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import com.google.android.gms.ads.AdView;
import com.jalrorex.m.MGridActivity;
import com.jalrorex.m.MemeGridAdapter;
import com.jalrorex.ui.MActivity;
import com.jalrorex.ui.SActivity;
import com.jalrorex.ui.custom.EmojiTextAdapter;
import com.jalrorex.ui.custom.TextAlign;
import com.jalrorex.utils.StickerManager;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import stickochat.chat.stickers.R;

// Main category indexes: 0 General, 1 gallery, 3 Emoji, 4 Love (external), 6 Memes.
@RunWith(RobolectricTestRunner.class)
public class StickerBrowsingTest {

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    SGridActivity open(Intent i) {
        // setup() takes the activity through create, start and resume; idling the looper then lets
        // posted work build the pages.
        SGridActivity a = Robolectric.buildActivity(SGridActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    Intent cat(String action, int i) {
        return new Intent(action).putExtra("page_index", i);
    }

    View page(SGridActivity a, int p) {
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + p).getView();
    }

    GridView grid(SGridActivity a, int p, int id) {
        return (GridView) page(a, p).findViewById(id);
    }

    Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    void assertSticker(Intent i) {
        assertEquals(SActivity.class.getName(), i.getComponent().getClassName());
        // Flag 0 is Base64.DEFAULT, the flag SActivity.withBitmap encodes with.
        byte[] png = Base64.decode(i.getStringExtra("bitmap"), 0);
        assertNotNull(BitmapFactory.decodeByteArray(png, 0, png.length));
    }

    @Test
    public void homeListsMainCategoriesAndTakesActionAsPackage() {
        SGridActivity a = open(new Intent("get_sticker"));
        // The intent's action is kept as the selected package; an intent with no action leaves it
        // empty, as the last lines of this test check.
        assertEquals("get_sticker", StickerManager.getInstance(a).getSelectedPackage());
        // The home screen has one tab, and its category list has one row per main category.
        assertEquals(1, a.getActionBar().getTabCount());
        CategoryAdapter2 list = (CategoryAdapter2) grid(a, 0, R.id.category_list).getAdapter();
        assertEquals(StickerManager.getInstance(a).getMainCategories().size(), list.getCount());
        assertEquals("Emoji", list.getCategory(3).name);
        assertEquals(R.drawable.ic_emoji, list.getCategory(3).icon);
        open(new Intent());
        assertEquals("", StickerManager.getInstance(a).getSelectedPackage());
    }

    @Test
    public void categoryOpensGroupPagesInStepWithTabs() {
        SGridActivity home = open(new Intent("x"));
        // Choosing category 0 finishes home and starts a new SGridActivity that carries the same
        // action.
        grid(home, 0, R.id.category_list).performItemClick(null, 0, 0);
        Intent i = next(home);
        assertTrue(home.isFinishing());
        assertEquals("x", i.getAction());
        SGridActivity a = open(i);
        ActionBar bar = a.getActionBar();
        // A category screen has 8 tabs and opens on page 1 with tab 1 selected.
        assertEquals(8, bar.getTabCount());
        assertEquals(1, a.viewPager.getCurrentItem());
        assertEquals(1, bar.getSelectedNavigationIndex());
        GridView g = grid(a, 1, R.id.sticker_grid);
        // The first group's grid holds 24 stickers, and its first cell already shows a picture.
        assertEquals(24, g.getAdapter().getCount());
        assertNotNull(((android.widget.ImageView) g.getChildAt(0).findViewById(R.id.m_image)).getDrawable());
        // Paging moves the selected tab, and selecting a tab moves the pager.
        a.viewPager.setCurrentItem(3);
        assertEquals(3, bar.getSelectedNavigationIndex());
        bar.selectTab(bar.getTabAt(2));
        assertEquals(2, a.viewPager.getCurrentItem());
    }

    @Test
    public void categoryBarSwitchesGridByType() {
        Activity a = Robolectric.setupActivity(Activity.class);
        // A "native_emoji" item holds emoji values instead of sticker paths, here a single value
        // given through setEmojis.
        StickerItem emoji = new StickerItem(new ArrayList(), 0, "native_emoji");
        emoji.setEmojis(new ArrayList(Arrays.asList(0x1F60A)));
        ArrayList items = new ArrayList(Arrays.asList(new StickerItem(new ArrayList(Arrays.asList("h/f1")), R.drawable.ic_smile, "g"),
                emoji, new StickerItem(new ArrayList(), R.drawable.m_113, "meme_image")));
        StickerCategory c = new StickerCategory(new ArrayList(Arrays.asList(new StickerGroup(items, 0, "g"))), 0, "c");
        GridView bar = new GridView(a), g = new GridView(a);
        // Tapping item 1 (native_emoji) gives an EmojiTextAdapter, item 2 (meme_image) gives a
        // MemeGridAdapter, and item 0 gives a StickerGridAdapter over its single path.
        CategoryAdapter ca = new CategoryAdapter(bar, g, a, c, 0);
        bar.setAdapter(ca);
        bar.performItemClick(null, 1, 1);
        assertEquals(1, ca.selected);
        assertTrue(g.getAdapter() instanceof EmojiTextAdapter);
        bar.performItemClick(null, 2, 2);
        assertTrue(g.getAdapter() instanceof MemeGridAdapter);
        bar.performItemClick(null, 0, 0);
        assertEquals(1, g.getAdapter().getCount());
        assertTrue(g.getAdapter() instanceof StickerGridAdapter);
    }

    @Test
    public void recycledCellKeepsItsOwnSticker() {
        StickerGridAdapter adapter = new StickerGridAdapter(Robolectric.setupActivity(Activity.class), new ArrayList(Arrays.asList("h/f1", "h/f2")));
        // Cell 1 loads first; then a fresh cell made for position 0 is reused for position 1.
        // After the looper runs, the cell must show position 1's cached bitmap, so a load started
        // for the old position must not overwrite it.
        adapter.getView(1, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        View cell = adapter.getView(0, null, null);
        adapter.getView(1, cell, null);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView img = (ImageView) cell.findViewById(R.id.m_image);
        assertSame(adapter.cache.get(1), ((BitmapDrawable) img.getDrawable()).getBitmap());
    }

    @Test
    public void stickerTapOpensEditorOrReturnsResult() {
        SGridActivity a = open(cat("", 0));
        // With an empty action, a sticker tap opens the editor; with "get_sticker", it finishes
        // the activity with RESULT_OK instead.
        grid(a, 1, R.id.sticker_grid).performItemClick(null, 0, 0);
        assertSticker(next(a));
        a = open(cat("get_sticker", 0));
        grid(a, 1, R.id.sticker_grid).performItemClick(null, 0, 0);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void emojiTapGivesItsPicture() {
        // Category 3 is Emoji: its page 1 grid uses EmojiTextAdapter, and tapping the first cell
        // gives an editor intent with a decodable picture.
        SGridActivity a = open(cat("", 3));
        GridView g = grid(a, 1, R.id.sticker_grid);
        assertTrue(g.getAdapter() instanceof EmojiTextAdapter);
        g.performItemClick(g.getChildAt(0), 0, 0);
        assertSticker(next(a));
    }

    @Test
    public void memeTapOpensMemeEditor() {
        // Category 6 is Memes: page 2's first cell opens MActivity with R.drawable.m_101 as
        // "image_res", and the second cell of MGridActivity passes m_102.
        SGridActivity a = open(cat("", 6));
        GridView g = grid(a, 2, R.id.sticker_grid);
        assertTrue(g.getAdapter() instanceof MemeGridAdapter);
        g.getChildAt(0).performClick();
        Intent i = next(a);
        assertEquals(MActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(R.drawable.m_101, i.getIntExtra("image_res", 0));
        MGridActivity m = Robolectric.setupActivity(MGridActivity.class);
        ((GridView) m.findViewById(R.id.meme_grid)).getChildAt(1).performClick();
        assertEquals(R.drawable.m_102, next(m).getIntExtra("image_res", 0));
    }

    @Test
    public void galleryPickGoesToEditor() {
        SGridActivity a = open(new Intent());
        GridView list = grid(a, 0, R.id.category_list);
        // Row 1 of the home list starts an ACTION_PICK request; if the pick is cancelled, only a
        // toast is shown.
        list.performItemClick(null, 1, 1);
        Intent pick = next(a);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("You haven't picked Image", ShadowToast.getTextOfLatestToast());
        Uri uri = Uri.parse("content://gallery/7");
        // The cursor for this URI returns "/sdcard/p.png" for any column, so the picked image
        // resolves to that path.
        shadowOf(a.getContentResolver()).setCursor(uri, new BaseCursor() {
            public boolean moveToFirst() { return true; }
            public int getColumnIndex(String c) { return 0; }
            public String getString(int c) { return "/sdcard/p.png"; }
            public void close() { }
        });
        list.performItemClick(null, 1, 1);
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().setData(uri));
        Intent i = next(a);
        // The path goes to the editor as the "bitmap" extra under "image_from_gallery", the case
        // in which SActivity.loadImage decodes a file.
        assertEquals("image_from_gallery", i.getAction());
        assertEquals("/sdcard/p.png", i.getStringExtra("bitmap"));
    }

    @Test
    public void externalCategoryStartsItsAppOrStorePage() {
        SGridActivity home = open(new Intent());
        // Row 4 is a category backed by another app; while that app is not installed, its page
        // shows an install image that opens the app's store page.
        grid(home, 0, R.id.category_list).performItemClick(null, 4, 4);
        SGridActivity a = open(next(home));
        View install = page(a, 1).findViewById(R.id.app_install_image);
        assertEquals(View.VISIBLE, install.getVisibility());
        install.performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=app.loveria.stickers"), next(a).getData());
        ((StickerTabFragment) a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1")).hideInstallImage();
        // hideInstallImage sets the install image GONE.
        assertEquals(View.GONE, install.getVisibility());
        PackageInfo p = new PackageInfo();
        p.packageName = "app.loveria.stickers";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = p.packageName;
        // Once the package is installed, row 4 starts that package directly.
        shadowOf(home.getPackageManager()).installPackage(p);
        home = open(new Intent());
        grid(home, 0, R.id.category_list).performItemClick(null, 4, 4);
        assertEquals("app.loveria.stickers", next(home).getComponent().getPackageName());
    }

    @Test
    public void loaderPreloadsDogStickers() throws Exception {
        SGridActivity a = open(new Intent());
        // Waits up to 200 rounds of 50 ms, 10 seconds in all, until two loads return one instance,
        // which happens only once the background preload has stored the sticker.
        for (int i = 0; i < 200 && TextAlign.loadSticker(a, "demoji/f16") != TextAlign.loadSticker(a, "demoji/f16"); i++) {
            Thread.sleep(50);
        }
        assertSame(TextAlign.loadSticker(a, "demoji/f16"), TextAlign.loadSticker(a, "demoji/f16"));
        // A sticker that is not preloaded is decoded again on each call, so the two Bitmaps
        // differ.
        assertNotSame(TextAlign.loadSticker(a, "h/f1"), TextAlign.loadSticker(a, "h/f1"));
    }

    @Test
    public void adViewHiddenOrShownEmpty() {
        SGridActivity a = open(cat("", 0));
        for (int p = 0; p < 3; p++) {
            AdView ad = (AdView) page(a, p).findViewById(R.id.adView);
            // An ad is either hidden or shown with nothing loaded in it.
            assertTrue(ad.getVisibility() == View.GONE || ad.getChildCount() == 0);
        }
        // With no active network, the ad view is GONE on all three pages.
        shadowOf((ConnectivityManager) a.getSystemService(Activity.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a = open(cat("", 0));
        for (int p = 0; p < 3; p++) {
            assertEquals(View.GONE, page(a, p).findViewById(R.id.adView).getVisibility());
        }
    }
}
