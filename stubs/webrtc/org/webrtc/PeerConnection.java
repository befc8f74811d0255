// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): a peer connection. No network is reached here: offers and
// answers are created (with an empty session) and descriptions are set at once through the SdpObserver;
// no ICE candidate is gathered and no remote track arrives.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }
    public enum TcpCandidatePolicy { ENABLED, DISABLED }
    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }
    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }
    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }
    public enum KeyType { RSA, ECDSA }
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }
    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public interface Observer {
        void onSignalingChange(SignalingState newState);
        void onIceConnectionChange(IceConnectionState newState);
        void onIceConnectionReceivingChange(boolean receiving);
        void onIceGatheringChange(IceGatheringState newState);
        void onIceCandidate(IceCandidate candidate);
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        void onAddStream(MediaStream stream);
        void onRemoveStream(MediaStream stream);
        void onDataChannel(DataChannel dataChannel);
        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        public IceServer(String uri) {
            this(java.util.Collections.singletonList(uri), "", "");
        }

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy;
        public BundlePolicy bundlePolicy;
        public RtcpMuxPolicy rtcpMuxPolicy;
        public ContinualGatheringPolicy continualGatheringPolicy;
        public KeyType keyType;
        public Boolean enableDtlsSrtp;
        public SdpSemantics sdpSemantics;
        public IceTransportsType iceTransportsType;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final Observer mObserver;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SignalingState mSignalingState = SignalingState.STABLE;

    PeerConnection(Observer observer) {
        mObserver = observer;
    }

    public void createOffer(SdpObserver observer, MediaConstraints constraints) {
        mHandler.post(() -> observer.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, "")));
    }

    public void createAnswer(SdpObserver observer, MediaConstraints constraints) {
        mHandler.post(() -> observer.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, "")));
    }

    public void setLocalDescription(SdpObserver observer, SessionDescription sdp) {
        mHandler.post(observer::onSetSuccess);
    }

    public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) {
        mHandler.post(observer::onSetSuccess);
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        return true;
    }

    public RtpSender addTrack(MediaStreamTrack track) {
        return new RtpSender();
    }

    public void removeRecvTrack(MediaStreamTrack track) {
    }

    public boolean setBitrate(Integer min, Integer current, Integer max) {
        return true;
    }

    public void getStats(RTCMediaStatsCallback callback) {
    }

    public SignalingState signalingState() {
        return mSignalingState;
    }

    public void close() {
        if (mSignalingState == SignalingState.CLOSED) return;
        mSignalingState = SignalingState.CLOSED;
        mObserver.onSignalingChange(SignalingState.CLOSED);
    }

    public void dispose() {
        mSignalingState = SignalingState.CLOSED;
    }
}
