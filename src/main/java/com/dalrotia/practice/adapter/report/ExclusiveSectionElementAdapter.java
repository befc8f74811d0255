/*
 * Binds each section entry of an evaluation element, showing its error advice only when there is
 * some and hiding the separator line under the last entry.
 */
package com.dalrotia.practice.adapter.report;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.ExclusiveReportBean;

import java.util.List;

public class ExclusiveSectionElementAdapter extends BaseQuickAdapter<ExclusiveReportBean.ContentsBean.QujianDatasBean, BaseViewHolder> {

    public ExclusiveSectionElementAdapter(@Nullable List<ExclusiveReportBean.ContentsBean.QujianDatasBean> data) {
        super(R.layout.layout_exclusive_section_element_adapter, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ExclusiveReportBean.ContentsBean.QujianDatasBean item) {
        String err_opinion = item.getErr_opinion();
        // Both branches set visibility because rows are recycled; passing false to setGone hides
        // the advice view.
        if (TextUtils.isEmpty(err_opinion)){
            helper.setGone(R.id.tv_section_advice,false);
        }else {
            helper.setGone(R.id.tv_section_advice,true);
            helper.setText(R.id.tv_section_advice,err_opinion);
        }

        // The 0-based holder position plus one equals the data size only for the final entry, e.g.
        // position 2 of 3 entries.
        int position = helper.getLayoutPosition() + 1;
        View view = helper.getView(R.id.line_section_view);
        if (position == getData().size()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
