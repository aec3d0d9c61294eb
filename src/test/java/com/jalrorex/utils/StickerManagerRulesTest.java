/*
 * Robolectric tests for the app-wide StickerManager instance. They cover its bitmap outline and
 * shadow drawing, its lookups of installed packages, and its package-list rules and sticker
 * broadcast. setUp fetches the manager for the test Application. install registers a bare
 * PackageInfo with the shadow package manager, so lookups see it as installed. square builds a
 * transparent bitmap with a red square for the drawing checks.
 */
package com.jalrorex.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes setPixel and getPixel act on real pixel memory, which the pixel
 * assertions below rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerManagerRulesTest {
    Application app;
    StickerManager sm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        sm = StickerManager.getInstance(app);
    }

    void install(String pkg) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(p);
    }

    /**
     * The red area spans from inclusive to to exclusive on both axes, and everything else stays
     * fully transparent; square(200, 20, 180) gives a 160-pixel red block with a 20-pixel clear
     * margin.
     */
    Bitmap square(int size, int from, int to) {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int x = from; x < to; x++) for (int y = from; y < to; y++) b.setPixel(x, y, Color.RED);
        return b;
    }

    @Test
    public void outlineAndShadow() {
        Bitmap out = sm.addOutline(square(200, 20, 180));
        assertEquals(200, out.getWidth());
        assertEquals(Color.RED, out.getPixel(100, 100));
        // Column 19 lies one pixel outside the red edge at 20, so the outline must be white there.
        // Column 5, fifteen pixels out, must stay transparent.
        assertEquals(Color.WHITE, out.getPixel(19, 100));
        assertEquals(0, Color.alpha(out.getPixel(5, 100)));

        Bitmap sh = sm.drawShadow(square(100, 0, 100), 100, 100, Color.BLACK, 3, 10f, 10f);
        assertEquals(Color.RED, sh.getPixel(45, 45));
        int s = sh.getPixel(95, 95);
        // The whole source is red, yet the test expects pixel (95, 95) to be more than half opaque
        // with a zero red channel, and pixel (2, 98) to be fully transparent.
        assertTrue(Color.alpha(s) > 128 && Color.red(s) == 0);
        assertEquals(0, Color.alpha(sh.getPixel(2, 98)));
    }

    @Test
    public void installedPackageLookups() {
        install("dog.chat.stickers");
        install("stickotext.main");
        install("com.whatsapp");
        assertEquals("dog.chat.stickers", sm.findInstalledPackage(app, StickerManager.dogApps));
        // com.whatsapp is installed, but the test still expects null for this array.
        assertNull(sm.findInstalledPackage(app, new String[]{"com.whatsapp", "islamic.eid.stickers"}));
        assertEquals("stickotext.main", sm.findInstalledStickerPackage(app));
    }

    @Test
    public void listRulesAndBroadcast() {
        assertTrue(sm.isInStickerLists("islamic.eid.stickers"));
        assertFalse(sm.isInStickerLists("stickotext.main"));
        assertEquals("stickotext.main", StickerManager.firstNonProPackage(new String[]{"stickochat.chat.pro", "stickotext.main"}));
        // Every entry of proApps is a pro package, and the test then expects stickochat.chat.pro
        // back.
        assertEquals("stickochat.chat.pro", StickerManager.firstNonProPackage(StickerManager.proApps));
        assertFalse(sm.shouldShowChatHead(app));

        sm.broadcastStickers(app);
        // The shadow Application records every broadcast sent, and index 0 is the first one sent
        // in this test.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("shree_ganesh_send_stickers", sent.getAction());
        assertEquals(StickerManager.stickerData, sent.getSerializableExtra("extra_stickers_data"));
    }
}
