/*
 * Shows a practice screen for real papers: a titled bar with a back icon above a
 * MainOldExamFragment, created with true and loaded as the root fragment into fl_container.
 */
package com.dalrotia.tikulib.sdk.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.view.fragment.MainOldExamFragment;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

public class TikuSdkRealPaperActivity extends BaseActivity {
    @BindView(3345)
    public CommonTitleBar commonTitleBar;

    @Override
    public void initView() {
        // The bar layout is applied before its middle text is set, so the text goes into the TEXT
        // middle slot.
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitleBar.setMiddleText(getString(R.string.recent_exercise_paper_hint));
        //真题练习页面
        MainOldExamFragment mMainOldFragment = new MainOldExamFragment(true);
        // The fragment reads its arguments without a null check.
        mMainOldFragment.setArguments(new Bundle());
        loadRootFragment(R.id.fl_container,mMainOldFragment);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The back icon finishes the activity directly instead of going through back-press
        // handling.
        commonTitleBar.setLeftClick(view -> finish());
    }

    @Override
    public int getLayout() {
        return R.layout.tikusdk_activity_real_paper;
    }



}
