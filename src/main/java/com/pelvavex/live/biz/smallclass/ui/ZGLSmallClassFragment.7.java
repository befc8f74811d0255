package com.pelvavex.live.biz.smallclass.ui;

import android.Manifest;
import android.view.View;

import com.quanoto.base.base.BaseFragment;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumScMode;
import com.pelvavex.live.bean.ZGLSCCallBean;
import com.pelvavex.live.util.ZGLSmallClassCallManager;
import com.pelvavex.live.util.ZGLUserInfoHelper;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.view.ZGLScModeLeadView;
import com.pelvavex.live.view.ZGLScModeLeadlessView;
import com.pelvavex.live.view.ZGLScModeNormalView;

import org.webrtc.RTCPeerConnection;
import org.webrtc.SurfaceViewRenderer;

import permission.PermissionCallback;
import permission.PermissionManager;
import permission.PermissionProhibitedListener;

import app.util7.CommonUtils;

/**
 * Student-side small class screen with three mode views. Media toggles touch only the action view
 * that matches mCurMode, so a mode outside the three changes nothing.
 */
public class ZGLSmallClassFragment extends BaseFragment implements View.OnClickListener {
    private ZGLSmallClassChatFragment mChatFragment;
    private ZGLSmallClassChatPmFragment mChatFragment2;

    /**
     * Starts in normal mode, so the normal view's action bar receives the toggles until the mode
     * changes.
     */
    public ZGLEnumScMode mCurMode = ZGLEnumScMode.NORMAL;
    public ZGLScModeLeadlessView mModeLeadlessView;//无引导模式
    public ZGLScModeLeadView mModeLeadView;//引导模式
    public ZGLScModeNormalView mModeNormalView;//普通模式

    /**
     * Shows the local renderer as a successful camera call for this student, keyed by own id and
     * user name.
     */
    public void localStageOn(SurfaceViewRenderer localSurfaceViewRenderer) {
        //本地视频流
        actionCallSucImpl(new ZGLSCCallBean(ZGLUtils.getSelfIdWrapper(getActivity()), ZGLUserInfoHelper.getInstance().getUserInfo(getActivity()).userName, localSurfaceViewRenderer, "camera", RTCPeerConnection.ClientType.CLIENT_STUDENT));
    }

    /**
     * Turning audio off needs no permission and updates the button at once. Turning it on asks for
     * RECORD_AUDIO first; the button shows on only after a grant, and a denial leaves it off.
     */
    public void onAudioClick(boolean isMuted) {
        if (isMuted) {
            ZGLEnumScMode mode = mCurMode;
            if (mode == ZGLEnumScMode.NORMAL) {
                mModeNormalView.mActionView.setAudioState(false);
            } else if (mode == ZGLEnumScMode.LEAD) {
                mModeLeadView.mActionView.setAudioState(false);
            } else if (mode == ZGLEnumScMode.LEADLESS) {
                mModeLeadlessView.mActionView.setAudioState(false);
            }
            // Return here so switching off never triggers a permission request.
            return;
        }

        //检测权限
        PermissionManager.createPermissionOperator(Manifest.permission.RECORD_AUDIO)
                .setOnProhibitedListener(new PermissionProhibitedListener() {
                    @Override
                    public void onProhibited(String permission) {
                        showPermissionDeniedDialog();
                    }
                }).request(getActivity(), new PermissionCallback() {
            // Reset the button so the UI does not show audio on without permission.
            @Override
            public void onDenied() {
                ZGLEnumScMode mode = mCurMode;
                if (mode == ZGLEnumScMode.NORMAL) {
                    mModeNormalView.mActionView.setAudioState(false);
                } else if (mode == ZGLEnumScMode.LEAD) {
                    mModeLeadView.mActionView.setAudioState(false);
                } else if (mode == ZGLEnumScMode.LEADLESS) {
                    mModeLeadlessView.mActionView.setAudioState(false);
                }
            }

            @Override
            public void onGranted() {
                ZGLEnumScMode mode = mCurMode;
                if (mode == ZGLEnumScMode.NORMAL) {
                    mModeNormalView.mActionView.setAudioState(true);
                } else if (mode == ZGLEnumScMode.LEAD) {
                    mModeLeadView.mActionView.setAudioState(true);
                } else if (mode == ZGLEnumScMode.LEADLESS) {
                    mModeLeadlessView.mActionView.setAudioState(true);
                }
            }
        });
    }

