/*
 * Shows the answer area for one exercise as a list built by MockBottomAdapter, and keeps that list
 * current through EventBus events. initData unpacks the exercise and work id from newInstance's
 * arguments, takes questionId from the exercise and builds the adapter. Edit, picture-done and
 * video-done events swap in the event's exercise when its question_id matches questionId, and
 * otherwise only refresh. Font-size events refresh, and recording uploads are turned into
 * SaveMediaId2ServerEvent posts. Subscription starts in initListener and ends in onDestroy, which
 * also recycles RichText.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.picture.entity.data.TempSaveData;
import com.dalrotia.picture.util.PictureAnswerManager;
import com.dalrotia.practice.adapter.shenlun.mock.MockBottomAdapter;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.event.EditDoneSaveEvent;
import com.dalrotia.practice.event.PictureDoneSaveEvent;
import com.dalrotia.practice.event.SaveMediaId2ServerEvent;
import com.dalrotia.practice.event.VideoDoneSaveEvent;
import com.zhaoss.weixinrecorded.event.UploadRecordEvent;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;

import app.navigation2.ActivityNavigator;

import pictureevent.PictureSaveEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ExerciseFlagEvent;
import event.FontSizeEvent;

public class MockBottomFragment extends EBaseFragment {

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.view)
    public View view;

    public MockBottomAdapter adapter;
    /**
     * The swap handlers pass the event's exercise to the adapter through a local variable that
     * shadows this field. Only onPictureDataChanged writes into this object.
     */
    public Exercise exercise;
    public String workId;
    /**
     * Stays null when the arguments carry no exercise; onExerciseUpdated then ignores every event.
     */
    public String questionId;


    public static MockBottomFragment newInstance(Exercise exercise, String workId) {
        MockBottomFragment fragment = new MockBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shenlun_exercise", exercise);
        bundle.putString("work_id", workId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExerciseUpdated(ExerciseFlagEvent event) {
        // A null exercise, a missing questionId or a different question drops the event.
        if (event.exercise == null || TextUtils.isEmpty(questionId) ||
                !questionId.equals(event.exercise.question_id)) {
            return;
        }
        adapter.setExercise(event.exercise);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDoneSave(EditDoneSaveEvent event) {
        Exercise exercise = event.getShenLunExercise();
        // A null or non-matching exercise still refreshes the list, keeping the adapter's current
        // exercise.
        if (exercise != null && exercise.question_id.equals(questionId)) {
            adapter.setExercise(exercise);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPictureDataChanged(PictureSaveEvent event) {
        // The pictures are read from the shared PictureAnswerManager singleton, not from the
        // event. TextUtils.equals treats two nulls as equal.
        PictureAnswerManager manager = PictureAnswerManager.INSTANCE;
        if (TextUtils.equals(manager.getQuestionId(), questionId)) {
            ArrayList<TempSaveData> pictureList = manager.getTempSaveData();
            // Writes the pictures into the held exercise before handing it to the adapter; no
            // notifyDataSetChanged follows here.
            exercise.setPictureData(pictureList);
            adapter.setExercise(exercise);
        }

    }

    //图片保存完成, 直接更新adapter
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPictureDoneSave(PictureDoneSaveEvent event) {
        if (event != null) {
            Exercise exercise = event.getShenLunExercise();
            if (exercise != null && exercise.question_id.equals(questionId)) {
                adapter.setExercise(exercise);
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetChanged();
            }
        }

    }

    //视频保存完成,主动更新adapter
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoDoneSave(VideoDoneSaveEvent event) {
        if (event != null) {
            Exercise exercise = event.getShenLunExercise();
            if (exercise != null && exercise.question_id.equals(questionId)) {
                adapter.setExercise(exercise);
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadRecord(UploadRecordEvent event) {
        if (event == null) return;
        // Recordings for form 4, type 9 are not forwarded as a media id. exercise may be null
        // here.
        if (exercise != null && exercise.form == 4 && exercise.type == 9) return;

        // The media id is forwarded without checking it for null or empty.
        String mediaId = event.getMediaId();
        EventBus.getDefault().post(new SaveMediaId2ServerEvent(mediaId));

    }


    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_bottom;
    }


    @Override
    public void initData() {
        exercise = (Exercise) getArguments().getSerializable("shenlun_exercise");
        workId = getArguments().getString("work_id");

        if (exercise != null) {
            questionId = exercise.question_id;
        }

        // The adapter receives this fragment itself as well as the exercise and work id.
        adapter = new MockBottomAdapter(this, exercise, workId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        // The application context keeps the cache directory independent of this fragment's
        // activity; onDestroy calls RichText.recycle.
        RichText.initCacheDir(activity.getApplicationContext());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the view only posts the navigator's exercise-type-zero event.
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChanged(FontSizeEvent event) {
        // A full refresh lets the adapter's rows pick up the new font size.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles RichText resources before EventBus unregistering.
        RichText.recycle();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
