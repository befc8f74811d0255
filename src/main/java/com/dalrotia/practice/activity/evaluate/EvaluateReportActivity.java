/*
 * Loads the evaluation report for the record held in PracticeRecord, then fills the header card, a
 * per-block score list and the state of the wrong-question button. The parsed reply is kept in
 * evaluateReport, which the click handlers read and which makes them return early while it is
 * null. Clicks open the subject rank, the compare-target picker, or the wrong-only or all-question
 * analysis. The picker returns a position id through onActivityResult, which reloads the report in
 * the alternate mode and is also forwarded to the subject rank screen.
 */
package com.dalrotia.practice.activity.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.EvaluateChooseCompareTargetActivity;
import com.dalrotia.practice.adapter.ExaminationReportAdapter;
import com.dalrotia.practice.bean.PaperReportAnswer;
import com.dalrotia.practice.bean.PaperReportBlock;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ScoreReport;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.evaluate.EvaluateReportResponse;
import com.ui.libui.emptyview.EEmptyViewConfig;

import app.util.DateUtils;
import app.util.ListUtils;
import app.util.ToastUtil;

import app.account.PracticeRecord;

import app.json.JsonUtils;
import app.core.UserSession;
import app.navigation2.ActivityNavigator;
import app.navigation2.ExerciseUtils;
import network.callback.JsonApiCallback;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * 测评报告展示页面
 */
public class EvaluateReportActivity extends BaseEvaluateReportActivity {

    /**
     * This value is sent as the last argument of the report request. MODE_ALTERNATE is chosen
     * whenever a non-empty position id has come back from the picker.
     */
    private final static int MODE_DEFAULT = 0;
    private final static int MODE_ALTERNATE = 1;

    /**
     * Null until the first successful load, and replaced whole by each later load that parses.
     */
    public EvaluateReportResponse evaluateReport;

    /**
     * Sent as the from_tag extra when the compare-target picker is opened.
     */
    private final String fromTag = EvaluateReportActivity.class.getSimpleName();

    /**
     * Derived from positionId in onActivityResult. It selects the mode for reloads and retries and
     * is passed to the picker as is_same_position.
     */
    private boolean samePosition = false;
    private String positionId = "";

    @OnClick({R2.id.rank_ll, R2.id.tv_rank, R2.id.compare_target, R2.id.tv_error_analysis, R2.id.tv_all_analysis})
    public void onClick(View view) {
        // The rank_ll container and the tv_rank label both open the subject rank.
        if (view.getId() == R.id.rank_ll || view.getId() == R.id.tv_rank) {
            //跳转排名页面
            openSubjectRank();
        } else if (view.getId() == R.id.compare_target) {
            //比较目标
            openCompareTarget();
        } else if (view.getId() == R.id.tv_error_analysis) {
            //跳转错题解析
            openErrorAnalysis();
        } else if (view.getId() == R.id.tv_all_analysis) {
            //跳转全部解析
            openAllAnalysis();
        }
    }

    /**
     * 跳到全部解析
     */
    private void openAllAnalysis() {
        if (evaluateReport == null) {
            return;
        }

        // A pattern 2 paper skips the question list and opens EstimateParseActivity at position 0,
        // with both ids read from PracticeRecord.
        if (evaluateReport.getPaper_pattern() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("paper_id", PracticeRecord.getInstance().getLastAnswer());
            bundle.putString("record_id", PracticeRecord.getInstance().getSubject());
            bundle.putInt("position", 0);
            toNextActivity(activity, EstimateParseActivity.class, bundle);
        } else {
            if (ListUtils.isEmptyList(evaluateReport.getAll_id())) {
                return;
            }
            // Numbers are 1-based positions in all_id, so the third entry becomes 3. A null entry
            // gets no number but still uses up its position.
            for (int index = 0; index < evaluateReport.getAll_id().size(); index++) {
                ScoreReportWrongItem item = evaluateReport.getAll_id().get(index);
                if (item != null) {
                    item.setQuestion_number(index + 1);
                }
            }

            QuestionAnalysisArgument questionAnalysisArgument = new QuestionAnalysisArgument();
            questionAnalysisArgument.setItems(evaluateReport.getAll_id());
            questionAnalysisArgument.setOrigin(PaperOrigin.EVALUATE.getValue());
            questionAnalysisArgument.setBeginPosition(0);
            questionAnalysisArgument.setQuweiMock(false);
            questionAnalysisArgument.setEvaluate(true);
            questionAnalysisArgument.setQuestionCount(evaluateReport.getAll_id().size());

            ActivityNavigator.startErrorAnalysisPage(this, questionAnalysisArgument);
        }

    }

