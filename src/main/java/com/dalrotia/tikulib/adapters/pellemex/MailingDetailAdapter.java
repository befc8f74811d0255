/*
 * Renders each OrderDetailBean.MainData as a row holding two custom widgets, a book logistics view
 * and a logistics information view, and hands the whole item to both. DetailViewHolder looks the
 * widgets up once when the row is created, so convert only passes data to them.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.OrderDetailBean;
import com.dalrotia.tikulib.view.widget.pellemex.OrderDetailBookLogisticsView;
import com.dalrotia.tikulib.view.widget.pellemex.OrderLogisticsInformationView;

import java.util.List;

public class MailingDetailAdapter extends BaseQuickAdapter<OrderDetailBean.MainData, MailingDetailAdapter.DetailViewHolder> {

    public MailingDetailAdapter(int layoutResId, @Nullable List<OrderDetailBean.MainData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(DetailViewHolder helper, OrderDetailBean.MainData item) {

        helper.bookLogisticsView.showMailBooks(item);
        helper.logisticsView.setMailingData(item);

    }

    /**
     * This holder is the adapter's second type parameter, so convert receives it with both widget
     * fields already filled.
     */
    public class DetailViewHolder extends BaseViewHolder {

        public OrderDetailBookLogisticsView bookLogisticsView;
        public OrderLogisticsInformationView logisticsView;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            // The row layout given to the constructor must contain both ids, because convert calls
            // into each field without a null check.
            bookLogisticsView = itemView.findViewById(R.id.ov_has_been_shipped_order);
            logisticsView = itemView.findViewById(R.id.olv_has_been_shipped_order);
        }
    }
}
