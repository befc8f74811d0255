/*
 * Binds mock-exam subject beans into rows for MockFragment. Each row shows a title, a description,
 * an optional time range, and a course-analysis link when the subject has goods ids. The list is
 * capped at two rows until setExpanded(true) is called, which rebinds every row. Taps on the link
 * go through onSignUpClick, which reads the fragment's mockAdapter join-button text to choose
 * between notifying the SignUpListener and showing a toast; with no listener set, a tap does
 * nothing.
 */
package com.dalrotia.tikulib.adapters;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mockExam.MockSubjectBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.fragment.MockFragment;

import app.util.DateUtils;

import java.util.List;

public class MainMockItemAdapter extends BaseQuickAdapter<MockSubjectBean, BaseViewHolder> {

	public MockFragment fragment;

	public MainMockItemAdapter(MockFragment fragment, int layoutResId, @Nullable List<MockSubjectBean> data) {
		super(layoutResId, data);
		this.fragment = fragment;
	}

	@Override
	public void convert(BaseViewHolder helper, final MockSubjectBean item) {
		helper.setText(R.id.tv_subject_name, item.getTitle());
		helper.setText(R.id.tv_teacher_desc, item.getExplain_desc());
		// A begin of zero or less means the subject has no schedule, so the text is cleared
		// explicitly; otherwise a recycled row would keep the previous subject's time.
		if (item.getSubject_begin() > 0) {
			helper.setText(R.id.tv_subject_time, DateUtils.formatDateRange(false, item.getSubject_begin(), item.getSubject_end()));
		} else {
			helper.setText(R.id.tv_subject_time, "");
		}
		// In this BaseViewHolder, setGone(id, true) makes the view visible and false makes it
		// GONE, so the analysis panel and its split line appear only when goods ids exist.
		if (!CollectionUtils.isEmpty(item.getGoods_spu_id())) {
			helper.setGone(R.id.ll_parse_course, true);
			helper.setGone(R.id.view_mock_item_split, true);

			helper.getView(R.id.tv_teacher_parse_famous).setOnClickListener(view -> {
				onSignUpClick(item, view);
			});
		}else {
			helper.setGone(R.id.ll_parse_course, false);
			helper.setGone(R.id.view_mock_item_split, false);
		}
	}

	/**
	 * Starts collapsed, so a fresh adapter shows at most two rows.
	 */
	public boolean expanded = false;

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
		notifyDataSetChanged();
	}

	// Only the first two items are shown until the list is expanded
	@Override
	public int getItemCount() {
		// For example, with five subjects this returns 2 while collapsed and 5 once expanded; with
		// one subject it returns 1 either way.
		return expanded ? super.getItemCount() : Math.min(super.getItemCount(), 2);
	}

	public SignUpListener signUpListener;

	public void setSignUpListener(SignUpListener signUpListener) {
		this.signUpListener = signUpListener;
	}

	private void onSignUpClick(MockSubjectBean item, View view) {
		if (signUpListener != null) {
			// Sign-up proceeds only while the fragment's join button still shows the sign-up text;
			// any other text means the user must join first, so a toast is shown instead.
			if (fragment.mockAdapter.getJoinButtonText().equals(mContext.getString(R.string.mock_sign_up))) {
				signUpListener.onSignUp(item);
			} else {
				ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.please_join));
			}
		}
	}

	public interface SignUpListener {
		public void onSignUp(MockSubjectBean bean);
	}
}
