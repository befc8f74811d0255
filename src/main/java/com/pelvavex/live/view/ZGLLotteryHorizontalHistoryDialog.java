/*
 * Shows the lottery history page as a side panel for landscape, built as a plain Dialog rather
 * than a bottom sheet. init prepares a full-size AgentWeb view without loading, and setLotteryInfo
 * builds the same history URL as the portrait dialog and loads it. show() sizes and places the
 * window, then shows it without disturbing the full-screen mode of the screen behind. The close
 * icon only notifies the LotteryHistoryListener, since the dialog ignores back press and outside
 * touch.
 */
package com.pelvavex.live.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.just.agentweb.AgentWeb;
import com.pelvavex.live.R;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentConstants;
import com.pelvavex.live.biz.live.ui.ZGLPlayerPortraitFragment;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;

import log.AppLog;

public class ZGLLotteryHorizontalHistoryDialog extends Dialog implements View.OnClickListener{
    private static final String TAG = ZGLLotteryHorizontalHistoryDialog.class.getSimpleName();
    private ImageView mIvCloseLottery;
    private FrameLayout mFrameLayout;
    private AgentWeb.PreAgentWeb mAgentWeb;
    private LotteryHistoryListener historyListener;

    public ZGLLotteryHorizontalHistoryDialog(ZGLPlayerPortraitFragment fragment) {
        super(fragment.getContext(), R.style.ZGLDialog);
        init(fragment);
    }

    private void init(ZGLPlayerPortraitFragment fragment) {
        // Requires the fragment to be attached to an activity, because the inflater comes from it.
        LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(R.layout.zgl_view_lottery_history_land_dialog, null);
        mIvCloseLottery =  inflate.findViewById(R.id.iv_close_land_history_lottery);
        mFrameLayout = inflate.findViewById(R.id.fl_view_land_history_lottery);

        mIvCloseLottery.setOnClickListener(this);
        mAgentWeb = AgentWeb.with(fragment)
                .setAgentWebParent(mFrameLayout,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1,3).createAgentWeb()
                .ready();
        setContentView(inflate);

        //设置点击外部不消失
        setCanceledOnTouchOutside(false);
        //设置返回键和点外部不消失
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_close_land_history_lottery){
            if(historyListener !=null){
                historyListener.onClose();
            }
        }
    }

    public void setLotteryInfo(){
        AppLog.e(TAG,"setUrl");
        String url = DrawStudentConstants.loginHostPath()
                +DrawStudentConstants.routeHostPath()
                +"history?ssoid=" + ZGLConstants.sCurSSOID + "&roomId=" + ZGLConstants.sCurRoomNum;
        ZGLLogUtils.eas(TAG, "WebView url " + url);
        mAgentWeb.go(url);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    public interface LotteryHistoryListener{
        void onClose();
    }

    public void setLotteryHistoryListener(LotteryHistoryListener listener){
        this.historyListener = listener;
    }

    @Override
    public void show() {
        try {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Gravity END pins the panel to the trailing edge, which is the right side in
            // left-to-right layouts.
            lp.gravity = Gravity.END;
            // Window width is in pixels, so 1000 covers a different physical width depending on
            // screen density.
            lp.width = 1000;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            // The window is added while not focusable, so showing it does not take focus and bring
            // back the system bars. The immersive flags are applied to the decor view, and only
            // after that is focus allowed again so the panel accepts input.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            super.show();
            fullScreenImmersive(getWindow().getDecorView());
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }catch (Exception e){
            // If any of the window setup throws, the dialog is still shown, with its default size
            // and placement.
            super.show();
        }
    }

    private void fullScreenImmersive(View view) {
        // Hides the status and navigation bars and lays the content out as if they were absent;
        // the sticky immersive flag lets a swipe reveal the bars only briefly.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
        view.setSystemUiVisibility(uiOptions);
    }

}
