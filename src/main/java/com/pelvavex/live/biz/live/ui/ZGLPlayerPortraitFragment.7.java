package com.pelvavex.live.biz.live.ui;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.quanoto.base.adapter.BaseVPAdapter;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentConstants;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentProgressSubscriber;
import com.pelvavex.live.api.drawStudentNetWork.DrawStudentRetrofitManager;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.pelvavex.live.bean.ZGLRoomStreamBean;
import com.pelvavex.live.bean.lotterybean.LotteryHistoryBean;
import com.pelvavex.live.bean.lotterybean.ZGLLotteryHistoryBean;
import com.pelvavex.live.biz.announce.ZGLAnnounceContract;
import com.pelvavex.live.biz.answer.ZGLAnswerContract;
import com.pelvavex.live.biz.feedback.ui.ZGLFeedbackFragment;
import com.pelvavex.live.biz.file.ZGLFileContract;
import com.pelvavex.live.biz.file.ui.ZGLLiveFileFragment;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.biz.live.ZGLLivePresenterImpl;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLSaleUrl;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLBarMorePortView;
import com.pelvavex.live.view.ZGLFloatView;
import com.pelvavex.live.view.ZGLGiftWrapperView;
import com.pelvavex.live.view.ZGLLandBottomSheetDialog;
import com.pelvavex.live.view.ZGLLotteryDialogView;
import com.pelvavex.live.view.ZGLNoScrollViewPager;
import com.pelvavex.live.view.ZGLPlayerBackChatView;
import com.pelvavex.live.view.ZGLPlayerCoverView;
import com.pelvavex.live.view.ZGLPlayerLandView;
import com.pelvavex.live.view.ZGLSaleWebViewWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

import okhttp3.RequestBody;

import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.MessageHandlerUtils;
import app.util7.Result;

/**
 * Portrait player screen, acting as the view for the live, answer, announce and file contracts.
 */
public class ZGLPlayerPortraitFragment extends BaseFragment implements ZGLLiveContract.View, ZGLAnswerContract.View, ZGLAnnounceContract.View, ZGLFileContract.View {

    /**
     * Static, so the full screen state is shared by every instance and read through the class
     * name.
     */
    public static boolean mIsFullScreen = false;

    private ZGLFeedbackFragment mFeedbackFragment;

    private BottomSheetDialog mBottomSheetDialogSale;

    private BottomSheetDialog mBottomSheetDialogBarMore;

    private ZGLLandBottomSheetDialog mBottomSheetDialogGift;
    private ZGLGiftWrapperView mGiftView;

    private boolean mCallStatusIsOn;
    private boolean mCallStatusIsSelf;
    private boolean mIsBottomSaleViewComeBack;
    private ZGLPlayerCoverView mCoverView;
    private ZGLEnumVideoType mLiveType;
    private ZGLPlayerLandView mPlayerLandView;
    private ZGLPlayerBackChatView mPlayerBackChatView;
    private float mPlayerHeight;
    private boolean mHasStream;
    private ZGLLivePresenterImpl mLivePresenter;


