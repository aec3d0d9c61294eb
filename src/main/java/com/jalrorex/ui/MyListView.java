/*
 * A plain TextView subclass that only passes both standard constructors through and adds no
 * behaviour.
 */
package com.jalrorex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyListView extends TextView {
    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
