/*
 * Builds the report screen for a finished paper: a header list, a list of per-block answer cards,
 * bottom analysis buttons and an optional PDF download. Report data arrives two ways.
 * onReportLoaded applies the first successful response. onPageChanged pulls the data held by the
 * fragment of the newly shown pager page. Both set the base-class fields paperReport, paperPattern
 * and recordId and then call bindReportData, which fills the shared reportBlocks and scoreReports
 * lists behind the two adapters. Analysis buttons and card taps all go through openAnalysis, which
 * reads the currently shown fragment's data and starts the analysis page.
 */
package com.dalrotia.practice.activity.report;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.constant.ClassOnlineEventType;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.adapter.PaperScoreReportCardAdapter;
import com.dalrotia.practice.adapter.report.PaperReportBlockAdapter;
import com.dalrotia.practice.adapter.report.PaperReportHeaderAdapter;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.ManualCorrectBean;
import com.dalrotia.practice.bean.PaperReportAnswer;
import com.dalrotia.practice.bean.PaperReportBlock;
import com.dalrotia.practice.bean.PaperReportResponse;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ScoreReport;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.fragment.PaperScoreReportFragment;
import com.dalrotia.practice.widget.EDownLoadView;
import com.ui.libui.emptyview.EEmptyViewConfig;

import app.util.ListUtils;
import app.util.ToastUtil;
import app.util.FileUtil;

import app.account.PracticeRecord;

import bean.ContentBean;

import java.util.ArrayList;
import java.util.List;

import app.navigation2.ActivityNavigator;
import app.navigation2.ViewVisibilityUtils;

import org.greenrobot.eventbus.EventBus;

import app.core.UserSession;

/**
 * 套卷报告页面
 */
public class PaperReportActivity extends BasePaperReportActivity {
    /**
     * Set from the report's CDN link in initDownload; startDownload only posts a download while it
     * is non-empty.
     */
    public String downloadUrl;
    /**
     * Copied from the report's manual-correct status whenever one is present, and forwarded to the
     * analysis page as its correct status.
     */
    public int manualCorrectStatus;
    /**
     * Same list instance the header adapter is built on. After a bind, it holds the synthesized
     * summary block first, then each server block whose id is non-zero.
     */
    public List<PaperReportBlock> reportBlocks = new ArrayList<>();
    /**
     * One entry for every server block, including blocks with id 0. It backs blockAdapter.
     */
    public ArrayList<ScoreReport> scoreReports = new ArrayList<>();
    public PaperReportBlockAdapter blockAdapter;
    public PaperReportHeaderAdapter headerAdapter;
    public RelativeLayout commentLayout;
    /**
     * Reused across binds; fillDownloadBean overwrites its fields each time a report is applied.
     */
    public OldExamListItemBean downloadBean=new OldExamListItemBean();

    @Override
    @NonNull
    public View createHeaderView() {
        // The header is inflated without a parent, so the caller decides where it is attached.
        View headerView = View.inflate(activity, R.layout.exercise_report_list_head,null);

        RecyclerView rv = headerView.findViewById(R.id.report_card_head_view);
        // The adapter is bound to the still-empty reportBlocks list, so the header exists before
        // any data and bindReportData only has to refill it.
        headerAdapter = new PaperReportHeaderAdapter(R.layout.exercise_report_head_objective,reportBlocks,false);
        commentLayout = headerView.findViewById(R.id.rl_to_comment);
        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment entry is only made visible by bindReportData when the report allows
                // a global comment.
                submitOverallComment();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(headerAdapter);
        // Nested scrolling is off so the inner list does not scroll separately from the outer
        // report list.
        rv.setNestedScrollingEnabled(false);
        return headerView;
    }


    /**
     * Reloads the report state from the page at the given position.
     */

