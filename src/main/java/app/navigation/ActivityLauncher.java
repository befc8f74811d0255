package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import app.account.PracticeRecord;

import com.dalrotia.books.activity.ValtaTroDetailActivity;
import com.dalrotia.books.activity.ExerciseScoreReportActivity;
import com.dalrotia.books.activity.ZhuGuanEBookReportActivity;
import com.dalrotia.books.bean.ExerciseToDetail;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.DoBookArgument;

/**
 * Activity 启动器
 * 启动练习、练习册详情和报告页面
 */
public class ActivityLauncher {

    // ============ 练习相关 ============

    /**
     * 启动练习页面
     * @param context 上下文
     * @param arguments 练习参数（DoBookArgument 对象）
     */
    public static void startPractice(Context context, DoBookArgument arguments) {
        // The practice hands in and reports the book's record (PracticeRecord's subject), as startPaperExercise does a paper's.
        PracticeRecord.getInstance().setSubject(arguments.getRecordId());
        Intent intent = new Intent(context, PracticeActivity.class);
        // These extra keys and the type value 0 are what PracticeActivity is launched with;
        // renaming them here alone changes what it receives.
        intent.putExtra("practice_type", 0);
        intent.putExtra("book_practice_arguments", arguments);
        // Needed when context is not an Activity; starting an activity from such a context without
        // this flag throws. setFlags replaces any flags already set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开成绩报告页面
     * @param context 上下文
     * @param arg 报告参数
     * @param correctStatus 批改状态
     */
    public static void openScoreReport(Context context, BookScoreReportArgument arg, int correctStatus) {
        Intent intent = new Intent(context, ExerciseScoreReportActivity.class);
        intent.putExtra("exercise_score_report_arg", arg);
        intent.putExtra("correct_status", correctStatus);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ============ 练习册详情相关 ============

    /**
     * 打开练习册详情页面（仅ID）
     * @param context 上下文
     * @param exerciseDetailId 练习册ID
     */
    public static void openExerciseDetail(Context context, String exerciseDetailId) {
        // Only the id is set; online state, module, work id, task and correct status keep the
        // ExerciseToDetail defaults.
        ExerciseToDetail toDetail = new ExerciseToDetail(exerciseDetailId);
        Bundle bundle = new Bundle();
        // Both detail launchers use this same key, spelled as written.
        bundle.putSerializable("exercise_item_detial", toDetail);

        Intent intent = new Intent(context, ValtaTroDetailActivity.class);
        // putExtras copies the bundle's entries into the intent.
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开练习册详情页面（指定批改状态）
     * @param context 上下文
     * @param exerciseDetailId 练习册ID
     * @param isOnLine 是否在线
     * @param module 模块
     * @param isTask 是否任务
     * @param workId 作业ID
     * @param correctStatus 批改状态
     */
    public static void openExerciseDetailWithStatus(
            Context context,
            String exerciseDetailId,
            String isOnLine,
            String module,
            boolean isTask,
            String workId,
            int correctStatus) {

        ExerciseToDetail toDetail = new ExerciseToDetail(exerciseDetailId, isOnLine, module);
        toDetail.setWorkId(workId);
        toDetail.setTask(isTask);
        toDetail.setCorrectStatus(correctStatus);

        Bundle bundle = new Bundle();
        bundle.putSerializable("exercise_item_detial", toDetail);

        Intent intent = new Intent(context, ValtaTroDetailActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ============ ZhuGuan 报告相关 ============

    /**
     * 打开 ZhuGuanEBookReportActivity 报告页面
     * @param context 上下文
     * @param arg 报告参数（BookScoreReportArgument 对象）
     * @param correctStatus 批改状态
     */
    public static void openZhuGuanReport(Context context, BookScoreReportArgument arg, int correctStatus) {
        Intent intent = new Intent(context, ZhuGuanEBookReportActivity.class);
        // Both report screens share these two extra keys.
        intent.putExtra("exercise_score_report_arg", arg);
        intent.putExtra("correct_status", correctStatus);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开 ZhuGuanEBookReportActivity 成绩报告页面
     * @param context 上下文
     * @param arg 报告参数
     * @param correctStatus 批改状态
     */
    public static void openZhuGuanScoreReport(Context context, BookScoreReportArgument arg, int correctStatus) {
        // Builds exactly the same intent as openZhuGuanReport.
        Intent intent = new Intent(context, ZhuGuanEBookReportActivity.class);
        intent.putExtra("exercise_score_report_arg", arg);
        intent.putExtra("correct_status", correctStatus);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ============ 便捷方法（使用默认参数） ============

    /**
     * 打开成绩报告页面（使用默认批改状态）
     * @param context 上下文
     * @param arg 报告参数
     */
    public static void openScoreReportDefault(Context context, BookScoreReportArgument arg) {
        // Correct status 1 is the default for both report shortcuts.
        openScoreReport(context, arg, 1);
    }

    /**
     * 打开练习册详情页面（非任务、无作业ID、批改状态 4）
     * @param context 上下文
     * @param exerciseDetailId 练习册ID
     * @param isOnLine 是否在线
     * @param module 模块
     */
    public static void openExerciseDetailDefault(
            Context context,
            String exerciseDetailId,
            String isOnLine,
            String module) {
        // The work id is passed as an empty string, not null.
        openExerciseDetailWithStatus(context, exerciseDetailId, isOnLine, module, false, "", 4);
    }

    /**
     * 打开 ZhuGuan 报告页面（使用默认批改状态）
     * @param context 上下文
     * @param arg 报告参数
     */
    public static void openZhuGuanReportDefault(Context context, BookScoreReportArgument arg) {
        openZhuGuanReport(context, arg, 1);
    }
}
