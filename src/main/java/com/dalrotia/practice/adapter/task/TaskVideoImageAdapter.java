/*
 * Shows image and video attachments as rounded thumbnails and adds a play icon only for videos.
 */
package com.dalrotia.practice.adapter.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.view.widget.roundimageview.RoundedImageView;

import java.util.List;

public class TaskVideoImageAdapter extends BaseQuickAdapter<AccessoriesFileBean, BaseViewHolder> {
    public TaskVideoImageAdapter(int layoutResId, @Nullable List<AccessoriesFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AccessoriesFileBean item) {
        RoundedImageView imageView = helper.getView(R.id.riv_pic);
        // A file_type of 0 loads as a plain image, and 1 loads the same way but with the play
        // overlay. Any other type ignores the URL and shows the fixed placeholder.
        if (item.getFile_type() == 0) {
            helper.setGone(R.id.iv_play, false);
            // If loading the URL fails, Glide shows the same placeholder used for unknown types.
            Glide.with(mContext).load(item.getFile_url()).error(R.mipmap.task_practice_item_video_bg).into(imageView);
        } else if (item.getFile_type() == 1) {
            helper.setGone(R.id.iv_play, true);
            Glide.with(mContext).load(item.getFile_url()).error(R.mipmap.task_practice_item_video_bg).into(imageView);

        } else {
            helper.setGone(R.id.iv_play, false);
            Glide.with(mContext).load(R.mipmap.task_practice_item_video_bg).into(imageView);
        }
    }
}
