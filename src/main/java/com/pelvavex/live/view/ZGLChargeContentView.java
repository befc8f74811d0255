/*
 * Shows a three-column grid of charge options with a pay button, wrapped in an EmptyLayout that
 * switches between content, empty and error states. init inflates the layout, sets up the grid and
 * adapter, disables pay, builds the EmptyLayout and then loads data. The options come from the
 * static ZGLConstants.sOnGiftListener through a callback. Picking an item records it and enables
 * pay, and pressing pay hands the current Activity and that item back to the same static listener.
 */
package com.pelvavex.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanoto.base.base.H5Activity;
import com.quanoto.base.view.EmptyLayout;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLPayChargeAdapter;
import com.pelvavex.live.bean.ZGLGiftPaySpecBean;
import com.pelvavex.live.biz.ZGLH5Activity;
import com.pelvavex.live.util.PelvavexLiveSDK;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLUtils;

import java.util.ArrayList;
import java.util.List;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;

/**
 * 直播间充值内容
 */
public class ZGLChargeContentView extends LinearLayout implements View.OnClickListener {

    private static final String TAG = ZGLChargeContentView.class.getSimpleName();
    public LinearLayout mContainerList;

    public RecyclerView mRecyclerView;
    public EmptyLayout mEmptyLayout;
    public TextView mTvPay, mTvAgreement;
    public ZGLPayChargeAdapter mGiftContentAdapter;
    /**
     * Last item reported by the adapter; it is null until a selection, and the pay button stays
     * disabled until then.
     */
    private ZGLGiftPaySpecBean mSelectedPayBean;


    public ZGLChargeContentView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Null beans are ignored, so an earlier selection and its button label stay as they were; a
     * real bean enables pay and fills the "立即充值%s元" label with the string form of
     * getPayPriceNormal.
     */
    private void handleItemSelected(ZGLGiftPaySpecBean bean) {
        if (bean == null) {
            return;
        }
        mSelectedPayBean = bean;
        mTvPay.setEnabled(true);
        mTvPay.setText(String.format("立即充值%s元", bean.getPayPriceNormal()));
    }

    public ZGLChargeContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLChargeContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLChargeContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_pay, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mContainerList = view.findViewById(R.id.container_list);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mTvPay = view.findViewById(R.id.tv_pay);
        mTvAgreement = view.findViewById(R.id.tv_agreement);
        // With three columns, six options fill two rows and seven need three; the decoration adds
        // 15dp between columns and between rows.
        GridLayoutManager gridLayoutManager;
        //添加网格分割器
        ZGLGridItemDecoration gridItemDecoration = new ZGLGridItemDecoration.Builder(context)
                .horSize(CommonUtils.dpToPx(context, 15.0F))//列左右间距
                .verSize(CommonUtils.dpToPx(context, 15.0F))//行上下间距
                .build();
        mRecyclerView.addItemDecoration(gridItemDecoration);
        mRecyclerView.setNestedScrollingEnabled(false);
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mGiftContentAdapter = new ZGLPayChargeAdapter(getContext());
        mRecyclerView.setAdapter(mGiftContentAdapter);

        // Selection flows from the adapter into handleItemSelected, the only place
        // mSelectedPayBean is set.
        mGiftContentAdapter.setOnSendClickListener(new ZGLPayChargeAdapter.OnSendClickListener() {
            @Override
            public void onSelected(ZGLGiftPaySpecBean bean) {
                handleItemSelected(bean);
            }
        });

        mTvPay.setOnClickListener(this);
        mTvAgreement.setOnClickListener(this);

        // Disabled until handleItemSelected runs, so a pay click cannot reach onClick before an
        // item has been picked.
        mTvPay.setEnabled(false);

        // This must run before loadData, which calls showError or showContent on mEmptyLayout; in
        // the reverse order that field would still be null.
        initEmptyLayout();

        loadData();
    }


    private void initEmptyLayout() {
        mEmptyLayout = new EmptyLayout(getContext());
        // mContainerList is the content the EmptyLayout swaps with its empty and error views, and
        // a tap on the error view runs loadData again.
        mEmptyLayout.setContentView(mContainerList);
        mEmptyLayout.setEmptyImageRes(R.drawable.zgl_bg_empty_mini);
        mEmptyLayout.setErrorImageRes(R.drawable.zgl_bg_empty_mini);
        mEmptyLayout.setEmptyText("暂无数据");
        mEmptyLayout.setErrorClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    private void loadData() {
        List<ZGLGiftPaySpecBean> dataList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            ZGLGiftPaySpecBean bean = new ZGLGiftPaySpecBean();
            bean.setPay_id("" + (i + 1));
            bean.setPay_count((i + 1) * 10);
            bean.setPay_price((i + 1) * 102);
            dataList.add(bean);
        }

        // When offline it shows a toast and the error state and makes no request, so tapping the
        // error view retries.
        if (!CommonUtils.isNetworkConnected(getContext())) {
            CommonUtils.showToast(getContext(), R.string.net_off);
            mEmptyLayout.showError();
            return;
        }

        // Content is shown before the callback answers, so the grid is visible while the request
        // is pending.
        mEmptyLayout.showContent();
        if (ZGLConstants.sOnGiftListener != null) {
            // Results come only through this callback: onError shows the error state, an empty
            // list shows the empty state, and anything else goes to the adapter.
            ZGLConstants.sOnGiftListener.onPaySpecDataList(new PelvavexLiveSDK.OnPaySpecListCallback() {
                @Override
                public void onError(String msg) {
                    CommonUtils.showToast(getContext(), String.format("获取充值列表失败(%s)", msg));
                    mEmptyLayout.showError();
                }

                @Override
                public void onPaySpecData(List<ZGLGiftPaySpecBean> dataList) {
                    if (CollectionUtils.isEmpty(dataList)) {
                        mEmptyLayout.showEmpty();
                        return;
                    }
                    // addAll takes the callback's own list.
                    mGiftContentAdapter.addAll(dataList);
                }
            });
        } else {
            // With no gift listener registered there is no data source, so the empty state is
            // shown.
            mEmptyLayout.showEmpty();
        }
    }

    @Override
    public void onClick(View v) {
        // Shared handler for the pay and agreement buttons, both registered with
        // setOnClickListener(this).
        if (v.getId() == R.id.tv_pay) {
            // 充值
            if (ZGLConstants.sOnGiftListener != null) {
                // Passes the Activity found by ZGLUtils.getActivity and the selected item; without
                // a registered listener the click does nothing.
                ZGLConstants.sOnGiftListener.onCharge(ZGLUtils.getActivity(getContext()), mSelectedPayBean);
            }
        } else if (v.getId() == R.id.tv_agreement) {
            // 隐私协议
            if (!CollectionUtils.isEmpty(ZGLConstants.sGiftAgreementUrl)) {
                // Any exception from opening the page is logged and shown as a toast, so it does
                // not escape the click handler.
                try {
                    H5Activity.open(ZGLUtils.getActivity(getContext()), ZGLH5Activity.class, "隐私协议", ZGLConstants.sGiftAgreementUrl);
                } catch (Exception e) {
                    ZGLLogUtils.eas(TAG, "v.getId() == R.id.tv_agreement exception: " + e.toString());
                    CommonUtils.showToast(getContext(), "隐私协议跳转异常：" + e.toString());
                }
            } else {
                CommonUtils.showToast(getContext(), "未配置协议地址");
            }
        }
    }
}
