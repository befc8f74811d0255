/*
 * Modal dialog that lets the user turn audio and video on or off before confirming. Two tappable
 * rows toggle the matching switches, a mIsCheckedActively flag decides whether a switch change is
 * forwarded to the listener as onAudio or onVideo, and the submit text reports both final states
 * through onConfirm and closes the dialog. setAudioVideoEnabled presets the switches without
 * triggering those per-switch callbacks. show and dismiss act only when the dialog was built with
 * an Activity context that is not finishing.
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

import com.pelvavex.live.R;
import com.suke.widget.SwitchButton;

import app.util7.CommonUtils;

public class ZGLSecondConfirmDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = ZGLSecondConfirmDialog.class.getSimpleName();

    public TextView mTvSubmit;
    public SwitchButton mSwitchAudio;
    public SwitchButton mSwitchVideo;
    /**
     * Stays true from the first row tap until the next setAudioVideoEnabled call, so while true
     * any change of either switch is forwarded.
     */
    public boolean mIsCheckedActively;

    /**
     * Kept so show and dismiss can check the owning Activity.
     */
    public Context mContext;

    public View mViewVideo;
    public View mViewAudio;


    private OnSecondConfirmClickListener mOnSecondConfirmClickListener;


    public ZGLSecondConfirmDialog(@NonNull Context context) {
        // This constructor applies the ZGLDialog style; the others use the theme or cancel
        // settings passed in.
        super(context, R.style.ZGLDialog);
        init(context);

    }

    public ZGLSecondConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public ZGLSecondConfirmDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(final Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_second_confirm, null);

        mTvSubmit = view.findViewById(R.id.tv_btn);
        mSwitchAudio = view.findViewById(R.id.switch_audio);
        mSwitchVideo = view.findViewById(R.id.switch_video);

        mViewVideo = view.findViewById(R.id.view_video);
        mViewAudio = view.findViewById(R.id.view_audio);

        // 监听
        mTvSubmit.setOnClickListener(this);

        // 视频点击
        mViewVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that CommonUtils.isFastDoubleClick rejects are dropped, so a rapid double
                // tap toggles the switch once rather than twice.
                if (!CommonUtils.isFastDoubleClick()) {
                    // Set before toggle so the checked-change listener below forwards the
                    // resulting change.
                    mIsCheckedActively = true;
                    mSwitchVideo.toggle();
                }
            }
        });

        // 音频
        mViewAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isFastDoubleClick()) {
                    mIsCheckedActively = true;
                    mSwitchAudio.toggle();
                }
            }
        });

        mSwitchAudio.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // 这是主动点击才回调（发生button状态的改变）
                if (mIsCheckedActively) {
                    onAudioChanged(isChecked);
                }
            }
        });
        mSwitchVideo.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (mIsCheckedActively) {
                    onVideoEnabled(isChecked);
                }
            }
        });


        setContentView(view);

        // Neither an outside touch nor the back key closes the dialog; the submit text calls
        // dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void onAudioChanged(boolean isChecked) {
        if (mOnSecondConfirmClickListener != null) {
            mOnSecondConfirmClickListener.onAudio(isChecked);
        }
    }

    private void onVideoEnabled(boolean isChecked) {
        if (mOnSecondConfirmClickListener != null) {
            mOnSecondConfirmClickListener.onVideo(isChecked);
        }
    }

    @Override
    public void dismiss() {
        // Same guard as show: nothing happens for a non-Activity context or an Activity that is
        // finishing.
        if (mContext instanceof Activity && (Activity) mContext != null) {
            Activity activity = (Activity) mContext;
            if (!activity.isFinishing()) {
                super.dismiss();
            }
        }
    }

    @Override
    public void show() {
        // Showing a dialog for a finishing Activity can fail with a bad window token, so the call
        // is skipped then; a non-Activity context also skips it.
        if (mContext instanceof Activity && (Activity) mContext != null) {
            Activity activity = (Activity) mContext;
            if (!activity.isFinishing()) {
                super.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_btn) {
            if (mOnSecondConfirmClickListener != null) {
                // The listener reads the switch states before dismiss runs, so it gets the final
                // choice even if dismiss is skipped.
                mOnSecondConfirmClickListener.onConfirm(mSwitchAudio.isChecked(), mSwitchVideo.isChecked());
            }
            dismiss();
        }
    }

    public void setAudioVideoEnabled(boolean isAudioEnabled, boolean isVideoEnabled) {
        mIsCheckedActively = false; // 这是主动点击才回调（发生button状态的改变）
        // Because the flag was cleared first, these calls update the switches without calling
        // onAudio or onVideo.
        mSwitchAudio.setChecked(isAudioEnabled);
        mSwitchVideo.setChecked(isVideoEnabled);
    }

    public void setOnSecondConfirmClickListener(OnSecondConfirmClickListener listener) {
        mOnSecondConfirmClickListener = listener;
    }


    public interface OnSecondConfirmClickListener {

        void onConfirm(boolean isAudioEnabled, boolean isVideoEnabled);

        void onAudio(boolean isAudioEnabled);

        void onVideo(boolean isVideoEnabled);
    }
}
