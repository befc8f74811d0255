/*
 * Runs a paged guide screen: a ViewPager filled by PracticeGuideAdapter through the support
 * fragment manager, with a circle indicator that disappears on the last page. The base class
 * supplies the layout through getLayout, and the view fields come from @BindView. The page
 * listener reads the adapter's count, so the adapter must be set before any page is selected.
 * Initialising the views writes false under the practicePageFirstOpen preference.
 */
package com.dalrotia.practice.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.adapter.PracticeGuideAdapter;
import com.viewpagerindicator.CirclePageIndicator;
import com.gyf.immersionbar.ImmersionBar;

import app.util.SharedPrefsUtil;

import app.config3.PreferenceKeys;

public class PracticeGuideActivity extends EBaseActivity {

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.pager_indicator)
    public CirclePageIndicator circlePageIndicator;

    /**
     * Read from the is_evaluate intent extra; false when the extra is absent.
     */
    public boolean isEvaluate = false;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_practice_guide;
    }

    @Override
    public void initData() {
        isEvaluate = getIntent().getBooleanExtra("is_evaluate", false);
        viewPager.setAdapter(new PracticeGuideAdapter(getSupportFragmentManager()));
        // setViewPager needs the pager's adapter already set, hence this order after setAdapter.
        circlePageIndicator.setViewPager(viewPager);
    }

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.exercise_c99000000)
                .init();
    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Only selection changes update visibility, so the first page keeps the indicator's
            // layout visibility; with 3 pages, position 2 hides it and going back to 0 or 1 shows
            // it again.
            @Override
            public void onPageSelected(int position) {
                // hide the indicator on the last guide page
                circlePageIndicator.setVisibility(position == viewPager.getAdapter().getCount() - 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initView() {
        // Stores false under practicePageFirstOpen each time this screen's views are initialised.
        SharedPrefsUtil.putBoolean3(PreferenceKeys.practicePageFirstOpen, false);
    }
}
