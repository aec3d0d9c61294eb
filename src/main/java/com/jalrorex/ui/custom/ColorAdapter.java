/*
 * Supplies a grid adapter of fixed color swatches: each position maps to one entry of the shared
 * colors array, and getView paints that entry onto the color_view inside an inflated item layout.
 * The useBgColor flag chosen at construction decides which of two item layouts gets inflated.
 */
package com.jalrorex.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashMap;

import stickochat.chat.stickers.R;

public class ColorAdapter extends BaseAdapter
{
    Context context;
    private HashMap cache = new HashMap();
    /**
     * Read only when a new item view is inflated, so changing it later affects new views only;
     * recycled views keep the layout they were first built with.
     */
    public boolean useBgColor = false;

    /**
     * Static and public, so all instances share it, and any change to its contents or length shows
     * up in every adapter's count and swatches. Each value is passed as-is to setBackgroundColor.
     */
    public static Integer[] colors = {-1776926, -3646953, -16777216, -1, -65536,
            -5374161, -38476, -3318692, -8586240, -1015680, -7278960, -18751, -24454, -14634326, -8388608, -3730043,
            -6943, -8531, -9728477, -23296, -47872, -360334, -7650029, -16181, -360334, -744352, -13726889,
            -40121, -12525360, -256, -6632142, -1923217, -22993, -495081, -16711681, -8388652, -5952982, -8388864,
            -7722014, -2987746, -32944, -10185235, -1828, -2354116, -16711681, -16777077, -16741493, -29696,
            -6737204, -7667712, -1468806, -60269, -9868951, -5103070, -10496, -16744448};
    
    public ColorAdapter(Context context, boolean useBgColor)
    {
        this.context = context;
        this.useBgColor = useBgColor;
    }

    public int getCount()
    {
    	return colors.length;
    }

    /**
     * Always returns null, so a caller needing a position's color must read colors[position]
     * directly.
     */
    public Object getItem(int position)
    {
        return null;
    }

    public long getItemId(int position)
    {
        return position;
    }

    public View getView(int position, View view, ViewGroup vg)
    {
    	// Only a null convertView is inflated; a recycled view is reused and just repainted below.
    	if (view == null)
        {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if(useBgColor) {
            	view = inflater.inflate(R.layout.color_item_bgcolor, null);
            } else {
            	view = inflater.inflate(R.layout.color_item, null);
            }
        }
    	// Both item layouts must contain a view with id color_view, or the next line throws
    	// NullPointerException.
    	View imgView = view.findViewById(R.id.color_view);
    	System.out.println("here colorView" + imgView);
    	imgView.setBackgroundColor(colors[position]);
    	
    	// The root's id is overwritten with the position on every bind, so a recycled view's id
    	// tracks where it now sits: a view first bound at 0 and reused for 12 ends with id 12.
    	view.setId(position);
    	return view;
    }
}
