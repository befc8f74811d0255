/*
 * Shows a pull-to-refresh list of mock exams fetched for the current user and exam. When nothing
 * usable comes back, it replaces the list with an error view that has a retry button. initView
 * attaches the refresh listener, header and adapter. initData then calls autoRefresh, which
 * reaches onRefresh and loadMockList, the same path a manual pull takes. The async callback stops
 * the refresh animation and either swaps the adapter's data or calls showErrorView, whose retry
 * click runs reloadData and so loadMockList again. The fragment stays registered on the default
 * EventBus from onCreate until onDestroy.
 */
package com.dalrotia.tikulib.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.MainMockAdapter;
import com.dalrotia.tikulib.adapters.OtherMockAdapter;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.OtherMockBeanList;
import com.dalrotia.tikulib.beans.mockExam.MocklistBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.RefreshEvent2;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.callback.RetcodeApiCallback;

import app.json.JsonUtils;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class OtherMockFragment extends BaseFragment implements OnRefreshListener {


    @BindView(R2.id.recyclerView)
    public RecyclerView mockExamList;
    @BindView(R2.id.srl_refresh)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initView. showErrorView and the load callback use it without a null check, so a
     * load must not finish before initView has run.
     */
    public OtherMockAdapter mockAdapter;


    /**
     * Starts empty and is the list the adapter is built over. A successful load hands the
     * response's own list to setNewData instead of filling this one.
     */
    public List<OtherMockBeanList.MockBean> mockBeans = new ArrayList<>();


    public MainMockAdapter.OnMockJoinListener itemListener = new MainMockAdapter.OnMockJoinListener() {
        @Override
        public void onMockJoin(MocklistBean mocklistBean) {

        }
    };


    @Override
    public int getLayout() {
        return R.layout.fragment_main_mock;
    }

    @Override
    public void initData() {
        // autoRefresh animates the header and fires onRefresh, so the first load goes through
        // loadMockList just like a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {


    }

    /**
     * Puts the list into its empty state. The errcode is passed into the view config unchanged,
     * next to the empty image and the no_other_mock text, and the retry click reloads the list.
     */
    public void showErrorView(int errcode) {
        ViewErrorView viewErrorView = new ViewErrorView(mContext);
        ViewConfig config = new ViewConfig.Builder().setMaxLines(errcode).setPosition(R.mipmap.tikusdk_mold_test_empty)
                .setSpanSize(R.string.no_other_mock).setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reloadData();
                    }
                }).build();
        viewErrorView.setConfig(config);
        // Clearing the adapter's data first leaves it with no rows, so the empty view set next is
        // what the list shows.
        mockAdapter.setNewData(null);
        mockAdapter.setEmptyView(viewErrorView);
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshListener(this);
        // The refresh header's spinner uses the library's main colour.
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setColorSchemeColors(getResources().getColor(R.color.tikusdk_color_main)));
        mockAdapter = new OtherMockAdapter(R.layout.item_other_mock_layout, mockBeans);
        mockExamList.setLayoutManager(new LinearLayoutManager(mContext));
        mockExamList.setAdapter(mockAdapter);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadMockList();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it under the matching check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 event) {
        // Acts only once mockAdapter exists, so an event that arrives before initView does
        // nothing.
        if (event.getTag() == "refresh_mock_index" && mockAdapter != null) {
            onMockIndexRefresh();
        }
    }

    public void onMockIndexRefresh() {

    }

    public final void loadMockList() {
        // The request is scoped to the user id and exam id that UserInfoUtils holds at call time.
        Call<String> mock = getPelvavexApi().getAllFutureMock(UserInfoUtils.getUserId(), UserInfoUtils.getExamId());
        // callEnqueue runs the call asynchronously, and one of the two callbacks below reports the
        // outcome.
        callEnqueue(mock, new RetcodeApiCallback() {

            @Override
            public void onBusinessError(Call<String> call, int errcode, String errMessage, String data) {
                // The view binding may already be cleared when the response arrives. In that case
                // the result is dropped without touching any view.
                if (refreshLayout == null) {
                    return;

                }
                // Stopping the refresh first ends the spinner whichever branch follows.
                refreshLayout.finishRefresh();
                // Only errcode 0 with non-empty data is parsed. Errcode 0 with empty data, a null
                // parse result and an empty mock list each end in showErrorView(3).
                if (errcode == 0 && !TextUtils.isEmpty(data)) {
                    OtherMockBeanList otherMockBeanList = JsonUtils.fromJson(data, OtherMockBeanList.class);
                    if (otherMockBeanList != null) {
                        if (!CollectionUtils.isEmpty(otherMockBeanList.getMock())) {
                            mockAdapter.setNewData(otherMockBeanList.getMock());
                        } else {
                            showErrorView(3);
                        }
                    } else {
                        showErrorView(3);
                    }
                }else {
                    showErrorView(3);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // After the base handling, the failure code itself goes to showErrorView, whereas
                // the business error branches always pass 3.
                super.onError(code, msg);
                if (refreshLayout == null) {
                    return;

                }
                refreshLayout.finishRefresh();
                showErrorView(code);
            }

        });
    }

    public void reloadData() {
        // Retry entry used by the error view's click listener.
        loadMockList();
    }
}
