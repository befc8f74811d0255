/*
 * Shows a list of mock exams and, below it inside a nested scroll view, a paged list of past mock
 * exams; pull-to-refresh reloads both lists and load-more fetches further history pages. Loading
 * is handed to a MockPresenter created in initView, and public methods such as setMockList,
 * showEmptyState, updateScrollHint and scrollToHistoryTitle apply results to the views. The mock
 * list is also re-requested on a timer: first 10 seconds after initData, then every 30 seconds,
 * until onDestroy clears the handler. An EventBus event tagged refresh_mock_index triggers the
 * same reload as a pull, and examId scopes every request.
 */
package com.dalrotia.tikulib.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.MainMockAdapter;
import com.dalrotia.tikulib.adapters.MainMockHistoryAdapter;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.mockExam.MockExamHistory;
import com.dalrotia.tikulib.beans.mockExam.MocklistBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.RefreshEvent2;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.mockdetail.MockPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.item.ViewConfig;

public class MockFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R2.id.mockRecyclerView)
    RecyclerView mockExamRecycle;
    @BindView(R2.id.mockHistoryRecyclerView)
    RecyclerView mockExamHistoryRecycle;
    @BindView(R2.id.srl_refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.tv_scroll_for_more_mock_exam)
    TextView tvScrollForMore;
    @BindView(R2.id.tv_history_mock_title)
    TextView tvHistoryMockTitle;
    @BindView(R2.id.net_scroll_mock)
    NestedScrollView netScrollMock;

    //模拟考试列表
    public MainMockAdapter mockAdapter;
    /**
     * Backing list handed to mockAdapter at construction; later updates go through setNewData
     * rather than through this field.
     */
    private List<MocklistBean> mockList = new ArrayList<MocklistBean>();

    //历史模拟考试列表
    public MainMockHistoryAdapter historyAdapter;
    /**
     * Backing list handed to historyAdapter in initView.
     */
    private List<MockExamHistory.MockSubList> historyList = new ArrayList<>();
    private static String timeMessageKey = "time_message";

    /**
     * Starts at 1, the same history page that onRefresh always requests.
     */
    private int pageIndex = 1;
    /**
     * Both are read from UserInfoUtils in initData. examId goes with every list and history
     * request and can be replaced by refreshForExam, while categoryId goes only with mock list
     * requests.
     */
    private String examId,categoryId;

    /**
     * Set by refreshForExam so that the next scrollToHistoryTitle call scrolls once and then
     * clears it.
     */
    private boolean pendingScroll = false;

    private MockPresenter presenter;

    /**
     * Drives the periodic mock list reload; its pending messages are removed in onDestroy.
     */
    private Handler refreshHandler;
    /**
     * Switches the fragment to another exam: resets history paging, reloads both lists for the new
     * examId, and arms a one-time scroll to the history title. onRefresh loads nothing while
     * refreshLayout is null, but the flag is still set.
     */
    public void refreshForExam(String examId) {
        this.examId = examId;
        //重置历史考试列表页数
        pageIndex = 1;
        onRefresh(refreshLayout);
        pendingScroll = true;
    }

    /**
     * Optional; while it is null, the empty view's left button does nothing.
     */
    EmptyViewListener emptyListener;

    public interface EmptyViewListener{
        void onRetryClick();
    }

    public void setEmptyListener(EmptyViewListener emptyListener) {
        this.emptyListener = emptyListener;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_main_mock_index_list;
    }

    @Override
    public void initData() {
        // categoryId takes the value of UserInfoUtils.getUserId and is passed as the second
        // argument of loadMockList.
        examId = UserInfoUtils.getExamId();
        categoryId = UserInfoUtils.getUserId();
        // Starts the layout's refresh. The handler below sends its first message 10 seconds later,
        // and each handled message schedules the next one.
        refreshLayout.autoRefresh();
        refreshHandler = new AutoRefreshHandler(this);
        refreshHandler.sendMessageDelayed(Message.obtain(), 10000L);
    }

    /**
     * 刷新
     */
    public void refreshData() {
        onRefresh(refreshLayout);
    }

    /**
     * Called by the timer handler; it reloads only the mock list, not the history.
     */
    public void requestMockList() {
        presenter.loadMockList(examId,categoryId);
    }

    /**
     * Wires both pull gestures to this fragment and forwards package selections to the presenter's
     * purchase-status check. mockAdapter must already exist, so initView has to run before this.
     */
    @Override
    public void initListener() {
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        mockAdapter.setSpuListener(new MainMockAdapter.OnSpuSelectListener() {
            @Override
            public void onSpuSelected(String spuId) {
                presenter.checkGoodsBuyStatus(spuId);
            }
        });
    }

    @Override
    public void initView() {
        // Created first because the adapter listeners and refresh callbacks all call into it.
        presenter = new MockPresenter(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        // Load-more stays enabled even when the content does not fill the screen, so history can
        // page in while the lists are short.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setColorSchemeColors(getResources().getColor(R.color.tikusdk_color_main)));

        //初始化模拟考试列表
        mockAdapter = new MainMockAdapter(getActivity(), this, R.layout.itemview_main_mock, mockList);
        // Join clicks go through itemClickListener, which guards against a missing presenter.
        mockAdapter.setJoinListener(itemClickListener);
        mockExamRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mockExamRecycle.setAdapter(mockAdapter);

        //历史模拟考试
        historyAdapter = new MainMockHistoryAdapter(historyList, mContext);
        mockExamHistoryRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mockExamHistoryRecycle.setAdapter(historyAdapter);

    }

    /**
     * The field initializer runs at construction, before initView creates the presenter, which is
     * why the click handler checks for null.
     */
    private MainMockAdapter.OnMockJoinListener itemClickListener = new MainMockAdapter.OnMockJoinListener() {
        @Override
        public void onMockJoin(MocklistBean mocklistBean) {
            if (null != presenter){
                presenter.handleMockClick(mocklistBean);

            }
        }
    };

    /**
     * Clears the firstJoin flag on every item of presenter.mocklist and re-sets the adapter data
     * only if at least one flag changed. For example, with three items of which two are flagged,
     * count ends at 2 and the adapter is refreshed once. An empty or null list does nothing.
     */
    public void updateFirstJoinStatus(){
        if (!CollectionUtils.isEmpty(presenter.mocklist)){
            int count = 0;
            for (int i = 0; i < presenter.mocklist.size(); i++) {
                MocklistBean b = presenter.mocklist.get(i);
                if (b.isFirstJoin()){
                    count++;
                    b.setFirstJoin(false);
                }
            }
            if (count>0){
                mockAdapter.setNewData(presenter.mocklist);
            }
        }
    }



    /**
     * Acts only when refreshForExam has armed it. The title's position comes from getY, which is
     * relative to the title's parent, and is truncated to int before the nested scroll view is
     * scrolled.
     */
    public void scrollToHistoryTitle() {
        if (pendingScroll) {
            pendingScroll = false;
            int y = (int) (tvHistoryMockTitle.getY());
            netScrollMock.scrollTo(0, y);
        }
    }
    public void setMockList(List<MocklistBean> mockList) {
        mockAdapter.setNewData(mockList);
    }
    /**
     * Replaces the mock list with an empty view built from ViewConfig. height goes to setMaxLines,
     * the right button reloads both lists and the left button defers to emptyListener.
     */
    public void showEmptyState(int height) {
        ViewErrorView emptyView = new ViewErrorView(mContext);
        ViewConfig config = new ViewConfig.Builder()
                .setMaxLines(height)
                .setPosition(R.mipmap.tikusdk_mold_test_empty)
                .setTextRes(R.string.mock_hint_text)
                .setIconRes(R.string.mock_hint_text2)
                .setRightClickListener(MockFragment.this::onEmptyPrimaryClick)
                .setLeftClickListener(MockFragment.this::onEmptySecondaryClick)
                .build();
        emptyView.setConfig(config);
        // The data is cleared before the empty view is attached, so the adapter has no rows to
        // show in its place.
        mockAdapter.setNewData(null);
        mockAdapter.setEmptyView(emptyView);
    }

    /**
     * Performs the same reload as a pull-to-refresh, but without touching the refresh layout.
     */
    private void onEmptyPrimaryClick(View view)
    {
        presenter.loadMockList(examId,categoryId);
        presenter.loadMockHistory(examId,1);
    }
    private void onEmptySecondaryClick(View v)
    {
        if (emptyListener !=null){
            emptyListener.onRetryClick();
        }
    }

    /**
     * Chooses the hint text under the mock list from whether the caller reports any history.
     */
    public void updateScrollHint(boolean hasMockHistory) {
        //判断是否有历史列表
        if (hasMockHistory) {
            tvScrollForMore.setText(R.string.scroll_for_more_mock_exam);
        } else {
            tvScrollForMore.setText(R.string.scroll_no_more_mock_exam);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws if the same subscriber is registered twice.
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

        // Drops pending timer messages so that requestMockList is not called after the fragment is
        // destroyed.
        if(refreshHandler != null){
            refreshHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Delivered on the main thread. It returns early until initView has created mockAdapter;
     * otherwise it reloads the mock list and history page 1, then clears the first-join flags on
     * the presenter's current list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent2 event) {
        if (event.getTag() == "refresh_mock_index") {
            if (null == mockAdapter) return;
            presenter.loadMockList(examId,categoryId);
            presenter.loadMockHistory(examId,1);
            updateFirstJoinStatus();
        }
    }

    //上拉加载更多历史考试列表
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page counter advances before the request; refreshForExam resets it to 1.
        pageIndex++;
        presenter.loadMockHistory(examId,pageIndex);
    }

    //下拉刷新重新加载模拟考试列表和历史列表
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (null == refreshLayout) return;
        // Page 1 of the same exam asks for every row shown, so the page count stays; only
        // refreshForExam resets it.
        presenter.loadMockList(examId,categoryId);
        presenter.loadMockHistory(examId,1);
    }




    /**
     * Repeating timer that holds the fragment only weakly. Once the fragment has been collected,
     * get returns null and the loop stops without rescheduling.
     */
    private static class AutoRefreshHandler extends Handler{
        private final WeakReference fragmentRef;

        public AutoRefreshHandler(MockFragment fragment) {
            this.fragmentRef = new WeakReference(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            MockFragment fragment = (MockFragment) fragmentRef.get();
            super.handleMessage(msg);
            if (null != fragment) {
                fragment.requestMockList();
                // Message.obtain(this) targets this handler, so each run schedules the next one 30
                // seconds later.
                sendMessageDelayed(Message.obtain(this), 30000L);
            }
        }
    }
}
