/*
 * Analysis page for a score estimate paper: a ViewPager of parsed questions with a dot indicator,
 * plus a list of material content under a header row. newInstance packs an
 * EstimateQuestionParseContentBean into the arguments, and initData passes it to setupData, which
 * refills the material and question lists and builds the pager adapter. The host must be an
 * EstimateParseActivity, because this fragment writes that activity's total and current position
 * labels. It listens on the EventBus for jumps to a question and for font size changes.
 */
package com.dalrotia.practice.fragment.evaluate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.evaluate.EstimateParseActivity;
import com.dalrotia.practice.adapter.evaluate.MaterialContentAdapter;
import com.dalrotia.practice.adapter.evaluate.SLQAnalysisPagerAdapter;
import com.dalrotia.practice.bean.evaluate.EstimateQuestionParseContentBean;
import com.dalrotia.practice.bean.evaluate.MaterialBean;
import com.dalrotia.practice.bean.evaluate.ParseQuestionBean;
import com.dalrotia.practice.event.evaluate.QuestionReport2ParsePaperEvent;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;

import app.navigation2.FontSizeUtils;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.FontSizeEvent;

public class SLEvaluateAnalysisFragment extends EBaseFragment {
    @BindView(R2.id.vp_pager)
    public ViewPagerFixed vpPager;
    @BindView(R2.id.bottom_indicator)
    public CircleIndicator bottomIndicator;
    @BindView(R2.id.handler)
    public ImageButton handler;
    @BindView(R2.id.rv_material_parse_list)
    public RecyclerView rvMaterialParseList;
    public List<ParseQuestionBean> parseQuestions = new ArrayList<>();
    public List<MaterialBean> materials = new ArrayList<>();

    public SLQAnalysisPagerAdapter pagerAdapter;
    public MaterialContentAdapter materialAdapter;
    public TextView materialHeaderTitle;

    public static Fragment newInstance(EstimateQuestionParseContentBean datas, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("parse_question_list", datas);
        bundle.putInt("position", position);
        SLEvaluateAnalysisFragment estimateQuestionParseFragment = new SLEvaluateAnalysisFragment();
        estimateQuestionParseFragment.setArguments(bundle);
        return estimateQuestionParseFragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestionReportEvent(QuestionReport2ParsePaperEvent questionReportEvent) {
        // ViewPager clamps an out-of-range position to the nearest page, so a too-large index
        // lands on the last question.
        if (questionReportEvent != null) {
            int position = questionReportEvent.getPosition();
            vpPager.setCurrentItem(position);
        }
    }

    /**
     * Both fields are cleared and refilled in place, so the material adapter built over
     * this.materials sees the new content; an empty argument list leaves the matching field empty.
     */
    public final void setupData(List<MaterialBean> materials, List<ParseQuestionBean> parseQuestions) {
        if (!ListUtils.isEmptyList(this.parseQuestions)) {
            this.parseQuestions.clear();
        }
        if (!ListUtils.isEmptyList(this.materials)) {
            this.materials.clear();
        }
        if (!ListUtils.isEmptyList(materials)) {
            this.materials.addAll(materials);
        }
        if (!ListUtils.isEmptyList(parseQuestions)) {
            ((EstimateParseActivity) getActivity()).tvTotalCount.setText(parseQuestions.size()+"");
            this.parseQuestions.addAll(parseQuestions);
        }

        // Every call creates a new adapter over this.parseQuestions and attaches it, then links
        // the indicator to the pager.
        pagerAdapter = new SLQAnalysisPagerAdapter(getChildFragmentManager(), this.parseQuestions);
        vpPager.setAdapter(pagerAdapter);
        bottomIndicator.selectedDrawable = (getResources().getDrawable(R.drawable.shape_circle_point_select));
        bottomIndicator.setViewPager(vpPager);
    }

    public final void refreshTitleAndAdapter() {
        // This needs materialHeaderTitle and materialAdapter from initView, so it must not run
        // before initView.
        materialHeaderTitle.setTextSize(FontSizeUtils.getFontSize());
        materialAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // The arguments are read without a null check, so the fragment has to be created through
        // newInstance.
        EstimateQuestionParseContentBean questionParseContentBean = (EstimateQuestionParseContentBean) arguments.getSerializable("parse_question_list");
        if (questionParseContentBean != null) {
            setupData(questionParseContentBean.getMaterial(), questionParseContentBean.getQuestion());
        }
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvMaterialParseList.setLayoutManager(layoutManager);
        materialAdapter = new MaterialContentAdapter(activity, R.layout.exercise_layout_material_content_item, materials);
        rvMaterialParseList.setAdapter(materialAdapter);
        // The header is inflated against the list without being attached, so it gets the list's
        // layout params; addHeaderView then places it above the material rows.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.exercise_layout_material_header, rvMaterialParseList, false);
        materialHeaderTitle = headerView.findViewById(R.id.material_header_title);
        materialAdapter.addHeaderView(headerView);
    }

    @Override
    public void initListener() {
        // The check keeps a repeated initListener call from registering twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Applies the current font size once at setup, and later changes arrive as FontSizeEvent.
        refreshTitleAndAdapter();
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((EstimateParseActivity) getActivity()).tvCurrentPoistion.setText((position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus delivery once the fragment is destroyed, pairing with the registration in
        // initListener.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExerciseRefresh(FontSizeEvent event) {
        refreshTitleAndAdapter();
    }



    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_estimate_question_parse;
    }

}
