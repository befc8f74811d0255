package com.pelvavex.live.biz.smallclass.ui;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLAllowMicBean;
import com.pelvavex.live.bean.ZGLEnumCoverError;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.bean.ZGLEnumScMode;
import com.pelvavex.live.bean.ZGLEnumScStuState;
import com.pelvavex.live.bean.ZGLEvaluateOrNot;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.pelvavex.live.bean.ZGLMqttPicLiveBean;
import com.pelvavex.live.bean.ZGLMqttSCSetEquipBean;
import com.pelvavex.live.bean.ZGLMqttSCStageOnBean;
import com.pelvavex.live.bean.ZGLMqttSignStartBean;
import com.pelvavex.live.bean.ZGLRoomInfoBean;
import com.pelvavex.live.bean.ZGLSCCallBean;
import com.pelvavex.live.bean.ZGLSCEquipGetBean;
import com.pelvavex.live.bean.ZGLScCountDownBean;
import com.pelvavex.live.bean.ZGLScLeadlessStageInfoBean;
import com.pelvavex.live.bean.ZGLSmallClassEquipPostBean;
import com.pelvavex.live.bean.ZGLSmallClassMemberBean;
import com.pelvavex.live.bean.ZGLTeacherListBean;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLMemberHttpManager;
import com.pelvavex.live.util.ZGLMqttManager;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLSignInUtils;
import com.pelvavex.live.util.ZGLSmallClassCallManager;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLInputView;
import com.pelvavex.live.view.ZGLSCFullCoverView;
import com.pelvavex.live.view.ZGLScModeLeadCallView;
import com.pelvavex.live.view.ZGLScModeLeadView;
import com.pelvavex.live.view.ZGLScModeLeadlessCallView;
import com.pelvavex.live.view.ZGLScModeLeadlessView;
import com.pelvavex.live.view.ZGLScModeNormalView;
import com.pelvavex.live.view.ZGLSecondConfirmDialog;
import com.pelvavex.live.view.ZGLSignInDialogView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.webrtc.SurfaceViewRenderer;

import permission.PermissionCallback;
import permission.PermissionManager;

import app.util7.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.MessageHandlerUtils;
import app.util7.Result;

import dialog.AlertDialogUtils;

/**
 * Small-class screen that routes bus Results to the current mode view (NORMAL, LEAD, LEADLESS) and
 * tracks the student's stage state.
 */
