/*
 * Finds the launcher activity through the package manager rather than naming a class, then starts
 * it through setup. It checks that the category grid shows one entry per main category. It then
 * lays out and renders the window into a PNG file.
 */
package stickochat.chat.stickers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.jalrorex.sticker.CategoryAdapter2;
import com.jalrorex.utils.StickerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start command: launches the manifest's launcher, prints its categories, draws its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherShowsCategoryList() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("stickochat.chat.stickers");
        // The class is loaded by name from the launch intent's component. If the manifest's
        // launcher changes, the test follows it without edits.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling runs tasks posted during startup, so the grid's adapter is filled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Launcher: " + launcher.getName());
        CategoryAdapter2 list = (CategoryAdapter2) ((GridView) activity.findViewById(R.id.category_list)).getAdapter();
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("Category: " + list.getCategory(i).name);
        }
        // The grid must hold exactly as many entries as StickerManager reports main categories.
        assertEquals(StickerManager.getInstance(activity).getMainCategories().size(), list.getCount());

        View screen = activity.getWindow().getDecorView();
        // The decor view is measured with EXACTLY specs and laid out at 480 by 800, the same size
        // as the bitmap below, so the whole screen fits the picture.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path comes from the start.picture system property, or target/start.png when it is
        // unset. Try-with-resources closes the stream even if compress throws. PNG is lossless, so
        // the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("start.picture", "target/start.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
