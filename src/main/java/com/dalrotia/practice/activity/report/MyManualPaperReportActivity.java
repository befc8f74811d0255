/*
 * Shows a manually graded paper's report as a header list of block summaries above a list of
 * per-block answer grids, with bottom buttons that open question analysis. createHeaderView and
 * createAdapter build the two adapters over the shared reportBlocks and scoreReports lists.
 * onDataLoaded later refills those lists from manualReport and pushes them to the adapters, so
 * both create methods must have run before it. onReportDataBound picks the visible bottom buttons
 * from the paper pattern. Grid taps and the three bottom buttons all end in startAnalysis, which
 * numbers the questions and hands a QuestionAnalysisArgument to the analysis page.
 */
package com.dalrotia.practice.activity.report;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.report.PaperReportBlockAdapter;
import com.dalrotia.practice.adapter.report.PaperReportHeaderAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.MyManualReportBean;
import com.dalrotia.practice.bean.PaperReportAnswer;
import com.dalrotia.practice.bean.PaperReportBlock;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ScoreReport;
import com.dalrotia.practice.bean.ScoreReportWrongItem;

import app.navigation2.ActivityNavigator;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的批改套卷报告页面
 */

public class MyManualPaperReportActivity extends BaseMyManualPaperReportActivity {


    /**
     * Created in createAdapter and dereferenced without a null check in onDataLoaded.
     */
    public PaperReportBlockAdapter blockAdapter;
    public PaperReportHeaderAdapter headerAdapter;
    /**
     * Header rows: a report-wide summary block at index 0, then each source block whose block id
     * is not 0. The same list object is given to headerAdapter.
     */
    public List<PaperReportBlock> reportBlocks = new ArrayList<>();
    /**
     * One entry per source block, including blocks with id 0, so it can hold more entries than
     * reportBlocks minus the summary row.
     */
    public ArrayList<ScoreReport> scoreReports = new ArrayList<>();

    @NonNull
    @Override
    public View createHeaderView() {
        // The inflated header holds its own RecyclerView, which is bound to reportBlocks before
        // any data has been loaded.
        View view = View.inflate(activity, R.layout.exercise_report_list_head, null);

        RecyclerView head_report_list = view.findViewById(R.id.report_card_head_view);
        headerAdapter = new PaperReportHeaderAdapter(R.layout.exercise_report_head_objective, reportBlocks, true);
        head_report_list.setLayoutManager(new LinearLayoutManager(activity));
        head_report_list.setAdapter(headerAdapter);
        // Nested scrolling is turned off so the inner header list moves with the outer page
        // instead of scrolling on its own.
        head_report_list.setNestedScrollingEnabled(false);
        return view;
    }

    @NonNull
    @Override
    public BaseQuickAdapter createAdapter() {
        blockAdapter = new PaperReportBlockAdapter(R.layout.exercise_report_block_item, scoreReports, recordSubId);
        // The adapter reports the tapped block's position, which openQuestionAnalysis passes on as
        // the starting position.
        blockAdapter.setListener(this::openQuestionAnalysis);
        return blockAdapter;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Opens the wrong-questions-only analysis at its first item.
        tvErrorAnalysis.setOnClickListener(view -> startAnalysis(false, true, 0));
        tvAllAnalysis.setOnClickListener(this::startAllAnalysis);
        tvScanAnalysis.setOnClickListener(this::startScanAnalysis);
    }

    private void openQuestionAnalysis(int position) {
        if (manualReport == null) {
            return;
        }
        // Both branches start at the tapped position. Only pattern 2 passes true as the first
        // flag.
        if (manualReport.getPaper_pattern() == 2) {
            startAnalysis(true, false, position);
        } else {
            startAnalysis(false, false, position);
        }
    }

    public boolean bottomInitialized = false;

