/*
 * Abstract base for fragments that keep one root view for their whole life and reattach it
 * whenever the fragment view is created again. initView runs from onActivityCreated, while
 * initData and initListener run only from onLazyInitView, so data loading is deferred. The host
 * activity is stored at attach and backs a lazily built loading dialog and a reusable two-button
 * CustomDialog, which onDestroy closes. onDestroyView invokes cancelAllCall and unbinds views, but
 * it keeps rootView. Navigation helpers and ApiClient accessors match the other base classes.
 */
package com.dalrotia.tikulib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.tikulib.R;
import com.dalrotia.view.widget.CustomDialog;

import app.api.ApiClient;

import api.ExamApi;
import api.PellemexApi;
import api.CourseApi;

import dialog.DialogClickListener;
import dialog.LoadingDialogView;

/**
 * 所有fragment的父类
 */
public abstract class BaseLazyFragment extends StatisticsFragment implements LoadingDialogView {
    /**
     * Taken from getActivity in onAttach; the dialogs and default button labels need it to be
     * non-null.
     */
    public Activity mContext;
    public LoadingDialogS mProgressDialog;
    public Unbinder unbinder;
    public CustomDialog customDialog = null;

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    /**
     * Never cleared in this class, so it outlives onDestroyView and is handed back by the next
     * onCreateView.
     */
    public View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 已有布局时从原父布局中移除后复用
        if (rootView != null) {
            // A view can have only one parent, so the kept rootView is detached from the old
            // container before being returned again. ButterKnife binds again on every reuse.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            unbinder = ButterKnife.bind(this, rootView);//重新绑定ButterKnife
        } else {// 加载布局
            rootView = inflater.inflate(getLayout(), container, false);
            unbinder = ButterKnife.bind(this, rootView);//绑定ButterKnife
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after every view creation, including when rootView is reused, so initView may
        // run again on views it already set up.
        initView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a dialog that is still showing is dismissed; a hidden one is left as is.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismissDialog();
        }
        dismissCustomDialog();
    }

    @Override
    public void onDestroyView() {
        cancelAllCall();
        super.onDestroyView();
        // unbinder is always assigned in onCreateView on both branches, so it is set by the time
        // this runs.
        unbinder.unbind();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Data loading and listeners are deferred to onLazyInitView instead of view creation.
        initData();
        initListener();
    }

    public void dismissCustomDialog() {
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
            }
        }
    }

    /**
     * 显示Dialog
     *
     * @param title    title
     * @param content  内容
     * @param okStr    确定按钮文字
     * @param cancelStr 取消按钮文字
     * @param listener  监听器
     */
    public CustomDialog showCustomDialog( String title,  String content,  String okStr, String cancelStr,  DialogClickListener listener) {
        try {
            // A single CustomDialog is kept and reconfigured on each call; after an exception a
            // fresh unshown instance replaces it and is returned.
            if (customDialog == null) {
                customDialog = new CustomDialog(mContext);
            }
            customDialog.setTitleText(title);
            customDialog.setMessage(content);
            customDialog.setCancelable(true);
            customDialog.showButtons();
            // The left button uses okStr as its label, or str_delete when that is null or empty; a
            // click dismisses the dialog before calling leftClick.
            customDialog.setCancelButton(TextUtils.isEmpty(okStr) ? mContext.getString(R.string.str_delete) : okStr, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                    listener.leftClick();
                }
            });

            // The right button uses cancelStr as its label, or str_cancel when empty; it is
            // coloured, and a click dismisses the dialog before calling rightClick.
            customDialog.setOkButtonColored(TextUtils.isEmpty(cancelStr) ? mContext.getString(R.string.str_cancel) : cancelStr, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                    listener.rightClick();
                }
            });
            // A repeated call while the dialog is visible just refreshes its contents.
            if (!customDialog.isShowing()) {
                customDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            customDialog = new CustomDialog(mContext);
        }
        return customDialog;
    }

    @Override
    public void showLoadingDialog(@Nullable String msg) {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new LoadingDialogS(mContext);
            }
            // getActivity is not checked for null here; if it is null, the resulting exception is
            // swallowed by the surrounding catch and nothing is shown.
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
                // hide keeps the instance for the next showLoadingDialog; onDestroy dismisses it
                // only if it is still showing.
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
        // The new-task flag lets startActivity work from a context that is not an Activity.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }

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
