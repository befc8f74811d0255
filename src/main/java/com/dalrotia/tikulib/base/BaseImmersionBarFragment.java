/*
 * Abstract base for fragments that style the status bar through ImmersionBar. Setup is split in
 * two: onActivityCreated runs initView, builds the ImmersionBar for this fragment, then calls
 * initImmersionBar and initOtherViews. initData and initListener wait for onLazyInitView, which
 * also sets lazyInitialized. Each time the fragment is shown again after being hidden, the status
 * bar styling is reapplied. A lazily created loading dialog is released in onDestroyView, and
 * logging, navigation and ApiClient accessors are provided.
 */
package com.dalrotia.tikulib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.fragment.MainMockFragment;
import com.dalrotia.tikulib.view.fragment.MainOldExamFragment;
import com.gyf.immersionbar.ImmersionBar;

import app.api.ApiClient;

import api.ExamApi;
import api.PellemexApi;
import api.CourseApi;
import api.PackageUpdateApi;

import app.util.Logger;

import dialog.LoadingDialogView;

/**
 * 所有fragment的父类,将沉浸式状态栏加入到该类中
 */
public abstract class BaseImmersionBarFragment extends StatisticsFragment implements LoadingDialogView {
    /**
     * Stores the attach context itself, not getActivity as the sibling base classes do.
     */
    public Context mContext;
    /**
     * Null until onActivityCreated; onHiddenChanged skips restyling while it is still null.
     */
    public ImmersionBar immersionBar;
    public Unbinder unbinder;
    public LoadingDialogS mProgressDialog;
    // 懒加载是否已执行
    public boolean lazyInitialized = false;

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public abstract int getLayout();
    //此抽象方法只需要加载特殊需求的沉浸式状态栏
    public abstract void initImmersionBar();

    //其他view占据非其他位置时，子类在此init代码
    public abstract void initOtherViews();

    public abstract void updateView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Built before initImmersionBar so subclasses can configure this instance there.
        immersionBar = ImmersionBar.with(this);
        initImmersionBar();
        initOtherViews();
    }

    @Override
    public void onDestroyView() {
        cancelAllCall();
        // The dialog is dismissed and the field cleared, so a later showLoadingDialog builds a new
        // one against the current context.
        if (mProgressDialog != null) {
            mProgressDialog.dismissDialog();
            mProgressDialog = null;
        }
        super.onDestroyView();
        // There is no null check on unbinder, so this relies on onCreateView having run for this
        // view.
        unbinder.unbind();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        lazyInitialized = true;
        initData();
        initListener();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            if(immersionBar != null) {
                // These two fragment types reapply their own styling through initImmersionBar; any
                // other fragment gets a white status bar with dark icons, with 0.2f passed as the
                // status bar alpha argument.
                if(this instanceof MainOldExamFragment || this instanceof MainMockFragment) {
                    initImmersionBar();
                } else {
                    immersionBar
                            .statusBarColor(R.color.white)
                            .statusBarDarkFont(true, 0.2f)
                            .init();
                }
            }
        }
    }

    /**
     * 显示加载样式弹窗
     */
    @Override
    public void showLoadingDialog(@Nullable String msg) {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new LoadingDialogS(mContext);
            }
            // Here only show is called, without the showDialog call the sibling base classes make
            // first.
            if (getActivity() != null && !getActivity().isFinishing() && !mProgressDialog.isShowing()) {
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
                // hide keeps the instance for reuse until onDestroyView dismisses and clears it.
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

    public void toNextActivity( Context context,  Class<?> clazz,  Bundle b) {
        if (context == null || clazz == null)
            return;
        Intent it = new Intent();
        it.setClass(context, clazz);
        if (b != null) {
            it.putExtras(b);
        }
        // The new-task flag lets a non-Activity context start the activity.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }

    /**
     * Log日志
     */
    public void logDebug(String tag, Object value) {
        // The tag is prefixed with the class name and an arrow; a null value throws, because
        // toString is called on it.
        Logger.debug(getClass().getName() + "------>" + tag, value.toString());
    }

    /**
     * 获取默认api
     */
    @NonNull
    public final PackageUpdateApi getDefaultApi() {
        return ApiClient.getIipV1Service();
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
