/*
 * Shows a live room's chat in a reversed RecyclerView, where index 0 is the newest message and is
 * drawn at the bottom. Chat events arrive through EventBus on the main thread. A few are inserted
 * at once, but most are queued in eventList, and a 200 ms RxJava interval parses them there. That
 * interval splits each message into rows, inserts them at index 0, and decides whether to scroll,
 * count unseen messages or raise the @ indicator. Delete and clear events edit the adapter list
 * directly, while history is requested through the chat presenter in doRefresh and arrives in
 * showChatHistoryRefreshData. init must run before anything else, since it creates the views, the
 * adapter, the presenters and the timer; onDestroyView detaches the presenters and disposes of the
 * timer.
 */
package com.pelvavex.live.biz.chat.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.google.gson.JsonObject;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLMqttChatTypeAdapter;
import com.pelvavex.live.bean.ZGLChatHistoryBean;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLMqttChatBean;
import com.pelvavex.live.bean.ZGLMqttChatMulTypeBean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.bean.ZGLPlaybackBean;
import com.pelvavex.live.bean.ZGLRoomInfoBean;
import com.pelvavex.live.bean.ZGLRoomStateBean;
import com.pelvavex.live.bean.ZGLTurnBean;
import com.pelvavex.live.biz.chat.ZGLChatContract;
import com.pelvavex.live.biz.chat.ZGLChatPresenterImpl;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.biz.live.ZGLLivePresenterImpl;
import com.pelvavex.live.biz.live.ui.ZGLPlayerPortraitFragment;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.view.ZGLLinearLayoutManagerWrapper;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLMqttManager;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLUserInfoHelper;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLFixedList;
import com.pelvavex.live.view.ZGLInputView;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

public class ZGLLiveChatFragment extends BaseFragment implements ZGLChatContract.View, ZGLLiveContract.View {
    public static final String LAND_TYPE = "land_type";
    public static final String BOTTOM_INPUT_BAR = "input_bar";
    public static final String IS_PUBLIC = "is_public";
    public static final String PUBLIC_INFO = "public_info";
    private static final String TAG = ZGLLiveChatFragment.class.getSimpleName();
    private ZGLChatPresenterImpl mChatPresenter;
    private ZGLLivePresenterImpl mLivePresenter;
    private ZGLMqttChatTypeAdapter mMqttChatAdapter;
    /**
     * Touch-down coordinates, kept so ACTION_UP can tell a tap from a drag: for example, down at
     * (100,200) and up at (103,198) moves at most 5 pixels on each axis and counts as a tap.
     */
    public float scrollX;
    public float scrollY;
    /**
     * Read from the IS_PUBLIC argument in init; it chooses which parent ViewPager page and tab tip
     * belong to this list, turns off pull-to-refresh, and is passed to the adapter and to
     * getStuState.
     */
    private boolean mIsPublic;
    public KPSwitchRootLinearLayout mRoot;
    public RecyclerView mRecyclerView;
    public TextView mTvMore;
    public TextView mTvAt;

    public RelativeLayout mRlRoot;

    public SmartRefreshLayout mSmartRefreshLayout;

    public RelativeLayout mContainerList;

    /**
     * Buffer of raw chat events waiting for the timer in startTimer, built with the argument 100;
     * case 16 of onEventBus adds to it, and clearChat empties it.
     */
    private ZGLFixedList<Result> eventList = new ZGLFixedList<>(100);

    /**
     * Set by setLand or setScLand; only while it is true does a tap on the list post event 108.
     */
    private boolean mIsLand;

    /**
     * The interval subscription from startTimer; it is set to null after disposal so stopTimer can
     * be called any number of times.
     */
    private Disposable disposable;
    private String mToId;
    public OnNewMsgListener mOnNewMsgListener;
    /**
     * Count of messages that arrived while the list was scrolled away from the newest row, shown
     * in mTvMore. With a reversed layout these occupy positions 0 to mMoreCount-1: with a count of
     * 3, scrolling until position 2 or lower is the first visible item hides the tip.
     */
    private int mMoreCount;

