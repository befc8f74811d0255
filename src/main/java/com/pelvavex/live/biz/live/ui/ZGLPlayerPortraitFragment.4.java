package com.pelvavex.live.biz.live.ui;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.google.gson.Gson;
import com.quanoto.base.adapter.BaseVPAdapter;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentConstants;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentProgressSubscriber;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentRetrofitManager;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.lotterybean.SimpleListBodyBean;
import com.pelvavex.live.bean.lotterybean.ZGLLotteryBean;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.chat.ui.ZGLLiveChatFragment;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.biz.live.ZGLLivePresenterImpl;
import com.pelvavex.live.biz.smallclass.ui.ZGLChatPmFragment;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLNetworkChangeReceiver;
import com.pelvavex.live.util.ZGLPlayerManager;
import com.pelvavex.live.util.ZGLScreenOrientationSwitcher;
import com.pelvavex.live.util.ZGLSensitiveWordsUtils;
import com.pelvavex.live.util.ZGLSoftKeyBoardListener;
import com.pelvavex.live.util.ZGLVideoCacheManager;
import com.pelvavex.live.view.ZGLBCInputBar;
import com.pelvavex.live.view.ZGLLotteryAnimationView;
import com.pelvavex.live.view.ZGLNoScrollViewPager;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.live.view.ZGLWbTitleView;
import com.pelvavex.offcnwhiteboard.WhiteBoardCommon;
import com.pelvavex.offcnwhiteboard.WhiteBoardView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import app.util7.CollectionUtils;
import app.util7.CommonUtils;

/**
 * description:live vertical video course
 */

public class ZGLPlayerPortraitFragment extends BaseFragment implements ZGLLiveContract.View, ZGLAnswerContract.View, ZGLAnnounceContract.View, ZGLFileContract.View {
    static final String TAG = ZGLPlayerPortraitFragment.class.getSimpleName();
    WhiteBoardView mWbView;
    private ZGLPlayerLandView mPlayerLandView;

    public ZGLNoScrollViewPager mViewPager;
    public BaseVPAdapter mVpAdapter;
    private SlidingTabLayout mTabLayout;
    private String[] mTabTitles;

    private ZGLLiveChatFragment mLiveChatFragment;

    private MsgView mTipViewChat;
    private int mCurViewPagerItem = 0;

    private ZGLLivePresenterImpl mLivePresenter;
    private ZGLPlayerManager mZGLPlayerManager;

    private float mPlayerHeight;

    private ZGLEnumVideoType mLiveType;

    private boolean mHasStream;

    private ZGLScreenOrientationSwitcher mScreenOrientationSwitcher;

    public ZGLLotteryAnimationView mLotteryAnimation;

    // 屏幕方向状态（默认为竖屏）
    private int mRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private int mScreenWidth;
    private boolean isShouldShow = true;

    private boolean mIsPublicOn;

    private String mUrlCloud;

    public RelativeLayout mContainerSale;

    private int mUrlIsException = 0;

    private String mVideoUrl;
    /**
     * Holds the direct URL while mVideoUrl points at the cache proxy.
     */
    private String mVideoNoProxyUrl;

    private List<ZGLLotteryBean.LotteryBean> waitingLotteryList;

    /**
     * Compared with getJoined() to find lotteries the user has not entered.
     */
    private int NOT_JOINED = 0;
    //参与方式（1:全部参与)
    private int JOINED_ALL = 1;

    private BluetoothConnectionReceiver mBluetoothReceiver;
    private HeadsetReceiver mHeadsetReceiver;
    private ZGLNetworkChangeReceiver mNetWorkChangeReceiver;

    private ZGLWbTitleView.OnWbTitleRightViewClickListener mWbTitleRightViewClickListener;
    private ZGLBCInputBar mInputBar;

    private boolean mCurRoomModeWb;

