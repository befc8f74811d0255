/*
 * Hosts the download screen: a pager with a finished-downloads fragment and an in-progress
 * fragment, a tab indicator bound to it, and a header showing device storage. The collapsing app
 * bar's state decides the title bar's middle text and its alpha. The right title action opens
 * TDownloadEditActivity and is made visible only when the first page is selected. initData fills
 * the storage bar and its description from FileUtil.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.CommonFragmentPagerAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.view.fragment.pellemex.TAlreadyDownloadFragment;
import com.dalrotia.tikulib.view.fragment.pellemex.TDownloadingFragment;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.view.widget.appbarlistener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import app.util.FileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: TLocalDownLoadActivity
 * @Description:下载管理
 */
public class TLocalDownLoadActivity extends BaseActivity {

    @BindView(R2.id.common_title_bar)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R2.id.common_head_title)
    public TextView commonHeadTitle;
    @BindView(R2.id.tabLayout)
    public DalrotiaMagicIndicator tabLayout;
    @BindView(R2.id.common_viewpager)
    public NoScrollViewPager commonViewpager;
    @BindView(R2.id.download_desc)
    public TextView downloadDesc;
    @BindView(R2.id.download_progress)
    public ProgressBar downloadProgress;


    @Override
    public void initListener() {
        commonTitleBar.setLeftClick(v -> finish());
        // Opens the edit screen, which lists finished downloads only, matching page 0, the only
        // page where this action is made visible.
        commonTitleBar.setRightClick(v -> toNextActivity(mActivity, TDownloadEditActivity.class));

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When expanded, the header already shows the title, so the bar's text is emptied.
                // When collapsed, the bar shows the title at full alpha. In between, only the
                // alpha drops to 0.2 and the text last set is kept.
                if (state == State.EXPANDED) {
                    commonTitleBar.setMiddleText("");
                } else if (state == State.COLLAPSED) {
                    commonTitleBar.setMiddleText(getString(R.string.me_download));
                    commonTitleBar.getMiddleTextView().setAlpha(1.0f);
                } else {
                    commonTitleBar.getMiddleTextView().setAlpha(0.2f);
                }
            }
        });

        commonViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is TAlreadyDownloadFragment because of the order the fragments are
                // added in initView.
                if (position == 0) {
                    commonTitleBar.setRightVisible(true);
                } else {
                    commonTitleBar.setRightVisible(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initView() {

        commonHeadTitle.setText(R.string.me_download);

        // The titles are matched to fragments by index, so the array order must follow the list
        // order below.
        String[] tabTitles = DisplayUtils.getStringArrayRes(R.array.localDownload);

        List<Fragment> list = new ArrayList<>();
        // This must stay at index 0 because the page listener ties the edit action to position 0.
        list.add(new TAlreadyDownloadFragment());
        list.add(new TDownloadingFragment());
        CommonFragmentPagerAdapter pagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), list, tabTitles);
        commonViewpager.setAdapter(pagerAdapter);
        tabLayout.bindViewPager(commonViewpager);

        // The right side is set to TEXT so that setRightText below has a text view to fill.
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.TEXT);
        commonTitleBar.setMiddleColor(R.color.c2a2e3d);
        commonTitleBar.setLeftTextSize();

        commonTitleBar.setLeftText(R.string.main_me);
        commonTitleBar.setRightText(R.string.shenlun_input_edit);
    }

    @Override
    public void initData() {

        // The string resource takes the total space first and the free space second.
        String free = FileUtil.getExternalFreeSpace();
        String total = FileUtil.getExternalTotalSpace();
        // Passed straight to setProgress, so the bar reads correctly only if its maximum is 100.
        int progress = FileUtil.getExternalUsagePercent();

        downloadProgress.setProgress(progress);
        downloadDesc.setText(getString(R.string.downloading_phone_space, total, free));
    }


    @Override
    public int getLayout() {
        return R.layout.activity_common_tab_noscroll;
    }
}
