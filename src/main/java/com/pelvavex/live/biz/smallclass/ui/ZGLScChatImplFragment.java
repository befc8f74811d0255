/*
 * Shows the chat stream of a small-class room in a bottom-anchored list and keeps the input bar's
 * ban state in step with the room. Startup in init wires two presenters and schedules the first
 * history load. It also fires three network lookups whose results are re-posted as event-bus codes
 * 27, 26 and 32, so onEventBus is where ban state gets applied. Live messages, deletions and
 * clears also arrive through onEventBus and edit the adapter list in place: position 0 holds the
 * newest row and history pages are appended at the end. doRefresh pages older history from the id
 * of the last row, while the scroll listener's bottom flag and new-message counter decide whether
 * an incoming message scrolls the list or raises the badge.
 */
package com.pelvavex.live.biz.smallclass.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLMqttChatTypeAdapter;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLBannedTimeBean;
import com.pelvavex.live.bean.ZGLChatHistoryBean;
import com.pelvavex.live.bean.ZGLEnumBannedType;
import com.pelvavex.live.bean.ZGLEnumInputType;
import com.pelvavex.live.bean.ZGLMqttBanAllBean;
import com.pelvavex.live.bean.ZGLMqttBanIntervalBean;
import com.pelvavex.live.bean.ZGLMqttBanOneBean;
import com.pelvavex.live.bean.ZGLMqttChatBean;
import com.pelvavex.live.bean.ZGLMqttChatMulTypeBean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.bean.ZGLPlaybackBean;
import com.pelvavex.live.bean.ZGLRoomInfoBean;
import com.pelvavex.live.bean.ZGLRoomStateBean;
import com.pelvavex.live.bean.ZGLUserLiveBean;
import com.pelvavex.live.biz.chat.ZGLChatContract;
import com.pelvavex.live.biz.chat.ZGLChatPresenterImpl;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.biz.live.ZGLLivePresenterImpl;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLUserInfoHelper;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLChatPmDetailView;
import com.pelvavex.live.view.ZGLInputView;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view of both the chat presenter and the live presenter; of their callbacks, only the
 * chat-history refresh and the request lifecycle ones change the screen.
 */
