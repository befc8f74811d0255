/*
 * Shows a non-cancelable dialog whose body is an AgentWeb web view for the lottery draw page of
 * the current room. The constructor inflates the layout and prepares the web view but loads
 * nothing, so a caller must then call setLotteryInfo to build the draw URL and start loading. The
 * close icon only notifies the registered LotteryDialogActionListener, so closing depends on that
 * listener or a direct call to dismiss(). Page scripts reach the app through a ZGLWebViewJs object
 * bound to the hosting fragment.
 */
package com.pelvavex.live.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.pelvavex.live.R;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentConstants;
import com.pelvavex.live.biz.live.ui.ZGLPlayerPortraitFragment;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLWebViewJs;

import log.AppLog;

public class ZGLLotteryDialogView extends Dialog implements View.OnClickListener{
    private static final String TAG = ZGLLotteryDialogView.class.getSimpleName();
    private ImageView mIvCloseLottery;
    private FrameLayout mFrameLayout;
    private AgentWeb.PreAgentWeb mAgentWeb;
    private LotteryDialogActionListener mLotteryDialogCloseListener;
    /**
     * Public together with tag; neither is read inside this class.
     */
    public ZGLPlayerPortraitFragment zglPlayerPortraitFragment;
    public int tag;

    /**
     * The fragment must be attached, because its context supplies both the dialog's themed context
     * and the layout inflater used in init.
     */
    public ZGLLotteryDialogView(int tag,ZGLPlayerPortraitFragment zglPlayerPortraitFragment) {
        super(zglPlayerPortraitFragment.getContext(), R.style.ZGLDialog);
        this.tag = tag;
        this.zglPlayerPortraitFragment = zglPlayerPortraitFragment;
        init(zglPlayerPortraitFragment);
    }

    private void init(ZGLPlayerPortraitFragment zglPlayerPortraitFragment) {
        LayoutInflater inflater = (LayoutInflater) zglPlayerPortraitFragment.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(R.layout.zgl_view_lottery_dialog, null);
        mIvCloseLottery = inflate.findViewById(R.id.iv_close_lottery);
        mFrameLayout = inflate.findViewById(R.id.fl_view_lottery);

        mIvCloseLottery.setOnClickListener(this);
        // AgentWeb places its web view inside mFrameLayout, filling it; ready() returns the
        // prepared instance without loading any URL.
        mAgentWeb = AgentWeb.with(zglPlayerPortraitFragment)
                .setAgentWebParent(mFrameLayout,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1,3)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        ZGLLogUtils.eas(TAG, "onPageFinished " + url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        ZGLLogUtils.eas(TAG, "onPageStarted " + url);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    }
                })
                .createAgentWeb()
                .ready();
        if(mAgentWeb!=null){
            // Exposes the ZGLWebViewJs object to page scripts under the name androidJS, so the
            // loaded page can call back into the fragment.
            mAgentWeb.get().getJsInterfaceHolder().addJavaObject("androidJS", new ZGLWebViewJs(zglPlayerPortraitFragment));
        }
        setContentView(inflate);

        //设置点击外部不消失
        setCanceledOnTouchOutside(false);
        //设置返回键和点外部不消失
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_close_lottery){
            if(mLotteryDialogCloseListener!=null){
                // With no listener set, tapping close does nothing, and the dialog cannot be left
                // by back press or outside touch either.
                mLotteryDialogCloseListener.onClose();
            }
        }
    }

    public void setLotteryInfo(int drawId, boolean isJoin){
        AppLog.e(TAG,"setUrl");
        // Example: drawId 42 with isJoin true gives the two host paths followed by
        // draw?ssoid=<current SSO id>&id=42&roomId=<current room number>&joined=1, and false gives
        // joined=0. The SSO id and room number are read from static fields at call time, so they
        // must be set first.
        String url = DrawStudentConstants.loginHostPath()
                +DrawStudentConstants.routeHostPath()
                +"draw?ssoid=" + ZGLConstants.sCurSSOID + "&id=" + drawId + "&roomId=" + ZGLConstants.sCurRoomNum + "&joined=" + (isJoin? "1":"0");
        ZGLLogUtils.eas(TAG, "WebView url " + url);
        // The same web view is reused, so a later call replaces the page with the one for the new
        // draw.
        mAgentWeb.go(url);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    public interface LotteryDialogActionListener{
        void onClose();
    }

    public void setLotteryDialogListener(LotteryDialogActionListener listener){
        this.mLotteryDialogCloseListener = listener;
    }

}
