/*
 * Shows each hint string as rich text that StemFormatUtils formats and RichTextImageUtils renders
 * with inline images, at two units below the user's chosen font size.
 */
package com.dalrotia.practice.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;

import app.util.ScreenUtil;
import app.util.StemFormatUtils;

import java.util.List;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

public class AnswerHintAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AnswerHintAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String hint) {


        int SCALE_SIZE = FontSizeUtils.getFontSize();

        TextView tvAnswerHint = baseViewHolder.itemView.findViewById(R.id.tv_answer_hint);
        // setTextSize(float) takes sp, so a chosen size of 16 gives 14sp hints.
        tvAnswerHint.setTextSize(SCALE_SIZE - 2);

        // Converts 22dp to pixels as the preview width limit for images inside the hint.
        int imgMaxWidth = ScreenUtil.dpToPx(22.0F); // 22dp
        RichTextImageUtils.loadImageWithPreviewWidth(
                mContext,
                StemFormatUtils.format(hint),
                tvAnswerHint,
                imgMaxWidth,
                null
        );


    }
}
