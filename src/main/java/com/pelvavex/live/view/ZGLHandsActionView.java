/*
 * A single input-bar item that raises the user's hand: tapping it requests microphone permission,
 * checks the network, sends the hand-raise request through ZGLCallManager and starts a 60-second
 * countdown on the item. While the countdown runs, the item is disabled, shows the seconds left
 * and hides its icon. When the countdown finishes, reset restores the item and calls callHandsOff.
 * Switching the view to GONE runs onDestroy, which cancels and discards the timer and restores the
 * item. A loading dialog pair, showLoading and dismissLoading, is also offered and skips showing
 * or dismissing once the host Activity is finishing.
 */
package com.pelvavex.live.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.quanoto.base.view.DialogView;
import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLCallManager;
import com.pelvavex.live.util.ZGLUtils;

import permission.PermissionCallback;
import permission.PermissionManager;
import permission.PermissionProhibitedListener;

import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

import dialog.AlertDialogUtils;

public class ZGLHandsActionView extends RelativeLayout {
    public ZGLInputBarItemView mItemView;
    private DialogView mProgressDialog;
    private CountDownTimer mCountDownTimer;

    /**
     * Called by every constructor; inflates the item layout without a parent and routes item
     * clicks to onHandsOn.
     */
    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.zgl_view_hands, null);
        addView(root);
        mItemView =  root.findViewById(R.id.view_hands);
        mItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onHandsOn();
            }
        });
    }


    /**
     * Does nothing if showLoading was never called; when hosted by an Activity, dismissal is
     * skipped once that Activity is finishing.
     */
    public void dismissLoading() {
        if (mProgressDialog != null) {
            if (getContext() instanceof Activity) {
                if((!((Activity)getContext()).isFinishing()))
                    mProgressDialog.dismiss();
            } else {
                mProgressDialog.dismiss();
            }
        }
    }
    /**
     * Cancels and nulls the timer so the next startCountDown builds a fresh one, then returns the
     * item to its enabled, labelled, icon-visible state; unlike reset, it does not notify the call
     * manager.
     */
    public void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mItemView.setEnabled(true);
        mItemView.setItemText("连麦");
        mItemView.getIvItem().setVisibility(VISIBLE);
    }
    public void onHandsOn() {
        // The request casts the context to Activity, so this view must be hosted in one. A
        // prohibited permission leads to the settings dialog, while a plain denial (onDenied) does
        // nothing.
        PermissionManager.createPermissionOperator(Manifest.permission.RECORD_AUDIO)
                .setProhibitedListener(new PermissionProhibitedListener() {
                    @Override
                    public void onProhibited(String permission) {
                        showPermissionDeniedDialog();
                    }
                }).request((Activity) getContext(), new PermissionCallback(){
            @Override
            public void onGranted() {
                // Without a network the request is abandoned before any call, toast or countdown.
                if(!CommonUtils.isNetworkConnected(getContext())) {
                    CommonUtils.showToast(getContext(), R.string.net_off);
                    return;
                }
                ZGLCallManager.getInstance(getContext()).callApply();
                CommonUtils.showToast(getContext(), "已举手，等待老师发起连麦...");
                startCountDown();
                EventBusUtils.post(new Result<>(62));
            }

            @Override
            public void onDenied() {

            }
        });
    }
    /**
     * Runs from the timer's onFinish: re-enables the item and restores its label and icon. It
     * cancels the timer but keeps the instance, so a later startCountDown reuses it, and then
     * tells the call manager the hand is lowered.
     */
    public void reset() {
        mItemView.setEnabled(true);
        mItemView.setItemText("连麦");

        if (mCountDownTimer != null)
            mCountDownTimer.cancel();


        Drawable d = getResources().getDrawable(R.mipmap.zgl_ic_mini_hands);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getMinimumHeight());
        mItemView.getIvItem().setVisibility(View.VISIBLE);

        ZGLCallManager.getInstance(getContext()).callHandsOff();
    }
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE) {
            onDestroy();
        }
    }

    public void showLoading() {
        showLoading("");
    }
    /**
     * Reuses the existing timer if one exists; it runs 60000 ms in 1000 ms ticks.
     */
    public void startCountDown() {
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick shows whole seconds left by integer division, e.g. 42500 ms left
                    // gives "42s".
                    mItemView.setEnabled(false);
                    mItemView.setItemText(String.valueOf(millisUntilFinished / 1000) + "s");
                    mItemView.getIvItem().setVisibility(View.GONE);
                }

                @Override
                public void onFinish() {
                    reset();
                }
            };
        }
        mCountDownTimer.start();
    }
    /**
     * Creates the dialog on the first call and updates its message on every call; it is not shown
     * if the host Activity is finishing.
     */
    public void showLoading(String text) {
        if (mProgressDialog == null)
            mProgressDialog = DialogView.create(getContext());

        mProgressDialog.setMessage(text);
        if (getContext() instanceof Activity) {
            if ((!((Activity)getContext()).isFinishing()))
                mProgressDialog.show();
        } else {
            mProgressDialog.show();
        }
    }

    public ZGLHandsActionView(Context context) {
        super(context);
        init(context);
    }

    public ZGLHandsActionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLHandsActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLHandsActionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * The positive button opens the app's permission settings page, and the negative button only
     * closes the dialog.
     */
    private void showPermissionDeniedDialog() {
        AlertDialogUtils.showDialog(getContext(),
                "权限提示",
                "示例课堂 需要获取语音权限，才能正常使用此功能，请在设置中开启。",
                "去设置", "取消",
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZGLUtils.jump2AppPermissionPage(getContext());
                    }
                },
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, false);
    }
}
