/*
 * Shows the analysis for an objective question that has several materials, using two pagers on one
 * screen. initView must call loadArguments before setupPagers, because setupPagers reads the
 * detail, workId, correctStatus and origin that loadArguments stores. The top pager pages through
 * the material contents under a skin-coloured indicator. The bottom pager shows the question
 * analysis. Both adapters use the child fragment manager, so their pages are nested inside this
 * fragment, and initListener and initData do nothing here.
 */
package com.dalrotia.practice.fragment.analysis;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.adapter.analysis.WorkBookObjectViewPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;

import java.util.ArrayList;

import app.core.UserSession;

/**
 * 多材料-客观题
 */
public class WorkBookMultiMaterialObjectAnalysisFragment extends EBaseFragment {
    @BindView(R2.id.split_view)
    public SplitView splitView;
    @BindView(R2.id.top_indicator)
    public DalrotiaMagicIndicator topIndicator;
    @BindView(R2.id.top_viewpager)
    public ViewPagerFixed topViewPager;
    @BindView(R2.id.error_view)
    public EViewErrorView errorView;
    @BindView(R2.id.vp_object_pager)
    public ViewPagerFixed vpPager;
    /**
     * Question detail read from the arguments; setupPagers uses its material content list for the
     * top pager and passes the whole object to the bottom adapter.
     */
    public EMyPaperNoLevelListDataDetail detail;
    /**
     * 当前第几个
     */
    public int position;
    /**
     * 作业ID
     */
    public String workId;

    /**
     * Read from the arguments but not passed to either pager adapter.
     */
    public String mockUnitId;
    /**
     * 正确状态
     */
    public int correctStatus;
    /**
     * 来源
     */
    public int origin;

    public static Fragment newInstance(EMyPaperNoLevelListDataDetail question, int position, String workId, int correctStatus, int origin, String mockUnitId) {
        Bundle args = new Bundle();
        args.putSerializable("question_analysis", question);
        args.putInt("position", position);
        args.putString("work_id", workId);
        args.putInt("correct_status", correctStatus);
        args.putInt("origin", origin);
        args.putString("mock_unit_id", mockUnitId);
        Fragment fragment = new WorkBookMultiMaterialObjectAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.object_exercise_fragment_multi_material_analysis;
    }

    @Override
    public void initView() {
        loadArguments();
        setupPagers();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    //传入参数
    public final void loadArguments() {
        // Requires the fragment to have been created through newInstance, since every value here
        // comes from that arguments Bundle under the same keys.
        detail = (EMyPaperNoLevelListDataDetail) getArguments().getSerializable("question_analysis");
        position = getArguments().getInt("position");
        workId = getArguments().getString("work_id");
        mockUnitId = getArguments().getString("mock_unit_id");
        correctStatus = getArguments().getInt("correct_status");
        origin = getArguments().getInt("origin");
    }

    //加载页面
    public final void setupPagers() {
        // With no material contents, this returns before either adapter is set, so both pagers
        // stay empty and the split view keeps its layout visibility.
        if (detail.getMaterial_multi_contents().isEmpty()) {
            return;
        }
        // The indicator colour is set from the current skin before bindViewPager attaches the
        // indicator to the top pager.
        topIndicator.indicatorColor = getResources().getColor(UserSession.getSkinMainColor());
        // The top pager receives only the material contents and workId, while the bottom adapter
        // below receives the full detail plus correctStatus and origin.
        TopPagerAdapter topPagerAdapter = new TopPagerAdapter(getChildFragmentManager(), (ArrayList) detail.getMaterial_multi_contents(), workId);
        topViewPager.setAdapter(topPagerAdapter);
        topIndicator.bindViewPager(topViewPager);
        splitView.handleButton.setImageResource(R.mipmap.exercise_btn_slide);
        splitView.setVisibility(View.VISIBLE);
        // The position and mockUnitId fields are not used here, so the bottom pager's pages depend
        // only on the detail and these three values.
        WorkBookObjectViewPagerAdapter adapter = new WorkBookObjectViewPagerAdapter(getChildFragmentManager(), detail, workId, correctStatus, origin);
        vpPager.setAdapter(adapter);
    }


}
