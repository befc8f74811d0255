/*
 * Base fragment: onCreateView inflates getLayout and binds ButterKnife, onActivityCreated runs
 * initView, initData and initListener in order, and onDestroyView cancels calls and unbinds.
 * onDestroy closes the loading dialog, which is created lazily and hidden rather than dismissed
 * between uses. Navigation, API and logging helpers sit on top.
 */
package com.dalrotia.exercise.base;

import android.app.Activity;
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

import app.api2.ExamApi;
import app.net4.ServiceFactory;
import app.util.Logger;

import dialog.LoadingDialogView;

public abstract class EBaseFragment extends EStatisticsFragment implements LoadingDialogView {
    public Activity activity;
    public LoadingDialogS loadingDialog;
    public Unbinder unbinder;

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Caches the host activity at attach time for the loading dialog.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Init runs once the host activity's onCreate has finished, so views and the activity are
        // both ready.
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    @Override
    public void onDestroyView() {
        // Calls are cancelled before the view is torn down. Unbinding skips a null or EMPTY
        // unbinder, which ButterKnife returns when it has nothing to bind.
        cancelAllCall();
        super.onDestroyView();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    @Override
    public void showLoadingDialog(@Nullable String msg) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogS(activity);
            }

            // Exceptions, such as a null getActivity after detach, are caught and only printed.
            if (!getActivity().isFinishing() && !loadingDialog.isShowing()) {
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
            if (loadingDialog != null) {
                // hide keeps the instance for reuse; onDestroy does the final dismissDialog.
                loadingDialog.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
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
            // NEW_TASK allows starting through a non-Activity context; the fragment itself is not
            // used.
            context.startActivity(intent);
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @NonNull
    public final ExamApi getApiService() {
        return ServiceFactory.getApiService();
    }

    @NonNull
    public final ExamApi getAltApiService() {
        return ServiceFactory.getAltApiService();
    }

    public void logMessage(String tag, Object msg) {
        // The tag joins the class name and tag, e.g. com.x.MyFragment and "load" give
        // "com.x.MyFragment------>load". msg must not be null because toString is called on it.
        Logger.i(getClass().getName() + "------>" + tag, msg.toString());
    }
}
