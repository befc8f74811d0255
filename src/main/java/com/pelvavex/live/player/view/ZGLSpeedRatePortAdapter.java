/*
 * Binds speed-rate entries to rows of the portrait picker list, showing each description with one
 * row marked selected. Unlike the landscape adapter, it never changes the text size.
 */
package com.pelvavex.live.player.view;

import android.content.Context;
import android.widget.TextView;

import com.pelvavex.live.player.R;
import com.pelvavex.live.bean.ZGLSpeedRateBean;
import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import holder.ItemViewHolder;

import java.util.List;

public class ZGLSpeedRatePortAdapter extends BaseRecyclerViewAdapter<ZGLSpeedRateBean> {
    public int mCurPosition;

    public ZGLSpeedRatePortAdapter(Context context) {
        super(context);
    }

    public ZGLSpeedRatePortAdapter(Context context, List<ZGLSpeedRateBean> list) {
        super(context, list);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgp_item_speed_rate_port;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder holderUtil, int position) {
        TextView tvName = holderUtil.getTextView(R.id.tv_rate_desc);
        ZGLSpeedRateBean bean = getItem(position);
        tvName.setText(bean.speedRateDesc);

        // Both branches set the state explicitly so recycled rows drop an earlier selection;
        // setCurPosition rebinds every row to apply a new index.
        if (mCurPosition == position) {
            tvName.setSelected(true);
        } else {
            tvName.setSelected(false);
        }
    }

    public void setCurPosition(int position) {
        mCurPosition = position;
        this.notifyDataSetChanged();
    }
}
