/*
 * Shows one exercise's answer area as a vertical list through MockBottomAdapter and keeps it in
 * step with answer changes posted on the default EventBus. newInstance puts the exercise and work
 * id into the arguments. initData reads them back, records the question id and builds the adapter.
 * initListener subscribes the fragment and onDestroy unsubscribes it. Most handlers compare a
 * question id from the event or from the PictureAnswerManager singleton with questionId, and pass
 * new data to the adapter only when they match. Doodle results arrive as picture-entity objects
 * and are copied field by field into practice beans before they are stored on the exercise.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.picture.entity.BottomLocation;
import com.dalrotia.picture.entity.DoodleData;
import com.dalrotia.picture.entity.DoodleStickerData;
import com.dalrotia.picture.entity.PointData;
import com.dalrotia.picture.entity.SingleDataToServer;
import com.dalrotia.picture.entity.data.TempSaveData;
import com.dalrotia.picture.util.PictureAnswerManager;
import com.dalrotia.practice.adapter.shenlun.mock.MockBottomAdapter;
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
import com.zhaoss.weixinrecorded.event.UploadRecordEvent;

import app.navigation2.ActivityNavigator;
import app.util.ListUtils;

import pictureevent.PictureSaveEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ExerciseFlagEvent;
import event.FontSizeEvent;

public class ZhuGuanBookMockBottomFragment extends EBaseFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public MockBottomAdapter adapter;
    public Exercise exercise;
    @BindView(R.id.view)
    public View view;
    /**
     * Filled in initData from the exercise's question_id and left null when the arguments carry no
     * exercise; the edit, video, picture and doodle handlers use it to decide whether an event
     * belongs to this page.
     */
    public String questionId;
    public String workId;

    /**
     * The keys "shenlun_exercise" and "work_id" must match the ones initData reads; the exercise
     * travels through the Bundle as a Serializable.
     */
    public static ZhuGuanBookMockBottomFragment newInstance(Exercise exercise, String workId) {
        ZhuGuanBookMockBottomFragment zhuGuanBookBottomFragment = new ZhuGuanBookMockBottomFragment();
        Bundle args = new Bundle();
        args.putSerializable("shenlun_exercise", exercise);
        args.putString("work_id", workId);
        zhuGuanBookBottomFragment.setArguments(args);
        return zhuGuanBookBottomFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_bottom;
    }

    @Override
    public void initView() {
        // A tap on the bound view only posts ActivityNavigator's exercise-type-zero event; the
        // fragment does nothing else with it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.postExerciseTypeZeroEvent();
            }
        });
    }

    @Override
    public void initData() {
        // The arguments are expected to come from newInstance, which always sets both keys; workId
        // may still be null if null was passed in.
        Bundle args = getArguments();
        exercise = (Exercise) args.getSerializable("shenlun_exercise");
        workId = args.getString("work_id");
        if (exercise != null) {
            questionId = exercise.question_id;
        }
        adapter = new MockBottomAdapter(this, exercise, workId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, the many notifyDataSetChanged calls made by the handlers below
        // redraw rows at once instead of animating each change.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // EventBus throws if the same subscriber registers twice, so the check makes a repeated
        // initListener call harmless; the subscription lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread. When the event's exercise has this page's question id, the adapter
     * takes that exercise object; in every case the whole list is redrawn. For example, an event
     * for question "A" on page "A" swaps the exercise and refreshes, while an event for "B" only
     * refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDoneSaveEvent(EditDoneSaveEvent event) {
        Exercise exercise = event.getShenLunExercise();
        if (exercise != null) {
            if (exercise.question_id.equals(questionId)) {
                adapter.setExercise(exercise);
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same matching rule as onEditDoneSaveEvent, with an added check for a null event, in which
     * case nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoDoneSaveEvent(VideoDoneSaveEvent event) {
        if (event != null) {
            Exercise exercise = event.getShenLunExercise();
            if (exercise != null) {
                if (exercise.question_id.equals(questionId)) {
                    adapter.setExercise(exercise);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies the singleton's temporary picture data into the held exercise only when the
     * singleton's question id equals questionId, then hands the exercise back to the adapter;
     * unlike the edit and video handlers, no notifyDataSetChanged follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPictureSaveEvent(PictureSaveEvent event) {
        event.getData();
        PictureAnswerManager instance = PictureAnswerManager.INSTANCE;
        if (TextUtils.equals(instance.getQuestionId(), questionId)) {
            ArrayList<TempSaveData> dataList = instance.getTempSaveData();
            exercise.setPictureData(dataList);
            adapter.setExercise(exercise);
        }
    }

    /**
     * Turns each SingleDataToServer into one PictureAnswerDetailBean, and each of its sticker
     * parts into one PictureAnswerPartBean. For example, two pictures with 3 and 1 stickers give
     * two detail beans holding 3 and 1 part beans. Nothing is done when the list is empty or the
     * singleton holds another question.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoodleDataEvent(DoodleData event) {
        List<SingleDataToServer> data = event.getData();
        if (!ListUtils.isEmpty(data) && TextUtils.equals(PictureAnswerManager.INSTANCE.getQuestionId(), questionId)) {
            List<BaseBean> baseBeanList = new ArrayList<>();
            for (SingleDataToServer singleDataToServer : data) {
                PictureAnswerDetailBean detailBean = new PictureAnswerDetailBean();
                ArrayList<PictureAnswerPartBean> partBeans = new ArrayList<>();
                List<DoodleStickerData> answer_part = singleDataToServer.getAnswer_part();
                String answer_pic = singleDataToServer.getAnswer_pic();
                // Overwritten by every part and read straight away into that part's bean, so each
                // part keeps its own local file path.
                String fileContent = "";
                for (DoodleStickerData partData : answer_part) {
                    PictureAnswerPartBean partBean = new PictureAnswerPartBean();
                    PictureCoordinatesBean coordinatesBean = new PictureCoordinatesBean();
                    String content = partData.getContent();
                    fileContent = partData.getFileContent();
                    String mediaDuration = partData.getMediaDuration();
                    PointData coordinates = partData.getCoordinates();

                    // Each of the four corners is copied from the entity's BottomLocation into its
                    // own bean type, x and y separately; getCoordinates must return a value for
                    // every part.
                    BottomLocation bottomLeft = coordinates.getBottom_left();
                    BottomLocation bottomRight = coordinates.getBottom_right();
                    BottomLocation topLeft = coordinates.getTop_left();
                    BottomLocation topRight = coordinates.getTop_right();

                    BottomLeftBean bottomLeftBean = new BottomLeftBean();
                    bottomLeftBean.setX(bottomLeft.getX());
                    bottomLeftBean.setY(bottomLeft.getY());

                    BottomRightBean bottomRightBean = new BottomRightBean();
                    bottomRightBean.setX(bottomRight.getX());
                    bottomRightBean.setY(bottomRight.getY());

                    TopLeftBean topLeftBean = new TopLeftBean();
                    topLeftBean.setX(topLeft.getX());
                    topLeftBean.setY(topLeft.getY());

                    TopRightBean topRightBean = new TopRightBean();
                    topRightBean.setX(topRight.getX());
                    topRightBean.setY(topRight.getY());

                    coordinatesBean.setBottom_left(bottomLeftBean);
                    coordinatesBean.setBottom_right(bottomRightBean);
                    coordinatesBean.setTop_left(topLeftBean);
                    coordinatesBean.setTop_right(topRightBean);

                    partBean.setType(partData.getType());
                    partBean.setContent(content);
                    // The part's content string is stored both as content and as media id.
                    partBean.setMedia_id(content);
                    partBean.setDuration(mediaDuration);
                    partBean.setFileLocalPath(fileContent);
                    partBean.setCoordinates(coordinatesBean);
                    partBeans.add(partBean);
                }
                detailBean.setAnswer_part(partBeans);
                detailBean.setAnswer_pic(answer_pic);
                baseBeanList.add(detailBean);
            }
            // The picture data and the converted doodle list are both placed on the exercise
            // before it goes to the adapter, so the adapter receives them together.
            ArrayList<TempSaveData> dataList = PictureAnswerManager.INSTANCE.getTempSaveData();
            exercise.setPictureData(dataList);
            exercise.setDoodleDataToServer(baseBeanList);
            adapter.setExercise(exercise);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadRecordEvent(UploadRecordEvent event) {
        if (event != null) {
            // The recorded media id is never forwarded for form 4 with type 9. Every other
            // exercise reposts it as SaveMediaId2ServerEvent. exercise may be null.
            if (exercise != null && exercise.form == 4 && exercise.type == 9) {
                return;
            }
            String mediaId = event.getMediaId();
            EventBus.getDefault().post(new SaveMediaId2ServerEvent(mediaId));
        }
    }

    /**
     * A font size change only redraws the rows; the exercise data is not touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdapterUpdateEvent(FontSizeEvent event) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with initListener, so the fragment stops getting events once it is destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * An exercise flag change likewise only redraws the current rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdapterRefreshEvent(ExerciseFlagEvent event) {
        adapter.notifyDataSetChanged();
    }

}
