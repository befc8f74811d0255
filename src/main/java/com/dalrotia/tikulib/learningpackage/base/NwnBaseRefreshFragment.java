/*
 * Applies the same refresh-and-page pattern to a fragment, whose root view is built once in
 * onCreate and kept for the fragment's lifetime. onCreate inflates the base layout and runs
 * initRefresh, which inflates the subclass layout and wires the listeners. onCreateView detaches
 * that retained root from any old parent and returns it again. onActivityCreated then calls
 * initView, triggers the automatic refresh once and calls initListener. The page size is 20, and
 * hasMoreData records whether the footer was last put into its no-more-data state.
 */
package com.dalrotia.tikulib.learningpackage.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.exercise.base.EHttpCompatFragment;
import com.dalrotia.tikulib.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import app.api3.ApiFactory;
import app.api3.ElvoLorApi;
import app.api3.TiKuApi;

import app.util.ScreenUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 新题库待刷新的Fragment
 */
public abstract class NwnBaseRefreshFragment extends EHttpCompatFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Assigned in onAttach, which runs before onCreate, so it is set when initRefresh inflates the
     * subclass layout.
     */
    public Activity mContext;
    private View mRootView;

    private FrameLayout flContent;
    public SmartRefreshLayout refreshLayout;

    /**
     * Twice the activity base's page size, so the last-page check here uses 20.
     */
    public final int defaultPageCount = 20; // 默认每页加载的条数
    public int currentPage = 1;  // 当前加载得page页

    private LoadingDialogS mProgressDialog;  //加载动画

    private boolean isFirstEnter = true; // 是否是第一次进入页面

    /**
     * Written by finishRefreshA and finishWithNoLoadMore so subclasses can check whether paging
     * has ended.
     */
    public boolean hasMoreData = true; //是否还有数据

    public final TiKuApi getTiKuApiV2() {
        return ApiFactory.getTiKuApiV2();
    }

    public final ElvoLorApi getElvoLorInfoApi() {
        return ApiFactory.getElvoLorApi();
    }

    /**
     * 第一次进入页面的首次加载
     */
    private void firstInit() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.autoRefresh();
        }
    }

    private void initRefresh(View view) {
        flContent = view.findViewById(R.id.fl_content);
        refreshLayout = view.findViewById(R.id.srl_refresh);

        // A value of -1 means no subclass content layout is inflated into flContent.
        if (getLayout() != -1) {
            View.inflate(mContext, getLayout(), flContent);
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
     * @param totalSize 本次拉取的条数
     */
    public void finishRefreshA(int totalSize) { // 完成刷新的方法, 可以根据数据条数来判断
        refreshLayout.finishRefresh(); // 完成刷新方法
        // For example, 15 items < 20 clears hasMoreData and shows the no-more-data footer.
        if (totalSize < defaultPageCount){  // 拉取的数据没有一页的多，结束刷新
            hasMoreData = false;
            refreshLayout.finishLoadMoreWithNoMoreData(); // 完成加载更多方法-- 但是判断数据是到达结尾了，不能再加载后面的。
        }else {
            // A full page of 20 keeps paging open.
            hasMoreData = true;
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 完成刷新 没有更多了
     */
    public void finishWithNoLoadMore(){
        // Lets a subclass end paging by its own rule, regardless of the item count.
        refreshLayout.finishRefresh();
        hasMoreData = false;
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void initHeaderAndFooter() { // 设置下拉刷新的Header样式
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setColorSchemeColors(ScreenUtil.getColor(R.color.tikusdk_color_main)));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Translate));
    }

    // 返回layout
    public abstract int getLayout();

    // 初始化view
    public abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and kept in a field, so the same views survive later
        // onCreateView calls.
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.nwn_learn_fragment_base_refresh, null);
        initRefresh(mRootView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated view can still be attached to the old container, and Android refuses to add
        // a view that already has a parent.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if(parent != null){
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed and nulled so a later showLoadingDialog builds a new one.
        cancelAllCall();
        if (mProgressDialog != null) {
            mProgressDialog.dismissDialog();
            mProgressDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the overridden findViewById can reach subclass views in the
        // retained root.
        initView();    // 初始化view
        firstInit();  // 首次进入页面的操作
        initListener(); // 初始化监听
    }

    // 请求数据（刷新或加载更多）
    public abstract void requestData(boolean isRefresh);

    // view监听绑定
    public abstract void initListener();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    /**
     * 加载更多的回调
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so requestData can read the page to fetch.
        currentPage++;
        requestData(false);
    }

    /**
     * 刷新的回调
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always starts over from page 1.
        currentPage = 1;
        requestData(true);
    }

    public void showLoadingDialog(@Nullable String loadingMsg){
        try {
            if(mProgressDialog == null){
                mProgressDialog = new LoadingDialogS(mContext);
            }
            // Skipped while the host activity is finishing or the dialog is already visible.
            if (!getActivity().isFinishing() && !mProgressDialog.isShowing()) {
                mProgressDialog.showDialog();
                mProgressDialog.show();
            }
        } catch (Exception e) {

        }
    }

    public void toNextActivity(Context context, Class<?> target){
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

        // Started from the passed context rather than from the fragment.
        context.startActivity(intent);
    }

    public void showLoadingDialog(){
        showLoadingDialog("");
    }

    /**
     * Searches the retained root, so lookups work before the view is attached; returns null before
     * onCreate has built it.
     */
    public View findViewById(int viewId){
        if (mRootView == null){
            return null;
        }
        return mRootView.findViewById(viewId);
    }
}
