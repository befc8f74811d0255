package com.pelvavex.module_playback.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.pelvavex.module_playback.R;
import com.pelvavex.module_playback.adapter.VideoSwtichLineAdapter;
import com.pelvavex.module_playback.bean.IMDataBean;
import com.pelvavex.module_playback.bean.PlayLineUtils;
import com.pelvavex.module_playback.view.MarqueeTextView;
import com.pelvavex.module_playback.view.SpacesItemDecoration;
import com.pelvavex.module_playback.view.WrapContentLinearLayoutManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.bugly.crashreport.BuglyLog;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.MultiItemCommonAdapter;
import com.zhy.base.adapter.recyclerview.MultiItemTypeSupport;

import app.common.playback.event.ImCmdsEvent;
import app.common.playback.event.PlaybackStateEvent;
import app.common.playback.event.VideoLoadEvent;
import app.common.playback.util.MessageFormatter;
import app.common.playback.util.PlayerControlManager;
import app.common.playback.util.ThemeConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Playback player with a chat replay list, a barrage toggle, a video show/hide toggle and speed
 * and route dialogs. Toggle state is mirrored in PlayerControlManager and synced back through
 * PlaybackStateEvent.
 */
public class LiveBackVideo extends StandardGSYVideoPlayer {
    public FrameLayout videoContainer;
    public RelativeLayout hasVideoLayout, barrageLayout, marqueeLayout, containerLayout;//视频区域、弹幕区域、跑马灯区域及外层容器
    public TextView scrollText;//跑马灯
    public MarqueeTextView marqueeText; // 新的跑马灯控件
    public ImageView replayButton, barrageButton, messageCloseButton;//重播按钮、弹幕按钮和消息关闭按钮
    public RecyclerView recyclerView;
    public TextView unreadMessageText;
    public WrapContentLinearLayoutManager layoutManager;
    public Context context;
    public MultiItemCommonAdapter<IMDataBean.CmdBean> adapter;//多类型适配器
    public float playSpeed = 1;//存储点击播放速度调节
    public boolean autoScroll = true;//是否自动滚动
    public int lastReadCount = 0;//为判断是否展示未读消息
    public List<IMDataBean.CmdBean> messages = new ArrayList<>();
    public boolean replayPaused = false;//视频是否已隐藏
    public boolean barrageHidden = false;//弹幕是否隐藏
    public String logTag = "LiveBackVideo";
    /**
     * Starts at -1 so the first refresh always takes the list's current child count. After that it
     * only grows.
     */
    public int visibleCount = -1;
    /**
     * Static, so every instance reads whatever value was set last, on any instance.
     */
    public static boolean isOnline;

    public void setOnlineStatu(boolean online) {
        LiveBackVideo.isOnline = online;
    }

    @Override
    public int getLayoutId() {
        int id;
        // Fullscreen and normal modes inflate different layouts, so views looked up later may be
        // missing in one of them.
        if (mIfCurrentIsFullscreen) {
            id = R.layout.playback_video_land_blue;
        } else {
            id = R.layout.playback_video_normal_blue;
        }
        return id;
    }