    /**
     * Back is consumed by the first layer that handles it: open chat panels, then the small video,
     * then full screen in the current mode, then the right-side panel. Only when none applies does
     * the base class handle it.
     */
    @Override
    public boolean onBackPressed() {
        if (mChatFragment != null && mChatFragment.isVisible()) {
            // The panel is hidden only if it handled back itself; otherwise the press falls
            // through to the next layer.
            if (mChatFragment.onBackPressed()) {
                mChatFragment.onInvisible();

                return true;
            }
        }

        if (mChatFragment2 != null && mChatFragment2.isVisible()) {
            if (mChatFragment2.onBackPressed()) {
                mChatFragment2.onInvisible();

                return true;
            }
        }

        //返回键 先判断是否小视频
        if (toSmall()) {
            return true;
        }

        //非小视频，判断是否全屏 退出全屏
        if (mCurMode == ZGLEnumScMode.LEAD && mModeLeadView.isFullNow()) {
            mModeLeadView.switchFull(false);

            return true;
        }

        if (mCurMode == ZGLEnumScMode.LEADLESS && mModeLeadlessView.isFullNow()) {
            mModeLeadlessView.switchFull(false);

            return true;
        }

        if (dismissRightFragment()) {
            return true;
        }

        return super.onBackPressed();
    }

    /**
     * Same flow as onAudioClick, for the camera: off is immediate, on waits for CAMERA permission.
     */
    public void onCameraClick(boolean isVideoEnabled) {
        if (isVideoEnabled) {
            ZGLEnumScMode mode = mCurMode;
            if (mode == ZGLEnumScMode.NORMAL) {
                mModeNormalView.mActionView.setCameraState(false);
            } else if (mode == ZGLEnumScMode.LEAD) {
                mModeLeadView.mActionView.setCameraState(false);
            } else if (mode == ZGLEnumScMode.LEADLESS) {
                mModeLeadlessView.mActionView.setCameraState(false);
            }
        } else {
            //检测权限
            PermissionManager.createPermissionOperator(Manifest.permission.CAMERA).setOnProhibitedListener(new PermissionProhibitedListener() {
                @Override
                public void onProhibited(String s) {
                    showPermissionDeniedDialog();
                }
            }).request(getActivity(), new PermissionCallback() {
                @Override
                public void onDenied() {
                    ZGLEnumScMode mode = mCurMode;
                    if (mode == ZGLEnumScMode.NORMAL) {
                        mModeNormalView.mActionView.setCameraState(false);
                    } else if (mode == ZGLEnumScMode.LEAD) {
                        mModeLeadView.mActionView.setCameraState(false);
                    } else if (mode == ZGLEnumScMode.LEADLESS) {
                        mModeLeadlessView.mActionView.setCameraState(false);
                    }
                }

                @Override
                public void onGranted() {
                    ZGLEnumScMode mode = mCurMode;
                    if (mode == ZGLEnumScMode.NORMAL) {
                        mModeNormalView.mActionView.setCameraState(true);
                    } else if (mode == ZGLEnumScMode.LEAD) {
                        mModeLeadView.mActionView.setCameraState(true);
                    } else if (mode == ZGLEnumScMode.LEADLESS) {
                        mModeLeadlessView.mActionView.setCameraState(true);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Each right-side button toggles the cover before opening panel 1 for chat, 2 for members
        // or 3 for files.
        int id = v.getId();
        if (id == R.id.container_right_chat) {
            toggleCover();

            showRightFragment(1);
        } else if (id == R.id.container_right_member) {
            toggleCover();

            showRightFragment(2);
        } else if (id == R.id.container_right_file) {
            toggleCover();

            showRightFragment(3);
        }
    }

    /**
     * Switching cameras stops with a toast while the current mode's camera is off. Unlike the
     * toggles, a denial here shows the permission dialog directly, with no separate prohibited
     * listener.
     */
    public void onConvertClick() {
        if (mCurMode == ZGLEnumScMode.NORMAL) {
            if (!mModeNormalView.mActionView.isCameraEnabled()) {
                CommonUtils.showToast(getActivity(), "请先打开摄像头");

                return;
            }
        } else if (mCurMode == ZGLEnumScMode.LEAD) {
            if (!mModeLeadView.mActionView.isCameraEnabled()) {
                CommonUtils.showToast(getActivity(), "请先打开摄像头");

                return;
            }
        } else if (mCurMode == ZGLEnumScMode.LEADLESS) {
            if (!mModeLeadlessView.mActionView.isCameraEnabled()) {
                CommonUtils.showToast(getActivity(), "请先打开摄像头");

                return;
            }
        }

        PermissionManager.createPermissionOperator(Manifest.permission.CAMERA).request(getActivity(), new PermissionCallback() {
            @Override
            public void onDenied() {
                showPermissionDeniedDialog();
            }

            @Override
            public void onGranted() {
                ZGLSmallClassCallManager.getInstance(getActivity()).switchCamera();
            }
        });
    }

    /**
     * onDestroyed runs both here and from onDestroyView, so a fragment whose view is destroyed
     * first gets it twice; it must tolerate repeated calls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        onDestroyed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        onDestroyed();
    }
}
