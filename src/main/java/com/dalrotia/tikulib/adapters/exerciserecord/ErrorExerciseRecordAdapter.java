/*
 * Binds each wrong-question record to a list row: a question-type label chosen from its form, a
 * label shown only for a non-zero status, the stem reduced to plain text, and the creation time
 * shown relative to now. BaseQuickAdapter calls convert once for each bound row, and the view
 * holder is reused across records.
 */
package com.dalrotia.tikulib.adapters.exerciserecord;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.exerciserecord.ErrorExerciseRecordListBean;
import com.dalrotia.tikulib.utils.HtmlStripUtils;

import app.util.DateUtils;

import java.util.List;

/**
 * @过程 错题列表的适配器
 */
public class ErrorExerciseRecordAdapter extends BaseQuickAdapter<ErrorExerciseRecordListBean, BaseViewHolder> {


    public ErrorExerciseRecordAdapter(int layoutResId, @Nullable List<ErrorExerciseRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ErrorExerciseRecordListBean item) {
        if (null == item) {

            // A null record leaves the reused row showing whatever it held last.
            return;
        }

        // Forms other than 1, 2 or 3 set no text, so the type label keeps its previous value.
        if (item.getForm() == 1) {
            helper.setText(R.id.tv_mypaper_outer, mContext.getString(R.string.mypaper_single_choice));//单选
        } else if (item.getForm() == 2) {
            helper.setText(R.id.tv_mypaper_outer, mContext.getString(R.string.mypaper_multiple_choice));//多选
        } else if (item.getForm() == 3) {
            helper.setText(R.id.tv_mypaper_outer, mContext.getString(R.string.indefinite_option_exercise));//不定项
        }

        if (item.getStatus() == 0) {
            helper.setVisible(R.id.tv_mypaper_label,false);
        } else {
            helper.setVisible(R.id.tv_mypaper_label, true);
        }

        TextView tvContent=helper.getView(R.id.tv_mypager_des);
        // Tags are stripped first, then "&nbsp;" entities are deleted so they add no spaces, and
        // Html.fromHtml decodes any entities that remain.
        tvContent.setText(Html.fromHtml(HtmlStripUtils.stripHtml(item.getStem()).replaceAll("&nbsp;", ""),null,null));

        String showTime = DateUtils.formatRelativeTime(item.getCreate_time());
        helper.setText(R.id.tv_mypaper_show_time, showTime);//出现时间

    }

}
