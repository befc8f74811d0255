/*
 * Binds order records to list rows, showing a status label, order number, goods name, time section
 * with class count, creation time and price, plus a details button whose text and colours depend
 * on the order status. Each bind first restores the button's default look and then overrides it
 * for status 1, so a recycled row never keeps an earlier row's styling. Taps on the button go
 * through onOrderClick to the registered OnOrderActionListener with the order status and the row
 * position.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.OrderBean;
import com.dalrotia.view.widget.ShapeTextView;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, OrderAdapter.OrderViewHolder> {

    /**
     * Null until setOrderActionListener is called; taps are ignored while it is null.
     */
    public OnOrderActionListener listener;

    public OrderAdapter(int layoutResId, @Nullable List<OrderBean> data) {
        super(layoutResId, data);
    }

    public void setOrderActionListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(OrderViewHolder helper, final OrderBean bean) {
        // Default text and colours are set first on every bind because a holder that last showed a
        // status-1 order would otherwise keep its payment text and colours.
        helper.getCheckDetailsView().setText(mContext.getString(R.string.check_the_details));
        helper.getCheckDetailsView().setTextColorAndStroke(mContext.getResources().getColor(R.color.common_c7d829a), Color.WHITE,
                mContext.getResources().getColor(R.color.cb0b0b0));
        helper.setTextColor(R.id.tv_order_type,
                            ContextCompat.getColor(mContext, R.color.tikusdk_color_main));
        // Status 1 changes both the label and the button; statuses 2 to 4 change only the label
        // text and keep the main-colour label and the default button set above.
        switch (bean.getOrder_status()) {
            case 1://待付款
                helper.getCheckDetailsView().setText(mContext.getString(R.string.to_payment));
                helper.setText(R.id.tv_order_type, mContext.getString(R.string.payment_order));
                helper.setTextColor(R.id.tv_order_type, ContextCompat.getColor(mContext, R.color.cff9531));
                helper.getCheckDetailsView()
                      .setTextColorAndStroke(mContext.getResources().getColor(R.color.tikusdk_color_main),
                         Color.WHITE,
                         mContext.getResources().getColor(R.color.tikusdk_color_main));
                break;
            case 2://待发货
                helper.setText(R.id.tv_order_type, mContext.getString(R.string.shipments_order));
                break;
            case 3://已发货
                helper.setText(R.id.tv_order_type, mContext.getString(R.string.has_been_shipped_order));
                break;
            case 4://已完成
                helper.setText(R.id.tv_order_type, mContext.getString(R.string.complete_order));
                break;
        }
        helper.setText(R.id.tv_order_sn, bean.getOrder_sn());
        helper.setText(R.id.tv_order_name, bean.getGoods_name());
        // With an empty or null time section only the formatted class count is shown; otherwise
        // the section text comes first, then three spaces, then the same class count.
        if (TextUtils.isEmpty(bean.getTime_section())) {
            helper.setText(R.id.tv_time_section,
                           String.format(mContext.getString(R.string.class_times), bean.getChapter_num()));
        } else {
            helper.setText(R.id.tv_time_section,
                           bean.getTime_section() + "   " + String.format(mContext.getString(R.string.class_times), bean.getChapter_num()));
        }
        helper.setText(R.id.tv_create_time, bean.getCreate_time());
        // Concatenating with an empty string turns the price into its text form, whatever its
        // type.
        helper.setText(R.id.tv_price, "" + bean.getPrice());

        // The listener is replaced on every bind, so it always carries the bean from the row's
        // latest bind.
        helper.getCheckDetailsView().setOnClickListener(v -> onOrderClick(bean, helper, v));
    }

    private void onOrderClick(OrderBean bean, OrderViewHolder helper, View v) {
        if (listener != null) {
            // getLayoutPosition is read when the tap happens, so the position reflects the current
            // layout rather than the position at bind time.
            listener.onOrderAction(bean.getOrder_status(), helper.getLayoutPosition());
        }
    }

    public interface OnOrderActionListener {
        void onOrderAction(int status, int position);
    }

    public class OrderViewHolder extends BaseViewHolder {

        /**
         * Looked up once per holder, so convert does not search the view tree on every bind.
         */
        public final ShapeTextView checkDetailsView;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);

            checkDetailsView = itemView.findViewById(R.id.tv_check_the_details);
        }

        public ShapeTextView getCheckDetailsView() {
            return checkDetailsView;
        }
    }
}
