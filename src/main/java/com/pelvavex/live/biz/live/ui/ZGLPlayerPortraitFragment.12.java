package com.pelvavex.live.biz.live.ui;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLDownLoaderBean;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLLikeBean;
import com.pelvavex.live.bean.ZGLPlaybackBean;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLCoupon;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLGoods;
import com.pelvavex.live.bean.ZGLSignInBean;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.announce.ZGLAnnouncePresenterImpl;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.answer.ZGLAnswerPresenterImpl;
import com.pelvavex.live.biz.chat.ui.ZGLPlayBackChatFragment;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.file.ZGLFilePresenterImpl;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.biz.live.ZGLLivePresenterImpl;
import com.pelvavex.live.util.PelvavexLiveSDK;
import com.pelvavex.live.util.ZGLAdManager;
import com.pelvavex.live.util.ZGLCallAudioManager;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLDownLoaderManager;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLSaleUrl;
import com.pelvavex.live.util.ZGLSerializableMap;
import com.pelvavex.live.util.ZGLSignInUtils;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.util.ZGLWatchRecordManager;
import com.pelvavex.live.view.ZGLAnnounceNewView;
import com.pelvavex.live.view.ZGLBCInputBar;
import com.pelvavex.live.view.ZGLChatPmDetailView;
import com.pelvavex.live.view.ZGLGiftShowView2;
import com.pelvavex.live.view.ZGLHandsInfoView;
import com.pelvavex.live.view.ZGLLotteryAnimationView;
import com.pelvavex.live.view.ZGLNoScrollViewPager;
import com.pelvavex.live.view.ZGLPlayerBackChatView;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.live.view.ZGLPromoteView;
import com.pelvavex.live.view.ZGLSaleAllView;
import com.pelvavex.live.view.ZGLVideoContainer;
import com.pelvavex.offcnwhiteboard.WhiteBoardCommon;
import com.pelvavex.offcnwhiteboard.WhiteBoardView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.UUID;

import org.webrtc.SurfaceViewRenderer;

import permission.PermissionCallback;
import permission.PermissionManager;

import tv.brisazo.ZGVideoView;

import app.util7.CommonUtils;
import app.util7.CollectionUtils;
import app.util7.EventBusUtils;
import app.util7.MessageHandlerUtils;
import app.util7.Result;

/**
 * Portrait player page of the live room. It acts as the view for the live, answer, announcement
 * and file presenters. init() picks one of two flows by mLiveType: PLAYBACK and SC_PLAYBACK set up
 * playback and return early, while every other type gets the live tabs, sign-in, hands-up and like
 * count.
 */
