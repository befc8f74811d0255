/*
 * Binds each choice as rich text into the reference-answer view. The text is first formatted by
 * StemFormatUtils.formatChoice and then rendered by RichTextUtils.
 */
package com.dalrotia.tikulib.adapters.analysis;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.analysis.MyPaperDataChoices;
import app.util.StemFormatUtils;
import com.dalrotia.tikulib.utils.RichTextUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;

import java.util.List;

public class TSubjectiveAnalysisAdapter extends BaseQuickAdapter<MyPaperDataChoices, BaseViewHolder> {
    public TSubjectiveAnalysisAdapter(int layoutResId, @Nullable List<MyPaperDataChoices> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyPaperDataChoices item) {
        String choiceText = item.getChoice();
        int fontSizeSpan = DisplayUtils.getHalfFontSize();
        TextView answerView = helper.itemView.findViewById(R.id.tv_reference_answer_des);
        // The size is two below DisplayUtils' half font size, so the text follows the user's font
        // setting.
        answerView.setTextSize(fontSizeSpan - 2);
        // 22 dp is converted to pixels and passed as the width argument of the rich-text renderer.
        RichTextUtils.displayRichTextWithWidth(mContext, StemFormatUtils.formatChoice(choiceText), answerView, DisplayUtils.dpToPx(22.0F), null);
    }
}
