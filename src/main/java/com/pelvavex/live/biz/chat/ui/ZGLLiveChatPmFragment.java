/*
 * Shows one private conversation in a reversed RecyclerView, where adapter index 0 is the newest
 * message and is drawn at the bottom. setToId picks the peer, and for a new peer doRefresh(true)
 * clears the list and loads history; pull-down calls doRefresh(false) to append older pages after
 * the current oldest id. New messages arrive through onEventBus code 119, and messages typed into
 * the ZGLInputView are posted by the send listener set in inflateInputView. Both paths prepend
 * rows and go through hasContains, so a message id already recorded there is not added again.
 * Scroll position drives the "new messages" and "@ me" badges, and the input view can be moved out
 * of mRoot and back.
 */
package com.pelvavex.live.biz.chat.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLMqttChatTypeAdapter;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLEnumInputType;
import com.pelvavex.live.bean.ZGLMqttChatBean;
import com.pelvavex.live.bean.ZGLMqttChatMulTypeBean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.bean.ZGLMqttPmBean;
import com.pelvavex.live.bean.ZGLPmPostBean;
import com.pelvavex.live.bean.ZGLPostResultBean;
import com.pelvavex.live.bean.ZGLTurnBean;
import com.pelvavex.live.bean.ZGLUserBean;
import com.pelvavex.live.biz.live.ui.ZGLPlayerPortraitFragment;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.view.ZGLLinearLayoutManagerWrapper;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLUserInfoHelper;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLFixedList;
import com.pelvavex.live.view.ZGLInputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Relies on BaseFragment for the empty, no-network and normal-content states that the methods
 * below switch between.
 */
public class ZGLLiveChatPmFragment extends BaseFragment {

    private static final String TAG = ZGLLiveChatPmFragment.class.getSimpleName();
    public ZGLInputView mInputView;

    /**
     * 刷新控件
     */
    public SmartRefreshLayout mSmartRefreshLayout;

    /**
     * recycler view
     */
    public RecyclerView mRecyclerView;

    /**
     * recycler view adapter
     */
    private ZGLMqttChatTypeAdapter mMqttChatAdapter;

    /**
     * Paging cursor sent with getChatPmHistory. A full refresh resets it to "0"; otherwise it is
     * set to the id of the oldest row (the adapter list's last element) before an older page is
     * requested.
     */
    private String mLastId = "0";

    /**
     * Recently seen message ids, checked and filled by hasContains and created with a capacity
     * argument of 20. Ids from incoming events and from successful sends both go into it.
     */
    private ZGLFixedList<String> mFixedList = new ZGLFixedList<>(20);

    /**
     * 是否在RecyclerView 是在最下面
     */
    private boolean mIsRVBottom = true;

    /**
     * Number of messages from others that arrived while the list was scrolled away from the
     * bottom. Those rows sit at indexes 0 to mMoreCount-1, which is why the scroll listener
     * compares the first visible position against this value.
     */
    private int mMoreCount;

    public KPSwitchRootLinearLayout mRoot;
    public RelativeLayout mRlRoot;
    public TextView mTvMore;
    public TextView mTvAt;
    public RelativeLayout mContainerList;

    /**
     * Touch-down coordinates, kept so that ACTION_UP can tell a tap (moved at most 5 px on both
     * axes) from a drag.
     */
    public float scrollX;
    public float scrollY;

    public static ZGLLiveChatPmFragment newInstance() {
        return newInstance(null);
    }

    public static ZGLLiveChatPmFragment newInstance(Bundle bundle) {
        ZGLLiveChatPmFragment fragment = new ZGLLiveChatPmFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_live_chat_pm;
    }

    @Override
    public View isNeedEmpty() {
        return mContainerList;
    }

    @Override
    public void init(View rootView) {
        mRoot = (KPSwitchRootLinearLayout) rootView.findViewById(R.id.root);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        mRlRoot = (RelativeLayout) rootView.findViewById(R.id.rl_rv);
        mTvMore = (TextView) rootView.findViewById(R.id.tv_more);
        mTvAt = (TextView) rootView.findViewById(R.id.tv_at);
        mContainerList = (RelativeLayout) rootView.findViewById(R.id.container_list);

        mSmartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh);

