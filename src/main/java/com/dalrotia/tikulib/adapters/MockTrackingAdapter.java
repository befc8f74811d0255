/*
 * Lists mock-exam tracking records. Each row shows a track number, the mock title, an optional
 * subtitle, one combined line of total score, average score and rank, and a nested per-subject
 * list through MockTrackingCourseAdapter. examId and examName are read at bind and click time, so
 * setExamInfo should run before rows bind. Tapping the time icon pops up the mock's begin and end.
 * Tapping the info area opens MockExamDetailActivity with origin MAKE_UP_MOCK. Rows use
 * MockTrackingHolder, which caches views and gives the course list a LinearLayoutManager.
 */
package com.dalrotia.tikulib.adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.MockTrackingBean;
import com.dalrotia.tikulib.beans.MockTrackingCourseBean;
import com.dalrotia.tikulib.enums.MockOrigin;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;
import com.dalrotia.tikulib.view.widget.BiasTextView;
import com.dalrotia.tikulib.view.widget.MockTrackingTimeTipPop;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MockTrackingAdapter extends BaseQuickAdapter<MockTrackingBean, MockTrackingAdapter.MockTrackingHolder> {

	public String examId, examName;

	public MockTrackingAdapter(int layoutResId, @Nullable List<MockTrackingBean> data) {
		super(layoutResId, data);
	}

	@Override
	public void convert(@NonNull MockTrackingHolder helper, final MockTrackingBean bean) {
		helper.trackNum.setBiasText(mContext.getString(R.string.mock_tracking_num, bean.getTrack_no()));
		helper.setText(R.id.mock_name, bean.getMock_title());

		// setVisible(false) makes the view INVISIBLE, so an empty or null subtitle still keeps its
		// space in the layout.
		if (TextUtils.isEmpty(bean.getMock_sub_title())) {
			helper.setVisible(R.id.tv_mock_type, false);
		} else {
			helper.setText(R.id.tv_mock_type, bean.getMock_sub_title());
			helper.setVisible(R.id.tv_mock_type, true);
		}

		String totalStr = mContext.getString(R.string.mock_tracking_total_score, bean.getTotal_score());
		String averageStr = mContext.getString(R.string.mock_tracking_average_score, bean.getAvg_score());
		String rankStr = mContext.getString(R.string.mock_rank, bean.getRank(), bean.getTotal_user());
		// The three formatted strings are joined with three spaces into one text view instead of
		// separate views.
		helper.setText(R.id.tvl_score, totalStr + "   " + averageStr + "   " + rankStr);

		// A new course adapter is built on every bind, then given this record's mock ids and the
		// adapter's exam info.
		MockTrackingCourseAdapter courseAdapter = new MockTrackingCourseAdapter(R.layout.item_mock_test_tracking_course, bean.getSubjects());
		helper.courseRecycler.setAdapter(courseAdapter);

		courseAdapter.setMockInfo(bean.getMock_sub_id(), bean.getMock_id(), examId, examName);

		helper.timeTipIcon.setOnClickListener(v -> {
			onTimeTipClick(bean, helper, v);
		});

		helper.setOnClickListener(R.id.rl_mock_info, v -> {
			onDetailClick(bean, v);
		});
		// Only the last row hides its divider; with four records, the row at position 3 hides it
		// and positions 0 to 2 show it.
		if(helper.getAdapterPosition() == getItemCount()-1){
			helper.setGone(R.id.view_divider, false);
		}else{
			helper.setGone(R.id.view_divider, true);
		}
	}

	private void onTimeTipClick(MockTrackingBean bean, MockTrackingHolder holder, View view) {

		// Begin and end arrive in seconds and are converted to milliseconds; they go through
		// different DateUtils formatters.
		String formatBegin = DateUtils.formatDateSlashMillis(bean.getMock_begin() * 1000L);
		String formatEnd = DateUtils.formatMonthDay(bean.getMock_end() * 1000L);
		MockTrackingTimeTipPop pop = new MockTrackingTimeTipPop(mContext);

		pop.showTip(holder.timeTipIcon, mContext.getString(R.string.mock_tracking_time, formatBegin, formatEnd));
	}

	private void onDetailClick(MockTrackingBean bean, View view) {
		Intent intent = new Intent();
		// The detail screen is opened in make-up origin mode and labelled as coming from the data
		// report.
		intent.putExtra("origin", MockOrigin.MAKE_UP_MOCK.getValue());
		intent.putExtra("mock_id", bean.getMock_id());
		intent.putExtra("mock_sub_id", bean.getMock_sub_id());
		intent.putExtra("from", mContext.getString(R.string.mock_exam_data_report));
		intent.putExtra("exam_id", examId);
		intent.putExtra("examName", examName);
		intent.setClass(mContext, MockExamDetailActivity.class);
		mContext.startActivity(intent);
	}

	public void setExamInfo(String examId, String examName) {
		this.examId = examId;
		this.examName = examName;
	}

	/**
	 * Declared as an inner class so the constructor can use the adapter's mContext for the course
	 * list's layout manager.
	 */
	public class MockTrackingHolder extends BaseViewHolder {

		public BiasTextView trackNum;
		public RecyclerView courseRecycler;
		public ImageView timeTipIcon;
		public List<MockTrackingCourseBean> courseList = new ArrayList<>();

		public MockTrackingHolder(View v) {
			super(v);
			trackNum = v.findViewById(R.id.mock_num);
			courseRecycler = v.findViewById(R.id.rv_course);
			courseRecycler.setLayoutManager(new LinearLayoutManager(mContext));
			timeTipIcon = v.findViewById(R.id.iv_time_tip);
		}
	}

}
