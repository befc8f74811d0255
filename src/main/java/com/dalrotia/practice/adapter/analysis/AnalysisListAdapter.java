package com.dalrotia.practice.adapter.analysis;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.analysis.EMyPaperDataChoices;

import app.util.StemFormatUtils;

import java.util.List;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

/**
 * Rows of choices on an objective question analysis, marking the correct and the chosen ones.
 */
public class AnalysisListAdapter extends BaseQuickAdapter<EMyPaperDataChoices, BaseViewHolder> {
    public AnalysisListAdapter(@LayoutRes int layoutResId, @Nullable List<EMyPaperDataChoices> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder viewHolder, EMyPaperDataChoices data) {
        TextView choicename = viewHolder.itemView.findViewById(R.id.tv_mypaper_exercise_select);
        choicename.setText(data.getChoiceName());
        String choice = data.getChoice();
        TextView choiceData = viewHolder.itemView.findViewById(R.id.tv_mypaper_exercise_describle);
        // The choice text is formatted, then loaded as rich text so embedded images render.
        choice = StemFormatUtils.formatChoice(choice);

        RichTextImageUtils.loadImage(mContext, choice, choiceData);
        // Both texts are two units below the global font size.
        choicename.setTextSize(FontSizeUtils.getFontSize() - 2);
        choiceData.setTextSize(FontSizeUtils.getFontSize() - 2);

        // There are four states, marked as a book practice's results are. Correct and chosen shows
        // the green mark with no label. Correct only shows the light green mark with the name in dark
        // text. Chosen only shows the red mark with no label. Neither shows the normal icon with dark
        // text. Each branch sets background, colour and text because row views are reused.
        if (data.getIs_correct() == 1) {
            if (data.isChoosed()) {
                choicename.setBackgroundResource(R.mipmap.zgtk_btn_answer_yes);
                choicename.setTextColor(mContext.getResources().getColor(R.color.exercise_white));
                choicename.setText("");
            } else {
                choicename.setBackgroundResource(R.mipmap.zgtk_btn_answer_circular);
                choicename.setTextColor(mContext.getResources().getColor(R.color.exercise_c2a2e3d));
                choicename.setText(data.getChoiceName());
            }

        } else {
            if (data.isChoosed()) {
                choicename.setBackgroundResource(R.mipmap.zgtk_btn_answer_error);
                choicename.setTextColor(mContext.getResources().getColor(R.color.exercise_white));
                choicename.setText("");

            } else {
                choicename.setBackgroundResource(R.mipmap.icon_mypaper_normal);
                choicename.setTextColor(mContext.getResources().getColor(R.color.exercise_c2a2e3d));
                choicename.setText(data.getChoiceName());
            }

        }
    }

}
