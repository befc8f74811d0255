/*
 * Lists past mock exams, showing each exam's title and a highlighted summary of how many sessions
 * the user registered for and which subjects they took. Tapping a row opens MockExamDetailActivity
 * with the mock and exam ids, the make-up origin value and the history-screen label as extras.
 */
package com.dalrotia.tikulib.adapters;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mockExam.HistotyMockListResponseBean;
import com.dalrotia.tikulib.beans.mockExam.MockStatusResponseBean;
import com.dalrotia.tikulib.enums.MockOrigin;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;

import java.util.List;

public class HistoryExamAdapter extends BaseQuickAdapter<HistotyMockListResponseBean.MockBean, BaseViewHolder> {
    public HistoryExamAdapter(int layoutResId, @Nullable List<HistotyMockListResponseBean.MockBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final HistotyMockListResponseBean.MockBean item) {
        // A null item leaves the recycled row's views as they were.
        if (item == null) return;

        helper.setText(R.id.exam_name, item.getTitle());

        TextView content = helper.getView(R.id.content_text);

        List<MockStatusResponseBean.StatusBean> subject = item.getSubject();//参与科目
        HistotyMockListResponseBean.MockBean.RecordBean record = item.getRecord();//参与场次
        // The summary appears only when a record exists with a positive total. Otherwise the text
        // view is hidden, so rows with no registrations show only the title.
        if (record != null && record.getTotal() > 0) {
            StringBuilder contentTv = new StringBuilder();
            contentTv.append("你报名了 " + record.getTotal() + " 场考试，参加了其中的");
            // highlight ranges: the registered count and the subject list after the prefix
            int countEnd = 5 + String.valueOf(record.getTotal()).length();
            // The subject list begins right after the fixed prefix and the count. For a total of
            // 12, countEnd is 5 + 2 = 7, so the count span covers characters 5 and 6.
            int subjectStart = contentTv.length();
            int subjectNum = 0;
            if (!CollectionUtils.isEmpty(subject)) {
                for (int i = 0; i < subject.size(); i++) {
                    MockStatusResponseBean.StatusBean statusBean = subject.get(i);
                    if (statusBean != null) {
                        MockStatusResponseBean.StatusBean.SubjectinfoBean subjectinfo = statusBean.getSubjectinfo();
                        if (subjectinfo != null && !TextUtils.isEmpty(subjectinfo.getTitle())) {
                            // A comma is appended after every subject except the last list
                            // element. Entries that are null or untitled are skipped and not
                            // counted.
                            if (i == subject.size() - 1) {
                                contentTv.append(subjectinfo.getTitle());
                            } else {
                                contentTv.append(subjectinfo.getTitle() + "，");
                            }
                            subjectNum++;
                        }
                    }
                }
            }
            // With no titled subjects the text ends in "0场", and the second span then colors just
            // that suffix.
            if (subjectNum == 0) {
                contentTv.append("0场");
            }

            // Both branches apply the same two main-color spans: one over the count digits and one
            // from subjectStart to the end of the text.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contentTv.toString());
            if (subjectNum > 0) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tikusdk_color_main)), 5, countEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tikusdk_color_main)), subjectStart, contentTv.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tikusdk_color_main)), 5, countEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tikusdk_color_main)), subjectStart, contentTv.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            content.setVisibility(View.VISIBLE);
            content.setText(spannableStringBuilder);
        } else {
            content.setVisibility(View.GONE);
        }

        // The listener is attached on every bind, so the extras always come from the item
        // currently shown in the row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("origin", MockOrigin.MAKE_UP_MOCK.getValue());
                intent.putExtra("mock_id", item.getMock_id());
                intent.putExtra("from", mContext.getString(R.string.history_mock_exam));
                intent.putExtra("exam_id",item.getExam_id());
                intent.setClass(mContext, MockExamDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }


}