    @Override
    public void onReportDataBound() {
        // Returns early when the flag is already set, so the bottom bar is not rebuilt.
        if (bottomInitialized) {
            return;
        }
        bottomInitialized = false;
        // Under pattern 2 the scan button replaces the whole bottom bar. Its label depends only on
        // whether enabled_score is 0.
        if (manualReport.getPaper_pattern() == 2) {
            tvScanAnalysis.setVisibility(View.VISIBLE);
            llReportBottom.setVisibility(View.GONE);
            if (manualReport.getEnabled_score() == 0) {
                tvScanAnalysis.setText(getString(R.string.exercise_all_analysis));
            } else {
                tvScanAnalysis.setText(getString(R.string.exercise_see_pigai_detail));
            }
        } else {
            llReportBottom.setVisibility(View.VISIBLE);
            tvScanAnalysis.setVisibility(View.GONE);
            // With no wrong questions the error button is greyed and disabled. This matches
            // startAnalysis, which would return early on that empty list anyway.
            if (ListUtils.isEmptyList(manualReport.getWrong_id())) {
                tvErrorAnalysis.setTextColor(getResources().getColor(R.color.exercise_ccccccc));
                tvErrorAnalysis.setEnabled(false);
            } else {
                tvErrorAnalysis.setTextColor(getResources().getColor(R.color.exercise_c2a2e3d));
                tvErrorAnalysis.setEnabled(true);
            }
        }
    }

    @Override
    public void onDataLoaded() {
        if (manualReport == null) {
            return;
        }
        List<PaperReportBlock> paperReportBlocks = manualReport.getPaperReportBlocks();
        // A null or empty block list leaves both lists and both adapters exactly as they were.
        if (!ListUtils.isEmptyList(paperReportBlocks)) {

            // Both lists are cleared before rebuilding so that a repeated load does not append
            // duplicate rows.
            reportBlocks.clear();
            scoreReports.clear();

            // The summary row is built from report-level totals rather than from any single block.
            PaperReportBlock integratedBlock = new PaperReportBlock();
            integratedBlock.setBlock_name("试卷概况");
            integratedBlock.setEnabled_score(manualReport.getEnabled_score());//是否批改
            integratedBlock.setQuestion_pattern(manualReport.getPaper_pattern());
            integratedBlock.setDuration(manualReport.getDuration());
            integratedBlock.setScore(manualReport.getScore());
            integratedBlock.setTotal(manualReport.getTotal_question_num());
            integratedBlock.setCorrect_num(manualReport.getCorrect_num());
            integratedBlock.setWrong_question_num(manualReport.getWrong_question_num());
            integratedBlock.setNoanswer_quesion_num(manualReport.getNoanswer_quesion_num());
            integratedBlock.setAvg_correct_rate(manualReport.getAvg_correct_rate());
            integratedBlock.setObjective_total(manualReport.getObjective_question_num());
            integratedBlock.setFull_score(manualReport.getTotal_score());
            reportBlocks.add(integratedBlock);

            int size = paperReportBlocks.size();
            for (int i = 0; i < size; i++) {
                PaperReportBlock paperReportBlock = paperReportBlocks.get(i);

                ScoreReport scoreReport = new ScoreReport();
                scoreReport.title = paperReportBlock.getBlock_name_tiny();
                scoreReport.subTitle = paperReportBlock.getBlock_name();

                scoreReport.answerAnalyses = convertAnswers(paperReportBlock.getPaperReportAnswers());
                scoreReports.add(scoreReport);

                // Blocks with id 0 get a grid row but no header row. For example, source blocks
                // with ids 0, 5 and 7 give 3 score reports and 3 header rows (the summary plus 5
                // and 7).
                if (paperReportBlock.getBlock_id() != 0) {
                    reportBlocks.add(paperReportBlock);
                }
            }

            blockAdapter.setNewData(scoreReports);

            headerAdapter.setBlockIndex(manualReport.getPaper_pattern());
            // Computed only after reportBlocks is filled, because it scans that list.
            boolean hasValidCorrectRate = hasValidCorrectRate();
            headerAdapter.setShowAllScores(hasValidCorrectRate);
            headerAdapter.setThreshold(manualReport.getAvg_correct_rate());
            headerAdapter.setNewData(reportBlocks);
        }
    }

