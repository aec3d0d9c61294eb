/*
 * Builds and caches, in one lazily created instance, the sticker catalogue and the device facts
 * the rest of the app reads. getInstance runs init once. init loads stored preferences, scans
 * installed applications for known sticker package names, assembles the category trees and fills
 * the default package lists. The category lists and package-name arrays are static, so every
 * caller shares them. The installed-package cache and the background colour live on the instance
 * and change through refreshInstalledPackages and saveBgColor. Other methods answer install and
 * version checks against PackageManager, and two Bitmap helpers add a white outline or a blurred
 * drop shadow to an image.
 */
package com.jalrorex.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.preference.PreferenceManager;

import com.jalrorex.sticker.StickerCategory;
import com.jalrorex.sticker.StickerGroup;
import com.jalrorex.sticker.StickerItem;
import com.testing.unittesting.InstalledPackage;

import java.util.ArrayList;
import java.util.List;

import stickochat.chat.stickers.R;

//sticker utility class
public class StickerManager {

   //constant apps
    private static StickerManager instance;
    /**
     * Set to the default shared preferences by loadVersion, loadBgColor and saveBgColor. The
     * constructor's call to init assigns it before any public method can run, and
     * isChatHeadEnabled depends on that.
     */
    private SharedPreferences preferences;
    public static String[] messagingApps = {"com.kakao.talk", "com.android.mms", "com.whatsapp", "com.facebook.orca", "com.facebook.katana", "com.google.android.talk", "com.tencent.mm", "com.viber.voip", "jp.naver.line.android",
            "com.bsb.hike", "com.bbm"};
    /**
     * Acts as the filter in refreshInstalledPackages: only applications whose package name matches
     * an entry here enter installedPackages. So isInstalledPackage can answer true only for these
     * names; for example, the single stickoSmsApps name is not listed and is never reported as
     * installed.
     */
    public static String[] stickerApps = {
            "meme.generator.chat.stickers",
            "stickotext.main",
            "stickochat.chat.pro",
            "stickochat.chat.stickers",
            "stikakaotalks.stickers",
            "app.loveria.stickers",
            "love.valentines.stickers",
            "islamic.eid.stickers",
            "com.stickophoto.main",
            "stickomeme.meme.generator",
            "dog.chat.stickers"
    };

    public static String[] memeGeneratorApps = {
            "meme.generator.chat.stickers"
    };

    /**
     * Order matters: findInstalledStickerPackage returns the first installed entry in this order,
     * and firstNonProPackage on this array skips index 0 and yields the second entry.
     * isOwnStickerApp checks the running app's own name against it, and several categories receive
     * it through setPackages.
     */
    public static String[] stickerPackages = {
            "stickochat.chat.pro",
            "stickotext.main",
            "stickochat.chat.stickers",
            "stikakaotalks.stickers",
            "com.stickophoto.main",
            "meme.generator.chat.stickers",
            "stickomeme.meme.generator"
    };

    /**
     * One of the three arrays that addDefaultLists puts into stickerLists; it is also the package
     * array given to loveCategory.
     */
    public static String[] loveApps = {
            "app.loveria.stickers",
            "love.valentines.stickers"
    };

    /**
     * Added to stickerLists by addDefaultLists and given to eidCategory as its package array.
     */
    public static String[] eidApps = {
            "islamic.eid.stickers"
    };

    /**
     * Added to stickerLists by addDefaultLists and given to dogCategory as its package array.
     */
    public static String[] dogApps = {
            "dog.chat.stickers"
    };

    /**
     * buildCategories tests isInstalledPackage(proApps[0]) to decide whether the pro category is
     * shown, and this array is that category's package array.
     */
    public static String[] proApps = {
            "stickochat.chat.pro"
    };

    /**
     * Given to the Sticko SMS category, which holds no sticker groups of its own.
     */
    public static String[] stickoSmsApps = {
            "com.stickosms"
    };

    /**
     * Package array for the gallery category built in buildCategories; that category also carries
     * no sticker groups.
     */
    public static String[] galleryApps = {
            "gallery"
    };


    //constant apps end

    private String ownPackage;
    /**
     * Read only by broadcastStickers, which sends its current contents as a serializable extra.
     */
    public static ArrayList stickerData = new ArrayList();
    /**
     * Top-level categories in display order, appended by buildCategories. getMainCategories
     * returns this list itself, so callers share and can mutate it.
     */
    public static ArrayList mainCategories = new ArrayList();
    /**
     * Secondary ordering of categories. Several entries are the same objects held in
     * mainCategories, so a change to one shows in both lists.
     */
    public static ArrayList altCategories = new ArrayList();

    /**
     * Holds String arrays, not strings: addDefaultLists adds loveApps, eidApps and dogApps, and
     * isInStickerLists casts each element back to String[].
     */
    public ArrayList stickerLists = new ArrayList();
    /**
     * Cache of InstalledPackage objects rebuilt by refreshInstalledPackages. isInstalledPackage
     * reads only this cache and never queries the system, so its answers are as fresh as the last
     * refresh.
     */
    List installedPackages = new ArrayList();

    //emoji properties
    private Integer[] faceEmojis = new Integer[]{0x1F60A, 0x1F60B, 0x1F60C, 0x1F60D, 0x1F60E, 0x1F60F,
            0x1F61A, 0x1F61B, 0x1F61C, 0x1F61D, 0x1F61E, 0x1F61F,
            0x1F62A, 0x1F62B, 0x1F62C, 0x1F62D, 0x1F62E, 0x1F62F, 0x1F64B, 0x1F64C, 0x1F64D, 0x1F64E, 0x1F64F, 0x1F452, 0x1F453, 0x1F454, 0x1F457, 0x1F481, 0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606,
            0x1F607, 0x1F609, 0x1F610, 0x1F611, 0x1F612, 0x1F613, 0x1F614,
            0x1F615, 0x1F616, 0x1F617, 0x1F618, 0x1F619, 0x1F620, 0x1F621, 0x1F622, 0x1F623, 0x1F624, 0x1F625, 0x1F626, 0x1F627, 0x1F628, 0x1F629, 0x1F630, 0x1F631, 0x1F632, 0x1F633, 0x1F634, 0x1F635, 0x1F636, 0x1F637, 0x1F645, 0x1F646, 0x1F647
    };

