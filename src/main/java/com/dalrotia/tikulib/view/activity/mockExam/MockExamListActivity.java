/*
 * Shows two pages of mock-exam lists in a pager, tabbed by an indicator, with a collapsing app bar
 * that reveals a title only when fully collapsed. The launching intent supplies an optional exam
 * id, which both list fragments receive, and an optional label for the back text. initView,
 * initData and initListener use the view fields that MockExamListActivity_ViewBinding fills. Both
 * the back text and the back icon close the activity, and each click is then reported to
 * ViewOnClickAspect, even if finishing throws.
 */
package com.dalrotia.tikulib.view.activity.mockExam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.CommonFragmentPagerAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.view.fragment.mockexam.AllHistoryMockExam;
import com.dalrotia.tikulib.view.fragment.mockexam.JoinedMockExam;
import com.dalrotia.tikulib.view.widget.NoScrollViewPager;
import com.dalrotia.view.widget.appbarlistener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MockExamListActivity extends BaseActivity {

    @BindView(6872)
    public NoScrollViewPager mPager;

    @BindView(4137)
    public AppBarLayout appBarLayout;

    @BindView(6773)
    public TextView tvTitle;

    @BindView(6055)
    public ImageView titleIvBack;

    @BindView(6774)
    public TextView backDescribe;

    @BindView(5980)
    public DalrotiaMagicIndicator tabsMagic;

    @Override
    public void initData() {
        // Null when the intent carries no "exam_id" extra; that null is put into the bundle
        // unchanged.
        String examId = getIntent().getStringExtra("exam_id");
        // The titles are handed to the adapter as a single array, next to the fragment list built
        // below (all-history page first, joined page second).
        String[] tabTitles = DisplayUtils.getStringArrayRes(R.array.mockExam);
        List<Fragment> fragments = new ArrayList<>();

        Fragment mAllHistoryMockExam = AllHistoryMockExam.newInstance();
        Fragment mJoinedMockExam = JoinedMockExam.newInstance();

        // Both fragments are given this same Bundle instance, so each one reads the same "exam_id"
        // value.
        Bundle bundle = new Bundle();
        bundle.putString("exam_id", examId);
        mAllHistoryMockExam.setArguments(bundle);
        mJoinedMockExam.setArguments(bundle);

        fragments.add(mAllHistoryMockExam);
        fragments.add(mJoinedMockExam);
        CommonFragmentPagerAdapter commonFragmentPagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        commonFragmentPagerAdapter.setTitles(tabTitles);
        // The adapter is set before the indicator is bound to the pager on the next line.
        mPager.setAdapter(commonFragmentPagerAdapter);
        tabsMagic.bindViewPager(mPager);

    }

    @Override
    public void initListener() {
        titleIvBack.setVisibility(View.VISIBLE);
        // Fully expanded hides the title, fully collapsed shows it opaque with the history text,
        // and anything between only dims it to 0.2. Because the in-between case never changes
        // visibility, moving away from EXPANDED leaves the title GONE, so the dimming shows only
        // while leaving the collapsed state.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    //折叠到最大状态
                    tvTitle.setVisibility(View.GONE);
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    //折叠到最小状体
                    tvTitle.setVisibility(View.VISIBLE);
                    // Resets the 0.2 alpha left by the in-between state; without it the title
                    // would stay dimmed once collapsed.
                    tvTitle.setAlpha(1);
                    tvTitle.setText(getString(R.string.history_mock_exam));
                } else {
                    //正在改变中
                    tvTitle.setAlpha(0.2f);
                }
            }
        });

        // 左侧文字
        backDescribe.setOnClickListener(new View.OnClickListener() {
            // Built once in the static block and shared by every click on this listener.
            public static JoinPoint.StaticPart clickJoinPoint;

            static {
                initJoinPoint();
            }

            @Override
            public void onClick(View v) {
                // Created before finish() so that the finally block always has a join point to
                // report, even when finish() throws.
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
                try {
                    finish();
                } finally {
                    // report the click to the view-click aspect
                    ViewOnClickAspect.aspectOf().onViewClickAOP(point);
                }
            }

            public static void initJoinPoint() {
                // The factory is tagged with the source file name and the class running this code,
                // and the signature describes this listener's void onClick(View v).
                Factory factory = new Factory("MockExamListActivity.java", MethodHandles.lookup().lookupClass());
                clickJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                                "com.dalrotia.tikulib.view.activity.mockExam.MockExamListActivity$2", "android.view.View", "v",
                                "", "void"), 106);
            }
        });

        //标题返回
        titleIvBack.setOnClickListener(new View.OnClickListener() {
            // Same pattern as the back-text listener, with its own static part whose signature
            // names this listener class.
            public static JoinPoint.StaticPart clickJoinPoint;

            static {
                initJoinPoint();
            }

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
                try {
                    finish();
                } finally {
                    // report the click to the view-click aspect
                    ViewOnClickAspect.aspectOf().onViewClickAOP(point);
                }
            }

            public static void initJoinPoint() {
                Factory factory = new Factory("MockExamListActivity.java", MethodHandles.lookup().lookupClass());
                clickJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                                "com.dalrotia.tikulib.view.activity.mockExam.MockExamListActivity$3", "android.view.View", "v",
                                "", "void"), 112);
            }
        });

    }

    @Override
    public void initView() {
        // The back text is always shown; the back icon is made visible separately in initListener.
        backDescribe.setVisibility(View.VISIBLE);
        // Optional label from the launcher; when it is null or empty the text from the layout
        // stays.
        String back = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(back)) {
            backDescribe.setText(back);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mock_exam_list;
    }
}