    /**
     * Returns false as soon as any row of item type 1 or 3 has an average correct rate of 0 or
     * below. Returns true for an empty list or when no such row exists.
     */
    public final boolean hasValidCorrectRate() {
        for (PaperReportBlock block : reportBlocks) {
            if ((block.getItemType() == 1 || block.getItemType() == 3) && block.getAvg_correct_rate() <= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gives each wrong question its 1-based position in the full question list. For example, with
     * all_id ids [a, b, c] and wrong_id [c], c gets number 3. Both lists must be non-null, since
     * size() is called on them directly.
     */
    public final void assignWrongQuestionNumbers(MyManualReportBean bean) {
        int i = 0, j = 0;
        ScoreReportWrongItem question, wrongQuestion;

        for (i = 0; i < bean.getAll_id().size(); i++) {
            question = bean.getAll_id().get(i);

            // Null or blank entries are skipped but still take up an index, so numbers follow each
            // entry's raw position in all_id.
            if (question == null
                    || TextUtils.isEmpty(question.getQuestion_id())) {
                continue;
            }

            for (j = 0; j < bean.getWrong_id().size(); j++) {
                wrongQuestion = bean.getWrong_id().get(j);
                if (wrongQuestion == null) {
                    continue;
                }

                // The inner loop runs to the end of wrong_id. If an id appears twice in all_id,
                // the later position is the number that stays.
                if (question.getQuestion_id().equals(wrongQuestion.getQuestion_id())) {
                    wrongQuestion.setQuestion_number(i + 1);
                }
            }
        }
    }

    /**
     * Returns null rather than an empty list for null or empty input. Otherwise it copies five
     * fields from each answer, keeping the original order.
     */
    public final ArrayList<AnswerAnalysis> convertAnswers(ArrayList<PaperReportAnswer> paperReportAnswers) {
        if (paperReportAnswers == null
                || paperReportAnswers.size() == 0) {
            return null;
        }

        ArrayList<AnswerAnalysis> answerAnalyses = new ArrayList<>();

        int i = 0, size = paperReportAnswers.size();
        for (i = 0; i < size; i++) {
            AnswerAnalysis answerAnalysis = new AnswerAnalysis();
            PaperReportAnswer answer = paperReportAnswers.get(i);

            answerAnalysis.setForm(answer.getForm());
            answerAnalysis.setQuestionNumber(answer.getQuestion_number());
            answerAnalysis.setAnswered(answer.getAnswered());
            answerAnalysis.setIs_correct(answer.getIs_correct());
            answerAnalysis.setIsSigned(answer.getIs_signed());
            answerAnalyses.add(answerAnalysis);
        }

        return answerAnalyses;
    }

    public final void startAnalysis(boolean isPageToPosition, boolean isPageErrorQuestion, int beginPosition) {
        if (manualReport == null) {
            return;
        }

        QuestionAnalysisArgument argument;
        // Both branches return without navigating when the list they need is empty.
        if (isPageErrorQuestion) {
            if (ListUtils.isEmptyList(manualReport.getWrong_id())) {
                return;
            }
            //重新给错题的题号找到正确的值
            assignWrongQuestionNumbers(manualReport);

            argument = new QuestionAnalysisArgument();
            argument.setItems(manualReport.getWrong_id());
        } else {
            if (ListUtils.isEmptyList(manualReport.getAll_id())) {
                return;
            }

            argument = new QuestionAnalysisArgument();
            // Numbers every non-null question by its 1-based index before the full list is passed
            // to the analysis page.
            for (int i = 0; i < manualReport.getAll_id().size(); i++) {
                ScoreReportWrongItem question = manualReport.getAll_id().get(i);
                if (question != null) {
                    question.setQuestion_number(i + 1);
                }
            }
            argument.setItems(manualReport.getAll_id());
        }

        // The count is always the size of the full list, even when only wrong questions are
        // passed. This lets the analysis page show totals. In the error branch this assumes all_id
        // is non-null.
        argument.setQuestionCount(manualReport.getAll_id().size());
        argument.setPaperId(paperId);
        argument.setOrigin(PaperOrigin.PAPER.getValue());
        argument.setBeginPosition(beginPosition);
        argument.setRecordSubId(recordSubId);
        argument.setManual_correct_id(manualCorrectRecordId);
        argument.setManualCorrectMock(true);
        argument.setManualCorrectOnePaper(true);

        // Every caller arrives here with its begin position and the flags set above.
        ActivityNavigator.startErrorAnalysisPage(activity, argument);
    }

    private void startAllAnalysis(View view) {
        startAnalysis(false, false, 0);
    }

    private void startScanAnalysis(View view) {
        startAnalysis(true, false, 0);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Updates the download view when the page comes back to the foreground, since the download
        // state may have changed while the page was hidden.
        eDownLoadView.refreshDownloadState();
    }
}
