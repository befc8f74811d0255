/*
 * Binds each collection folder bean to a list row, showing the folder's name and its question
 * count; the base quick adapter calls convert once for each row it binds.
 */
package com.dalrotia.tikulib.adapters.mycollect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mycollect.MyCollectFoldeDetailBean;

import java.util.List;

public class MyCollectListAapter extends BaseQuickAdapter<MyCollectFoldeDetailBean,BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder helper, MyCollectFoldeDetailBean item) {
        helper.setText(R.id.tv_collect_folder_name,item.getName());
        // The count becomes a string by concatenation with an empty string, and that string then
        // fills the placeholder in the collect_favorite_num resource.
        helper.setText(R.id.tv_collect_num, mContext.getResources().getString(R.string.collect_favorite_num,""+item.getQuestion_count()));
    }

    public MyCollectListAapter(int layoutResId, @Nullable List<MyCollectFoldeDetailBean> data) {
        super(layoutResId, data);
    }
}
