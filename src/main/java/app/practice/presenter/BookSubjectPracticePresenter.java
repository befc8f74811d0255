/*
 * Drives a subjective-question practice session for a book exercise inside PracticeActivity. It
 * fetches the questions and turns each server item into either a plain Exercise or a
 * MaterialExercise that wraps one Exercise. It restores answers saved locally and saves them again
 * as they change. Submission runs in stages: hasUnansweredQuestions may stop it with a prompt,
 * then checkAndSubmit picks either the confirm dialog that leads to finishPracticeRecord, or
 * loadPaper, which uploads the answers; one second after a successful upload, requestSubmitPaper
 * runs a check call, and when that succeeds submitPracticeRecord opens the score report. The
 * loadedOnce and canRetry flags are shared with the nested callback and runnable classes, so
 * answers are re-uploaded only until one upload succeeds and a failed check gets one delayed
 * retry.
 */
package app.practice.presenter;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.adapter.shenlun.valtatro.ZhuGuanBookPracticeAdapter;
import com.dalrotia.practice.adapter.shenlun.mock.MockShenLunAnswerCardAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEBookPracticeRes;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEbookPracticeUserInput;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEbookPracticeUserInput_;
import com.dalrotia.practice.event.ViewPagerScrollEvent;
import com.dalrotia.practice.widget.dialog.ConfirmSubmitDialog;
import com.dalrotia.view.widget.CustomDialog;

