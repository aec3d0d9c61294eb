/*
 * Routes a tap on a sticker category cell to its destination. The tapped StickerCategory is read
 * from the fragment's smsList at the tapped position, so that list must line up with the grid's
 * adapter. The gallery entry opens the system image picker with request code 3000, and
 * StickerTabFragment.onActivityResult turns that result into a file path for SActivity. Every
 * other entry finishes the host activity and then starts another installed app, a store page, or
 * this app's SGridActivity.
 */
package com.jalrorex.sticker;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.jalrorex.utils.StickerManager;

import stickochat.chat.stickers.R;

class AppItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Owning fragment; it supplies smsList, the activity used for launches, and the target for
	 * startActivityForResult.
	 */
	final StickerTabFragment stickerTabFragment;

	AppItemClickListener(StickerTabFragment stickerTabFragment) {
		this.stickerTabFragment = stickerTabFragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		StickerCategory tab = (StickerCategory) this.stickerTabFragment.smsList.get(position);
		
		System.out.println(tab.packages+"handle handleExternalApp onItemClick"+StickerManager.galleryApps[0]);
		// Only the category whose packages value equals StickerManager.galleryApps takes the
		// picker branch. The picker is started through the fragment so that its onActivityResult
		// receives request code 3000.
		if (tab.packages.equals(StickerManager.galleryApps)) {
			Intent i = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

			i.setType("image/*");

			this.stickerTabFragment.startActivityForResult(i, 3000);
		} else {
			this.stickerTabFragment.getActivity().finish();
			// For com.stickosms, this opens that app's conversation list when it is installed, and
			// otherwise its Play Store listing through ACTION_VIEW.
			if (StickerManager.containsString("com.stickosms", tab.packages)) {

				if (StickerManager.getInstance(this.stickerTabFragment.getActivity()).isAppInstalled(this.stickerTabFragment.getActivity(),
						"com.stickosms")) {
					Intent i = new Intent(Intent.ACTION_MAIN);
					i.setComponent(new ComponentName("com.stickosms",
							"shree.ganesh.mms.ui.ConversationList"));
					this.stickerTabFragment.getActivity().overridePendingTransition(
							R.anim.page_slide_in_right,
							R.anim.page_slide_out_left);
					this.stickerTabFragment.getActivity().startActivity(i);
				} else {
					Intent myIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=com.stickosms"));
					this.stickerTabFragment.getActivity().startActivity(myIntent);
				}

			} else {
				this.stickerTabFragment.getActivity().getPackageName();

				String pkg = StickerManager.getInstance(this.stickerTabFragment.getActivity()).findInstalledPackage(
						this.stickerTabFragment.getActivity(), tab.packages);
				System.out.println(" getExternalAppInstalledPKG " + pkg);
				// An external category launches SGridActivity inside whichever of its packages
				// findInstalledPackage reports. When none is found, or the category is not
				// external, this app's own SGridActivity starts with page_index set to the tapped
				// position.
				if (tab.external && pkg != null) {
					Intent i = new Intent(Intent.ACTION_MAIN);
					i.setComponent(new ComponentName(pkg,
							"com.jalrorex.s.SGridActivity"));
					this.stickerTabFragment.getActivity().overridePendingTransition(
							R.anim.page_slide_in_right,
							R.anim.page_slide_out_left);
					this.stickerTabFragment.getActivity().startActivity(i);
				} else {
					Intent i = new Intent(StickerManager.getInstance(this.stickerTabFragment.getActivity())
							.getSelectedPackage());
					i.putExtra("page_index", position);
					i.setClass(this.stickerTabFragment.getActivity(), SGridActivity.class);
					this.stickerTabFragment.getActivity().overridePendingTransition(
							R.anim.page_slide_in_right,
							R.anim.page_slide_out_left);
					this.stickerTabFragment.getActivity().startActivity(i);
				}
			}
		}
	}
}
