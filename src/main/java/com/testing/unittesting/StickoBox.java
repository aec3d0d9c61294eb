/*
 * Custom layout that inflates a sticker box into itself and shows a sticker image inside it. The
 * constructor prepares full-width, 300-pixel-high params, which are applied to the image once
 * inflation finishes. setImageBitmap then hands a resource id to a StickTask, together with this
 * view and the image view.
 */
package com.testing.unittesting;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import stickochat.chat.stickers.R;

public class StickoBox extends LinearLayout{

	RelativeLayout container;
	private Context context;
	RelativeLayout.LayoutParams imageParams;
	private ImageView stickImage;
	boolean loading = false;

	public StickoBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		imageParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 300);

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The inflating context must be an Activity, or this cast throws.
		Activity activity = (Activity) context;
		activity.getLayoutInflater().inflate(R.layout.stick_box_layout, this);
		this.container = (RelativeLayout) findViewById(R.id.stick_box_container);

		stickImage = (ImageView) findViewById(R.id.my_stick_image);
		stickImage.setLayoutParams(imageParams);
	}

	public void setImageBitmap(String resourceId) {
		if(!loading) {
			(new StickTask(this,stickImage)).execute(resourceId);
		}
	}

}
