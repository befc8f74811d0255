package com.pelvavex.live.biz.live.ui;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.google.gson.Gson;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentConstants;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentProgressSubscriber;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentRetrofitManager;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLCallTurnBean;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLMqttCallInfoBean;
import com.pelvavex.live.bean.ZGLSaleCouponHttpBean;
import com.pelvavex.live.bean.ZGLSaleCouponRecvListIndexBean;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLCoupon;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLLiveGoodsList;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLSaleBody;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLSaleGoodsNewListHttpInfo;
import com.pelvavex.live.bean.lotterybean.LotteryHistoryBean;
import com.pelvavex.live.bean.lotterybean.ZGLLotteryHistoryBean;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.feedback.ui.ZGLFeedbackFragment;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.biz.live.ZGLLivePresenterImpl;
import com.pelvavex.live.util.ZGLCallAudioManager;
import com.pelvavex.live.util.ZGLCallManager;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLPlayerManager;
import com.pelvavex.live.util.ZGLSaleUrl;
import com.pelvavex.live.util.ZGLUserInfoHelper;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLBCInputBar;
import com.pelvavex.live.view.ZGLFloatView;
import com.pelvavex.live.view.ZGLLotteryAnimationView;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.live.view.ZGLSaleAllView;
import com.pelvavex.live.view.ZGLWbTitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.RequestBody;
import org.webrtc.SurfaceViewRenderer;

import app.util7.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.MessageHandlerUtils;

