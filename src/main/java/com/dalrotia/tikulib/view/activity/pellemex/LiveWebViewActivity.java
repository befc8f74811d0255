/*
 * Shows a live class web page in a WebView and records the visit once the page first finishes
 * loading. initLayout loads the "url" extra behind a loading dialog. On its first call only,
 * onProgressComplete dismisses the dialog and hands the SavePelleMexRecordBean from the
 * "save_you_ke_record" extra to PelleMexRecordSaver.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseWebviewActivity;
import com.dalrotia.tikulib.beans.pellemex.SavePelleMexRecordBean;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

import app.pellemex.PelleMexRecordSaver;

public class LiveWebViewActivity extends BaseWebviewActivity {

    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;

    /**
     * Guards onProgressComplete so that later page loads in the same WebView neither dismiss the
     * dialog again nor save a second record.
     */
    public boolean firstLoad =true;
    @Override
    public void onProgressComplete() {
        super.onProgressComplete();
        if(firstLoad){
            dismissLoadingDialog();
            SavePelleMexRecordBean record = (SavePelleMexRecordBean) getIntent().getSerializableExtra("save_you_ke_record");
            new PelleMexRecordSaver().saveRecordFromActivity(this,record);
            firstLoad =false;
        }
    }

    @Override
    public void initLayout() {
        homeUrl = getIntent().getStringExtra("url");
        showLoadingDialog();
        webview.loadUrl(homeUrl);
    }

    @Override
    public int getLayout() {
        // The keep-screen-on flag is added to this window as a side effect of getLayout, so the
        // screen stays awake while this page is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.layout_live_webview;
    }

    @Override
    public void initView() {
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.NONE, CommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setLeftText(getString(R.string.me_class));
        commonTitleBar.setLeftClick(v -> {
            onBackClick(v);
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        // Cache (including disk files), history and form data are cleared before the base class
        // tears the activity down.
        if (webview != null) {
            webview.clearCache(true);
            webview.clearHistory();
            webview.clearFormData();
        }
        super.onDestroy();
    }

    private void onBackClick(View v) {
        finish();
    }
}
