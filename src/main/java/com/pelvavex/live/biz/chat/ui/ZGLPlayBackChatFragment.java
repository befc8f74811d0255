/*
 * Replays the chat of a recorded session in step with the player's position. The player feeds
 * `setTime` with positions in milliseconds. The first call clears the list and asks the presenter
 * for history. Later calls pick messages from `mSourceData` whose `progressTime` (seconds) falls
 * in the elapsed window and pass each one to `exeChat` as a type-16 `Result` holding JSON.
 * `exeChat` queues these in `eventList`, and a 200 ms timer started by `init` drains that queue
 * one event per tick into the adapter. The presenter calls back into the `show*` and `onRequest*`
 * methods with history pages, source data and load states, and `init` must run before `setTime`
 * because the seek path reads `mRecyclerView`'s layout manager.
 */
package com.pelvavex.live.biz.chat.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLMqttChatTypeAdapter;
import com.pelvavex.live.bean.ZGLChatHistoryBean;
import com.pelvavex.live.bean.ZGLMqttChatBean;
import com.pelvavex.live.bean.ZGLMqttChatMulTypeBean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.biz.chat.ZGLChatContract;
import com.pelvavex.live.biz.chat.ZGLChatPresenterImpl;
import com.pelvavex.live.view.ZGLLinearLayoutManagerWrapper;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLUserInfoHelper;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLFixedList;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.MessageHandlerUtils;
import app.util7.Result;

public class ZGLPlayBackChatFragment extends BaseFragment implements ZGLChatContract.View {

    private static final String TAG = ZGLPlayBackChatFragment.class.getSimpleName();

    public RecyclerView mRecyclerView;

    public TextView mTvMore;

    public SmartRefreshLayout mSmartRefreshLayout;

    private ZGLMqttChatTypeAdapter mMqttChatAdapter;
    private ZGLChatPresenterImpl mChatPresenter;

    private LinearLayout mContainerEmpty;
    private LinearLayout mContainerError;
    private TextView mTvError;

    private String mRoomCode;

    private OnChatLoadFailedListener mChatLoadFailedListener;

    public RelativeLayout mRoot;

    /**
     * Number of messages that arrived while the newest row was off screen. It is shown in
     * `mTvMore`, reset by `dismissMoreView`, and compared against the first visible position to
     * tell when the user has scrolled back over them.
     */
    private int mMoreCount;

    /**
     * Current playback position in milliseconds; -1 means no position has been received yet, which
     * sends the next `setTime` call down the initial-load branch.
     */
    private long mCurTime = -1;

    /**
     * Position from the previous `setTime` call; together with `mCurTime` it bounds the window of
     * seconds whose source messages are emitted.
     */
    private long mLastTime = 0;

    public void setRoomCode(String roomCode) {
        mRoomCode = roomCode;
    }

    private Disposable disposable;
    /**
     * All source messages for the replay, delivered by `showSourceData`; matched by `progressTime`
     * in whole seconds.
     */
    private List<ZGLMqttChatBean> mSourceData;

    /**
     * Events not yet rendered, drained one per timer tick; cleared on seek and whenever new source
     * data arrives so stale events never appear.
     */
    private ZGLFixedList<Result> eventList = new ZGLFixedList(100);

    /**
     * True while position 0, the newest row, is the first visible item; decides between
     * auto-scrolling and showing the new-message hint.
     */
    private boolean mIsRVBottom = true;

