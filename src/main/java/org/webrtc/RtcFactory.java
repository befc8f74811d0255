/*
 * Wraps the WebRTC Java API to publish one local camera and microphone stream and to subscribe to
 * many remote streams, each keyed by a handle id. Remote connections live in one of two maps
 * chosen by a stream id ("camera" or "window"). Publishing runs setPublisher, then the observer
 * sets the local offer and reports it through onCreateSdp; the caller then feeds back the answer
 * through setPublisherRemoteJsep and candidates through addIceCandidate. Subscribing runs
 * setSubscriberHandleRemotePublisher, then setSubscriberHandleRemoteJsep, which applies the remote
 * offer and creates an answer. Incoming video goes to a pooled sink in big-class mode, or else to
 * a new SurfaceViewRenderer built by mHandler. A Timer reports stream volumes every 100 ms and can
 * also drive a once-a-second statistics pass.
 */
package org.webrtc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.ContextCompat;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.AudioInputVolume;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * One instance owns a single PeerConnectionFactory, one EGL context and at most one publishing
 * connection. The class mode, fixed by the constructor, decides whether DTLS encryption is on and
 * how remote video is rendered.
 */
public class RtcFactory {
    private static final String TAG = "webrtc";
    public SurfaceViewRenderer localRender;
    private Context mContext;
    /**
     * Fixed labels for the local tracks; setPublisher creates at most one audio track and one
     * video track per publish with these ids.
     */
    private final String VIDEO_TRACK_ID = "1929283";
    private final String AUDIO_TRACK_ID = "1928882";


    /**
     * Severity codes handed to onLogOut; this class only forwards them and does no filtering by
     * level.
     */
    private final int LOG_LEVEL_ERROR = 1;
    private final int LOG_LEVEL_WARNING = 2;
    private final int LOG_LEVEL_DEBUG = 3;

    /**
     * When no listener is set, messages are dropped; nothing from this path is written to Logcat.
     */
    private void LogOut(int level, String TAG, String log) {
        if (mRtcListener != null) {
            mRtcListener.onLogOut(level, TAG, log);
        }
    }

    /**
     * Several of the callback paths below call mRtcListener without a null check (SDP, candidates,
     * ICE state, new views), so setListener must run before any connection is created.
     */
    public interface WebRTCCallbacksListener {
        /**
         * rtc错误上报
         */
        void onRuntimeError();

        /**
         * 本地流创建了sdp
         */
        void onCreateSdp(String handleId, String streamID, SessionDescription sessionDescription);

        /**
         * 本地流创建了ice candidate
         */
        void onCreateCandidate(String handleId, String streamID, IceCandidate iceCandidate);

        /**
         * 创建了用于显示视频的view时回调
         */
        void onCreateView(SurfaceViewRenderer renderer, String handleId, String streamID, RTCPeerConnection.ClientType clientType);

        /**
         * 有订阅者
         */
        void onCreateSubscriber(String handleId, String streamID);

        /**
         * 接收媒体信息统计
         */
        void onReceiveMediaStats(RTCMediaStats mediaStats);

        /**
         * 发送媒体信息统计
         */
        void onSendMediaStats(RTCMediaStats mediaStats);

        /**
         * 当截图时回调
         */
        void onSnapshot(Bitmap bitmap);

        /**
         * 当ice 状态变化时上报
         */
        void onIceState(PeerConnection.IceConnectionState iceConnectionState, String handleId, String streamId, RTCPeerConnection.ClientType clientType);

        /**
         * 流的音量
         */
        void onStreamVolume(String handleId, RTCPeerConnection.ClientType clientType, int volume);

        /**
         * 打印log
         */
        void onLogOut(int level, String TAG, String log);
    }

    /**
     * Cancelling the Timer also stops any statistics task that enbleRTCStats scheduled on the same
     * Timer. mTimerUpdate is not nulled here; startProgressTimer replaces it right after.
     */
    private void cancelProgressTimer() {
        if (mProgressTimerTask != null) {
            mProgressTimerTask.cancel();
            mProgressTimerTask = null;
        }
        if (mTimerUpdate != null) {
            mTimerUpdate.cancel();
        }
    }

    /**
     * Runtime permission checks only apply from API 23 on; callers treat older devices as already
     * granted.
     */
    private static boolean checkHigherThanMarshmallow() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    /**
     * Stops at the first permission that is not granted; an empty argument list yields true.
     */
    public static boolean checkPermissionsGranted(Context context, String... permissions) {
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        return true;
    }

    /**
     * The sink is detached before the view is released so no frame is delivered to a released
     * renderer, and then the native connection is disposed. Fields are nulled, so a second call on
     * the same object skips those steps. The object is not removed from any map here; callers do
     * that.
     */
    private void closePeerConnection(RTCPeerConnection connection) {
        if (connection != null) {
            if (connection.videoTrack != null) {
                connection.videoTrack.removeSink(connection.videoView);
            }
            if (connection.videoView != null) {
                connection.videoView.release();
                connection.videoView = null;
            }
            if (connection.connection != null) {
                connection.connection.dispose();
                connection.connection = null;
            }
        }
    }

