/*
 * Shows one subjective question without material as a RecyclerView list driven by
 * MockBottomAdapter. The arguments carry a question id and a work id. initData resolves the id
 * through PracticeActivity.findExerciseById, passes the Exercise through
 * ExerciseUtils.prepareExercise and builds the adapter from it. EventBus subscriptions, registered
 * in initListener and removed in onDestroy, refresh the adapter when the font size, the edit mode,
 * the flags or saved text, picture or video answers change. Most of them act only when the event's
 * question_id equals exerciseId.
 */
package com.dalrotia.practice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.exercise.bean.EditModeSwitchEvent;
import com.dalrotia.picture.entity.data.TempSaveData;
import com.dalrotia.picture.util.PictureAnswerManager;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.shenlun.mock.MockBottomAdapter;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.event.EditDoneSaveEvent;
import com.dalrotia.practice.event.PictureDoneSaveEvent;
import com.dalrotia.practice.event.SaveMediaId2ServerEvent;
import com.dalrotia.practice.event.VideoDoneSaveEvent;
import com.zhaoss.weixinrecorded.event.UploadRecordEvent;

import java.util.ArrayList;

import app.navigation2.ActivityNavigator;
import app.navigation2.ExerciseUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ExerciseFlagEvent;
import event.FontSizeEvent;

import pictureevent.PictureSaveEvent;

/**
 * 主观题无材料Fragment
 */
public class SubjectiveNoMaterialFragment extends EBaseFragment {

    /**
     * Bundle key under which newInstance stores the question id string.
     */
    private static final String MATERIAL_EXERCISE = "material_exercise";
    private static final String WORK_ID = "work_id";

    @BindView(4147)
    public RecyclerView recyclerView;
    @BindView(3585)
    public View holderSpace;

    public MockBottomAdapter adapter;
    public Exercise exercise;
    /**
     * Question id from the arguments; the incoming events are matched against it.
     */
    public String exerciseId;
    /**
     * Raw result of the id lookup; exercise holds what prepareExercise returns for it.
     */
    public BaseExercise baseExercise;


    public static SubjectiveNoMaterialFragment newInstance(String exerciseId, String workId) {
        SubjectiveNoMaterialFragment fragment = new SubjectiveNoMaterialFragment();
        Bundle args = new Bundle();
        args.putString(MATERIAL_EXERCISE, exerciseId);
        args.putString(WORK_ID, workId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same presenter update as in SubjectSingleMaterialFragment; it does nothing outside a
     * PracticeActivity.
     */
    public void selectExercise(Exercise currentExercise) {

        if (getActivity() instanceof PracticeActivity) {
            PracticeActivity activity = (PracticeActivity) getActivity();
            activity.presenter.setCurrentExercise(currentExercise);
            activity.presenter.updateCollectIcon();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_subjective_no_material;
    }

    @Override
    public void initView() {

    }

    /**
     * Each guard returns early with adapter still null. Several event handlers below use adapter
     * without checking it, so they depend on this method reaching the end.
     */
    @Override
    public void initData() {
        if (getArguments() == null) {
            return;
        }
        exerciseId = getArguments().getString(MATERIAL_EXERCISE);
        if (TextUtils.isEmpty(exerciseId)) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (!(getActivity() instanceof PracticeActivity)) {
            return;
        }
        PracticeActivity activity = (PracticeActivity) getActivity();
        baseExercise = activity.findExerciseById(exerciseId);
        if (baseExercise == null || !(baseExercise instanceof Exercise)) {
            return;
        }
        String workId = getArguments().getString(WORK_ID);
        if (baseExercise instanceof Exercise) {
            exercise = ExerciseUtils.prepareExercise((Exercise) baseExercise, null);
            adapter = new MockBottomAdapter(this, exercise, workId);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // With no item animator, the frequent notifyDataSetChanged calls redraw rows without
            // change animations.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(adapter);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisplaySettingChanged(FontSizeEvent e) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditModeSwitch(EditModeSwitchEvent e) {
        if (e != null && adapter != null) {
            // Action 0 makes the items visible; any other value hides them.
            adapter.setItemVisible(e.action == 0);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExerciseUpdate(ExerciseFlagEvent event) {
        // Events with a null exercise or with another question_id are ignored.
        if (event.exercise != null && !TextUtils.isEmpty(exerciseId)
                && exerciseId.equals(event.exercise.question_id)) {
            adapter.setExercise(event.exercise);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDoneSave(EditDoneSaveEvent e) {
        Exercise saveExercise = e.getShenLunExercise();
        // This assumes that a non-null saved exercise has a non-null question_id.
        if (saveExercise != null && saveExercise.question_id.equals(exerciseId)) {
            adapter.setExercise(saveExercise);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        // Events are only received after this registration. onDestroy unregisters only when
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A tap on the spacer posts the same type-zero event as a tap on the material in
        // SubjectSingleMaterialFragment.
        holderSpace.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTempSaveDataEvent(PictureSaveEvent e) {
        PictureAnswerManager instance = PictureAnswerManager.INSTANCE;
        // PictureAnswerManager is a shared singleton that holds temp picture data for one question
        // id. It is applied here only when that id equals this fragment's id.
        if (TextUtils.equals(instance.getQuestionId(), exerciseId)) {
            ArrayList<TempSaveData> tempSaveDataList = instance.getTempSaveData();
            exercise.setPictureData(tempSaveDataList);
            adapter.setExercise(exercise);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPictureDoneSave(PictureDoneSaveEvent e) {
        // A matching exercise replaces the adapter's data; any other exercise only triggers a
        // redraw.
        if (e != null) {
            Exercise exercise = e.getShenLunExercise();
            if (exercise != null && exercise.question_id.equals(exerciseId)) {
                adapter.setExercise(exercise);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoDoneSave(VideoDoneSaveEvent e) {
        // Same rule as for pictures: a matching question replaces the data and any other only
        // redraws.
        if (e != null) {
            Exercise saveExercise = e.getShenLunExercise();
            if (saveExercise != null && saveExercise.question_id.equals(exerciseId)) {
                adapter.setExercise(saveExercise);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadRecord(UploadRecordEvent event) {
        if (event != null && exercise != null) {
            // Exercises with form 4 and type 9 do not forward the media id; every other
            // combination posts it for saving.
            if (exercise.form == 4 && exercise.type == 9) {
            } else {
                String mediaId = event.getMediaId();
                EventBus.getDefault().post(new SaveMediaId2ServerEvent(mediaId));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard avoids unregistering when initListener never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
