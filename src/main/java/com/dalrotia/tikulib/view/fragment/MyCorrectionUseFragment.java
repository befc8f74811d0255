/*
 * Lists the user's manual correction requests page by page and opens the report or analysis screen
 * that fits a tapped item, based on its origin, release flag, question id and paper pattern.
 * loadData fetches a page with getCorrectList, handleResponse merges it into useList, and
 * showEmptyView ends the refresh and shows the empty state when useList has no items. useList is
 * shared by the adapter and the click listener. The click listener stores the tapped item in
 * selectedItem before it may call showProcessingDialog, which reads that field, so the dialog only
 * works after a click.
 */
package com.dalrotia.tikulib.view.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.mycorrect.MyCorrectionUseAdapter;
import com.dalrotia.tikulib.base.BaseRefreshFragment;
import com.dalrotia.tikulib.beans.correction.MyCorrectUseResponseBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.view.widget.CustomDialog;

import app.callback.RetcodeApiCallback;

import app.json.JsonUtils;

import app.navigation2.ActivityNavigator;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

public class MyCorrectionUseFragment extends BaseRefreshFragment {
    @BindView(R2.id.error_view)
    ViewErrorView errorView;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built in initView over useList; initListener dereferences it, so initView must run first.
     */
    private MyCorrectionUseAdapter adapter;
    private List<MyCorrectUseResponseBean.ListBean> useList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.fragment_use_coarrect_list;
    }

    @Override
    public void initView() {
        adapter = new MyCorrectionUseAdapter(R.layout.item_my_use_correction, useList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void requestData(final boolean isRefresh) {
        loadData(isRefresh);
    }

    /**
     * Unlike the paper list, the refresh clear happens inside handleResponse, after the JSON has
     * been parsed.
     */
    private void loadData(final boolean isRefresh) {
        callEnqueue(
                getPelvavexApi().getCorrectList(pageIndex, pageSize),
                new RetcodeApiCallback() {
                    // Transport errors end the refresh and show the empty state only if useList is
                    // empty; the code is passed on to the view config.
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        ToastUtils2.showToast(msg);
                        showEmptyView(code);
                    }

                    @Override
                    public void onBusinessError(retrofit2.Call<String> call, int code, String msg, String data) {
                        // The error view is hidden before parsing; handleResponse shows it again
                        // if the merged list ends up empty.
                        if (code == 0) {
                            errorView.setVisibility(View.GONE);
                            MyCorrectionUseFragment.this.handleResponse(data, isRefresh);
                        } else {
                            ToastUtils2.showToast(msg);
                            showEmptyView(code);
                        }
                    }
                });
    }

    /**
     * A refresh clears useList even when the bean is null, so unparsable data on a refresh empties
     * the list. E.g. a refresh returning no items: clear, finishRefreshA(0), then showEmptyView(3)
     * calls finishRefreshA(0) a second time and shows the error view, and setNewData gets the
     * empty list.
     */
    private void handleResponse(String data, boolean isRefresh) {
        MyCorrectUseResponseBean responseBean = JsonUtils.fromJson(data, MyCorrectUseResponseBean.class);
        if(isRefresh){
                useList.clear();
        }
        if (responseBean != null) {
            if (!CollectionUtils.isEmpty(responseBean.getList())) {
                useList.addAll(responseBean.getList());
                finishRefreshA(responseBean.getList().size());
            } else {
                finishRefreshA(0);
            }
        } else {
            finishRefreshA(0);
        }
        if (CollectionUtils.isEmpty(useList)) {
            showEmptyView(3);
        }
        adapter.setNewData(useList);
    }

    /**
     * finishRefreshA(0) runs on every call, even when items exist; the empty state is shown only
     * when useList is empty, and unlike the paper list the RecyclerView is not hidden here.
     */
    private void showEmptyView(int code) {
        finishRefreshA(0);
        if (CollectionUtils.isEmpty(useList)) {
            errorView.setVisibility(View.VISIBLE);
            ViewConfig.Builder builder = new ViewConfig.Builder()
                    .setPosition(R.mipmap.my_correct_empty)
                    .setMaxLines(code)
                    .setSpanSize(R.string.string_have_not_use_manual_correct)
                    .setRightClickListener(v -> retry(v));
            errorView.setConfig(builder.build());
        }
    }

    /**
     * The view argument is unused; it reloads with isRefresh true, so handleResponse replaces the
     * list rather than appending.
     */
    private void retry(View v) {
        loadData(true);
    }

    /**
     * Set on every item click and read by showProcessingDialog; null until the first click.
     */
    private MyCorrectUseResponseBean.ListBean selectedItem;
    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes useList directly, so the adapter must show useList in the
                // same order.
                selectedItem = useList.get(position);
                //如果是模考 需要模块需要进行判断是否为论述题
                if(selectedItem.getOrigin() == PaperOrigin.MOCK_EXAM.getValue()){
                    if(selectedItem.getReleased() == 1){
                        //已发布 需要进行跳转
                            if("0".equals(selectedItem.getQuestion_id())){
                                //整卷纠错 需要进行整卷纠错页面
                                ActivityNavigator.startManualCorrectMockReport(
                                        activity,
                                        selectedItem.getRecord_id(),
                                        selectedItem.getOrigin_id(),
                                        selectedItem.getId(),
                                        true,activity.getResources().getString(R.string.exercise_my_correct));
                            }else{
                                //纠错的题目
                                if(selectedItem.getPaper_pattern()==2){
                                    //shenlun 跳转到答案和解析的页面
                                    QuestionAnalysisArgument argument = new QuestionAnalysisArgument();
                                    // The shen lun analysis gets no items list, only the record,
                                    // paper, correction id and PDF report details.
                                    argument.setBeginPosition(0); //答案解析 从0下标开始展示
                                    argument.setRecordSubId(selectedItem.getRecord_id()); //record_id
                                    argument.setOrigin(PaperOrigin.MOCK_EXAM.getValue());
                                    argument.setPaperId(selectedItem.getOrigin_id());
                                    argument.setManualCorrectMock(true);
                                    argument.setManual_correct_id(selectedItem.getId());
                                    argument.setDownload_url(selectedItem.getPdf_report());
                                    argument.setDownload_name(selectedItem.getTitle());
                                    argument.setDownload_size(selectedItem.getPdf_report_size());
                                    ActivityNavigator.startMockShenLunAnalysis(activity,argument);
                                }else if(selectedItem.getPaper_pattern()==3 || selectedItem.getPaper_pattern()==1){  //模拟卷的题目类型
                                    // "0" was handled above, so this catches only a null or empty
                                    // id, and it returns without any toast.
                                    if(TextUtils.isEmpty(selectedItem.getQuestion_id())){
                                        //题目id 为空 不进行跳转
                                        return;
                                    }
                                    // A one-item list with question_number 1 and questionCount 1
                                    // limits the analysis page to this single question.
                                    ScoreReportWrongItem mScoreReportWrongItem = new ScoreReportWrongItem();
                                    mScoreReportWrongItem.setRecord_id(selectedItem.getRecord_id());
                                    mScoreReportWrongItem.setQuestion_id(selectedItem.getQuestion_id());
                                    mScoreReportWrongItem.setQuestion_number(1);
                                    ArrayList<ScoreReportWrongItem> mScoreReportWrongItemList = new ArrayList<>();
                                    mScoreReportWrongItemList.add(mScoreReportWrongItem);
                                    //跳转到错题解析页面
                                    QuestionAnalysisArgument argument = new QuestionAnalysisArgument();
                                    argument.setItems(mScoreReportWrongItemList);
                                    argument.setPaperId(selectedItem.getOrigin_id());
                                    argument.setOrigin(PaperOrigin.MOCK_EXAM.getValue());
                                    argument.setBeginPosition(0);
                                    argument.setRecordSubId(selectedItem.getRecord_id());
                                    argument.setManual_correct_id(selectedItem.getId());
                                    argument.setManualCorrectMock(true);
                                    argument.setDownload_url(selectedItem.getPdf_report());
                                    argument.setDownload_name(selectedItem.getTitle());
                                    argument.setDownload_size(selectedItem.getPdf_report_size());
                                    argument.setQuestionCount(1);
                                    ActivityNavigator.startErrorAnalysisPage(activity, argument);
                                }else{
                                    //都不是的话 提示尚未支持此种类型的题目
                                    ToastUtils2.showToast(activity.getResources().getString(R.string.this_type_is_not_supported));
                                }
                            }

                    }else{
                        showProcessingDialog();
                    }
                }else if(selectedItem.getOrigin() == PaperOrigin.PAPER.getValue()){
                    if(selectedItem.getReleased() == 1){
                        //已发布 需要进行跳转
                        if("0".equals(selectedItem.getQuestion_id())){
                            //整卷纠错 需要进行整卷纠错页面
                            ActivityNavigator.startManualPaperReport(
                                    activity,
                                    selectedItem.getRecord_id(),
                                    selectedItem.getOrigin_id(),
                                    selectedItem.getId(),
                                    activity.getResources().getString(R.string.exercise_my_correct));
                        }else{
                            //纠错的题目
                            if(selectedItem.getPaper_pattern()==2 || selectedItem.getPaper_pattern()==3 || selectedItem.getPaper_pattern() == 1){  //试卷的题目类型
                                if(TextUtils.isEmpty(selectedItem.getQuestion_id())){
                                    //题目id 为空 不进行跳转
                                    return;
                                }
                                // Same single-question list as the mock branch, differing only in
                                // the origin set below.
                                ScoreReportWrongItem mScoreReportWrongItem = new ScoreReportWrongItem();
                                mScoreReportWrongItem.setRecord_id(selectedItem.getRecord_id());
                                mScoreReportWrongItem.setQuestion_id(selectedItem.getQuestion_id());
                                mScoreReportWrongItem.setQuestion_number(1);
                                ArrayList<ScoreReportWrongItem> mScoreReportWrongItemList = new ArrayList<>();
                                mScoreReportWrongItemList.add(mScoreReportWrongItem);
                                //跳转到错题解析页面
                                QuestionAnalysisArgument argument = new QuestionAnalysisArgument();
                                argument.setItems(mScoreReportWrongItemList);
                                argument.setPaperId(selectedItem.getOrigin_id());
                                argument.setOrigin(PaperOrigin.PAPER.getValue()); //试卷
                                argument.setBeginPosition(0);
                                argument.setRecordSubId(selectedItem.getRecord_id());
                                argument.setManual_correct_id(selectedItem.getId());
                                argument.setManualCorrectMock(true);
                                argument.setDownload_url(selectedItem.getPdf_report());
                                argument.setDownload_name(selectedItem.getTitle());
                                argument.setDownload_size(selectedItem.getPdf_report_size());
                                argument.setQuestionCount(1);
                                ActivityNavigator.startErrorAnalysisPage(activity, argument);
                            }else{
                                //都不是的话 提示尚未支持此种类型的题目
                                ToastUtils2.showToast(activity.getResources().getString(R.string.this_type_is_not_supported));
                            }
                        }
                    }else{
                        showProcessingDialog();
                    }
                }else{
                    //都不是的话 提示尚未支持此种类型的题目
                    ToastUtils2.showToast(activity.getResources().getString(R.string.this_type_is_not_supported));
                }
            }
        });
    }

    private CustomDialog processingDialog;
    /**
     * Builds a new dialog on each call and stores it in processingDialog, which the OK handler
     * dismisses. The wait text depends on selectedItem: expedited 1 gives one day, any other
     * value, e.g. 0 or 2, gives three days.
     */
    protected void showProcessingDialog() {
        processingDialog = new CustomDialog(activity);
        processingDialog.setTitleText(activity.getString(R.string.exercise_manual_correct_ing));
        processingDialog.setTitleColor(R.color.exercise_c0d0d0d);
        processingDialog.setMessageColor(R.color.exercise_c0d0d0d);
        processingDialog.setOkTextColor(activity.getResources().getColor(R.color.exercise_c007aff));
        if(selectedItem.getExpedited() ==1){
            processingDialog.setMessage("需要等待1天");
        }else{
            processingDialog.setMessage("需要等待3天");
        }
        processingDialog.showOkOnly();
        processingDialog.setOkButton(activity.getString(R.string.exercise_i_known), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processingDialog.dismiss();
            }
        });
        processingDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
