package com.pelvavex.live.biz.live.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentConstants;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentProgressSubscriber;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentRetrofitManager;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLPlaybackBean;
import com.pelvavex.live.bean.ZGLWbBean;
import com.pelvavex.live.bean.ZGLWbCurBean;
import com.pelvavex.live.bean.ZGLWbListDetailBean;
import com.pelvavex.live.bean.ZGLWbPlaybackResBean;
import com.pelvavex.live.bean.lotterybean.LotteryHistoryBean;
import com.pelvavex.live.bean.lotterybean.ZGLLotteryHistoryBean;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.util.ZGLCallManager;
import com.pelvavex.live.util.ZGLCallbackWithRetry;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLRxRetryWithDelay;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLBarMorePortView;
import com.pelvavex.live.view.ZGLFloatView;
import com.pelvavex.live.view.ZGLHandsInfoView;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.live.view.ZGLWbTitleView;
import com.pelvavex.offcnwhiteboard.WhiteBoardCommon;
import com.pelvavex.offcnwhiteboard.WhiteBoardView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.webrtc.SurfaceViewRenderer;
import retrofit2.Call;
import retrofit2.Response;

import app.util7.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

/**
 * 直播竖屏fragment
 */
public class ZGLPlayerPortraitFragment extends BaseFragment implements ZGLLiveContract.View, ZGLAnswerContract.View
        , ZGLAnnounceContract.View, ZGLFileContract.View {

    // 日志标记
    static final String TAG = ZGLPlayerPortraitFragment.class.getSimpleName();

    // 当前全屏状态
    public static boolean mIsFullScreen;
    // 上一次全屏状态
    private boolean mIsFullScreenLast;

    // 上麦用户信息
    private ZGLHandsInfoView mHandsInfoView;
    // 悬浮窗
    private ZGLFloatView mFloatView;
    // 竖屏更多面板
    private ZGLBarMorePortView barMorePortView;
    // 竖屏的连麦画面
    private SurfaceViewRenderer mCallView;
    // 竖屏封面
    private ZGLPlayerCoverView mCoverView;
    // 竖屏下摄像头的封面
    private ZGLPlayerCoverView mCallViewCover;

    // 横屏view
    private ZGLPlayerLandView mPlayerLandView;
    // 白板title view
    private ZGLWbTitleView mWbTitleRightView;
    // 白板view
    WhiteBoardView mWbView;
    // 当前是否上麦
    private boolean mCallStatusIsOn;
    // 当前是否是自己上麦 UI处理
    private boolean mCallStatusIsSelf;
    // 当前上麦的userId
    private String mCallUserId;
    // 当前上麦的userName
    private String mCallUserName;

    // 是否可举手
    private boolean mIsHandsUpEnabled;

    // 当前房间是否处于白板模式
    private boolean mCurRoomModeWb;
    // 当前直播间类型
    private ZGLEnumVideoType mLiveType;

    // 直播白板请求完成计数器
    private CountDownLatch mCountDownLatchLiveWb;
    // 回放信息
    private ZGLPlaybackBean mPlayBackBean;
    // 回放wbr资源url列表
    private List<String> mWbPlaybackResBeanList;

    // 更多面板dialog
    private BottomSheetDialog mBottomSheetDialogBarMore;

    // 用于回放文件缓存路径
    public String mIntentPwd;

    //------------------------------------------------------------------------------------
    //-----------------------------------相关逻辑处理方法-----------------------------------------
    //------------------------------------------------------------------------------------

    /**
     * 更新连麦view
     */
    private synchronized void updateCallViewUI() {
        // Only the local user's own call changes the UI here. When mCallStatusIsSelf is false,
        // both branches leave every view as it is. Portrait and landscape copies are updated
        // together so the state matches after a rotation.
        if (mCallStatusIsOn) {
            if (mCallStatusIsSelf) {
                mHandsInfoView.setVisibility(View.VISIBLE);
                mPlayerLandView.showHandsInfo(true);
                mHandsInfoView.setHandsInfo(mCallUserId, mCallUserName);
                mCallViewCover.showLoading(false);
                mPlayerLandView.getCallViewCover().showLoading(false);
                mCallViewCover.setVisibility(View.GONE);
                mPlayerLandView.getCallViewCover().setVisibility(View.GONE);
                mCoverView.showLoading(false);
                mPlayerLandView.getCoverView().showLoading(false);

                ZGLLogUtils.e(TAG, "updateCallViewUI mIsFullScreenLast:" + mIsFullScreenLast + ",mIsFullScreen:" + mIsFullScreen);
                // Exactly one of the two call surfaces stays visible: the landscape one in full
                // screen, the portrait one otherwise.
                if (mIsFullScreen) {
                    mPlayerLandView.getCallView().setVisibility(View.VISIBLE);
                    mCallView.setVisibility(View.GONE);
                    // Moves the call stream only when the full-screen state differs from the last
                    // one. Repeated calls in the same orientation just re-apply visibility. This
                    // method reads mIsFullScreenLast but never updates it.
                    if (mIsFullScreenLast != mIsFullScreen) {
                        ZGLCallManager.getInstance(getActivity()).switchView(mPlayerLandView.getCallView());
                    }
                } else {
                    mPlayerLandView.getCallView().setVisibility(View.GONE);
                    mCallView.setVisibility(View.VISIBLE);
                    if (mIsFullScreenLast != mIsFullScreen) {
                        ZGLCallManager.getInstance(getActivity()).switchView(mCallView);
                    }
                }
                // While on the call the mini hands-up entry is hidden. After the call ends it
                // returns only if hands-up is enabled.
                showMiniHands(false);
            }
        } else {
            if (mCallStatusIsSelf) {
                mHandsInfoView.setVisibility(View.GONE);
                mPlayerLandView.showHandsInfo(false);
                showMiniHands(mIsHandsUpEnabled);
                mPlayerLandView.getCallView().setVisibility(View.GONE);
                mCallView.setVisibility(View.GONE);
                mCallViewCover.showLoading(false);
                mPlayerLandView.getCallViewCover().showLoading(false);
                mCallViewCover.setVisibility(View.GONE);
                mPlayerLandView.getCallViewCover().setVisibility(View.GONE);
                // mFloatView may not exist, so it is the only view checked for null here.
                if (mFloatView != null) {
                    mFloatView.getCoverView().showLoading(false);
                }
            }
        }

    }

    /**
     * 抽奖记录刷新
     */
    private void updateLotteryHistoryView() {
        int sysId;
        try {
            // sCurSSOID is a string. A null, non-numeric or out-of-int-range value such as
            // "3000000000" throws and takes the fallback path.
            sysId = Integer.valueOf(ZGLConstants.sCurSSOID);
        } catch (Exception e) {
            // 用户ID无法解析时不请求抽奖记录
            barMorePortView.mLinearLayoutLottery.setVisibility(View.GONE);
            barMorePortView.mViewLineLottery.setVisibility(View.GONE);
            mWbTitleRightView.mIvMoreNewLottery.setVisibility(View.GONE);
            // On this path the panel opens at once with no request. On the request path it opens
            // from onComplete.
            mBottomSheetDialogBarMore.show();
            return;
        }

        LotteryHistoryBean bean = new LotteryHistoryBean(ZGLConstants.sCurRoomNum, sysId);
        Gson gson = new Gson();
        String route = gson.toJson(bean);

        RequestBody body = RequestBody.Companion.create(
                route, DrawStudentConstants.MEDIA_TYPE_JSON);
        // subscribeOn runs the request on the io scheduler wherever it sits in the chain.
        // observeOn delivers the callbacks on the main thread so views can be touched.
        DrawStudentRetrofitManager.getInstance(getContext()).getLotteryHistory(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DrawStudentProgressSubscriber<ZGLLotteryHistoryBean>(getContext()) {
                    @Override
                    public boolean onError(int code, String msg) {
                        // A failed request hides the lottery entry. This callback does not open
                        // the panel itself.
                        barMorePortView.mLinearLayoutLottery.setVisibility(View.GONE);
                        barMorePortView.mViewLineLottery.setVisibility(View.GONE);
                        mWbTitleRightView.mIvMoreNewLottery.setVisibility(View.GONE);
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLLotteryHistoryBean response) {

                        // A missing response or a null count is treated as no lottery history.
                        // Counts are compared as doubles, so any positive value, e.g. 1, shows the
                        // entry.
                        if (response != null && response.getJoinCnt() != null && response.getNeedWriteAddressCnt() != null) {
                            barMorePortView.mLinearLayoutLottery.setVisibility(response.getJoinCnt().doubleValue() > 0.0 ? View.VISIBLE : View.GONE);
                            barMorePortView.mViewLineLottery.setVisibility(response.getJoinCnt().doubleValue() > 0.0 ? View.VISIBLE : View.GONE);
                            // The "more" marker and the title dot follow the address count, not
                            // the join count. A user who joined but has no address to fill in sees
                            // the entry without the marker.
                            barMorePortView.mLotteryMore.setVisibility(response.getNeedWriteAddressCnt().doubleValue() > 0.0 ? View.VISIBLE : View.GONE);
                            mWbTitleRightView.mIvMoreNewLottery.setVisibility(response.getNeedWriteAddressCnt().doubleValue() > 0.0 ? View.VISIBLE : View.GONE);
                        } else {

                            barMorePortView.mLinearLayoutLottery.setVisibility(View.GONE);
                            barMorePortView.mViewLineLottery.setVisibility(View.GONE);
                            mWbTitleRightView.mIvMoreNewLottery.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        mBottomSheetDialogBarMore.show();
                    }
                });
    }

    //------------------------------------------------------------------------------------
    //-----------------------------------白板逻辑处理方法-----------------------------------------
    //------------------------------------------------------------------------------------

    /**
     * 当前视图是否可以在水平滑动
     */
    private boolean wbCanScrollHorizontally() {
        if (mWbView != null) {
            WhiteBoardCommon.WBPoint viewScrollRange = mWbView.getViewScrollRange();
            // A positive x range means the content is wider than the view. A missing view or range
            // counts as not scrollable.
            if (viewScrollRange != null && viewScrollRange.x > 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * 当前视图是否可以在垂直滑动
     */
    private boolean wbCanScrollVertically() {
        if (mWbView != null) {
            WhiteBoardCommon.WBPoint viewScrollRange = mWbView.getViewScrollRange();
            // A positive y range means the content is taller than the view. A missing view or
            // range counts as not scrollable.
            if (viewScrollRange != null && viewScrollRange.y > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查看当前页
     */
    private void wbCur(final long uid, final int pageId) {
        ZGLLogUtils.eas(TAG, "wbCur " + uid + "," + pageId);

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Live rooms ask the server for the current page and download it by its sequence. Playback
        // inserts the page from local data by index. Other video types do nothing.
        if (mLiveType == ZGLEnumVideoType.LIVE) {
            ZGLLogUtils.eas(TAG, "wbCur mLiveType == ZGLEnumVideoType.LIVE");
            // retryWhen resubscribes according to ZGLRxRetryWithDelay before onError is reached.
            ZGLRetrofitManager.getInstance(getActivity()).getWbCur(String.valueOf(pageId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new ZGLRxRetryWithDelay())
                    .subscribe(new ZGLProgressSubscriber<ZGLWbCurBean>(getActivity()) {
                        @Override
                        public void onResponse(ZGLWbCurBean response) {
                            if (response == null) {
                                ZGLLogUtils.eas(TAG, "wbCur 当前白板数据为空");
                                return;
                            }
                            ZGLLogUtils.eas(TAG, "wbCur 白板数据:" + response.toString());
                            wbDownloadFile(uid, response.getSequence(), true, pageId);
                        }

                        @Override
                        public boolean onError(int code, String msg) {
                            ZGLLogUtils.eas(TAG, "wbCur 当前白板数据请求异常 " + code + ":" + msg);
                            return true;
                        }
                    });
        } else if (mLiveType == ZGLEnumVideoType.PLAYBACK) {
            ZGLLogUtils.eas(TAG, "wbCur mLiveType == ZGLEnumVideoType.PLAYBACK");
            wbInsertFileByIndex(uid, pageId);
        }
    }

    /**
     * 获取直播间当前页详细路径信息
     */
    private void wbCurDetail() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Non-live rooms count the latch down here, so anything waiting on mCountDownLatchLiveWb
        // is not held up by a request that never runs.
        if (mLiveType != ZGLEnumVideoType.LIVE) {
            if (mCountDownLatchLiveWb != null) {
                mCountDownLatchLiveWb.countDown();
            }
            return;
        }
        if (!mCurRoomModeWb) {
            return;
        }

        if (!CommonUtils.inNetWorking(getActivity())) {
            return;
        }

        ZGLLogUtils.eas(TAG, "wbCurDetail()");
        ZGLRetrofitManager.getInstance(getActivity()).getWbDetailByCur()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ZGLProgressSubscriber<ZGLWbListDetailBean>(getActivity()) {
                    @Override
                    public void onResponse(ZGLWbListDetailBean data) {
                        if (data != null) {
                            // uid 0 is passed for the room's current page, and the live version
                            // from the response serves as the version.
                            wbDownloadFile(0L, data.getFile_url(), true, data.getLiveVersion());
                        }

                        // Counted down whether or not data came back. onError counts down as well,
                        // so each request releases the latch once.
                        if (mCountDownLatchLiveWb != null) {
                            mCountDownLatchLiveWb.countDown();
                        }
                    }

                    @Override
                    public boolean onError(int code, String msg) {
                        if (mCountDownLatchLiveWb != null) {
                            mCountDownLatchLiveWb.countDown();
                        }
                        return true;
                    }
                });

    }

    /**
     * 调用 getWbDetailByPageId 获取地址信息后下载
     *
     * @param version 当前版本号
     */
    private void wbDownloadFileByPageId(final long uid, final String pageId, final int version) {
        ZGLLogUtils.eas(TAG, "wbDownloadFileByPageId page_id " + pageId);
        // An empty page id skips the request. Errors end in onError returning true with no UI
        // change.
        if (CollectionUtils.isEmpty(pageId) || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ZGLRetrofitManager.getInstance(getActivity()).getWbDetailByPageId(pageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retryWhen(new ZGLRxRetryWithDelay())
                .subscribe(new ZGLProgressSubscriber<ZGLWbListDetailBean>(getActivity()) {
                    @Override
                    public void onResponse(ZGLWbListDetailBean data) {
                        if (data != null) {
                            wbDownloadFile(uid, data.getFile_url(), true, version);
                        }
                    }

                    @Override
                    public boolean onError(int code, String msg) {
                        return true;
                    }
                });
    }


    /**
     * 获取直播间白板列表信息
     */
    private void wbInit() {
        ZGLLogUtils.eas(TAG, "wbInit");

        if (mLiveType != ZGLEnumVideoType.LIVE) {
            if (mCountDownLatchLiveWb != null) {
                mCountDownLatchLiveWb.countDown();
            }
            return;
        }

        ZGLRetrofitManager.getInstance(getActivity()).getWbList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new ZGLProgressSubscriber<ZGLWbBean>(getActivity()) {
            @Override
            public void onResponse(ZGLWbBean response) {
                ZGLLogUtils.eas(TAG, "wbInit success");
                // The list is processed before the count-down, so a waiter on the latch sees the
                // processed result.
                wbProcessListResult(response);
                if (mCountDownLatchLiveWb != null) {
                    mCountDownLatchLiveWb.countDown();
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                ZGLLogUtils.eas(TAG, "白板数据请求异常 " + msg);
                if (ZGLPlayerPortraitFragment.this.getActivity() != null
                        && !ZGLPlayerPortraitFragment.this.getActivity().isFinishing()) {
                    // A failed whiteboard list request leaves the room after the toast. The latch
                    // is still counted down afterwards.
                    CommonUtils.showToast(ZGLPlayerPortraitFragment.this.getActivity(), "白板数据请求异常 " + msg);
                    ((ZGLLiveActivity) ZGLPlayerPortraitFragment.this.getActivity()).onBackAction();
                }
                if (mCountDownLatchLiveWb != null) {
                    mCountDownLatchLiveWb.countDown();
                }
                return true;
            }
        });
    }


    /**
     * 回放：下载自定义字体文件，用于文本编辑状态
     */
    private void wbPlaybackDownloadFont() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Each exit after the activity check calls processCountDownLatchPlayback exactly once:
        // cache hit, no url, no network, success and failure alike.
        if (mPlayBackBean == null) {
            processCountDownLatchPlayback();
            return;
        }
        final String url = mPlayBackBean.getBoard_font();
        if (CollectionUtils.isEmpty(url)) {
            processCountDownLatchPlayback();
            return;
        }
        final File file = ZGLUtils.wbGetFontUrlFile(getActivity(), url);
        // A zero-length file counts as missing and is downloaded again.
        if (file != null && file.exists() && file.length() > 0) {
            ZGLLogUtils.eas(TAG, "wbGetFontUrlFile " + url + " 本地存在 " + file.getAbsolutePath());
            // The same event carries the font path for a cache hit and for a fresh download, so
            // subscribers handle both alike.
            EventBusUtils.post(new Result<>(129, file.getAbsolutePath()));
            processCountDownLatchPlayback();
            return;
        }

        if (!CommonUtils.inNetWorking(getActivity())) {
            processCountDownLatchPlayback();
            return;
        }

        Call<ResponseBody> call = ZGLRetrofitManager.getInstance(getActivity()).getPlaybackInfoFile(url);
        call.enqueue(new ZGLCallbackWithRetry<ResponseBody>(call, 1) {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                // A failed write posts nothing but still counts the latch down, so playback setup
                // continues without the font.
                if (ZGLUtils.writeResponseBodyToDisk(file, response.body())) {
                    ZGLLogUtils.eas(TAG, "wbDownloadFont " + url + " 保存成功 " + file.getAbsolutePath());
                    EventBusUtils.post(new Result<>(129, file.getAbsolutePath()));
                } else {
                    ZGLLogUtils.eas(TAG, "wbDownloadFont " + url + " 保存失败");
                }
                processCountDownLatchPlayback();
            }

            @Override
            public void onFailure(int errorCode, final String errorMsg) {
                ZGLLogUtils.eas(TAG, "wbDownloadFont " + url + " 接口失败");
                processCountDownLatchPlayback();
            }
        });
    }

    /**
     * 回放 wbr 文件处理
     * 下载 wbr 文件写入本地缓存，并解析其中可下载的资源url
     */
    private void wbPlaybackDownloadWbr() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (mPlayBackBean == null) {
            processCountDownLatchPlayback();
            return;
        }
        String url = mPlayBackBean.getWbResource_url();
        if (CollectionUtils.isEmpty(url)) {
            processCountDownLatchPlayback();
            return;
        }
        // 1.判断本地是否存在 存在直接读取到内存
        final File file = ZGLUtils.wbPlaybackGetWbxWbrUrlFile(getActivity(), mIntentPwd, url);
        // The cache file path depends on mIntentPwd as well as the url.
        if (file != null && file.exists() && file.length() > 0) {
            ZGLLogUtils.eas(TAG, "wbr文件已存在，直接使用");
            // On this cache-hit path the latch is counted down before the file is parsed, so a
            // waiter can continue before mWbPlaybackResBeanList is filled. On the download path
            // below, the count-down comes after parsing.
            processCountDownLatchPlayback();
            try {
                BufferedReader br = new BufferedReader(new FileReader(file));
                String midStr;
                ZGLWbPlaybackResBean bean;
                // The wbr file is read as one JSON object per line. Null results and beans whose
                // canDownload is false are skipped, and only the URLs of the rest are appended. An
                // exception stops reading but keeps the URLs already added.
                while ((midStr = br.readLine()) != null) {
                    bean = ZGLParseUtils.parseObjectByGson(midStr, ZGLWbPlaybackResBean.class);
                    if (bean != null && bean.canDownload()) {
                        mWbPlaybackResBeanList.add(bean.getUrl());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // 2.下载文件并写入本地
        Call<ResponseBody> call = ZGLRetrofitManager.getInstance(getActivity()).getPlaybackInfoFile(url);
        call.enqueue(new ZGLCallbackWithRetry<ResponseBody>(call, 1) {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                ZGLLogUtils.eas(TAG, "wbPlaybackDownloadWbr getPlaybackInfoFile onSuccess");
                if (ZGLUtils.writeResponseBodyToDisk(file, response.body())) {
                    ZGLLogUtils.eas(TAG, "wbPlaybackDownloadWbr write success");
                    try {
                        BufferedReader br = new BufferedReader(new FileReader(file));
                        String midStr;
                        ZGLWbPlaybackResBean bean;
                        while ((midStr = br.readLine()) != null) {
                            bean = ZGLParseUtils.parseObjectByGson(midStr, ZGLWbPlaybackResBean.class);
                            if (bean != null && bean.canDownload()) {
                                mWbPlaybackResBeanList.add(bean.getUrl());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ZGLLogUtils.eas(TAG, "wbPlaybackDownloadWbr write fail");
                }
                // Counted down after parsing, and also when the write failed. onFailure counts
                // down too.
                processCountDownLatchPlayback();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ZGLLogUtils.eas(TAG, "wbPlaybackDownloadWbr getPlaybackInfoFile onFailure " + errorMsg);
                processCountDownLatchPlayback();
            }
        });
    }
}
