/*
 * Shows the material part of a workbook analysis question, built on BaseWorkBookAnalysisFragment,
 * which supplies questionDetail, workId and activity. initData renders the material rich text, or
 * an error view when the text is empty. It shows a video entry only when workId is empty, and the
 * attached files only when workId is set. initData stores the video URL in a field that the click
 * listener set up in initListener reads later. Taps and retries are turned into EventBus events or
 * a video playback call.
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

import app.util.ListUtils;

import java.util.List;

import app.navigation2.RichTextImageUtils;

import org.greenrobot.eventbus.EventBus;

import app.core.UserSession;
import app.core.VideoPlayHelper;

public class WorkBookMaterialsAnalysisFragment extends BaseWorkBookAnalysisFragment {


    /**
     * First entry of the material video list, stored by initData; it stays null when initData
     * skips the video branch, and the video click listener reads whatever value it holds at tap
     * time.
     */
    public String materialVideoUrl;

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


    /**
     * Packs the question and its context into the arguments Bundle; the keys match those that
     * loadArguments in the multi-material fragment reads, and the question object must be
     * Serializable to go through putSerializable.
     */
    public static Fragment newInstance(EMyPaperNoLevelListDataDetail question, int position, String workId, int correctStatus, int origin, String mockUnitId) {
        Bundle args = new Bundle();
        args.putSerializable("question_analysis", question);
        args.putInt("position", position);
        args.putString("work_id", workId);
        args.putInt("correct_status", correctStatus);
        args.putInt("origin", origin);
        args.putString("mock_unit_id", mockUnitId);
        Fragment fragment = new WorkBookMaterialsAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_material_question;
    }


    @Override
    public void initData() {
        super.initData();
        tvMypaperExerciseTitle.setText(getString(R.string.exercise_subject_single_material_title));
        tvMypaperExerciseTitle.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        // The slide handle image is only replaced when the split view exposes a handle button.
        if ((split.handleButton)!= null) {
            (split.handleButton).setImageResource(R.mipmap.exercise_btn_slide);
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one sends the page to the
        // error view below.
        String content = questionDetail.getMaterial_content();

        //材料解析
        if (!TextUtils.isEmpty(content)) {
            errorView.setVisibility(View.GONE);
            rlMaterialExercise.setVisibility(View.VISIBLE);
            RichTextImageUtils.loadImage(activity, content, tvMaterial);
        } else {
            // Error code 0 is passed straight into the empty-view config built by showErrorView.
            showErrorView(0);
        }

        //材料扩展
        List<String> materialVideos = questionDetail.getMaterial_video();
        // The video row appears only for an empty workId and a non-empty list, and only index 0 is
        // used; for example, ["", "b.mp4"] still hides the row because the first entry is empty.
        if (TextUtils.isEmpty(workId) && !ListUtils.isEmptyList(materialVideos)) {
            materialVideoUrl = materialVideos.get(0);
            if (!TextUtils.isEmpty(materialVideoUrl)) {
                rlExerciseVideo.setVisibility(View.VISIBLE);
            } else {
                rlExerciseVideo.setVisibility(View.GONE);
            }
        } else {
            rlExerciseVideo.setVisibility(View.GONE);
        }

        //材料文件
        List<AccessoriesFileBean> materialFiles = questionDetail.getMaterial_file();
        // The condition is the reverse of the video branch on workId: files show only when workId
        // is non-empty, so these two branches never make both the video row and the file list
        // visible.
        if (!ListUtils.isEmptyList(materialFiles) && !TextUtils.isEmpty(workId)) {
            llAccFile.setVisibility(View.VISIBLE);
            llAccFile.setFiles(materialFiles, getActivity());
        } else {
            llAccFile.setVisibility(View.GONE);
        }

    }


    @Override
    public void initListener() {
        super.initListener();

        // Tapping the material posts a DoExerciseEvent with type 0 on the default bus, leaving the
        // reaction to its subscribers.
        tvMaterial.setOnClickListener(v -> {
            DoExerciseEvent event = new DoExerciseEvent();
            event.type = 0;
            EventBus.getDefault().post(event);
        });

        // Plays whatever materialVideoUrl holds when tapped, which is the value set by the last
        // initData.
        rlExerciseVideo.setOnClickListener(view -> {
            VideoPlayHelper.playAnalysisUrl(materialVideoUrl);
        });
    }

    /**
     * Swaps the content area for the error view and wires its retry button to post a new question
     * request.
     */
    public final void showErrorView(int errorCode) {
        rlMaterialExercise.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        EEmptyViewConfig config = new EEmptyViewConfig.Builder()
                .setErrorCode(errorCode)
                .setRetryClickListener(v -> requestQuestion(v))
                .build();
        errorView.setConfig(config);
    }

    /**
     * The View argument is ignored; the event is posted with no fields set, leaving it to
     * subscribers to refetch the question.
     */
    public static void requestQuestion(View view) {
        GetQuestionEvent event = new GetQuestionEvent();
        EventBus.getDefault().post(event);
    }
}
