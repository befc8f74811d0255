/*
 * Lists speed-rate choices as text rows and marks exactly one row as selected. bindItemViewHolder
 * writes each bean's speedRateDesc into tv_rate_desc and sets the selected state only where the
 * row index equals mCurPosition. setCurPosition moves that mark and redraws all rows.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLSpeedRateBean;

import java.util.List;

import holder.ItemViewHolder;

public class ZGLSpeedRateAdapter extends BaseRecyclerViewAdapter<ZGLSpeedRateBean> {

    /**
     * Index of the marked row. It starts at 0, so the first row shows as selected until this is
     * changed. Assigning the field directly skips the redraw that setCurPosition performs.
     */
    public int mCurPosition;

    public ZGLSpeedRateAdapter(Context context) {
        super(context);
    }

    public ZGLSpeedRateAdapter(Context context, List<ZGLSpeedRateBean> datas) {
        super(context, datas);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_speed_rate;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        TextView textView = holder.getTextView(R.id.tv_rate_desc);
        ZGLSpeedRateBean oj = getItem(position);

        textView.setText(oj.speedRateDesc);

        if (mCurPosition == position) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }

    public void setCurPosition(int curPosition) {
        mCurPosition = curPosition;
        notifyDataSetChanged();
    }
}
