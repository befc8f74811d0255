/*
 * Shows the live room's chat list and its input bar, and keeps both in step with the chat room
 * connection. Incoming message batches, connection states, anonymous-login signals and gift
 * results arrive as main-thread bus events. Message batches are filtered by two settings toggles,
 * converted to item beans, merged into chatItems, trimmed, de-duplicated and pushed to
 * ChartAdapter. History is pulled through the chat room SDK on a worker thread, with lastPullTime
 * as the cursor, and merged at the head of the list. An answer-result notice opens a dialog and
 * holds back its own message until the dialog closes or ten seconds pass.
 */
package com.pelvavex.livingroom.fragment;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomIndependentMode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.pelvavex.live.bean.CustomAttachment;
import com.pelvavex.live.bean.LiveAttachment;
import com.pelvavex.live.callback.SendCustomMessageCallback;
import com.pelvavex.live.callback.SendMessageCallback;
import com.pelvavex.live.data.LivingRoomData;
import com.pelvavex.live.event.AnonymousLoginEvent;
import com.pelvavex.live.event.ChatRoomMessageEvent;
import com.pelvavex.live.event.ConnectStateEvent;
import com.pelvavex.live.moduler.ChatModule;
import com.pelvavex.livingroom.LivingRoomImVideoActivity;
import com.pelvavex.livingroom.R;
import com.pelvavex.livingroom.R2;
import com.pelvavex.livingroom.adapter.ChartAdapter;
import com.pelvavex.livingroom.bean.ChatRoomItemBean;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.pelvavex.livingroom.model.ChatRoomDataModel;
import com.pelvavex.livingroom.modular.AnswerResultModular;
import com.pelvavex.livingroom.utils.ChatRoomReconnectUtil;
import com.pelvavex.livingroom.utils.WrapContentLinearLayoutManager;
import com.pelvavex.livingroom.view.ChatSpeakView;
import com.tencent.bugly.crashreport.BuglyLog;

import lib.live.core.LiveEvents;
import lib.live.core.answer.AnswerSubmitter;
import lib.live.core.util.ChatMessageHelper;
import lib.live.core.util.KeyboardUtil;
import lib.live.core.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * @Name ChartFragment
 * 聊天室界面
 */

public class ChartFragment extends Fragment implements View.OnClickListener, ChatSpeakView.OnChatSpeakListener {
    @BindView(R2.id.chartLv)
    public RecyclerView chartLv;
    @BindView(R2.id.gif_btn_liwu)
    public GifImageView netimga;
    @BindView(R2.id.btn_liwu)
    public ImageView netimgb;
    @BindView(R2.id.tv_connecting)
    public TextView tvConnecting;
    @BindView(R2.id.tv_toReConnect)
    public TextView tvToReConnect;
    @BindView(R2.id.iv_setting)
    public ImageView mIvSetting;

    // popup window
    public PopupWindow popupWindow;
    /**
     * Settings toggle flipped by toggleRoomIn; while on, shouldSkipMessage drops every
     * notification message and isFilteredCustom also drops gift messages.
     */
    public boolean roomInEnabled;
    /**
     * Settings toggle flipped by toggleTeacher; it takes priority in shouldSkipMessage, where it
     * also drops senders whose role value is below 4.
     */
    public boolean teacherEnabled;

    public ChartAdapter chartAdapter;
    public LivingRoomData livingRoomData;
    public LivingRoomImVideoActivity activity;
    public ChatModule chatModule;
    /**
     * Master list of shown items, oldest first: live messages are appended at the end, history is
     * inserted at index 0, and initRefresh reads its first element as the next history cursor.
     */
    public List<ChatRoomItemBean> chatItems = new ArrayList<>();// 1.全部内容集合
    /**
     * Set once onCreateView has bound the views, so onHiddenChanged never touches chatSpeakView
     * before it exists.
     */
    public boolean initialized;
    public ChatRoomDataModel chatRoomDataModel;
    /**
     * Shown in the reconnect text before it is incremented, so the first "recnnect" state reads as
     * attempt 0; reset on success, on a live status update and in onDestroy.
     */
    public int reconnectCount = 0;
    public String editContent;

    @BindView(R2.id.rl_imreconnect)
    public RelativeLayout rlImreconnect;
    public FrameLayout bottomLayout;
    public ChatSpeakView chatSpeakView;
    public View blankSpark;
    public View blankPrivate;

    public AnswerResultModular answerResultModular;//答题结果Modular
    public AnswerSubmitter answerSubmitter;//答题器
    @BindView(R2.id.refreshLayout)
    public TwinklingRefreshLayout refreshLayout;
    public WrapContentLinearLayoutManager layoutManager;
    /**
     * True while the last item is visible; the scroll listener recomputes it when scrolling stops,
     * and while it is false new batches raise unreadCount instead of scrolling the list.
     */
    public boolean autoScroll = true; //是否自动滚动到底部

