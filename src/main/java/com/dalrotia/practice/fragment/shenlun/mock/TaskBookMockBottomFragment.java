/*
 * Builds a task-practice page for one exercise by appending views to a vertical container in a
 * fixed order: type header, stem, optional thinking hints, the answer panel and optional analysis,
 * with dividers between sections. initData reads the arguments set by newInstance and builds the
 * views. The answer-type callbacks then open dialogs here or in the host TaskPracticeBookActivity.
 * EventBus handlers for canvas doodles, saved pictures and submitted answers write back into the
 * shared exercise and rebind the answer panel. The fragment registers with EventBus in
 * initListener and unregisters in onDestroy.
 */
package com.dalrotia.practice.fragment.shenlun.mock;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.picture.entity.BottomLocation;
import com.dalrotia.picture.entity.DoodleData;
import com.dalrotia.picture.entity.DoodleStickerData;
import com.dalrotia.picture.entity.PointData;
import com.dalrotia.picture.entity.SingleDataToServer;
import com.dalrotia.picture.entity.data.TempSaveData;
import com.dalrotia.picture.util.FileOpenHelper;
import com.dalrotia.picture.util.PictureAnswerManager;
import com.dalrotia.practice.activity.shenlun.mock.TaskPracticeBookActivity;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.BottomLeftBean;
import com.dalrotia.practice.bean.BottomRightBean;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.PictureAnswerDetailBean;
import com.dalrotia.practice.bean.PictureAnswerPartBean;
import com.dalrotia.practice.bean.PictureCoordinatesBean;
import com.dalrotia.practice.bean.TopLeftBean;
import com.dalrotia.practice.bean.TopRightBean;
import com.dalrotia.practice.bean.task.TaskAnswerBean;
import com.dalrotia.practice.bean.task.TaskIdeaReferenceBean;
import com.dalrotia.practice.bean.task.WorkConfigBean;
import com.dalrotia.practice.event.TaskAnswerEvent;
import com.dalrotia.practice.widget.task.TaskPracticeAnswerView;
import com.dalrotia.practice.widget.task.TaskPracticeTypeView;
import com.dalrotia.practice.widget.task.TaskPracticeView;
import com.ui.libui.dialog.AnswerAudioDialog;
import com.ui.libui.dialog.MediaInfoDialog;
import com.ui.libui.dialog.VideoSubmitDialog;

import app.navigation2.AttachmentOpener;
import app.util.ListUtils;
import app.util.ScreenUtil;

import pictureevent.PictureSaveEvent;

