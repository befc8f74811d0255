/*
 * Shows a web page in the base web view screen, with the URL and an optional title read from
 * intent extras and a title bar that has a back icon and middle text. The back icon calls
 * goBackOrFinish, while the system back key ends the screen through finish.
 */
package com.dalrotia.tikulib.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseWebviewActivity;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class NormalWebActivity extends BaseWebviewActivity {
    @BindView(4314)
    public CommonTitleBar commonTitleBar;

    @Override
    public int getLayout() {
        return R.layout.activity_layout_normal_webview;
    }

    @Override
    public void initView() {
        this.commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        this.commonTitleBar.setLeftClick(view -> onBackClick(view));
    }

    @Override
    public void initLayout() {
        // With no extras a toast is shown and finish is requested, but this method keeps running;
        // the null check below is what skips loading.
        if (getIntent().getExtras() == null) {
            ToastUtils2.showToast(getString(R.string.under_maintenance));
            finish();
        }
        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra != null) {
            // The URL is stored in homeUrl before loading, under the key "to_web_rul" exactly as
            // spelled, so senders must use the same key.
            this.homeUrl = bundleExtra.getString("to_web_rul");
            this.webview.loadUrl(this.homeUrl);
            String title = bundleExtra.getString("title_web");
            // A missing or empty title leaves the title bar's middle text as the layout set it.
            if (!TextUtils.isEmpty(title)) {
                this.commonTitleBar.setMiddleText(title);
            }
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // finish runs after the base handling, so the system back key always closes this screen
        // rather than stepping back through page history.
        finish();
    }

    private void onBackClick(View view) {
        goBackOrFinish();
    }
}
