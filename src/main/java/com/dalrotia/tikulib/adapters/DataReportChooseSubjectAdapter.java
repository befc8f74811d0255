/*
 * Single-choice list for subjects. Tapping a row resets the selected flag on every subject, marks
 * the tapped one, and refreshes all rows so their colors follow the flags. It then posts a
 * SubjectSelectEvent carrying this adapter's key on the default EventBus.
 */
package com.dalrotia.tikulib.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.datareport.DataReportSubject;

import event.SubjectSelectEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *title:学情报告的题型科目选择adapter
 */
public class DataReportChooseSubjectAdapter extends BaseQuickAdapter<DataReportSubject, BaseViewHolder> {

    /** 标识type **/
    public String key;


    /**
     * The key is fixed at construction and sent with every event, so a subscriber getting events
     * from adapters built with different keys can tell them apart.
     */
    public DataReportChooseSubjectAdapter(int layoutResId, @Nullable List<DataReportSubject> data, String key) {
        super(layoutResId, data);
        this.key = key;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final DataReportSubject item) {

        final TextView tvSubject = helper.itemView.findViewById(R.id.exam_name);
        tvSubject.setText(item.getName());
        // The color follows the bean's flag, not the row position, so the highlight stays with its
        // subject when rows are recycled.
        tvSubject.setTextColor(helper.itemView.getContext().getResources().getColor(item.isSelected() ? R.color.tikusdk_color_main : R.color.c2a2e3d));

        helper.itemView.setOnClickListener(v -> selectSubject(item, v));
    }

    private void selectSubject(DataReportSubject subject, View v) {

        // 1. 把所有想重置状态
        for (DataReportSubject item : getData()) {
            item.setSelected(false);
        }

        // 2. 只选中点击的
        subject.setSelected(true);
        notifyDataSetChanged();

        EventBus.getDefault().post(new SubjectSelectEvent(key, subject));
    }
}
