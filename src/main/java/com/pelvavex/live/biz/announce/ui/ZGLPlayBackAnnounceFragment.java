/*
 * Shows a playback's announcements in step with the playback position. The presenter loads the
 * full announcement list, which is only stored, and setTime decides which entries appear. During
 * normal playback, entries whose progressTime (in seconds) falls in the newly reached second are
 * posted 200 ms apart as code-21 EventBus results, and onEventBus inserts them at the top of the
 * adapter. A forward jump of 4 seconds or more, or any backward move, cancels pending posts,
 * clears the list, refills it with all entries before the current second and schedules those at
 * the current second. A counter of unseen announcements is shown while the list is not at its top,
 * and is hidden by tapping it, by scrolling onto the new rows or by a code-64 event.
 */
package com.pelvavex.live.biz.announce.ui;

import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLLiveAnnounceAdapter;
import com.pelvavex.live.bean.ZGLAnnounceBean;
import com.pelvavex.live.bean.ZGLMqttAnnounceBean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.announce.ZGLAnnouncePresenterImpl;
import com.pelvavex.live.biz.chat.ui.ZGLPlayBackChatFragment;
import com.pelvavex.live.view.ZGLLinearLayoutManagerWrapper;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.EventBusUtils;
import app.util7.MessageHandlerUtils;
import app.util7.Result;

