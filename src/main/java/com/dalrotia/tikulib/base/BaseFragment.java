/*
 * Abstract base for fragments that inflates the layout a subclass names and binds its views with
 * ButterKnife. Once the host activity is created, it calls the subclass hooks initView, initData
 * and initListener in that order. It keeps one loading dialog and one two-button CustomDialog per
 * fragment, each built lazily against the host activity stored at attach time and closed in
 * onDestroy. onDestroyView invokes cancelAllCall and releases the view bindings. It also offers
 * activity navigation helpers and accessors for services obtained from ApiClient.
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
public abstract class BaseFragment extends StatisticsFragment implements LoadingDialogView {
    /**
     * Built on the first showLoadingDialog call and reused afterwards; onDestroy dismisses it only
     * while it is still showing.
     */
    private LoadingDialogS mProgressDialog;
    /**
     * Assigned from getActivity in onAttach, so it is null before attach; both dialogs and the
     * default button labels depend on it.
     */
    public Activity mContext;
    public Unbinder unbinder;
    /**
     * Reused across showCustomDialog calls; each call rewrites its title, message and both buttons
     * rather than building a new dialog.
     */
    public CustomDialog customDialog = null;


    public abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Takes getActivity instead of the context argument so the field can stay typed as
        // Activity.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        // Binding runs right after inflation so the subclass's annotated fields point into this
        // view; the returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The hooks run in this order so data loading and listeners can rely on views that
        // initView has already set up.
        initView();
        initData();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismissDialog();
        }
        dismissCustomDialog();
    }

    @Override
    public void onDestroyView() {
        // cancelAllCall runs before super.onDestroyView, while the view hierarchy still exists.
        cancelAllCall();
        super.onDestroyView();
        // ButterKnife returns Unbinder.EMPTY when a target has no bindings, so only a real
        // unbinder is released.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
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
        // Any exception is printed and replaced by a fresh, unconfigured, unshown dialog, which is
        // what the caller then receives.
        try {
            if (customDialog == null) {
                customDialog = new CustomDialog(mContext);
            }
            customDialog.setTitleText(title);
            customDialog.setMessage(content);
            customDialog.setCancelable(true);
            customDialog.showButtons();
            // The left button is labelled from okStr and falls back to str_delete when okStr is
            // null or empty; a click dismisses the dialog first, then calls listener.leftClick.
            customDialog.setCancelButton(TextUtils.isEmpty(okStr) ? mContext.getString(R.string.str_delete) : okStr, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                    listener.leftClick();
                }
            });

            // The right button is labelled from cancelStr and falls back to str_cancel; it is
            // drawn coloured, and a click dismisses the dialog, then calls listener.rightClick.
            customDialog.setOkButtonColored(TextUtils.isEmpty(cancelStr) ? mContext.getString(R.string.str_cancel) : cancelStr, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                    listener.rightClick();
                }
            });
            // Calling again while the dialog is visible only updates its text and buttons without
            // showing it a second time.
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
            // Shows only while the host activity exists, is not finishing and the dialog is not
            // already up; any exception is swallowed so a failed show never reaches the caller.
            if (getActivity() != null && !getActivity().isFinishing() && !mProgressDialog.isShowing()) {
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
                // hide keeps the instance, so the next showLoadingDialog reuses it instead of
                // building another.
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
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context passed in is not
        // an Activity.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }

    /**
     * These accessors are final so every subclass gets its services from ApiClient the same way.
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
