/*
 * Base activity for the learning-package screens: onCreate sets the layout from getLayout,
 * registers with ActivityLifecycleHelper, sets up the status bar and then calls the subclass hooks
 * initView, initData and initListener in that order. It keeps one lazily created loading dialog
 * and the most recent confirm dialog, both of which onDestroy dismisses along with cancelling
 * pending calls and unregistering. It also offers API accessors and Intent-based navigation
 * helpers.
 */
package com.dalrotia.tikulib.learningpackage.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.exercise.base.EHttpCompatActivity;
import com.dalrotia.tikulib.R;
import com.dalrotia.view.widget.CustomDialog;
import com.gyf.immersionbar.ImmersionBar;

import bus.ActivityLifecycleHelper;

import app.api3.ApiFactory;
import app.api3.ElvoLorApi;
import app.api3.TiKuApi;

import dialog.DialogClickListener;

public abstract class NwnBaseActivity extends EHttpCompatActivity {
    public ImmersionBar mImmersionBar;
    /**
     * Set to this in onCreate so that dialogs and helpers have an Activity reference.
     */
    public Activity mActivity;

    /**
     * 自定义dialog
     */
    public CustomDialog customDialog = null;

    /**
     * Dismisses only if a dialog has been created and is on screen, so it can be called at any
     * time.
     */
    public void dismissCustomDialog() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    /**
     * Created on first showLoadingDialog and reused afterwards; dismissLoadingDialog only hides
     * it.
     */
    private LoadingDialogS mProgressDialog;

    public NwnBaseActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // A layout id of 0 skips setContentView, leaving the subclass to set its own content in
        // initView.
        if (getLayout() != 0) {
            setContentView(getLayout());
        }
        ActivityLifecycleHelper.register(mActivity);
        // The hooks run after setContentView, so findViewById inside initView sees the layout;
        // initListener comes last because it may use views found in initView.
        initImmersionBar();
        //初始化控件
        initView();
        //初始化数据
        initData();
        //初始化监听器
        initListener();

    }

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public void initImmersionBar() {
        //在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.nwn_white)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending calls are cancelled before the dialogs are dismissed and before the activity is
        // unregistered.
        cancelAllCall();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismissDialog();
        }
        dismissCustomDialog();
        //解除绑定
        ActivityLifecycleHelper.unregister(mActivity);
    }

    /**
     * 带有左右两边按钮和内容的dialog
     *
     * @param tipName           标题
     * @param tipContent        内容
     * @param leftBtn           左边按钮内容
     * @param rightBtn          右边按钮内容
     * @param clickCallbackListener
     * @return customDialog
     */
    public CustomDialog showCustomDialog(String tipName, String tipContent, String leftBtn,
                                         String rightBtn, final DialogClickListener clickCallbackListener) {
        // Every call builds a new dialog and stores it in customDialog, so dismissCustomDialog
        // only reaches the latest one.
        try {
            customDialog = new CustomDialog(mActivity);
            customDialog.setTitleText(tipName);
            customDialog.setMessage(tipContent);
            customDialog.showButtons();
            customDialog.setCancelable(true);
            // Empty or null button texts fall back to the delete and cancel strings.
            if (TextUtils.isEmpty(leftBtn)) {
                leftBtn = mActivity.getString(R.string.nwn_str_delete);
            }
            //自定义删除取消弹框
            customDialog.setCancelButton(leftBtn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each button dismisses the dialog first and then calls the listener, so a
                    // callback that opens a new dialog does not have the old one over it.
                    customDialog.dismiss();
                    clickCallbackListener.leftClick();
                }
            });
            if (TextUtils.isEmpty(rightBtn)) {
                rightBtn = mActivity.getString(R.string.nwn_str_cancel);
            }
            customDialog.setOkButtonColored(rightBtn, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                    clickCallbackListener.rightClick();
                }
            });
            if (!customDialog.isShowing()) {
                customDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If setup throws, a new dialog that has not been configured or shown is stored and
            // returned instead.
            customDialog = new CustomDialog(mActivity);
        }
        return customDialog;
    }

    /**
     * Hides rather than dismisses, so the same dialog instance can be shown again; exceptions are
     * ignored.
     */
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
                mProgressDialog = new LoadingDialogS(this);
            }
            // Nothing is shown while the activity is finishing or when the dialog is already on
            // screen; the msg argument is not read.
            if (!this.isFinishing() && !mProgressDialog.isShowing()) {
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
        // Both accessors simply return what ApiFactory supplies and are final, so subclasses
        // cannot replace them.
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
        // A null context or class returns without starting anything.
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
        // NEW_TASK is set on every launch; the Intent is started from this activity, and the
        // context argument is used only to build the component.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
