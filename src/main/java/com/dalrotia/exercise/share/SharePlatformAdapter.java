/*
 * Binds each ShareItem in a list to a row layout, showing its icon and title resources;
 * BaseQuickAdapter handles creating and recycling the rows.
 */
package com.dalrotia.exercise.share;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;

import app.share.ShareItem;

import java.util.List;

public class SharePlatformAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {

    public SharePlatformAdapter(int layoutResId, @Nullable List<ShareItem> data) {
        super(layoutResId, data);
    }

    /**
     * Called for each bound row; the row layout must contain views with ids iv_pic and tv_name.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, ShareItem item) {
        helper.setImageResource(R.id.iv_pic, item.getIconRes());
        helper.setText(R.id.tv_name, item.getTitleRes());
    }
}