    /**
     * Copied in order by addEmojis ahead of foodEmojis into the single list of the emojiFood item.
     */
    private Integer[] celebrationEmojis = new Integer[]{0x1F4A3, 0x1F4A5,
           0x1F30B, 0x1F30C, 0x1F37A, 0x1F37B, 0x1F38A, 0x1F380, 0x1F381, 0x1F382, 0x1F386, 0x1F387, 0x1F388, 0x1F389, 0x1F451, 0x1F490, };

    /**
     * Copied ahead of animalEmojis into the emojiHand item's list.
     */
    private Integer[] handEmojis = new Integer[]{0x1F4AA, 0x1F44A, 0x1F44B, 0x1F44C, 0x1F44D, 0x1F44E, 0x1F44F, 0x1F446, 0x1F447, 0x1F448, 0x1F449, 0x1F450, 0x261D, 0x270A, 0x270B, 0x270C};

    /**
     * Copied ahead of loveEmojis into the emojiLove item's list.
     */
    private Integer[] plantEmojis = new Integer[]{0x1F33A, 0x1F33B, 0x1F33C, 0x1F33F, 0x1F337, 0x1F338, 0x1F339, 0x1F340, 0x1F341};

    private Integer[] loveEmojis = new Integer[]{0x1F48B, 0x1F48F, 0x1F49A, 0x1F49B, 0x1F49C, 0x1F49D, 0x1F49E, 0x1F49F, 0x1F491, 0x1F492, 0x1F493, 0x1F494, 0x1F495, 0x1F496, 0x1F497, 0x1F498};


    /**
     * Appended after handEmojis in the emojiHand item's list.
     */
    private Integer[] animalEmojis = new Integer[]{0x1F3AD, 0x1F38E, 0x1F40C, 0x1F40D, 0x1F40E, 0x1F40F, 0x1F41B, 0x1F41C, 0x1F41D, 0x1F41E, 0x1F41F, 0x1F42A, 0x1F42B, 0x1F42C, 0x1F42D, 0x1F42E, 0x1F42F, 0x1F43A, 0x1F43B, 0x1F46E, 0x1F46F,
            0x1F47A, 0x1F47B, 0x1F47C, 0x1F47D, 0x1F47E, 0x1F47F, 0x1F63A, 0x1F63B, 0x1F63C, 0x1F63D, 0x1F63E, 0x1F63F, 0x1F64A, 0x1F385, 0x1F400, 0x1F401, 0x1F402, 0x1F403, 0x1F404, 0x1F405, 0x1F406, 0x1F407, 0x1F408, 0x1F409, 0x1F410, 0x1F411, 0x1F412, 0x1F413, 0x1F414, 0x1F415, 0x1F416, 0x1F417, 0x1F418, 0x1F419, 0x1F420, 0x1F421, 0x1F422, 0x1F423, 0x1F424, 0x1F425, 0x1F426, 0x1F427, 0x1F428, 0x1F429, 0x1F430, 0x1F431, 0x1F432, 0x1F433, 0x1F434, 0x1F435, 0x1F436, 0x1F437, 0x1F438, 0x1F439, 0x1F466, 0x1F467, 0x1F468, 0x1F469, 0x1F470, 0x1F471, 0x1F472, 0x1F473, 0x1F474, 0x1F475, 0x1F476, 0x1F477, 0x1F478, 0x1F479, 0x1F480, 0x1F482, 0x1F483, 0x1F486, 0x1F487, 0x1F608, 0x1F638, 0x1F639, 0x1F640, 0x1F648, 0x1F649
    };

    /**
     * Appended after celebrationEmojis in the emojiFood item's list.
     */
    private Integer[] foodEmojis = new Integer[]{ 0x1F35A, 0x1F35B, 0x1F35C, 0x1F35D, 0x1F35E, 0x1F35F, 0x1F36A, 0x1F36B, 0x1F36C, 0x1F36D, 0x1F36E, 0x1F36F, 0x1F37C, 0x1F354, 0x1F355, 0x1F356, 0x1F357, 0x1F361, 0x1F362, 0x1F366, 0x1F367, 0x1F368, 0x1F369, 0x1F370, 0x1F372, 0x1F373, 0x1F374, 0x1F375, 0x1F377, 0x1F378, 0x1F379, 0x1F390, 0x2615};

    //emoji properties end

    private String placeholder = "";
    /**
     * Fallback for loadBgColor when no "sticker_bg_color" value has been stored.
     */
    private int defaultBgColor = 0xffe4e2e2;
    /**
     * In-memory copy of the stored colour. loadBgColor sets it at init, and saveBgColor updates it
     * together with the preference, so getBgColor never touches storage.
     */
    private int bgColor = defaultBgColor;
    private boolean pendingFlag = false;
    /**
     * Kept only in memory by the setter and getter below; it is not persisted, so it is lost when
     * the process ends.
     */
    private String selectedPackage = "";


    /**
     * Private, so getInstance is the only way to build one; init finishes all setup before the
     * reference is stored.
     */
    private StickerManager(Context context) {
        init(context);
    }

    /**
     * Scans in array order and returns the first name that is not the pro package. If every entry
     * is the pro package it falls back to index 0, and an empty array throws
     * ArrayIndexOutOfBoundsException there. Example: for stickerPackages, index 0 is the pro name,
     * so the second entry is returned; for proApps the loop finds nothing and index 0 is returned.
     */
    public static String firstNonProPackage(String[] packageArray) {
        for (int n = 0; n < packageArray.length; n++) {
            if (!packageArray[n].equals("stickochat.chat.pro")) {
                return packageArray[n];
            }
        }
        return packageArray[0];
    }

    /**
     * Appends each value in order without checking for duplicates, so calling it twice on one list
     * gives the concatenation of the two arrays.
     */
    private void addEmojis(ArrayList list, Integer[] emojis) {

        for (int i = 0; i < emojis.length; i++) {
            list.add(emojis[i]);
        }

    }

