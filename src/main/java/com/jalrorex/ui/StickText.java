/*
 * A TextView subclass with only the two usual constructors, each passed straight to TextView.
 */
package com.jalrorex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StickText extends TextView {
    public StickText(Context context) {
        super(context);
    }

    public StickText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
