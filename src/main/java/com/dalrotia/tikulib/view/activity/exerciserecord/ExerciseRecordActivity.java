/*
 * Shows a two-tab screen: a pager holding an exercise-record fragment and an error-record
 * fragment, with tab titles taken from a string array, under an app bar whose scroll state drives
 * the title bar. initView builds the pager, binds the indicator to it and sets up the title bar.
 * initListener wires the back click to finish and reacts to the app bar expanding, collapsing or
 * sitting in between by changing the middle title text and its alpha.
 */
package com.dalrotia.tikulib.view.activity.exerciserecord;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.TabPagerAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.view.fragment.exerciserecord.ErrorExerciseRecordFragment;
import com.dalrotia.tikulib.view.fragment.exerciserecord.ExerciseRecordFragment;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.view.widget.appbarlistener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述: 做题记录activity
 */
public class ExerciseRecordActivity extends BaseActivity {
    @BindView(R2.id.common_title_bar)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.tv_exercise_record)
    public TextView tvExerciseRecord;
    @BindView(R2.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R2.id.tab_layout)
    public DalrotiaMagicIndicator tabLayout;
    @BindView(R2.id.vp_excise_record)
    public NoScrollViewPager vpExciseRecord;

    @Override
    public int getLayout() {
        return R.layout.activity_exercise_record;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded clears the title and collapsed sets it, while any other state only
                // changes alpha, so during scrolling the last text set stays on screen at 0.2
                // alpha.
                if (state == State.EXPANDED) {
                    //展开状态
                    commonTitleBar.setMiddleText("");
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    updateMiddleTitle();
                    // Full alpha must be restored here because the in-between state left the title
                    // at 0.2.
                    commonTitleBar.getMiddleTextView().setAlpha(1f);
                } else {
                    //中间状态，标题半透明
                    commonTitleBar.getMiddleTextView().setAlpha(0.2f);
                }
            }
        });
    }

    @Override
    public void initView() {
        //初始化viewpager 与 tablayout
        String[] mTirles = DisplayUtils.getStringArrayRes(R.array.exerciseRecord);
        // Fragment order must match the order of the titles in R.array.exerciseRecord, since the
        // adapter pairs them by index; index 0 is the exercise record tab that setCurrentItem(0)
        // selects.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ExerciseRecordFragment());//做题记录
        fragmentList.add(new ErrorExerciseRecordFragment());//错题记录
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), mTirles, fragmentList);
        vpExciseRecord.setAdapter(adapter);
        tabLayout.bindViewPager(vpExciseRecord);
        // Opens on the first tab, the exercise record list.
        vpExciseRecord.setCurrentItem(0);

        //设置标题栏
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitleBar.setMiddleColor(R.color.black);
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setLeftText(R.string.main_me);
    }

    /**
     * 折叠后 更新title
     */
    public void updateMiddleTitle() {
        // Called on every collapse, so the title text is set again each time the bar collapses.
        commonTitleBar.setMiddleText(getString(R.string.tiku_main_exercise_record));
    }
}
