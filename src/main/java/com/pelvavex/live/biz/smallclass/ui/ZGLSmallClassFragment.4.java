package com.pelvavex.live.biz.smallclass.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.bean.ZGLEnumScMode;
import com.pelvavex.live.bean.ZGLEnumScStuState;
import com.pelvavex.live.bean.ZGLSCCallBean;
import com.pelvavex.live.bean.ZGLSCEquipGetBean;
import com.pelvavex.live.bean.ZGLScLeadlessStageInfoBean;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLSmallClassCallManager;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLSCFullCoverView;
import com.pelvavex.live.view.ZGLSCPPTView;
import com.pelvavex.live.view.ZGLScModeLeadCallView;
import com.pelvavex.live.view.ZGLScModeLeadView;
import com.pelvavex.live.view.ZGLScModeLeadlessCallView;
import com.pelvavex.live.view.ZGLScModeLeadlessView;
import com.pelvavex.live.view.ZGLScModeNormalView;
import com.pelvavex.live.view.ZGLSecondConfirmDialog;
import com.pelvavex.live.view.ZGLSignInDialogView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util7.CollectionUtils;
import app.util7.EventBusUtils;
import app.util7.MessageHandlerUtils;
import app.util7.Result;

/**
 * Hosts the small-class screen and switches between the normal, lead and leadless mode views. It
 * keeps the per-client window slots, device states and stage entries in step with call events.
 */
public class ZGLSmallClassFragment extends BaseFragment implements View.OnClickListener {

    public RelativeLayout mContainerFloatChat;//悬浮聊天窗容器
    public ZGLScModeNormalView mModeNormalView;//普通课堂视图
    public ZGLScModeLeadView mModeLeadView;//有领导模式视图
    public ZGLScModeLeadlessView mModeLeadlessView;//小班无领导模式视图
    public ZGLSCFullCoverView mCoverView;//布满全屏的遮罩

    private final static String TAG = ZGLSmallClassFragment.class.getSimpleName();

    //当前的课堂模式，默认为普通模式
    public ZGLEnumScMode mCurMode = ZGLEnumScMode.NORMAL;

    //设备状态列表
    public List<ZGLSCEquipGetBean> mEquipBeanList = new ArrayList<>();

    private boolean mIsTitleCoverShowing = true;//控制标题和底部遮罩的显示或隐藏
    private String mRoomPwd;//考勤口令

    //保存展示学生视图的地方（key是客户端ID，value=位置）
    private HashMap<String, Integer> mScCallViewMap = new HashMap<>();
    private ZGLSecondConfirmDialog mSecondConfirmDialog;//音视频二次确认弹框

    //学生状态
    private ZGLEnumScStuState mCurState = ZGLEnumScStuState.Listening;

    //是否是签到流程
    private boolean mSignInNow = false;
    public ZGLSignInDialogView mSignInDialog;//签到组件

    //一些线程用到了弱引用
    private final MessageHandlerUtils.ListenerHandler mWeakHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    /**
     * Stage entries gathered from call successes, one per call, with position -1 when the client
     * had no slot.
     */
    private List<ZGLScLeadlessStageInfoBean> mOnStageList = new ArrayList<>();

    /**
     * 第二次再次确认音视频是否开启
     */
    private void showSecondConfirmDialog() {
        // The dialog is built once. Its initial audio and camera state is read only at that
        // moment, from the current mode's action view. Later calls show the same instance without
        // reading the state again.
        if (mSecondConfirmDialog == null) {
            mSecondConfirmDialog = new ZGLSecondConfirmDialog(getActivity());
            if (mCurMode == ZGLEnumScMode.NORMAL) {
                mSecondConfirmDialog.setAudioVideoEnabled(mModeNormalView.mActionView.isAudioEnabled(), mModeNormalView.mActionView.isCameraEnabled());
            } else if (mCurMode == ZGLEnumScMode.LEAD) {
                mSecondConfirmDialog.setAudioVideoEnabled(mModeLeadView.mActionView.isAudioEnabled(), mModeLeadView.mActionView.isCameraEnabled());
            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                mSecondConfirmDialog.setAudioVideoEnabled(mModeLeadlessView.mActionView.isAudioEnabled(), mModeLeadlessView.mActionView.isCameraEnabled());
            }
            mSecondConfirmDialog.setOnSecondConfirmClickListener(new ZGLSecondConfirmDialog.OnSecondConfirmClickListener() {
                @Override
                public void onConfirm(boolean isAudioEnabled, boolean isCameraEnabled) {
                    // The confirmed state is pushed into all three mode views, not only the
                    // current one, so every mode view must exist by the time the dialog is
                    // confirmed.
                    mModeNormalView.mActionView.setAudioCameraState(isAudioEnabled, isCameraEnabled, null);
                    mModeLeadView.mActionView.setAudioCameraState(isAudioEnabled, isCameraEnabled, null);
                    mModeLeadlessView.mActionView.setAudioCameraState(isAudioEnabled, isCameraEnabled, null);
                    mWeakHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ZGLUtils.immerse(getActivity());
                        }
                    }, 200);
                }

                @Override
                public void onAudio(boolean isAudioEnabled) {
                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                        mModeNormalView.mActionView.setAudioState(isAudioEnabled);
                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                        mModeLeadView.mActionView.setAudioState(isAudioEnabled);
                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                        mModeLeadlessView.mActionView.setAudioState(isAudioEnabled);
                    }
                }

