/*
 * Shows the answer area below a mock-exam question: an adapter over one Exercise plus an optional
 * analysis child fragment, kept in step with edits made elsewhere in the app. initData reads the
 * Exercise and work id, records the question id, builds the adapter and replays the saved state
 * through onFinish or onSubmit. initListener registers with EventBus. Most subscribers check an
 * incoming Exercise, or the question id held by PictureAnswerManager, against questionId before
 * pushing data to the adapter, so events meant for other pages only redraw the list. onDoodleData
 * turns doodle sticker data into answer beans stored on the Exercise.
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
import com.dalrotia.exercise.bean.EditModeSwitchEvent;
import com.dalrotia.exercise.newExercise.adapter.subject.ExerciseMockBookBottomAdapter;
import com.dalrotia.picture.entity.BottomLocation;
import com.dalrotia.picture.entity.DoodleData;
import com.dalrotia.picture.entity.DoodleStickerData;
import com.dalrotia.picture.entity.PointData;
import com.dalrotia.picture.entity.SingleDataToServer;
import com.dalrotia.picture.entity.data.TempSaveData;
import com.dalrotia.picture.util.PictureAnswerManager;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.BottomLeftBean;
import com.dalrotia.practice.bean.BottomRightBean;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.PictureAnswerDetailBean;
import com.dalrotia.practice.bean.PictureAnswerPartBean;
import com.dalrotia.practice.bean.PictureCoordinatesBean;
import com.dalrotia.practice.bean.TopLeftBean;
import com.dalrotia.practice.bean.TopRightBean;
import com.dalrotia.practice.event.EditDoneSaveEvent;
import com.dalrotia.practice.event.SaveMediaId2ServerEvent;
import com.dalrotia.practice.event.VideoDoneSaveEvent;
import practice.listener.ExerciseListener;
import com.zhaoss.weixinrecorded.event.UploadRecordEvent;

import app.util.ListUtils;
import pictureevent.PictureSaveEvent;
import event.ExerciseFlagEvent;
import event.FontSizeEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ValtaTroMockBottomFragment extends EBaseFragment implements ExerciseListener {

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Null while no analysis is shown; tagged with the class name plus positionInViewPager so
     * initData can find a fragment kept across recreation.
     */
    public ExerciseAnalysisFragment analysisFragment;
    public Exercise exercise;
    public ExerciseMockBookBottomAdapter adapter;
    public String workId;
    /**
     * Copied from exercise.question_id in initData and null before that; used to decide whether an
     * event belongs to this page.
     */
    public String questionId;

    /**
     * Returns silently until initData has set both exercise and adapter. Cast or detach failures
     * are caught and logged after the answer and analysis are already cleared.
     */
    @Override
    public void onSubmit() {
        if (null == exercise || adapter == null) {
            return;
        }
        exercise.isShowAnalysis = false;
        clearAnswerAndRefresh();
        hideAnalysis();
        try {
            ((PracticeActivity) requireActivity()).setBookBottomParsingVisibility(exercise.isShowAnalysis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no null guard, so exercise must already be set. If adapter.setExercise throws, for
     * example with a null adapter, the host visibility call is skipped and the exception is
     * logged.
     */
    @Override
    public void onFinish() {
        exercise.isShowAnalysis = true;
        showAnalysis();
        try {
            adapter.setExercise(exercise);
            ((PracticeActivity) requireActivity()).setBookBottomParsingVisibility(exercise.isShowAnalysis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onExerciseChanged(Exercise data) {
        if (getActivity() instanceof PracticeActivity) {
            PracticeActivity basePracticeActivity = ((PracticeActivity) getActivity());
            basePracticeActivity.presenter.setCurrentExercise(data);
            basePracticeActivity.presenter.updateCollectIcon();
        }
    }

    @Override
    public void onNext() {

    }


    @Override
    public void onPrevious() {

    }

    /**
     * Passes true to setVisible only when action is 0; any other action passes false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditModeSwitch(EditModeSwitchEvent event) {
        if (event != null) {
            adapter.setVisible(event.action == 0);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ExerciseFlagEvent event) {
        adapter.notifyDataSetChanged();
        if (analysisFragment != null) {
            analysisFragment.refreshTextSize();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDoneSave(EditDoneSaveEvent event) {
        // This local shadows the field, so a matching event replaces only the adapter's exercise,
        // not this.exercise. A null question_id on the event's exercise throws
        // NullPointerException.
        Exercise exercise = event.getShenLunExercise();
        if (exercise != null && exercise.question_id.equals(questionId)) {
            adapter.setExercise(exercise);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisEvent(FontSizeEvent event) {
        adapter.notifyDataSetChanged();
        if (analysisFragment != null) {
            analysisFragment.onFontSizeEvent(event);
        }
    }

    /**
     * The saved picture data is read from the PictureAnswerManager singleton, not from the event.
     * Objects.equals also counts two null ids as a match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPictureSaveEvent(PictureSaveEvent event) {
        event.getData();
        PictureAnswerManager instance = PictureAnswerManager.INSTANCE;
        if (Objects.equals(instance.getQuestionId(), questionId)) {
            ArrayList<TempSaveData> data = instance.getTempSaveData();
            exercise.setPictureData(data);
            adapter.setExercise(exercise);
        }

    }

    /**
     * Same matching rule as onEditDoneSave: only an exercise with this page's question_id is
     * handed to the adapter, and any other one only triggers a redraw.
     */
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

    /**
     * When exercise is null, or its form and type are anything other than 4 and 9 together, the
     * media id is re-posted as a SaveMediaId2ServerEvent for other subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadRecord(UploadRecordEvent event) {
        if (event != null) {
            if (exercise != null && exercise.form == 4 && exercise.type == 9) {
                return;
            }
            String mediaId = event.getMediaId();
            EventBus.getDefault().post(new SaveMediaId2ServerEvent(mediaId));
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayout() {
        return R.layout.exercise_mock_fragment_bottom_new;
    }

    /**
     * The adapter is created here rather than in initListener, so recyclerView must already be
     * bound when this runs.
     */
    @Override
    public void initData() {
        if (getArguments() == null) {
            return;
        } else {
            // Key must match the one newInstance writes.
            exercise = (Exercise) getArguments().getSerializable("shenlun_exercise");
            if (null == exercise) {
                return;
            }
            // Example: position 2 gives the class name followed by "2", the tag showAnalysis adds
            // under.
            Fragment f = getChildFragmentManager().findFragmentByTag(getClass().getName() + exercise.positionInViewPager);
            if (f instanceof ExerciseAnalysisFragment) {
                analysisFragment = (ExerciseAnalysisFragment) f;
            }
            workId = getArguments().getString("work_id");
            if (exercise != null) {
                questionId = exercise.question_id;
            }
            // Built before the state replay below, because onSubmit does nothing while adapter is
            // null.
            adapter = new ExerciseMockBookBottomAdapter(this, exercise, workId);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(adapter);
            //是否已经完成做答 是否已经点击过解析按钮

            if (exercise.choices != null && exercise.isKeGuan()) {
                if (exercise.finishAnswer && exercise.isShowAnalysis) {
                    onFinish();
                } else if (!exercise.finishAnswer && !exercise.isShowAnalysis) {
                    onSubmit();
                }
            } else {
                if (exercise.isShowAnalysis) {
                    onFinish();
                } else if (TextUtils.isEmpty(exercise.getMyInput())) {
                    onSubmit();
                }
            }
        }
    }

    @Override
    public void initListener() {
        //防止重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The cleared exercise is pushed back to the adapter; any failure there is logged.
     */
    public final void clearAnswerAndRefresh() {
        exercise.clearAnswer();
        try {
            adapter.setExercise(exercise);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * commitNow takes the fragment out before returning, keeping the tag free for the next
     * showAnalysis.
     */
    public final void hideAnalysis() {
        exercise.analysisVisible = false;
        if (analysisFragment != null) {
            getChildFragmentManager().beginTransaction().remove(analysisFragment).commitNow();
            analysisFragment = null;
        }
    }

    /**
     * An existing analysisFragment is reused; a new one receives the exercise under
     * "question_analysis" and is added synchronously into R.id.flAnalysis.
     */
    public final void showAnalysis() {
        if (analysisFragment == null) {
            analysisFragment = new ExerciseAnalysisFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("question_analysis", exercise);
            bundle.putString("work_id", workId);
            analysisFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().add(R.id.flAnalysis, analysisFragment, getClass().getName() + exercise.positionInViewPager).commitNow();
        }
    }


    /**
     * Argument keys here are the ones initData reads.
     */
    public static ValtaTroMockBottomFragment newInstance(
            Exercise exercise,
            String workId
    ) {
        ValtaTroMockBottomFragment fragment = new ValtaTroMockBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shenlun_exercise", exercise);
        bundle.putString("work_id", workId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Checked first so destroying a fragment that never reached initListener does not
        // unregister an unknown subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs only for a non-empty list whose question id matches. Each SingleDataToServer becomes
     * one PictureAnswerDetailBean with one PictureAnswerPartBean per sticker. For example, two
     * pictures with 3 and 1 stickers give two detail beans holding 3 and 1 parts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoodleData(DoodleData doodleData) {
        List<SingleDataToServer> doodleDataToServer = doodleData.getData();
        if (!ListUtils.isEmptyList(doodleDataToServer) && Objects.equals(PictureAnswerManager.INSTANCE.getQuestionId(), questionId)) {
            List<BaseBean> picturePzBeanList = new ArrayList<>();
            for (SingleDataToServer dataToServer : doodleDataToServer) {
                PictureAnswerDetailBean answerDetailBean = new PictureAnswerDetailBean();
                ArrayList<PictureAnswerPartBean> partBeans = new ArrayList<>();
                // A null sticker list, or a sticker without coordinates or any of the four
                // corners, throws NullPointerException and stops the handler before the exercise
                // is updated.
                List<DoodleStickerData> stickerDataList = dataToServer.getAnswer_part();
                String answer_pic = dataToServer.getAnswer_pic();

                for (DoodleStickerData stickerData : stickerDataList) {
                    PictureAnswerPartBean answerPartBean = new PictureAnswerPartBean();
                    PictureCoordinatesBean pictureCoordinatesBean = new PictureCoordinatesBean();
                    String content = stickerData.getContent();
                    String fileContent = stickerData.getFileContent();
                    String media_duration = stickerData.getMediaDuration();
                    PointData coordinates = stickerData.getCoordinates();
                    BottomLocation bottom_left_Location = coordinates.getBottom_left();
                    BottomLocation bottom_right_Location = coordinates.getBottom_right();
                    BottomLocation top_left_Location = coordinates.getTop_left();
                    BottomLocation top_right_Location = coordinates.getTop_right();
                    // Each corner is copied point by point into its own bean type; the point
                    // objects themselves are not reused.
                    BottomLeftBean bottomLeftBean = new BottomLeftBean();
                    bottomLeftBean.setX(bottom_left_Location.getX());
                    bottomLeftBean.setY(bottom_left_Location.getY());
                    BottomRightBean bottomRightBean = new BottomRightBean();
                    bottomRightBean.setX(bottom_right_Location.getX());
                    bottomRightBean.setY(bottom_right_Location.getY());
                    TopLeftBean topLeftBean = new TopLeftBean();
                    topLeftBean.setX(top_left_Location.getX());
                    topLeftBean.setY(top_left_Location.getY());
                    TopRightBean topRightBean = new TopRightBean();
                    topRightBean.setX(top_right_Location.getX());
                    topRightBean.setY(top_right_Location.getY());
                    pictureCoordinatesBean.setBottom_left(bottomLeftBean);
                    pictureCoordinatesBean.setBottom_right(bottomRightBean);
                    pictureCoordinatesBean.setTop_left(topLeftBean);
                    pictureCoordinatesBean.setTop_right(topRightBean);
                    answerPartBean.setType(stickerData.getType());
                    answerPartBean.setContent(content);
                    // The same content string is stored both as content and as media id.
                    answerPartBean.setMedia_id(content);
                    answerPartBean.setDuration(media_duration);
                    // fileContent becomes the part's local file path.
                    answerPartBean.setFileLocalPath(fileContent);
                    answerPartBean.setCoordinates(pictureCoordinatesBean);
                    partBeans.add(answerPartBean);
                }
                answerDetailBean.setAnswer_part(partBeans);
                answerDetailBean.setAnswer_pic(answer_pic);
                picturePzBeanList.add(answerDetailBean);
            }
            // The manager's whole temp data replaces the picture data on the field exercise, and
            // the converted list becomes its doodle data before the adapter is updated.
            ArrayList<TempSaveData> allData = PictureAnswerManager.INSTANCE.getTempSaveData();
            exercise.setPictureData(allData);
            exercise.setDoodleDataToServer(picturePzBeanList);
            adapter.setExercise(exercise);
        }
    }

}
