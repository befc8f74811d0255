/*
 * Object exposed to a WebView's JavaScript. Page script calls these methods to close the activity,
 * to open native screens through the HomeNavigator returned by SdkUtil, to open a new share web
 * view, or to pass share title, description and URL to the hosting WebViewActivity. Most
 * navigation calls are dropped when CommonUtils.isFastClick reports a repeat inside its window.
 * The share methods cast the activity to WebViewActivity, so the bridge must be built with that
 * activity type for them to work.
 */
package app.util6;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.route.HomeNavigator;

import com.dalrotia.commoncomponent.util.SdkUtil;
import com.dalrotia.commoncomponent.view.activity.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    /**
     * needLogin, url and title are filled by openNewPage from its JSON and keep their values
     * between calls.
     */
    public boolean needLogin;
    public String url;
    public String title;
    /**
     * Set by goToOrder; nothing in this class resets it.
     */
    public boolean orderPlaced = false;
    public Activity activity;
    public WebView webView;

    public JsBridge(Activity act, WebView web) {
        this.activity = act;
        this.webView = web;
    }

    /**
     * Closes the hosting activity; the url argument is not read.
     */
    @JavascriptInterface
    public void goToHome(String url) {
        this.activity.finish();
    }

    /**
     * Opens an article for url only when the navigator callback is present; otherwise the call
     * does nothing.
     */
    @JavascriptInterface
    public void goToCourseDetail(String url) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        HomeNavigator navigator = SdkUtil.getJsInterfaceCallBack();
        if (navigator != null) {
            navigator.openArticle(this.activity, url);
        }
    }

    @JavascriptInterface
    public void goToOrder(String url) {
        this.orderPlaced = true;
    }

    @JavascriptInterface
    public void openNewPage(String param) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        // The description is always passed as empty.
        String description = "";
        try {
            // If parsing fails, url and title keep what the last successful call stored (null
            // before any call), and the page is still opened with those values.
            JSONObject object = new JSONObject(param);
            this.url = object.optString("url", "");
            this.title = object.optString("title", "");
            this.needLogin = object.optBoolean("needLogin", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NavigationHelper.INSTANCE.openShareWebView(this.activity, this.url, this.title, description);
    }

    @JavascriptInterface
    public void readyForShare(String param) {
        // Any failure, the cast included, is caught and printed.
        try {
            JSONObject object = new JSONObject(param);
            String title = object.optString("title", "");
            String desc = object.optString("desc", "");
            ((WebViewActivity) this.activity).setShareTitleAndDesc(title, desc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the title on the activity; unlike readyForShare, the cast here is outside any try.
     */
    @JavascriptInterface
    public void getShareTitle(String title) {
        ((WebViewActivity) this.activity).setShareTitle(title);
    }

    @JavascriptInterface
    public void getShareDesc(String desc) {
        ((WebViewActivity) this.activity).setShareDesc(desc);
    }

    /**
     * Stores url as the activity's web URL.
     */
    @JavascriptInterface
    public void getShareUrl(String url) {
        ((WebViewActivity) this.activity).setWebUrl(url);
    }

    /**
     * Passes the raw param to openCourse.
     */
    @JavascriptInterface
    public void postMessage(String param) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        HomeNavigator navigator = SdkUtil.getJsInterfaceCallBack();
        if (navigator != null) {
            navigator.openCourse(this.activity, param);
        }
    }

    /**
     * Passes param to openSearch.
     */
    @JavascriptInterface
    public void goToStudy(String param) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        HomeNavigator navigator = SdkUtil.getJsInterfaceCallBack();
        if (navigator != null) {
            navigator.openSearch(this.activity, param);
        }
    }

    /**
     * Opens the my-orders screen.
     */
    @JavascriptInterface
    public void goToLogin() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        HomeNavigator navigator = SdkUtil.getJsInterfaceCallBack();
        if (navigator != null) {
            navigator.openMyOrders(this.activity);
        }
    }

    /**
     * Opens the home screen.
     */
    @JavascriptInterface
    public void correct() {
        if (CommonUtils.isFastClick()) {
            return;
        }
        HomeNavigator navigator = SdkUtil.getJsInterfaceCallBack();
        if (navigator != null) {
            navigator.openHome(this.activity);
        }
    }

    @JavascriptInterface
    public void backToPage() {
        this.activity.finish();
    }
}
