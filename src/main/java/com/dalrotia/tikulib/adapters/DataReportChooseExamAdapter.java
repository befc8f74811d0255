/*
 * Lists exams as names of which one is marked. A tap clears the selected flag on every exam, sets
 * it on the tapped one, redraws the list and posts an ExamSelectEvent on the default EventBus. The
 * flag lives on the data beans, so the highlight color chosen in convert survives rebinding and
 * recycling.
 */
package com.dalrotia.tikulib.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.datareport.DataReportExam;

import event.ExamSelectEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *title:学情报告的考试选择适配器
 */
public class DataReportChooseExamAdapter extends BaseQuickAdapter<DataReportExam, BaseViewHolder> {


    /**
     * The layout passed in must contain a TextView with id exam_name, which convert looks up.
     */
    public DataReportChooseExamAdapter(int layoutResId, @Nullable List<DataReportExam> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final DataReportExam item) {

        final TextView tvSubject = helper.itemView.findViewById(R.id.exam_name);
        tvSubject.setText(item.getName());
        tvSubject.setTextColor(helper.itemView.getContext().getResources().getColor(item.isSelected() ? R.color.tikusdk_color_main : R.color.c2a2e3d));

        helper.itemView.setOnClickListener(v -> selectExam(item, v));
    }

    private void selectExam(DataReportExam exam, View v) {

        // 1. 把所有想重置状态
        for (DataReportExam item : getData()) {
            item.setSelected(false);
        }

        // 2. 只选中点击的
        exam.setSelected(true);
        notifyDataSetChanged();

        EventBus.getDefault().post(new ExamSelectEvent(exam));
    }


}