    @Override
    public void init(Context context) {
        super.init(context);

        // The route label shows only in fullscreen, and only when online. Outside fullscreen it
        // keeps its layout visibility.
        if (isIfCurrentIsFullscreen()) {
            if (isOnline) {
                mPlayRoute.setVisibility(VISIBLE);
                mPlayRoute.setText(PlayLineUtils.getPlayRouteName());
            } else {
                mPlayRoute.setVisibility(GONE);
            }

        }
        // The cast requires the manager's player to be an IjkMediaPlayer. If no speed is set, 1f
        // is returned.
        playSpeed = ((IjkMediaPlayer) GSYVideoManager.instance().getMediaPlayer()).getSpeed(1f);
        mPlaySpeed.setText(GSYVideoManager.instance().getSpeedStr());
        mPlaySpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showSpeedDialog(arg0);
                changeUiToPlayingClear();
            }
        });
        // Local playback clears the route label and gets no route listener, so it cannot open the
        // route dialog.
        if (GSYVideoManager.instance().isPlayLocal()) {
            mPlayRoute.setText("");
        } else {
            mPlayRoute.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    showRouteDialog(arg0);
                    mPlayRoute.setText(PlayLineUtils.getPlayRouteName());
                }
            });
        }
    }

    @Override
    public void initTextTureViewContainer() {
        mTextureViewContainer = (ViewGroup) findViewById(R.id.surface_container);
    }

    //移除弹窗
    private void scheduleDismiss(final Dialog speed, long delay) {
        // A new Handler binds to the calling thread's looper, so callers must be on a looper
        // thread. The click handlers here run on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                speed.dismiss();
            }
        }, delay);
    }


    //路线列表
    private void showRouteDialog(View view) {
        // Uses the context field set in initChildLayout, so that method must run before any dialog
        // opens.
        final Dialog routeDialog = new Dialog(context, R.style.playback_switch_dialog);
        View inflate = routeDialog.getWindow().getLayoutInflater().inflate(R.layout.playback_video_switch_line, null);
        routeDialog.setContentView(inflate);
        Window dialogWindow = routeDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        routeDialog.setCanceledOnTouchOutside(true);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpacesItemDecoration("V", SizeUtils.dp2px(30)));
        List<String> playLineNames = new ArrayList<>();
        // List order follows the map's keySet iteration order. A row's position is the only link
        // between the name shown and the route index stored in switchRoute.
        for (String key : PlayLineUtils.getPlayLineMaps().keySet()) {
            playLineNames.add(key);
        }
        VideoSwtichLineAdapter adapter = new VideoSwtichLineAdapter(context, playLineNames);
        recyclerView.setAdapter(adapter);
        routeDialog.show();
        // The inflated root fills the dialog, so a tap anywhere off a row closes it.
        inflate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                routeDialog.dismiss();
            }
        });
        adapter.setListener(pos -> {
            switchRoute(playLineNames, routeDialog, pos);
        });
    }

    private void switchRoute(List<String> playLineNames, Dialog routeDialog, int pos) {
        // The current name must be saved before it is overwritten two lines below.
        PlayLineUtils.setBeforeChangeRouteName(PlayLineUtils.getPlayRouteName());
        // The route is stored as the decimal string of the list position, e.g. position 2 becomes
        // "2".
        PlayLineUtils.setPlayRoute(pos + "");
        PlayLineUtils.setPlayRouteName(playLineNames.get(pos));
        mPlayRoute.setText(PlayLineUtils.getPlayRouteName());
        // The switch callback runs only after the new route and name are stored, so it sees the
        // new values.
        GSYVideoManager.instance().getOnSwitchRoute().onSwitchRoute();
        scheduleDismiss(routeDialog, 20);
    }

    private void showToast(String color, String content) {
        Toast toast = new Toast(Utils.getApp().getApplicationContext());
        View toastView = View.inflate(Utils.getApp().getApplicationContext(), R.layout.playback_video_toast, null);
        TextView tv = (TextView) toastView.findViewById(R.id.messageTv);
        tv.setTextColor(Color.parseColor(color));
        tv.setText(content);
        //显示吐司的位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        //给吐司设置一个显示的样式
        toast.setView(toastView);
        toast.show();
    }

    /**
     * 弹出速度dialog
     */
    private void showSpeedDialog(View view) {
        // Re-read on each open so the highlight matches the player's actual speed, not the last
        // button pressed.
        playSpeed = ((IjkMediaPlayer) GSYVideoManager.instance().getMediaPlayer()).getSpeed(1f);
        final String colorStr;
        int layoutId;
        final Dialog speed = new Dialog(context, R.style.playback_switch_dialog);
        int colorCode = ThemeConfig.themeType;
        // Each theme code picks a layout and a highlight colour. Any code not listed falls back to
        // the blue layout and colour.
        switch (colorCode) {
            case -18645615:
                layoutId = R.layout.playback_video_speed_green;
                colorStr = "#1fb698";
                break;
            case -55166116:
                layoutId = R.layout.playback_video_speed_blue;
                colorStr = "#1c97ff";
                break;
            case -94461615:
                layoutId = R.layout.playback_video_speed_red;
                colorStr = "#ff4a00";
                break;
            default:
                layoutId = R.layout.playback_video_speed_blue;
                colorStr = "#1c97ff";
                break;
        }
        View inflate = speed.getWindow().getLayoutInflater().inflate(layoutId, null);
        speed.setContentView(inflate);
        Window dialogWindow = speed.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        speed.setCanceledOnTouchOutside(true);
        final TextView speedOne = (TextView) inflate.findViewById(R.id.speedOne);
        TextView speedOneFive = (TextView) inflate.findViewById(R.id.speedOneFive);
        TextView speedOneTwoFive = (TextView) inflate.findViewById(R.id.speedOneTwoFive);
        TextView speedTwo = (TextView) inflate.findViewById(R.id.speedTwo);
        TextView speedZeroEight = (TextView) inflate.findViewById(R.id.speedZeroEight);

        TextView checkTextView;
        TextView txtView3 = speedOne;
        TextView txtView1 = speedZeroEight;
        TextView txtView2 = speedOneFive;
        TextView txtView4 = speedOneTwoFive;
        TextView txtView5 = speedTwo;
        // Exact float comparison works only for the literal values set in the click handlers
        // below. Any other speed, including one set elsewhere, lands in the else branch and
        // highlights 2X.
        if (playSpeed == 0.8f) {
            txtView3 = speedZeroEight;
            txtView1 = speedOne;
            txtView2 = speedOneFive;
            txtView4 = speedOneTwoFive;
            txtView5 = speedTwo;
        } else if (playSpeed == 1f) {
            txtView3 = speedOne;
            txtView1 = speedZeroEight;
            txtView2 = speedOneFive;
            txtView4 = speedOneTwoFive;
            txtView5 = speedTwo;
        } else if (playSpeed == 1.25f) {
            txtView3 = speedOneTwoFive;
            txtView1 = speedZeroEight;
            txtView2 = speedOneFive;
            txtView4 = speedOne;
            txtView5 = speedTwo;
        } else if (playSpeed == 1.5f) {
            txtView3 = speedOneFive;
            txtView1 = speedZeroEight;
            txtView2 = speedOne;
            txtView4 = speedOneTwoFive;
            txtView5 = speedTwo;
        } else {
            txtView3 = speedTwo;
            txtView1 = speedZeroEight;
            txtView2 = speedOneFive;
            txtView4 = speedOneTwoFive;
            txtView5 = speedOne;
        }
        // txtView3 is always the selected option. The other four only get reset.
        checkTextView = txtView3;
        highlightSpeedOption(checkTextView, txtView1, txtView2, txtView4, txtView5, colorStr);
        speed.show();
        speedOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                highlightSpeedOption(speedOne, speedZeroEight, speedOneFive, speedOneTwoFive, speedTwo, colorStr);
                playSpeed = 1f;
                // Float concatenation gives labels like "1.0X", "1.25X", "0.8X" and "2.0X".
                GSYVideoManager.instance().setSpeedStr(playSpeed + "X");
                mPlaySpeed.setText(GSYVideoManager.instance().getSpeedStr());
                setSpeedPlaying(playSpeed, true);
                scheduleDismiss(speed, 20);
            }
        });
        speedOneTwoFive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                highlightSpeedOption(speedOneTwoFive, speedZeroEight, speedOneFive, speedOne, speedTwo, colorStr);
                playSpeed = 1.25f;
                GSYVideoManager.instance().setSpeedStr(playSpeed + "X");
                mPlaySpeed.setText(GSYVideoManager.instance().getSpeedStr());
                setSpeedPlaying(playSpeed, true);
                scheduleDismiss(speed, 20);
            }
        });
        speedOneFive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                highlightSpeedOption(speedOneFive, speedZeroEight, speedOne, speedOneTwoFive, speedTwo, colorStr);
                playSpeed = 1.5f;
                GSYVideoManager.instance().setSpeedStr(playSpeed + "X");
                mPlaySpeed.setText(GSYVideoManager.instance().getSpeedStr());
                setSpeedPlaying(playSpeed, true);
                scheduleDismiss(speed, 20);
            }
        });
        speedTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                highlightSpeedOption(speedTwo, speedZeroEight, speedOneFive, speedOneTwoFive, speedOne, colorStr);
                playSpeed = 2f;
                GSYVideoManager.instance().setSpeedStr(playSpeed + "X");
                mPlaySpeed.setText(GSYVideoManager.instance().getSpeedStr());
                setSpeedPlaying(playSpeed, true);
                scheduleDismiss(speed, 20);
            }
        });
        speedZeroEight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                highlightSpeedOption(speedZeroEight, speedOne, speedOneFive, speedOneTwoFive, speedTwo, colorStr);
                playSpeed = 0.8f;
                GSYVideoManager.instance().setSpeedStr(playSpeed + "X");
                mPlaySpeed.setText(GSYVideoManager.instance().getSpeedStr());
                setSpeedPlaying(playSpeed, true);
                scheduleDismiss(speed, 20);
            }
        });
        inflate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                speed.dismiss();
            }
        });
    }

    /**
     * The first view is highlighted and the four others get white text and no background.
     */
    private void highlightSpeedOption(TextView checkTextView, TextView txtView1, TextView txtView2, TextView txtView4, TextView txtView5, String colorStr) {
        //选中项高亮显示，其余项恢复默认颜色和背景
        checkTextView.setTextColor(Color.parseColor(colorStr));
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.playback_shape_line_checked);
        checkTextView.setBackground(drawable);
        // The cast requires playback_shape_line_checked to be a shape drawable, or a
        // ClassCastException follows.
        GradientDrawable myGrad = (GradientDrawable) checkTextView.getBackground();
        // getDimension returns pixels, so the stroke is 1dp converted for the current screen
        // density.
        int w = (int) getResources().getDimension(R.dimen.s_1dp);
        myGrad.setStroke(w, Color.parseColor(colorStr));
        txtView1.setTextColor(Color.parseColor("#FFFFFF"));
        txtView1.setBackground(null);
        txtView2.setTextColor(Color.parseColor("#FFFFFF"));
        txtView2.setBackground(null);
        txtView4.setTextColor(Color.parseColor("#FFFFFF"));
        txtView4.setBackground(null);
        txtView5.setTextColor(Color.parseColor("#FFFFFF"));
        txtView5.setBackground(null);
    }

    public boolean getIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    @Override
    public ViewGroup getTextureViewContainer() {
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.video_container);
        return viewGroup;
    }

    public LiveBackVideo(Context context) {
        super(context);
    }

    public LiveBackVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LiveBackVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initChildLayout(Context context) {
        // The context used later by the dialogs and the chat adapter is captured here.
        this.context = context;
        BuglyLog.e("屏幕初始化", "=========");
        //注册Bus
        EventBus.getDefault().register(this);
        // These views live in the current layout and may be absent in the non-fullscreen one. That
        // is why every listener below is null-checked.
        recyclerView = getCurrentLayout().findViewById(R.id.recycleView_land);
        unreadMessageText = getCurrentLayout().findViewById(R.id.tv_unread_message_num_land);
        barrageButton = getCurrentLayout().findViewById(R.id.iv_tanmu);
        replayButton = getCurrentLayout().findViewById(R.id.iv_replay_video);
        videoContainer = findViewById(R.id.video_container);
        barrageLayout = getCurrentLayout().findViewById(R.id.rl_tanmu);

        scrollText = findViewById(R.id.scrollTextView);
        hasVideoLayout = findViewById(R.id.rl_has_video);
        containerLayout = findViewById(R.id.containerRL);
        marqueeLayout = findViewById(R.id.rl_marqueeLayout);
        messageCloseButton = findViewById(R.id.messageClose);

        // 初始化新的跑马灯
        marqueeText = findViewById(R.id.marqueeText);

        if (marqueeLayout != null) {
            // 默认隐藏新的跑马灯区域
            marqueeLayout.setVisibility(GONE);
        }

        if (messageCloseButton != null) {
            messageCloseButton.setOnClickListener(this);
        }
        if (barrageButton != null) {
            barrageButton.setOnClickListener(this);
        }
        if (replayButton != null) {
            replayButton.setOnClickListener(this);
        }
        if (unreadMessageText != null) {
            unreadMessageText.setOnClickListener(this);
        }
    }


    @Override
    public void onClick(View arg0) {
        // The base click handling runs first, so the player's own controls keep working alongside
        // the ids handled here.
        super.onClick(arg0);
        int id = arg0.getId();
        if (id == R.id.iv_tanmu) {
            if (barrageLayout != null) {
                if (!barrageHidden) {
                    //隐藏弹幕
                    barrageLayout.setVisibility(GONE);
                    barrageButton.setImageResource(R.drawable.playback_live_barrage1);
                    // Both toggles write the shared state first. PlaybackStateEvent handling reads
                    // it back to restore the icons and flags.
                    PlayerControlManager.getInstance().setBarrageShow(false);
                    barrageHidden = true;
                } else {
                    //显示弹幕
                    barrageLayout.setVisibility(VISIBLE);
                    barrageButton.setImageResource(R.drawable.playback_live_barrage);
                    PlayerControlManager.getInstance().setBarrageShow(true);
                    barrageHidden = false;
                }
            }
        } else if (id == R.id.iv_replay_video) {
            // The video toggle is ignored when PlayerControlManager reports no video.
            if (PlayerControlManager.getInstance().hasVideo()) {
                if (!replayPaused) {
                    //隐藏视频
                    replayButton.setImageResource(R.drawable.playback_livevideo1);
                    PlayerControlManager.getInstance().setVideoShow(false);
                    replayPaused = true;
                } else {
                    //显示视频
                    replayButton.setImageResource(R.drawable.playback_livevideo);
                    PlayerControlManager.getInstance().setVideoShow(true);
                    // Showing the video again jumps to the newest message, but only while the user
                    // hasn't scrolled away.
                    if (autoScroll && recyclerView != null) {
                        recyclerView.scrollToPosition(messages.size() - 1);
                    }
                    replayPaused = false;
                }
            }
        } else if (id == R.id.tv_unread_message_num_land) {
            // Tapping the unread badge resumes auto-scroll and jumps to the last message.
            autoScroll = true;
            recyclerView.scrollToPosition(messages.size() - 1);
            unreadMessageText.setVisibility(GONE);
        } else if (id == R.id.messageClose) {
            PlayerControlManager.getInstance().setMarqueeShow(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImCmdsEvent event) {
        // The field now refers to the event's list, replacing the previous reference.
        messages = event.getMessages();
        // Only a layout containing the chat list builds or updates the adapter.
        if (recyclerView != null) {
            refreshMessages();
        }
    }


    private void notifyNewMessage() {
        // Signals exactly one insertion at the end, so each call assumes one message was appended.
        adapter.notifyItemInserted(messages.size() - 1);
        if (autoScroll) {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(messages.size() - 1);
            }
        }
    }


    /**
     * A manual drag stops auto-scroll. Settling on the last item turns it back on, hides the badge
     * and marks every message read.
     */
    public class ScrollListener extends RecyclerView.OnScrollListener {


        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    autoScroll = false;
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    // This local shadows the visibleCount field, and the field is not changed
                    // here.
                    int visibleCount = layoutManager.getChildCount();
                    int totalCount = layoutManager.getItemCount();
                    // The childCount > 0 test keeps an empty, unlaid-out list from counting as
                    // scrolled to the bottom.
                    if (visibleCount > 0 && layoutManager.findLastVisibleItemPosition() >= totalCount - 1) {
                        autoScroll = true;
                        unreadMessageText.setVisibility(GONE);
                        lastReadCount = messages.size();
                    }
                    break;
            }
        }
    }

    /**
     * The adapter is built on the first call only. Later calls go through notifyNewMessage.
     */
    private void refreshMessages() {
        if (adapter == null) {
            layoutManager = new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            // Stacking from the end keeps a short list pinned to the bottom, like a chat window.
            layoutManager.setStackFromEnd(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addOnScrollListener(new ScrollListener());
            // Role "4" and any unmatched role use view type 0. Roles "5" and "6" use view type 1,
            // which maps to the second item layout.
            MultiItemTypeSupport<IMDataBean.CmdBean> roleViewDelagate = new MultiItemTypeSupport<IMDataBean.CmdBean>() {
                public int roleViewType(int position, IMDataBean.CmdBean cMsg) {
                    if (cMsg.getRole().equals("4")) {
                        return 0;
                    } else if (cMsg.getRole().equals("5") || cMsg.getRole().equals("6")) {
                        return 1;
                    }
                    return 0;

                }

                @Override
                public int getItemViewType(int position, IMDataBean.CmdBean data) {
                    return roleViewType(position, data);
                }

                @Override
                public int getLayoutId(int viewType) {

                    int viewType1 = R.layout.playback_chat_replay_land_item_text;
                    if (viewType == 0) {
                        viewType1 = R.layout.playback_chat_replay_land_item_text;
                    } else if (viewType == 1) {
                        viewType1 = R.layout.playback_chat_replay_land_item_text1;
                    }
                    return viewType1;
                }
            };
            adapter = new MultiItemCommonAdapter<IMDataBean.CmdBean>(context, messages, roleViewDelagate) {
                @Override
                public void convert(ViewHolder holder, IMDataBean.CmdBean cmdBean) {
                    bindMessage(holder, cmdBean);
                }

                private void bindMessage(ViewHolder holder, IMDataBean.CmdBean cmdBean) {
                    holder.setText(R.id.tv_role, cmdBean.getNickname());
                    // Pictures show a "[图片]" placeholder. Every other type goes through
                    // MessageFormatter with the "Land" style.
                    if (cmdBean.getType().equals("PICTURE")) {
                        holder.setText(R.id.tv_content, "[图片]");
                    } else {
                        TextView itemTextView = (TextView) holder.getView(R.id.tv_content);
                        CharSequence spannableString = MessageFormatter.format(cmdBean, itemTextView, "Land");
                        itemTextView.setText(spannableString);
                    }

                }
            };
            recyclerView.setAdapter(adapter);
        } else {
            notifyNewMessage();
        }
        // While auto-scrolling, every message counts as read, so the badge below cannot appear.
        if (autoScroll) {
            lastReadCount = messages.size();
        }
        if (visibleCount < layoutManager.getChildCount()) {
            visibleCount = layoutManager.getChildCount();
        }
        // The badge needs unread messages and more messages than have ever fitted on screen.
        // Example: 13 messages, lastReadCount 10 and visibleCount 8 give "您有3条新消息".
        if (messages.size() > lastReadCount && messages.size() > visibleCount) {
            unreadMessageText.setVisibility(VISIBLE);
            unreadMessageText.setText("您有" + (messages.size() - lastReadCount) + "条新消息");
        }
    }

    /**
     * Rebuilds icons, visibility and the local flags from PlayerControlManager, keeping onClick's
     * toggles consistent with the shared state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlaybackStateEvent event) {
        if (!PlayerControlManager.getInstance().isVideoShow()) {
            //隐藏视频  不点击播
            if (replayButton != null) {
                replayButton.setImageResource(R.drawable.playback_livevideo1);
            }
            if (videoContainer != null) {
                videoContainer.setVisibility(GONE);
            }
            if (hasVideoLayout != null) {
                hasVideoLayout.setVisibility(GONE);
            }
            replayPaused = true;
        } else {
            //显示  点击播
            if (replayButton != null) {
                replayButton.setImageResource(R.drawable.playback_livevideo);
            }
            if (videoContainer != null) {
                videoContainer.setVisibility(VISIBLE);
            }
            if (hasVideoLayout != null) {
                hasVideoLayout.setVisibility(VISIBLE);
            }
            replayPaused = false;
        }
        if (barrageLayout != null) {
            if (PlayerControlManager.getInstance().isBarrageShow()) {
                //显示弹幕
                barrageLayout.setVisibility(VISIBLE);
                barrageButton.setImageResource(R.drawable.playback_live_barrage);
                barrageHidden = false;
            } else {
                //隐藏弹幕
                barrageLayout.setVisibility(GONE);
                barrageButton.setImageResource(R.drawable.playback_live_barrage1);
                barrageHidden = true;

            }
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Both events are posted after the base class has handled the callback. true means
        // prepared, false means error.
        EventBus.getDefault().post(new VideoLoadEvent(true));
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        EventBus.getDefault().post(new VideoLoadEvent(false));
    }

    public void unregisterBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            int pauseIcon;
            int playIcon;
            // Fullscreen uses the full-size icons and normal mode the _small ones.
            if (mIfCurrentIsFullscreen) {
                pauseIcon = R.drawable.playback_kais;
                playIcon = R.drawable.playback_tingz;
            } else {
                pauseIcon = R.drawable.playback_kais_small;
                playIcon = R.drawable.playback_tingz_small;
            }
            updateStartButtonImage(imageView, pauseIcon, playIcon);
        }
    }

    private void updateStartButtonImage(ImageView imageView, int pauseIcon, int playIcon) {
        // The pause icon shows only while playing. Every other state shows the play icon.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setImageResource(pauseIcon);
        } else {
            imageView.setImageResource(playIcon);
        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        // A seek drag clears the chat list object the field refers to and resets the unread count,
        // badge and auto-scroll.
        messages.clear();
        lastReadCount = 0;
        autoScroll = true;
        if (unreadMessageText != null) {
            unreadMessageText.setVisibility(GONE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