import app.answercard.ShenLunAnswerCardDialog;
import network.callback.JsonApiCallback;
import study.StudyStatusEvent;
import pager.MaterialPageListener;
import app.navigation2.ActivityNavigator;
import app.navigation2.ExerciseUtils;
import app.json.JsonUtils;
import app.account.BoxManager;
import app.account.DelayHandler;
import app.account.PracticeRecord;
import app.navigation.ActivityLauncher;
import practice.dialog.ConfirmPopupDialog;
import app.core.UserSession;
import app.util.ListUtils;
import app.util.SharedPrefsUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookSubjectPracticePresenter extends BookPracticePresenter {

    //网络错误则继续获取后台数据完成的标识
    public boolean canRetry = true;
    //上传答案完成标识
    public boolean loadedOnce = false;
    /**
     * Cap for the per-question duration display in tickCountUpTimer: a duration of 1000 or more
     * shows the max-value string instead of the number.
     */
    public final int maxConsumeTime = 999;
    /**
     * Created by showSubmitConfirmDialog; its confirm listener dismisses it only while it is still
     * showing.
     */
    public ConfirmPopupDialog submitDialog;
    /**
     * Answer card built in onSubmit and, if still null, in requestSubmitPaper. Its question ids
     * feed both the check call and the score report, and submitPracticeRecord clears it after a
     * successful submit.
     */
    public ShenLunAnswerCardDialog answerCardDialog;

    public BookSubjectPracticePresenter(PracticeActivity mPracticeActivity) {
        super(mPracticeActivity);
        // The parent constructor may already have set paperArgument; it is read from the intent
        // extra only when it has not.
        if (paperArgument == null)
        paperArgument = (DoPaperArgument) mPracticeActivity.getIntent().getSerializableExtra("shenlun_practice_arguments");
        // workId is copied from the paper argument only if nothing set it earlier.
        if (workId == null && paperArgument != null) {
            workId = paperArgument.getWorkId();
        }
    }

    /**
     * Converts one server list item into a standalone Exercise and appends it. i is the item's
     * index in the response list, so question_number becomes i + 1 (index 0 is question 1). The
     * copied fields match the inner exercise built by addMaterialExercise, so both kinds of
     * question carry the same data.
     */
    public static void addExerciseFromBean(ArrayList<BaseExercise> baseExercises, int i, ZhuGuanEBookPracticeRes.ListBean bean) {
        Exercise exercise = new Exercise();
        exercise.knowledge_expand = bean.getKnowledge_expand();
        exercise.explain_media_ids = bean.getExplain_media_ids();
        exercise.question_id = bean.getQuestion_id();
        exercise.type = bean.getType();
        exercise.form = bean.getForm();
        exercise.stem = bean.getStem();
        exercise.setStem_source(bean.getStem_source());
        exercise.score = bean.getScore();
        exercise.material_num_type = bean.getMaterial_num_type();
        exercise.rubric = bean.getRubric();
        // The score standard list is cast to a raw ArrayList, so the object returned by the bean
        // has to be an ArrayList for this cast to succeed.
        exercise.score_section = (ArrayList) bean.getScore_standard();
        exercise.maxAllowInputCharCount = bean.getWord_limit();
        exercise.setStem_file(bean.getStem_file());
        exercise.setExplain_a_file(bean.getStep_explain_file());
        exercise.analysis = bean.getAnalysis();
        exercise.setStep_explanation(bean.getStep_explanation());
        exercise.question_number = i + 1;
        exercise.setExplain_append(bean.getExplain_append());
        exercise.canKaoDaAn = bean.getQuestion_correct_answer();
        exercise.setExplanation(bean.getExplanation());
        exercise.setNote(bean.getNote());
        exercise.setImages(bean.getNote_images());
        exercise.setSubject(bean.getSubject());
        exercise.setAccuracy(bean.getAccuracy());
        exercise.setQuestion_source(bean.getQuestion_source());
        baseExercises.add(exercise);
    }

    /**
     * Wraps one server item as a MaterialExercise: it pairs each referenced material id with the
     * materials in the response, then adds a single Exercise for the item beneath it.
     */
    public static void addMaterialExercise(ZhuGuanEBookPracticeRes bookPracticeRes, ArrayList<BaseExercise> baseExercises,
                                            int i, ZhuGuanEBookPracticeRes.ListBean bean) {
        MaterialExercise material = new MaterialExercise();
        //设置材料数据
        ArrayList<MaterialContentBean> mContentList = new ArrayList<>();
        List<ZhuGuanEBookPracticeRes.MaterialsBean> materials = bookPracticeRes.getMaterials();
        List<ZhuGuanEBookPracticeRes.ListBean.MaterialReferredBean> materialReferred = bean.getMaterial_referred();
        // With no materials in the response or no references on the item, the material keeps an
        // empty content list but is still added.
        if (!ListUtils.isEmptyList(materials) && !ListUtils.isEmptyList(materialReferred)) {
            // Nested scan: each reference is compared with every material, so the content list
            // follows the item's reference order, and a material id that appears twice in the
            // response yields two entries. For example, references [B, A] against materials [A, B]
            // give contents B then A.
            for (ZhuGuanEBookPracticeRes.ListBean.MaterialReferredBean mr : materialReferred) {
                for (ZhuGuanEBookPracticeRes.MaterialsBean mb : materials) {
                    if (mr.getId().equals(mb.getId())) {
                        // The index comes from the reference, while the content and file come from
                        // the matched material.
                        MaterialContentBean mt = new MaterialContentBean();
                        mt.setId(mr.getId());
                        mt.setIndex(mr.getIndex());
                        mt.setContent(mb.getContent());
                        mt.setMaterial_file(mb.getMaterial_file());
                        mContentList.add(mt);
                    }
                }
            }
        }
        material.setMultiMaterialContent(mContentList);
        //设置材料下的考题
        ArrayList<Exercise> superExercise = new ArrayList<>();
        Exercise e = new Exercise();
        e.knowledge_expand = bean.getKnowledge_expand();
        e.explain_media_ids = bean.getExplain_media_ids();
        e.question_id = bean.getQuestion_id();
        e.type = bean.getType();
        e.form = bean.getForm();
        e.stem = bean.getStem();
        e.setStem_source(bean.getStem_source());
        e.score = bean.getScore();
        e.material_num_type = bean.getMaterial_num_type();
        e.rubric = bean.getRubric();
        e.score_section = (ArrayList) bean.getScore_standard();
        e.maxAllowInputCharCount = bean.getWord_limit();
        e.setStem_file(bean.getStem_file());
        e.setExplain_a_file(bean.getStep_explain_file());
        e.analysis = bean.getAnalysis();
        e.setStep_explanation(bean.getStep_explanation());
        // Same numbering as standalone items, the position in the server list plus one, so numbers
        // stay continuous across material and plain questions.
        e.question_number = i + 1;
        e.setExplain_append(bean.getExplain_append());
        e.canKaoDaAn = bean.getQuestion_correct_answer();
        e.setExplanation(bean.getExplanation());
        e.setNote(bean.getNote());
        e.setImages(bean.getNote_images());
        e.setSubject(bean.getSubject());
        e.setAccuracy(bean.getAccuracy());
        e.setQuestion_source(bean.getQuestion_source());
        superExercise.add(e);
        material.setExercises(superExercise);
        baseExercises.add(material);
    }

    @Override
    public int getPaperOrigin() {
        return PaperOrigin.BOOK.getValue();
    }

    @Override
    public Exercise getCurrentExercise() {
        // Searches the flattened questions, so the exercises inside material wrappers are matched
        // too.
        ArrayList<Exercise> exerciseArrayList = ExerciseUtils.flattenToExercises(exercises);
        if (exerciseArrayList.isEmpty()) {
            return null;
        }
        // A single question is returned whatever currentQuestionNumber holds.
        if (exerciseArrayList.size() == 1) {
            return exerciseArrayList.get(0);
        }
        Exercise exercise = null;
        // The loop has no break, so if two exercises share the number the later one wins; null is
        // returned when none matches.
        for (Exercise e : exerciseArrayList) {
            if (e.question_number == currentQuestionNumber) {
                exercise = e;
            }
        }
        return exercise;
    }

    @Override
    public void submitAnswers(ArrayList<AnswerAnalysis> analysises) {

    }

    /**
     * Defaults to true when the current page is not a MaterialPageListener or when looking it up
     * throws.
     */
    public final boolean isAutoSaveEnabled() {
        // On a material page the result is that page's isLastPage(). The value starts as true, so
        // the catch path keeps true.
        boolean autoSave = true;
        try {
            autoSave = practiceActivity.pagerAdapter.getCurrentFragment() instanceof MaterialPageListener ?
                    ((MaterialPageListener) practiceActivity.pagerAdapter.getCurrentFragment()).isLastPage() : true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return autoSave;
    }

    public ArrayList<Exercise> getExerciseList() {
        ArrayList<Exercise> exerciseList = new ArrayList<>();
        // Before the pager or its adapter exist, an empty list is returned, so callers such as
        // hasUnansweredQuestions and finishPracticeRecord see zero questions.
        if (practiceActivity.viewPager == null || practiceActivity.viewPager.getAdapter() == null) {
            return exerciseList;
        }
        // The pager adapter is cast to ZhuGuanBookPracticeAdapter, and the flattened list comes
        // from the adapter rather than from the exercises field.
        ZhuGuanBookPracticeAdapter adapter = (ZhuGuanBookPracticeAdapter) practiceActivity.viewPager.getAdapter();
        return adapter.flattenExercises();
    }

    /**
     * Restores saved answers onto freshly built exercises. It must run after paperArgument carries
     * the record id, because loadSavedUserInput keys its lookup on it.
     */
    public final void fillMyInputs(ArrayList<BaseExercise> exerciseArrayList) {
        for (BaseExercise baseExercise : exerciseArrayList) {
            if (baseExercise instanceof MaterialExercise) {
                fillMaterialInputs((MaterialExercise) baseExercise);
            } else if (baseExercise instanceof Exercise) {
                Exercise exercise = (Exercise) baseExercise;
                String myInput = loadSavedUserInput(exercise);
                // An empty or missing saved value leaves the exercise's existing input untouched.
                if (!TextUtils.isEmpty(myInput))
                    exercise.setMyInput(myInput);
            }
        }
    }

    /**
     * Same restore as for plain exercises, applied to every exercise under one material.
     */
    public void fillMaterialInputs(MaterialExercise materialExercise) {
        List<Exercise> exerciseList = materialExercise.getExercises();
        for (Exercise exercise : exerciseList) {
            String myInput = loadSavedUserInput(exercise);
            if (!TextUtils.isEmpty(myInput))
                exercise.setMyInput(myInput);
        }
    }

    /**
     * Returns true and shows the unanswered prompt when any question has empty input, stopping at
     * the first one so that only one dialog opens. If the user has chosen not to be reminded (the
     * stored flag is true), the scan is skipped and false is returned even with blank answers.
     */
    public final boolean hasUnansweredQuestions() {
        //取出标记信息围观用户是否需要每次显示提示
        boolean showTip = SharedPrefsUtil.getBoolean("multiple_subjective_questions_unanswered_prompt", false);
        boolean result = false;
        if (!showTip) {
            ArrayList<Exercise> exerciseList = getExerciseList();
            if (exerciseList != null && exerciseList.size() > 0) {
                for (Exercise e : exerciseList) {
                    if (TextUtils.isEmpty(e.getMyInput())) {
                        result = true;
                        showUnansweredDialog();
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Routes submission: when ExerciseUtils reports a question that needs the hfjg section, the
     * user gets the confirm dialog that opens that screen; otherwise the answers go straight to
     * upload with autosubmit false.
     */
    public final void checkAndSubmit() {
        if (ExerciseUtils.hasNeedsHfjgSection(getExerciseList())) {
            showSubmitConfirmDialog();
        } else {
            loadPaper(false);
        }
    }

    /**
     * Entry point from the answer card's submit button. When hasUnansweredQuestions shows its
     * prompt, submission continues only from that prompt's confirm button.
     */
    public void onSubmitClick() {
        if (hasUnansweredQuestions()) {
            return;
        }
        checkAndSubmit();
    }

    /**
     * Back-navigation confirm goes through the same submission routing as the submit button, but
     * without the unanswered-question check.
     */
    private void onBackConfirmClick(CustomDialog dialog, View v) {
        dialog.dismiss();
        checkAndSubmit();
    }

    /**
     * 处理试卷响应，保存答题信息
     */
    public final void handlePaperResponse(String result) {
        // A parse failure or an empty list shows error 1 and stops, so buildExerciseList always
        // receives at least one item from here.
        ZhuGuanEBookPracticeRes bookPracticeRes = JsonUtils.fromJson(result, ZhuGuanEBookPracticeRes.class);
        if (bookPracticeRes == null || bookPracticeRes.getList() == null || bookPracticeRes.getList().size() <= 0) {
            practiceActivity.dismissLoadingDialog();
            practiceActivity.showError(1);
            return;
        }
        if (paperArgument == null) {
            practiceActivity.dismissLoadingDialog();
            practiceActivity.showError(1);
            return;
        }
        // The record id must be stored before the list is built, because restoring saved answers
        // looks them up by it.
        paperArgument.setRecord_id(bookPracticeRes.getRecord_id());
        paperArgument.setOrgin(PaperOrigin.BOOK.getValue());
        paperArgument.setPaperId(bookArgument.getPractice_id());
        buildExerciseList(bookPracticeRes);
    }

    /**
     * 获取已保存的用户答案
     */
    public final String loadSavedUserInput(Exercise exercise) {
        // Any missing argument means no lookup key can be formed, so no saved input is returned.
        if (bookArgument == null || paperArgument == null || exercise == null) {
            return null;
        }
        // The lookup uses the same five keys that onAnswerChanged writes with: user, exam, book
        // practice id, record id and question id. Only the first match is used.
        List<ZhuGuanEbookPracticeUserInput> ebookPracticeUserInputList = BoxManager.getInstance().
                findAllByFiveStrings(ZhuGuanEbookPracticeUserInput.class,
                        ZhuGuanEbookPracticeUserInput_.userId, UserSession.getUserId(),
                        ZhuGuanEbookPracticeUserInput_.examId, UserSession.getExamId(),
                        ZhuGuanEbookPracticeUserInput_.bookId, bookArgument.getPractice_id(),
                        ZhuGuanEbookPracticeUserInput_.recordId, paperArgument.getRecord_id(),
                        ZhuGuanEbookPracticeUserInput_.questionId, exercise.question_id
                );
        if (ebookPracticeUserInputList != null && ebookPracticeUserInputList.size() > 0) {
            ZhuGuanEbookPracticeUserInput mZhuGuanEbookPracticeUserInput = ebookPracticeUserInputList.get(0);
            return mZhuGuanEbookPracticeUserInput.getUserInput();
        }
        return null;
    }

    /**
     * 构建练习题目列表
     */
    public final void buildExerciseList(ZhuGuanEBookPracticeRes bookPracticeRes) {
        // Items with at least one material reference become MaterialExercise wrappers, and the
        // rest become plain exercises. New items are appended to the exercises field, which is not
        // cleared here.
        ArrayList<BaseExercise> baseExercises = new ArrayList<>();
        for (int i = 0; i < bookPracticeRes.getList().size(); i++) {
            ZhuGuanEBookPracticeRes.ListBean bean = bookPracticeRes.getList().get(i);
            List<ZhuGuanEBookPracticeRes.ListBean.MaterialReferredBean> materialReferred = bean.getMaterial_referred();
            if ((materialReferred != null && materialReferred.size() > 0)) {
                addMaterialExercise(bookPracticeRes, baseExercises, i, bean);
            } else {
                addExerciseFromBean(baseExercises, i, bean);
            }
        }
        exercises.addAll(baseExercises);
        // The question total is the count of top-level items, one per server item, because each
        // material wraps a single exercise. With five items it is 5, which matches the last
        // question_number of 5 that the fling handler compares against.
        if (baseExercises.size() > 0) {
            //填充用户输入数据
            fillMyInputs(baseExercises);
            //设置考题总数
            PracticeRecord.getInstance().setQuestionType(baseExercises.size());
            //刷新页面 刷新当前考题
            refreshCurrentExercise(paperArgument.getBlockId());
            // The pager is notified of the new items after the current exercise has been
            // refreshed.
            practiceActivity.pagerAdapter.notifyDataSetChanged();
        } else {
            practiceActivity.showError(1);
        }
    }

    /**
     * Shows the block name only when the exercise has one, leaving the previous text otherwise,
     * then makes the exercise current and refreshes the collect icon.
     */
    public void showExerciseBlock(Exercise exercise) {
        if (!TextUtils.isEmpty(exercise.block_name))
            practiceActivity.blockName.setText(exercise.block_name);
        setCurrentExercise(exercise);
        practiceActivity.presenter.updateCollectIcon();
    }

    /**
     * Clears every answer on the flattened exercises of the activity's presenter, then rebuilds
     * its top-level list by grouping those same exercise objects by material id. It then refreshes
     * the pager and jumps to the first page without animation.
     */
    @Override
    public void resetAnswers() {
        //清除上一次答案与数据
        ArrayList<Exercise> exercises = ExerciseUtils.flattenToExercises(
                practiceActivity.presenter.exercises);
        for (Exercise e : exercises) {
            e.clearAnswer();
        }
        practiceActivity.presenter.exercises.clear();
        practiceActivity.presenter.exercises.addAll(ExerciseUtils.groupByMaterialId(exercises));
        practiceActivity.pagerAdapter.notifyDataSetChanged();
        practiceActivity.viewPager.setCurrentItem(0, false);
    }

    /**
     * The first call uploads all answers as JSON through doExercise and hands the result to
     * ReloadCallback. Once an upload has succeeded, later calls skip straight to the check step. A
     * null paper id closes the screen instead.
     */
    public void loadPaper(final Boolean autosubmit) {
        if (loadedOnce) {
            // canRetry is reset on each attempt, so every submission allows one retry of the check
            // call.
            canRetry = true;
            requestSubmitPaper(autosubmit);
            return;
        }
        if (paperArgument.getPaperId() == null) {
            practiceActivity.finish();
            return;
        }
        canRetry = true;
        practiceActivity.showLoadingDialog();
        String jsonString = ExerciseUtils.buildZhuGuanRecordJson(true, getExerciseList(), bookArgument, paperArgument);
        practiceActivity.callEnqueue(practiceActivity.getApiService().doExercise(jsonString,
                UserSession.getChannelOrDefault()), new ReloadCallback(this, autosubmit));
    }

    /**
     * Fetches the question list for this book practice. Code 0 with a non-empty body is parsed;
     * any other answer, or a failure, shows an error view.
     */
    @Override
    public void loadExercises() {
        practiceActivity.showLoadingDialog();
        practiceActivity.callEnqueue(practiceActivity.getApiService().getPracticeQuestion(
                UserSession.getUserId(), bookArgument.getPractice_id(), bookArgument.getBookCateId(),
                bookArgument.getBookCateLevel(), UserSession.getExamId(), 1, UserSession.getChannelOrDefault(),
                bookArgument.getWorkId()), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                practiceActivity.dismissLoadingDialog();
                practiceActivity.showError(code);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String result) {
                // The error view is hidden on any response and is shown again by showError if the
                // body is unusable.
                practiceActivity.errorView.setVisibility(View.GONE);
                if (code == 0 && !TextUtils.isEmpty(result)) {
                    practiceActivity.dismissLoadingDialog();
                    handlePaperResponse(result);
                } else {
                    practiceActivity.dismissLoadingDialog();
                    practiceActivity.showError(1);
                }
            }
        });
    }

    /**
     * Picks the exercise at the pager's current position from the flattened list; if the position
     * is past the end, nothing changes.
     */
    public void refreshCurrentExercise(String blockId) {
        ArrayList<Exercise> exercises = getExerciseList();
        int position = practiceActivity.viewPager.getCurrentItem();
        if (exercises.size() > position) {
            Exercise currentExercise = exercises.get(position);
            showExerciseBlock(currentExercise);
        }
    }

    /**
     * Prompt for blank answers. Either button dismisses it and, when remember is ticked, stores
     * the flag that makes hasUnansweredQuestions skip future checks. Only confirm continues to
     * checkAndSubmit.
     */
    public final void showUnansweredDialog() {
        final ConfirmSubmitDialog dialog = new ConfirmSubmitDialog(practiceActivity);
        dialog.setOnConfirmSubmitListener(new ConfirmSubmitDialog.ConfirmSubmitListener() {
            @Override
            public void onCancel(boolean remember) {
                dialog.dismiss();
                if (remember) {
                    SharedPrefsUtil.putBoolean("multiple_subjective_questions_unanswered_prompt", true);
                }
            }

            @Override
            public void onConfirm(boolean remember) {
                dialog.dismiss();
                if (remember) {
                    SharedPrefsUtil.putBoolean("multiple_subjective_questions_unanswered_prompt", true);
                }
                checkAndSubmit();
            }
        });
        dialog.show();
    }

    /**
     * Back confirmation with the message view hidden: cancel only dismisses, while confirm
     * dismisses and goes into checkAndSubmit.
     */
    public final void showBackConfirmDialog() {
        final CustomDialog dialog = new CustomDialog(practiceActivity);
        dialog.messageView.setVisibility(View.GONE);
        dialog.setTitleText(practiceActivity.getString(R.string.exercise_back_tip));
        dialog.messageView.setGravity(Gravity.CENTER);
        dialog.setMessage("");
        dialog.setCancelButton(practiceActivity.getString(R.string.exercise_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkButton("确认", v -> onBackConfirmClick(dialog, v));
        dialog.show();
    }

    /**
     * Each call replaces submitDialog with a new dialog over the current question list. Confirm
     * opens the hfjg screen through finishPracticeRecord, closes both dialogs if they are showing
     * and finishes the activity, so this path never calls loadPaper.
     */
    public void showSubmitConfirmDialog() {
        submitDialog = new ConfirmPopupDialog(practiceActivity, getExerciseList());
        submitDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPracticeRecord();
                if (submitDialog != null && submitDialog.isShowing()) {
                    submitDialog.dismiss();
                }
                if (answerCardDialog != null && answerCardDialog.isShowing()) {
                    answerCardDialog.dismiss();
                }
                practiceActivity.finish();
            }
        });
        submitDialog.show();
    }

    /**
     * Final submit of the practice record. On code 0 it posts a study status event, resets
     * practice state, opens the score report built from the answer card's question ids and then
     * drops the answer card. Any other code, or a failure, shows the message as a toast.
     */
    public void submitPracticeRecord() {
        practiceActivity.callEnqueue(practiceActivity.getApiService().submitPracticeV3(paperArgument.getRecord_id(),
                UserSession.getChannelOrDefault(), bookArgument.getExerCate(), bookArgument.isTask() ? 1 : 0,
                bookArgument.getWorkId(), bookArgument.getHomework_pkg_id(), bookArgument
                        .getBc_id()), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String result) {
                practiceActivity.dismissLoadingDialog();
                if (code == 0) {
                    EventBus.getDefault().post(new StudyStatusEvent(3));
                    ActivityNavigator.resetPracticeState();

                    // Relies on answerCardDialog being set, which requestSubmitPaper arranges
                    // before the check call that leads here.
                    ActivityLauncher.openZhuGuanScoreReport(practiceActivity, ExerciseUtils.buildScoreReportArgument(bookArgument, paperArgument, answerCardDialog.getQuestionIds()), 0);
                    if (answerCardDialog != null && answerCardDialog.isShowing()) {
                        answerCardDialog.dismiss();
                        answerCardDialog = null;
                    }
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                practiceActivity.dismissLoadingDialog();
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * Records the question count on the paper argument and opens the hfjg screen with the current
     * list; getExerciseList is read once for the count and once for the screen.
     */
    public void finishPracticeRecord() {
        paperArgument.setPaperQuestionsTotalCount(getExerciseList().size());
        ActivityNavigator.startZhuGuanEBookHfjg(practiceActivity, bookArgument, paperArgument,
                getExerciseList(), false, null);
    }

    @Override
    public String getPaperId() {
        // Empty string when no book argument is set; otherwise the practice id as text.
        return bookArgument == null ? "" : String.valueOf(bookArgument.getPractice_id());
    }

    @Override
    public String getUserId() {
        return userToken;
    }

    /**
     * Saves the exercise's current input locally, replacing any row with the same five keys, so
     * that loadSavedUserInput can restore it later. Saved answers are tied to the record id, so
     * inputs stored under another record id are not found.
     */
    @Override
    public void onAnswerChanged(Exercise exercise) {
        if (bookArgument == null || paperArgument == null || exercise == null) {
            return;
        }
        ZhuGuanEbookPracticeUserInput mMaterialSection = new ZhuGuanEbookPracticeUserInput(
                UserSession.getUserId(), UserSession.getExamId(), bookArgument.getPractice_id(), paperArgument.getRecord_id(),
                exercise.question_id, exercise.getMyInput());
        BoxManager.getInstance().replaceWithFiveFilters(mMaterialSection,
                ZhuGuanEbookPracticeUserInput.class,
                ZhuGuanEbookPracticeUserInput_.userId, UserSession.getUserId(),
                ZhuGuanEbookPracticeUserInput_.examId, UserSession.getExamId(),
                ZhuGuanEbookPracticeUserInput_.bookId, bookArgument.getPractice_id(),
                ZhuGuanEbookPracticeUserInput_.recordId, paperArgument.getRecord_id(),
                ZhuGuanEbookPracticeUserInput_.questionId, exercise.question_id);
    }

    /**
     * Builds a new answer card on each call over the current questions. Tapping a question closes
     * the card and posts a scroll event to index question_number - 1, so question 3 targets index
     * 2. Clearing calls resetAnswers on the activity's presenter, and the card's submit button
     * runs onSubmitClick.
     */
    @Override
    public void onSubmit() {
        answerCardDialog = new ShenLunAnswerCardDialog(practiceActivity,
                paperArgument.getPaperName(), getExerciseList());
        answerCardDialog.setOnItemClickListener(new MockShenLunAnswerCardAdapter.OnItemClickListener() {
            @Override
            public void onExerciseClick(Exercise exercise) {
                answerCardDialog.dismiss();
                ViewPagerScrollEvent scrollEvent = new ViewPagerScrollEvent();
                scrollEvent.setTargetIndex(exercise.question_number - 1);
                EventBus.getDefault().post(scrollEvent);
            }
        });
        answerCardDialog.setClearRecordListener(new ShenLunAnswerCardDialog.ClearRecordListener() {
            @Override
            public void onClearRecord() {
                practiceActivity.presenter.resetAnswers();

            }

            @Override
            public void onSubmitPaper() {
                onSubmitClick();
            }
        });
        showCheckQuestionTip();
        answerCardDialog.show();
    }

    /**
     * Replaces the card's submit button text with the check-question string; onSubmit calls it
     * before showing the card.
     */
    public void showCheckQuestionTip() {
        answerCardDialog.setSubmitText(practiceActivity.getString(R.string.exercise_check_question));
    }

    @Override
    public void initGestureDetector() {
        practiceActivity.gestureDetector = new GestureDetector(practiceActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // value is the horizontal travel from start to end, positive when the finger moves
                // left. It stays -1 when either event is missing, which never triggers a submit.
                int value = -1;
                if (e1 != null && e2 != null) {
                    value = (int) e1.getX() - (int) e2.getX();
                }
                Exercise exercise = getCurrentExercise();
                boolean autoSwipeOn = isAutoSaveEnabled();
                boolean currentIsLast = exercise != null && exercise.question_number == PracticeRecord.getInstance().getQuestionType();
                // Submission fires only on the last question, identified by question_number equal
                // to the total stored in buildExerciseList, and only when isAutoSaveEnabled allows
                // it.
                if (autoSwipeOn && currentIsLast) {
                    // Submits on a swipe of more than 350 px, or on one of more than 170 px with a
                    // speed above 2000 px/s in either direction. For example, 300 px at 2500 px/s
                    // submits, while 300 px at 1500 px/s does not.
                    boolean leftSwipe = value > 350;
                    boolean rightSwipe = value > 170 && Math.abs(velocityX) > 2000;
                    if (leftSwipe || rightSwipe) {
                        onSubmit();
                    }
                }
                // The fling is still passed to the base listener whether or not a submit happened.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    /**
     * Each tick adds one to the current exercise's duration, so time is kept per question and
     * carries on from its stored value when the user returns to it. Above maxConsumeTime the text
     * switches to the max-value string. With no current exercise the tick is ignored.
     */
    private void tickCountUpTimer(long t) {
        Exercise e = getCurrentExercise();
        if (e == null) return;
        ++e.duration;
        if (e.duration > maxConsumeTime) {
            practiceActivity.countUpTextView.setText(practiceActivity.getString(R.string.exercise_per_question_consume_time_max_value));
        } else {
            practiceActivity.countUpTextView.setText(practiceActivity.getString(R.string.exercise_per_question_consume_time_value, e.duration));
        }
        practiceActivity.countUpTextView.setTextColor(practiceActivity.getResources().getColor(R.color.exercise_c7d829b));
    }

    /**
     * Binds tickCountUpTimer as the per-tick handler, then starts the view's timer.
     */
    @Override
    public void bindCountUpTimer() {
        practiceActivity.countUpTextView.setOnTickListener(t -> tickCountUpTimer(t));
        practiceActivity.countUpTextView.startTimer();
    }

    /**
     * Back first closes an open edit area; the exit confirmation appears only when that area is
     * hidden.
     */
    public void onBackPressed() {
        if (practiceActivity.editArea.getVisibility() == View.VISIBLE) {
            closeEditArea();
        } else {
            showBackConfirmDialog();
        }
    }

    /**
     * Handles the check call from requestSubmitPaper. Code 0 moves on to submitPracticeRecord,
     * code 10003 is treated as a failure and goes through onFailed, and other codes stop with a
     * toast.
     */
    private static class SubmitCallback extends JsonApiCallback {
        private final BookSubjectPracticePresenter presenter;
        private final Boolean autosubmit;

        public SubmitCallback(BookSubjectPracticePresenter presenter, Boolean autosubmit) {
            this.presenter = presenter;
            this.autosubmit = autosubmit;
        }

        @Override
        public void onSuccess(retrofit2.Call<String> call, int code, String msg, String result) {
            if (code == 0) {
                presenter.submitPracticeRecord();
            } else if (code == 10003) {
                onFailed(code, msg);
            } else {
                presenter.practiceActivity.dismissLoadingDialog();
                ToastUtil.showToast(msg);
            }
        }

        @Override
        public void onFailed(int code, String msg) {
            // A retry happens only while canRetry is true, and the retry itself clears it, so a
            // second failure within the same loadPaper call ends with a toast.
            super.onFailed(code, msg);
            //首次失败后延迟一秒再重试一次
            if (presenter.canRetry) {
                DelayHandler.getInstance().postDelayedOnce(new ResetReloadRunnable(this), 1000);
            } else {
                presenter.practiceActivity.dismissLoadingDialog();
                ToastUtil.showToast(msg);
            }
        }
    }

    /**
     * Handles the answer upload from loadPaper. On code 0 it marks the upload done and schedules
     * the check one second later through ReloadRunnable, leaving the loading dialog up for it.
     * Failures and other codes dismiss the loading dialog and toast the message without retrying.
     */
    private static class ReloadCallback extends JsonApiCallback {
        private final BookSubjectPracticePresenter presenter;
        private final Boolean autosubmit;

        public ReloadCallback(BookSubjectPracticePresenter presenter, Boolean autosubmit) {
            this.presenter = presenter;
            this.autosubmit = autosubmit;
        }

        @Override
        public void onSuccess(retrofit2.Call<String> call, int code, String msg, String result) {
            if (code == 0) {
                presenter.loadedOnce = true;
                DelayHandler.getInstance().postDelayedOnce(new ReloadRunnable(this), 1000);
            } else {
                presenter.practiceActivity.dismissLoadingDialog();
                ToastUtil.showToast(msg);
            }
        }

        @Override
        public void onFailed(int code, String msg) {
            super.onFailed(code, msg);
            presenter.practiceActivity.dismissLoadingDialog();
            ToastUtil.showToast(msg);
        }
    }

    /**
     * Runs the delayed retry for SubmitCallback. canRetry is cleared first, so a failure of this
     * retry is reported rather than retried again.
     */
    private static class ResetReloadRunnable implements Runnable {
        private final SubmitCallback callback;

        public ResetReloadRunnable(SubmitCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.canRetry = false;
            callback.presenter.requestSubmitPaper(callback.autosubmit);
        }
    }

    /**
     * Runs the delayed check after a successful upload. It leaves canRetry as loadPaper set it, so
     * this check still gets its one retry.
     */
    private static class ReloadRunnable implements Runnable {
        private final ReloadCallback callback;

        public ReloadRunnable(ReloadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.presenter.requestSubmitPaper(callback.autosubmit);
        }
    }

    /**
     * Sends the submit check with the record id, the origin and the comma-joined question ids from
     * the answer card. If no answer card exists yet because onSubmit never ran, one is created to
     * supply those ids, and it stays in answerCardDialog for submitPracticeRecord.
     */
    public final void requestSubmitPaper(Boolean autosubmit) {

        practiceActivity.showLoadingDialog();
        if (answerCardDialog == null) {
            answerCardDialog = new ShenLunAnswerCardDialog(practiceActivity, paperArgument.getPaperName(), getExerciseList());
        }
        practiceActivity.callEnqueue(practiceActivity.getApiService().checkSubmit(paperArgument.getRecord_id(),
                paperArgument.getOrgin(), ExerciseUtils.joinWithComma(answerCardDialog.getQuestionIds()), 1),
                new SubmitCallback(this, autosubmit));

    }
}
