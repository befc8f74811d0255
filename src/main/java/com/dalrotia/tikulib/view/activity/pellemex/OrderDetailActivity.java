/*
 * Shows one order's details, fetched by id from the PelleMex API. initData reads order_id and
 * order_type from the Intent, hides the content and calls loadOrderDetail. A reply with code 0 and
 * parseable data runs bindOrderDetail; any other outcome shows the error view, whose retry action
 * reloads. bindOrderDetail fills the receiver, goods, time and price views, toggles the shipping
 * sections by has_book, and records isPartShipment. That flag picks the title and gates the tap
 * that opens MailingDetailActivity, and a collapsing-app-bar listener moves the title into the
 * title bar.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.pellemex.OrderDetailBean;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.tikulib.view.widget.pellemex.OrderDetailBookLogisticsView;
import com.dalrotia.tikulib.view.widget.pellemex.OrderLogisticsInformationView;
import com.dalrotia.view.widget.appbarlistener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;

import app.json.JsonUtils;

import app.callback.RetcodeApiCallback;

import ui.item.ViewConfig;

public class OrderDetailActivity extends BaseActivity {
    public final String TAG = OrderDetailActivity.class.getSimpleName();

    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.tv_order_detail_title)
    public TextView tvTitle;
    @BindView(R2.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R2.id.tv_create_time)
    public TextView tvCreateTime;
    @BindView(R2.id.ll_content)
    public LinearLayout llContent;
    @BindView(R2.id.error_view)
    public ViewErrorView errorView;
    @BindView(R2.id.order_logistics_information)
    public OrderLogisticsInformationView orderLogisticsInformationView;
    @BindView(R2.id.rl_information)
    public RelativeLayout rlLogisticsInformation;
    @BindView(R2.id.rl_receiving_information)
    public RelativeLayout rlReceivingInformation;
    @BindView(R2.id.tv_receiver_name)
    public TextView tvReceiverName;
    @BindView(R2.id.tv_receiver_phone)
    public TextView tvReceiverPhone;
    @BindView(R2.id.tv_receiver_detail_address)
    public TextView tvReceiverDetailAddress;
    @BindView(R2.id.tv_commodity_name)
    public TextView tvCommodityName;
    @BindView(R2.id.tv_time_section)
    public TextView tvTimeSection;
    @BindView(R2.id.tv_price)
    public TextView tvPrice;
    @BindView(R2.id.order_detail_book_logistics)
    public OrderDetailBookLogisticsView orderDetailBookLogisticsView;
    @BindView(R2.id.view_line_1)
    public View viewLine;
    @BindView(R2.id.tv_more_package_tip)
    public TextView tvMorePackageTip;

    public String orderId;
    /**
     * From the Intent, defaulting to -1, which getOrderTypeTitle maps to the generic order title.
     */
    public int orderType;
    /**
     * Set in bindOrderDetail; stays false until data arrives, so tapping the logistics row does
     * nothing before then.
     */
    public boolean isPartShipment;
    public OrderDetailBean orderDetail;

    /**
     * Shows the loading dialog and enqueues the request; onBusinessError dismisses it and treats
     * code 0 as success.
     */
    public final void loadOrderDetail() {
        showLoadingDialog();
        callEnqueue(
                getPelleMexApi().getOrderDetail(orderId),
                new RetcodeApiCallback() {
                    @Override
                    public void onBusinessError(retrofit2.Call<String> call, int code, String msg, String data) {
                        dismissLoadingDialog();
                        if (code == 0) {
                            // A null parse result hides the content and shows the error view with
                            // type 1.
                            orderDetail = JsonUtils.fromJson(data, OrderDetailBean.class);
                            if (orderDetail != null) {
                                errorView.setVisibility(View.GONE);
                                bindOrderDetail();
                            } else {
                                llContent.setVisibility(View.GONE);
                                showError(1);
                            }
                        } else {
                            // A non-zero business code shows the error view and toasts the
                            // server's message.
                            showError(1);
                            ToastUtils2.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Transport failures toast the message and pass their own code to
                        // showError.
                        super.onError(code, message);
                        ToastUtils2.showToast(message);
                        showError(code);
                    }
                });
    }

    /**
     * The part-shipment title wins only when orderType is 2. Examples: type 2 with isPartShipment
     * gives part_of_shipment; type 2 without it gives shipments_order; -1 gives main_my_order.
     * Case 1 also hides the logistics row as a side effect, overriding bindOrderDetail and
     * repeating on each app-bar collapse.
     */
    public final String getOrderTypeTitle() {
        if (isPartShipment && (orderType == 2)) {
            return getResources().getString(R.string.part_of_shipment);
        } else {
            switch (orderType) {
                case 1:
                    rlLogisticsInformation.setVisibility(View.GONE);
                    return getResources().getString(R.string.payment_order);
                case 2:
                    return getResources().getString(R.string.shipments_order);
                case 3:
                    return getResources().getString(R.string.has_been_shipped_order);
                case 4:
                    return getResources().getString(R.string.complete_order);
                default:
                    return getResources().getString(R.string.main_my_order);
            }
        }
    }

    public final void bindOrderDetail() {
        // has_book equal to 1 shows both shipping sections; any other value hides them.
        if(orderDetail.getHas_book() == 1) {
            rlLogisticsInformation.setVisibility(View.VISIBLE);
            rlReceivingInformation.setVisibility(View.VISIBLE);
        } else {
            rlLogisticsInformation.setVisibility(View.GONE);
            rlReceivingInformation.setVisibility(View.GONE);
        }
        llContent.setVisibility(View.VISIBLE);
        tvCreateTime.setText(getString(R.string.order_create_time) + orderDetail.getCreate_time());
        isPartShipment = orderLogisticsInformationView.updateLogisticsInfo(orderDetail);
        // The package tip is shown exactly when updateLogisticsInfo returns true.
        if (orderLogisticsInformationView.updateLogisticsInfo(orderDetail)) {
            tvMorePackageTip.setVisibility(View.VISIBLE);
        } else {
            tvMorePackageTip.setVisibility(View.GONE);
        }
        // Runs after isPartShipment is set, because getOrderTypeTitle reads it.
        tvTitle.setText(getOrderTypeTitle());

        tvReceiverName.setText(orderDetail.getReceiver());
        tvReceiverPhone.setText(orderDetail.getPhone());
        tvReceiverDetailAddress.setText(orderDetail.getAddress());

        tvCommodityName.setText(orderDetail.getGoods_name());
        // Without a time section only the class count is shown; otherwise the section, three
        // spaces, then the count.
        if (TextUtils.isEmpty(orderDetail.getTime_section())) {
            tvTimeSection.setText(String.format(getString(R.string.class_times), orderDetail.getChapter_num()));
        } else {
            tvTimeSection.setText(orderDetail.getTime_section() + "   " + String.format(getString(R.string.class_times), orderDetail.getChapter_num()));
        }

        tvPrice.setText(orderDetail.getPrice());

        // When showBooksByType returns 0, the book view is removed and the divider made invisible,
        // so it still keeps its space.
        if (orderDetailBookLogisticsView.showBooksByType(orderDetail, -1) == 0) {
            orderDetailBookLogisticsView.setVisibility(View.GONE);
            viewLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("order_id");
        orderType = getIntent().getIntExtra("order_type", -1);
        // Content stays hidden until bindOrderDetail makes it visible.
        llContent.setVisibility(View.GONE);
        loadOrderDetail();
    }

    @Override
    public void initView() {
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.TEXT);
        commonTitleBar.setLeftText(getString(R.string.main_my_order));
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setBackgroundColor(Color.WHITE);
        commonTitleBar.setLeftClick(this::onBackClick);
    }

    @OnClick({R2.id.rl_information})
    public void onClick(View view) {
        // Opens mailing details only for part shipments, passing the whole bean as a Serializable
        // under "order_detail_bean".
        if (view.getId() == R.id.rl_information && isPartShipment) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("order_detail_bean", orderDetail);
            toNextActivity(mActivity, MailingDetailActivity.class, bundle);
        }
    }

    /**
     * The error type is passed on as the builder's setMaxLines value; the right-side click runs
     * retryLoad, which calls loadOrderDetail again.
     */
    public final void showError(int type) {
        errorView.setVisibility(View.VISIBLE);
        ViewConfig.Builder builder = new ViewConfig.Builder()
                .setPosition(R.mipmap.icon_empty_order)
                .setMaxLines(type)
                .setSpanSize(R.string.string_have_not_order)
                .setRightClickListener(this::retryLoad);
        errorView.setConfig(builder.build());
    }

    private void onBackClick(View view) {
        finish();
    }

    private void retryLoad(View view) {
        loadOrderDetail();
    }

    @Override
    public void initListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                // Expanded clears the bar title, collapsed shows the order title at full opacity,
                // and any in-between state dims it to 0.2.
                if (state == State.EXPANDED) {
                    commonTitleBar.setMiddleText("");
                } else if (state == State.COLLAPSED) {
                    commonTitleBar.setMiddleText(getOrderTypeTitle());
                    commonTitleBar.getMiddleTextView().setAlpha(1.0f);
                } else {
                    commonTitleBar.getMiddleTextView().setAlpha(0.2f);
                }
            }
        });
    }
}
