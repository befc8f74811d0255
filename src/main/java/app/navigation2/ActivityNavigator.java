/*
 * Static launch helpers for the practice, analysis, report and media screens. Each start method
 * puts its arguments under fixed string keys, either as Intent extras, in a Bundle, or on an
 * ARouter postcard, and then starts the target screen, which must read the same key with a getter
 * of the same type. Other methods post events on the default EventBus or show the font-size
 * dialog. Some helpers read or write the PracticeRecord singleton, and startExerciseDraftPaper
 * hands data over through static fields of the draft screen. Methods that use
 * startActivityForResult use the request codes 1000, 10001, 10002 and 10003, or one the caller
 * passes in, so the caller's onActivityResult must match on those values.
 */
package app.navigation2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrotia.books.activity.AiExerciseScoreReportActivity;
import com.dalrotia.books.activity.ValtaTroSubjectiveAnalysisActivity;
import com.dalrotia.books.activity.ExerciseScoreReportActivity;
import com.dalrotia.books.activity.ZhuGuanEBookHFJGActivity;
import com.dalrotia.books.activity.ZhuGuanEBookPracticeActivity;
import com.dalrotia.exercise.R;
import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.evrara.ui.CoverActivity;
import com.dalrotia.evrara.ui.CoverForMockExamActivity;
import com.dalrotia.practice.activity.AnalysisEditNoteActivity;
import com.dalrotia.practice.activity.BookExerciseWriteCardActivity;
import com.dalrotia.practice.activity.CommentPageActivity;
import com.dalrotia.practice.activity.EDataContrastActivity;
import com.dalrotia.practice.activity.ErrorAnalysisPage;
import com.dalrotia.practice.activity.ErrorAnalysisSdkPage;
import com.dalrotia.practice.activity.ExerciseDraftPaperActivity;
import com.dalrotia.practice.activity.ImagePagerActivity;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.activity.objectivesheet.WriteAnswerSheetActivity;
import com.dalrotia.practice.activity.report.MockReportActivity;
import com.dalrotia.practice.activity.report.MockSdkReportActivity;
import com.dalrotia.practice.activity.report.MyManualPaperReportActivity;
import com.dalrotia.practice.activity.report.PaperReportActivity;
import com.dalrotia.practice.activity.shenlun.answersheet.ShenLunMockPhotoActivity;
import com.dalrotia.practice.activity.shenlun.base.BaseShenLunHFJGActivity;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunAnalysisActivity;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunAnalysisSdkActivity;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunCameraInputTipsActivity;
import com.dalrotia.practice.activity.shenlun.mock.MockShenLunPracticeActivity;
import com.dalrotia.practice.activity.shenlun.mock.TaskPracticeBookActivity;
import com.dalrotia.practice.activity.shenlun.paper.canwrite.PaperCorrectingActivity;
import com.dalrotia.practice.activity.shenlun.paper.canwrite.PaperShenLunAnalysisActivity;
import com.dalrotia.practice.activity.shenlun.paper.canwrite.PaperShenLunHFJGActivity;
import com.dalrotia.practice.activity.shenlun.paper.readonly.ShenLunAnalysisActivity;
import com.dalrotia.practice.bean.AnalysisEditNoteArgument;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.CommentArgument;
import com.dalrotia.practice.bean.CropImageArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.GroupItemDevideByPaperBlocks;
import com.dalrotia.practice.bean.PicInfo;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ShenLunMockPhotoArgument;
import com.dalrotia.practice.bean.shenlun.ShenLunNotesBeforeArgument;
import com.dalrotia.practice.event.DoExerciseEvent;
import com.dalrotia.practice.event.FinishPrePracticeEvent;
import com.dalrotia.practice.widget.dialog.FontSizeDialog;
import com.zhaoss.weixinrecorded.activity.RecordedActivity;

import app.account.PracticeRecord;
import app.core.UserSession;
import event.FontSizeEvent;
import app.util.AppInfoUtil;
import app.util.FileUtil;
import app.util.ListUtils;
import bean.BaseEvent;
import bean.OldExamListEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields and only static methods, so it keeps no state of its own between calls.
 */
public class ActivityNavigator {
    /**
     * Routes by the ARouter path "/exercise/do" and not by class. No context is passed to
     * navigation(), so ARouter starts the screen from its own context. doPaperArgument must not be
     * null, because its title is read before anything is sent. startPaperPracticeDirect builds the
     * same postcard, and startPaperExercise builds it too but also sets PracticeRecord's subject
     * first.
     */
    public static void startPaperPracticeRoute(DoPaperArgument doPaperArgument, int practiceType) {
        ARouter.getInstance().build("/exercise/do").withInt("practice_type", practiceType)
                .withString("pager_title", doPaperArgument.getPaperTitle())
                .withSerializable("paper_practice_arguments", doPaperArgument).navigation();
    }

    /**
     * Sends the book and the paper argument together. The same two keys are used by
     * startTaskPracticeBook and startPracticeActivityWithBook, so the three targets can share the
     * code that reads them. No new-task flag is set here, so the context should be an Activity.
     */
    public static void startZhuGuanEBookPractice(Context context, DoBookArgument doBookArgument, DoPaperArgument doPaperArgument) {
        Intent intent = new Intent(context, ZhuGuanEBookPracticeActivity.class);
        intent.putExtra("book_practice_arguments", doBookArgument);
        intent.putExtra("shenlun_practice_arguments", doPaperArgument);
        context.startActivity(intent);
    }

