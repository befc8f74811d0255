/*
 * Presents a two-tab screen under a collapsing app bar, each tab a fragment in a pager linked to a
 * sliding tab strip. initView builds the pager from two fragments and tab titles from a string
 * array, and styles the title bar; initListener hooks up the back action, the app bar's collapse
 * state and page changes. All three listeners act on the same title bar, changing its middle text,
 * the alpha of that text and the visibility of its right side.
 */
package com.dalrotia.tikulib.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.CommonFragmentPagerAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.view.fragment.MyCorrectionUseFragment;
import com.dalrotia.tikulib.view.fragment.mycorrect.MyBuyCorrectionGroupFragment;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.view.widget.appbarlistener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCorrectionActivity extends BaseActivity {
    @BindView(4137)
    public AppBarLayout appBarLayout;
    @BindView(6196)
    public TextView commonHeadTitle;
    @BindView(5411)
    public NoScrollViewPager commonViewpager;
    @BindView(4315)
    public CommonTitleBar commonTitleBar;
    @BindView(5976)
    public SlidingTabLayout tabLayout;

    @Override
    public int getLayout() {
        return R.layout.activity_my_correction;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        this.commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyCorrectionActivity.this.finish();
            }
        });
        // Fully expanded, the bar title is blank while commonHeadTitle carries the same string;
        // collapsed, the bar shows it at full opacity. Any other state only dims the text to 0.2
        // alpha, keeping whatever text the last expanded or collapsed state set.
        this.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    MyCorrectionActivity.this.commonTitleBar.setMiddleText("");
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    MyCorrectionActivity.this.commonTitleBar.setMiddleText(MyCorrectionActivity.this.getString(R.string.me_correction));
                    MyCorrectionActivity.this.commonTitleBar.getMiddleTextView().setAlpha(1.0f);
                } else {
                    MyCorrectionActivity.this.commonTitleBar.getMiddleTextView().setAlpha(0.2f);
                }
            }
        });
        this.commonViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The right side is shown only on the first page, MyBuyCorrectionGroupFragment;
                // every other position hides it.
                if (position == 0) {
                    MyCorrectionActivity.this.commonTitleBar.setRightVisible(true);
                } else {
                    MyCorrectionActivity.this.commonTitleBar.setRightVisible(false);
                }
            }
        });
    }

    @Override
    public void initView() {
        this.commonHeadTitle.setText(R.string.me_correction);
        // The array supplies the tab titles passed with the fragment list to the adapter; keep the
        // fragment order in step with the array order.
        String[] stringArrays = DisplayUtils.getStringArrayRes(R.array.myCorrection);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyBuyCorrectionGroupFragment());
        fragments.add(new MyCorrectionUseFragment());
        this.commonViewpager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments, stringArrays));
        // Done after setAdapter, since the tab strip builds its tabs from the pager's adapter.
        this.tabLayout.setViewPager(this.commonViewpager);
        this.commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        this.commonTitleBar.setMiddleColor(R.color.c2a2e3d);
        this.commonTitleBar.setLeftTextSize();
        this.commonTitleBar.setLeftText(R.string.main_me);
    }
}