public class ZGLScChatImplFragment
        extends BaseFragment
        implements ZGLChatContract.View, ZGLLiveContract.View {

    /**
     * Pull-to-refresh wrapper; each pull loads an older history page through doRefresh.
     */
    public SwipeRefreshLayout mSmartRefreshLayout;

    public RecyclerView mRecyclerView;

    public ZGLInputView mInputView;

    /**
     * Panel whose last child is the input bar currently shown under this list; onInvisible and
     * isInputViewHere both look at that slot.
     */
    public LinearLayout mContainerPanel;

    public RelativeLayout mContainerList;

    /**
     * Badge for messages that arrived while the list was scrolled away from the newest row;
     * clicking it clears the count and jumps back to position 0.
     */
    public TextView mTvMore;


    /**
     * 公聊模式
     */
    private static final int TYPE_PUBLIC = 1;
    /**
     * 私聊模式
     */
    private static final int TYPE_PRIVATE = 2;

    private static final String INTENT_TYPE = "type";

    private ZGLChatPresenterImpl mChatPresenter;

    private ZGLLivePresenterImpl mLivePresenter;

    private ZGLMqttChatTypeAdapter mMqttChatAdapter;

    private OnEmptyViewClickListener mOnEmptyViewClickListener;

    private static final String TAG = ZGLScChatImplFragment.class.getSimpleName();

    /**
     * True while the newest row, position 0, is the first visible item; it starts true and changes
     * only when scrolling settles, and it decides whether other users' messages auto-scroll.
     */
    private boolean mIsRVBottom = true;

    /**
     * Messages counted while away from the bottom; it also serves as the position threshold for
     * hiding the badge once those rows come into view.
     */
    private int mMoreCount;

    public interface OnEmptyViewClickListener {
        void onEmptyClick();
    }

    public interface OnDetailViewClickListener {
        void onBack();
    }

    public ZGLChatPmDetailView.OnDetailViewClickListener mOnDetailViewClickListener;

    public void setOnDetailViewClickListener(ZGLChatPmDetailView.OnDetailViewClickListener onDetailViewClickListener) {
        mOnDetailViewClickListener = onDetailViewClickListener;
    }

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener onEmptyViewClickListener) {
        mOnEmptyViewClickListener = onEmptyViewClickListener;
    }

    public static ZGLScChatImplFragment newInstance() {
        return newInstance(null);
    }

    /**
     * Arguments are set only for a non-null bundle, so newInstance() leaves getArguments()
     * returning null.
     */
    public static ZGLScChatImplFragment newInstance(Bundle bundle) {
        ZGLScChatImplFragment fragment = new ZGLScChatImplFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_sc_chat_impl;
    }

    @Override
    public boolean isRegisterEventBus() {
        // Must stay true: live messages, deletions and ban changes reach this fragment only
        // through onEventBus.
        return true;
    }

    /**
     * Returns the list container as the view the base class uses for its empty state.
     */
    @Override
    public View isNeedEmpty() {
        return mContainerList;
    }

    /**
     * The order of steps matters here: initRecyclerView creates mMqttChatAdapter before the
     * refresh or any event handler reads its list.
     */
    @Override
    public void init(View container) {
        mRecyclerView = (RecyclerView) container.findViewById(R.id.recycler_view);
        mInputView = (ZGLInputView) container.findViewById(R.id.input_view_chat);
        mTvMore = (TextView) container.findViewById(R.id.tv_more);
        mContainerList = (RelativeLayout) container.findViewById(R.id.container_list);
        mSmartRefreshLayout = (SwipeRefreshLayout) container.findViewById(R.id.smart_refresh);
        mContainerPanel = container.findViewById(R.id.container_panel);
        // Position 0 is the newest row in the reversed list, so this jump also resets the unread
        // badge.
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissMoreView();
                mRecyclerView.smoothScrollToPosition(0);
            }
        });
        initRecyclerView();
        mChatPresenter = new ZGLChatPresenterImpl(getActivity());
        mChatPresenter.attachView(this);
        mLivePresenter = new ZGLLivePresenterImpl(getActivity());
        mLivePresenter.attachView(this);
        // Later calls read uuid and userPassword from this user info, so without it the activity
        // is closed before any request; the refresh listener and the ban lookups below are then
        // skipped.
        if (ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()) == null) {
            CommonUtils.showToast(getActivity(), "用户信息失效，请重试");
            getActivity().finish();
            return;
        } else {
            mLivePresenter.getStuState(ZGLUtils.getSelfId(getActivity()), false);
        }
        mSmartRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRefresh();
            }
        });
        mChatPresenter.getBanInterval();
        // The first history page is requested 200 ms later; at that point the adapter list is
        // empty, so doRefresh sends the starting id "0".
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doRefresh();
            }
        }, 200);
        mInputView.setSendType(ZGLEnumInputType.CHAT);
        mInputView.setSmallClass();
        // Gaining focus in the text field posts event code 74 to the bus.
        mInputView.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ZGLSmallClassChatFragment fragment = (ZGLSmallClassChatFragment) getParentFragment();
                    EventBusUtils.post(new Result<>(74));
                }
            }
        });
        // 初始化获取禁言状态和全员禁言状态拉区间禁言
        final Context context = getContext();
        // Room-wide state: a full-room ban is re-posted as code 27 and a room interval ban as code
        // 32 with a serialized ZGLMqttBanIntervalBean, so the same handlers as live pushes apply
        // them.
        ZGLRetrofitManager.getInstance(context).getRoomInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLRoomInfoBean>(context) {
                    @Override
                    public void onResponse(ZGLRoomInfoBean response) {
                        // A null body leaves the current ban state unchanged.
                        if (response == null) {
                            return;
                        }
                        boolean bannedAll = response.isBannedAll();
                        if (bannedAll) {
                            EventBusUtils.post(new Result<>(27));
                        }
                        boolean bannedTime = response.isBannedTime();
                        if (bannedTime) {
                            // Example: banned_time 30 becomes a bean with 30, is posted as JSON,
                            // parsed back in case 32 and handed to setInterval(30).
                            int bannedTimeNum = response.banned_time;
                            ZGLMqttBanIntervalBean bean = new ZGLMqttBanIntervalBean(bannedTimeNum);
                            EventBusUtils.post(new Result<>(32, ZGLParseUtils.parseToJson(bean)));
                        }
                    }

                    @Override
                    public boolean onError(int code, String msg) {
                        return true;
                    }
                });
        // Per-user state fetched with the stored user's uuid; when speaking is disabled, code 26
        // is posted with no payload.
        ZGLRetrofitManager.getInstance(context).getUserLiveInfo(ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()).uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLUserLiveBean>(context) {
                    @Override
                    public void onResponse(ZGLUserLiveBean response) {
                        if (response == null) {
                            return;
                        }
                        boolean speakingEnabled = response.isSpeakingEnabled();
                        if (!speakingEnabled) {
                            EventBusUtils.post(new Result<>(26));
                        }
                    }

                    @Override
                    public boolean onError(int code, String msg) {
                        return true;
                    }
                });
        // Separate interval lookup; only positive values are forwarded, so 0 or a negative
        // banned_time leaves the input bar's interval untouched. It has no onError override, so
        // failures fall to ZGLProgressSubscriber's own handling.
        ZGLRetrofitManager.getInstance(context).getBannedTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLBannedTimeBean>(context) {
                    @Override
                    public void onResponse(ZGLBannedTimeBean response) {
                        if (response == null) {
                            return;
                        }
                        int num = response.banned_time;
                        if (num > 0) {
                            ZGLMqttBanIntervalBean bean = new ZGLMqttBanIntervalBean(num);
                            EventBusUtils.post(new Result<>(32, ZGLParseUtils.parseToJson(bean)));
                        }
                    }
                });
    }

    private void doMore() {

    }

    /**
     * Detaches both presenters from this view and releases what the input bar and the adapter's
     * image viewer hold.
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
        if (mInputView != null) {
            mInputView.onDestroy();
        }
        if (mMqttChatAdapter != null && mMqttChatAdapter.getChatImageViewWrapper() != null) {
            mMqttChatAdapter.getChatImageViewWrapper().onDestroy();
        }
    }

    /**
     * Runs on the main thread, so every adapter edit below happens on the UI thread. eventData is
     * the payload turned into a string; for a null payload String.valueOf gives the text "null",
     * not an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result event) {
        String eventData = String.valueOf(event.getData());
        int code = event.getCode();
        switch (code) {
            // Case 16 gives every row split from one message the same id, so one delete can match
            // several rows. Positions are gathered first and removed in one call, so indexes do
            // not shift during the scan.
            case 142:      // 聊天删除某条
                try {
                    ZGLMqttChatBean delBean = ZGLParseUtils.parseObjectByGson(eventData, ZGLMqttChatBean.class);
                    // An empty pushed id skips the removal.
                    if (delBean != null && !CollectionUtils.isEmpty(delBean.id)) {
                        List<Integer> delPosList = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(mMqttChatAdapter.getList())) {
                            int foundCount = 0;
                            for (int i = 0; i < mMqttChatAdapter.getList().size(); i++) {
                                Object originObj = mMqttChatAdapter.getList().get(i).object;
                                if (originObj instanceof ZGLMqttChatBean && TextUtils.equals(((ZGLMqttChatBean) originObj).id, delBean.id)) {
                                    delPosList.add(i);
                                    // 最多删除三条
                                    if (++foundCount >= 3) {
                                        break;
                                    }
                                }
                            }
                        }
                        // Runs even when nothing matched, with an empty position list.
                        mMqttChatAdapter.remove(delPosList);
                        ZGLLogUtils.e(TAG, "聊天删除某条成功：" + delPosList);
                    }
                } catch (Exception e) {
                    ZGLLogUtils.e(TAG, "聊天删除某条异常：" + (e != null ? e.toString() : ""));
                }
                break;
            // Clears only when the pushed room_num equals the current room; a payload without
            // room_num throws on get(...).getAsString(), and that exception is only logged.
            case 143:      // 聊天清空
                try {
                    JsonObject jsonObject = ZGLParseUtils.parseObjectByGson(String.valueOf(event.getData()), JsonObject.class);
                    String roomNum = jsonObject.get("room_num").getAsString();
                    if (TextUtils.equals(roomNum, ZGLConstants.sCurRoomNum)) {
                        mMqttChatAdapter.getList().clear();
                        mMqttChatAdapter.notifyDataSetChanged();
                        ZGLLogUtils.e(TAG, "聊天清空成功：");
                    }
                } catch (Exception e) {
                    ZGLLogUtils.e(TAG, "聊天删除异常：" + (e != null ? e.toString() : ""));
                }
                break;
            // Every row is cast to ZGLMqttChatBean; if any row holds another type, the cast
            // throws, the catch logs it and no rows are removed, since remove runs only after the
            // loop.
            case 144:      // 聊天删除某人
                try {
                    JsonObject jsonObject = ZGLParseUtils.parseObjectByGson(String.valueOf(event.getData()), JsonObject.class);
                    String currentUuid = jsonObject.get("uuid").getAsString();
                    if (!CollectionUtils.isEmpty(currentUuid)) {
                        List<Integer> delPosList = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(mMqttChatAdapter.getList())) {
                            for (int i = 0; i < mMqttChatAdapter.getList().size(); i++) {
                                String originUuid = ((ZGLMqttChatBean) mMqttChatAdapter.getList().get(i).object).uuid;
                                if (TextUtils.equals(currentUuid, originUuid)) {
                                    delPosList.add(i);
                                }
                            }
                        }
                        mMqttChatAdapter.remove(delPosList);
                        ZGLLogUtils.e(TAG, "聊天删除某人成功：" + delPosList.size());
                    }
                } catch (Exception e) {
                    ZGLLogUtils.e(TAG, "聊天删除某人异常：" + (e != null ? e.toString() : ""));
                }
                break;
            // Only the fragment whose user-visible hint is set edits its field; the others ignore
            // these events.
            case 10000:      // 插入表情
                if (getUserVisibleHint()) {
                    if (mInputView != null) {
                        mInputView.addEmotion2EditText(eventData);
                    }
                }
                break;
            case 10001:      // 删除输入框内容
                if (getUserVisibleHint()) {
                    if (mInputView != null) {
                        mInputView.delEditTextContent();
                    }
                }
                break;
            // An empty payload means banned; otherwise the pushed bean sets or lifts the full-room
            // ban.
            case 27:      // 聊天全员禁言
                if (CollectionUtils.isEmpty(eventData)) {
                    mInputView.setBannedType(ZGLEnumBannedType.CHAT_ALL, true);
                } else {
                    ZGLMqttBanAllBean bean = ZGLParseUtils.parseObjectByGson(eventData, ZGLMqttBanAllBean.class);
                    if (bean != null) {
                        mInputView.setBannedType(ZGLEnumBannedType.CHAT_ALL, bean.isBanned());
                    }
                }
                break;
            // A pushed single-user ban applies only when its uuid is this user; for another user's
            // uuid the CHAT_ONE flag is set to false.
            case 26:      // 聊天单个禁言
                if (CollectionUtils.isEmpty(eventData)) {
                    mInputView.setBannedType(ZGLEnumBannedType.CHAT_ONE, true);
                } else {
                    ZGLMqttBanOneBean bean = ZGLParseUtils.parseObjectByGson(eventData, ZGLMqttBanOneBean.class);
                    if ((bean != null) && !TextUtils.isEmpty(bean.uuid)) {
                        mInputView.setBannedType(ZGLEnumBannedType.CHAT_ONE, ZGLUtils.isSelf(getActivity(), bean.uuid) && bean.isBanned());
                    }
                }
                break;
            // banned_time from the pushed or re-posted interval bean goes straight to the input
            // bar.
            case 32:      // 聊天区间禁言
                ZGLMqttBanIntervalBean intervalBean = ZGLParseUtils.parseObjectByGson(eventData, ZGLMqttBanIntervalBean.class);
                mInputView.setInterval(intervalBean.banned_time);
                break;
            // A ready-made row is inserted at 0 and always scrolled to. A raw chat JSON is split
            // by ZGLUtils into content groups, and each group becomes its own public row that
            // keeps the original id and uuid.
            case 16:      // 收到新的聊天消息
                if (mRecyclerView == null) {
                    return;
                }
                showNormalContent();
                Object object2 = event.getData();
                if (object2 instanceof ZGLMqttChatMulTypeBean) {
                    ZGLMqttChatMulTypeBean typeBean = (ZGLMqttChatMulTypeBean) object2;
                    mMqttChatAdapter.getList().add(0, typeBean);
                    mMqttChatAdapter.notifyItemInserted(0);
                    mRecyclerView.smoothScrollToPosition(0);
                } else {
                    ZGLMqttChatBean chatBean = ZGLParseUtils.parseObjectByGson(eventData, ZGLMqttChatBean.class);
                    if (chatBean == null) {
                        return;
                    }
                    List<List<ZGLMqttContentDataBean>> dataList = ZGLUtils.convertChatBean2MultiContentDataList(chatBean.content);
                    if ((dataList != null && dataList.size() != 0)) {
                        // Each part goes in at 0 and pushes earlier parts up. With parts A then B,
                        // B ends at 0 and A at 1, and the reversed layout draws A above B, so
                        // reading order is kept.
                        for (int i = 0; i < dataList.size(); i++) {
                            ZGLMqttChatBean newChatBean = new ZGLMqttChatBean(chatBean.nickname, chatBean.time, chatBean.user_type, dataList.get(i), chatBean.id, chatBean.uuid, chatBean.roomId, chatBean.type, chatBean.getReply());
                            ZGLMqttChatMulTypeBean typeBean = new ZGLMqttChatMulTypeBean(TYPE_PUBLIC, newChatBean);
                            mMqttChatAdapter.getList().add(0, typeBean);
                            mMqttChatAdapter.notifyItemInserted(0);
                        }
                        // Own messages always scroll and clear the badge. Others scroll only when
                        // the list already sits at the newest row; otherwise the badge counts one
                        // more message, once per message, not per split row.
                        if (mRecyclerView != null) {
                            if (!CollectionUtils.isEmpty(chatBean.uuid) && chatBean.uuid.equals(ZGLUserInfoHelper.getInstance().getUserInfo(getContext()).uuid)) {
                                mRecyclerView.smoothScrollToPosition(0);
                                dismissMoreView();
                            } else if (mIsRVBottom) {
                                mRecyclerView.smoothScrollToPosition(0);
                            } else {
                                showMoreView();
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hides the badge and resets the count to 0, so the next message away from the bottom starts
     * again at 1.
     */
    private void dismissMoreView() {
        mTvMore.setVisibility(View.GONE);
        mMoreCount = 0;
    }

    /**
     * Example: two messages arrive while scrolled up; mMoreCount becomes 2 and the badge reads
     * 2条新消息.
     */
    private void showMoreView() {
        mTvMore.setVisibility(View.VISIBLE);
        mMoreCount += 1;
        mTvMore.setText(String.format("%d条新消息", mMoreCount));
    }

    /**
     * Scrolls to the newest row only when that row is the user's own message; a row holding
     * another object type throws on the cast, and the exception is just printed.
     */
    private void scrollToTop() {
        if (!CollectionUtils.isEmpty(mMqttChatAdapter.getList())) {
            ZGLMqttChatMulTypeBean obj = mMqttChatAdapter.getList().get(0);
            if (obj != null) {
                try {
                    ZGLMqttChatBean bean = (ZGLMqttChatBean) obj.object;
                    if ((bean != null) && ZGLUtils.isSelf(getActivity(), bean.uuid)) {
                        mRecyclerView.smoothScrollToPosition(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public ZGLInputView getInputView() {
        return mInputView;
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    /**
     * Requests history older than the last row, which is the oldest one shown because live
     * messages go in at 0 and history is appended at the end. Example: with 20 rows it reads index
     * 19 and passes that row's id as the cursor with order "desc"; with no rows it passes "0". An
     * empty id stops the spinner without a request.
     */
    public void doRefresh() {
        try {
            String id = "0";
            if ((mMqttChatAdapter.getList() != null) && (mMqttChatAdapter.getList().size() != 0)) {
                int last = mMqttChatAdapter.getList().size() - 1;
                ZGLMqttChatMulTypeBean typeBean = mMqttChatAdapter.getList().get(last);
                ZGLMqttChatBean bean = (ZGLMqttChatBean) typeBean.object;
                id = bean.id;
            }
            if (CollectionUtils.isEmpty(id)) {
                onRequestComplete();
                return;
            }
            mChatPresenter.getChatHistoryRefreshData(id, "desc", ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()).userPassword, 0);
        } catch (Exception e) {
            ZGLLogUtils.eas(TAG, e.toString());
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.setRefreshing(false);
            }
        }
    }

    public void hidePanelAndKeyboard() {
        if (mInputView != null) {
            mInputView.hidePanelAndKeyboard();
        }
    }

    // 是否时inputview在它自己这里
    public boolean isInputViewHere() {
        // Reports false only when the panel exists and its last child is something other than
        // mInputView; a null panel or any exception reports true.
        boolean isHere = true;
        try {
            if ((mContainerPanel != null) && (mContainerPanel.getChildAt(mContainerPanel.getChildCount() - 1) != mInputView)) {
                isHere = false;
            }
        } catch (Exception e) {

        }
        return isHere;
    }

    /**
     * Runs from the fragment's visibility handling and also on every touch-down in the list. It
     * hides the keyboard and panel, then moves the shared input bar of the grandparent
     * ZGLSmallClassFragment into this panel when that bar is attached somewhere and this panel's
     * last child is not the local bar.
     */
    @Override
    public void onInvisible() {
        ZGLLogUtils.eas(TAG, "onInvisible---");
        hidePanelAndKeyboard();
        // Requires this fragment to sit two levels below a ZGLSmallClassFragment; any other
        // nesting makes this cast or the getParentFragment chain throw.
        ZGLSmallClassFragment fragment = (ZGLSmallClassFragment) getParentFragment().getParentFragment();
        ZGLInputView sharedInputView = fragment.getInputView();
        if (sharedInputView != null) {
            if ((sharedInputView.getParent() != null)) {
                int lastPos = mContainerPanel.getChildCount() - 1;
                if (mContainerPanel.getChildAt(lastPos) != mInputView) {
                    ((ViewGroup) sharedInputView.getParent()).removeView(sharedInputView);
                    // Small-class styling and an empty background are applied on each move, and
                    // the bar is added as the panel's last child.
                    sharedInputView.setSmallClass();
                    sharedInputView.setBackground(null);
                    mContainerPanel.addView(sharedInputView);
                }
            }
        }
        // After the move, the list returns to the newest row only if that row is the user's own
        // message.
        scrollToTop();
    }

    @Override
    public void initEmptyResource() {
        setEmptyRes(R.string.zgl_chat_list_empty, 0);
        showEmptyView();
    }

    /**
     * Reverse layout puts position 0 at the bottom, and stack-from-end anchors short lists to the
     * bottom, so index 0 is the newest row. Inserts at 0 and history appended at the end both rely
     * on this.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(manager);
        mMqttChatAdapter = new ZGLMqttChatTypeAdapter(getActivity());
        mRecyclerView.setAdapter(mMqttChatAdapter);
        mMqttChatAdapter.setTypeInfo(true, false);
        mMqttChatAdapter.setIsSmallClass(true);
        // Returning false leaves the touch with the list, so it still scrolls normally.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    onInvisible();
                }
                return false;
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only settled positions are checked. Example: with mMoreCount 3 the new rows are
                // at 0..2, and once the first visible position is 2 or less the badge is cleared.
                // mIsRVBottom becomes true at position 0, and also at -1 when the list is empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    int firstPos = manager.findFirstVisibleItemPosition();
                    if (firstPos <= (mMoreCount - 1)) {
                        dismissMoreView();
                    }
                    manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    int pos = manager.findFirstVisibleItemPosition();
                    mIsRVBottom = (pos <= 0);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onRequestComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * A failed history request shows a toast and stops the spinner; rows already shown stay as
     * they are.
     */
    @Override
    public void onRequestError(int code, String msg) {
        CommonUtils.showToast(getContext(), R.string.zgl_chat_history_load_fail);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRequestNetOff() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Left empty: chat history reaches the list only through showChatHistoryRefreshData.
     */
    @Override
    public void showSourceData(List<ZGLMqttChatBean> sourceData) {

    }

    @Override
    public void showChatHistoryMoreData(List<ZGLChatHistoryBean> chatBean) {

    }

    /**
     * Converts the history page to rows and appends them after the existing ones, which the
     * reversed layout draws above them as older messages.
     */
    @Override
    public void showChatHistoryRefreshData(List<ZGLChatHistoryBean> chatBean) {
        showNormalContent();
        List<ZGLMqttChatMulTypeBean> multiList = ZGLUtils.processChatList(chatBean, true);
        mMqttChatAdapter.addAllLast(multiList);
    }

    @Override
    public void showVideoUrl(String hdUrl, String sdUrl, String tr) {

    }

    @Override
    public void showRoomStatus(ZGLRoomStateBean bean) {

    }

    @Override
    public void showVideoUrlError() {

    }

    @Override
    public void showStreamYes() {

    }

    @Override
    public void showStreamNo() {

    }

    @Override
    public void showRoomInfo(ZGLRoomInfoBean bean) {

    }

    @Override
    public void showPlaybackInfo(ZGLPlaybackBean bean) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void onRequestStart() {

    }

    /**
     * The input bar alone decides whether the back press is consumed.
     */
    @Override
    public boolean onBackPressed() {
        return mInputView.onBackPressed();
    }

}
