/*
 * Shows one reference-answer row. The answer text is run through the reference-answer formatter,
 * then rendered as rich text with images into the row's text view, two units smaller than the
 * user's chosen font size.
 */
package com.dalrotia.practice.adapter.analysis;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.analysis.EMyPaperDataChoices;

import app.util.ScreenUtil;
import app.util.StemFormatUtils;

import java.util.List;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

/**
 * 展示主观题选项的适配器
 */
public class ExerciseSubjectiveAnalysisAdapter extends BaseQuickAdapter<EMyPaperDataChoices, BaseViewHolder> {
    public ExerciseSubjectiveAnalysisAdapter(@LayoutRes int layoutResId, @Nullable List<EMyPaperDataChoices> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder viewHolder, EMyPaperDataChoices data) {
        String choice = data.getChoice();
        int textSize = FontSizeUtils.getFontSize();
        TextView choiceData = viewHolder.itemView.findViewById(R.id.tv_reference_answer_des);
        choiceData.setTextSize(textSize - 2);

        choice = StemFormatUtils.formatReferenceAnswer(choice);

        // 22 dp is converted to pixels for the current screen density before it is passed as the
        // preview width argument.
        RichTextImageUtils.loadImageWithPreviewWidth(mContext, choice, choiceData, ScreenUtil.dpToPx(22.0F), null);

    }

}
