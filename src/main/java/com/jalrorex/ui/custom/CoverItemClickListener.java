/*
 * A click handler bound to one cover position; a tap makes the adapter's cover flow select the
 * group at that position.
 */
package com.jalrorex.ui.custom;

import android.view.View;

class CoverItemClickListener implements View.OnClickListener {
    final CoverFlowAdapter adapter;
    final int pos;

    CoverItemClickListener(CoverFlowAdapter adapter, int pos) {
        this.adapter = adapter;
        this.pos = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.coverFlow.selectGroup(pos);
    }
}
