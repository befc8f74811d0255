package com.dalrotia.tikulib.view.activity;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.view.fragment.oldexam.AllOldExamListFragment;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

/**
 * Papers of one exam group; AllOldExamListFragment reads exam_id and exam_tab_id from this
 * activity's extras, pager_title names the page.
 */
public class AllOldExamActivity extends BaseActivity {
    public CommonTitleBar commonTitleBar;

    @Override
    public int getLayout() {
        return R.layout.activity_mainold;
    }

    @Override
    public void initView() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.cffffff).init();
        commonTitleBar = findViewById(R.id.common_title);
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitleBar.setMiddleText(getIntent().getStringExtra("pager_title"));
        commonTitleBar.setIvLeftArrow(R.mipmap.back);
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new AllOldExamListFragment()).commit();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        commonTitleBar.setLeftClick(v -> finish());
    }
}
