/*
 * Runs a WebRTC small-class call as one shared instance that links an RtcFactory, which handles
 * media, to a ZGLSmallClassCallAresChannel, which builds signaling messages that travel over
 * ZGLMqttManager. init() wires the loop: factory callbacks for SDP, ICE candidates and
 * subscriptions go to the channel with mRoomNum and mUid, channel output goes out through MQTT,
 * and MQTT input is fed back into the channel. setRoomNum should come before smallClassJoin or
 * smallClassOn, because every signaling call carries the room number. A successful join starts a
 * heartbeat, and callOver stops it before releasing the factory.
 */
package com.pelvavex.live.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import java.util.Timer;
import java.util.TimerTask;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.RTCMediaStats;
import org.webrtc.RTCPeerConnection;
import org.webrtc.RtcFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;

public class ZGLSmallClassCallManager {

    private static final String TAG = ZGLSmallClassCallManager.class.getSimpleName();

    /**
     * Static and set only when the instance is first created, from the application context so the
     * singleton keeps no Activity alive.
     */
    private static Context mContext;
    private RtcFactory mFactory;
    /**
     * mUid is read in each init() from ZGLUtils, and mRoomNum is set only through setRoomNum; both
     * travel with every join, push, subscribe, SDP, candidate and heartbeat message.
     */
    private String mUid, mRoomNum;
    /**
     * Volatile because the heartbeat Timer thread reads it while callOver can set it to null.
     */
    private volatile ZGLSmallClassCallAresChannel mChannel;
    private ZGLCallProxyVideoSink videoSink;
    /**
     * False after smallClassJoin and true after smallClassOn; when it is true, each join success
     * sends authPush again.
     */
    private boolean mIsToAuth;
    private HeartBeatTimerTask mTimerTask;
    private Timer mTimer;

    private static volatile ZGLSmallClassCallManager instance;

    private OnCallConnectionListener mOnCallConnectionListener;
    public interface OnCallConnectionListener {
        void onRemoteView(SurfaceViewRenderer remoteView, String uid, String localUID, RTCPeerConnection.ClientType mediaType);
        void onState(PeerConnection.IceConnectionState iceConnectionState, String uid, String localUID, RTCPeerConnection.ClientType mediaType);
        void onMobile();
        void onStreamVolume(String uid, RTCPeerConnection.ClientType type, int volume);
        void onRuntimeError();
    }


    /**
     * 拉流类型的参数设置
     * */
    public static final String StreamType_Audio = "a";
    public static final String StreamType_Video = "v";
    public static final String StreamType_All = "all";
    /**
     * Sent as the stream kind in every subscribe request; setStreamType only accepts the three
     * constants above.
     */
    private String mStreamType = StreamType_All;

    /**
     * onConnected shows the mobile-network prompt only while this is false; nothing in this class
     * sets it, so callers must use setHasMobilePrompted(true) to stop repeat prompts.
     */
    private boolean mHasMobilePrompted;

    private ZGLSmallClassCallManager() { }

