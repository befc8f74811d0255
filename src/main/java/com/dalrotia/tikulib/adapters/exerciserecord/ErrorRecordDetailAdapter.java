package com.dalrotia.tikulib.adapters.exerciserecord;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.exerciserecord.ErrorRecordChoiceBean;
import app.util.StemFormatUtils;
import com.dalrotia.tikulib.utils.RichTextUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;

import java.util.List;

/**
 * @过程 错题Record的适配器
 */
public class ErrorRecordDetailAdapter extends BaseQuickAdapter<ErrorRecordChoiceBean, BaseViewHolder> {


    public ErrorRecordDetailAdapter(int layoutResId, @Nullable List<ErrorRecordChoiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ErrorRecordChoiceBean item) {
        // The choice name set next is always overwritten below, either with the same name or with
        // empty text.
        TextView tv_select = helper.itemView.findViewById(R.id.tv_mypaper_exercise_select);
        tv_select.setText(item.getChoiceName());


        String       content    = item.getChoice();
        TextView     tv_describ = helper.itemView.findViewById(R.id.tv_mypaper_exercise_describle);
        final String transData  = StemFormatUtils.format(content);
        RichTextUtils.displayRichText(mContext, transData, tv_describ);
        // Both views take the same size so the name and the choice text stay matched.
        tv_select.setTextSize(DisplayUtils.getHalfFontSize());
        tv_describ.setTextSize(DisplayUtils.getHalfFontSize());
        // There are four states, marked as a book practice's results are. Chosen options show only
        // their mark with the text cleared: green if right, red if wrong. An unchosen correct option
        // keeps its name in the dark colour on the light green mark. An option that is neither keeps
        // its name in the dark colour on the normal icon.
        if (item.getIs_correct() == 1) {  //正确答案为选项
            if (item.isChoosed()) {
                tv_select.setBackgroundResource(com.dalrotia.exercise.R.mipmap.zgtk_btn_answer_yes);
                tv_select.setTextColor(mContext.getResources().getColor(com.dalrotia.exercise.R.color.exercise_white));
                tv_select.setText("");
            } else {
                tv_select.setBackgroundResource(com.dalrotia.exercise.R.mipmap.zgtk_btn_answer_circular);
                tv_select.setTextColor(mContext.getResources().getColor(com.dalrotia.exercise.R.color.exercise_c2a2e3d));
                tv_select.setText(item.getChoiceName());
            }
        } else {
            if (item.isChoosed()) {//用户的错误答案是这个选项
                tv_select.setBackgroundResource(com.dalrotia.exercise.R.mipmap.zgtk_btn_answer_error);
                tv_select.setTextColor(mContext.getResources().getColor(com.dalrotia.exercise.R.color.exercise_white));
                tv_select.setText("");
            } else {
                tv_select.setBackgroundResource(com.dalrotia.exercise.R.mipmap.icon_mypaper_normal);
                tv_select.setTextColor(mContext.getResources().getColor(com.dalrotia.exercise.R.color.exercise_c2a2e3d));
                tv_select.setText(item.getChoiceName());

            }
        }

    }

}
