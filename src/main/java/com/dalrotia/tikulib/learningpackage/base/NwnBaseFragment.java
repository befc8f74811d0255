/*
 * Base fragment that inflates its getLayout view once in onCreate and hands that same view back
 * from every onCreateView, detaching it from any old parent first. After each onActivityCreated it
 * calls initView, initData and initListener in order. Pending calls are cancelled in
 * onDestroyView, and the lazily created loading dialog is dismissed in onDestroy.
 */
package com.dalrotia.tikulib.learningpackage.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.exercise.base.EHttpCompatFragment;

import app.api3.ApiFactory;
import app.api3.ElvoLorApi;
import app.api3.TiKuApi;

public abstract class NwnBaseFragment extends EHttpCompatFragment {

    /**
     * 引用上下文
     */
    public Activity mContext;

    private View mRootView;

    private LoadingDialogS mProgressDialog;

    public NwnBaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity, set when the fragment attaches; it is used as the loading dialog's
        // context.
        mContext = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is built before onCreateView, so findViewById works as soon as onCreate has
        // run, even though no view is attached yet.
        mRootView = LayoutInflater.from(getActivity()).inflate(getLayout(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view still attached to an old container would throw when added again, so it is
        // removed from that parent first.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs each time the view is recreated, so the init hooks can run more than once
        // against the same reused root view.
        initView();
        initData();
        initListener();

    }

    /**
     * 初始化页面布局
     *
     * @return
     */
    public abstract int getLayout();

    /**
     * 初始化View
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化监听器
     */
    public abstract void initListener();

    public <T extends View> T findViewById(int id) {

        // Searches only the fragment's own root and returns null before onCreate has inflated it.
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        // Calls are cancelled when the view goes away, not just when the fragment is destroyed.
        cancelAllCall();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismissDialog();
        }
    }

    public void dismissLoadingDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.hide();
            }
        } catch (Exception e) {
        }
    }

    public void showLoadingDialog(@Nullable String msg) {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new LoadingDialogS(mContext);
            }
            // If the fragment is detached, getActivity() returns null and the exception is caught,
            // so no dialog is shown.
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

    @NonNull
    public final ElvoLorApi getElvoLorInfoApi() {
        return ApiFactory.getElvoLorApi();
    }

    /**
     * 获取题库新接口
     *
     * @return
     */
    @NonNull
    public final TiKuApi getTiKuApiV2() {
        return ApiFactory.getTiKuApiV2();
    }

    /**
     * Activity跳转
     *
     * @param context
     * @param clss
     */
    public void toNextActivity(Context context, Class<?> clss) {
        if (context == null || clss == null) {
            return;
        }

        toNextActivity(context, clss, null);
    }

    /**
     * Activity跳转
     *
     * @param context
     * @param clss
     * @param b
     */
    public void toNextActivity(Context context, Class<?> clss, Bundle b) {
        if (context == null || clss == null) {
            return;
        }

        Intent intent = new Intent();
        //从哪里下一屏
        intent.setClass(context, clss);
        if (null != b) {
            intent.putExtras(b);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike the activity version, this launches through the given context, which must be able
        // to start activities.
        context.startActivity(intent);
    }
}
