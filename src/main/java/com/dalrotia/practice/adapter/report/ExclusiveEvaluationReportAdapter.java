/*
 * Binds one row per evaluation element of an exclusive report: a numbered heading, the grade
 * obtained, the range of grades available, an optional teacher comment and a nested list of
 * section entries. Each bind turns the holder position into a 1-based number that serves both as
 * the heading number and as the test that hides the divider on the last row. It then hands the
 * element's sections to a new ExclusiveSectionElementAdapter.
 */
package com.dalrotia.practice.adapter.report;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.ExclusiveReportBean;

import java.util.List;

import app.navigation2.ChineseNumberUtils;

public class ExclusiveEvaluationReportAdapter extends BaseQuickAdapter<ExclusiveReportBean.ContentsBean, BaseViewHolder> {

    public ExclusiveEvaluationReportAdapter(@Nullable List<ExclusiveReportBean.ContentsBean> data) {
        super(R.layout.layout_exclusive_evaluation_report_adapter, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ExclusiveReportBean.ContentsBean item) {
        int position = helper.getLayoutPosition() + 1;

        String chineseNumber = ChineseNumberUtils.intToChinese(position);

        String yaosu_title = item.getYaosu_title();
        // An empty or null title becomes the fallback text 未获取到 in both the heading and the label.
        helper.setText(R.id.tv_element_name, chineseNumber + "、" + (TextUtils.isEmpty(yaosu_title) ? "未获取到" : yaosu_title));
        helper.setText(R.id.tv_read_comprehension, (TextUtils.isEmpty(yaosu_title) ? "未获取到" : yaosu_title) + ":");

        helper.setText(R.id.tv_read_comprehension_level, item.getGrading_title());

        String all_grading_title = item.getAll_grading_title();
        // With this BaseViewHolder, setGone(id, false) hides the view and true shows it. Both
        // branches set it because a recycled row keeps the state of the element it showed before.
        if (TextUtils.isEmpty(all_grading_title)) {
            helper.setGone(R.id.tv_total_level, false);
        } else {
            helper.setGone(R.id.tv_total_level, true);
            // Example: "A、B、C" gives s = "A", e = "C" and a count of 3 passed to intToChinese. A
            // title without the separator is shown as a single grade.
            if (all_grading_title.contains("、")) {
                //表示有多挡
                String[] split = all_grading_title.split("、");
                String s = split[0];
                String e = split[split.length - 1];
                String chinese = ChineseNumberUtils.intToChinese(split.length);
                helper.setText(R.id.tv_total_level, "(设有" + s + "-" + e + chinese + "档)");
            } else {
                helper.setText(R.id.tv_total_level, "(设有" + item.getAll_grading_title() + "一档)");
            }
        }

        String evaluate = item.getEvaluate();
        if (TextUtils.isEmpty(evaluate)) {
            helper.setGone(R.id.tv_teacher_advice, false);
        } else {
            helper.setGone(R.id.tv_teacher_advice, true);
            helper.setText(R.id.tv_teacher_advice, evaluate);
        }

        LinearLayout ll_section = helper.getView(R.id.ll_section);
        RecyclerView recyclerView = helper.getView(R.id.recy_section_element);

        List<ExclusiveReportBean.ContentsBean.QujianDatasBean> qujian_datas = item.getQujian_datas();
        // A null or empty section list hides the whole section block instead of attaching an empty
        // adapter.
        if (qujian_datas == null || qujian_datas.size() == 0) {
            ll_section.setVisibility(View.GONE);
        } else {
            ll_section.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ExclusiveSectionElementAdapter adapter = new ExclusiveSectionElementAdapter(qujian_datas);
            recyclerView.setAdapter(adapter);
        }

        View view = helper.getView(R.id.line_view);
        // Example: with 4 elements, holder position 3 becomes 4 and hides its divider.
        if (position == getData().size()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
