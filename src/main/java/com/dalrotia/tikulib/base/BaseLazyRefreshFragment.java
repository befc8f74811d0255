/*
 * Abstract base for paged list fragments. onCreateView inflates a shared frame holding a
 * SmartRefreshLayout, places the subclass layout inside its content container and registers this
 * fragment for refresh and load-more events. Pull-to-refresh resets pageIndex to 1 and load-more
 * increments it, each then calling requestData. The subclass reports the number of rows it got
 * back through finishRefreshA, which stops the spinners and decides from pageSize whether more
 * pages exist. initView runs at onActivityCreated, and initData and initListener run at
 * onLazyInitView.
 */
package com.dalrotia.tikulib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.tikulib.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import app.api.ApiClient;

import api.ExamApi;
import api.PellemexApi;
import api.CourseApi;

import dialog.LoadingDialogView;

/**
 * 所有带刷新的fragment的父类
 */
public abstract class BaseLazyRefreshFragment extends StatisticsFragment implements OnRefreshListener, OnLoadMoreListener, LoadingDialogView {
    public Activity mContext;
    public Unbinder unbinder;
    /**
     * Both views come from the shared fragment_base_refresh layout and are assigned in initRefresh
     * before ButterKnife binds.
     */
    public SmartRefreshLayout refreshLayout;
    public FrameLayout contentFrame;

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    //数据请求
    public abstract void requestData(boolean isRefresh);

    public LoadingDialogS mProgressDialog;

    //分页大小，默认20
    public int pageSize = 20;

    //默认第一页
    public int pageIndex = 1;

    // 判断是否有更多数据，默认有
    public boolean hasMoreData = true;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base_refresh, container, false);
        // initRefresh runs before binding so the subclass layout is already inside contentFrame
        // and its annotated views can be found.
        initRefresh(rootView);
        unbinder = ButterKnife.bind(this, rootView);//绑定ButterKnife
        return rootView;
    }

    public final void initRefresh(View rootView) {
        contentFrame = (FrameLayout) rootView.findViewById(R.id.fl_content);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.srl_refresh);
        // A subclass that returns -1 from getLayout gets an empty content container.
        if (getLayout() != -1) {
            // 子布局直接加入内容容器
            View.inflate(mContext, getLayout(), contentFrame);
        }
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        initHeaderAndFooter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        cancelAllCall();
        if (mProgressDialog != null) {
            mProgressDialog.dismissDialog();
            mProgressDialog = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData();
        initListener();
    }

    /**
     * 初始化刷新状态，下拉刷新与上拉加载样式
     */
    public void initHeaderAndFooter() {
        // The refresh header uses the tikusdk_color_main colour, and the load-more footer uses the
        // Translate spinner style.
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setColorSchemeColors(getResources().getColor(R.color.tikusdk_color_main)));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Translate));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from the first page, whatever was loaded before.
        pageIndex = 1;
        requestData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The index advances before the request, so after the first page the subclass is asked for
        // page 2, then page 3, and so on.
        pageIndex++;
        requestData(false);
    }

    /**
     * 更新刷新控件状态
     */
    public void finishRefreshA(int listSize) {
        refreshLayout.finishRefresh();
        // With pageSize 20, a result of 20 rows keeps load-more enabled, while 7 rows, or an empty
        // result, marks the list as finished and switches the footer to its no-more-data state.
        if (listSize < pageSize) {
            //如果加载的条数小于定义的页大小，则表示没有加载的信息了
            hasMoreData = false;
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            hasMoreData = true;
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 更新刷新控件状态
     */
    public void finishWithNoLoadMore() {
        // Ends both states and disables further loading, whatever the page size was.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showLoadingDialog(@Nullable String msg) {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new LoadingDialogS(mContext);
            }
            if (!getActivity().isFinishing() && !mProgressDialog.isShowing()) {
                mProgressDialog.showDialog();
                mProgressDialog.show();
            }
        } catch (Exception e) {
        }

    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void dismissLoadingDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.hide();
            }
        } catch (Exception e) {
        }
    }


    /**
     * 跳转activity
     */
    public void toNextActivity(Context context, Class<?> clazz) {
        if (context == null || clazz == null)
            return;
        toNextActivity(context, clazz, null);
    }

    public void toNextActivity(Context context, Class<?> clazz, Bundle b) {
        if (context == null || clazz == null)
            return;
        Intent it = new Intent();
        it.setClass(context, clazz);
        if (b != null) {
            it.putExtras(b);
        }
        // No new-task flag is set here, unlike the sibling base classes, so the context is used as
        // passed.
        context.startActivity(it);
    }

    public void setPageSize(int size) {
        // No bounds check is done; the value applies to every later finishRefreshA comparison.
        pageSize = size;
    }


    /**
     * Service accessors are final, so every subclass obtains its ApiClient services the same way.
     */
    @NonNull
    public final ExamApi getPelvavexApi() {
        return ApiClient.getTikuApiV3Service();
    }

    public final CourseApi getPelleMexApi() {
        return ApiClient.getPellemexService();
    }

    public final PellemexApi getPelleMexNewApi() {
        return ApiClient.getPellemexNewService();
    }
}
