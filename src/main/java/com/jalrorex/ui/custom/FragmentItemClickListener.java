/*
 * Handles a tap on CoverFlowFragment's category list by closing the host activity and opening a
 * sticker grid for the tapped category. If the category is external and StickerManager finds one
 * of its packages installed, the grid activity inside that package is launched by component name.
 * Otherwise this app's SGridActivity starts, with the tapped position as page_index.
 */
package com.jalrorex.ui.custom;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jalrorex.sticker.SGridActivity;
import com.jalrorex.sticker.StickerCategory;
import com.jalrorex.utils.StickerManager;

import stickochat.chat.stickers.R;

class FragmentItemClickListener implements AdapterView.OnItemClickListener {
    final CoverFlowFragment fragment;

    FragmentItemClickListener(CoverFlowFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onItemClick(AdapterView adapter, View view, int pos, long id) {
        System.out.println("handle handleExternalApp onItemClick");
        // finish() only asks for the activity to close, so getActivity still returns it for the
        // lookups and startActivity calls below.
        fragment.getActivity().finish();
        StickerCategory item = (StickerCategory) fragment.items.get(pos);
        String installedPackage = StickerManager.getInstance(fragment.getActivity()).findInstalledPackage(fragment.getActivity(), item.packages);
        System.out.println(" getExternalAppInstalledPKG " + installedPackage);
        // Both checks are needed. A non-external category always goes to the local grid, and a
        // null package sends even an external one there.
        if (item.external && installedPackage != null) {

            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setComponent(new ComponentName(installedPackage, "com.jalrorex.s.SGridActivity"));
            fragment.getActivity().overridePendingTransition(R.anim.page_slide_in_right, R.anim.page_slide_out_left);
            fragment.getActivity().startActivity(i);

        } else {
            // The action comes from StickerManager's selected package. setClass then makes the
            // intent explicit, so SGridActivity receives it whatever that action holds.
            Intent intent = new Intent(StickerManager.getInstance(fragment.getActivity()).getSelectedPackage());
            intent.putExtra("page_index", pos);
            intent.setClass(fragment.getActivity(), SGridActivity.class);
            fragment.getActivity().overridePendingTransition(R.anim.page_slide_in_right, R.anim.page_slide_out_left);
            fragment.getActivity().startActivity(intent);
        }
    }
}
