/*
 * Runs one subjective question from an e-book exercise on top of the mock essay practice screen,
 * reusing its split material and answer layout. Setup goes from the intent's book arguments to a
 * server request, then through parseData, showMaterialExercise, bindExerciseRecords and
 * loadMaterial. loadMaterial installs the pager adapters that getExercises later reads from. Typed
 * input is stored locally under a five-part key and restored on load, while doodle answers arrive
 * as main-thread bus events into doodleAnswers. Submission chains a save (doExercise), a delayed
 * checkSubmit with at most one automatic retry per submission, and submitPracticeV3, after which
 * the report opens and ActivityLifecycleHelper.finishAll is called for this class.
 */
package com.dalrotia.books.activity;

import android.text.TextUtils;
import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.picture.entity.BottomLocation;
import com.dalrotia.picture.entity.DoodleData;
import com.dalrotia.picture.entity.DoodleStickerData;
import com.dalrotia.picture.entity.PointData;
import com.dalrotia.picture.entity.SingleDataToServer;
import com.dalrotia.picture.util.PictureAnswerManager;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunPracticeActivity;
import com.dalrotia.practice.adapter.shenlun.TopPagerAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.ZhuGuanBookMockBottomPagerAdapter;
import com.dalrotia.practice.bean.BaseBean;
import com.dalrotia.practice.bean.BottomLeftBean;
import com.dalrotia.practice.bean.BottomRightBean;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.bean.PictureAnswerDetailBean;
import com.dalrotia.practice.bean.PictureAnswerPartBean;
import com.dalrotia.practice.bean.PictureCoordinatesBean;
import com.dalrotia.practice.bean.TopLeftBean;
import com.dalrotia.practice.bean.TopRightBean;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEBookPracticeRes;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEbookPracticeUserInput;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEbookPracticeUserInput_;
import com.dalrotia.practice.widget.ExitDialog;

import app.util.ListUtils;
import app.util.ToastUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.navigation2.ActivityNavigator;
import app.navigation2.ExerciseUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import network.callback.JsonApiCallback;

import practice.dialog.ConfirmPopupDialog;

import app.answercard.MockAnswerCardDialog;

import study.StudyStatusEvent;

import app.core.UserSession;

import app.navigation.ActivityLauncher;

import app.json.JsonUtils;

import bus.ActivityLifecycleHelper;

import app.account.BoxManager;

import app.account.DelayHandler;

/**
 * 申论主观题电子书练习页，以模考页为父类
 */
public class ZhuGuanEBookPracticeActivity extends MockShenLunPracticeActivity {

    /**
     * Installed by loadMaterial; getExercises reads the exercises back through the bottom pager's
     * adapter, which is this same object.
     */
    public ZhuGuanBookMockBottomPagerAdapter bottomAdapter;
    /**
     * Read from the intent in onVoiceInputViewInit. It supplies the practice id, category, level
     * and work id to the question request, the saved-input key and the submit calls, so it must be
     * set before requestPaperQuestions runs.
     */
    public DoBookArgument bookArgument;
    /**
     * Copy of the book argument's work id, handed to both pager adapters in loadMaterial.
     */
    public String workId2;

    /**
     * Set in parseData when the question's score standard list is non-empty; submitOrConfirm needs
     * it before it can show the confirm dialog.
     */
    public boolean hasScoreStandard;//是否有评分标准

    //涂鸦作答数据
    public List<BaseBean> doodleAnswers;
    /**
     * Working copy of the single exercise, rebuilt by loadMaterial. The back-press check and the
     * doodle handler read its first element; the local list of the same name in
     * showMaterialExercise is a separate object.
     */
    public ArrayList<Exercise> exercises;
    /**
     * Reset to true on every submitPractice call and cleared by RetryRunnable, so a failed or
     * 10003 checkSubmit is retried once per submission.
     */
    public boolean retryable = true;// 是否可以重试
    /**
     * Set by SubmitCallback once doExercise succeeds; later submissions then skip the save and go
     * straight to uploadAnswers.
     */
    public boolean answersSaved = false;//是否保存过答案
    /**
     * First entry of the response list, filled by parseData. The saved-input key, the word limit
     * and the score standard all come from it.
     */
    public ZhuGuanEBookPracticeRes.ListBean currentQuestion;//当前题目

