/*
 * Shows a web page whose URL comes from the launching intent's extras under the key "to_web_rul"
 * and loads it into the inherited webview. The title bar shows only a back icon, which closes the
 * screen.
 */
package com.dalrotia.practice.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseWebviewActivity;
import com.dalrotia.practice.widget.ECommonTitleBar;

import app.util.ToastUtil;

/**
 * 类描述：显示webView
 */
public class NormalWebActivity extends EBaseWebviewActivity {
    private static final String TO_WEB_RUL = "to_web_rul";

    @Override
    public void initExtra() {
        // finish does not return from this method, so the null check below is what stops loadUrl
        // from running when there are no extras.
        if (getIntent().getExtras() == null) {
            ToastUtil.showToast(getString(R.string.exercise_under_maintenance));
            finish();
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String url = bundle.getString(TO_WEB_RUL);
            webview.loadUrl(url);
        }
    }

    @Override
    public void initView() {
        // The title is empty and there is no right item. Only the back icon, wired on the next
        // line, does anything.
        commonTitleBar.setMiddleTextAndTypes(ECommonTitleBar.LeftType.ICON_BACK, "", ECommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftClick(v -> onBackClicked(v));
    }

    @Override
    public void initListener() {

    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * This field is filled by NormalWebActivity_ViewBinding.
     */
    @BindView(R.id.common_title)
    public ECommonTitleBar commonTitleBar;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_layout_normal_webview;
    }
}
