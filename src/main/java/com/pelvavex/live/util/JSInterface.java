/*
 * Exposes methods that JavaScript running in a WebView can call. postMessage and goToCourseDetail
 * log the message, close any ZGLH5Activity on the activity stack and pass the message to the SDK's
 * static pay listener if one is set. goTongLian hands a JSON payload to the host app's registered
 * pay callback, or shows a toast when none is registered.
 */
package com.pelvavex.live.util;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.pelvavex.live.biz.ZGLH5Activity;

import app.util7.ActivityStack;
import app.util7.CommonUtils;

public class JSInterface {
    private static final String TAG = JSInterface.class.getSimpleName();
    private Context mContext;

    public JSInterface(Context context){
        mContext = context;
    }

    @JavascriptInterface
    public void postMessage(String msg){
        ZGLLogUtils.eas(TAG, "postMessage "+msg);
        ActivityStack.getInstance().finishActivityByClass(ZGLH5Activity.class);
        if(PelvavexLiveSDK.mOnPayListener!=null){
            PelvavexLiveSDK.mOnPayListener.onPayComplete(msg);
        }
    }

    /** 跳转课程详情页回调 */
    @JavascriptInterface
    public void goToCourseDetail(String msg) {
        ZGLLogUtils.eas(TAG, "goToCourseDetail "+msg);
        ActivityStack.getInstance().finishActivityByClass(ZGLH5Activity.class);
        if(PelvavexLiveSDK.mOnPayListener!=null){
            PelvavexLiveSDK.mOnPayListener.onPayComplete(msg);
        }
    }

    @JavascriptInterface
    public void goTongLian(String json){
        if (mContext == null) {
            return;
        }

        PelvavexLiveSDK.OnPelvavexAppTLPayCallback callback = ZGLConstants.sOnPelvavexAppTLPayCallback;
        if (callback == null) {
            CommonUtils.showToast(mContext, "主APP未设置支付回调");
            return;
        }
        // The stored context is cast to Activity, so this object must be built with an Activity
        // context for this call to succeed.
        callback.onPay((Activity) mContext, json);

    }

}
