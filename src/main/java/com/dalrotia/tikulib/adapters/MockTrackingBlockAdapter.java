/*
 * Shows tracking blocks as rows with a shortened block name and a correct/total ratio such as
 * "3/5". BlockHolder adds nothing to BaseViewHolder.
 */
package com.dalrotia.tikulib.adapters;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.MockTrackingBlocksBean;

import java.util.List;

public class MockTrackingBlockAdapter extends BaseQuickAdapter<MockTrackingBlocksBean, MockTrackingBlockAdapter.BlockHolder> {

	public MockTrackingBlockAdapter(int layoutResId, @Nullable List<MockTrackingBlocksBean> data) {
		super(layoutResId, data);
	}

	@Override
	public void convert(@NonNull BlockHolder helper, MockTrackingBlocksBean item) {
		helper.setText(R.id.tv_block_name, abbreviateName(item.getName()));
		helper.setText(R.id.tv_block_ratio, item.getCorrect_num() + "/" + item.getTotal_num());
	}

	public final String abbreviateName(String name) {
		if (TextUtils.isEmpty(name)) {
			return "";
		}
		// Names longer than two characters are cut to their first two plus "...", so "Algebra"
		// becomes "Al..." while "AB" is kept as is; a null or empty name gives "".
		return name.length() > 2 ? name.substring(0, 2) + "..." : name;
	}


	public class BlockHolder extends BaseViewHolder {

		public BlockHolder(View view) {
			super(view);
		}
	}
}
