// Stand-in for the afzkl ColorPickerView library's colour picker dialog: a row of swatches, a tap picks one.
package afzkl.development.colorpickerview.a;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows a preview strip over ten fixed swatches, a tap setting the colour; the library's dialog
 * instead offers a free hue and saturation picker.
 */
public class a extends AlertDialog implements View.OnClickListener {
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, 0xFFFF9800,
            Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA};
    private final View preview;
    private int color;

    public a(Context context, int initialColor) {
        super(context);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, size);
        LinearLayout row = new LinearLayout(context);
        for (int swatchColor : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(swatchColor);
            swatch.setTag(swatchColor);
            swatch.setOnClickListener(this);
            row.addView(swatch, new LinearLayout.LayoutParams(0, size, 1));
        }
        layout.addView(row);
        setView(layout);
        a(initialColor);
    }

    @Override
    public void onClick(View swatch) {
        a((Integer) swatch.getTag());
    }

    public void a(int color) {
        this.color = color;
        preview.setBackgroundColor(color);
    }

    public int a() {
        return color;
    }
}
