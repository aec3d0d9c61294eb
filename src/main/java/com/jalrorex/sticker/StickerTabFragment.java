/*
 * Shows one tab of the sticker screen, built from a serialized list of StickerCategory entries
 * passed in its arguments. Tab 0 lists every category in the category_list grid, whose taps go to
 * AppItemClickListener. Other tabs fill category_grid from the category at app_index, passing
 * tabIndex - 1 to CategoryAdapter. showExternalApp then decides which grids or the install image
 * are visible, an ad may be loaded, and onActivityResult completes the gallery pick that
 * AppItemClickListener begins.
 */
package com.jalrorex.sticker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jalrorex.ui.SActivity;
import com.jalrorex.utils.StickerManager;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

import stickochat.chat.stickers.R;

public class StickerTabFragment extends Fragment {

	/**
	 * Public because AppItemClickListener indexes it by tapped position; onCreateView replaces it
	 * with the argument list.
	 */
	public ArrayList smsList;
	private GridView stickerGrid;
	private GridView categoryGrid;
	private int tabIndex;
	private int appIndex;
	private ImageView installImage;
	private RelativeLayout layoutContainer;
	private Random random;

	public StickerTabFragment() {
		smsList = new ArrayList();
	}

	/**
	 * onCreateView reads these three arguments back. The list must have an entry at app_index,
	 * because onCreateView reads that entry on every tab.
	 */
	public static StickerTabFragment newInstance(int app_index, int tab_index,
			ArrayList arrayList) {

		StickerTabFragment fragment = new StickerTabFragment();
		Bundle args = new Bundle();
		args.putInt("app_index", app_index);
		args.putInt("tab_index", tab_index);
		args.putSerializable("sms_list", arrayList);

		fragment.setArguments(args);
		return fragment;
	}

	// Shows an ad on roughly one in three views when a network is available
	private void loadAdView(View rootView) {
		Boolean internetAvailable = false;
		ConnectivityManager cm = (ConnectivityManager) this.getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// A network that is still connecting counts as available, so an ad may be requested before
		// the connection is fully up.
		boolean isConnected = activeNetwork != null
				&& activeNetwork.isConnectedOrConnecting();
		if (isConnected) {
			internetAvailable = true;
		}
		AdView adView = (AdView) rootView.findViewById(R.id.adView);
		adView.setVisibility(View.GONE);
		if (internetAvailable) {
			random = new Random();
			int n = random.nextInt(3);
			if (n == 2) {
				adView.setVisibility(View.VISIBLE);
				adView.a(new com.google.android.gms.ads.f().b(
						"DFEED896DE57B43950D6CE4B32250FB1").a());
			}
		}
	}

	/**
	 * Must run after the adapters are set, because it checks categoryGrid's adapter count and
	 * hides a category grid that has a single entry. For an external category outside tab 0, the
	 * install image replaces both grids, and its taps go to AppClickListener.
	 */
	private void showExternalApp(StickerCategory tab) {
		System.out.println("handle handleExternalApp 0");
		installImage.setVisibility(View.GONE);
		categoryGrid.setVisibility(View.VISIBLE);
		stickerGrid.setVisibility(View.VISIBLE);
		if (tabIndex == 1) {
			if (appIndex == 3) {

			}
		}

		if (appIndex == 0) {

		}
		if (categoryGrid.getAdapter() != null) {
			if (categoryGrid.getAdapter().getCount() == 1) {
				categoryGrid.setVisibility(View.GONE);
			}
		}
		if (tab.external && tabIndex != 0) {
			installImage.setImageResource(tab.installImageRes);
			installImage.setVisibility(View.VISIBLE);

			stickerGrid.setVisibility(View.GONE);
			categoryGrid.setVisibility(View.GONE);
			installImage.setOnClickListener(new AppClickListener(this, tab));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_section_dummy,
				container, false);
		Bundle mBundle = getArguments();
		// getArguments() is used without a null check, so the fragment must be created through
		// newInstance.
		tabIndex = mBundle.getInt("tab_index");
		appIndex = mBundle.getInt("app_index");
		smsList = (ArrayList) mBundle.getSerializable("sms_list");
		GridView grid = (GridView) rootView.findViewById(R.id.category_list);
		// The listener is attached to category_list on every tab, but only tab 0 gives that grid
		// an adapter.
		grid.setOnItemClickListener(new AppItemClickListener(this));

		stickerGrid = (GridView) rootView.findViewById(R.id.sticker_grid);
		categoryGrid = (GridView) rootView.findViewById(R.id.category_grid);
		installImage = (ImageView) rootView
				.findViewById(R.id.app_install_image);
		layoutContainer = (RelativeLayout) rootView
				.findViewById(R.id.layout_container);
		if (tabIndex == 0) {
			ArrayList categories = new ArrayList();
			// Example: three entries in smsList give three CategoryItem cells, each with that
			// entry's name and icon.
			for (int i = 0; i < smsList.size(); i++) {
				categories.add(new CategoryItem(
						((StickerCategory) smsList.get(i)).name,
						((StickerCategory) smsList.get(i)).icon));
			}

			CategoryAdapter2 adapter = new CategoryAdapter2(
					getActivity(), categories);
			grid.setAdapter(adapter);
		} else {
			CategoryAdapter categoryAdapter = new CategoryAdapter(categoryGrid,
					stickerGrid, getActivity(),
					(StickerCategory) smsList.get(appIndex), tabIndex - 1);
			categoryGrid.setAdapter(categoryAdapter);
		}
		// The ad view is hidden first, and loadAdView runs only when isPhotoOrProInstalled returns
		// false, so otherwise the ad stays hidden.
		showExternalApp((StickerCategory) smsList.get(appIndex));
		((AdView) rootView.findViewById(R.id.adView))
				.setVisibility(View.GONE);
		if (!StickerManager.getInstance(getActivity()).isPhotoOrProInstalled(
				getActivity())) {
			loadAdView(rootView);
		}
		return rootView;
	}

	public void hideInstallImage() {
		if (installImage != null) {
			installImage.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 3000 matches the picker started by AppItemClickListener. Any other request code, a
		// cancelled pick, or null data falls through to the "You haven't picked Image" toast.
		try {
			// When an Image is picked
			if (requestCode == 3000
					&& resultCode == Activity.RESULT_OK
					&& null != data) {
				// Get the Image from data

				Uri selectedImage = data.getData();
				String[] filePathColumn = { MediaStore.Images.Media.DATA };

				// Get the cursor
				Cursor cursor = getActivity().getContentResolver().query(
						selectedImage, filePathColumn, null, null, null);
				String imgDecodableString;
				try {
					// Move to first row
					cursor.moveToFirst();

					int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
					imgDecodableString = cursor.getString(columnIndex);
				} finally {
					// The cursor is closed even if reading fails. A null cursor also throws here,
					// and the outer catch turns that into the "Something went wrong" toast.
					cursor.close();
				}
				Intent intent = new Intent("image_from_gallery");
				// What is sent under the "bitmap" extra is the file path string from the DATA
				// column, not a decoded image.
				intent.putExtra("bitmap", imgDecodableString);
				intent.setClass(getActivity(), SActivity.class);
				startActivity(intent);
			} else {
				Toast.makeText(getActivity(), "You haven't picked Image",
						Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			Toast.makeText(getActivity(), "Something went wrong",
					Toast.LENGTH_LONG).show();
		}

	}
}