    /**
     * Created on the first back press that has doodle data and then reused; its three button
     * listeners are set again each time it is shown.
     */
    public ExitDialog exitDialog;//退出弹窗

    /**
     * Reads the DoBookArgument passed under the book_practice_arguments extra. The extra must be
     * present, since getWorkId is called on the result directly.
     */
    @Override
    public void onVoiceInputViewInit() {
        bookArgument = (DoBookArgument) getIntent().getSerializableExtra("book_practice_arguments");
        workId2 = bookArgument.getWorkId();
    }

    /**
     * Replaces the inherited timer with a per-question counter: every tick goes to
     * updateTikuTimer.
     */
    @Override
    public void initLearnTimerCountUp() {
        countUpTextView.setOnTickListener(this::updateTikuTimer);
        countUpTextView.startTimer();
    }

    //每题计时
    private void updateTikuTimer(long second) {
        // Adds one per tick to the current exercise's own duration rather than using the second
        // value passed in, so each question keeps its own time; with no current exercise the tick
        // is dropped.
        Exercise exercise = getCurrentExercise();
        if (null == exercise) {
            return;
        }
        exercise.duration++;
        // Above 999 the label switches to the fixed max-value string. For example, duration 1000
        // shows that string, while 999 shows the formatted count.
        if (exercise.duration > 999) {
            countUpTextView.setText(getString(R.string.exercise_per_question_consume_time_max_value));
        } else {
            countUpTextView.setText(getString(R.string.exercise_per_question_consume_time_value, exercise.duration));
        }
        countUpTextView.setTextColor(getResources().getColor(R.color.exercise_c7d829b));
    }

    @Override
    public void releaseResources() {
        // The null check covers release before the counter view exists; stopping it ends further
        // calls to updateTikuTimer.
        if (null != countUpTextView) {
            countUpTextView.stopTimer();
        }
    }

