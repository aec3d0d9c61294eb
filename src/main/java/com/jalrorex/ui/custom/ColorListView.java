/*
 * Builds a closable color picker panel. Once its XML is inflated, it fills itself with the
 * color_list layout and backs the grid with a ColorAdapter in background-color mode. Item clicks
 * and the close button go to listener objects that are given this view. The setters store the host
 * activity, the result listener and the package name on the view.
 */
package com.jalrorex.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.jalrorex.ui.ColorHostActivity;
import com.jalrorex.utils.ResultListener;

import stickochat.chat.stickers.R;

public class ColorListView extends LinearLayout {

	private Context context;
	private ResultListener listener;
	private String packageName;
	/**
	 * Package-private, so other classes in this package can reach the host set by setActivity.
	 */
	ColorHostActivity activity;
	private ColorAdapter adapter;

	public ColorListView(Context context) {
		super(context);
		this.context = context;
	}

	public ColorListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		
		((Activity)context).getLayoutInflater().inflate(R.layout.color_list,this);
		
		GridView gridView = (GridView)this.findViewById(R.id.my_color_list);
		// Passing true selects the color_item_bgcolor item layout.
		adapter = new ColorAdapter(context,true);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new ColorItemClickListener(this));
		
		ImageButton closeBtn = (ImageButton)this.findViewById(R.id.close_btn);
		closeBtn.setOnClickListener(new ColorCloseListener(this));
	}
	
	public void setActivity(ColorHostActivity activity) {
		this.activity = activity;
	}

	public void setListner(ResultListener listener) {
		this.listener = listener;
	}

	public void setPacakegeName(String pack) {
		this.packageName = pack;
	}
}
