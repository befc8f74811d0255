/*
 * Lists NodeSearchModel key/value options and highlights the one whose key equals selectedKey with
 * the main colour and a check icon. setSelectedKey only stores the key, so the caller must refresh
 * the adapter for the change to show.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.NodeSearchModel;

import java.util.List;

public class MyCourseNodeSearchAdapter extends BaseQuickAdapter<NodeSearchModel, BaseViewHolder> {

    /**
     * Starts at 0, so an option with key 0 shows as selected before setSelectedKey is ever called.
     */
    public int selectedKey = 0;

    public MyCourseNodeSearchAdapter(int layoutResId, @Nullable List<NodeSearchModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NodeSearchModel item) {
        // 名称
        helper.setText(R.id.tv_name, item.getValue());
        // Colour and icon visibility are both set on every bind, so recycled rows lose any earlier
        // selection state.
        int id = item.getKey() == selectedKey ? R.color.tikusdk_color_main : R.color.c333333;
        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, id));
        helper.setGone(R.id.iv_select, item.getKey() == selectedKey);
    }

    public int getSelectedKey() {
        return selectedKey;
    }

    public void setSelectedKey(int selectedKey) {
        this.selectedKey = selectedKey;
    }
}
