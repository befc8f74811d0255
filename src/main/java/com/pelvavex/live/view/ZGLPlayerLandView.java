/*
 * Landscape player overlay that inflates its own layout, binds the video, call-in, whiteboard,
 * announcement, chat, input bar and slide-in panels, and routes their clicks to an
 * OnPlayerLandViewClickListener or onto the EventBus. It registers with the EventBus while being
 * built and, on the main thread, reacts to result codes that update the call-in info, the volume
 * chart, the hands countdown, the input panel and the teacher-only chat filter. Shared state
 * (video type, chat visibility, public-chat flag) decides whether cover toggles show chat and
 * input and whether the floating input can open or collapse. The floating input view moves between
 * the input bar and the root layout, and its parent tells the rest of the class whether typing is
 * in progress. The host must pass an AppCompatActivity context and call onDestroy to stop child
 * views, cancel delayed runnables and unregister.
 */
package com.pelvavex.live.view;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumMqttType;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLHandsInfoBean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.bean.ZGLTurnBean;
import com.pelvavex.live.biz.chat.ui.ZGLLiveChatFragment;
import com.pelvavex.live.biz.chat.ui.ZGLPlayBackChatFragment;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLMqttMsgProcessor;
import com.pelvavex.live.util.ZGLSoftKeyBoardListener;
import com.pelvavex.live.util.ZGLUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.SurfaceViewRenderer;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.KeyboardUtils;
import app.util7.MessageHandlerUtils;
import app.util7.Result;

/**
 * Extends FrameLayout only to host the inflated landscape layout; every child lookup below runs
 * findViewById against that layout.
 */
public class ZGLPlayerLandView extends FrameLayout {
    private static final long DELAY_IMMERSE = 5000L;
    private static final int MSG_WHAT_IMMERSE = 0;
    private static final String TAG = ZGLPlayerLandView.class.getSimpleName();

    public RelativeLayout mRoot;
    public ZGLVideoContainer mVideoContainer;
    public FrameLayout mFlContainer;
    public RelativeLayout mFlContainerWb;

    public ZGLPlayerCoverView mCoverView;
    //新增连麦同学画面
    public SurfaceViewRenderer mCallView;
    public ZGLPlayerCoverView mCallViewCover;

    public LinearLayout mContainerHandsInfo;

    private ZGLVolumeChartView mVolumeChartView;

    public RelativeLayout mContainerSaleLand;
    public RelativeLayout mTabLayoutContainer;


    public LinearLayout mContainerChatUI;

    public LinearLayout mContainerChat;
    public ZGLLiveChatFragment mLiveChatFragment;

    public ZGLBCInputBar mInputBar;

    //输入文字的弹起控件
    public ZGLInputView mFloatInputView;

    /**
     * Flipped only by toggleCoverInfo; the info cover is shown while this is false.
     */
    private boolean mIsImmerse;
    /**
     * Holds the constructor context, cast to Activity for immersion and window access; onDestroy
     * clears and nulls it, after which setVisibility and toggleCoverInfo return early.
     */
    private WeakReference<Context> mWeakReference;

    public RelativeLayout mRootFloatBottom;//包含chat和inputbar的容器
    public RelativeLayout mScChatContainer;
    public ViewStub mScChatContainerViewStub;
    public ZGLPlayBackChatFragment mScChatFragment;
    private ZGLWbTitleView mWbTitleRightView;

    /**
     * Defaults to LIVE until setTypeLive changes it; most chat, input and keyboard handling only
     * runs in LIVE.
     */
    private ZGLEnumVideoType mLiveType = ZGLEnumVideoType.LIVE;
    /**
     * Whether the user wants chat shown: the more-panel switch sets it to the inverse of its
     * checked state and setTypeLive forces it false outside LIVE; showFloatBottom and
     * switchInputLayout only reveal chat while it is true.
     */
    public boolean mIsChatShow = true;

    public ZGLGiftShowView mGiftShowView;

    private OnPlayerLandViewClickListener mOnPlayerLandViewClickListener;
    public LinearLayout mContainerBarMore;
    public ZGLBarMoreLandView mBarMoreLandView;
    public LinearLayout mContainerGift;
    public ZGLGiftWrapperView mGiftWrapperView;
    /**
     * Set only by showPublicChat and passed to the input bar whenever the input view is fetched or
     * refreshed.
     */
    private boolean mIsPublicOn;