public class ZGLPlayerPortraitFragment extends BaseFragment implements
        ZGLLiveContract.View, ZGLAnswerContract.View, ZGLAnnounceContract.View, ZGLFileContract.View {

    static final String TAG = ZGLPlayerPortraitFragment.class.getSimpleName();
    /**
     * Static, so the full-screen state is shared by every instance of this fragment.
     */
    public static boolean mIsFullScreen;
    public ZGLLotteryAnimationView mLotteryAnimation;
    //竖屏相关
    //屏幕推流view
    private SurfaceViewRenderer mCallView;
    //播放器底层的逻辑类
    private ZGLPlayerManager mZGLPlayerManager;
    private boolean mIsCallInited;
    /**
     * 电话的相关状态*
     */
    private boolean mCallStatusIsOn;
    private String mCallUserId;
    private boolean mCallStatusIsSelf;
    private CountDownLatch mCountDownLatchPlayback;
    //播放器的Presenter
    private ZGLLivePresenterImpl mLivePresenter;
    private String mVideoUrl;
    private String mUrlCloud;
    private ZGLEnumVideoType mLiveType;
    private ZGLPlayerCoverView mCoverView;
    private ZGLPlayerLandView mPlayerLandView;
    //评论分享等的输入框
    private ZGLBCInputBar mInputBar;
    private ZGLFeedbackFragment mFeedbackFragment;
    private ZGLSaleAllView mSaleAllView;
    //本地消息通信处理类
    private MessageHandlerUtils.ListenerHandler mHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);
    //流量提示
    private boolean mHasMobilePrompted;
    private int mUrlIsException = 0;
    //播放器上方的标题
    private ZGLWbTitleView mWbTitleRightView;

    //悬浮窗
    private ZGLFloatView mFloatView;

    //主线程Handler
    Handler mMainHandler = new Handler(Looper.getMainLooper());

    private ZGLWbTitleView.OnWbTitleRightViewClickListener mWbTitleRightViewClickListener;

    private boolean ShowSaleListView;
    private List<ZGLLiveGoodsList> mSaleGoodsDeleteList = new ArrayList<>();
    private List<ZGLLiveGoodsList> mSaleGoodsAllList = new ArrayList<>();
    private List<ZGLLiveGoodsList> mSaleCouponAllList = new ArrayList<>();

    /**
     * 获取直播商品及优惠券信息接口数据  获取购物车信息*
     */
    private void getSaleGoodsList() {
        int saleSsoId;
        try {
            // A missing or non-numeric SSO id falls back to 0, so the goods request is still sent.
            saleSsoId = Integer.parseInt(ZGLConstants.sCurSSOID);
        } catch (Exception e) {
            e.printStackTrace();
            saleSsoId = 0;
        }
        String url = ZGLSaleUrl.getSaleGoodsListUrl();
        ZGLRetrofitManager.getInstance(getActivity()).getSaleGoodsList(url, new ZGLSaleBody(ZGLConstants.sCurRoomNum, saleSsoId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ZGLProgressSubscriber<ZGLSaleGoodsNewListHttpInfo>(getActivity()) {
                    @Override
                    public boolean onError(int responseCode, String errorMsg) {
                        // Only an error that mentions data.goodsList empties the goods list; the
                        // coupon list keeps its old entries.
                        if (!CollectionUtils.isEmpty(errorMsg) && errorMsg.contains("data.goodsList")) {
                            mSaleGoodsAllList.clear();
                        }
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLSaleGoodsNewListHttpInfo bean) {
                        if (bean == null) {
                            return;
                        }
                        // Both lists are rebuilt from scratch on every response.
                        mSaleGoodsAllList.clear();
                        mSaleCouponAllList.clear();
                        List<ZGLLiveGoodsList> liveGoodsList = bean.getLiveGoodsList();
                        //包含type为1的商品和type为2的优惠券
                        isShowSaleCart = false;
                        for (ZGLLiveGoodsList w : liveGoodsList) {
                            if (w.getStatus() != null && w.getStatus() == 2) {
                                // The cart is shown if any item has status 2, including items
                                // skipped below.
                                isShowSaleCart = true;
                            }
                            // Only items with remindStatus 2 enter the goods or coupon lists.
                            if (w.getRemindStatus() != 2) {
                                continue;
                            }
                            //删除了商品或优惠券，不再添加
                            if (!mSaleGoodsDeleteList.contains(w)) {
                                if (w.getType() == 1) {
                                    mSaleGoodsAllList.add(w);
                                } else if (w.getType() == 2) {
                                    mSaleCouponAllList.add(w);
                                }
                            }
                        }
                        // When the response has no promotion params, the previous global value is
                        // kept.
                        if (bean != null && bean.getRoom() != null && bean.getRoom().getPromotionParams() != null) {
                            ZGLConstants.sPromotionParams = bean.getRoom().getPromotionParams();
                        }
                        // 获取接收列表
                        initSaleCouponReceiveList(liveGoodsList);
                        /**
                         * 增加是否可以出列表的字段*
                         */
                        if (bean != null && bean.getRoom() != null && bean.getRoom().getCanCloseExlain() != null) {
                            // A value of 1 allows the list to be closed; any other value disables
                            // it.
                            mSaleAllView.listCloseEnable(bean.getRoom().getCanCloseExlain() == 1);
                        }
                    }

                    //记录已拥有且领取状态为2的优惠券
                    private void initSaleCouponReceiveList(List<ZGLLiveGoodsList> liveGoodsList) {
                        // Only coupons that are owned and have receivedStatus 2 are appended to
                        // the global list; nothing here clears it first.
                        for (ZGLLiveGoodsList bean : liveGoodsList) {
                            if (bean == null || bean.getType() != 2) {
                                continue;
                            }
                            ZGLCoupon coupon = bean.getCoupon();
                            if (coupon == null) {
                                continue;
                            }
                            if (coupon.getOwned() == 1 && coupon.getReceivedStatus() == 2) {
                                String couponId = String.valueOf(coupon.getCouponId());
                                Integer receivedStatus = coupon.getReceivedStatus();
                                ZGLSaleCouponRecvListIndexBean recvBean = new ZGLSaleCouponRecvListIndexBean(couponId, receivedStatus);
                                ZGLConstants.sSaleCouponReceiveList.add(recvBean);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Sale data is processed once the stream completes, after the lists were
                        // rebuilt in onResponse.
                        super.onComplete();
                        getSaleData();
                    }
                });
    }

    private void getSaleData() {
        // The teacher app never processes sale data.
        if (ZGLConstants.isTeacherApp) {
            return;
        }
        // Posted rather than called, so processSaleData runs as a later message on mHandler.
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                processSaleData();
            }
        });
    }

    private boolean isShowSaleCart = false;

    /**
     * 执行收到广播后的推拉流操作*
     */
    private synchronized void exeCallStatus(ZGLMqttCallInfoBean mqttCallInfo) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        //非直播
        if (mLiveType != ZGLEnumVideoType.LIVE) {
            return;
        }
        if (ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()) == null) {
            return;
        }
        if (null == mqttCallInfo) {
            return;
        }
        if (!mqttCallInfo.containsMe(getActivity())) {
            return;
        }
        // 防止断流重连重复状态<收到重复推拉流消息>
        if (mCallStatusIsSelf
                && mqttCallInfo.containsMe(getActivity())
                && mCallStatusIsOn
                && mqttCallInfo.isStatusOn()) {
            ZGLLogUtils.e(TAG, "exeCallStatus 重复状态");
            return;
        }

        // Kept to tell, when the call closes, whether the call that just ended was our own.
        boolean preCallStatusIsSelf = mCallStatusIsSelf;

        mCallUserId = mqttCallInfo.containsMe(getActivity()) ? ZGLUtils.getSelfId(getActivity()) : "";
        mCallStatusIsSelf = mqttCallInfo.containsMe(getActivity());
        mCallStatusIsOn = mqttCallInfo.isStatusOn();

        updateCallViewUI();
        if (mCallStatusIsOn) {
            if (mCallStatusIsSelf) { //连麦人是自己
                // Our own call replaces the played stream, so playback stops before the call audio
                // starts.
                mZGLPlayerManager.onStop();
                postEventPullStop();
                ZGLCallAudioManager.getInstance().init(getActivity(), mCallStatusIsSelf);
                Handler mHandler = this.mHandler;
                if (mHandler != null) {
                    // This clears every pending message and runnable on mHandler, including a
                    // posted processSaleData, before message 2003 is queued for 5000 ms later.
                    mHandler.removeCallbacksAndMessages(null);
                }
                this.mHandler.sendEmptyMessageDelayed(2003, 5000L);
            }
        } else {
            //连麦关闭
            if (mCallStatusIsSelf) {
                //本地推流关闭
                ZGLCallManager.getInstance(getActivity()).callOver(mCallStatusIsSelf);
                // Whiteboard detail is fetched again and call audio is reset only when the call
                // that ended was our own.
                if (preCallStatusIsSelf) {
                    //关闭连麦成功，开始拉流
                    wbCurDetail();
                    ZGLCallAudioManager.getInstance().init(getActivity(), false);
                }
                if (!CollectionUtils.isEmpty(mVideoUrl)) {
                    //网络判断
                    if (CommonUtils.isMobileNetwork(getActivity()) && !mHasMobilePrompted) {
                        //流量模式，未提示过,重现提示
                        //提示使用流量播放
                        mCoverView.showErrorCover(true, ZGLEnumCoverError.MOBILE);
                        mPlayerLandView.getCoverView().showErrorCover(true, ZGLEnumCoverError.MOBILE);
                        if (mFloatView != null) {
                            mFloatView.getCoverView().showErrorCover(true, ZGLEnumCoverError.MOBILE);
                        }
                    } else {
                        //关闭连麦重新拉流
                        mLivePresenter.getVideoUrl(mUrlCloud, mUrlIsException);
                        ZGLLogUtils.eas(TAG, "770-mZGLPlayerManager.onRestart();");
                        postEventPullStart();
                    }
                }
            }
        }
    }
    //获取回放数据
    private void getPlaybackData() {
        // The count must equal the six fetches started below: getPlaybackDataCountDown waits until
        // the latch reaches zero, so adding or removing a fetch without changing this number
        // leaves toPlaybackFinally waiting forever or running early.
        mCountDownLatchPlayback = new CountDownLatch(6);
        //聊天信息
        getChatData(false);
        //公共聊天
        getChatPublicData();
        getAnnounceData();
        //文件数据
        wbPlaybackDownloadWbx();
        wbPlaybackDownloadWbr();
        wbPlaybackDownloadFont();
        // The wait happens on its own thread so the main thread is never blocked while playback
        // data downloads.
        new PlaybackThread(this).start();
    }
    /**
     * Static, and holding the fragment only weakly, so a thread still waiting on the latch does
     * not keep a closed fragment alive; if the fragment has been collected, run does nothing.
     */
    public static class PlaybackThread extends Thread {

        public WeakReference<ZGLPlayerPortraitFragment> mThreadActivityRef;

        public PlaybackThread(ZGLPlayerPortraitFragment activity) {
            mThreadActivityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            super.run();
            if (mThreadActivityRef == null) {
                return;
            }
            if (mThreadActivityRef.get() != null) {
                mThreadActivityRef.get().getPlaybackDataCountDown();
            }
        }

    }
    private void getPlaybackDataCountDown() {
        //等待所有回放数据下载完成
        try {
            // An interrupted wait is only logged, and toPlaybackFinally still runs, on this
            // background thread rather than the main thread.
            mCountDownLatchPlayback.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
        toPlaybackFinally();
    }
    /**
     * 获取接收优惠券列表*
     */
    private void getSaleCouponRecvList() {
        // With no coupons no request is sent, which also keeps the trim below from running on an
        // empty string.
        if (CollectionUtils.isEmpty(mSaleCouponAllList)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (ZGLLiveGoodsList goodsListBean : mSaleCouponAllList) {
            builder.append(goodsListBean.getCoupon().getCouponId());
            builder.append(",");
        }
        String couponIds = builder.toString();
        // Drops the trailing comma, e.g. ids 12 and 34 give "12,34".
        couponIds = couponIds.substring(0, couponIds.length() - 1);
        String url = ZGLSaleUrl.getSaleCouponRecvListUrl();
        ZGLRetrofitManager.getInstance(getActivity()).getSaleCouponRecvList(url, ZGLConstants.sCurRoomNum, ZGLConstants.sCurSSOID, couponIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ZGLProgressSubscriber<ZGLSaleCouponHttpBean>(getActivity()) {
                    @Override
                    public boolean onError(int responseCode, String errorMsg) {
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLSaleCouponHttpBean bean) {
                        if (bean == null) {
                            return;
                        }
                        List<ZGLSaleCouponRecvListIndexBean> receiveList = bean.getReceiveList();
                        if (CollectionUtils.isEmpty(receiveList)) {
                            return;
                        }
                        // The coupon list may have been rebuilt or emptied while the request was
                        // in flight.
                        if (CollectionUtils.isEmpty(mSaleCouponAllList)) {
                            return;
                        }
                        for (ZGLLiveGoodsList couponBean : mSaleCouponAllList) {
                            for (ZGLSaleCouponRecvListIndexBean listIndexBean : receiveList) {
                                // The first receive entry with a matching id sets the status, and
                                // the view is updated for that coupon only.
                                if (couponBean.getCoupon().getCouponId().equals(listIndexBean.couponId)) {
                                    couponBean.getCoupon().setReceivedStatus(listIndexBean.status);
                                    mSaleAllView.updateCoupon(couponBean);
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    private void hideFeedbackFragment() {
        mFeedbackFragment.dismissViewOutside();
        // commitAllowingStateLoss lets the hide go through even after state was saved, at the cost
        // of the change not surviving a restore.
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out)
                .hide(mFeedbackFragment)
                .commitAllowingStateLoss();
    }

    //关闭商品列表，并记下当前的商品和优惠券，之后不再添加
    private void hideSaleInfo() {
        // Runs only while the view is attached. The current goods and coupons replace the previous
        // snapshot, so later refreshes leave them out.
        if (mSaleAllView.getParent() != null) {
            ((ViewGroup) mSaleAllView.getParent()).removeView(mSaleAllView);
            ShowSaleListView = false;
            changeViewPager(false);
            mSaleGoodsDeleteList.clear();
            mSaleGoodsDeleteList.addAll(mSaleGoodsAllList);
            mSaleGoodsDeleteList.addAll(mSaleCouponAllList);
        }
    }

    //初始化连麦，连接结果回到主线程处理
    private void initCallImpl(ZGLCallTurnBean bean) {
        mIsCallInited = true;
        // The call renders into the landscape view when full screen, otherwise into the portrait
        // view.
        ZGLCallManager.getInstance(getActivity()).init(mIsFullScreen ? mPlayerLandView.getCallView() : mCallView, bean);
        ZGLCallManager.getInstance(getActivity()).setOnCallConnectionListener(new ZGLCallManager.OnCallConnectionListener() {
            // Connection results are posted to the main handler, so exeCallStatus runs there; a
            // connect is turned into an "on" message with status 1 and a failure into an "off"
            // message with status 0.
            @Override
            public void onConnected() {
                final ZGLMqttCallInfoBean callInfoBean = new ZGLMqttCallInfoBean(1, "", "");
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        exeCallStatus(callInfoBean);
                    }
                });
            }

            @Override
            public void onFailed() {
                CommonUtils.showToast(getActivity(), "连接中断");
                final ZGLMqttCallInfoBean infoBean = new ZGLMqttCallInfoBean(0);
                if (mMainHandler != null) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            exeCallStatus(infoBean);
                        }
                    });
                }
            }
        });
    }

    private void initGift() {
        // Gifts apply only to live video.
        if (mLiveType != ZGLEnumVideoType.LIVE) {
            return;
        }
        // Gifts are enabled on both the portrait and the landscape input bars together.
        if (ZGLConstants.sGiftEnabled) {
            mInputBar.setGiftVisible(true);
            mPlayerLandView.mInputBar.setGiftVisible(true);
        }
    }

    //获取抽奖人数
    private void initCoverMoreView() {
        if (mLiveType == ZGLEnumVideoType.LIVE) {
            Integer saleSsoId;
            try {
                // Unlike the goods request, a non-numeric SSO id hides the lottery entry and sends
                // no request.
                saleSsoId = Integer.valueOf(ZGLConstants.sCurSSOID);
            } catch (Exception e) {
                isShowNewLottery(View.GONE);
                return;
            }
            LotteryHistoryBean batteryHistoryBean = new LotteryHistoryBean(ZGLConstants.sCurRoomNum,saleSsoId);
            Gson gson = new Gson();
            String flag = gson.toJson(batteryHistoryBean);
            RequestBody reqBody = RequestBody.Companion.create(flag, DrawStudentConstants.MEDIA_TYPE_JSON);
            DrawStudentRetrofitManager.getInstance(getContext()).getLotteryHistory(reqBody)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DrawStudentProgressSubscriber<ZGLLotteryHistoryBean>(getContext()) {
                        @Override
                        public boolean onError(int responseCode, String errorMsg) {
                            isShowNewLottery(View.GONE);
                            return true;
                        }

                        // Empty override: the superclass onComplete is not run for this request.
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onResponse(ZGLLotteryHistoryBean bean) {
                            if (bean != null && bean.getJoinCnt() != null && bean.getNeedWriteAddressCnt() != null) {
                                // The entry shows only when the count of winners still needing an
                                // address is above zero; joinCnt is only checked for null.
                                isShowNewLottery(bean.getNeedWriteAddressCnt().doubleValue() > 0.0 ? View.VISIBLE : View.GONE);
                            } else {
                                isShowNewLottery(View.GONE);
                            }
                        }
                    });
        }
    }

    private void initCoverView() {
        mWbTitleRightView = mCoverView.getTitleView();
        mWbTitleRightView.setVideoType(mLiveType);
        mWbTitleRightView.setListener(mWbTitleRightViewClickListener);
        mCoverView.setClickListener(new ZGLPlayerCoverView.IPlayerCoverViewClickListener() {
            @Override
            public void onCapture() {
                doCapture();
            }

            @Override
            public void onReload() {
                actionCoverReload();
            }

            @Override
            public void onResume() {
                actionCoverResume();
            }

            @Override
            public void onMini() {
                showVideoMini();
            }

            @Override
            public void onFull(boolean isFullScreen) {
                // The passed flag is ignored; the click handler decides the direction.
                toFullScreenByClick();
            }

            @Override
            public void onTitleShow(boolean isShow) {
                try {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLotteryAnimation.getLayoutParams();
                    if (isShow) {
                        // setMargins takes pixels, so these top margins, 100 with the title shown
                        // and 30 without, do not scale with screen density.
                        layoutParams.setMargins(layoutParams.leftMargin, 100, layoutParams.rightMargin, layoutParams.bottomMargin);
                    } else {
                        layoutParams.setMargins(layoutParams.leftMargin, 30, layoutParams.rightMargin, layoutParams.bottomMargin);
                    }
                    // Any failure, such as layout params that are not RelativeLayout params, is
                    // swallowed and the margin stays unchanged.
                    mLotteryAnimation.setLayoutParams(layoutParams);
                } catch (Exception e) {
                }
            }
        });
    }
}
