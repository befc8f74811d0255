/*
 * Shows one Exercise as an answer list through ExerciseMockBookBottomAdapter and toggles an
 * ExerciseAnalysisFragment in flAnalysis between the answering and analysis states. newInstance
 * packs the Exercise and work id. initData unpacks them, records question_id, builds the adapter
 * and picks the starting state, and initListener then subscribes to EventBus. The edit, picture
 * and video save events and picture temp-save updates hand the new Exercise data to the adapter
 * when they concern this question_id; the edit, picture and video events otherwise just redraw the
 * list. Record uploads are forwarded as SaveMediaId2ServerEvent, and PracticeActivity is told on
 * each state change whether to show its bottom parsing area.
 */
package com.dalrotia.exercise.newExercise.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.exercise.newExercise.adapter.subject.ExerciseMockBookBottomAdapter;
import com.dalrotia.picture.entity.data.TempSaveData;
import com.dalrotia.picture.util.PictureAnswerManager;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.event.EditDoneSaveEvent;
import com.dalrotia.practice.event.PictureDoneSaveEvent;
import com.dalrotia.practice.event.SaveMediaId2ServerEvent;
import com.dalrotia.practice.event.VideoDoneSaveEvent;
import com.zhaoss.weixinrecorded.event.UploadRecordEvent;
import com.zzhoujay.richtext.RichText;

import practice.listener.ExerciseListener;

import pictureevent.PictureSaveEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ExerciseFlagEvent;
import event.FontSizeEvent;

public class ExerciseMockBottomFragment extends EBaseFragment implements ExerciseListener {

    public Exercise exercise;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    public ExerciseMockBookBottomAdapter adapter;
    public ExerciseAnalysisFragment analysisFragment;
    public String workId;

    // 试题Id
    public String questionId;