public class ZGLPlayBackAnnounceFragment extends BaseFragment implements ZGLAnnounceContract.View {
    private static final String TAG = ZGLLiveAnnounceFragment.class.getSimpleName();
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mSwipeRefreshLayout;
    public TextView mTvNewA;
    /**
     * Number of announcements that arrived while the list was away from its top; the newest rows
     * sit at positions 0 to mMoreCount - 1.
     */
    private int mMoreCount;
    private ZGLLiveAnnounceAdapter mAdapter;
    private ZGLAnnouncePresenterImpl mPresenter;
    private LinearLayout mContainerEmpty;
    private LinearLayout mContainerError;
    private TextView mTvError;
    private ZGLPlayBackChatFragment.OnChatLoadFailedListener mChatLoadFailedListener;
    /**
     * Full announcement list from the presenter; setTime filters it by progressTime, and it stays
     * null until the first load returns.
     */
    private List<ZGLAnnounceBean> mSourceData;
    /**
     * Starts at -1 so that a first setTime(0) is not dropped as a repeat of the current time.
     */
    private long mCurTime = -1;
    /**
     * Zero marks the first call to setTime. A first time of 0 leaves it at 0, so the next call
     * also counts as a first entry and fetches again.
     */
    private long mLastTime = 0;
    /**
     * True when the first fully visible row is position 0 (or -1 when no row is fully visible). In
     * that case, new announcements at the top need no counter.
     */
    private boolean mIsRVBottom = true;
    private MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message msg) {

        }
    };

    /**
     * Holds the delayed code-21 posts built in setTime, so that a seek can cancel all of them at
     * once.
     */
    private MessageHandlerUtils.ListenerHandler mHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    public static ZGLPlayBackAnnounceFragment newInstance() {
        ZGLPlayBackAnnounceFragment fragment = new ZGLPlayBackAnnounceFragment();
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_playback_announce;
    }

    @Override
    public void init(View view) {
        EventBusUtils.register(this);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = view.findViewById(R.id.smart_refresh);
        mTvNewA = view.findViewById(R.id.tv_more);
        initRecyclerView();
        // setChatDBPath may already have created and attached the presenter, so it is only built
        // here when missing.
        if (null == mPresenter) {
            mPresenter = new ZGLAnnouncePresenterImpl(this.getActivity());
            mPresenter.attachView(this);
        }
        mTvNewA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissNewAView();
                mRecyclerView.smoothScrollToPosition(0);
                // Code 64 is also handled by onEventBus, which hides the counter again.
                EventBusUtils.post(new Result<>(64));
            }
        });

        mContainerEmpty = view.findViewById(R.id.container_empty);
        mContainerError = view.findViewById(R.id.container_error);
        mTvError = view.findViewById(R.id.tv_reload);
        // The retry tap in the error container is passed to the listener set by
        // setOnChatLoadFailedListener; with no listener it does nothing.
        mTvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChatLoadFailedListener != null) {
                    mChatLoadFailedListener.onFailed();
                }
            }
        });
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Stops any running pull-to-refresh animation when the page is hidden.
        onRequestComplete();
    }

    @Override
    public View isNeedEmpty() {
        return mSwipeRefreshLayout;
    }

    /**
     * Shows the content area before the request, so that an earlier empty or error state is
     * cleared. The result reaches showAnnounceList, onRequestError or showEmpty.
     */
    private void getData() {
        showNormalContent();
        if (null != mPresenter) {
            mPresenter.getRefreshData();
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Only pull-to-refresh is enabled; each pull reloads the whole list through getData.
        mSwipeRefreshLayout.setEnableLoadMore(false);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        LinearLayoutManager linearLayoutManager = new ZGLLinearLayoutManagerWrapper(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ZGLLiveAnnounceAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // Example: after 3 new rows, mMoreCount is 3, so settling with row 0, 1 or 2
                    // as the first visible row counts as seeing them and clears the counter.
                    if (firstPosition <= mMoreCount - 1) {
                        dismissNewAView();
                        EventBusUtils.post(new Result<>(64));
                    }
                    mIsRVBottom = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() > 0 ? false : true;
                }
            }
        });
    }

    @Override
    public void showAnnounceList(List<ZGLAnnounceBean> result) {
        // Only stores the list; rows reach the adapter through setTime and the code-21 events it
        // schedules.
        mSourceData = result;
    }

    @Override
    public void initEmptyResource() {
        setEmptyRes(R.string.zgl_file_announce_empty, 0);
        // Retrying from the empty or error state repeats the same load as a pull-to-refresh.
        setErrorClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }

    /**
     * 控制空页面加载
     */
    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mPresenter) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onRequestNetOff() {
        //切断网络是做特殊处理
        showNoNetView();
    }


    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestComplete() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRequestError(int code, String msg) {
        // The code and message are not shown; every request error displays the same server-error
        // text.
        setErrorRes(getString(R.string.server_error), 0);
        showErrorView();
    }

    @Override
    public void showEmpty() {
        showEmptyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result event) {
        // String.valueOf turns a null payload into the text "null" instead of throwing.
        String data = String.valueOf(event.getData());
        switch (event.getCode()) {
            case 21:
                ZGLAnnounceBean chatBean = ZGLParseUtils.parseObjectByGson(data, ZGLAnnounceBean.class);
                if (chatBean != null) {
                    // One announcement's content can be split into several content lists; each one
                    // becomes a separate row that shares the id, time, uuid and nickname.
                    List<List<ZGLMqttContentDataBean>> multiContentDataList = ZGLUtils.convertChatBean2MultiContentDataList(chatBean.content);
                    if (multiContentDataList == null || multiContentDataList.size() == 0)
                        return;
                    // The counter goes up once per received announcement, not once per row
                    // produced from it.
                    if (!mIsRVBottom) {
                        //若不在顶部，显示条数
                        showNewAView();
                    }
                    // Each row is inserted at position 0, so the last piece of the split ends up
                    // on top.
                    for (int i = 0; i < multiContentDataList.size(); i++) {
                        ZGLAnnounceBean item = new ZGLAnnounceBean(chatBean.id, multiContentDataList.get(i), chatBean.create_time, chatBean.uuid, chatBean.nickname);
                        if (mAdapter != null) {
                            mAdapter.add(0, item);
                        }
                    }
                }
                break;
            case 22:
                ZGLMqttAnnounceBean deleteBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttAnnounceBean.class);
                if (deleteBean != null) {
                    // The adapter receives a newly built bean, so which row is removed depends on
                    // how the adapter matches it against the listed rows.
                    ZGLAnnounceBean item = new ZGLAnnounceBean(deleteBean.id, deleteBean.content, deleteBean.create_time, deleteBean.uuid, deleteBean.nickname);
                    if (mAdapter != null) {
                        mAdapter.remove(item);
                    }
                }
                break;
            case 64:
                dismissNewAView();
                break;
        }
    }

    private void showNewAView() {
        if (mTvNewA != null) {
            mTvNewA.setVisibility(View.VISIBLE);
            // Pre-increment: the first unseen announcement shows 1, the second shows 2, and so on.
            mTvNewA.setText(String.format("%d条新公告", ++mMoreCount));
        }
    }

    private void dismissNewAView() {
        if (mTvNewA != null) {
            mTvNewA.setVisibility(View.GONE);
            mMoreCount = 0;
        }
    }

    @Override
    public void showEmptyView() {
        if (mContainerError != null) {
            mContainerError.setVisibility(View.GONE);
        }
        if (mContainerEmpty != null) {
            mContainerEmpty.setVisibility(View.VISIBLE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorView() {
        if (mContainerEmpty != null) {
            mContainerEmpty.setVisibility(View.GONE);
        }
        if (mContainerError != null) {
            mContainerError.setVisibility(View.VISIBLE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNormalContent() {
        if (mContainerEmpty != null) {
            mContainerEmpty.setVisibility(View.GONE);
        }
        if (mContainerError != null) {
            mContainerError.setVisibility(View.GONE);
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoMore() {

    }

    public void setChatDBPath(boolean isChatHistoryLocal, String chatHistoryLocalDBPath) {
        // Creates and attaches the presenter if init has not run yet, so this can be called before
        // the view exists.
        if (null == mPresenter) {
            mPresenter = new ZGLAnnouncePresenterImpl(this.getActivity());
            mPresenter.attachView(this);
        }
        mPresenter.setChatHistoryLocal(true, chatHistoryLocalDBPath);
    }


    public void setTime(long time) {
        // Repeated ticks with the same time are ignored. The last-time bookkeeping below is
        // skipped for them as well.
        if (mCurTime == time)
            return;
        mCurTime = time;
        // First entry: only start the load. The stored list is filtered on later calls, once data
        // is present.
        if (mLastTime == 0) {
            ZGLLogUtils.eas(TAG, "setTime: 第一次进入");
            getData();
        } else {
            if (mCurTime > mLastTime) {//时间逐渐向后滚
                // Times are in milliseconds and progressTime is in seconds. Example: going from
                // 10000 to 15000 is a 5000 ms jump, so the list is rebuilt for second 15.
                if (mCurTime - mLastTime >= 4 * 1000) {
                    ZGLLogUtils.eas(TAG, "setTime: 往后seek");
                    //先取消所有未执行的消息，然后隐藏新消息提示框，清空所有旧消息
                    mHandler.removeCallbacksAndMessages(null);
                    // Dropping the counter and all rows first stops announcements from the old
                    // position from mixing with the rebuilt list.
                    dismissNewAView();
                    if (mAdapter != null)
                        mAdapter.clear();
                    List<ZGLAnnounceBean> list = new ArrayList<>();
                    //遍历全局集合,将announceTime<currentTime的数据显示到recyclerView
                    if (!CollectionUtils.isEmpty(mSourceData)) {
                        for (ZGLAnnounceBean item : mSourceData) {
                            // Entries strictly before the current second are listed immediately
                            // and in source order, without going through events.
                            if (item.progressTime < mCurTime / 1000) {
                                list.add(item);
                            }
                        }
                        if (mAdapter != null)
                            mAdapter.addAll(list);
                    }
                    //首先通过遍历全局集合找出符合announceTime==currentTime的集合，然后逐一发送消息
                    List<ZGLAnnounceBean> tmpList = new ArrayList<>();
                    if (!CollectionUtils.isEmpty(mSourceData)) {
                        for (ZGLAnnounceBean item : mSourceData) {
                            if (item.progressTime == mCurTime / 1000) {
                                // Adding at index 0 reverses the source order. Example:
                                // same-second entries A, B give [B, A]; B is posted at 0 ms and A
                                // at 200 ms, and each is inserted at the top, so A ends up above
                                // B.
                                tmpList.add(0, item);
                            }
                        }
                    }
                    if (!CollectionUtils.isEmpty(tmpList)) {
                        for (int i = 0; i < tmpList.size(); i++) {
                            int finalI = i;
                            // The i * 200 ms spacing delivers same-second entries one by one. A
                            // later seek cancels the ones not yet sent.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBusUtils.post(new Result<>(21, ZGLParseUtils.parseToJson(tmpList.get(finalI))));
                                }
                            }, i * 200);
                        }
                    }
                } else {
                    // Small forward steps inside one second post nothing. Example: 10200 to 10900
                    // is second 10 both times; 10500 to 11200 moves from second 10 to 11.
                    if (mCurTime / 1000 != mLastTime / 1000) {
                        List<ZGLAnnounceBean> tmpList = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(mSourceData)) {
                            for (ZGLAnnounceBean item : mSourceData) {
                                // The window (last second, current second] picks up every second
                                // passed since the previous tick, without repeating the last one.
                                if (item.progressTime > mLastTime / 1000 && item.progressTime <= mCurTime / 1000) {
                                    tmpList.add(0, item);
                                }
                            }
                        }
                        if (!CollectionUtils.isEmpty(tmpList)) {
                            for (int i = 0; i < tmpList.size(); i++) {
                                int finalI = i;
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBusUtils.post(new Result<>(21, ZGLParseUtils.parseToJson(tmpList.get(finalI))));
                                    }
                                }, i * 200);
                            }
                        }
                    }
                }
            } else {
                //时间往前seek
                ZGLLogUtils.eas(TAG, "setTime: 往前seek");
                //先取消所有未执行的消息，然后隐藏新消息提示框，清空所有旧消息
                mHandler.removeCallbacksAndMessages(null);
                dismissNewAView();
                if (mAdapter != null)
                    mAdapter.clear();
                // Below one second, the list stays empty. Returning here also skips the mLastTime
                // update at the end, so the next tick is compared against the older position.
                if (mCurTime < 1000)
                    return;
                List<ZGLAnnounceBean> list = new ArrayList<>();
                //遍历全局集合,将announceTime<currentTime的数据显示到recyclerView
                if (!CollectionUtils.isEmpty(mSourceData)) {
                    for (ZGLAnnounceBean item : mSourceData) {
                        if (item.progressTime < mCurTime / 1000) {
                            list.add(item);
                        }
                    }
                    if (mAdapter != null)
                        mAdapter.addAll(list);
                }
                //首先通过遍历全局集合找出符合announceTime==currentTime的集合，然后逐一发送消息
                List<ZGLAnnounceBean> tmpList = new ArrayList<>();
                if (!CollectionUtils.isEmpty(mSourceData)) {
                    for (ZGLAnnounceBean item : mSourceData) {
                        if (item.progressTime == mCurTime / 1000) {
                            tmpList.add(0, item);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(tmpList)) {
                    for (int i = 0; i < tmpList.size(); i++) {
                        int finalI = i;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBusUtils.post(new Result<>(21, ZGLParseUtils.parseToJson(tmpList.get(finalI))));
                            }
                        }, i * 200);
                    }
                }
            }
        }
        // Saved after every handled tick so the next call can tell a small forward step from a
        // seek.
        mLastTime = mCurTime;
    }

    /**
     * The listener type is the one nested in the chat fragment, not the interface declared below.
     */
    public void setOnChatLoadFailedListener(ZGLPlayBackChatFragment.OnChatLoadFailedListener chatLoadFailedListener) {
        mChatLoadFailedListener = chatLoadFailedListener;
    }

    public interface OnChatLoadFailedListener {
        void onFailed();
    }
}
