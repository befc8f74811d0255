/*
 * Binds OrderDetailActivity's view fields to views found by id and hooks the logistics row's
 * clicks to the activity's onClick. The one-argument constructor searches the decor view. The
 * two-argument one assigns every field from views under source, and Utils fails on a missing view
 * or wrong type. The logistics row is looked up once and used twice: cast into
 * rlLogisticsInformation and kept in rlInformationView for its click listener. unbind reverses the
 * binding: it nulls the target and every bound field, then detaches the stored row's listener.
 * Once target is null, a second unbind throws instead of running twice.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.tikulib.view.widget.pellemex.OrderDetailBookLogisticsView;
import com.dalrotia.tikulib.view.widget.pellemex.OrderLogisticsInformationView;
import com.google.android.material.appbar.AppBarLayout;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    public OrderDetailActivity target;

    /**
     * Kept so unbind can detach the click listener after the activity's field has been nulled.
     */
    public View rlInformationView;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitleBar'", CommonTitleBar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_title, "field 'tvTitle'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ViewErrorView.class);
        target.orderLogisticsInformationView = Utils.findRequiredViewAsType(source, R.id.order_logistics_information, "field 'orderLogisticsInformationView'", OrderLogisticsInformationView.class);
        // One lookup serves both the field and the onClick method, so its failure message names
        // both.
        View view = Utils.findRequiredView(source, R.id.rl_information, "field 'rlLogisticsInformation' and method 'onClick'");
        target.rlLogisticsInformation = Utils.castView(view, R.id.rl_information, "field 'rlLogisticsInformation'", RelativeLayout.class);
        rlInformationView = view;
        // A debouncing listener drops rapid repeat taps before forwarding the view to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlReceivingInformation = Utils.findRequiredViewAsType(source, R.id.rl_receiving_information, "field 'rlReceivingInformation'", RelativeLayout.class);
        target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
        target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
        target.tvReceiverDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_detail_address, "field 'tvReceiverDetailAddress'", TextView.class);
        target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
        target.tvTimeSection = Utils.findRequiredViewAsType(source, R.id.tv_time_section, "field 'tvTimeSection'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.orderDetailBookLogisticsView = Utils.findRequiredViewAsType(source, R.id.order_detail_book_logistics, "field 'orderDetailBookLogisticsView'", OrderDetailBookLogisticsView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine'");
        target.tvMorePackageTip = Utils.findRequiredViewAsType(source, R.id.tv_more_package_tip, "field 'tvMorePackageTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Fails fast on a second call instead of silently clearing a binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.tvTitle = null;
        target.appBarLayout = null;
        target.tvCreateTime = null;
        target.llContent = null;
        target.errorView = null;
        target.orderLogisticsInformationView = null;
        target.rlLogisticsInformation = null;
        target.rlReceivingInformation = null;
        target.tvReceiverName = null;
        target.tvReceiverPhone = null;
        target.tvReceiverDetailAddress = null;
        target.tvCommodityName = null;
        target.tvTimeSection = null;
        target.tvPrice = null;
        target.orderDetailBookLogisticsView = null;
        target.viewLine = null;
        target.tvMorePackageTip = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        rlInformationView.setOnClickListener(null);
        rlInformationView = null;
    }
}
