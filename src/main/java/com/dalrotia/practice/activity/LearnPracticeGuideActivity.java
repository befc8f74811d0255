/*
 * Guide pager filled with pages from LearnPracticeGuideAdapter and paired with a circle indicator
 * that is hidden on the last page. Setting up the screen also writes false to the
 * learnPracticeFirstOpen preference and reads the "is_evaluate" extra into isEvaluate.
 */
package com.dalrotia.practice.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.adapter.LearnPracticeGuideAdapter;
import com.viewpagerindicator.CirclePageIndicator;
import com.gyf.immersionbar.ImmersionBar;

import app.util.SharedPrefsUtil;

import app.config3.PreferenceKeys;

public class LearnPracticeGuideActivity extends EBaseActivity {
    public ViewPager viewPager;
    public CirclePageIndicator pageIndicator;
    public boolean isEvaluate = false;

    @Override
    public void initData() {
        // viewPager and pageIndicator are looked up in initView, so that step has to run before
        // this one.
        viewPager.setAdapter(new LearnPracticeGuideAdapter(getSupportFragmentManager()));
        pageIndicator.setViewPager(viewPager);
    }

    @Override
    public void initImmersionBar() {
        immersionBar=ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true).statusBarDarkFont(true,0.2f).statusBarColor(R.color.exercise_c99000000).init();
    }

    @Override
    public void initView() {
        isEvaluate=getIntent().getBooleanExtra("is_evaluate",false);
        viewPager = findViewById(R.id.viewPager);
        pageIndicator = findViewById(R.id.pager_indicator);
        // Written each time the screen is set up, whichever page the user reaches.
        SharedPrefsUtil.putBoolean3(PreferenceKeys.learnPracticeFirstOpen,false);
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_learn_activity_practice_guide;
    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With four pages, index 3 hides the indicator and indexes 0 to 2 show it.
                pageIndicator.setVisibility(position==viewPager.getAdapter().getCount()-1?View.GONE:View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