    private void openCompareTarget() {
        //传递考试id,从哪个界面过来
        Intent intent = new Intent(this, EvaluateChooseCompareTargetActivity.class);
        // examine_id comes from the PracticeRecord ticket, and exam_id is added only after a
        // report with exam info has loaded. onActivityResult matches request code 1001.
        intent.putExtra("examine_id", PracticeRecord.getInstance().getTicket());
        if (evaluateReport != null && evaluateReport.getExaminfo() != null) {
            intent.putExtra("exam_id", evaluateReport.getExaminfo().getId());
        }
        intent.putExtra("from_tag", fromTag);
        intent.putExtra("is_same_position", samePosition);
        startActivityForResult(intent, 1001);
    }

    /**
     * 给错题增加题号
     */
    private void assignQuestionNumbers(EvaluateReportResponse evaluateReportResponse) {
        // Each wrong item takes the 1-based position of the all_id entry with the same question
        // id. For example, all_id [q7, q9, q4] with wrong_id [q4] gives q4 the number 3. Both
        // lists must be non-null, which openErrorAnalysis checks first, and a wrong item with no
        // match keeps its old number.
        for (int index = 0; index < evaluateReportResponse.getAll_id().size(); index++) {
            ScoreReportWrongItem item = evaluateReportResponse.getAll_id().get(index);
            if (item != null && !TextUtils.isEmpty(item.getQuestion_id())) {
                for (int wrongIndex = 0; wrongIndex < evaluateReportResponse.getWrong_id().size(); wrongIndex++) {
                    ScoreReportWrongItem wrongItem = evaluateReportResponse.getWrong_id().get(wrongIndex);
                    if (wrongItem != null && item.getQuestion_id().equals(wrongItem.getQuestion_id())) {
                        wrongItem.setQuestion_number(index + 1);
                    }
                }
            }
        }
    }

    /**
     * 打开错题解析
     */
    private void openErrorAnalysis() {
        if (evaluateReport == null) {
            return;
        }

        if (evaluateReport.getWrong_id() == null
                || evaluateReport.getWrong_id().size() == 0) {
            return;
        }

        if (ListUtils.isEmptyList(evaluateReport.getAll_id())) {
            return;
        }
        //这里要跑一把wrongid的遍历给题号
        assignQuestionNumbers(evaluateReport);

        QuestionAnalysisArgument questionAnalysisArgument = new QuestionAnalysisArgument();
        questionAnalysisArgument.setItems(evaluateReport.getWrong_id());
        questionAnalysisArgument.setOrigin(PaperOrigin.EVALUATE.getValue());
        questionAnalysisArgument.setBeginPosition(0);
        questionAnalysisArgument.setQuweiMock(false);
        questionAnalysisArgument.setEvaluate(true);
        // The count is the size of the whole paper, not of the wrong list, matching numbers taken
        // from all_id positions.
        questionAnalysisArgument.setQuestionCount(evaluateReport.getAll_id().size());

        ActivityNavigator.startErrorAnalysisPage(this, questionAnalysisArgument);
    }

    /**
     * 组装各科报告页数据
     */
    private ArrayList<ScoreReport> buildReportItems(EvaluateReportResponse evaluateReport) {
        ArrayList<PaperReportBlock> list;
        // A pattern 2 report collapses every block into one block that holds one answer per
        // original block. Each answer is numbered from 1 and carries the block's is_signed flag
        // and any non-empty user score, so three blocks become one block with answers "1", "2" and
        // "3".
        if (evaluateReport.getPaper_pattern() == 2) {
            list = evaluateReport.getList();
            ArrayList<PaperReportAnswer> paperReportAnswerArrayList = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                PaperReportBlock reportBlock = list.get(i);
                PaperReportAnswer answer = new PaperReportAnswer();
                answer.setIs_signed(reportBlock.getIs_signed());
                if (!TextUtils.isEmpty(reportBlock.getUser_score())) {
                    answer.setUser_score(reportBlock.getUser_score());
                }
                answer.setQuestion_number(String.valueOf(i + 1));
                paperReportAnswerArrayList.add(answer);
            }
            PaperReportBlock reportBlock = new PaperReportBlock();
            reportBlock.setPaperReportAnswers(paperReportAnswerArrayList);
            list.clear();
            list.add(reportBlock);
            // The collapsed list is written back with setList, so the loop below reads the single
            // block.
            evaluateReport.setList(list);
        }

