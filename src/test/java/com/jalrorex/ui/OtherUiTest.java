/*
 * Covers two smaller screens. One is the web activity, which loads the intent's URL, keeps
 * followed links in its own WebView and sends a snapshot of the page to the sticker editor as a
 * Base64 PNG extra. The other is four selector adapters that each render a MainItem row as an icon
 * and a name. Native graphics mode makes the snapshot a real bitmap that can be encoded and
 * decoded.
 */
package com.jalrorex.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import stickochat.chat.stickers.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherUiTest {

    @Test
    public void webActivityLoadsFollowsAndCaptures() {
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        WebActivity a = Robolectric.buildActivity(WebActivity.class, in).setup().get();
        WebView web = (WebView) a.findViewById(R.id.web_view);
        ShadowWebView sw = shadowOf(web);
        assertEquals("https://example.com/a", sw.getLastLoadedUrl());
        // Returning true means the client loads the link itself, which the next last-loaded URL
        // check confirms.
        assertTrue(sw.getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/b"));
        assertEquals("https://example.com/b", sw.getLastLoadedUrl());

        // Robolectric's WebView never takes a frame from layout()
        ReflectionHelpers.setField(web, "mRight", 300);
        // The forced 300 by 200 frame is what the capture draws, so the decoded width of 300 shows
        // the snapshot takes the view's size.
        ReflectionHelpers.setField(web, "mBottom", 200);
        a.findViewById(R.id.capture_btn).performClick();
        Intent out = shadowOf(a).getNextStartedActivity();
        assertEquals(SActivity.class.getName(), out.getComponent().getClassName());
        // Flag 0 is Base64.DEFAULT.
        byte[] png = Base64.decode(out.getStringExtra("bitmap"), 0);
        assertEquals(300, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
    }

    @Test
    public void selectorAdaptersShowIconAndName() {
        // A set-up activity supplies the context that inflates the rows, and each adapter also
        // gets an unstarted activity of its own screen type.
        Context c = Robolectric.setupActivity(CropActivity.class);
        ArrayList rows = new ArrayList();
        ColorDrawable icon = new ColorDrawable(0xff00ff00);
        rows.add(new MainItem(icon, "Crop"));
        ArrayAdapter[] adapters = {
                new CropSelectorAdapter(Robolectric.buildActivity(CropActivity.class).get(), c, rows),
                new DesiSelectorAdapter(Robolectric.buildActivity(DesiSActivity.class).get(), c, rows),
                new MainSelectorAdapter(Robolectric.buildActivity(MActivity.class).get(), c, rows),
                new StickerSelectorAdapter(Robolectric.buildActivity(SActivity.class).get(), c, rows)};
        for (ArrayAdapter ad : adapters) {
            android.view.View row = ad.getView(0, null, new FrameLayout(c));
            // assertSame shows the adapter puts the item's own drawable on the icon view.
            assertSame(icon, ((ImageView) row.findViewById(R.id.iv_icon)).getDrawable());
            assertEquals("Crop", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        }
    }
}
