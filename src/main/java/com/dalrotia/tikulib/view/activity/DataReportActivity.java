/*
 * Shows a two-page report screen built from AbilityChartFragment and DiligentDataFragment in a
 * NoScrollViewPager tied to a tab indicator. initView reads an optional start index and source tag
 * from the intent extras. It styles the title bar, choosing the back label from the source tag,
 * and then builds the pager. The tab titles come from a string array resource and go to the
 * adapter with the fragment list, so the array order must match the fragment order. Each time the
 * activity is destroyed, the preference entry under key "3" is removed.
 */
package com.dalrotia.tikulib.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.TabPagerAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.view.fragment.AbilityChartFragment;
import com.dalrotia.tikulib.view.fragment.DiligentDataFragment;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import java.util.ArrayList;

public class DataReportActivity extends BaseActivity{
    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.tab_layout)public DalrotiaMagicIndicator tabLayout;
    @BindView(R2.id.vp_report)
    public NoScrollViewPager vpReport;
    public ArrayList<Fragment> fragments;
     public int initialTab = 0;
    public String[] tabTitles;
    public String fromSource;
    @Override
    public int getLayout() {
        return R.layout.activity_data_report;
    }

    @Override
    public void initView() {
        Bundle extras=getIntent().getExtras();
        if (extras!=null){
            // A missing key gives 0. The value later goes to setCurrentItem, so it is a page
            // index, 0 or 1 for the two fragments added below.
            initialTab=extras.getInt("data_report_activity",0);
            fromSource=extras.getString("from");
        }

        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitleBar.setIvLeftArrow(R.mipmap.ic_back_white);
        commonTitleBar.setmLeftTvColor(R.color.white);
        commonTitleBar.setLeftBoldTypeface();
        // Calling equals on the literal avoids a null check. Only "me" and "from_home" set a left
        // label, so any other or absent source leaves the label as the layout set it.
        if ("me".equals(fromSource)){
            commonTitleBar.setLeftText(getString(R.string.main_me));
        }else if ("from_home".equals(fromSource)){
            commonTitleBar.setLeftText(R.string.main_page_title);
        }
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setLeftClick(this::onBackClick);
        commonTitleBar.setMiddleBold();
        commonTitleBar.setMiddleTextSize(1,20);
        commonTitleBar.setMiddleColor(R.color.white);
        commonTitleBar.setMiddleText(getString(R.string.mock_exam_data_report));
        tabTitles = DisplayUtils.getStringArrayRes(R.array.dataReport);
        fragments = new ArrayList<>();
        fragments.add(new AbilityChartFragment());
        fragments.add(new DiligentDataFragment());
        vpReport.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),tabTitles,fragments));
        tabLayout.bindViewPager(vpReport);
        // Runs after the adapter is attached, so the pager has pages to select. An index past the
        // last page is clamped by ViewPager rather than failing.
        vpReport.setCurrentItem(initialTab);
        // The limit of 3 is larger than the two pages, so both fragments stay alive once created
        // and are not rebuilt when switching tabs.
        vpReport.setOffscreenPageLimit(3);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The entry is cleared after super.onDestroy, on every destruction of this screen.
        SpUtils.remove("3");
    }

    private void onBackClick(View v){
        finish();
    }
}
