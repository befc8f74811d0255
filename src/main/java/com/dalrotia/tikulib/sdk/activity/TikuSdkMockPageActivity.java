/*
 * Shows a screen whose only content is a MainMockFragment, created with true and loaded as the
 * root fragment into fl_container of tikusdk_activity_mock_page; the data and listener hooks do
 * nothing.
 */
package com.dalrotia.tikulib.sdk.activity;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.view.fragment.MainMockFragment;

public class TikuSdkMockPageActivity extends BaseActivity{
    @Override
    public void initView() {
        //模考页面
        MainMockFragment mMockFragment = new MainMockFragment(true);
        loadRootFragment(R.id.fl_container,mMockFragment);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayout() {
        return R.layout.tikusdk_activity_mock_page;
    }
}