    /**
     * The listener ignores messages; `mHandler` serves only to post the delayed first history
     * request and to cancel it on seek.
     */
    private MessageHandlerUtils.MessageListener mOnReceiveMessageListener  = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message msg) {
        }
    };

    private MessageHandlerUtils.ListenerHandler mHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_playback_chat;
    }

    @Override
    public void init(View contentView) {
        mRecyclerView = contentView.findViewById(R.id.recycler_view);
        mTvMore = contentView.findViewById(R.id.tv_more);
        mSmartRefreshLayout = contentView.findViewById(R.id.smart_refresh);
        mRoot = (RelativeLayout) contentView.findViewById(R.id.root);
        // Position 0 is the newest row, so tapping the hint jumps there and clears the unread
        // count.
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissMoreView();
                mRecyclerView.smoothScrollToPosition(0);
            }
        });

        initRecyclerView();
        // `setChatDBPath` may already have created and attached the presenter, so one is only made
        // here if missing.
        if (mChatPresenter == null) {
            mChatPresenter = new ZGLChatPresenterImpl(getActivity());
            mChatPresenter.attachView(this);
        }

        // With load-more disabled only the pull-to-refresh gesture fires, and it calls `doMore` to
        // fetch the page before the last adapter item.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doMore();
            }
        });
        mContainerEmpty = contentView.findViewById(R.id.container_empty);
        mContainerError = contentView.findViewById(R.id.container_error);
        mTvError = contentView.findViewById(R.id.tv_reload);
        mTvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChatLoadFailedListener != null) {
                    mChatLoadFailedListener.onFailed();
                }
            }
        });
        // Starts draining `eventList`; `onDestroyView` stops it.
        startTimer();
    }

    private void initRecyclerView() {
        final LinearLayoutManager lm = new ZGLLinearLayoutManagerWrapper(getActivity());
        lm.setOrientation(RecyclerView.VERTICAL);
        // A reversed layout draws index 0 at the bottom, so inserting at index 0 places the newest
        // message at the bottom edge.
        lm.setReverseLayout(true);
        lm.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(lm);
        mMqttChatAdapter = new ZGLMqttChatTypeAdapter(getActivity());

        mRecyclerView.setAdapter(mMqttChatAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                // On idle, if the first visible position lies inside the unread block the hint is
                // cleared. For example, with `mMoreCount` 3 and first visible 2, 2 <= 2 dismisses
                // it. The bottom flag is then recomputed from the live position, overriding the
                // true set by `dismissMoreView`.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition();
                    if (firstVisibleItem <= mMoreCount - 1) {
                        dismissMoreView();
                    }
                    mIsRVBottom = !(((LinearLayoutManager) mRecyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition() > 0);
                }
            }
        });
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestNetOff() {
        // Ends both refresh and load-more states so the spinner never stays stuck after a request
        // without network.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestError(int code, String msg) {
        // Only a toast and spinner reset; the empty, error and content containers keep their
        // current visibility.
        CommonUtils.showToast(getContext(), R.string.zgl_chat_history_load_fail);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    public static ZGLPlayBackChatFragment newInstance() {
        return newInstance(null);
    }

    public static ZGLPlayBackChatFragment newInstance(Bundle args) {
        ZGLPlayBackChatFragment fragment = new ZGLPlayBackChatFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Does nothing before `init` has bound the views. Beans already typed for the adapter go
     * straight to index 0. Anything else, such as the JSON `Result` objects built by `setTime`, is
     * queued for the timer, so three messages in the same second take about three ticks, roughly
     * 600 ms, to appear.
     */
    public void exeChat(Result event) {

        if (mRecyclerView == null) {
            return;
        }
        showNormalContent();

        if (event.getData() instanceof ZGLMqttChatMulTypeBean) {
            mMqttChatAdapter.getList().add(0, (ZGLMqttChatMulTypeBean) event.getData());
            mMqttChatAdapter.notifyItemInserted(0);

            mRecyclerView.scrollToPosition(0);
        } else {
            eventList.add(event);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the presenter and stopping the timer keep late callbacks and ticks from
        // touching views that no longer exist.
        if (mChatPresenter != null) {
            mChatPresenter.detachView();
        }
        if (mMqttChatAdapter != null && mMqttChatAdapter.getChatImageViewWrapper() != null) {
            mMqttChatAdapter.getChatImageViewWrapper().onDestroy();
        }
        stopTimer();
    }

    @Override
    public void showChatHistoryRefreshData(List<ZGLChatHistoryBean> list) {
        List<ZGLMqttChatMulTypeBean> mqttList = ZGLUtils.processChatList(list, true);
        if (mMqttChatAdapter != null) {
            // Appending at the end of the list places history above the live rows, since the
            // layout is reversed.
            mMqttChatAdapter.addAllLast(mqttList);
        }
    }

    @Override
    public void showChatHistoryMoreData(List<ZGLChatHistoryBean> list) {
        if (mMqttChatAdapter == null) {
            return;
        }
        List<ZGLMqttChatMulTypeBean> mqttList = ZGLUtils.processChatList(list, false);
        mMqttChatAdapter.addAllLast(mqttList);

        // Lists of 10 rows or fewer keep stack-from-end on, and larger lists turn it off; the
        // value changes which edge a short list clings to.
        if (mMqttChatAdapter.getItemCount() <= 10) {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).setStackFromEnd(true);
        } else {
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).setStackFromEnd(false);
        }
    }

    /**
     * Creates and attaches the presenter lazily so this can be called before `init`, then always
     * passes true together with `partitionLiveCode` to the presenter.
     */
    public void setChatDBPath(boolean isDemand, String partitionLiveCode) {
        if (mChatPresenter == null) {
            mChatPresenter = new ZGLChatPresenterImpl(getActivity());
            mChatPresenter.attachView(this);
        }
        mChatPresenter.setChatHistoryLocal(true, partitionLiveCode);
    }

    @Override
    public void showSourceData(List<ZGLMqttChatBean> sourceData) {
        mSourceData = sourceData;
        // 进度为0的消息在开始时直接发出
        List<ZGLMqttChatBean> startDatas = new ArrayList<>();
        if (!CollectionUtils.isEmpty(mSourceData)) {
            for (ZGLMqttChatBean data : mSourceData) {
                if (data.progressTime == 0) {
                    startDatas.add(data);
                }
            }
        }
        // Pending events from earlier data are dropped before the new start messages go out.
        eventList.clear();
        if (!CollectionUtils.isEmpty(startDatas)) {
            for (int i = 0; i < startDatas.size(); i++) {
                EventBusUtils.post(new Result<>(16, ZGLParseUtils.parseToJson(startDatas.get(i))));
            }
        }
    }

    @Override
    public void showEmptyView() {
        if (mContainerEmpty != null) {
            mContainerEmpty.setVisibility(View.VISIBLE);
        }
        if (mContainerError != null) {
            mContainerError.setVisibility(View.GONE);
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setVisibility(View.GONE);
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
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setVisibility(View.GONE);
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
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmpty() {
        showEmptyView();
    }

    @Override
    public void showNoMore() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    /**
     * `curTime` is in milliseconds, and repeating the same value is ignored. The first call clears
     * the list, loads history and, after 200 ms, requests 5 messages around the position, with
     * negatives clamped to 0.
     */
    public void setTime(long curTime, boolean isSeekTo) {
        if (mCurTime == curTime) {
            return;
        }
        if (mCurTime == -1) {
            mCurTime = curTime;
            ZGLLogUtils.eas(TAG, "setTime: 第一次进入 " + mCurTime);
            //第一次进入清空数据
            if (mMqttChatAdapter != null) {
                mMqttChatAdapter.clear();
            }
            //更多
            doRefresh();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //获取指定时间点的历史消息5条
                    if (mChatPresenter != null) {
                        mChatPresenter.getChatHistoryMoreData(null, mRoomCode, mCurTime > 0 ? mCurTime : 0, 5);
                    }
                }
            }, 200);
        } else {
            // A seek cancels the delayed first request, resets the hint and anchoring, clears rows
            // and queue, requests 5 history messages, and emits only the messages stamped exactly
            // at the new second.
            mCurTime = curTime;
            if (isSeekTo) {
                mHandler.removeCallbacksAndMessages(null);
                //重置状态
                dismissMoreView();
                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).setStackFromEnd(true);
                if (mMqttChatAdapter != null) {
                    mMqttChatAdapter.clear();
                }
                eventList.clear();
                //获取指定时间点的历史消息5条
                if (mChatPresenter != null) {
                    mChatPresenter.getChatHistoryMoreData(null, mRoomCode, mCurTime, 5);
                }
                List<ZGLMqttChatBean> eventDatas = new ArrayList<>();
                if (!CollectionUtils.isEmpty(mSourceData)) {
                    for (ZGLMqttChatBean data : mSourceData) {
                        if (data.progressTime == mCurTime / 1000) {
                            eventDatas.add(data);
                        }
                    }
                }

                if (!CollectionUtils.isEmpty(eventDatas)) {
                    for (int i = 0; i < eventDatas.size(); i++) {
                        Result<Object> dataResult = new Result<>(16, ZGLParseUtils.parseToJson(eventDatas.get(i)));
                        exeChat(dataResult);
                    }
                }

            } else if (mCurTime / 1000 != mLastTime / 1000) {
                List<ZGLMqttChatBean> eventDatas = new ArrayList<>();
                if (!CollectionUtils.isEmpty(mSourceData)) {
                    for (ZGLMqttChatBean data : mSourceData) {
                        if (data.progressTime > mLastTime / 1000 && data.progressTime <= mCurTime / 1000) {
                            eventDatas.add(data);
                        }
                    }
                }

                if (!CollectionUtils.isEmpty(eventDatas)) {
                    for (int i = 0; i < eventDatas.size(); i++) {
                        Result<Object> dataResult = new Result<>(16, ZGLParseUtils.parseToJson(eventDatas.get(i)));
                        exeChat(dataResult);
                    }
                }

            }
        }
        // Updated on every path except the duplicate early return.
        mLastTime = mCurTime;

    }

    /**
     * With an empty list it starts from id "0" at the current position. Otherwise it continues
     * from the last adapter item, whose `progressTime` in seconds is multiplied by 1000 to get
     * milliseconds.
     */
    public void doMore() {
        try {
            String id = "0";
            long lastTime = mCurTime;
            if (mMqttChatAdapter.getList() != null && mMqttChatAdapter.getList().size() != 0) {
                ZGLMqttChatBean chatBean = (ZGLMqttChatBean) mMqttChatAdapter.getList().get(mMqttChatAdapter.getItemCount() - 1).object;
                id = chatBean.id;
                lastTime = chatBean.progressTime * 1000;//毫秒
            }

            if (mChatPresenter != null) {
                mChatPresenter.getChatHistoryMoreData(id, mRoomCode, lastTime, 20);
            }
        } catch (Exception e) {
            ZGLLogUtils.eas(TAG, e.toString());
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
            }

        }
    }
    
    public void setPaddingTopNo() {
        mRoot.setPadding(0, 0, 0, 0);
    }
    
    /**
     * The adapter is created in `init`, so this must be called after it.
     */
    public void setTeacherOnly(boolean isTeacherOnly) {
        mMqttChatAdapter.setTeacherOnly(isTeacherOnly);
    }

    public void doRefresh() {

        try {
            if (mChatPresenter != null) {
                // Requests from id "0" in "asc" order at the current position.
                mChatPresenter.getChatHistoryRefreshData("0", "asc", mRoomCode, mCurTime);
            }
        } catch (Exception e) {
            ZGLLogUtils.eas(TAG, e.toString());

            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
            }
            // A failure shows the empty view unless the error view is already visible, so an
            // existing error state is kept.
            if (mContainerError != null) {
                if (mContainerError.getVisibility() != View.VISIBLE) {
                    showEmptyView();
                }
            }

        }
    }

    private void startTimer() {
        // Disposing any earlier interval first ensures repeated calls never leave two timers
        // running.
        stopTimer();
        // Ticks are emitted on the io scheduler but handled on the main thread, where the adapter
        // and views are touched.
        disposable = Observable.interval(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {

                        if (CollectionUtils.isEmpty(eventList)) {
                            return;
                        }
                        // Each tick renders at most one event, parsed back from its JSON string;
                        // unparsable data or data without content is skipped.
                        Result popEvent = eventList.pop();
                        ZGLMqttChatBean chatBean = ZGLParseUtils.parseObjectByGson(String.valueOf(popEvent.getData()), ZGLMqttChatBean.class);
                        if (chatBean == null) {
                            return;
                        }

                        List<List<ZGLMqttContentDataBean>> contentLists = ZGLUtils.convertChatBean2MultiContentDataList(chatBean.content);
                        if (contentLists == null || contentLists.size() == 0) {
                            return;
                        }
                        // Each content group becomes its own row of view type 2 sharing the
                        // message's metadata, inserted one after another at index 0. A message
                        // with three groups therefore adds three rows, with the last group ending
                        // at index 0.
                        for (int i = 0; i < contentLists.size(); i++) {
                            ZGLMqttChatBean data = new ZGLMqttChatBean(chatBean.nickname, chatBean.time, chatBean.user_type, contentLists.get(i), chatBean.id, chatBean.uuid, chatBean.progressTime, chatBean.roomId, chatBean.type, chatBean.getReply());
                            ZGLMqttChatMulTypeBean mqttChatBeans = new ZGLMqttChatMulTypeBean(2, data);
                            mMqttChatAdapter.getList().add(0, mqttChatBeans);
                            mMqttChatAdapter.notifyItemInserted(0);

                        }

                        // The user's own messages, matched by uuid, always scroll into view and
                        // clear the hint. Others jump only if the list was at the bottom,
                        // otherwise they raise the unread count.
                        if (mRecyclerView != null) {
                            //我发的消息直接移动到顶部，别人的消息如果在底部就移动，否则显示提示View
                            if (!CollectionUtils.isEmpty(chatBean.uuid)
                                    && chatBean.uuid.equals(ZGLUserInfoHelper.getInstance().getUserInfo(getContext()).uuid)) {
                                mRecyclerView.smoothScrollToPosition(0);
                                dismissMoreView();
                            } else if (mIsRVBottom) {
                                mRecyclerView.scrollToPosition(0);
                            } else {
                                showMoreView();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    public void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void showMoreView() {
        mTvMore.setVisibility(View.VISIBLE);
        // The count is incremented before formatting, so the first hidden message reads 1.
        mTvMore.setText(String.format("%d条新消息", ++mMoreCount));
    }

    private void dismissMoreView() {
        if (mTvMore != null) {
            mTvMore.setVisibility(View.GONE);
        }
        mMoreCount = 0;
        mIsRVBottom = true;
    }

    public void setOnChatLoadFailedListener(OnChatLoadFailedListener listener) {
        mChatLoadFailedListener = listener;
    }

    /**
     * Fired when the reload text in the error container is tapped.
     */
    public interface OnChatLoadFailedListener {
        void onFailed();
    }
}