    @Override
    public void requestPaperQuestions() {
        showLoadingDialog();
        // Requests the book question with the practice id, book category and level, exam id and
        // work id from bookArgument and the session.
        callEnqueue(getAltApiService().getPracticeQuestion(UserSession.getUserId(), bookArgument.getPractice_id(), bookArgument.getBookCateId(), bookArgument.getBookCateLevel(), UserSession.getExamId(), 1, UserSession.getChannelOrDefault(), bookArgument.getWorkId()), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                dismissLoadingDialog();
                // A transport failure shows the server's code; a reply with a non-zero code or an
                // empty body falls through to showError(1) below.
                showError(code);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
                // Hides any previous error view before checking the reply, so a retried load that
                // succeeds clears it.
                errorView.setVisibility(View.GONE);
                if (0 == code && !TextUtils.isEmpty(data)) {
                    dismissLoadingDialog();
                    parseData(data);
                } else {
                    dismissLoadingDialog();
                    showError(1);
                }
            }
        });
    }

    public final void parseData(String data) {
        ZhuGuanEBookPracticeRes res = JsonUtils.fromJson(data, ZhuGuanEBookPracticeRes.class);
        // Only the first question of the response is used; a null response, a null list or an
        // empty list shows error 1.
        if (null == res || null == res.getList() || res.getList().size() <= 0) {
            dismissLoadingDialog();
            showError(1);
            return;
        }
        currentQuestion = res.getList().get(0);
        // paperArgument is inherited. It takes the question's rubric as the paper name, the record
        // id later used for saved input and checkSubmit, the BOOK origin, and the practice id as
        // paper id.
        if (null != paperArgument && null != currentQuestion) {
            paperArgument.setPaperName(currentQuestion.getRubric());
            paperArgument.setRecord_id(res.getRecord_id());
            paperArgument.setOrgin(PaperOrigin.BOOK.getValue());
            paperArgument.setPaperId(bookArgument.getPractice_id());
            // True only when score_standard is non-null and holds at least one entry.
            hasScoreStandard = null != currentQuestion.getScore_standard() && currentQuestion.getScore_standard().size() > 0 ? true : false;
            showMaterialExercise(res, currentQuestion);
        } else {
            dismissLoadingDialog();
            showError(1);
        }
    }

    /**
     * Builds the MaterialExercise for the pagers: materials first, then one Exercise, then
     * bindExerciseRecords, loadMaterial and selectBlock in that order. loadMaterial needs the
     * filtered list, and selectBlock needs the bottom pager's adapter.
     */
    public final void showMaterialExercise(ZhuGuanEBookPracticeRes res, ZhuGuanEBookPracticeRes.ListBean questionBean) {
        MaterialExercise materialExercise = new MaterialExercise();
        //材料
        ArrayList<MaterialContentBean> contentBeanArrayList = new ArrayList<>();
        List<ZhuGuanEBookPracticeRes.MaterialsBean> materials = res.getMaterials();
        List<ZhuGuanEBookPracticeRes.ListBean.MaterialReferredBean> material_referred = questionBean.getMaterial_referred();
        // Materials are joined by id in the order the question refers to them: the index comes
        // from the reference, and the content and file come from the material. For example,
        // references [B, A] against materials [A, B] give entries B then A. A reference with no
        // matching material adds nothing, and two materials sharing an id add two entries.
        if (!ListUtils.isEmptyList(materials) && !ListUtils.isEmptyList(material_referred)) {
            for (ZhuGuanEBookPracticeRes.ListBean.MaterialReferredBean referredBean : material_referred) {
                for (ZhuGuanEBookPracticeRes.MaterialsBean materialsBean : materials) {
                    if (referredBean.getId().equals(materialsBean.getId())) {
                        MaterialContentBean bean = new MaterialContentBean();
                        bean.setId(referredBean.getId());
                        bean.setIndex(referredBean.getIndex());
                        bean.setContent(materialsBean.getContent());
                        bean.setMaterial_file(materialsBean.getMaterial_file());
                        contentBeanArrayList.add(bean);
                    }
                }
            }
        }
        materialExercise.setMultiMaterialContent(contentBeanArrayList);

        //答案
        ArrayList<Exercise> exercises = new ArrayList<>();
        // The single Exercise copies the question fields one to one; the word limit and score
        // standard set here are set again in bindExerciseRecords.
        Exercise exercise = new Exercise();
        exercise.knowledge_expand = questionBean.getKnowledge_expand();
        exercise.explain_media_ids = questionBean.getExplain_media_ids();
        exercise.question_id = questionBean.getQuestion_id();
        exercise.type = questionBean.getType();//题目类型
        exercise.form = questionBean.getForm();//题目形式
        exercise.stem = questionBean.getStem();//题干
        exercise.setStem_source(questionBean.getStem_source());//题干出处
        exercise.score = questionBean.getScore();//总分
        exercise.material_num_type = questionBean.getMaterial_num_type();//0不需要材料
        exercise.rubric = questionBean.getRubric();//标题
        exercise.score_section = (ArrayList) questionBean.getScore_standard();//评分细则
        exercise.maxAllowInputCharCount = questionBean.getWord_limit();//字数限制
        exercise.setStem_file(questionBean.getStem_file());

        // 解析：解析音频文件
        exercise.setExplain_a_file(questionBean.getStep_explain_file());
        //解析：文本解析
        exercise.analysis = questionBean.getAnalysis();
        // 解析：分步解析
        exercise.setStep_explanation(questionBean.getStep_explanation());
        exercises.add(exercise);//每个res都只有一道题
        materialExercise.setExercises(exercises);
        if (exercises.size() > 0) {
            //绑定做题记录
            bindExerciseRecords(materialExercise);
            // Must follow bindExerciseRecords so the pagers receive the filtered exercise with its
            // restored input.
            loadMaterial(materialExercise);
            // This class's selectBlock does not use the block id; the call only refreshes the
            // position header.
            selectBlock(paperArgument.getBlockId());
        } else {
            showError(1);
        }
    }