    @Override
    public void onPageChanged(int position){
        PaperScoreReportCardAdapter cardAdapter=(PaperScoreReportCardAdapter)idViewPager.getAdapter();
        if(cardAdapter==null){
            return;
        }
        PaperScoreReportFragment fragment = (PaperScoreReportFragment)cardAdapter.getItem(position);
        if(fragment==null){
            return;
        }
        // The fragment's data may still be null if that page has not loaded yet, which leads to
        // the empty view below.
        paperReport = fragment.reportData;
        if(paperReport!=null){
            paperPattern = paperReport.getPaper_pattern();
        }
        // Record ids are matched to pages by position. If the position is past the end of the
        // list, recordId keeps its previous value.
        if(reportRecordIds!=null&&!ListUtils.isEmptyList(reportRecordIds.getList())&&position < reportRecordIds.getList().size()){
            recordId = reportRecordIds.getList().get(position);
        }
        if(paperReport==null){
            showEmptyView();
        }else{
            bindReportData();
            // Unlike onReportLoaded, a page change does not rebuild the download bean or the
            // bottom layout. It only re-applies the button states.
            updateActionButtons();
        }

    }


    public final boolean isAllCorrectRateValid(){
        // Only item types 1 and 3 are checked, and the first one with a rate of 0 or less ends the
        // loop. For example, rates 0.5 then 0 give false. An empty list, or a list with none of
        // those types, gives true.
        for(PaperReportBlock item : reportBlocks){
            if(item.getItemType() != 1 && item.getItemType() != 3){
                continue;
            }
            if(item.getAvg_correct_rate() <= 0){
                return false;
            }
        }
        return true;
    }


    /**
     * 将“全部作答”中的题目号映射到“错题”中的题目号。
     * @param report 试卷报告数据
     */
    public final void assignQuestionNumbers(PaperReportResponse report){
        // Each wrong item whose question id matches the all-list entry at index i gets number i +
        // 1. For example, all = [a, b, c] and wrong = [c] gives c the number 3. Wrong items with
        // no match keep whatever number they had, and null items or empty ids are skipped.
        for(int i = 0;i < report.getAll_id().size();i = i + 1){
            ScoreReportWrongItem item = report.getAll_id().get(i);
            if(item == null || TextUtils.isEmpty(item.getQuestion_id())){
                continue;
            }

            for(int j = 0;j < report.getWrong_id().size();j = j + 1){
                ScoreReportWrongItem wrongItem = report.getWrong_id().get(j);
                if(wrongItem == null){
                    continue;
                }
                if(item.getQuestion_id().equals(wrongItem.getQuestion_id())){
                    wrongItem.setQuestion_number(i + 1);
                }
            }
        }
    }


    public final void initDownload(){
        // The view is hidden first and only re-wired when a link exists. The bean is filled even
        // without one, so paperReport must already be set.
        eDownLoadView.setVisibility(View.GONE);
        downloadUrl = paperReport.getCdn_download_url();
        fillDownloadBean();

        if(!TextUtils.isEmpty(downloadUrl)){
            setupDownloadView();
        }
    }

    public final ArrayList<AnswerAnalysis> convertAnswers(ArrayList<PaperReportAnswer> paperReportAnswers){
        // Null or empty input gives null, not an empty list, so a ScoreReport's answerAnalyses can
        // be null.
        if(paperReportAnswers == null || paperReportAnswers.size() == 0){
            return null;
        }
        ArrayList<AnswerAnalysis> analyses = new ArrayList<>();
        int size = paperReportAnswers.size();

        // Copies five fields per answer and keeps the input order, so card positions line up with
        // the server's answer order.
        for(int k = 0;k < size;k = k + 1){
            AnswerAnalysis analysis = new AnswerAnalysis();
            PaperReportAnswer answer = paperReportAnswers.get(k);
            analysis.setForm(answer.getForm());
            analysis.setQuestionNumber(answer.getQuestion_number());
            analysis.setAnswered(answer.getAnswered());
            analysis.setIs_correct(answer.getIs_correct());
            analysis.setIsSigned(answer.getIs_signed());
            analyses.add(analysis);
        }

        return analyses;
    }


    public void fillDownloadBean(){
        // The last stored answer is parsed as an integer paper id; a non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        if(!TextUtils.isEmpty(PracticeRecord.getInstance().getLastAnswer())){
            downloadBean.setPaper_id(Integer.valueOf(PracticeRecord.getInstance().getLastAnswer()));
        }
        downloadBean.setDownload_url(downloadUrl);

        if(!TextUtils.isEmpty(PracticeRecord.getInstance().getLastAnswer())){
            downloadBean.setPaper_id(Integer.valueOf(PracticeRecord.getInstance().getLastAnswer()));
        }

