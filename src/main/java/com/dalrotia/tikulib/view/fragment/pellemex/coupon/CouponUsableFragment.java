/*
 * Lists the coupons the user can use, in a pull-to-refresh list with one fixed request. initView
 * sets up the list and registers for EventBus, initListener hooks refresh and item taps, and
 * initData calls autoRefresh so the refresh listener runs requestData. The response goes to
 * onDataLoaded or refreshFailed, which end the refresh and fill the list or show an empty view; a
 * CouponRefreshEvent starts a new refresh once initData has run. Tapping a coupon opens its goods
 * when it names exactly one, and SpaceItemDecoration, also used by the unusable list, sets the
 * gaps between cards.
 */
package com.dalrotia.tikulib.view.fragment.pellemex.coupon;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.coupon.CouponUsableAdapter;
import com.dalrotia.tikulib.base.BaseLazyRefreshFragment;
import com.dalrotia.tikulib.beans.pellemex.coupon.CouponModel;
import com.dalrotia.tikulib.sdk.SdkListenerHub;
import com.dalrotia.tikulib.utils.ActivityNavigator;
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

public class CouponUsableFragment extends BaseLazyRefreshFragment {

    @BindView(R.id.srl_refresh)
    public SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    public CouponUsableAdapter adapter;
    public boolean initialized = false;

    @Override
    public int getLayout() {
        return R.layout.fragment_coupon_usable;
    }

    @Override
    public void initListener() {
        // The adapter is used below, so initView must have created it before initListener runs.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestData(true);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the fragment's adapter field, not the callback's parameter.
                CouponModel couponModel = CouponUsableFragment.this.adapter.getItem(position);
                // A missing model or coupon makes the tap do nothing.
                if (couponModel != null && couponModel.getCoupon() != null) {
                    List<String> goodIds = couponModel.getCoupon().getGoodsIds();
                    // One goods id opens that goods' detail; null, empty or several ids instead
                    // call notifyNaviBack on SdkListenerHub, e.g. ids ["a","b"] take the else
                    // branch.
                    if (goodIds != null && goodIds.size() == 1) {
                        ActivityNavigator.startGoodsDetail(mContext, goodIds.get(0));
                    } else {
                        SdkListenerHub.getInstance().notifyNaviBack(mContext);
                    }

                }
            }
        });
    }

    @Override
    public void initData() {
        // Lets onRefreshEvent refresh from now on; events before this are dropped.
        initialized = true;
        if (smartrefreshlayout != null) {
            smartrefreshlayout.autoRefresh();
        }
    }

    @Override
    public void initView() {
        // Pull-down only; every load replaces the whole list.
        smartrefreshlayout.setEnableLoadMore(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // 添加Item顶部间距
        recyclerview.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dipToPx(15.0F)));
        adapter = new CouponUsableAdapter(R.layout.item_coupon_usable);
        recyclerview.setAdapter(adapter);
        // Unregistered in onDestroyView, so each view lifetime registers once.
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
        // Always the same list request with "1"; onError handles failed calls, and in
        // onBusinessError only retcode 0 is success, while any other code goes to refreshFailed
        // with that code.
        callEnqueue(getPelleMexNewApi().getCouponList("1"), new RetcodeApiCallback() {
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
        adapter.setNewData(couponModels);
        // 显示缺省页
        if (couponModels == null || couponModels.size() == 0) {
            // An empty or null result shows the empty view with 3 as its code.
            showErrorView(3);
        }
        // 告知Activity 可用优惠券的数量
        FragmentActivity activity = getActivity();
        if (activity instanceof CouPonActivity) {
            CouPonActivity mineActivity = (CouPonActivity) activity;
            // Null counts as 0 for the title.
            mineActivity.setUsableCouponTitle(couponModels == null ? 0 : couponModels.size());
        }
    }

    // 刷新数据失败
    public void refreshFailed(int code) {
        smartrefreshlayout.finishRefresh(false);
        // With items already shown a failure keeps them and only toasts; with none, the empty view
        // carries the failure code.
        if (adapter.getData().size() == 0) {
            showErrorView(code);
        } else {
            ToastUtils2.showToast(getString(R.string.course_net_error));
        }
    }

    public void showErrorView(int code) {
        // The code goes into setMaxLines as is; the listener from setRightClickListener reruns
        // autoRefresh while the refresh layout is still bound.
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
        // Each call builds a new view and replaces the adapter's empty view.
        ViewErrorView viewErrorView = new ViewErrorView(mContext);
        viewErrorView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cf3f3f5));
        viewErrorView.setConfig(viewConfig);
        adapter.setEmptyView(viewErrorView);
    }


    /**
     * Puts spacing on the left, right and bottom of every item and on top of the first only, so
     * neighbouring cards are one spacing apart, not two; with 15 dp the first card sits 15 dp from
     * the top and each next card 15 dp below the last.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        public int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        // 首个Item额外留出顶部间距，其余各边统一间距
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // getChildAdapterPosition returns -1 for a view no longer in the adapter, and such a
            // view gets no top gap.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
        }
    }

}
