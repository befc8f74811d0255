/*
 * Shows a web page whose address comes from the launching intent's "url" extra, under a white
 * title bar whose back icon finishes the activity. initView stores the address and initLayout
 * passes it to the inherited webview, so the right page loads only if initView has already run.
 */
package com.dalrotia.tikulib.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseWebviewActivity;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class MessageHtmlActivity extends BaseWebviewActivity {
    public String title;
    @BindView(4314)
    public CommonTitleBar commonTitleBar;
    public String url;

    @Override
    public void initListener() {
        this.commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        this.commonTitleBar.setMiddleText(this.title);
        this.commonTitleBar.setBackgroundColor(Color.WHITE);
        this.commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MessageHtmlActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, url stays null, and that null is what initLayout hands to loadUrl.
        if (bundle != null) {
            this.url = bundle.getString("url");
        }
    }

    @Override
    public void initLayout() {
        this.webview.loadUrl(this.url);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_html;
    }
}