    /**
     * Double-checked locking on the class; the context is used only when the instance is first
     * created, so a null or different context on later calls changes nothing, and a null one on
     * the first call leaves mContext null.
     */
    public static ZGLSmallClassCallManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ZGLSmallClassCallManager.class) {
                if (instance == null) {
                    instance = new ZGLSmallClassCallManager();
                    if (context != null) {
                        mContext = context.getApplicationContext();
                    }
                }
            }
        }
        return instance;
    }

    @RequiresApi(api = 5)
    public void init() {
        ZGLLogUtils.eas(TAG, "初始化小班连麦工具类");
        mUid = ZGLUtils.getSelfIdWrapper(mContext);

        mFactory = new RtcFactory(mContext, "SmallClass");
        ZGLLogUtils.eas(TAG, "RtcFactory 初始化成功");

        mFactory.setNetBitrate(100000, 100000, 200000);

        mChannel = new ZGLSmallClassCallAresChannel(mContext, mFactory);

        mFactory.setListener(new RtcFactory.WebRTCCallbacksListener() {
            @Override
            public void onLogOut(int category, String content, String detail) {
                ZGLLogUtils.eas("SDK","" + content+","+detail);
            }

            @Override
            public void onSendMediaStats(RTCMediaStats rtcMediaStats) {
                int audioBitrate = rtcMediaStats.audio_bitrate;
                int videoBitrate = rtcMediaStats.video_bitrate;
                int videoFramerate = rtcMediaStats.video_framerate;
                // Logs only when the audio bitrate, video bitrate or frame rate is zero, so
                // healthy stats produce no output; the receive stats below use the same test.
                if (audioBitrate == 0 || videoBitrate == 0 || videoFramerate == 0) {
                    ZGLLogUtils.eas(TAG, "onSendMediaStats: audio_bitrate " + audioBitrate + ", video_bitrate " + videoBitrate + ", video_framerate " + videoFramerate);
                }
            }

            @Override
            public void onReceiveMediaStats(RTCMediaStats rtcMediaStats) {
                int audioBitrate = rtcMediaStats.audio_bitrate;
                int videoBitrate = rtcMediaStats.video_bitrate;
                int videoFramerate = rtcMediaStats.video_framerate;
                if (audioBitrate == 0 || videoBitrate == 0 || videoFramerate == 0) {
                    ZGLLogUtils.eas(TAG, "onRecieveMediaStats: audio_bitrate " + audioBitrate + ", video_bitrate " + videoBitrate + ", video_framerate " + videoFramerate);
                }
            }

            @Override
            public void onCreateView(SurfaceViewRenderer remoteView, String uid, String localUID, RTCPeerConnection.ClientType mediaType) {

                ZGLLogUtils.eas(TAG, "收到连麦窗口: " + uid + "," + localUID + "," + mediaType.name() + ","+ ZGLUserInfoHelper.getInstance().getUserInfo(mContext).uuid);

                if (mOnCallConnectionListener != null) {
                    mOnCallConnectionListener.onRemoteView(remoteView, uid, localUID, mediaType);
                }
            }

            @Override
            public void onStreamVolume(String uid, RTCPeerConnection.ClientType type, int volume) {
                if (mOnCallConnectionListener != null) mOnCallConnectionListener.onStreamVolume(uid, type, volume);
            }

            @Override
            public void onCreateSdp(String uid, String mediaType, SessionDescription description) {
                if (mChannel != null) {
                    // The description type goes out in canonical text form, for example "offer" or
                    // "answer", alongside the raw SDP string.
                    mChannel.sendLocalSdp(mRoomNum, mUid, uid, mediaType, description.type.canonicalForm(), description.description);
                }
            }

            @Override
            public void onCreateCandidate(String uid, String mediaType, IceCandidate iceCandidate) {
                if (mChannel != null) {
                    mChannel.sendLocalCandidate(mRoomNum, mUid, uid, mediaType, iceCandidate.sdp, iceCandidate.sdpMid, iceCandidate.sdpMLineIndex);
                }
            }

            @Override
            public void onCreateSubscriber(String uid, String mediaType) {
                if (mChannel != null) {
                    // The subscription to the remote uid uses the current mStreamType, so
                    // setStreamType must run before the factory asks to subscribe for the change
                    // to apply.
                    mChannel.sendSubscribe(mRoomNum, mUid, uid ,mediaType, mStreamType);
                }
            }

            @Override
            public void onIceState(PeerConnection.IceConnectionState iceConnectionState, String uid, String mediaType, RTCPeerConnection.ClientType clientType) {
                ZGLLogUtils.eas(TAG, iceConnectionState.name() + "," + uid + "," + mediaType + "," + clientType.name());
                if (mOnCallConnectionListener != null) {
                    mOnCallConnectionListener.onState(iceConnectionState, uid, mediaType, clientType);
                }
            }

            @Override
            public void onSnapshot(Bitmap bitmap) {
                ZGLLogUtils.eas(TAG, "onSnapshot: 为空 " + (bitmap == null));
                // The snapshot requested by getPicLiveBitmap arrives here and is uploaded under
                // the key roomNum/selfId; the null flag is logged, but the upload is still
                // attempted.
                ZGLUtils.postBitmap2OSS(mContext, mRoomNum + "/" + ZGLUtils.getSelfIdWrapper(mContext), bitmap);
            }

            @Override
            public void onRuntimeError() {
                ZGLLogUtils.eas(TAG, "SDK抛出异常  onRuntimeError ---");
                if (mOnCallConnectionListener != null) {
                    mOnCallConnectionListener.onRuntimeError();
                }
            }
        });

        mChannel.setAresChannelListener(new ZGLSmallClassCallAresChannel.AresChannelListener() {
            @Override
            public void onJoinSuccess() {
                // The push is resent only on the path started by smallClassOn; after
                // smallClassJoin the flag is false, so only the heartbeat starts.
                if (mIsToAuth) {
                    if (mChannel != null) {
                        ZGLLogUtils.eas(TAG, "join 成功，发送 auth");
                        mChannel.authPush(mRoomNum, mUid, ZGLUserInfoHelper.getInstance().getToken());
                    }
                }
                startHeartBeat();
            }

            @Override
            public void onSendMessage(String message) {
                // Every message the channel builds leaves through the MQTT manager; incoming MQTT
                // messages come back through onReceiveMessage below.
                ZGLMqttManager.getInstance(mContext).send(3, message);
            }
        });

        ZGLMqttManager.getInstance(mContext).setWebServerListener(new ZGLMqttManager.WebServerListener() {

            @Override
            public void onConnected() {
                // Fires on every MQTT connect while on a mobile network, until the prompted flag
                // is set.
                if (CommonUtils.isMobileNetwork(mContext)) {
                    if (!mHasMobilePrompted) {
                        if (mOnCallConnectionListener != null) {
                            mOnCallConnectionListener.onMobile(); // 移动网络提示信息
                        }
                    }
                }
            }

            @Override
            public void onReceiveMessage(String message) {
                if (mChannel != null) {
                    mChannel.onReceiveMessage(message);
                }
            }

            @Override
            public void onError(String message) {
            }
        });

    }

    /**
     * Stops any running timer first so that repeated join successes never stack heartbeats; the
     * first beat goes out at once, then one every 30000 ms (30 s).
     */
    private void startHeartBeat() {
        try {
            stopHeartBeat();
            mTimerTask = new HeartBeatTimerTask();
            mTimer = new Timer();
            mTimer.schedule(mTimerTask, 0, 30000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void stopHeartBeat() {
        if (mTimer != null) {
            // A cancelled Timer cannot take new tasks, which is why startHeartBeat always builds a
            // fresh one.
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (mTimerTask != null) mTimerTask.cancel();
    }

    public class HeartBeatTimerTask extends TimerTask {
        @Override
        public void run() {
            // Reads the volatile field once, so a callOver that nulls it between the check and the
            // call cannot cause a NullPointerException.
            ZGLSmallClassCallAresChannel channel = mChannel;
            if (channel != null) channel.heartBeat(mRoomNum, mUid);
        }
    }

    /**
     * true resumes the factory with play() and false pauses it; before init() nothing happens.
     */
    public void actionWithHomeBtnClick(boolean isToHome) {
        if (mFactory != null) {
            if (isToHome) {
                mFactory.play();
            } else {
                mFactory.pause();
            }
        }
    }

    public void mute(boolean mute) {
        if (mFactory != null) {
            mFactory.setSpeakerMute(mute);
        }
    }

    /**
     * Order matters: logout goes out while the channel still exists, then nulling it stops factory
     * callbacks from sending more signaling, then the heartbeat stops and the factory is released.
     */
    public void callOver() {
        ZGLLogUtils.eas(TAG, "连麦销毁 logout");
        if (mChannel != null) {
            ZGLLogUtils.eas(TAG, "连麦销毁 logout mChannel != null");
            mChannel.logout(mRoomNum, mUid);
            mChannel = null;
        }
        stopHeartBeat();
        executeOff();
    }

    public void switchCamera() {
        if (mFactory != null) {
            ZGLLogUtils.eas(TAG, "switchCamera --- ");
            mFactory.switchCamera();
        }
    }

    /**
     * 设置本地音频开关
     * */
    public void enabledAudio(boolean enable) {
        if (mFactory != null) {
            mFactory.setLocalAudioEnable(enable);
            ZGLLogUtils.eas(TAG, "设置音量：" + enable);
        }
    }

    /**
     * 设置视频
     * */
    public void enabledVideo(boolean enable) {
        if (mFactory != null) {
            mFactory.setLocalVideoEnable(enable);
            ZGLLogUtils.eas(TAG, "设置视频：" + enable);
        }
    }

    /**
     * Releases the factory fully, unlike executeCloseTemp; exceptions from release are printed and
     * swallowed, and mFactory keeps its reference.
     */
    public void executeOff() {
        ZGLLogUtils.eas(TAG, "连麦销毁 mFactory.release()");
        if (mFactory != null) {
            ZGLLogUtils.eas(TAG, "连麦销毁 mFactory.release() mFactory != null");
            try {
                mFactory.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 临时释放通道资源
     * */
    public void executeCloseTemp() {
        // smallClassJoin calls this before each join request; unlike executeOff, it calls close()
        // rather than release().
        if (mFactory != null) {
            ZGLLogUtils.eas(TAG, "临时释放通道资源 mFactory.close()");
            try {
                mFactory.close();
            } catch (Exception e) {
                e.printStackTrace();
                ZGLLogUtils.eas(TAG, "临时释放通道资源 mFactory.close() 异常 " + e.toString());
            }
        }
    }

    public static final String Stream_Enable = "enable";
    public static final String Stream_Disable = "disable";

    /**
     * 发送 setting 设置远端视频
     * */
    public boolean muteRemoteVideoStream(String uid, boolean disable) {
        // Targets the "camera" media type; see the three-argument form.
        return muteRemoteVideoStream(uid, "camera", disable);
    }

    public boolean muteRemoteVideoStream(String uid, String mediaType, boolean disable) {
        if (mChannel != null) {
            // disable=true sends "disable" and false sends "enable", always with StreamType_Video;
            // the method returns true even when mChannel is null and nothing is sent.
            mChannel.sendTransferSetting(mRoomNum, mUid, uid, mediaType, StreamType_Video, disable ? Stream_Disable : Stream_Enable);
        }
        return true;
    }

    public void smallClassJoin() {
        ZGLLogUtils.eas(TAG, "小班课进入  smallClassJoin");
        if (mChannel != null) {
            // Cleared before the join so that onJoinSuccess only starts the heartbeat and sends no
            // push.
            mIsToAuth = false;
            ZGLLogUtils.eas(TAG, "小班课进入  发送join");
            // getInstance returns this same object, so this closes this manager's own factory
            // channels before the join goes out.
            getInstance(mContext).executeCloseTemp();
            mChannel.joinRoom(mRoomNum, mUid, ZGLUserInfoHelper.getInstance().getToken());
        } else {
            ZGLLogUtils.eas(TAG, "小班课进入  mChannel = null");
            // With no channel, it waits 500 ms on the calling thread's Looper, runs init() to
            // build one, then tries again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    init();
                    smallClassJoin();
                }
            }, 500);
        }
    }

    public void smallClassOn() {

        if (mChannel != null) {
            // Set before pushing so that a later join success pushes again through onJoinSuccess.
            mIsToAuth = true;
            ZGLLogUtils.eas(TAG, "小班课上台，发送 push");
            mChannel.authPush(mRoomNum, mUid, ZGLUserInfoHelper.getInstance().getToken());
        } else {
            ZGLLogUtils.eas(TAG, "小班课上台  mChannel = null");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    init();
                    smallClassOn();
                }
            }, 500);
        }
    }


    public void smallClassOff() {
        if (mChannel != null) {
            ZGLLogUtils.eas(TAG, "小班课下台  stopPublisher unpush");
            // Stops the local publisher before telling the room to unpush; with no channel,
            // neither step runs.
            mFactory.stopPublisher();
            mChannel.unpush(mRoomNum, mUid);
        }
    }

    /**
     * 停止拉流
     * @param uid 用户 id
     * @param mediaType 通道 id
     */
    public void stopPull(final String uid, final String mediaType) {
        if (mFactory == null) {
            ZGLLogUtils.eas(TAG, "stopPull: mFactory == null");
            // Same retry scheme as join, but after 200 ms; an exception from stopPull is only
            // logged.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    init();
                    stopPull(uid, mediaType);
                }
            }, 200);
            return;
        }
        try {
            mFactory.stopPull(uid, mediaType);
            ZGLLogUtils.eas(TAG, "stopPull：" + uid + ", " + mediaType);
        } catch (Exception e) {
            ZGLLogUtils.eas(TAG, "stopPull : " + e.toString());
        }
    }

    public void rePull(String uid, String mediaType, RTCPeerConnection.ClientType type) {
        // Unlike stopPull there is no retry: with no factory, the call does nothing.
        if (mFactory != null) {
            try {
                mFactory.setSubscriberHandleRemotePublisher(uid, mediaType, type);
                ZGLLogUtils.eas(TAG, "rePull : " + uid + ", " + mediaType);
            } catch (Exception e) {
                ZGLLogUtils.eas(TAG, "rePull : " + e.toString());
            }

        }
    }

    public void setStreamType(String type) {
        // Empty input and any value other than "a", "v" or "all" are ignored, so for example
        // "video" leaves mStreamType unchanged.
        if (CollectionUtils.isEmpty(type)) return;
        if (type.equals(StreamType_Audio) || type.equals(StreamType_Video) || type.equals(StreamType_All)) {
            mStreamType = type;
        }
    }

    public void setOnCallConnectionListener(OnCallConnectionListener listener) {
        this.mOnCallConnectionListener = listener;
    }

    public void setRoomNum(String roomNum) {
        this.mRoomNum = roomNum;
    }

    public void setHasMobilePrompted(boolean hasMobilePrompted) {
        this.mHasMobilePrompted = hasMobilePrompted;
    }

    public boolean isHasMobilePrompted() {
        return mHasMobilePrompted;
    }

    public ZGLSmallClassCallAresChannel getChannel() {
        return mChannel;
    }

    public void setChannel(ZGLSmallClassCallAresChannel channel) {
        // Only the channel built by init() gets the AresChannelListener; a channel set here is
        // used as is.
        this.mChannel = channel;
    }

    public void getPicLiveBitmap() {
        ZGLLogUtils.eas(TAG, "getPicLiveBitmap()");
        if (mFactory != null) {
            try {
                ZGLLogUtils.eas(TAG, "getPicLiveBitmap() mFactory != null");

                // The bitmap comes back later through onSnapshot, which uploads it; this method
                // itself returns nothing.
                mFactory.getSnapshot();
            } catch (Exception e) {
                ZGLLogUtils.eas(TAG, "getPicLiveBitmap  mFactory.getSnapshot() " + e.toString());
            }
        } else {
            // Without a factory, init() runs right away and the snapshot is retried 500 ms later.
            init();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPicLiveBitmap();
                }
            }, 500);
        }
    }

}
