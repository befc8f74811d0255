/*
 * Runs one homework question: it fetches the work configuration, then the question and its
 * materials, and shows the materials in a top pager and the answer in a bottom pager, split by a
 * SplitView. Loading is a strict chain: loadWorkConfig, then loadPracticeList, then
 * bindPracticeData, filterSingleQuestion and setupPagers. After that, the bottom pager's adapter
 * supplies the exercise list that the timer, flag, draft paper and answer card read. While
 * working, the learner can flag the question, attach files or cropped photos through lazily
 * created dialogs, and submit. Submitting saves answers with doExercise, runs checkSubmit one
 * second later with one retry, and then submitRecord opens the report. paperArgument and
 * bookArgument come from the launching intent and are filled in as responses arrive, while
 * EventBus carries pager-scroll and video-answer events back to this screen.
 */
package com.dalrotia.practice.activity.shenlun.mock;

import com.dalrotia.upload.UploadConfig;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.picture.constant.DoodleFileType;
import com.dalrotia.picture.util.FileUtils;
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.MockShenLunAnswerCardAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.TaskBookBottomPagerAdapter;
import com.dalrotia.practice.adapter.zuoye.FileSubmitGridAdapter;
import com.dalrotia.practice.adapter.zuoye.TextPicSubmitGridAdapter;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEBookPracticeRes;
import com.dalrotia.practice.bean.task.WorkConfigBean;
import com.dalrotia.practice.event.PracticeMovieAnswerEvent;
import com.dalrotia.practice.event.ViewPagerScrollEvent;
import com.dalrotia.practice.widget.ExitDialog;
import com.dalrotia.practice.widget.SplitView;
import com.dalrotia.view.widget.CountUpTextView;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.dalrotia.view.widget.pageindicator.CircleIndicator;
import com.ui.libui.dialog.FileSubmitDialog;
import com.ui.libui.dialog.PicSubmitDialog;
import com.ui.libui.dialog.TextAndPicSubmitDialog;
import com.ui.libui.dialog.TextSubmitDialog;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;
import com.ui.libui.pageindicator.mine.DalrotiaMagicIndicator;
import com.ui.libui.timerview.ETimerView;
import com.zhaoss.weixinrecorded.util.VideoManager;
import com.zzhoujay.richtext.RichText;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import rationale.PermissionRationale;

import app.util.ListUtils;
import app.util.FileUtil;
import app.util.ToastUtil;

import app.photo.PhotoPicker;

import app.navigation.ActivityLauncher;

import app.navigation2.ActivityNavigator;
import app.navigation2.DoodleFileIcons;
import app.navigation2.ExerciseUtils;

import app.core.UserSession;
import app.core.VideoPlayHelper;

import app.account.DelayHandler;

import app.json.JsonUtils;

import app.upload.UploadCallback;

import app.answercard.ShenLunSubmitCardDialog;

import practice.dialog.ConfirmPopupDialog;

import bus.ActivityLifecycleHelper;

import study.StudyStatusEvent;

import network.callback.JsonApiCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the loading state, the data behind both pagers and the dialogs, which are created on first
 * use; the base-class hooks getLayout, initData, initView and initListener set the screen up.
 */
