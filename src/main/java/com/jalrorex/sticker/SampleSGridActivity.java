/*
 * Shows stickers in swipeable pages, one per category, with matching action bar tabs. onCreate
 * first builds the static stickerCategories list of sticker names, which SectionFragment reads by
 * page index. It then sets up the pager and adds one tab per category. Selection is kept in step
 * both ways: swiping a page selects its tab through TabPageListener, and tapping a tab moves the
 * pager in onTabSelected. The menu offers a rating dialog and a link to SActivity.
 */
package com.jalrorex.sticker;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.jalrorex.m.MGridActivity;
import com.jalrorex.ui.SActivity;

import java.util.ArrayList;
import java.util.Arrays;

import stickochat.chat.stickers.R;

public class SampleSGridActivity extends FragmentActivity implements ActionBar.TabListener {

    StickerPagerAdapter pagerAdapter;
    /**
     * Static so SectionFragment can read it by section number. It must be filled before any page
     * builds its view.
     */
    public static ArrayList stickerCategories = new ArrayList();
    ViewPager viewPager;
    ArrayList tabs = new ArrayList();

    private void loadStickerLists() {

        // Each array lists the sticker numbers for one tab. Each number becomes the name "dv"
        // followed by that number, so 84 becomes "dv84". A number may sit in more than one array:
        // 76 is in both ids2 and ids7, so that sticker shows under both tabs.
        int[] ids2 = {84, 212, 7, 9, 12, 14, 1, 4, 13, 3, 6, 8, 10, 2, 5, 15, 16, 17,
                22, 37, 54, 55, 56, 57, 60, 63, 64, 66, 67, 69, 70, 72, 74, 76, 81};

        int[] ids = {214, 210, 211, 206, 207,
                213, 209, 204, 203, 10, 75,
                208, 88, 89, 93, 106, 134,
                135, 136, 139, 2, 3,
                141, 166,
                147, 148,
                151, 167,
                175, 180,
                181, 182,
                192, 194,
                145,
                198, 199, 200, 201, 202, 143,
                144, 146, 149, 150, 152, 153, 154,

                159, 161, 164, 165,
                168, 169, 170,
                171, 172, 173, 174, 176,
                177, 178, 183, 184, 186,
                189, 190, 193};

        int[] ids3 = {95, 96, 98, 99, 100, 101, 102, 103, 104, 105, 111, 112, 113,
                91, 114, 115, 116, 117, 118, 119, 120, 121, 122, 123,
                132, 137, 138, 140, 187, 185,
                142,
                160, 163, 179,
                97, 92, 90,
                188, 191, 195,
                196};

        int[] ids4 = {94, 126, 127, 128, 129, 130, 131, 107, 108, 109, 110, 155, 156, 157, 124,
                125, 158, 162, 197};

        int[] ids5 = {11, 18, 20, 21, 23, 25, 26, 27, 32, 36, 38, 42, 44, 46, 49,
                68};

        int[] ids6 = {41, 19, 24, 28, 48, 53, 58, 62, 29, 30, 39, 40,
                47, 52};

        int[] ids7 = {1, 6, 8, 31, 33, 34, 35, 43, 45, 50, 51,
                59, 61, 65, 71, 73, 76, 77, 78, 79, 80, 81, 82, 205};

        ArrayList lis1 = new ArrayList();
        ArrayList lis2 = new ArrayList();
        ArrayList lis3 = new ArrayList();
        ArrayList lis4 = new ArrayList();
        ArrayList lis5 = new ArrayList();
        ArrayList lis6 = new ArrayList();
        ArrayList lis7 = new ArrayList();

        // Array and list pairs do not match by name: lis1 comes from ids2 and lis2 from ids. Each
        // of the other lists takes the array with its own number.
        for (int i = 0; i < ids2.length; i++) {
            lis1.add("dv" + ids2[i]);
        }
        for (int i = 0; i < ids.length; i++) {
            lis2.add("dv" + ids[i]);
        }
        for (int i = 0; i < ids3.length; i++) {
            lis3.add("dv" + ids3[i]);
        }
        for (int i = 0; i < ids4.length; i++) {
            lis4.add("dv" + ids4[i]);
        }
        for (int i = 0; i < ids5.length; i++) {
            lis5.add("dv" + ids5[i]);
        }
        for (int i = 0; i < ids6.length; i++) {
            lis6.add("dv" + ids6[i]);
        }
        for (int i = 0; i < ids7.length; i++) {
            lis7.add("dv" + ids7[i]);
        }

        // Tab order follows this list: index 0 is lis1 with ic_great, index 6 is lis7 with
        // ic_other. The field is replaced rather than appended to, so a second call does not
        // double the categories.
        stickerCategories = new ArrayList(Arrays.asList(new StickerItem(lis1, R.drawable.ic_great, "dv"),
                new StickerItem(lis2, R.drawable.ic_smile, "dv"), new StickerItem(lis3, R.drawable.ic_laughing, "dv"),
                new StickerItem(lis4, R.drawable.ic_sad, "dv"), new StickerItem(lis5, R.drawable.ic_angry, "dv"),
                new StickerItem(lis6, R.drawable.ic_shocked, "dv"), new StickerItem(lis7, R.drawable.ic_other, "dv")));

        // Starts SampleStickerLoader on its own thread and returns at once. onCreate goes on
        // building the pager without waiting for it.
        new Thread(new SampleStickerLoader(SampleSGridActivity.this)).start();
    }

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.images);
        // Must come before the pager and tab setup, because both read stickerCategories.
        loadStickerLists();

        pagerAdapter = new StickerPagerAdapter(getSupportFragmentManager());

        // Tab navigation needs the theme to supply a platform action bar. Without one,
        // getActionBar returns null and the next line throws.
        final ActionBar actionBar = getActionBar();
        actionBar.setHomeButtonEnabled(false);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);

        // This keeps tabs in step with swipes; onTabSelected covers the opposite direction.
        viewPager.setOnPageChangeListener(new TabPageListener(SampleSGridActivity.this, actionBar));

        // Tab i takes its icon from stickerCategories entry i, so each tab index matches a
        // category index.
        for (int i = 0; i < stickerCategories.size(); i++) {

            actionBar.addTab(actionBar.newTab().setIcon(((StickerItem) stickerCategories.get(i)).icon).setTabListener(
                    SampleSGridActivity.this
            ));
        }

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // The ids 1004 and 1005 are the values onOptionsItemSelected switches on.
        menu.add(Menu.NONE, 1004, Menu.NONE, "New").setIcon(R.drawable.ic_new).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 1005, Menu.NONE, "Rating").setIcon(R.drawable.ic_star).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1005:

                // setCancelable(false) means back or an outside tap cannot close the dialog; only
                // the OK button, with RateClickListener, ends it.
                AlertDialog.Builder dialog = new AlertDialog.Builder(SampleSGridActivity.this);

                dialog.setTitle("Rate Our Application");
                dialog.setMessage("Please Provide Star Rating To Our Application")
                        .setIcon(R.drawable.please).setCancelable(false).setPositiveButton(android.R.string.ok, new RateClickListener(this));
                AlertDialog al = dialog.create();
                al.show();

                break;
            case 1002:
                Intent intent = new Intent();
                intent.setClass(SampleSGridActivity.this, MGridActivity.class);

                startActivity(intent);
                break;
            case 1004:

                Intent intent1 = new Intent();
                intent1.setClass(SampleSGridActivity.this, SActivity.class);

                // placeholder is static, so this clears it for every StickerGridAdapter.
                StickerGridAdapter.placeholder = null;
                startActivity(intent1);
                break;

        }

        // Every id, handled or not, also goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {

        // Moving the pager fires TabPageListener, which selects this same tab again.
        viewPager.setCurrentItem(tab.getPosition());
    }

    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }
}
