/*
 * Shows a mock exam score report and routes taps on it to analysis pages or to a purchase check.
 * createHeaderView and createAdapter build adapters over the paperReportBlocks and scoreReports
 * fields, so bindReport refills those same lists in place and then hands them back to the
 * adapters. All four analysis triggers go through dispatchAnalysis: the wrong-question button, the
 * all-analysis button, the scan button and list rows. dispatchAnalysis picks launchManualCorrect
 * or launchQuestionAnalysis, and both fill a QuestionAnalysisArgument from mockReport,
 * purchaseStatus and the record ids before navigating. The course card checks the purchase state
 * of the first goods id and passes the result to the session's purchase listener.
 */
package com.dalrotia.practice.activity.report;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.report.MockSdkReportBlockAdapter;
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
import app.navigation2.ActivityNavigator;
import app.core.PurchaseListener;
import app.core.UserSession;
import app.json.JsonUtils;
import network.callback.JsonApiCallback;

import java.util.ArrayList;
import java.util.List;

public class MockSdkReportActivity extends BaseMockSdkReportActivity {
    public MockSdkReportBlockAdapter blockAdapter;  //recyclerView 的数据适配器
    public PaperReportHeaderAdapter headerAdapter;//头部数据适配器

    /**
     * When true, bindExtraContent returns at once and leaves the bottom buttons as they are.
     */
    public boolean reportShown = false;
    /**
     * Assigned in createHeaderView, where its visibility first comes from mockReport; bindReport
     * sets it again and also requires report blocks.
     */
    public RelativeLayout globalCommentLayout;

    /**
     * Visible only when the report lists goods ids; tapping it starts the purchase check for the
     * first id.
     */
    public CardView parseCourseCard;

    /**
     * 考试汇总报告，包括标题 “考试数据分析”、考试模块列表、正确率数据等
     */
    public List<PaperReportBlock> paperReportBlocks = new ArrayList<>();
    /**
     * 考试报告数据，包括每个模块的作答数据
     */
    public ArrayList<ScoreReport> scoreReports = new ArrayList<>();

    @Override
    public void initListener() {
        super.initListener();

        // The wrong-question button always takes the non-manual route and starts at position 0.
        tvErrorAnalysis.setOnClickListener(view -> dispatchAnalysis(false, true, 0));
        tvAllAnalysis.setOnClickListener(this::onAllAnalysisClick);
        tvScanAnalysis.setOnClickListener(this::onScanAnalysisClick);
        // parseCourseCard is assigned in createHeaderView, so the header must be built before this
        // runs or the dereference throws. The card is hidden when there is no report or no goods
        // id.
        parseCourseCard.setVisibility(mockReport == null || ListUtils.isEmptyList(mockReport.getGoods_spu_id()) ? View.GONE : View.VISIBLE);
        parseCourseCard.setOnClickListener(this::onParseCourseClick);
    }

