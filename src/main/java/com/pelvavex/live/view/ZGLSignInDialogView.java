/*
 * A dialog that cannot be cancelled and hosts an AgentWeb web view inside a frame to load a
 * sign-in page. setSignInInfo builds the page URL from the password, the stored access token and
 * static room values, then loads it. Page start and finish are only logged, with query strings
 * stripped by withoutQuery. The close icon dismisses the dialog and then calls the registered
 * LotteryDialogActionListener, if there is one. show does nothing once the Activity is finishing.
 */
package com.pelvavex.live.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.pelvavex.live.R;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentConstants;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLUserInfoHelper;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLSignInDialogView extends Dialog implements View.OnClickListener {
    /**
     * A single optional listener, replaced by each setLotteryDialogListener call and notified only
     * from the close icon.
     */
    private LotteryDialogActionListener mLotteryDialogCloseListener;
    private AgentWeb.PreAgentWeb mAgentWeb;
    private FrameLayout mFrameLayout;
    public Activity mActivity;
    private ImageView mIvCloseLottery;
    public int tag;

    private static final String TAG = ZGLSignInDialogView.class.getSimpleName();


    public interface LotteryDialogActionListener {
        void onClose();
    }

    public ZGLSignInDialogView(Activity context) {
        super(context, R.style.ZGLDialog);
        this.tag = tag;
        this.mActivity = context;
        init(context);

    }



    private void init(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.zgl_view_signin_dialog, null);
        mIvCloseLottery = view.findViewById(R.id.iv_close_lottery);
        mFrameLayout = view.findViewById(R.id.fl_view_signin);
        mIvCloseLottery.setOnClickListener(this);
        // The web view fills the frame, since -1 is MATCH_PARENT for both sizes. ready() prepares
        // it, and setSignInInfo loads the page later through go().
        mAgentWeb = AgentWeb.with(context)
                .setAgentWebParent(mFrameLayout, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                    }
                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        super.onPageFinished(webView, url);
                        ZGLLogUtils.eas(TAG, "onPageFinished "+withoutQuery(url));

                    }

                    @Override
                    public void onPageStarted(WebView webView, final String s, Bitmap bitmap) {
                        super.onPageStarted(webView, s, bitmap);
                        ZGLLogUtils.eas(TAG, "onPageStarted "+withoutQuery(s));
                    }
                })
                .createAgentWeb()
                .ready();

        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close_lottery) {
            // The dialog is dismissed before the listener is notified, so the listener runs with
            // the dialog already closed.
            dismiss();
            if (mLotteryDialogCloseListener != null) {
                mLotteryDialogCloseListener.onClose();
            }
        }
    }

    public void setSignInInfo(String password, boolean isSigning) {
        // Without a logged-in user the call returns silently, and the web view keeps whatever it
        // showed before.
        if (ZGLUserInfoHelper.getInstance().getUserInfo(getContext()) == null) {
            return;
        }
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(DrawStudentConstants.WEB_PATH).append("sign?");
        // Only the password is percent-encoded, so a password of "a b&c" is sent as a%20b%26c and
        // cannot split into extra parameters.
        urlBuilder.append("password=").append(Uri.encode(password)).append("&");
        urlBuilder.append("token=").append("Bearer ").append(ZGLUserInfoHelper.getInstance().getUserInfo(getContext()).access_token);
        // Each optional parameter carries its own leading ampersand, so an empty ssoToken or bcId
        // simply drops that pair. For example, isSigning true with no ssoToken gives
        // ...token=Bearer <token>&ifSigning=1&room_id=<room>...
        urlBuilder.append(CollectionUtils.isEmpty(ZGLConstants.ssoToken) ? "" : ("&signToken="+ZGLConstants.ssoToken));
        urlBuilder.append("&ifSigning=").append(isSigning ? "1" : "0");
        urlBuilder.append("&room_id=").append(ZGLConstants.sCurRoomNum);
        urlBuilder.append(CollectionUtils.isEmpty(ZGLConstants.bcId) ? "" : ("&bc_id="+ZGLConstants.bcId));
        urlBuilder.append("&systemtype=").append("android");
        String webUrl = urlBuilder.toString();
        ZGLLogUtils.eas(TAG, "WebView url "+withoutQuery(webUrl));
        mAgentWeb.go(webUrl);

    }

    // Drops the query string so the password and tokens stay out of the log
    private static String withoutQuery(String url) {
        if (url == null) {
            return null;
        }
        // For host/sign?password=x the result is host/sign. A URL without '?' is returned
        // unchanged.
        int queryStart = url.indexOf('?');
        return queryStart < 0 ? url : url.substring(0, queryStart);
    }

    @Override
    public void show() {
        // Guards against showing over a finishing Activity, whereas dismiss calls through
        // unconditionally.
        if (null != this.mActivity && !mActivity.isFinishing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Passing null turns off the close callback, but the dialog still dismisses.
     */
    public void setLotteryDialogListener(LotteryDialogActionListener listener) {
        this.mLotteryDialogCloseListener = listener;
    }
}