    /**
     * Flattens the analysis argument into about twenty separate keys rather than sending the
     * object itself, which the "question_analysis_arg" helpers do. The target reads each key on
     * its own. A key added to the argument reaches this screen only if a line is added here, and
     * also in startExerciseAnalysisPage and startErrorAnalysisSdkPage, which copy the same keys.
     */
    public static void startErrorAnalysisPage(Context context, QuestionAnalysisArgument questionAnalysisArgument) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question_ids", questionAnalysisArgument.getItems());
        bundle.putInt("origin", questionAnalysisArgument.getOrigin());
        bundle.putInt("begin_position", questionAnalysisArgument.getBeginPosition());
        bundle.putBoolean("is_quwei_mock", questionAnalysisArgument.isQuweiMock());
        bundle.putBoolean("is_evaluate", questionAnalysisArgument.isEvaluate());
        bundle.putInt("question_count", questionAnalysisArgument.getQuestionCount());
        // The list is stored only when it has at least one entry. The target therefore finds no
        // "manual_correct_enable_type" key, and reads null, for both a null list and an empty one.
        if (!ListUtils.isEmptyList(questionAnalysisArgument.getEnabled_type())) {
            // The raw cast succeeds only if the getter returns an ArrayList at runtime; any other
            // List type throws ClassCastException here. The elements must be Strings for the
            // target's getStringArrayList to read them back.
            bundle.putStringArrayList("manual_correct_enable_type", (ArrayList) questionAnalysisArgument.getEnabled_type());
        }
        bundle.putString("manual_correct_pay_spu_id", questionAnalysisArgument.getPay_goods_spu_id());
        bundle.putInt("mock_id", questionAnalysisArgument.getMock_id());
        bundle.putString("record_sub_id", questionAnalysisArgument.getRecordSubId());
        bundle.putString("manual_correct_id", questionAnalysisArgument.getManual_correct_id());
        bundle.putBoolean("manual_correct_is_one_paper", questionAnalysisArgument.isManualCorrectOnePaper());
        bundle.putBoolean("is_manual_correct", questionAnalysisArgument.isManualCorrectMock());
        bundle.putString("download_url", questionAnalysisArgument.getDownload_url());
        bundle.putString("download_size", questionAnalysisArgument.getDownload_size());
        bundle.putString("download_name", questionAnalysisArgument.getDownload_name());
        bundle.putString("exam_id", questionAnalysisArgument.getNativeExamId());
        bundle.putInt("manual_correct_sold_number", questionAnalysisArgument.getSold_num());
        bundle.putString("paper_id", questionAnalysisArgument.getPaperId());
        bundle.putInt("correct_status", questionAnalysisArgument.getCorrectStatus());
        bundle.putBoolean("is_teacher_correct", questionAnalysisArgument.isPaperCorrect());
        bundle.putString("work_id", questionAnalysisArgument.getWorkId());
        Intent intent = new Intent(context, ErrorAnalysisPage.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Uses the same extras as startZhuGuanEBookPractice, and only the target screen differs.
     */
    public static void startTaskPracticeBook(Context context, DoBookArgument doBookArgument, DoPaperArgument doPaperArgument) {
        Intent intent = new Intent(context, TaskPracticeBookActivity.class);
        intent.putExtra("book_practice_arguments", doBookArgument);
        intent.putExtra("shenlun_practice_arguments", doPaperArgument);
        context.startActivity(intent);
    }

    /**
     * The result comes back to this activity's onActivityResult with request code 1000. Starting
     * for a result needs an Activity, which is why this takes one and not a plain Context.
     */
    public static void startDataContrast(Activity activity, int reportFlag, String examId) {
        Intent intent = new Intent(activity, EDataContrastActivity.class);
        intent.putExtra("data_report_flag", reportFlag);
        intent.putExtra("exam_id", examId);
        activity.startActivityForResult(intent, 1000);
    }

    /**
     * The stroke lists are handed over through static fields, not extras; Path and Paint are
     * neither Parcelable nor Serializable, so they cannot travel in an Intent.
     */
    public static void startExerciseDraftPaper(Activity activity, ArrayList<Pair<Path, Paint>> paths, ArrayList<Pair<Path, Paint>> undoPaths) {
        // The fields are set before startActivity so they are in place when the draft screen is
        // created. They receive the caller's own list objects, not copies.
        ExerciseDraftPaperActivity.paths = paths;
        ExerciseDraftPaperActivity.undoPaths = undoPaths;
        activity.startActivity(new Intent(activity, ExerciseDraftPaperActivity.class));
        // overridePendingTransition takes effect only when called right after startActivity, so it
        // must stay after the launch.
        activity.overridePendingTransition(R.anim.exercise_activity_in, R.anim.exercise_activity_out);
    }

    /**
     * The dialog reports sizes through a listener and holds no reference to the page that shows
     * it. Each size change is broadcast as a FontSizeEvent, so any subscriber registered on the
     * default EventBus can re-lay out its text.
     */
    public static void showFontSizeDialog(Activity activity) {
        FontSizeDialog dialog = new FontSizeDialog(activity);
        dialog.setOnSizeSelectedListener(new FontSizeDialog.SizeSelectedListener() {
            @Override
            public void onSizeChanged(FontSizeEnum fontSizeEnum) {
                // A new event is made for each change, so subscribers get one post for every step
                // the user takes, not only for the final size.
                FontSizeEvent fontSizeEvent = new FontSizeEvent();
                fontSizeEvent.setFontSize(fontSizeEnum);
                EventBus.getDefault().post(fontSizeEvent);
            }

            // done() posts nothing, so closing the dialog sends no event; the last onSizeChanged
            // post already carries the chosen size.
            @Override
            public void done() {
            }
        });
        dialog.show();
    }

    /**
     * paper_id is put as an int here, so the cover screen must read it with getIntExtra.
     * startWriteAnswerSheet and the analysis helpers put paper_id as a String. "origin" is 1 for
     * this helper and startCoverWithForce, and 2 for the two ShenLun-notes cover helpers.
     */
    public static void startCoverForWork(Context context, int paperId, long submitTime, String examId, String workId) {
        Intent intent = new Intent(context, CoverActivity.class);
        intent.putExtra("paper_id", paperId);
        intent.putExtra("exam_id", examId);
        intent.putExtra("origin", 1);
        intent.putExtra("submit_time", submitTime);
        intent.putExtra("work_id", workId);
        context.startActivity(intent);
    }

    public static void startPracticeActivityWithBook(Context context, DoBookArgument doBookArgument, DoPaperArgument doPaperArgument) {
        Intent intent = new Intent(context, PracticeActivity.class);
        intent.putExtra("practice_type", 8);
        intent.putExtra("book_practice_arguments", doBookArgument);
        intent.putExtra("shenlun_practice_arguments", doPaperArgument);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity be called from a non-Activity Context.
        // setFlags replaces any flags already set on the intent. The same value is used in the
        // other methods that call setFlags.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Writes the origin into the caller's argument object before packing it, so the caller's
     * object is changed too. If PaperOrigin.MOCK_EXAM.getValue() is 3, the stored origin becomes
     * the string "3".
     */
    public static void startShenLunMockPhoto(Activity activity, ShenLunMockPhotoArgument shenLunMockPhotoArgument) {
        Intent intent = new Intent(activity, ShenLunMockPhotoActivity.class);
        shenLunMockPhotoArgument.setOrgin(String.valueOf(PaperOrigin.MOCK_EXAM.getValue()));
        intent.putExtra("mock_photo_arguments", shenLunMockPhotoArgument);
        activity.startActivity(intent);
    }

    /**
     * Sends the same extras as startCoverForWork, plus "paper_force_submit" as an int.
     */
    public static void startCoverWithForce(Context context, int paperId, long submitTime, String examId, int forceSubmit, String workId) {
        Intent intent = new Intent(context, CoverActivity.class);
        intent.putExtra("paper_id", paperId);
        intent.putExtra("exam_id", examId);
        intent.putExtra("origin", 1);
        intent.putExtra("submit_time", submitTime);
        intent.putExtra("paper_force_submit", forceSubmit);
        intent.putExtra("work_id", workId);
        context.startActivity(intent);
    }

    public static void startRecordedVideo(Context context) {
        context.startActivity(new Intent(context, RecordedActivity.class));
    }

    /**
     * Forwards three PracticeRecord values by position. getGrade() becomes record_sub_id,
     * getSectionName() becomes mock_subject_id, and getLastAnswer() becomes paper_id.
     * PracticeRecord must therefore be filled before this is called.
     */
    public static void startCurrentMockReport(Context context, String pageName) {
        startMockReportPage(context, PracticeRecord.getInstance().getGrade(), PracticeRecord.getInstance().getSectionName(),
                PracticeRecord.getInstance().getLastAnswer(), pageName);
    }

    /**
     * Sends the whole argument under one key. putSerializable compiles only because
     * QuestionAnalysisArgument is Serializable. startSubjectiveAnalysis, startMockShenLunAnalysis
     * and startPaperShenLunAnalysis use the same key, each with its own target.
     */
    public static void startMockShenLunAnalysisSdk(Context context, QuestionAnalysisArgument questionAnalysisArgument) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question_analysis_arg", questionAnalysisArgument);
        Intent intent = new Intent(context, MockShenLunAnalysisSdkActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startSubjectiveAnalysis(Context context, QuestionAnalysisArgument questionAnalysisArgument) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question_analysis_arg", questionAnalysisArgument);
        Intent intent = new Intent(context, ValtaTroSubjectiveAnalysisActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds the same postcard as startPaperPracticeRoute and leaves PracticeRecord untouched.
     */
    public static void startPaperPracticeDirect(DoPaperArgument doPaperArgument, int practiceType) {
        ARouter.getInstance().build("/exercise/do").withInt("practice_type", practiceType)
                .withString("pager_title", doPaperArgument.getPaperTitle())
                .withSerializable("paper_practice_arguments", doPaperArgument).navigation();
    }

    /**
     * The new-task flag lets this be called from any Context, such as an application context.
     */
    public static void startExerciseScoreReport(Context context, BookScoreReportArgument bookScoreReportArgument) {
        Intent intent = new Intent();
        intent.setClass(context, ExerciseScoreReportActivity.class);
        intent.putExtra("exercise_score_report_arg", bookScoreReportArgument);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sends the same extras as startCoverForShenLunNotes, plus work_id.
     */
    public static void startCoverForShenLunNotesWithWork(Context context, ShenLunNotesBeforeArgument shenLunNotesBeforeArgument, String workId) {
        Intent intent = new Intent(context, CoverActivity.class);
        intent.putExtra("shenlun_notesbefore_arg", shenLunNotesBeforeArgument);
        intent.putExtra("origin", 2);
        intent.putExtra("work_id", workId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The typed parameter limits callers to the mock-exam cover screen; startMockShenLunPractice
     * does the same launch from CoverActivity.
     */
    public static void startMockShenLunPracticeForExam(CoverForMockExamActivity coverForMockExamActivity, DoPaperArgument doPaperArgument) {
        Intent intent = new Intent(coverForMockExamActivity, MockShenLunPracticeActivity.class);
        intent.putExtra("shenlun_practice_arguments", doPaperArgument);
        coverForMockExamActivity.startActivity(intent);
    }

    /**
     * The caller picks the request code and must match it in its own onActivityResult.
     */
    public static void startMockShenLunCameraTips(AppCompatActivity appCompatActivity, int requestCode) {
        appCompatActivity.startActivityForResult(new Intent(appCompatActivity, MockShenLunCameraInputTipsActivity.class), requestCode);
    }

    /**
     * Sends practice_type 6 with the book argument, but no pager_title. Unlike
     * startBookPracticeTypeZero, it does not set PracticeRecord's subject, so the subject keeps
     * whatever value an earlier call left in it.
     */
    public static void startBookPractice(Context context, DoBookArgument doBookArgument) {
        ARouter.getInstance().build("/exercise/do").withInt("practice_type", 6)
                .withSerializable("book_practice_arguments", doBookArgument).navigation();
    }

    /**
     * Sends exactly the same keys to the same ErrorAnalysisPage target as startErrorAnalysisPage,
     * so a change to one should be mirrored in the other.
     */
    public static void startExerciseAnalysisPage(Context context, QuestionAnalysisArgument questionAnalysisArgument) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question_ids", questionAnalysisArgument.getItems());
        bundle.putInt("origin", questionAnalysisArgument.getOrigin());
        bundle.putInt("begin_position", questionAnalysisArgument.getBeginPosition());
        bundle.putBoolean("is_quwei_mock", questionAnalysisArgument.isQuweiMock());
        bundle.putBoolean("is_evaluate", questionAnalysisArgument.isEvaluate());
        bundle.putInt("question_count", questionAnalysisArgument.getQuestionCount());
        if (!ListUtils.isEmptyList(questionAnalysisArgument.getEnabled_type())) {
            bundle.putStringArrayList("manual_correct_enable_type", (ArrayList) questionAnalysisArgument.getEnabled_type());
        }
        bundle.putString("manual_correct_pay_spu_id", questionAnalysisArgument.getPay_goods_spu_id());
        bundle.putInt("mock_id", questionAnalysisArgument.getMock_id());
        bundle.putString("record_sub_id", questionAnalysisArgument.getRecordSubId());
        bundle.putString("manual_correct_id", questionAnalysisArgument.getManual_correct_id());
        bundle.putBoolean("manual_correct_is_one_paper", questionAnalysisArgument.isManualCorrectOnePaper());
        bundle.putBoolean("is_manual_correct", questionAnalysisArgument.isManualCorrectMock());
        bundle.putString("download_url", questionAnalysisArgument.getDownload_url());
        bundle.putString("download_size", questionAnalysisArgument.getDownload_size());
        bundle.putString("download_name", questionAnalysisArgument.getDownload_name());
        bundle.putString("exam_id", questionAnalysisArgument.getNativeExamId());
        bundle.putInt("manual_correct_sold_number", questionAnalysisArgument.getSold_num());
        bundle.putString("paper_id", questionAnalysisArgument.getPaperId());
        bundle.putInt("correct_status", questionAnalysisArgument.getCorrectStatus());
        bundle.putBoolean("is_teacher_correct", questionAnalysisArgument.isPaperCorrect());
        bundle.putString("work_id", questionAnalysisArgument.getWorkId());
        Intent intent = new Intent(context, ErrorAnalysisPage.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Routed by path; the only argument is the title under "pager_title".
     */
    public static void openTikuUserPosition(String pagerTitle) {
        ARouter.getInstance().build("/tiku/user/position").withString("pager_title", pagerTitle).navigation();
    }

    public static void startMockShenLunAnalysis(Context context, QuestionAnalysisArgument questionAnalysisArgument) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question_analysis_arg", questionAnalysisArgument);
        Intent intent = new Intent(context, MockShenLunAnalysisActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Delegates with paperIsTask fixed to false. The extra boolean goes between teacherCorrect and
     * answerAgainSign in the delegate's parameter list.
     */
    public static void startPaperReportNotTask(Context context, String originId, String pageName, int showPartId, boolean teacherCorrect, int answerAgainSign, String workId) {
        startPaperReportWithOptions(context, originId, pageName, showPartId, teacherCorrect, false, answerAgainSign, workId);
    }

    /**
     * Unlike startMockReportPage, this sends the manual-correct record id and flag, and no
     * mock_subject_id, to the same MockReportActivity.
     */
    public static void startManualCorrectMockReport(Context context, String recordSubId, String paperId, String manualCorrectRecordId, boolean manualCorrect, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_manual_correct", manualCorrect);
        bundle.putString("record_sub_id", recordSubId);
        bundle.putString("paper_id", paperId);
        bundle.putString("manual_correct_record_id", manualCorrectRecordId);
        bundle.putString("page_name", pageName);
        bundle.putBoolean("is_manual_correct", manualCorrect);
        Intent intent = new Intent(context, MockReportActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Subscribers to DoExerciseEvent tell the posts apart by the type field: 0 here and 1 in
     * postExerciseTypeOneEvent.
     */
    public static void postExerciseTypeZeroEvent() {
        DoExerciseEvent event = new DoExerciseEvent();
        event.type = 0;
        EventBus.getDefault().post(event);
    }

    public static void startAnalysisEditNote(Context context, AnalysisEditNoteArgument analysisEditNoteArgument) {
        Intent intent = new Intent(context, AnalysisEditNoteActivity.class);
        intent.putExtra("analysis_edit_note", analysisEditNoteArgument);
        context.startActivity(intent);
    }

    /**
     * Navigation happens only while UserSession.isInitFlag() is false; otherwise the call does
     * nothing and gives no signal.
     */
    public static void openTikuMain(int index) {
        if (!UserSession.isInitFlag()) {
            ARouter.getInstance().build("/tiku/main").withInt("mIndex", index).navigation();
        }
    }

    /**
     * The subject is set before navigation so that PracticeRecord already holds this paper's
     * record id when the practice screen starts.
     */
    public static void startPaperExercise(final Activity activity, DoPaperArgument doPaperArgument, int practiceType) {
        PracticeRecord.getInstance().setSubject(doPaperArgument.getRecord_id());
        ARouter.getInstance().build("/exercise/do").withInt("practice_type", practiceType)
                .withString("pager_title", doPaperArgument.getPaperTitle())
                .withSerializable("paper_practice_arguments", doPaperArgument).navigation();
    }

    /**
     * Holds the report extras for PaperReportActivity; startPaperReportNotTask reaches the screen
     * only through this method.
     */
    public static void startPaperReportWithOptions(Context context, String originId, String pageName, int showPartId, boolean teacherCorrect, boolean paperIsTask, int answerAgainSign, String workId) {
        Bundle bundle = new Bundle();
        bundle.putString("origin_id", originId);
        bundle.putString("page_name", pageName);
        bundle.putInt("show_part_id", showPartId);
        bundle.putBoolean("teacher_correct", teacherCorrect);
        bundle.putBoolean("paper_is_task", paperIsTask);
        bundle.putInt("answer_again_sign", answerAgainSign);
        bundle.putString("work_id", workId);
        Intent intent = new Intent(context, PaperReportActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * work_id is taken from PracticeRecord.getPointName() and not from a parameter, so the caller
     * must set that value before opening the report.
     */
    public static void startPaperReport(Context context, String originId, String pageName, String examId) {
        Bundle bundle = new Bundle();
        bundle.putString("origin_id", originId);
        bundle.putString("exam_id", examId);
        bundle.putString("page_name", pageName);
        bundle.putString("work_id", PracticeRecord.getInstance().getPointName());
        Intent intent = new Intent(context, PaperReportActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startImageCapture(Activity activity, String filePath) {
        // These strings equal MediaStore.ACTION_IMAGE_CAPTURE and MediaStore.EXTRA_OUTPUT. The
        // photo is written to the returned URI, not returned in the result Intent. Request code
        // 10001 is the same one openCamera uses, so the caller handles both in one branch.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", getImageCaptureUri(activity, filePath));
        activity.startActivityForResult(intent, 10001);
    }

    /**
     * Only the start position and the JSON URL are sent. Every other field of the argument is left
     * behind, unlike startPaperShenLunAnalysis, which sends the whole object.
     */
    public static void startShenLunAnalysis(Context context, QuestionAnalysisArgument questionAnalysisArgument) {
        Bundle bundle = new Bundle();
        bundle.putInt("begin_position", questionAnalysisArgument.getBeginPosition());
        bundle.putString("url", questionAnalysisArgument.getJsonUrl());
        Intent intent = new Intent(context, ShenLunAnalysisActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Sets the new-task flag, so any Context may start the write-card screen.
     */
    public static void startBookWriteCard(Context context, DoBookArgument doBookArgument) {
        Intent intent = new Intent();
        intent.setClass(context, BookExerciseWriteCardActivity.class);
        intent.putExtra("book_practice_arguments", doBookArgument);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Lets the user pick a picture; the answering page gets it under request code 10003. */
    public static void openAlbum(Activity activity) {
        // Picking from the external images collection returns the chosen item's content URI in the
        // result Intent's data. createPickImageIntent gives no collection and names only a MIME
        // type.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 10003);
    }

    /** Takes a photo into photoPath; the answering page gets it under request code 10001. */
    public static void openCamera(Activity activity, String photoPath) {
        // Inserts a MediaStore row whose DATA column is photoPath, so the camera saves into that
        // row and file. This is done on every API level, and, unlike getImageCaptureUri, no parent
        // directory is created for the path.
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Images.Media.DATA, photoPath);
        // insert returns null if the row cannot be created; the camera is then started with no
        // output location.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, 10001);
    }

    public static void resetPracticeState() {
        PracticeHelper.reset();
    }

    public static void postFinishPrePracticeEvent() {
        EventBus.getDefault().post(new FinishPrePracticeEvent());
    }

    public static void startPaperShenLunAnalysis(Context context, QuestionAnalysisArgument questionAnalysisArgument) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question_analysis_arg", questionAnalysisArgument);
        Intent intent = new Intent(context, PaperShenLunAnalysisActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startCommentPage(Context context, CommentArgument commentArgument, String commentName) {
        Intent intent = new Intent();
        intent.setClass(context, CommentPageActivity.class);
        intent.putExtra("comment_arguments", commentArgument);
        intent.putExtra("comment_name", commentName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The crop result comes back under request code 10002. cls names the screen that does the
     * cropping and must read the three keys that buildCropIntent sets.
     */
    public static void startCropImage(Uri uri, CropImageArgument cropImageArgument, Activity activity, Class<?> cls) {
        activity.startActivityForResult(buildCropIntent(uri, cropImageArgument, activity, cls), 10002);
    }

    public static Intent buildCropIntent(Uri uri, CropImageArgument cropImageArgument, Context context, Class<?> cls) {
        // The destination is a new file in the cache directory, named from the current
        // millisecond: at 12345 ms it is "12345_cropped.jpg". Two calls in the same millisecond
        // get the same name, so the second crop writes over the first.
        Uri fromFile = Uri.fromFile(new File(AppInfoUtil.getCacheDirPath(context), System.currentTimeMillis() + "_cropped.jpg"));
        Intent intent = new Intent(context, cls);
        intent.putExtra("crop_source", uri);
        intent.putExtra("crop_destination", fromFile);
        intent.putExtra("crop_image_argument", cropImageArgument);
        return intent;
    }

    /**
     * Does the same launch as startMockShenLunPracticeForExam, but from CoverActivity.
     */
    public static void startMockShenLunPractice(CoverActivity coverActivity, DoPaperArgument doPaperArgument) {
        Intent intent = new Intent(coverActivity, MockShenLunPracticeActivity.class);
        intent.putExtra("shenlun_practice_arguments", doPaperArgument);
        coverActivity.startActivity(intent);
    }

    /**
     * Routed by path. "from_string" is always true here, and spu_id selects the item to show.
     */
    public static void openPellemexBuyDetail(Context context, String spuId) {
        ARouter.getInstance().build("/pellemex/buy/detail").withBoolean("from_string", true).withString("spu_id", spuId)
                .navigation();
    }

    /**
     * Started from the fragment, so the 10003 result is delivered to the fragment's own
     * onActivityResult and not only to its host activity.
     */
    public static void startPickImageFromFragment(Fragment fragment) {
        fragment.startActivityForResult(createPickImageIntent(), 10003);
    }

    /**
     * Uses the same pick intent and request code as the fragment variant, but the result goes to
     * the activity.
     */
    public static void startPickImage(Activity activity) {
        activity.startActivityForResult(createPickImageIntent(), 10003);
    }

    /**
     * paper_id is put as a String here, unlike the int paper_id in the cover helpers. The new-task
     * flag is set even though an Activity is passed.
     */
    public static void startWriteAnswerSheet(Activity activity, String paperId, int origin) {
        Bundle bundle = new Bundle();
        bundle.putString("paper_id", paperId);
        bundle.putInt("origin", origin);
        Intent intent = new Intent();
        intent.setClass(activity, WriteAnswerSheetActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * The ArrayList extras use the Serializable overload of putExtra, so every Exercise and
     * GroupItemDevideByPaperBlocks element must be Serializable at runtime or writing the Intent
     * fails. startBaseShenLunHfjg and startPaperShenLunHfjg use the same keys without the book
     * argument.
     */
    public static void startZhuGuanEBookHfjg(AppCompatActivity appCompatActivity, DoBookArgument doBookArgument, DoPaperArgument doPaperArgument, ArrayList<Exercise> exercises, boolean canGroupByBlocks, ArrayList<GroupItemDevideByPaperBlocks> groupItems) {
        Intent intent = new Intent(appCompatActivity, ZhuGuanEBookHFJGActivity.class);
        intent.putExtra("book_practice_arguments", doBookArgument);
        intent.putExtra("shenlun_practice_arguments", doPaperArgument);
        intent.putExtra("shenlun_exercise", exercises);
        intent.putExtra("paper_can_group_by_blocks", canGroupByBlocks);
        intent.putExtra("group_items_devide_by_paper_blocks", groupItems);
        appCompatActivity.startActivity(intent);
    }

    /**
     * startCurrentMockReport also builds its report through this method, with values from
     * PracticeRecord.
     */
    public static void startMockReportPage(Context context, String recordSubId, String mockSubjectId, String paperId, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString("record_sub_id", recordSubId);
        bundle.putString("mock_subject_id", mockSubjectId);
        bundle.putString("page_name", pageName);
        bundle.putString("paper_id", paperId);
        Intent intent = new Intent(context, MockReportActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * A new entry is posted on each call, in the default state with an empty string and a null
     * third value; subscribers act on its state.
     */
    public static void postExerciseStateEvent() {
        EventBus.getDefault().post(new OldExamListEntry(OldExamListEntry.STATE_DEFAULT, "", null));
    }

    public static void startBookPracticeTypeZero(Context context, DoBookArgument doBookArgument) {
        // The practice hands in and reports the book's record (PracticeRecord's subject), as startPaperExercise does a paper's.
        PracticeRecord.getInstance().setSubject(doBookArgument.getRecordId());
        // Type 0 is the book practice that hands in its record, while startBookPractice uses type
        // 6 and sets no subject.
        ARouter.getInstance().build("/exercise/do").withInt("practice_type", 0)
                .withSerializable("book_practice_arguments", doBookArgument).navigation();
    }

    /**
     * The raw list skips the compile-time element check, so PicInfo must be Parcelable or
     * putParcelableArrayListExtra fails at runtime. A null list throws in the loop. An empty list
     * opens a pager with no pictures, and visible_item is then an index with nothing behind it.
     */
    public static void showImagePager(Context context, List<String> list, int visibleItem) {
        ArrayList arrayList = new ArrayList();
        for (String pic : list) {
            PicInfo picInfo = new PicInfo();
            picInfo.setPic(pic);
            arrayList.add(picInfo);
        }
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putParcelableArrayListExtra("pic_infos", arrayList);
        intent.putExtra("visible_item", visibleItem);
        context.startActivity(intent);
    }

    public static Intent createPickImageIntent() {
        Intent intent = new Intent();
        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png"});
        intent.setAction("android.intent.action.PICK");
        intent.setType("image/*");
        return intent;
    }

    /**
     * Posts a fresh, empty BaseEvent; subscribers can tell it apart only by its type.
     */
    public static void postBaseEvent() {
        EventBus.getDefault().post(new BaseEvent());
    }

    /**
     * Sends the same four extras as startPaperShenLunHfjg; only the target class differs.
     */
    public static void startBaseShenLunHfjg(AppCompatActivity appCompatActivity, DoPaperArgument doPaperArgument, ArrayList<Exercise> exercises, boolean canGroupByBlocks, ArrayList<GroupItemDevideByPaperBlocks> groupItems) {
        Intent intent = new Intent(appCompatActivity, BaseShenLunHFJGActivity.class);
        intent.putExtra("shenlun_practice_arguments", doPaperArgument);
        intent.putExtra("shenlun_exercise", exercises);
        intent.putExtra("paper_can_group_by_blocks", canGroupByBlocks);
        intent.putExtra("group_items_devide_by_paper_blocks", groupItems);
        appCompatActivity.startActivity(intent);
    }

    /**
     * The only extra is the boolean under "exercise_need_hfjg".
     */
    public static void startPaperCorrecting(Activity activity, boolean needHfjg) {
        Intent intent = new Intent(activity, PaperCorrectingActivity.class);
        intent.putExtra("exercise_need_hfjg", needHfjg);
        activity.startActivity(intent);
    }

    public static void insertImageToGallery(Context context, Uri uri) {
        if (uri != null) {
            try {
                String path = uri.getPath();
                if (!TextUtils.isEmpty(path) && FileUtil.fileExists(path)) {
                    // Copies the image into the MediaStore, using the file name as its title and
                    // no description, and then asks the media scanner to index the original file.
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), uri.getPath(), new File(uri.getPath()).getName(), null);
                    context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Subscribers read type 1 here, as against type 0 from postExerciseTypeZeroEvent.
     */
    public static void postExerciseTypeOneEvent() {
        DoExerciseEvent event = new DoExerciseEvent();
        event.type = 1;
        EventBus.getDefault().post(event);
    }

    public static void startPaperShenLunHfjg(AppCompatActivity appCompatActivity, DoPaperArgument doPaperArgument, ArrayList<Exercise> exercises, boolean canGroupByBlocks, ArrayList<GroupItemDevideByPaperBlocks> groupItems) {
        Intent intent = new Intent(appCompatActivity, PaperShenLunHFJGActivity.class);
        intent.putExtra("shenlun_practice_arguments", doPaperArgument);
        intent.putExtra("shenlun_exercise", exercises);
        intent.putExtra("paper_can_group_by_blocks", canGroupByBlocks);
        intent.putExtra("group_items_devide_by_paper_blocks", groupItems);
        appCompatActivity.startActivity(intent);
    }

    /**
     * Sends the same keys as startErrorAnalysisPage plus "mock_unit_id", and targets the Sdk page
     * instead.
     */
    public static void startErrorAnalysisSdkPage(Context context, QuestionAnalysisArgument questionAnalysisArgument) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question_ids", questionAnalysisArgument.getItems());
        bundle.putInt("origin", questionAnalysisArgument.getOrigin());
        bundle.putInt("begin_position", questionAnalysisArgument.getBeginPosition());
        bundle.putBoolean("is_quwei_mock", questionAnalysisArgument.isQuweiMock());
        bundle.putBoolean("is_evaluate", questionAnalysisArgument.isEvaluate());
        bundle.putInt("question_count", questionAnalysisArgument.getQuestionCount());
        if (!ListUtils.isEmptyList(questionAnalysisArgument.getEnabled_type())) {
            bundle.putStringArrayList("manual_correct_enable_type", (ArrayList) questionAnalysisArgument.getEnabled_type());
        }
        bundle.putString("manual_correct_pay_spu_id", questionAnalysisArgument.getPay_goods_spu_id());
        bundle.putInt("mock_id", questionAnalysisArgument.getMock_id());
        bundle.putString("record_sub_id", questionAnalysisArgument.getRecordSubId());
        bundle.putString("manual_correct_id", questionAnalysisArgument.getManual_correct_id());
        bundle.putBoolean("manual_correct_is_one_paper", questionAnalysisArgument.isManualCorrectOnePaper());
        bundle.putBoolean("is_manual_correct", questionAnalysisArgument.isManualCorrectMock());
        bundle.putString("download_url", questionAnalysisArgument.getDownload_url());
        bundle.putString("download_size", questionAnalysisArgument.getDownload_size());
        bundle.putString("download_name", questionAnalysisArgument.getDownload_name());
        bundle.putString("exam_id", questionAnalysisArgument.getNativeExamId());
        bundle.putInt("manual_correct_sold_number", questionAnalysisArgument.getSold_num());
        bundle.putString("paper_id", questionAnalysisArgument.getPaperId());
        bundle.putInt("correct_status", questionAnalysisArgument.getCorrectStatus());
        bundle.putBoolean("is_teacher_correct", questionAnalysisArgument.isPaperCorrect());
        bundle.putString("work_id", questionAnalysisArgument.getWorkId());
        bundle.putString("mock_unit_id", questionAnalysisArgument.getMock_unit_id());
        Intent intent = new Intent(context, ErrorAnalysisSdkPage.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Uses the same argument key as startExerciseScoreReport but sets no new-task flag, so the
     * context should be an Activity.
     */
    public static void startAiScoreReport(Context context, BookScoreReportArgument bookScoreReportArgument) {
        Intent intent = new Intent(context, AiExerciseScoreReportActivity.class);
        intent.putExtra("exercise_score_report_arg", bookScoreReportArgument);
        context.startActivity(intent);
    }

    /**
     * "origin" is 2, the value that marks the ShenLun-notes path, as it does in
     * startCoverForShenLunNotesWithWork.
     */
    public static void startCoverForShenLunNotes(Context context, ShenLunNotesBeforeArgument shenLunNotesBeforeArgument) {
        Intent intent = new Intent(context, CoverActivity.class);
        intent.putExtra("shenlun_notesbefore_arg", shenLunNotesBeforeArgument);
        intent.putExtra("origin", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The extras are the same for both targets, including the camel-case "examName" key, which the
     * receivers must read exactly.
     */
    public static void startMockReportOrSdk(Context context, String recordSubId, String mockSubjectId, String paperId, String pageName, String examId, String examName, String mockUnitId) {
        Bundle bundle = new Bundle();
        bundle.putString("record_sub_id", recordSubId);
        bundle.putString("mock_subject_id", mockSubjectId);
        bundle.putString("page_name", pageName);
        bundle.putString("paper_id", paperId);
        bundle.putString("exam_id", examId);
        bundle.putString("examName", examName);
        bundle.putString("mock_unit_id", mockUnitId);
        Intent intent = new Intent();
        // A null or empty mockUnitId selects MockReportActivity; any other value selects
        // MockSdkReportActivity. For example, "" opens the plain report, while "u1" opens the Sdk
        // report.
        if (mockUnitId == null || mockUnitId.isEmpty()) {
            intent.setClass(context, MockReportActivity.class);
        } else {
            intent.setClass(context, MockSdkReportActivity.class);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * is_manual_correct is always true here, so the report opens in manual-correct mode without
     * the caller passing a flag.
     */
    public static void startManualPaperReport(Context context, String recordSubId, String paperId, String manualCorrectRecordId, String pageName) {
        Bundle bundle = new Bundle();
        bundle.putString("record_sub_id", recordSubId);
        bundle.putString("paper_id", paperId);
        bundle.putString("manual_correct_record_id", manualCorrectRecordId);
        bundle.putString("page_name", pageName);
        bundle.putBoolean("is_manual_correct", true);
        Intent intent = new Intent(context, MyManualPaperReportActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * filePath must have a parent directory: for a bare name, getParentFile() is null and the
     * check throws. For "/a/b/c.jpg", "/a/b" is created if it is missing, and the result of mkdirs
     * is not checked.
     */
    public static Uri getImageCaptureUri(Activity activity, String filePath) {
        Uri fromFile;
        File file = new File(filePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            fromFile = Uri.fromFile(file);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put("_data", file.getAbsolutePath());
            // insert returns null if the row cannot be created, and this method then returns null
            // to startImageCapture.
            fromFile = activity.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        return fromFile;
    }
}
