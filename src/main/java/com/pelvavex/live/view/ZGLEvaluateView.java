/*
 * Shows the evaluate button and decides when it may open the rating dialog. setLiveStartTime asks
 * the server whether an evaluation already exists; if it does, the button is disabled and marked
 * as rated. Otherwise the time since the live start time is measured: evaluation is enabled at 45
 * minutes, and before that a handler message is scheduled for the remaining time, which enables
 * the button and animates it. A tap shows a toast until the shared enabled flag is set, then opens
 * the dialog. A successful post disables the button and notifies the listener, and onDestroy drops
 * any pending message.
 */
package com.pelvavex.live.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLEvaluateOrNot;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util7.CommonUtils;
import app.util7.MessageHandlerUtils;

public class ZGLEvaluateView extends RelativeLayout {

    private static final String TAG = ZGLEvaluateView.class.getSimpleName();

    public TextView mTvEvaluate;

    private ZGLEvaluateDialog mEvaluateDialog;

    private OnWbTitleRightViewClickListener mClickListener;

    public ZGLEvaluateView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLEvaluateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLEvaluateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLEvaluateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The layout is inflated without a parent and then added as a child, so findViewById on
        // this view finds the button inside it.
        View dialog = LayoutInflater.from(context).inflate(R.layout.zgl_view_evaluate_button, null);
        addView(dialog);
        mTvEvaluate = findViewById(R.id.tv_evaluate_button);
        mTvEvaluate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //在开课时间到后的第45分钟做提醒
                if (!ZGLConstants.sEvaluatedEnabled) {
                    CommonUtils.showToast(getContext(), "请在开课45分钟后评价");
                } else {
                    clickEvaluate();
                }
            }
        });
    }

    public void setListener(OnWbTitleRightViewClickListener listener) {
        mClickListener = listener;
    }

    public void onDestroy() {
        // Removes the pending enable message so handlerMessage cannot touch the button after the
        // owner is destroyed.
        if (mWeakHandler != null)
            mWeakHandler.removeCallbacksAndMessages(null);
    }

    public void setEvaluateState(boolean enabled, String state) {
        mTvEvaluate.setEnabled(enabled);
        mTvEvaluate.setText(state);
    }

    /**
     * Does nothing without a context and only toasts when offline. Errors are swallowed, so the
     * button keeps its current state if the request fails.
     */
    private void getEvaluate(String liveStartTime) {
        if (getContext() == null)
            return;

        if (!CommonUtils.isNetworkConnected(getContext())) {
            CommonUtils.showToast(getContext(), R.string.net_off);
            return;
        }

        ZGLRetrofitManager.getInstance(getContext())
                .getEvaluateOrNot()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new ZGLProgressSubscriber<ZGLEvaluateOrNot>(getContext()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public boolean onError(int errorCode, String message) {
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLEvaluateOrNot evaluateOrNot) {
                        if (evaluateOrNot == null)
                            return;

                        ZGLConstants.sEvaluatedDone = evaluateOrNot.isDone();
                        ZGLConstants.sEvaluatedPop = evaluateOrNot.isPop();
                        if (evaluateOrNot.isDone()) {
                            mTvEvaluate.setEnabled(false);
                            mTvEvaluate.setText("已评价");
                        } else {
                            // The start time must match "yyyy-MM-dd HH:mm:ss" and is read in the
                            // device's default time zone. If parsing fails, the exception is
                            // caught, the flag is left unchanged and no message is scheduled.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                //超过开始时间
                                Date date = sdf.parse(liveStartTime);
                                // diff is negative when the start time is still in the future.
                                long diff = System.currentTimeMillis() - date.getTime();

                                // The threshold is 45 × 60 × 1000 = 2,700,000 ms.
                                ZGLConstants.sEvaluatedEnabled = diff >= 45 * 60 * 1000;

                                if (!ZGLConstants.sEvaluatedEnabled)
                                    mWeakHandler.sendEmptyMessageDelayed(0, diff >= 0 ? 45 * 60 * 1000 - diff : 45 * 60 * 1000 + Math.abs(diff));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Runs when the delayed message arrives: it enables and relabels the button and sets the
     * shared flag. A repeat count of 4 makes the tada animation play five times in all.
     */
    private MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message message) {
            mTvEvaluate.setEnabled(true);
            mTvEvaluate.setText("评价");
            ZGLConstants.sEvaluatedEnabled = true;
            ObjectAnimator animator = ZGLUtils.tada(mTvEvaluate);
            animator.setRepeatCount(4);
            animator.start();
        }
    };

    /**
     * Declared after the listener on purpose, because field initializers run in order; moving it
     * above would hand the handler a null listener.
     */
    private MessageHandlerUtils.ListenerHandler mWeakHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    public void clickEvaluate() {
        // Stops a second dialog from opening while one is already showing.
        if (mEvaluateDialog != null && mEvaluateDialog.isShowing()) {
            return;
        }

        // Uses the returning overload so the showing check above works on the next tap; no close
        // listener is attached.
        mEvaluateDialog = ZGLEvaluateDialog.showDialog(getContext(), new ZGLEvaluateDialog.OnEvaluatePostListener() {
            @Override
            public void onPostS() {
                setEvaluateState(false, "已评价");
                if (mClickListener != null) {
                    mClickListener.onEvaluateDone();
                }
            }

            @Override
            public void onPostF() {

            }
        });
    }

    public void setLiveStartTime(String liveStartTime) {
        // Each call sends a new server query, and while evaluation is not yet enabled it may
        // schedule another enable message.
        getEvaluate(liveStartTime);
    }

    public interface OnWbTitleRightViewClickListener {
        void onEvaluateDone();
    }
}
