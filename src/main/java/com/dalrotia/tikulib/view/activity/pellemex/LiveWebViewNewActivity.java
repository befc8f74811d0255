/*
 * Shows a web page in a full-screen webview screen, taking the page URL and the title-bar text
 * from intent extras. initView puts the title in the left slot of the title bar and closes the
 * activity on a left tap. initLayout stores the URL, shows a loading dialog and starts the load.
 * onProgressComplete hides that dialog when dismissLoadingOnFinish is true. The window is kept
 * awake while shown, and the webview's cache, history and form data are wiped when the activity is
 * destroyed.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseWebviewActivity;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class LiveWebViewNewActivity extends BaseWebviewActivity {


    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;

    /**
     * When true, the loading dialog opened in initLayout is dismissed once page progress
     * completes; if false, the dialog stays up after the load.
     */
    public boolean dismissLoadingOnFinish = true;

    @Override
    public void initView() {
        // A missing "from_string" extra yields a null title, which is passed straight to
        // setLeftText.
        String title = getIntent().getStringExtra("from_string");

        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.NONE, CommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setLeftText(title);
        commonTitleBar.setLeftClick(v -> onLeftClick(v));
    }

    @Override
    public void onProgressComplete() {
        super.onProgressComplete();
        if (dismissLoadingOnFinish) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void initLayout() {
        // Stored in the inherited homeUrl field before loading; a missing "url" extra leaves it
        // null.
        homeUrl = getIntent().getStringExtra("url");
        showLoadingDialog();
        webview.loadUrl(homeUrl);
    }

    @Override
    public int getLayout() {
        // FLAG_KEEP_SCREEN_ON keeps the display from sleeping while this activity's window is
        // visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.layout_live_webview;
    }

    @Override
    public void initListener() {

    }

    private void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        // The null check covers a webview that was never set; clearing happens before
        // super.onDestroy so the base teardown runs last.
        if (webview != null) {
            webview.clearCache(true);
            webview.clearHistory();
            webview.clearFormData();
        }
        super.onDestroy();
    }
}