public class ZGLPlayerPortraitFragment extends BaseFragment implements
        ZGLLiveContract.View, ZGLAnswerContract.View, ZGLAnnounceContract.View, ZGLFileContract.View
{

    static final String TAG = ZGLPlayerPortraitFragment.class.getSimpleName();
    /**
     * Static, so every instance shares it. It is only assigned in the playback branch of init(),
     * where it takes the room password, and keeps the last value after the page closes.
     */
    public static String PLAYBACK_UPDATE_CODE; // 回放更新码标识
    private ZGLEnumVideoType mLiveType;
    private ZGLLivePresenterImpl mLivePresenter;
    private ZGLAnnouncePresenterImpl mAnnouncePresenter;
    private ZGLAnswerPresenterImpl mAnswerPresenter;
    private ZGLFilePresenterImpl mFilePresenter;

    private RelativeLayout mRoot, mContainerPlayer;
    public RelativeLayout mContainerSale;
    private LinearLayout mContainerTypeLive, mContainerVertical;
    private SlidingTabLayout mTabLayout;
    public ZGLNoScrollViewPager mViewPager;
    private ZGLPlayerCoverView mCoverView;
    private ZGLPlayerLandView mPlayerLandView;
    private ZGLHandsInfoView mHandsInfoView;
    private ZGLSaleAllView mSaleAllView;
    public ZGLGiftShowView2 mGiftShowView;

    private ZGVideoView mZgVideoView;

    private ZGLVideoContainer mVideoViewContainer;
    private View mIvCameraDisabled;
    private SurfaceViewRenderer mCallView;
    private ZGLPlayerCoverView mCallViewCover;

    private ZGLBCInputBar mInputBar;

    private String mIntentToken;
    public String mIntentPwd, mIntentUid, mIntentNickname, mIntentHook;
    public long mIntentLastTime;

    private ZGLSerializableMap mIntentExtensions;

    /**
     * 课程tab
     */
    private String[] mTabTitles;

    /**
     * 私聊详情
     */
    public ZGLChatPmDetailView mPmView;
    private View mPmEmptyView1;
    private MessageHandlerUtils.ListenerHandler mHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    private RelativeLayout mWbViewContainer;
    private LinearLayout mWbViewNone; // 无课件背景
    private ImageView mIvDrag; // 拖拽
    WhiteBoardView mWbView;
    private TextView mTvAnnounce; // 公告
    private ZGLPromoteView mPromoteView;
    public ZGLLotteryAnimationView mLotteryAnimation; //抽奖
    private ZGLAnnounceNewView mAnnounceNewView; // 弹出公告

    private boolean mSignInNow = false; //当前直播是否签到
    private boolean mIsHandsUpEnabled;
    private boolean mIsPlayBackLocal;
    private String mSaleCouponUrl, mSaleGoodsId, mSpuId;

    private String mRandomUUID;

    private ZGLPlayerBackChatView mPlayerBackChatView;

    private long mFirstInTime; // 从进入直播间的毫秒时间

    @Override
    public void init(View view)
    {
        mRoot = view.findViewById(R.id.root_portrait);
        mContainerVertical = view.findViewById(R.id.container_vertical);
        mTabLayout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.view_pager_portrait);
        mCoverView = view.findViewById(R.id.cover_view);
        mContainerPlayer = view.findViewById(R.id.container_player);
        mPlayerLandView = view.findViewById(R.id.player_land_view);
        mHandsInfoView = view.findViewById(R.id.hands_view);
        mContainerSale = view.findViewById(R.id.container_sale);
        mSaleAllView = view.findViewById(R.id.view_sale);
        mZgVideoView = view.findViewById(R.id.video_view);
        mVideoViewContainer = view.findViewById(R.id.video_container);
        mCallView = view.findViewById(R.id.call_view);
        mCallViewCover = view.findViewById(R.id.call_view_cover);
        mIvCameraDisabled = view.findViewById(R.id.iv_camera_disabled);
        mInputBar = view.findViewById(R.id.input_bar);

        mPmView = view.findViewById(R.id.view_pm);
        mPmEmptyView1 = view.findViewById(R.id.bg_pm_1);
        mWbView = view.findViewById(R.id.wb_view);
        mWbViewContainer = view.findViewById(R.id.wb_container);
        mWbViewNone = view.findViewById(R.id.wb_none);
        mIvDrag = view.findViewById(R.id.iv_drag);
        mTvAnnounce = view.findViewById(R.id.tv_announce);
        mPromoteView = view.findViewById(R.id.view_promote);
        mLotteryAnimation = view.findViewById(R.id.zgl_lottery_animation);
        mGiftShowView = view.findViewById(R.id.view_gift_show);
        // Gift pop-ups on this page are capped at two at a time.
        mGiftShowView.setGiftShowCount(2);

        // 课件
        mWbView.setWhiteBoardListener(new WhiteBoardView.WhiteBoardListener() {
            @Override
            public int wbLostPage(long id, int pageId, String s) {
                ZGLLogUtils.eas(TAG, "WhiteBoardListener wbLostPage " + s + ", " + pageId);
                // A missing courseware page is fetched by page id. The listener returns 0 here and
                // in every other callback whatever the outcome.
                wbDownloadFileByPageId(id, s, pageId);
                return 0;
            }

            @Override
            public int wbLostIndex(long id, int pageIndex) {
                ZGLLogUtils.eas(TAG, "WhiteBoardListener wbLostIndex " + id + "," + pageIndex);
                // A missing page index is resolved through wbCur with the same board id.
                wbCur(id, pageIndex);
                return 0;
            }

            @Override
            public int wbOnError(int code) {
                ZGLLogUtils.eas(TAG, "WhiteBoardListener wbOnError " + code);
                return 0;
            }

            @Override
            public void wbLogOutput(String s) {
                ZGLLogUtils.eas("wbLog", s);
            }

            @Override
            public int wbEventTypeCallback(WhiteBoardCommon.EventType eventType, long l, long l1, long l2) {
                return 0;
            }

            @Override
            public int wbInsertImage(long id, String s) {
                ZGLLogUtils.eas(TAG, "WhiteBoardListener wbInsertImage " + id + "," + s);
                // Inserted images go through the background download path with the flag set to
                // true.
                wbDownloadBg(id, s, true);
                return 0;
            }
        });

        mSaleAllView.setListener(new ZGLSaleAllView.OnSaleAllViewClickListener()
        {
            @Override
            public void onClose() {
                hideSaleInfo();
                ZGLLogUtils.e(TAG, "mSaleView onClose");
            }

            @Override
            public void onGoods(ZGLGoods goods) {
                ZGLLogUtils.e(TAG, "mSaleView onGoods " + goods.getGoodsId());
                mSaleGoodsId = String.valueOf(goods.getGoodsId());
                mSpuId = goods.getSpuId();
                // getOwned() is an Integer, so the null check must come first to avoid an unboxing
                // NullPointerException. Any value other than 1 counts as not owned.
                if (goods.getOwned() != null && goods.getOwned() == 1) {
                    // 已购买的商品：只回调，不跳转。
                    if (PelvavexLiveSDK.mOnPayListener != null) {
                        showVideoMini();
                        PelvavexLiveSDK.mOnPayListener.onPayComplete(goods.getSystemSn());
                    }
                }
                else {
                    // 未购买的商品：打开商品页。
                    startFloatAndH5(1);
                }
            }

            @Override
            public void onGoodsBuy(ZGLGoods goods) {
                ZGLLogUtils.e(TAG, "mSaleView onGoods " + goods.getGoodsId());
                mSpuId = goods.getSpuId();
                if (goods.getOwned() != null && goods.getOwned() == 1) {
                    // 已购买的商品：只回调，不跳转。
                    if (PelvavexLiveSDK.mOnPayListener != null) {
                        showVideoMini();
                        PelvavexLiveSDK.mOnPayListener.onPayComplete(goods.getSystemSn());
                    }
                }
                else if (goods.getHasSpecification() != null) {
                    // 按规格类型打开对应页面
                    if (goods.getHasSpecification() == 2) {
                        startFloatAndH5(5);
                    }
                    else if (goods.getHasSpecification() == 1) {
                        startFloatAndH5(4);
                    }
                }
            }

            @Override
            public void onCouponToUse(ZGLCoupon coupon) {
                ZGLLogUtils.e(TAG, "mSaleView onCoupon " + coupon);
                // 立即使用优惠券：打开商品列表页
                if (coupon != null) {
                    // The URL is built from the current room number and the coupon token, then
                    // kept in mSaleCouponUrl for startFloatAndH5(3). A null coupon leaves the
                    // previous URL in place.
                    mSaleCouponUrl = ZGLSaleUrl.getGoodsListUrl(ZGLConstants.sCurRoomNum, coupon.getToken());
                    startFloatAndH5(3);
                }
            }

            @Override
            public void onCouponUsed(ZGLCoupon coupon) {
                // 去使用已领取的优惠券：只回调，不跳转。
                if (coupon != null && PelvavexLiveSDK.mOnPayListener != null) {
                    showVideoMini();
                    PelvavexLiveSDK.mOnPayListener.onPayComplete(coupon.getSystemSn());
                }
            }
        });

        mTabTitles = getResources().getStringArray(R.array.ZGLLiveTabLayoutTitleNew);


        mAnnounceNewView = view.findViewById(R.id.view_new_announce_live);

        // 弹出公告的关闭按钮监听
        mAnnounceNewView.setOnNewAnnounceCloseListener(new ZGLAnnounceNewView.OnNewAnnounceCloseListener() {
            @Override
            public void onClose() {
                // Closing the pop-up closes both the portrait and the landscape copies, so they
                // never disagree.
                dismissNewAnnounce(true);
                mPlayerLandView.dismissAnnounceNewView();
                EventBusUtils.post(new Result<>(64));
            }
        });

        // The entry time is taken before the argument checks, so it is set even when init() bails
        // out.
        mFirstInTime = System.currentTimeMillis();
        mContainerTypeLive = view.findViewById(R.id.container_type_live);

        mCoverView.setOnPlaybackListener(mPlaybackListener);
        // Both cover views share one playback listener, so portrait and landscape controls behave
        // the same.
        mPlayerLandView.getCoverView().setOnPlaybackListener(mPlaybackListener);
        mPlayerLandView.setOnPlayerLandViewClickListener(new ZGLPlayerLandView.OnPlayerLandViewClickListener()
        {
            @Override
            public void onCart() {
                // Full screen is left first. The cart opens 500 ms later, once the portrait layout
                // is back.
                toggleFullScreen(false, 1);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onCartClick();
                    }
                }, 500);
            }

            @Override
            public void onHandsOffClick() {
                onCallOver();
            }

            @Override
            public void openAnnounce() {
                showBottomAnnounceView();
            }

            @Override
            public void onSignInClick() {
                showSignDialog();
            }

            @Override
            public void onShowSpeedRateView() {
                mPlayerLandView.getCoverView().showSpeedRateCover();
            }

            @Override
            public void onMini() {
                showVideoMini();
            }

            @Override
            public void onQClick() {
                showQADialog();
            }

            @Override
            public void onFeedback() {
                toggleFullScreen(false, 1);
                // This posts on a new Handler rather than mHandler, so it is queued apart from
                // mHandler's messages. It uses the same 500 ms delay after leaving full screen as
                // onCart.
                new Handler().postDelayed(() -> showFeedbackFragment(), 500);
            }

            @Override
            public void onLotteryHistory() {
                showLotteryHorizontalHistoryDialog();
            }

            @Override
            public void onGift() {
                showGiftView();
            }
        });

        Bundle bundle = getArguments();
        // Without arguments the page leaves the room and returns. The intent fields, presenters
        // and everything after this point stay unset.
        if (bundle == null) {
            CommonUtils.showToast(getActivity(), "操作异常，请重试");
            if (getActivity() != null && !getActivity().isFinishing())
                ((ZGLLiveActivity)getActivity()).onBackAction();
            return;
        }
        mIntentToken = bundle.getString("intent_token");
        mIntentPwd = bundle.getString("intent_pwd");
        mIntentUid = bundle.getString("intent_uid");
        mIntentNickname = bundle.getString("intent_nickname");
        mIntentLastTime = bundle.getLong("intent_lasttime");
        mIntentHook = bundle.getString("intent_hook");
        mIntentExtensions = (ZGLSerializableMap)bundle.getSerializable("intent_extensions");
        mLiveType = (ZGLEnumVideoType) bundle.getSerializable("intent_type");

        // Only a LIVE room needs a token. Playback types may arrive with an empty one.
        if (mLiveType == ZGLEnumVideoType.LIVE && TextUtils.isEmpty(mIntentToken)) {
            CommonUtils.showToast(getActivity(), "操作异常，请重试");
            if (getActivity() != null && !getActivity().isFinishing())
                ((ZGLLiveActivity)getActivity()).onBackAction();
            return;
        }

        // These run before the setTypeLive and setIsFull calls below, so those calls work on views
        // that are already set up.
        initSettings();
        initVideoView();
        initCoverView();
        initLandCoverView();
        initCoverMoreView();
        initVideoMiniView();

        mCoverView.setTypeLive(mLiveType);
        mPlayerLandView.getCoverView().setTypeLive(mLiveType);
        mPlayerLandView.setTypeLive(mLiveType);
        // The input bar is shown for LIVE only.
        mInputBar.setVisibility(mLiveType == ZGLEnumVideoType.LIVE ? View.VISIBLE : View.GONE);

        // The portrait cover is always non-full and the landscape cover is always full.
        mCoverView.setIsFull(false);
        mPlayerLandView.getCoverView().setIsFull(true);

        // The chat stub is inflated only for PLAYBACK. For every other type mPlayerBackChatView
        // stays null, which is why the visibility call below checks for null.
        if (mLiveType == ZGLEnumVideoType.PLAYBACK) {
            ViewStub viewStub = view.findViewById(R.id.viewstub_playback);
            mPlayerBackChatView = viewStub.inflate().findViewById(R.id.player_back_chat_view);
            mPlayerBackChatView.getPlayBackChatFragment().setOnChatLoadFailedListener(new ZGLPlayBackChatFragment.OnChatLoadFailedListener()
            {
                @Override
                public void onFailed() {
                    // The private chat reload passes false, the same as in the SC_PLAYBACK retry
                    // below.
                    getChatData(false);
                }
            });

            // 回放公屏加载失败时重新获取
            mPlayerBackChatView.getPlayBackChatPublicFragment().setOnChatLoadFailedListener(new ZGLPlayBackChatFragment.OnChatLoadFailedListener()
            {
                @Override
                public void onFailed() {
                    getChatPublicData();
                }
            });

            // 回放公告加载失败时重新获取
            mPlayerBackChatView.getPlayBackAnnounceFragment().setOnChatLoadFailedListener(new ZGLPlayBackChatFragment.OnChatLoadFailedListener()
            {
                @Override
                public void onFailed() {
                    getAnnounceData();
                }
            });
        }
        // SC_PLAYBACK has no vertical tab area. Its chat lives in the landscape view's fragment
        // and reloads the same way.
        if (mLiveType == ZGLEnumVideoType.SC_PLAYBACK) {
            mContainerVertical.setVisibility(View.GONE);
            mPlayerLandView.getmScChatFragment().setOnChatLoadFailedListener(new ZGLPlayBackChatFragment.OnChatLoadFailedListener() {
                @Override
                public void onFailed() {
                    getChatData(false);
                }
            });
        }
        else
            mContainerVertical.setVisibility(View.VISIBLE);

        // The presenters are created after the early returns but before the playback branch, so
        // both flows have them once init() passes the checks.
        mLivePresenter = new ZGLLivePresenterImpl(getActivity());
        mLivePresenter.attachView(this);
        mAnnouncePresenter = new ZGLAnnouncePresenterImpl(getActivity());
        mAnnouncePresenter.attachView(this);
        mAnswerPresenter = new ZGLAnswerPresenterImpl(getActivity());
        mAnswerPresenter.attachView(this);
        mFilePresenter = new ZGLFilePresenterImpl(getActivity());
        mFilePresenter.attachView(this);

        // 上传离线的观看记录
        if (CommonUtils.isNetworkConnected(getActivity())) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ZGLWatchRecordManager.getInstance(getActivity()).postWatchRecordOffline();
                }
            }, 3000);
        }

        // This branch always returns, so the tabs, answer, announcement, courseware, sign-in,
        // hands-up and like requests below never run for playback.
        if (mLiveType == ZGLEnumVideoType.PLAYBACK || mLiveType == ZGLEnumVideoType.SC_PLAYBACK) {
            // 以房间口令作为回放更新码
            PLAYBACK_UPDATE_CODE = mIntentPwd;

            // 初始化本地广告信息
            ZGLAdManager.init(getActivity());

            // 获取对应房间的下载信息
            ZGLDownLoaderBean tmpDownloaderBean = ZGLDownLoaderManager.getInstance(getActivity()).getBean(mIntentPwd);
            // Local playback needs both a downloaded flag and a stored record. If either is
            // missing, playback is online.
            if (ZGLDownLoaderManager.getInstance(getActivity()).isDownloaded(mIntentPwd) && tmpDownloaderBean != null) {
                ZGLLogUtils.eas(TAG, String.format("DB中存在当前房间口令 %s 的下载目录 ：%s", mIntentPwd, tmpDownloaderBean.getDownloadPath()));

                // 校验文件是否存在
                String tmpPlaybackPath = tmpDownloaderBean.getDownloadPath() + "local.m3u8";
                File localPlaybackFile = new File(tmpPlaybackPath);
                if (localPlaybackFile.isFile() && localPlaybackFile.exists()) {
                    ZGLLogUtils.eas(TAG, "本地播放==========" + mIntentPwd + "， " + tmpPlaybackPath);

                    // 标记为本地播放
                    mIsPlayBackLocal = true;
                    mCoverView.setPlaybackLocal(true);
                    mPlayerLandView.getCoverView().setPlaybackLocal(mIsPlayBackLocal);

                    // 开始播放视频
                    ZGLPlaybackBean tmpBean = new ZGLPlaybackBean();
                    tmpBean.room_name = tmpDownloaderBean.getRoomName();
                    tmpBean.vodName = tmpPlaybackPath;
                    // 获取解密信息
                    String tmpEncrypt = tmpDownloaderBean.getExtensionStr1();
                    // The decryption key is set only when the stored value splits on commas into
                    // exactly two parts, as in "x,y". Any other shape leaves videoKey unset, and
                    // playback goes ahead without it.
                    if (!CollectionUtils.isEmpty(tmpEncrypt)) {
                        String[] keys = tmpEncrypt.split(",");
                        if (keys != null && keys.length == 2)
                            tmpBean.videoKey = ZGLUtils.unencrypt(keys[0], keys[1]);
                    }

                    // 不在应用私有目录时需申请SD卡读写权限
                    if (tmpPlaybackPath.startsWith(getActivity().getExternalFilesDir("").getAbsolutePath()) || tmpPlaybackPath.startsWith(getActivity().getExternalCacheDir().getAbsolutePath()))
                        toPlayByLocal(tmpBean, tmpDownloaderBean);
                    else {
                        PermissionManager.createPermissionOperator(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(getActivity(), new PermissionCallback()
                        {
                            @Override
                            public void onDenied() {
                                CommonUtils.showToast(getActivity(), "读写SD卡权限被拒绝，请到设置中开启");
                                if (getActivity() != null && !getActivity().isFinishing())
                                    ((ZGLLiveActivity)getActivity()).onBackAction();
                            }

                            @Override
                            public void onGranted() {
                                toPlayByLocal(tmpBean, tmpDownloaderBean);
                            }
                        });
                    }
                }
                // 本地文件被损坏，采取在线播放的方式，延迟删除
                else {
                    // Online playback starts right away. Deleting the stored download is delayed
                    // by 500 ms and happens on mHandler.
                    ZGLLogUtils.eas(TAG, "本地文件被损坏，更改为在线播放==========" + mIntentPwd);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ZGLDownLoaderManager.getInstance(getActivity()).delete(mIntentPwd, null);
                        }
                    }, 500);
                    toPlayByLive();
                }
            } else
                toPlayByLive();
            // Only PLAYBACK inflated this view. SC_PLAYBACK has none.
            if (mPlayerBackChatView!=null){
                mPlayerBackChatView.setVisibility(View.VISIBLE);
            }
            return;
        }

        // 底部tab初始化
        initTab();

        // 显示直播类型的容器
        mContainerTypeLive.setVisibility(View.VISIBLE);

        // 获取当前的答题信息
        mAnswerPresenter.getAnswerCur();
        // 获取公告
        mAnnouncePresenter.getRefreshData();
        // 获取课件
        mFilePresenter.getData();

        // 获取推广信息
        mPromoteView.getData();

        // 获取当前课程是否签到
        ZGLSignInUtils.signInNow(getActivity(), new ZGLSignInUtils.OnSignInCallback()
        {
            @Override
            public void onResponse(boolean success) {
                // Sign-in is checked only when one is open now. Not yet signed in shows the
                // dialog, already signed in shows a toast. Errors at either step are ignored, so
                // mSignInNow stays false.
                mSignInNow = success;
                if (success) {
                    ZGLSignInUtils.signedIn(getActivity(), new ZGLSignInUtils.OnSignInCallback()
                    {
                        @Override
                        public void onResponse(boolean success) {
                            if (!success)
                                showSignDialog();
                            else
                                CommonUtils.showToast(getActivity(), getString(R.string.zgl_sign_already));
                        }

                        @Override
                        public void onError(int errorCode, String message) {

                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String message) {

            }
        });

        // 获取是否开启连麦的状态
        ZGLRetrofitManager.getInstance(getActivity())
                .getHandsEnabled()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ZGLProgressSubscriber<ZGLSignInBean>(getActivity()) {
                    // On failure mIsHandsUpEnabled keeps its default of false and the mini hands
                    // view is left as it is.
                    @Override
                    public boolean onError(int errorCode, String message) {
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLSignInBean signInBean) {
                        mIsHandsUpEnabled = signInBean.active;
                        showMiniHands(mIsHandsUpEnabled);
                    }
                });

        // 连麦挂断按钮监听
        mHandsInfoView.setOnHandsOffClickListener(new ZGLHandsInfoView.OnHandsOffClickListener()
        {
            @Override
            public void onHandsOff() {
                onCallOver();
            }
        });
        ZGLCallAudioManager.getInstance().init(getActivity(), false);
        // A new random id is made each time init() reaches this point.
        mRandomUUID = UUID.randomUUID().toString();

        // The private chat panel starts with its top edge at the screen height, just below the
        // visible area, until showPmView moves it.
        mPmView.setY(CommonUtils.getScreenHeight(getActivity()));
        mPmView.setOnDetailViewClickListener(new ZGLChatPmDetailView.OnDetailViewClickListener()
        {
            @Override
            public void onBack() {
                showPmView(false, null);
            }
        });

        // Tapping the backdrop closes the private chat the same way the panel's back action does.
        mPmEmptyView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPmView(false, null);
            }
        });

        mInputBar.setListener(new ZGLBCInputBar.OnBCInputBarClickListener()
        {
            @Override
            public void onInputViewClick(int position) {
                switchInputLayout(true, 1);
            }

            @Override
            public void onHands() {

            }

            @Override
            public void onLikeClick() {
            }

            @Override
            public void onShowMore() {
                showBottomBarMoreView();
            }

            @Override
            public void onCart() {
                onCartClick();
            }

            @Override
            public void onGift() {
                showGiftView();
            }

            @Override
            public void onSignIn() {
                showSignDialog();
            }

            @Override
            public void onQ() {
                showQADialog();
            }
        });

        // 获取当前点赞的数量
        ZGLRetrofitManager.getInstance(getActivity())
                .getLikeCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ZGLProgressSubscriber<ZGLLikeBean>(getActivity()) {
                    @Override
                    public void onResponse(ZGLLikeBean data) {
                        if (data != null) {
                            // The count is stored in a static field first. The like view then
                            // refreshes from that field rather than from the response.
                            ZGLConstants.sCurLikeCount = data.getPraised();
                            mInputBar.mLikeActionView.refreshCount();
                        }
                    }

                    @Override
                    public boolean onError(int code, String msg) {
                        return true;
                    }
                });

        // 查看公告
        mTvAnnounce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomAnnounceView();
            }
        });
    }
}
