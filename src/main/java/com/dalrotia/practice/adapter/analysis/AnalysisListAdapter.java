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

        // There are four states. Correct and chosen shows the selected icon with no label. Correct
        // only shows the right icon with the name. Chosen only shows the wrong icon with no label.
        // Neither shows the normal icon with dark text. Each branch sets background, colour and
        // text because row views are reused.
        if (data.getIs_correct() == 1) {
            if (data.isChoosed()) {
                choicename.setBackgroundResource(R.mipmap.icon_mypaper_selected);
                choicename.setTextColor(mContext.getResources().getColor(R.color.exercise_white));
                choicename.setText("");
            } else {
                choicename.setBackgroundResource(R.mipmap.icon_mypaper_right);
                choicename.setTextColor(mContext.getResources().getColor(R.color.exercise_white));
                choicename.setText(data.getChoiceName());
            }

        } else {
            if (data.isChoosed()) {
                choicename.setBackgroundResource(R.mipmap.icon_mypaper_wrong);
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