public class TaskPracticeBookActivity extends EBaseActivity {
    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.top_indicator)
    public DalrotiaMagicIndicator topIndicator;
    @BindView(R2.id.top_view_pager)
    public ViewPagerFixed topViewPager;
    @BindView(3905)
    public ETimerView timerView;
    @BindView(R2.id.font_size_ll)
    public LinearLayout font_size_ll;
    @BindView(R2.id.downloadLl)
    public LinearLayout downloadLl;
    @BindView(R2.id.learn_bottom)
    public LinearLayout learnBottom;
    @BindView(R2.id.tv_shenlun_hint)
    public TextView tvShenLunHint;
    @BindView(R2.id.learn_flag)
    public ImageView learnFlag;  // 标记图标
    @BindView(R2.id.learn_countUpTextView)
    public CountUpTextView learnCountUpTextView;
    @BindView(R2.id.learn_currentPosition)
    public TextView learnCurrentPosition;  // 当前答题进度
    @BindView(R2.id.bottom_indicator)
    public CircleIndicator bottomIndicator;
    @BindView(R2.id.bottom_view_pager)
    public ViewPagerFixed bottomViewPager;
    @BindView(R2.id.split)
    public SplitView split;
    @BindView(R2.id.error_view)
    public EViewErrorView errorView;
    @BindView(R2.id.rl_handler)
    public RelativeLayout rlHandler;
    @BindView(R2.id.ll_split_top)
    public LinearLayout llSplitTop;
    @BindView(R2.id.tikuBottom)
    public LinearLayout tikuBottom;
    /**
     * Set only by a successful loadWorkConfig response. It stays null until then, which makes
     * getHomeworkType return 1, and it is passed as it is to the bottom pager adapter.
     */
    public WorkConfigBean workConfig;

    /**
     * Allows one delayed retry of checkSubmit. submitPaper sets it true, RetrySubmitTask sets it
     * false before retrying, and SubmitCallback.onFailed retries only while it is true.
     */
    public boolean isReady = true;
    /**
     * Becomes true once doExercise has saved the answers; from then on submitPaper skips the save
     * and goes straight to the check.
     */
    public boolean isSubmitting = false; // 是否正在提交试卷
    public long startTimeMillis = -1L;
    public long pausedTimeMillis = -1L;
    public long resumeTimeMillis = -1L;
    public long stopTimeMillis = -1L;
    /**
     * A list built in setupPagers and handed to the bottom adapter; the back-press check reads
     * this field, while other code reads the adapter's list through getExercises.
     */
    public ArrayList<Exercise> exercises;
    public DoPaperArgument paperArgument;  // 用来传给申论的提交参数
    public DoBookArgument bookArgument;  // 当前做题材料信息
    public ZhuGuanEBookPracticeRes.ListBean currentListBean;  // 题目信息
    public String workId;
    /**
     * Set in loadPracticeList only when score_standard has at least one entry; checkBeforeSubmit
     * uses it to decide whether the confirm dialog may appear.
     */
    public boolean hasScoreStandard; // 当前题目是否有评分标准
    public TaskBookBottomPagerAdapter bottomPagerAdapter;
    public ExitDialog exitDialog;
    public ShenLunSubmitCardDialog answerCardDialog;
    public ConfirmPopupDialog confirmSubmitDialog; // 提示弹窗
    public FileSubmitDialog fileSubmitDialog;   // 添加文件弹窗
    public PicSubmitDialog picSubmitDialog;   // 添加图片弹窗
    public TextSubmitDialog textSubmitDialog;   // 添加文本弹窗
    public TextAndPicSubmitDialog textAndPicSubmitDialog;   // 添加文字和图片的弹窗

    // 临时保存用户数据
    public int savedModeValue;
    public int savedStatusValue;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_task_practice_book;
    }

    @Override
    public void initData() {
        // 获取临时保存的数据
        savedModeValue = UserSession.getOrigin();
        savedStatusValue = UserSession.getChannelOrDefault();
        // Both arguments come from the launching intent. bookArgument must be present, because its
        // work id is read right away and is used by every request.
        paperArgument = (DoPaperArgument) getIntent().getSerializableExtra("shenlun_practice_arguments");
        // 获取材料参数
        bookArgument = (DoBookArgument) getIntent().getSerializableExtra("book_practice_arguments");
        workId = bookArgument.getWorkId();

        // The timer starts before any question is loaded; ticks that arrive before the bottom
        // pager has an adapter find no current exercise and are ignored.
        initTimer();
        loadData();
    }

    public final void initTimer() {
        learnCountUpTextView.setOnTickListener(new CountUpTextView.OnTickListener() {
            @Override
            public void onTick(long time) {
                onTimerTick(time);
            }
        });
        learnCountUpTextView.startTimer();
    }

    @Override
    public void initListener() {
        // The check keeps a repeated initListener from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bottomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reads the adapter's list, not the field, and passes its size as the total shown
                // in the progress text.
                ArrayList<Exercise> exercises = getExercises();
                if (exercises != null && exercises.size() > 0) {
                    Exercise mExercise = exercises.get(position);
                    updateQuestionHeader(mExercise, exercises.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Each tick adds one to the current exercise's duration, so time is kept per question and
     * follows the page being shown. For example, a duration of 999 becomes 1000 on the next tick,
     * and from then on the max-value text replaces the count.
     */
    private void onTimerTick(long tick) {
        Exercise exercise = getCurrentExercise();
        if (exercise == null) return;
        exercise.duration++;
        if (exercise.duration > 999) {
            learnCountUpTextView.setText(getString(R.string.exercise_per_question_consume_time_max_value));
        } else {
            learnCountUpTextView.setText(getString(R.string.exercise_per_question_consume_time_value, exercise.duration));
        }
        learnCountUpTextView.setTextColor(getResources().getColor(R.color.exercise_c7d829b));
    }

    @Override
    public void initView() {
        // 适配加载视频和显示富文本
        if (VideoManager.getInstance().getToken() == null) {
            VideoPlayHelper.fetchMediaToken();
        }
        RichText.initCacheDir(this.getApplicationContext());
        // The timer view and the font-size and download controls are hidden, and
        // showBottomLearnBar swaps the other bottom bar for the learn bar.
        timerView.setVisibility(View.GONE);
        font_size_ll.setVisibility(View.GONE);
        downloadLl.setVisibility(View.GONE);

        resetSplitIcon();
        applyTopIndicatorColor();
        initBottomIndicator();
        applyHintColor();
        initFlagIcon();
        showBottomLearnBar();
    }

    public final void loadData() {
        loadWorkConfig();
    }

    public final void loadWorkConfig() {
        // The loading dialog opened here stays up through loadPracticeList and is closed either by
        // that request's response or by a failure on the way.
        showLoadingDialog();
        callEnqueue(getAltApiService().getTssWorkInfo(bookArgument.getWorkId()), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                dismissLoadingDialog();
                showError(code);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                // Only code 0 with parseable data moves on. A null parse shows error 3 and any
                // other code is shown as it is, each with a retry that reruns loadData.
                if (code == 0) {
                    WorkConfigBean workConfigBean = JsonUtils.fromJson(data, WorkConfigBean.class);
                    if (workConfigBean != null) {
                        workConfig = workConfigBean;
                        loadPracticeList();
                    } else {
                        dismissLoadingDialog();
                        showError(3);
                    }
                } else {
                    dismissLoadingDialog();
                    showError(code);
                }
            }
        });
    }

    public final void resetSplitIcon() {
        // Returns early when the split view has no handle button, so only the icon of an existing
        // handle is replaced.
        if (split.handleButton == null) return;
        split.handleButton.setImageResource(R.mipmap.exercise_btn_slide);
    }

    public final void applyTopIndicatorColor() {
        if (topIndicator != null) {
            topIndicator.indicatorColor = getResources().getColor(UserSession.getSkinMainColor());
        }
    }

    public final void initBottomIndicator() {
        if (bottomIndicator != null) {
            bottomIndicator.selectedDrawable = getResources().getDrawable(R.drawable.shape_circle_point_select);
        }
    }

    /**
     * 简答题输入框提示字体颜色
     */
    public final void applyHintColor() {
        if (tvShenLunHint != null) {
            tvShenLunHint.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        }
    }

    /**
     * 初始化标记图标
     */
    public final void initFlagIcon() {
        learnFlag.setImageResource(R.drawable.selector_flag_activated);
    }

    public void showBottomLearnBar() {
        tikuBottom.setVisibility(View.GONE);
        learnBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the cropped photo from PhotoPicker.handleCropResult. Homework type 3 adds it to the
     * text-and-picture dialog and type 2 adds it to the picture dialog; other types drop it. The
     * matching dialog must already exist, since these fields are assigned only by the show
     * methods.
     */
    public PhotoPicker.OnPhotoSelectedListener imageCaptureCallback = new PhotoPicker.OnPhotoSelectedListener() {

        @Override
        public void onPhotoSelected(File photoFile) {
            TextPicSubmitGridAdapter.PicItem picItem = new TextPicSubmitGridAdapter.PicItem(photoFile, false);
            if (getHomeworkType() == 3) {
                textAndPicSubmitDialog.textPicSubmitGridAdapter.addPic(picItem);
                textAndPicSubmitDialog.textPicSubmitGridAdapter.notifyDataSetChanged();
            } else if (getHomeworkType() == 2) {
                picSubmitDialog.textPicSubmitGridAdapter.addPic(picItem);
                picSubmitDialog.textPicSubmitGridAdapter.notifyDataSetChanged();
            }
        }

    };

    /**
     * 加载做题
     */
    public final void loadPracticeList() {
        // Requests the practice question for this book entry and work id. The first list item
        // becomes currentListBean, and the response's record id is later used by the flag, check
        // and submit requests.
        callEnqueue(getAltApiService().getPracticeQuestion(UserSession.getUserId(), bookArgument.getPractice_id(),
                bookArgument.getBookCateId(), bookArgument.getBookCateLevel(), UserSession.getExamId(), 1, UserSession.getChannelOrDefault(), bookArgument.getWorkId()), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                dismissLoadingDialog();
                showError(code);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                dismissLoadingDialog();
                if (code == 0) {
                    final ZhuGuanEBookPracticeRes zhuGuanEBookQuestionRes = JsonUtils.fromJson(data, ZhuGuanEBookPracticeRes.class);
                    // A missing response, a missing or empty list, or a null first item each show
                    // error 3.
                    if (zhuGuanEBookQuestionRes == null || zhuGuanEBookQuestionRes.getList() == null || zhuGuanEBookQuestionRes.getList().size() <= 0) {
                        showError(3);
                    } else {
                        List<ZhuGuanEBookPracticeRes.ListBean> list = zhuGuanEBookQuestionRes.getList();
                        if (list.get(0) != null) {
                            // 获取当前题目信息
                            currentListBean = zhuGuanEBookQuestionRes.getList().get(0);

                            errorView.setVisibility(View.GONE);
                            // Completes paperArgument: the name from the rubric, the record id
                            // from the response, the book origin and the practice id as paper id.
                            // cancelFlag, checkSubmit, submitRecord and the answer card later read
                            // these values.
                            paperArgument.setPaperName(currentListBean.getRubric());
                            paperArgument.setRecord_id(zhuGuanEBookQuestionRes.getRecord_id());
                            paperArgument.setOrgin(PaperOrigin.BOOK.getValue());
                            paperArgument.setPaperId(bookArgument.getPractice_id());
                            title.setText(currentListBean.getRubric());
                            hasScoreStandard = (currentListBean.getScore_standard() != null && currentListBean.getScore_standard().size() > 0);
                            // 加载做题数据
                            bindPracticeData(zhuGuanEBookQuestionRes, currentListBean);
                        } else {
                            showError(3);
                        }
                    }
                } else {
                    showError(code);
                }
            }
        });
    }

    /**
     * 绑定加载全部的数据
     *
     * @param zhuGuanEBookQuestionRes 接口返回的做题数据
     * @param currentListBean         单个题目详情
     */
    public final void bindPracticeData(ZhuGuanEBookPracticeRes zhuGuanEBookQuestionRes, ZhuGuanEBookPracticeRes.ListBean currentListBean) {
        // 重组数据
        MaterialExercise materialExercise = new MaterialExercise();
        // Joins the question's material_referred list with the response's materials by id. Each
        // match takes its id and index from the reference and its content and file from the
        // material, in reference order. For example, references B then A against materials A, B, C
        // give two entries, B then A. If either list is empty, the material list stays empty.
        ArrayList<MaterialContentBean> materialContentBeanList = new ArrayList<>();
        List<ZhuGuanEBookPracticeRes.MaterialsBean> materials = zhuGuanEBookQuestionRes.getMaterials();
        List<ZhuGuanEBookPracticeRes.ListBean.MaterialReferredBean> material_referred = currentListBean.getMaterial_referred();
        if (!ListUtils.isEmptyList(materials) && !ListUtils.isEmptyList(material_referred)) {
            for (ZhuGuanEBookPracticeRes.ListBean.MaterialReferredBean materialReferredBean : material_referred) {
                for (ZhuGuanEBookPracticeRes.MaterialsBean materialsBean : materials) {
                    if (materialReferredBean.getId().equals(materialsBean.getId())) {
                        MaterialContentBean materialContentBean = new MaterialContentBean();
                        materialContentBean.setId(materialReferredBean.getId());
                        materialContentBean.setIndex(materialReferredBean.getIndex());
                        materialContentBean.setContent(materialsBean.getContent());
                        materialContentBean.setMaterial_file(materialsBean.getMaterial_file());
                        materialContentBeanList.add(materialContentBean);
                    }
                }
            }
        }
        materialExercise.setMultiMaterialContent(materialContentBeanList);

        // Builds one Exercise from currentListBean, copying the stem, score, word limit, score
        // standards, explanations and the homework type from getHomeworkType.
        ArrayList<Exercise> exerciseList = new ArrayList<>();
        Exercise exercise = new Exercise();
        exercise.knowledge_expand = currentListBean.getKnowledge_expand();
        exercise.explain_media_ids = currentListBean.getExplain_media_ids();
        exercise.question_id = currentListBean.getQuestion_id();
        exercise.type = currentListBean.getType();
        exercise.form = currentListBean.getForm();
        exercise.stem = currentListBean.getStem();
        exercise.setStem_source(currentListBean.getStem_source());
        exercise.score = currentListBean.getScore();
        exercise.material_num_type = currentListBean.getMaterial_num_type();
        exercise.rubric = currentListBean.getRubric();
        exercise.score_section = (ArrayList) currentListBean.getScore_standard();
        exercise.maxAllowInputCharCount = currentListBean.getWord_limit();
        exercise.setStem_file(currentListBean.getStem_file());
        exercise.setStep_explain_file(currentListBean.getStep_explain_file());
        exercise.analysis = currentListBean.getAnalysis();
        exercise.setStep_explanation(currentListBean.getStep_explanation());
        exercise.setStep_level(currentListBean.getStep_level());
        exercise.setNew_step_explain(currentListBean.getNew_step_explain());
        exercise.setExplain_level(currentListBean.getExplain_level());
        exercise.setNew_explain(currentListBean.getNew_explain());
        exercise.setHomework_type(getHomeworkType());

        exerciseList.add(exercise);


        materialExercise.setExercises(exerciseList);


        if (exerciseList.size() > 0) {
            // Order matters: filterSingleQuestion trims the list before setupPagers builds the
            // pagers, and loadBlock needs the bottom adapter that setupPagers sets.
            filterSingleQuestion(materialExercise);
            setupPagers(materialExercise);
            // 获取模块名字
            loadBlock(paperArgument.getBlockId());
        } else {
            showError(1);
        }

    }

    /**
     * 过滤出单个，某些材料题有多个需要把不是当前题目的截走
     *
     * @param materialExercise 材料题数据
     */
    public final void filterSingleQuestion(MaterialExercise materialExercise) {
        // Keeps only the first exercise whose question_id equals the current question's, refreshes
        // its word limit and score standards, and numbers it 1 so the answer card maps it to pager
        // index 0. If none matches, the list becomes empty and setupPagers builds no pagers.
        if (currentListBean == null) return;
        ArrayList<Exercise> temp = new ArrayList<>();
        for (Exercise exercise : materialExercise.getExercises()) {
            if (exercise.question_id != null && exercise.question_id.equals(currentListBean.getQuestion_id())) {
                exercise.maxAllowInputCharCount = currentListBean.getWord_limit();
                exercise.score_section = (ArrayList) currentListBean.getScore_standard();
                exercise.question_number = 1;
                temp.add(exercise);
                break;
            }
        }

        materialExercise.setExercises(temp);
    }

    public final void setupPagers(MaterialExercise materialExercise) {
        ArrayList<Exercise> exerciseList = materialExercise.getExercises();
        // Fills a new list with the same exercise objects, so a duration or flag changed on an
        // exercise is seen through both this field and the adapter.
        exercises = new ArrayList<>();
        exercises.addAll(exerciseList);
        split.setVisibility(View.VISIBLE);
        if (!ListUtils.isEmptyList(exercises)) {
            // Material type "0" shrinks the material pane to a 0.001 split ratio and hides its
            // header and drag handle; any other value gives the material pane 0.4 of the split and
            // shows both. invalidate redraws the split with the new ratio.
            if ("0".equals(exercises.get(0).material_num_type)) {
                llSplitTop.setVisibility(View.GONE);
                rlHandler.setVisibility(View.GONE);
                split.setSplitRatio(0.001f);
                split.invalidate();
            } else {
                llSplitTop.setVisibility(View.VISIBLE);
                rlHandler.setVisibility(View.VISIBLE);
                split.setSplitRatio(0.4f);
                split.invalidate();
            }
        }
        // With no exercise left after filtering, no pager gets an adapter. getExercises then
        // returns an empty list, and timer ticks and flag toggling find no current exercise.
        if (materialExercise.getExercises().isEmpty()) return;

        TopPagerAdapter topPagerAdapter = new TopPagerAdapter(getSupportFragmentManager(), materialExercise.getMultiMaterialContent(), workId);
        topViewPager.setAdapter(topPagerAdapter);
        topIndicator.bindViewPager(topViewPager);

        bottomPagerAdapter = new TaskBookBottomPagerAdapter(getSupportFragmentManager(), exercises, workId, workConfig);
        bottomViewPager.setAdapter(bottomPagerAdapter);
        bottomIndicator.setViewPager(bottomViewPager);
        // The dot indicator is hidden when there is exactly one exercise, which is the case
        // whenever filterSingleQuestion keeps a match.
        if (materialExercise.getExercises() != null && materialExercise.getExercises().size() == 1) {
            bottomIndicator.setVisibility(View.GONE);
        }
    }

    public final ArrayList<Exercise> getExercises() {
        // Returns a new empty list when the pager or its adapter is missing, so callers before
        // setupPagers get a size of zero rather than an exception.
        ArrayList<Exercise> exercises = new ArrayList<>();
        if (bottomViewPager != null && bottomViewPager.getAdapter() != null) {
            TaskBookBottomPagerAdapter adapter = (TaskBookBottomPagerAdapter) bottomViewPager.getAdapter();
            exercises = adapter.getExercises();
        }
        return exercises;
    }

    /**
     * 返回当前正在显示位置的题目
     *
     * @return 当前题目，没有题目时为 null
     */
    public Exercise getCurrentExercise() {
        ArrayList<Exercise> exercises = getExercises();
        if (exercises != null && exercises.size() > 0) {
            // The index comes from the bottom pager, so the timer, the flag and the draft paper
            // all follow whichever page is showing.
            int currentItem = bottomViewPager.getCurrentItem();
            return exercises.get(currentItem);
        }
        return null;
    }

    public final void requestRecordPermissions() {
        // Asks for audio, storage-management and camera permissions together. startRecord runs
        // only when every one is granted; a partial grant does nothing.
        PermissionRequester.with(activity)
                .permission(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean isAllGranted) {
                        if (!isAllGranted) return;
                        startRecord();
                    }
                });
    }

    /**
     * 文件提交窗口
     */
    public void showFileSubmitDialog() {
        // Each submit dialog is created on first use and reused afterwards; the photo and file
        // callbacks write into these same instances.
        if (fileSubmitDialog == null) {
            fileSubmitDialog = new FileSubmitDialog(this);
        }
        fileSubmitDialog.show();
    }

    /**
     * 图片提交窗口
     */
    public void showPicSubmitDialog() {
        if (picSubmitDialog == null) {
            picSubmitDialog = new PicSubmitDialog(this);
        }
        picSubmitDialog.show();
    }

    /**
     * 文字和图片提交窗口
     */
    public void showTextAndPicSubmitDialog() {
        if (textAndPicSubmitDialog == null) {
            textAndPicSubmitDialog = new TextAndPicSubmitDialog(this);
        }
        textAndPicSubmitDialog.show();
    }

    /**
     * 文字框窗口
     */
    public void showTextSubmitDialog() {
        if (textSubmitDialog == null) {
            textSubmitDialog = new TextSubmitDialog(this);
        }
        textSubmitDialog.show();
    }

    /**
     * 处理选择的文件
     */
    public final void onFileSelected(Intent data) {
        // Does nothing unless the file dialog and its grid adapter exist. The picked uri is turned
        // into a file whose type chooses the icon, and the item reaches the grid only if
        // uploadFile succeeds.
        if (fileSubmitDialog != null && fileSubmitDialog.fileSubmitGridAdapter != null) {
            File file = FileUtil.uriToFile(this, data.getData());
            DoodleFileType fileType = FileUtils.getFileType(file.getAbsolutePath());
            FileSubmitGridAdapter.SubmitFile fileItem = new FileSubmitGridAdapter.SubmitFile();
            fileItem.iconRes = DoodleFileIcons.getFileIconRes(fileType);
            fileItem.name = file.getName();
            fileItem.type = fileType;
            fileItem.file = file;
            uploadFile(fileItem);
        }
    }

    /**
     * 上传文件，成功后加入文件提交列表
     */
    public final void uploadFile(final FileSubmitGridAdapter.SubmitFile fileItem) {
        // A file that fails the size check is refused with a toast and never uploaded. Both upload
        // callbacks switch to the UI thread because they close the loading dialog and change the
        // grid. On success the item is marked selected and its path becomes the returned path
        // prefixed with UploadConfig.STATIC_URL; on error nothing is added.
        if (FileUtils.isSizeAllowed(fileItem.file.getAbsolutePath())) {
            showLoadingDialog();
            app.navigation2.FileUtils.uploadFileByExtension(fileItem.file.getAbsolutePath(), new UploadCallback() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onError(String message) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtil.showToast("上传失败，请重新选择");
                        }
                    });
                }

                @Override
                public void onSuccess(final String path) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            fileItem.selected = true;
                            fileItem.path = UploadConfig.STATIC_URL + path;
                            fileSubmitDialog.fileSubmitGridAdapter.addItem(fileItem);
                            fileSubmitDialog.fileSubmitGridAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        } else {
            ToastUtil.showToast(getResources().getString(R.string.fileSizeSmallThan50));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The pick and photo branches require RESULT_OK. The crop branch passes the result
            // code on to PhotoPicker. Any exception is printed and dropped, so a failed pick or crop
            // leaves the screen as it was.
            if (requestCode == 9162 && resultCode == RESULT_OK) {
                if (data == null) return;
                PhotoPicker.getInstance().cropImage(data.getData());
            } else if (requestCode == 6709) {
                if (data == null) return;
                PhotoPicker.getInstance().handleCropResult(resultCode, data, imageCaptureCallback);
            } else if (requestCode == 10001 && resultCode == RESULT_OK) {
                // 拍照完成后裁剪照片
                Uri uri = Uri.fromFile(new File(PhotoPicker.getInstance().photoPath));
                PhotoPicker.getInstance().cropImage(uri);
            } else if (requestCode == 10004) {
                // This branch does not check the result code; onFileSelected still returns early
                // when no file dialog has been opened.
                onFileSelected(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R2.id.back, R2.id.draft_paper_ll, R2.id.font_size_ll,
            R2.id.learn_flagRl, R2.id.learn_answerCardRl,
            4092})
    public void onClick(View v) {
        // Routes clicks by view id; the back button uses the same exit logic as the system back
        // key.
        int viewId = v.getId();
        if (viewId == R.id.back) {
            onBackPressedSupport();
        } else if (viewId == R.id.draft_paper_ll) {
            openDraftPaper();
        } else if (viewId == R.id.font_size_ll) {
            // 弹出字体大小弹窗
            ActivityNavigator.showFontSizeDialog(this);
        } else if (viewId == R.id.learn_flagRl) {
            toggleFlag();
        } else if (viewId == R.id.learn_answerCardRl) {
            showAnswerCard();
        }
    }

    /**
     * 打开草稿纸
     */
    public final void openDraftPaper() {
        // Opens the draft paper with the current exercise's own stroke and undo path lists;
        // nothing happens before a question is loaded.
        Exercise exercise = getCurrentExercise();
        if (exercise != null) {
            ActivityNavigator.startExerciseDraftPaper(activity, exercise.paths, exercise.undoPaths);
        }
    }

    /**
     * 切换题目标记状态
     */
    public final void toggleFlag() {
        // Flagging is local only, while unflagging goes through the server first. The exercise and
        // the icon change only after cancelSign returns code 0; a failure or a non-zero code
        // leaves the flag set and shows a toast.
        Exercise exercise = getCurrentExercise();
        if (exercise == null) return;
        if (exercise.isFlagged()) {
            cancelFlag(exercise);
        } else {
            setFlag(exercise);
        }
    }

    public final void setFlag(Exercise exercise) {
        exercise.setFlagged(true);
        learnFlag.setActivated(true);
    }

    public final void cancelFlag(final Exercise exercise) {
        showLoadingDialog();
        // Identifies the flag by user, question id, and the record id and origin set in
        // loadPracticeList.
        callEnqueue(getAltApiService().cancelSign(UserSession.getUserId(),
                exercise.question_id,
                paperArgument.getRecord_id(),
                paperArgument.getOrgin()), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                dismissLoadingDialog();
                ToastUtil.showToast(getString(R.string.exercise_cancel_flag_failed));
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                dismissLoadingDialog();
                if (code == 0) {
                    exercise.setFlagged(false);
                    learnFlag.setActivated(false);
                } else {
                    ToastUtil.showToast(getString(R.string.exercise_cancel_flag_failed));
                }
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // The exit dialog appears only when the first exercise has type 9; other types, or no
        // loaded exercises, fall back to the normal back behaviour. The dialog is created once and
        // its three buttons are rebound on each press: stay, leave without submitting, or submit
        // through submitPaper with isAutoSubmit true.
        if (!ListUtils.isEmptyList(exercises)) {
            Exercise exercise = exercises.get(0);
            int exerciseT = exercise.type;
            if (exerciseT == 9) {
                // 显示退出确认的对话框
                if (exitDialog == null) {
                    exitDialog = new ExitDialog(activity);
                }
                exitDialog.setButtonTextColor(activity.getResources().getColor(R.color.skin_main_color));
                exitDialog.setCancelButton("暂不退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
                exitDialog.setExitButton("直接退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                        finish();
                    }
                });
                exitDialog.setSubmitButton("提交作业并退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                        submitPaper(true);
                    }
                });
                exitDialog.show();
            } else {
                super.onBackPressedSupport();
            }
        } else {
            super.onBackPressedSupport();
        }


    }

    @Override
    public void onDestroy() {
        // Releases the RichText cache, drops the EventBus registration so no events reach a
        // destroyed screen, and stops the count-up timer.
        super.onDestroy();
        RichText.recycle();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        releaseCountUp();
    }

    public final void releaseCountUp() {
        if (learnCountUpTextView != null) {
            learnCountUpTextView.stopTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Writes back the origin and channel captured in initData, so requests made from here use
        // this screen's values even if another screen changed them meanwhile.
        UserSession.setOrigin(savedModeValue);
        UserSession.setChannel(savedStatusValue);
    }

    /**
     * 显示答题卡弹窗
     */
    public final void showAnswerCard() {
        // The dialog is built once with the exercise list of that moment and then reused; its
        // listeners and submit text are refreshed each time it opens.
        if (answerCardDialog == null) {
            answerCardDialog = new ShenLunSubmitCardDialog(this, paperArgument.getPaperName(), getExercises());
        }
        answerCardDialog.setOnItemClickListener(new MockShenLunAnswerCardAdapter.OnItemClickListener() {
            @Override
            public void onExerciseClick(Exercise exercise) {
                answerCardDialog.dismiss();
                ViewPagerScrollEvent viewPagerScrollEvent = new ViewPagerScrollEvent();
                // question_number is 1-based, so number 1 maps to index 0. The move travels
                // through EventBus to onViewPagerScroll on the main thread.
                viewPagerScrollEvent.setTargetIndex(exercise.question_number - 1);
                EventBus.getDefault().post(viewPagerScrollEvent);
            }
        });
        answerCardDialog.setOnSubmitPaperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBeforeSubmit();
            }
        });
        updateSubmitHint();
        answerCardDialog.show();
    }

    public final void checkBeforeSubmit() {
        // The confirm dialog is shown only when the question has score standards and
        // ExerciseUtils.hasNeedsHfjgSection reports a match for the loaded exercises; every other
        // case submits directly with isAutoSubmit false.
        if (hasScoreStandard) {
            boolean hasNeedsHfjgSection = ExerciseUtils.hasNeedsHfjgSection(getExercises());
            if (hasNeedsHfjgSection) {
                showConfirmSubmitDialog();
            } else {
                submitPaper(false);
            }
        } else {
            submitPaper(false);
        }
    }

    public final void showConfirmSubmitDialog() {
        // A new dialog is made on each call. Confirming runs finishPaper to open the
        // ZhuGuanEBookHfjg screen, closes both dialogs if they are showing, and finishes this
        // screen.
        confirmSubmitDialog = new ConfirmPopupDialog(this, getExercises());
        confirmSubmitDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPaper();
                if (confirmSubmitDialog != null && confirmSubmitDialog.isShowing()) {
                    confirmSubmitDialog.dismiss();
                }
                if (answerCardDialog != null && answerCardDialog.isShowing()) {
                    answerCardDialog.dismiss();
                }
                finish();
            }
        });
        confirmSubmitDialog.show();
    }

    /**
     * Submission has two phases. The first call saves the answers with doExercise, and
     * PaperSaveCallback schedules the check. Once isSubmitting is true, a repeated call skips the
     * save and checks directly. isReady is reset to true in both cases so the check gets one
     * retry.
     */
    public void submitPaper(Boolean isAutoSubmit) {
        if (isSubmitting) {
            isReady = true;
            submitPaperInternal(isAutoSubmit);
        } else {
            isReady = true;
            showLoadingDialog();
            String recordJson = ExerciseUtils.buildZhuGuanRecordJson(true, getExercises(), bookArgument, paperArgument);
            callEnqueue(getAltApiService().doExercise(recordJson, UserSession.getChannelOrDefault()), new PaperSaveCallback(this, isAutoSubmit));
        }
    }

    public final void submitPaperInternal(Boolean isAutoSubmit) {
        // A manual submit needs the answer card, because the question ids come from it. An auto
        // submit from the exit dialog builds the card here if it was never opened. The ids are
        // joined with commas for checkSubmit.
        if (answerCardDialog == null && !isAutoSubmit) {
            return;
        }
        showLoadingDialog();
        if (answerCardDialog == null) {
            answerCardDialog = new ShenLunSubmitCardDialog(activity, paperArgument.getPaperName(), getExercises());
        }
        String questionIds = ExerciseUtils.joinWithComma(answerCardDialog.getQuestionIds());
        callEnqueue(getAltApiService().checkSubmit(paperArgument.getRecord_id(),
                paperArgument.getOrgin(),
                questionIds, 1), new SubmitCallback(this, isAutoSubmit));
    }

    public final void finishPaper() {
        // Sets the total question count from the loaded exercises before passing both arguments
        // and the list to the next screen.
        paperArgument.setPaperQuestionsTotalCount(getExercises().size());
        ActivityNavigator.startZhuGuanEBookHfjg(this, bookArgument, paperArgument, getExercises(), false, null);
    }

    public final void updateSubmitHint() {
        if (hasScoreStandard) {
            boolean hasNeedsHfjgSection = ExerciseUtils.hasNeedsHfjgSection(getExercises());
            if (hasNeedsHfjgSection) {
                answerCardDialog.setSubmitText(getString(R.string.exercise_check_question));
            } else {
                answerCardDialog.setSubmitText(getString(R.string.exercise_check_question));
            }
        } else {
            answerCardDialog.setSubmitText(getString(R.string.exercise_check_question));
        }
    }

    /**
     * 根据当前显示的题目更新标题和做题进度
     *
     * @param string 模块 id
     */
    public final void loadBlock(String string) {

        // Shows the header for the exercise at the current bottom page when that index is within
        // the list; called once after setupPagers.
        ArrayList<Exercise> exercises = getExercises();
        int currentItem = bottomViewPager.getCurrentItem();
        if (exercises.size() > currentItem) {
            Exercise exercise = exercises.get(currentItem);
            updateQuestionHeader(exercise, exercises.size());
        }
    }

    /**
     * 更新材料题标题信息
     *
     * @param exercise  当前的题目
     * @param totalSize 当前题目所在的总题数
     */
    public void updateQuestionHeader(final Exercise exercise, int totalSize) {
        // block_name replaces the title only when it is non-empty; otherwise the rubric set in
        // loadPracticeList stays.
        if (!TextUtils.isEmpty(exercise.block_name)) {
            title.setText(exercise.block_name);
        }
        updateQuestionPosition(exercise, totalSize);
    }

    /**
     * 更新做题进度
     *
     * @param exercise  当前的题目
     * @param totalSize 当前题目所在的总题数
     */
    public void updateQuestionPosition(final Exercise exercise, int totalSize) {
        // The position shown is fixed at 1 of totalSize, which matches the single question
        // numbered 1. The flag icon's activated state is then synced with the exercise.
        learnCurrentPosition.setText(getString(R.string.exercise_practice_current_position, 1, totalSize));
        learnFlag.setActivated(exercise.isFlagged());
    }

    /**
     * 接收一条消息来确认当前的viewPager的index
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewPagerScroll(ViewPagerScrollEvent event) {
        // Ignores the event if the pager is not bound; otherwise it jumps to the requested index.
        if (bottomViewPager != null) {
            bottomViewPager.setCurrentItem(event.getTargetIndex());
        }
    }

    /**
     * 收到视频作答事件后申请录音等权限
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMovieAnswer(PracticeMovieAnswerEvent event) {
        // Recording starts only after all three permissions asked for in requestRecordPermissions
        // are granted.
        requestRecordPermissions();
    }

    /**
     * 执行提交请求记录接口
     */
    public void submitRecord() {
        // Finalizes the record for this work, sending the record id, channel, the book's exercise
        // category, 1 or 0 for isTask, the work id, the package id and the bc id. On code 0 it
        // posts StudyStatusEvent(3), resets practice state, opens the report built from the answer
        // card's question ids, closes and clears the card and finishes this activity. Otherwise
        // the server message is shown.
        callEnqueue(getAltApiService().submitPracticeV3(paperArgument.getRecord_id(), UserSession.getChannelOrDefault(), bookArgument.getExerCate(), bookArgument.isTask() ? 1 : 0, bookArgument.getWorkId(), bookArgument.getHomework_pkg_id(), bookArgument.getBc_id()), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                dismissLoadingDialog();
                ToastUtil.showToast(message);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                dismissLoadingDialog();
                if (code == 0) {
                    EventBus.getDefault().post(new StudyStatusEvent(3));
                    // 更新状态
                    ActivityNavigator.resetPracticeState();
                    ActivityLauncher.openZhuGuanReport(TaskPracticeBookActivity.this,
                            ExerciseUtils.buildScoreReportArgument(bookArgument, paperArgument, answerCardDialog.getQuestionIds()), 0);
                    if (answerCardDialog != null && answerCardDialog.isShowing()) {
                        answerCardDialog.dismiss();
                        answerCardDialog = null;
                    }
                    ActivityLifecycleHelper.finishActivity(TaskPracticeBookActivity.class);
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    public void showError(int errorCode) {
        // Shows the error view with a back button that uses the exit logic and a retry that reruns
        // the whole loadData chain.
        errorView.setVisibility(View.VISIBLE);
        EEmptyViewConfig config = new EEmptyViewConfig.Builder()
                .setBackVisible(true)
                .setBackClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressedSupport();
                    }
                })
                .setErrorCode(errorCode)
                .setRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                })
                .build();
        errorView.setConfig(config);
    }

    public final int getHomeworkType() {
        // Types 2 through 7 pass through, while a missing config or any other value gives 1. For
        // example, 5 returns 5 and 8 returns 1.
        int homeworkType = 1;
        if (workConfig == null) return homeworkType;
        switch (workConfig.getHomework_type()) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                homeworkType = workConfig.getHomework_type();
                break;
            default:
                homeworkType = 1;
                break;
        }
        return homeworkType;
    }

    /**
     * Handles the doExercise save. On code 0 it marks the activity as submitting and, 1000 ms
     * later on DelayHandler, runs DelayedSubmitTask while the loading dialog stays open. A failure
     * or any other code closes the dialog and shows the message, leaving isSubmitting false so the
     * next submit saves again.
     */
    private final static class PaperSaveCallback extends JsonApiCallback {
        private final TaskPracticeBookActivity activity;
        private final Boolean isAutoSubmit;

        PaperSaveCallback(TaskPracticeBookActivity activity, Boolean isAutoSubmit) {
            this.activity = activity;
            this.isAutoSubmit = isAutoSubmit;
        }

        @Override
        public void onFailed(int code, String desc) {
            super.onFailed(code, desc);
            activity.dismissLoadingDialog();
            ToastUtil.showToast(desc);
        }

        @Override
        public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
            if (code == 0) {
                activity.isSubmitting = true;
                DelayHandler.getInstance().postDelayedOnce(new DelayedSubmitTask(this), 1000);
            } else {
                activity.dismissLoadingDialog();
                ToastUtil.showToast(message);
            }
        }
    }

    /**
     * Runs the check phase with the isAutoSubmit value carried over from the save callback.
     */
    private final static class DelayedSubmitTask implements Runnable {
        private final PaperSaveCallback callback;

        DelayedSubmitTask(PaperSaveCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.activity.submitPaperInternal(callback.isAutoSubmit);
        }
    }

    /**
     * Handles checkSubmit. Code 0 moves on to submitRecord. A network failure or code 10003 is
     * retried once: the first time isReady is true, so RetrySubmitTask runs 1000 ms later. The
     * retry clears isReady, so a second failure closes the loading dialog and shows the message.
     * Any other code is shown at once.
     */
    private final static class SubmitCallback extends JsonApiCallback {
        private final TaskPracticeBookActivity activity;
        private final Boolean isAutoSubmit;

        SubmitCallback(TaskPracticeBookActivity activity, Boolean isAutoSubmit) {
            this.activity = activity;
            this.isAutoSubmit = isAutoSubmit;
        }

        @Override
        public void onFailed(int code, String desc) {
            super.onFailed(code, desc);
            if (activity.isReady) {
                // 说明是第一次请求出现问题，则延迟1秒后再重试
                DelayHandler.getInstance().postDelayedOnce(new RetrySubmitTask(this), 1000);
            } else {
                activity.dismissLoadingDialog();
                ToastUtil.showToast(desc);
            }
        }

        @Override
        public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
            if (code == 0) activity.submitRecord();
            else {
                if (code == 10003) onFailed(code, message);
                else {
                    activity.dismissLoadingDialog();
                    ToastUtil.showToast(message);
                }
            }
        }
    }

    /**
     * Clears isReady before repeating the check so this retry is the last one; submitPaper sets it
     * true again for the next attempt.
     */
    private final static class RetrySubmitTask implements Runnable {
        private final SubmitCallback callback;

        RetrySubmitTask(SubmitCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.activity.isReady = false;
            callback.activity.submitPaperInternal(callback.isAutoSubmit);
        }
    }
}
