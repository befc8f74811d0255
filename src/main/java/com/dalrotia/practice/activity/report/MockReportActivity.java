/*
 * Turns mockReport from the base class into two shared lists: blockList, a summary row plus block
 * header rows drawn by headerAdapter, and scoreReports, one entry per block drawn by blockAdapter.
 * createHeaderView and createAdapter must create the adapters before bindReportData fills the
 * lists, and bindSummary binds the header only once both lists hold data. The three analysis
 * buttons and block clicks all lead to openQuestionAnalysis, which builds a
 * QuestionAnalysisArgument for one of three analysis pages. The course card instead runs
 * checkGoodsBuyStatus, which asks the server about the purchase and passes the outcome to the
 * session's PurchaseListener.
 */
package com.dalrotia.practice.activity.report;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.report.PaperReportBlockAdapter;
import com.dalrotia.practice.adapter.report.PaperReportHeaderAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.MockReportBean;
import com.dalrotia.practice.bean.PaperReportAnswer;
import com.dalrotia.practice.bean.PaperReportBlock;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ScoreReport;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.mock.GoodsBuyStatusModel;

import app.util.ListUtils;
import app.util.ToastUtil;
import app.json.JsonUtils;
import app.navigation2.ActivityNavigator;
import app.core.UserSession;
import app.core.PurchaseListener;
import network.callback.JsonApiCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Mock exam report screen. It builds a summary row plus one row per block from mockReport and
 * opens the question analysis pages.
 */
public class MockReportActivity extends BaseMockReportActivity {

    public PaperReportBlockAdapter blockAdapter;
    public PaperReportHeaderAdapter headerAdapter;
    public CardView parseCourseCard;
    /**
     * Header rows; this same list object is given to headerAdapter's constructor, so
     * bindReportData clears and refills it in place rather than replacing it.
     */
    public List<PaperReportBlock> blockList = new ArrayList<>();
    /**
     * One ScoreReport per block, shared with blockAdapter in the same in-place way as blockList.
     */
    public ArrayList<ScoreReport> scoreReports = new ArrayList<>();
    public boolean isShowReport = false;

    @Override
    public void initListener() {
        // parseCourseCard is assigned in createHeaderView, so that must have run before this. The
        // error button always starts the wrong-question page at position 0.
        super.initListener();
        tvErrorAnalysis.setOnClickListener(view -> openQuestionAnalysis(false, true, 0));
        tvAllAnalysis.setOnClickListener(view -> onAllAnalysisClick(view));
        tvScanAnalysis.setOnClickListener(view -> onScanAnalysisClick(view));
        parseCourseCard.setOnClickListener(view -> onParseCourseClick(view));
    }

    @NonNull
    @Override
    public BaseQuickAdapter createAdapter() {
        // Starts on the still-empty scoreReports list, which bindReportData fills later. A block
        // click carries an index that onBlockAnalysisClick turns into the start position of an
        // analysis page.
        blockAdapter = new PaperReportBlockAdapter(R.layout.exercise_report_block_item, scoreReports, recordSubId);
        blockAdapter.setListener(blockIndex -> onBlockAnalysisClick(blockIndex));
        return blockAdapter;
    }

