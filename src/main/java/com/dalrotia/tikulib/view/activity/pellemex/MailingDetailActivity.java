/*
 * Shows the mailing details of one order, which arrives as a serialized OrderDetailBean under
 * "order_detail_bean". initData fills the goods title and creation time and lists the order's mail
 * data in a RecyclerView. It adds an inflated header with book and logistics views only when the
 * book view reports books for type 2. initListener reacts to the collapsing app bar by changing
 * the title bar's middle text and its opacity. orderDetail is shared by both paths, and the
 * listener null-checks it because initData can return early.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.pellemex.MailingDetailAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.pellemex.OrderDetailBean;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.pellemex.OrderDetailBookLogisticsView;
import com.dalrotia.tikulib.view.widget.pellemex.OrderLogisticsInformationView;
import com.dalrotia.view.widget.appbarlistener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;

import app.util2.ScreenUtils2;

public class MailingDetailActivity extends BaseActivity {


    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.tv_mailing_detail_title)
    public TextView tvMailingDetailTitle;
    @BindView(R2.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.tv_create_time)
    public TextView tvCreateTime;

    /**
     * Both views come from the header inflated in initData and stay null when the order extra is
     * missing.
     */
    public OrderDetailBookLogisticsView bookLogisticsView;
    public MailingDetailAdapter mailingAdapter;

    //上面的物流信息
    public OrderLogisticsInformationView logisticsInfoView;

    /**
     * Null when the intent carries no order; the app bar listener falls back to an empty title in
     * that case.
     */
    public OrderDetailBean orderDetail;

    @Override
    public void initData() {
        orderDetail = (OrderDetailBean) getIntent().getSerializableExtra("order_detail_bean");
        // Returning here leaves the title, creation time and list empty, and the RecyclerView has
        // no adapter.
        if (orderDetail == null) {
            return;
        }
        // Inflated with a null parent and attach set to false, so the layout params are set
        // explicitly on the next lines.
        View headerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_mailing_detail_item, null, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the top margin is set: 10dp converted to pixels, with zero on the other sides.
        layoutParams.setMargins(0, ScreenUtils2.dp2px(10), 0, 0);
        headerView.setLayoutParams(layoutParams);

        bookLogisticsView = headerView.findViewById(R.id.ov_has_been_shipped_order);
        logisticsInfoView = headerView.findViewById(R.id.olv_has_been_shipped_order);

        tvMailingDetailTitle.setText(orderDetail.getGoods_name());
        // The creation time is appended directly after the localized label, with no separator
        // added here.
        tvCreateTime.setText(getString(R.string.order_create_time) + orderDetail.getCreate_time());
        mailingAdapter = new MailingDetailAdapter(R.layout.layout_mailing_detail_item, orderDetail.getMail_data());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mailingAdapter);
        // showBooksByType returns how many books it showed for type 2. With a count of zero, no
        // header is added and the wait tip is never set. With a count of 3, for example, the
        // header is added with the tip showing.
        int hasSendBookNum = bookLogisticsView.showBooksByType(orderDetail, 2);
        if (hasSendBookNum > 0) {
            logisticsInfoView.showWaitTip();
            mailingAdapter.addHeaderView(headerView);
        }
    }

    @Override
    public void initView() {

        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.TEXT);
        commonTitleBar.setLeftText(getString(R.string.main_my_order));
        commonTitleBar.setLeftTextSize();

        commonTitleBar.setBackgroundColor(Color.WHITE);
        // Limits the middle title, which shows the goods name when collapsed, to 8 ems.
        commonTitleBar.setMiddleTextMaxEms(8);

        commonTitleBar.setLeftClick(v -> onBackClick(v));

    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mailing_detail;
    }

    @Override
    public void initListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The intermediate branch only changes the alpha. For example, when scrolling from
                // collapsed toward expanded, the goods name stays visible at 0.2 alpha until the
                // expanded state clears it.
                if (state == State.EXPANDED) {//展开状态
                    commonTitleBar.setMiddleText("");
                } else if (state == State.COLLAPSED) {//折叠状态
                    commonTitleBar.setMiddleText(orderDetail != null ? orderDetail.getGoods_name() : "");
                    commonTitleBar.getMiddleTextView().setAlpha(1.0f);
                } else {//中间状态
                    commonTitleBar.getMiddleTextView().setAlpha(0.2f);
                }
            }
        });
    }
}
