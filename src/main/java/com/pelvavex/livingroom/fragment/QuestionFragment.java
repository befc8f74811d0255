package com.pelvavex.livingroom.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.live.bean.TeacherListBean;
import com.pelvavex.live.callback.EarlierMessagesCallback;
import com.pelvavex.live.callback.MessagesCallback;
import com.pelvavex.live.data.LivingRoomData;
import com.pelvavex.live.event.ConnectStateEvent;
import com.pelvavex.live.moduler.ChatModule;
import com.pelvavex.livingroom.LivingRoomImVideoActivity;
import com.pelvavex.livingroom.R;
import com.pelvavex.livingroom.R2;
import com.pelvavex.livingroom.adapter.TalkWithTeacherAdapter;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.pelvavex.livingroom.model.ChatRoomDataModel;
import com.pelvavex.livingroom.utils.ChatRoomReconnectUtil;
import com.pelvavex.livingroom.utils.WrapContentLinearLayoutManager;

import app.base.common.Events.LoginStateEvent;
import app.base.common.Events.TeacherListEvent;
import app.base.common.adapter.MessageAdapter;
import app.base.common.util.EmojiUtil;
import app.base.common.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

//问答tab
public class QuestionFragment extends Fragment implements View.OnClickListener, TextView.OnEditorActionListener {
    @BindView(R2.id.queshengye_weidenglu)
    RelativeLayout queshengye_weidenglu;
    @BindView(R2.id.click_to_login)
    TextView click_to_login;
    /**
     * An empty value means no private chat is open. Incoming messages are filtered against this
     * account.
     */
    private String chattingAccount = "";//当前私聊对象

    //消息列表
    @BindView(R2.id.listview)
    ListView listView;
    //缺省页
    @BindView(R2.id.queshengye)
    RelativeLayout queshengye;
    //断网
    @BindView(R2.id.rl_imreconnect)
    RelativeLayout rlImreconnect;
    @BindView(R2.id.netimgb)
    ImageView netimgb;
    @BindView(R2.id.tv_Connecting)
    TextView tvConnecting;
    @BindView(R2.id.tv_toReConnect)
    TextView tvToReConnect;
    @BindView(R2.id.netimga)
    GifImageView netimga;
    //直播间根Activity
    private LivingRoomImVideoActivity activity;
    //消息适配器
    MessageAdapter messageAdapter;
    //消息列表数据
    public static List<IMMessage> messages = new ArrayList<>();
    private LivingRoomData livingRoomData;
    //刷新控件
    @BindView(R2.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private Observer<List<RecentContact>> recentContactObserver;//最近联系人监听器
    private List<TeacherListBean> teachers = new ArrayList<>();//老师列表
    private int reconnectCount = 0;//重连次数
    //展开/收起视频
    @BindView(R2.id.pullTop)
    ImageView pullTop;
    //私聊的UI
    @BindView(R2.id.singleTalkUI)
    LinearLayout singleTalkUI;
    /**
     * Shown while the emoji panel or keyboard is up in private chat; tapping it closes both.
     */
    private View blankPrivateView;//私聊（文字和表情切换）的时候，点击外面的触摸提示图层
    //私聊内容
    private View privateChatView;
    //底部控制区域
    private FrameLayout bottomLayout;
    //表情按钮
    private ImageView emojiButton;
    //表情布局
    private LinearLayout emojiLayout;
    //表情列表
    private RecyclerView emojiView;
    //表情状态，0表示未显示，1表示显示
    private int emojiState = 0;
    //聊天状态
    private int talkState = -1;
    //发送按钮
    private ImageView fullScreenButton;
    //输入框
    private EditText inputText;
    private View blankSparkView;//全屏透明触摸图层
    @BindView(R2.id.teachers_recyclerview)
    RecyclerView teachers_recyclerview;//老师recyclerview
    TalkWithTeacherAdapter teacherAdapter;//老师适配器
    @BindView(R2.id.singleTalk_teachername)
    TextView singleTalk_teachername;//私聊时候点击进入的老师名字
    private PortraitRoomFragment portraitFragment;//竖屏的父Fragment

    private ChatRoomDataModel viewModel;
    private ChatModule chatModule;

    /**
     * These static helpers take the fragment explicitly, so callbacks and other classes can reach
     * its private state.
     */
    public static void triggerLoadEarlier(QuestionFragment questionFragment) {
        questionFragment.loadEarlierMessages();
    }

    public static String getChattingAccount(QuestionFragment questionFragment) {
        return questionFragment.chattingAccount;
    }

    public static MessageAdapter getMessageAdapter(QuestionFragment questionFragment) {
        return questionFragment.messageAdapter;
    }

    public static LinearLayout getEmojiLayout(QuestionFragment questionFragment) {
        return questionFragment.emojiLayout;
    }

    public static ImageView getEmojiButton(QuestionFragment questionFragment) {
        return questionFragment.emojiButton;
    }

    public static EditText getQuestionEdit(QuestionFragment questionFragment) {
        return questionFragment.inputText;
    }

    public static void refreshTeacherList(QuestionFragment questionFragment) {
        questionFragment.updateTeacherListVisibility();
    }

    public static List getMessages() {
        return messages;
    }

    public static void showSoftKeyboard(QuestionFragment questionFragment, EditText editText, Context context) {
        questionFragment.showKeyboard(editText, context);
    }

    /**
     * Replaces the shared list outright. Anything that kept the old reference still holds the old
     * list.
     */
    public static List setMessages(List list) {

        messages = list;

        return list;
    }

    public static String setChattingAccount2(QuestionFragment questionFragment, String str) {
        questionFragment.chattingAccount = str;
        return str;
    }

    public static ChatModule getChatModule(QuestionFragment questionFragment) {
        return questionFragment.chatModule;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.livingroom_fragment_question, null);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);//订阅事件，在onDestroy中取消订阅
        // The ViewModel is scoped to the activity, so this fragment shares connection status and
        // message LiveData with the activity's other users.
        viewModel = ViewModelProviders.of(getActivity()).get(ChatRoomDataModel.class);
        activity = (LivingRoomImVideoActivity) getActivity();
        //私聊模块
        chatModule = ChatModule.getInstance();
        livingRoomData = LivingRoomData.getInstance();
        LogUtils.d(livingRoomData.toString());

