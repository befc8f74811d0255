/*
 * Hosts a pull-to-refresh, paged list screen: onCreate sets a fixed base layout, inflates the
 * subclass's getLayout() into its content frame, binds views, then runs initView, an optional
 * automatic first refresh and initListener in that order. Pull-down resets pageIndex to 1 and
 * pull-up advances it, both ending in requestData. The subclass reports how many items came back
 * through finishRefreshA or finishLoadMoreByCount, which compare that count with pageSize to
 * decide whether more pages remain. Subclasses also get a lazily created loading dialog and shared
 * API accessors.
 */
package com.dalrotia.tikulib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.utils.NetworkUtils;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.api.ApiClient;

import api.CourseApi;
import api.ExamApi;
import api.PellemexApi;

import bus.ActivityLifecycleHelper;

import dialog.LoadingDialogView;

public abstract class BaseRefreshActivity extends StatisticsActivity implements OnRefreshListener, OnLoadMoreListener, LoadingDialogView {
    
    public Activity activity;
    
    public SmartRefreshLayout refreshLayout;
    
    public LoadingDialogS loadingDialog;
    
    /**
     * Page length used to spot the last page: a reply with fewer items than this ends paging.
     * setPageSize changes it.
     */
    public int pageSize = 10;
    
    /**
     * One-based page number; onRefresh resets it and onLoadMore raises it before requestData reads
     * it.
     */
    public int pageIndex = 1;
    
    /**
     * Read once by firstInit; a subclass can clear it in initView, which runs earlier, to skip the
     * automatic first refresh.
     */
    public boolean needFirstInit = true;
    
    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;
    
    
    @Override
    public void showLoadingDialog(@Nullable String msg) {
        // The dialog is created on first use and then reused. A finishing activity or an already
        // showing dialog is skipped, and any exception is dropped so a dialog failure never
        // reaches the caller.
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogS(activity);
            }
            if (!isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.showDialog();
                loadingDialog.show();
            }
        } catch (Exception ex) {
        }
    }
    
    public void showLoadingDialog() {
        showLoadingDialog("");
    }
    
    @Override
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                // hide keeps the instance for the next showLoadingDialog; only onDestroy tears it
                // down with dismissDialog.
                loadingDialog.hide();
            }
        } catch (Exception ex) {
        }
    }
    
    /**
     * Layout resource of the content placed inside the refresh container, or -1 for none.
     */
    public abstract int getLayout();
    
    
    public ClassicsFooter footer;
    
    /**
     * Inflates the content layout and wires the refresh and load-more listeners.
     */
    public final void initRefresh() {
        FrameLayout flContent = findViewById(R.id.fl_content);
        refreshLayout = findViewById(R.id.srl_refresh);
        if (getLayout() != -1) {
            View.inflate(activity, getLayout(), flContent);
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        initHeaderAndFooter();
        
    }
    
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    
    public ImmersionBar immersionBar;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity must be assigned before initRefresh, because the content inflation and the
        // header and footer are built from it.
        activity = this;
        // The base layout must be in place first, so initRefresh and ButterKnife can find
        // fl_content, srl_refresh and common_title.
        setContentView(R.layout.activity_base_refresh);
        ActivityLifecycleHelper.attach(activity);
        initRefresh();
        ButterKnife.bind(this);
        initImmersionBar();
        initView();
        // Runs after initView, so subclass views are set up before autoRefresh leads to onRefresh
        // and requestData.
        firstInit();
        initListener();
    }
    
    public void initHeaderAndFooter() {
        refreshLayout.setRefreshHeader(new MaterialHeader(activity).setColorSchemeColors(getResources().getColor(R.color.tikusdk_color_main)));
        // The footer is kept in a field so finishLoadMoreByCount and hideFooter can toggle its
        // visibility.
        footer = new ClassicsFooter(activity).setSpinnerStyle(SpinnerStyle.Translate);
        refreshLayout.setRefreshFooter(footer);
    }
    
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.common_white)
                .init();
    }
    
    private void firstInit() {
        if (needFirstInit) {
            needFirstInit = false;
            refreshLayout.autoRefresh();
        }
    }
    
    public abstract void initView();
    
    public void finishRefreshWithoutLoadMore() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
    
    
    public void finishRefreshA(int size) {
        refreshLayout.finishRefresh();
        // With pageSize 10, a reply of 7 items ends paging with no more data, while 10 items
        // leaves load-more enabled for page 2.
        if (size < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
    
    /**
     * Like finishRefreshA, but also hides the footer on the last page and shows it again when a
     * full page arrives.
     */
    public void finishLoadMoreByCount(int size) {
        refreshLayout.finishRefresh();
        if (size < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            hideFooter();
        } else {
            refreshLayout.finishLoadMore();
            if (footer != null) {
                footer.setVisibility(View.VISIBLE);
            }
        }
    }
    
    
    public abstract void initListener();
    
    
    public final void hideFooter() {
        if (footer != null) {
            footer.setVisibility(View.GONE);
        }
    }
    
    public abstract void requestData(boolean isRefresh);
    
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog is fully dismissed here because dismissLoadingDialog only hides it.
        cancelAllCall();
        ActivityLifecycleHelper.detach(this);
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        
    }
    
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no network, pageIndex stays unchanged and only the load-more spinner is stopped, so
        // the next pull-up asks for the same page.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            pageIndex++;
            requestData(false);
        } else {
            refreshLayout.finishLoadMore();
        }
    }
    
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // requestData receives true for a refresh and false for load-more, which lets the subclass
        // tell the two apart.
        requestData(true);
    }
    
    /**
     * Starts the next activity, using the context and class name passed.
     *
     * @param context as Context
     * @param cls     as Class<?>
     */
    public void toNextActivity(Context context, Class<?> cls) {
        if (context == null || cls == null) {
            return;
        }
        toNextActivity(context, cls, null);
    }
    
    /**
     * Starts the next activity, using the context, class name, and additional data.
     *
     * @param context as Context
     * @param cls     as Class<?>
     * @param bundle  as data
     */
    public void toNextActivity(Context context, Class<?> cls, Bundle bundle) {
        if (context == null || cls == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The passed context only resolves the target class; the launch itself goes through this
        // activity's startActivity.
        startActivity(intent);
    }
    
    @NonNull
    public final ExamApi getPelvavexApi() {
        return ApiClient.getTikuApiV3Service();
    }
    
    
    @NonNull
    public final CourseApi getPelleMexApi() {
        return ApiClient.getPellemexService();
    }
    
    public final PellemexApi getPelleMexNewApi() {
        return ApiClient.getPellemexNewService();
    }
}
