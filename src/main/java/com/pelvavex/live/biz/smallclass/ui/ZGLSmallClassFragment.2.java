package com.pelvavex.live.biz.smallclass.ui;

import android.view.View;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.bean.ZGLEnumScMode;
import com.pelvavex.live.bean.ZGLEnumScStuState;
import com.pelvavex.live.bean.ZGLSCEquipGetBean;
import com.pelvavex.live.bean.ZGLScCountDownBean;
import com.pelvavex.live.bean.ZGLScModeHttpBean;
import com.pelvavex.live.bean.ZGLScStateHttpBean;
import com.pelvavex.live.bean.ZGLSmallClassEquipPostBean;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLSmallClassCallManager;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLScModeLeadCallView;
import com.pelvavex.live.view.ZGLScModeLeadView;
import com.pelvavex.live.view.ZGLScModeLeadlessCallView;
import com.pelvavex.live.view.ZGLScModeLeadlessView;
import com.pelvavex.live.view.ZGLScModeNormalView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permission.PermissionManager;
import app.util7.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.MessageHandlerUtils;

/**
 * Student-side small class screen. It picks one of three mode layouts from the server mode and
 * keeps each participant's microphone and camera state in step with the server.
 */
public class ZGLSmallClassFragment extends BaseFragment implements View.OnClickListener {
    //TAG
    private static final String TAG;
    //模式布局
    public ZGLScModeNormalView mModeNormalView;//01普通模式布局
    public ZGLScModeLeadView mModeLeadView;//02主讲模式布局
    public ZGLScModeLeadlessView mModeLeadlessView;//03无主讲模式布局
    //标题背景
    public View mTitleBg;
    //模式
    public ZGLEnumScMode mCurMode = ZGLEnumScMode.NORMAL;//当前模式
    //音频-视频默认状态
    public boolean defaultAudioState;
    /**
     * These hold the room's default microphone and camera state. They are only set when our own
     * equipment record is not found.
     */
    public boolean defaultCameraState;
    //是否是第一次进入房间
    public boolean isFirstIn;
    //设备状态缓存
    public List<ZGLSCEquipGetBean> mEquipBeanList = new ArrayList<>();
    //clientId与摄像头position
    private HashMap<String, Integer> mScCallViewMap = new HashMap<>();

