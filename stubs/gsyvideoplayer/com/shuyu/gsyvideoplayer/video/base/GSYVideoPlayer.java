// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, the app's fork): the player with its wifi-tip dialog.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

public abstract class GSYVideoPlayer extends GSYVideoView {
    public interface OnWifiDialogClickListener {
        void onWifiDialogClick(boolean isNotByMobile, String url, String title, String size, String restTime, String duration);
    }

    protected static GSYVideoPlayer sFullPlayer;
    protected boolean mNeedShowWifiTip = true;
    protected OnWifiDialogClickListener mOnWifiDialogClickListener;

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return sFullPlayer;
    }

    public void setmNeedShowWifiTip(boolean need) {
        mNeedShowWifiTip = need;
    }

    public void setOnWifiDialogClickListener(OnWifiDialogClickListener listener) {
        mOnWifiDialogClickListener = listener;
    }

    public void createNetWorkState() {
    }

    public void listenerNetWorkState() {
    }

    public void showLoadingDialog() {
    }

    /** Asks whether to play on mobile data; the answer goes to the OnWifiDialogClickListener. */
    public void showWifiDialog(boolean show, String url, String title, String size, String restTime, String duration) {
        if (!show) return;
        new AlertDialog.Builder(getContext())
                .setPositiveButton("继续播放", (d, w) -> tellWifiChoice(false, url, title, size, restTime, duration))
                .setNeutralButton("不再提醒", (d, w) -> tellWifiChoice(true, url, title, size, restTime, duration))
                .setNegativeButton("取消", null)
                .show();
    }

    private void tellWifiChoice(boolean notByMobile, String url, String title, String size, String restTime, String duration) {
        if (mOnWifiDialogClickListener != null) {
            mOnWifiDialogClickListener.onWifiDialogClick(notByMobile, url, title, size, restTime, duration);
        }
    }
}
