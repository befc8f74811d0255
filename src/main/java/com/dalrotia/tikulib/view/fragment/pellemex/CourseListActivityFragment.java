/*
 * Course list whose play action checks the item's video URL before opening the video player, and
 * whose download-all button switches the shared adapter into a batch-selection mode.
 */
package com.dalrotia.tikulib.view.fragment.pellemex;

import android.text.TextUtils;
import android.view.View;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.ToastUtils2;

public class CourseListActivityFragment extends BaseCourseListFragment {


	@Override
	public void initPageView() {
	}

	@Override
	public void playVideo(CourseListBean bean) {
		// TextUtils.isEmpty treats null and "" alike, so both show the toast instead of
		// navigating.
		if (!TextUtils.isEmpty(bean.getVideoUrl())) {
			ActivityNavigator.startVideoPlay(mContext);
		} else {
			ToastUtils2.showToast(getString(R.string.play_url_is_empty));
		}
	}

	@Override
	public void initOtherListener() {
		// Entering batch mode swaps the header controls for the selection ones, and
		// notifyDataSetChanged redraws the rows so the adapter's batch flag takes effect.
		downloadAll.setOnClickListener(view -> {
			adapter.setBatchMode(true);
			downloadTip.setVisibility(View.VISIBLE);
			rlSelectAll.setVisibility(View.VISIBLE);
			dialogClose.setVisibility(View.VISIBLE);
			downloadAll.setVisibility(View.GONE);
			imageBack.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
		});
		dialogClose.setOnClickListener(this::exitEditMode);
	}

	/**
	 * Reverses each visibility change made when entering batch mode.
	 */
	private void exitEditMode(View view) {
		adapter.setBatchMode(false);
		downloadTip.setVisibility(View.GONE);
		dialogClose.setVisibility(View.GONE);
		rlSelectAll.setVisibility(View.GONE);
		downloadAll.setVisibility(View.VISIBLE);
		imageBack.setVisibility(View.VISIBLE);
		adapter.notifyDataSetChanged();
	}

}
