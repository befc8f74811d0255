/*
 * Shows a screen whose title bar has only a back icon, which closes the activity; initData and
 * initListener do nothing.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.view.View;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class VideoPlayPelleMexActivity extends BaseActivity {
    public CommonTitleBar titleBar;

    @Override
    public int getLayout() {
        return R.layout.tiku_video_deprecated_layout;
    }

    @Override
    public void initView() {
        titleBar = (CommonTitleBar) findViewById(R.id.common_title_bar);
        // Only the left slot gets a control; the middle and right slots stay empty.
        titleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.NONE, CommonTitleBar.RightType.NONE);
        titleBar.setLeftClick(this::onLeftClick);
    }

    private void onLeftClick(View view) {
        this.finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
