package com.pelvavex.live.biz.smallclass.ui;

import android.Manifest;
import android.app.Dialog;
import android.os.Message;
import android.view.View;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.bean.ZGLEnumScMode;
import com.pelvavex.live.bean.ZGLSCEquipGetBean;
import com.pelvavex.live.bean.ZGLSmallClassEquipPostBean;
import com.pelvavex.live.bean.ZGLSmallClassMemberBean;
import com.pelvavex.live.util.ZGLMqttManager;
import com.pelvavex.live.util.ZGLPicLiveTimer;
import com.pelvavex.live.util.ZGLSmallClassCallManager;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLScModeLeadCallView;
import com.pelvavex.live.view.ZGLScModeLeadView;
import com.pelvavex.live.view.ZGLScModeLeadlessCallView;
import com.pelvavex.live.view.ZGLScModeLeadlessView;
import com.pelvavex.live.view.ZGLScModeNormalView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permission.PermissionCallback;
import permission.PermissionManager;
import permission.PermissionProhibitedListener;

import app.util7.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.MessageHandlerUtils;

import dialog.AlertDialogUtils;

public class ZGLSmallClassFragment extends BaseFragment implements View.OnClickListener {

    private List<ZGLSmallClassMemberBean> mMemberList = new ArrayList<>();
    /**
     * Maps a member uid to the position of that member's call view, as passed to
     * getLeadCallViewByPosition and getLeadlessCallViewByPosition. Members without an entry get no
     * call-view update.
     */
    private HashMap<String, Integer> mScCallViewMap = new HashMap<>();

    /**
     * 设备状态列表
     */
    public List<ZGLSCEquipGetBean> mEquipBeanList = new ArrayList<>();

    public boolean isFirstIn = false;
    public boolean defaultAudioState = false;
    public ZGLScModeLeadView mModeLeadView;
    public ZGLScModeLeadlessView mModeLeadlessView;
    public ZGLScModeNormalView mModeNormalView;
    private Dialog mPicLiveDialog;
    private ZGLPicLiveTimer mPicLiveTimer;
    public ZGLEnumScMode mCurMode = ZGLEnumScMode.NORMAL;
    private final MessageHandlerUtils.WeakHandler mWeakHandler = new MessageHandlerUtils.WeakHandler(mOnReceiveMessageListener);