    public ZGLNoScrollViewPager mViewPager;
    public BaseVPAdapter mVpAdapter;
    private MessageHandlerUtils.ListenerHandler mHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);
    private boolean mIsPlayBackLocal;
    private BottomSheetDialog mBottomSheetDialogAnnounce;
    private String mUrlCloud;
    /**
     * Starts at 0 and is passed with mUrlCloud to getVideoUrl when the room has a stream.
     */
    private int mUrlIsException = 0;
    private boolean mIsFileTabShowing = false;
    private ZGLFloatView mFloatView;
    private SlidingTabLayout mTabLayout;
    private String[] mTabTitles;


    /**
     * 重新拉流
     * 正在自己连麦时只更新加载状态，否则查询房间流状态后重新获取播放地址
     */
    private void retryPull() {
        // While this user holds the call, only the loading state is refreshed and no stream query
        // is made. The float view cover is left unchanged.
        if (mCallStatusIsOn && mCallStatusIsSelf) {
            mCoverView.showLoading(false, mIsPlayBackLocal);
            mPlayerLandView.getCoverView().showLoading(false, mIsPlayBackLocal);
            return;
        }
        ZGLRetrofitManager.getInstance(getActivity())
                .getRoomStream(ZGLConstants.sCurRoomNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLRoomStreamBean>(getActivity()) {
                    @Override
                    public boolean onError(int errorCode, String errorMsg) {
                        // Tags this failure with "-12", distinct from "-11", which is used when
                        // the response is null.
                        ZGLConstants.sPlayerErrorDesc = "-12";
                        mCoverView.showErrorCover(true, ZGLEnumCoverError.PULL);
                        mPlayerLandView.getCoverView().showErrorCover(true, ZGLEnumCoverError.PULL);
                        // The float window cover is updated only when mFloatView is set.
                        if (mFloatView != null) {
                            mFloatView.getCoverView().showErrorCover(true, ZGLEnumCoverError.PULL);
                        }
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLRoomStreamBean roomStreamBean) {
                        if (roomStreamBean == null) {
                            ZGLConstants.sPlayerErrorDesc = "-11";
                            mCoverView.showErrorCover(true, ZGLEnumCoverError.PULL);
                            mPlayerLandView.getCoverView().showErrorCover(true, ZGLEnumCoverError.PULL);
                            if (mFloatView != null) {
                                mFloatView.getCoverView().showErrorCover(true, ZGLEnumCoverError.PULL);
                            }
                            return;
                        }
                        // Stored before branching, so the flag also records a room with no stream.
                        mHasStream = roomStreamBean.hasStream();
                        if (roomStreamBean.hasStream()) {
                            mLivePresenter.getVideoUrl(mUrlCloud, mUrlIsException);
                            mCoverView.showLoading(true, mIsPlayBackLocal);
                            mPlayerLandView.getCoverView().showLoading(true, mIsPlayBackLocal);
                            if (mFloatView != null) {
                                mFloatView.getCoverView().showLoading(true, mIsPlayBackLocal);
                            }
                            wbCurDetail();
                        } else {
                            mCoverView.showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                            mPlayerLandView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                            if (mFloatView != null) {
                                mFloatView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM);
                            }
                        }
                    }
                });
    }


    /**
     * 展示直播公告页面
     */
    private void showBottomAnnounceView() {
        if (mBottomSheetDialogAnnounce == null) {
            mBottomSheetDialogAnnounce = new BottomSheetDialog(getActivity());
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.zgl_view_announce_bottom, null);
            ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialogAnnounce.dismiss();
                }
            });
            mBottomSheetDialogAnnounce.setContentView(contentView);
        }
        // Looked up after setContentView, since the material sheet container only exists once
        // content is set. Clearing its background leaves only the content view's own background.
        View view = mBottomSheetDialogAnnounce.getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);

        // Height is recomputed on every show because the full screen flag may have changed since
        // the sheet was built.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displayMetrics);
        if (!mIsFullScreen) {
            // The sheet fills the real screen height below the player, minus a 25 dp gap, and that
            // height includes the system bars. For example, a 2340 px screen with a 608 px player
            // and 25 dp at density 3 (75 px) gives 1657 px.
            view.getLayoutParams().height = (int) (displayMetrics.heightPixels - mPlayerHeight - CommonUtils.dpToPx(getActivity(), 25.0F));
        } else {
            // Full screen uses three quarters of the real height, multiplying before the integer
            // division: 1080 * 3 / 4 = 810 px.
            view.getLayoutParams().height = displayMetrics.heightPixels * 3 / 4;
        }

        mBottomSheetDialogAnnounce.show();
    }


    /**
     * 展示更多功能
     */
    private ZGLBarMorePortView barMorePortView;

    private void showBottomBarMoreView() {
        // Built once. barMorePortView is only assigned here, so it is non-null on later calls.
        if (mBottomSheetDialogBarMore == null) {
            mBottomSheetDialogBarMore = new BottomSheetDialog(getActivity());
            barMorePortView = new ZGLBarMorePortView(getActivity());
            barMorePortView.setListener(new ZGLBarMorePortView.OnSwitchClickListener() {
                @Override
                public void onSwitchTeacherOnly(boolean open) {
                    //发布“只看老师”开关事件
                    EventBusUtils.post(new Result<>(131, Boolean.valueOf(open)));
                    //回放功能
                    if (mLiveType == ZGLEnumVideoType.PLAYBACK && mPlayerBackChatView.getPlayBackChatFragment() != null) {
                        mPlayerBackChatView.getPlayBackChatFragment().setTeacherOnly(open);
                    }
                }

                @Override
                public void onSwitchOther(boolean open) {
                }

                @Override
                public void onFeedback() {
                    if (mBottomSheetDialogBarMore != null) {
                        mBottomSheetDialogBarMore.dismiss();
                    }
                    showFeedbackFragment();
                }

                @Override
                public void onLotteryHistory() {
                    showLotteryHistoryDialog();
                }
            });
            mBottomSheetDialogBarMore.setContentView(barMorePortView);
            mBottomSheetDialogBarMore.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
        // Switch states are refreshed from the global settings on every call; the first argument
        // is the negation of sSwitchLikeFromOthers.
        barMorePortView.setSwitchButtonOther(!ZGLConstants.sSwitchLikeFromOthers, ZGLConstants.sSwitchChatTOnly);
        if (mLiveType == ZGLEnumVideoType.LIVE) {
            updateLotteryHistoryView();
        }
    }


    /**
     * 展示商品信息页面--底部弹出
     */
    private void showBottomSaleView() {
        // Reset on every show. Only a jump to a detail page sets it to true, and it does so before
        // the sheet is dismissed.
        mIsBottomSaleViewComeBack = false;
        if (mBottomSheetDialogSale == null) {
            mBottomSheetDialogSale = new BottomSheetDialog(getActivity());
            ZGLSaleWebViewWrapper contentView = new ZGLSaleWebViewWrapper(getActivity());
            // The goods URL is bound to the room number at first creation; later shows reuse this
            // view.
            contentView.setUrl(ZGLSaleUrl.getGoodsListUrl(ZGLConstants.sCurRoomNum));
            contentView.mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialogSale.dismiss();
                }
            });
            contentView.setOnUrlInterceptListener(new ZGLSaleWebViewWrapper.OnUrlInterceptListener() {
                @Override
                public void toDetail(String url) {
                    startFloatAndH5(url);
                    mIsBottomSaleViewComeBack = true;
                    dismissBottomSaleView();
                }
            });
            mBottomSheetDialogSale.setContentView(contentView);
        }
        View view = mBottomSheetDialogSale.getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displayMetrics);
        if (!mIsFullScreen) {
            view.getLayoutParams().height = (int) (displayMetrics.heightPixels - mPlayerHeight - CommonUtils.dpToPx(getActivity(), 25.0F));
        } else {
            view.getLayoutParams().height = displayMetrics.heightPixels * 3 / 4;
        }
        mBottomSheetDialogSale.getWindow().setDimAmount(0.1f);
        mBottomSheetDialogSale.show();
    }

    private void showFeedbackFragment() {
        // A new feedback fragment is created on every call.
        mFeedbackFragment = new ZGLFeedbackFragment();
        mFeedbackFragment.setOnCloseClickListener(new ZGLFeedbackFragment.OnCloseClickListener() {
            @Override
            public void onClose() {
                hideFeedbackFragment();
            }
        });
        if (mFeedbackFragment.isAdded()) {
            // commitAllowingStateLoss does not throw after state is saved, but the transaction may
            // be lost on restore.
            getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out).show(mFeedbackFragment).commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_bottom_in, R.anim.push_bottom_out).add(R.id.root_portrait, mFeedbackFragment).commitAllowingStateLoss();
        }
    }


    /**
     * 在第三个位置增加课件标签页
     */
    private synchronized void showFileTab(List<ZGLLiveFileBean> liveFileBeanList) {
        // The synchronized check and the flag ensure the file tab is inserted once. Later calls
        // return even with a different list.
        if (mIsFileTabShowing) {
            return;
        }
        mIsFileTabShowing = true;
        ZGLLiveFileFragment liveFileFragment = new ZGLLiveFileFragment();
        // Inserted as the third page, so the title array used for the rebind must hold a title at
        // index 2.
        mVpAdapter.insertFragment(2, liveFileFragment);
        // The tab layout is rebound 100 ms later on the handler, not in the same call as the
        // insert.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTabTitles = getResources().getStringArray(R.array.ZGLLiveTabLayoutTitleNewFile);
                mTabLayout.setViewPager(mViewPager, mTabTitles);
            }
        }, 100L);

    }


    /**
     * 礼物
     */
    private void showGiftView() {
        // The gift view and its dialog are built once and reused on later calls.
        if (mBottomSheetDialogGift == null) {
            mGiftView = new ZGLGiftWrapperView(getActivity());
            mGiftView.setOnGiftViewClickListener(new ZGLGiftWrapperView.OnGiftViewClickListener() {
                @Override
                public void onClose() {
                    if (mBottomSheetDialogGift != null) {
                        mBottomSheetDialogGift.dismiss();
                    }
                }
            });
            mBottomSheetDialogGift = new ZGLLandBottomSheetDialog(getActivity(), mGiftView);
            // Restores immersive mode when the sheet closes in full screen.
            mBottomSheetDialogGift.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (ZGLPlayerPortraitFragment.mIsFullScreen) {
                        ZGLUtils.immerse(getActivity());
                    }
                }
            });
            mBottomSheetDialogGift.setContentView(mGiftView);
            mBottomSheetDialogGift.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
        // Dim is set on every show; the goods sheet uses a lighter 0.1.
        mBottomSheetDialogGift.getWindow().setDimAmount(0.4f);
        mBottomSheetDialogGift.show();
    }


    /**
     * 横屏更多菜单，按抽奖记录更新抽奖入口
     */

    private void showLandMoreView() {
        // Only live rooms open this menu; for other video types the call does nothing.
        if (mLiveType == ZGLEnumVideoType.LIVE) {
            Integer studentId;
            try {
                // A null or non-numeric SSO id throws here. The lottery entries are then hidden
                // and the menu opens at once, without a request.
                studentId = Integer.valueOf(ZGLConstants.sCurSSOID);
            } catch (Exception e) {
                mPlayerLandView.getZGLBarMoreLandView().mLinearLayoutLottery.setVisibility(View.GONE);
                mPlayerLandView.getZGLBarMoreLandView().mViewLineLottery.setVisibility(View.GONE);
                mPlayerLandView.getWbTitleRightView().mIvMoreNewLottery.setVisibility(View.GONE);
                mPlayerLandView.showBarMoreView();
                return;
            }
            LotteryHistoryBean details = new LotteryHistoryBean(ZGLConstants.sCurRoomNum, studentId);
            String mMessageJson = new Gson().toJson(details);
            // The JSON body carries the room number and the parsed student id.
            RequestBody mRequestBody = RequestBody.Companion.create(mMessageJson, DrawStudentConstants.MEDIA_TYPE_JSON);

            DrawStudentRetrofitManager.getInstance(getContext()).getLotteryHistory(mRequestBody)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new DrawStudentProgressSubscriber<ZGLLotteryHistoryBean>(getContext()) {
                        @Override
                        public boolean onError(int errorCode, String errorMsg) {
                            mPlayerLandView.getZGLBarMoreLandView().mLinearLayoutLottery.setVisibility(View.GONE);
                            mPlayerLandView.getZGLBarMoreLandView().mViewLineLottery.setVisibility(View.GONE);
                            mPlayerLandView.getWbTitleRightView().mIvMoreNewLottery.setVisibility(View.GONE);
                            return true;
                        }

                        @Override
                        public void onResponse(ZGLLotteryHistoryBean zglLotteryHistoryBean) {
                            if (zglLotteryHistoryBean != null) {
                                // Both counts must be present, otherwise every lottery entry is
                                // hidden. A positive join count shows the lottery row and its
                                // divider; a positive address count shows the pending marks.
                                if (zglLotteryHistoryBean.getJoinCnt() != null && zglLotteryHistoryBean.getNeedWriteAddressCnt() != null) {
                                    mPlayerLandView.getZGLBarMoreLandView().mLinearLayoutLottery.setVisibility(zglLotteryHistoryBean.getJoinCnt() > 0 ? View.VISIBLE : View.GONE);
                                    mPlayerLandView.getZGLBarMoreLandView().mViewLineLottery.setVisibility(zglLotteryHistoryBean.getJoinCnt() > 0 ? View.VISIBLE : View.GONE);
                                    mPlayerLandView.getZGLBarMoreLandView().mLotteryMore.setVisibility(zglLotteryHistoryBean.getNeedWriteAddressCnt() > 0 ? View.VISIBLE : View.GONE);
                                    mPlayerLandView.getWbTitleRightView().mIvMoreNewLottery.setVisibility(zglLotteryHistoryBean.getNeedWriteAddressCnt() > 0 ? View.VISIBLE : View.GONE);
                                } else {
                                    mPlayerLandView.getZGLBarMoreLandView().mLinearLayoutLottery.setVisibility(View.GONE);
                                    mPlayerLandView.getZGLBarMoreLandView().mViewLineLottery.setVisibility(View.GONE);
                                    mPlayerLandView.getWbTitleRightView().mIvMoreNewLottery.setVisibility(View.GONE);
                                }
                            } else {
                                mPlayerLandView.getZGLBarMoreLandView().mLinearLayoutLottery.setVisibility(View.GONE);
                                mPlayerLandView.getZGLBarMoreLandView().mViewLineLottery.setVisibility(View.GONE);
                                mPlayerLandView.getWbTitleRightView().mIvMoreNewLottery.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // The menu opens from onComplete, after the entry visibility has been
                            // set.
                            mPlayerLandView.showBarMoreView();
                        }
                    });
        }
    }

    private void showLotteryDialog(final int lotteryId, boolean isNeedInputAddress) {
        final ZGLLotteryDialogView mLotteryDialog = new ZGLLotteryDialogView(lotteryId, this);
        mLotteryDialog.setLotteryDialogListener(new ZGLLotteryDialogView.LotteryDialogActionListener() {

            @Override
            public void onClose() {
                // Full screen is re-immersed before the dialog is dismissed.
                if (mIsFullScreen) {
                    ZGLUtils.immerse(getActivity());
                }
                mLotteryDialog.dismiss();
            }

        });
        // The listener is attached first; nothing is shown when the activity is gone or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mLotteryDialog.setLotteryInfo(lotteryId, isNeedInputAddress);
        mLotteryDialog.show();

    }

}