    @Override
    public void bindReportData() {
        if (mockReport == null) return;
        // The course card shows only when the report lists goods ids. With no blocks, both lists
        // keep their previous contents and neither adapter is refreshed.
        parseCourseCard.setVisibility(ListUtils.isEmpty(mockReport.getGoods_spu_id()) ? View.GONE : View.VISIBLE);
        List<PaperReportBlock> paperReportBlocks = mockReport.getPaperReportBlocks();
        if (!ListUtils.isEmpty(paperReportBlocks)) {
            blockList.clear();
            scoreReports.clear();
            // The summary row copies the paper-wide totals and is always the first entry in
            // blockList.
            PaperReportBlock blockSummary = new PaperReportBlock();
            blockSummary.setBlock_name(getString(R.string.paper_summarize));
            blockSummary.setEnabled_score(mockReport.getEnabled_score());
            blockSummary.setQuestion_pattern(mockReport.getPaper_pattern());
            blockSummary.setDuration(mockReport.getDuration());
            blockSummary.setScore(mockReport.getScore());
            blockSummary.setTotal(mockReport.getTotal_question_num());
            blockSummary.setCorrect_num(mockReport.getCorrect_num());
            blockSummary.setWrong_question_num(mockReport.getWrong_question_num());
            blockSummary.setNoanswer_quesion_num(mockReport.getNoanswer_quesion_num());
            blockSummary.setAvg_correct_rate(mockReport.getAvg_correct_rate());
            blockSummary.setObjective_total(mockReport.getObjective_question_num());
            blockSummary.setFull_score(mockReport.getTotal_score());
            blockList.add(blockSummary);
            for (PaperReportBlock block : paperReportBlocks) {
                ScoreReport report = new ScoreReport();
                report.title = block.getBlock_name_tiny();
                report.subTitle = block.getBlock_name();
                report.answerAnalyses = toAnswerAnalyses(block.getPaperReportAnswers());
                scoreReports.add(report);
                // Every block gets a ScoreReport, but only blocks with a non-zero id get a header
                // row; for example, blocks with ids 0, 5 and 7 give three score reports and three
                // header rows: the summary, 5 and 7.
                if (block.getBlock_id() != 0) {
                    blockList.add(block);
                }
            }
            blockAdapter.setNewData(scoreReports);
            headerAdapter.setBlockIndex(mockReport.getPaper_pattern());
            // Scores for all rows are shown only if hasAllCorrectRates finds every checked row
            // above zero, and the paper's average correct rate becomes the header's threshold.
            boolean shouldShowAll = hasAllCorrectRates();
            headerAdapter.setShowAllScores(shouldShowAll);
            headerAdapter.setThreshold(mockReport.getAvg_correct_rate());
            headerAdapter.setNewData(blockList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        eDownLoadView.refresh();
    }

    @NonNull
    @Override
    public View createHeaderView() {
        // Creates parseCourseCard and headerAdapter, which initListener and bindReportData use
        // later. Nested scrolling is off on the inner list so it moves with the outer list instead
        // of scrolling on its own.
        View headerView = View.inflate(activity, R.layout.exercise_report_list_head, null);
        RecyclerView report_card_head_view = headerView.findViewById(R.id.report_card_head_view);
        parseCourseCard = headerView.findViewById(R.id.mock_report_card_parse_course);
        headerAdapter = new PaperReportHeaderAdapter(R.layout.exercise_report_head_objective, blockList, true);
        report_card_head_view.setLayoutManager(new LinearLayoutManager(activity));
        report_card_head_view.setAdapter(headerAdapter);
        report_card_head_view.setNestedScrollingEnabled(false);
        return headerView;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void bindBlocks() {
        if (isShowReport) {
            return;
        }
        isShowReport = false;
        // Pattern 2 swaps the bottom bar for a single scan button, whose text depends on whether
        // enabled_score is 0. Other patterns show the bottom bar and enable the error-analysis
        // button only when there are wrong items, greying it out otherwise.
        boolean isObjective = mockReport.getPaper_pattern() == 2;
        if (isObjective) {
            tvScanAnalysis.setVisibility(View.VISIBLE);
            llReportBottom.setVisibility(View.GONE);
            if (mockReport.getEnabled_score() == 0) {
                tvScanAnalysis.setText(getString(R.string.exercise_all_analysis));
            } else {
                tvScanAnalysis.setText(getString(R.string.exercise_see_pigai_detail));
            }
        } else {
            llReportBottom.setVisibility(View.VISIBLE);
            tvScanAnalysis.setVisibility(View.GONE);
            if (!ListUtils.isEmpty(mockReport.getWrong_id())) {
                tvErrorAnalysis.setBackground(getResources().getDrawable(R.drawable.shape_bg_e60012_30dp, null));
                tvErrorAnalysis.setEnabled(true);
            } else {
                tvErrorAnalysis.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray_30dp, null));
                tvErrorAnalysis.setEnabled(false);
            }
        }
    }


    @Override
    public void bindSummary() {
        // Guards on the lists that bindReportData fills, so the header is bound only after block
        // data has arrived.
        if (blockList == null || blockList.isEmpty() || scoreReports == null || scoreReports.isEmpty()) {
            return;
        }
        mockReportHeader.bindData(mockReport);
    }

    /**
     * Checks only rows whose item type is 1 or 3 and fails on the first with an average correct
     * rate of zero or less. Other types are ignored, and an empty list gives true.
     */
    public final boolean hasAllCorrectRates() {
        for (PaperReportBlock block : blockList) {
            if (block.getItemType() == 1 ||
                    block.getItemType() == 3) {
                if (block.getAvg_correct_rate() <= 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Pattern 2 opens the summary-style page at the clicked block; other patterns open the full
     * question list at that block.
     */
    private void onBlockAnalysisClick(int blockIndex) {
        if (mockReport == null) {
            return;
        }
        boolean isObjective = mockReport.getPaper_pattern() == 2;
        if (isObjective) {
            openQuestionAnalysis(true, false, blockIndex);
        } else {
            openQuestionAnalysis(false, false, blockIndex);
        }
    }

    private void onAllAnalysisClick(View view) {
        openQuestionAnalysis(false, false, 0);
    }

    private void onScanAnalysisClick(View view) {
        openQuestionAnalysis(true, false, 0);
    }

    private void onParseCourseClick(View view) {
        openMockAnalysis();
    }

    /**
     * Gives each wrong item the 1-based position of the item with the same question id in all_id;
     * for example, all ids q1, q2, q3 and wrong ids q3, q1 give numbers 3 and 1. Items are changed
     * in place, a wrong item with no match keeps its old number, and if an id appears twice in
     * all_id the later position wins. Both lists must be non-null.
     */
    public final void assignQuestionNumbers(MockReportBean mockReportBean) {
        List<ScoreReportWrongItem> all_id = mockReportBean.getAll_id();
        List<ScoreReportWrongItem> wrong_id = mockReportBean.getWrong_id();
        for (int i = 0; i < all_id.size(); i++) {
            ScoreReportWrongItem item1 = all_id.get(i);
            if (item1 != null && !TextUtils.isEmpty(item1.getQuestion_id())) {
                for (int i1 = 0; i1 < wrong_id.size(); i1++) {
                    ScoreReportWrongItem item2 = wrong_id.get(i1);
                    if (item2 != null && item1.getQuestion_id().equals(item2.getQuestion_id())) {
                        item2.setQuestion_number(i + 1);
                    }
                }
            }
        }
    }

    /**
     * Logs the click before the null check. isSummary opens the page reached through
     * startMockShenLunAnalysis at blockIndex; otherwise isWrongAnalysis picks the wrong-question
     * list or the full list, both opened with startErrorAnalysisPage. Every branch copies the same
     * paper, mock, purchase and manual-correction fields. Enabled types and the paid goods id are
     * set only when non-empty, and the sold count is set whenever purchaseStatus exists.
     */
    public final void openQuestionAnalysis(boolean isSummary, boolean isWrongAnalysis, int blockIndex) {
        clickEvent(getString(R.string.old_paper_report_wrong_analysis));
        if (this.mockReport == null) {
            return;
        }
        if (isSummary) {
            QuestionAnalysisArgument llQuestionArgument = new QuestionAnalysisArgument();
            llQuestionArgument.setBeginPosition(blockIndex);
            llQuestionArgument.setRecordSubId(recordSubId);
            llQuestionArgument.setOrigin(PaperOrigin.MOCK_EXAM.getValue());
            llQuestionArgument.setPaperId(paperId);
            llQuestionArgument.setMock_id(mockReport.getMock_id());
            llQuestionArgument.setQuweiMock(mockReport.getMock_category() == 1);
            if (purchaseStatus != null && !ListUtils.isEmpty(purchaseStatus.getEnabled_type())) {
                llQuestionArgument.setEnabled_type(purchaseStatus.getEnabled_type());
            }
            if (purchaseStatus != null) {
                llQuestionArgument.setSold_num(purchaseStatus.getSold_num());
            }
            if (!TextUtils.isEmpty(mockReport.getPay_goods_spu_id())) {
                llQuestionArgument.setPay_goods_spu_id(mockReport.getPay_goods_spu_id());
            }
            llQuestionArgument.setManual_correct_id(manualCorrectRecordId);
            llQuestionArgument.setManualCorrectMock(isManualCorrect);
            llQuestionArgument.setManualCorrectOnePaper(true);
            ActivityNavigator.startMockShenLunAnalysis(activity, llQuestionArgument);
        } else {
            if (isWrongAnalysis) {
                // With no wrong items nothing opens, which matches the error button that
                // bindBlocks disables in this case.
                if (ListUtils.isEmpty(this.mockReport.getWrong_id())) {
                    return;
                }
                assignQuestionNumbers(mockReport);
                QuestionAnalysisArgument llQuestionArgument = new QuestionAnalysisArgument();
                llQuestionArgument.setItems(this.mockReport.getWrong_id());
                // The count is the size of the whole paper, not the number of wrong items, so each
                // item's number from assignQuestionNumbers falls within it.
                llQuestionArgument.setQuestionCount(this.mockReport.getAll_id().size());
                llQuestionArgument.setPaperId(paperId);
                llQuestionArgument.setQuweiMock(mockReport.getMock_category() == 1);
                llQuestionArgument.setOrigin(PaperOrigin.MOCK_EXAM.getValue());
                llQuestionArgument.setBeginPosition(blockIndex);
                llQuestionArgument.setMock_id(mockReport.getMock_id());
                llQuestionArgument.setRecordSubId(recordSubId);
                if (purchaseStatus != null && !ListUtils.isEmpty(purchaseStatus.getEnabled_type())) {
                    llQuestionArgument.setEnabled_type(purchaseStatus.getEnabled_type());
                }
                if (purchaseStatus != null) {
                    llQuestionArgument.setSold_num(purchaseStatus.getSold_num());
                }
                if (!TextUtils.isEmpty(mockReport.getPay_goods_spu_id())) {
                    llQuestionArgument.setPay_goods_spu_id(mockReport.getPay_goods_spu_id());
                }
                llQuestionArgument.setManual_correct_id(manualCorrectRecordId);
                llQuestionArgument.setManualCorrectMock(isManualCorrect);
                llQuestionArgument.setManualCorrectOnePaper(true);
                ActivityNavigator.startErrorAnalysisPage(activity, llQuestionArgument);
            } else {
                if (ListUtils.isEmpty(this.mockReport.getAll_id())) {
                    return;
                }
                QuestionAnalysisArgument llQuestionArgument = new QuestionAnalysisArgument();
                // Numbers items 1 to n in list order, in place. A null entry is skipped but still
                // takes its slot, so the numbers match the positions that assignQuestionNumbers
                // uses.
                for (int i = 0; i < this.mockReport.getAll_id().size(); i++) {
                    ScoreReportWrongItem item = this.mockReport.getAll_id().get(i);
                    if (item != null) {
                        item.setQuestion_number(i + 1);
                    }
                }
                llQuestionArgument.setItems(this.mockReport.getAll_id());
                llQuestionArgument.setQuestionCount(this.mockReport.getAll_id().size());
                llQuestionArgument.setPaperId(paperId);
                llQuestionArgument.setQuweiMock(mockReport.getMock_category() == 1);
                llQuestionArgument.setOrigin(PaperOrigin.MOCK_EXAM.getValue());
                llQuestionArgument.setBeginPosition(blockIndex);
                llQuestionArgument.setMock_id(mockReport.getMock_id());
                llQuestionArgument.setRecordSubId(recordSubId);
                if (purchaseStatus != null && !ListUtils.isEmpty(purchaseStatus.getEnabled_type())) {
                    llQuestionArgument.setEnabled_type(purchaseStatus.getEnabled_type());
                }
                if (purchaseStatus != null) {
                    llQuestionArgument.setSold_num(purchaseStatus.getSold_num());
                }
                if (!TextUtils.isEmpty(mockReport.getPay_goods_spu_id())) {
                    llQuestionArgument.setPay_goods_spu_id(mockReport.getPay_goods_spu_id());
                }
                llQuestionArgument.setManual_correct_id(manualCorrectRecordId);
                llQuestionArgument.setManualCorrectMock(isManualCorrect);
                llQuestionArgument.setManualCorrectOnePaper(true);
                ActivityNavigator.startErrorAnalysisPage(activity, llQuestionArgument);
            }
        }
    }

    /**
     * Copies the display fields of each answer. Returns null, not an empty list, for a null or
     * empty input, so a ScoreReport may carry null answerAnalyses.
     */
    public final ArrayList<AnswerAnalysis> toAnswerAnalyses(ArrayList<PaperReportAnswer> analysisAnswers) {
        if (analysisAnswers == null || analysisAnswers.size() == 0) {
            return null;
        }
        ArrayList<AnswerAnalysis> list = new ArrayList<>();
        for (int i = 0, size = analysisAnswers.size(); i < size; i++) {
            AnswerAnalysis fromAnswer = new AnswerAnalysis();
            PaperReportAnswer item = analysisAnswers.get(i);
            fromAnswer.setForm(item.getForm());
            fromAnswer.setQuestionNumber(item.getQuestion_number());
            fromAnswer.setAnswered(item.getAnswered());
            fromAnswer.setIs_correct(item.getIs_correct());
            fromAnswer.setIsSigned(item.getIs_signed());
            list.add(fromAnswer);
        }
        return list;
    }

    /**
     * Only the first goods id is checked, and a toast appears when there is none.
     */
    public final void openMockAnalysis() {
        clickEvent(getString(R.string.exercise_mock_exam_analysis_click));
        if (mockReport != null) {
            List<String> goods_spu_id = mockReport.getGoods_spu_id();
            if (!ListUtils.isEmpty(goods_spu_id)) {
                checkGoodsBuyStatus(goods_spu_id.get(0));
            } else {
                ToastUtil.showToast("尚未开始");
            }
        }
    }

    /**
     * Does nothing, not even the loading dialog, when the session has no PurchaseListener. Once
     * the request starts, the dialog is dismissed on every response path.
     */
    public void checkGoodsBuyStatus(String spu_id) {
        PurchaseListener listener = UserSession.getPurchaseListener();
        if (listener == null) {
            return;
        }
        showLoadingDialog();
        callEnqueue(getAltApiService().getGoodsIsBuy(UserSession.getSsoId(), spu_id), new JsonApiCallback() {
            @Override
            public void onFailed(int errCode, String msg) {
                super.onFailed(errCode, msg);
                dismissLoadingDialog();
                // A failed request falls back to the purchase flow with an empty goods name.
                listener.onPurchase(activity, spu_id, "");
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                dismissLoadingDialog();
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    GoodsBuyStatusModel model = JsonUtils.fromJson(data, GoodsBuyStatusModel.class);
                    // Only a parsed model that has no specification and is already bought shows
                    // the bought status. Anything else, including a parse that returns null, goes
                    // to purchase, with the goods name when a model exists.
                    if (model != null && !model.isHasSpecification() && model.isHaveBuy()) {
                        listener.showBuyStatus(activity, model);
                    } else {
                        listener.onPurchase(activity, spu_id, model != null ? model.getGoodsName() : "");
                    }
                } else {
                    listener.onPurchase(activity, spu_id, "");
                }
            }
        });
    }
}
