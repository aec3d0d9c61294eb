/*
 * Shows one page of stickers for a chosen category inside an SActivity. newInstance stores an app
 * index, a tab index and the category list as arguments, and onCreateView reads them back and
 * calls showStickers. showStickers fills the sticker grid with an adapter chosen by the type of
 * the page's first StickerItem. It also attaches a listener that passes the picked sticker to the
 * activity. Taps on the category ListView go to a listener that leaves this screen.
 */
package com.jalrorex.ui.custom;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.jalrorex.m.MemeGridAdapter;
import com.jalrorex.sticker.StickerCategory;
import com.jalrorex.sticker.StickerGridAdapter;
import com.jalrorex.sticker.StickerGroup;
import com.jalrorex.sticker.StickerItem;
import com.jalrorex.ui.SActivity;

import java.util.ArrayList;

import stickochat.chat.stickers.R;

public class CoverFlowFragment extends Fragment {
    private int appIndex;
    private int tabIndex;
    private ImageView appInstallImage;
    private RelativeLayout layoutContainer;
    Context context;
    private GridView categoryGrid;
    private GridView stickerGrid;
    public SActivity activity;
    public ArrayList items = new ArrayList();

    public static CoverFlowFragment newInstance(int appIndex, int tabindex, ArrayList items, SActivity sActivity) {
        System.out.println(" jaiho newInstance appIndex " + appIndex + " tabindex " + tabindex);
        CoverFlowFragment fragment = new CoverFlowFragment();
        // The keys written here must match the ones read back in onCreateView, since the fragment
        // is rebuilt only from this Bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("app_index", appIndex);
        bundle.putInt("tab_index", tabindex);
        bundle.putSerializable("sms_list", items);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The cast ties this fragment to an SActivity host; any other host throws
        // ClassCastException here.
        activity = (SActivity) getActivity();
        View view = inflater.inflate(R.layout.stickocoverflow_fragment, container, false);
        // getArguments is null unless arguments were set, as newInstance does, so the reads below
        // would throw.
        Bundle bundle = getArguments();
        tabIndex = bundle.getInt("tab_index");
        appIndex = bundle.getInt("app_index");
        items = (ArrayList) bundle.getSerializable("sms_list");
        System.out.println(" jaiho onCreateView appIndex " + appIndex + " tabindex " + tabIndex);

        final ListView list = (ListView) view.findViewById(R.id.category_list);
        list.setOnItemClickListener(new FragmentItemClickListener(this));

        stickerGrid = (GridView) view.findViewById(R.id.sticker_grid);
        categoryGrid = (GridView) view.findViewById(R.id.category_grid);
        categoryGrid.setVisibility(View.GONE);


        appInstallImage = (ImageView) view.findViewById(R.id.app_install_image);
        layoutContainer = (RelativeLayout) view.findViewById(R.id.layout_container);

        // appIndex must be a valid index into items, or get throws IndexOutOfBoundsException.
        StickerCategory cat = (StickerCategory) items.get(appIndex);

        showStickers(cat, tabIndex);


        return view;
    }


    /**
     * pageIndex picks a StickerGroup from the category, and the group's first StickerItem decides
     * the grid. For example, type "native_emoji" shows its textItems through EmojiTextAdapter,
     * while any type other than "meme_image" falls to a StickerGridAdapter over its sticker paths.
     * An empty group throws on get(0).
     */
    public void showStickers(StickerCategory category, int pageIndex) {
        StickerGroup group = (StickerGroup) category.stickers.get(pageIndex);
        ArrayList stickers = group.items;

        StickerGridAdapter adapter = null;
        System.out.println("yes here ");

        stickerGrid.setNumColumns(3);
        if (((StickerItem) stickers.get(0)).type.equals("meme_image")) {
            System.out.println("yes here 0");
            adapter = new StickerGridAdapter(this.context, ((StickerItem) stickers.get(0)).stickers);
            stickerGrid.setAdapter(new MemeGridAdapter(getActivity()));
        } else if (((StickerItem) stickers.get(0)).type.equals("native_emoji")) {
            System.out.println("yes here 1");
            adapter = new StickerGridAdapter(this.context, ((StickerItem) stickers.get(0)).stickers);
            stickerGrid.setAdapter(new EmojiTextAdapter(this.context, ((StickerItem) stickers.get(0)).textItems));
            stickerGrid.setNumColumns(3);
        } else {
            System.out.println("yes here 2");
            adapter = new StickerGridAdapter(this.context, ((StickerItem) stickers.get(0)).stickers);
            stickerGrid.setAdapter(adapter);
        }

        // StickerItemClickListener checks the same first item's type, so click handling matches
        // the adapter chosen above.
        stickerGrid.setOnItemClickListener(new StickerItemClickListener(this, stickers));
    }

}
