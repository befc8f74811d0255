/*
 * Binds lottery participants to a RecyclerView. Each row inflates zgl_item_lottery_person and
 * shows only that participant's nickname, while the item list and getItem come from
 * BaseRecyclerViewAdapter.
 */
package com.pelvavex.live.adapter;

import android.content.Context;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLLotteryUserBean;
import com.pelvavex.live.util.ZGLUtils;

import holder.ItemViewHolder;

import java.util.List;

public class ZGLLotteryAdapter extends BaseRecyclerViewAdapter<ZGLLotteryUserBean> {

	public ZGLLotteryAdapter(Context context){
		super(context);
	}

	public ZGLLotteryAdapter(Context context, List<ZGLLotteryUserBean> list) {
		super(context, list);
	}

	@Override
	public int onCreateViewLayoutID(int viewType) {
		return R.layout.zgl_item_lottery_person;
	}

	@Override
	public void bindItemViewHolder(ItemViewHolder holder, int position) {
		ZGLLotteryUserBean bean = getItem(position);
		// The nickname passes through ZGLUtils.getTotalNameWithEllipse before display, so the row
		// shows that helper's output rather than the raw nickname.
		holder.getTextView(R.id.tv_name).setText(ZGLUtils.getTotalNameWithEllipse(bean.nickname));
	}
}