    /**
     * Only when true does showChatHistoryRefreshData jump to the newest row; init sets it for the
     * first non-public load, and a pull-to-refresh clears it so loading older pages leaves the
     * position alone.
     */
    private boolean mScrollTopEnabled;
    /**
     * Set by setPm and only written to the log in doRefresh.
     */
    private boolean mIsPm;

    /**
     * Reads "uuid" from the event's JSON data and collects the index of every chat row from that
     * user whose isFromPublicNotRoom differs from isFromPublicChat, then removes them all in one
     * call. A missing key or malformed JSON throws inside the try and is only logged. Example:
     * matches at positions 0, 4 and 7 give needDelNum [0, 4, 7].
     */
    private void delUser(Result event, boolean isFromPublicChat) {
        try {
            String uuid = ZGLParseUtils.parseObjectByGson(String.valueOf(event.getData()), JsonObject.class).get("uuid").getAsString();
            if (CollectionUtils.isEmpty(uuid)) {
                return;
            }
            List<Integer> needDelNum = new ArrayList<>();
            if (!CollectionUtils.isEmpty(mMqttChatAdapter.getList())) {
                for (int i = 0; i < mMqttChatAdapter.getList().size(); i++) {
                    if (mMqttChatAdapter.getList().get(i).object instanceof ZGLMqttChatBean && TextUtils.equals(uuid, ((ZGLMqttChatBean) mMqttChatAdapter.getList().get(i).object).uuid)) {
                        if (((ZGLMqttChatBean) mMqttChatAdapter.getList().get(i).object).isFromPublicNotRoom() != isFromPublicChat) {
                            needDelNum.add(i);
                        }
                    }
                }
            }
            mMqttChatAdapter.remove(needDelNum);
            ZGLLogUtils.e(TAG, "聊天删除某人成功：" + needDelNum.size());
        } catch (Exception e) {
            ZGLLogUtils.e(TAG, "聊天删除某人异常：" + (e != null ? e.toString() : ""));
        }
    }

