/*
 * Shows a shop goods detail page in the base web view for the spu id from the intent, with a title
 * bar whose right button shares the page. initLayout builds the page URL with the user's phone and
 * a signature. The page later calls back through JsBridge to hide the title bar or to leave for
 * the course list or the correction screen. The fromCorrection flag read from the intent changes
 * what two bridge calls do, and on destroy it posts a CorrectStatusRefreshEvent. The share button
 * shows only when at least one share target app is installed.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.util.TypedValue;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrotia.practice.event.CorrectStatusRefreshEvent;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseWebviewActivity;
import com.dalrotia.tikulib.beans.ShareBtnClickParams;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.CacheDirUtils;
import com.dalrotia.tikulib.utils.DeviceUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.dalrotia.tikulib.view.activity.MyCorrectionActivity;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.ShareDialog;

import app.api.ApiUrls;

import app.util.CryptoUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/pellemex/buy/detail")
public class PellemexGoodsDetailActivity extends BaseWebviewActivity {

    @BindView(4314)
    CommonTitleBar commonTitleBar;
    private ArrayList<ShareDialog.SharePlatform> sharePlatforms;
    /**
     * Read from the "from_string" intent extra in initLayout.
     */
    private boolean fromCorrection; //是否来自批改


    @Override
    public int getLayout() {
        return R.layout.activity_pellemex_goods_detail;
    }

    @Override
    public void initView() {
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.TEXT);
        commonTitleBar.setMiddleText(getString(R.string.class_detail));
        commonTitleBar.setRightText(getString(R.string.pellemex_goods_detail_share));
        commonTitleBar.rightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        commonTitleBar.rightText.setCompoundDrawablePadding(12);
        // Puts the share icon above the button text, 12px from it.
        commonTitleBar.rightText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_share_btn), null, null);
        commonTitleBar.setLeftClick(this::onBackClicked);
        commonTitleBar.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing is handed to the listener registered with TikuSdkUtil; with no listener,
                // or no shareUrl from the base class yet, the click does nothing.
                if (TikuSdkUtil.getOnShareBtnClickListener() != null && shareUrl != null) {
                    ShareBtnClickParams params = new ShareBtnClickParams();
                    params.setShareUrl(shareUrl);
                    params.setShareTitle(shareTitle);
                    params.setShareDesc(shareDesc);
                    TikuSdkUtil.getOnShareBtnClickListener().onShare(PellemexGoodsDetailActivity.this, sharePlatforms, params);
                }
            }
        });
        // Runs after the title bar is laid out, because it sets the right button's visibility.
        initSharePlatforms();
    }

    @Override
    public void initListener() {
        // Page scripts reach JsBridge under the name androidJS.
        webview.addJavascriptInterface(new JsBridge(), "androidJS");
    }

    @Override
    public void initLayout() {
        String spuId = getIntent().getStringExtra("spu_id");
        fromCorrection = getIntent().getBooleanExtra("from_string", false);
        String shopUrl = ApiUrls.shopUrl + "goods/detail/" + spuId;
        // The sign is computed from the phone number joined with a fixed string, and it is sent
        // next to the phone in the query.
        String sign = CryptoUtils.sign(UserInfoUtils2.getPhone() + "SIGN_SECRET_PLACEHOLDER");
        // Stored in the base class's homeUrl before loading.
        homeUrl = shopUrl + "?phone=" + UserInfoUtils2.getPhone() + "&sign=" + sign + "&platform=Android&version=" + CacheDirUtils.getCachePath();
        // The loading dialog stays up until onProgressComplete dismisses it.
        showLoadingDialog();
        webview.loadUrl(homeUrl);
    }

    @Override
    public void configWebSettings() {
        super.configWebSettings();
        // Appends " app=tiku" to the default user agent rather than replacing it.
        String userAgent = webview.getSettings().getUserAgentString().concat(" app=tiku");
        webview.getSettings().setUserAgentString(userAgent);
    }

    @Override
    public void onProgressComplete() {
        super.onProgressComplete();
        dismissLoadingDialog();
    }

    @Override
    public void onDestroy() {
        // Clears cache, history and form data before the base class runs its own teardown.
        if (webview != null) {
            webview.clearCache(true);
            webview.clearHistory();
            webview.clearFormData();
        }
        if (fromCorrection) {
            EventBus.getDefault().post(new CorrectStatusRefreshEvent());
        }
        super.onDestroy();
    }

    private void initSharePlatforms() {
        sharePlatforms = new ArrayList<>();
        // The first package adds two platforms and the second adds one, so the list holds zero to
        // three entries.
        if (DeviceUtils.isPackageInstalled(getBaseContext(), "com.tencent.mm")) {
            sharePlatforms.add(ShareDialog.SharePlatform.WECHAT);
            sharePlatforms.add(ShareDialog.SharePlatform.FRIEND_CIRCLE);
        }

        if (DeviceUtils.isPackageInstalled(getBaseContext(), "com.tencent.mobileqq")) {
            sharePlatforms.add(ShareDialog.SharePlatform.QQ);
        }

        // With no platforms the share button is hidden.
        commonTitleBar.setRightVisible(sharePlatforms.size() > 0);
    }

    public class JsBridge {

        @JavascriptInterface
        public void titleVisible(boolean visible) {
            // Bridge methods are called off the main thread, so the view change is posted to the
            // UI thread.
            PellemexGoodsDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    commonTitleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            });

        }


        @JavascriptInterface
        public void goToStudy() {
            ActivityNavigator.startMyCourse(mActivity, "优课");
            finish();
        }

        @JavascriptInterface
        public void goToCourseDetail(String url) {
            // Acts only when opened from correction; otherwise the call does nothing.
            if (fromCorrection) {
                ActivityNavigator.startMyCourse(mActivity, "优课");
                finish();
            }
        }

        @JavascriptInterface
        public void postMessage(String message) {
            // From correction the page just closes; otherwise the course list opens first.
            if (fromCorrection) {
                finish();
            } else {
                ActivityNavigator.startMyCourse(mActivity, "优课");
                finish();
            }

        }

        @JavascriptInterface
        public void correct() {
            toNextActivity(mActivity, MyCorrectionActivity.class);
            finish();
        }


    }


    private void onBackClicked(View view) {
        finish();
    }
}