    /**
     * Returns the first camera whose facing matches mFront. If none matches, or every
     * createCapturer call returns null, the result is null. mEventHandler is attached so capturer
     * snapshot images reach onSnapshot.
     */
    private CameraVideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        if (mFront) {
            for (String deviceName : deviceNames) {
                if (enumerator.isFrontFacing(deviceName)) {
                    LogOut(LOG_LEVEL_DEBUG, TAG, "Creating front facing camera capturer.");

                    CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, mEventHandler);
                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }
            }
        } else {
            for (String deviceName : deviceNames) {
                if (!enumerator.isFrontFacing(deviceName)) {
                    LogOut(LOG_LEVEL_DEBUG, TAG, "Creating front facing camera capturer.");
                    CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, mEventHandler);
                    if (videoCapturer != null) {
                        return videoCapturer;
                    }
                }
            }
        }


        return null;
    }

    /**
     * On failure the listener hears onRuntimeError and serverEglBase stays null.
     */
    private void createEglBase() {
        try {
            serverEglBase = EglBase.create();
        } catch (RuntimeException exception) {
            if(mRtcListener!=null) {
                mRtcListener.onRuntimeError();
            }
        }
    }

    /**
     * The returned observer is bound to one RTCPeerConnection through the closure, so every
     * callback it fires is reported with that connection's handle, stream and client type.
     */
    private RtcFactory.WebRtcObserver createListener(RTCPeerConnection rtcPeerConnection) {
        WebRtcObserver frameListener = new WebRtcObserver();
        frameListener.setListener(new RtcFactoryListener() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                // The same observer is passed to setLocalDescription, so the resulting
                // onSetSuccess or onSetFailure lands in WebRtcObserver. The SDP is then forwarded
                // for signalling.
                rtcPeerConnection.connection.setLocalDescription(frameListener, sessionDescription);
                mRtcListener.onCreateSdp(rtcPeerConnection.handleID, rtcPeerConnection.streamID, sessionDescription);
            }

            @Override
            public void onStreamTrack(RtpReceiver tran) {
                // The publisher's own connection never renders received tracks through this path.
                if (rtcPeerConnection == localPeerConnection) {
                    return;
                }
                MediaStreamTrack mMediaStreamtrack = tran.track();
                if (mMediaStreamtrack instanceof VideoTrack) {
                    VideoTrack videoTrack = (VideoTrack) mMediaStreamtrack;
                    rtcPeerConnection.videoTrack = videoTrack;
                    // Big-class mode takes a free sink from the pool when one is left and this
                    // handle has none yet; the sink is recorded in remoteRenderers so
                    // releaseRemoteView can return it later. In every other case a view is created
                    // on the handler thread.
                    if (mClassMode == CLASS_BIG && !availableRemoteRenderers.isEmpty() && !remoteRenderers.containsKey(rtcPeerConnection.handleID)) {
                        if (localPeerConnection != null && rtcPeerConnection.handleID == localPeerConnection.handleID) {
                            return;
                        }
                        VideoSink mSurfaceViewRender = availableRemoteRenderers.pop();
                        remoteRenderers.put(rtcPeerConnection.handleID, mSurfaceViewRender);
                        videoTrack.addSink(mSurfaceViewRender);
                    } else {
                        // The Handler was built with the no-argument constructor, so this message
                        // runs on the looper of the thread that constructed the factory, where the
                        // SurfaceViewRenderer is created.
                        Message mMessage = Message.obtain();
                        mMessage.what = RtcFactory.MSG_NEWSTREAM;
                        mMessage.obj = rtcPeerConnection;
                        mHandler.sendMessage(mMessage);
                    }
                } else if (mMediaStreamtrack instanceof AudioTrack) {
                    AudioTrack audioTrack = (AudioTrack) mMediaStreamtrack;
                    audioTrack.addSink();
                    // Kept on the connection so getVolume, setVolume and the volume timer can
                    // reach it.
                    rtcPeerConnection.audioTrack = audioTrack;
                }
            }

            @Override
            public void onIceCandidate(IceCandidate candidate) {
                // Candidates are forwarded with the connection's handle and stream id so
                // signalling can route them; they come back in through addIceCandidate.
                mRtcListener.onCreateCandidate(rtcPeerConnection.handleID, rtcPeerConnection.streamID, candidate);
            }

            @Override
            public void onIceState(PeerConnection.IceConnectionState iceState) {
                mRtcListener.onIceState(iceState, rtcPeerConnection.handleID, rtcPeerConnection.streamID, rtcPeerConnection.clientType);
            }
        });
        return frameListener;
    }

    /**
     * An ICE server is added only when setIceServerInfo has supplied URLs and both credentials;
     * otherwise the list is empty and only local candidates are gathered. The one IceServer
     * carries both the stun and the turn URL and shares the same username and password.
     */
    private PeerConnection createPeerConnection(WebRtcObserver observer) {
        // Prepare the potential TURN/STUN servers.
        ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();

        if (iceUrls != null) {
            if (stunUserName != null && stunPassword != null) {
                PeerConnection.IceServer turnServer = PeerConnection.IceServer.builder(iceUrls).setUsername(stunUserName).setPassword(stunPassword).createIceServer();
                iceServers.add(turnServer);
            }
        }
        PeerConnection.RTCConfiguration rtcConfiguration = new PeerConnection.RTCConfiguration(iceServers);
        // TCP candidates are off and all media is bundled onto one RTCP-muxed transport;
        // candidates keep being gathered after the first round, so network changes produce new
        // onIceCandidate callbacks.
        rtcConfiguration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        rtcConfiguration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfiguration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        rtcConfiguration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        rtcConfiguration.keyType = PeerConnection.KeyType.ECDSA;
        // DTLS-SRTP is enabled only in big-class mode, which matches the factory options where
        // encryption is disabled for the other modes.
        rtcConfiguration.enableDtlsSrtp = mClassMode == CLASS_BIG ? true : false;
        rtcConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;

        rtcConfiguration.iceTransportsType = PeerConnection.IceTransportsType.ALL;
        return sessionFactory.createPeerConnection(rtcConfiguration, observer);
    }

    /**
     * Requires serverEglBase to be set already, because both codec factories take its context. The
     * encoder factory is kept in a field so setLocalVideoEnable can toggle encoding, and
     * mLocalVideo starts true to match an encoder that is on.
     */
    private void createPeerConnectionFactoryInternal() {
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        if (mClassMode != RtcFactory.CLASS_BIG) {
            options.disableEncryption = true;
        }
        // Loopback network adapters are ignored when gathering candidates.
        options.networkIgnoreMask = PeerConnectionFactory.Options.ADAPTER_TYPE_LOOPBACK;
        mLocalVideo = true;
        encoderFactory = new DefaultVideoEncoderFactory(serverEglBase.getEglBaseContext(), false, true, ENABLE_HARDWARE_ENCODE);
        DefaultVideoDecoderFactory deCoderFactory = new DefaultVideoDecoderFactory(serverEglBase.getEglBaseContext(), ENABLE_HARDWARE_DECODE);
        audioDeviceModule = createJavaAudioDevice();
        sessionFactory = PeerConnectionFactory.builder().setOptions(options).setAudioDeviceModule(audioDeviceModule).setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(deCoderFactory).createPeerConnectionFactory();
    }

    /**
     * The camera map is checked before the window map. A hit needs both the handle id and the
     * stream id to match, so a handle that is registered under the other stream id returns null.
     */
    private RTCPeerConnection findRtcConnection(String handleId, String streamID) {
        RTCPeerConnection peerConnection = remotePeerConnection.get(handleId);

        if (peerConnection != null && peerConnection.streamID.equals(streamID)) {
            return peerConnection;
        }

        peerConnection = windowPeerConnection.get(handleId);

        if (peerConnection != null && peerConnection.streamID.equals(streamID)) {
            return peerConnection;
        }
        return null;
    }

    /**
     * Subscriber callbacks add their figures into mMediaStats, so each tick first reports the sums
     * gathered since the last tick, then zeroes them, then issues new getStats requests. Bitrates
     * are reported as sums, while the frame rate is averaged over the connection count; for
     * example, two subscribers at 15 and 13 fps give 28 / 2 = 14. mMediaStats is created by
     * enbleRTCStats, which is what schedules this call.
     */
    private void getMediaStats() {

        if(mRtcListener !=null) {
            int fCount = remotePeerConnection.size() + windowPeerConnection.size();
            // With no remote connections the method returns here, so the publisher's send
            // statistics are not requested in that case.
            if (fCount <= 0) {
                return;
            }
            mMediaStats.video_framerate /= fCount;
            mRtcListener.onReceiveMediaStats(mMediaStats);
            mMediaStats.audio_bitrate = 0;
            mMediaStats.video_bitrate = 0;
            mMediaStats.video_framerate = 0;
        }

        // The publisher's stats callback sends its result directly to onSendMediaStats and does
        // not touch mMediaStats.
        if(localPeerConnection !=null && localPeerConnection.connection!=null && localPeerConnection.mediaStatsCallback!=null) {
            localPeerConnection.connection.getStats(localPeerConnection.mediaStatsCallback);
        }

        // The lock keeps close and stopPull from changing the maps during the loops; each
        // registered remote entry is expected to have a connection and a stats callback at this
        // point.
        synchronized (connectionLock) {
            for (String key : remotePeerConnection.keySet()) {
                RTCPeerConnection peerConnection = remotePeerConnection.get(key);
                peerConnection.connection.getStats(peerConnection.mediaStatsCallback);

            }

            for (String key : windowPeerConnection.keySet()) {
                RTCPeerConnection peerConnection = windowPeerConnection.get(key);
                peerConnection.connection.getStats(peerConnection.mediaStatsCallback);

            }
        }

    }

    /**
     * Maps the stream id to the map that holds its connections. Any other id is logged and yields
     * null, and every caller returns early on null.
     */
    private ConcurrentHashMap<String, RTCPeerConnection> getPeerConnectionDictionary(String streamId) {
        ConcurrentHashMap<String, RTCPeerConnection> DictionaryToAdd;
        if (streamId.equals(StreamID_Camera)) {
            DictionaryToAdd = remotePeerConnection;
        } else if (streamId.equals(StreamID_Window)) {
            DictionaryToAdd = windowPeerConnection;
        } else {
            LogOut(LOG_LEVEL_ERROR, TAG, "未知的远程媒体类型：默认为camera类型");
            DictionaryToAdd = null;
        }
        return DictionaryToAdd;
    }

    /**
     * Local preview renderer for the small-class constructor; surface errors are turned into
     * onRuntimeError. It must run after createEglBase because it shares that EGL context.
     */
    private void initRenderView() {
        localRender = new SurfaceViewRenderer(mContext);
        localRender.setSurfaceRuntimeErrorListener(new SurfaceViewRenderer.SurfaceRuntimeErrorListener() {
            @Override
            public void onSurfaceRuntimeError() {
                if(mRtcListener!=null) {
                    mRtcListener.onRuntimeError();
                }
            }
        });
        localRender.init(serverEglBase.getEglBaseContext(), null);
    }

    /**
     * Runs ProgressTimerTask at once and then every TASKTIME (100) ms on a fresh Timer thread.
     */
    private void startProgressTimer() {
        cancelProgressTimer();
        mTimerUpdate = new Timer();
        mProgressTimerTask = new ProgressTimerTask();
        mTimerUpdate.schedule(mProgressTimerTask, 0, TASKTIME);
    }

    /**
     * id and label are the SDP mid and m-line index. A candidate goes to the publisher when the
     * handle matches and its connection exists; otherwise it is routed by stream id to a
     * subscriber. Candidates for unknown handles are logged and dropped, so the subscriber must be
     * registered first.
     */
    public void addIceCandidate(String handleId, String streamID, String id, int label, String candidate) {
        IceCandidate iceCandidate = new IceCandidate(id, label, candidate);
        if (localPeerConnection != null && localPeerConnection.handleID.equals(handleId)) {
            if (localPeerConnection.connection != null) {
                localPeerConnection.connection.addIceCandidate(iceCandidate);
                return;
            }
        }
        ConcurrentHashMap<String, RTCPeerConnection> DictionaryToAdd;
        if ((DictionaryToAdd = getPeerConnectionDictionary(streamID)) == null) {
            return;
        }
        RTCPeerConnection peerConnection = DictionaryToAdd.get(handleId);
        if (peerConnection != null) {
            peerConnection.connection.addIceCandidate(iceCandidate);
        } else {
            LogOut(LOG_LEVEL_DEBUG, TAG, "can't find user" + handleId + ",please create first");
        }
    }

    /**
     * 检查连接对象是否为本地连接或已登记的远端连接
     *
     * @param peerConnection 实时连接对象
     * @return 检查结果
     */
    public boolean checkRTCPeerConnection(RTCPeerConnection peerConnection) {
        // Both checks compare object identity. A connection that was replaced under the same
        // handle, for example by a new remote offer in big-class mode, returns false, which lets
        // callers ignore events from stale objects.
        if (peerConnection == localPeerConnection) {
            return true;
        }
        return peerConnection == findRtcConnection(peerConnection.handleID, peerConnection.streamID);
    }




    /**
     * Stops publishing first, then disposes and forgets every remote connection under the lock,
     * and finally returns the pooled big-class sinks to the free stack. The factory itself stays
     * usable for new calls.
     */
    public void close() {
        stopPublisher();
        //if any remote stream is on, stop pulling it.
        synchronized (connectionLock) {
            //stop pull camera stream.
            for (String key : remotePeerConnection.keySet()) {
                closePeerConnection(remotePeerConnection.get(key));
            }
            remotePeerConnection.clear();

            //stop pull window stream.
            for (String key : windowPeerConnection.keySet()) {
                RTCPeerConnection peerConnection = remotePeerConnection.get(key);
                closePeerConnection(windowPeerConnection.get(key));
            }
            windowPeerConnection.clear();
        }

        releaseRemoteView();
    }

    /**
     * Counterpart of openCameraForSnapshot: it clears the screenshot flag, stops capture and
     * disposes the capture helper. The state is set to closed at the end even if stopCapture was
     * interrupted.
     */
    public void closeCameraForSnapshot() {
        if (this.capturer != null) {
            try {
                this.capturer.stopCapture();
                this.capturer.setScreenshotFlag(false);
                this.capturer = null;
                cameraCurrentState = CameraState.CAMERA_CLOSED_STATE;
            } catch (InterruptedException e) {
                LogOut(LOG_LEVEL_ERROR, TAG, "stopPublisher:" + e.getMessage());
            }
        }
        // The helper is disposed, not just stopped, so the next camera open creates a new one.
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.stopListening();
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
        cameraCurrentState = CameraState.CAMERA_CLOSED_STATE;
    }

    /**
     * Only the camera map is searched. The video view is detached and the receive track removed,
     * but the connection stays registered and its audio keeps flowing.
     */
    public void closeRemoteVideo(String handleId) {
        RTCPeerConnection peerConnection = remotePeerConnection.get(handleId);
        if (peerConnection != null) {
            if (peerConnection.videoTrack != null) {
                peerConnection.videoTrack.removeSink(peerConnection.videoView);
                peerConnection.connection.removeRecvTrack(peerConnection.videoTrack);
            }
        }
    }

    /**
     * Builds the Java audio device module with the hardware echo canceller and noise suppressor
     * turned off, so WebRTC's software processing is used. All error callbacks are empty, so audio
     * device errors are not reported to the listener.
     */
    public AudioDeviceModule createJavaAudioDevice() {
// Set audio record error callbacks.
        JavaAudioDeviceModule.AudioRecordErrorCallback audioRecordErrorCallback = new JavaAudioDeviceModule.AudioRecordErrorCallback() {
            @Override
            public void onWebRtcAudioRecordInitError(String s) {
            }

            @Override
            public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode audioRecordStartErrorCode, String s) {
            }

            @Override
            public void onWebRtcAudioRecordError(String s) {
            }
        };