        // The raw PDF size from the report is turned into a megabyte string for display.
        downloadBean.setPdf_size(FileUtil.formatMegabytes(paperReport.getPdf_size()));

        // Origin 1 takes the title from the report itself; any other origin uses the title saved
        // in PracticeRecord. startDownload makes the same choice.
        if(UserSession.getOrigin() == 1){
            downloadBean.setApp_name(paperReport.getTitle());
        }else{
            downloadBean.setApp_name(PracticeRecord.getInstance().getPaperTitle());
        }

        downloadBean.setDifficulty(paperReport.getDifficulty());
        downloadBean.setPaper_pattern(paperPattern);
    }


    public final void updateBottomButtons(){
        // Pattern 2 uses one full-width scan button in place of the bottom bar. Other patterns
        // show the bar, whose error button is disabled and grey while the report lists no wrong
        // questions.
        if(paperPattern == 2){
            tvScanAnalysis.setVisibility(View.VISIBLE);
            llReportBottom.setVisibility(View.GONE);
            if(!teacherCorrect){
                if(paperReport.getEnabled_score() == 0){
                    tvScanAnalysis.setText(getString(R.string.exercise_see_detail));
                }else{
                    tvScanAnalysis.setText(getString(R.string.exercise_see_detail));
                }
            }else{
                // With teacher correction on, the scan text is chosen from the manual-correct
                // status and showPartId.
                updateScanAnalysisText();
            }
        }else{
            llReportBottom.setVisibility(View.VISIBLE);
            tvScanAnalysis.setVisibility(View.GONE);

            if(ListUtils.isEmptyList(paperReport.getWrong_id())){
                tvErrorAnalysis.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray_30dp,null));
                tvErrorAnalysis.setEnabled(false);
            }else{
                tvErrorAnalysis.setBackground(getResources().getDrawable(R.drawable.shape_bg_e60012_30dp,null));
                tvErrorAnalysis.setEnabled(true);
            }
        }
    }


    public void setupDownloadView(){
        // The view gets the bean before its state is refreshed, so it reflects this report's link
        // and size.
        eDownLoadView.setOldExamListItemBean(downloadBean);
        eDownLoadView.onDownloadChanged();
        eDownLoadView.refreshDownloadState();
        // A download through the other channel is handed to startDownload, which posts it as an
        // event rather than downloading here.
        eDownLoadView.setOtherChannelDownLoad(new EDownLoadView.OtherChannelListener() {
            @Override
            public void onOtherChannelDownload(){
                startDownload();
            }
        });
    }

    public final void bindReportData(){
        List<PaperReportBlock> blocks = paperReport.getPaperReportBlocks();
        // When the report has no blocks, nothing is cleared, so both adapters keep whatever they
        // last showed.
        if(!ListUtils.isEmptyList(blocks)){
            reportBlocks.clear();
            scoreReports.clear();
            // A synthetic summary block built from the report's totals always becomes the first
            // header row, ahead of the server blocks.
            PaperReportBlock summary = new PaperReportBlock();
            summary.setBlock_name("考试数据分析");
            summary.setEnabled_score(paperReport.getEnabled_score());
            summary.setQuestion_pattern(paperPattern);
            summary.setDuration(paperReport.getDuration());
            summary.setScore(paperReport.getScore());
            summary.setTotal(paperReport.getFull_question_num());
            summary.setCorrect_num(paperReport.getCorrect_num());
            summary.setWrong_question_num(paperReport.getWrong_question_num());
            summary.setNoanswer_quesion_num(paperReport.getNoanswer_quesion_num());
            summary.setAvg_correct_rate(paperReport.getAvg_correct_rate());
            summary.setObjective_total(paperReport.getTotal_question_num());
            summary.setFull_score(paperReport.getFull_score());
            reportBlocks.add(summary);

            int count = blocks.size();
            for(int j = 0;j < count;j = j + 1){
                PaperReportBlock block = blocks.get(j);
                ScoreReport scoreReport = new ScoreReport();
                scoreReport.title = block.getBlock_name_tiny();
                scoreReport.subTitle = block.getBlock_name();
                scoreReport.showComment = block.showComment();
                scoreReport.paperBlockId = block.getBlock_id();
                scoreReport.answerAnalyses = convertAnswers(block.getPaperReportAnswers());
                scoreReports.add(scoreReport);
                // Blocks with id 0 still get an answer card but are left out of the header rows.
                if(block.getBlock_id() != 0){
                    reportBlocks.add(block);
                }
            }

            // The record id is set before the new data so rebuilt cards carry the current record.
            blockAdapter.setReportId(recordId);
            blockAdapter.setNewData(scoreReports);

            // Computed only after reportBlocks is refilled, because it scans that list.
            boolean isAllCorrectRateValid = isAllCorrectRateValid();
            headerAdapter.setShowAllScores(isAllCorrectRateValid);
            headerAdapter.setThreshold(paperReport.getAvg_correct_rate());
            headerAdapter.setBlockIndex(paperReport.getPaper_pattern());
            headerAdapter.setNewData(reportBlocks);

            loadCorrectPurchaseStatus();
        }

        // The grading banner shows only with teacher correction on, status 0 and a non-empty
        // message. Without a manual-correct object, the banner keeps its previous state.
        ManualCorrectBean mc = paperReport.getManual_correct();
        if(mc != null){
            manualCorrectStatus = mc.getStatus();
            if(teacherCorrect && manualCorrectStatus == 0){
                if(!TextUtils.isEmpty(mc.getMessage())){
                    teacherCorrecting.setVisibility(View.VISIBLE);
                    teacherCorrecting.setText(mc.getMessage());
                }else{
                    teacherCorrecting.setVisibility(View.GONE);
                }
            }else{
                teacherCorrecting.setVisibility(View.GONE);
            }
        }

        // The comment entry and its shape appear only when the report allows a global comment and
        // actually has blocks.
        if(paperReport.showGlobalComment() && !ListUtils.isEmptyList(blocks)){
            commentLayout.setVisibility(View.VISIBLE);
            shapeComment.setVisibility(View.VISIBLE);

        }else{
            commentLayout.setVisibility(View.GONE);
            shapeComment.setVisibility(View.GONE);

        }
    }


    public final void updateActionButtons(){
        //任务试卷：
        if(paperIsTask){
            tvScanAnalysis.setVisibility(View.VISIBLE);
            llReportBottom.setVisibility(View.GONE);
            tvScanAnalysis.setText(getString(R.string.exercise_see_detail));
            ManualCorrectBean mc = paperReport.getManual_correct();
            if(mc != null){
                manualCorrectStatus = mc.getStatus();
                if(teacherCorrect && manualCorrectStatus == 0){
                    if(!TextUtils.isEmpty(mc.getMessage())){
                        teacherCorrecting.setVisibility(View.VISIBLE);
                        teacherCorrecting.setText(mc.getMessage());
                    }else{
                        teacherCorrecting.setVisibility(View.GONE);
                    }
                }else{
                    teacherCorrecting.setVisibility(View.GONE);
                }
            }
            return;
        }
        // A pattern-2 paper without teacher correction leaves the buttons exactly as they were set
        // before.
        if(paperPattern == 2){
            if(teacherCorrect){
                updateScanAnalysisText();
            }
        }else{
            //错题数目为0时：
            if(ListUtils.isEmptyList(paperReport.getWrong_id())){
                tvErrorAnalysis.setBackground(getResources().getDrawable(R.drawable.shape_bg_gray_30dp,null));
                tvErrorAnalysis.setEnabled(false);
            }
            //错题数目不为0时：
            else{
                tvErrorAnalysis.setBackground(getResources().getDrawable(R.drawable.shape_bg_e60012_30dp,null));
                tvErrorAnalysis.setEnabled(true);
            }
        }
    }


    public final void updateDownloadVisibility(){
        // With a link, the shown state is decided by ViewVisibilityUtils. Without one, INVISIBLE
        // keeps the view's space in the layout, unlike the GONE set in initDownload.
        if(paperReport!=null&&!TextUtils.isEmpty(paperReport.getCdn_download_url())){
            ViewVisibilityUtils.setVisibilityByStatus(eDownLoadView);
        }
        else{
            eDownLoadView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Invoke when new data arrives.
     */
    public void onReportLoaded(PaperReportResponse paperReportResponse, int code){
        // Failed responses are dropped. needsRefresh is cleared below, so later responses are
        // ignored until something sets it again.
        if(code != 0 || !this.needsRefresh){
            return;
        }
        this.paperReport = paperReportResponse;
        paperPattern = paperReport.getPaper_pattern();

        // The first page's record id is used because the pager starts at position 0.
        if(reportRecordIds != null && !ListUtils.isEmptyList(reportRecordIds.getList()) && reportRecordIds.getList().size() > 0){
            recordId = reportRecordIds.getList().get(0);
        }

        this.needsRefresh = false;
        // This order matters: bindReportData needs paperPattern, initDownload hides the view
        // before wiring it, and visibility is settled last.
        bindReportData();
        updateBottomButtons();
        initDownload();
        updateDownloadVisibility();
    }


    public void startDownload(){
        if (paperReport != null) {

        // The check uses the field set by initDownload, while the posted link is read straight
        // from the report.
        if((!TextUtils.isEmpty(downloadUrl))){
            ContentBean videoDownload=new ContentBean();
            // As its own comment says, the name slot carries the file size, not a file name.
            videoDownload.setName(paperReport.getPdf_size());//文件大小
            videoDownload.setLink(paperReport.getCdn_download_url());
            if(UserSession.getOrigin()==1){
                videoDownload.setCategory(paperReport.getTitle());
            }else{
                videoDownload.setCategory(PracticeRecord.getInstance().getPaperTitle());
            }
            videoDownload.setImageUrl(PracticeRecord.getInstance().getExtra());
            videoDownload.setLabel(PracticeRecord.getInstance().getZone());
            // The count comes from the stored flag parsed as an integer, or -1 when the flag is
            // empty.
            videoDownload.setCount(TextUtils.isEmpty(PracticeRecord.getInstance().getFlag())?-1:Integer.valueOf(PracticeRecord.getInstance().getFlag()));
            videoDownload.setLevel(ClassOnlineEventType.INNER_PAPER_DOWNLOAD.getValue());
            // The download is only posted on the default EventBus; whatever subscribes there
            // carries it out.
            EventBus.getDefault().post(videoDownload);
        }else{
            ToastUtil.showToast(getString(R.string.exercise_cannot_download));
        }
        }else{
            // With no report at all, the user gets the same cannot-download toast.
            ToastUtil.showToast(getString(R.string.exercise_cannot_download));
        }
    }


    public void showEmptyView(){
        emptyView.setVisibility(View.VISIBLE);
        final PaperReportActivity activity = this;
        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setBackVisible(true)
                .setBackClick((view) -> activity.onBackClick(view))
                .setErrorCode(1);
        emptyView.setConfig(builder.build());
    }


    public final void updateScanAnalysisText(){
        tvScanAnalysis.setVisibility(View.VISIBLE);
        llReportBottom.setVisibility(View.GONE);
        ManualCorrectBean mc = paperReport.getManual_correct();
        // While manual correction is still at status 0, the button text is set and the showPartId
        // choice below is skipped.
        if(mc != null && mc.getStatus() == 0){
            tvScanAnalysis.setText(R.string.exercise_see_detail);
            return;
        }
        if(showPartId == 1){
            tvScanAnalysis.setText(R.string.exercise_see_detail);
        }else if(showPartId == 2){
            tvScanAnalysis.setText(R.string.exercise_see_detail);
        }else{
            tvScanAnalysis.setText(R.string.exercise_see_detail);
        }
    }


    /**
     * @param isScanAnalysis scanMode if true
     * @param isWrongMode id wrongMode
     * @param beginPosition current question
     */
    public final void openAnalysis(boolean isScanAnalysis,boolean isWrongMode,int beginPosition){
        // The click is logged under the wrong-analysis label for every mode.
        clickEvent(getString(R.string.old_paper_report_wrong_analysis));
        PaperScoreReportCardAdapter pscra = (PaperScoreReportCardAdapter)idViewPager.getAdapter();
        if(pscra == null){
            return;
        }
        // Data comes from the fragment the pager currently shows, not from the paperReport field,
        // so it always matches the visible page.
        PaperScoreReportFragment item = ((PaperScoreReportFragment)pscra.getItem(idViewPager.getCurrentItem()));
        if(item == null){
            return;
        }
        PaperReportResponse item1 = item.reportData;
        if(item1 == null){
            return;
        }
        QuestionAnalysisArgument argument;
        if(isWrongMode){
            // Wrong mode needs both lists, because wrong items are numbered by their position in
            // the full list before being passed on.
            if(ListUtils.isEmptyList(item1.getWrong_id()) || ListUtils.isEmptyList(item1.getAll_id())){
                return;
            }
            assignQuestionNumbers(item1);
            argument = new QuestionAnalysisArgument();
            argument.setItems(item1.getWrong_id());
        }else{
            if(ListUtils.isEmptyList(item1.getAll_id())){
                return;
            }
            int size = item1.getAll_id().size();
            // In full mode, each item is numbered by position, 1 to n, so begin positions map onto
            // these numbers.
            for(int j = 0;j < size;j = j + 1){
                ScoreReportWrongItem scoreReportWrongItem = item1.getAll_id().get(j);
                if(scoreReportWrongItem != null){
                    scoreReportWrongItem.setQuestion_number(j + 1);
                }
            }
            argument = new QuestionAnalysisArgument();
            argument.setItems(item1.getAll_id());
        }

        // The question count is always the size of the full list, even when only wrong items are
        // passed.
        if(!ListUtils.isEmptyList(item1.getAll_id())){
            argument.setQuestionCount(item1.getAll_id().size());
        }
        argument.setOrigin(PaperOrigin.PAPER.getValue());
        argument.setBeginPosition(beginPosition);
        argument.setQuweiMock(false);

        if(correctPurchaseStatus!=null&&!ListUtils.isEmptyList(correctPurchaseStatus.getEnabled_type())){
            argument.setEnabled_type(correctPurchaseStatus.getEnabled_type());
        }

        // Purchase details are attached only after loadCorrectPurchaseStatus has produced a
        // status.
        if(correctPurchaseStatus != null){
            argument.setSold_num(correctPurchaseStatus.getSold_num());
            argument.setPay_goods_spu_id(correctPurchaseStatus.getSpu_id());
        }
        argument.setRecordSubId(recordId);
        argument.setPaperId(originId);
        argument.setNativeExamId(examId);
        argument.setWorkId(workId);
        argument.setCorrectStatus(manualCorrectStatus);
        argument.setPaperCorrect(teacherCorrect);
        ActivityNavigator.startErrorAnalysisPage(activity,argument);
    }




    @Override
    public void initListener(){
        super.initListener();
        final PaperReportActivity activity = this;
        // The error button opens wrong-only analysis from the start, and the all-analysis button
        // opens every question.
        tvErrorAnalysis.setOnClickListener((view) -> activity.openAnalysis(false,true,0));
        tvAllAnalysis.setOnClickListener((view) -> activity.onCommentClick(view));
        tvScanAnalysis.setOnClickListener((view) -> activity.onScanClick(view));
    }


    @Override
    @NonNull
    public BaseQuickAdapter createBlockAdapter(){
        final PaperReportActivity activity = this;
        // The adapter shares scoreReports and starts with the record id known at creation;
        // bindReportData updates it later.
        blockAdapter = new PaperReportBlockAdapter(R.layout.exercise_report_block_item, scoreReports, recordId);
        // A tapped card's question number becomes the begin position for the analysis page.
        blockAdapter.setListener((questionNumber) -> activity.openQuestionAnalysis(questionNumber));
        return blockAdapter;
    }



    /**
     * @param questionNumber 根据起始题号定位答题页
     */
    private void openQuestionAnalysis(int questionNumber){
        if(paperReport == null){
            return;
        }
        // Pattern-2 papers open with the scan flag set; both branches pass full mode and the
        // tapped number.
        if(paperReport.getPaper_pattern() == 2){
            openAnalysis(true,false,questionNumber);
        }else{
            openAnalysis(false,false,questionNumber);
        }
    }


    private void onScanClick(View view){
        openAnalysis(true,false,0);
    }


    private void onBackClick(View view){
        finish();
    }


    private void onCommentClick(View view){
        openAnalysis(false,false,0);
    }


    @Override
    @NonNull
    public PagerAdapter createPagerAdapter(List<String> list){
        // Each pager page gets the same paper id, correction and task flags, and page name, plus
        // its own entry from the list.
        return new PaperScoreReportCardAdapter(getSupportFragmentManager(), list, originId, teacherCorrect, paperIsTask, pageName);
    }
}