    /**
     * Linear search with equals. s must not be null, because s.equals is called on it, while null
     * entries in the array simply fail to match. An empty array returns false.
     */
    public static boolean containsString(String s, String[] array) {

        boolean cont = false;
        for (int i = 0; i < array.length; i++) {
            if (s.equals(array[i])) {
                cont = true;
                break;
            }
        }

        return cont;

    }

    /**
     * Same linear search as containsString, fixed to stickerApps; refreshInstalledPackages uses it
     * to filter the full application list.
     */
    private boolean isStickerPackage(String packageName) {

        boolean cont = false;
        for (int i = 0; i < stickerApps.length; i++) {
            if (packageName.equals(stickerApps[i])) {
                cont = true;
                break;
            }
        }

        return cont;

    }

    /**
     * Creates the instance on the first call and returns that same object afterwards. The context
     * passed on later calls is ignored, so preferences and categories reflect the first caller's
     * context.
     */
    public static StickerManager getInstance(Context context) {

        if (instance == null) {
            instance = new StickerManager(context);
        }

        return instance;
    }

    /**
     * Fills stickerLists, which isInStickerLists searches. init calls it after buildCategories;
     * calling it again would add the same arrays a second time.
     */
    private void addDefaultLists() {

        stickerLists.add(loveApps);
        stickerLists.add(eidApps);
        stickerLists.add(dogApps);

    }

