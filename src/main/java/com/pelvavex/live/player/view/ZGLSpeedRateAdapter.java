/*
 * Binds speed-rate entries to list rows, showing each entry's description and marking one row
 * selected. The selected index and a landscape flag are stored fields, and each setter refreshes
 * the whole list so every row rebinds with the new text size or selection.
 */
package com.pelvavex.live.player.view;

import android.content.Context;
import android.widget.TextView;

import com.pelvavex.live.player.R;
import com.pelvavex.live.bean.ZGLSpeedRateBean;
import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import holder.ItemViewHolder;

import java.util.List;

public class ZGLSpeedRateAdapter extends BaseRecyclerViewAdapter<ZGLSpeedRateBean> {
    private boolean mOrientationLand;
    public int mCurPosition;

    public ZGLSpeedRateAdapter(Context context) {
        super(context);
    }

    public ZGLSpeedRateAdapter(Context context, List<ZGLSpeedRateBean> list) {
        super(context, list);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgp_item_speed_rate;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder holderUtil, int position) {
        TextView tvName = holderUtil.getTextView(R.id.tv_rate_desc);
        ZGLSpeedRateBean bean = getItem(position);
        tvName.setText(bean.speedRateDesc);

        // Landscape rows use text size 20 and others 14, in the TextView's default scaled-pixel
        // unit.
        if (mOrientationLand) {
            tvName.setTextSize(20);
        } else {
            tvName.setTextSize(14);
        }
        // Selection is set on every bind, not only when it is true, so recycled rows do not keep a
        // stale selected state.
        if (mCurPosition == position) {
            tvName.setSelected(true);
        } else {
            tvName.setSelected(false);
        }
    }

    public void setOrientationLand(boolean landscape) {
        mOrientationLand = landscape;
        this.notifyDataSetChanged();
    }

    public void setCurPosition(int position) {
        mCurPosition = position;
        this.notifyDataSetChanged();
    }
}
