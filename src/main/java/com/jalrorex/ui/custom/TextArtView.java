/*
 * Hosts a list of text items. After inflation it fills itself with the text_grid layout and
 * attaches a TextItemAdapter to the ListView. Item clicks and the hidden close button go to
 * listener objects that are given this view. setText refills the adapter with new content, and the
 * setters store the host activity, the result listener and the package name.
 */
package com.jalrorex.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalrorex.text.TextItemAdapter;
import com.jalrorex.ui.SActivity;
import com.jalrorex.utils.ResultListener;

import stickochat.chat.stickers.R;

public class TextArtView extends LinearLayout
{
	Context context;
	/**
	 * Despite its name, this holds the ListView with id mm_grid.
	 */
	ListView gridView;
	private ResultListener listener;
	private String packageName;
	SActivity activity;
	TextItemAdapter textAdapter;

	public TextArtView(Context context)
	{
		super(context);
		this.context = context;
	}

	public TextArtView(Context context, AttributeSet attrs)
	{
		super(context,attrs);
		this.context = context;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		
		((Activity)context).getLayoutInflater().inflate(R.layout.text_grid,this);
		
		gridView = (ListView)this.findViewById(R.id.mm_grid);
		
		ImageButton closeBtn = (ImageButton)this.findViewById(R.id.close_btn);
		// The button is hidden but still gets its listener, so making it visible later needs no
		// extra wiring.
		closeBtn.setVisibility(View.GONE);
		closeBtn.setOnClickListener(new TextCloseListener(this));
		
		textAdapter = new TextItemAdapter(context, "", false);
		gridView.setAdapter(textAdapter);
		gridView.setOnItemClickListener(new TextItemClickListener(this));
	}
	
	public void setActivity(SActivity activity)
	{
		this.activity = activity;
	}

	public void setListner(ResultListener listener)
	{
		this.listener = listener;
	}

	public void setPacakegeName(String pack)
	{
		this.packageName = pack;
	}

	public void setText(String text) {
		// textAdapter is created in onFinishInflate, so calling this before inflation finishes
		// throws NullPointerException.
		textAdapter.fillWith(text);
	}
}
