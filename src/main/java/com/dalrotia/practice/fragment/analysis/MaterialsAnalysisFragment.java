/*
 * Renders the analysis page for a question built on one material. newInstance packs the question
 * and its context values into the argument Bundle. initData then fills in the title and shows the
 * material as rich text, or swaps in an error view when there is no material. It also decides
 * whether the material video entry and the attachment list appear, and both depend on whether
 * workId is set. Taps on the material or the video row go through onTouchEvent, the error view's
 * retry posts a GetQuestionEvent, and font size events resize the material and title text.
 */
package com.dalrotia.practice.fragment.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.event.DoExerciseEvent;
import com.dalrotia.practice.event.analysis.GetQuestionEvent;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import java.util.List;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;
import app.core.UserSession;
import app.core.VideoPlayHelper;
import app.util.ListUtils;

import org.greenrobot.eventbus.EventBus;

import event.FontSizeEvent;

/**
 * Analysis page for a single-material question. questionDetail and workId come from
 * BaseAnalysisFragment, and the views are filled in by MaterialsAnalysisFragment_ViewBinding.
 */
public class MaterialsAnalysisFragment extends BaseAnalysisFragment {

    @BindView(R2.id.tv_mypaper_exercise_title)
    public TextView tvMypaperExerciseTitle;
    @BindView(R2.id.tv_material)
    public TextView tvMaterial;
    @BindView(R2.id.rl_material_exercise)
    public RelativeLayout rlMaterialExercise;
    @BindView(R2.id.error_view)
    public EViewErrorView errorView;
    @BindView(R2.id.split)
    public SplitView split;
    @BindView(R2.id.rl_exercise_video)
    public RelativeLayout rlExerciseVideo;
    @BindView(R2.id.ll_acc_file)
    public AccessoriesFileLayout llAccFile;
    public String materialVideoId;

    /**
     * Each value is stored under a plain string key, so any code reading the arguments back must
     * use exactly these spellings.
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail subject, int position, String workId, int correctStatus, int origin,String mockUnitId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question_analysis", subject);
        bundle.putInt("position", position);
        bundle.putString("work_id", workId);
        bundle.putInt("correct_status", correctStatus);
        bundle.putInt("origin", origin);
        bundle.putString("mock_unit_id", mockUnitId);

        Fragment fragment = new MaterialsAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_material_question;
    }

    /**
     * Dispatches by view id: a tap on the material text posts a DoExerciseEvent with type 0 on the
     * default EventBus, a tap on the video row plays materialVideoId, and any other view is
     * ignored.
     */
    void onTouchEvent(View view) {
        if (R.id.tv_material == view.getId()) {
            DoExerciseEvent event = new DoExerciseEvent();
            event.type = 0;
            EventBus.getDefault().post(event);
        } else if (R.id.rl_exercise_video == view.getId()) {
            VideoPlayHelper.playAnalysisUrl(materialVideoId);
        }
    }

    @Override
    public void initData() {
        // Runs the base setup before questionDetail and workId are read below.
        super.initData();

        tvMypaperExerciseTitle.setText(getString(R.string.exercise_subject_single_material_title));
        tvMypaperExerciseTitle.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        // The handle button may be null, so the slide icon is set only when it exists.
        if (split.handleButton != null) split.handleButton.setImageResource(R.mipmap.exercise_btn_slide);
        String material_content = questionDetail.getMaterial_content();
        // A null or empty material hides the content area and shows the error view with code 0
        // instead.
        if (!TextUtils.isEmpty(material_content)) {
            errorView.setVisibility(View.GONE);
            rlMaterialExercise.setVisibility(View.VISIBLE);
            RichTextImageUtils.loadImage(activity, material_content, tvMaterial);
        } else {
            // 没有材料
            showErrorView(0);
        }

        List<String> material_video = questionDetail.getMaterial_video();
        // The video entry is offered only when workId is empty and the list has at least one
        // entry. Only the first id is kept, and a blank first id hides the row again. For example,
        // workId "w1" with a non-empty list still hides the row.
        if (TextUtils.isEmpty(workId) && !ListUtils.isEmptyList(material_video)) {
            materialVideoId = material_video.get(0);
            if (!TextUtils.isEmpty(materialVideoId)) {
                rlExerciseVideo.setVisibility(View.VISIBLE);
            } else {
                rlExerciseVideo.setVisibility(View.GONE);
            }
        } else {
            rlExerciseVideo.setVisibility(View.GONE);
        }

        List<AccessoriesFileBean> material_file = questionDetail.getMaterial_file();
        // Attachments follow the opposite rule to the video: they appear only when workId is set
        // and the file list is non-empty, so the material video row and the file list are never
        // both shown.
        if (!ListUtils.isEmptyList(material_file) && !TextUtils.isEmpty(workId)) {
            llAccFile.setVisibility(View.VISIBLE);
            llAccFile.setFiles(material_file, getActivity());
        } else {
            llAccFile.setVisibility(View.GONE);
        }
        // Applies the current font size once during setup; later changes arrive through
        // onFontSizeEvent.
        updateTextSize();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both listeners share onTouchEvent, which tells the two views apart by id.
        tvMaterial.setOnClickListener(view -> onTouchEvent(view));
        rlExerciseVideo.setOnClickListener(view -> onTouchEvent(view));
    }

    /**
     * Hides the material area and shows the error view configured with the given code; its retry
     * button routes to onRetryClick.
     */
    public final void showErrorView(int errorCode) {
        rlMaterialExercise.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        EEmptyViewConfig.Builder config = new EEmptyViewConfig.Builder()
                .setErrorCode(errorCode)
                .setRetryClickListener(view -> onRetryClick(view));
        errorView.setConfig(config.build());
    }

    /**
     * Posts a new GetQuestionEvent on the default EventBus; the clicked view is not used.
     */
    public static void onRetryClick(View view) {
        GetQuestionEvent getQuestionEvent = new GetQuestionEvent();
        EventBus.getDefault().post(getQuestionEvent);
    }

    @Override
    public void onFontSizeEvent(FontSizeEvent fontSizeEvent) {
        super.onFontSizeEvent(fontSizeEvent);
        updateTextSize();
    }

    @Override
    public void updateTextSize() {
        super.updateTextSize();
        // The material text is two units (sp, setTextSize's default) smaller than the title: a
        // font size of 18 gives 16 for the material and 18 for the title.
        int fontSize = FontSizeUtils.getFontSize();
        tvMaterial.setTextSize(fontSize - 2);
        tvMypaperExerciseTitle.setTextSize(fontSize);
    }
}
