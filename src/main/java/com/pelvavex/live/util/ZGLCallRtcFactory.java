/*
 * Builds one WebRTC peer connection factory and uses it to run one publishing connection for the
 * local camera and microphone, plus any number of subscribing connections keyed by handle id. The
 * constructor initialises the library, stores the EGL context and a pool of remote video sinks,
 * then creates the factory. setListener should run before any connection is made, because each
 * WebRtcObserver captures the callbacks listener when it is constructed. The publisher path is
 * setPublisher, which creates an offer, then setPublisherRemoteJsep with the remote reply. The
 * subscriber path is setSubscriberHandleRemotePublisher, then setSubscriberHandleRemoteJsep, which
 * applies the remote offer and creates an answer. Generated descriptions and ICE candidates reach
 * the caller through WebRTCCallbacksListener, and remote video tracks borrow sinks from a shared
 * pool that unpublisher, releaseRemoteView and close refill.
 */
package com.pelvavex.live.util;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

public class ZGLCallRtcFactory {
    private static final String TAG = "JanusPluginHandle";
    /**
     * Capture format passed to startCapture in setPublisher: 1280 by 720 at 30 frames per second.
     */
    private static final int HD_VIDEO_WIDTH = 1280;
    private static final int HD_VIDEO_HEIGHT = 720;
    private static final int HD_VIDEO_FPS = 30;
    /**
     * Field trial string handed to PeerConnectionFactory.initialize in the constructor.
     */
    private static final String VIDEO_HW_ENCODER_FIELDTRIAL = "WebRTC-IntelVP8/Enabled/";

