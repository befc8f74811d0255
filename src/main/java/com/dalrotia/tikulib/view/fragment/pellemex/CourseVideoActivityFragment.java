/*
 * Course list embedded in a video screen: item taps go to a registered listener instead of opening
 * a player, and update moves the adapter's play position. Batch-download mode works as in the
 * plain course list, but it also zeroes the title's left padding, and the back button stays hidden
 * throughout.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.view.View;

import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.utils.DisplayUtils;

public class CourseVideoActivityFragment extends BaseCourseListFragment {

	public OnVideoItemClickListener onVideoItemClickListener;

	@Override
	public void initPageView() {
		// The back button stays hidden for the whole life of this view, which is why exitEditMode
		// does not show it again.
		imageBack.setVisibility(View.GONE);
	}

	@Override
	public void playVideo(CourseListBean bean) {
		// With no listener set, taps on items do nothing.
		if (onVideoItemClickListener != null) onVideoItemClickListener.onVideoItemClick(bean);
	}

	public interface OnVideoItemClickListener{
		void onVideoItemClick(CourseListBean courseListBean);
	}

	@Override
	public void initOtherListener() {
		downloadAll.setOnClickListener(view -> {
			adapter.setBatchMode(true);
			downloadTip.setVisibility(View.VISIBLE);
			rlSelectAll.setVisibility(View.VISIBLE);
			dialogClose.setVisibility(View.VISIBLE);
			downloadAll.setVisibility(View.GONE);
			imageBack.setVisibility(View.GONE);
			// Title padding goes to zero in batch mode and back to 15dp on exit, so the two values
			// must stay paired.
			tvTitle.setPadding(0, 0, 0, 0);
			adapter.notifyDataSetChanged();
		});
		dialogClose.setOnClickListener(this::exitEditMode);
	}

	private void exitEditMode(View view) {
		adapter.setBatchMode(false);
		downloadTip.setVisibility(View.GONE);
		dialogClose.setVisibility(View.GONE);
		rlSelectAll.setVisibility(View.GONE);
		downloadAll.setVisibility(View.VISIBLE);
		tvTitle.setPadding(DisplayUtils.dpToPx(15.0F), 0, 0, 0);
		adapter.notifyDataSetChanged();
	}

	public void setOnVideoItemClickListener(OnVideoItemClickListener onVideoItemClickListener) {
		this.onVideoItemClickListener = onVideoItemClickListener;
	}

	/**
	 * Passes the index straight to the adapter, with no range check here.
	 */
	public void update(int playPosition){
		adapter.setPlayPosition(playPosition);
	}

}
