/*
 * Provides a lighter abstract base activity without refresh handling. onCreate sets getLayout()
 * when it is non-zero, registers with ActivityLifecycleHelper, then calls initView, initData and
 * initListener in that order. onDestroy cancels pending calls, dismisses a visible loading dialog
 * and unregisters the activity. The loading dialog is created lazily, and toNextActivity launches
 * the target with the new-task flag.
 */
package com.dalrotia.tikulib.learningpackage.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.exercise.base.EHttpCompatActivity;

import bus.ActivityLifecycleHelper;

/**
 *
 * 新题库基类activity
 * 加载框、初始化等
 *
 */
public abstract class NwnBaseStatusBarActivity extends EHttpCompatActivity{
    public Activity mActvity;


    private LoadingDialogS mProgressDialog;  //加载动画

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActvity = this;
        // Zero means the subclass sets no content view here, and initView still runs.
        if(getLayout() != 0){
            setContentView(getLayout());
        }
        ActivityLifecycleHelper.addActivity(mActvity);
        initView();   //初始化view
        initData();    //填充数据
        initListener();    // view 监听

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelAllCall();
        // Only a dialog that is currently showing is dismissed.
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismissDialog();
        }
        ActivityLifecycleHelper.removeActivity(mActvity);
    }

    public void showLoadingDialog(@Nullable String loadingMsg){
        try {
            if(mProgressDialog == null){
                // Created on first use and reused; not shown while the activity is finishing or
                // the dialog is already visible.
                mProgressDialog = new LoadingDialogS(this);
            }
            if (!isFinishing() && !mProgressDialog.isShowing()) {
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
        // Every launch through this base uses the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void showLoadingDialog(){
        showLoadingDialog("");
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
}
