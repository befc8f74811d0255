package com.pelvavex.live.biz.smallclass.ui;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.util7.MessageHandlerUtils.ListenerHandler;
import com.quanoto.base.base.BaseFragment;
import com.quanoto.titleview.TitleView;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.bean.ZGLEnumScMode;
import com.pelvavex.live.bean.ZGLScLeadlessStageInfoBean;
import com.pelvavex.live.util.ZGLCallAudioManager;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLPicLiveTimer;
import com.pelvavex.live.util.ZGLSmallClassCallManager;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLSCFullCoverView;
import com.pelvavex.live.view.ZGLScModeLeadCallView;
import com.pelvavex.live.view.ZGLScModeLeadView;
import com.pelvavex.live.view.ZGLScModeLeadlessCallView;
import com.pelvavex.live.view.ZGLScModeLeadlessView;
import com.pelvavex.live.view.ZGLScModeNormalView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描    述：小班课Fragment
 */
public class ZGLSmallClassFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG;
    public LinearLayout mContainerBarMore;//更多功能条 展示的容器
    public LinearLayout mContainerGift;//激励 展示的容器
    public RelativeLayout mContainerTitle;//头部 展示的容器

    public View mTitleBg;//标题栏背景

    public ZGLScModeNormalView mModeNormalView;
    public ZGLScModeLeadView mModeLeadView;
    public ZGLScModeLeadlessView mModeLeadlessView;
    public ZGLSCFullCoverView mCoverView;
    public TitleView mTitleView;

    public ZGLEnumScMode mCurMode = ZGLEnumScMode.NORMAL;

    private HashMap<String, Integer> mScCallViewMap = new HashMap<>();
    private int mFullType;//展示全屏视图类型
    private TextView mTvRoomName;//房间名称

    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ListenerHandler mWeakHandler = new ListenerHandler(mOnReceiveMessageListener);

    private List<ZGLScLeadlessStageInfoBean> mOnStageList = new ArrayList<>();//上麦列表

    private boolean mIsPlayerPausedInvalid;
    private ZGLPicLiveTimer mPicLiveTimer;

    @Override
    public void onResume() {
        super.onResume();

        // While this flag is set, one resume only clears it and restores nothing, and onStop
        // leaves video enabled. One stop/resume pair therefore passes without touching the call.
        if (mIsPlayerPausedInvalid) {
            mIsPlayerPausedInvalid = false;
        } else {
            // The audio manager is set up 2000 ms after resume instead of inline. It runs on every
            // resume that is not skipped.
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ZGLCallAudioManager.getInstance().init(getActivity(), true);
                }
            }, 2000);

            ZGLUtils.immerse(getActivity());
            ZGLSmallClassCallManager.getInstance(getActivity()).mute(false);//解除静音
            ZGLSmallClassCallManager.getInstance(getActivity()).actionWithHomeBtnClick(true);
            // Microphone and camera are restored from the current mode's action view, which keeps
            // the toggles the user set. If that view is null, nothing is restored.
            if (mCurMode == ZGLEnumScMode.NORMAL) {//模式1
                if (mModeNormalView.mActionView != null) {
                    ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeNormalView.mActionView.isAudioEnabled());//恢复麦克风
                    ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(mModeNormalView.mActionView.isCameraEnabled());//恢复摄像头
                }
            } else if (mCurMode == ZGLEnumScMode.LEAD) {//模式2
                if (mModeLeadView.mActionView != null) {
                    ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeLeadView.mActionView.isAudioEnabled());//恢复麦克风
                    ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(mModeLeadView.mActionView.isCameraEnabled());//恢复摄像头
                }
            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {//模式3
                if (mModeLeadlessView.mActionView != null) {
                    ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeLeadlessView.mActionView.isAudioEnabled());//恢复麦克风
                    ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(mModeLeadlessView.mActionView.isCameraEnabled());//恢复摄像头
                }
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        ZGLLogUtils.eas(TAG, "退到后台");
        // Video is turned off when going to the background. onResume turns it back on from the
        // action view's camera state.
        if (!mIsPlayerPausedInvalid) {
            ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(false);
        }
    }

    /**
     * 后台switch call view,进来重新default各个界面
     */
    public void reInitCall(boolean isJoin) {
        ZGLLogUtils.eas(TAG, "reInitCall ------------------------------");
        // This branches on mCurMode. switchMode calls it before updating mCurMode, so there it
        // resets the covers of the mode being left.
        if (mCurMode == ZGLEnumScMode.NORMAL) {
            mModeNormalView.mTeacherView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 1);
            mModeNormalView.mPptView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 2);
            mModeNormalView.mActionView.setStageState(2);

            mModeNormalView.mStuView.clear();//清空学生数据
            showStuView(false);//隐藏学生布局

        } else if (mCurMode == ZGLEnumScMode.LEAD) {//模式2
            // Lead mode uses positions 0..5. Positions 0-4 get one cover style and position 5 gets
            // another. Missing positions are skipped.
            for (int i = 0; i <= 5; i++) {
                ZGLScModeLeadCallView item = getLeadCallViewByPosition(i);
                if (item != null) {

                    item.getCallView().getCoverView().setVisibility(View.VISIBLE);
                    item.showBottomInfo(false);
                    if (i <= 4) {

                        item.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 3);
                    } else if (i == 5) {

                        item.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 4);
                    }

                }
            }

            mModeLeadView.mActionView.setStageState(2);

        } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
            // Leadless positions run from 1 to 12. Each cover is labelled with its position as
            // text, for example "7" for i = 7.
            for (int i = 1; i <= 12; i++) {
                ZGLScModeLeadlessCallView item = getLeadlessCallViewByPosition(i);
                if (item != null) {

                    item.getCallView().getCoverView().setVisibility(View.VISIBLE);
                    item.getCallView().getCoverView().showScLeadlessStateCover(true, ZGLEnumCoverState.NOSTREAM, String.valueOf(i), 6);
                    item.showBottomInfo(false);
                    item.hideNum();
                }
            }
            mModeLeadlessView.mActionView.setStageState(2);
        }
        // Covers are reset before the call manager is re-initialised. Joining happens only after
        // init, and only when isJoin is true.
        ZGLSmallClassCallManager.getInstance(getActivity()).init();
        // 根据join参数 决定是否加入call
        if (isJoin)
            ZGLSmallClassCallManager.getInstance(getActivity()).smallClassJoin();

    }

    //设置是否可评价
    public void setEvaluateEnabled(boolean enabled) {
        // The views may not be usable if the fragment is not attached, so the call is dropped.
        if (!isAdded()) {//Fragment 被 杀死后 再重新恢复 ，此时状态已被Activity 缓存好，本Fragment不会再延用此变量
            return;
        }
        // Both title views are kept in step: the normal header and the one shown over the
        // full-screen cover.
        if (enabled) {//可评价
            mTitleView.setRightText("评价");
            mTitleView.setRightTextColor(getResources().getColor(android.R.color.white));
            mCoverView.getTitleView().setRightText("评价");
            mCoverView.getTitleView().setRightTextColor(this.getResources().getColor(android.R.color.white));
        } else {
            mTitleView.setRightText("已评价");
            mTitleView.setRightTextColor(getResources().getColor(R.color.color_99999a));
            mCoverView.getTitleView().setRightText("已评价");
            mCoverView.getTitleView().setRightTextColor(this.getResources().getColor(R.color.color_99999a));
        }
    }

    public void setRoomName(String roomName) {
        mTvRoomName.setText(roomName);
        mCoverView.setTitleViewName(roomName);//全屏封面 标题设置

    }



    /**
     * 展开更多
     */
    public void showBarMoreView() {
        // The listener is replaced on every call. The bar is made visible only when the slide
        // starts, so it does not show at its off-screen offset before moving.
        mContainerBarMore.animate().translationX(0).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mContainerBarMore.setVisibility(View.VISIBLE);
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
     * 展开激励
     */
    public void showGiftView() {
        // Same pattern as the more bar: the view becomes visible only when the slide back to
        // translationX 0 begins.
        mContainerGift.animate().translationX(0).setDuration(300).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mContainerGift.setVisibility(View.VISIBLE);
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

    public void showTitleCover(boolean show) {
        if (show) {
            // Message 0 is removed before it is re-sent, so repeated calls restart the 5000 ms
            // delay instead of stacking messages.
            mWeakHandler.removeMessages(0);
            mWeakHandler.sendEmptyMessageDelayed(0, 5000);
            mContainerTitle.animate().translationY(0).setDuration(300).start();
        } else {
            // This slides up by the title height. Before layout the height is 0, and nothing
            // moves.
            mContainerTitle.animate().translationY(-mTitleView.getHeight()).setDuration(300).start();
        }
    }

    /**
     * 启动PicLive计时
     */
    public void startPicLive() {
        // The timer is created once and reused on later calls.
        if (mPicLiveTimer == null) {
            mPicLiveTimer = new ZGLPicLiveTimer(getActivity());
        }
        mPicLiveTimer.startTimer();
    }

    /**
     * 切换模式展示
     *
     * @param mode 模式
     */
    public void switchMode(ZGLEnumScMode mode) {
        // Mapping and on-stage data are cleared even when the mode does not change.
        mScCallViewMap.clear();//清空call view映射关系
        mOnStageList.clear();//切换模式的时候 清空上麦数据
        // Switching to the same mode returns early and leaves mCurMode as it is.
        if (mCurMode != mode) {
            hideRightFragment();//隐藏右侧Fragment
            mCoverView.setVisibility(View.VISIBLE);
            if (mode == ZGLEnumScMode.NORMAL) {
                mCoverView.showLoading(true, getResources().getString(R.string.zgl_sc_switchmode_normal));
                mTitleBg.setVisibility(View.GONE);
                ZGLSmallClassCallManager.getInstance(getActivity()).callOver();
                // Normal and lead modes request stream type "all", while leadless requests "a".
                ZGLSmallClassCallManager.getInstance(getActivity()).setStreamType("all");
                reInitCall(true);

                //恢复音视频状态
                ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeLeadView.mActionView.isAudioEnabled());//恢复麦克风
                ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(mModeLeadView.mActionView.isCameraEnabled());//恢复摄像头

                //释放所有视频流
                if (mCurMode == ZGLEnumScMode.LEAD) {
                    for (int i = 0; i <= 5; i++) {
                        ZGLScModeLeadCallView item = getLeadCallViewByPosition(i);
                        item.getCallView().removeSurfaceViewRender();
                        item.getCallView().setSurfaceViewNull();
                    }
                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    for (int i = 1; i <= 12; i++) {
                        ZGLScModeLeadlessCallView item = getLeadlessCallViewByPosition(i);
                        item.getCallView().removeSurfaceViewRender();
                        item.getCallView().setSurfaceViewNull();
                    }
                }

                mModeNormalView.setVisibility(View.VISIBLE);
                mModeLeadView.setVisibility(View.GONE);
                mModeLeadlessView.setVisibility(View.GONE);

                // The loading cover stays for 2000 ms after the switch and is then hidden.
                mWeakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCoverView.showLoading(false);
                        mCoverView.setVisibility(View.GONE);

                        ZGLUtils.immerse(getActivity());
                    }
                }, 2_000);

            } else if (mode == ZGLEnumScMode.LEAD) {
                mCoverView.showLoading(true, getResources().getString(R.string.zgl_sc_switchmode_lead));
                mTitleBg.setVisibility(View.VISIBLE);
                ZGLSmallClassCallManager.getInstance(getActivity()).callOver();
                ZGLSmallClassCallManager.getInstance(getActivity()).setStreamType("all");
                reInitCall(true);

                //恢复音视频状态
                ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeNormalView.mActionView.isAudioEnabled());//恢复麦克风
                ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(mModeNormalView.mActionView.isCameraEnabled());//恢复摄像头

                //释放所有视频流
                if (mCurMode == ZGLEnumScMode.NORMAL) {
                    mModeNormalView.mTeacherView.getCallView().removeSurfaceViewRender();
                    mModeNormalView.mPptView.getCallView().removeSurfaceViewRender();
                    mModeNormalView.mTeacherView.getCallView().setSurfaceViewNull();
                    mModeNormalView.mPptView.getCallView().setSurfaceViewNull();
                    showStuView(false);//隐藏学生布局
                    mModeNormalView.mStuView.clear();
                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    for (int i = 1; i <= 12; i++) {
                        ZGLScModeLeadlessCallView item = getLeadlessCallViewByPosition(i);
                        item.getCallView().removeSurfaceViewRender();
                        item.getCallView().setSurfaceViewNull();
                    }
                }
                mModeLeadView.setPPTState(false, null);
                getScModeAndThen();//获取小班课信息并根据小班课信息展示列表

                mModeNormalView.setVisibility(View.GONE);
                mModeLeadView.setVisibility(View.VISIBLE);
                mModeLeadlessView.setVisibility(View.GONE);

                mWeakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCoverView.showLoading(false);
                        mCoverView.setVisibility(View.GONE);
                        ZGLUtils.immerse(getActivity());
                    }
                }, 2_000);
            } else if (mode == ZGLEnumScMode.LEADLESS) {
                mCoverView.showLoading(true, getResources().getString(R.string.zgl_sc_switchmode_leadless));
                mTitleBg.setVisibility(View.VISIBLE);
                ZGLSmallClassCallManager.getInstance(getActivity()).callOver();
                ZGLSmallClassCallManager.getInstance(getActivity()).setStreamType("a");
                reInitCall(true);

                //恢复音视频状态
                ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeNormalView.mActionView.isAudioEnabled());//恢复麦克风
                ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(mModeNormalView.mActionView.isCameraEnabled());//恢复摄像头

                //释放所有视频流
                if (mCurMode == ZGLEnumScMode.NORMAL) {
                    mModeNormalView.mTeacherView.getCallView().removeSurfaceViewRender();
                    mModeNormalView.mPptView.getCallView().removeSurfaceViewRender();
                    mModeNormalView.mTeacherView.getCallView().setSurfaceViewNull();
                    mModeNormalView.mPptView.getCallView().setSurfaceViewNull();
                    showStuView(false);//隐藏学生布局
                    mModeNormalView.mStuView.clear();
                } else if (mCurMode == ZGLEnumScMode.LEAD) {
                    for (int i = 0; i <= 5; i++) {
                        ZGLScModeLeadCallView item = getLeadCallViewByPosition(i);
                        item.getCallView().removeSurfaceViewRender();
                        item.getCallView().setSurfaceViewNull();

                    }
                }

                mModeLeadlessView.setPPTState(false, null);
                getScModeAndThen();//获取小班课信息并根据小班课信息展示列表

                mModeNormalView.setVisibility(View.GONE);
                mModeLeadView.setVisibility(View.GONE);
                mModeLeadlessView.setVisibility(View.VISIBLE);

                mWeakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCoverView.showLoading(false);
                        mCoverView.setVisibility(View.GONE);
                        ZGLUtils.immerse(getActivity());
                    }
                }, 2_000);

            }
        } else {
            return;
        }
        // ZGLConstants.sCurMode is kept equal to mCurMode so code outside this fragment sees the
        // same mode.
        mCurMode = mode;
        ZGLConstants.sCurMode = mode;

    }


    /**
     * 展示全屏
     *
     * @param fullType 全屏视图类型
     */
    public void toFull(int fullType) {
        // fullType is 1 for teacher, 2 for student and 3 for PPT. toSmall reads mFullType to know
        // which container gets the view back.
        mFullType = fullType;
        mCoverView.setVisibility(View.VISIBLE);
        if (mFullType == 1) {//全屏讲师
            mCoverView.showFullCover(mModeNormalView.mTeacherView);
            mModeNormalView.mTeacherView.resetState();//恢复icon状态
            mModeNormalView.mPptView.getCallView().removeSurfaceViewRender();//移除视频流,防止出现层级不对

            if (mModeNormalView.mPptView != null
                    && mModeNormalView.mPptView.getCallView() != null
                    && mModeNormalView.mPptView.getCallView().getAddedView() != null) {//PPT
                // Only one surface is marked as a media overlay, so the full-screen teacher
                // surface draws above the PPT surface.
                mModeNormalView.mPptView.getCallView().getAddedView().setZOrderMediaOverlay(false);//PPT设置成false后，他的img相当于正常显示，而teacher是图片，会在上面覆盖
            }

            if (mModeNormalView.mTeacherView != null
                    && mModeNormalView.mTeacherView.getCallView() != null
                    && mModeNormalView.mTeacherView.getCallView().getAddedView() != null) {//老师
                mModeNormalView.mTeacherView.getCallView().getAddedView().setZOrderMediaOverlay(true);
            }
        } else if (mFullType == 2) {//全屏学生
            //移除所有视图
            mModeNormalView.mPptView.getCallView().removeSurfaceViewRender();
            mModeNormalView.mTeacherView.getCallView().removeSurfaceViewRender();

            mCoverView.showFullCover(mModeNormalView.mStuView);
            mModeNormalView.mStuView.resetState();//恢复icon状态
        } else if (mFullType == 3) {//全屏ppt
            mModeNormalView.mTeacherView.getCallView().removeSurfaceViewRender();//移除视频流,防止出现层级不对
            mCoverView.showFullCover(mModeNormalView.mPptView);
            mModeNormalView.mPptView.resetState();//恢复icon状态

            if (mModeNormalView.mTeacherView != null
                    && mModeNormalView.mTeacherView.getCallView() != null
                    && mModeNormalView.mTeacherView.getCallView().getAddedView() != null) {//老师
                mModeNormalView.mTeacherView.getCallView().getAddedView().setZOrderMediaOverlay(false);
            }

            if (mModeNormalView.mPptView != null
                    && mModeNormalView.mPptView.getCallView() != null
                    && mModeNormalView.mPptView.getCallView().getAddedView() != null) {//PPT
                // This mirrors type 1: the PPT surface becomes the overlay and the teacher surface
                // does not.
                mModeNormalView.mPptView.getCallView().getAddedView().setZOrderMediaOverlay(true);
            }
        }
        showFullCover();
    }

    /**
     * 退出全屏
     *
     * @return 是否托管back事件
     */
    public boolean toSmall() {
        // The method returns true only when a full-screen view was open, so the caller knows the
        // back press was used here.
        boolean handleBackEvent = false;
        //退出全屏
        if (mCoverView.isFullShowNow()) {
            handleBackEvent = true;
            mCoverView.setVisibility(View.GONE);

            final View callView = mCoverView.getIntentCallView();
            // A View can have only one parent. It must be detached from the cover before addView,
            // or addView throws IllegalStateException.
            if (callView.getParent() != null)
                ((ViewGroup) callView.getParent()).removeView(callView);
            if (mFullType == 1) {
                mModeNormalView.mContainerTeacher.addView(callView);
                mModeNormalView.mTeacherView.resetState();//隐藏ivFull
                // Each case re-adds exactly the surfaces toFull removed for the same type. Type 1
                // removed PPT, type 2 removed both, type 3 removed the teacher.
                mModeNormalView.mPptView.getCallView().addSurfaceViewRender(mModeNormalView.mPptView.getCallView().getAddedView(), true);

            } else if (mFullType == 2) {
                mModeNormalView.mContainerStu.addView(callView);
                mModeNormalView.mStuView.resetState();//隐藏ivFull
                mModeNormalView.mPptView.getCallView().addSurfaceViewRender(mModeNormalView.mPptView.getCallView().getAddedView(), true);
                mModeNormalView.mTeacherView.getCallView().addSurfaceViewRender(mModeNormalView.mTeacherView.getCallView().getAddedView());

            } else if (mFullType == 3) {
                mModeNormalView.mContainerPpt.addView(callView);
                mModeNormalView.mPptView.resetState();//隐藏ivFull
                mModeNormalView.mTeacherView.getCallView().addSurfaceViewRender(mModeNormalView.mTeacherView.getCallView().getAddedView(), true);

            }

            // The PPT surface is set back to overlay after every exit, which undoes the false that
            // type 1 set.
            if (mModeNormalView.mPptView != null
                    && mModeNormalView.mPptView.getCallView() != null
                    && mModeNormalView.mPptView.getCallView().getAddedView() != null) {
                mModeNormalView.mPptView.getCallView().getAddedView().setZOrderMediaOverlay(true);
            }

        }
        return handleBackEvent;
    }

}
