/*
 * Shows a paged list of past mock exam contests for one exam in a RecyclerView, fetched through
 * getMockSubPastList with the current user's id. setupRecyclerView must run before loadData,
 * because it fixes examId and creates the adapter that the response callback and showErrorView
 * both use. Each good response appends to the shared mocks list, or replaces its contents on
 * refresh. An empty result or a request error shows an error view whose retry click calls
 * requestData(true), and a RefreshEvent2 posted on the EventBus reloads from page one.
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
 * 全站模考大赛
 */
public class AllHistoryMockExam extends BaseHistoryMockFragment {
    /**
     * Backing list handed to the adapter; it is cleared only by a successful refresh response, so
     * load-more pages pile up in it.
     */
    public List<HistotyMockListResponseBean.MockBean> mocks = new ArrayList<>();
    public HistoryExamAdapter adapter;
    public String examId;


    public static Fragment newInstance() {
        return new AllHistoryMockExam();
    }

    @Override
    public void loadData(final boolean refresh) {
        // pageNum is reset to 1 only on refresh; otherwise the request uses whatever pageNum the
        // base class holds. The page size sent is the literal 10, matching pageSize.
        pageSize = 10;
        if (refresh) {
            pageNum = 1;
        }
        // Returns before any request is made while the refresh layout is not yet available.
        if (refreshLayout == null)
            return;
        refreshLayout.setEnableLoadMore(true);
        Call<String> call = getPelvavexApi().getMockSubPastList(examId, UserInfoUtils.getUserId(), pageNum, 10);

        callEnqueue(call, new RetcodeApiCallback() {

            @Override
            public void onError(int retcode, String reason) {
                super.onError(retcode, reason);
                showErrorView(retcode);
            }

            @Override
            public void onBusinessError(Call<String> call, int retcode, String reason, String jsonStr) {
                // Only retcode 0 with a non-empty body changes mocks; on refresh the list is
                // cleared before parsing, so an unparsable body still leaves it empty.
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
                    // An empty list, for example a refresh whose response has no mock array, shows
                    // the error view with type 3; a failed load-more keeps the earlier rows and
                    // reports their count.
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
        if (TextUtils.isEmpty(examId)) {
            examId = UserInfoUtils.getExamId();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HistoryExamAdapter(R.layout.mock_history_list_item_layout, mocks);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Passes type to the builder's setMaxLines and empties the adapter before setting errorView as
     * its empty view; load-more stays off until the next loadData.
     */
    public void showErrorView(int type) {
        finishRefreshA(0);
        refreshLayout.setEnableLoadMore(false);
        ViewErrorView errorView = new ViewErrorView(context);
        ViewConfig config = new ViewConfig.Builder()
                .setMaxLines(type)
                .setPosition(R.mipmap.old_exam_empty)
                .setSpanSize(R.string.no_mock_competeion)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestData(true);
                    }
                })
                .build();
        errorView.setConfig(config);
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
