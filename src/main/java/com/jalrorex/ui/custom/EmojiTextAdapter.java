/*
 * Turns a caller-supplied list of integers into one-line text items: each element becomes a string
 * through EmojiLists.toEmojiString and is shown in the my_textview of an e_text_item row. Count,
 * items and ids all come from the list held in items, so the adapter reflects whatever that list
 * contains at the time of each call.
 */
package com.jalrorex.ui.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import stickochat.chat.stickers.R;

public class EmojiTextAdapter extends BaseAdapter
{
    Context context;
    
    private Integer[] faces = new Integer[] {128522, 128523, 128524, 128525, 128526, 128527, 128538, 128539,
            128540, 128541, 128542, 128543, 128554, 128555, 128556, 128557, 128558, 128559, 128587, 128588,
            128589, 128590, 128591, 128082, 128083, 128084, 128087, 128129, 128512, 128513, 128514, 128515,
            128516, 128517, 128518, 128519, 128521, 128528, 128529, 128530, 128531, 128532, 128533, 128534,
            128535, 128536, 128537, 128544, 128545, 128546, 128547, 128548, 128549, 128550, 128551, 128552,
            128553, 128560, 128561, 128562, 128563, 128564, 128565, 128566, 128567, 128581, 128582, 128583};
	
    private Integer[] effects = new Integer[] {128163, 128165, 127755, 127756, 127866, 127867, 127882, 127872,
	            127873, 127874, 127878, 127879, 127880, 127881, 128081, 128144};
	    
    private Integer[] hands = new Integer[] {128170, 128074, 128075, 128076, 128077, 128078, 128079, 128070,
	            128071, 128072, 128073, 128080, 9757, 9994, 9995, 9996};
	    
    private Integer[] plants = new Integer[] {127802, 127803, 127804, 127807, 127799, 127800, 127801, 127808,
	            127809};
	    
    private Integer[] hearts = new Integer[] {128139, 128143, 128154, 128155, 128156, 128157, 128158, 128159,
	            128145, 128146, 128147, 128148, 128149, 128150, 128151, 128152};
	    
    private Integer[] animals = new Integer[] {127917, 127886, 128012, 128013, 128014, 128015, 128027, 128028,
	            128029, 128030, 128031, 128042, 128043, 128044, 128045, 128046, 128047, 128058, 128059, 128110,
	            128111, 128122, 128123, 128124, 128125, 128126, 128127, 128570, 128571, 128572, 128573, 128574,
	            128575, 128586, 127877, 128000, 128001, 128002, 128003, 128004, 128005, 128006, 128007, 128008,
	            128009, 128016, 128017, 128018, 128019, 128020, 128021, 128022, 128023, 128024, 128025, 128032,
	            128033, 128034, 128035, 128036, 128037, 128038, 128039, 128040, 128041, 128048, 128049, 128050,
	            128051, 128052, 128053, 128054, 128055, 128056, 128057, 128102, 128103, 128104, 128105, 128112,
	            128113, 128114, 128115, 128116, 128117, 128118, 128119, 128120, 128121, 128128, 128130, 128131,
	            128134, 128135, 128520, 128568, 128569, 128576, 128584, 128585};
	    
    private Integer[] foods = new Integer[] {127834, 127835, 127836, 127837, 127838, 127839, 127850, 127851,
	            127852, 127853, 127854, 127855, 127868, 127828, 127829, 127830, 127831, 127841, 127842, 127846,
	            127847, 127848, 127849, 127856, 127858, 127859, 127860, 127861, 127863, 127864, 127865, 127888,
	            9749};
	    
    /**
     * Public and reassignable; whatever list is stored here drives getCount, getItem and getView.
     */
    public ArrayList items = new ArrayList();

    public EmojiTextAdapter(Context context, ArrayList emojis)
    {
        this.context = context;
    	// The caller's list is kept by reference, not copied, so later edits to it change what the
    	// adapter reports; on-screen items are not told of such edits unless notifyDataSetChanged
    	// is called. A null list makes getCount throw NullPointerException.
    	this.items = emojis;
    }

    public Integer getEmoji(int pos) {
    	// Elements are cast to Integer, so a list holding any other type throws ClassCastException
    	// here; a position outside 0 to size-1 throws IndexOutOfBoundsException.
    	return (Integer)items.get(pos);
    }
    
    public int getCount()
    {
    	return items.size();
    }

    public Object getItem(int position)
    {
        return getEmoji(position);
    }

    public long getItemId(int position)
    {
        // Ids are just positions, so they do not stay with an element when the list changes.
        return position;
    }

    public View getView(int position, View view, ViewGroup vg)
    {
    	// A recycled view skips inflation and only has its text replaced.
    	if (view == null)
        {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.e_text_item, null);
        }
    	String emoji = EmojiLists.toEmojiString((Integer)items.get(position));
    	TextView textView = (TextView)view.findViewById(R.id.my_textview);
    	
    	textView.setText(emoji);
    	
    	// The id follows the position the view is currently bound to, because recycled views are
    	// reused for other positions.
    	view.setId(position);
    	return view;
    }
}