    /**
     * Must run before any other method, because every connection and track is created from
     * sessionFactory. Sinks are pushed onto the front of the deque, so the last renderer in the
     * list is handed out first: for renderers [A, B, C], the first subscriber with video gets C,
     * then B.
     */
    public ZGLCallRtcFactory(Context context, EglBase mEglBase, VideoSink mVideoRender, List<VideoSink> renderers) {
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context).setFieldTrials(VIDEO_HW_ENCODER_FIELDTRIAL).setEnableInternalTracer(true).createInitializationOptions());
        appContext = context;
        serverEglBase = mEglBase;
        this.localRender = mVideoRender;
        for (VideoSink sink : renderers) {
            availableRemoteRenderers.push(sink);
        }
        // Runs last because it reads serverEglBase, and createJavaAudioDevice reads appContext,
        // both assigned just above.
        createPeerConnectionFactoryInternal();
    }

    private SurfaceTextureHelper surfaceTextureHelper;
    private VideoCapturer videoCapturer;
    /**
     * Fixed ids used for every local track that setPublisher creates.
     */
    private final String VIDEO_TRACK_ID = "1929283";
    private final String AUDIO_TRACK_ID = "1928882";
    /**
     * The single publishing connection, replaced on each setPublisher call.
     */
    private PeerConnection localPeerConnection = null;
    /**
     * Subscriber connections keyed by handle id; entries are added in
     * setSubscriberHandleRemotePublisher and removed in unpublisher or close.
     */
    private HashMap<String, PeerConnection> remotePeerConnection = new HashMap<>();
    /**
     * Same keys as remotePeerConnection; holds the observer used for setRemoteDescription and
     * createAnswer on that handle.
     */
    private HashMap<String, WebRtcObserver> subListeners = new HashMap<>();
    private Context appContext;
    private PeerConnectionFactory sessionFactory = null;
    private EglBase serverEglBase;
    /**
     * Cleared only by disableLocalVideo and never set back to true here; when it is false,
     * setPublisher publishes audio only.
     */
    private boolean bLocalVideo = true;
    private VideoSink localRender;
    /**
     * A sink moves between this pool and remoteRenderers: it is popped when a subscriber's first
     * video track arrives, and pushed back on unpublisher, releaseRemoteView or close.
     */
    private Deque<VideoSink> availableRemoteRenderers = new ArrayDeque<>();
    private HashMap<String, VideoSink> remoteRenderers = new HashMap<>();

    private WebRTCCallbacksListener mRtcListener;
    /**
     * mPubListener is built once and reused across setPublisher calls until close nulls it.
     * mSubListener holds only the most recently created subscriber observer.
     */
    private WebRtcObserver mPubListener;
    private WebRtcObserver mSubListener;

    /**
     * Every callback except onIceConnectionFailed carries the handle id that the reporting
     * observer was built with. onIceConnectionFailed is raised for both the DISCONNECTED and
     * FAILED ICE states and carries no id.
     */
    public interface WebRTCCallbacksListener {
        void onCreateSubscriber(String id);

        void onCreateSdp(String id, SessionDescription sdp);

        void onCreateCandidate(String id, IceCandidate candidate);

        void onIceConnectionFailed();
    }

    /**
     * Skips connections that are already CLOSED, so calling it twice is harmless. It does not
     * dispose; callers that drop a connection call dispose themselves.
     */
    private void closePeerConnection(PeerConnection peerConnection) {
        if (peerConnection != null) {
            if (peerConnection.signalingState() != PeerConnection.SignalingState.CLOSED) {
                peerConnection.close();
            }
        }
    }

    /**
     * Two passes, so a front camera wins whenever one yields a capturer; otherwise the first other
     * camera that yields one is used. Returns null when there are no devices or none yields a
     * capturer, and setPublisher then adds no video track.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    /**
     * Publisher and subscribers all use this configuration. The observer given here receives ICE
     * candidates, connection state changes and incoming tracks for the new connection.
     */
    private PeerConnection createPeerConnection(final WebRtcObserver observer) {

        ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
        iceServers.add(new PeerConnection.IceServer("stun:203.0.113.10:3478"));
        PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration( iceServers );
        // With TCP candidates disabled and MAXBUNDLE plus required RTCP mux, all media and control
        // share one UDP transport per connection. Continual gathering lets candidates keep
        // arriving later, and each one is forwarded through onIceCandidate.
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        // Use ECDSA encryption.
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA;
        rtcConfig.enableDtlsSrtp = Boolean.TRUE;
        // Unified Plan matches the per-track addTrack calls in setPublisher and the per-receiver
        // onAddTrack handling for remote tracks.
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;

        return sessionFactory.createPeerConnection(rtcConfig, observer);
    }

    private void createPeerConnectionFactoryInternal() {

        final PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        final AudioDeviceModule adm = createJavaAudioDevice();

        // The encoder and decoder factories share the renderers' EGL context.
        DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(
                serverEglBase.getEglBaseContext(), true, false, true);
        DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(serverEglBase.getEglBaseContext(),
                true);

        sessionFactory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(adm)
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();

        ZGLLogUtils.eas(TAG, "Peer connection factory created.");
        adm.release();
    }

    /**
     * When the offer from setPublisher is created, this hook applies it as the local description,
     * and WebRtcObserver.onCreateSuccess then forwards it through onCreateSdp. Because
     * mPubListener is built only once, the handle bound here stays in force for later setPublisher
     * calls with other handles until close clears it.
     */
    private void createPubscriberListener(final String handleID) {
        mPubListener = new WebRtcObserver(mRtcListener, handleID);
        mPubListener.setListener(new RtcFactoryListener() {
            @Override
            public void onCreateSuccess(String id, SessionDescription requestSDP) {
                if (handleID.equals(id) == true) {
                    // A fresh observer without a RtcFactoryListener is used here, so applying the
                    // description triggers no further hook.
                    localPeerConnection.setLocalDescription(new WebRtcObserver(mRtcListener, handleID), requestSDP);
                }
            }

            // The publishing connection does nothing with incoming tracks.
            @Override
            public void onStreamTrack(RtpReceiver receiver) {

            }
        });
    }

    /**
     * Each subscriber connection gets its own listener, bound to the handle it was created with.
     */
    private void createSubscriberListener(final String handleID) {
        // Stored in mSubListener so that setSubscriberHandleRemotePublisher can register it and
        // pass it to createPeerConnection right after this call.
        final WebRtcObserver listener = new WebRtcObserver(mRtcListener, handleID);
        mSubListener = listener;
        listener.setListener(new RtcFactoryListener() {
            @Override
            public void onCreateSuccess(String id, SessionDescription requestSDP) {
                // The connection is looked up when the callback fires, so an answer that completes
                // after unpublisher finds nothing and is dropped.
                PeerConnection peerConnection = remotePeerConnection.get(handleID);
                if (peerConnection != null) {
                    peerConnection.setLocalDescription(listener, requestSDP);
                }
            }

            @Override
            public void onStreamTrack(RtpReceiver receiver) {
                MediaStreamTrack track = receiver.track();
                // Only video tracks are handled; other tracks fall through untouched.
                if (track instanceof VideoTrack) {
                    VideoTrack remoteVideoTrack = (VideoTrack) track;
                    // Only the first video track of a handle gets a sink. If the pool is empty,
                    // the track is left without a sink: with two sinks and three subscribers, the
                    // third gets none until unpublisher returns one.
                    if (!remoteRenderers.containsKey(handleID)) {
                        if (availableRemoteRenderers.isEmpty()) {
                            return;
                        }
                        VideoSink mVideoRender = availableRemoteRenderers.pop();
                        remoteRenderers.put(handleID, mVideoRender);
                        remoteVideoTrack.addSink(mVideoRender);
                    }
                }
            }
        });
    }

    /**
     * The DTLS-SRTP key agreement flag is always optional. When media is true, receiving audio and
     * video becomes mandatory; every caller in this class passes true.
     */
    private MediaConstraints defaultMediaConstraints(boolean media) {
        MediaConstraints mediaConstraints = new MediaConstraints();
        mediaConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        if (media) {
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
            mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        }
        return mediaConstraints;
    }

    /**
     * Connections are closed first, then sinks go back to the pool and the camera is released.
     * Nulling both listeners makes the next setPublisher build a fresh publisher observer.
     * sessionFactory stays alive, so the object can publish again after close.
     */
    public void close() {
        closePeerConnection(localPeerConnection);

        Iterator iter = remotePeerConnection.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            PeerConnection peerConnection = remotePeerConnection.get(key);
            closePeerConnection(peerConnection);
            if (peerConnection != null) {
                // Subscriber connections are disposed as well as closed, because the map that
                // references them is cleared just below.
                peerConnection.dispose();
            }
        }
        remotePeerConnection.clear();
        subListeners.clear();
        releaseRemoteView();
        releaseCapture();
        mPubListener = null;
        mSubListener = null;
    }

    /**
     * Disposes the capturer before the helper it was initialised with.
     */
    private void releaseCapture() {
        if (videoCapturer != null) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                // stopCapture was interrupted; the interrupt flag is restored and dispose still
                // runs below.
                Thread.currentThread().interrupt();
            }
            videoCapturer.dispose();
            videoCapturer = null;
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
    }

    /**
     * Hardware echo cancellation and noise suppression are switched off. Audio errors are only
     * logged and do not reach WebRTCCallbacksListener.
     */
    public AudioDeviceModule createJavaAudioDevice() {
        JavaAudioDeviceModule.AudioRecordErrorCallback audioRecordErrorCallback =
                new JavaAudioDeviceModule.AudioRecordErrorCallback() {
                    @Override
                    public void onWebRtcAudioRecordInitError(String errorMessage) {
                        ZGLLogUtils.eas(TAG, "onWebRtcAudioRecordInitError: " + errorMessage);
                    }

                    @Override
                    public void onWebRtcAudioRecordStartError(
                            JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
                        ZGLLogUtils.eas(TAG, "onWebRtcAudioRecordStartError: " + errorCode + ". " + errorMessage);
                    }

                    @Override
                    public void onWebRtcAudioRecordError(String errorMessage) {
                        ZGLLogUtils.eas(TAG, "onWebRtcAudioRecordError: " + errorMessage);
                    }
                };

        JavaAudioDeviceModule.AudioTrackErrorCallback audioTrackErrorCallback =
                new JavaAudioDeviceModule.AudioTrackErrorCallback() {
                    @Override
                    public void onWebRtcAudioTrackInitError(String errorMessage) {
                        ZGLLogUtils.eas(TAG, "onWebRtcAudioTrackInitError: " + errorMessage);
                    }

                    @Override
                    public void onWebRtcAudioTrackStartError(
                            JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage) {
                        ZGLLogUtils.eas(TAG, "onWebRtcAudioTrackStartError: " + errorCode + ". " + errorMessage);
                    }

                    @Override
                    public void onWebRtcAudioTrackError(String errorMessage) {
                        ZGLLogUtils.eas(TAG, "onWebRtcAudioTrackError: " + errorMessage);
                    }
                };
        return JavaAudioDeviceModule.builder(appContext)
                .setSamplesReadyCallback(null)
                .setUseHardwareAcousticEchoCanceler(false)
                .setUseHardwareNoiseSuppressor(false)
                .setAudioRecordErrorCallback(audioRecordErrorCallback)
                .setAudioTrackErrorCallback(audioTrackErrorCallback)
                .createAudioDeviceModule();
    }

    /**
     * Returns every attached sink to the pool and empties the handle map, so the next video tracks
     * to arrive can claim them.
     */
    public void releaseRemoteView() {
        Iterator iter2 = remoteRenderers.keySet().iterator();
        while (iter2.hasNext()) {
            String key = (String) iter2.next();
            VideoSink renderer = remoteRenderers.get(key);
            availableRemoteRenderers.push(renderer);
        }
        remoteRenderers.clear();
    }

    /**
     * Tears down any previous publishing connection and camera, builds a new connection observed
     * by mPubListener, adds an audio track and, when allowed and a camera is found, a video track.
     * It then creates an offer, which flows back through mPubListener to setLocalDescription and
     * onCreateSdp. Call setListener first so the observer has someone to report to.
     */
    public void setPublisher(String handle) {
        if (mPubListener == null) {
            createPubscriberListener(handle);
        }

        closePeerConnection(localPeerConnection);
        releaseCapture();
        localPeerConnection = createPeerConnection(mPubListener);
        AudioTrack localAudioTrack = null;
        VideoTrack localVideoTrack = null;

        //audio
        MediaConstraints audioConstraints = new MediaConstraints();
        AudioSource audioSource = sessionFactory.createAudioSource(audioConstraints);
        localAudioTrack = sessionFactory.createAudioTrack(AUDIO_TRACK_ID, audioSource);

        //video
        if (bLocalVideo) {
            VideoCapturer videoCapture;
            // Check if device support camera2
            if (Camera2Enumerator.isSupported(appContext)) {
                videoCapture = createCameraCapturer(new Camera2Enumerator(appContext));
            } else {
                videoCapture = createCameraCapturer(new Camera1Enumerator(true));
            }

            if (videoCapture != null) {
                videoCapturer = videoCapture;
                // The capture thread shares the EGL context, so frames can go to both the encoder
                // and the local preview.
                surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", serverEglBase.getEglBaseContext());
                VideoSource videoSource = sessionFactory.createVideoSource(videoCapture.isScreencast());
                // Must precede startCapture so that frames reach the video source's capturer
                // observer.
                videoCapture.initialize(surfaceTextureHelper, appContext, videoSource.getCapturerObserver());

                localVideoTrack = sessionFactory.createVideoTrack(VIDEO_TRACK_ID, videoSource);
                localVideoTrack.setEnabled(true);

                videoCapture.startCapture(HD_VIDEO_WIDTH, HD_VIDEO_HEIGHT, HD_VIDEO_FPS);

                // Local preview, attached only when a sink was given to the constructor.
                if (localRender != null) {
                    localVideoTrack.addSink(localRender);
                }
            }
        }

        // Audio is added before video, so the offer lists audio first.
        if (localAudioTrack != null) {
            localPeerConnection.addTrack(localAudioTrack);
        }
        if (localVideoTrack != null) {
            localPeerConnection.addTrack(localVideoTrack);
        }

        localPeerConnection.createOffer(mPubListener, defaultMediaConstraints(true));
    }

    /**
     * Expects an object with "sdp" and "type" strings, for example type "answer", which
     * fromCanonicalForm maps to ANSWER. Call it only after setPublisher, since it uses
     * localPeerConnection. If the JSON lacks either key, nothing is applied.
     */
    public void setPublisherRemoteJsep(String id, JSONObject jsodp) {
        try {
            String sdp = jsodp.getString("sdp");
            String type = jsodp.getString("type");
            SessionDescription remoteSdp = new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdp);
            localPeerConnection.setRemoteDescription(new WebRtcObserver(mRtcListener, id), remoteSdp);
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Unknown handles are ignored. The remote offer is applied, then an answer is created through
     * the same observer, whose hook sets it as the local description before onCreateSdp reports
     * it.
     */
    public void setSubscriberHandleRemoteJsep(String handle, JSONObject jsodp) {
        PeerConnection peerConnection = remotePeerConnection.get(handle);
        if (peerConnection != null) {
            try {
                String sdp = jsodp.getString("sdp");
                String type = jsodp.getString("type");
                SessionDescription remoteSdp = new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdp);

                WebRtcObserver observer = subListeners.get(handle);
                peerConnection.setRemoteDescription(observer, remoteSdp);
                peerConnection.createAnswer(observer, defaultMediaConstraints(true));
            } catch (JSONException e) {
                ZGLLogUtils.eas(TAG, "Subscriber JSEP parse error: " + e.getMessage());
            }
        }
    }

    /**
     * Creates the observer, then the connection, and registers both under the handle. It then
     * tells the caller through onCreateSubscriber, which is the cue to obtain the remote offer. A
     * repeated handle overwrites both map entries.
     */
    public void setSubscriberHandleRemotePublisher(String handleId) {
        createSubscriberListener(handleId);
        subListeners.put(handleId, mSubListener);
        PeerConnection peerConnection = createPeerConnection(mSubListener);
        remotePeerConnection.put(handleId, peerConnection);
        if (mRtcListener != null) {
            mRtcListener.onCreateSubscriber(handleId);
        }
    }

    /**
     * Removes one subscriber and returns its sink to the pool for the next subscriber's first
     * video track.
     */
    public void unpublisher(String id) {
        PeerConnection peerConnection = remotePeerConnection.remove(id);
        if (peerConnection != null) {
            closePeerConnection(peerConnection);
            peerConnection.dispose();
        }
        subListeners.remove(id);
        VideoSink mVideoRender = remoteRenderers.get(id);
        if (mVideoRender != null) {
            availableRemoteRenderers.push(mVideoRender);
            remoteRenderers.remove(id);
        }
    }

    /**
     * Takes effect at the next setPublisher call; an existing video track keeps running.
     */
    public void disableLocalVideo() {
        bLocalVideo = false;
    }

    /**
     * Observers copy this value when they are constructed, so changing it later does not reach
     * observers that already exist.
     */
    public void setListener(WebRTCCallbacksListener listener) {
        this.mRtcListener = listener;
    }

    /**
     * Internal hook between WebRtcObserver and this factory, used for local description handling
     * and for incoming tracks.
     */
    public interface RtcFactoryListener {
        void onCreateSuccess(String id, SessionDescription sdp);

        void onStreamTrack(RtpReceiver receiver);
    }

    /**
     * Serves both as SdpObserver, for offer and answer creation, and as PeerConnection.Observer,
     * for ICE and tracks. It tags every forwarded event with handleID.
     */
    public class WebRtcObserver implements SdpObserver, PeerConnection.Observer {
        private final WebRTCCallbacksListener webRtcCallbacks;
        private final String handleID;
        private RtcFactoryListener mListener;

        public WebRtcObserver(WebRTCCallbacksListener webRtcCallbacks, String handleID) {
            this.webRtcCallbacks = webRtcCallbacks;
            this.handleID = handleID;
        }

        public void setListener(RtcFactoryListener listener) {
            this.mListener = listener;
        }

        /**
         * The factory hook runs first, setting the local description, and only then is the caller
         * handed the same description.
         */
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            if (mListener != null) {
                mListener.onCreateSuccess(handleID, sdp);
            }
            if (webRtcCallbacks != null) {
                webRtcCallbacks.onCreateSdp(handleID, sdp);
            }
        }

        /**
         * Set and creation results other than success are not reported anywhere.
         */
        @Override
        public void onSetSuccess() {
        }

        @Override
        public void onCreateFailure(String error) {
        }

        @Override
        public void onSetFailure(String error) {
        }

        /**
         * Each candidate is forwarded with the handle, including those found later through
         * continual gathering.
         */
        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            if (webRtcCallbacks != null) {
                webRtcCallbacks.onCreateCandidate(handleID, iceCandidate);
            }
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
            new StringBuilder().append("Signal change ").append(newState.toString());
            switch (newState) {
                case STABLE:
                    break;
                case CLOSED:
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            new StringBuilder().append("Ice Connection change ").append(newState.toString());
            // Both states map to the same callback, which carries no handle, so the caller cannot
            // tell which connection dropped.
            switch (newState) {
                case DISCONNECTED:
                    webRtcCallbacks.onIceConnectionFailed();
                    break;
                case FAILED:
                    webRtcCallbacks.onIceConnectionFailed();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            newState.ordinal();
            new StringBuilder().append("Ice Gathering ").append(newState.toString());
        }

        @Override
        public void onAddStream(MediaStream mediaStream) {
            new StringBuilder().append("onAddStream ").append(mediaStream.toString());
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
         * Subscriber hooks attach video here; the publisher hook ignores it.
         */
        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
            if (mListener != null) {
                mListener.onStreamTrack(receiver);
            }
        }

        @Override
        public void onTrack(RtpTransceiver transceiver) {
            PeerConnection.Observer.super.onTrack(transceiver);
        }
    }

}