    @NonNull
    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter is built over the scoreReports field itself, so the clear-and-add in
        // bindReport changes the list this adapter holds.
        blockAdapter = new MockSdkReportBlockAdapter(R.layout.exercise_report_block_item_sdk, scoreReports, calc_record_id);
        blockAdapter.setListener(position -> openItemAnalysis(position));
        return blockAdapter;
    }

    /**
     * A row tap opens analysis at the tapped position: paper pattern 2 goes to the manual-correct
     * page and any other pattern goes to the general analysis page.
     */
    private void openItemAnalysis(int position) {
        if (mockReport == null) {
            return;
        }
        if (mockReport.getPaper_pattern() == 2) {
            dispatchAnalysis(true, false, position);
        } else {
            dispatchAnalysis(false, false, position);
        }
    }

    /**
     * The click event is logged before the null check, so a tap with no report is still counted
     * but navigates nowhere. A true first flag sends the call to launchManualCorrect and false
     * sends it to launchQuestionAnalysis.
     */
    public final void dispatchAnalysis(boolean matchZuoyeCorrectStatus, boolean onlyWrongQuestion, int beginPosition) {
        clickEvent(getString(R.string.old_paper_report_wrong_analysis));
        if (mockReport == null) {
            return;
        }
        if (matchZuoyeCorrectStatus) {
            launchManualCorrect(onlyWrongQuestion, beginPosition);
        } else {
            launchQuestionAnalysis(onlyWrongQuestion, beginPosition);
        }
    }

    /**
     * Depends on mockReport being non-null, which dispatchAnalysis checks first. An empty wrong
     * list or all list returns without navigating. In all-questions mode each item gets its
     * 1-based index, so the third item becomes number 3; in wrong-only mode assignQuestionNumbers
     * supplies the numbers.
     */
    public final void launchQuestionAnalysis(boolean onlyWrongQuestion, int beginPosition) {
        QuestionAnalysisArgument argument;
        if (onlyWrongQuestion) {//查看错题
            if (ListUtils.isEmptyList(mockReport.getWrong_id())) {
                return;
            }
            assignQuestionNumbers(mockReport);

            argument = new QuestionAnalysisArgument();
            argument.setItems(mockReport.getWrong_id());
        } else {
            if (ListUtils.isEmptyList(mockReport.getAll_id())) {
                return;
            }

            argument = new QuestionAnalysisArgument();
            for (int i = 0; i < mockReport.getAll_id().size(); i++) {
                ScoreReportWrongItem item = mockReport.getAll_id().get(i);
                if (item != null) {
                    item.setQuestion_number(i + 1);
                }
            }
            argument.setItems(mockReport.getAll_id());
        }
        // The count is always the size of the full list, even when only the wrong items are passed
        // in.
        argument.setQuestionCount(mockReport.getAll_id().size());
        argument.setPaperId(paperId);

        argument.setQuweiMock(mockReport.getMock_category() == 1);  //判断趣味练习
        argument.setOrigin(PaperOrigin.MOCK_EXAM.getValue()); //判断模考测评

        argument.setBeginPosition(beginPosition);

        argument.setMock_id(mockReport.getMock_id());
        argument.setMock_unit_id(mockUnitId);
        argument.setRecordSubId(calc_record_id);

        // Enabled types and sold count are copied only when purchase status has been loaded;
        // without it they are not set on the argument.
        if (purchaseStatus != null && !ListUtils.isEmptyList(purchaseStatus.getEnabled_type())) {
            argument.setEnabled_type(purchaseStatus.getEnabled_type());
        }
        if (purchaseStatus != null) {
            argument.setSold_num(purchaseStatus.getSold_num());
        }
        if (!TextUtils.isEmpty(mockReport.getPay_goods_spu_id())) {
            argument.setPay_goods_spu_id(mockReport.getPay_goods_spu_id());
        }
        argument.setManual_correct_id(manualCorrectRecordId);
        argument.setManualCorrectMock(isManualCorrect);

        argument.setManualCorrectOnePaper(true);
        argument.setCorrectStatus(mockReport.getZuoye_correct_status());

        ActivityNavigator.startErrorAnalysisSdkPage(activity, argument);
    }

    /**
     * Builds the same item list as launchQuestionAnalysis, but sets no question count, adds the
     * finished-correction flag and opens the other analysis page.
     */
    public final void launchManualCorrect(boolean onlyWrongQuestion, int beginPosition) {
        QuestionAnalysisArgument argument;
        if (onlyWrongQuestion) {//查看错题
            if (ListUtils.isEmptyList(mockReport.getWrong_id())) {
                return;
            }
            assignQuestionNumbers(mockReport);

            argument = new QuestionAnalysisArgument();
            argument.setItems(mockReport.getWrong_id());
        } else {
            if (ListUtils.isEmptyList(mockReport.getAll_id())) {
                return;
            }

            argument = new QuestionAnalysisArgument();
            for (int i = 0; i < mockReport.getAll_id().size(); i++) {
                ScoreReportWrongItem item = mockReport.getAll_id().get(i);
                if (item != null) {
                    item.setQuestion_number(i + 1);
                }
            }
            argument.setItems(mockReport.getAll_id());
        }
        argument.setBeginPosition(beginPosition);
        argument.setRecordSubId(calc_record_id);
        argument.setOrigin(PaperOrigin.MOCK_EXAM.getValue()); //判断模考测评
        argument.setPaperId(paperId);

        argument.setMock_id(mockReport.getMock_id());
        argument.setMock_unit_id(mockUnitId);

        argument.setQuweiMock(mockReport.getMock_category() == 1);

        if (purchaseStatus != null && !ListUtils.isEmptyList(purchaseStatus.getEnabled_type())) {
            argument.setEnabled_type(purchaseStatus.getEnabled_type());
        }
        if (purchaseStatus != null) {
            argument.setSold_num(purchaseStatus.getSold_num());
        }
        if (!TextUtils.isEmpty(mockReport.getPay_goods_spu_id())) {
            argument.setPay_goods_spu_id(mockReport.getPay_goods_spu_id());
        }
        argument.setManual_correct_id(manualCorrectRecordId);
        argument.setManualCorrectMock(isManualCorrect);

        argument.setZuoyeCorrectStatusFinish(mockReport.isZuoyeCorrectStatusFinish());
        argument.setManualCorrectOnePaper(true);
        argument.setCorrectStatus(mockReport.getZuoye_correct_status());

        ActivityNavigator.startMockShenLunAnalysisSdk(activity, argument);
    }

    // 错题的题号取其在全部题目中的位置
    public final void assignQuestionNumbers(MockReportBean mockSdkReport) {
        // For all = [q7, q3, q9] and wrong = [q9], the wrong item gets number 3. Null items and
        // items without a question id are skipped. If an id appears twice in the full list, the
        // later position wins because it overwrites the earlier one. A wrong item with no match
        // keeps whatever number it had.
        for (int i = 0; i < mockSdkReport.getAll_id().size(); i++) {
            ScoreReportWrongItem item = mockSdkReport.getAll_id().get(i);
            if (item == null) {
                continue;
            }
            if (TextUtils.isEmpty(item.getQuestion_id())) {
                continue;
            }
            for (int j = 0; j < mockSdkReport.getWrong_id().size(); j++) {
                ScoreReportWrongItem item1 = mockSdkReport.getWrong_id().get(j);
                if (item1 == null) {
                    continue;
                }
                if (item.getQuestion_id().equals(item1.getQuestion_id())) {
                    item1.setQuestion_number(i + 1);
                }
            }
        }
    }

    @Override
    public void bindReport() {
        // Only a non-empty block list rebuilds the lists and adapters; otherwise they keep their
        // old contents. The comment and correcting views below are updated either way.
        if (mockReport == null) {
            return;
        }
        boolean isZuoyeFinish = mockReport.isZuoyeCorrectStatusFinish();
        // This local hides the field of the same name: the local holds the server blocks, while
        // this.paperReportBlocks is the header list built from them.
        List<PaperReportBlock> paperReportBlocks = mockReport.getPaperReportBlocks();
        if (!ListUtils.isEmptyList(paperReportBlocks)) {
            this.paperReportBlocks.clear();
            this.scoreReports.clear();
            // A summary block built from the report totals is always first in the header list.
            PaperReportBlock paperReportBlock = new PaperReportBlock();
            paperReportBlock.setBlock_name("考试数据分析");//试卷标题
            paperReportBlock.setEnabled_score(mockReport.getEnabled_score());
            paperReportBlock.setQuestion_pattern(mockReport.getPaper_pattern());
            paperReportBlock.setDuration(mockReport.getDuration());
            paperReportBlock.setScore(mockReport.getScore());
            paperReportBlock.setTotal(mockReport.getTotal_question_num());
            paperReportBlock.setCorrect_num(mockReport.getCorrect_num());
            paperReportBlock.setWrong_question_num(mockReport.getWrong_question_num());
            paperReportBlock.setNoanswer_quesion_num(mockReport.getNoanswer_quesion_num());
            paperReportBlock.setAvg_correct_rate(mockReport.getAvg_correct_rate());
            paperReportBlock.setObjective_total(mockReport.getObjective_question_num());
            paperReportBlock.setFull_score(mockReport.getTotal_score());
            this.paperReportBlocks.add(paperReportBlock);
            int sizeBlocks = paperReportBlocks.size();
            // Every server block becomes one ScoreReport row, but only blocks with a nonzero id
            // join the header list. For example, blocks with ids 0, 5 and 8 give three rows and a
            // header of the summary plus blocks 5 and 8.
            for (int i = 0; i < sizeBlocks; i++) {
                PaperReportBlock block = paperReportBlocks.get(i);
                ScoreReport report = new ScoreReport();
                report.title = block.getBlock_name_tiny();
                report.subTitle = block.getBlock_name();
                report.showComment = block.is_show_zuoye_dianping();
                report.answerAnalyses = convertAnswers(block.getPaperReportAnswers());
                report.paperBlockId = block.getBlock_id();
                this.scoreReports.add(report);

                if (block.getBlock_id() != 0) {
                    this.paperReportBlocks.add(block);
                }
            }

            // Both adapters receive the same field lists they were built with.
            blockAdapter.setNewData(scoreReports);

            headerAdapter.setBlockIndex(mockReport.getPaper_pattern());
            // Runs after the header list is filled, so it sees the summary block together with the
            // nonzero-id blocks.
            boolean allBlocksScored = isAllBlocksScored();
            headerAdapter.setShowAllScores(allBlocksScored);
            headerAdapter.setThreshold(mockReport.getAvg_correct_rate());
            headerAdapter.setNewData(this.paperReportBlocks);
        }

        //---------判断全局点评的显示隐藏
        if (mockReport.is_show_global_zuoye_dianping() && !ListUtils.isEmptyList(paperReportBlocks)) {
            // This checks the local server block list, so the layout stays hidden when the report
            // has no blocks, even if the flag is set.
            globalCommentLayout.setVisibility(View.VISIBLE);
        } else {
            globalCommentLayout.setVisibility(View.GONE);
        }
        //---------判断批改中的显示隐藏
        if (isZuoyeFinish || mockReport.getManual_correct_type() == 1 || mockReport.getPaper_pattern() == 1) {
            // The correcting indicator shows only when correction is unfinished, the manual
            // correct type is not 1 and the paper pattern is not 1.
            teacherCorrecting.setVisibility(View.GONE);
        } else {
            teacherCorrecting.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only blocks with item type 1 or 3 are checked, and the first of them with an average rate of
     * zero or less returns false. When no block has those types, including an empty list, the
     * result is true.
     */
    public final boolean isAllBlocksScored() {
        for (PaperReportBlock block : paperReportBlocks) {
            int itemType = block.getItemType();
            if (itemType != 1 && itemType != 3) {
                continue;
            }
            if (block.getAvg_correct_rate() <= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null rather than an empty list for null or empty input, so a ScoreReport can end up
     * with null answerAnalyses. Each answer is copied field by field, keeping the input order.
     */
    public final ArrayList<AnswerAnalysis> convertAnswers(ArrayList<PaperReportAnswer> paperReportAnswers) {
        if (paperReportAnswers == null || paperReportAnswers.size() == 0) {
            return null;
        }

        ArrayList<AnswerAnalysis> answerAnalyses = new ArrayList<>();

        int size = paperReportAnswers.size();
        for (int i = 0; i < size; i++) {
            AnswerAnalysis answerAnalysis = new AnswerAnalysis();

            PaperReportAnswer paperReportAnswer = paperReportAnswers.get(i);
            answerAnalysis.setForm(paperReportAnswer.getForm());
            answerAnalysis.setQuestionNumber(paperReportAnswer.getQuestion_number());
            answerAnalysis.setAnswered(paperReportAnswer.getAnswered());
            answerAnalysis.setIs_correct(paperReportAnswer.getIs_correct());
            answerAnalysis.setIsSigned(paperReportAnswer.getIs_signed());

            answerAnalyses.add(answerAnalysis);
        }

        return answerAnalyses;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the download view every time the screen returns to the foreground.
        eDownLoadView.refresh();
    }


    @NonNull
    @Override
    public View createHeaderView() {
        // Also assigns parseCourseCard and headerAdapter, which initListener and bindReport use
        // later. The header adapter wraps the paperReportBlocks field, the same list that
        // bindReport refills.
        View headerView = View.inflate(activity, R.layout.exercise_report_list_head, null);
        parseCourseCard = headerView.findViewById(R.id.mock_report_card_parse_course);
        RecyclerView headRecyclerView = headerView.findViewById(R.id.report_card_head_view);
        headerAdapter = new PaperReportHeaderAdapter(R.layout.exercise_report_head_objective, paperReportBlocks, true);

        // Initial visibility depends only on the global comment flag; bindReport later also
        // requires blocks.
        globalCommentLayout = headerView.findViewById(R.id.rl_to_comment);
        if (mockReport != null) {
            globalCommentLayout.setVisibility(mockReport.is_show_global_zuoye_dianping() ? View.VISIBLE : View.GONE);
        } else {
            globalCommentLayout.setVisibility(View.GONE);
        }
        globalCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog();
            }
        });

        headRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        headRecyclerView.setAdapter(headerAdapter);
        // Nested scrolling is off, so the header list moves with the outer list instead of
        // scrolling on its own.
        headRecyclerView.setNestedScrollingEnabled(false);
        return headerView;
    }

    @Override
    public void bindHeaderSection() {
        // Both lists become non-empty only after bindReport has handled a report with blocks, so
        // the header data is set only from then on.
        if (paperReportBlocks == null || paperReportBlocks.isEmpty()) {
            return;
        }
        if (scoreReports == null || scoreReports.isEmpty()) {
            return;
        }
        mockReportHeader.setReportData(mockReport);
    }

    private void onAllAnalysisClick(View view) {
        dispatchAnalysis(false, false, 0);
    }

    private void onScanAnalysisClick(View view) {
        // The scan button always takes the manual-correct route and starts at position 0.
        dispatchAnalysis(true, false, 0);
    }

    private void onParseCourseClick(View view) {
        onPurchaseAnalysisClick();
    }

    /**
     * Only the first goods id is checked. With a report but no goods ids a toast is shown; with no
     * report nothing happens beyond the click event.
     */
    public final void onPurchaseAnalysisClick() {
        clickEvent(getString(R.string.exercise_mock_exam_analysis_click));
        if (mockReport != null) {
            List<String> goods_spu_id = mockReport.getGoods_spu_id();
            if (!ListUtils.isEmptyList(goods_spu_id)) {
                checkGoodsPurchase(goods_spu_id.get(0));
            } else {
                ToastUtil.showToast("尚未开始");
            }
        }
    }

    /**
     * Without a purchase listener this returns before the loading dialog is shown, and every
     * callback path dismisses the dialog. onPurchase is called for a failed request, a nonzero
     * status, empty data, an unparsable body, a product with specifications or one not yet bought.
     * Only a bought product without specifications shows its buy status.
     */
    public final void checkGoodsPurchase(String spuId) {
        PurchaseListener listener = UserSession.getPurchaseListener();
        if (listener == null) {
            return;
        }
        showLoadingDialog();
        callEnqueue(getApiService().getGoodsIsBuy(UserSession.getSsoId(), spuId), new JsonApiCallback() {
            @Override
            public void onFailed(int status, String msg) {
                super.onFailed(status, msg);
                dismissLoadingDialog();
                // No goods name is known on failure, so an empty one is passed.
                listener.onPurchase(activity, spuId, "");
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int status, String msg, String data) {
                dismissLoadingDialog();
                if (status != 0 || TextUtils.isEmpty(data)) {
                    listener.onPurchase(activity, spuId, "");
                } else {
                    GoodsBuyStatusModel model = JsonUtils.fromJson(data, GoodsBuyStatusModel.class);
                    if (model == null || model.isHasSpecification() || !model.isHaveBuy()) {
                        // The goods name is passed when the body parsed; otherwise it is empty.
                        listener.onPurchase(activity, spuId, model != null ? model.getGoodsName() : "");
                    } else {
                        listener.showBuyStatus(activity, model);
                    }
                }
            }
        });
    }

    @Override
    public void bindExtraContent() {
        // Depends on mockReport being non-null. Pattern 2 shows only the scan button, labelled by
        // whether scoring is enabled. Other patterns show the bottom bar, where the wrong-question
        // button is red and enabled only when wrong items exist.
        if (reportShown) {
            return;
        }
        reportShown = false;
        if (mockReport.getPaper_pattern() == 2) {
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
            if (!ListUtils.isEmptyList(mockReport.getWrong_id())) {
                tvErrorAnalysis.setBackground(getResources().getDrawable(R.drawable.shape_bg_e60012_30dp, null));
                tvErrorAnalysis.setEnabled(true);
            } else {
                tvErrorAnalysis.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray_30dp, null));
                tvErrorAnalysis.setEnabled(false);
            }

        }
    }
}
