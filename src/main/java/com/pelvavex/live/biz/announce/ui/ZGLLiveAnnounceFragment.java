/*
 * Shows a pull-to-refresh list of announcements, loaded through a presenter and kept current by
 * EventBus messages. Lazy loading, pull-to-refresh and the error view's click all go through
 * getData, which asks the presenter to refresh. The presenter answers through the contract
 * callbacks, which toggle the spinner, show error or no-network views, or replace the adapter
 * contents. Event code 21 adds announcements, 22 removes one and 64 hides the new-announcement
 * banner. The scroll listener and the banner share mMoreCount and mIsRVBottom.
 */
package com.pelvavex.live.biz.announce.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLLiveAnnounceAdapter;
import com.pelvavex.live.bean.ZGLAnnounceBean;
import com.pelvavex.live.bean.ZGLMqttAnnounceBean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.announce.ZGLAnnouncePresenterImpl;
import com.pelvavex.live.view.ZGLLinearLayoutManagerWrapper;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util7.EventBusUtils;
import app.util7.Result;

public class ZGLLiveAnnounceFragment extends BaseFragment implements ZGLAnnounceContract.View {
    private static final String TAG = ZGLLiveAnnounceFragment.class.getSimpleName();

    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    private ZGLLiveAnnounceAdapter mAdapter; // 公告列表
    private ZGLAnnouncePresenterImpl mPresenter;
    public TextView mTvNewA;
    /**
     * Banner counter, raised once per incoming announcement message while the first item is not
     * fully visible. The scroll listener also uses it as a threshold: with 3, stopping with first
     * visible position 2 (2 <= 2) hides the banner.
     */
    private int mMoreCount;
    /**
     * Starts true, so announcements arriving before any scroll show no banner. It is only
     * recomputed when scrolling comes to rest.
     */
    private boolean mIsRVBottom = true;

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_live_announce;
    }

    @Override
    public View isNeedEmpty() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void showEmpty() {
        showEmptyView();
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void init(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        mTvNewA = (TextView) view.findViewById(R.id.tv_new_announce);
        initRecyclerView();

        mTvNewA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 64 is also received by this fragment's own onEventBus, which hides the
                // banner again and resets the count.
                dismissNewAView();
                mRecyclerView.smoothScrollToPosition(0);
                EventBusUtils.post(new Result<>(64));
            }
        });
    }

    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        // Off until the scroll listener sees the first item fully visible.
        mRecyclerView.setNestedScrollingEnabled(false);

        // LayoutManager
        LinearLayoutManager manager = new ZGLLinearLayoutManagerWrapper(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // Adapter
        mAdapter = new ZGLLiveAnnounceAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);

        // RecyclerView Scroll Listener
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 1. 显示到底部清除消息
                    if (((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() <= mMoreCount - 1) {
                        dismissNewAView();
                        //2. 回到底部
                        EventBusUtils.post(new Result<>(64));
                    }

                    // True when position 0 is fully visible, or when nothing is fully visible
                    // (NO_POSITION, -1). Later code-21 events read it to decide on the banner.
                    mIsRVBottom = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() <= 0;


                    if (((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() <= 0) {
                        mRecyclerView.setNestedScrollingEnabled(true);
                    } else {
                        mRecyclerView.setNestedScrollingEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void initEmptyResource() {
        setEmptyRes(R.string.zgl_file_announce_empty, 0);
        setErrorClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void lazyLoad() {
        // getData has the same guard, so either path may create and attach the presenter first,
        // and it is only done once.
        if (mPresenter == null) {
            mPresenter = new ZGLAnnouncePresenterImpl(getActivity());
            mPresenter.attachView(this);
        }
        getData();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Stops the spinner so it does not keep running while the fragment is hidden.
        onRequestComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result result) {
        String json = String.valueOf(result.getData());
        switch (result.getCode()) {
            // 新增公告
            case 21:
                ZGLMqttAnnounceBean announceBean = ZGLParseUtils.parseObjectByGson(json, ZGLMqttAnnounceBean.class);
                if (announceBean == null) return;
                // A message with no parsable content groups is dropped before any view change.
                List<List<ZGLMqttContentDataBean>> dataList = ZGLUtils.convertChatBean2MultiContentDataList(announceBean.content);
                if (dataList == null || dataList.size() == 0) return;
                // The banner is shown once per message, not per group. A message with 3 groups
                // adds 1 to the count.
                if (!mIsRVBottom) {
                    // 显示新公告提示
                    showNewAView();
                }
                showNormalContent();
                List<ZGLAnnounceBean> list = new ArrayList<>();
                // Walks the groups from last to first, making one list entry per group. Each entry
                // shares the message's id, time, uuid and nickname.
                for (int i = dataList.size() - 1; i >= 0; i--) {
                    ZGLAnnounceBean chatBean = new ZGLAnnounceBean(announceBean.id, dataList.get(i), announceBean.create_time, announceBean.uuid, announceBean.nickname);
                    list.add(chatBean);
                    mAdapter.add(chatBean);

                }
                break;
            // 回到顶部
            case 64:
                dismissNewAView();
                break;
            // 删除公告
            case 22:
                ZGLMqttAnnounceBean deleteBean = ZGLParseUtils.parseObjectByGson(json, ZGLMqttAnnounceBean.class);
                if (deleteBean == null) return;
                // Built from the message only to be handed to the adapter as the item to remove.
                // What counts as a match is up to the adapter.
                ZGLAnnounceBean deleteAnnounceBean = new ZGLAnnounceBean(deleteBean.id, deleteBean.content, deleteBean.create_time, deleteBean.uuid, deleteBean.nickname);
                mAdapter.remove(deleteAnnounceBean);
                // Falls back to the empty view once the last announcement is removed.
                if (mAdapter.getItemCount() == 0) {
                    showEmptyView();
                }
                break;
        }
    }

    private void getData() {
        // Replaces any empty or error view before the request starts.
        showNormalContent();
        if (mPresenter == null) {
            mPresenter = new ZGLAnnouncePresenterImpl(getActivity());
            mPresenter.attachView(this);
        }
        mPresenter.getRefreshData();
    }

    @Override
    public void onRequestStart() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onRequestComplete() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRequestError(int errorCode, String errorMsg) {
        Toast.makeText(getActivity(), String.format("公告列表接口异常(%s)", errorMsg), Toast.LENGTH_SHORT).show();
        // The toast carries the presenter's message, while the error view shows only the generic
        // server error text. Tapping the error view retries via getData.
        setErrorRes(getString(R.string.server_error), 0);
        showErrorView();
    }

    @Override
    public void onRequestNetOff() {
        showNoNetView();
    }

    @Override
    public void showAnnounceList(List<ZGLAnnounceBean> originList) {
        // 初始化adapter data
        mAdapter.clear();
        mAdapter.addAll(originList);
    }

    public static Fragment newInstance() {
        return new ZGLLiveAnnounceFragment();
    }

    private void showNewAView() {
        if (mTvNewA != null) {
            mTvNewA.setVisibility(View.VISIBLE);
            // Pre-increment, so the first unseen message shows 1.
            mTvNewA.setText(String.format("%d条新公告", ++mMoreCount));
        }
    }

    private void dismissNewAView() {
        if (mTvNewA != null) {
            mTvNewA.setVisibility(View.GONE);
            // The count is reset only when the banner view exists.
            mMoreCount = 0;
        }
    }
}
