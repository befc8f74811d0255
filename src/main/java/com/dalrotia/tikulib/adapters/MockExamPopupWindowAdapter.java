/*
 * Binds popup items to rows that show each title in tv_test, with a divider on every row except
 * the first.
 */
package com.dalrotia.tikulib.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;

import java.util.List;

import model.PopupItem;

public class MockExamPopupWindowAdapter extends BaseQuickAdapter<PopupItem, BaseViewHolder> {

	public MockExamPopupWindowAdapter(int layoutResId, @Nullable List<PopupItem> data) {
		super(layoutResId, data);
	}

	@Override
	public void convert(BaseViewHolder helper, PopupItem item) {
		// Position 0 hides the divider and every other position shows it; both branches are needed
		// because rows are recycled.
		if(helper.getAdapterPosition() == 0){
			helper.setGone(R.id.view_divider_line,false);
		}else{
			helper.setGone(R.id.view_divider_line,true);
		}
		helper.setText(R.id.tv_test,item.getTitle());
	}
}
