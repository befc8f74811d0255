/*
 * Shows the analysis of an objective question that has several materials: a top pager with one tab
 * per material and a lower pager with the questions, separated by a SplitView. newInstance packs
 * the question data and ids into the argument bundle, and initView reads them back through
 * initArguments before setupPagers builds both pagers. The order matters because setupPagers reads
 * questionAnalysis and workId, which initArguments fills. When the material list is empty, no
 * adapter is set and the split view keeps the visibility the layout gives it.
 */
package com.dalrotia.practice.fragment.analysis;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.analysis.ObjectViewPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import app.core.UserSession;

import java.util.ArrayList;

/**
 * @abstract 客观组合材料
 */
public class MultiMaterialObjectAnalysisFragment extends EBaseFragment {


    @BindView(R.id.split_view)
    public SplitView splitView;
    @BindView(R.id.top_indicator)
    public DalrotiaMagicIndicator topIndicator;

    @BindView(R.id.top_viewpager)
    public ViewPagerFixed topViewPager;
    @BindView(R.id.error_view)
    public EViewErrorView errorView;
    @BindView(R.id.vp_object_pager)
    public ViewPagerFixed vpPager;
    /**
     * Copied from the argument bundle by initArguments; correctStatus and origin go only to the
     * question pager adapter, while workId goes to both adapters.
     */
    public int position;
    public int origin;
    public int correctStatus;
    public String workId;
    public String mockUnitId;
    public EMyPaperNoLevelListDataDetail questionAnalysis;

    /**
     * Keys written here must match the ones initArguments reads back, for example "work_id" and
     * "correct_status".
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail noLevelListDataDetail, int position, String workId, int correctStatus, int origin, String mockUnitId) {
        Bundle args = new Bundle();
        args.putSerializable("question_analysis", noLevelListDataDetail);
        args.putInt("position", position);
        args.putString("work_id", workId);
        args.putInt("correct_status", correctStatus);
        args.putInt("origin", origin);
        args.putString("mock_unit_id", mockUnitId);
        Fragment fragment = new MultiMaterialObjectAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void initArguments() {
        // Assumes the fragment was built through newInstance; otherwise getArguments() returns
        // null and each read here throws.
        questionAnalysis = (EMyPaperNoLevelListDataDetail) getArguments().getSerializable("question_analysis");
        position = getArguments().getInt("position");

        workId = getArguments().getString("work_id");
        mockUnitId = getArguments().getString("mock_unit_id");
        correctStatus = getArguments().getInt("correct_status");
        origin = getArguments().getInt("origin");
    }

    public final void setupPagers() {
        // An empty material list returns before either adapter or the indicator colour is set, so
        // both pagers stay blank.
        if (questionAnalysis.getMaterial_multi_contents().isEmpty()) return;

        // 设置上方tab颜色
        topIndicator.indicatorColor = getResources().getColor(UserSession.getSkinMainColor());

        // Top tab
        TopPagerAdapter tabAdapter = new TopPagerAdapter(getChildFragmentManager(),
                (ArrayList) questionAnalysis.getMaterial_multi_contents(),
                workId);
        // Both adapters use the child fragment manager, so their page fragments are tied to this
        // fragment rather than to the activity.
        topViewPager.setAdapter(tabAdapter);
        // Bound after setAdapter, so the pager already carries its adapter when the indicator
        // attaches to it.
        topIndicator.bindViewPager(topViewPager);

        // set split handle button.
        splitView.handleButton.setImageResource(R.mipmap.exercise_btn_slide);
        // Reached only when materials exist, so the split view is made visible only once content
        // is in place.
        splitView.setVisibility(View.VISIBLE);

        // 设置问题pager
        ObjectViewPagerAdapter pagerAdapter = new ObjectViewPagerAdapter(getChildFragmentManager(),
                questionAnalysis, workId,correctStatus,origin);
        // The question pager receives the whole question object, not just the material list, plus
        // the workId, correctStatus and origin read from the arguments.
        vpPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // Arguments must be loaded before setupPagers, which dereferences questionAnalysis.
        initArguments();
        setupPagers();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        // This layout must contain all five ids bound to the fields above, or binding fails.
        return R.layout.object_exercise_fragment_multi_material_analysis;
    }

}
