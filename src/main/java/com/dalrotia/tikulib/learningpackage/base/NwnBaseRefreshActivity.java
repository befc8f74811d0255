/*
 * Provides an abstract activity that puts a subclass layout inside a pull-to-refresh container and
 * loads data page by page. onCreate sets the shared base layout and inflates getLayout() into its
 * content frame. It registers this class for refresh and load-more, styles the header, footer and
 * status bar, then calls initView, triggers one automatic refresh and calls initListener. A
 * refresh resets currentPage to 1 and a load-more increments it, and each then calls requestData.
 * The subclass reports how many items arrived through finishRefreshA, which stops the spinners and
 * decides whether more pages can load.
 */
package com.dalrotia.tikulib.learningpackage.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.exercise.base.EHttpCompatActivity;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import app.api3.ApiFactory;
import app.api3.ElvoLorApi;
import app.api3.TiKuApi;

import app.util.NetworkUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import bus.ActivityLifecycleHelper;

/**
 * 待上下拉刷新的activity
 */

public abstract class NwnBaseRefreshActivity extends EHttpCompatActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Set to this in onCreate; used as the context for inflation, header and footer styling, and
     * the loading dialog.
     */
    public Activity mActivity;

    public CommonTitleBar commonTitleBar;

    private FrameLayout flContent;
    public SmartRefreshLayout refreshLayout;

    public ImmersionBar mImmersionBar;

    /**
     * Page size that finishRefreshA compares against to detect the last page.
     */
    public int defaultPageCount = 10; // 默认每页加载的条数
    /**
     * One-based page number: reset to 1 on refresh, incremented before each load-more request.
     */
    public int currentPage = 1;  // 当前加载得page页

    private LoadingDialogS mProgressDialog;  //加载动画

    /**
     * Cleared by the first firstInit call so the automatic refresh happens only once per instance.
     */
    private boolean isFirstEnter = true; // 是否是第一次进入页面

    @NonNull
    public final TiKuApi getTiKuApiV2() {
        return ApiFactory.getTiKuApiV2();
    }

    @NonNull
    public final ElvoLorApi getElvoLorInfoApi() {
        return ApiFactory.getElvoLorApi();
    }

    /**
     * 第一次进入页面的首次加载
     */
    private void firstInit() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Starting the refresh programmatically leads to onRefresh, so the first page is
            // requested without a user pull; initView has already run at this point.
            refreshLayout.autoRefresh();
        }
    }

    private void initRefresh() {
        flContent = findViewById(R.id.fl_content);
        refreshLayout = findViewById(R.id.srl_refresh);

        // A value of -1 means the subclass supplies no content layout; otherwise the layout is
        // inflated and attached to flContent.
        if (getLayout() != -1) {
            View.inflate(mActivity, getLayout(), flContent);
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        initHeaderAndFooter();
    }

    /**
     * 关闭加载动画
     */
    public void dismissLoadingDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.hide();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 统一处理完成刷新
     *
     * @param totalSize 本次拉取的条数
     */
    public void finishRefreshA(int totalSize) {
        // 完成刷新的方法
        refreshLayout.finishRefresh();
        // 完成刷新的方法，可以根据数据条数来判断
        if(totalSize < defaultPageCount){  // 拉取的数据没有一页的多，结束刷新
            // Fewer items than a page means the list has ended, e.g. 4 < 10 switches the footer to
            // its no-more-data state.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            // A full page, e.g. 10 of 10, keeps load-more enabled even if the next page turns out
            // empty.
            refreshLayout.finishLoadMore();
        }
    }


    /**
     * Called from initRefresh; public so subclasses can replace the header and footer styling.
     */
    public void initHeaderAndFooter() {
        // 设置下拉刷新的Header样式
        refreshLayout.setRefreshHeader(new MaterialHeader(mActivity).setColorSchemeColors(getResources().getColor(R.color.tikusdk_color_main)));
        // 设置加载更多的Footer样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity).setSpinnerStyle(SpinnerStyle.Translate));
    }

    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.nwn_white).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Must come before initRefresh and the title bar lookup, which find their views in this
        // base layout.
        setContentView(R.layout.nwn_learn_activity_base_refresh);
        ActivityLifecycleHelper.addActivity(mActivity);

        initRefresh();
        initImmersionBar();

        commonTitleBar = findViewById(R.id.common_title);
        // 初始化view
        initView();
        // 首次进入页面的操作
        firstInit();
        // 初始化监听
        initListener();
    }

    @Override
    public void onDestroy() {
        if (mProgressDialog != null) {
            mProgressDialog.dismissDialog();
        }
        super.onDestroy();
        cancelAllCall();
        ActivityLifecycleHelper.removeActivity(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When offline, the page is not incremented and only the load-more spinner is stopped, so
        // the next attempt asks for the same page.
        if (NetworkUtils.isConnected(mActivity)) {
            currentPage++;
            requestData(false);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the next load-more ask for page 2.
        currentPage = 1;
        requestData(true);
    }

    public void showLoadingDialog(@Nullable String loadingMsg){
        try {
            // Created lazily on first use and reused on later calls.
            if(mProgressDialog == null){
                mProgressDialog = new LoadingDialogS(mActivity);
            }
            // Skipped while the activity is finishing or the dialog is already visible, so
            // repeated calls do not stack dialogs.
            if (!isFinishing() && !mProgressDialog.isShowing()) {
                mProgressDialog.showDialog();
                mProgressDialog.show();
            }
        } catch (Exception e) {

        }
    }

    public void toNextActivity(Context context, Class<?> target){
        // A null context or target makes the call do nothing.
        if(context == null || target == null) return;
        toNextActivity(context,target,null);
    }

    public void toNextActivity(Context context, Class<?> target,Bundle bundle ){
        if(context == null || target == null) return;

        Intent intent = new Intent();
        intent.setClass(context,target);

        if(bundle != null){
            intent.putExtras(bundle);
        }

        // Started from this activity; the passed context only sets the intent's component.
        startActivity(intent);
    }

    // 返回layout
    public abstract int getLayout();

    // 初始化view
    public abstract void initView();

    // 请求数据（刷新或加载更多）
    public abstract void requestData(boolean isRefresh);

    // view监听绑定
    public abstract void initListener();

    public void showLoadingDialog(){
        showLoadingDialog("");
    }
}
