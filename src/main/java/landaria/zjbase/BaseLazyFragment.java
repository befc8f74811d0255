/*
 * Abstract base fragment that inflates the subclass layout once, reuses it when the view is
 * recreated, binds ButterKnife views, then runs initView, initData and initListener. Data loading
 * goes through requestData, which runs on lazy init and, once bindRefreshLayout attaches a
 * SmartRefreshLayout, on pull-to-refresh and load-more. The listeners set pageIndex, isRefresh and
 * isLazyInit before calling requestData. The subclass reports the fetched count to finishRefreshA
 * or finishWithNoLoadMore to close the spinners and set the no-more-data state. A reused loading
 * dialog and activity navigation helpers round it out.
 */
package landaria.zjbase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import baseview.BaseView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.finance.common.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import landaria.zjconstruction.common.widget.dialog.LoadingDialog;
import landaria.zjutils.CommonNetUtils;

public abstract class BaseLazyFragment extends UmengFragment implements BaseView {
    public Activity activity;

    public View rootView;
    public boolean isViewCreated, isDataLoaded;
    public Unbinder unbinder;

    /**
     * Full page length: finishRefreshA treats any result shorter than this as the last page.
     */
    public int pageSize = 20;
    public boolean isLoading = false;
    // 默认第一页 加载第一页的数据
    public int pageIndex = 1;
    public boolean hasMoreData = true;
    /**
     * True for the lazy first load and pull-to-refresh, false for load-more, so requestData can
     * tell a reload of page 1 from a fetch of the next page.
     */
    public boolean isRefresh = true;
    public SmartRefreshLayout refreshLayout;
    /**
     * Set only by onLazyInitView; both refresh listeners clear it before calling requestData, so
     * it marks the automatic first load.
     */
    public boolean isLazyInit;
    public LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so a recreated view reuses the same tree and the layout
        // is inflated only once per instance.
        if (rootView == null) {
            rootView = inflater.inflate(getLayout(), container, false);
        }
        // A reused rootView may still sit in its old container; it has to be detached because
        // adding a view that already has a parent throws IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Rebound on every view creation because onDestroyView unbinds.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Runs after binding, so bound views are ready; the order is views, then data, then
        // listeners.
        initView();
        initData();
        initListener();
    }

    @Override

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first fetch waits for lazy init rather than onViewCreated, and uses pageIndex 1 and
        // isRefresh true from their initial values.
        isLazyInit = true;
        requestData();
    }

    public abstract int getLayout();

    public void initView() {

    }

    public void initData() {

    }

    public void initListener() {

    }



    @Override
    public void showErrorView(int code){


    }
    /**
     * 延迟加载
     */
    public void requestData() {

    }

    public void onPageLoaded() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
    /**************************刷新*************************/
    /**
     * 是否开启刷新功能
     *
     * @param enable
     */
    public void setRefreshEnabled(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    /**
     * 主动调用刷新
     */
    public void autoRefresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
    /**
     * 结束下拉刷新或上拉加载
     *
     * @param totalSize
     */
    public void finishRefreshA(int totalSize) {
        // Called by the subclass after either kind of request. Example with pageSize 20: 12 items
        // set hasMoreData false and lock the footer in no-more-data; 20 items keep load-more
        // enabled and just close the footer.
        refreshLayout.finishRefresh();

        if (totalSize < pageSize) {
            hasMoreData = false;
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(true);
        } else {
            hasMoreData = true;
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishLoadMore();
            //更新完成（关闭加载更多）
        }
    }

    /**
     * 结束刷新并不能加载更多
     */
    public void finishWithNoLoadMore() {
        // Same end state as a short page, whatever the count.
        refreshLayout.finishRefresh();
        hasMoreData = false;
        refreshLayout.setNoMoreData(true);
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Header and footer are set before the listeners; until a subclass calls this,
        // refreshLayout is null and only lazy init calls requestData.
        initHeaderAndFooter();

        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLazyInit = false;
                // Refresh restarts paging at page 1 and clears any no-more-data state left by a
                // previous last page.
                pageIndex = 1;
                isRefresh = true;
                requestData();
                refreshLayout.setNoMoreData(false);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLazyInit = false;
                isRefresh = false;
                // Offline, the footer is closed without advancing pageIndex, so the next load-more
                // asks for the same page; online, page 2 becomes 3 before requestData reads it.
                if (CommonNetUtils.isNetworkConnected(getActivity())) {
                    pageIndex++;
                    requestData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

    }

    public void initHeaderAndFooter() {
        refreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(getResources().getColor(R.color.skin_main_color)));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity).setSpinnerStyle(SpinnerStyle.Translate));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Cached here because the dialog and the refresh header are built from it.
        this.activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void showLoadingDialog(String message) {
        try {
            // One dialog is created lazily and reused; showing is skipped while the activity
            // finishes or the dialog is already up, and any exception, for example getActivity()
            // returning null after detach, is swallowed so the call does nothing.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(activity);
            }
            if (!getActivity().isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.startAnimation();
                loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
        } catch (Exception e) {
        }
    }
    /**
     * activity跳转
     *
     * @param context
     * @param tClass
     */
    public void toNextActivity(Context context, Class<?> tClass) {
        // A null context or class is ignored; otherwise this delegates with no extras.
        if (context == null || tClass == null) {
            return;
        }
        toNextActivity(context, tClass, null);
    }

    /**
     * activity跳转
     *
     * @param context
     * @param tClass
     */
    public void toNextActivity(Context context, Class<?> tClass, Bundle bundle) {
        if (context == null || tClass == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, tClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // FLAG_ACTIVITY_NEW_TASK allows context to be a non-Activity Context such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