    /**
     * Stores the app's own version once. The stored code defaults to 1, and only when the read
     * value equals 1 are versionCode and versionName copied from PackageManager. Example: on first
     * launch nothing is stored, so 1 is read and the package's code, say 7, is written; the next
     * launch reads 7 and skips the update. An app whose real code is 1 rewrites the values on
     * every start.
     */
    private void loadVersion(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        int def = 1;
        int versionCode = preferences.getInt("version_code", def);
        String versionName = preferences.getString("version_name", "1.0");
        System.out.println("hkb got versioncode " + versionCode);
        System.out.println("hkb got versionname " + versionName);
        if (versionCode == def) {

            System.out.println("hkb found default versioncode");

            try {
                // Looks up the app's own package. NameNotFoundException is caught and printed,
                // leaving the stored values unchanged.
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                int packageVersionCode = pInfo.versionCode;
                String packageVersionName = pInfo.versionName;

                SharedPreferences.Editor editor = preferences.edit();

                editor.putInt("version_code", packageVersionCode);
                editor.putString("version_name", packageVersionName);

                // commit writes synchronously, so the values are stored before init moves on.
                editor.commit();
                System.out.println("hkb now updated  versioncode " + packageVersionCode);
                System.out.println("hkb now updated versionname" + packageVersionName);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Reads the saved colour into bgColor, falling back to defaultBgColor when saveBgColor has
     * never stored one.
     */
    private void loadBgColor(Context context) {

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        bgColor = preferences.getInt("sticker_bg_color", defaultBgColor);

    }

    /**
     * Builds every category tree and appends them to the static mainCategories and altCategories.
     * Frame lists hold path-like strings "prefix/fN" for N from 1 to a fixed count. Each list is
     * wrapped in one StickerItem, items go into StickerGroup objects, and groups into
     * StickerCategory objects. It must run after refreshInstalledPackages because it calls
     * isInstalledPackage for the pro category.
     */
    private void buildCategories(Context context) {

        //max face 30
        ArrayList smileFrames = new ArrayList();
        // Loop bounds are inclusive, so each count noted above equals the number of frames; this
        // loop produces "h/f1" through "h/f30".
        for (int i = 1; i <= 30; i++) {
            smileFrames.add("h/f" + i);
        }

        //max angly 30
        ArrayList angryFrames = new ArrayList();
        for (int i = 1; i <= 30; i++) {
            angryFrames.add("a/f" + i);

        }

        //max sad 30
        ArrayList sadFrames = new ArrayList();
        for (int i = 1; i <= 30; i++) {
            sadFrames.add("sd/f" + i);
        }

        //max shocked 14
        ArrayList shockedFrames = new ArrayList();
        for (int i = 1; i <= 14; i++) {
            shockedFrames.add("sh/f" + i);
        }

        //max great 24
        ArrayList greatFrames = new ArrayList();
        for (int i = 1; i <= 24; i++) {
            greatFrames.add("g/f" + i);
        }

        //max laughing 15
        ArrayList laughingFrames = new ArrayList();
        for (int i = 1; i <= 15; i++) {
            laughingFrames.add("l/f" + i);
        }

        //max other 17
        ArrayList otherFrames = new ArrayList();
        for (int i = 1; i <= 17; i++) {
            otherFrames.add("o/f" + i);
        }

        //max birthday 28
        ArrayList birthdayFrames = new ArrayList();
        for (int i = 1; i <= 28; i++) {
            birthdayFrames.add("bday/f" + i);
        }

        //max gift 18
        ArrayList giftFrames = new ArrayList();
        for (int i = 1; i <= 18; i++) {
            giftFrames.add("gift/f" + i);
        }

        //max cake 14
        ArrayList cakeFrames = new ArrayList();
        for (int i = 1; i <= 14; i++) {
            cakeFrames.add("cake/f" + i);
        }

        //max love 29
        ArrayList loveSingleFrames = new ArrayList();
        for (int i = 1; i <= 29; i++) {
            loveSingleFrames.add("lo/f" + i);
        }

        //max love 1 24
        ArrayList love1Frames = new ArrayList();
        for (int i = 1; i <= 24; i++) {
            love1Frames.add("lo1/f" + i);
        }

        //max lovecouple 25
        ArrayList loveCoupleFrames = new ArrayList();
        for (int i = 1; i <= 25; i++) {
            loveCoupleFrames.add("loc/f" + i);
        }

        //max heart 27
        ArrayList heartFrames = new ArrayList();
        for (int i = 1; i <= 27; i++) {
            heartFrames.add("ht/f" + i);
        }

        //max flower 21
        ArrayList flowerFrames = new ArrayList();
        for (int i = 1; i <= 21; i++) {
            flowerFrames.add("f/f" + i);
        }

        //max teddy 22
        ArrayList teddyFrames = new ArrayList();
        for (int i = 1; i <= 22; i++) {
            teddyFrames.add("t/f" + i);
        }

        //max memefrmaes 66
        ArrayList memeFrames = new ArrayList();
        for (int i = 1; i <= 66; i++) {
            memeFrames.add("m/f" + i);
        }

        //meme image frames stay empty
        ArrayList memeImageFrames = new ArrayList();

        //max newyearframes 39
        ArrayList newYearFrames = new ArrayList();
        for (int i = 1; i <= 39; i++) {
            newYearFrames.add("n1/f" + i);
        }

        //max newyear2 frames 8
        ArrayList newYear2Frames = new ArrayList();
        for (int i = 1; i <= 8; i++) {
            newYear2Frames.add("n2/f" + i);
        }

        //max nytempframes 24
        ArrayList nyTempFrames = new ArrayList();
        for (int i = 1; i <= 24; i++) {
            nyTempFrames.add("temp/f" + i);
        }

        //max m1frames 8
        ArrayList m1Frames = new ArrayList();
        for (int i = 1; i <= 8; i++) {
            m1Frames.add("m1/f" + i);
        }

        //max m2frames 19
        ArrayList m2Frames = new ArrayList();
        for (int i = 1; i <= 19; i++) {
            m2Frames.add("m2/f" + i);
        }

        //max m3frames 33
        ArrayList m3Frames = new ArrayList();
        for (int i = 1; i <= 33; i++) {
            m3Frames.add("m3/f" + i);
        }

        //max m4frames 6
        ArrayList m4Frames = new ArrayList();
        for (int i = 1; i <= 6; i++) {
            m4Frames.add("m4/f" + i);
        }

        // One empty list shared by all four native-emoji items; their content comes from setEmojis
        // instead of frame names.
        ArrayList nativeEmojis = new ArrayList();

        //max eid frames 24
        ArrayList eidFrames = new ArrayList();
        for (int i = 1; i <= 24; i++) {
            eidFrames.add("eid/f" + i);
        }

        //max islam frames 10
        ArrayList islamFrames = new ArrayList();
        for (int i = 1; i <= 10; i++) {
            islamFrames.add("islam/f" + i);
        }

        // Declared together and filled by the loops below with the prefixes dgh, dga, dgs and
        // demoji.
        ArrayList dogAngryFrames = new ArrayList();
        ArrayList dogHiFrames = new ArrayList();
        ArrayList dogLaughFrames = new ArrayList();
        ArrayList demojiFrames = new ArrayList();

        //max Doghi frames 19
        for (int i = 1; i <= 19; i++) {
            dogHiFrames.add("dgh/f" + i);
        }

        //max Dog angry frames 22
        for (int i = 1; i <= 22; i++) {
            dogAngryFrames.add("dga/f" + i);
        }

        //max Dog smile frames 17
        for (int i = 1; i <= 17; i++) {
            dogLaughFrames.add("dgs/f" + i);
        }

        //max dog emoji frames 16
        for (int i = 1; i <= 16; i++) {
            demojiFrames.add("demoji/f" + i);
        }


        //initialise sticker items

        ArrayList generalGreatItems = new ArrayList();
        ArrayList generalSmileItems = new ArrayList();
        ArrayList generalSadItems = new ArrayList();
        ArrayList generalLaughingItems = new ArrayList();
        ArrayList generalAngryItems = new ArrayList();
        ArrayList generalShockedItems = new ArrayList();
        ArrayList generalOtherItems = new ArrayList();

        ArrayList generalBirthdayItems = new ArrayList();
        ArrayList generalCakeItems = new ArrayList();
        ArrayList generalGiftItems = new ArrayList();

        // Every general item carries the tag "g" regardless of its frame prefix, while the love,
        // eid, meme and dog items below use their own prefix as the tag.
        generalGreatItems.add(new StickerItem(greatFrames, R.drawable.ic_great, "g"));
        generalSmileItems.add(new StickerItem(smileFrames, R.drawable.ic_smile, "g"));
        generalLaughingItems.add(new StickerItem(laughingFrames, R.drawable.ic_laughing, "g"));
        generalSadItems.add(new StickerItem(sadFrames, R.drawable.ic_sad, "g"));
        generalAngryItems.add(new StickerItem(angryFrames, R.drawable.ic_angry, "g"));
        generalShockedItems.add(new StickerItem(shockedFrames, R.drawable.ic_shocked, "g"));
        generalOtherItems.add(new StickerItem(otherFrames, R.drawable.ic_other, "g"));
        generalBirthdayItems.add(new StickerItem(birthdayFrames, R.drawable.ic_birthday, "g"));
        generalCakeItems.add(new StickerItem(cakeFrames, R.drawable.ic_cake, "g"));
        generalGiftItems.add(new StickerItem(giftFrames, R.drawable.ic_gift, "g"));

        ArrayList loveSingleItems = new ArrayList();
        ArrayList loveCoupleItems = new ArrayList();
        ArrayList love1Items = new ArrayList();
        ArrayList flowerItems = new ArrayList();
        ArrayList heartItems = new ArrayList();
        ArrayList teddyItems = new ArrayList();

        loveSingleItems.add(new StickerItem(loveSingleFrames, R.drawable.ic_lov_single, "lo"));
        loveCoupleItems.add(new StickerItem(loveCoupleFrames, R.drawable.ic_love_couple, "loc"));
        love1Items.add(new StickerItem(love1Frames, R.drawable.ic_love, "lo1"));
        flowerItems.add(new StickerItem(flowerFrames, R.drawable.ic_flower, "f"));
        heartItems.add(new StickerItem(heartFrames, R.drawable.ic_heart, "ht"));
        teddyItems.add(new StickerItem(teddyFrames, R.drawable.ic_teddy, "t"));


        ArrayList memeItems = new ArrayList();
        ArrayList memeImageItems = new ArrayList();


        ArrayList emojiFaceItems = new ArrayList();
        ArrayList emojiLoveItems = new ArrayList();
        ArrayList emojiHandItems = new ArrayList();
        ArrayList emojiFoodItems = new ArrayList();


        ArrayList newYearItems = new ArrayList();

        memeItems.add(new StickerItem(memeFrames, R.drawable.ic_meme, "m"));
        // Built from the empty memeImageFrames list, so this item has no frame names; only its
        // drawable and tag differ from the meme item.
        memeImageItems.add(new StickerItem(memeImageFrames, R.drawable.m_113, "meme_image"));


        ArrayList eidItems = new ArrayList();
        ArrayList islamItems = new ArrayList();

        eidItems.add(new StickerItem(eidFrames, R.drawable.ic_eid, "eid"));
        islamItems.add(new StickerItem(islamFrames, R.drawable.ic_islam, "islam"));

        // Three items go into this one list, unlike the single-item lists elsewhere, each with its
        // own frame prefix as tag.
        newYearItems.add(new StickerItem(newYearFrames, R.drawable.ic_newyear, "n1"));

        newYearItems.add(new StickerItem(nyTempFrames, R.drawable.ic_nytemp, "temp"));
        newYearItems.add(new StickerItem(newYear2Frames, R.drawable.ic_2016, "n2"));


        //emoji categories
        StickerItem emojiFace = new StickerItem(nativeEmojis, R.drawable.ic_angry, "native_emoji");
        ArrayList emojiList1 = new ArrayList();
        addEmojis(emojiList1, faceEmojis);
        // setEmojis attaches the value list; the frame list passed to the constructor is the
        // shared empty nativeEmojis.
        emojiFace.setEmojis(emojiList1);
        emojiFaceItems.add(emojiFace);


        StickerItem emojiLove = new StickerItem(nativeEmojis, R.drawable.ic_angry, "native_emoji");
        ArrayList emojiList2 = new ArrayList();
        // Plant values go first and love values after, so the combined list keeps that order; the
        // hand and food items below are built the same way.
        addEmojis(emojiList2, plantEmojis);
        addEmojis(emojiList2, loveEmojis);
        emojiLove.setEmojis(emojiList2);
        emojiLoveItems.add(emojiLove);


        StickerItem emojiHand = new StickerItem(nativeEmojis, R.drawable.ic_angry, "native_emoji");
        ArrayList emojiList3 = new ArrayList();
        addEmojis(emojiList3, handEmojis);
        addEmojis(emojiList3, animalEmojis);
        emojiHand.setEmojis(emojiList3);
        emojiHandItems.add(emojiHand);

        StickerItem emojiFood = new StickerItem(nativeEmojis, R.drawable.ic_angry, "native_emoji");
        ArrayList emojiList4 = new ArrayList();
        addEmojis(emojiList4, celebrationEmojis);
        addEmojis(emojiList4, foodEmojis);
        emojiFood.setEmojis(emojiList4);
        emojiFoodItems.add(emojiFood);

        //item categories like great, angry, smile, eid, birthday, ,
        //stickers used in general stickers category
        ArrayList generalStickers = new ArrayList();
        generalStickers.add(new StickerGroup(generalGreatItems, R.drawable.ic_great, "general"));
        generalStickers.add(new StickerGroup(generalSmileItems, R.drawable.ic_smile, "general"));
        generalStickers.add(new StickerGroup(generalLaughingItems, R.drawable.ic_laughing, "general"));
        generalStickers.add(new StickerGroup(generalAngryItems, R.drawable.ic_angry, "general"));
        generalStickers.add(new StickerGroup(generalSadItems, R.drawable.ic_sad, "general"));
        generalStickers.add(new StickerGroup(generalShockedItems, R.drawable.ic_shocked, "general"));
        generalStickers.add(new StickerGroup(generalOtherItems, R.drawable.ic_other, "general"));

        //general category containing great, smile , angry , sad , shocked , others
        StickerCategory generalStickerCategory = new StickerCategory(generalStickers, R.drawable.ic_smile, "General");
        // Categories tied to stickerPackages get false as the middle argument. The categories tied
        // to a dedicated array (eidApps, dogApps, loveApps, stickoSmsApps, galleryApps, proApps)
        // get true.
        generalStickerCategory.setPackages(stickerPackages, false, R.drawable.ic_gen_download);


        //birthday & anniversary category items

        //birthday contains birthday , gift , cake
        ArrayList birthdayItems = new ArrayList();
        birthdayItems.add(new StickerGroup(generalBirthdayItems, R.drawable.ic_birthday, "general"));
        birthdayItems.add(new StickerGroup(generalCakeItems, R.drawable.ic_cake, "general"));
        birthdayItems.add(new StickerGroup(generalGiftItems, R.drawable.ic_gift, "general"));

        //birthday category
        StickerCategory birthdayCategory = new StickerCategory(birthdayItems, R.drawable.ic_birthday, "Birthday & Anniversary");
        birthdayCategory.setPackages(stickerPackages, false, R.drawable.ic_gen_download);

        //emoji category items

        //emoji categories
        ArrayList emojiItems = new ArrayList();
        // Emoji groups are added only on API 19 or later. Below that, the emoji category is built
        // with an empty list and is also left out of both category lists.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            emojiItems.add(new StickerGroup(emojiFaceItems, R.drawable.ic_emoji, "emoji"));
            emojiItems.add(new StickerGroup(emojiLoveItems, R.drawable.ic_emoji_love, "emoji"));
            emojiItems.add(new StickerGroup(emojiHandItems, R.drawable.ic_emoji_hand, "emoji"));
            emojiItems.add(new StickerGroup(emojiFoodItems, R.drawable.ic_emoji_beer, "emoji"));
        }

        //emoji category
        StickerCategory emojiCategory = new StickerCategory(emojiItems, R.drawable.ic_emoji, "Emoji");
        emojiCategory.setPackages(stickerPackages, false, R.drawable.ic_gen_download);

        //love category items

        //love contains single and couple
        ArrayList loveItems = new ArrayList();
        loveItems.add(new StickerGroup(loveSingleItems, R.drawable.ic_lov_single, "love"));
        loveItems.add(new StickerGroup(loveCoupleItems, R.drawable.ic_love_couple, "love"));


        //normal love
        ArrayList nLoveItems = new ArrayList();
        nLoveItems.add(new StickerGroup(flowerItems, R.drawable.ic_flower, "love"));
        nLoveItems.add(new StickerGroup(heartItems, R.drawable.ic_heart, "love"));
        nLoveItems.add(new StickerGroup(teddyItems, R.drawable.ic_teddy, "love"));

        //eid islam
        ArrayList eid2Items = new ArrayList();
        eid2Items.add(new StickerGroup(eidItems, R.drawable.ic_eid, "love"));
        eid2Items.add(new StickerGroup(islamItems, R.drawable.ic_islam, "love"));

        //Eid category
        StickerCategory eidCategory = new StickerCategory(eid2Items, R.drawable.ic_islamic, "Love");
        eidCategory.setPackages(eidApps, true, R.drawable.ic_islam_download);

        //dog items
        ArrayList dogHi = new ArrayList();
        ArrayList dogAngry = new ArrayList();
        ArrayList dogLaugh = new ArrayList();
        ArrayList demoji = new ArrayList();

        // All four dog items use the same ic_heart_flower drawable; the distinct icons are set on
        // the groups below.
        dogHi.add(new StickerItem(dogHiFrames, R.drawable.ic_heart_flower, "dgh"));
        dogAngry.add(new StickerItem(dogAngryFrames, R.drawable.ic_heart_flower, "dga"));
        dogLaugh.add(new StickerItem(dogLaughFrames, R.drawable.ic_heart_flower, "dgs"));
        demoji.add(new StickerItem(demojiFrames, R.drawable.ic_heart_flower, "demoji"));
        //dog category items
        ArrayList dogItems = new ArrayList();

        dogItems.add(new StickerGroup(dogHi, R.drawable.ic_dog_hi, "love"));
        dogItems.add(new StickerGroup(dogAngry, R.drawable.ic_dog_angry, "love"));
        dogItems.add(new StickerGroup(dogLaugh, R.drawable.ic_dog_laugh, "love"));
        dogItems.add(new StickerGroup(demoji, R.drawable.ic_demoji, "love"));

        StickerCategory dogCategory = new StickerCategory(dogItems, R.drawable.ic_dog_smile, "Love");
        dogCategory.setPackages(dogApps, true, R.drawable.stickodog_download);


        //love category
        StickerCategory loveCategory = new StickerCategory(loveItems, R.drawable.ic_love, "Love");
        loveCategory.setPackages(loveApps, true, R.drawable.ic_love_download);

        //love category
        StickerCategory normalLoveCategory = new StickerCategory(nLoveItems, R.drawable.ic_heart_flower, "Love");
        normalLoveCategory.setPackages(stickerPackages, false, R.drawable.ic_love_download);


        //meme items

        //meme contains 2 items

        ArrayList memeItems2 = new ArrayList();
        memeItems2.add(new StickerGroup(memeItems, R.drawable.ic_meme, "meme"));
        memeItems2.add(new StickerGroup(memeImageItems, R.drawable.m_113, "meme"));

        //memes category
        StickerCategory memeCategory = new StickerCategory(memeItems2, R.drawable.ic_meme, "Memes");
        memeCategory.setPackages(stickerPackages, false, R.drawable.ic_angry);

        //new year
//      Christmas & New Year category items
        ArrayList christmasItems = new ArrayList();
        christmasItems.add(new StickerGroup(newYearItems, R.drawable.ic_newyear, "Christmas & New Year"));


        //sticko sms
        ArrayList stickoSmsItems = new ArrayList();
        // Built with an empty group list; only its package array and drawable are set.
        StickerCategory sticko_sms_Category = new StickerCategory(stickoSmsItems, R.drawable.ic_stickosms, "Sticko SMS");
        sticko_sms_Category.setPackages(stickoSmsApps, true, R.drawable.ic_stickosms);


        //gallery
        ArrayList galleryItems = new ArrayList();
        StickerCategory galleryCategory = new StickerCategory(galleryItems, R.drawable.ic_gallery, "Sticko SMS");
        galleryCategory.setPackages(galleryApps, true, R.drawable.ic_gallery);

        //pro Noninstalled
        ArrayList pro = new ArrayList();
        // Reuses loveSingleItems, the same list object held by loveCategory's first group.
        pro.add(new StickerGroup(loveSingleItems, R.drawable.chat_face, "love"));
        StickerCategory stickotextCategory = new StickerCategory(pro, R.drawable.stickotext_pro, "StickoText++ ( PRO )");
        stickotextCategory.setPackages(proApps, true, R.drawable.ic_stickotext_pro);

        //actual added cateogries
        mainCategories.add(generalStickerCategory);
        // Insertion order here is the order getMainCategories returns: general, gallery, normal
        // love, emoji (API 19+), love, dog, memes, birthday, eid, then the pro category.
        mainCategories.add(galleryCategory);
        mainCategories.add(normalLoveCategory);

        if (isKitKatOrNewer()) {
            mainCategories.add(emojiCategory);
        }

        mainCategories.add(loveCategory);
        mainCategories.add(dogCategory);
        mainCategories.add(memeCategory);
        mainCategories.add(birthdayCategory);
        mainCategories.add(eidCategory);

        // Reads the cache filled by refreshInstalledPackages in init. The pro category is added
        // only when the pro package was absent at that moment, and this is not re-evaluated later.
        if (!isInstalledPackage(proApps[0])) {
            mainCategories.add(stickotextCategory); //nonInstall add
        }

        //actual added cateogories


        //secondary(alt) catgories...require ordering

        //sec category 1
        //birthday
        ArrayList secBirthdayStickers = new ArrayList();
        // Same three lists as the main birthday category, but in cake, gift, birthday order, each
        // wrapped in a new StickerGroup.
        secBirthdayStickers.add(new StickerGroup(generalCakeItems, R.drawable.ic_cake, "general"));
        secBirthdayStickers.add(new StickerGroup(generalGiftItems, R.drawable.ic_gift, "general"));
        secBirthdayStickers.add(new StickerGroup(generalBirthdayItems, R.drawable.ic_birthday, "general"));

        //secondary Birthday category
        StickerCategory secBirthdayCategory = new StickerCategory(secBirthdayStickers, R.drawable.ic_birthday, "Birthday & Anniversary");

        //sec category 2
        //memes
        ArrayList secMemeStickers = new ArrayList();

        // Only the meme-frame group, without the meme-image group that the main memes category
        // has.
        secMemeStickers.add(new StickerGroup(memeItems, R.drawable.ic_meme, "meme"));

        //meme category
        StickerCategory secMemeCategory = new StickerCategory(secMemeStickers, R.drawable.ic_meme, "Memes");

        //sec category ordering, emoji, normalLove, memes, birthday, general
        if (isKitKatOrNewer()) {
            altCategories.add(emojiCategory);
        }

        // normalLoveCategory, generalStickerCategory and the emoji category above are the same
        // objects already in mainCategories.
        altCategories.add(normalLoveCategory);
        altCategories.add(secMemeCategory);
        altCategories.add(secBirthdayCategory);
        altCategories.add(generalStickerCategory);
    }

    /**
     * Order matters: preferences load first, then the installed-package scan, since
     * buildCategories checks that cache for the pro package; stickerLists is filled last.
     */
    private void init(Context context) {

        loadPrefs(context);
        refreshInstalledPackages(context);
        buildCategories(context);
        addDefaultLists();
    }

    /**
     * Each loader sets preferences itself, and neither reads what the other stores.
     */
    private void loadPrefs(Context context) {
        loadVersion(context);
        loadBgColor(context);
    }

    /**
     * Gives the image a white rim about 1% wide on each side. A silhouette of src, scaled by 1.02
     * about the centre, is drawn into an alpha-only bitmap. That mask is then drawn through the
     * white SRC_IN filter into a new ARGB bitmap of the same size, and src is drawn on top
     * unscaled. Example: a 200 by 200 image gives a silhouette spanning -2 to 202, so a 2-pixel
     * rim can show on each edge, clipped at the bitmap bounds.
     */
    public Bitmap addOutline(Bitmap src) {
        // Integer division happens before the float conversion, so an odd width such as 201 gives
        // a centre of 100, not 100.5.
        float x = src.getWidth() / 2;
        float y = src.getHeight() / 2;
        int w = src.getWidth();
        int h = src.getHeight();

        Bitmap alphaBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ALPHA_8);
        Canvas c = new Canvas(alphaBitmap);

        PorterDuffColorFilter filter =
                new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(filter);
        c.save();
        c.scale(1.02f, 1.02f, x, y);
        c.drawBitmap(src, 0.0f, 0.0f, paint);
        c.restore();
        // Drawn unscaled with no paint; the ALPHA_8 target keeps only the alpha of src, merged
        // into the scaled mask.
        c.drawBitmap(src, 0.0f, 0.0f, null);

        Bitmap bmOut = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas outline = new Canvas(bmOut);
        // An ALPHA_8 bitmap is drawn using the paint's colour, and the white SRC_IN filter turns
        // the mask white.
        outline.drawBitmap(alphaBitmap, 0.0f, 0.0f, paint);
        // Drawing src on top keeps the original pixels, so only the part of the mask outside them
        // stays visible.
        outline.drawBitmap(src, 0.0f, 0.0f, null);

        return bmOut;
    }

    /**
     * Returns a new dstWidth by dstHeight bitmap. It holds bitmap, fitted and centred into the
     * area left after reserving dx and dy, over a blurred shadow in color offset by (dx, dy); note
     * that height comes before width in the parameters. Example: a 100x100 bitmap with dst 110x110
     * and dx = dy = 10 maps onto 0..100, and the shadow mask covers 10..110 minus the image's own
     * area.
     */
    public Bitmap drawShadow(Bitmap bitmap, int dstHeight, int dstWidth, int color, int size,
                             float dx, float dy) {
        Bitmap shadowRet, shadowBmp;
        Canvas shadowCanvas;
        Paint shadowPaint;
        BlurMaskFilter filter;

        shadowBmp = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ALPHA_8);

        Matrix matrix = new Matrix();
        // The target rect shrinks by the offsets so the shifted shadow still fits inside the
        // output.
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, dstWidth - dx, dstHeight - dy), Matrix.ScaleToFit.CENTER);
        Matrix shadowMatrix = new Matrix(matrix);
        shadowMatrix.postTranslate(dx, dy);

        shadowCanvas = new Canvas(shadowBmp);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowCanvas.drawBitmap(bitmap, matrix, shadowPaint);

        // SRC_OUT keeps the shifted copy only where the first, unshifted draw left the mask
        // transparent, so the mask becomes the part of the shadow that sticks out past the image.
        shadowPaint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_OUT));
        shadowCanvas.drawBitmap(bitmap, shadowMatrix, shadowPaint);

        // size is the blur radius, applied through the mask filter to the alpha mask.
        filter = new BlurMaskFilter(size, BlurMaskFilter.Blur.NORMAL);

        // reset clears the SRC_OUT xfermode before the paint is reused for the coloured draw.
        shadowPaint.reset();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(color);
        shadowPaint.setMaskFilter(filter);
        shadowPaint.setFilterBitmap(true);

        shadowRet = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        shadowCanvas = new Canvas(shadowRet);
        // The ALPHA_8 mask is painted in color and blurred, then the image is drawn over it with
        // the unshifted matrix.
        shadowCanvas.drawBitmap(shadowBmp, 0, 0, shadowPaint);
        shadowCanvas.drawBitmap(bitmap, matrix, null);
        // Only the temporary mask is recycled; the caller's bitmap and the returned one stay
        // usable.
        shadowBmp.recycle();
        return shadowRet;
    }


    /**
     * Refreshes the cache first, then returns the first name in the given array, in array order,
     * that is installed, or null when none is. The parameter hides the static stickerApps field.
     * Because the cache holds only stickerApps names, names outside that field are never returned.
     */
    public String findInstalledPackage(Context context, String[] stickerApps) {
        refreshInstalledPackages(context);
        for (int i = 0; i < stickerApps.length; i++) {
            System.out.println("testing " + stickerApps[i]);
            if (isInstalledPackage(stickerApps[i])) {
                System.out.println("return " + stickerApps[i]);
                return stickerApps[i];
            }
        }

        return null;
    }

    /**
     * Updates the cached colour and the stored value together; commit writes synchronously on the
     * calling thread.
     */
    public void saveBgColor(int color, Context context) {
        bgColor = color;

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("sticker_bg_color", color);
        editor.commit();

    }

    public boolean isKitKatOrNewer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * True only when the running app's own package name is in stickerPackages.
     */
    public boolean isOwnStickerApp(Context context) {

        boolean cont = false;
        for (int i = 0; i < stickerPackages.length; i++) {
            if (context.getPackageName().equals(stickerPackages[i])) {
                cont = true;
                break;
            }
        }

        return cont;

    }

    /**
     * Asks PackageManager for the full installed list on every call, without the stickerApps
     * filter or the cache, so it can find any package name; its cost grows with the number of
     * installed apps.
     */
    public boolean isAppInstalled(Context context, String packageName) {

        PackageManager pm = context.getPackageManager();
        boolean installed = false;

        List<ApplicationInfo> packages =
                pm.getInstalledApplications(PackageManager.GET_META_DATA);

        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(packageName)) {
                installed = true;
                break;
            }
        }
        return installed;
    }

    /**
     * Looks the name up only in the cache, so the answer can lag behind the device until
     * refreshInstalledPackages runs again. A null string throws once the cache is non-empty,
     * because equals is called on it.
     */
    public boolean isInstalledPackage(String string) {

        boolean cont = false;
        for (int i = 0; i < installedPackages.size(); i++) {
            System.out.println(string + " here " + ((InstalledPackage) installedPackages.get(i)).packageName);
            if (string.equals(((InstalledPackage) installedPackages.get(i)).packageName)) {
                System.out.println("return true");
                cont = true;
                break;
            }
        }

        return cont;

    }

    public String getSelectedPackage() {
        return selectedPackage;
    }

    public void setSelectedPackage(String p) {
        selectedPackage = p;
    }

    /**
     * All three conditions must hold: an API level below 21, the running app listed in
     * stickerPackages, and either being the pro app or neither the photo app nor the pro app being
     * present. Example: on API 19, running the second stickerPackages entry with the pro app
     * installed, the last condition fails and the result is false.
     */
    public boolean shouldShowChatHead(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && isOwnStickerApp(context) && (isProApp(context) || !isPhotoOrProInstalled(context));
    }

    /**
     * Builds a fresh list of 48 names, the 27 "ht" frames followed by the 21 "f" frames; these
     * match the names buildCategories uses for the heart and flower items.
     */
    public ArrayList getDefaultStickerPaths() {

        ArrayList stickerPaths = new ArrayList();

        for (int i = 1; i <= 27; i++) {
            stickerPaths.add("ht/f" + i);
        }
        for (int i = 1; i <= 21; i++) {
            stickerPaths.add("f/f" + i);
        }
        return stickerPaths;

    }

    /**
     * Same test as shouldShowChatHead, plus the "toggle_chat_head" preference, which counts as on
     * when never stored. The preference is read second, so on API 21 and above it is never read.
     */
    public boolean isChatHeadEnabled(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && preferences.getBoolean("toggle_chat_head", true)
                && isOwnStickerApp(context) && (isProApp(context) || !isPhotoOrProInstalled(context));
    }

    /**
     * Searches each String[] in stickerLists. After init these are loveApps, eidApps and dogApps,
     * so a dogApps name gives true, while a name found only in stickerPackages gives false.
     */
    public boolean isInStickerLists(String packageName) {
        boolean cont = false;
        for (int i = 0; i < stickerLists.size(); i++) {
            String[] array = (String[]) stickerLists.get(i);
            if (containsString(packageName, array)) {
                cont = true;
                break;

            }
        }

        return cont;
    }

    /**
     * Returns the static list itself, not a copy.
     */
    public ArrayList getAltCategories() {
        return altCategories;
    }

    /**
     * Compares only the running app's own package name with the pro package name.
     */
    public boolean isProApp(Context context) {
        return context.getPackageName().equals("stickochat.chat.pro");
    }

    public ArrayList getMainCategories() {
        return mainCategories;
    }

    /**
     * True when the running app is the photo app, or when the pro app shows up in a live
     * PackageManager query through isAppInstalled.
     */
    public boolean isPhotoOrProInstalled(Context context) {
        if (context.getPackageName().equals("com.stickophoto.main")) {
            return true;
        }
        if (isAppInstalled(context, "stickochat.chat.pro")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Works like findInstalledPackage over stickerPackages: refreshes the cache, then returns the
     * first installed name in stickerPackages order, or null.
     */
    public String findInstalledStickerPackage(Context context) {
        refreshInstalledPackages(context);
        for (int i = 0; i < stickerPackages.length; i++) {
            if (isInstalledPackage(stickerPackages[i])) {
                return stickerPackages[i];
            }
        }

        return null;
    }

    /**
     * Rebuilds the cache from a full PackageManager query, keeping only names that
     * isStickerPackage accepts. The list is cleared first, so entries from an earlier scan do not
     * remain. Every later isInstalledPackage call reads what this leaves behind.
     */
    public void refreshInstalledPackages(Context context) {

        installedPackages.clear();
        ownPackage = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> packages =
                pm.getInstalledApplications(PackageManager.GET_META_DATA);

        for (ApplicationInfo packageInfo : packages) {
            System.out.println("package is " + packageInfo.packageName);

            if (isStickerPackage(packageInfo.packageName)) {

                System.out.println("package is exist" + packageInfo.packageName);
                InstalledPackage installedPackage = new InstalledPackage();
                installedPackage.packageName = packageInfo.packageName;
                installedPackages.add(installedPackage);
            }

        }
    }

    /**
     * The context is not used; the value is the one loaded at init or last passed to saveBgColor.
     */
    public int getBgColor(Context context) {
        return bgColor;
    }

    /**
     * Sends an implicit broadcast carrying only an action and the stickerData list as a
     * Serializable extra. Any receiver registered for that action gets it, and the list's contents
     * must be serializable for the extra to be written.
     */
    public void broadcastStickers(Context context) {

        Intent broadcastIntent = new Intent("shree_ganesh_send_stickers");
        broadcastIntent.putExtra("extra_stickers_data", stickerData);
        context.sendBroadcast(broadcastIntent);
    }
}