    /**
     * Real display width in pixels, filled 300 ms after the view becomes visible; 0 until then.
     */
    public int mScreenWidth; //手机屏幕宽度

    public RelativeLayout mContainerAnnounce;
    public ImageView mIvAnnounceClose;
    public ZGLMarqueeView mTvAnnounceContent;

    /**
     * The sale view currently hosted by exeSale, or null; the second cover toggle listener changes
     * its bottom alignment.
     */
    private ZGLSaleAllView mSaleAllViewLand;

    //切换房间
    public ImageView mIvDrag;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLPlayerLandView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public ZGLPlayerLandView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ZGLPlayerLandView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLPlayerLandView(@NonNull Context context) {
        super(context);
        init(context);
    }

    @SuppressLint("WrongViewCast")
    private void init(Context context) {
        mWeakReference = new WeakReference<>(context);
        // Inflated with a null parent and then added, so the XML root's layout params are dropped
        // and FrameLayout's default params are used instead.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_player_land, null);
        addView(view);
        // Registered here and unregistered only in onDestroy, so each instance receives onEventBus
        // calls until then.
        EventBusUtils.register(this);

        mVideoContainer = findViewById(R.id.video_container);
        //新增连麦同学画面
        mCallView = findViewById(R.id.call_view);
        mCallViewCover = findViewById(R.id.call_view_cover);
        mFlContainer = findViewById(R.id.video_view_container);
        mFlContainerWb = findViewById(R.id.fl_container_wb);
        mCoverView = findViewById(R.id.cover_view_land);

        mContainerHandsInfo = findViewById(R.id.container_hands_info);
        mTvHandsDesc = findViewById(R.id.tv_hands_desc);
        mTvHandsTime = findViewById(R.id.tv_hands_time);
        mIvHandsClose = findViewById(R.id.iv_hands_close);
        mVolumeChartView = findViewById(R.id.volume_char_view_land);
        mContainerSaleLand = findViewById(R.id.container_sale_land);

        mIvDrag = findViewById(R.id.iv_drag);
        // The close icon is visible only for the user's own call (see setHandsInfo); tapping it
        // asks the listener to end the call.
        mIvHandsClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPlayerLandViewClickListener != null) {
                    mOnPlayerLandViewClickListener.onHandsOffClick();
                }
            }
        });


        initCoverView();


        //公告
        mContainerAnnounce = findViewById(R.id.container_announce);
        mTvAnnounceContent = findViewById(R.id.tv_content_announce);
        mIvAnnounceClose = findViewById(R.id.iv_close_newannounce);
        // Hides the banner locally and posts result code 64 for other subscribers.
        mIvAnnounceClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAnnounceNewView();
                EventBusUtils.post(new Result<>(64));
            }
        });
        // Tapping the banner opens the announcement only in LIVE mode.
        mContainerAnnounce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZGLEnumVideoType.LIVE == mLiveType && mOnPlayerLandViewClickListener != null) {
                    mOnPlayerLandViewClickListener.openAnnounce();
                }
            }
        });

        mRoot = findViewById(R.id.root_land);
        mContainerChat = findViewById(R.id.container_chat);
        mContainerChatUI = findViewById(R.id.container_chat_ui);
        mRootFloatBottom = findViewById(R.id.root_float_bottom);

        mScChatContainerViewStub = findViewById(R.id.viewstub_sc_chat);

        // The context must be an AppCompatActivity whose layout holds fragment_chat_land;
        // otherwise the cast or the setLand call throws here.
        mLiveChatFragment = (ZGLLiveChatFragment) ((AppCompatActivity) getContext()).getSupportFragmentManager().findFragmentById(R.id.fragment_chat_land);
        mLiveChatFragment.setLand();
        // Turns off stack-from-end, so the landscape chat list fills from the top rather than the
        // bottom.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mLiveChatFragment.getRecyclerView().getLayoutManager();
        layoutManager.setStackFromEnd(false);

        mInputBar = findViewById(R.id.input_bar);
        mInputBar.setOrientation(false);
        // Tapping the input opens the floating input with focus, gift and more open the slide-in
        // panels, like calls setHideInfoCoverDelayed(false) on the cover, and the other actions go
        // to the listener when one is set.
        mInputBar.setListener(new ZGLBCInputBar.OnBCInputBarClickListener() {
            @Override
            public void onInputViewClick(int type) {
                // Focus type 1 makes switchInputLayout request focus on the edit text before
                // showing the keyboard.
                switchInputLayout(true, 1);
            }

            @Override
            public void onCart() {
                if (mOnPlayerLandViewClickListener != null) {
                    mOnPlayerLandViewClickListener.onCart();
                }
            }

            @Override
            public void onHands() {

            }

            @Override
            public void onQ() {
                if (mOnPlayerLandViewClickListener != null) {
                    mOnPlayerLandViewClickListener.onQClick();
                }
            }

            @Override
            public void onSignIn() {
                if (mOnPlayerLandViewClickListener != null) {
                    mOnPlayerLandViewClickListener.onSignInClick();
                }
            }

            @Override
            public void onGift() {
                showGiftView();
            }

            @Override
            public void onShowMore() {
                showBarMoreView();
            }

            @Override
            public void onLikeClick() {
                mCoverView.setHideInfoCoverDelayed(false);
            }
        });


        // Tapping the empty area beside the more panel slides the panel out.
        view.findViewById(R.id.view_empty_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideBarMoreView();
            }
        });
        mContainerBarMore = view.findViewById(R.id.container_bar_more);
        mBarMoreLandView = view.findViewById(R.id.view_bar_more);
        // Before layout the left edge is 0, so setX parks the panel one screen width to the right;
        // showBarMoreView animates translationX back to 0.
        mContainerBarMore.setX(CommonUtils.getScreenWidth(getContext()));
        mBarMoreLandView.setListener(new ZGLBarMoreLandView.OnSwitchClickListener() {
            @Override
            public void onSwitchChat(boolean isCheck) {
                // Checked means hide chat: INVISIBLE keeps the chat's space in the layout, and
                // mIsChatShow stops later cover toggles from showing it again.
                mIsChatShow = !isCheck;
                mContainerChat.setVisibility(isCheck ? INVISIBLE : VISIBLE);
            }

            @Override
            public void onSwitchTeacherOnly(boolean isCheck) {
                // Code 131 is also handled by this view's own onEventBus, which forwards the flag
                // to the live chat fragment.
                EventBusUtils.post(new Result<>(131, isCheck));
            }

            @Override
            public void onSwitch(boolean isCheck) {
            }

            @Override
            public void onLotteryHistory() {
                if (mOnPlayerLandViewClickListener != null) {
                    mOnPlayerLandViewClickListener.onLotteryHistory();
                }
            }

            @Override
            public void onFeedback() {
                if (mOnPlayerLandViewClickListener != null) {
                    mOnPlayerLandViewClickListener.onFeedback();
                }
            }
        });

        view.findViewById(R.id.view_empty_gift).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideGiftView();
            }
        });
        mContainerGift = view.findViewById(R.id.container_gift);
        mGiftWrapperView = view.findViewById(R.id.view_gift_wrapper);
        // Same off-screen parking as the more panel, undone by showGiftView.
        mContainerGift.setX(CommonUtils.getScreenWidth(getContext()));
        mGiftWrapperView.setOnGiftViewClickListener(new ZGLGiftWrapperView.OnGiftViewClickListener() {
            @Override
            public void onClose() {
                hideGiftView();
            }
        });
        mGiftShowView = view.findViewById(R.id.view_gift_show);
        mGiftShowView.setGiftShowCount(1);
        mGiftShowView.setGiftAnimationOri(2);
    }

    private void initCoverView() {
        mCoverView.hideMini();
        mWbTitleRightView = mCoverView.getTitleView();
        // First toggle listener: re-enters immersive mode while this view is visible and no
        // floating input is open, then collapses any floating input and keyboard.
        mCoverView.setOnToggleInfoCoverListener(new ZGLPlayerCoverView.OnToggleInfoCoverListener() {
            @Override
            public void onToggle(boolean isShow) {
                if (getVisibility() == VISIBLE && (mFloatInputView == null || mFloatInputView.getParent() != mRoot)) {
                    ZGLUtils.immerse((Activity) mWeakReference.get());
                }
                hidePanelAndKeyboard();
            }
        });
        // Second toggle listener: in LIVE it shows or hides chat and input bar together with the
        // cover, and it frees the sale view from the bottom edge while the cover is shown and pins
        // it back when hidden.
        mCoverView.setOnToggleInfoCoverListener2(new ZGLPlayerCoverView.OnToggleInfoCoverListener() {
            @Override
            public void onToggle(boolean isShow) {
                if (mLiveType == ZGLEnumVideoType.LIVE) {
                    showFloatBottom(isShow);
                }

                try {
                    if (getVisibility() == VISIBLE && mSaleAllViewLand != null && getContext() != null) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mSaleAllViewLand.getLayoutParams();
                        if (isShow) {
                            lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        } else {
                            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
        //问答倒计时的底部绘制padding
        LinearLayout container = mCoverView.getContainerProgress();
        // Keeps the other paddings and sets the bottom padding to 25 pixels for the Q&A countdown.
        container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), 25);
    }

    //连麦的布局
    public TextView mTvHandsDesc;
    public TextView mTvHandsTime;

    public ImageView mIvHandsClose;

    private void setHandsInfo(ZGLHandsInfoBean info) {
        // Shows who is on the call and the time string carried by the event payload; the close
        // icon appears only when the call is the user's own.
        mTvHandsDesc.setText(info.who + " 已连麦");
        mTvHandsTime.setText(info.curTime);
        mIvHandsClose.setVisibility(info.isSelf ? VISIBLE : GONE);
    }

    //判断展示类型：暂只做两种
    private void showFloatBottom(boolean isShow) {
        // Showing brings chat back only if the user has not switched it off; hiding is skipped
        // while the floating input sits in mRoot, so chat and input bar stay put during typing.
        if (isShow) {
            if (mIsChatShow) {
                mContainerChat.setVisibility(VISIBLE);
            }
            mInputBar.setVisibleCustom(true);
        } else {
            if (mFloatInputView == null || mFloatInputView.getParent() != mRoot) {
                mContainerChat.setVisibility(INVISIBLE);
                mInputBar.setVisibleCustom(false);
            }
        }
    }

    private void toggleCoverInfo() {
        // Does nothing once onDestroy has cleared the context reference.
        if (mWeakReference != null && mWeakReference.get() != null) {
            mIsImmerse = !mIsImmerse;
            if (mCoverView != null) {
                mCoverView.showInfoCover(!mIsImmerse);
            }
        }
    }

    public ZGLWbTitleView getWbTitleRightView() {
        return mWbTitleRightView;
    }

    public void setAnnounceContent(List<ZGLMqttContentDataBean> content) {
        // A null or empty list leaves the banner as it was, visible or not.
        if (CollectionUtils.isEmpty(content)) {
            return;
        }
        mContainerAnnounce.setVisibility(VISIBLE);
        CharSequence contentSpanned = ZGLMqttMsgProcessor.getInstance(getContext())
                .contentColor(getResources().getColor(android.R.color.white))
                .content(content)
                .mqttType(ZGLEnumMqttType.NEWAnnounce)
                .build();
        mTvAnnounceContent.setText(contentSpanned);
        Pattern compile = Pattern.compile(ZGLConstants.URL_REGEX);
        Linkify.addLinks(mTvAnnounceContent,compile,"",null,new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher match, String url) {
                if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("ftp://")) {
                    return url;
                }
                return "http://" + url;
            }
        });
    }

    public void dismissAnnounceNewView() {
        mContainerAnnounce.setVisibility(View.GONE);
    }

    public void setOnPlayerLandViewClickListener(OnPlayerLandViewClickListener onPlayerLandViewClickListener) {
        mOnPlayerLandViewClickListener = onPlayerLandViewClickListener;
    }

    public ZGLBarMoreLandView getZGLBarMoreLandView() {
        return mBarMoreLandView;
    }

    public void setRoomWatchNum(int watchNum) {

    }

    /**
     * Callbacks for actions this view cannot handle itself; every call site in this class checks
     * the listener for null first.
     */
    public interface OnPlayerLandViewClickListener {
        void onShowSpeedRateView();

        void onFeedback();

        void onLotteryHistory();

        void onCart();

        void onQClick();

        void onSignInClick();

        void onHandsOffClick();

        void onMini();

        void onGift();

        void openAnnounce();
    }

    /**
     * Showing records VISIBLE_TIME, shows the info cover and bottom area, collapses any floating
     * input and, 300 ms later, re-immerses and measures the real screen width; hiding zeroes
     * VISIBLE_TIME and passes 0 (View.VISIBLE) to setSystemUiVisibility, which clears the system
     * UI flags.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Also makes visibility changes after onDestroy skip everything beyond the plain
        // visibility change.
        if (mWeakReference == null || mWeakReference.get() == null) {
            return;
        }

        View decorView = ((Activity) mWeakReference.get()).getWindow().getDecorView();
        if (visibility == VISIBLE) {
            VISIBLE_TIME = System.currentTimeMillis();
            mCoverView.showInfoCover(true);
            mRootFloatBottom.setVisibility(VISIBLE);
            hidePanelAndKeyboard();
            mWeakHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ZGLUtils.immerse((Activity) mWeakReference.get());

                    DisplayMetrics metrics = new DisplayMetrics();
                    Objects.requireNonNull(((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getRealMetrics(metrics);
                    mScreenWidth = metrics.widthPixels;
                }
            }, 300);
        } else {
            VISIBLE_TIME = 0;
            decorView.setSystemUiVisibility(View.VISIBLE);
        }

        // Runs on every visibility change to sync the more-panel switches with the global like and
        // teacher-only flags and to refresh the like count.
        mBarMoreLandView.setSwitchButton(!ZGLConstants.sSwitchLikeFromOthers, ZGLConstants.sSwitchChatTOnly);
        mInputBar.mLikeActionView.refreshCount();
    }


    /**
     * The switch has no cases, so any message sent here is dropped; the handler is used only for
     * its postDelayed runnables.
     */
    private final MessageHandlerUtils.MessageListener mOnReceiveMessageListener = new MessageHandlerUtils.MessageListener() {
        @Override
        public void handlerMessage(Message msg) {
            switch (msg.what) {
            }
        }
    };
    /**
     * Static, so shared by all instances: millisecond timestamp of the last time a view was made
     * visible, 0 after one was hidden.
     */
    public static long VISIBLE_TIME;
    /**
     * Field initialisers run before the constructor body, so the handler already exists when init
     * and setVisibility use it.
     */
    private final MessageHandlerUtils.ListenerHandler mWeakHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    /**
     * Teardown the host must call: stops the cover and the volume chart, clears the context
     * reference, cancels every pending runnable and message on the handler, tears down the input
     * bar and unregisters from the EventBus.
     */
    public void onDestroy() {
        if (mCoverView != null) {
            mCoverView.onDestroy();
        }
        if (mVolumeChartView != null) {
            mVolumeChartView.stop();
        }
        if (mWeakReference != null) {
            mWeakReference.clear();
            mWeakReference = null;
        }
        if (mWeakHandler != null) {
            mWeakHandler.removeCallbacksAndMessages(null);
        }
        if (mInputBar != null) {
            mInputBar.onDestroy();
        }
        EventBusUtils.unregister(this);
    }

    /**
     * Runs on the main thread; each code expects its own payload type (59 a ZGLHandsInfoBean, 60
     * an Integer unboxed to int, 131 a Boolean) and a different type throws ClassCastException,
     * while unlisted codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result event) {
        String.valueOf(event.getData());
        switch (event.getCode()) {
            case 59:
                setHandsInfo((ZGLHandsInfoBean) event.getData());
                break;
            case 60:
                int volume = (int) event.getData();
                mVolumeChartView.addVolumeData(volume);
                break;
            case 62:
                mInputBar.mHandsActionView.startCountDown();
                break;
            case 124:
                hidePanelAndKeyboard();
                break;
            case 131:
                mLiveChatFragment.setTeacherOnly((Boolean) event.getData());
                break;
        }
    }

    public ZGLPlayerCoverView getCoverView() {
        return mCoverView;
    }

    public ZGLVideoContainer getVideoContainer() {
        return mVideoContainer;
    }

    public void toggleRoomMode(boolean isGrid, boolean isFullScreen) {
        // Grid without full screen gives a 190 by 107 dp floating window (about 16:9, since 190 /
        // 107 is about 1.78) with 5 dp bottom and right margins and a visible drag handle; every
        // other combination fills the parent with zero margins. The container then returns to its
        // origin and can be dragged only in the small window case. Exceptions are swallowed, so a
        // failed cast leaves the layout as it was.
        try {
            //默认已有的布局属性
            RelativeLayout.LayoutParams currentLayoutParams = (RelativeLayout.LayoutParams) mVideoContainer.getLayoutParams();
            if (isGrid) {
                //小窗口(切换房间)
                if (isFullScreen) {
                    //全屏,最大化
                    currentLayoutParams.width = LayoutParams.MATCH_PARENT;
                    currentLayoutParams.height = LayoutParams.MATCH_PARENT;
                    currentLayoutParams.bottomMargin = 0;
                    currentLayoutParams.rightMargin = 0;
                    mIvDrag.setVisibility(GONE);
                } else {
                    //最小化
                    currentLayoutParams.width = CommonUtils.dpToPx(getContext(), 190);
                    currentLayoutParams.height = CommonUtils.dpToPx(getContext(), 107);
                    currentLayoutParams.bottomMargin = CommonUtils.dpToPx(mWeakReference.get(), 5);
                    currentLayoutParams.rightMargin = CommonUtils.dpToPx(mWeakReference.get(), 5);
                    mIvDrag.setVisibility(VISIBLE);
                }
            } else {
                //大窗口(默认)
                currentLayoutParams.width = LayoutParams.MATCH_PARENT;
                currentLayoutParams.height = LayoutParams.MATCH_PARENT;
                currentLayoutParams.bottomMargin = 0;
                currentLayoutParams.rightMargin = 0;
                mIvDrag.setVisibility(GONE);
            }
            mVideoContainer.setLayoutParams(currentLayoutParams);
            mVideoContainer.invalidate();
            //归位
            mVideoContainer.resetXY();
            //设置是否可以拖动
            mVideoContainer.setCanMove(isGrid && !isFullScreen);
        } catch (Exception e) {

        }
    }

    /**
     * Hosts or releases the shared sale view. Showing detaches it from any current parent, because
     * a view that already has a parent cannot be added again, then inserts it at index 0 aligned
     * to the end and remembers it; hiding forgets and detaches it. Nothing happens for a null view
     * or a missing landscape sale container.
     */
    public void exeSale(boolean isShow, ZGLSaleAllView saleAllView) {
        if (saleAllView == null) {
            return;
        }
        if (mContainerSaleLand != null) {
            if (isShow) {
                mSaleAllViewLand = saleAllView;
                if (saleAllView.getParent() != null) {
                    ((ViewGroup) (saleAllView.getParent())).removeView(saleAllView);
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                saleAllView.setLayoutParams(params);

                mContainerSaleLand.addView(saleAllView, 0);
            } else {
                mSaleAllViewLand = null;
                if (saleAllView.getParent() != null) {
                    ((ViewGroup) (saleAllView.getParent())).removeView(saleAllView);
                }
            }
        }
    }

    /**
     * switch edit view in bottom bar and float bottom bar
     *
     * @return true if the float input view was moved back into the bottom bar
     */
    public boolean switchInputLayout(boolean showFloatInput, int focusType) {
        // Opening moves the input bar's input view into mRoot, pinned to the bottom at full width,
        // and shows the keyboard; closing moves it back. Returns true only when a floating view
        // was taken out of mRoot and re-added to the bar.
        boolean result = false;

        // The like button stays hidden while the floating input is open and returns when it
        // closes.
        mInputBar.mLikeActionView.setVisibility(showFloatInput ? INVISIBLE : VISIBLE);
        if (showFloatInput) {
            //点左下更换input
            mFloatInputView = mInputBar.getInputView(0, mIsPublicOn);
            // Already floating: nothing is redone and false is returned.
            if (mFloatInputView.getParent() == mRoot) {
                return false;
            }
            if (mFloatInputView.getParent() != null) {
                ((ViewGroup) (mFloatInputView.getParent())).removeView(mFloatInputView);
            }

            ZGLUtils.immerseWithKeyboard(ZGLUtils.getActivity(getContext()).getWindow().getDecorView());
            //弹起键盘后隐藏上下控制栏和聊天栏
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mFloatInputView.setLayoutParams(layoutParams);
            mFloatInputView.setBackgroundColor(getResources().getColor(android.R.color.white));
            mFloatInputView.reset();

            mRoot.addView(mFloatInputView);

            // Both branches show the keyboard; type 1 also requests focus on the edit text first.
            if (focusType == 1) {

                mFloatInputView.getEditText().requestFocus();
                KeyboardUtils.showKeyboard(getContext(), mFloatInputView.getEditText());
            } else {
                KeyboardUtils.showKeyboard(getContext(), mFloatInputView.getEditText());
            }

            // Only in LIVE: when the keyboard closes, the floating input collapses if its top is
            // below two thirds of the screen height. On a 1080-pixel-high screen the threshold is
            // 1080 * 2 / 3 = 720, so y = 1000 collapses and y = 300 does not.
            if (ZGLEnumVideoType.LIVE == mLiveType) {
                ZGLSoftKeyBoardListener.setListener(ZGLUtils.getActivity(getContext()), new ZGLSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {

                    }

                    @Override
                    public void keyBoardHide(int height) {
                        if ((int) mFloatInputView.getY() > CommonUtils.getScreenHeight(getContext()) * 2 / 3) {
                            hidePanelAndKeyboard();
                        }
                    }
                });
            }

            // Posted 100 ms later on mWeakHandler, so onDestroy cancels it if it has not run yet;
            // it hides the chat UI and the info cover while typing.
            mWeakHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mContainerChatUI.setVisibility(GONE);
                    mCoverView.showInfoCover(false);
                }
            }, 100);
        } else {
            // Only a view whose parent is mRoot is moved back, so closing when nothing is floating
            // just restores the chat UI.
            if (mFloatInputView != null && mFloatInputView.getParent() == mRoot) {
                result = true;
                ZGLUtils.immerse((Activity) mWeakReference.get());

                mRoot.removeView(mFloatInputView);
                mFloatInputView.setBCInputBar(false);
                // Re-added only while the bar's input container holds fewer than 3 children;
                // otherwise the result is false and the view is not re-added.
                if (mInputBar.mContainerInputView.getChildCount() < 3) {
                    mInputBar.addInputView(mFloatInputView);
                } else {
                    result = false;
                }

            }
            // Chat UI returns only if the user has not switched chat off.
            if (mIsChatShow) {
                mContainerChatUI.setVisibility(VISIBLE);
            }
        }
        return result;
    }

    /**
     * Collapses the floating input first, then refreshes the bar's input with the given state and
     * the public-chat flag.
     */
    public void refreshInputView(int state) {
        hidePanelAndKeyboard();
        mInputBar.refreshInputViewState(state, 0, mIsPublicOn);
    }

    /**
     * Outside LIVE returns false without touching the input; in LIVE the keyboard is hidden only
     * when switchInputLayout reports that the floating view went back into the bar.
     */
    public boolean hidePanelAndKeyboard() {
        if (mLiveType != ZGLEnumVideoType.LIVE) {
            return false;
        }
        if (switchInputLayout(false, 0)) {
            KeyboardUtils.hideKeyboard(ZGLUtils.getActivity(getContext()));
            return true;
        }
        return false;
    }

    /**
     * Slides the more panel in over 300 ms; it is made visible when the animation starts so the
     * slide can be seen.
     */
    public void showBarMoreView() {
        mContainerBarMore.animate().translationX(0).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mContainerBarMore.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * Slides the panel back off screen by one screen width and sets it GONE only once the
     * animation ends.
     */
    private void hideBarMoreView() {
        mContainerBarMore.animate().translationX(CommonUtils.getScreenWidth(getContext())).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mContainerBarMore.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * Same 300 ms slide-in as the more panel, applied to the gift panel.
     */
    public void showGiftView() {
        mContainerGift.animate().translationX(0).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mContainerGift.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * Mirror of hideBarMoreView for the gift panel.
     */
    private void hideGiftView() {
        mContainerGift.animate().translationX(CommonUtils.getScreenWidth(getContext())).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mContainerGift.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    /**
     * Adds the whiteboard view 300 ms later through mWeakHandler; it is skipped if this view is
     * GONE by then, otherwise detached from any previous parent and made to fill mFlContainerWb.
     * Failures are printed, not thrown.
     */
    public void addWbView(final View view) {
        if (view == null) {
            return;
        }
        mWeakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getVisibility() == GONE) {
                    return;
                }
                try {
                    if (view.getParent() != null) {
                        ((ViewGroup) (view.getParent())).removeView(view);
                    }
                    mFlContainerWb.addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 300);
    }

    /**
     * Detaches the view from whatever parent holds it, not only from mFlContainerWb.
     */
    public void removeWbView(View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) (view.getParent())).removeView(view);
        }
    }

    /**
     * Only logs and stores the flag; turnData is not read. The flag takes effect the next time the
     * floating input is fetched or refreshed.
     */
    public void showPublicChat(boolean isOpen, ZGLTurnBean.TurnPushDataBean turnData) {
        ZGLLogUtils.eas(TAG, "showPublicChat " + (isOpen ? "true" : "false"));
        mIsPublicOn = isOpen;
    }

    public void showHandsInfo(boolean isShow) {
        mContainerHandsInfo.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setSpeedRateDesc(String url) {
        mWbTitleRightView.setSpeedRateDesc(url);
    }

    /**
     * Stores the video type. For SC_PLAYBACK it inflates the playback chat stub once (a ViewStub
     * can inflate only once, hence the null check), finds its fragment and sizes the container
     * against a 720-pixel-wide design.
     */
    public void setTypeLive(ZGLEnumVideoType liveType) {
        mLiveType = liveType;
        if (ZGLEnumVideoType.SC_PLAYBACK == liveType) {
            if (mScChatContainer == null) {
                View inflate = mScChatContainerViewStub.inflate();//得到ViewStub布局的根元素
                mScChatContainer = inflate.findViewById(R.id.container_sc_chat);//得到inflate里面对应的元素
            }
            mScChatContainer.setVisibility(VISIBLE);
            mScChatFragment = (ZGLPlayBackChatFragment) ((AppCompatActivity) (getContext())).getSupportFragmentManager().findFragmentById(R.id.sc_chat_view);
            mScChatFragment.setPaddingTopNo();
            DisplayMetrics metrics = new DisplayMetrics();
            Objects.requireNonNull(((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)))
                    .getDefaultDisplay().getRealMetrics(metrics);
            int screenWidth = CommonUtils.getScreenWidth(getContext());
            int screenHeight = metrics.heightPixels;
            // Example: screenWidth 1080 gives hScale 1.5 and maxVScale 1920; with a real height of
            // 2340 the right margin is (2340 - 1920) / 2 = 210, the top margin 288, the width 384
            // and the height 792.
            float hScale = screenWidth * 1.f / 720;
            float maxVScale = 1280 * hScale;
            try {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mScChatContainer.getLayoutParams();
                layoutParams.rightMargin = (int) ((screenHeight - maxVScale) / 2);
                layoutParams.topMargin = (int) (192 * hScale);
                layoutParams.width = (int) (256 * hScale);
                layoutParams.height = (int) (528 * hScale);
            } catch (Exception e) {

            }
        }
        // Outside LIVE, chat and input are GONE and mIsChatShow is forced false, so
        // switchInputLayout will not bring the chat UI back later.
        if (mLiveType == ZGLEnumVideoType.LIVE) {
            mContainerChat.setVisibility(VISIBLE);
            mInputBar.setVisibility(VISIBLE);
        } else {
            mIsChatShow = false;
            mContainerChat.setVisibility(GONE);
            mInputBar.setVisibility(GONE);
        }
    }

    public FrameLayout getFlContainer() {
        return mFlContainer;
    }

    public boolean isMiniQVisible() {
        return mInputBar.mItemQ.getVisibility() == VISIBLE;
    }

    public void showMiniQ(boolean show) {
        mInputBar.mItemQ.setVisibility(show ? VISIBLE : GONE);
    }

    public void showMiniHands(boolean show) {
        mInputBar.mHandsActionView.setVisibility(show ? VISIBLE : GONE);
    }

    public ZGLPlayBackChatFragment getmScChatFragment() {
        return mScChatFragment;
    }

    /**
     * Has no effect unless setTypeLive has already found the SC playback chat fragment.
     */
    public void setIsChatLocal(boolean isChatLocal, String filePath) {
        if (mScChatFragment != null) {
            mScChatFragment.setChatDBPath(isChatLocal, filePath);
        }
    }

    public void setRoomTitle(String title) {
        mWbTitleRightView.setRoomName(title);
    }

    public SurfaceViewRenderer getCallView() {
        return mCallView;
    }

    public ZGLPlayerCoverView getCallViewCover() {
        return mCallViewCover;
    }

    public RelativeLayout getFlContainerWb() {
        return mFlContainerWb;
    }
}