    /**************************************消息监听********************************************/
    private final MessageHandlerUtils.ListenerHandler mWeakHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    /**************************************model逻辑***********************************************/
    /**
     * 获取配置状态及配置后逻辑
     */
    private void getScModeAndThen() {
        // With no network this returns before showing loading, so no views are switched and the
        // mode stays at its previous value.
        if (!CommonUtils.isNetworkConnected(getActivity())) {
            return;
        }
        showLoading();
        ZGLRetrofitManager.getInstance(getActivity()).getScMode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLScModeHttpBean>(getActivity()) {

                    @Override
                    public void onResponse(final ZGLScModeHttpBean result) {
                        //获取设备状态
                        getEquipStates(result.isAudioEnabled(), result.isCameraEnabled());
                        //切换模式
                        mCurMode = result.getModeEnum();
                        // The mode is mirrored into a static so that code without a reference to
                        // this fragment can read it.
                        ZGLConstants.sCurMode = mCurMode;
                        mModeNormalView.mActionView.setAllowMic(result.isAllowMic());
                        mModeLeadView.mActionView.setAllowMic(result.isAllowMic());
                        // Students can never go on mic in this mode, whatever the server's
                        // allowMic says.
                        mModeLeadlessView.mActionView.setAllowMic(false);//该模式学生端不能上麦
                        reInitCall(true);//重新初始化call
                        // Each branch shows exactly one mode layout. The title background is
                        // hidden only in normal mode.
                        if (mCurMode == ZGLEnumScMode.NORMAL) {
                            mModeNormalView.setVisibility(View.VISIBLE);
                            mModeLeadView.setVisibility(View.GONE);
                            mModeLeadlessView.setVisibility(View.GONE);
                            mTitleBg.setVisibility(View.GONE);
                            //接收音频字节流
                            ZGLSmallClassCallManager.getInstance(getActivity()).setStreamType("a");
                            // enablePicLive runs three seconds after the switch to normal mode and
                            // uses the result captured here. It is posted through mWeakHandler
                            // like the other delayed work.
                            mWeakHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    enablePicLive(result.isEnablePicLive());//是否接收图片直播
                                }
                            }, 3000);
                        } else if (mCurMode == ZGLEnumScMode.LEAD) {
                            mModeNormalView.setVisibility(View.GONE);
                            mModeLeadlessView.setVisibility(View.GONE);
                            // Lead mode loads the student state, the waiting list and the
                            // countdown as three independent requests, and their replies may
                            // arrive in any order.
                            mModeLeadView.setVisibility(View.VISIBLE);
                            mTitleBg.setVisibility(View.VISIBLE);
                            //接收all字节流
                            ZGLSmallClassCallManager.getInstance(getActivity()).setStreamType("all");
                            //获取学生状态
                            ZGLRetrofitManager.getInstance(getActivity())
                                    .getScState(ZGLUtils.getSelfId(getActivity()), "ZgLiveStudent")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ZGLProgressSubscriber<ZGLScStateHttpBean>(getActivity()) {

                                        @Override
                                        public boolean onError(int code, String message) {
                                            // Without the student state the room cannot be shown
                                            // correctly, so a failure leaves the room.
                                            CommonUtils.showToast(getActivity(), R.string.server_error);
                                            // getActivity is null once the fragment is detached. A
                                            // finishing activity is already leaving, so
                                            // onBackAction is skipped in both cases.
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                ((ZGLLiveActivity) getActivity()).onBackAction();
                                            }
                                            return true;
                                        }

                                        @Override
                                        public void onResponse(ZGLScStateHttpBean result) {
                                            //更新学生状态
                                            setStuState(result.getStateEnum());
                                            //状态处理
                                            if (result.getStateEnum() == ZGLEnumScStuState.Waiting) {//待应答开麦，观看
                                            } else if (result.getStateEnum() == ZGLEnumScStuState.Doing) {//应麦，开麦，观看
                                                // A student already in the Doing state, for example
                                                // after re-entering, is put back on stage straight
                                                // away.
                                                actionStageOn();
                                            }
                                        }
                                    });
                            //更新等待列表
                            getScWaitingList();
                            //获取倒计时
                            ZGLRetrofitManager.getInstance(getActivity()).getScCountDown()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ZGLProgressSubscriber<ZGLScCountDownBean>(getActivity()) {

                                        @Override
                                        public boolean onError(int code, String message) {
                                            // A missing countdown is ignored, and the room stays
                                            // open.
                                            return true;
                                        }

                                        @Override
                                        public void onResponse(ZGLScCountDownBean result) {
                                            // mCurMode is read when the reply arrives, so the
                                            // countdown goes to whichever mode view is current at
                                            // that moment.
                                            if (mCurMode == ZGLEnumScMode.LEAD) {
                                                mModeLeadView.setCountDown(result);
                                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                                mModeLeadlessView.setCountDown(result);
                                            }
                                        }
                                    });
                        } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                            mModeNormalView.setVisibility(View.GONE);
                            mModeLeadlessView.setVisibility(View.VISIBLE);
                            // Leadless mode makes the same three requests as lead mode, but
                            // requests the waiting list first.
                            mModeLeadView.setVisibility(View.GONE);
                            mTitleBg.setVisibility(View.VISIBLE);
                            //接收音频字节流
                            ZGLSmallClassCallManager.getInstance(getActivity()).setStreamType("a");
                            //更新等待列表
                            getScWaitingList();
                            //获取学生状态
                            ZGLRetrofitManager.getInstance(getActivity())
                                    .getScState(ZGLUtils.getSelfId(getActivity()), "ZgLiveStudent")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ZGLProgressSubscriber<ZGLScStateHttpBean>(getActivity()) {

                                        @Override
                                        public boolean onError(int code, String message) {
                                            CommonUtils.showToast(getActivity(), R.string.server_error);
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                ((ZGLLiveActivity) getActivity()).onBackAction();
                                            }
                                            return true;
                                        }

                                        @Override
                                        public void onResponse(ZGLScStateHttpBean result) {
                                            //更新学生状态
                                            setStuState(result.getStateEnum());
                                            //状态处理
                                            if (result.getStateEnum() == ZGLEnumScStuState.Doing) {//应麦，开麦，观看
                                                actionStageOn();
                                            }
                                        }
                                    });
                            //获取倒计时
                            ZGLRetrofitManager.getInstance(getActivity()).getScCountDown()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ZGLProgressSubscriber<ZGLScCountDownBean>(getActivity()) {

                                        @Override
                                        public boolean onError(int code, String message) {
                                            return true;
                                        }

                                        @Override
                                        public void onResponse(ZGLScCountDownBean result) {
                                            mModeLeadlessView.setCountDown(result);
                                        }
                                    });
                        } else {
                            // Any mode other than the three handled ones cannot be displayed, so
                            // the user is sent out of the room.
                            CommonUtils.showToastText(getActivity(), "房间模式异常");
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                ((ZGLLiveActivity) getActivity()).onBackAction();
                            }
                        }
                    }

                    @Override
                    public boolean onError(int code, String message) {
                        // Without the mode, none of the three layouts can be chosen, so the room
                        // is left.
                        CommonUtils.showToast(getActivity(), R.string.server_error);
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            ((ZGLLiveActivity) getActivity()).onBackAction();
                        }
                        return true;
                    }

                    @Override
                    public void onComplete() {
                        // Loading is dismissed here, after the reply has been handled, rather than
                        // in onResponse.
                        super.onComplete();
                        dismissLoading();
                        showFloatChat(true, false);
                        // Immersive display is applied 200 ms later, after the layout changes
                        // above have been posted.
                        mWeakHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ZGLUtils.immerse(getActivity());//沉浸式显示
                            }
                        }, 200);
                    }
                });
    }

    /**
     * 设备状态
     *
     * @param isAudioEnabled 是否开麦
     * @param isCameraEnabled 是否开摄像头
     */
    private void getEquipStates(final boolean isAudioEnabled, final boolean isCameraEnabled) {
        ZGLRetrofitManager.getInstance(getActivity()).getSmallClassEquipState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<List<ZGLSCEquipGetBean>>(getActivity()) {
                    @Override
                    public void onResponse(List<ZGLSCEquipGetBean> result) {
                        // A null or empty reply keeps the previous cache, so one empty answer does
                        // not clear the items already shown.
                        if (!CollectionUtils.isEmpty(result)) {
                            mEquipBeanList = result;
                        }
                        ZGLLogUtils.eas(TAG, "设备状态集合：" + mEquipBeanList.size());
                        // With no equipment records at all, neither the defaults nor the item
                        // states are touched.
                        if (!CollectionUtils.isEmpty(mEquipBeanList)) {
                            //设置默认音频及摄像头状态
                            if (!mEquipBeanList.contains(new ZGLSCEquipGetBean(new ZGLSmallClassEquipPostBean(ZGLUtils.getSelfId(getActivity()), "ZgLiveStudent")))) {
                                isFirstIn = true;
                                defaultAudioState = isAudioEnabled;
                                defaultCameraState = isCameraEnabled;
                                boolean hasMicPermission = PermissionManager.hasPermissions(getActivity(), "android.permission.RECORD_AUDIO");
                                boolean hasCameraPermission = PermissionManager.hasPermissions(getActivity(), "android.permission.CAMERA");
                                if (mCurMode == ZGLEnumScMode.NORMAL) {
                                    // A device starts on only if the room default allows it and
                                    // the permission is already granted. For example, audio
                                    // enabled but no RECORD_AUDIO permission gives a muted start.
                                    mModeNormalView.mActionView.setAudioCameraState(hasMicPermission && defaultAudioState, hasCameraPermission && defaultCameraState, null);
                                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                    mModeLeadlessView.mActionView.setAudioCameraState(hasMicPermission && defaultAudioState, hasCameraPermission && defaultCameraState, null);
                                } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                    mModeLeadView.mActionView.setAudioCameraState(hasMicPermission && defaultAudioState, hasCameraPermission && defaultCameraState, null);
                                }
                            }
                            //更新item显示
                            if (mCurMode == ZGLEnumScMode.NORMAL) {
                                mModeNormalView.mStuView.updateEquipState(mEquipBeanList);
                                //更新控制按钮状态
                                for (ZGLSCEquipGetBean indexBean : mEquipBeanList) {
                                    // Our own record sets the action buttons, while other records
                                    // only affect the items.
                                    if (ZGLUtils.isSelfWrapper(getActivity(), indexBean.equipment.getClientid())) {
                                        mModeNormalView.mActionView.setAudioStateResAndState(indexBean.equipment.isMicrophoneEnabled());
                                        mModeNormalView.mActionView.setCameraStateResAndState(indexBean.equipment.isCameraEnabled());
                                    }
                                }
                            } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                for (ZGLSCEquipGetBean indexBean : mEquipBeanList) {
                                    if (ZGLUtils.isSelfWrapper(getActivity(), indexBean.equipment.getClientid())) {
                                        mModeLeadView.mActionView.setAudioStateResAndState(indexBean.equipment.isMicrophoneEnabled());
                                        mModeLeadView.mActionView.setCameraStateResAndState(indexBean.equipment.isCameraEnabled());
                                    }
                                    // mScCallViewMap maps client id to item position. A negative
                                    // position means the client has no item, so the loop skips it.
                                    if (!CollectionUtils.isMapEmpty(mScCallViewMap) && mScCallViewMap.containsKey(indexBean.equipment.getClientid()) && mScCallViewMap.containsKey(indexBean.equipment.getClientid())) {
                                        int indexPosition = mScCallViewMap.get(indexBean.equipment.getClientid());
                                        if (indexPosition >= 0) {
                                            ZGLScModeLeadCallView indexLeadCall = getLeadCallViewByPosition(indexPosition);
                                            if (indexLeadCall != null) {
                                                // The microphone counts as on only when it exists
                                                // and is enabled. The same flag drives the volume
                                                // view.
                                                indexLeadCall.setAudioEnabled(indexBean.equipment.hasMicrophone() && indexBean.equipment.isMicrophoneEnabled());
                                                indexLeadCall.showVolumeView(indexBean.equipment.hasMicrophone() && indexBean.equipment.isMicrophoneEnabled());
                                                if (mCurMode == ZGLEnumScMode.LEAD) {
                                                    // A missing camera takes priority over a disabled
                                                    // one, so the cover never shows the disabled state
                                                    // for a device without a camera.
                                                    if (indexBean.equipment.hasNoneCamera()) {
                                                        indexLeadCall.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                        indexLeadCall.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_NONE, 1);
                                                    } else if (!indexBean.equipment.isCameraEnabled()) {
                                                        indexLeadCall.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                        indexLeadCall.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_DISABLED, 1);
                                                    } else {
                                                        indexLeadCall.getCallView().getCoverView().setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                for (ZGLSCEquipGetBean indexBean : mEquipBeanList) {
                                    if (ZGLUtils.isSelfWrapper(getActivity(), indexBean.equipment.getClientid())) {
                                        mModeLeadlessView.mActionView.setAudioStateResAndState(indexBean.equipment.isMicrophoneEnabled());
                                        mModeLeadlessView.mActionView.setCameraStateResAndState(indexBean.equipment.isCameraEnabled());
                                    }
                                    if (!CollectionUtils.isMapEmpty(mScCallViewMap) && mScCallViewMap.containsKey(indexBean.equipment.getClientid()) && mScCallViewMap.containsKey(indexBean.equipment.getClientid())) {
                                        int indexPosition = mScCallViewMap.get(indexBean.equipment.getClientid());
                                        if (indexPosition >= 0) {
                                            ZGLScModeLeadlessCallView indexLeadlessCall = getLeadlessCallViewByPosition(indexPosition);
                                            if (indexLeadlessCall != null) {
                                                indexLeadlessCall.setAudioEnabled(indexBean.equipment.hasMicrophone() && indexBean.equipment.isMicrophoneEnabled());
                                                indexLeadlessCall.showVolumeView(indexBean.equipment.hasMicrophone() && indexBean.equipment.isMicrophoneEnabled());
                                                // In this mode only our own item gets its camera
                                                // cover updated. Covers for other clients are left
                                                // as they were.
                                                if (ZGLUtils.isSelfWrapper(getActivity(), indexBean.equipment.getClientid())) {
                                                    if (indexBean.equipment.hasNoneCamera()) {
                                                        indexLeadlessCall.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                        indexLeadlessCall.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_NONE, 1);
                                                    } else if (!indexBean.equipment.isCameraEnabled()) {
                                                        indexLeadlessCall.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                                        indexLeadlessCall.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.CAMERA_DISABLED, 1);
                                                    } else {
                                                        indexLeadlessCall.getCallView().getCoverView().setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public boolean onError(int code, String message) {
                        // Equipment errors are dropped silently, so the cache and items keep their
                        // last known state.
                        return true;
                    }
                });
    }

    /**
     * 获取主讲item
     *
     * @param position item position
     * @return lead item
     */
    private ZGLScModeLeadCallView getLeadCallViewByPosition(int position) {
        // Positions do not map to fields of the same number: 0 gives mLeadCallView2, 1 gives
        // mLeadCallView1, 2 gives mLeadCallView3, 3 gives mLeadCallView0, 4 gives mLeadCallView4
        // and 5 gives the student item. Any other position returns null, so callers must check the
        // result.
        ZGLScModeLeadCallView leadCallView;
        switch (position) {
            case 0:
                leadCallView = mModeLeadView.mLeadCallView2;
                break;
            case 1:
                leadCallView = mModeLeadView.mLeadCallView1;
                break;
            case 2:
                leadCallView = mModeLeadView.mLeadCallView3;
                break;
            case 3:
                leadCallView = mModeLeadView.mLeadCallView0;
                break;
            case 4:
                leadCallView = mModeLeadView.mLeadCallView4;
                break;
            case 5:
                leadCallView = mModeLeadView.mLeadCallViewStu;
                break;
            default:
                leadCallView = null;
                break;
        }
        return leadCallView;
    }

    /**
     * 获取无主讲item
     *
     * @param position item position
     * @return leadless item
     */
    private ZGLScModeLeadlessCallView getLeadlessCallViewByPosition(int position) {
        // Positions 1 to 12 map straight to mLeadCallView1 to mLeadCallView12. Position 0 and
        // anything above 12 return null, so an entry stored at 0 gets no item in this mode.
        ZGLScModeLeadlessCallView leadlessCallView;
        switch (position) {
            case 1:
                leadlessCallView = mModeLeadlessView.mLeadCallView1;
                break;
            case 2:
                leadlessCallView = mModeLeadlessView.mLeadCallView2;
                break;
            case 3:
                leadlessCallView = mModeLeadlessView.mLeadCallView3;
                break;
            case 4:
                leadlessCallView = mModeLeadlessView.mLeadCallView4;
                break;
            case 5:
                leadlessCallView = mModeLeadlessView.mLeadCallView5;
                break;
            case 6:
                leadlessCallView = mModeLeadlessView.mLeadCallView6;
                break;
            case 7:
                leadlessCallView = mModeLeadlessView.mLeadCallView7;
                break;
            case 8:
                leadlessCallView = mModeLeadlessView.mLeadCallView8;
                break;
            case 9:
                leadlessCallView = mModeLeadlessView.mLeadCallView9;
                break;
            case 10:
                leadlessCallView = mModeLeadlessView.mLeadCallView10;
                break;
            case 11:
                leadlessCallView = mModeLeadlessView.mLeadCallView11;
                break;
            case 12:
                leadlessCallView = mModeLeadlessView.mLeadCallView12;
                break;
            default:
                leadlessCallView = null;
                break;
        }
        return leadlessCallView;
    }
}