    /**
     * Removes rows whose id equals the parsed bean's id, again only where isFromPublicNotRoom
     * differs from the flag. Every list item is cast to ZGLMqttChatBean without a type check, so
     * an item of another type makes the catch log and nothing is removed.
     */
    private void delOne(String data, boolean isFromPublicChat) {
        try {
            ZGLMqttChatBean chatBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttChatBean.class);
            if (chatBean == null || CollectionUtils.isEmpty(chatBean.id)) {
                return;
            }
            List<Integer> needDelNum = new ArrayList<>();
            if (!CollectionUtils.isEmpty(mMqttChatAdapter.getList())) {
                int sum = 0;
                for (int i = 0; i < mMqttChatAdapter.getList().size(); i++) {
                    if (TextUtils.equals(((ZGLMqttChatBean) mMqttChatAdapter.getList().get(i).object).id, chatBean.id)) {
                        if (((ZGLMqttChatBean) mMqttChatAdapter.getList().get(i).object).isFromPublicNotRoom() != isFromPublicChat) {
                            needDelNum.add(i);
                            sum++;
                            // One message can fill several rows, because startTimer copies the
                            // same id into each content group, so the loop stops after three
                            // matching rows.
                            if (sum >= 3) {
                                break;
                            }
                        }
                    }
                }
            }
            if (!CollectionUtils.isEmpty(needDelNum)) {
                mMqttChatAdapter.remove(needDelNum);
                ZGLLogUtils.e(TAG, "聊天删除某条成功：" + needDelNum);
            }
        } catch (Exception e) {
            ZGLLogUtils.e(TAG, "聊天删除某条异常：" + (e != null ? e.toString() : ""));
        }
    }

    /**
     * Acts only when the event's room_num equals ZGLConstants.sCurRoomNum. The adapter clears only
     * the chosen kind of row, but eventList is emptied either way, so queued messages of both
     * kinds are dropped.
     */
    private void clearChat(Result event, boolean isFromPublicChat) {
        try {
            String roomNum = ZGLParseUtils.parseObjectByGson(String.valueOf(event.getData()), JsonObject.class).get("room_num").getAsString();
            if (TextUtils.equals(roomNum, ZGLConstants.sCurRoomNum)) {
                mMqttChatAdapter.clear(isFromPublicChat);
                eventList.clear();
                // Only the public variant resets the @ indicator and the new-message counter.
                if (isFromPublicChat) {
                    dismissAtView();
                    dismissMoreView();
                }
            }
        } catch (Exception e) {
            ZGLLogUtils.e(TAG, "房间聊天清空异常：" + (e != null ? e.toString() : ""));
        }
    }

    private void dismissMoreView() {
        mTvMore.setVisibility(View.GONE);
        mMoreCount = 0;
    }

    private boolean mIsRVBottom = true;

    /**
     * Requests older history, anchored on the id of the last list item; with the reversed layout
     * that is the oldest row shown, and an empty list sends "0" instead. An empty id finishes the
     * refresh at once without a request. Any exception, such as missing user info, stops both
     * loading indicators so the spinner does not hang.
     */
    private void doRefresh() {
        ZGLLogUtils.eas(TAG, "isPm " + mIsPm);
        try {
            String topId = mMqttChatAdapter.getList() == null || mMqttChatAdapter.getList().size() == 0 ? "0" : ((ZGLMqttChatBean) mMqttChatAdapter.getList().get(mMqttChatAdapter.getList().size() - 1).object).id;
            if (CollectionUtils.isEmpty(topId)) {
                onRequestComplete();
                return;
            }
            mChatPresenter.getChatHistoryRefreshData(topId, "desc", ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()).userPassword, 0L);
        } catch (Exception e) {
            ZGLLogUtils.eas(TAG, "doRefresh " + e.toString());
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
            }
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager lm = new ZGLLinearLayoutManagerWrapper(getActivity());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout with stack-from-end draws position 0 at the bottom and fills from there,
        // so inserting at 0 and scrolling to 0 always shows the newest message.
        lm.setReverseLayout(true);
        lm.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(lm);
        mMqttChatAdapter = new ZGLMqttChatTypeAdapter(getActivity());
        mRecyclerView.setAdapter(mMqttChatAdapter);
        mMqttChatAdapter.setTypeInfo(true, mIsPublic);
        // Returning false leaves the event to the RecyclerView, so scrolling still works while
        // taps are detected alongside.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        scrollX = event.getX();
                        scrollY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (v.getId() != 0) {
                            if (Math.abs(scrollX - event.getX()) <= 5 && Math.abs(scrollY - event.getY()) <= 5) {
                                if (mIsLand) {
                                    EventBusUtils.post(new Result<>(108));
                                }
                            }
                        }
                        break;
                }
                return false;
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // With the reversed layout, findFirstVisibleItemPosition gives the bottom-most
                // visible row, that is, the newest row on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisiblePosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (lastVisiblePosition <= mMoreCount - 1) {
                        dismissMoreView();
                        dismissAtView();
                    }
                    // The list counts as at the bottom only when row 0 is visible; startTimer
                    // reads this to choose between auto-scrolling and showing the counter.
                    mIsRVBottom = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 0 ? false : true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Creates the fragment with no arguments, so init falls through to the non-public, portrait
     * branch that calls inflateInputView.
     */
    public static ZGLLiveChatFragment newInstance() {
        return newInstance(null);
    }
    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_live_chat;
    }

    /**
     * The order matters: arguments are read, views are bound, initRecyclerView creates the
     * adapter, and the presenters are attached last, because refresh results and timer ticks both
     * write to that adapter. Only the LIVE and SMALLCLASS video types fetch state, load history
     * and start the timer; for other types no timer runs, so events queued by case 16 stay in
     * eventList.
     */
    @Override
    public void init(View view) {
        ZGLTurnBean.TurnPushDataBean publicInfo = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIsPublic = bundle.getBoolean(IS_PUBLIC);
            publicInfo = (ZGLTurnBean.TurnPushDataBean) bundle.getSerializable(PUBLIC_INFO);
        }
        mRoot = view.findViewById(R.id.root);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRlRoot = view.findViewById(R.id.rl_rv);
        mTvMore = view.findViewById(R.id.tv_more);
        mTvAt = view.findViewById(R.id.tv_at);
        mContainerList = view.findViewById(R.id.container_list);
        mSmartRefreshLayout = view.findViewById(R.id.smart_refresh);
        // Hides the counter and scrolls to position 0, the newest message.
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissMoreView();
                mRecyclerView.smoothScrollToPosition(0);
            }
        });
        mTvAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAtView();
                int lastClass = 0;
                // Walks from just above the first visible row toward newer rows and stops before
                // index 0. The inner break leaves only the for-each, so later, smaller indices
                // overwrite lastClass: with the first visible row at 10 and mentions at 7 and 3,
                // the list scrolls to 3. If nothing matches, lastClass stays 0 and the list
                // scrolls to the newest row.
                for (int i = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() - 1; i > 0; i--) {
                    ZGLMqttChatMulTypeBean item = mMqttChatAdapter.getList().get(i);
                    if (1 == item.type)
                        for (ZGLMqttContentDataBean snb : ((ZGLMqttChatBean) item.object).content) {
                            if ("@".equals(snb.type)) {
                                String at = snb.data;
                                // Keeps the text after the last comma ("a,b,u1" gives "u1"); with
                                // no comma, lastIndexOf returns -1 and the whole string is kept.
                                at = at.substring(at.lastIndexOf(",") + 1);
                                if (ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()).uuid.equals(at)) {
                                    lastClass = i;
                                    break;
                                }
                            }
                        }
                }
                mRecyclerView.smoothScrollToPosition(lastClass);
            }
        });
        mRlRoot.setBackgroundColor(ZGLConstants.THEME.chatBgColor);
        // A tap on the empty background posts events 41 and 108, whether or not the fragment is in
        // landscape.
        mRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.post(new Result<>(41));
                EventBusUtils.post(new Result<>(108));
            }
        });
        initRecyclerView();
        mChatPresenter = new ZGLChatPresenterImpl(getActivity());
        mChatPresenter.attachView(this);
        mLivePresenter = new ZGLLivePresenterImpl(getActivity());
        mLivePresenter.attachView(this);
        // getStuState runs for both chat kinds, but history and the ban interval are requested
        // only for the non-public list.
        if (ZGLEnumVideoType.LIVE == ZGLConstants.sEnumVideoType || ZGLEnumVideoType.SMALLCLASS == ZGLConstants.sEnumVideoType) {
            mLivePresenter.getStuState(ZGLUtils.getSelfId(getActivity()), mIsPublic);
            if (!mIsPublic) {
                mScrollTopEnabled = true;
                //不是公聊才刷新
                doRefresh();
                mChatPresenter.getBanInterval();
            }
            if (mIsPublic) {
                mSmartRefreshLayout.setEnableRefresh(false);
            }
            startTimer();
        }
        // Load-more stays off for every mode, so only pull-to-refresh drives doRefresh after init.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mScrollTopEnabled = false;
                doRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doMore();
            }
        });
        // LAND_TYPE takes precedence over BOTTOM_INPUT_BAR; the input-bar mode only reserves 60 dp
        // of bottom padding, and only the fallback inflates an input view.
        if (bundle != null && bundle.getBoolean(LAND_TYPE)) {
            setLand();
        } else if (bundle != null && bundle.getBoolean(BOTTOM_INPUT_BAR)) {
            mRlRoot.setPadding(0, mRlRoot.getPaddingTop(), 0, CommonUtils.dpToPx(getActivity(), 60));
        } else {
            inflateInputView(view, publicInfo);
        }
    }

    private void inflateInputView(View view, ZGLTurnBean.TurnPushDataBean publicInfo) {

    }

    private void doMore() {

    }

    /**
     * 接收所有消息
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result event) {
        // Runs on the main thread, like the timer's observer, so the adapter list is edited from
        // one thread here. The second argument picks which origin flag delOne, delUser and
        // clearChat compare against: true for codes 142, 144 and 143, false for 145, 147 and 146.
        String data = String.valueOf(event.getData());
        switch (event.getCode()) {
            case 15:
                ZGLLogUtils.eas(TAG, "接收到聊天广播：" + data);
                break;
            case 145:
                delOne(data, false);
                break;
            case 147:
                delUser(event, false);
                break;
            case 142:
                delOne(data, true);
                break;
            case 144:
                delUser(event, true);
                break;
            case 143:
                clearChat(event, true);
                break;
            case 146:
                clearChat(event, false);
                break;
            case 16:
                if (mRecyclerView == null) {
                    return;
                }
                // An event with an empty message is ignored. The message is later compared with
                // the public chat topic to set isFromPublicNotRoom, and an event that already
                // carries a ready row bean skips the queue and is shown at once.
                if (!CollectionUtils.isEmpty(event.getMessage())) {
                    showNormalContent();
                    if (event.getData() instanceof ZGLMqttChatMulTypeBean) {
                        mMqttChatAdapter.getList().add(0, (ZGLMqttChatMulTypeBean) event.getData());
                        mMqttChatAdapter.notifyItemInserted(0);
                        mRecyclerView.smoothScrollToPosition(0);
                    } else {
                        eventList.add(event);
                    }
                }
                break;
            default:
        }
    }

    /**
     * The timer must be disposed of here; otherwise the interval would keep running after the
     * views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mChatPresenter != null) {
            mChatPresenter.detachView();
        }
        if (mLivePresenter != null) {
            mLivePresenter.detachView();
        }
        if (mMqttChatAdapter != null) {
            if (mMqttChatAdapter.getChatImageViewWrapper() != null) {
                mMqttChatAdapter.getChatImageViewWrapper().onDestroy();
            }
        }
        stopTimer();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onInvisible() {

    }

    /**
     * Needs init to have run, because it uses mRlRoot, mTvMore and the adapter. It moves the
     * new-message tip from horizontally centred to a 12 dp left margin.
     */
    public void setLand() {
        mIsLand = true;
        mRlRoot.setPadding(0, 0, 0, 0);
        mMqttChatAdapter.setLand(true);
        mRlRoot.setBackground(null);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTvMore.getLayoutParams();
        lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.leftMargin = CommonUtils.dpToPx(getActivity(), 12f);
    }

    public void setPm() {
        mIsPm = true;
        mRlRoot.setPadding(0, 0, 0, 0);
        mRlRoot.setBackgroundColor(getResources().getColor(android.R.color.white));
    }

    public void setScLand() {
        mIsLand = true;
        mRlRoot.setPadding(0, 0, 0, 0);
        mRlRoot.setBackgroundResource(R.drawable.zgl_bg_land_chat_sc);
        mMqttChatAdapter.setLand(true);
        mMqttChatAdapter.setIsSmallClass(true);
    }

    /**
     * When the teacher-only filter is turned off, the scroll to the newest row is posted 100 ms
     * later and null-checked, because the view may be destroyed in the meantime.
     */
    public void setTeacherOnly(boolean teacherOnly) {
        mMqttChatAdapter.setTeacherOnly(teacherOnly);
        if (!teacherOnly) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRecyclerView != null) {
                        mRecyclerView.smoothScrollToPosition(0);
                    }
                }
            }, 100);
        }
    }

    @Override
    public View isNeedEmpty() {
        return mContainerList;
    }

    @Override
    public void initEmptyResource() {
        setEmptyRes(R.string.zgl_chat_list_empty, 0);
        showEmptyView();
    }

    @Override
    public void onRequestComplete() {
        // Each request callback below stops both the refresh and the load-more indicator, so a
        // finished, failed or offline request always ends the spinner.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    public void backInputView(ZGLInputView inputView) {
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestError(int errorCode, String errorInfo) {
        CommonUtils.showToast(getContext(), errorInfo);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRequestNetOff() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Converts the history with processChatList and adds it at the far end of the list, the oldest
     * side above the rows already shown. The scroll to the newest row happens only on the first
     * load, 100 ms later.
     */
    @Override
    public void showChatHistoryRefreshData(List<ZGLChatHistoryBean> list) {
        showNormalContent();
        List<ZGLMqttChatMulTypeBean> historyObjList = ZGLUtils.processChatList(list, true);
        mMqttChatAdapter.addAllLast(historyObjList);
        if (mScrollTopEnabled) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRecyclerView != null) {
                        mRecyclerView.smoothScrollToPosition(0);
                    }
                }
            }, 100);
        }
    }

    @Override
    public void showChatHistoryMoreData(List<ZGLChatHistoryBean> data) {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Hides the whole refresh layout; showNormalContent makes it visible again when history
     * arrives or case 16 brings a message.
     */
    public void showEmptyViewPublic() {
        setEmptyRes(R.string.zgl_chat_public_empty, 0);
        showEmptyView();
        mMqttChatAdapter.clear();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoMore() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showNormalContent() {
        super.showNormalContent();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSourceData(List<ZGLMqttChatBean> mqttChatBeanList) {

    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public void showStreamNo() {

    }

    @Override
    public void showStreamYes() {

    }

    @Override
    public void showRoomInfo(ZGLRoomInfoBean bean) {

    }

    @Override
    public void showVideoUrl(String info, String detail, String rtmpUrl) {

    }

    @Override
    public void showVideoUrlError() {

    }

    @Override
    public void showRoomStatus(ZGLRoomStateBean bean) {

    }

    @Override
    public void showPlaybackInfo(ZGLPlaybackBean bean) {

    }

    public void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Any earlier subscription is disposed of first, so at most one interval is active. Ticks are
     * produced on the io scheduler but observed on the main thread, where the adapter is touched.
     * Each tick calls pop on eventList once, so queued messages are shown at a pace of one per 200
     * ms.
     */
    private void startTimer() {
        stopTimer();
        disposable = Observable.interval(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        if (CollectionUtils.isEmpty(eventList)) {
                            return;
                        }
                        try {
                            Result event = eventList.pop();
                            ZGLMqttChatBean bean = ZGLParseUtils.parseObjectByGson(String.valueOf(event.getData()), ZGLMqttChatBean.class);
                            if (bean == null) {
                                return;
                            }
                            // A message can split into several content groups, and each becomes
                            // its own row sharing the original id, uuid and reply. Example: two
                            // groups insert two rows at index 0 in turn, so the second group ends
                            // up as the newest row.
                            List<List<ZGLMqttContentDataBean>> contents = ZGLUtils.convertChatBean2MultiContentDataList(bean.content);
                            if (contents == null || contents.size() == 0) {
                                return;
                            }
                            for (int i = 0; i < contents.size(); i++) {
                                ZGLMqttChatBean mqttChatBean = new ZGLMqttChatBean(bean.nickname, bean.time, bean.user_type, contents.get(i), bean.id, bean.uuid, bean.roomId, bean.type, bean.getReply());
                                // A row is marked as coming from public chat when the event's
                                // message equals the public chat topic; delOne, delUser and
                                // clearChat filter on this flag.
                                mqttChatBean.setFromPublicNotRoom(TextUtils.equals(ZGLMqttManager.getInstance(getActivity()).getTopicChatPublic(), event.getMessage()));
                                ZGLMqttChatMulTypeBean multiTypeBean = new ZGLMqttChatMulTypeBean(1, mqttChatBean);
                                mMqttChatAdapter.getList().add(0, multiTypeBean);
                                mMqttChatAdapter.notifyItemInserted(0);
                                for (ZGLMqttContentDataBean snb : contents.get(i)) {
                                    if ("@".equals(snb.type)) {
                                        // only the first @ segment is checked against the current user
                                        try {
                                            // The mentioned id is the text after the last comma,
                                            // as in the @ button's handler; the indicator appears
                                            // only when it equals the current user's uuid.
                                            String at = snb.data;
                                            at = at.substring(at.lastIndexOf(",") + 1);
                                            ZGLLogUtils.eas(TAG, "uid: " + at + ", selfId: " + ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()).uuid);
                                            if (!CollectionUtils.isEmpty(at) && at.equals(ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()).uuid)) {
                                                showAtView();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        } finally {
                                            break;
                                        }
                                    }
                                }

                            }

                            if (mRecyclerView != null) {
                                // For your own message, the list jumps to the newest row, clears
                                // both tips and switches the parent pager to this chat's page:
                                // page 1 when public, page 0 otherwise. A parent of another type
                                // throws on the cast, which is caught.
                                if (!CollectionUtils.isEmpty(bean.uuid) && bean.uuid.equals(ZGLUserInfoHelper.getInstance().getUserInfo(getContext()).uuid)) {
                                    mRecyclerView.smoothScrollToPosition(0);
                                    dismissMoreView();
                                    dismissAtView();
                                    try {
                                        ZGLPlayerPortraitFragment fragment = (ZGLPlayerPortraitFragment) getParentFragment();
                                        if (fragment != null) {
                                            if (mIsPublic) {
                                                fragment.mViewPager.setCurrentItem(1);
                                            } else {
                                                fragment.mViewPager.setCurrentItem(0);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // For messages from others, the list follows new rows only
                                    // when already at the bottom; otherwise the counter grows by
                                    // one.
                                    if (mIsRVBottom) {
                                        mRecyclerView.smoothScrollToPosition(0);
                                    } else {
                                        showMoreView();
                                    }
                                    try {
                                        ZGLPlayerPortraitFragment fragment = (ZGLPlayerPortraitFragment) getParentFragment();
                                        if (fragment != null) {
                                            // A registered listener takes the place of the
                                            // parent's tab tip. Without one, the tip appears only
                                            // when the parent's current tab is not this chat's
                                            // tab: 1 for public, 0 otherwise.
                                            if (mOnNewMsgListener != null) {
                                                mOnNewMsgListener.onNewMsg(mIsPublic);
                                            } else {
                                                int position = fragment.getCurrentTabPosition();
                                                if (mIsPublic) {
                                                    if (position != 1) {
                                                        fragment.showTipViewChat(true);
                                                    }
                                                } else {
                                                    if (position != 0) {
                                                        fragment.showTipViewChat(true);
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ZGLLogUtils.e(TAG, "聊天消息处理异常：" + e.toString());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    private void showMoreView() {
        mTvMore.setVisibility(View.VISIBLE);
        // The pre-increment means the first unseen message shows a count of 1.
        mTvMore.setText(String.format("%d条新消息", ++mMoreCount));
    }

    public void setOnNewMsgListener(OnNewMsgListener onNewMsgListener) {
        mOnNewMsgListener = onNewMsgListener;
    }

    private void dismissAtView() {
        mTvAt.setVisibility(View.GONE);
    }

    private void showAtView() {
        // The indicator appears 200 ms after the mention row is inserted; unlike the other delayed
        // runnables, this one does not check for null.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvAt.setVisibility(View.VISIBLE);
            }
        }, 200);
    }

    public void setToId(String toId) {
        this.mToId = toId;
    }

    public interface OnNewMsgListener {
        void onNewMsg(boolean isPublic);
    }

    /**
     * Arguments are set only for a non-null bundle; without them, init takes its defaults.
     */
    public static ZGLLiveChatFragment newInstance(Bundle bundle) {
        ZGLLiveChatFragment fragment = new ZGLLiveChatFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
