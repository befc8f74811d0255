/*
 * Lists the coupons that cannot be used, inside a pull-to-refresh list. initView builds the list
 * and registers for EventBus; initData reads goods id, order id and sell price from the arguments
 * and calls autoRefresh, whose refresh listener runs requestData. requestData calls getCouponList
 * with "2" when no goods id was given, or getUsableCouponList with "2" and the three arguments
 * otherwise; both paths end in onDataLoaded or refreshFailed, which stop the refresh animation and
 * fill the list or show an empty view. A CouponRefreshEvent restarts the refresh, and each load
 * reports the count to a hosting CouPonActivity.
 */
package com.dalrotia.tikulib.view.fragment.pellemex.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.coupon.CouponUnusableAdapter;
import com.dalrotia.tikulib.base.BaseLazyRefreshFragment;
import com.dalrotia.tikulib.beans.pellemex.coupon.CouponModel;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.activity.pellemex.CouPonActivity;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callback.RetcodeApiCallback;
import ui.item.ViewConfig;
import app.model.CouponRefreshEvent;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.json.JsonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponUnusableFragment extends BaseLazyRefreshFragment {

    @BindView(R.id.srl_refresh)
    public SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    public CouponUnusableAdapter adapter;
    /**
     * Set by initData; onRefreshEvent ignores events before this, so no request is sent before the
     * arguments are read.
     */
    public boolean initialized = false;
    // 请求优惠券所需的参数
    public String goodsId;
    public String orderId;
    public String sellPrice;


    @Override
    public int getLayout() {
        return R.layout.fragment_coupon_unusable;
    }

    @Override
    public void initListener() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestData(true);
            }
        });
    }

    @Override
    public void initData() {
        initialized = true;

        // Without arguments all three fields stay null, which sends requestData down the
        // getCouponList path.
        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsId = bundle.getString("coupon_goodsid");
            orderId = bundle.getString("coupon_orderid");
            // This key is upper case, unlike the other two; the caller must use exactly these
            // strings or the value is null.
            sellPrice = bundle.getString("COUPON_SELLPRICE");
        }
        if(smartrefreshlayout != null) {
            smartrefreshlayout.autoRefresh();
        }
    }

    @Override
    public void initView() {
        // Only pull-down refresh is used; each response replaces the whole list.
        smartrefreshlayout.setEnableLoadMore(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // 添加Item顶部间距
        recyclerview.addItemDecoration(new CouponUsableFragment.SpaceItemDecoration(DisplayUtils.dipToPx(15.0F)));
        adapter = new CouponUnusableAdapter(R.layout.item_coupon_unusable);
        recyclerview.setAdapter(adapter);
        // Paired with unregister in onDestroyView; EventBus rejects registering the same object
        // twice, so initView must not run again before onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(CouponRefreshEvent event) {
        if (initialized && smartrefreshlayout != null) {
            smartrefreshlayout.autoRefresh();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestData(boolean isPullDown) {
        // TextUtils.isEmpty treats null and "" alike, so either takes the general list request.
        if (TextUtils.isEmpty(goodsId)) {
            requestUnusableList();
        } else {
            requestUnusableByGoods();
        }
    }

    public final void requestUnusableList() {
        // onError covers failed calls; onBusinessError gets the retcode, and only retcode 0 counts
        // as success, where an empty or null parsed list ends in the empty view, while any other
        // retcode goes to refreshFailed with that code.
        callEnqueue(getPelleMexNewApi().getCouponList("2"), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String errMsg) {
                super.onError(retcode, errMsg);
                refreshFailed(retcode);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int retcode, String message, String data) {
                if (retcode == 0) {
                    List<CouponModel> couponModels = JsonUtils.parseList(data, CouponModel.class);
                    onDataLoaded(couponModels);
                } else {
                    refreshFailed(retcode);
                }
            }
        });
    }


    public final void requestUnusableByGoods() {
        // Same handling as requestUnusableList; only the request differs, adding goodsId, orderId
        // and sellPrice.
        callEnqueue(getPelleMexNewApi().getUsableCouponList("2", goodsId, orderId, sellPrice), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String errMsg) {
                super.onError(retcode, errMsg);
                refreshFailed(retcode);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int retcode, String message, String data) {
                if (retcode == 0) {
                    List<CouponModel> couponModels = JsonUtils.parseList(data, CouponModel.class);
                    onDataLoaded(couponModels);
                } else {
                    refreshFailed(retcode);
                }
            }
        });
    }

    // 刷新数据成功加载
    public void onDataLoaded(List<CouponModel> couponModels) {
        // 关闭刷新动画
        smartrefreshlayout.finishRefresh();
        // The old items are replaced, not appended.
        adapter.setNewData(couponModels);
        if (couponModels == null || couponModels.size() == 0) {
            // An empty result uses the same empty view as failures, with 3 as its code.
            showErrorView(3);
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof CouPonActivity) {
            CouPonActivity mineActivity = (CouPonActivity) activity;
            // A null list is reported as 0.
            mineActivity.setUnusableCouponTitle(couponModels == null ? 0 : couponModels.size());
        }
    }

    // 刷新数据失败
    public void refreshFailed(int code) {
        smartrefreshlayout.finishRefresh(false);
        // The empty view only appears when nothing is shown; if earlier items remain they stay
        // visible and a toast reports the error instead, e.g. a failure after a 5-item load keeps
        // those 5 items.
        if (adapter.getData().size() == 0) {
            showErrorView(code);
        } else {
            ToastUtils2.showToast(getString(R.string.course_net_error));
        }
    }

    public void showErrorView(int code) {
        // The code is handed to setMaxLines unchanged; the listener given to setRightClickListener
        // starts autoRefresh, and so a new request, while the refresh layout is still bound.
        ViewConfig viewConfig = new ViewConfig.Builder()
                .setMaxLines(code)
                .setPosition(R.mipmap.icon_no_coupon)
                .setSpanSize(R.string.you_ke_no_promo_code)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (smartrefreshlayout != null) {
                            smartrefreshlayout.autoRefresh();
                        }
                    }
                })
                .build();
        // A new ViewErrorView is built on each call and replaces the adapter's current empty view.
        ViewErrorView viewErrorView = new ViewErrorView(mContext);
        viewErrorView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cf3f3f5));
        viewErrorView.setConfig(viewConfig);
        adapter.setEmptyView(viewErrorView);
    }
}
