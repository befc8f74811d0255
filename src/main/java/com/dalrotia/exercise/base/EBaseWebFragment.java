/*
 * Base fragment that inflates a subclass layout, binds its views with ButterKnife, then runs the
 * subclass's initView, initData and initListener hooks in that order once the host activity is
 * created. A failed inflate or bind sets viewFailed, which makes the fragment skip those hooks and
 * also skip unbinding later. It keeps one reusable confirm dialog and one loading dialog, both
 * built against the activity captured in onAttach and dismissed in onDestroy. When the view is
 * destroyed it cancels the HTTP calls tracked by its parent class.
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

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.CustomDialog;

import app.util.ToastUtil;

import dialog.DialogClickListener;
import dialog.LoadingDialogView;

public abstract class EBaseWebFragment extends EStatisticsFragment implements LoadingDialogView {

    /**
     * Set only when onCreateView fails; later lifecycle steps read it so they don't touch views
     * that were never bound.
     */
    public boolean viewFailed;
    public Activity activity;
    public Unbinder unbinder;
    public LoadingDialogS loadingDialog;
    public CustomDialog customDialog = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The dialog helpers construct their dialogs with this reference, so they need the
        // fragment to be attached first.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View rootView = inflater.inflate(getLayout(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            return rootView;
        } catch (Exception e) {
            activity.onBackPressed();
            ToastUtil.showToast("初始化失败");
            viewFailed = true;
            return null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!viewFailed) {
            initView();
            initData();
            initListener();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
        dismissCustomDialog();
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before the view goes away, so their callbacks can't reach
        // views that are about to be unbound.
        cancelAllCall();
        super.onDestroyView();
        // Unbinding is skipped for Unbinder.EMPTY and for the failed-view case, where unbinder was
        // never assigned.
        if (!viewFailed && (unbinder != null && unbinder != Unbinder.EMPTY)) {
            unbinder.unbind();
        }
    }

    public void toNextActivity(Context mContext, Class<?> cls) {
        if (mContext != null && cls != null) {
            toNextActivity(mContext, cls, null);
        }
    }

    public void toNextActivity(Context mContext, Class<?> cls, Bundle bundle) {
        if (mContext != null && cls != null) {
            Intent intent = new Intent();
            intent.setClass(mContext, cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // NEW_TASK lets the start succeed even when mContext is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }

    /**
     * Reuses a single CustomDialog and resets its title, message and buttons on every call. The
     * left button shows okButtonText, or the delete string when that is empty, and calls
     * leftClick. The right, coloured button shows cancelButtonText, or the cancel string, and
     * calls rightClick. Each click dismisses the dialog first, and dialoglistener must be non-null
     * for either click.
     */
    public CustomDialog showCustomDialog(String title, String message, String okButtonText, String cancelButtonText, final DialogClickListener dialoglistener) {

        try {
            if (customDialog == null) {
                customDialog = new CustomDialog(activity);
            }

            customDialog.setTitleText(title);
            customDialog.setMessage(message);
            customDialog.setCancelable(true);
            customDialog.showButtons();
            customDialog.setCancelButton(TextUtils.isEmpty(okButtonText) ? activity.getString(
                    R.string.exercise_str_delete) : okButtonText, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    customDialog.dismiss();
                    dialoglistener.leftClick();
                }

            });
            customDialog.setOkButtonColored(TextUtils.isEmpty(cancelButtonText) ? activity.getString(
                    R.string.exercise_str_cancel) : cancelButtonText, true, new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    customDialog.dismiss();
                    dialoglistener.rightClick();
                }

            });
            // Prevents calling show again when the reused dialog is already on screen.
            if (!customDialog.isShowing()) {
                customDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If setup throws, the field is replaced by a fresh dialog that is never shown, and
            // that dialog is what gets returned.
            customDialog = new CustomDialog(activity);
        }

        return customDialog;
    }

    public void dismissCustomDialog() {
        if (customDialog != null && customDialog.isShowing())
            customDialog.dismiss();
    }


    @Override
    public void showLoadingDialog(@Nullable String msg) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogS(activity);
            }
            // getActivity() is read again here; if it returns null, the exception is caught and no
            // dialog appears.
            if (!getActivity().isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.showDialog();
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                // hide keeps the instance so the next showLoadingDialog can reuse it; onDestroy
                // does the final dismiss.
                loadingDialog.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Layout resource that onCreateView inflates.
     */
    public abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();


}