                @Override
                public void onVideo(boolean isVideoEnabled) {
                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                        mModeNormalView.mActionView.setCameraState(isVideoEnabled);
                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                        mModeLeadView.mActionView.setCameraState(isVideoEnabled);
                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                        mModeLeadlessView.mActionView.setCameraState(isVideoEnabled);
                    }
                }
            });
        }
        mSecondConfirmDialog.show();
    }

    /**
     * 展示考勤弹框
     */
    private void showSignDialog() {
        // Any earlier dialog is dismissed and dropped, so each showing is a fresh instance
        // carrying the current password and sign-in flag.
        if (mSignInDialog != null) {
            if (mSignInDialog.isShowing()) {
                mSignInDialog.dismiss();
            }
            mSignInDialog = null;
        }
        mSignInDialog = new ZGLSignInDialogView(getActivity());
        // Dismissing the dialog, by any path, restores immersive mode.
        mSignInDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ZGLUtils.immerse(getActivity());
            }
        });
        // The dialog is built before this check, so with no activity or a finishing one it is
        // created but never shown.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mSignInDialog.setSignInInfo(mRoomPwd, mSignInNow);
        mSignInDialog.show();
    }

    /**
     * 控制只有真实存在的学生展示，没有学生，则不显示该区域
     */
    private void showStuView(boolean show) {
        // The spacers and the student area are mutually exclusive. The spacers take up the room
        // only while no student window is shown.
        if (show) {
            mModeNormalView.mSpaceTop.setVisibility(View.GONE);
            mModeNormalView.mSpaceBottom.setVisibility(View.GONE);
            mModeNormalView.mContainerStu.setVisibility(View.VISIBLE);
            mModeNormalView.mStuView.setVisibility(View.VISIBLE);
        } else {
            mModeNormalView.mSpaceTop.setVisibility(View.VISIBLE);
            mModeNormalView.mSpaceBottom.setVisibility(View.VISIBLE);
            mModeNormalView.mContainerStu.setVisibility(View.GONE);
            mModeNormalView.mStuView.setVisibility(View.GONE);
        }
    }

    /**
     * 切换标题和底部覆盖物的显示与隐藏
     */
    private void toggleCover() {
        // The flag is flipped first and the same value goes to every cover, so they stay in step.
        // It starts true, so the first call hides them.
        mIsTitleCoverShowing = !mIsTitleCoverShowing;
        showRightCover(mIsTitleCoverShowing);
        showTitleCover(mIsTitleCoverShowing);

        //全屏铺开时，也需要控制全屏的覆盖物
        if (mCoverView.isFullShowNow()) {
            mCoverView.showTitleCover(mIsTitleCoverShowing);
            mCoverView.showBottomCover(mIsTitleCoverShowing);
        }

        if (getActivity() != null) {
            ZGLUtils.immerse(getActivity());
        }
        // The floating chat follows the cover flag as well.
        mContainerFloatChat.setVisibility(mIsTitleCoverShowing ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles a successful call for one client. It records the client's stage entry, then wires
     * the stream into the window of the current class mode.
     */
    public void actionCallSucImpl(ZGLSCCallBean callBean) {
        ZGLScLeadlessStageInfoBean bean;
        // A client ID without a reserved slot is recorded with position -1. An entry is appended
        // on every call, so a repeated call for the same ID adds another entry.
        if (mScCallViewMap.containsKey(callBean.callUuid)) {
            bean = new ZGLScLeadlessStageInfoBean(callBean.callUuid, mScCallViewMap.get(callBean.callUuid));
        } else {
            bean = new ZGLScLeadlessStageInfoBean(callBean.callUuid, -1);
        }
        mOnStageList.add(bean);
        // The stage info is posted before any view work, so listeners get it even when the mode
        // branches below find no window for this client.
        EventBusUtils.post(new Result<>(66, ZGLParseUtils.parseToJson(bean)));
        if (mCurMode == ZGLEnumScMode.NORMAL) {
            if (callBean.isTeacher()) {
                mModeNormalView.mTeacherView.getCallView().addSurfaceViewRender(callBean.callRender);
                mModeNormalView.mTeacherView.setName(callBean.getCallName());
                CollectionUtils.isEmpty(mEquipBeanList);
            } else if (callBean.isStu()) {
                // Every student call adds an item and makes the student area visible.
                mModeNormalView.mStuView.addItem(callBean);
                showStuView(true);
                if (callBean.isSelf(getActivity())) {
                    mModeNormalView.mActionView.setStageState(1);
                }
            } else if (callBean.isPPT()) {
                mModeNormalView.mPptView.getCallView().addSurfaceViewRender(callBean.callRender, true);
                mModeNormalView.mPptView.showBottomInfo(true);
            }

            //需要防止小窗口被老师和PPT的大窗口覆盖
            if (!mCoverView.isFullShowNow() && !mCoverView.isFullErrorNow()) {
                if (mModeNormalView.mPptView != null && mModeNormalView.mPptView.getCallView() != null && mModeNormalView.mPptView.getCallView().getAddedView() != null) {
                    mModeNormalView.mPptView.getCallView().getAddedView().setZOrderMediaOverlay(true);
                }
            }
        } else if (mCurMode == ZGLEnumScMode.LEAD) {
            // Only clients whose slot position is zero or more get a window here. Unknown IDs and
            // position -1 get nothing beyond the stage entry added above.
            if (mScCallViewMap.containsKey(callBean.callUuid)) {
                int position = mScCallViewMap.get(callBean.callUuid);
                if (position >= 0) {
                    final ZGLScModeLeadCallView callView = getLeadCallViewByPosition(position);
                    if (callView != null) {
                        callView.getCallView().addSurfaceViewRender(callBean.callRender);
                        callView.setName(callBean.getCallNameByPosition(position, false));
                        callView.showBottomInfo(true);
                        callView.showVolumeView(true);
                        if (ZGLUtils.isSelfWrapper(getActivity(), callBean.callUuid)) {
                            mModeLeadView.mActionView.setStageState(1);
                            // While the student is in the Doing state, the stage button stays
                            // disabled even after going on stage.
                            if (mCurState == ZGLEnumScStuState.Doing) {
                                mModeLeadView.mActionView.mTvActionStage.setEnabled(false);
                            }
                        }
                        //根据设备状态展示音频和视频状态
                        if (CollectionUtils.isEmpty(mEquipBeanList)) {
                            return;
                        }
                        for (final ZGLSCEquipGetBean equipBean : mEquipBeanList) {
                            if (callBean.callUuid.equals(equipBean.equipment.getClientid())) {
                                // Device state is applied 500 ms after the render and name are set
                                // up. Each list entry whose client ID matches posts its own
                                // update, so duplicate entries are applied in list order.
                                mWeakHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //先展示音频状态
                                        callView.setAudioEnabled(equipBean.equipment.hasMicrophone() && equipBean.equipment.isMicrophoneEnabled());
                                        callView.showVolumeView(equipBean.equipment.hasMicrophone() && equipBean.equipment.isMicrophoneEnabled());

                                        //再展示视频状态
                                        if (equipBean.equipment.hasNoneCamera()) {
                                            callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                            callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_NONE, 1);
                                        } else if (!equipBean.equipment.isCameraEnabled()) {
                                            callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                            callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_DISABLED, 1);
                                        } else {
                                            callView.getCallView().getCoverView().setVisibility(View.GONE);
                                        }
                                    }
                                }, 500);

                            }
                        }

                    }
                }
            }
        } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
            if (mScCallViewMap.containsKey(callBean.callUuid)) {
                int position = mScCallViewMap.get(callBean.callUuid);
                if (position >= 0) {
                    final ZGLScModeLeadlessCallView callView = getLeadlessCallViewByPosition(position);
                    if (callView != null) {
                        callView.setName(callBean.getCallNameByPosition(position, true));//先展示昵称的占位符
                        callView.showBottomInfo(true);
                        callView.setNum(position);
                        callView.showVolumeView(true);

                        // Only the local student's own stream is rendered into its slot. Other
                        // students get no render, only a cover labelled with the slot number; for
                        // example, position 3 shows "3号考生".
                        if (ZGLUtils.isSelfWrapper(getActivity(), callBean.callUuid)) {//自己默认有视频流
                            callView.getCallView().addSurfaceViewRender(callBean.callRender);//与小班有领导模式的学生不一样，小班无领导默认显示学生自己
                            callView.getCallView().getCoverView().setVisibility(View.GONE);
                            callView.getCallView().getCoverView().showLoadingIconOnly(false);
                            mModeLeadlessView.mActionView.setStageState(1);//默认在台上，也要显示
                            mModeLeadlessView.mActionView.mTvActionStage.setEnabled(false);
                        } else {//其他学生默认也有视频，但是被隐藏
                            callView.getCallView().getCoverView().showScLeadlessStateCover(true, ZGLEnumCoverState.HASSTREAM, position + "号考生", 6);
                        }
                        //根据设备状态展示音频状态，视频状态只针对自己展示
                        if (CollectionUtils.isEmpty(mEquipBeanList)) {
                            return;
                        }
                        for (final ZGLSCEquipGetBean equipBean : mEquipBeanList) {
                            if (callBean.callUuid.equals(equipBean.equipment.getClientid())) {
                                mWeakHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //先展示音频状态
                                        callView.setAudioEnabled(equipBean.equipment.hasMicrophone() && equipBean.equipment.isMicrophoneEnabled());
                                        callView.showVolumeView(equipBean.equipment.hasMicrophone() && equipBean.equipment.isMicrophoneEnabled());

                                        //再展示视频状态
                                        if (mCurMode == ZGLEnumScMode.LEADLESS && ZGLUtils.isSelfWrapper(getActivity(), callBean.callUuid)) {
                                            if (equipBean.equipment.hasNoneCamera()) {
                                                callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_NONE, 1);
                                            } else if (!equipBean.equipment.isCameraEnabled()) {
                                                callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_DISABLED, 1);
                                            } else {
                                                callView.getCallView().getCoverView().setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }, 500);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaving the stage happens in two steps. The call manager is told at once, and the views are
     * reset 200 ms later on the handler.
     */
    public void actionStageOff() {
        ZGLSmallClassCallManager.getInstance(getActivity()).smallClassOff();
        if (mWeakHandler != null) {
            mWeakHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Messages queued with what 2 are dropped before the views are reset.
                    mWeakHandler.removeMessages(2);
                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                        mModeNormalView.mActionView.setStageState(2);
                        mModeNormalView.mStuView.removeItem(new ZGLSCCallBean(ZGLUtils.getSelfIdWrapper(getActivity())));
                        //没有学生时隐藏学生窗口
                        if (mModeNormalView.mStuView.getCount() <= 0) {
                            showStuView(false);
                        }
                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                        // An exception here is logged and swallowed. It also skips the rest of
                        // this branch, including removing the own slot and any state change.
                        try {
                            mModeLeadView.mActionView.setStageState(2);
                            // The stage button is re-enabled unless the student is still Waiting.
                            if (mCurState != ZGLEnumScStuState.Waiting) {
                                mModeLeadView.mActionView.setActionStageEnabled(true);
                            }
                            if (mScCallViewMap.containsKey(ZGLUtils.getSelfIdWrapper(getActivity()))) {
                                ZGLScModeLeadCallView callView = getLeadCallViewByPosition(mScCallViewMap.get(ZGLUtils.getSelfIdWrapper(getActivity())));
                                if (callView != null) {
                                    callView.getCallView().removeSurfaceViewRender();
                                    callView.getCallView().setSurfaceViewNull();
                                    callView.showBottomInfo(false);
                                    callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                    callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 3);
                                }
                            }
                            // The own slot is removed after its window is reset. A later call
                            // success for the own ID therefore finds no slot until one is assigned
                            // again.
                            mScCallViewMap.remove(ZGLUtils.getSelfIdWrapper(getActivity()));
                            //如果是副讲下台的话，状态是默认改成旁听
                            if (mCurState == ZGLEnumScStuState.Vice) {
                                setStuState(ZGLEnumScStuState.Listening);
                            }
                        } catch (Exception e) {
                            ZGLLogUtils.eas(TAG, "2163 else if (mCurMode == ZGLEnumScMode.LEAD) {: " + e.toString());
                        }
                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                        try {
                            mModeLeadlessView.mActionView.setStageState(2);
                            if (mScCallViewMap.containsKey(ZGLUtils.getSelfIdWrapper(getActivity()))) {
                                int position = mScCallViewMap.get(ZGLUtils.getSelfIdWrapper(getActivity()));
                                // A negative position leaves the window untouched, but the slot is
                                // still removed below.
                                if (position >= 0) {
                                    ZGLScModeLeadlessCallView callView = getLeadlessCallViewByPosition(position);
                                    if (callView != null) {
                                        callView.getCallView().removeSurfaceViewRender();
                                        callView.getCallView().setSurfaceViewNull();
                                        callView.showBottomInfo(false);
                                        callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                        callView.getCallView().getCoverView().showScLeadlessStateCover(true, ZGLEnumCoverState.NOSTREAM, String.valueOf(position), 3);
                                    }
                                }
                            }
                            mScCallViewMap.remove(ZGLUtils.getSelfIdWrapper(getActivity()));
                            setStuState(ZGLEnumScStuState.Listening);//下台后恢复旁听状态
                        } catch (Exception e) {
                            ZGLLogUtils.eas(TAG, "2163 else if (mCurMode == ZGLEnumScMode.LEADLESS) {: " + e.toString());
                        }
                    }
                }
            }, 200);
        }
    }

}
