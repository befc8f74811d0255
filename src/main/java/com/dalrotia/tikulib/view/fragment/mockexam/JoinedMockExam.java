/*
 * Lists the mock exam contests the current user has joined for one exam, loaded page by page from
 * getUserMockList into a RecyclerView. setupRecyclerView has to run first, since it resolves
 * examId and builds the adapter that loadData's callback and showErrorView rely on. Successful
 * responses fill the shared mocks list, replacing its contents on refresh. An empty list or a
 * failed request shows an error view whose retry calls requestData(true), and a RefreshEvent2
 * received on the main thread reloads the first page.
 */
package com.dalrotia.tikulib.view.fragment.mockexam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.HistoryExamAdapter;
import com.dalrotia.tikulib.beans.mockExam.HistotyMockListResponseBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import event.RefreshEvent2;

import app.callback.RetcodeApiCallback;

import app.json.JsonUtils;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 已参加模考大赛
 */
public class JoinedMockExam extends BaseHistoryMockFragment {
    /**
     * Passed to the adapter through setNewData after every response; each successful page is
     * appended here.
     */
    public List<HistotyMockListResponseBean.MockBean> mocks = new ArrayList<>();
    public HistoryExamAdapter adapter;
    public String examId;

    public static Fragment newInstance() {
        return new JoinedMockExam();
    }

    @Override
    public void loadData(final boolean refresh) {
        pageSize = 10;
        if (refresh) {
            pageNum = 1;
        }
        // Load-more is switched back on for every request because showErrorView turns it off.
        refreshLayout.setEnableLoadMore(true);
        Call<String> call = getPelvavexApi().getUserMockList(examId, UserInfoUtils.getUserId(), pageNum, 10);
        callEnqueue(call, new RetcodeApiCallback() {

            @Override
            public void onError(int retcode, String reason) {
                super.onError(retcode, reason);
                showErrorView(retcode);
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String reason, String jsonStr) {
                // The list changes only for retcode 0 with a non-empty body, and a refresh clears
                // it before parsing, so a null parse result leaves it empty.
                if (retcode == 0) {
                    if (!TextUtils.isEmpty(jsonStr)) {
                        if (refresh) {
                            mocks.clear();
                        }
                        HistotyMockListResponseBean responseBean = JsonUtils.fromJson(jsonStr, HistotyMockListResponseBean.class);
                        if (responseBean != null) {
                            List<HistotyMockListResponseBean.MockBean> mockList = responseBean.getMock();
                            if (null != mockList) {
                                mocks.addAll(mockList);
                            }
                        }
                    }
                }
                //显示刷新数据或者数据为空
                if (CollectionUtils.isEmpty(mocks)) {
                    // Type 3 is used for an empty list, whether the server returned no rows or the
                    // response was rejected before any page was loaded.
                    showErrorView(3);
                } else {
                    finishRefreshA(mocks.size());
                }
                adapter.setNewData(mocks);
            }
        });
    }

    @Override
    public void setupRecyclerView() {
        Bundle arguments = getArguments();
        examId = arguments.getString("exam_id");
        // TextUtils.isEmpty covers both a missing and an empty exam_id, falling back to the exam
        // id kept by UserInfoUtils.
        if(TextUtils.isEmpty(examId)){
            examId = UserInfoUtils.getExamId();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HistoryExamAdapter(R.layout.mock_history_list_item_layout, mocks);
        recyclerView.setAdapter(adapter);
    }


    public void showErrorView(int type) {
        finishRefreshA(0);
        refreshLayout.setEnableLoadMore(false);
        ViewErrorView errorView = new ViewErrorView(context);
        ViewConfig config = new ViewConfig.Builder()
                .setMaxLines(type)
                .setPosition(R.mipmap.old_exam_empty)
                .setSpanSize(R.string.no_join_mock_competeion)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestData(true);
                    }
                })
                .build();
        errorView.setConfig(config);
        // The data is dropped first so the adapter has no rows and shows errorView as its empty
        // view.
        adapter.setNewData(null);
        adapter.setEmptyView(errorView);
    }

    /**
     * 监听Eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 event) {
        loadData(true);
    }
}