    private void initLandCoverView() {
        mPlayerLandView.getFlContainer().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // In whiteboard mode, unless the whiteboard is full screen, touches go to the
                // video container so it can be dragged. The container is bounded by the screen
                // width and the player height before each event. In every other case the touch
                // goes through processOnTouch.
                if (mCurRoomModeWb && !isWbModeScreenStateIsFull()) {
                    mPlayerLandView.getVideoContainer().setContainerWidth(mPlayerLandView.mScreenWidth);
                    mPlayerLandView.getVideoContainer().setContainerHeight((int) mPlayerHeight);
                    mPlayerLandView.getVideoContainer().setCanMove(!isWbModeScreenStateIsFull());
                    return mPlayerLandView.getVideoContainer().onTouchEvent(event);
                } else {
                    return processOnTouch(event, false);
                }
            }
        });
        mPlayerLandView.getCoverView().setClickListener(new ZGLPlayerCoverView.IPlayerCoverViewClickListener() {
            @Override
            public void onCapture() {
                doCapture();
            }

            @Override
            public void onResume() {
                actionCoverResume();
            }

            @Override
            public void onReload() {
                actionCoverReload();
            }

            @Override
            public void onFull(boolean isFull) {

            }

            @Override
            public void onMini() {
                showVideoMini();
            }

            @Override
            public void onTitleShow(boolean show) {
                try {
                    // The lottery badge sits 100 px from the top while the cover title is shown
                    // and 30 px when it is hidden, so it stays clear of the title bar. Any failure
                    // here, such as non-RelativeLayout params, is swallowed and leaves the margins
                    // unchanged.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLotteryAnimation.getLayoutParams();
                    if (show) {
                        params.setMargins(params.leftMargin, 100, params.rightMargin, params.bottomMargin);
                    } else {
                        params.setMargins(params.leftMargin, 30, params.rightMargin, params.bottomMargin);
                    }
                    mLotteryAnimation.setLayoutParams(params);
                } catch (Exception e) {

                }
            }
        });

        mPlayerLandView.mInputBar.mItemCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFloatAndH5(2);
            }
        });

        mPlayerLandView.getWbTitleRightView().setVideoType(mLiveType);
        mPlayerLandView.getWbTitleRightView().setListener(mWbTitleRightViewClickListener);
    }

    private void initLotteryData() {

        RequestBody requestBody;
        try {
            // A non-numeric sCurSSOID makes parseInt throw. The exception is logged and no request
            // is sent, so the waiting lottery list is never loaded.
            SimpleListBodyBean simpleListBodyBean = new SimpleListBodyBean(ZGLConstants.sCurRoomNum, 0, Integer.parseInt(ZGLConstants.sCurSSOID));
            String json = new Gson().toJson(simpleListBodyBean);
            requestBody = RequestBody.Companion.create(json, DrawStudentConstants.MEDIA_TYPE_JSON);
        } catch (Exception e) {
            ZGLLogUtils.eas(TAG, "获取抽奖初始列表接口参数异常: " + e.getMessage());
            return;
        }

        DrawStudentRetrofitManager.getInstance(getActivity())
                .liveDrawSimpleList(requestBody)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new DrawStudentProgressSubscriber<ZGLLotteryBean>(getActivity()) {
                    @Override
                    public void onResponse(ZGLLotteryBean bean) {
                        // A null or empty response returns early and leaves any earlier
                        // waitingLotteryList untouched.
                        if (bean == null || bean.list.isEmpty()) {
                            return;
                        }
                        waitingLotteryList = new ArrayList<>();
                        for (ZGLLotteryBean.LotteryBean itemBean : bean.list) {
                            // Only entries with draw status 300 go into the waiting list.
                            if (itemBean.getDrawStatus() == 300) {
                                waitingLotteryList.add(itemBean);
                                // The dialog opens by itself, with the second argument true, for
                                // an entry the user has not joined whose join method is
                                // JOINED_ALL. Clicking an entry in the animation opens it with
                                // false.
                                if (itemBean.getJoined() == NOT_JOINED && itemBean.getJoinMethod() == JOINED_ALL) {
                                    showLotteryDialog(itemBean.getId(), true);
                                }
                            }
                        }
                        mLotteryAnimation.addWaitingLotteryList(waitingLotteryList);
                    }

                    @Override
                    public boolean onError(int code, String msg) {
                        return true;
                    }
                });

        // The click listener is installed whether or not the request succeeds.
        mLotteryAnimation.setLotteryListener(new ZGLLotteryAnimationView.LotteryListener() {
            @Override
            public void lotteryClick(ZGLLotteryBean.LotteryBean lotteryBean) {
                showLotteryDialog(lotteryBean.getId(), false);
            }

        });
    }

    private void initPlayer(String ak) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // With no URL, a live room asks the presenter for one, passing mUrlIsException, and stops
        // here. Other video types do nothing.
        if (TextUtils.isEmpty(mVideoUrl)) {
            if (mLiveType == ZGLEnumVideoType.LIVE)
                mLivePresenter.getVideoUrl(mUrlCloud, mUrlIsException);
            return;
        }

        // When caching is on, the direct URL is saved in mVideoNoProxyUrl and playback goes
        // through the cache's play URL. The player buffer is capped at 5000000 bytes.
        if (isCacheEnabled()) {
            mZGLPlayerManager.getMediaPlayer().setMaxBufferSize(5000000L);

            ZGLVideoCacheManager.getInstance().startCache(mVideoUrl);

            mVideoNoProxyUrl = mVideoUrl;
            mVideoUrl = ZGLVideoCacheManager.getInstance().getPlayUrl(mVideoUrl);
        } else {
            // When caching is off, the saved direct URL is restored, so a URL proxied on an
            // earlier call is not replayed through the cache.
            if (!CollectionUtils.isEmpty(mVideoNoProxyUrl)) {
                mVideoUrl = mVideoNoProxyUrl;
            }
        }
        ZGLLogUtils.eas(TAG, "oriUrl: " + mVideoNoProxyUrl + ", key: " + ak);

        mZGLPlayerManager.setUrl(getActivity(), mVideoUrl, ak);

        ZGLLogUtils.e(TAG, "mHasStream: " + mHasStream);
        if (getActivity() != null) {
            // Playback starts on the UI thread, and only if mHasStream is true when the runnable
            // runs, not when it was posted.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mHasStream) {
                        startPlayer();
                    }
                }
            });

            if (mLiveType == ZGLEnumVideoType.LIVE) {
                ZGLSensitiveWordsUtils.init(getActivity());
            }
        }
    }

    private void initSale() {
        // Goods only load for live rooms with a network connection.
        if (mLiveType != ZGLEnumVideoType.LIVE || !CommonUtils.isNetworkConnected(getActivity())) {
            return;
        }

        // The teacher app shows the cart only when the teacher has products. Every other client
        // fetches the goods list.
        if (ZGLConstants.isTeacherApp) {
            if (ZGLConstants.teacherHasProducts)
                showSaleCart();
        } else {
            getSaleGoodsList();
        }
    }

    private void initSettings() {
        if (getActivity() != null) {
            // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, so the input bar
            // stays visible.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        mScreenOrientationSwitcher = new ZGLScreenOrientationSwitcher(getActivity());
        mScreenOrientationSwitcher.setChangeListener(new ZGLScreenOrientationSwitcher.OnChangeListener() {
            @Override
            public void onChanged(int screenOrientation) {
                // Repeated reports of the orientation already applied are ignored.
                if (mRequestedOrientation == screenOrientation) {
                    return;
                }
                switch (screenOrientation) {
                    case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT://正序
                        // Small-class playback never leaves full screen through the sensor's
                        // portrait event.
                        if (ZGLEnumVideoType.SC_PLAYBACK == mLiveType) {
                            return;
                        }
                        toggleFullScreen(false, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        break;
                    case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE://横序
                        toggleFullScreen(true, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        break;
                    case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                        toggleFullScreen(true, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        break;
                    // Reverse portrait and unspecified leave the current layout as it is.
                    case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                        break;
                    case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE://设置横序
                        toggleFullScreen(true, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        break;
                    case ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED:
                        break;
                    default:
                        break;
                }
            }
        });

        mNetWorkChangeReceiver = new ZGLNetworkChangeReceiver();
        IntentFilter intentNetFilter = new IntentFilter();
        intentNetFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // These receivers are registered on the host activity through the instances kept in these
        // fields. Those same instances are needed to unregister them, and each call to this method
        // registers a new set.
        getActivity().registerReceiver(mNetWorkChangeReceiver, intentNetFilter);

        mHeadsetReceiver = new ZGLPlayerPortraitFragment.HeadsetReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        getActivity().registerReceiver(mHeadsetReceiver, intentFilter);
        mBluetoothReceiver = new BluetoothConnectionReceiver();
        IntentFilter btIntent = new IntentFilter();
        btIntent.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        btIntent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        getActivity().registerReceiver(mBluetoothReceiver, btIntent);

        if (mLiveType == ZGLEnumVideoType.LIVE) {
            ZGLSoftKeyBoardListener.setListener(getActivity(), new ZGLSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    ZGLLogUtils.e(TAG, "ZGLSoftKeyBoardListener keyBoardShow------------");
                    processExpand(false);
                    // The sale container is hidden only if more than 2000 ms have passed since
                    // ZGLPlayerLandView.VISIBLE_TIME.
                    if (System.currentTimeMillis() - ZGLPlayerLandView.VISIBLE_TIME > 2000) {
                        if (mContainerSale.getVisibility() == View.VISIBLE) {
                            mContainerSale.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                @Override
                public void keyBoardHide(int height) {
                    ZGLLogUtils.e(TAG, "ZGLSoftKeyBoardListener keyBoardHide------------");
                    // The sale container comes back only if it was hidden as INVISIBLE and the
                    // private-message view is not showing.
                    if (!ZGLConstants.PM_VIEW_VISIBLE && mContainerSale.getVisibility() == View.INVISIBLE) {
                        mContainerSale.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // The whiteboard plays in living mode for live rooms and in VOD mode for every other type.
        mWbView.setPlayerMode(mLiveType == ZGLEnumVideoType.LIVE ? WhiteBoardCommon.WBPlayerMode.WB_PLAYER_LIVING : WhiteBoardCommon.WBPlayerMode.WB_PLAYER_VOD);
    }

    private void initTab() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        Bundle bundle = new Bundle();
        // Tells the chat fragment to use an input bar.
        bundle.putBoolean("input_bar", true);

        mLiveChatFragment = ZGLLiveChatFragment.newInstance(bundle);
        fragments.add(mLiveChatFragment);

        ZGLChatPmFragment chatPmFragment = ZGLChatPmFragment.newInstance();
        fragments.add(chatPmFragment);

        mVpAdapter = new BaseVPAdapter(getChildFragmentManager(), fragments);
        // The offscreen limit equals the page count (2), so both chat pages stay created while the
        // other is showing.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(mVpAdapter);

        mTabLayout.setTabPadding(15f);
        mTabLayout.setIndicatorCornerRadius(3f);
        mTabLayout.setIndicatorWidth(15f);
        mTabLayout.setTextUnselectColor(getResources().getColor(R.color.color_666666));
        mTabLayout.setUnderlineColor(ZGLConstants.THEME.tabSelectedColor);
        mTabLayout.setTextSelectColor(ZGLConstants.THEME.tabSelectedColor);
        mTabLayout.setIndicatorColor(ZGLConstants.THEME.tabSelectedColor);
        mTabLayout.setTextsize(16f);
        mTabLayout.setViewPager(mViewPager, mTabTitles);

        // Each tab badge uses the theme color with no stroke and 10 sp text.
        mTipViewChat = mTabLayout.getMsgView(0);
        mTipViewChat.setBackgroundColor(ZGLConstants.THEME.tabSelectedColor);
        mTipViewChat.setStrokeWidth(0);
        mTipViewChat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        MsgView tipViewChatQA = mTabLayout.getMsgView(1);
        tipViewChatQA.setBackgroundColor(ZGLConstants.THEME.tabSelectedColor);
        tipViewChatQA.setStrokeWidth(0);
        tipViewChatQA.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        MsgView tipViewChatPm = mTabLayout.getMsgView(2);
        tipViewChatPm.setBackgroundColor(ZGLConstants.THEME.tabSelectedColor);
        tipViewChatPm.setStrokeWidth(0);
        tipViewChatPm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurViewPagerItem = position;
                // Exceptions from the page-change handling are printed and swallowed, so
                // mCurViewPagerItem is still updated.
                try {
                    // isShouldShow is false only on the page at index getCount() - 3.
                    isShouldShow = position != mVpAdapter.getCount() - 3;
                    // Page 0 clears the chat badge and page 1 clears the private-message badge.
                    // Any page change also closes the panel and the keyboard.
                    if (position == 0) {
                        hideTipViewChat();
                    } else if (position == 1) {
                        hideTipViewChatPm();
                    }
                    hidePanelAndKeyboard();

                    // The input bar is refreshed only in live rooms. Its state depends on the
                    // page, the page count and whether public chat is on.
                    if (mLiveType == ZGLEnumVideoType.LIVE)
                        mInputBar.refreshInputViewState(position, mVpAdapter.getCount(), mIsPublicOn);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}
