/*
 * Hosts a question-answering web page in a WebView, with a progress bar and a single corner
 * button. setUrl loads the page with the signed-in user's access token and, when the live session
 * is over, a type=end parameter. init chooses the test or production prefix from
 * ZGLConstants.IS_TEST. The corner button's icon and the callback it fires both follow
 * mActionType, set through setActionType: 0 calls onMini and 1 calls onClose on the registered
 * listener.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLUserInfoHelper;

import log.AppLog;

public class ZGLQADialogView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = ZGLQADialogView.class.getSimpleName();
    private ProgressBar mProgressBar;
    private ImageView mIvClose;

    private IQADialogActionListener mIQADialogCloseListener;
    private WebView mWebView;
    /**
     * 0 makes the button minimize, 1 makes it close; any other value makes a click do nothing.
     */
    private int mActionType = 0;
    private String mPrefixUrl = "https://answer-h5.example/#/answer";

    public ZGLQADialogView(Context context) {
        super(context);
        init(context);
    }

    public ZGLQADialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLQADialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLQADialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Runs from every constructor, so the WebView settings, its client and the URL prefix are in
     * place before setUrl can be called.
     */
    private void init(Context context) {
        AppLog.e(TAG, "init1");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.zgl_view_qa_dialog, null);
        AppLog.e(TAG, "init1.1");
        addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AppLog.e(TAG, "init2");
        mProgressBar = itemView.findViewById(R.id.progressbar);
        mIvClose = itemView.findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(this);

        mWebView = itemView.findViewById(R.id.web_view_qa);
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        WebSettings settings = mWebView.getSettings();
        //WebSettings 属性相关设置
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        AppLog.e(TAG, "init3");
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setBuiltInZoomControls(true);            //设置内置的缩放控件
        //支持缩放
        settings.setSupportZoom(true);
        settings.setDefaultTextEncodingName("utf-8");     //设置编码
        settings.setDomStorageEnabled(true);              //设置DOM存储API 是否打开，默认false
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setUseWideViewPort(true);                //将图片调整到适合屏幕大小
        settings.setLoadWithOverviewMode(true);           //缩放至屏幕的大小
        // An HTTPS page is not allowed to load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        AppLog.e(TAG, "init4");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                AppLog.e(TAG, "onPageFinished " + url);
                // The progress bar is only ever hidden, here when a page finishes; nothing in this
                // class shows it again for a later load.
                mProgressBar.setVisibility(GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                AppLog.e(TAG, "onPageStarted " + url);
            }
        });
        // Switches to the test host prefix; setUrl reads mPrefixUrl, so this must happen before
        // any load.
        if (ZGLConstants.IS_TEST) {
            mPrefixUrl = "https://test-answer-h5.example/#/answer";
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            if (mIQADialogCloseListener != null) {
                if (mActionType == 0) {
                    mIQADialogCloseListener.onMini();
                } else if (mActionType == 1) {
                    mIQADialogCloseListener.onClose();
                }
            }
        }
    }

    /**
     * Ignores a repeated value, so on a new view setActionType(0) keeps the icon from the layout
     * because mActionType already starts at 0. A value other than 0 or 1 is stored but keeps the
     * previous icon.
     */
    public void setActionType(int actionType) {
        if (mActionType == actionType) {
            return;
        }
        mActionType = actionType;
        if (actionType == 0) {
            mIvClose.setImageResource(R.mipmap.zgl_ic_qa_dialog_mini);
        } else if (actionType == 1) {
            //退出
            mIvClose.setImageResource(R.mipmap.zgl_ic_qa_dialog_close);
        }
    }

    /**
     * Appends systemtype=android and the bearer token to the prefix as query parameters, and
     * &type=end when isOnLive is false. The token is read from the stored user info at each call,
     * so a later call picks up a changed token.
     */
    public void setUrl(boolean isOnLive) {
        AppLog.e(TAG, "setUrl");
        String url = mPrefixUrl + "?systemtype=android&token=Bearer " + ZGLUserInfoHelper.getInstance().getUserInfo(getContext()).access_token;
        if (!isOnLive) {
            url += "&type=end";
        }
        // the access token is left out of the log
        ZGLLogUtils.eas(TAG, "WebView url " + mPrefixUrl + (isOnLive ? "" : " &type=end"));
        mWebView.loadUrl(url);
    }

    public interface IQADialogActionListener {
        void onMini();

        void onClose();
    }

    public void setOnQADialogActionListener(IQADialogActionListener listener) {
        mIQADialogCloseListener = listener;
    }
}
