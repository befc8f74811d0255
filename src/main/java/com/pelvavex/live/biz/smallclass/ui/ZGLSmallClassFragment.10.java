package com.pelvavex.live.biz.smallclass.ui;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumScMode;
import com.pelvavex.live.bean.ZGLScLeadlessStageInfoBean;
import com.pelvavex.live.bean.ZGLTeacherListBean;
import com.pelvavex.live.util.ZGLCallAudioManager;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLSmallClassCallManager;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLInputView;
import com.pelvavex.live.view.ZGLScModeLeadView;
import com.pelvavex.live.view.ZGLScModeLeadlessView;
import com.pelvavex.live.view.ZGLScModeNormalView;
import java.util.ArrayList;
import java.util.List;

import permission.PermissionCallback;
import permission.PermissionManager;
import permission.PermissionProhibitedListener;

import app.util7.CommonUtils;
import app.util7.MessageHandlerUtils;
import dialog.AlertDialogUtils;

public class ZGLSmallClassFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = ZGLSmallClassFragment.class.getSimpleName();

    private BaseFragment curFragment;

    private ZGLInputView mInputView;//输入框

    public boolean defaultCameraState;//相机默认状态
    public boolean isFirstIn;//首次进入

    private RelativeLayout mRoot;

    /**
     * This tracks the last applied visibility, and showFloatChat compares against it to skip
     * repeated calls.
     */
    private boolean mIsFloatChatShow;//悬浮聊天窗的状态
    private boolean mIsFloatChatGoneValid;//悬浮聊天窗状态是否为主动隐藏

    public RelativeLayout mContainerFloatChat;

    private ZGLSmallClassChatFragment mChatFragment;//右侧聊天
    private ZGLSmallClassMemberFragment mMemberFragment;//右侧成员
    private ZGLSmallClassMemberLeadFragment mMemberLeadFragment;//右侧成员
    private ZGLSmallClassFileFragment mFileFragment;//右侧文件列表
    private ZGLSmallClassFileDataFragment mFileDataFragment;//右侧文件列表
    private ZGLSmallClassPmFragment mPmFragment;//右侧私聊
    private ZGLSmallClassChatPmFragment mChatFragment2;//右侧私聊消息

    public ZGLEnumScMode mCurMode = ZGLEnumScMode.NORMAL;//当前课堂模式
    public ZGLScModeNormalView mModeNormalView;
    public ZGLScModeLeadView mModeLeadView;
    public ZGLScModeLeadlessView mModeLeadlessView;

    /**
     * Delayed work in this fragment, such as immersive mode and the stage permission check, is
     * posted through this handler.
     */
    private final MessageHandlerUtils.ListenerHandler mWeakHandler = new MessageHandlerUtils.ListenerHandler(mOnReceiveMessageListener);
    /**
     * This list is shared by reference with the member panels on every open.
     */
    private List<ZGLScLeadlessStageInfoBean>mOnStageList =new ArrayList<>();


    public void showRightCover(boolean isShow){
    }


    @Override
    public int getContentViewId() {
        return R.layout.zgl_fragment_small_class;
    }

    @Override
    public boolean setLoadAlways() {
        return false;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }


    /**
     * 显示悬浮的聊天
     *
     * @param isShow 是否显示
     * @param isForce    强制隐藏标识 false：允许自动隐藏 true：不允许自动隐藏
     */
    private void showFloatChat(boolean isShow, boolean isForce, boolean isEffectiveMenu) {//isEffectiveMenu 是否同步聊天栏状态
        // Returns early when visibility does not change. A repeated call with only a different
        // isForce therefore neither updates the force flag nor syncs the menus.
        if (mIsFloatChatShow == isShow) return;
        mIsFloatChatShow = isShow;
        // The private chat list's empty-area tap reads this flag. It restores the floating chat
        // only when the last change was not forced.
        mIsFloatChatGoneValid = isForce;
        mContainerFloatChat.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isEffectiveMenu) {
            if (mModeLeadView != null) {
                mModeLeadView.mSCInputView.setMenuChatShow(isShow);
            }
            if (mModeNormalView != null) {
                mModeNormalView.mSCInputView.setMenuChatShow(isShow);
            }
            if (mModeLeadlessView != null) {
                mModeLeadlessView.mSCInputView.setMenuChatShow(isShow);
            }
        }
    }

    private void showRightFragment(final int type, ZGLTeacherListBean teacherBean) {

        if (type == 1) {//聊天
            if (mChatFragment == null) {
                mChatFragment = new ZGLSmallClassChatFragment();
                mChatFragment.setOnEmptyViewClickListener(new ZGLSmallClassChatFragment.OnEmptyViewClickListener() {
                    @Override
                    public void onEmptyClick() {
                        // While the input view is attached to mRoot, a tap on the empty area first
                        // closes the keyboard or panels. Only when the input view is elsewhere
                        // does the tap close the panel.
                        if (mInputView != null && mInputView.getParent() == mRoot) {
                            mInputView.hidePanelAndKeyboard();//隐藏键盘或表情栏或更多菜单
                            mChatFragment.onInvisible();
                        } else {
                            hideRightFragment();
                        }
                    }
                });
            }
            curFragment = mChatFragment;
            // The chat panel brings its own input, so the bottom input is hidden while it is open.
            showBottomInput(false);
        } else if (type == 2) {//成员
            // The member panel depends on the class mode. LEAD and LEADLESS share
            // mMemberLeadFragment, and all three modes use the tag "2". Any other mode leaves
            // curFragment unchanged.
            if (mCurMode == ZGLEnumScMode.NORMAL) {
                if (mMemberFragment == null) {
                    mMemberFragment = new ZGLSmallClassMemberFragment();
                    mMemberFragment.setOnEmptyViewClickListener(new ZGLSmallClassChatFragment.OnEmptyViewClickListener() {
                        @Override
                        public void onEmptyClick() {
                            hideRightFragment();
                        }
                    });
                }
                // The on-stage list is passed each time the panel opens, so a reused panel gets
                // the current list.
                mMemberFragment.addOnStageList(mOnStageList);
                curFragment = mMemberFragment;
            } else if (mCurMode == ZGLEnumScMode.LEAD) {
                if (mMemberLeadFragment == null) {
                    mMemberLeadFragment = new ZGLSmallClassMemberLeadFragment();
                    mMemberLeadFragment.setOnEmptyViewClickListener(new ZGLSmallClassChatFragment.OnEmptyViewClickListener() {
                        @Override
                        public void onEmptyClick() {
                            hideRightFragment();
                        }
                    });
                }
                mMemberLeadFragment.addOnStageList(mOnStageList);
                curFragment = mMemberLeadFragment;
            }else if (mCurMode == ZGLEnumScMode.LEADLESS) {
                    //使用成员列表展示边上用户列面
                    if (mMemberLeadFragment == null) {
                        mMemberLeadFragment = new ZGLSmallClassMemberLeadFragment();
                        mMemberLeadFragment.setOnEmptyViewClickListener(new ZGLSmallClassChatFragment.OnEmptyViewClickListener() {
                            @Override
                            public void onEmptyClick() {
                                hideRightFragment();
                            }
                        });
                    }
                mMemberLeadFragment.addOnStageList(mOnStageList);
                curFragment = mMemberLeadFragment;

                }
        } else if (type == 3) {//文件列表
            // NORMAL uses the file list, and LEAD or LEADLESS use the file data panel; both are
            // tagged "3".
            if (mCurMode == ZGLEnumScMode.NORMAL) {
                if (mFileFragment == null) {
                    mFileFragment = new ZGLSmallClassFileFragment();
                    mFileFragment.setOnEmptyViewClickListener(new ZGLSmallClassChatFragment.OnEmptyViewClickListener() {
                        @Override
                        public void onEmptyClick() {
                            hideRightFragment();
                        }
                    });
                }
                curFragment = mFileFragment;
            } else if (mCurMode == ZGLEnumScMode.LEAD || mCurMode == ZGLEnumScMode.LEADLESS) {
                if (mFileDataFragment == null) {
                    mFileDataFragment = ZGLSmallClassFileDataFragment.newInstance(3);
                    mFileDataFragment.setOnEmptyViewClickListener(new ZGLSmallClassChatFragment.OnEmptyViewClickListener() {
                        @Override
                        public void onEmptyClick() {
                            hideRightFragment();
                        }
                    });
                }
                curFragment = mFileDataFragment;
            }
        } else if (type == 4) {//私聊页面切换
            if (mPmFragment == null) {
                mPmFragment = new ZGLSmallClassPmFragment();
                mPmFragment.setSc();
                mPmFragment.setOnEmptyViewClickListener(new ZGLSmallClassPmFragment.OnEmptyViewClickListener() {
                    @Override
                    public void onEmptyClick() {
                        if (mInputView != null && mInputView.getParent() == mRoot) {
                            mInputView.hidePanelAndKeyboard();//隐藏键盘或表情栏或更多菜单
                        } else {
                            // The private chat list hides itself with the slide-out animation. It
                            // then restores the floating chat if it was not force-hidden,
                            // refreshes the unread state and re-applies immersive mode.
                            getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out).hide(mPmFragment).commitAllowingStateLoss();
                            if (!mIsFloatChatGoneValid) {
                                showFloatChat(true, false);
                            }
                            showPmUnread();
                            if (getActivity()!=null){
                                ZGLUtils.immerse(getActivity());
                            }
                        }
                    }
                });
            }
            curFragment = mPmFragment;
        } else if (type == 5) {//添加私聊的聊天页面
            if (mChatFragment2 == null) {
                mChatFragment2 = new ZGLSmallClassChatPmFragment();
                mChatFragment2.setOnChatImplClickListener(new ZGLSmallClassChatPmFragment.OnChatImplClickListener() {
                    @Override
                    public void onBack() {
                        hideRightFragment();
                    }
                });
                mChatFragment2.setOnEmptyViewClickListener(new ZGLSmallClassChatPmFragment.OnEmptyViewClickListener() {
                    @Override
                    public void onEmptyClick() {
                        if (mInputView != null && mInputView.getParent() == mRoot) {
                            mInputView.hidePanelAndKeyboard();//隐藏键盘或表情栏或更多菜单
                            mChatFragment2.onInvisible();
                        } else {
                            hideRightFragment();
                        }
                    }
                });
            }
            // The bean is set on every open, so a reused conversation panel switches to the chosen
            // teacher.
            mChatFragment2.setPmBean(teacherBean);
            curFragment = mChatFragment2;
            // Marks the private conversation view as visible. The id is only replaced when a bean
            // is given, so a null bean keeps the previous id.
            ZGLConstants.PM_VIEW_VISIBLE = true;
            if (teacherBean != null) {
                ZGLConstants.PM_VIEW_ID = teacherBean.uuid;
            }
        }
        if (curFragment != null) {
            // The tag is the panel type as a string, so each type has one tag in the child
            // manager. A panel is only shown again when it is both added and findable under that
            // tag; otherwise it is added under that tag into root_smallclass.
            if (curFragment.isAdded() && getChildFragmentManager().findFragmentByTag(type + "") != null) {//已经添加过了直接显示
                getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out).show(curFragment).commitAllowingStateLoss();
            } else {//没有添加添加后显示
                // Runs any queued child transactions before this add is queued, so earlier show,
                // hide and add operations take effect first, in order.
                getChildFragmentManager().executePendingTransactions();
                getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out).add(R.id.root_smallclass, curFragment, type + "").commitAllowingStateLoss();
            }
        }

        // Re-applies immersive mode 200 ms after the panel transaction has been queued. This runs
        // on every call, including a type that matched no panel.
        mWeakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ZGLUtils.immerse(getActivity());
            }
        }, 200);
    }

    /**
     * After 200 ms, makes sure the camera permission is held for the current mode before going on
     * stage. If it is already granted, the stage action runs directly and the camera state is left
     * as is. If it is granted by the request, the camera is set on first. If denied, the camera is
     * set off, a toast is shown and the stage action does not run. If the permission can no longer
     * be asked for, the settings dialog is shown. A mode other than the three does nothing.
     */
    private void actionStageNext() {
        mWeakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (mCurMode == ZGLEnumScMode.NORMAL) {
                    if (PermissionManager.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
                        actionStageOnImpl();
                    } else {
                        PermissionManager.createPermissionOperator(Manifest.permission.CAMERA)
                                .setProhibitedListener(new PermissionProhibitedListener() {
                                    @Override
                                    public void onProhibited(String permission) {
                                        showPermissionDeniedDialog();
                                    }
                                })
                                .request(getActivity(), new PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        if (isFirstIn && defaultCameraState) {
                                            mModeNormalView.mActionView.setCameraState(true);
                                        } else {
                                            mModeNormalView.mActionView.setCameraState(true);
                                        }

                                        actionStageOnImpl();
                                    }

                                    @Override
                                    public void onDenied() {
                                        mModeNormalView.mActionView.setCameraState(false);
                                        CommonUtils.showToast(getActivity(), R.string.zgl_sc_permission_denied);
                                    }
                                });
                    }
                } else if (mCurMode == ZGLEnumScMode.LEAD) {
                    if (PermissionManager.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
                        actionStageOnImpl();
                    } else {
                        PermissionManager.createPermissionOperator(Manifest.permission.CAMERA)
                                .setProhibitedListener(new PermissionProhibitedListener() {
                                    @Override
                                    public void onProhibited(String permission) {
                                        showPermissionDeniedDialog();
                                    }
                                })
                                .request(getActivity(), new PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        if (isFirstIn && defaultCameraState) {
                                            mModeLeadView.mActionView.setCameraState(true);
                                        } else {
                                            mModeLeadView.mActionView.setCameraState(true);
                                        }
                                        actionStageOnImpl();
                                    }

                                    @Override
                                    public void onDenied() {
                                        mModeLeadView.mActionView.setCameraState(false);
                                        CommonUtils.showToast(getActivity(), R.string.zgl_sc_permission_denied);
                                    }
                                });
                    }

                } else if (mCurMode == ZGLEnumScMode.LEADLESS){
                    if (PermissionManager.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
                        actionStageOnImpl();
                    } else {
                        PermissionManager.createPermissionOperator(Manifest.permission.CAMERA)
                                .setProhibitedListener(new PermissionProhibitedListener() {
                                    @Override
                                    public void onProhibited(String permission) {
                                        showPermissionDeniedDialog();
                                    }
                                })
                                .request(getActivity(), new PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        if (isFirstIn && defaultCameraState) {
                                            mModeLeadlessView.mActionView.setCameraState(true);
                                        } else {
                                            mModeLeadlessView.mActionView.setCameraState(true);
                                        }

                                        actionStageOnImpl();
                                    }

                                    @Override
                                    public void onDenied() {
                                        mModeLeadlessView.mActionView.setCameraState(false);
                                        CommonUtils.showToast(getActivity(), R.string.zgl_sc_permission_denied);
                                    }
                                });
                    }

                }
            }
        }, 200);
    }

    /**
     * The positive button opens the app's permission page. Cancel only closes the dialog.
     */
    private void showPermissionDeniedDialog() {
        AlertDialogUtils.showDialog(
                getActivity(),
                "权限提示",
                "示例应用 需要获取语音相机权限，才能正常使用此功能，请在设置中开启。",
                "去设置",
                "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ZGLUtils.jump2AppPermissionPage(getActivity());
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, false);
    }

    public ZGLInputView getInputView() {
        return mInputView;
    }


    /**
     * Inner receivers use this fragment's getActivity() as the context for audio route changes.
     */
    public class HeadsetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_HEADSET_PLUG://有线耳机插拔
                    // In the headset plug broadcast, 1 means plugged in and 0 means unplugged. A
                    // missing extra defaults to 0, so it is handled as unplugged and audio goes to
                    // the speaker. Any other value changes nothing.
                    int state = intent.getIntExtra("state", 0);
                    if (state == 1) {//耳机已插入
                        ZGLCallAudioManager.getInstance().changeToHeadsetMode(getActivity(), true);
                    } else if (state == 0) {//耳机已拔出
                        ZGLCallAudioManager.getInstance().changeToSpeakerMode(getActivity(), true);
                    }
                    break;
            }
        }
    }

    /**
     * 蓝牙接收器
     */
    public class BluetoothConnectionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                // The -1 default matches no connection state, so an intent without the extra
                // changes nothing. Connecting and disconnecting states are ignored; only connected
                // and disconnected switch the audio route.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
                if (state == BluetoothAdapter.STATE_CONNECTED) {
                    //蓝牙已连接
                    ZGLCallAudioManager.getInstance().changeToBluetooth(getActivity(), true);
                }
                if (state == BluetoothAdapter.STATE_DISCONNECTED) {
                    //蓝牙已断开
                    ZGLCallAudioManager.getInstance().changeToSpeakerMode(getActivity(), true);
                }
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                // When the adapter is off or turning off, audio falls back to the speaker. Turning
                // on is ignored, and routing waits for a connection event.
                if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
                    ZGLCallAudioManager.getInstance().changeToSpeakerMode(getActivity(), true);
                }
            }
        }
    }


    public class HomeReceiver extends BroadcastReceiver {
        /**
         * These are the reason values carried by the close-system-dialogs broadcast under the
         * "reason" key.
         */
        public static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        public static final String SYSTEM_DIALOG_REASON_GLOBAL_ACTIONS = "globalactions";
        public static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        public static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        public static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the home-key reason acts. Recent apps, assist and global actions are declared
            // but ignored here. Local video is disabled and is not re-enabled by this receiver.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (reason != null) {
                    if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                        //按Home键
                        ZGLLogUtils.e(TAG, "短按Home键");
                        //禁用本地视频
                        ZGLSmallClassCallManager.getInstance(getActivity()).enabledVideo(false);
                    }
                }
            }
        }
    }
}
