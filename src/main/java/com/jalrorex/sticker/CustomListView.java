/*
 * Grid of the default stickers that sends a tapped sticker to one app and then closes its dialog.
 * The sticker paths are read once from StickerManager at construction, and the adapter decodes
 * each cell with TextAlign.loadSticker as it binds. A tap decodes the sticker again, writes it
 * through ShareItemClickListener.shareIntent and aims the intent at packageName. setListner and
 * setPacakegeName must both be called before the first tap, since onItemClick uses both.
 */
package com.jalrorex.sticker;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.jalrorex.ui.custom.TextAlign;
import com.jalrorex.utils.ResultListener;
import com.jalrorex.utils.StickerManager;

import java.util.ArrayList;

/**
 * The sticker grid of the chat-head dialog: a tapped sticker is sent to the messaging app in front.
 */
public class CustomListView extends GridView implements AdapterView.OnItemClickListener {

	private Context context;
	private ArrayList paths;
	private ResultListener listener;
	private String packageName;

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		paths = StickerManager.getInstance(context).getDefaultStickerPaths();
		setAdapter(new BaseAdapter() {
			public int getCount() {
				return paths.size();
			}

			public Object getItem(int position) {
				return paths.get(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View view, ViewGroup parent) {
				if (view == null) {
					// Recycled cells are reused as they are; only a fresh cell creates an
					// ImageView, and every bind replaces its bitmap.
					view = new ImageView(CustomListView.this.context);
				}
				((ImageView) view).setImageBitmap(TextAlign.loadSticker(
						CustomListView.this.context, (String) paths.get(position)));
				return view;
			}
		});
		setOnItemClickListener(this);
	}

	public void setListner(ResultListener listener) {
		this.listener = listener;
	}

	public void setPacakegeName(String pack) {
		this.packageName = pack;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent share = ShareItemClickListener.shareIntent(context,
				TextAlign.loadSticker(context, (String) paths.get(position)));
		// A null intent means writing the PNG failed, so nothing is sent and the dialog stays
		// open.
		if (share == null) {
			return;
		}
		share.setPackage(packageName);
		// Started from the chat-head service, which has no task of its own.
		share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(share);
		listener.dismissDialog();
	}
}
