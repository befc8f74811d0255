/*
 * Lists DocumentBean items as menu rows, each with the same document icon and the item's name. A
 * row click passes the item and its layout position, read at click time, to the
 * MenuNoteClickListener; with no listener set, clicks do nothing.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.DocumentBean;

import java.util.List;

public class MenuNoteAdapter extends BaseQuickAdapter<DocumentBean,BaseViewHolder> {

    public MenuNoteClickListener clickListener;

    public MenuNoteAdapter(int layoutResId, List<DocumentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DocumentBean item) {
        helper.setImageResource(R.id.iv_menu_icon,R.mipmap.menu_you_ke_document);
        helper.setText(R.id.tv_name,item.getName());

        // Set on each bind so the lambda captures the item and holder this recycled view shows
        // now.
        helper.itemView.setOnClickListener(v -> notifyItemClick(item,helper,v));
    }

    public final boolean isLiveOrVideo(int lType) {
        return lType == 1 || lType == 6;
    }

    private void notifyItemClick(DocumentBean item,BaseViewHolder helper,View v) {
        if (clickListener != null) {
            clickListener.onItemClick(item,helper.getLayoutPosition());
        }
    }

    public void setClickItemListener(MenuNoteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface MenuNoteClickListener {
        void onItemClick(DocumentBean item, int position);
    }
}
