/*
 * Runs a book practice session of written-answer questions. It loads the paper and builds pager
 * pages from the JSON reply. Questions that cite materials are wrapped in a ShenlunResult; the
 * others become plain Exercise pages. Each question's saved draft is restored from the local
 * database. Submission runs in a chain: confirmSubmit, then a one-time prepare request, then a
 * delayed save of the answer sheet, then submitRecord, which opens the record page and finishes
 * this activity. The loadPending and prepared flags are shared with static nested callbacks
 * through static helpers and control retries and skipping of steps.
 */
package com.dalrotia.books.activity;

import android.text.TextUtils;
import android.view.View;

import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunPracticeActivityTemp;
import com.dalrotia.practice.bean.BaseExercise;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.bean.shenlun.ShenlunResult;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEBookPracticeRes;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEbookPracticeUserInput;
import com.dalrotia.practice.bean.shenlun.valtatro.ZhuGuanEbookPracticeUserInput_;
import com.dalrotia.practice.widget.dialog.ConfirmSubmitDialog;

import app.base.UserSession;
import app.base.entry.launcher.ActivityLauncher;
import app.base.event.RefreshEvent;
import app.base.framework.json.JsonUtils;
import app.base.framework.stack.ActivityStack;
import app.base.helper.utils.CollectionUtils;
import app.base.helper.utils.PreferenceUtils;
import app.base.helper.utils.ToastUtils;
import app.base.net.callback.ApiCallback;
import app.base.practice.adapter.exercise.pager.ExercisePagerAdapter;
import app.base.practice.support.DbHelper;
import app.base.practice.support.MainHandler;
import app.base.practice.utils.PageNavigator;
import app.base.practice.utils.PaperUtils;
import app.base.practice.widget.dialog.UnansweredDialog;
import app.base.practice.widget.sheet.AnswerSheet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 主观测试主界面
 */
public class ZhuGuanEBookPracticeActivityTemp extends MockShenLunPracticeActivityTemp {
    /**
     * Read from the launching intent in readIntentArgs; its practice id is used as the paper id,
     * as the draft-table book key and in every request.
     */
    public DoBookArgument bookArgument;
    /**
     * Gates a single retry of the save request: submitAnswers sets it true, and RetryRunnable
     * clears it before retrying, so a second failure reports the error instead of retrying again.
     */
    public boolean loadPending = true;
    /**
     * Becomes true once the prepare request returns code 0; later submitAnswers calls then skip
     * the prepare request and go straight to submitPaper.
     */
    public boolean prepared = false;

    @Override
    public void readIntentArgs() {
        // The extra must hold a DoBookArgument under this key; requestPaper dereferences it
        // without a null check.
        bookArgument = (DoBookArgument) getIntent().getSerializableExtra("book_practice_arguments");
    }

    @Override
    public void reloadPaper() {
        // Reloading delegates to the inherited restartPaper rather than calling requestPaper
        // directly.
        restartPaper();
    }