    /**
     * Requests the stage for the current mode. RECORD_AUDIO must be granted before actionStageNext
     * runs. If the permission is missing, the request is asked for first and actionStageNext runs
     * only from onGranted.
     */
    public void actionStageOn() {

        ZGLEnumScMode mode = mCurMode;
        if (mode == ZGLEnumScMode.NORMAL) {
            if (PermissionManager.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                actionStageNext();
            } else {
                PermissionManager.createPermissionOperator(Manifest.permission.RECORD_AUDIO)
                        .setProhibitedListener(new PermissionProhibitedListener() {
                            @Override
                            public void onProhibited(String authority) {

                                // Called when the permission can no longer be requested through
                                // the system prompt, so a dialog is shown instead.
                                showPermissionDeniedDialog();
                            }
                        })
                        .request(getActivity(), new PermissionCallback() {
                            @Override
                            public void onDenied() {

                                // Turns the audio toggle back off so the view does not show audio
                                // on without the permission.
                                mModeNormalView.mActionView.setAudioState(false);
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_permission_denied);
                            }

                            @Override
                            public void onGranted() {

                                if (isFirstIn && defaultAudioState) {
                                    mModeNormalView.mActionView.setAudioState(true);
                                } else {
                                    mModeNormalView.mActionView.setAudioState(true);
                                }
                                actionStageNext();
                            }
                        });
            }
        } else if (mode == ZGLEnumScMode.LEAD) {
            if (PermissionManager.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                actionStageNext();
            } else {
                PermissionManager.createPermissionOperator(Manifest.permission.RECORD_AUDIO)
                        .setProhibitedListener(new PermissionProhibitedListener() {
                            @Override
                            public void onProhibited(String authority) {

                                showPermissionDeniedDialog();
                            }
                        })
                        .request(getActivity(), new PermissionCallback() {
                            @Override
                            public void onDenied() {

                                mModeLeadView.mActionView.setAudioState(false);
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_permission_denied);
                            }

                            @Override
                            public void onGranted() {

                                if (isFirstIn && defaultAudioState) {
                                    mModeLeadView.mActionView.setAudioState(true);
                                } else {
                                    mModeLeadView.mActionView.setAudioState(true);
                                }
                                actionStageNext();
                            }
                        });
            }
        } else if (mode == ZGLEnumScMode.LEADLESS) {
            // In LEADLESS mode nothing happens while the action view already reports being on, and
            // no permission prompt is shown.
            if (mModeLeadlessView.mActionView.isOnNow()) {
                return;
            }
            if (PermissionManager.hasPermissions(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                actionStageNext();
            } else {
                PermissionManager.createPermissionOperator(Manifest.permission.RECORD_AUDIO)
                        .setProhibitedListener(new PermissionProhibitedListener() {
                            @Override
                            public void onProhibited(String authority) {

                                showPermissionDeniedDialog();
                            }
                        })
                        .request(getActivity(), new PermissionCallback() {
                            @Override
                            public void onDenied() {

                                mModeLeadlessView.mActionView.setAudioState(false);
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_permission_denied);
                            }

                            @Override
                            public void onGranted() {

                                if (isFirstIn && defaultAudioState) {
                                    mModeLeadlessView.mActionView.setAudioState(true);
                                } else {
                                    mModeLeadlessView.mActionView.setAudioState(true);
                                }
                                actionStageNext();
                            }
                        });
            }
        }
    }

    /**
     * Sends the stage-on request. It stops with a toast when the network is down or the MQTT
     * connection is not on yet. Neither case changes the stage state.
     */
    public void actionStageOnImpl() {

        // Without a network the request is not sent and only a toast is shown.
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            CommonUtils.showToast(getActivity(), R.string.net_off);
            return;
        }
        // Requires the MQTT long connection to be on before going further.
        if (!ZGLMqttManager.getInstance(getActivity()).isOn()) {
            CommonUtils.showToast(getActivity(), "长连接初始化中，请稍候再试");
            return;
        }
        // This runs only after both the network check and the MQTT check pass, so no stage-on
        // request is sent while either is down.
        ZGLSmallClassCallManager.getInstance(getActivity()).smallClassOn();
        ZGLEnumScMode mode = mCurMode;
        if (mode == ZGLEnumScMode.NORMAL) {
            mModeNormalView.mActionView.setStageState(3);
        } else if (mode == ZGLEnumScMode.LEAD) {
            mModeLeadView.mActionView.setStageState(3);
        } else if (mode == ZGLEnumScMode.LEADLESS) {
            mModeLeadView.mActionView.setStageState(3);
        }
        Message message = Message.obtain();
        message.what = 2;
        // Posts message what=2 to mWeakHandler 20000 ms (20 s) after the stage-on request is sent.
        // Its handling lives in the listener passed to the handler.
        mWeakHandler.sendMessageDelayed(message, 20000);
    }

    /***
     * 老师开启或关闭课堂实况；开启时需要摄像头权限
     * @param isOn
     */
    public void enablePicLive(boolean isOn) {

        if (!isOn) {
            // When turning off, the timer is stopped only if it was created, so turning off before
            // any start does nothing.
            if (mPicLiveTimer != null) {
                mPicLiveTimer.stopTimer();
            }
        } else {
            if (PermissionManager.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
                CommonUtils.showToast(getActivity(), "老师已开启课堂实况");
                startPicLive();
            } else {
                // The confirm dialog is built once and reused on later calls.
                if (mPicLiveDialog != null) {
                    mPicLiveDialog.show();
                } else {
                    mPicLiveDialog = AlertDialogUtils.showConfirmDialog(getActivity(),
                            "老师邀请你打开摄像头，是否同意？", "老师已开启课堂实况，将通过摄像头画面了解你的上课情况，便于跟进你的学习进度",
                            "同意", "拒绝", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Choosing agree asks for CAMERA, and startPicLive runs only
                                    // if it is granted. Denial and the reject button do nothing,
                                    // so any later invitation shows the dialog again.
                                    PermissionManager.createPermissionOperator(Manifest.permission.CAMERA)
                                            .request(getActivity(), new PermissionCallback() {
                                                @Override
                                                public void onDenied() {
                                                }

                                                @Override
                                                public void onGranted() {

                                                    startPicLive();
                                                }
                                            });
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }, false);
                }
            }
        }
    }

    /***
     * 同步设备状态到成员画面
     */
    public void exeEquipState(ZGLSmallClassEquipPostBean eqBean) {

        if (!CollectionUtils.isEmpty(mEquipBeanList)) {
            ZGLSCEquipGetBean equipGetBean = new ZGLSCEquipGetBean(eqBean);
            // Remove-then-add swaps the stored entry for the new one, matched by equals, and moves
            // it to the end of the list. Clients not already in the list are never added, and an
            // empty list stays empty.
            if (mEquipBeanList.contains(equipGetBean)) {
                mEquipBeanList.remove(equipGetBean);
                mEquipBeanList.add(equipGetBean);
            }
        }
        // A null eqBean skips the view refresh, as does an empty member list.
        if (eqBean != null && !CollectionUtils.isEmpty(mMemberList)) {
            for (ZGLSmallClassMemberBean bean : mMemberList) {
                // Members are matched to the equipment update by uid, ignoring case. Only members
                // whose uid matches receive this update.
                if (bean.getUid().equalsIgnoreCase(eqBean.getClientid())) {
                    ZGLEnumScMode mode = mCurMode;
                    if (mode == ZGLEnumScMode.NORMAL) {
                        if (!bean.isTeacher()) {
                            // In NORMAL mode only non-teacher members are refreshed, through the
                            // student view.
                            if (CollectionUtils.isEmpty(mEquipBeanList)) {
                                mModeNormalView.mStuView.updateEquipStateBean(new ZGLSCEquipGetBean(eqBean));
                            } else {
                                mModeNormalView.mStuView.updateEquipStateBean(new ZGLSCEquipGetBean(eqBean));
                            }
                        }
                    } else if (mode == ZGLEnumScMode.LEAD) {
                        // In LEAD mode only members with a call-view position in mScCallViewMap
                        // are refreshed.
                        if (mScCallViewMap.containsKey(bean.getUid())) {
                            ZGLScModeLeadCallView callView = getLeadCallViewByPosition(mScCallViewMap.get(bean.getUid()));
                            if (callView != null) {
                                callView.showBottomInfo(true);
                                // Audio is shown as enabled only when a microphone exists and is
                                // enabled. The volume view follows the same rule.
                                callView.setAudioEnabled(eqBean.hasMicrophone() && eqBean.isMicrophoneEnabled());
                                callView.showVolumeView(eqBean.hasMicrophone() && eqBean.isMicrophoneEnabled());
                                if (mode != ZGLEnumScMode.LEADLESS ||
                                        (mode == ZGLEnumScMode.LEADLESS && ZGLUtils.isSelfWrapper(getActivity(), bean.getUid()))) {

                                    // No camera takes priority over a disabled camera. The cover
                                    // is hidden only when a camera exists and is enabled.
                                    if (eqBean.hasNoneCamera()) {
                                        //没有摄像头
                                        callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                        callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_NONE, 3);
                                    } else if (!eqBean.isCameraEnabled()) {
                                        // 摄像头已关闭
                                        callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                        callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_DISABLED, 3);
                                    } else {
                                        callView.getCallView().getCoverView().setVisibility(View.GONE);
                                    }

                                }
                            }
                        }
                    } else if (mode == ZGLEnumScMode.LEADLESS) {
                        if (mScCallViewMap.containsKey(bean.getUid())) {
                            ZGLScModeLeadlessCallView callView = getLeadlessCallViewByPosition(mScCallViewMap.get(bean.getUid()));
                            if (callView != null) {
                                callView.showBottomInfo(true);
                                callView.setAudioEnabled(eqBean.hasMicrophone() && eqBean.isMicrophoneEnabled());
                                callView.showVolumeView(eqBean.hasMicrophone() && eqBean.isMicrophoneEnabled());
                                // Inside the LEADLESS branch this holds only for the local user's
                                // own uid. Other members' camera covers are left unchanged here.
                                if (mCurMode == ZGLEnumScMode.LEAD ||
                                        (mCurMode == ZGLEnumScMode.LEADLESS && ZGLUtils.isSelfWrapper(getActivity(), bean.getUid()))) {
                                    if (eqBean.hasNoneCamera()) {
                                        // 没有摄像头
                                        callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                        callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_NONE, 3);
                                    } else if (!eqBean.isCameraEnabled()) {
                                        // 摄像头已关闭
                                        callView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                        callView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_DISABLED, 3);
                                    } else {
                                        callView.getCallView().getCoverView().setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
