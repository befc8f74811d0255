/*
 * Feeds the speed-rate list. Each row shows its bean's speedRateDesc, and only the row at
 * curPosition is drawn selected.
 */
package com.media.cp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.media.cp.R;
import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import holder.ItemViewHolder;
import com.pelvavex.live.bean.ZGLSpeedRateBean;

import java.util.List;

public class ZGLSpeedRateAdapter extends BaseRecyclerViewAdapter<ZGLSpeedRateBean> {

    /**
     * Index of the selected row. A value outside the list matches no row, so nothing is drawn
     * selected.
     */
    public int curPosition;
    public boolean orientationLand;

    public ZGLSpeedRateAdapter(Context context) {
        super(context);
    }

    public ZGLSpeedRateAdapter(Context context, List<ZGLSpeedRateBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgp_item_speed_rate;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        TextView tv = holder.getTextView(R.id.tv_rate_desc);
        tv.setText(getItem(position).speedRateDesc);
        tv.setSelected(curPosition == position);
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
        // Redraws every row so that the old selection clears and the new one shows.
        notifyDataSetChanged();
    }

    public void setOrientationLand(boolean orientationLand) {
        this.orientationLand = orientationLand;
        notifyDataSetChanged();
    }
}
