/*
 * Shows recharge options, each with its count and its price in 元, and keeps one row highlighted as
 * selected. A tap stores that row's position in mSelectedPosition and rebinds every row, so only
 * the tapped row's container is selected. It then passes the row's ZGLGiftPaySpecBean to the
 * OnSendClickListener, if one is set.
 */
package com.pelvavex.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanoto.base.adapter.BaseRecyclerViewAdapter;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLGiftPaySpecBean;

import java.util.List;

import holder.ItemViewHolder;

/**
 * 充值
 */
public class ZGLPayChargeAdapter extends BaseRecyclerViewAdapter<ZGLGiftPaySpecBean> {


    /**
     * -1 means no row is selected, so no container is highlighted until a tap or a call to
     * setSelectedPosition.
     */
    private int mSelectedPosition = -1;

    public ZGLPayChargeAdapter(Context context) {
        super(context);
    }

    public ZGLPayChargeAdapter(Context context, List<ZGLGiftPaySpecBean> list) {
        super(context, list);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.zgl_item_pay_charge;
    }

    @Override
    public void bindItemViewHolder(ItemViewHolder holder, final int position) {
        TextView tv_price = holder.getTextView(R.id.tv_price);
        TextView tv_dou = holder.getTextView(R.id.tv_dou);
        LinearLayout container_item = (LinearLayout) holder.getView(R.id.container_item);

        //数据绑定
        final ZGLGiftPaySpecBean bean = getItem(position);
        tv_dou.setText(String.valueOf(bean.getPay_count()));
        tv_price.setText(bean.getPayPriceNormal() + "元");
        //item点击变化和传递数据
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPosition(position);
                if (mOnSendClickListener != null) {
                    mOnSendClickListener.onSelected(bean);
                }
            }
        });
        // Set on every bind, because a recycled view keeps the selected state of the row it showed
        // before.
        container_item.setSelected(mSelectedPosition == position);
    }

    public void setSelectedPosition(int position) {
        this.mSelectedPosition = position;
        // Rebinds all rows, so the old row loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    public OnSendClickListener mOnSendClickListener;

    public void setOnSendClickListener(OnSendClickListener listener) {
        this.mOnSendClickListener = listener;
    }

    public interface OnSendClickListener {
        void onSelected(ZGLGiftPaySpecBean bean);
    }
}