    /**
     * The argument keys here must match the ones read in initData; the Exercise travels as a
     * Serializable.
     */
    public static ExerciseMockBottomFragment newInstance(Exercise exercise, String workId) {

        ExerciseMockBottomFragment fragment = new ExerciseMockBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shenlun_exercise", exercise);
        bundle.putString("work_id", workId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_mock_fragment_bottom_new;
    }

    @Override
    public void initView() {
        // Sets RichText's cache directory from the application context; onDestroy pairs this with
        // RichText.recycle.
        RichText.initCacheDir(activity.getApplicationContext());
    }

    @Override
    public void initData() {

        if (getArguments() == null) {
            return;
        }
        exercise = (Exercise) getArguments().getSerializable("shenlun_exercise");
        if (exercise == null) {
            return;
        }
        workId = getArguments().getString("work_id");

        if (exercise != null) {
            // questionId is the key the save subscribers compare against to decide whether an
            // event belongs to this page.
            questionId = exercise.question_id;
        }

        // Reuses an analysis child already held under the same tag, so showAnalysis will not add a
        // second one.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(getClass().getName() + exercise.positionInViewPager);
        if (fragment instanceof ExerciseAnalysisFragment) {
            analysisFragment = (ExerciseAnalysisFragment)fragment;
        }

        // The adapter is built here, before the state is chosen below, so onSubmit and onFinish
        // find it set.
        adapter = new ExerciseMockBookBottomAdapter(this, exercise, workId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        // Exercises with choices that isKeGuan accepts follow the two-flag rule: both set restores
        // analysis, both clear starts answering, and a mix leaves the view alone. All others
        // follow isShowAnalysis alone, so one with finishAnswer true and isShowAnalysis false
        // still goes through onSubmit and has its answer cleared.
        if (exercise.choices != null && exercise.isKeGuan()) {
            if (exercise.finishAnswer && exercise.isShowAnalysis) {
                onFinish();
            } else if (!exercise.finishAnswer && !exercise.isShowAnalysis) {
                onSubmit();
            }
        } else {
            if (exercise.isShowAnalysis) {
                onFinish();
            } else {
                onSubmit();
            }
        }
    }

    @Override
    public void initListener() {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onReset() {

    }

    /**
     * Returns to answering: clears the answer, hands the cleared Exercise to the adapter, removes
     * the analysis child and hides the activity's bottom parsing area.
     */
    @Override
    public void onSubmit() {
        if (exercise == null || adapter == null) {
            return;
        }
        exercise.isShowAnalysis = false;
        resetAnswer();
        hideAnalysis();

        try {
            ((PracticeActivity) requireActivity()).setBookBottomParsingVisibility(exercise.isShowAnalysis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enters analysis without touching finishAnswer: adds the analysis child if absent, hands the
     * Exercise to the adapter and shows the bottom parsing area.
     */
    @Override
    public void onFinish() {

        exercise.isShowAnalysis = true;
        showAnalysis();

        try {
            // setExercise runs before the cast, so the adapter is updated even when the host is
            // not a PracticeActivity.
            adapter.setExercise(exercise);
            ((PracticeActivity) requireActivity()).setBookBottomParsingVisibility(exercise.isShowAnalysis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onExerciseChanged(Exercise exercise) {

        if (getActivity() instanceof PracticeActivity) {
            PracticeActivity activity = (PracticeActivity) getActivity();
            activity.presenter.setCurrentExercise(exercise);
            activity.presenter.updateCollectIcon();
        }
    }

    @Override
    public void onNext() {

    }

    @Override
    public void onPrevious() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisRefresh(ExerciseFlagEvent event) {

        adapter.notifyDataSetChanged();
        if (analysisFragment != null) {
            analysisFragment.refreshTextSize();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDoneSave(EditDoneSaveEvent event) {

        Exercise shenLunExercise = event.getShenLunExercise();

        // A matching event replaces only the adapter's Exercise; this fragment's exercise field
        // keeps its own object.
        if (shenLunExercise != null && shenLunExercise.question_id.equals(questionId)) {
            adapter.setExercise(shenLunExercise);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisUpdate(FontSizeEvent event) {

        adapter.notifyDataSetChanged();
        if (analysisFragment != null) {
            analysisFragment.onFontSizeEvent(event);
        }
    }

    /**
     * 图片暂存数据更新时, 同步到当前试题.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTempSaveUpdate(PictureSaveEvent event) {

        // PictureAnswerManager.INSTANCE holds one question id and its temp-save list;
        // TextUtils.equals also counts two null ids as a match.
        PictureAnswerManager manager = PictureAnswerManager.INSTANCE;

        if (TextUtils.equals(manager.getQuestionId(), this.questionId)) {
            ArrayList<TempSaveData> data = manager.getTempSaveData();
            // The list goes into this fragment's Exercise first, so the object passed on to the
            // adapter carries the saved pictures.
            this.exercise.setPictureData(data);

            adapter.setExercise(exercise);
        }
    }

    /**
     * 监听到图片保存完成的事件.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPictureDoneSave(PictureDoneSaveEvent event) {

        // Null events are ignored; otherwise the same match-or-redraw rule as onEditDoneSave
        // applies, as it does for video below.
        if (null == event) {
            return;
        }

        Exercise shenLunExercise = event.getShenLunExercise();

        if (shenLunExercise != null && shenLunExercise.question_id.equals(questionId)) {
            adapter.setExercise(shenLunExercise);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 监听到视频完成的事件.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoDoneSave(VideoDoneSaveEvent event) {
        if (null == event) {
            return;
        }

        Exercise shenLunExercise = event.getShenLunExercise();

        if (shenLunExercise != null && shenLunExercise.question_id.equals(questionId)) {
            adapter.setExercise(shenLunExercise);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The cleared Exercise is handed back to the adapter so it redraws without the answer; any
     * error there is printed.
     */
    public final void resetAnswer() {

        exercise.clearAnswer();
        try {
            adapter.setExercise(exercise);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void hideAnalysis() {

        exercise.analysisVisible = false;

        // commitNow removes the child synchronously, so nulling the field keeps it in step with
        // the child manager.
        if (analysisFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(analysisFragment)
                    .commitNow();
            analysisFragment = null;
        }
    }

    public final void showAnalysis() {

        // Adds the child only when none is held; commitNow makes it findable by its tag right
        // away.
        if (analysisFragment == null) {
            analysisFragment = new ExerciseAnalysisFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("question_analysis", exercise);
            bundle.putString("work_id",workId);
            analysisFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.flAnalysis, analysisFragment, getClass().getName() + exercise.positionInViewPager)
                    .commitNow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RichText.recycle();
        // The registration check lets destruction proceed even if initListener never subscribed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * 监听到录音上传的事件.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadRecord(UploadRecordEvent event) {
        if (null == event) {
            return;
        }

        // For an Exercise with form 4 and type 9 the upload is not forwarded; when no Exercise is
        // set yet, it still is.
        if (exercise != null && exercise.form == 4 &&
                exercise.type == 9)
        {
            return;
        }

        String mediaId = event.getMediaId();

        // Only the uploaded media id is passed on, as a new event on the default bus.
        EventBus.getDefault().post(new SaveMediaId2ServerEvent(mediaId));
    }
}
