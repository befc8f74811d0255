/*
 * Binds each string item as an image source that Glide loads into the row's ImageView. That
 * ImageView is also registered as a child-click target.
 */
package com.dalrotia.practice.widget.exercise;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;

import java.util.List;

public class AnalysisAddNoteRecycleViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public AnalysisAddNoteRecycleViewAdapter(@Nullable List<String> data) {
        super(R.layout.exercise_analysis_add_note_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_show_image);
        Glide.with(mContext).load(item).into(imageView);
        // Without this registration, the OnItemChildClickListener in the image list views would
        // never fire.
        helper.addOnClickListener(R.id.iv_show_image);
    }
}