// Set audio track error callbacks.
        JavaAudioDeviceModule.AudioTrackErrorCallback audioTrackErrorCallback = new JavaAudioDeviceModule.AudioTrackErrorCallback() {

            @Override
            public void onWebRtcAudioTrackInitError(String s) {
            }

            @Override
            public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode audioTrackStartErrorCode, String s) {
            }

            @Override
            public void onWebRtcAudioTrackError(String s) {
            }
        };

// Create an AudioDeviceModule
        AudioDeviceModule adm = JavaAudioDeviceModule.builder(mContext).setSamplesReadyCallback(null)
                .setUseHardwareAcousticEchoCanceler(false).setUseHardwareNoiseSuppressor(false)
                .setAudioRecordErrorCallback(audioRecordErrorCallback)
                .setAudioTrackErrorCallback(audioTrackErrorCallback).createAudioDeviceModule();

        return adm;
    }

    /**
     * Does nothing before the module exists or after release has nulled it.
     */
    public void enableAudioRecorderPermission() {
        if (audioDeviceModule != null) {
            audioDeviceModule.openRecord();
        }
    }

    /**
     * Schedules, once per factory, a task on the progress Timer that posts MSG_MEDIASTATS every
     * 1000 ms; the handler then calls getMediaStats in small-class mode only. With no Timer
     * (big-class constructor) nothing is scheduled and the flag stays false. The flag is never
     * reset, so after the Timer is cancelled a second call does not reschedule.
     */
    public void enbleRTCStats() {
        if (mMediaStats == null) {
            mMediaStats = new RTCMediaStats();
        }
        if (mTimerUpdate != null && !enbleRTCStats) {
            mTimerUpdate.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = MSG_MEDIASTATS;
                    mHandler.sendMessage(message);
                }
            }, 0, 1000);
            enbleRTCStats = true;
        }

    }

    /**
     * When the camera is not already open, a capture-only camera is started so there is a frame to
     * grab. The frame listener is added at scale 1.0 and fires for the next frame rendered by
     * localRender. capturer.snapshot may also deliver an image through mEventHandler.onImage, so
     * onSnapshot can be called from either path.
     */
    public void getSnapshot() {

        if (cameraCurrentState != CameraState.CAMERA_OPENING_STATE) {
            //捕获摄像头截屏，需要本地播放视频
            openCameraForSnapshot();
            mLocalVideo = true;
        }

        if(mLocalVideo == false){
           setLocalVideoEnable(true);
        }

        if (localRender == null) {
            return;
        }
        localRender.addFrameListener(new EglRenderer.FrameListener() {
            @Override
            public void onFrame(Bitmap bitmap) {
                if (mRtcListener != null) {
                    mRtcListener.onSnapshot(bitmap);
                }
            }
        }, 1.0f);
        if (capturer == null) {
            return;
        }
        capturer.snapshot();
    }

    /**
     * The local handle returns the microphone input level from AudioInputVolume; a remote handle
     * returns its track's remote volume. An unknown stream id, unknown handle or track not yet
     * received yields 0.
     */
    public double getVolume(String handleId, String super_stream_id) {

        if (localPeerConnection != null && handleId.equals(localPeerConnection.handleID)) {
            return AudioInputVolume.getVolume();
        }
        ConcurrentHashMap<String, RTCPeerConnection> DictionaryToAdd;
        if ((DictionaryToAdd = getPeerConnectionDictionary(super_stream_id)) == null) {

            return 0;
        }

        RTCPeerConnection connection;
        if ((connection = DictionaryToAdd.get(handleId)) != null && connection.audioTrack != null) {
            return (double) connection.audioTrack.getRemoteVolumeValue();
        } else {

            return 0;
        }
    }

    /**
     * Does the same camera setup as setPublisher, but creates no peer connection or track, so
     * frames only feed localVideoSource. It reuses the capture helper when present and otherwise
     * creates one on a thread named "CaptureThread".
     */
    public void openCameraForSnapshot() {
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.stopListening();
        } else {
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", serverEglBase.getEglBaseContext());
        }

        if (Camera2Enumerator.isSupported(mContext)) {
            capturer = createCameraCapturer(new Camera2Enumerator(mContext));
            if (capturer != null) {
                capturer.setScreenshotFlag(true);
            }
        } else {
            // The Camera1 enumerator is built with texture capture off here, while the publish and
            // switch paths pass true.
            capturer = createCameraCapturer(new Camera1Enumerator(false));
        }

        if (capturer == null) {
            LogOut(LOG_LEVEL_ERROR, TAG, "can't find valid camera,please check the device camera.");
        } else {
            localVideoSource = sessionFactory.createVideoSource(capturer.isScreencast());
            capturer.initialize(surfaceTextureHelper, mContext, localVideoSource.getCapturerObserver());
            final String[] permissions = {Manifest.permission.CAMERA};
            // Capture only starts when the CAMERA permission is granted or the device is older
            // than API 23. The state becomes opening in every case, including when no camera was
            // found.
            if (!checkHigherThanMarshmallow() || checkPermissionsGranted(mContext, permissions)) {
                try {
                 capturer.startCapture(HD_VIDEO_WIDTH, HD_VIDEO_HEIGHT, HD_VIDEO_FPS);
                } catch (IllegalStateException e) {
                    if(mRtcListener!=null) {
                        mRtcListener.onRuntimeError();
                    }
                }
            }
        }
        cameraCurrentState = CameraState.CAMERA_OPENING_STATE;
    }

    /**
     * Pauses rendering only; capture and network traffic continue. The lock keeps the maps steady
     * while iterating.
     */
    public void pause() {
        if (localRender != null) {
            localRender.pauseVideo();
        }
        synchronized (connectionLock) {

            for (String key : remotePeerConnection.keySet()) {
                if (remotePeerConnection.get(key).videoView != null) {
                    remotePeerConnection.get(key).videoView.pauseVideo();
                }
            }

            for (String key : windowPeerConnection.keySet()) {
                if (windowPeerConnection.get(key).videoView != null) {
                    windowPeerConnection.get(key).videoView.pauseVideo();
                }
            }
        }
    }

    /**
     * Counterpart of pause: it resumes the local preview and every remote view that has one.
     */
    public void play() {
        if (localRender != null) {
            localRender.playVideo();
        }
        synchronized (connectionLock) {
            for (String key : remotePeerConnection.keySet()) {
                if (remotePeerConnection.get(key).videoView != null) {
                    remotePeerConnection.get(key).videoView.playVideo();
                }
            }

            for (String key : windowPeerConnection.keySet()) {
                if (windowPeerConnection.get(key).videoView != null) {
                    windowPeerConnection.get(key).videoView.playVideo();
                }
            }
        }
    }

    /**
     * Teardown order: connections first, then the renderers and the EGL context they use, then the
     * audio module and timers, then the internal tracer that both constructors enable. The object
     * is not meant for further calls after this.
     */
    public void release() {
        close();
        if (localRender != null) {
            localRender.release();
            localRender = null;
        }
        if (serverEglBase != null) {
            serverEglBase.release();
        }

        serverEglBase = null;
        encoderFactory = null;

        if (audioDeviceModule != null) {
            audioDeviceModule.release();
            audioDeviceModule = null;
        }
        if (mTimerUpdate != null) {
            mTimerUpdate.cancel();
            mTimerUpdate = null;
        }

        PeerConnectionFactory.shutdownInternalTracer();

        cancelProgressTimer();
    }

    /**
     * Each pooled sink taken by a handle is pushed back onto the free stack, and its video track
     * is disposed when the handle's camera connection is still registered. The assignment map is
     * then emptied.
     */
    public void releaseRemoteView() {
        for (String handleID : remoteRenderers.keySet()) {
            RTCPeerConnection connection = remotePeerConnection.get(handleID);
            VideoSink mSurfaceViewRender = remoteRenderers.get(handleID);
            if (connection != null && connection.videoTrack != null) {
                connection.videoTrack.dispose();
            }
            availableRemoteRenderers.push(mSurfaceViewRender);
        }

        remoteRenderers.clear();
    }

    /**
     * Only the first server is used. It is turned into a stun: URL and a turn: URL for the same
     * host; for example, "example.org:3478" gives "stun:example.org:3478" and
     * "turn:example.org:3478". An empty list or a null first entry leaves earlier settings in
     * place. The values only affect connections created afterwards.
     */
    public void setIceServerInfo(List<String> servers, String userName, String password) {
        if (servers.size() <= 0) {
            return;
        }
        String ip = servers.get(0);
        if (ip == null) {
            return;
        }

        String stunUrl = "stun:" + ip;
        String turnUrl = "turn:" + ip;

        List<String> ice_url_list = new ArrayList<>();
        ice_url_list.add(stunUrl);
        ice_url_list.add(turnUrl);

        iceUrls = ice_url_list;

        stunUserName = userName;
        stunPassword = password;
    }

    public void setLocalAudioEnable(boolean enable) {
        if (audioDeviceModule != null) {
            // The flag is inverted: enable=true unmutes the microphone.
            audioDeviceModule.setMicrophoneMute(!enable);
        }
    }

    /**
     * Returns at once when the requested state is already in effect. Otherwise it starts or stops
     * capture at the fixed size and rate and toggles encoding. mLocalVideo is updated even when
     * stopping capture was interrupted.
     */
    public void setLocalVideoEnable(boolean enable)
    {
        if (mLocalVideo == enable) {
            return;
        }

        try {
            if(capturer != null){
                if(enable){
                    capturer.startCapture(HD_VIDEO_WIDTH, HD_VIDEO_HEIGHT, HD_VIDEO_FPS);
                }
                else{
                    capturer.stopCapture();
                }
            }

        }catch (InterruptedException e){
            LogOut(LOG_LEVEL_ERROR, TAG, "允许本地视频采集失败，启动摄像头失败");

        }

        if (encoderFactory != null) {
            encoderFactory.enableEncode(enable);
        }
        mLocalVideo = enable;
    }

    /**
     * The values apply at once to an active publisher and are stored for the next setPublisher.
     * The fields stay 0 until this is called, and setPublisher passes them on as they are.
     */
    public void setNetBitrate(int minBitrate, int curBitrate, int maxBitrate) {
        if (localPeerConnection != null && localPeerConnection.connection != null) {
            localPeerConnection.connection.setBitrate(minBitrate, curBitrate, maxBitrate);
        }
        this.minBitrate = minBitrate;
        this.curBitrate = curBitrate;
        this.maxBitrate = maxBitrate;
    }

    /**
     * A snapshot-only camera is closed first so the publish path can open its own capturer. Only
     * one publisher may exist, so a second call logs and returns until stopPublisher runs. The
     * listener must already be set, because onCreateView is called without a null check.
     */
    public void setPublisher(final String handleId) {
        final String[] permissions = {Manifest.permission.CAMERA};
        if (cameraCurrentState == CameraState.CAMERA_OPENING_STATE && localPeerConnection == null) {
            closeCameraForSnapshot();
        }
        if (localPeerConnection != null) {
            LogOut(LOG_LEVEL_ERROR, TAG, "user has pushed, please stopPublish first");
            return;
        }

        if (localRender != null) {
            // The local preview is reported with the camera stream id and student client type
            // before the connection exists.
            mRtcListener.onCreateView(localRender, handleId, StreamID_Camera, RTCPeerConnection.ClientType.CLIENT_STUDENT);
        }

        localPeerConnection = new RTCPeerConnection();
        localPeerConnection.handleID = handleId;
        localPeerConnection.streamID = StreamID_Camera;
        localPeerConnection.clientType = RTCPeerConnection.ClientType.CLIENT_STUDENT;
        RTCMediaStatsCallback callback = new RTCMediaStatsCallback();
        callback.setListener(new RTCMediaStatsCallback.MediaStatsCallbackListener() {
            @Override
            public void onMediaStatsCallback(RTCMediaStats mediaStats) {
                if(mRtcListener!=null){
                    mRtcListener.onSendMediaStats(mediaStats);

                }
            }
        });
        localPeerConnection.mediaStatsCallback = callback;
        localPeerConnection.handleID = handleId;
        // mPubListener is nulled by stopPublisher, so each publish session gets a fresh observer
        // bound to the new local connection.
        if (mPubListener == null) {
            mPubListener = createListener(localPeerConnection);
        }

        localPeerConnection.connection = createPeerConnection(mPubListener);
        // Applied right after creation so the encoder starts within the stored limits.
        localPeerConnection.connection.setBitrate(minBitrate, curBitrate, maxBitrate);

        // Audio is added before video, so the offer lists the audio section first.
        AudioSource audioSource = sessionFactory.createAudioSource(new MediaConstraints());
        AudioTrack audioTrack = sessionFactory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
        if (audioTrack != null) {
            localPeerConnection.connection.addTrack(audioTrack);
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.stopListening();
        } else {
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", serverEglBase.getEglBaseContext());
        }

        // Camera2 is preferred when supported; the screenshot flag is cleared for publishing,
        // unlike the snapshot path.
        if (Camera2Enumerator.isSupported(mContext)) {
            capturer = createCameraCapturer(new Camera2Enumerator(mContext));
            if (capturer != null) {
                capturer.setScreenshotFlag(false);
            }
        } else {
            capturer = createCameraCapturer(new Camera1Enumerator(true));
        }
        if (capturer == null) {
            LogOut(LOG_LEVEL_ERROR, TAG, "can't find valid camera,please check the device camera.");
        } else {
            localVideoSource = sessionFactory.createVideoSource(capturer.isScreencast());
            capturer.initialize(surfaceTextureHelper, mContext, localVideoSource.getCapturerObserver());
            // Same permission gate as the snapshot path; without the permission the capturer is
            // initialised but never started, so the track carries no frames.
            if (!checkHigherThanMarshmallow() || checkPermissionsGranted(mContext, permissions)) {
                try {
                    capturer.startCapture(HD_VIDEO_WIDTH, HD_VIDEO_HEIGHT, HD_VIDEO_FPS);
                }catch (IllegalStateException e){
                    LogOut(LOG_LEVEL_ERROR, TAG, "setPublisher can't start capture");
                    if(mRtcListener!=null) {
                        mRtcListener.onRuntimeError();
                    }
                }
            }
        }
        // A video track is made only when a video source exists; otherwise the offer carries audio
        // only.
        mLocalVideoTrack = localVideoSource == null ? null : sessionFactory.createVideoTrack(VIDEO_TRACK_ID, localVideoSource);

        if (mLocalVideoTrack != null) {
            mLocalVideoTrack.setEnabled(true);
            // The preview goes to localRender (small-class constructor) when present, or else to
            // the external BigLocalRender (big-class constructor).
            if (localRender != null) {
                mLocalVideoTrack.addSink(localRender);
            }
            else if(BigLocalRender!=null){
                mLocalVideoTrack.addSink(BigLocalRender);
            }
            localPeerConnection.connection.addTrack(mLocalVideoTrack);
            localPeerConnection.videoTrack = mLocalVideoTrack;
        }

        // The offer's success callback sets it as local description and emits onCreateSdp; the
        // answer comes back through setPublisherRemoteJsep.
        localPeerConnection.connection.createOffer(mPubListener, new MediaConstraints());

        // Marked open so getSnapshot does not start a second, capture-only camera while
        // publishing.
        cameraCurrentState = CameraState.CAMERA_OPENING_STATE;
    }

    /**
     * jsep must hold "sdp" and a "type" string in canonical form such as "answer". Missing keys
     * are logged; without a publisher the description is dropped.
     */
    public void setPublisherRemoteJsep(String handleId, JSONObject jsep) {
        try {
            String sdp = jsep.getString("sdp");
            SessionDescription.Type type = SessionDescription.Type.fromCanonicalForm(jsep.getString("type"));
            SessionDescription sdpSession = new SessionDescription(type, sdp);
            if (localPeerConnection != null) {
                localPeerConnection.connection.setRemoteDescription(mPubListener, sdpSession);
            }
        } catch (JSONException e) {
            LogOut(LOG_LEVEL_ERROR, TAG, "setRemoteDescription:" + e.getMessage());
        }

    }

    public void setSpeakerMute(boolean mute) {
        if (audioDeviceModule != null) {
            audioDeviceModule.setSpeakerMute(mute);
        }
    }


    /**
     * In big-class mode each call replaces any entry for the handle with a fresh connection,
     * closing the old one, so no prior registration is needed. The caller's own handle is ignored.
     * Other modes need setSubscriberHandleRemotePublisher to have registered the handle first.
     */
    public void setSubscriberHandleRemoteJsep(String handleId, String super_stream_id, JSONObject jsep) {
        if (mClassMode == CLASS_BIG) {
            if (localPeerConnection != null && handleId.equalsIgnoreCase(localPeerConnection.handleID)) {
                LogOut(LOG_LEVEL_DEBUG, TAG, "pub my stream to myself");
                return;
            }
            ConcurrentHashMap<String, RTCPeerConnection> DictionaryToAdd;
            if ((DictionaryToAdd = getPeerConnectionDictionary(super_stream_id)) == null) {
                return;
            }

            RTCPeerConnection peerConnection = new RTCPeerConnection();
            WebRtcObserver frameListener = createListener(peerConnection);
            peerConnection.handleID = handleId;
            peerConnection.clientType = RTCPeerConnection.ClientType.CLIENT_STUDENT;
            peerConnection.streamID = super_stream_id;
            // The old connection is closed before the map entry is overwritten, so its view and
            // native resources are freed.
            closePeerConnection(DictionaryToAdd.get(handleId));
            DictionaryToAdd.put(handleId, peerConnection);
            peerConnection.connection = createPeerConnection(frameListener);
        }

        ConcurrentHashMap<String, RTCPeerConnection> DictionaryToAdd;
        if ((DictionaryToAdd = getPeerConnectionDictionary(super_stream_id)) == null) {
            return;
        }

        RTCPeerConnection peerConnection = DictionaryToAdd.get(handleId);

        if (peerConnection == null) {
            LogOut(LOG_LEVEL_DEBUG, TAG, "can't find user" + handleId + ",please create first");
            return;
        }
        try {
            String sdp = jsep.getString("sdp");
            SessionDescription.Type type = SessionDescription.Type.fromCanonicalForm(jsep.getString("type"));
            SessionDescription sdpSession = new SessionDescription(type, sdp);

            // The remote offer must be set before createAnswer. The answer's success callback sets
            // the local description and reports onCreateSdp for this handle and stream.
            WebRtcObserver frameListener = createListener(peerConnection);
            peerConnection.connection.setRemoteDescription(frameListener, sdpSession);
            peerConnection.connection.createAnswer(frameListener, new MediaConstraints());
        } catch (JSONException e) {
            LogOut(LOG_LEVEL_ERROR, TAG, "setRemoteDescription:" + e.getMessage());
        }
    }

    /**
     * Registers a remote publisher for later negotiation. Repeats for an existing handle and the
     * caller's own handle are ignored, and an unknown stream id is dropped. onCreateSubscriber
     * tells the caller to begin signalling, which leads to setSubscriberHandleRemoteJsep.
     */
    public void setSubscriberHandleRemotePublisher(String handleId, String super_stream_id, RTCPeerConnection.ClientType clienttype) {
        if (localPeerConnection != null && handleId.equalsIgnoreCase(localPeerConnection.handleID)) {
            LogOut(LOG_LEVEL_DEBUG, TAG, "pub my stream to myself");
            return;
        }

        ConcurrentHashMap<String, RTCPeerConnection> DictionaryToAdd;
        if ((DictionaryToAdd = getPeerConnectionDictionary(super_stream_id)) == null) {
            return;
        }

        RTCPeerConnection peerConnection;
        if ((peerConnection = DictionaryToAdd.get(handleId)) != null) {
            LogOut(LOG_LEVEL_DEBUG, TAG, "RtcFactory pub " + handleId + " " + super_stream_id + " has exist");
            return;
        }

        peerConnection = new RTCPeerConnection();
        WebRtcObserver frameListener = createListener(peerConnection);
        peerConnection.handleID = handleId;
        peerConnection.clientType = clienttype;
        peerConnection.streamID = super_stream_id;
        DictionaryToAdd.put(handleId, peerConnection);
        peerConnection.connection = createPeerConnection(frameListener);

        RTCMediaStatsCallback callback = new RTCMediaStatsCallback();
        // Adds this subscriber's figures into the shared mMediaStats; getMediaStats reads the sums
        // on the next tick and zeroes them. This callback only runs from getMediaStats, which runs
        // only after enbleRTCStats has created mMediaStats.
        callback.setListener(new RTCMediaStatsCallback.MediaStatsCallbackListener() {
            @Override
            public void onMediaStatsCallback(RTCMediaStats mediaStats) {
                mMediaStats.audio_bitrate +=mediaStats.audio_bitrate;
                mMediaStats.video_bitrate +=mediaStats.video_bitrate;
                mMediaStats.video_framerate += mediaStats.video_framerate;
            }
        });
        peerConnection.mediaStatsCallback = callback;

        if(mRtcListener!=null) {
            mRtcListener.onCreateSubscriber(handleId, super_stream_id);
        }

    }

    /**
     * Only remote tracks already received are changed; streams that arrive later keep their
     * default volume.
     */
    public void setVolume(double volume) {

        synchronized (connectionLock) {
            for (String remoteConnection : remotePeerConnection.keySet()) {
                RTCPeerConnection connection = remotePeerConnection.get(remoteConnection);
                if (connection != null && connection.audioTrack!=null) {
                    connection.audioTrack.setVolume(volume);
                }
            }


            for (String windowConnection : windowPeerConnection.keySet()) {
                RTCPeerConnection connection = windowPeerConnection.get(windowConnection);
                if (connection != null && connection.audioTrack!=null) {
                    connection.audioTrack.setVolume(volume);
                }
            }
        }
    }

    /**
     * Stops the camera, disposes the capture helper (also used by the snapshot path), detaches the
     * preview sink and closes the publisher connection. mPubListener is reset so the next publish
     * binds a new observer. Safe to call with nothing published.
     */
    public void stopPublisher() {
        if (this.capturer != null) {
            try {
                this.capturer.stopCapture();
                this.capturer = null;
                cameraCurrentState = CameraState.CAMERA_CLOSED_STATE;
            } catch (InterruptedException e) {
                LogOut(LOG_LEVEL_ERROR, TAG, "stopPublisher:" + e.getMessage());
            }
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.stopListening();
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
        if (localPeerConnection != null) {
            // The sink removed is whichever one setPublisher attached: localRender when present,
            // else BigLocalRender.
            if (localPeerConnection.videoTrack != null && localRender!=null) {
                localPeerConnection.videoTrack.removeSink(localRender);
            }
            else if(localPeerConnection.videoTrack != null && BigLocalRender!=null){
                localPeerConnection.videoTrack.removeSink(BigLocalRender);
            }
        }
        closePeerConnection(localPeerConnection);
        localPeerConnection = null;
        mPubListener = null;

    }

    /**
     * A handle equal to the publisher's stops publishing. Otherwise the entry is removed from the
     * map matching the stream id and closed, and any other stream id does nothing. The whole step
     * is under the lock so statistics and volume loops do not see a half-removed entry.
     */
    public void stopPull(String handleId, String super_stream_id) {
        synchronized (connectionLock) {
            if (localPeerConnection != null && localPeerConnection.handleID.equals(handleId)) {
                stopPublisher();
                return;
            }

            if (super_stream_id.equals(StreamID_Camera)) {
                RTCPeerConnection peerConnection = remotePeerConnection.get(handleId);
                remotePeerConnection.remove(handleId);
                if (peerConnection != null) {
                    closePeerConnection(peerConnection);
                }
                remotePeerConnection.remove(handleId);

            } else if (super_stream_id.equals(StreamID_Window)) {
                RTCPeerConnection peerConnection = windowPeerConnection.get(handleId);
                windowPeerConnection.remove(handleId);
                if (peerConnection != null) {
                    closePeerConnection(peerConnection);
                }
            }
        }
    }

    /**
     * Works only while local video is on and the camera permission is granted. mFront is flipped
     * before the new capturer is made, and createCameraCapturer picks by that flag. If no camera
     * has the new facing, capturer stays null and video stops.
     */
    public void switchCamera() {
        if (localVideoSource == null || (mLocalVideo == false)) {
            return;
        }
        final String[] permissions = {Manifest.permission.CAMERA};
        if (checkHigherThanMarshmallow() && !checkPermissionsGranted(mContext, permissions)) {
            return;
        }

        mFront = !mFront;
        if (localVideoSource == null || (mLocalVideo == false)) {
            return;
        }

        if (surfaceTextureHelper != null && capturer != null) {
            try {
                surfaceTextureHelper.stopListening();
                this.capturer.stopCapture();
                this.capturer = null;
            } catch (InterruptedException e) {

                LogOut(LOG_LEVEL_ERROR, TAG, "switchCamera:" + e.getMessage());

            }

            if (Camera2Enumerator.isSupported(mContext)) {
                this.capturer = createCameraCapturer(new Camera2Enumerator(mContext));
            } else {
                this.capturer = createCameraCapturer(new Camera1Enumerator(true));
            }

            if (this.capturer != null) {

                // The new capturer feeds the same localVideoSource, so the published track and the
                // preview keep running without renegotiation.
                this.capturer.initialize(surfaceTextureHelper, mContext, localVideoSource.getCapturerObserver());
                this.capturer.startCapture(HD_VIDEO_WIDTH, HD_VIDEO_HEIGHT, HD_VIDEO_FPS);
            }
        }
    }

    /**
     * INIT until a camera is first opened, OPENING while a publish or snapshot capture is running,
     * CLOSED after either is stopped.
     */
    public enum CameraState {
        CAMERA_INIT_STATE,
        CAMERA_OPENING_STATE,
        CAMERA_CLOSED_STATE
    }

    /**
     * TASKTIME is the volume timer period in milliseconds. The HD_VIDEO values are the width,
     * height and frame rate requested from every capturer start in this class.
     */
    private static final int TASKTIME = 100;
    private static final int HD_VIDEO_WIDTH = 256;
    private static final int HD_VIDEO_HEIGHT = 192;
    private static final int HD_VIDEO_FPS = 15;
    /**
     * Stream ids that choose between the camera and window connection maps; any other value is
     * rejected by getPeerConnectionDictionary.
     */
    public static final String StreamID_Camera = "camera";
    public static final String StreamID_Window = "window";

    /**
     * Class modes. CLASS_BIG turns on encryption, pooled remote sinks and the external local sink;
     * any other mode uses created views and statistics.
     */
    public static final String CLASS_SMALL = "SmallClass";
    public static final String CLASS_BIG = "BigClass";



    /**
     * Hardware decode follows the encode setting, and both are passed into the codec factories and
     * the remote renderers.
     */
    private static final Boolean ENABLE_HARDWARE_ENCODE = true;
    private static final Boolean ENABLE_HARDWARE_DECODE = ENABLE_HARDWARE_ENCODE;

    private static final int AVAILABLE_REMOTE_RENDER = 12;

    /**
     * MSG_NEWSTREAM carries an RTCPeerConnection in obj whose video track is ready for a view;
     * MSG_MEDIASTATS carries nothing.
     */
    public static final int MSG_NEWSTREAM = 0;
    public static final int MSG_MEDIASTATS = 1;

    private static final int MIN_BITRATE = 200000;
    private static final int CURRENT_BITRATE = 300000;
    private static final int MAX_BITRATE = 300000;

    public static final int RTC_MSG_NEW_STREAM = 1;


    /**
     * Field-trial string passed to PeerConnectionFactory.initialize by both constructors.
     */
    private static final String VIDEO_HW_ENCODER_FIELDTRIAL = "WebRTC-MediaTekH264/Enabled/";

    //大班模式下本地视频的渲染
    private VideoSink BigLocalRender;

    /**
     * Set only by setIceServerInfo; createPeerConnection uses them only when all three are
     * non-null.
     */
    private List<String> iceUrls;
    private String stunUserName;
    private String stunPassword;

    /**
     * Publisher bitrate limits handed to setBitrate; they start at 0.
     */
    private int minBitrate;
    private int curBitrate;
    private int maxBitrate;

    private EglBase serverEglBase = null;
    private RTCPeerConnection localPeerConnection = null;
    /**
     * Guards iteration over the two maps; single get, put and remove calls rely on
     * ConcurrentHashMap.
     */
    private final Object connectionLock = new Object();
    /**
     * Camera-stream subscribers keyed by handle id; windowPeerConnection below holds window-stream
     * subscribers with the same key.
     */
    private ConcurrentHashMap<String, RTCPeerConnection> remotePeerConnection = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, RTCPeerConnection> windowPeerConnection = new ConcurrentHashMap<>();
    /**
     * Chooses the camera facing for createCameraCapturer; switchCamera flips it.
     */
    private boolean mFront = true;
    /**
     * Mirrors whether local capture and encoding are on; setLocalVideoEnable compares against it
     * to skip repeat calls.
     */
    private boolean mLocalVideo = true;

    //used to record bitrate for rtc media.
    private RTCMediaStats mMediaStats;
    private VideoSource localVideoSource = null;
    private CameraVideoCapturer capturer = null;
    private VideoEncoderFactory encoderFactory;
    private String mClassMode = CLASS_SMALL;
    private CameraState cameraCurrentState = CameraState.CAMERA_INIT_STATE;
    private VideoTrack mLocalVideoTrack;

    /**
     * Free stack of sinks supplied by the big-class constructor; remoteRenderers records which
     * handle holds each taken sink until releaseRemoteView pushes them back.
     */
    private Deque<VideoSink> availableRemoteRenderers = new ArrayDeque<>();
    private HashMap<String, VideoSink> remoteRenderers = new HashMap<>();
    private PeerConnectionFactory sessionFactory = null;
    private AudioDeviceModule audioDeviceModule;

    /**
     * Runs on the looper of the thread that constructed the factory and turns timer and observer
     * events into view creation and statistics work there.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) return;
            switch (msg.what) {
                case MSG_NEWSTREAM: {
                    // Drops the message after release has cleared the EGL context.
                    if (serverEglBase == null) return;
                    SurfaceViewRenderer surfaceViewRenderer = new SurfaceViewRenderer(mContext);
                    surfaceViewRenderer.setHardwareDecoder(ENABLE_HARDWARE_DECODE);
                    surfaceViewRenderer.init(serverEglBase.getEglBaseContext(), new RendererCommon.RendererEvents() {
                        @Override
                        public void onFirstFrameRendered() {

                        }

                        @Override
                        public void onFrameResolutionChanged(
                                int videoWidth, int videoHeight, int rotation) {

                        }
                    });
                    RTCPeerConnection rtcPeerConnection = (RTCPeerConnection) msg.obj;
                    rtcPeerConnection.videoTrack.addSink(surfaceViewRenderer);
                    // Stored on the connection so closePeerConnection can detach and release it
                    // later.
                    rtcPeerConnection.videoView = surfaceViewRenderer;
                    mRtcListener.onCreateView(surfaceViewRenderer, rtcPeerConnection.handleID, rtcPeerConnection.streamID, rtcPeerConnection.clientType);
                    break;
                }
                case MSG_MEDIASTATS: {
                   // Statistics are gathered only in small-class mode, even when the Timer exists.
                   if(mClassMode == CLASS_SMALL) {
                       getMediaStats();
                   }
                    break;
                }

                default: {
                    break;

                }
            }
        }
    };

    /**
     * Only onImage does anything; it passes capturer snapshots to onSnapshot. The other camera
     * events are ignored.
     */
    private CameraVideoCapturer.CameraEventsHandler mEventHandler = new CameraVideoCapturer.CameraEventsHandler() {
        @Override
        public void onCameraError(String s) {

        }

        @Override
        public void onCameraDisconnected() {

        }

        @Override
        public void onCameraFreezed(String s) {

        }

        @Override
        public void onCameraOpening(String s) {

        }

        @Override
        public void onFirstFrameAvailable() {

        }

        @Override
        public void onCameraClosed() {

        }

        @Override
        public void onImage(Bitmap bitmap) {
            if (mRtcListener != null) {
                mRtcListener.onSnapshot(bitmap);
            }
        }
    };

    /**
     * Runs on the Timer thread every TASKTIME ms. It reports the publisher's volume, then the
     * volume of each camera-map subscriber that has an audio track; window-map subscribers are not
     * included. Each reading v is sent as 100 - |v|, so a reading of -30 or 30 gives 70.
     */
    public class ProgressTimerTask extends TimerTask {
        private ProgressTimerTask() {
        }

        @Override
        public void run() {
            // 定时上报本地与远端流的音量
            if (mRtcListener == null) {
                return;
            }

            try {
                    if(localPeerConnection!=null) {
                        mRtcListener.onStreamVolume(localPeerConnection.handleID, localPeerConnection.clientType, 100-Math.abs((int) AudioInputVolume.getVolume()));

                    }

                if (remotePeerConnection == null || remotePeerConnection.size() <= 0||remotePeerConnection.entrySet().size() <= 0) {
                    return;
                }
                Iterator it = remotePeerConnection.entrySet().iterator();
                if (it == null) {
                    return;
                }
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    RTCPeerConnection value = (RTCPeerConnection) entry.getValue();
                    if (value != null && value.audioTrack != null) {
                        mRtcListener.onStreamVolume(value.handleID, value.clientType, 100-Math.abs(value.audioTrack.getRemoteVolumeValue()));
                    } else {
                        continue;
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    private long mTimeOffset;
    private long mPrePos;

    private Timer mTimerUpdate;
    private ProgressTimerTask mProgressTimerTask;
    private WebRTCCallbacksListener mRtcListener;
    private WebRtcObserver mPubListener;
    private SurfaceTextureHelper surfaceTextureHelper;

    /**
     * Set by enbleRTCStats once its task is scheduled; it is never cleared by this class.
     */
    public boolean enbleRTCStats = false;



    /**
     * A null context returns at once and leaves every field unset. The order matters: the global
     * factory is initialised first, then the EGL context is made for the render view and the codec
     * factories, and mClassMode is set before the factory because the encryption option depends on
     * it. Native logging is cut to errors, and the volume timer is started last.
     */
    public RtcFactory(final Context appContext, String classMode) {
        if (appContext == null)
            return;
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(appContext).setFieldTrials(VIDEO_HW_ENCODER_FIELDTRIAL).setEnableInternalTracer(true).createInitializationOptions());

        mContext = appContext;
        createEglBase();
        initRenderView();
        mClassMode = classMode;
        createPeerConnectionFactoryInternal();
        Logging.enableLogToDebugOutput(Logging.Severity.LS_ERROR);
        startProgressTimer();
    }

    /**
     * Big-class setup uses the caller's EGL context and local sink; each remote sink is pushed
     * onto the stack, so the last one in the list is handed out first. No local render view or
     * Timer is created, so volume reports and statistics stay off.
     */
    public RtcFactory(Context appContext, EglBase eglBase, VideoSink bigLocalRender, List<VideoSink> VideoSinks) {

        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(appContext).setFieldTrials(VIDEO_HW_ENCODER_FIELDTRIAL).setEnableInternalTracer(true).createInitializationOptions());

        mContext = appContext;
        serverEglBase = eglBase;
        BigLocalRender = bigLocalRender;
        mClassMode = CLASS_BIG;
        for (VideoSink sink : VideoSinks) {
            availableRemoteRenderers.push(sink);
        }

        createPeerConnectionFactoryInternal();
    }

    public void setListener(WebRTCCallbacksListener listener) {
        mRtcListener = listener;
    }

    /**
     * Internal callbacks from WebRtcObserver to the per-connection logic built in createListener.
     */
    public interface RtcFactoryListener {

        /**
         * 创建sdp时回调
         */
        void onCreateSuccess(SessionDescription sdp);

        /**
         * 创建ice候选时回调
         */
        void onIceCandidate(IceCandidate iceCandidate);

        /**
         * ice协商状态变化
         */
        void onIceState(PeerConnection.IceConnectionState status);

        /**
         * 远端流变化回调
         */
        void onStreamTrack(RtpReceiver tran);
    }

    /**
     * A single object serves as both the PeerConnection observer and the SDP observer for a
     * connection, and forwards the events that matter to its RtcFactoryListener. Set and create
     * failures, signalling and gathering changes, streams and data channels are ignored.
     */
    public class WebRtcObserver implements SdpObserver, PeerConnection.Observer {
        private RtcFactoryListener mListener;

        public void setListener(RtcFactoryListener listener) {
            mListener = listener;
        }

        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            if (mListener != null) {
                mListener.onCreateSuccess(sessionDescription);
            }
        }

        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String s) {
        }

        @Override
        public void onSetFailure(String s) {
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {
            switch (signalingState) {
                case STABLE:
                    break;
                case HAVE_LOCAL_OFFER:
                    break;
                case HAVE_LOCAL_PRANSWER:
                    break;
                case HAVE_REMOTE_OFFER:
                    break;
                case HAVE_REMOTE_PRANSWER:
                    break;
                case CLOSED:
                    break;
            }
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
            // mListener is used without a check; createListener always sets it before the observer
            // reaches a connection.
            mListener.onIceState(iceConnectionState);

            switch (iceConnectionState) {
                case NEW:
                    break;
                case CHECKING:
                    break;
                case CONNECTED:
                    break;
                case COMPLETED:

                    break;
                case FAILED:

                    break;
                case CLOSED:

                    break;
                case DISCONNECTED:
                    break;
            }
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
            switch (iceGatheringState) {
                case NEW:
                    break;
                case GATHERING:

                    break;
                case COMPLETE:

                    break;
            }
        }

        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            mListener.onIceCandidate(iceCandidate);
        }

        @Override
        public void onAddStream(MediaStream mediaStream) {
        }

        @Override
        public void onRemoveStream(MediaStream mediaStream) {
        }


        @Override
        public void onDataChannel(DataChannel dataChannel) {
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        /**
         * Remote tracks are handled here, not in onTrack; each received track goes through
         * onStreamTrack once.
         */
        @Override
        public void onAddTrack(RtpReceiver tran, MediaStream[] mediaStreams) {
            if (mListener != null) {
                mListener.onStreamTrack(tran);
            }
        }

        @Override
        public void onTrack(RtpTransceiver rtpTransceiver) {
            // Defers to the interface default.
            PeerConnection.Observer.super.onTrack(rtpTransceiver);
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

        }
    }

}