import event.FontSizeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskBookMockBottomFragment extends EBaseFragment implements TaskPracticeView.AttachmentClickListener, TaskPracticeAnswerView.AnswerTypeListener {

    /**
     * Every section view is appended here in build order, and refreshAnswerView later scans these
     * children to find the answer panel.
     */
    @BindView(R.id.ll_container)
    public LinearLayout ll_container;
    /**
     * Shared state for the whole page: the builders read it, and the event handlers overwrite its
     * picture, doodle and answer data before the answer panel is rebound.
     */
    public Exercise exercise;
    public String workId;
    public WorkConfigBean workConfig;
    /**
     * Both dialogs are created on first use and reused for later clicks.
     */
    public AnswerAudioDialog answerAudioDialog;
    public VideoSubmitDialog videoSubmitDialog;
    /**
     * Copied from exercise in initData and compared with PictureAnswerManager's question id, so
     * that a canvas result is applied only by the fragment that opened the canvas.
     */
    public String questionId;

    /**
     * The bundle keys must match the ones initData reads back, and both objects travel as
     * Serializable.
     */
    public static TaskBookMockBottomFragment newInstance(Exercise exercise, String workId, WorkConfigBean workConfig) {
        TaskBookMockBottomFragment fragment = new TaskBookMockBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shenlun_exercise", exercise);
        bundle.putString("work_id", workId);
        bundle.putSerializable("work_config_bean", workConfig);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_bottom_task;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Needs the arguments bundle from newInstance; if the fragment was created without
        // arguments, getArguments() returns null and these lines throw.
        this.exercise = (Exercise) getArguments().getSerializable("shenlun_exercise");
        this.workConfig = (WorkConfigBean) getArguments().getSerializable("work_config_bean");
        this.workId = getArguments().getString("work_id");
        // With a null exercise nothing is added to the container and questionId stays null.
        if (exercise != null) {
            this.questionId = exercise.question_id;
            addContentViews(activity, exercise);
        }
    }

    /**
     * Always the first child; the config is passed through even when it is null.
     */
    public final void addTypeView(Context context, WorkConfigBean mWrokConfigBean) {
        TaskPracticeTypeView taskPracticeTypeView = new TaskPracticeTypeView(context);
        taskPracticeTypeView.setData(mWrokConfigBean);
        ll_container.addView(taskPracticeTypeView);
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListener() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The thinking and analysis sections are added only when the matching config string contains
     * the character "1" anywhere (for example "1" or "0,1"). A null config or a null string skips
     * them, while the type, stem and answer views are always added.
     */
    public final void addContentViews(Context context, Exercise exercise) {
        addTypeView(context, workConfig);
        addStemView(context, exercise);
        if (this.workConfig != null && this.workConfig.getThinking_show() != null && this.workConfig.getThinking_show().contains("1")) {
            addThinkingViews(context, exercise);
        }
        addAnswerView(context, workConfig, exercise);
        if (this.workConfig != null && this.workConfig.getAnalysis_show() != null && this.workConfig.getAnalysis_show().contains("1")) {
            addAnalysisViews(context, exercise);
        }
    }

    /**
     * Width -1 is MATCH_PARENT, so each divider is a full-width gray bar 5dp tall with 20dp of
     * space above it.
     */
    public final void addDivider(Context context) {
        View divider = new View(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, ScreenUtil.dpToPx(5f));
        layoutParams.topMargin = ScreenUtil.dpToPx(20f);
        divider.setLayoutParams(layoutParams);
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.exercise_cf5f5f5));
        ll_container.addView(divider);
    }

    /**
     * The stem is wrapped in the same bean type as the hint cards and bound with mode 0. Thinking
     * cards use 1 and analysis cards use 2.
     */
    public final void addStemView(Context context, Exercise exercise) {
        TaskIdeaReferenceBean bean = new TaskIdeaReferenceBean();
        bean.setContent(exercise.stem);
        bean.setExplain_append(exercise.getStem_file());
        TaskPracticeView taskPracticeView = new TaskPracticeView(context);
        taskPracticeView.setOnItemClickListener(this);
        taskPracticeView.bind(bean, 0);
        ll_container.addView(taskPracticeView);
    }

    /**
     * Asks for confirmation before recording again. Confirming opens the audio recorder, and
     * cancelling leaves the existing answer untouched.
     */
    public final void showReAnswerDialog() {
        MediaInfoDialog mediaInfoDialog = MediaInfoDialog.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.is_answer_again));
        bundle.putString("subtitle", getString(R.string.answer_again_subtitle));
        bundle.putString("cancel", getString(R.string.audio_record_cancel_qx));
        bundle.putString("submit", getString(R.string.answer_again));
        mediaInfoDialog.setArguments(bundle);
        mediaInfoDialog.setSubmitClickListener(new MediaInfoDialog.SubmitClickListener() {
            @Override
            public void submitClick() {
                showAnswerAudioDialog();
            }

            @Override
            public void cancelClick() {

            }
        });
        mediaInfoDialog.show(getFragmentManager(), "MediaInfoDialog");
    }

    /**
     * Step level 0 yields at most one titled card built from the flat text and file list, and it
     * is added only if at least one of them is non-empty. Step level 1 yields one divider and one
     * card per non-null entry in new_step_explain. Any other level adds nothing.
     */
    public final void addThinkingViews(Context context, Exercise exercise) {
        if (exercise.getStep_level() == 0) {
            String step_explanation_str = exercise.getStep_explanation_str();
            List<AccessoriesFileBean> step_explain_file = exercise.getStep_explain_file();
            if (!TextUtils.isEmpty(step_explanation_str) || !ListUtils.isEmptyList(step_explain_file)) {
                addDivider(context);
                TaskIdeaReferenceBean bean = new TaskIdeaReferenceBean();
                bean.setTitle("思路点拨");
                bean.setContent(step_explanation_str);
                bean.setLevel(1);
                bean.setExplain_append(step_explain_file);
                TaskPracticeView taskPracticeView = new TaskPracticeView(context);
                taskPracticeView.setOnItemClickListener(this);
                taskPracticeView.bind(bean, 1);
                ll_container.addView(taskPracticeView);
            }
        } else if (exercise.getStep_level() == 1 && exercise.getNew_step_explain() != null) {
            if (exercise.getNew_step_explain().size() != 0) {
                for (TaskIdeaReferenceBean bean : exercise.getNew_step_explain()) {
                    if (bean != null) {
                        addDivider(context);
                        TaskPracticeView taskPracticeView = new TaskPracticeView(context);
                        taskPracticeView.setOnItemClickListener(this);
                        taskPracticeView.bind(bean, 1);
                        ll_container.addView(taskPracticeView);
                    }
                }
            }
        }
    }

    /**
     * This fragment is passed in as the answer-type listener, the attachment listener and the bind
     * context, so every answer-mode button on the panel calls back into the on...AnswerClick
     * methods below.
     */
    public final void addAnswerView(Context context, WorkConfigBean workConfig, Exercise exercise) {
        addDivider(context);
        TaskPracticeAnswerView taskPracticeAnswerView = new TaskPracticeAnswerView(context);
        taskPracticeAnswerView.setAnswerTypeListener(this);
        taskPracticeAnswerView.setOnItemClickListener(this);
        taskPracticeAnswerView.bindExercise(workConfig, exercise, this);
        ll_container.addView(taskPracticeAnswerView);
    }

    /**
     * Only explain level 1 is handled, giving one divider and card per non-null entry. Other
     * levels, or a null or empty list, add no analysis.
     */
    public final void addAnalysisViews(Context context, Exercise exercise) {
        if (exercise.getExplain_level() == 1 && exercise.getNew_explain() != null) {
            if (exercise.getNew_explain().size() != 0) {
                for (TaskIdeaReferenceBean bean : exercise.getNew_explain()) {
                    if (bean != null) {
                        addDivider(context);
                        TaskPracticeView taskPracticeView = new TaskPracticeView(context);
                        taskPracticeView.setOnItemClickListener(this);
                        taskPracticeView.bind(bean, 2);
                        ll_container.addView(taskPracticeView);
                    }
                }
            }
        }
    }

    @Override
    public void onVideoAnswerClick() {
        // The dialog is attached to the activity by hand once, when it is created. Showing is
        // skipped when the fragment has no fragment manager, for example after it has been
        // detached.
        if (videoSubmitDialog == null) {
            videoSubmitDialog = new VideoSubmitDialog();
            videoSubmitDialog.onAttach(activity);
        }
        if (getFragmentManager() != null) {
            videoSubmitDialog.show(getFragmentManager(), "videoSubmitDialog");
        }
    }

    @Override
    public void onTextAnswerClick() {
        // Text, image, text-and-image and file answers are shown by the host activity. With any
        // other host activity, these clicks do nothing.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null && fragmentActivity instanceof TaskPracticeBookActivity) {
            ((TaskPracticeBookActivity) fragmentActivity).showTextSubmitDialog();
        }
    }

    @Override
    public void onImageAnswerClick() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null && fragmentActivity instanceof TaskPracticeBookActivity) {
            ((TaskPracticeBookActivity) fragmentActivity).showPicSubmitDialog();
        }
    }

    @Override
    public void onCanvasAnswerClick() {
        // Loads this exercise's saved drawings into the shared PictureAnswerManager, or an empty
        // list when it has none, so data left from another question is replaced. It also records
        // the question id that onDoodleDataEvent and onPictureDataEvent check before opening the
        // canvas.
        if (exercise == null)
            return;
        ArrayList<TempSaveData> pictureData = exercise.getPictureData();
        if (!ListUtils.isEmptyList(pictureData)) {
            PictureAnswerManager.INSTANCE.setTempSaveData(pictureData);
        } else {
            PictureAnswerManager.INSTANCE.setTempSaveData(new ArrayList<>());
        }
        PictureAnswerManager.INSTANCE.setQuestionId(exercise.question_id);
        FileOpenHelper.INSTANCE.open("", activity, true, "我的作业", true);
    }

    @Override
    public void onAudioAnswerClick() {
        // With no stored answer the recorder opens directly; once onTaskAnswerEvent has stored
        // one, the user must confirm re-answering first.
        if (exercise.getTaskAnswerBean() == null) {
            showAnswerAudioDialog();
        } else {
            showReAnswerDialog();
        }
    }

    public final void showAnswerAudioDialog() {
        if (answerAudioDialog == null) {
            answerAudioDialog = new AnswerAudioDialog();
            answerAudioDialog.onAttach(activity);
        }
        if (getFragmentManager() != null) {
            answerAudioDialog.show(getFragmentManager(), "answerAudioDialog");
        }
    }

    @Override
    public void onTextImageAnswerClick() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null && fragmentActivity instanceof TaskPracticeBookActivity) {
            ((TaskPracticeBookActivity) fragmentActivity).showTextAndPicSubmitDialog();
        }
    }

    @Override
    public void onAttachmentAnswerClick() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null && fragmentActivity instanceof TaskPracticeBookActivity) {
            ((TaskPracticeBookActivity) fragmentActivity).showFileSubmitDialog();
        }
    }

    /**
     * Attachment taps from the stem, hint, analysis and answer views all end up here.
     */
    @Override
    public void onAttachmentClick(AccessoriesFileBean fileBean) {
        AttachmentOpener.openAccessory(activity, fileBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoodleDataEvent(DoodleData doodleData) {
        // Turns canvas output into one PictureAnswerDetailBean per entry. Null or empty data, or
        // data for another question, changes nothing, and the manager is then not cleared.
        List<SingleDataToServer> data = doodleData.getData();
        // TextUtils.equals also treats two nulls as equal. For example, if fragments for questions
        // A and B are both registered and the canvas was opened from B, both receive the event but
        // only B converts it.
        if (!ListUtils.isEmptyList(data) && TextUtils.equals(PictureAnswerManager.INSTANCE.getQuestionId(), questionId)) {
            List<BaseBean> doodleDataToServer=new ArrayList<>();

            for (SingleDataToServer datum : data) {
                PictureAnswerDetailBean pictureAnswerDetailBean = new PictureAnswerDetailBean();
                ArrayList<PictureAnswerPartBean> pictureAnswerDetailBeans = new ArrayList<>();
                List<DoodleStickerData> answer_part = datum.getAnswer_part();
                String answer_pic = datum.getAnswer_pic();
                // Each sticker becomes one part bean, and its four corner points are copied field
                // by field into the per-corner bean types.
                for (DoodleStickerData doodleStickerData : answer_part) {
                    PictureAnswerPartBean pictureAnswerBean = new PictureAnswerPartBean();
                    PictureCoordinatesBean coordinates = new PictureCoordinatesBean();
                    String content = doodleStickerData.getContent();
                    String fileContent = doodleStickerData.getFileContent();
                    String mediaDuration = doodleStickerData.getMediaDuration();

                    PointData coordinatesBean = doodleStickerData.getCoordinates();
                    BottomLocation bottom_left = coordinatesBean.getBottom_left();
                    BottomLocation bottom_right = coordinatesBean.getBottom_right();
                    BottomLocation top_left = coordinatesBean.getTop_left();
                    BottomLocation top_right = coordinatesBean.getTop_right();
                    BottomLeftBean bottomLeftBean = new BottomLeftBean();
                    bottomLeftBean.setX(bottom_left.getX());
                    bottomLeftBean.setY(bottom_left.getY());
                    BottomRightBean bottomRightBean = new BottomRightBean();
                    bottomRightBean.setX(bottom_right.getX());
                    bottomRightBean.setY(bottom_right.getY());
                    TopLeftBean topLeftBean = new TopLeftBean();
                    topLeftBean.setX(top_left.getX());
                    topLeftBean.setY(top_left.getY());
                    TopRightBean topRightBean = new TopRightBean();
                    topRightBean.setX(top_right.getX());
                    topRightBean.setY(top_right.getY());
                    coordinates.setBottom_left(bottomLeftBean);
                    coordinates.setBottom_right(bottomRightBean);
                    coordinates.setTop_left(topLeftBean);
                    coordinates.setTop_right(topRightBean);
                    pictureAnswerBean.setType(doodleStickerData.getType());
                    pictureAnswerBean.setContent(content);
                    // The sticker content is stored both as the content and as the media id.
                    pictureAnswerBean.setMedia_id(content);
                    pictureAnswerBean.setDuration(mediaDuration);
                    pictureAnswerBean.setFileLocalPath(fileContent);
                    pictureAnswerBean.setCoordinates(coordinates);
                    pictureAnswerDetailBeans.add(pictureAnswerBean);
                }
                pictureAnswerDetailBean.setAnswer_part(pictureAnswerDetailBeans);
                pictureAnswerDetailBean.setAnswer_pic(answer_pic);
                doodleDataToServer.add(pictureAnswerDetailBean);
            }

            // The manager's drawings are read back before clear() so that onCanvasAnswerClick can
            // restore them the next time the canvas is opened for this exercise.
            PictureAnswerManager pictureAnswerManager = PictureAnswerManager.INSTANCE;
            ArrayList<TempSaveData> tempSaveDataList = pictureAnswerManager.getTempSaveData();
            exercise.setPictureData(tempSaveDataList);
            exercise.setDoodleDataToServer(doodleDataToServer);
            //清空画布答案数据
            pictureAnswerManager.clear();
            //刷新答题状态
            refreshAnswerView();
        }
    }

    /**
     * 刷新答题状态
     */
    public final void refreshAnswerView() {
        // Rebinds only the first TaskPracticeAnswerView child with the current exercise.
        // addAnswerView adds just one, so the loop stops there.
        for (int i = 0; i < ll_container.getChildCount(); i++) {
            View childView = ll_container.getChildAt(i);
            if (childView instanceof TaskPracticeAnswerView) {
                ((TaskPracticeAnswerView) childView).bindExercise(workConfig, exercise, this);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskAnswerEvent(TaskAnswerEvent event) {
        // A null answer is ignored. A non-null one is stored on the exercise, so the next audio
        // click shows the re-answer prompt. No question id is compared here, so each registered
        // fragment applies the event to its own exercise.
        TaskAnswerBean eventTaskAnswerBean = event.taskAnswerBean;
        if (eventTaskAnswerBean != null) {
            exercise.setTaskAnswerBean(eventTaskAnswerBean);
            refreshAnswerView();
        }
    }

    /**
     * Accepts font size events without acting on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskRefreshEvent(FontSizeEvent fontSizeEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPictureDataEvent(PictureSaveEvent pictureSaveEvent) {
        // The event's payload is read but not used; the drawings are taken from the manager
        // instead.
        pictureSaveEvent.getData();
        PictureAnswerManager pictureAnswerManager = PictureAnswerManager.INSTANCE;
        // Unlike onDoodleDataEvent, this handler keeps the manager's data and does not clear it;
        // it only copies the drawings onto the matching exercise.
        if (pictureAnswerManager.getQuestionId().equals(this.questionId)) {
            ArrayList<TempSaveData> tempSaveDataList = pictureAnswerManager.getTempSaveData();
            exercise.setPictureData(tempSaveDataList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering to a destroyed fragment, and the check skips
        // the call when the fragment was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
