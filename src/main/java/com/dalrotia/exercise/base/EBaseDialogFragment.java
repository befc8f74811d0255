/*
 * Base dialog fragment: onCreateView inflates getLayout and binds ButterKnife, then onViewCreated
 * runs initView, initData and initListener in that order. onAttach stores the host as an Activity
 * for the loading dialog. onDestroy unbinds and closes the loading dialog. Confirm-dialog,
 * navigation and API helpers mirror the activity base, but navigation starts through the passed
 * context.
 */
package com.dalrotia.exercise.base;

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
import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.CustomDialog;

import app.api2.ExamApi;
import app.net.http.CallManager;
import app.net4.ServiceFactory;

import dialog.DialogClickListener;
import dialog.LoadingDialogView;

public abstract class EBaseDialogFragment extends EHttpDialogFragment implements LoadingDialogView, CallManager {

    public Activity activity;
    public LoadingDialogS loadingDialog;
    public Unbinder unbinder;
    public CustomDialog customDialog = null;


    public abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the attaching context to be an Activity; any other context throws
        // ClassCastException here.
        activity = (Activity) context;
    }

    /**
     * 自定义的dialog弹出
     */
    public CustomDialog showConfirmDialog(String title, String content, String leftStr, String rightStr, final DialogClickListener callBack) {
        // Unlike the activity version, this sets no window size, button colors or padding and uses
        // getActivity as context. The single dialog is reused with its listeners replaced on each
        // call, and empty button labels fall back to the delete and cancel strings.
        try {
            if (customDialog == null) {
                customDialog = new CustomDialog(getActivity());
            }
            customDialog.setTitleText(title);
            customDialog.setMessage(content);
            customDialog.showButtons();
            customDialog.setCancelable(true);
            customDialog.setCancelButton(TextUtils.isEmpty(leftStr) ? getActivity().getString(R.string.exercise_str_delete) : leftStr, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                    callBack.leftClick();
                }
            });
            customDialog.setOkButtonColored(TextUtils.isEmpty(rightStr) ? getActivity().getString(R.string.exercise_str_cancel) : rightStr, true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customDialog.dismiss();
                    callBack.rightClick();
                }
            });
            if (!customDialog.isShowing()) {
                customDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The replacement dialog is returned without being shown.
            customDialog = new CustomDialog(getActivity());
        }
        return customDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        // The Unbinder is kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound views are ready for initView.
        initView();
        initData();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released before the loading dialog is closed.
        unbinder.unbind();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    @Override
    public void showLoadingDialog(@Nullable String msg) {
        try {
            if (loadingDialog == null) {
                // Uses the Activity stored in onAttach; getActivity is read again below for the
                // finishing check.
                loadingDialog = new LoadingDialogS(activity);
            }
            // Any exception here, including from a detached fragment, is swallowed without
            // logging.
            if (!getActivity().isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.showDialog();
                loadingDialog.show();
            }

        } catch (Exception e) {

        }

    }

    @Override
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                // hide keeps the instance for reuse; only onDestroy dismisses it for good.
                loadingDialog.hide();
            }
        } catch (Exception e) {

        }
    }

    public void toNextActivity(Context context, Class<?> cls) {
        if (context != null && cls != null) {
            toNextActivity(context, cls, null);
        }
    }

    public void toNextActivity(Context context, Class<?> cls, Bundle bundle) {
        if (context != null && cls != null) {
            Intent intent = new Intent();
            intent.setClass(context, cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NEW_TASK lets this start an activity even when context is not an Activity.
            context.startActivity(intent);
        }
    }

    public void showLoadingDialog() {
        // The message is not read by the overload, so the empty string has no effect.
        showLoadingDialog("");
    }

    @NonNull
    public final ExamApi getApiService() {
        // Each call fetches the service from ServiceFactory; the alternate accessor differs only
        // in the factory method.
        return ServiceFactory.getApiService();
    }

    @NonNull
    public final ExamApi getAltApiService() {
        return ServiceFactory.getAltApiService();
    }
}