        // 更多
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the newest row at the bottom of the reversed list, so this jumps
                // to the latest message after clearing the counter.
                dismissMoreView();
                mRecyclerView.smoothScrollToPosition(0);
            }
        });

        // at
        mTvAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAtView();
                // Stays 0, the newest row, when no earlier row mentions the current user.
                int pos = 0;
                int firstVisibleItemPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Walks from the row just past the first visible one down to index 1, so index 0
                // is never checked. The break leaves only the inner loop and the outer loop keeps
                // going, so pos ends at the lowest matching index: with matches at 7 and 3 it ends
                // at 3.
                for (int i = firstVisibleItemPosition - 1; i > 0; i--) {
                    ZGLMqttChatMulTypeBean mqttChatMulTypeBean = mMqttChatAdapter.getList().get(i);
                    // Only type-1 rows hold a ZGLMqttChatBean whose content segments can be
                    // searched; this class builds its rows with the same type.
                    if (1 == mqttChatMulTypeBean.type) {
                        for (ZGLMqttContentDataBean bean : ((ZGLMqttChatBean) mqttChatMulTypeBean.object).content) {
                            if ("@".equals(bean.type)) {
                                String data = bean.data;
                                // The mentioned uuid is the text after the last comma, so
                                // "name,abc" gives "abc". With no comma, lastIndexOf returns -1
                                // and the whole string is used.
                                String data2 = data.substring(data.lastIndexOf(",") + 1);
                                if (ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()).uuid.equals(data2)) {
                                    pos = i;
                                    break;
                                }
                            }
                        }
                    }
                }
                mRecyclerView.smoothScrollToPosition(pos);
            }
        });

        mRlRoot.setBackgroundColor(ZGLConstants.THEME.chatBgColor);

        mRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 41 is also handled by this fragment's own onEventBus, which hides the panel
                // and keyboard; 108 is posted for other subscribers.
                EventBusUtils.post(new Result<>(41));
                EventBusUtils.post(new Result<>(108));
            }
        });

        // init recycler view
        initRecyclerView();

        // Load-more is off. A pull-down calls doRefresh(false), which keeps the existing rows and
        // requests the page older than the last row.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doRefresh(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                doMore();
            }
        });

        // Inflates the input view from its ViewStub. A ViewStub can be inflated only once, so this
        // must run only here in init.
        inflateInputView(rootView,null);
    }

    @Override
    public void initEmptyResource() {
        // This placeholder stays until the first history page or incoming message calls
        // showNormalContent.
        setEmptyRes(getResources().getString(R.string.zgl_chat_pm_detail_empty), 0);
        showEmptyView();
    }

    private void doMore() {

    }

    /**
     * Loads history for mToId. With isRefresh true, the list is cleared and loading starts from
     * cursor "0". With false, the cursor becomes the oldest row's id and the page is appended.
     * Results go through ZGLUtils.processChatPmList before reaching the adapter.
     */
    private void doRefresh(final boolean isRefresh) {
        ZGLLogUtils.eas(TAG, "doRefresh");
        // When offline, the indicators are stopped, the no-network view is shown, and its click
        // retries with the same isRefresh flag.
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            // 没有网络
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
            }

            showNoNetView();
            setErrorClickListner(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doRefresh(isRefresh);
                }
            });
            return;
        }

        // 刷新,清空数据
        if (isRefresh) {
            mLastId = "0";
            mMqttChatAdapter.clear();
        } else if (mMqttChatAdapter.getList() == null || mMqttChatAdapter.getList().size() == 0) {
        } else {
            // The last element is the oldest row, because newer rows are always inserted at index
            // 0, so its id becomes the cursor. An empty list keeps the previous mLastId.
            mLastId = String.valueOf(((ZGLMqttChatBean) mMqttChatAdapter.getList().get(mMqttChatAdapter.getList().size() - 1).object).id);
        }

        // With no cursor there is nothing to request, so only the indicators are stopped.
        if (CollectionUtils.isEmpty(mLastId)) {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
            }
        } else {
            // 请求网络
            ZGLRetrofitManager.getInstance(getContext())
                    .getChatPmHistory(mToId, mLastId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ZGLProgressSubscriber<List<ZGLMqttPmBean>>(getActivity()) {
                        @Override
                        public void onResponse(List<ZGLMqttPmBean> datas) {
                            // An empty page shows the empty view only on a full refresh; an empty
                            // older page leaves the current rows as they are.
                            if (datas == null || CollectionUtils.isEmpty(datas)) {
                                // 数据为空
                                if (isRefresh) {
                                    showEmptyView();
                                }
                            } else {
                                showNormalContent();
                                // These rows are appended after the existing ones with addAllLast,
                                // which in the reversed layout places the older messages above
                                // them.
                                List<ZGLMqttChatMulTypeBean> list = ZGLUtils.processChatPmList(datas, true);
                                // 处理网络请求成功,将数据传递给adapter
                                mMqttChatAdapter.addAllLast(list);

                                // 标记已读
                                ZGLRetrofitManager.getInstance(getContext())
                                        .postChatPmRead(mToId, String.valueOf(datas.get(0).id))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new ZGLProgressSubscriber(getActivity()) {

                                            @Override
                                            public boolean onError(int code, String msg) {
                                                return true;
                                            }

                                            @Override
                                            public void onResponse(Object o) {
                                                // After the server accepts the read mark, code 121
                                                // is posted with the peer id.
                                                EventBusUtils.post(new Result<String>(121, mToId));
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onComplete() {
                            // Stops both refresh indicators once the history request completes.
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                                mSmartRefreshLayout.finishRefresh();
                            }
                        }

                        @Override
                        public boolean onError(int code, String msg) {
                            return true;
                        }
                    });
        }
    }


    private void initRecyclerView() {
        // Reverse layout with stack-from-end puts adapter index 0 at the bottom. Prepending at 0
        // therefore shows a new message at the bottom, and scrolling to 0 means scrolling to the
        // latest.
        LinearLayoutManager layoutManager = new ZGLLinearLayoutManagerWrapper(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);

        mMqttChatAdapter = new ZGLMqttChatTypeAdapter(getActivity());
        mRecyclerView.setAdapter(mMqttChatAdapter);

        mMqttChatAdapter.setTypeInfo(true, false);

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any drag on the list hides the input panel and keyboard.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        scrollX = event.getX();
                        scrollY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mInputView != null) {
                            mInputView.hidePanelAndKeyboard();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // A tap is an ACTION_UP within 5 px of the ACTION_DOWN point on both axes.
                        // Down at (100,200) and up at (103,198) counts; up at (110,200) does not.
                        // Code 108 is posted only in landscape.
                        if (v.getId() != 0 && Math.abs(scrollX - event.getX()) <= 5 && Math.abs(scrollY - event.getY()) <= 5) {
                            if (mIsLand) {
                                EventBusUtils.post(new Result<>(108));
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the RecyclerView, so scrolling still works.
                return false;
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so both checks run only when scrolling
                // stops.
                if (newState == 0) {
                    // New rows occupy indexes 0 to mMoreCount-1. Once one of them is the first
                    // visible row (for example first visible 1 with 3 new messages), both badges
                    // are cleared.
                    if (((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() <= mMoreCount - 1) {
                        dismissMoreView();
                        dismissAtView();
                    }
                    // The list counts as at the bottom only when index 0 is the first visible row.
                    // Event 119 uses this to choose between scrolling automatically and showing
                    // the new-message badge.
                    mIsRVBottom = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 0 ? false : true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onInvisible() {
        if(mInputView != null){
            mInputView.hidePanelAndKeyboard();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back handling is whatever the input view returns; mInputView is assigned in init.
        return mInputView.onBackPressed();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, so the adapter and view changes below happen on the UI thread. The
     * payload is turned into text with String.valueOf, which gives "null" when the event has no
     * data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result result) {
        int code = result.getCode();
        String data = String.valueOf(result.getData());

        switch (code) {
            case 41: {
                /**隐藏面板键盘*/
                if (mInputView != null) {
                    mInputView.hidePanelAndKeyboard();
                }
            }
            break;
            case 119: {
                // The empty view is left only once a message for this conversation is accepted.
                ZGLMqttPmBean bean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttPmBean.class);
                // Payloads that cannot be parsed, and events arriving while no peer is set, are
                // ignored.
                if (bean == null) {
                    return;
                }

                if (CollectionUtils.isEmpty(mToId)) {
                    return;
                }

                // Accepts only messages between the peer and the current user, in either
                // direction: peer to self or self to peer.
                if (!((mToId.equals(bean.msg_from) && ZGLUtils.isSelf(getActivity(), bean.msg_to)) ||
                        (mToId.equals(bean.msg_to) && ZGLUtils.isSelf(getActivity(), bean.msg_from)))) {
                    // 不属于同一个聊天
                    return;
                }

                // 消息去重
                if (hasContains(String.valueOf(bean.id))) {
                    // Dropped because this id is already in mFixedList, including ids recorded
                    // when the user's own send succeeded. Otherwise hasContains has just recorded
                    // it.
                    return;
                }

                // Splits the content into one segment list per row; every row of one message
                // shares its id, sender and send time.
                List<List<ZGLMqttContentDataBean>> list = ZGLUtils.convertChatBean2MultiContentDataList(bean.content);

                if (list == null || list.size() == 0) {
                    return;
                }

                showNormalContent();
                // Each row is inserted at index 0 and pushes earlier rows up. Rows A then B end as
                // B at index 0 (bottom) and A at index 1, so they read top to bottom in list
                // order.
                for (int i = 0; i < list.size(); i++) {
                    ZGLMqttChatBean mqttChatBean = new ZGLMqttChatBean(bean.msg_from_name,
                            bean.send_time, bean.msg_from_role, list.get(i), String.valueOf(bean.id), bean.msg_from, bean.room_num, "", null);
                    ZGLMqttChatMulTypeBean mqttChatMulTypeBean = new ZGLMqttChatMulTypeBean(1, mqttChatBean);
                    mMqttChatAdapter.getList().add(0, mqttChatMulTypeBean);
                    mMqttChatAdapter.notifyDataSetChanged();

                    for (ZGLMqttContentDataBean bean2 : list.get(i)) {
                        if (!"@".equals(bean2.type)) {
                            continue;
                        }
                        // The mention check is wrapped so that a malformed segment or missing user
                        // info skips only that segment.
                        try {
                            String data2 = bean2.data;
                            String data3 = data2.substring(data2.lastIndexOf(",") + 1);
                            ZGLLogUtils.eas(TAG, "uid: " + data3 + ", selfId: " + ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()).uuid);
                            // An empty uuid after the last comma cannot match anyone.
                            if (CollectionUtils.isEmpty(data3)) {
                                continue;
                            }
                            if (data3.equals(ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()).uuid)) {
                                // @自己
                                showAtView();
                                // The first "@" segment naming the current user ends the check of
                                // this row.
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (mRecyclerView != null) {
                    // 先检查消息发送方是否是本人
                    // 如果是本人则刷新列表,没有其他判断
                    // 如果不是本人看界面是否是本界面看不同的情况刷新或者提醒
                    if (!CollectionUtils.isEmpty(bean.msg_from) && bean.msg_from.equals(ZGLUtils.getSelfId(getActivity()))) {
                        mRecyclerView.smoothScrollToPosition(0);
                        dismissMoreView();
                        dismissAtView();
                    } else {
                        if (mIsRVBottom) {
                            mRecyclerView.smoothScrollToPosition(0);
                        } else {
                            showMoreView();
                        }
                    }
                }

                // If the parent is not a ZGLPlayerPortraitFragment, the cast's ClassCastException
                // is caught here, so only the tab tip is skipped.
                try {
                    // 显示 ui
                    ZGLPlayerPortraitFragment playerPortraitFragment = (ZGLPlayerPortraitFragment) getParentFragment();
                    // The tip is shown unless the parent's current tab equals its page count minus
                    // four, which the code treats as the private-chat tab.
                    if (playerPortraitFragment != null) {
                        // 当前是否是私聊Tab
                        if (playerPortraitFragment.getCurrentTabPosition() != playerPortraitFragment.mVpAdapter.getCount() - 4) {
                            // 不是,显示提示
                            playerPortraitFragment.showTipViewChatPm();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Each incoming message is marked read only while ZGLConstants.PM_VIEW_VISIBLE is
                // set; unlike history loading, no 121 event follows.
                if (ZGLConstants.PM_VIEW_VISIBLE) {
                    // 标记已读
                    ZGLRetrofitManager.getInstance(getContext())
                            .postChatPmRead(mToId, String.valueOf(bean.id))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ZGLProgressSubscriber(getActivity()) {
                                @Override
                                public void onResponse(Object o) {
                                }

                                @Override
                                public boolean onError(int code, String msg) {
                                    return true;
                                }
                            });
                }

            }
            break;
            // Emoji insertion needs the page visible to the user, the input view present, and
            // PM_VIEW_VISIBLE set; data is the payload as a string.
            case 10000: {
                // 表情
                if (getUserVisibleHint() && mInputView != null) {
                    if (ZGLConstants.PM_VIEW_VISIBLE) {
                        mInputView.addEmotion2EditText(data);
                    }
                }
            }
            break;
            // Deletes input text only while this page is user-visible and the input view exists.
            case 10001: {
                if (getUserVisibleHint() && mInputView != null) {
                    mInputView.delEditTextContent();
                }
            }
            break;
            // A full reload that clears all rows and restarts from cursor "0".
            case 123: {
                // 刷新
                doRefresh(true);
            }
            break;
        }
    }

    public ZGLInputView getInputView() {
        return mInputView;
    }

    /**
     * Whether the input view sits in this page (and not floated to the room's root).
     */
    public boolean isInputViewHere() {
        // Compares mRoot's last child with mInputView by identity.
        return mRoot.getChildAt(mRoot.getChildCount() - 1) == mInputView;
    }

    /**
     * 将输入框放回本页面
     */
    public void backInputView(ZGLInputView view) {
        // Does nothing when the view is null or has no parent. Otherwise it is removed from its
        // parent. It is re-added to mRoot with the private-chat style only when mInputView is not
        // already mRoot's last child; that check uses mInputView, not the passed view.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            if (mRoot.getChildAt(mRoot.getChildCount() - 1) != mInputView) {
                view.setPm();
                mRoot.addView(view);
            }
        }
    }

    /**
     * 显示对方更新的消息数量
     */
    private void showMoreView() {
        // Each call counts one more message; the third call shows "3条新消息" (3 new messages).
        mTvMore.setVisibility(View.VISIBLE);
        mMoreCount++;
        String text = String.format("%d条新消息", mMoreCount);
        mTvMore.setText(text);
    }

    /**
     * 隐藏对方更新的消息
     */
    private void dismissMoreView() {
        mTvMore.setVisibility(View.GONE);
        // Resetting to 0 makes the scroll listener's check (first visible <= -1) false until more
        // messages arrive.
        mMoreCount = 0;
    }

    /**
     * 显示有人At本人
     */
    private void showAtView() {
        // The badge appears 200 ms later through a Handler on the calling thread's looper, which
        // is the main thread when called from onEventBus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvAt.setVisibility(View.VISIBLE);
            }
        }, 200);
    }

    /**
     * 隐藏有人At本人
     */
    private void dismissAtView() {
        mTvAt.setVisibility(View.GONE);
    }

    /**
     * 添加inputView
     *
     * @param rootView
     * @param bean
     */
    private void inflateInputView(View rootView, ZGLTurnBean.TurnPushDataBean bean) {
        ViewStub viewStub;
        viewStub = rootView.findViewById(R.id.viewstub_inputview);
        // ViewStub.inflate replaces the stub and can be called only once, so this method must not
        // run twice.
        View v = viewStub.inflate();
        mInputView = v.findViewById(R.id.input_view_chat);

        // 设置输入类型
        mInputView.setSendType(ZGLEnumInputType.CHAT);
        mInputView.setTAG("chat_pm");

        // 监听发送消息
        mInputView.setOnInputViewSendClickListener(new OnInputViewSendClickListener() {
            // setOnInputViewSendClickListener replaces this handler later, because it sets a new
            // listener on the same input view.
            @Override
            public void onSend(final List<ZGLMqttContentDataBean> datas) {
                // 提交服务器,并加到当前列表中
                // 1. 提交网络
                ZGLPmPostBean pmPostBean = new ZGLPmPostBean(mToId, datas);
                // Sends the message and adds it locally on success. The returned id goes through
                // hasContains, so an incoming copy with the same id is then dropped by event 119.
                ZGLRetrofitManager.getInstance(getContext())
                        .postChatPmMsg(pmPostBean)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new ZGLProgressSubscriber<ZGLPostResultBean>(getContext()) {
                            @Override
                            public void onResponse(ZGLPostResultBean data) {
                                if (data != null) {
                                    String postMsgId = data.getMsgId();
                                    // If the returned id was already seen, nothing is added. A
                                    // null result skips this check, and the rows get an empty id.
                                    if (hasContains(postMsgId)) {
                                        return;
                                    }
                                }

                                // Posts code 121 with no data once the send is accepted.
                                EventBusUtils.post(new Result<>(121));

                                showNormalContent();
                                // 2. 添加到当前列表
                                List<ZGLMqttContentDataBean> contentDataBeans = new ArrayList<>();
                                List<List<ZGLMqttContentDataBean>> list = ZGLUtils.convertChatBean2MultiContentDataList(datas);

                                if (list == null || list.size() == 0) {
                                    return;
                                }
                                ZGLUserBean currentUser = ZGLUserInfoHelper.getInstance().getUserInfo(getActivity());

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String date;
                                // Estimates server time as SERVER_TIME plus the time elapsed since
                                // BOOT_TIME_PRE on the elapsedRealtime clock. SERVER_TIME
                                // 1,000,000, BOOT_TIME_PRE 50,000 and elapsedRealtime 80,000 give
                                // 1,030,000 ms. If either value is 0, the device clock is used.
                                if (ZGLConstants.SERVER_TIME != 0 && ZGLConstants.BOOT_TIME_PRE != 0) {
                                    date = sdf.format(new Date(ZGLConstants.SERVER_TIME + SystemClock.elapsedRealtime() - ZGLConstants.BOOT_TIME_PRE));
                                } else {
                                    date = sdf.format(new Date());
                                }

                                for (int i = 0; i < list.size(); i++) {
                                    // Local rows use the current user's name and uuid, role
                                    // "student", the estimated time and ZGLConstants.sCurRoomNum,
                                    // and are prepended the same way as incoming rows.
                                    ZGLMqttChatBean mqttChatBean = new ZGLMqttChatBean(currentUser.userName, date,
                                            "student", list.get(i), data != null ? data.getMsgId() : "", currentUser.uuid, 0L, ZGLConstants.sCurRoomNum, "", null);
                                    ZGLMqttChatMulTypeBean mqttChatMulTypeBean = new ZGLMqttChatMulTypeBean(1, mqttChatBean);
                                    mMqttChatAdapter.getList().add(0, mqttChatMulTypeBean);
                                    mMqttChatAdapter.notifyDataSetChanged();
                                }
                                // Own messages always jump to the newest row and clear both
                                // badges.
                                mRecyclerView.smoothScrollToPosition(0);
                                dismissMoreView();
                                dismissAtView();
                            }

                            @Override
                            public boolean onError(int code, String msg) {
                                return super.onError(code, msg);
                            }
                        });
            }
        });
    }


    /**
     * 切换屏幕
     */
    public void setLand() {
        // Sets mIsLand, which makes taps post 108 and keeps showNormalContent from showing the
        // input view; the background is removed.
        mIsLand = true;
        mRlRoot.setPadding(0, 0, 0, 0);
        mMqttChatAdapter.setLand(true);
        mRlRoot.setBackground(null);
    }

    /**
     * 切换横屏专用
     * 1.padding设置为0
     * 2.横屏背景图
     * 3.列表设置为横屏
     * 4.隐藏输入框
     */
    public void setScLand() {
        // Unlike setLand, this uses a landscape background drawable and hides the input view at
        // once.
        mIsLand = true;
        mRlRoot.setPadding(0, 0, 0, 0);
        mRlRoot.setBackgroundResource(R.drawable.zgl_bg_land_chat_sc);
        mMqttChatAdapter.setLand(true);
        mInputView.setVisibility(View.GONE);
    }

    // 私聊特有的
    private String mToId;
    private boolean mIsPm;
    /**
     * Read by the list's tap handler and by showNormalContent.
     */
    private boolean mIsLand;

    public interface OnInputViewSendClickListener {
        void onSend(List<ZGLMqttContentDataBean> datas);
    }

    public OnInputViewSendClickListener mOnInputViewSendClickListener;

    /**
     * For the same peer, the list is kept, the newest row (index 0) is marked read, and then 121
     * is posted with the peer id. For a new or first peer, mToId is switched and the list is fully
     * reloaded.
     */
    public void setToId(String toId) {
        if (!CollectionUtils.isEmpty(mToId) && mToId.equals(toId)) {
            // 是相同的聊天,不需要重新加载列表,只需要将最新未读消息标记为已读
            if (!CollectionUtils.isEmpty(mMqttChatAdapter.getList())) {
                // Cast without a type check, so index 0 is expected to be a type-1 chat row.
                String id = ((ZGLMqttChatBean) mMqttChatAdapter.getList().get(0).object).id;
                ZGLRetrofitManager.getInstance(getContext())
                        .postChatPmRead(mToId, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ZGLProgressSubscriber(getActivity()) {
                            @Override
                            public void onResponse(Object o) {
                                EventBusUtils.post(new Result<String>(121, mToId));
                            }

                            @Override
                            public boolean onError(int code, String msg) {
                                return true;
                            }
                        });
            }
        } else {
            mToId = toId;
            doRefresh(true);
        }
    }

    /**
     * Replaces the send handler installed by inflateInputView, so sends then go to the caller
     * instead of being posted to the server here. It must be called after init.
     */
    public void setOnInputViewSendClickListener(OnInputViewSendClickListener onInputViewSendClickListener) {
        mOnInputViewSendClickListener = onInputViewSendClickListener;
        mInputView.setOnInputViewSendClickListener(onInputViewSendClickListener);
    }

    /**
     * 切换到私聊样式
     */
    public void setPm() {
        mIsPm = true;
        mRlRoot.setPadding(0, 0, 0, 0);
        mRlRoot.setBackgroundColor(getResources().getColor(android.R.color.white));
        mInputView.setPm();
    }

    /**
     * 显示没有消息占位图(公聊)
     */
    public void showEmptyViewPublic() {
        // Public-chat empty state: shows the public placeholder, drops all rows, and hides both
        // the list and the input until showNormalContent brings them back.
        setEmptyRes(R.string.zgl_chat_public_empty,0);
        showEmptyView();
        mMqttChatAdapter.clear();
        if(mSmartRefreshLayout != null){
            mSmartRefreshLayout.setVisibility(View.GONE);
        }
        if(mInputView != null){
            mInputView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNormalContent() {
        // The input view is shown again only outside landscape; in landscape it keeps the
        // visibility set by setLand or setScLand.
        super.showNormalContent();
        if(mSmartRefreshLayout != null){
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            if(mIsLand){

            }else {
                mInputView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // After the base cleanup, releases the input view and the adapter's image viewer when they
        // exist.
        super.onDestroyView();
        if(mInputView != null){
            mInputView.onDestroy();
        }
        if(mMqttChatAdapter != null){
            if(mMqttChatAdapter.getChatImageViewWrapper() != null){
                mMqttChatAdapter.getChatImageViewWrapper().onDestroy();
            }
        }
    }

    /**
     * 判断消息是否已经收到
     *
     * @param msgId
     * @return
     */
    private boolean hasContains(String msgId) {
        // Checks and records under one class-wide lock, so the contains-then-add pair is atomic
        // across all instances. An empty id is never reported as a duplicate but is still added.
        synchronized (ZGLLiveChatPmFragment.class) {
            ZGLLogUtils.eas(TAG, "hasContains msgId: " + msgId + ", FixedList: " + mFixedList.size());
            if (!CollectionUtils.isEmpty(msgId) && mFixedList.contains(msgId)) {
                ZGLLogUtils.eas(TAG, "hasContains true");
                return true;
            }

            ZGLLogUtils.eas(TAG, "hasContains false");
            mFixedList.add(msgId);
            return false;
        }
    }
}