    /**
     * Count behind the "unread messages" badge; it is cleared whenever the list is scrolled to, or
     * auto-scrolled to, the bottom.
     */
    public long unreadCount = 0L; // 未读的聊天记录数
    //未读消息按钮布局 以及布局内容
    @BindView(R2.id.msgNumLayout)
    public RelativeLayout msgNumLayout;
    @BindView(R2.id.msgNumTv)
    public TextView msgNumTv;
    @BindView(R2.id.mFlRoot)
    public FrameLayout mFlRoot;
    //答题结果弹窗
    @BindView(R2.id.datijieguo_dialog)
    public LinearLayout datijieguo_dialog;
    @BindView(R2.id.datijieguo_dialog_close)
    public ImageButton datijieguo_dialog_close;
    @BindView(R2.id.datijieguo_content)
    public TextView datijieguo_content;
    @BindView(R2.id.zhengquedaan_content)
    public TextView zhengquedaan_content;
    //handler用来接收消息
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Two message kinds arrive here: arg1 456 carries the chatItems list to de-duplicate
            // and redraw, and what 1111 (sent by isFilteredCustom through sendEmptyMessage) turns
            // pull-to-refresh off. The handler is bound to the looper of the thread that
            // constructs the fragment.
            if (msg.arg1 == 456) {
                List<ChatRoomItemBean> list = (List<ChatRoomItemBean>) msg.obj;
                chartAdapter.setItems(deduplicate(list));//去重
                chartAdapter.notifyDataSetChanged();
            }
            //关闭下拉刷新
            if (msg.what == 1111) {
                refreshLayout.setEnableRefresh(false);
            }
        }
    };

    //去掉重复的聊天室内容
    public List<ChatRoomItemBean> deduplicate(List<ChatRoomItemBean> list) {
        // Removes later items whose uUid was already seen and keeps the first one, changing the
        // given list in place and returning that same list; for uids a, b, a, c the list becomes
        // a, b, c. Items whose uUid is null also collapse into the first of them, because
        // ArrayList.contains matches null.
        List<String> itemsUids = new ArrayList<String>();//暂存uuid

        Iterator<ChatRoomItemBean> it = list.iterator();
        while (it.hasNext()) {
            ChatRoomItemBean item = it.next();
            if (itemsUids.contains(item.getuUid())) {
                it.remove();
            } else {
                itemsUids.add(item.getuUid());
            }
        }
        itemsUids.clear();
        return list;
    }

    /**
     * Standard fragment factory; the bundle goes into the fragment's arguments so it survives
     * recreation.
     */
    public static ChartFragment newInstance(Bundle bundle) {
        ChartFragment fragment = new ChartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pairs with the EventBus register in onCreateView, so a destroyed fragment stops receiving
     * chat, connection and gift events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        reconnectCount = 0;
        EventBus.getDefault().unregister(this);
    }


    /**
     * Called by ChatSpeakView when its panel resets; the blank overlay is shown again so that a
     * tap on it can reach onClick and reset the input bar.
     */
    @Override
    public void onPanelReset() {
        blankSpark.setVisibility(View.VISIBLE);
        blankPrivate.setVisibility(View.GONE);

    }

    /**
     * Setup order matters: views are bound before anything touches them, the adapter and layout
     * manager are attached before the room is joined, and the bottom bar and popup are built
     * before any bus event can call chatSpeakView or showConnectState.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params from the root element of the layout are
        // not applied against the container.
        final View view = inflater.inflate(R.layout.livingroom_fragment_chart, null);
        BuglyLog.e("ChartFragment", "已经创建");
        BuglyLog.e("ChartFragment", "==" + System.currentTimeMillis());
        ButterKnife.bind(this, view);
        // Registration happens here rather than in onCreate, so events only arrive once the bound
        // views exist.
        EventBus.getDefault().register(this);
        initialized = true;
        // Scoped to the activity, so the connection LiveData observed in observeStatus is shared
        // with the host activity.
        chatRoomDataModel = ViewModelProviders.of(getActivity()).get(ChatRoomDataModel.class);
        livingRoomData = LivingRoomData.getInstance();
        activity = (LivingRoomImVideoActivity) getActivity();
        chatModule = ChatModule.getInstance();
        //答题器
        answerSubmitter = AnswerSubmitter.getInstance(activity);
        //答题结果
        answerResultModular = new AnswerResultModular(activity);
        layoutManager = new WrapContentLinearLayoutManager(getContext());
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.livingroom_shape_divier_chart));
        chartLv.addItemDecoration(divider);
        chartLv.setLayoutManager(layoutManager);
        chartAdapter = new ChartAdapter(activity, answerResultModular);
        chartLv.setAdapter(chartAdapter);
        initRefresh();
        initScrollListener();
        initBottomBar();
        initSettingPopup();
        // Runs on every layout pass of the root frame, which is how keyboard show and hide are
        // detected and the emoji panel and mic views are adjusted.
        mFlRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> handleKeyboardVisibility());
        // Joining is delegated to ChatModule; the connection result comes back through
        // observeStatus and the ConnectStateEvent subscriber.
        chatModule.joinRoom(livingRoomData.getChatRoomId());
        //监听LiveData中的Im连接
        observeStatus();
        return view;
    }

    /**
     * Configures pull-down only (load-more off); each pull sets lastPullTime from the first item
     * and loads 50 older messages into the head of the list.
     */
    private void initRefresh() {
        refreshLayout.setHeaderView(new SinaRefreshView(activity));
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setMaxHeadHeight(60.0F);
        refreshLayout.setHeaderHeight(40.0F);
        lastPullTime = System.currentTimeMillis();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                super.onRefresh(layout);
                // 从当前最早一条消息的时间往前拉取历史
                lastPullTime = chatItems.size() == 0 ? System.currentTimeMillis() : chatItems.get(0).getTime();
                loadHistory(true);
            }
        });
    }

    //将聊天室消息进行转换
    private synchronized ChatRoomItemBean convertMessage(ChatRoomMessage message) {
        // Every conversion in this fragment passes through here; a null return means the message
        // has no item form, and every caller skips it.
        return ChatMessageHelper.toItemBean(message);
    }

    //过滤自定义消息
    private boolean isFilteredCustom(ChatRoomMessage msg) {
        // The type "stealth" is always filtered, "gift" is filtered only when either settings
        // toggle is on, and "clear" is not filtered but posts what 1111 so pull-to-refresh is
        // disabled after a screen clear. Messages that are not custom are never filtered here.
        if (msg.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment custom = (CustomAttachment) msg.getAttachment();
            if (custom.getType().equals("stealth")) return true;
            if (custom.getType().equals("gift")) return teacherEnabled || roomInEnabled;
            if (custom.getType().equals("clear"))
                handler.sendEmptyMessage(1111);//清屏后关闭下拉刷新
        }
        return false;
    }

    //用于接受聊天室的通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatRoomReturnData(ChatRoomMessageEvent event) {
        // Handles side effects of custom messages first, removing any message that must not be
        // listed, and then hands what is left to addMessages as a live batch appended at the tail.
        List<ChatRoomMessage> chatMessages = event.getMessages();
        if (chatMessages == null || chatMessages.size() <= 0) return;
        // Iteration removes from the event's own list, so it is locked for the whole pass,
        // including the final addMessages call.
        synchronized (chatMessages) {
            Iterator<ChatRoomMessage> iterator = chatMessages.iterator();
            while (iterator.hasNext()) {
                ChatRoomMessage chatRoomMessage = iterator.next();
                try {
                    if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) {
                        CustomAttachment attachment = (CustomAttachment) chatRoomMessage.getAttachment();
                        switch (attachment.getType()) {
                            case "gag":
                                // The mute state follows whether the result text contains "true"
                                // anywhere, not whether it equals it.
                                if (attachment.getResult().contains("true")) {
                                    chatSpeakView.setMutedState();
                                } else {
                                    chatSpeakView.setUnmutedState();
                                }
                                break;
                            case "comment":
                                activity.showEvaluate();
                                break;
                            case "anR":
                                // Opens the answer-result dialog and parses the result JSON; a
                                // missing key or a non-numeric count throws into the catch below,
                                // which drops this message from the batch.
                                datijieguo_dialog.setVisibility(View.VISIBLE);
                                datijieguo_dialog_close.setVisibility(View.VISIBLE);
                                activity.resetAnswer();
                                String anR = attachment.getResult();
                                JSONObject anrdata = new JSONObject(anR);
                                String anr = anrdata.getJSONObject("answer").getString("reanwser");
                                zhengquedaan_content.setText(anr);
                                int cesJoin = Integer.parseInt(anrdata.getJSONObject("answer").getString("total"));
                                int cesRight = Integer.parseInt(anrdata.getJSONObject("answer").getString("success"));
                                // Integer arithmetic gives the percentage rounded down, for
                                // example 40 answered with 30 correct gives 100*30/40 = 75%, and
                                // zero answers shows 0% instead of dividing by zero.
                                String scor =  "共" + "" + cesJoin + "人作答，正确率" + (cesJoin == 0 ? "0%" : ((100 * cesRight / cesJoin) + "%"));
                                datijieguo_content.setText(scor);
                                // Closing the dialog posts a runnable that adds the held message
                                // to chatItems and sends arg1 456 so the adapter redraws with
                                // duplicates removed.
                                datijieguo_dialog_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        datijieguo_dialog.setVisibility(View.GONE);
                                        //展示最新消息
                                        handler.post(
                                                new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ChatRoomItemBean item = convertMessage(pendingMessage);
                                                        if (item != null) {
                                                            chatItems.add(item);
                                                        }
                                                        Message msg = new Message();
                                                        msg.arg1 = 456;
                                                        msg.obj = chatItems;
                                                        handler.sendMessage(msg);
                                                        pendingMessage = null;
                                                    }
                                                }
                                        );
                                    }
                                });
                                String anR_info = attachment.getResult();
                                datijieguo_dialog.setOnClickListener(view -> showAnswerResult(anR_info, view));
                                // Only one message is held at a time; an earlier held message
                                // still waiting is added to chatItems now so it is not lost when
                                // replaced.
                                if (pendingMessage != null) {
                                    ChatRoomItemBean held = convertMessage(pendingMessage);
                                    if (held != null) {
                                        chatItems.add(held);
                                    }
                                }
                                // This answer-result message is kept out of the current batch and
                                // shown later, by the close button or by flushPendingMessage.
                                pendingMessage = chatRoomMessage;
                                // After ten seconds flushPendingMessage closes the dialog if it is
                                // still open; if it was already closed, the held message was shown
                                // then.
                                new Handler().postDelayed(() -> flushPendingMessage(), 10 * 1000);
                                // Removed here so that addMessages below does not list it right
                                // away.
                                iterator.remove();
                                break;
                            case "stealth":
                                ChatMessageHelper.handleStealthMessage(chatRoomMessage, livingRoomData);
                                break;
                            case "clear":
                                // A clear empties the list and the unread badge and turns
                                // auto-scroll back on; the clear message itself stays in the batch
                                // and goes through addMessages.
                                autoScroll = true;
                                chatItems.clear();
                                chartAdapter.notifyDataSetChanged();
                                unreadCount = 0L;
                                msgNumLayout.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    BuglyLog.e("数据异常消息","====="+e);
                    // A message whose attachment fails to cast or parse is dropped from the batch,
                    // so one bad message does not stop the rest from being listed.
                    iterator.remove();
                }
            }
            // Live batch: pullHistory is false so the list gets trimmed, and tail is false so
            // items are appended at the end.
            addMessages(chatMessages, false, false);
        }
    }
    /**
     * The answer-result message waiting for its dialog to close; null when none is waiting.
     */
    public ChatRoomMessage pendingMessage = null;



    /**
     * Timer path for the held message: it does anything only while the dialog is still visible, so
     * a dialog already closed by its button does not add the message a second time.
     */
    private void flushPendingMessage() {
        //展示最新消息
        if (datijieguo_dialog.getVisibility() == View.VISIBLE) {
            datijieguo_dialog.setVisibility(View.GONE);
            handler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            ChatRoomItemBean item = convertMessage(pendingMessage);
                            if (item != null) {
                                chatItems.add(item);
                            }
                            Message msg = new Message();
                            msg.arg1 = 456;
                            msg.obj = chatItems;
                            handler.sendMessage(msg);
                            pendingMessage = null;
                        }
                    }
            );
        }
    }

    /**
     * The view argument is unused; the raw result text goes to AnswerResultModular for its detail
     * display.
     */
    private void showAnswerResult(String anR_info, View view) {
        answerResultModular.showResult(anR_info);
    }

    /**
     * Hides the activity's dimming view that onClick shows together with the popup.
     */
    private void onSettingPopupDismiss() {
        activity.findViewById(R.id.view_pop).setVisibility(View.GONE);
    }

    /**
     * Builds the full-screen settings popup once; its two switches flip roomInEnabled and
     * teacherEnabled, which only affect batches that arrive afterwards, because shouldSkipMessage
     * reads them when a batch is added.
     */
    private void initSettingPopup() {
        popupWindow = new PopupWindow(activity);
        View popupView = LayoutInflater.from(activity).inflate(R.layout.livingroom_live_setting_popup, mFlRoot, false);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00ffffff); // 背景透明 点击视图外才可以关闭 popupwindow
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.livingroom_PopAnimation); // 设置动画

        ImageView ivRoomIn = popupView.findViewById(R.id.iv_room_in);
        ImageView ivTeacher = popupView.findViewById(R.id.iv_teacher);
        ivRoomIn.setOnClickListener(v -> toggleRoomIn(ivRoomIn, v));
        ivTeacher.setOnClickListener(v -> toggleTeacher(ivTeacher, v));
        popupView.setOnTouchListener((v, event) -> onPopupTouch(popupView, v, event));
        popupWindow.setOnDismissListener(() -> onSettingPopupDismiss());


    }

    /**
     * The popup fills the screen, so a touch released above the top of the panel ll_pop counts as
     * outside it and dismisses the popup. Returning true consumes every touch on the content view.
     */
    private boolean onPopupTouch(View popupView, View v, MotionEvent event) {
        int scrollViewHeight = popupView.findViewById(R.id.ll_pop).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < scrollViewHeight) {
                popupWindow.dismiss();
            }
        }
        return true;
    }


    //隐藏emoj布局
    private void handleKeyboardVisibility() {
        // The visible frame shrinks by the keyboard height, so the area below r.bottom is treated
        // as the keyboard.
        Rect r = new Rect();
        mFlRoot.getWindowVisibleDisplayFrame(r);
        int screenHeight = mFlRoot.getRootView().getHeight();
        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.bottom;

        // Below one fifth of the screen counts as hidden: with a 2000 px root, r.bottom 1900 gives
        // 100*5 = 500 < 2000 (hidden), while r.bottom 1200 gives 800*5 = 4000 (shown).
        if (keypadHeight * 5 < screenHeight) {
            updateMicState();
            blankSpark.setVisibility(View.GONE);
        } else {
            // With the keyboard up, the mic-grab views are hidden and the blank overlay is shown
            // so that tapping outside the input resets it.
            livingRoomData.setLiving(true);
            activity.robMicroPhoneImg.setVisibility(View.GONE);
            activity.robMicroPhoneOrder.setVisibility(View.GONE);
            blankSpark.setVisibility(View.VISIBLE);
            blankPrivate.setVisibility(View.GONE);
            chatSpeakView.hideEmojiPanel();
        }
    }

    /**
     * Once the list passes 200 items only the newest 50 are kept; with 201 items, indices 151 to
     * 200 remain. Pull-to-refresh is re-enabled so the dropped older items can be loaded again.
     */
    private void trimChatItems() {
        if (chatItems.size() > 200) {
            refreshLayout.setEnableRefresh(true); // 再次开启下拉刷新
            try {
                // The sublist is copied into a new list before clear, because a subList view would
                // be invalidated by clearing its backing list.
                List<ChatRoomItemBean> sub = new ArrayList<>(chatItems.subList(chatItems.size() - 50, chatItems.size()));
                chatItems.clear();
                chatItems.addAll(sub);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared path for live batches (pullHistory false, tail false) and history pages (both true).
     * It copies the input so the caller's list is untouched, filters and converts, merges into
     * chatItems, then updates the adapter, the unread badge and the scroll position.
     */
    private void addMessages(List<ChatRoomMessage> chatMessages, boolean pullHistory, boolean tail) {
        List<ChatRoomMessage> messages = new ArrayList<>(chatMessages);

        List<ChatRoomItemBean> items = new ArrayList<>();
        // 去除不需要显示在界面上面的消息, 然后转换成ChartItem对象
        Iterator<ChatRoomMessage> chatMsgIt = messages.iterator();
        while (chatMsgIt.hasNext()) {
            ChatRoomMessage msg = chatMsgIt.next();
            if (shouldSkipMessage(msg)) {
                LogUtils.d("聊天过滤 remove");
                chatMsgIt.remove();
                continue;
            }
            ChatRoomItemBean item = convertMessage(msg);
            if (item != null) items.add(item);
        }
        // The converted batch is reversed before merging, for live batches and history pages
        // alike.
        Collections.reverse(items);
        // The batch size before merging, later used as the scroll target after a history page,
        // because the new items occupy indices 0 to originSize - 1.
        int originSize = items.size();

        // 如果不是处于底部, 累计未读消息
        if (!autoScroll) {
            // Live batches count only the messages that will be shown; history pulls count the
            // whole batch, matching what pullHistory subtracts for it.
            unreadCount += pullHistory ? chatMessages.size() : items.size();
        }

        // With tail true the batch goes in at index 0 (history above the current items); otherwise
        // it is appended after them.
        if (chatItems.size() == 0) {
            chatItems.addAll(items);
        } else {
            chatItems.addAll(tail ? 0 : chatItems.size(), items);
        }
        // History pages are not trimmed, or loading older messages past 200 items would throw them
        // away at once.
        if (!pullHistory) {
            // 超过一定的长度需要进行剪裁
            trimChatItems();
        }
        // Removes duplicates from chatItems itself, since the list is changed in place, before it
        // is handed to the adapter; a history page that overlaps items already shown collapses
        // here.
        chartAdapter.setItems(deduplicate(chatItems));
        chartAdapter.notifyDataSetChanged();
        refreshLayout.finishRefreshing();
        // With zero or one item the list just scrolls to the top; otherwise it follows the bottom
        // or shows the badge.
        if (chatItems.size() > 1) {
            if (autoScroll) {
                unreadCount = 0;
                msgNumLayout.setVisibility(View.GONE);
                // 保证列表处于底部状态
                layoutManager.scrollToPositionWithOffset(chatItems.size() - 1, ConvertUtils.dp2px(20));
            } else if (unreadCount > 0) {
                msgNumLayout.setVisibility(View.VISIBLE);
                msgNumTv.setText("您有" + unreadCount + "条未读消息");
            }

            // 加载更多历史后, 自动滚动到上一条
            if (pullHistory && originSize < chatItems.size()) {
                layoutManager.scrollToPositionWithOffset(originSize - 1, 0);
            }
        } else {
            chartLv.scrollToPosition(0);
        }
    }

    /**
     * setLiving(false) runs first, so the getLiving checks below are always false here and the mic
     * views depend only on getIsJinMai being "1" and the order text being non-empty.
     */
    private void updateMicState(){
        livingRoomData.setLiving(false);
        if (livingRoomData.getIsJinMai().equals("1")) {
            // 显示抢麦按钮
            if (!livingRoomData.getLiving()) {
                activity.robMicroPhoneImg.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(activity.robMicroPhoneOrder.getText().toString()) && !livingRoomData.getLiving()) {
                // 显示抢麦顺位
                activity.robMicroPhoneOrder.setVisibility(View.VISIBLE);
            } else {
                activity.robMicroPhoneOrder.setVisibility(View.GONE);
            }
        } else {
            activity.robMicroPhoneImg.setVisibility(View.GONE);
            activity.robMicroPhoneOrder.setVisibility(View.GONE);
        }
        // Called when the keyboard is hidden; the gift buttons come back along with the mic views.
        chatSpeakView.showGiftButtons();
    }

    /**
     * Looks up the sender role in three places in turn (notification extension, sender extension,
     * remote extension); if all fail, sender stays 0. The branches below cover all four
     * combinations of the two toggles.
     */
    private boolean shouldSkipMessage(ChatRoomMessage chatRoomMessage){
        int sender = 0;
        try {
            ChatRoomNotificationAttachment chatRoomNotificationAttachment = (ChatRoomNotificationAttachment) chatRoomMessage.getAttachment();
            Map<String, Object> messageMap = chatRoomNotificationAttachment.getExtension();
            sender = Integer.parseInt((String) messageMap.get("role"));
        } catch (Exception exception) {
            exception.printStackTrace();
            try {
                sender = Integer.parseInt((String) chatRoomMessage.getChatRoomMessageExtension().getSenderExtension().get("role"));
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    sender = Integer.parseInt((String) chatRoomMessage.getRemoteExtension().get("role"));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        // 按设置中的两个开关决定过滤哪些消息
        if (teacherEnabled) {
            // Because a missing role leaves sender at 0, messages without a readable role are
            // always dropped while teacherEnabled is on.
            if (sender < 4) return true;
            if (chatRoomMessage.getMsgType() == MsgTypeEnum.notification) return true;
            if (isFilteredCustom(chatRoomMessage)) return true;
        }else if(roomInEnabled && !teacherEnabled){
            if (chatRoomMessage.getMsgType() == MsgTypeEnum.notification) return true;
            if (isFilteredCustom(chatRoomMessage)) return true;
        }else if (!roomInEnabled && !teacherEnabled){
            // Neither toggle: notifications are kept only when they are member-join notices.
            if (chatRoomMessage.getMsgType() == MsgTypeEnum.notification &&
                    !((NotificationAttachment) chatRoomMessage.getAttachment()).getType().equals(NotificationType.ChatRoomMemberIn)) return true;
            if (isFilteredCustom(chatRoomMessage)) return true;
        }
        return false;
    }

    /**
     * Recomputes autoScroll only when scrolling comes to rest, not on every scroll frame.
     */
    private void initScrollListener() {
        chartLv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    BuglyLog.e("聊天室列表", "****" + layoutManager.findLastVisibleItemPosition());
                    // The list is at the bottom when the last visible position is the final index;
                    // with 30 items, last visible 29 makes 29 + 1 == 30 true.
                    autoScroll = layoutManager.findLastVisibleItemPosition() + 1 == chatItems.size();
                    if (autoScroll) {
                        msgNumLayout.setVisibility(View.GONE);
                        unreadCount = 0L;
                    }
                }
            }
        });
    }

    /**
     * The input bar is a ChatSpeakView added into the activity's bottom container; blankSpark and
     * blankPrivate also belong to the activity layout, so this relies on that layout being
     * present.
     */
    private void initBottomBar() {
        bottomLayout = activity.findViewById(R.id.livingBottom);
        blankSpark = activity.findViewById(R.id.blank_spark);
        blankPrivate = activity.findViewById(R.id.blank_private);
        bottomLayout.setVisibility(View.VISIBLE);
        chatSpeakView = new ChatSpeakView(getActivity());
        bottomLayout.addView(chatSpeakView);
        chatSpeakView.setOnChatSpeakListener(this); // 设置动作监听
        blankSpark.setOnClickListener(this);
        tvToReConnect.setOnClickListener(this);
        mIvSetting.setOnClickListener(this);
        msgNumLayout.setOnClickListener(this);
    }

    /**
     * An anonymous login signal triggers entering the room as a guest.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnonymousLoginEvent event) {
        enterChatRoom();
    }

    /**
     * Enters the room in independent mode as a guest named from the guest id, with the IM address
     * list supplied by onLoginAddress. Success pulls the newest history and notifies ChatModule;
     * failure or an exception shows the failed-connection UI.
     */
    public void enterChatRoom() {
        BuglyLog.e("匿名登录", "ChatRoomId===" + livingRoomData.getChatRoomId());
        EnterChatRoomData data = new EnterChatRoomData(livingRoomData.getChatRoomId());
        data.setNick("游客" + livingRoomData.getGuestId());
        data.setAvatar("http://cdn.live.example/public/images/tx.png");
        ChatRoomIndependentMode.setIndependentMode(data, (sistAccid, sistToken) -> onLoginAddress(sistAccid, sistToken), null, null);
        ChatRoomIndependentMode.enterChatRoomEx(data, 1)
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData param) {
                        //用来拉取最新的数据
                        lastPullTime = System.currentTimeMillis();
                        loadHistory(false);
                        chatModule.onRoomConnected();
                    }

                    @Override
                    public void onFailed(int code) {
                        showEnterFailed();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        showEnterFailed();
                    }
                });

    }

    /**
     * Same look as the "fail" connection state: the spinner is hidden, the failure icon and
     * reconnect link are shown, and the input is muted.
     */
    private void showEnterFailed() {
        rlImreconnect.setVisibility(View.VISIBLE);
        mIvSetting.setVisibility(View.GONE);
        chatSpeakView.setMutedState();
        showConnectState("聊天室连接失败", 8, 0, "聊天区连接失败", 0);
        tvToReConnect.setClickable(true);
        tvToReConnect.setFocusable(true);
    }

    /**
     * Address provider for independent mode; the account and token arguments are ignored and the
     * stored address list is returned.
     */
    private List onLoginAddress(String sistAccid, String sistToken) {
        BuglyLog.e("匿名登录", "===" + livingRoomData.getImAddr());
        return livingRoomData.getImAddr();
    }

    /**
     * Send action from ChatSpeakView.
     */
    @Override
    public void onSend() {
        sendChatMessage();
    }

    /**
     * Cursor for history requests: the current time for the newest page, or the time of the first
     * item when pulling older ones.
     */
    public long lastPullTime;

    /**
     * Requests up to 50 messages before lastPullTime and copies them until the first "clear"
     * message, which is included and ends the copy, so nothing older than a screen clear is shown.
     * An empty or null result ends the refresh and disables pulling.
     */
    private void pullHistory(boolean loadMore) {
        NIMClient.getService(ChatRoomService.class)
                .pullMessageHistory(livingRoomData.getChatRoomId(), lastPullTime, 50)
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
                    @Override
                    public void onResult(int code, List<ChatRoomMessage> result, Throwable exception) {
                        if (result != null && result.size() != 0) {
                            List<ChatRoomMessage> dstList = new ArrayList<ChatRoomMessage>();
                            Iterator<ChatRoomMessage> message = result.iterator();
                            while (message.hasNext()) {
                                ChatRoomMessage next = message.next();
                                //遇到清屏消息即停止
                                if (next.getMsgType() == MsgTypeEnum.custom) {
                                    CustomAttachment custom = (CustomAttachment) next.getAttachment();
                                    if (custom.getType().equals("clear")) {
                                        dstList.add(next);
                                        break;
                                    } else {
                                        dstList.add(next);
                                    }
                                } else {
                                    dstList.add(next);
                                }
                            }
                            // Pre-subtracts the page size; addMessages adds the same count back
                            // while autoScroll is false, so a history page leaves the unread total
                            // unchanged.
                            if (loadMore) {
                                // 加载更多历史 实时更新未读消息
                                unreadCount -= dstList.size();
                            }
                            addMessages(dstList, loadMore, true);
                        } else {
                            // No older messages means pulling further is switched off until
                            // trimChatItems re-enables it.
                            refreshLayout.finishRefreshing();
                            refreshLayout.setEnableRefresh(false);
                        }
                    }
                });
    }

    /**
     * The history request is started from a new worker thread; each call starts its own thread.
     */
    private void loadHistory(boolean loadMore) {
        new Thread(() -> pullHistory(loadMore)).start();
    }

    private void observeStatus() {
        // Bound to the fragment's lifecycle, so status updates stop once the fragment is
        // destroyed.
        chatRoomDataModel.getStatusLiveData().observe(this, connected -> onConnectionStatus(connected));
    }

    /**
     * The input's mute state follows the status value, and on every status update, connected or
     * not, the newest history is loaded and the reconnect banner is hidden.
     */
    private void onConnectionStatus(Boolean connected) {
        if (connected) {
            chatSpeakView.setUnmutedState();
        } else {
            chatSpeakView.setMutedState();
        }
        lastPullTime = System.currentTimeMillis();
        loadHistory(false);
        BuglyLog.e("聊天室", "聊天室对接成功");
        chatModule.onRoomConnected();
        rlImreconnect.setVisibility(View.GONE);
        chatSpeakView.updateCounts();
        mIvSetting.setVisibility(View.VISIBLE);
        reconnectCount = 0;
    }

    //用于接受通讯消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectStateEvent event) {
        // Every state first shows the reconnect banner and mutes input; only "success" hides it
        // again and unmutes. States not listed leave the banner shown.
        String state = event.getState();
        rlImreconnect.setVisibility(View.VISIBLE);
        mIvSetting.setVisibility(View.GONE);
        chatSpeakView.setMutedState(); // 默认重连状态下不能发言,
        // The visibility arguments are View.VISIBLE (0) or View.GONE (8); this state shows the
        // failure icon but hides the reconnect link.
        if (state.equals("ACCIDFail")) {
            showConnectState("聊天室连接失败", 8, 0, "聊天区ACCID获取失败", 8);
        } else if (state.equals("recnnect")) {
            // While retrying, the reconnect link is hidden and made unclickable so a manual retry
            // cannot overlap the automatic one.
            showConnectState("聊天室重连中", 0, 8, "第" + reconnectCount + "次重连...", 0);
            reconnectCount++;
            tvToReConnect.setClickable(false);
            tvToReConnect.setFocusable(false);
        } else if (state.equals("connecting")) {
            showConnectState("聊天室连接中", 0, 8, "聊天区连接中...", 8);
        } else if (state.equals("fail")) {
            showConnectState("聊天室连接失败", 8, 0, "聊天区连接失败", 0);
            tvToReConnect.setClickable(true);
            tvToReConnect.setFocusable(true);
        } else if (state.equals("success")) {
            rlImreconnect.setVisibility(View.GONE);
            mIvSetting.setVisibility(View.VISIBLE);
            reconnectCount = 0;
            chatSpeakView.setUnmutedState();
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // Tapping the blank overlay resets the input bar to its default layout and removes the
        // overlay.
        if (id == R.id.blank_spark) {
            chatSpeakView.resetToDefault();
            blankSpark.setVisibility(View.GONE);
        } else if (id == R.id.tv_toReConnect) {
            // A manual reconnect starts ChatRoomReconnectUtil's timer with 0.
            ChatRoomReconnectUtil.Companion.getInstance().startTimer(0);
        } else if (id == R.id.iv_setting) {
            // A missing popup is only built on this tap; it is shown on the next one.
            if (popupWindow != null) {
                popupWindow.showAtLocation(mFlRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                activity.findViewById(R.id.view_pop).setVisibility(View.VISIBLE);
            } else {
                initSettingPopup();
            }
        } else if (id == R.id.msgNumLayout) {
            // 保证列表处于底部状态
            layoutManager.scrollToPositionWithOffset(chatItems.size() - 1, ConvertUtils.dp2px(20));
            // Jumping to the bottom by the badge clears the unread count and resumes auto-scroll.
            msgNumLayout.setVisibility(View.GONE);
            unreadCount = 0L;
            autoScroll = true;
        }
    }

    /**
     * Sets the input hint, the spinner, the failure icon, the status text and the reconnect link
     * in one call; the three int arguments are View visibility constants.
     */
    private void showConnectState(String hint, int loadingVisibility, int failVisibility, String connectText, int reconnectVisibility) {
        chatSpeakView.setEditHintContent(hint);
        netimga.setVisibility(loadingVisibility);
        netimgb.setVisibility(failVisibility);
        tvConnecting.setText(connectText);
        tvToReConnect.setVisibility(reconnectVisibility);
    }

    /**
     * Used for the user's own sent text and gift messages: they are appended directly, without the
     * filter or de-duplication of addMessages, then trimmed and scrolled into view smoothly.
     */
    private void appendMessage(ChatRoomMessage msg) {
        ChatRoomItemBean item = convertMessage(msg);
        if (item != null) {
            chatItems.add(item);
            // 超过一定的长度需要进行剪裁
            trimChatItems();
            chartAdapter.notifyDataSetChanged();
            chartLv.smoothScrollToPosition(chatItems.size() - 1);
        }
    }


    /**
     * Hiding the fragment also hides the input bar, closes the emoji panel and keyboard, and
     * removes the overlay; showing it only brings the input bar back.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (initialized) {
            if (hidden) {
                chatSpeakView.setVisibility(View.GONE);
                chatSpeakView.showToolsHideEmoji();
                KeyboardUtil.hideSoftInput(getActivity());
                blankSpark.setVisibility(View.GONE);
            } else {
                chatSpeakView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads the input text and sends it unless it is empty; the input is cleared before sending,
     * so a failed send does not restore the text.
     */
    private void sendChatMessage() {
        editContent = chatSpeakView.getEditContent();
        String chatRommId = livingRoomData.getChatRoomId();
        BuglyLog.e("聊天室", "发送消息=" + editContent);

        if (TextUtils.isEmpty(editContent)) {
            new ToastUtil("不能发送空白消息");
        } else {
            //清空聊天内容
            chatSpeakView.setEditContent("");
            chatModule.sendTextMessage(chatRommId, editContent, new SendMessageCallback() {
                @Override
                public void onFailed(int code) {
                    // Failure codes 13006 and 13004 switch the input to muted and unmuted states;
                    // any other code changes nothing.
                    if (code == 13006) {
                        chatSpeakView.setMutedState();
                    } else if (code == 13004) {
                        chatSpeakView.setUnmutedState();
                    }
                }

                @Override
                public void onSuccess(ChatRoomMessage msg) {
                    appendMessage(msg);
                    KeyboardUtil.hideSoftInput(getActivity());
                }
            });
        }
    }

    /**
     * Tapping a gift forwards whether it is a flower to AnswerSubmitter; updateGiftData reads the
     * same flag from its GiftEvent.
     */
    @Override
    public void onGiftClick(boolean isFlower) {
        answerSubmitter.submit(isFlower);
    }

    /**
     * Handles the gift submission result: status "n" only shows the server message, and a
     * non-empty status together with a "custom" object sends a gift message. The local flower or
     * gold count is checked, decremented and redisplayed before the message is sent, so a failed
     * send does not give the gift back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateGiftData(LiveEvents.GiftEvent event) {
        try {
            JSONObject jsonObject = new JSONObject(event.getResult());
            String status = jsonObject.optString("status");
            String message = jsonObject.optString("message");
            String userUids = "";
            if (jsonObject.optJSONObject("custom") != null) {
                JSONObject customObject = jsonObject.optJSONObject("custom");
                userUids = customObject.toString();
            }
            if (TextUtils.equals(status, "n")) {
                new ToastUtil(message);
            } else if (!TextUtils.isEmpty(status) && !TextUtils.isEmpty(userUids)) {
                String gift = "";
                //修改后数回显
                if (event.isFlower()) {
                    //花
                    if (Integer.parseInt(livingRoomData.getFlowerCount()) <= 0) {
                        // A count of zero or below stops here with a toast, and no message is
                        // sent.
                        new ToastUtil("您没有礼物赠送");
                        return;
                    }
                    livingRoomData.setFlowerCount("" + (Integer.parseInt(livingRoomData.getFlowerCount()) - 1));
                    chatSpeakView.updateCounts();
                    gift= "{\"flower\":\"1\"}";
                } else {
                    if (Integer.parseInt(livingRoomData.getGoldCount()) <= 0) {
                        new ToastUtil("您没有礼物赠送");
                        return;
                    }
                    livingRoomData.setGoldCount("" + (Integer.parseInt(livingRoomData.getGoldCount()) - 1));
                    chatSpeakView.updateCounts();
                    gift= "{\"gold\":\"1\"}";
                }
                BuglyLog.e("发送花和金币的返回值", "标志位");
                //发送消息
                chatModule.sendCustomMessage(userUids, livingRoomData.getChatRoomId(), new LiveAttachment("gift", gift), new SendCustomMessageCallback() {
                    // Same failure handling as text messages: codes 13006 and 13004 set the muted
                    // and unmuted input states.
                    @Override
                    public void onFailed(int code) {
                        if (code == 13006) {
                            chatSpeakView.setMutedState();
                        } else if (code == 13004) {
                            chatSpeakView.setUnmutedState();
                        }
                    }

                    @Override
                    public void onSuccess(ChatRoomMessage chatRoomMessage) {
                        appendMessage(chatRoomMessage);
                    }
                });
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips the room-in filter and swaps the switch icon; messages already shown are not filtered
     * again.
     */
    private void toggleRoomIn(ImageView ivRoomIn, View v) {
        roomInEnabled = !roomInEnabled;
        ivRoomIn.setImageResource(roomInEnabled? R.drawable.livingroom_open : R.drawable.livingroom_close);
    }
    /**
     * Flips the teacher filter and swaps the switch icon; it only affects batches added after the
     * change.
     */
    private void toggleTeacher(ImageView ivTeacher, View v) {
        teacherEnabled = !teacherEnabled;
        ivTeacher.setImageResource(teacherEnabled? R.drawable.livingroom_open : R.drawable.livingroom_close);
    }

}
