/*
 * Shows the logistics part of a book order: one shipment's delivery time, courier company and
 * tracking number. Otherwise it shows a "more logistics" hint or a waiting-to-ship message.
 * updateLogisticsInfo picks the mode from the order and tells the caller whether per-shipment
 * details should be offered. setMailingData shows one given shipment directly. The copy button
 * copies whatever tracking number is on screen at that moment.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.OrderDetailBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;

import app.util.StringUtils;

/*
 * 图书订单详情-物流信息控件
 * */
public class OrderLogisticsInformationView extends RelativeLayout implements View.OnClickListener {
    public TextView moreTipText;
    public ImageView moreIcon;
    public RelativeLayout logisticsInfoLayout;
    public TextView courierNumText,copyText;
    /**
     * Together with courierNumText, these are filled only when a shipment has express data.
     */
    public TextView deliveryTimeText,courierCompanyText;

    public OrderLogisticsInformationView(Context context) {
        super(context);
        initView();
    }

    public OrderLogisticsInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderLogisticsInformationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_logistics_information,this);
        deliveryTimeText = view.findViewById(R.id.tv_delivery_time);
        courierCompanyText = view.findViewById(R.id.tv_courier_company);
        courierNumText = view.findViewById(R.id.tv_courier_num);
        moreTipText = view.findViewById(R.id.tv_more_logistics_information_tip);
        moreIcon = view.findViewById(R.id.iv_more_logistics_information);
        logisticsInfoLayout = view.findViewById(R.id.rl_logistics_information);
        copyText = view.findViewById(R.id.tv_copy);
        // Only the copy button gets a click listener here. The more-info parts react to nothing in
        // this class.
        copyText.setOnClickListener(this);
    }

    /*
     * orderDetailBean : 订单详情数据
     * 更新物流信息状态，返回是否提示查看更多物流信息
     * */
    public boolean updateLogisticsInfo(OrderDetailBean orderDetailBean){
        // 当MainData数据（表示已经发货）不为空，并且有少部分书籍未发货，提示有多物流信息查看
        if(((!CollectionUtils.isEmpty(orderDetailBean.getMail_data()) && orderDetailBean.getMail_data().size() > 0) && orderDetailBean.getUn_mail_book()!=null && orderDetailBean.getUn_mail_book().length > 0) || (!CollectionUtils.isEmpty(orderDetailBean.getMail_data()) && orderDetailBean.getAll_mail_book()!=null && orderDetailBean.getAll_mail_book().length== orderDetailBean.getMail_data().size())){
            moreTipText.setVisibility(VISIBLE);
            moreIcon.setVisibility(VISIBLE);
            logisticsInfoLayout.setVisibility(GONE);
            return true;
            // 只有一条物流信息时，直接展示该物流信息
        }else if(!CollectionUtils.isEmpty(orderDetailBean.getMail_data()) && orderDetailBean.getMail_data().size() == 1) {
            // Reached only with exactly one shipment and no earlier match. Without express data
            // the waiting state is shown instead.
            OrderDetailBean.MainData mainData = orderDetailBean.getMail_data().get(0);
            if (mainData.getExpress_data() == null) {
                showWaitTip();
                return false;
            }
            moreTipText.setVisibility(GONE);
            moreIcon.setVisibility(GONE);
            logisticsInfoLayout.setVisibility(VISIBLE);
            deliveryTimeText.setText(mainData.getExpress_data().getDelivery_time());
            courierCompanyText.setText(mainData.getExpress_data().getLogistics_compa());
            courierNumText.setText(mainData.getExpress_data().getCourier_number());
        }else{
            // 以上都不是，提示待发货文字，隐藏更多图标和物流信息
            moreTipText.setText(getContext().getString(R.string.logistics_information_wait_tip));
            moreIcon.setVisibility(GONE);
            logisticsInfoLayout.setVisibility(GONE);
            moreTipText.setVisibility(VISIBLE);
        }
        // Both the single-shipment display and the waiting state return false, so only the
        // more-info case returns true.
        return false;
    }

    /**
     * Does the same work as the last branch of updateLogisticsInfo, so either path leaves the view
     * in the same waiting state.
     */
    public void showWaitTip(){
        moreTipText.setText(getContext().getString(R.string.logistics_information_wait_tip));
        moreIcon.setVisibility(GONE);
        logisticsInfoLayout.setVisibility(GONE);
        moreTipText.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_copy) {
            // The number is read back from the text view and trimmed, so it matches what was last
            // displayed, or an empty string if nothing was shown.
            StringUtils.copyToClipboard(getCourierNum(), getContext());
            ToastUtils2.showToast(getContext().getString(R.string.str_copy_success));
        }
    }

    public String getCourierNum(){
        return courierNumText.getText().toString().trim();
    }

    /**
     * Skips the checks of updateLogisticsInfo and shows the given shipment whenever it has express
     * data.
     */
    public void setMailingData(OrderDetailBean.MainData mainData) {
        OrderDetailBean.ExpressData expressData = mainData.getExpress_data();
        if(expressData!=null) {
            moreTipText.setVisibility(GONE);
            moreIcon.setVisibility(GONE);
            logisticsInfoLayout.setVisibility(VISIBLE);
            deliveryTimeText.setText(expressData.getDelivery_time());
            courierCompanyText.setText(expressData.getLogistics_compa());
            courierNumText.setText(expressData.getCourier_number());
        }else {
            // 没有物流数据，提示待发货文字，隐藏更多图标和物流信息
            moreTipText.setText(getContext().getString(R.string.logistics_information_wait_tip));
            moreIcon.setVisibility(GONE);
            logisticsInfoLayout.setVisibility(GONE);
            moreTipText.setVisibility(VISIBLE);
        }
    }
}