//======================================做题逻辑======================================

    @Override
    public boolean isAtLastPage() {
        // Always reports not-last for this single-question page.
        return false;
    }

    @Override
    public void startCountdown() {
        // Hides the mock exam countdown instead of starting one; timing here is the per-question
        // count-up.
        etTimeViewForMock.setVisibility(View.GONE);
    }

    @Override
    public void submitOrConfirm() {
        // The confirm dialog appears only when the question has a score standard and
        // ExerciseUtils.hasNeedsHfjgSection finds a matching section in the current exercises.
        // Every other case submits directly with isSubmitAll false.
        if (hasScoreStandard) {
            if (ExerciseUtils.hasNeedsHfjgSection(getExercises())) {
                showSubmitConfirm();
            } else {
                submitPractice(false);
            }
        } else {
            submitPractice(false);
        }
    }

    @Override
    public void showSubmitConfirm() {
        confirmSubmitDialog = new ConfirmPopupDialog(ZhuGuanEBookPracticeActivity.this, getExercises());
        confirmSubmitDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm starts the hfjg page first, then dismisses both dialogs and finishes, so
                // the result screen is launched before this one closes.
                jumpToResult();
                if (null != confirmSubmitDialog && confirmSubmitDialog.isShowing()) {
                    confirmSubmitDialog.dismiss();
                }
                if (null != answerCardDialog && answerCardDialog.isShowing()) {
                    answerCardDialog.dismiss();
                }
                finish();
            }
        });

        confirmSubmitDialog.show();
    }

    @Override
    public void selectBlock(String partId) {
        // Ignores partId and uses the bottom pager's current page. The size check skips the update
        // when getExercises is empty, for example before the adapters exist.
        ArrayList<Exercise> exercises = getExercises();
        int index = bottomViewPager.getCurrentItem();
        if (exercises.size() > index) {
            Exercise exercise = exercises.get(index);
            updateQuestionPosition(exercise, exercises.size());
        }
    }

    @Override
    public void updateTikuPosition(Exercise exercise, int size) {
        // question_number is set to 1 by bindExerciseRecords, so with one exercise the header
        // reads 1 and /1; the mark icon and label follow the flagged state.
        tvDoCountForMockCurrent.setText(String.valueOf(exercise.question_number));
        tvDoCountForMockTotal.setText(MessageFormat.format("/{0}", size));
        ivMarkForMock.setActivated(exercise.isFlagged());
        tvMarkForMock.setText(exercise.isFlagged() ? "已标记" : "标记");
    }

    @Override
    public void initAnswerCardSubmitText() {
        // All three branches pass the same string resource, so the card's submit label is the
        // check-question text whatever the score standard.
        if (hasScoreStandard) {
            if (ExerciseUtils.hasNeedsHfjgSection(getExercises())) {
                answerCardDialog.setSubmitText(getString(R.string.exercise_check_question));
            } else {
                answerCardDialog.setSubmitText(getString(R.string.exercise_check_question));
            }
        } else {
            answerCardDialog.setSubmitText(getString(R.string.exercise_check_question));
        }
    }

    @Override
    public void jumpToResult() {
        // The total is the size of getExercises: 1 once the adapter holds the single exercise, 0
        // before that.
        paperArgument.setPaperQuestionsTotalCount(getExercises().size());//设置题量
        ActivityNavigator.startZhuGuanEBookHfjg(this, bookArgument, paperArgument, getExercises(), false, null);
    }

    /**
     * isSubmitAll travels through SubmitCallback into uploadAnswers, where it arrives as
     * needReport.
     */
    public void submitPractice(Boolean isSubmitAll) {
        if (answersSaved) {//答案已保存时直接上传
            retryable = true;
            uploadAnswers(isSubmitAll);
        } else {
            retryable = true;
            showLoadingDialog();
            // The record JSON builder receives the exercises with doodleAnswers attached by
            // getExercises, together with both argument objects.
            callEnqueue(getAltApiService().doExercise(ExerciseUtils.buildZhuGuanRecordJson(true,getExercises(), bookArgument, paperArgument), UserSession.getChannelOrDefault()), new SubmitCallback(this, isSubmitAll));
        }
    }

    // 上传答案
    public final void uploadAnswers(Boolean needReport) {
        // With no answer card and needReport false, it returns before any request. When needReport
        // is true, a card is created just to supply the question ids.
        if (null == answerCardDialog && !needReport) {
            return;
        }
        showLoadingDialog();
        if (null == answerCardDialog) {
            answerCardDialog = new MockAnswerCardDialog(activity, paperArgument.getPaperName(), getExercises());
        }
        // Question ids are joined with commas; RetryCallback then chooses between submitHomework,
        // one delayed retry or a toast.
        callEnqueue(getAltApiService().checkSubmit(paperArgument.getRecord_id(), paperArgument.getOrgin(), ExerciseUtils.joinWithComma(answerCardDialog.getQuestionIds()), 1), new RetryCallback(this, needReport));
    }

    public void submitHomework() {
        // Final step, reached only from RetryCallback after checkSubmit returns code 0; the task
        // flag is sent as 1 or 0 from bookArgument.isTask.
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
                if (0 == code) {
                    // On success the study-status event is posted before navigation. The report
                    // argument uses the answer card's question ids, so the card must still exist
                    // here; it is dismissed and cleared only afterwards.
                    EventBus.getDefault().post(new StudyStatusEvent(3));
                    ActivityNavigator.resetPracticeState();
                    ActivityLauncher.openZhuGuanReport(ZhuGuanEBookPracticeActivity.this, ExerciseUtils.buildScoreReportArgument(bookArgument, paperArgument, answerCardDialog.getQuestionIds()), 0);
                    if (null != answerCardDialog && answerCardDialog.isShowing()) {//dismiss 答题卡
                        answerCardDialog.dismiss();
                        answerCardDialog = null;
                    }
                    // Closes this screen, with ActivityLifecycleHelper.finishAll receiving this
                    // class as its target.
                    ActivityLifecycleHelper.finishAll(ZhuGuanEBookPracticeActivity.class);
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });
    }

    @Override
    public void loadMaterial(MaterialExercise materialExercise) {
        // Copies the exercises into the field, then sizes the split. Material type "0" hides the
        // material pane and handle and sets the ratio to 0.001, so the answer pane takes nearly
        // all the space; any other value shows them at 0.4.
        ArrayList<Exercise> exerciseArrayList = materialExercise.getExercises();
        exercises = new ArrayList<>();
        exercises.addAll(exerciseArrayList);
        split.setVisibility(View.VISIBLE);
        if (!ListUtils.isEmptyList(exercises)) {
            if ("0".equals(exercises.get(0).material_num_type)) {
                llSplitTop.setVisibility(View.GONE);
                rlHandler.setVisibility(View.GONE);
                split.setSplitRatio(0.001f);
            } else {
                llSplitTop.setVisibility(View.VISIBLE);
                rlHandler.setVisibility(View.VISIBLE);
                split.setSplitRatio(0.4f);
            }
        }
        // An empty exercise list, for example after bindExerciseRecords found no match, returns
        // here. The pagers are then left without adapters and getExercises stays empty.
        if (materialExercise.getExercises().isEmpty()) {
            return;
        }
        TopPagerAdapter topPagerAdapter = new TopPagerAdapter(getSupportFragmentManager(), materialExercise.getMultiMaterialContent(), workId2);
        topViewPager.setAdapter(topPagerAdapter);
        topIndicator.bindViewPager(topViewPager);
        bottomAdapter = new ZhuGuanBookMockBottomPagerAdapter(getSupportFragmentManager(), exercises, workId2);
        bottomViewPager.setAdapter(bottomAdapter);
        bottomIndicator.setViewPager(bottomViewPager);
        // Exactly one exercise, the usual case here, hides the bottom indicator.
        if (null != materialExercise.getExercises() && 1 == materialExercise.getExercises().size()) {//只有一道题时隐藏底部指示器
            bottomIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindExerciseRecords(MaterialExercise exerciseList) {//绑定做题记录
        // Keeps only the exercise whose question_id equals the current question's, numbers it 1,
        // reapplies the limits and restores any saved input JSON; break stops at the first match.
        // If currentQuestion is null, the list is left as given.
        ArrayList<Exercise> newExercise = new ArrayList<>();
        if (null == currentQuestion) {
            return;
        }
        for (Exercise exercise : exerciseList.getExercises()) {
            if (null != exercise.question_id && exercise.question_id.equals(currentQuestion.getQuestion_id())) {
                exercise.maxAllowInputCharCount = currentQuestion.getWord_limit();
                exercise.score_section = (ArrayList) currentQuestion.getScore_standard();
                exercise.question_number = 1;
                // Restored input uses the same five-part key that saveExercise writes, so it
                // relies on parseData having already set the record id.
                String json = getSavedUserInput();
                if (!TextUtils.isEmpty(json)) {
                    exercise.setMyInput(json);
                }
                newExercise.add(exercise);
                break;
            }
        }
        exerciseList.setExercises(newExercise);
    }

    public final String getSavedUserInput() {
        // Looks up stored input by user, exam, practice id, record id and question id. It returns
        // the first hit's input, or null when any argument object is missing or nothing is stored.
        String userInput = null;
        if (bookArgument != null && paperArgument != null && currentQuestion != null) {
            List<ZhuGuanEbookPracticeUserInput> list = BoxManager.getInstance().findAllByFiveStrings(ZhuGuanEbookPracticeUserInput.class, ZhuGuanEbookPracticeUserInput_.userId, UserSession.getUserId(),
                    ZhuGuanEbookPracticeUserInput_.examId, UserSession.getExamId(),
                    ZhuGuanEbookPracticeUserInput_.bookId, bookArgument.getPractice_id(),
                    ZhuGuanEbookPracticeUserInput_.recordId, paperArgument.getRecord_id(),
                    ZhuGuanEbookPracticeUserInput_.questionId, currentQuestion.getQuestion_id());
            if (list != null && list.size() > 0) {
                ZhuGuanEbookPracticeUserInput doBookUserInput = list.get(0);
                userInput = doBookUserInput.getUserInput();
            }
        }
        return userInput;
    }

    @Override
    public void saveExercise(Exercise currentExercise) {
        // Writes under the same five values that getSavedUserInput reads, with
        // replaceWithFiveFilters doing the store. Nothing is saved before parseData sets
        // currentQuestion.
        if (null != bookArgument && null != paperArgument && null != currentQuestion) {
            ZhuGuanEbookPracticeUserInput bookUserInput = new ZhuGuanEbookPracticeUserInput(UserSession.getUserId(), UserSession.getExamId(), bookArgument.getPractice_id(), paperArgument.getRecord_id(), currentQuestion.getQuestion_id(), currentExercise.getMyInput());
            BoxManager.getInstance().replaceWithFiveFilters(bookUserInput, ZhuGuanEbookPracticeUserInput.class, ZhuGuanEbookPracticeUserInput_.userId, UserSession.getUserId(),
                    ZhuGuanEbookPracticeUserInput_.examId, UserSession.getExamId(),
                    ZhuGuanEbookPracticeUserInput_.bookId, bookArgument.getPractice_id(),
                    ZhuGuanEbookPracticeUserInput_.recordId, paperArgument.getRecord_id(),
                    ZhuGuanEbookPracticeUserInput_.questionId, currentQuestion.getQuestion_id());
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The exit choice dialog appears only for type 9 exercises that already hold doodle data;
        // any other case uses the parent's back handling.
        if (!ListUtils.isEmptyList(exercises) && 9 == exercises.get(0).type && null != exercises.get(0).getDoodleDataToServer()) {


            if (null == exitDialog) {
                exitDialog = new ExitDialog(activity);
            }
            exitDialog.setButtonTextColor(activity.getResources().getColor(R.color.skin_main_color));
            exitDialog.setCancelButton("暂不退出", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                }
            });

            exitDialog.setExitButton("直接退出", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                    finish();
                }
            });

            exitDialog.setSubmitButton("提交作业并退出", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                    // Passes true, so uploadAnswers creates an answer card if none exists and goes
                    // on to the report instead of returning early.
                    submitPractice(true);
                }
            });
            exitDialog.show();
        } else {
            super.onBackPressedSupport();
        }
    }

    //接收涂鸦作答数据
    @Subscribe(threadMode = ThreadMode.MAIN) //事件的响应方法可以选择在哪个线程中执行
    public void onDoodleDataReceived(final DoodleData dataBean) {
        // Each event replaces doodleAnswers with a fresh conversion of its data; an empty event
        // returns early and keeps the previous answers.
        List<SingleDataToServer> dataList = dataBean.getData();
        if (ListUtils.isEmptyList(dataList)) return;
        doodleAnswers = new ArrayList<>();
        PictureAnswerDetailBean detailBean;
        PictureAnswerPartBean partBean;
        PictureCoordinatesBean coordinatesBean;
        List<DoodleStickerData> stickerDatas;
        DoodleStickerData stickerData;
        for (SingleDataToServer dataToServer : dataList) {
            detailBean = new PictureAnswerDetailBean();
            ArrayList<PictureAnswerPartBean> partAnswers = new ArrayList<>();
            stickerDatas = dataToServer.getAnswer_part();
            String answer_pic = dataToServer.getAnswer_pic();
            // Each sticker becomes one part. Its four corners are copied into new beans, its
            // content is stored as both content and media id, and its fileContent becomes the
            // local file path.
            for (int j = 0; j < stickerDatas.size(); j++) {
                partBean = new PictureAnswerPartBean();
                coordinatesBean = new PictureCoordinatesBean();
                stickerData = stickerDatas.get(j);
                String content = stickerData.getContent();
                String fileContent = stickerData.getFileContent();
                String mediaDuration = stickerData.getMediaDuration();
                PointData pointData = stickerData.getCoordinates();
                BottomLocation BL = pointData.getBottom_left();
                BottomLocation BR = pointData.getBottom_right();
                BottomLocation TL = pointData.getTop_left();
                BottomLocation TR = pointData.getTop_right();
                BottomLeftBean bottom_left = new BottomLeftBean();
                bottom_left.setX(BL.getX());
                bottom_left.setY(BL.getY());
                BottomRightBean bottom_right = new BottomRightBean();
                bottom_right.setX(BR.getX());
                bottom_right.setY(BR.getY());
                TopLeftBean top_left = new TopLeftBean();
                top_left.setX(TL.getX());
                top_left.setY(TL.getY());
                TopRightBean top_right = new TopRightBean();
                top_right.setX(TR.getX());
                top_right.setY(TR.getY());
                coordinatesBean.setBottom_left(bottom_left);
                coordinatesBean.setBottom_right(bottom_right);
                coordinatesBean.setTop_left(top_left);
                coordinatesBean.setTop_right(top_right);
                partBean.setType(stickerData.getType());
                partBean.setDuration(mediaDuration);
                partBean.setContent(content);
                partBean.setFileLocalPath(fileContent);
                partBean.setMedia_id(content);
                partBean.setCoordinates(coordinatesBean);
                partAnswers.add(partBean);
            }
            detailBean.setAnswer_part(partAnswers);
            detailBean.setAnswer_pic(answer_pic);
            doodleAnswers.add(detailBean);
        }

        // The converted answers and the manager's temporary picture data go onto the first
        // exercise; the list is then cleared and refilled with that one exercise.
        Exercise exercise = exercises.get(0);
        exercise.setPictureData(PictureAnswerManager.INSTANCE.getTempSaveData());
        exercise.setDoodleDataToServer(doodleAnswers);
        if (!ListUtils.isEmptyList(exercises)) {
            exercises.clear();
        }
        exercises.add(exercise);
    }

    //返回所有的整理后的exercise
    @Override
    public ArrayList<Exercise> getExercises() {
        // Reads the exercises held by the bottom adapter and attaches the latest doodleAnswers to
        // each, so callers see the current doodle data. Before loadMaterial sets the adapter it
        // returns an empty list.
        ArrayList<Exercise> listArray = new ArrayList<>();
        if (null != bottomViewPager && null != bottomViewPager.getAdapter()) {
            ZhuGuanBookMockBottomPagerAdapter adapter = (ZhuGuanBookMockBottomPagerAdapter) bottomViewPager.getAdapter();
            List<Exercise> singleExerciseList = adapter.getExercises();
            for (Exercise exercise : singleExerciseList) {
                exercise.setDoodleDataToServer(doodleAnswers);
                listArray.add(exercise);
            }
        }
        return listArray;
    }

    @Override // 做题页不能提交方法
    public void submitExercises(ArrayList<Exercise> submitExercises) {

    }

    /**
     * Handles the doExercise save. On code 0 it marks the answers saved and schedules
     * uploadAnswers with the same flag; a failure or any other code dismisses the loading dialog
     * and shows the message.
     */
    private static class SubmitCallback extends JsonApiCallback {

        private final ZhuGuanEBookPracticeActivity activity;
        private final Boolean submitFlag;

        private SubmitCallback(ZhuGuanEBookPracticeActivity activity, Boolean submitFlag) {
            this.activity = activity;
            this.submitFlag = submitFlag;
        }

        @Override
        public void onFailed(int code, String message) {
            super.onFailed(code, message);
            activity.dismissLoadingDialog();
            ToastUtil.showToast(message);
        }

        @Override
        public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
            if (0 == code) {
                activity.answersSaved = true;
                // Waits 1000 ms before the checkSubmit step; the loading dialog stays up during
                // the wait.
                DelayHandler.getInstance().postDelayedOnce(new SubmitRunnable(this), 1000L);
            } else {
                activity.dismissLoadingDialog();
                ToastUtil.showToast(message);
            }
        }
    }

    /**
     * Lets the delayed step reach the activity and the submit flag through the callback it wraps.
     */
    private static class SubmitRunnable implements Runnable {

        private final SubmitCallback callback;

        private SubmitRunnable(SubmitCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.activity.uploadAnswers(callback.submitFlag);
        }
    }

    /**
     * Handles checkSubmit. Code 0 moves on to submitHomework, and code 10003 is sent to onFailed
     * so it is retried like a transport failure. Any other code ends with a toast.
     */
    private static class RetryCallback extends JsonApiCallback {

        private final ZhuGuanEBookPracticeActivity activity;
        private final Boolean submitFlag;

        public RetryCallback(ZhuGuanEBookPracticeActivity activity, Boolean submitFlag) {
            this.activity = activity;
            this.submitFlag = submitFlag;
        }

        @Override
        public void onFailed(int code, String message) {
            super.onFailed(code, message);
            // While retryable is true, one retry is scheduled after 1000 ms; RetryRunnable clears
            // the flag, so a second failure shows the message. For example, fail, retry, fail
            // again gives two checkSubmit calls and then a toast.
            if (activity.retryable) {
                DelayHandler.getInstance().postDelayedOnce(new RetryRunnable(this), 1000L);
            } else {
                activity.dismissLoadingDialog();
                ToastUtil.showToast(message);
            }
        }

        @Override
        public void onSuccess(retrofit2.Call<String> call, int code, String message, String data) {
            if (0 == code) {
                activity.submitHomework();
            } else if (code == 10003) {
                onFailed(code, message);
            } else {
                activity.dismissLoadingDialog();
                ToastUtil.showToast(message);
            }
        }
    }

    private static class RetryRunnable implements Runnable {

        private final RetryCallback callback;

        private RetryRunnable(RetryCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            // Clears the flag before calling again, so this retry is the last automatic one until
            // submitPractice resets it.
            callback.activity.retryable = false;
            callback.activity.uploadAnswers(callback.submitFlag);
        }
    }
}