        ArrayList<ScoreReport> reportItems = new ArrayList<>();
        list = evaluateReport.getList();
        // Builds one ScoreReport per block, with short and full block names and a correct-rate
        // string from the correct count and the total. The duration is given in seconds and is
        // converted to milliseconds before formatting, so 90 becomes 90000.
        for (int i = 0; i < list.size(); i++) {
            ScoreReport localReport = new ScoreReport();
            localReport.title = list.get(i).getBlock_name_tiny();
            localReport.subTitle = list.get(i).getBlock_name();
            localReport.correctRate = getString(R.string.exercise_correct_rate_text, list.get(i).getCorrect_num(), list.get(i).getTotal());
            long duration = list.get(i).getDuration();
            localReport.costTime = getString(R.string.exercise_cost_time, DateUtils.formatDurationMillis(TimeUnit.SECONDS.toMillis(duration)));
            localReport.answerAnalyses = ExerciseUtils.toAnswerAnalysisListWithScore(list.get(i).getPaperReportAnswers());

            reportItems.add(localReport);
        }
        return reportItems;
    }

    /**
     * 展示各科报告列表
     */
    private void showReportList() {
        ArrayList<ScoreReport> reportItemList = buildReportItems(evaluateReport);
        if (reportItemList == null) {
            return;
        }

        // Each successful load builds a new adapter that replaces the previous one on the list.
        ExaminationReportAdapter examinationReportAdapter = new ExaminationReportAdapter(this, reportItemList);
        rcyEvaluateReport.setLayoutManager(new LinearLayoutManager(activity));
        rcyEvaluateReport.setAdapter(examinationReportAdapter);
        examinationReportAdapter.notifyDataSetChanged();
    }

    private void loadReport(int mode) {
        String recordId;
        String userId;

        // The record id comes from PracticeRecord's subject and the paper argument from its user
        // name. The mode is passed through unchanged.
        recordId = PracticeRecord.getInstance().getSubject();
        userId = UserSession.getUserId();

        showLoadingDialog();

        callEnqueue(getAltApiService().getEstimatePaperReport(userId, recordId, PracticeRecord.getInstance().getUserName(), mode), new JsonApiCallback() {

            @Override
            public void onFailed(int failedCode, String message) {
                super.onFailed(failedCode, message);
                dismissLoadingDialog();
                // Only failures reported through onFailed show the error view with retry. A reply
                // with a nonzero code or a body that parses to null only toasts the message.
                showError(failedCode);
            }

            @Override
            public void onSuccess(Call<String> request, int code, String message, String result) {
                dismissLoadingDialog();
                if (code == 0 && !TextUtils.isEmpty(result)) {
                    evaluateReport = JsonUtils.fromJson(result, EvaluateReportResponse.class);
                    if (evaluateReport != null) {
                        // The error view is hidden before the header, the list and the button are
                        // refreshed from the new report.
                        emptyView.setVisibility(View.GONE);
                        evaluateReportCard.setHeadData(evaluateReport);
                        showReportList();
                        updateErrorAnalysisButton();
                    } else {
                        ToastUtil.showToast(message);
                    }
                } else {
                    ToastUtil.showToast(message);
                }
            }
        });

    }

    /**
     * 根据数据更新错题解析按钮
     */
    private void updateErrorAnalysisButton() {

        if (evaluateReport == null) {
            return;
        }

        // A pattern 2 report hides the wrong-question button entirely.
        if (evaluateReport.getPaper_pattern() == 2) {
            tvErrorAnalysis.setVisibility(View.GONE);
        }

        // With no wrong questions the button is greyed and disabled, matching the early return in
        // openErrorAnalysis.
        if (evaluateReport.getWrong_id() == null
                || evaluateReport.getWrong_id().size() == 0) {
            tvErrorAnalysis.setTextColor(getResources().getColor(R.color.exercise_ccccccc));
            tvErrorAnalysis.setEnabled(false);
        }
    }


    /**
     * 跳转科目对应排名
     */
    private void openSubjectRank() {
        Intent intent = new Intent(this, EvaluateSubjectRankActivity.class);
        intent.putExtra("examine_id", PracticeRecord.getInstance().getTicket());
        // examine_paper_id reuses the PracticeRecord user name that loadReport sends as the paper
        // argument. position_id stays empty until the picker returns one.
        intent.putExtra("examine_paper_id", PracticeRecord.getInstance().getUserName());
        intent.putExtra("position_id", positionId);
        startActivity(intent);
    }


    @Override
    public void initData() {
        loadReport(MODE_DEFAULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used by openCompareTarget, and results other than RESULT_OK are
        // ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {
                //比较目标页面返回的职位id
                positionId = data.getStringExtra("position_id");
            }
            // A missing or empty position id clears samePosition, so the reload falls back to
            // MODE_DEFAULT. When data is null, the previous positionId is kept.
            samePosition = !TextUtils.isEmpty(positionId);

            loadReport(samePosition ? MODE_ALTERNATE : MODE_DEFAULT);
        }
    }

    private void showError(int errCode) {
        // Nothing is hidden here, so the report list stays in place under the error view.
        emptyView.setVisibility(View.VISIBLE);

        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setErrorCode(errCode)
                .setRetryClickListener(v -> retryLoad(v));
        emptyView.setConfig(builder.build());
    }

    private void retryLoad(View view) {
        // A retry reuses the current samePosition choice, so after a position is picked it still
        // requests MODE_ALTERNATE.
        loadReport(samePosition ? MODE_ALTERNATE : MODE_DEFAULT);

    }
}
