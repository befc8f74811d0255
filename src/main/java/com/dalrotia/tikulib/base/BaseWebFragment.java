/*
 * Fragment base whose layout inflation may fail. onCreateView inflates getLayout() directly and
 * binds views; on an exception it backs out of the screen, shows a toast and sets initFailed. That
 * flag gates onActivityCreated, which otherwise runs initView, initData and initListener, and
 * onDestroyView, which otherwise unbinds. onDestroy tears down the single reusable confirmation
 * dialog and the lazily created loading dialog.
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
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.view.widget.CustomDialog;

import app.api.ApiClient;

import api.CourseApi;
import api.ExamApi;

import dialog.DialogClickListener;
import dialog.LoadingDialogView;

public abstract class BaseWebFragment extends StatisticsFragment implements LoadingDialogView {
    
    public Activity activity;
    
    public Unbinder unbinder;
    
    public LoadingDialogS loadingDialog;
    
    /**
     * Set only when onCreateView fails; onActivityCreated and onDestroyView both check it.
     */
    public boolean initFailed;
    
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }
    
    public abstract int getLayout();
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(getLayout(), container, false);
            unbinder = ButterKnife.bind(this, view);
            return view;
        } catch (Exception e) {
            // The failure path returns a null view, so the lifecycle goes on without a view and
            // later steps skip their work through initFailed.
            activity.onBackPressed();
            ToastUtils2.showToast("初始化失败");
            e.printStackTrace();
            initFailed = true;
            return null;
        }
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subclass setup is skipped entirely after a failed inflation, since the bound views would
        // be missing.
        if (!initFailed) {
            initView();
            initData();
            initListener();
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loading dialog is dismissed only while it is showing; the confirmation dialog is
        // closed through dismissCustomDialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
        dismissCustomDialog();
    }
    
    public abstract void initView();
    
    public abstract void initData();
    
    
    public abstract void initListener();
    
    
    @Override
    
    public void onDestroyView() {
        cancelAllCall();
        super.onDestroyView();
        if (!initFailed) {
            // Unbinder.EMPTY is ButterKnife's no-op binder, so it needs no unbind.
            if (unbinder != null && unbinder != Unbinder.EMPTY) {
                unbinder.unbind();
            }
        }
    }
    
    public void dismissCustomDialog() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }
    
    public CustomDialog customDialog = null;
    
    public CustomDialog showCustomDialog(String title, String content, String okLabel,
                                         String cancelLabel, DialogClickListener listener) {
        try {
            // Unlike the refresh fragment, this reuses one dialog instance across calls and resets
            // its title, message and buttons each time.
            if (customDialog == null) {
                customDialog = new CustomDialog(activity);
            }
            customDialog.setTitleText(title);
            customDialog.setMessage(content);
            customDialog.setCancelable(true);
            customDialog.showButtons();
            // Empty labels fall back to the str_delete and str_cancel resources. okLabel goes on
            // the button that triggers leftClick, and cancelLabel on the coloured one that
            // triggers rightClick.
            customDialog.setCancelButton(TextUtils.isEmpty(okLabel) ? activity.getString(R.string.str_delete) : okLabel, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Dismisses through the field, which still points at this instance unless an
                    // exception has replaced it.
                    customDialog.dismiss();
                    listener.leftClick();
                }
            });
            customDialog.setOkButtonColored(TextUtils.isEmpty(cancelLabel) ? activity.getString(R.string.str_cancel) : cancelLabel, true, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                    listener.rightClick();
                }
            });

            if (!customDialog.isShowing()) {
                customDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After a failure the field holds a fresh, unshown dialog, and that dialog is
            // returned.
            customDialog = new CustomDialog(activity);
        }
        return customDialog;
    }
    
    @Override
    public void showLoadingDialog(@Nullable String msg) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogS(activity);
            }
            if (!getActivity().isFinishing() && !loadingDialog.isShowing()) {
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
                loadingDialog.hide();
            }
        } catch (Exception ex) {
        }
    }
    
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
        // FLAG_ACTIVITY_NEW_TASK lets the launch go through a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    
    @NonNull
    public final ExamApi getPelvavexApi() {
        return ApiClient.getTikuApiV3Service();
    }
    
    
    public final CourseApi getPelleMexApi() {
        return ApiClient.getPellemexService();
    }
}
