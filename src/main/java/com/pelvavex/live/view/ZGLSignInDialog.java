/*
 * A sign-in dialog that cannot be cancelled. Tapping the sign-in text sends a sign-in request
 * through ZGLRetrofitManager, and tapping the close icon dismisses the dialog. init wires the
 * views for every constructor. postSignIn runs the request on an IO thread and handles the result
 * on the main thread. The overridden show and dismiss act only while the context is an Activity
 * that is not finishing. A failed request leaves the dialog open and shows the failure text; a
 * successful one shows a toast and dismisses the dialog.
 */
package com.pelvavex.live.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanoto.base.view.DialogView;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util7.CommonUtils;

public class ZGLSignInDialog extends Dialog implements View.OnClickListener{

    public Context mContext;
    public TextView mTvFailure;

    public ZGLSignInDialog(@NonNull Context context) {
        super(context, R.style.ZGLDialog);

        init(context);
    }

    /**
     * The failure TextView is kept in a field so postSignIn can hide and show it.
     * setCancelable(false) means back presses and outside taps never close the dialog, so only the
     * close icon or a successful sign-in can close it.
     */
    private void init(Context context){
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.zgl_view_signin, null);
        view.findViewById(R.id.tv_signin).setOnClickListener(this);
        view.findViewById(R.id.iv_signin_close).setOnClickListener(this);
        mTvFailure = view.findViewById(R.id.tv_failure);

        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void postSignIn(){
        // With no network the request is not sent and no progress dialog is created, so nothing
        // needs dismissing.
        if (!CommonUtils.isNetworkConnected(mContext)) {
            CommonUtils.showToast(mContext, R.string.net_off);
            return;
        }
        final DialogView progressDialog = DialogView.create(mContext);
        progressDialog.show();

        // Hides the message left by any earlier failure before the retry starts.
        mTvFailure.setVisibility(View.GONE);
        ZGLRetrofitManager.getInstance(mContext)
                .postSignIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber(mContext) {

                    @Override
                    public void onComplete() {
                        // The progress dialog is closed here and in onError, but not in
                        // onResponse.
                        super.onComplete();
                        progressDialog.dismiss();
                    }

                    @Override
                    public boolean onError(int code, String errorMsg) {
                        progressDialog.dismiss();
                        ZGLSignInDialog.this.mTvFailure.setVisibility(View.VISIBLE);
                        return true;
                    }

                    @Override
                    public void onResponse(Object data) {
                        CommonUtils.showToast(ZGLSignInDialog.this.mContext, ZGLSignInDialog.this.getContext().getString(R.string.zgl_sign_suc));
                        // This goes through the overridden dismiss, so it has no effect if the
                        // Activity is finishing.
                        ZGLSignInDialog.this.dismiss();
                    }
                });
    }

    @Override
    public void dismiss() {
        // Both the instanceof check and the isFinishing check must pass. With a non-Activity
        // context the dialog is never dismissed through this method.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) ZGLSignInDialog.this.mContext;
            if (activity != null && !activity.isFinishing()) {
                super.dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_signin) {
            postSignIn();
        } else if (id == R.id.iv_signin_close) {
            dismiss();
        }
    }

    @Override
    public void show() {
        if (mContext instanceof Activity) {
            Activity activity = (Activity) ZGLSignInDialog.this.mContext;
            if (activity != null && !activity.isFinishing()) {
                super.show();
            }
        }
    }

    public ZGLSignInDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public ZGLSignInDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        // init runs after super, so its setCancelable(false) replaces the cancelable flag passed
        // in here.
        super(context, cancelable, cancelListener);
        init(context);
    }
}