public class ZGLSmallClassFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG;

    private Dialog mForceLogoutDialog;
    public SurfaceViewRenderer mLocalView;

    public ZGLSCFullCoverView mCoverView;

    public ZGLEnumScMode mCurMode = ZGLEnumScMode.NORMAL;
    //普通模式布局
    public ZGLScModeNormalView mModeNormalView;
    public ZGLScModeLeadView mModeLeadView;
    public ZGLScModeLeadlessView mModeLeadlessView;

    public List<ZGLSCEquipGetBean> mEquipBeanList = new ArrayList<>();//设备集合

    //聊天相关
    private ZGLSmallClassChatFragment mChatFragment;
    private ZGLSmallClassChatPmFragment mChatFragment2;
    private ZGLSmallClassPmFragment mPmFragment;//私聊页面
    private ZGLInputView mInputView;//用于隐藏软键盘和表情面板
    private ZGLSecondConfirmDialog mSecondConfirmDialog;//二次确认弹窗

    private ZGLSmallClassMemberLeadFragment mMemberLeadFragment;//成员列表

    private List<ZGLSmallClassMemberBean> mMemberList = new ArrayList<>();//用户成员列表
    /**
     * User id to window index, one user per window; filled on publish (79) and cleared on
     * unpublish (61) or room clear (78).
     */
    private HashMap<String, Integer> mScCallViewMap = new HashMap<>();//上麦用户与窗口的对应关系

    /*学生上麦状态*/
    private ZGLEnumScStuState mCurState = ZGLEnumScStuState.Listening;
    /**
     * Set when a re-stage must wait for our own unpublish; consumed in case 61.
     */
    private boolean mIsToStageOn;//下麦回调后是否需要自动上麦
    private boolean mIsPlayerPausedInvalid;//播放失效
    public ZGLSignInDialogView mSignInDialog;//签到弹窗
    private boolean mSignInNow = false;//是否正在签到

    private String mRoomNum;//房间号

    //消息通知的handler
    private final MessageHandlerUtils.ListenerHandler mWeakHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);

    private List<ZGLScLeadlessStageInfoBean> mOnStageList = new ArrayList<>();//无干扰模式推流记录

    /**
     * Runs on the main thread. Each Result code picks one branch, and the payload is read as text
     * or cast, depending on the code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Result result) {
        // A null payload becomes the text "null" before any parsing.
        String data = String.valueOf(result.getData());
        switch (result.getCode()) {
            case 49: {
                // Set before parsing, so the flag is true even when the payload fails to parse.
                mSignInNow = true;
                ZGLMqttSignStartBean signStartBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSignStartBean.class);
                if (signStartBean != null) {
                    // Round one always shows the dialog. Later rounds ask the server first, and
                    // show it only when the student has not signed in yet.
                    if (signStartBean.isRoundOne()) {
                        showSignDialog();
                    } else {
                        ZGLSignInUtils.signedIn(getActivity(), new ZGLSignInUtils.OnSignInCallback() {
                            @Override
                            public void onResponse(boolean signed) {
                                if (signed) {
                                    CommonUtils.showToast(getActivity(), getString(R.string.zgl_sign_already));
                                } else {
                                    showSignDialog();
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }
                        });
                    }
                }
                break;
            }
            case 50:
                mSignInNow = false;
                if (mSignInDialog != null && mSignInDialog.isShowing()) {
                    // Dismissed only while the activity is alive; otherwise the dialog is left as
                    // is.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        CommonUtils.showToast(getActivity(), getString(R.string.zgl_sign_over));
                        mSignInDialog.dismiss();
                    }
                }
                break;
            case 89:
                // Only a LEAD-mode student on the waiting list is marked offline in the lead view.
                if (mCurMode == ZGLEnumScMode.LEAD && mCurState == ZGLEnumScStuState.Waiting) {
                    if (mModeLeadView != null) {
                        mModeLeadView.setSelfOnline(false);
                    }
                }
                break;
            case 90: {
                ZGLAllowMicBean micBean = ZGLParseUtils.parseObjectByGson(data, ZGLAllowMicBean.class);
                if (micBean != null) {
                    mModeNormalView.mActionView.setAllowMic(micBean.isAllowMic());
                    // The NORMAL view always takes the mic permission. The LEAD view takes it only
                    // when not Waiting.
                    if (mCurState != ZGLEnumScStuState.Waiting)
                        mModeLeadView.mActionView.setAllowMic(micBean.isAllowMic());
                }
                break;
            }
            case 92:
                CommonUtils.showToast(getActivity(), "无法获取身份信息，请重新进入房间");
                if (mCurMode == ZGLEnumScMode.NORMAL) {
                    mModeNormalView.mActionView.setStageState(2);
                } else if (mCurMode == ZGLEnumScMode.LEAD) {
                    mModeLeadView.mActionView.setStageState(2);
                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    mModeLeadlessView.mActionView.setStageState(2);
                }
                break;
            case 93:
                if (mCurMode == ZGLEnumScMode.NORMAL) {
                    ZGLMqttPicLiveBean picLiveBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttPicLiveBean.class);
                    if (picLiveBean != null) {
                        enablePicLive(picLiveBean.isEnablePicLive());
                    }
                }
                break;
            case 123:
                ZGLSignInUtils.signInNow(getActivity(), new ZGLSignInUtils.OnSignInCallback() {
                    @Override
                    public void onResponse(boolean signed) {
                        mSignInNow = signed;
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });

                ZGLMemberHttpManager.getInstance().getTotalMembers(getActivity(), 1, new ZGLMemberHttpManager.OnMemberHttpListener() {
                    @Override
                    public void onSuc(List<ZGLSmallClassMemberBean> list) {
                        mMemberList.addAll(list);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public boolean onError() {
                        return true;
                    }
                });
                break;
            case 124:
                mInputView.hidePanelAndKeyboard();
                if (mChatFragment != null && mChatFragment.isVisible()) {
                    mChatFragment.onInvisible();
                }
                if (mChatFragment2 != null && mChatFragment2.isVisible()) {
                    mChatFragment2.onInvisible();
                }
                // The immersive re-apply is posted after the panel and keyboard are hidden, so it
                // runs on a later pass of the main loop, 200 ms here and 1000 ms in case 14.
                mWeakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ZGLUtils.immerse(getActivity());
                    }
                }, 200);
                break;
            case 12:
                mCoverView.setVisibility(View.VISIBLE);
                mCoverView.showErrorCover(true, ZGLEnumCoverError.NET);
                showRightCover(false);
                break;
            case 13:
                // Posting 123 goes back through this handler: it re-checks the sign-in state and
                // reloads the member list.
                EventBusUtils.post(new Result<>(123));
                // The mobile-network cover is shown, and the call ended, only until the prompt has
                // been given once.
                if (!ZGLSmallClassCallManager.getInstance(getActivity()).isHasMobilePrompted()) {
                    mCoverView.setVisibility(View.VISIBLE);
                    mCoverView.showErrorCover(true, ZGLEnumCoverError.MOBILE);
                    showRightCover(false);
                    ZGLSmallClassCallManager.getInstance(getActivity()).callOver();
                }
                break;
            case 14:
                mCoverView.setVisibility(View.GONE);
                EventBusUtils.post(new Result<>(123));
                mWeakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ZGLUtils.immerse(getActivity());
                    }
                }, 1000);
                break;
            case 25: {
                ZGLLiveFileBean fileBean = ZGLParseUtils.parseObjectByGson(data, ZGLLiveFileBean.class);
                if (fileBean == null) {
                    return;
                }
                if (mCurMode == ZGLEnumScMode.LEAD) {
                    // Nothing is redone when this same file is already the open title book.
                    // Otherwise a currently open title book is shown, and a title book that is no
                    // longer open is hidden.
                    if (!fileBean.id.equals(mModeLeadView.getPPTId()) || !fileBean.isCurOpenTitleBook()) {
                        if (fileBean.isCurOpenTitleBook()) {
                            mModeLeadView.setPPTState(true, fileBean);
                        }
                        if (fileBean.isTitleBook() && !fileBean.isCurOpen()) {
                            mModeLeadView.setPPTState(false, null);
                        }
                    }
                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    if (!fileBean.id.equals(mModeLeadlessView.getPPTId()) || !fileBean.isCurOpenTitleBook()) {
                        if (fileBean.isCurOpenTitleBook()) {
                            mModeLeadlessView.setPPTState(true, fileBean);
                        }
                        if (fileBean.isTitleBook() && !fileBean.isCurOpen()) {
                            mModeLeadlessView.setPPTState(false, null);
                        }
                    }
                }
                break;
            }
            case 29: {
                ZGLRoomInfoBean roomInfoBean = (ZGLRoomInfoBean) result.getData();
                mRoomNum = roomInfoBean.room_num;
                setRoomName(roomInfoBean.room_name);
                initEvaluate(roomInfoBean.start_time);
                ZGLSmallClassCallManager.getInstance(getActivity()).setRoomNum(mRoomNum);
                break;
            }
            case 54:
                // Ignored while the full-screen error cover is up; cases 68 and 72 do the same.
                if (mCoverView.isFullErrorNow()) return;
                // A cached "done" answers locally. Otherwise the server reply updates both static
                // flags: done disables the entry, and not done opens the dialog.
                if (ZGLConstants.sEvaluatedDone) {
                    Toast.makeText(getActivity(), "已评价", Toast.LENGTH_SHORT).show();
                } else {
                    ZGLRetrofitManager.getInstance(getActivity()).getEvaluateOrNot()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ZGLProgressSubscriber<ZGLEvaluateOrNot>(getActivity()) {
                                @Override
                                public void onResponse(ZGLEvaluateOrNot bean) {
                                    if (bean == null) return;
                                    ZGLConstants.sEvaluatedDone = bean.isDone();
                                    ZGLConstants.sEvaluatedPop = bean.isPop();
                                    if (bean.isDone()) {
                                        setEvaluateEnabled(false);
                                    } else {
                                        showEvaluateDialogImpl();
                                    }
                                }

                                @Override
                                public boolean onError(int code, String message) {
                                    return true;
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                }
                            });

                }
                break;
            case 61:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String destUserID = jsonObject.getString("fid");//用户ID
                    int winIndex = jsonObject.getInt("wndindex");//窗口ID
                    String streamId = jsonObject.getString("streamid");
                    if (getActivity() != null) {
                        ZGLSmallClassCallManager.getInstance(getActivity()).stopPull(destUserID, streamId);
                    }
                    // The -1 bean is posted as Result 67 before the local record is dropped.
                    // Removal depends on ZGLScLeadlessStageInfoBean.equals, since the bean is
                    // built fresh here rather than taken from the list.
                    ZGLScLeadlessStageInfoBean bean = new ZGLScLeadlessStageInfoBean(destUserID, -1);
                    EventBusUtils.post(new Result<>(67, ZGLParseUtils.parseToJson(bean)));
                    mOnStageList.remove(bean);
                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                        // In NORMAL mode window 0 carries the teacher-side streams. The
                        // case-insensitive stream id picks the view: "window" resets the PPT view
                        // (cover argument 2), "camera" the teacher view (argument 1). toSmall runs
                        // for window 0 even when the stream id is empty or unrecognised.
                        if (winIndex == 0) {
                            if (!CollectionUtils.isEmpty(streamId)) {
                                if (streamId.equalsIgnoreCase("window")) {
                                    mModeNormalView.mPptView.getCallView().removeSurfaceViewRender();
                                    mModeNormalView.mPptView.getCallView().setSurfaceViewNull();
                                    mModeNormalView.mPptView.showBottomInfo(false);
                                    mModeNormalView.mPptView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                    mModeNormalView.mPptView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 2);
                                } else if (streamId.equalsIgnoreCase("camera")) {
                                    mModeNormalView.mTeacherView.getCallView().removeSurfaceViewRender();
                                    mModeNormalView.mTeacherView.getCallView().setSurfaceViewNull();
                                    mModeNormalView.mTeacherView.showBottomInfo(false);
                                    mModeNormalView.mTeacherView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                    mModeNormalView.mTeacherView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 1);
                                }
                            }

                            toSmall();
                        } else {
                            // Any other index is a student window. The item is removed by a call
                            // bean built from the user id. The student strip is hidden once no
                            // item is left.
                            mModeNormalView.mStuView.removeItem(new ZGLSCCallBean(destUserID));
                            if (ZGLUtils.isSelfWrapper(getActivity(), destUserID)) {
                                mModeNormalView.mActionView.setStageState(2);
                                if (mWeakHandler != null) {
                                    // Drops any queued handler message with what == 2, so nothing
                                    // scheduled for the previous stage session fires after leaving
                                    // the stage.
                                    mWeakHandler.removeMessages(2);
                                }
                            }
                            if (mModeNormalView.mStuView.getCount() <= 0) {
                                showStuView(false);
                            }
                        }

                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                        // Views are cleared only when the unpublished window matches the one
                        // recorded for this user. A stale message for a window the user has
                        // already left, or whose slot another user took in case 79, changes no
                        // view, though the map entry is still removed below.
                        if (mScCallViewMap.containsKey(destUserID) && winIndex == mScCallViewMap.get(destUserID)) {
                            ZGLScModeLeadCallView leadCallView = getLeadCallViewByPosition(winIndex);
                            if (leadCallView != null) {
                                leadCallView.getCallView().removeSurfaceViewRender();
                                leadCallView.getCallView().setSurfaceViewNull();
                                leadCallView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                leadCallView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 3);
                                // Window 5 keeps its bottom info only while its name text contains
                                // "(离线)", so the offline label set in case 65 stays visible over
                                // the no-stream cover.
                                if (winIndex == 5) {
                                    String nameStr = leadCallView.mTvName.getText().toString().trim();
                                    if (!CollectionUtils.isEmpty(nameStr) && nameStr.contains("(离线)")) {
                                        leadCallView.showBottomInfo(true);
                                    } else {
                                        leadCallView.showBottomInfo(false);
                                    }
                                } else {
                                    leadCallView.showBottomInfo(false);
                                }

                                if (ZGLUtils.isSelfWrapper(getActivity(), destUserID)) {
                                    if (mCurMode == ZGLEnumScMode.LEAD) {
                                        mModeLeadView.mActionView.setStageState(2);
                                        if (mCurState != ZGLEnumScStuState.Waiting) {
                                            //只有不是 在等待状态下，可以上麦
                                            mModeLeadView.mActionView.setActionStageEnabled(true);
                                        }
                                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                        mModeLeadlessView.mActionView.setStageState(2);
                                    }
                                    if (mWeakHandler != null) {
                                        mWeakHandler.removeMessages(2);
                                    }
                                    // mIsToStageOn is set by case 82 while our own stream is still
                                    // mapped. Once that stream is confirmed gone here, the queued
                                    // stage-on runs. The flag is cleared before actionStageOn so
                                    // the re-stage happens only once.
                                    if (mIsToStageOn) {
                                        mIsToStageOn = false;
                                        actionStageOn();
                                    }
                                }
                            }
                        }
                        // The entry goes whether or not the window matched, so a user never keeps
                        // a mapping after an unpublish.
                        mScCallViewMap.remove(destUserID);
                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                        if (mScCallViewMap.containsKey(destUserID) && winIndex == mScCallViewMap.get(destUserID)) {
                            ZGLScModeLeadlessCallView leadlessCallView = getLeadlessCallViewByPosition(winIndex);
                            if (leadlessCallView != null) {
                                // A window already showing the offline cover keeps it. Only other
                                // windows drop their renderer and switch to the numbered no-stream
                                // cover.
                                if (leadlessCallView.getCallView().getCoverView().mEnumCoverState != ZGLEnumCoverState.OFFLINE) {
                                    leadlessCallView.getCallView().removeSurfaceViewRender();
                                    leadlessCallView.getCallView().setSurfaceViewNull();
                                    leadlessCallView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                    leadlessCallView.getCallView().getCoverView().showScLeadlessStateCover(true, ZGLEnumCoverState.NOSTREAM, String.valueOf(winIndex), 6);
                                    leadlessCallView.hideNum();
                                    leadlessCallView.showBottomInfo(false);
                                }


                                if (ZGLUtils.isSelfWrapper(getActivity(), destUserID)) {
                                    mModeLeadlessView.mActionView.setStageState(2);
                                    if (mWeakHandler != null) {
                                        mWeakHandler.removeMessages(2);
                                    }
                                    if (mIsToStageOn) {
                                        mIsToStageOn = false;
                                        actionStageOn();
                                    }
                                    if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                                        mMemberLeadFragment.doRefresh();
                                    }
                                }
                            }
                        }
                        mScCallViewMap.remove(destUserID);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 74:
                actionInput(1, 1);
                break;
            case 75:
                actionInput(2, 1);
                break;
            case 76: {
                ZGLSCEquipGetBean equipGetBean = ZGLParseUtils.parseObjectByGson(data, ZGLSCEquipGetBean.class);
                if (equipGetBean == null) return;
                try {
                    final ZGLSmallClassEquipPostBean equipStateBean = equipGetBean.equipment;
                    // Only our own equipment state reaches the action views. All three mode views
                    // are updated whatever the current mode, so switching modes shows the same mic
                    // and camera state.
                    if (ZGLUtils.isSelfWrapper(getActivity(), equipStateBean.getClientid())) {
                        if (mModeNormalView.mActionView != null) {
                            mModeNormalView.mActionView.setAudioStateResAndState(equipStateBean.isMicrophoneEnabled());
                            mModeNormalView.mActionView.setCameraStateResAndState(equipStateBean.isCameraEnabled());
                        }
                        if (mModeLeadView.mActionView != null) {
                            mModeLeadView.mActionView.setAudioStateResAndState(equipStateBean.isMicrophoneEnabled());
                            mModeLeadView.mActionView.setCameraStateResAndState(equipStateBean.isCameraEnabled());

                        }
                        if (mModeLeadlessView.mActionView != null) {
                            mModeLeadlessView.mActionView.setAudioStateResAndState(equipStateBean.isMicrophoneEnabled());
                            mModeLeadlessView.mActionView.setCameraStateResAndState(equipStateBean.isCameraEnabled());

                        }
                        if (mSecondConfirmDialog != null) {
                            mSecondConfirmDialog.setAudioVideoEnabled(equipStateBean.isMicrophoneEnabled(), equipStateBean.isCameraEnabled());
                        }
                    }
                    //获取成员列表
                    if (CollectionUtils.isEmpty(mMemberList)) {
                        ZGLMemberHttpManager.getInstance().getTotalMembers(getActivity(), 1, new ZGLMemberHttpManager.OnMemberHttpListener() {
                            @Override
                            public void onSuc(List<ZGLSmallClassMemberBean> list) {
                                // The fetched list replaces the member list here, whereas case 123
                                // appends to it.
                                mMemberList = list;
                                exeEquipState(equipStateBean);
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public boolean onError() {
                                return true;
                            }
                        });
                    } else {
                        exeEquipState(equipStateBean);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 77:
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // The dialog is built once and reshown on later messages, so repeated logout
                    // notices don't stack dialogs.
                    if (mForceLogoutDialog == null) {
                        mForceLogoutDialog = AlertDialogUtils.showDialog(getActivity(), "提示", "账号已在别处登录，请退出重新操作", "知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The activity may have finished between showing the dialog and
                                // the tap.
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }
                                ((ZGLLiveActivity) getActivity()).onBackAction();
                            }
                        });
                    } else {
                        mForceLogoutDialog.show();
                    }
                }
                break;
            case 78:
                //清场
                if (mModeNormalView.mStuView != null) {
                    mModeNormalView.mStuView.clear();
                }
                if (mModeNormalView.mActionView != null) {
                    mModeNormalView.mActionView.setStageState(2);
                }
                if (mWeakHandler != null) {
                    mWeakHandler.removeMessages(2);
                }
                mScCallViewMap.clear();
                mOnStageList.clear();
                getScModeAndThen();
                break;
            case 79:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String destUserID = jsonObject.getString("fid");//用户ID
                    int winIndex = jsonObject.getInt("wndindex");//窗口ID
                    jsonObject.getString("streamid");
                    ZGLLogUtils.eas(TAG, "接收到pub: " + destUserID + ", " + winIndex);
                    if (ZGLUtils.isSelfWrapper(getActivity(), destUserID)) {
                        showSecondConfirmDialog();
                    }
                    // The second-confirm dialog above is shown for our own publish in every mode.
                    // The window map and local preview are updated only in LEAD and LEADLESS, so
                    // NORMAL stops here.
                    if (mCurMode != ZGLEnumScMode.LEAD && mCurMode != ZGLEnumScMode.LEADLESS) {
                        break;
                    }
                    mCoverView.showLoading(false);
                    mCoverView.setVisibility(View.GONE);
                    try {
                        HashMap<String, Integer> scCallViewMap = new HashMap<>();
                        if (!CollectionUtils.isEmpty(mScCallViewMap)) {
                            // 同一窗口只保留最新的用户
                            Iterator<String> it = mScCallViewMap.keySet().iterator();
                            // A window holds one user at a time: any other user already mapped to
                            // winIndex is dropped before destUserID is put, so a later unpublish
                            // for the displaced user fails the window check in case 61 and leaves
                            // the new occupant's view alone. Removal goes through the iterator,
                            // because removing from the key set while looping over it would throw
                            // ConcurrentModificationException.
                            while (it.hasNext()) {
                                String next = it.next();
                                if (mScCallViewMap.get(next) == winIndex) {
                                    it.remove();
                                }
                            }
                        }
                    } catch (Exception e) {
                        ZGLLogUtils.eas(TAG, "ValidateUtils.isEmpty(mScCallViewMap)  " + e.toString());
                    }
                    mScCallViewMap.put(destUserID, winIndex);
                    if (ZGLUtils.isSelfWrapper(getActivity(), destUserID)) {
                        ZGLLogUtils.eas(TAG, "收到Pub后检测到是自己  " + winIndex);
                        // Audio follows the current action view's toggle, and only once the
                        // equipment list has entries.
                        if (!CollectionUtils.isEmpty(mEquipBeanList)) {
                            if (mCurMode == ZGLEnumScMode.LEAD) {
                                ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeLeadView.mActionView.isAudioEnabled());
                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                ZGLSmallClassCallManager.getInstance(getActivity()).enabledAudio(mModeLeadlessView.mActionView.isAudioEnabled());
                            }
                        }
                        // With no local renderer, neither local stage-on nor a state change
                        // happens, though the window map has already been updated.
                        if (mLocalView != null) {
                            if (mCurMode == ZGLEnumScMode.LEAD) {
                                ZGLScModeLeadCallView leadCallView = getLeadCallViewByPosition(winIndex);
                                if (leadCallView != null) {
                                    localStageOn(mLocalView);
                                }
                                // In LEAD mode window 5 is the one that makes the student Doing
                                // and disables the stage button. A publish into any other window
                                // makes the student Vice.
                                if (winIndex == 5) {
                                    setStuState(ZGLEnumScStuState.Doing);
                                    mModeLeadView.mActionView.mTvActionStage.setEnabled(false);
                                } else {
                                    setStuState(ZGLEnumScStuState.Vice);
                                }
                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {//自己在无干扰模式上麦了
                                ZGLScModeLeadlessCallView leadlessCallView = getLeadlessCallViewByPosition(winIndex);
                                if (leadlessCallView != null) {
                                    localStageOn(mLocalView);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 80:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // room_mode comes as an int and is mapped through getMode; a missing key or
                    // bad JSON leaves the mode unchanged.
                    ZGLEnumScMode mode = ZGLEnumScMode.getMode(jsonObject.getInt("room_mode"));
                    switchMode(mode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 81:
            // Both messages carry the same countdown payload and only apply in LEAD or LEADLESS
            // mode.
            case 87: {
                ZGLScCountDownBean countDownBean = ZGLParseUtils.parseObjectByGson(data, ZGLScCountDownBean.class);
                if (countDownBean == null) {
                    return;
                }
                if (mCurMode == ZGLEnumScMode.LEAD) {
                    mModeLeadView.setCountDown(countDownBean);
                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    mModeLeadlessView.setCountDown(countDownBean);
                }
                break;
            }
            // The waiting list is refreshed before parsing, so it still runs when the JSON below
            // fails to parse.
            case 82:
                getScWaitingList();
                try {
                    String examinee = new JSONObject(data).getString("examinee");
                    List<ZGLSmallClassMemberBean> list = new Gson().fromJson(examinee, new TypeToken<List<ZGLSmallClassMemberBean>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(list)) {
                        if (mCurMode == ZGLEnumScMode.LEAD) {
                            // Membership is tested with the bean's equals, using the self id and
                            // the "ZgLiveStudent" type. The list must therefore hold an entry
                            // equal to that pair.
                            if (list.contains(new ZGLSmallClassMemberBean(ZGLUtils.getSelfId(getActivity()), "ZgLiveStudent"))) {
                                // LEAD transitions: Waiting or Listening becomes Doing with
                                // stage-on. Vice becomes Doing via stage-off, then stage-on. Being
                                // absent while Doing falls back to Listening with stage-off.
                                if (mCurState == ZGLEnumScStuState.Waiting || mCurState == ZGLEnumScStuState.Listening) {
                                    CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_doing);
                                    setStuState(ZGLEnumScStuState.Doing);
                                    actionStageOn();
                                } else if (mCurState == ZGLEnumScStuState.Vice) {
                                    CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_doing);
                                    setStuState(ZGLEnumScStuState.Doing);
                                    // Stage-off is issued before the map check, so the old stream
                                    // is always asked to stop before any new stage-on.
                                    actionStageOff();
                                    // If our own stream is still in the map, stage-on must wait
                                    // for the unpublish in case 61, which checks mIsToStageOn.
                                    // With no mapped stream there is nothing to wait for, so
                                    // stage-on runs at once.
                                    if (mScCallViewMap.containsKey(ZGLUtils.getSelfIdWrapper(getActivity()))) {
                                        mIsToStageOn = true;
                                    } else {
                                        actionStageOn();
                                    }
                                }
                                if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                                    mMemberLeadFragment.doRefresh();
                                }
                            } else if (mCurState == ZGLEnumScStuState.Doing) {
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_listening);
                                setStuState(ZGLEnumScStuState.Listening);
                                actionStageOff();
                                if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                                    mMemberLeadFragment.doRefresh();
                                }
                            }
                        } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                            ZGLSmallClassMemberBean selfBean = new ZGLSmallClassMemberBean(ZGLUtils.getSelfId(getActivity()), "ZgLiveStudent");
                            if (list.contains(selfBean)) {
                                // Already publishing: only a changed window forces a re-stage. Not
                                // yet publishing: become Doing and stage on directly.
                                if (mScCallViewMap.containsKey(selfBean.getUid())) {
                                    int curIndex = mScCallViewMap.get(selfBean.getUid());
                                    // -1 marks "no window found for self" and blocks the re-stage
                                    // below.
                                    int wndId = -1;
                                    for (ZGLSmallClassMemberBean member : list) {
                                        if (ZGLUtils.isSelfWrapper(getActivity(), member.getUid())) {
                                            wndId = member.w_id;
                                            break;
                                        }
                                    }
                                    // 窗口变了，先下麦再上麦
                                    if (curIndex >= 0 && wndId >= 0 && curIndex != wndId) {
                                        CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_doing);
                                        setStuState(ZGLEnumScStuState.Doing);
                                        actionStageOff();
                                        mIsToStageOn = true;
                                    }
                                } else {
                                    CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_doing);
                                    setStuState(ZGLEnumScStuState.Doing);
                                    actionStageOn();
                                }
                                if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                                    mMemberLeadFragment.doRefresh();
                                }
                            } else if (mCurState == ZGLEnumScStuState.Doing) {
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_listening);
                                setStuState(ZGLEnumScStuState.Listening);
                                actionStageOff();
                                if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                                    mMemberLeadFragment.doRefresh();
                                }
                            }
                            List<Integer> wndIds = new ArrayList<>();
                            for (ZGLSmallClassMemberBean member : list) {
                                wndIds.add(member.w_id);
                            }
                            // Leadless windows are numbered 1 to 12. Any number missing from the
                            // examinee list gets the numbered no-stream cover. For example, w_ids
                            // [2, 5] reset windows 1, 3, 4 and 6 through 12.
                            for (int i = 1; i <= 12; i++) {
                                if (!wndIds.contains(i)) {
                                    ZGLScModeLeadlessCallView leadlessCallView = getLeadlessCallViewByPosition(i);
                                    if (leadlessCallView != null) {
                                        leadlessCallView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                        leadlessCallView.getCallView().getCoverView().showScLeadlessStateCover(true, ZGLEnumCoverState.NOSTREAM, String.valueOf(i), 6);
                                        leadlessCallView.showBottomInfo(false);
                                        leadlessCallView.hideNum();
                                    }
                                }
                            }
                        }
                    } else {
                        if (mCurMode == ZGLEnumScMode.LEAD) {
                            if (mCurState == ZGLEnumScStuState.Doing) {
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_listening);
                                setStuState(ZGLEnumScStuState.Listening);
                                actionStageOff();
                                if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                                    mMemberLeadFragment.doRefresh();
                                }
                            }
                        } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                            if (mCurState == ZGLEnumScStuState.Doing) {
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_listening);
                                setStuState(ZGLEnumScStuState.Listening);
                                actionStageOff();
                                if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                                    mMemberLeadFragment.doRefresh();
                                }
                            }
                            // An empty or missing examinee list resets all 12 leadless windows to
                            // the numbered no-stream cover.
                            for (int i = 1; i <= 12; i++) {
                                ZGLScModeLeadlessCallView leadlessCallView = getLeadlessCallViewByPosition(i);
                                if (leadlessCallView != null) {
                                    leadlessCallView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                    leadlessCallView.getCallView().getCoverView().showScLeadlessStateCover(true, ZGLEnumCoverState.NOSTREAM, String.valueOf(i), 6);
                                    leadlessCallView.showBottomInfo(false);
                                    leadlessCallView.hideNum();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 83:
                getScWaitingList();
                if (mCurState == ZGLEnumScStuState.Doing) {
                    CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_listening);
                    setStuState(ZGLEnumScStuState.Listening);
                    actionStageOff();
                    if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                        mMemberLeadFragment.doRefresh();
                    }
                }
                break;
            case 84:
                getScWaitingList();
                try {
                    String waiting = new JSONObject(data).getString("waiting");
                    List<ZGLSmallClassMemberBean> list = new Gson().fromJson(waiting, new TypeToken<List<ZGLSmallClassMemberBean>>() {
                    }.getType());
                    if (!CollectionUtils.isEmpty(list)
                            && list.contains(new ZGLSmallClassMemberBean(ZGLUtils.getSelfId(getActivity()), "ZgLiveStudent"))) {
                        // A student moved to the waiting list stops publishing if it was Doing or
                        // Vice. The toast and the Waiting state are applied only on an actual
                        // change, so repeated lists don't toast again.
                        if (mCurState == ZGLEnumScStuState.Doing || mCurState == ZGLEnumScStuState.Vice) {
                            actionStageOff();
                        }
                        if (mCurState != ZGLEnumScStuState.Waiting) {
                            CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_waiting);
                            setStuState(ZGLEnumScStuState.Waiting);
                        }
                        if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                            mMemberLeadFragment.doRefresh();
                        }
                    } else if (mCurState == ZGLEnumScStuState.Waiting) {
                        CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_listening);
                        setStuState(ZGLEnumScStuState.Listening);
                        if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                            mMemberLeadFragment.doRefresh();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 85:
                getScWaitingList();
                if (mCurState == ZGLEnumScStuState.Waiting) {
                    CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_listening);
                    setStuState(ZGLEnumScStuState.Listening);
                    if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                        mMemberLeadFragment.doRefresh();
                    }
                }
                break;
            case 86: {
                ZGLMqttSCStageOnBean stageOnBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCStageOnBean.class);
                if (stageOnBean != null) {
                    if (stageOnBean.isSelf(getActivity())) {
                        actionStageOnImpl();
                        if (mCurMode == ZGLEnumScMode.LEAD) {
                            // The vice toast shows only in LEAD mode and only from Listening or
                            // Waiting; the state itself is not changed here.
                            if (mCurState == ZGLEnumScStuState.Listening || mCurState == ZGLEnumScStuState.Waiting) {
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_vice);
                            }
                        }
                    }
                }
                break;
            }
            case 108:
                // An already visible chat page is left as is.
                if (mChatFragment2 != null && mChatFragment2.isVisible()) {
                    return;
                }
                showRightFragment(1);
                showFloatChat(false, false, false);
                break;
            case 135:
                showBarMoreView();
                break;
            case 63:
                mIsPlayerPausedInvalid = true;
                break;
            case 64: {
                final ZGLSmallClassMemberBean memberBean = ZGLParseUtils.parseObjectByGson(data, ZGLSmallClassMemberBean.class);
                if (memberBean != null) {
                    mMemberList.add(memberBean);
                    getScWaitingList();
                    if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                        mMemberLeadFragment.doRefresh(mMemberList);
                    }
                }
                break;
            }
            case 65: {
                final ZGLSmallClassMemberBean leftBean = ZGLParseUtils.parseObjectByGson(data, ZGLSmallClassMemberBean.class);
                if (leftBean != null) {
                    // Removal relies on ZGLSmallClassMemberBean.equals, as the bean is freshly
                    // parsed from the message.
                    mMemberList.remove(leftBean);
                    if (mCurMode == ZGLEnumScMode.LEAD) {
                        getScWaitingList();
                        if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                            mMemberLeadFragment.doRefresh(mMemberList);
                        }
                        //刷新视频
                        if (mScCallViewMap.containsKey(leftBean.getUid())) {
                            int wndIndex = mScCallViewMap.get(leftBean.getUid());
                            // In LEAD mode only window 5 is reset and marked offline when its user
                            // leaves. In LEADLESS mode any mapped index >= 0 is.
                            if (wndIndex == 5) {
                                ZGLScModeLeadCallView leadCallView = getLeadCallViewByPosition(wndIndex);
                                if (leadCallView != null) {
                                    leadCallView.getCallView().removeSurfaceViewRender();
                                    leadCallView.getCallView().setSurfaceViewNull();
                                    leadCallView.getCallView().getCoverView().setVisibility(View.VISIBLE);
                                    leadCallView.getCallView().getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 3);
                                    leadCallView.setNameOffline("");
                                }
                            }
                        }
                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                        getScWaitingList();
                        if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                            mMemberLeadFragment.doRefresh(mMemberList);
                        }
                        //刷新视频
                        if (mScCallViewMap.containsKey(leftBean.getUid())) {
                            int wndIndex = mScCallViewMap.get(leftBean.getUid());
                            if (wndIndex >= 0) {
                                ZGLScModeLeadlessCallView leadlessCallView = getLeadlessCallViewByPosition(wndIndex);
                                if (leadlessCallView != null) {
                                    leadlessCallView.getCallView().removeSurfaceViewRender();
                                    leadlessCallView.getCallView().setSurfaceViewNull();
                                    leadlessCallView.setNameOffline();
                                }
                            }

                        }
                    }


                }
                break;
            }
            case 68: {
                if (mCoverView.isFullErrorNow()) return;
                if (mCurMode == ZGLEnumScMode.NORMAL) {
                    ZGLMqttSCStageOnBean stageOnBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCStageOnBean.class);
                    if (stageOnBean != null && stageOnBean.isSelf(getActivity())) {
                        actionStageOn();
                    }
                } else if (mCurMode == ZGLEnumScMode.LEAD) {
                    ZGLMqttSCStageOnBean stageOnBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCStageOnBean.class);
                    if (stageOnBean != null && stageOnBean.isSelf(getActivity())) {
                        // LEAD mode waits 1000 ms before becoming Vice and staging on, while
                        // NORMAL and LEADLESS stage on at once. The member list refresh happens
                        // immediately, not after the delay.
                        mWeakHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToast(getActivity(), R.string.zgl_sc_state_desc_vice);
                                setStuState(ZGLEnumScStuState.Vice);
                                actionStageOn();
                            }
                        }, 1000);
                        if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                            mMemberLeadFragment.doRefresh();
                        }
                    }
                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    ZGLMqttSCStageOnBean stageOnBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCStageOnBean.class);
                    if (stageOnBean != null && stageOnBean.isSelf(getActivity())) {
                        actionStageOn();
                        if (mMemberLeadFragment != null && mMemberLeadFragment.isVisible()) {
                            mMemberLeadFragment.doRefresh();
                        }
                    }
                }
                break;
            }
            case 69:
                AlertDialogUtils.showDialog(getActivity(), "",
                        "课程已结束\n点击\"知道了\"退出直播间",
                        "知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    ((ZGLLiveActivity) getActivity()).onBackPressed();
                                }
                            }
                        });
                break;
            case 70:
                CommonUtils.showToast(getActivity(), "老师已离开教室");
                break;
            case 71: {
                // NORMAL mode ends the call directly through smallClassOff and removes our item
                // from the strip. LEAD and LEADLESS go through actionStageOff instead.
                if (mCurMode == ZGLEnumScMode.NORMAL) {//老师点击把学生请下讲台
                    ZGLMqttSCStageOnBean stageOnBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCStageOnBean.class);
                    if (stageOnBean != null && stageOnBean.isSelf(getActivity())) {
                        mModeNormalView.mActionView.setStageState(2);
                        ZGLSmallClassCallManager.getInstance(getActivity()).smallClassOff();
                        if (mWeakHandler != null) {
                            mWeakHandler.removeMessages(2);
                        }
                        mModeNormalView.mStuView.removeItem(new ZGLSCCallBean(stageOnBean.getDestUserID()));
                        if (mModeNormalView.mStuView.getCount() <= 0) {
                            showStuView(false);
                        }
                        CommonUtils.showToast(getActivity(), "老师已把你请下台");
                    }
                } else if (mCurMode == ZGLEnumScMode.LEAD) {
                    ZGLMqttSCStageOnBean stageOnBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCStageOnBean.class);
                    if (stageOnBean != null && stageOnBean.isSelf(getActivity())) {
                        CommonUtils.showToast(getActivity(), getString(R.string.zgl_sc_state_desc_listening));
                        actionStageOff();
                    }
                } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    ZGLMqttSCStageOnBean stageOnBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCStageOnBean.class);
                    if (stageOnBean != null && stageOnBean.isSelf(getActivity())) {
                        actionStageOff();
                    }
                }

                break;
            }
            case 72: {
                if (mCoverView.isFullErrorNow()) return;
                final ZGLMqttSCSetEquipBean equipBean = ZGLParseUtils.parseObjectByGson(data, ZGLMqttSCSetEquipBean.class);
                if (equipBean != null && equipBean.isSelf(getActivity())) {
                    if (equipBean.isAudio()) {
                        if (equipBean.isToEnable()) {
                            // Enabling audio needs RECORD_AUDIO: a grant turns the mic on, a
                            // denial forces it off. Disabling asks for nothing.
                            PermissionManager.createPermissionOperator("android.permission.RECORD_AUDIO").request(getActivity(), new PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                                        mModeNormalView.mActionView.setAudioState(true);
                                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                        mModeLeadView.mActionView.setAudioState(true);
                                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                        mModeLeadlessView.mActionView.setAudioState(true);
                                    }
                                }

                                @Override
                                public void onDenied() {
                                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                                        mModeNormalView.mActionView.setAudioState(false);
                                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                        mModeLeadView.mActionView.setAudioState(false);
                                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                        mModeLeadlessView.mActionView.setAudioState(false);
                                    }
                                }
                            });
                        } else {
                            if (mCurMode == ZGLEnumScMode.NORMAL) {
                                mModeNormalView.mActionView.setAudioState(false);
                            } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                mModeLeadView.mActionView.setAudioState(false);
                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                mModeLeadlessView.mActionView.setAudioState(false);
                            }
                        }

                    } else {//摄像头
                        if (equipBean.isToEnable()) {
                            // A camera request needs the student's consent before the CAMERA
                            // permission is asked for. A refusal turns the camera off and reports
                            // back to the requesting teacher.
                            AlertDialogUtils.showConfirmDialog(getActivity(), "", "老师邀请你打开摄像头，\n是否同意？", "同意", "拒绝", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            PermissionManager.createPermissionOperator("android.permission.CAMERA").request(getActivity(), new PermissionCallback() {
                                                @Override
                                                public void onGranted() {
                                                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                                                        mModeNormalView.mActionView.setCameraState(true);
                                                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                                        mModeLeadView.mActionView.setCameraState(true);
                                                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                                        mModeLeadlessView.mActionView.setCameraState(true);
                                                    }
                                                }

                                                @Override
                                                public void onDenied() {
                                                    if (mCurMode == ZGLEnumScMode.NORMAL) {
                                                        mModeNormalView.mActionView.setCameraState(false);
                                                    } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                                        mModeLeadView.mActionView.setCameraState(false);
                                                    } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                                        mModeLeadlessView.mActionView.setCameraState(false);
                                                    }
                                                }
                                            });
                                        }
                                    },

                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (mCurMode == ZGLEnumScMode.NORMAL) {
                                                mModeNormalView.mActionView.setCameraState(false);
                                            } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                                mModeLeadView.mActionView.setCameraState(false);
                                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                                mModeLeadlessView.mActionView.setCameraState(false);
                                            }
                                            //回传老师侧拒绝
                                            ZGLMqttManager.getInstance(getActivity()).setTeacherId(equipBean.srcUserID);
                                            ZGLMqttManager.getInstance(getActivity()).send(2, ZGLMqttManager.getInstance(getActivity()).getSmallClassRefuseMsg(equipBean.srcUserID));
                                        }
                                    },
                                    false);

                        } else {
                            if (mCurMode == ZGLEnumScMode.NORMAL) {
                                mModeNormalView.mActionView.setCameraState(false);
                            } else if (mCurMode == ZGLEnumScMode.LEAD) {
                                mModeLeadView.mActionView.setCameraState(false);
                            } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                                mModeLeadlessView.mActionView.setCameraState(false);
                            }
                        }
                    }
                }
                break;
            }
            case 100:
                // The payload must be a Boolean here. The casts in cases 29 and 114 likewise
                // expect their bean types.
                showFloatChat(((Boolean) result.getData()).booleanValue(), true);
                break;
            case 101:
                hideCover();
                showRightFragment(1);
                showFloatChat(false, false, false);
                break;
            case 102:
                hideCover();
                showRightFragment(2);
                break;
            case 103:
                hideCover();
                showRightFragment(3);
                break;
            case 114: {
                ZGLTeacherListBean bean = (ZGLTeacherListBean) result.getData();
                hideCover();
                showRightFragment(5, bean);
                break;
            }
            case 115:
                hideCover();
                showGiftView();
                break;
            case 116:
                hideCover();
                showRightFragment(4);
                showFloatChat(false, false, false);
                break;
            case 117:
                actionInput(1, 2);
                break;
            case 118:
                actionInput(2, 2);
                break;
            case 119:
                // The unread dot is shown on all three mode inputs only while the private-chat
                // page has not been created.
                if (mPmFragment == null) {
                    mModeNormalView.mSCInputView.mUnreadSpot.setVisibility(View.VISIBLE);
                    mModeLeadView.mSCInputView.mUnreadSpot.setVisibility(View.VISIBLE);
                    mModeLeadlessView.mSCInputView.mUnreadSpot.setVisibility(View.VISIBLE);
                }
                break;
            case 120:
                showPmUnread();
                break;
            default:
                break;
        }

    }


}
