/*
 * Base activity whose onCreate sets the subclass layout, registers with ActivityLifecycleHelper,
 * binds views, styles the status bar, then calls initView, initData and initListener in that
 * order. Each activity keeps one reusable confirm dialog and one loading dialog. onDestroy cancels
 * calls, closes both dialogs and unregisters. Helpers start activities with FLAG_ACTIVITY_NEW_TASK
 * and hand out the two ExamApi services from ServiceFactory.
 */
package com.dalrotia.exercise.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.CustomDialog;
import com.gyf.immersionbar.ImmersionBar;

import app.api2.ExamApi;
import app.navigation2.ActivityNavigator;
import app.net4.ServiceFactory;

import bus.ActivityLifecycleHelper;

import dialog.DialogClickListener;
import dialog.LoadingDialogView;

/**
 * describe:
 */

public abstract class EBaseActivity extends EStatisticsActivity implements LoadingDialogView {

    /**
     * Set to this at the start of onCreate so dialogs, navigation and startRecord can use it as
     * their context.
     */
    public Activity activity;
    public LoadingDialogS loadingDialog;

    public ImmersionBar immersionBar;
    public CustomDialog customDialog = null;

    public abstract int getLayout();

    public abstract void initData();

    public abstract void initView();

    public abstract void initListener();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // A layout id of 0 skips setContentView, leaving the subclass to supply its own content.
        if (getLayout() != 0) {
            setContentView(getLayout());
        }
        ActivityLifecycleHelper.register(activity);
        // Binding must come after setContentView so the annotated views exist, and before
        // initView, which may use them.
        ButterKnife.bind(this);
        initImmersionBar();
        initView();
        initData();
        initListener();
    }

    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.exercise_white)
                .init();
    }

    public void dismissCustomDialog() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    /**
     * 自定义的dialog弹出
     */
    public CustomDialog showConfirmDialog(String title, String content, String leftStr, String rightStr, final DialogClickListener callBack) {
        // One CustomDialog instance is reused, and each call resets its title, message and both
        // button listeners, so only the latest callback fires. An empty leftStr falls back to
        // exercise_str_delete and an empty rightStr to exercise_str_cancel. Each button dismisses
        // the dialog before calling its callback.
        try {
            if (customDialog == null) {
                customDialog = new CustomDialog(activity, R.style.custom_dialog_self);
            }
            customDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            customDialog.okView.setTextColor(getResources().getColor(R.color.exercise_FF576B95));
            customDialog.cancelView.setTextColor(getResources().getColor(R.color.exercise_666666));
            customDialog.setTitleText(title);
            // Pads the message 40 pixels above and below.
            customDialog.messageView.setPadding(0, 40, 0, 40);
            customDialog.setMessage(content);
            customDialog.showButtons();
            customDialog.setCancelable(true);
            customDialog.setCancelButton(TextUtils.isEmpty(leftStr) ? activity.getString(R.string.exercise_str_delete) : leftStr, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                    callBack.leftClick();
                }
            });
            customDialog.setOkButtonColored(TextUtils.isEmpty(rightStr) ? activity.getString(R.string.exercise_str_cancel) : rightStr, true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customDialog.dismiss();
                    callBack.rightClick();
                }
            });
            // The reused dialog may already be on screen, so show is called only when it is
            // hidden.
            if (!customDialog.isShowing()) {
                customDialog.show();
            }
        } catch (Exception e) {
            // On any failure a fresh, unconfigured CustomDialog is shown and returned in place of
            // the configured one.
            e.printStackTrace();
            customDialog = new CustomDialog(activity);
            customDialog.show();
        }
        return customDialog;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelAllCall();
        // Dialogs are closed here so their windows do not outlive the destroyed activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
        dismissCustomDialog();
        ActivityLifecycleHelper.unregister(activity);
    }

    @Override
    public void showLoadingDialog(@Nullable String msg) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogS(this);
            }
            // The isFinishing check avoids opening a window on an activity that is closing, and
            // isShowing keeps repeated calls from showing it twice.
            if (!isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.showDialog();
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        try {
            // hide keeps the instance for the next showLoadingDialog; the final dismissDialog
            // happens in onDestroy.
            if (loadingDialog != null) {
                loadingDialog.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toNextActivity(Context context, Class<?> cls) {
        // A null context or class does nothing, and the three-argument overload repeats the same
        // check.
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
            // Every navigation sets NEW_TASK and starts through this activity, not through the
            // passed context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    public void showLoadingDialog() {
        // showLoadingDialog(String) never reads its message, so the empty string changes nothing.
        showLoadingDialog("");
    }

    @NonNull
    public final ExamApi getApiService() {
        // Both accessors look up the service from ServiceFactory on each call; they differ only in
        // which factory method they use.
        return ServiceFactory.getApiService();
    }

    @NonNull
    public final ExamApi getAltApiService() {
        return ServiceFactory.getAltApiService();
    }

    public void startRecord() {
        ActivityNavigator.startRecordedVideo(activity);
    }
}
