/*
 * Hosts a web page inside the base H5 screen and links it to the rest of the app. On setup it
 * forces software rendering, appends the sale-app flag to the WebView user agent, exposes a
 * JSInterface as androidJS, and sends the title bar's close button through beforeFinish. On the
 * main thread it handles EventBus Result codes: 110, 112 and 127 reload sale or goods-detail
 * pages, and 151 hands a payment result back to the page through tlPaySuccess. Leaving posts code
 * 113 and can bring a running ZGLLiveActivity back; destruction posts code 126 and tears down the
 * WebView.
 */
package com.pelvavex.live.biz;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;

import com.quanoto.base.base.H5Activity;
import com.quanoto.titleview.TitleView;
import com.pelvavex.live.bean.ZGLPelvavexAppPayResultBean;
import com.pelvavex.live.util.JSInterface;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util7.ActivityStack;
import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

/**
 * description：H5页面
 */
public class ZGLH5Activity extends H5Activity {

    @Override
    public boolean isNeedLoadCache() {
        return false;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void beforeFinish() {
        EventBusUtils.post(new Result<>(113));
        if ( ActivityStack.getInstance().getActivityByClass(ZGLLiveActivity.class) != null && ZGLConstants.mIsLiveRoomAlive ) {
            Intent intent = new Intent(ZGLH5Activity.this, ZGLLiveActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void initViewsAndEvents() {
        super.initViewsAndEvents();

        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        String payType = "";
        if ( TextUtils.equals(ZGLConstants.sH5SaleAppFlag, "pelvavex") ) {
            payType = " payType=tonglian";
        }
        // Appended with no separator. With flag pelvavex the added text is "app=pelvavex
        // payType=tonglian"; for any other flag it is only "app=" plus the flag.
        String userAgentString = mWebView.getSettings().getUserAgentString() + "app=" + ZGLConstants.sH5SaleAppFlag + payType;
        mWebView.getSettings().setUserAgentString(userAgentString);
        mWebView.addJavascriptInterface(new JSInterface(this), "androidJS");

        mTitleView.addOnBaseLeftCloseListener(new TitleView.OnBaseLeftCloseListener() {
            @Override
            public void onClick() {

                // Posts 113 and may return to the live room before the activity closes.
                beforeFinish();

                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusUtils.post(new Result<>(126));

        // The clients are detached first so the WebView calls nothing on this activity during
        // teardown; destroy() comes last, after about:blank is loaded.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.loadUrl("about:blank");
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(final Result event) {
        int code = event.getCode();
        switch ( code ) {
            case 110:
            case 112:
            case 127: {
                // A reload happens only when the current URL is non-empty and is a sale or
                // goods-detail page; any other page ignores these three codes.
                String url = mWebView.getUrl();
                if ( !CollectionUtils.isEmpty(url)
                        && ( url.contains("dalrotia.com/h5/#/sell")
                             || url.contains("dalrotia.com/goods/detail/") ) ) {
                    showNormalContent();
                    mWebView.reload();
                }
                break;
            }
            case 151: {
                // The event data is cast without a type check, so code 151 must carry a
                // ZGLPelvavexAppPayResultBean or null.
                final ZGLPelvavexAppPayResultBean resultBean = (ZGLPelvavexAppPayResultBean) event.getData();
                if ( resultBean != null ) {
                    if ( resultBean.isSuccess() ) {
                        // escape the order number so it stays inside the JS string literal
                        final String orderNo = String.valueOf(resultBean.getOrderNo())
                                .replace("\\", "\\\\").replace("'", "\\'");
                        // The JS call is queued through the WebView rather than run inline, and
                        // the empty callback ignores its return value. Example: order number A'1
                        // is sent as tlPaySuccess('A\'1').
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.evaluateJavascript("javascript:tlPaySuccess('" + orderNo + "')", new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String value) {

                                    }
                                });
                            }
                        });
                    } else {
                        CommonUtils.showToast(this, "支付失败，请您重试");
                    }
                } else {
                    CommonUtils.showToast(this, "支付结果未知(回调为空)");
                }
                // Runs for success, failure and null results alike, so this screen comes forward
                // after any payment outcome.
                ZGLUtils.moveToFront(ZGLH5Activity.this);
                break;
            }
        }
    }
}
