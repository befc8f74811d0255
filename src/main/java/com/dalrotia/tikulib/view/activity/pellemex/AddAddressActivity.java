/*
 * Configures the shared add-address form with a back icon and label on the left, a text title and
 * no right control, and closes the screen when the left side is tapped.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

/**
 * 【类描述】：添加地址
 */

public class AddAddressActivity extends BaseAddAddressActivity {


    @Override
    public void initView() {
        // The base initView creates and attaches the city picker, so it must run before the title
        // bar is set up here.
        super.initView();
        commonTitle.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitle.setMiddleText(getResources().getString(R.string.add_address));
        commonTitle.setLeftClick(v -> onBackClick(v));

    }

    private void onBackClick(View v) {
        finish();
    }
}