        ButterKnife.bind(this, view);
        // When not logged in, none of the chat views, adapters or observers are created.
        // messageAdapter, privateChatView, inputText and recentContactObserver stay null on this
        // path, and the EventBus registration happens either way.
        if (!AccountUtil.isLogin()) {
            teachers_recyclerview.setVisibility(View.INVISIBLE);
            queshengye_weidenglu.setVisibility(View.VISIBLE);
        } else {
            //初始化界面
            messageAdapter = new MessageAdapter(getActivity(), messages);
            listView.setAdapter(messageAdapter);
            //私聊view
            initPrivateChatView();
            //下拉刷新view
            initRefreshLayout();
            //表情view
            initEmojiView();
            //观察最近联系人变化
            observeRecentContacts();

            //老师列表
            initTeacherList();
            // ViewModel感知IM状态，消息变化
            observeData();
        }

        return view;
    }

    private void initPrivateChatView() {

        // These views come from the activity layout, not this fragment's. The private chat input
        // is injected into the activity's bottom bar and starts hidden.
        bottomLayout = activity.findViewById(R.id.livingBottom);
        blankPrivateView = activity.findViewById(R.id.blank_private);
        blankSparkView = activity.findViewById(R.id.blank_spark);
        //私聊内容
        privateChatView = View.inflate(activity, R.layout.livingroom_chat_private, null);
        privateChatView.setVisibility(View.GONE);
        //底部控制区域
        emojiButton = privateChatView.findViewById(R.id.liveTalkEmoji);
        inputText = privateChatView.findViewById(R.id.questionEt);
        emojiLayout = privateChatView.findViewById(R.id.emoji_layout);
        emojiView = privateChatView.findViewById(R.id.emoji_view);
        fullScreenButton = privateChatView.findViewById(R.id.liveTalkFs);
        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayout.addView(privateChatView);
        inputText.setOnEditorActionListener(this);//为inputText绑定键盘上按键事件,
        inputText.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        blankPrivateView.setOnClickListener(this);
        //EditText获得焦点时，如果表情框打开，则切换为输入框
        inputText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (emojiState == 1) {
                        emojiState = 0;
                        emojiLayout.setVisibility(View.GONE);
                        emojiButton.setImageResource(R.drawable.livingroom_alk_bq);
                        showKeyboard(inputText, getContext());
                    }
                }
            }
        });

    }

    private void initRefreshLayout() {

        refreshLayout.setHeaderView(new SinaRefreshView(activity));
        //禁用上拉加载更多
        refreshLayout.setEnableLoadmore(false);
        //关闭自动加载更多
        refreshLayout.setAutoLoadMore(false);

        //设置刷新头最大拉伸高度
        refreshLayout.setMaxHeadHeight(60);
        //设置刷新头高度
        refreshLayout.setHeaderHeight(40);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout layout) {
                super.onRefresh(layout);
                // NORMAL transcript mode keeps the list from jumping to the bottom while history
                // is prepended; the message observer switches back to ALWAYS_SCROLL when new
                // messages arrive.
                listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
                //触发加载历史消息
                if (getMessages().size() > 0) {
                    getChatModule(QuestionFragment.this).queryHistory(new MessagesCallback() {
                        @Override
                        public void onLoaded(List<IMMessage> list) {
                            if (list != null && list.size() >= 1) {
                                if (list != null && list.size() > 0) {
                                    // The new page goes in front, and selecting index list.size()
                                    // keeps the message that was on top in view; with 20 loaded
                                    // messages, index 20 is the old first message.
                                    getMessages().addAll(0, list);
                                    getMessageAdapter(QuestionFragment.this).notifyDataSetChanged();
                                    listView.setSelection(list.size());
                                }
                            }
                            layout.finishRefreshing();
                        }

                        @Override
                        public void onFailed() {
                            layout.finishRefreshing();
                            // On failure this falls back to loadEarlierMessages, which anchors on
                            // the oldest message or, with none, on the current time.
                            QuestionFragment.triggerLoadEarlier(QuestionFragment.this);
                        }
                    }, (IMMessage) getMessages().get(0));

                } else {
                    layout.finishRefreshing();
                }


            }
        });
    }

    private void observeData() {
        //观察聊天室状态
        viewModel.getStatusLiveData().observe(this, isOnline -> onImReconnected(isOnline));
        //观察消息变化
        viewModel.getMessagesLiveData().observe(this, new androidx.lifecycle.Observer<List<IMMessage>>() {

            @Override
            public void onChanged(@Nullable List<IMMessage> imMessages) {
                if (imMessages != null && imMessages.size() > 0) {
                    for (IMMessage msg : imMessages) {
                        // Only messages whose session matches the open private chat enter the
                        // shared list. Other messages are dropped here and show up only through
                        // the recent-contact unread counts.
                        if (msg.getSessionId().equals(getChattingAccount(QuestionFragment.this))) {//只保留当前私聊对象的消息
                            getMessages().add(msg);
                        }
                    }
                    listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                    if (refreshLayout != null)
                        refreshLayout.finishRefreshing();
                    // Only the last message of the batch is checked, so the image flag is set only
                    // when the batch ends with an image.
                    if (imMessages.get(imMessages.size() - 1).getMsgType().equals(MsgTypeEnum.image))
                    {
                        getMessageAdapter(QuestionFragment.this).hasNewImage = true;

                    }
                    getMessageAdapter(QuestionFragment.this).notifyDataSetChanged();
                }
            }
        });

    }

    private void observeRecentContacts() {
        recentContactObserver = list -> onRecentContactsChanged(list);
        // The same observer instance is unregistered with false in onDestroy; replacing it would
        // leave the first one registered.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
    }