    @Override
    public void requestPaper() {
        showLoadingDialog();
        // The constant 1 and the ids come from the session and the book argument; the reply body
        // is handed to parseData only when code is 0 and the data is non-empty.
        callEnqueue(getPelvavexApi()
                        .getPaper(UserSession.getUserId(),
                                bookArgument.getPractice_id(),
                                bookArgument.getBookCateId(),
                                bookArgument.getBookCateLevel(),
                                UserSession.getExamId(),
                                1,
                                UserSession.getAccountId(),
                                bookArgument.getWorkId()),
                new ApiCallback() {
                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        dismissLoadingDialog();
                        // Failures pass the server code to showError, while unusable success
                        // replies below always use error code 1.
                        reportError(ZhuGuanEBookPracticeActivityTemp.this, code);
                    }

                    @Override
                    public void onSuccess(Call<String> response, int code, String message, String data) {
                        // The error view is hidden before the reply is checked, so a previous
                        // error disappears even if showError is called again right after.
                        errorView.setVisibility(View.GONE);
                        if (code == 0 && !TextUtils.isEmpty(data)) {
                            dismissLoadingDialog();
                            applyRecordData(ZhuGuanEBookPracticeActivityTemp.this, data);
                        } else {
                            dismissLoadingDialog();
                            showErrorCode(ZhuGuanEBookPracticeActivityTemp.this, 1);
                        }
                    }
                });
    }

    private void parseData(String data) {
        ZhuGuanEBookPracticeRes result = JsonUtils.fromJson(data, ZhuGuanEBookPracticeRes.class);
        // A reply that fails to parse, or has no question list or an empty one, is treated as an
        // error and nothing is built.
        if (result == null || result.getList() == null || result.getList().size() <= 0) {
            dismissLoadingDialog();
            showError(1);
            return;
        }
        // paperArgument is the inherited paper state. It receives the record id from this reply,
        // which also scopes the saved drafts, so it must be set before buildExercises restores
        // inputs.
        if (paperArgument != null) {
            paperArgument.setRecord_id(result.getRecord_id());
            paperArgument.setOrgin(PaperOrigin.BOOK.getValue());
            paperArgument.setPaperId(bookArgument.getPractice_id());
            buildExercises(result);
        } else {
            dismissLoadingDialog();
            showError(1);
        }
    }

    /**
     * Converts each reply item into one pager page, in reply order. The two branches copy the same
     * question fields, but in one branch the Exercise is wrapped in a ShenlunResult together with
     * its referenced materials.
     */
    private void buildExercises(ZhuGuanEBookPracticeRes result) {
        ArrayList<BaseExercise> list = new ArrayList<>();
        Exercise Exercise;
        for (int i = 0; i < result.getList().size(); i++) {
            ZhuGuanEBookPracticeRes.ListBean listBean = result.getList().get(i);
            List<ZhuGuanEBookPracticeRes.ListBean.MaterialReferredBean> materialReferredBeans = listBean.getMaterial_referred();
            // A non-empty material_referred list is the only thing that decides whether a question
            // gets a material page.
            if (materialReferredBeans != null && materialReferredBeans.size() > 0) {
                //如果存在阅读，由阅读包裹问题
                ShenlunResult<Exercise> exerciseResult = new ShenlunResult<>();
                ArrayList<MaterialContentBean> materials = new ArrayList<>();
                List<ZhuGuanEBookPracticeRes.MaterialsBean> listMaterial = result.getMaterials();
                List<ZhuGuanEBookPracticeRes.ListBean.MaterialReferredBean> list_referred = listBean.getMaterial_referred();
                // With no paper-level materials or no references, the wrapper still gets an empty
                // material list rather than null.
                if (CollectionUtils.isEmpty(listMaterial)){

                }else {
                    if (CollectionUtils.isEmpty(list_referred)){

                    }else {
                        // Materials follow the order of the reference list. For each reference,
                        // every paper material with an equal id adds one entry, so duplicate
                        // material ids would add duplicate entries. The index comes from the
                        // reference, and the content and file come from the material.
                        for (ZhuGuanEBookPracticeRes.ListBean.MaterialReferredBean list_referred_bean:list_referred){
                            for (ZhuGuanEBookPracticeRes.MaterialsBean materialsBean :listMaterial){
                                if (list_referred_bean.getId().equals(materialsBean.getId())){
                                    MaterialContentBean materialContentBean= new MaterialContentBean();
                                    materialContentBean.setId(list_referred_bean.getId());
                                    materialContentBean.setIndex(list_referred_bean.getIndex());
                                    materialContentBean.setContent(materialsBean.getContent());
                                    materialContentBean.setMaterial_file(materialsBean.getMaterial_file());
                                    materials.add(materialContentBean);
                                }
                            }
                        }
                    }
                }
                exerciseResult.setMaterial(materials);
                ArrayList<Exercise> question = new ArrayList<>();
                Exercise = new Exercise();
                Exercise.question_id = listBean.getQuestion_id();
                Exercise.type = listBean.getType();
                Exercise.form = listBean.getForm();
                Exercise.stem = listBean.getStem();
                Exercise.setStem_source(listBean.getStem_source());
                Exercise.score = listBean.getScore();
                Exercise.material_num_type = listBean.getMaterial_num_type();
                Exercise.rubric = listBean.getRubric();
                Exercise.score_section = (ArrayList) listBean.getScore_standard();
                Exercise.maxAllowInputCharCount = listBean.getWord_limit();
                Exercise.setStem_file(listBean.getStem_file());
                Exercise.setExplain_a_file(listBean.getStep_explain_file());
                //解析
                Exercise.analysis = listBean.getAnalysis();
                Exercise.setStep_explanation(listBean.getStep_explanation());
                // The number is the 1-based position in the full reply list, so wrapped and plain
                // questions share one numbering sequence; item 3 gets number 3 whichever branch it
                // took.
                Exercise.question_number = i + 1;
                question.add(Exercise);
                exerciseResult.setQuestion(question);
                list.add(exerciseResult);
            } else {
                Exercise = new Exercise();
                Exercise.question_id = listBean.getQuestion_id();
                Exercise.type = listBean.getType();
                Exercise.form = listBean.getForm();
                Exercise.stem = listBean.getStem();
                Exercise.setStem_source(listBean.getStem_source());
                Exercise.score = listBean.getScore();
                Exercise.material_num_type = listBean.getMaterial_num_type();
                Exercise.rubric = listBean.getRubric();
                Exercise.score_section = (ArrayList) listBean.getScore_standard();
                Exercise.maxAllowInputCharCount = listBean.getWord_limit();
                Exercise.setStem_file(listBean.getStem_file());
                Exercise.setExplain_a_file(listBean.getStep_explain_file());
                //解析
                Exercise.analysis = listBean.getAnalysis();
                Exercise.setStep_explanation(listBean.getStep_explanation());
                Exercise.question_number = i + 1;
                list.add(Exercise);
            }
        }
        // Drafts are restored before the adapter is created, so the first pages are drawn with
        // their saved text.
        if (list.size() > 0) {
            fillUserInputs(list);
            setupPager(list);
            // The block id is passed only to satisfy the signature; the override reads the pager's
            // current item instead.
            showCurrentPage(paperArgument.getBlockId());
        } else {
            showError(1);
        }
    }

    /**
     * Dispatches on page type: wrapper pages restore each inner question, and plain pages restore
     * directly.
     */
    private void fillUserInputs(ArrayList<BaseExercise> list) {
        for (BaseExercise exercise : list) {
            if (exercise instanceof ShenlunResult) {
                fillResultInputs((ShenlunResult) exercise);
            } else if (exercise instanceof Exercise) {
                Exercise q = (Exercise) exercise;
                String input = loadUserInput(q);
                // Only a non-empty saved draft overwrites myInput, so an empty or missing row
                // keeps whatever the question already held.
                if (!TextUtils.isEmpty(input)) {
                    q.myInput = input;
                }
            }
        }
    }

    @Override
    public void fillResultInputs(ShenlunResult result) {
        // Unchecked cast: the wrapper's question list is assumed to hold Exercise instances, as
        // buildExercises creates them.
        for (Exercise q : (ArrayList<Exercise>) result.getQuestion()) {
            String s = loadUserInput(q);
            if (!TextUtils.isEmpty(s)) {
                q.myInput = s;
            }
        }
    }

    private void setupPager(ArrayList<BaseExercise> list) {
        // The third adapter argument is passed as null; the adapter receives the mixed list of
        // wrappers and plain questions.
        ExercisePagerAdapter adapter = new ExercisePagerAdapter(getSupportFragmentManager(), list, null);
        bottomViewPager.setAdapter(adapter);
    }

    /**
     * Looks up a draft by five keys: user, exam, book practice id, record id and question id. It
     * returns the first row's text, or null when any argument is missing or no row matches.
     */
    private String loadUserInput(Exercise e) {

        if (bookArgument != null && paperArgument != null && e != null) {
            List<ZhuGuanEbookPracticeUserInput> list = DbHelper.getDb()
                    .query(ZhuGuanEbookPracticeUserInput.class,
                            ZhuGuanEbookPracticeUserInput_.userId, UserSession.getUserId(),
                            ZhuGuanEbookPracticeUserInput_.examId, UserSession.getExamId(),
                            ZhuGuanEbookPracticeUserInput_.bookId, bookArgument.getPractice_id(),
                            ZhuGuanEbookPracticeUserInput_.recordId, paperArgument.getRecord_id(),
                            ZhuGuanEbookPracticeUserInput_.questionId, e.question_id);
            if (list == null || list.size() <= 0) {
                return null;
            } else {
                return list.get(0).getUserInput();
            }
        }
        return null;
    }

    @Override
    public void saveUserInput(Exercise e) {

        // Uses the same five keys as loadUserInput, both for the new row and as the match
        // criteria, so a saved draft is found again only while the record id stays the same.
        if (bookArgument != null && paperArgument != null && e != null) {
            ZhuGuanEbookPracticeUserInput userInput = new ZhuGuanEbookPracticeUserInput(UserSession.getUserId(),
                    UserSession.getExamId(), bookArgument.getPractice_id(),
                    paperArgument.getRecord_id(), e.question_id,
                    e.myInput);
            DbHelper.getDb().save(userInput, ZhuGuanEbookPracticeUserInput.class,
                    ZhuGuanEbookPracticeUserInput_.userId, UserSession.getUserId(),
                    ZhuGuanEbookPracticeUserInput_.examId, UserSession.getExamId(),
                    ZhuGuanEbookPracticeUserInput_.bookId, bookArgument.getPractice_id(),
                    ZhuGuanEbookPracticeUserInput_.recordId, paperArgument.getRecord_id(),
                    ZhuGuanEbookPracticeUserInput_.questionId, e.question_id);
        }
    }

    @Override
    public void showCurrentPage(String msgId) {
        ArrayList<Exercise> exericises = getExercises();
        int index = bottomViewPager.getCurrentItem();
        // Guards against the pager index running past the exercise list, for example before the
        // adapter is set, when getExercises returns an empty list.
        if (exericises.size() > index) {
            showQuestionInfo(exericises.get(index), exericises.size());
        }
    }

    @Override
    public void onExercisesLoaded(ArrayList<Exercise> results) {
    }

    /**
     * Returns the adapter's items, or a fresh empty list when the pager or its adapter does not
     * exist yet, so callers can iterate without a null check on that path.
     */
    @Override
    public ArrayList<Exercise> getExercises() {
        ArrayList<Exercise> exericises = new ArrayList<>();
        if (bottomViewPager != null) {
            if (bottomViewPager.getAdapter() != null) {
                exericises = ((ExercisePagerAdapter) bottomViewPager.getAdapter()).getItems();
            }
        }
        return exericises;
    }

    @Override
    public void checkUnanswered() {
        boolean hasUnanswered = false;
        // Once the user has ticked the checkbox in the unanswered dialog, this preference is true;
        // the scan is skipped and hasUnanswered stays false, so submission proceeds straight to
        // confirmSubmit.
        if (!PreferenceUtils.getBoolean("multiple_subjective_questions_unanswered_prompt", false)) {
            ArrayList<Exercise> exericises = getExercises();
            if (exericises != null && exericises.size() > 0) {
                for (Exercise e : exericises) {
                    // The scan stops at the first question with empty input, since one is enough
                    // to show the prompt.
                    if (TextUtils.isEmpty(e.myInput)) {
                        hasUnanswered = true;
                        break;
                    }
                }
            }
        }
        if (hasUnanswered) {
            showUnansweredDialog();
        } else {
            confirmSubmit();
        }
    }

    private void showUnansweredDialog() {
        final ConfirmSubmitDialog dialog = new ConfirmSubmitDialog(context);
        dialog.setOnConfirmSubmitListener(new ConfirmSubmitDialog.OnConfirmSubmitListener() {
            @Override
            public void onCancel(boolean checked) {
                dialog.dismiss();
                // Cancel only stores the "don't ask again" choice and leaves the session open.
                if (checked) {
                    PreferenceUtils.putBoolean("multiple_subjective_questions_unanswered_prompt", true);
                }
            }

            @Override
            public void onConfirm(boolean checked) {
                dialog.dismiss();
                if (checked) {
                    PreferenceUtils.putBoolean("multiple_subjective_questions_unanswered_prompt", true);
                }
                // Confirm continues into confirmSubmit, which checks answers again and may still
                // show the UnansweredDialog.
                confirmSubmit();
            }
        });
        dialog.show();
    }

    private void confirmSubmit() {
        // When every exercise is answered, answers are submitted with submitFlag true. Otherwise
        // the confirm dialog is shown.
        if (PaperUtils.isAllAnswered(getExercises())) {
            submitAnswers(true);
        } else {
            showConfirmDialog();
        }
    }

    /**
     * Both branches re-arm loadPending so each submission gets one retry. The first call sends the
     * prepare request, built with buildSubmitBody(true, …), and continues in PrepareCallback; once
     * prepared is true, later calls go directly to submitPaper.
     */
    public void submitAnswers(Boolean submitFlag) {
        if (prepared) {
            loadPending = true;
            submitPaper(submitFlag);
        } else {
            loadPending = true;
            showLoadingDialog();
            callEnqueue(getPelvavexApi()
                    .submitAnswers(PaperUtils.buildSubmitBody(true, getExercises(),
                            bookArgument, paperArgument),
                            UserSession.getAccountId()), new PrepareCallback(this, submitFlag));
        }
    }

    private void submitPaper(final Boolean submitFlag) {
        // Nothing is sent when no answer sheet exists and submitFlag is false. With submitFlag
        // true, a missing sheet is created from the current exercises and paper name.
        if (answerSheet != null || submitFlag) {
            showLoadingDialog();
            if (answerSheet == null) {
                answerSheet = new AnswerSheet(context, paperArgument.getPaperName(), getExercises());
            }
            // The save carries the record id and origin that parseData set, plus the sheet's
            // answers as JSON. RetryCallback handles the reply.
            callEnqueue(getPelvavexApi()
                            .saveAnswers(paperArgument.getRecord_id(),
                                    paperArgument.getOrgin(),
                                    PaperUtils.toAnswerJson(answerSheet.getData()),
                                    1),
                    new RetryCallback(this, submitFlag));
        }
    }

    public void submitRecord() {
        // The task flag becomes 1 or 0, and the remaining values are passed unchanged from the
        // book argument.
        callEnqueue(getPelvavexApi().submitRecord(paperArgument.getRecord_id(),
                UserSession.getAccountId(), bookArgument.getExerCate(),
                bookArgument.isTask() ? 1 : 0,
                bookArgument.getWorkId(),
                bookArgument.getHomework_pkg_id(), bookArgument.getBc_id()), new ApiCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                dismissLoadingDialog();
                ToastUtils.show(message);
            }

            @Override
            public void onSuccess(Call<String> response, int code, String message, String data) {
                dismissLoadingDialog();
                if (code == 0) {
                    // On success, a RefreshEvent(3) is posted and the navigator state is reset
                    // before the record page opens. The record is built from the book and paper
                    // arguments and from the answer sheet that submitPaper guaranteed to exist.
                    EventBus.getDefault().post(new RefreshEvent(3));
                    PageNavigator.reset();
                    ActivityLauncher.launch(ZhuGuanEBookPracticeActivityTemp.this, PaperUtils.buildRecord(bookArgument, paperArgument, getAnswerSheet(ZhuGuanEBookPracticeActivityTemp.this).getData()), 0, true);
                    // A still-visible answer sheet is dismissed and the field is cleared. Then
                    // every instance of this activity on the stack is finished, not only this one.
                    if (getAnswerSheetForCheck(ZhuGuanEBookPracticeActivityTemp.this) != null && getAnswerSheetForDismiss(ZhuGuanEBookPracticeActivityTemp.this).isShowing()) {
                        getAnswerSheetForClose(ZhuGuanEBookPracticeActivityTemp.this).dismiss();
                        setAnswerSheet(ZhuGuanEBookPracticeActivityTemp.this, null);
                    }
                    ActivityStack.finishAllOf(ZhuGuanEBookPracticeActivityTemp.class);
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Static bridges like this and those below let the anonymous and static nested callbacks reach
     * private or inherited members through an explicit activity reference.
     */
    public static void applyRecordData(ZhuGuanEBookPracticeActivityTemp context, String data) {
        context.parseData(data);
    }

    public static void reportError(ZhuGuanEBookPracticeActivityTemp context, int code) {
        context.showError(code);
    }

    public static void showErrorCode(ZhuGuanEBookPracticeActivityTemp context, int code) {
        context.showError(code);
    }

    public static boolean setLoadPending(ZhuGuanEBookPracticeActivityTemp activity, boolean loadPending) {
        // Assigns the flag and returns the new value.
        return activity.loadPending = loadPending;
    }

    public static void submitAfterPrepare(ZhuGuanEBookPracticeActivityTemp activity, Boolean submitFlag) {
        activity.submitPaper(submitFlag);
    }

    public static boolean setPrepared(ZhuGuanEBookPracticeActivityTemp activity, boolean prepared) {
        return activity.prepared = prepared;
    }

    public static boolean isLoadPending(ZhuGuanEBookPracticeActivityTemp activity) {
        return activity.loadPending;
    }

    /**
     * Scheduled by PrepareCallback one second after a successful prepare; it runs the save step
     * through submitPaper with the original submitFlag.
     */
    private static class PrepareRunnable implements Runnable {
        private final PrepareCallback callback;

        PrepareRunnable(PrepareCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            submitAfterPrepare(callback.activity, callback.submitFlag);
        }
    }

    /**
     * Handles the prepare reply. It holds the activity and the submitFlag so the delayed save can
     * continue the same submission.
     */
    private static class PrepareCallback extends ApiCallback {
        private final ZhuGuanEBookPracticeActivityTemp activity;
        private final Boolean submitFlag;

        PrepareCallback(ZhuGuanEBookPracticeActivityTemp activity, Boolean submitFlag) {
            this.activity = activity;
            this.submitFlag = submitFlag;
        }

        @Override
        public void onFailed(int code, String message) {
            super.onFailed(code, message);
            activity.dismissLoadingDialog();
            ToastUtils.show(message);
        }

        @Override
        public void onSuccess(Call<String> response, int code, String message, String data) {
            // Only code 0 marks the activity prepared; any other code or a failure closes the
            // loading dialog and shows the server message, and the submission ends.
            if (code == 0) {
                setPrepared(activity, true);
                MainHandler.getInstance().postDelayed(new PrepareRunnable(this), 1000L);
            } else {
                activity.dismissLoadingDialog();
                ToastUtils.show(message);
            }
        }
    }

    /**
     * Performs the single retry: it clears loadPending first so that if submitPaper fails again,
     * RetryCallback reports the failure instead of scheduling another retry.
     */
    private static class RetryRunnable implements Runnable {
        private final RetryCallback callback;

        RetryRunnable(RetryCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            setLoadPending(callback.activity, false);
            submitAfterPrepare(callback.activity, callback.submitFlag);
        }
    }

    /**
     * Handles the reply to the answer-sheet save. A transport failure triggers at most one delayed
     * retry, a non-zero code is shown directly, and code 0 continues to submitRecord.
     */
    private static class RetryCallback extends ApiCallback {
        private final ZhuGuanEBookPracticeActivityTemp activity;
        private final Boolean submitFlag;

        RetryCallback(ZhuGuanEBookPracticeActivityTemp activity, Boolean submitFlag) {
            this.activity = activity;
            this.submitFlag = submitFlag;
        }

        @Override
        public void onFailed(int code, String message) {
            super.onFailed(code, message);
            // 首次失败时延迟一秒重试一次
            if (isLoadPending(activity)) {
                MainHandler.getInstance().postDelayed(new RetryRunnable(this), 1000L);
            } else {
                activity.dismissLoadingDialog();
                ToastUtils.show(message);
            }
        }

        @Override
        public void onSuccess(Call<String> response, int code, String message, String data) {
            if (code == 0) {
                // The loading dialog stays open across this step; submitRecord's callbacks close
                // it.
                activity.submitRecord();
            } else {
                activity.dismissLoadingDialog();
                ToastUtils.show(message);
            }
        }
    }

    @Override
    public void showConfirmDialog() {
        // Shown when not every exercise is answered. Confirming here leaves without submitting: it
        // opens the result page through openResultPage and then finishes this activity.
        unansweredDialog = new UnansweredDialog(this, getExercises());
        unansweredDialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openResultPage();
                // Each dialog is dismissed only when it exists and is showing, before finish() so
                // it is not left attached to a finishing activity.
                if (getUnansweredDialog(ZhuGuanEBookPracticeActivityTemp.this) != null && getUnansweredDialogCheck(ZhuGuanEBookPracticeActivityTemp.this).isShowing()) {
                    getUnansweredDialogClose(ZhuGuanEBookPracticeActivityTemp.this).dismiss();
                }
                if (getAnswerSheetForFinish(ZhuGuanEBookPracticeActivityTemp.this) != null && getAnswerSheetForExit(ZhuGuanEBookPracticeActivityTemp.this).isShowing()) {
                    getAnswerSheetForReset(ZhuGuanEBookPracticeActivityTemp.this).dismiss();
                }
                finish();

            }
        });
        unansweredDialog.show();
    }

    public static DoBookArgument getBookArgument(ZhuGuanEBookPracticeActivityTemp activity) {
        return activity.bookArgument;
    }

    public static DoPaperArgument getPaperArgument(ZhuGuanEBookPracticeActivityTemp activity) {
        return activity.paperArgument;
    }

    public static AnswerSheet getAnswerSheet(ZhuGuanEBookPracticeActivityTemp activity) {
        return activity.answerSheet;
    }

    public static AnswerSheet setAnswerSheet(ZhuGuanEBookPracticeActivityTemp activity, AnswerSheet answerSheet) {
        return activity.answerSheet = answerSheet;
    }

    public static AnswerSheet getAnswerSheetForFinish(ZhuGuanEBookPracticeActivityTemp activity) {
        return activity.answerSheet;
    }

    public static AnswerSheet getAnswerSheetForReset(ZhuGuanEBookPracticeActivityTemp activity) {
        return activity.answerSheet;
    }

    public static AnswerSheet getAnswerSheetForExit(ZhuGuanEBookPracticeActivityTemp activity) {
        return activity.answerSheet;
    }

    public static AnswerSheet getAnswerSheetForClose(ZhuGuanEBookPracticeActivityTemp activity) {
        return activity.answerSheet;
    }

    public static UnansweredDialog getUnansweredDialog(ZhuGuanEBookPracticeActivityTemp activity) {
        return activity.unansweredDialog;
    }

    public static UnansweredDialog getUnansweredDialogCheck(ZhuGuanEBookPracticeActivityTemp activity) {
        return activity.unansweredDialog;
    }

    public static UnansweredDialog getUnansweredDialogClose(ZhuGuanEBookPracticeActivityTemp activity) {
        return activity.unansweredDialog;
    }

    public static AnswerSheet getAnswerSheetForCheck(ZhuGuanEBookPracticeActivityTemp activity) {
        return activity.answerSheet;
    }

    public static AnswerSheet getAnswerSheetForDismiss(ZhuGuanEBookPracticeActivityTemp activity) {
        return activity.answerSheet;
    }

    public static void runConfirmSubmit(ZhuGuanEBookPracticeActivityTemp activity) {
        activity.confirmSubmit();
    }


    @Override
    public void openResultPage() {
        // The total question count is the number of pages in the pager, which can be lower than
        // the number of questions because one wrapper page counts once.
        paperArgument.setPaperQuestionsTotalCount(getExercises().size());
        // The false flag and null last argument are passed unchanged to PageNavigator.open
        // together with the current exercises.
        PageNavigator.open(this, bookArgument, paperArgument, getExercises(), false,null);
    }

    @Override
    public void hideTimer() {
        timerView.setVisibility(View.GONE);
    }

    @Override
    public void startTimer() {
        // Each tick adds one to the duration of the exercise currently shown, so time is counted
        // per question. Ticks with no current exercise are ignored.
        countUpTextView.setOnTickListener((period) -> {
            Exercise exercise = getCurrentExercise();
            if (exercise == null) {
                return;
            }
            exercise.duration++;
            // Durations up to 999 are shown as a number; from 1000 on, the fixed max-value string
            // is shown while the counter keeps increasing.
            if (exercise.duration > 999) {
                countUpTextView.setText(getString(R.string.exercise_per_question_consume_time_max_value));
            } else {
                countUpTextView.setText(getString(R.string.exercise_per_question_consume_time_value, exercise.duration));
            }
            countUpTextView.setTextColor(getResources().getColor(R.color.exercise_c7d829b));
        });
        countUpTextView.startCounting();
    }

    @Override
    public void stopTimer() {
        // Guards against stopTimer being called when the counter view was never bound.
        if (countUpTextView != null) {
            countUpTextView.stopCounting();
        }
    }

    @Override
    public boolean isMockExam() {
        // Always reports false, so inherited code treats this session as practice rather than a
        // mock exam.
        return false;
    }
}
