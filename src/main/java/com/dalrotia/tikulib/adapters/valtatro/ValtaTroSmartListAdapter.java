/*
 * Binds smart-practice entries to rows that show either a done label or the difficulty. A tap
 * opens the score report for done entries and a new-task practice for the rest. Both paths build a
 * fresh DoBookArgument from the practice id, tagged with the smart-practice source text.
 */
package com.dalrotia.tikulib.adapters.valtatro;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.valtatro.ExerciseSmartBean;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.TextFormatUtils;

import java.util.List;

public class ValtaTroSmartListAdapter extends BaseQuickAdapter<ExerciseSmartBean, BaseViewHolder> {

    public ValtaTroSmartListAdapter(int layoutResId, @Nullable List<ExerciseSmartBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper,final ExerciseSmartBean bean) {
        // Only is_done of 1 counts as done; any other value shows the difficulty. Both branches
        // set the text color so a recycled row never keeps the other state's color.
        if (bean.getIs_done() == 1){
            helper.setText(R.id.tv_smart_difficulty, mContext.getString(R.string.smart_done));
            helper.setTextColor(R.id.tv_smart_difficulty,mContext.getResources().getColor(R.color.tikusdk_color_main));
        }else {
            // The difficulty goes through formatTwoDecimals before it is placed into the
            // description string.
            String pd = TextFormatUtils.formatTwoDecimals(bean.getPractice_difficulty());
            helper.setText(R.id.tv_smart_difficulty, mContext.getString(R.string.smart_difficulty_desc, pd));
            helper.setTextColor(R.id.tv_smart_difficulty,mContext.getResources().getColor(R.color.common_c7d829a));
        }

        helper.setText(R.id.tv_smart_title,bean.getPractice_name());

        // Divider visibility comes from the bean's own flag rather than from the row position.
        if (bean.isShowDivider()){
            helper.getView(R.id.view_type_divider).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.view_type_divider).setVisibility(View.GONE);
        }

        // The listener is attached to the whole row and replaced on every bind, so it always
        // refers to the bean currently bound.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DoBookArgument doBookArgument = new DoBookArgument();
                doBookArgument.setPractice_id(bean.getPractice_id());
                doBookArgument.setFromWhere(mContext.getString(R.string.smart_exercise));

                if (bean.getIs_done() == 1){
                    //报告页面参数BookScoreReportArgument
                    BookScoreReportArgument bookScoreReportArgument = new BookScoreReportArgument();
                    bookScoreReportArgument.setDoBookArgument(doBookArgument);
                    // Besides the practice argument, the report argument carries the bean's record
                    // id and submit time.
                    bookScoreReportArgument.setRecordId(bean.getRecord_id());
                    bookScoreReportArgument.setSubmit_time(bean.getSubmit_time());
                    ActivityNavigator.startAiScoreReport(mContext,bookScoreReportArgument);
                }else {
                    ActivityNavigator.startBookPracticeNewTask(mContext,doBookArgument);
                }


            }
        });
    }
}
