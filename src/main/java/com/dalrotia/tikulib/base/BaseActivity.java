/*
 * Base activity that fixes the startup order. onCreate sets the layout and binds ButterKnife,
 * registers the activity with the lifecycle helper and styles the status bar. It then runs
 * initView, initData and initListener in that order, so subclasses can rely on bound views in each
 * hook. One loading dialog and one confirm dialog are created lazily and reused across calls.
 * onDestroy cancels calls through cancelAllCall, dismisses both dialogs and unregisters the
 * activity.
 */
package com.dalrotia.tikulib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.tikulib.R;
import com.dalrotia.view.widget.CustomDialog;
import com.gyf.immersionbar.ImmersionBar;

import api.CourseApi;
import api.ExamApi;
import api.PellemexApi;

import app.api.ApiClient;

import bus.ActivityLifecycleHelper;

import dialog.LoadingDialogView;

import dialog.DialogClickListener;

public abstract class BaseActivity extends StatisticsActivity implements LoadingDialogView {
    public ImmersionBar mImmersionBar;
    public Activity mActivity;
    public CustomDialog customDialog = null;
    private LoadingDialogS mProgressDialog;

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public abstract int getLayout();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // A layout id of 0 skips both setContentView and ButterKnife binding, which leaves the
        // content view to the subclass.
        if (getLayout() != 0) {
            setContentView(getLayout());
            ButterKnife.bind(this);
        }
        // Registration happens before the init hooks, so the helper already knows the activity
        // while they run.
        ActivityLifecycleHelper.onActivityCreated(mActivity);
        initImmersionBar();
        initView();
        initData();
        initListener();
    }

    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        cancelAllCall();

        // Only a dialog that is showing is dismissed, so a dialog that was only hidden is not
        // dismissed again.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismissDialog();
        }
        dismissCustomDialog();

        ActivityLifecycleHelper.onActivityDestroyed(mActivity);
    }

    /**
     * These accessors are final and return the shared services from ApiClient; subclasses cannot
     * swap in other instances.
     */
    public final CourseApi getPelleMexApi() {
        return ApiClient.getPellemexService();
    }

    @NonNull
    public final ExamApi getPelvavexApi() {

        return ApiClient.getTikuApiV3Service();
    }

    public final PellemexApi getPelleMexNewApi() {
        return ApiClient.getPellemexNewService();
    }

    public void dismissCustomDialog() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    /**
     * The dialog is built on the first call and then reused. It is shown only while the activity
     * is not finishing and is not already showing, so repeated calls never stack dialogs. msg is
     * ignored, and any exception is swallowed.
     */
    @Override
    public void showLoadingDialog(@Nullable String msg) {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new LoadingDialogS(this);
            }
            if (!isFinishing() && !mProgressDialog.isShowing()) {
                mProgressDialog.showDialog();
                mProgressDialog.show();
            }
        } catch (Exception e) {

        }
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
     * The single CustomDialog is reused, and its title, message and both buttons are reset on
     * every call. An empty cancelText falls back to the str_delete resource and an empty okText to
     * str_cancel. Each button dismisses the dialog before it calls the listener, so listener must
     * be non-null or the click throws. On any exception a fresh dialog that has not been shown
     * replaces the old one and is returned.
     */
    public CustomDialog showCustomDialog(String titleText, String messageText, String cancelText, String okText,
                                         final DialogClickListener listener) {
        // dialog样式弹框
        try {
            if (null == customDialog) {
                customDialog = new CustomDialog(mActivity);
            }
            customDialog.setTitleText(titleText);
            customDialog.setMessage(messageText);
            customDialog.setCancelable(true);
            customDialog.showButtons();
            customDialog.setCancelButton(
                    TextUtils.isEmpty(cancelText) ? mActivity.getString(R.string.str_delete) : cancelText,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customDialog.dismiss();
                            listener.leftClick();
                        }
                    });
            customDialog.setOkButtonColored(TextUtils.isEmpty(okText) ? mActivity.getString(R.string.str_cancel) : okText,
                    true,
                    new View.OnClickListener() {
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
            customDialog = new CustomDialog(mActivity);
        }

        return customDialog;
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * A null context or class is ignored with no error.
     */
    public void toNextActivity(Context context, Class<?> cls) {
        if (context != null && cls != null) {
            toNextActivity(context, cls, null);
        }
    }

    public void toNextActivity(Context context, Class<?> cls, Bundle data) {
        if (context != null && cls != null) {
            Intent intent = new Intent();
            intent.setClass(context, cls);
            if (data != null) {
                intent.putExtras(data);
            }
            // FLAG_ACTIVITY_NEW_TASK is added on every launch. The activity's own startActivity is
            // used, and context only supplies the target for setClass.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }



}