///////////底部文字录入框///////////////////

    /**
     * 初始化底部，表情框
     */
    private void initEmojiView() {
        EmojiUtil.init(getActivity(), emojiView, inputText);
    }

    /**
     * 显示表情面板
     */
    private void showEmojiLayout() {
        emojiLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 发送文字消息
     */
    private void sendTextMessage() {

        // Empty input is refused here as well as in the send button handler, because the
        // keyboard's send action reaches this method directly.
        String content = inputText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            new ToastUtil("不能发送空白消息");
        } else {

            if (messages == null)
                messages = new ArrayList<>();
            // The message is added to the local list before sending, so it shows at once whatever
            // the send result.
            IMMessage msg = MessageBuilder.createTextMessage(chattingAccount, SessionTypeEnum.P2P, content);
            messages.add(msg);
            chatModule.sendMessage(msg);
            messageAdapter.notifyDataSetChanged();
            // Jumps to the message just added, which is the last one.
            listView.setSelection(messages.size() - 1);//跳到最后一条
            inputText.setText("");
        }
    }


    @OnClick({R2.id.queshengye_weidenglu, R2.id.singletalk_backimg, R2.id.pullTop, R2.id.tv_toReConnect})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.singletalk_backimg) {
            exitSingleTalk();
            // Leaving the chat clears the SDK's chatting account and the local one, so the next
            // teacher pick counts as a switch.
            NIMClient.getService(MsgService.class).setChattingAccount("", SessionTypeEnum.P2P);//清空当前聊天对象
            chattingAccount = "";
            if (portraitFragment != null)
                portraitFragment.showTabMenu();
        }

        //展开/收起视频
        else if (id == R.id.pullTop) {
            ViewGroup.LayoutParams videoParams = portraitFragment.fmVideo.getLayoutParams();
            // Width and height are reset to MATCH_PARENT and 0 on every toggle, whichever way it
            // goes; visibility alone carries the expanded state.
            videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoParams.height = 0;
            PortraitRoomFragment portraitRoomFragment = portraitFragment;
            // videoExpanded is a static flag on PortraitRoomFragment, toggled here with XOR.
            // Visibility and the arrow icon follow it.
            PortraitRoomFragment.videoExpanded ^= true;
            if (!PortraitRoomFragment.videoExpanded) portraitRoomFragment.fmVideo.setVisibility(View.GONE);
            else portraitRoomFragment.fmVideo.setVisibility(View.VISIBLE);

            pullTop.setImageResource(PortraitRoomFragment.videoExpanded ? R.drawable.livingroom_chat_up : R.drawable.livingroom_chat_down);
            portraitFragment.fmVideo.setLayoutParams(videoParams);
            // The activity is notified only when the video becomes expanded, not when it
            // collapses.
            if (PortraitRoomFragment.videoExpanded) {
                ((LivingRoomImVideoActivity) getActivity()).onVideoExpanded();
            }

        }
        //未登录缺省页，点击登录
        else if (id == R.id.queshengye_weidenglu) {//登录
            activity.toLogin("question_no_login", livingRoomData.getLivingRoomId());
        } else if (id == R.id.tv_toReConnect) {
            ChatRoomReconnectUtil.Companion companion = ChatRoomReconnectUtil.Companion;
            //重新连接
            companion.getInstance().startTimer(0L);
        }
    }

    ///////////////////////////////聊天室功能接口////////////////////////////////////////////////
    private void onImReconnected(Boolean isOnline) {
        rlImreconnect.setVisibility(View.GONE);
        reconnectCount = 0;
    }

    /**
     * 最近联系人改变
     *
     * @param list
     */
    private void onRecentContactsChanged(List list) {
        mergeRecentContacts(list, teachers);
    }

    /**
     * 讲list中数据，更新到老师列表中，刷新未读消息数量红色气泡，更新最新相聊的消息展示
     *
     * @param lists
     * @param teachersList
     */
    private void mergeRecentContacts(List<RecentContact> lists, List<TeacherListBean> teachersList) {
        // Teachers are matched by the contact's sender account, and the first match wins. Contacts
        // with no matching teacher are ignored. Teachers with no contact keep their previous
        // unread count, content and time.
        for (RecentContact recentContact : lists) {
            for (int i = 0; i < teachersList.size(); i++) {
                TeacherListBean checkTacher = teachersList.get(i);
                if (checkTacher.getAccount().equals(recentContact.getFromAccount())) {
                    checkTacher.setUnreadCount(recentContact.getUnreadCount());
                    checkTacher.setUnContent(recentContact.getContent());
                    checkTacher.setTime(recentContact.getTime());
                    break;
                }

            }
        }
        // The recent-contact observer may call in off the UI thread, so view work is posted. When
        // already on the UI thread, as from the TeacherListEvent handler, runOnUiThread runs it at
        // once.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshTeacherList(QuestionFragment.this);
                // The badge shows whenever the summed unread count is positive; for example,
                // teachers with 2 and 0 unread give 2, so it is shown.
                int count = 0;
                for (TeacherListBean checkTacher : teachersList) {
                    if (checkTacher.getUnreadCount() > 0) {
                        count += checkTacher.getUnreadCount();
                    }
                }
                if (portraitFragment != null) {
                    if (count > 0) {
                        portraitFragment.showUnreadBadge();
                    } else {
                        portraitFragment.hideUnreadBadge();
                    }
                }
            }
        });
    }

    /**
     * Unlike hideSingleTalkView, this also restores the teacher list or the empty page.
     */
    public void exitSingleTalk() {
        hideKeyboard(inputText, getContext());
        privateChatView.setVisibility(View.GONE);
        singleTalkUI.setVisibility(View.GONE);
        updateTeacherListVisibility();
    }

    /**
     * Closes the chat without touching the teacher list's visibility.
     */
    public void hideSingleTalkView() {
        hideKeyboard(inputText, getContext());
        privateChatView.setVisibility(View.GONE);
        singleTalkUI.setVisibility(View.GONE);
    }

    /**
     * 初始化老师列表
     */
    private void initTeacherList() {
        LogUtils.d("加入私聊列表：" + livingRoomData.toString());
        //从直播间数据获取老师列表
        teachers.addAll(livingRoomData.getTeacherListBeans());
        updateTeacherListVisibility();
    }

    private void updateTeacherListVisibility() {
        if (teachers.size() > 0) {
            queshengye.setVisibility(View.GONE);
            teachers_recyclerview.setVisibility(View.VISIBLE);
            setupTeacherAdapter();
        } else {
            queshengye.setVisibility(View.VISIBLE);
            teachers_recyclerview.setVisibility(View.GONE);
        }
    }

    private void setupTeacherAdapter() {
        //首次创建适配器，之后只更新数据
        if (null == teacherAdapter) {
            teachers_recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
            teacherAdapter = new TalkWithTeacherAdapter(Utils.getApp(), teachers);
            teachers_recyclerview.setAdapter(teacherAdapter);
        } else {
            teacherAdapter.setTeacherList(teachers);
            teacherAdapter.notifyDataSetChanged();
        }
        teacherAdapter.setOnItemClickListener(new TalkWithTeacherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                TeacherListBean teacher = teachers.get(position);
                // Picking one's own account is refused before any chat state changes.
                if (teacher.getAccount().equals(ChatModule.getMyAccount())) {
                    new ToastUtil("不能和自己聊天");
                    return;
                } else if (!getChattingAccount(QuestionFragment.this).equals(teacher.getAccount())) {
                    //发生切换聊天人
                    setChattingAccount2(QuestionFragment.this, teacher.getAccount());
                    if (getMessages() == null) {
                        setMessages(new ArrayList());
                    }
                    getMessages().clear();
                    singleTalk_teachername.setText(teacher.getNickname());
                }
                //设置当前聊天对象
                NIMClient.getService(MsgService.class).setChattingAccount(QuestionFragment.getChattingAccount(QuestionFragment.this), SessionTypeEnum.P2P);
                startSingleTalk(QuestionFragment.getChattingAccount(QuestionFragment.this), teacher.getNickname(), teacher.getAvatar());
            }
        });
    }

    public void setPortraitFragment(PortraitRoomFragment portraitFragment) {
        this.portraitFragment = portraitFragment;
    }

    /**
     * Needs the logged-in setup, because it uses messageAdapter and privateChatView directly.
     */
    public void startSingleTalk(final String account, String name, String avatar) {
        chattingAccount = account;
        singleTalkUI.setVisibility(View.VISIBLE);
        privateChatView.setVisibility(View.VISIBLE);
        teachers_recyclerview.setVisibility(View.GONE);
        messageAdapter.setAvatar(avatar);
        messageAdapter.notifyDataSetChanged();
        loadLatestMessages(account);
        singleTalk_teachername.setText(name);
        if (portraitFragment != null)
            portraitFragment.hideTabMenu();
        queshengye.setVisibility(View.GONE);
        pullTop.setImageResource(PortraitRoomFragment.videoExpanded ? R.drawable.livingroom_chat_up : R.drawable.livingroom_chat_down);
    }

    /*加载最新消息，切换时候触发，拉取一次后转入list中*/
    private void loadLatestMessages(String sessionId) {
        // An empty message stamped with the current time anchors the query, so it returns the
        // newest messages of that session.
        final IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, System.currentTimeMillis());
        //拉取历史消息
        chatModule.queryHistory(new MessagesCallback() {
            @Override
            public void onLoaded(List<IMMessage> list) {
                // A null result leaves the current messages as they are. Otherwise the list is
                // fully replaced by this session's history. Failure is ignored.
                if (list != null) {
                    if (QuestionFragment.getMessages() == null)
                        QuestionFragment.setMessages(new ArrayList());
                    QuestionFragment.getMessages().clear();
                    QuestionFragment.getMessages().addAll(0, list);
                    getMessageAdapter(QuestionFragment.this).notifyDataSetChanged();
                    if (QuestionFragment.getMessages().size() > 0)
                        listView.setSelection(QuestionFragment.getMessages().size() - 1);//跳到最后一条

                }
            }

            @Override
            public void onFailed() {

            }
        }, anchor);

    }


    /*加载更早的历史消息*/
    private void loadEarlierMessages() {
        long now = System.currentTimeMillis();
        // This anchor is used only when no message is held; otherwise the oldest held message is
        // the anchor.
        IMMessage message = MessageBuilder.createEmptyMessage(chattingAccount, SessionTypeEnum.P2P, now);
        chatModule.queryEarlierHistory(new EarlierMessagesCallback() {
            @Override
            public void onLoaded(List<IMMessage> list) {
                refreshLayout.finishRefreshing();
                if (list != null && list.size() >= 1) {
                    getMessages().addAll(0, list);
                    getMessageAdapter(QuestionFragment.this).notifyDataSetChanged();
                    listView.setSelection(list.size());
                }
            }

            @Override
            public void onFailed() {
                refreshLayout.finishRefreshing();
                // After one failed earlier-history query, pull-to-refresh stays off; nothing in
                // this class turns it back on.
                refreshLayout.setEnableRefresh(false);
            }
        }, messages.size() > 0 ? messages.get(0) : message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //私聊view挂在Activity的底部区域上，随Fragment的view一起移除
        if (bottomLayout != null && privateChatView != null) {
            bottomLayout.removeView(privateChatView);
        }
    }

    @Override
    public void onDestroy() {
        // The shared message list, EventBus registration, SDK chatting account and recent-contact
        // observer all outlive the view, so each is reset or released here.
        super.onDestroy();
        //内存回收
        messages.clear();
        //断网重连次数重制
        reconnectCount = 0;
        //取消事件订阅
        EventBus.getDefault().unregister(this);
        //取消设置当前正在聊天老师的accid
        NIMClient.getService(MsgService.class).setChattingAccount("", SessionTypeEnum.P2P);
        //取消收到未读老师IM消息观察
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);

    }

    /**
     * 弹软件盘
     *
     * @param editText
     * @param mContext
     */
    private void showKeyboard(EditText editText, Context mContext) {

        if (editText != null && mContext != null) {
            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
        }

    }

    /**
     * 收起软件盘
     *
     * @param editText
     * @param mContext
     */
    private void hideKeyboard(EditText editText, Context mContext) {
        if (editText != null && mContext != null) {
            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.liveTalkEmoji) {//打开表情框，收起软键盘
            if (emojiState == 0) {
                emojiState = 1;
                hideKeyboard(inputText, getContext());
                //延迟200ms显示表情框
                new Handler().postDelayed(this::showEmojiLayout, 200);
                emojiButton.setImageResource(R.drawable.livingroom_talk_keyboard);
                // In both states blankPrivateView is shown as a tap catcher. Tapping it closes
                // both the panel and the keyboard and then hides it again.
                blankPrivateView.setVisibility(View.VISIBLE);
                blankSparkView.setVisibility(View.GONE);
            } else {
                emojiState = 0;
                emojiLayout.setVisibility(View.GONE);
                emojiButton.setImageResource(R.drawable.livingroom_alk_bq);
                //弹出键盘
                showKeyboard(inputText, getContext());
                blankPrivateView.setVisibility(View.VISIBLE);
                blankSparkView.setVisibility(View.GONE);
            }


        } else if (i == R.id.liveTalkFs) {//发送消息，将EditText中的通过监听发送
            if (TextUtils.isEmpty(inputText.getText().toString())) {
                new ToastUtil("不能发送空白消息！");
            } else {
                sendTextMessage();
                emojiLayout.setVisibility(View.GONE);
                emojiButton.setImageResource(R.drawable.livingroom_alk_bq);
            }

        } else if (i == R.id.questionEt) {//点击编辑框，如果emoji开着，就关闭emoji
            if (emojiState == 1) {
                emojiState = 0;
                emojiLayout.setVisibility(View.GONE);
                emojiButton.setImageResource(R.drawable.livingroom_alk_bq);
                showKeyboard(inputText, getContext());
            }

        } else if (i == R.id.blank_private) {
            emojiState = 0;
            emojiButton.setImageResource(R.drawable.livingroom_alk_bq);
            emojiLayout.setVisibility(View.GONE);
            hideKeyboard(inputText, getContext());
            blankPrivateView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (talkState == 0) {
            if (singleTalkUI.getVisibility() == View.VISIBLE) {
                queshengye.setVisibility(View.GONE);
            } else {
                queshengye.setVisibility(View.VISIBLE);
            }
            teachers_recyclerview.setVisibility(View.GONE);
            LogUtils.e("teachers_recyclerview.setVisibility(View.GONE); TalkingWithID");
        }

        // A LoginStateEvent with state 0 is posted on every resume.
        LoginStateEvent loginStateEvent = new LoginStateEvent();
        loginStateEvent.setState(0);
        EventBus.getDefault().post(loginStateEvent);
    }

    /**
     * @param view
     * @param actionId   表明焦点所在的view按下了哪个键盘哪个键
     * @param event
     * @return
     */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        //如果是选择发送
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendTextMessage();
        }
        // Returning true consumes every editor action, not only SEND.
        return true;
    }

    ///////////////////////////////聊天室网络状态分析////////////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectStateEvent event) {
        String connectState = event.getState();
        rlImreconnect.setVisibility(View.VISIBLE);
        // States are matched as exact strings, so they must equal the values the sender posts,
        // spelling included.
        if (connectState.equals("ACCIDFail")) {
            netimga.setVisibility(View.GONE);
            netimgb.setVisibility(View.VISIBLE);
            tvConnecting.setText("聊天区ACCID获取失败");
            tvToReConnect.setVisibility(View.GONE);

        } else if (connectState.equals("connecting")) {
            netimga.setVisibility(View.VISIBLE);
            netimgb.setVisibility(View.GONE);
            tvConnecting.setText("聊天区连接中...");
            tvToReConnect.setVisibility(View.GONE);
        } else if (connectState.equals("success")) {
            rlImreconnect.setVisibility(View.GONE);
            reconnectCount = 0;
        } else if (connectState.equals("recnnect")) {
            //重连次数加1
            reconnectCount++;
            netimga.setVisibility(View.VISIBLE);
            netimgb.setVisibility(View.GONE);
            tvConnecting.setText("第" + reconnectCount + "次重连...");
            tvToReConnect.setVisibility(View.VISIBLE);
            tvToReConnect.setClickable(false);
            tvToReConnect.setFocusable(false);
        } else if (connectState.equals("fail")) {
            netimga.setVisibility(View.GONE);
            netimgb.setVisibility(View.VISIBLE);
            tvConnecting.setText("聊天区连接失败");
            tvToReConnect.setVisibility(View.VISIBLE);
            tvToReConnect.setClickable(true);
            tvToReConnect.setFocusable(true);
        }
    }

    //老师列表更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TeacherListEvent teacherListEvent) {
        //未登录时私聊界面未初始化，不展示老师列表
        if (messageAdapter == null) {
            return;
        }
        teachers.clear();
        teachers.addAll(teacherListEvent.getTeachers());
        //合并最近联系人的未读信息
        mergeRecentContacts(NIMClient.getService(MsgService.class).queryRecentContactsBlock(), teachers);
    }

}
