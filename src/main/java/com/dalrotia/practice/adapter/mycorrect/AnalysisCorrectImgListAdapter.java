/*
 * Shows each answer sheet's correction image as a thumbnail cell, and opens a full-screen image
 * pager over all sheets when any cell is tapped. convert loads the thumbnail through Glide with a
 * placeholder. The click handler builds the URL list from the adapter's data at tap time, so the
 * pager reflects the current list rather than the list as it was when the row was bound.
 */
package com.dalrotia.practice.adapter.mycorrect;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.shenlun.ManualCorrectResult;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.ActivityNavigator;

/**
 * 试题解析-批改图片
 */
public class AnalysisCorrectImgListAdapter extends BaseQuickAdapter<ManualCorrectResult.AnswerSheetBean, BaseViewHolder> {
    public AnalysisCorrectImgListAdapter(int layoutResId, @Nullable List<ManualCorrectResult.AnswerSheetBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ManualCorrectResult.AnswerSheetBean data) {
        ImageView imageView = holder.getView(R.id.correct_img);
        // The appended processing query asks for a 100x100 fill-resized thumbnail at quality 100;
        // the pager at 45 gets the plain URLs without it.
        String url = data.getCorrection_img() + "?x-oss-process=image/resize,limit_0,m_fill,w_100,h_100/quality,q_100";
        Glide.with(mContext).load(url)
                .placeholder(R.mipmap.bg_correct_blank)
                .into(imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty data list opens nothing.
                if (!ListUtils.isEmptyList(mData)) {
                    List<String> paths = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) { // 收集所有批改图片的URL
                        paths.add(mData.get(i).getCorrection_img());
                    }
                    // The position is read at click time, so it stays correct after rows are
                    // inserted or removed since binding.
                    ActivityNavigator.showImagePager(mContext, paths, holder.getAdapterPosition());
                }
            }
        });
    }
}
