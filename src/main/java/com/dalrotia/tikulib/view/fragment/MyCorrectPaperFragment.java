/*
 * Shows a pageable list of past papers filtered by the exam and paper ids passed in the fragment
 * arguments, and sends a tap to the answering screen, a waiting toast or the report, depending on
 * the paper's pattern and exercise status. initView reads the arguments and builds the adapter
 * over paperList. requestData and loadData fetch one page through callEnqueue, and handleResponse
 * appends that page to paperList before passing the list to the adapter again. The click listener
 * reads paperList by adapter position. The error view appears only when a non-zero retcode arrives
 * while paperList is empty.
 */
package com.dalrotia.tikulib.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.practice.bean.shenlun.ShenLunNotesBeforeArgument;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.mycorrect.MyCorrectMockListDialogAdapter;
import com.dalrotia.tikulib.base.BaseRefreshFragment;
import com.dalrotia.tikulib.beans.correction.MyCorrectMockListResponseBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import event.CorrectionRefreshEvent;

import app.callback.RetcodeApiCallback;

import app.json.JsonUtils;

import app.navigation2.ActivityNavigator;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCorrectPaperFragment extends BaseRefreshFragment {

    /**
     * Filled from the layout by MyCorrectPaperFragment_ViewBinding; null before binding and after
     * unbind.
     */
    @BindView(R2.id.rv_correct_list)
    RecyclerView recyclerView;
    @BindView(R2.id.error_view)
    ViewErrorView errorView;

    /**
     * 纸质卷子ID
     */
    private String correctPaperIds;


    /**
     * 纸质卷子examId
     */
    private String correctExamIds;
    /**
     * Built in initView; initListener dereferences it, so initView must run before initListener.
     */
    private MyCorrectMockListDialogAdapter adapter;
    /**
     * Shared by the adapter and the click listener; it is cleared only on a refresh that returns
     * code 0, so a load-more page is appended after the existing items.
     */
    private List<MyCorrectMockListResponseBean.ListBean> paperList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.fragment_item_my_correct_list_dialog;
    }

    @Override
    public void initView() {
        // getArguments() must be non-null here or this throws; an absent key leaves the id null,
        // and it is passed to getPastPaperList as it is.
        correctPaperIds = getArguments().getString("correct_paper_ids");
        correctExamIds = getArguments().getString("correct_exam_ids");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given paperList, and handleResponse hands the same list back through
        // setNewData after each change.
        adapter = new MyCorrectMockListDialogAdapter(R.layout.dialog_item_mock_list_my_correction, paperList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void requestData(final boolean isRefresh) {
        // isRefresh is carried into the callback, where it decides whether paperList is cleared
        // before the new page is added.
        loadData(isRefresh);
    }

    private void loadData(final boolean isRefresh) {
        callEnqueue(
                getPelvavexApi().getPastPaperList(pageIndex, pageSize, correctExamIds, correctPaperIds),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        // Transport errors only toast, close the loading dialog and end the
                        // refresh; the current list and error view stay as they were.
                        super.onError(code, msg);
                        ToastUtils2.showToast(msg);
                        dismissLoadingDialog();
                        finishRefreshA(0);
                    }

                    @Override
                    public void onBusinessError(retrofit2.Call<String> call, int code, String msg, String data) {
                        dismissLoadingDialog();
                        // Code 0 is success: on a refresh the old items are dropped before
                        // parsing, so the page replaces the list, and the error view is hidden
                        // even if the page turns out empty.
                        if (code == 0) {
                            if (isRefresh) {
                                paperList.clear();
                            }
                            errorView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            MyCorrectPaperFragment.this.handleResponse(data);
                        } else {
                            ToastUtils2.showToast(msg);
                            finishRefreshA(0);
                            showErrorView(1);
                        }
                    }
                }
        );
    }

    /**
     * The count passed to finishRefreshA is the size of the new page, e.g. a page of 10 items
     * gives finishRefreshA(10); a null bean or an empty list gives 0. setNewData runs in every
     * case, even when nothing was added.
     */
    private void handleResponse(String data) {
        MyCorrectMockListResponseBean responseBean = JsonUtils.fromJson(data, MyCorrectMockListResponseBean.class);
        if (responseBean != null) {
            if (!CollectionUtils.isEmpty(responseBean.getList())) {
                paperList.addAll(responseBean.getList());
                finishRefreshA(responseBean.getList().size());
            } else {
                finishRefreshA(0);
            }

        } else {
            finishRefreshA(0);
        }
        adapter.setNewData(paperList);
    }

    /**
     * Does nothing while paperList has items; otherwise it swaps the list for the error view, and
     * its click listener starts refreshLayout.autoRefresh().
     */
    private void showErrorView(int code) {
        if (paperList != null && paperList.size() == 0) {
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ViewConfig.Builder builder = new ViewConfig.Builder()
                    .setSpanSize(R.string.nwn_no_message)
                    .setMaxLines(code)
                    .setRightClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refreshLayout.autoRefresh();
                        }
                    });
            errorView.setConfig(builder.build());
        }
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes paperList directly, so the adapter must show paperList in
                // the same order.
                MyCorrectMockListResponseBean.ListBean item = paperList.get(position);
                if (item == null) {
                    return;
                }
                // Pattern 2 opens the shen lun notes cover with an argument from toArgument; any
                // other pattern opens the work cover with UserInfoUtils.getExamId(). In both,
                // status 0 or 1 opens the answering screen, 2 shows the calculating toast, 3 opens
                // the paper report, and any other status opens nothing.
                if (item.getPattern() == 2) {
                    //shenlun
                    //进入考试
                    if (item.getExer_status() == 0 || item.getExer_status() == 1) {
                        //启动答题详情页面
                        ActivityNavigator.startCoverForShenLunNotes(getActivity(), toArgument(item));
                    } else if (item.getExer_status() == 2) {
                        ToastUtils2.showToast(getString(R.string.mock_exam_calculating_tip));
                    } else if (item.getExer_status() == 3) {
                        //查看使用
                        ActivityNavigator.startPaperReport(getActivity(), String.valueOf(item.getId()), "试卷", item.getExam_id());
                    }
                } else {
                    //goto practice
                    //进入考试
                    if (item.getExer_status() == 0 || item.getExer_status() == 1) {
                        //启动答题详情页面
                        ActivityNavigator.startCoverForWork(getActivity(), item.getId(), 0L, UserInfoUtils.getExamId(), "");
                    } else if (item.getExer_status() == 2) {
                        ToastUtils2.showToast(getString(R.string.mock_exam_calculating_tip));
                    } else if (item.getExer_status() == 3) {
                        //查看使用
                        ActivityNavigator.startPaperReport(getActivity(), String.valueOf(item.getId()), "试卷", item.getExam_id());
                    }
                }

                // Posted for every status except 2, including values outside 0 to 3 that opened no
                // screen; e.g. status 3 opens the report and also posts the event.
                if (item.getExer_status() != 2) {
                    EventBus.getDefault().post(new CorrectionRefreshEvent());
                }
            }
        });
    }

    /**
     * Maps the list item to the shen lun argument: the numeric id becomes the paper id string and
     * exam_id is copied as the native exam id.
     */
    private ShenLunNotesBeforeArgument toArgument(MyCorrectMockListResponseBean.ListBean item) {
        ShenLunNotesBeforeArgument shenlunArgument = new ShenLunNotesBeforeArgument();
        shenlunArgument.setPaperId(String.valueOf(item.getId()));
        shenlunArgument.setNativeExamId(item.getExam_id());
        return shenlunArgument;
    }
}
