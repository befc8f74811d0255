package com.pelvavex.live.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.RtcFactory;

/**
 * Signalling of a small-class call: each request (join, auth to push, subscribe, SDP, ICE
 * candidate, transfer setting, heartbeat, unpush, logout) is a JSON message the listener sends over
 * MQTT; the answers that come back are handed to the RtcFactory (remote SDP and candidates) or
 * reported (join success).
 */
public class ZGLSmallClassCallAresChannel {
    private static final String TAG = "ZGLSmallClassCallAresChannel";

    public interface AresChannelListener {
        void onJoinSuccess();

        void onSendMessage(String message);
    }

    private final Context mContext;
    private final RtcFactory mFactory;
    private AresChannelListener mListener;

    public ZGLSmallClassCallAresChannel(Context context, RtcFactory factory) {
        mContext = context;
        mFactory = factory;
    }

    public void setAresChannelListener(AresChannelListener listener) {
        mListener = listener;
    }

    private void send(String type, String room, String uid, Object... pairs) {
        if (mListener == null) return;
        try {
            JSONObject json = new JSONObject().put("type", type).put("room", room).put("uid", uid);
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
            mListener.onSendMessage(json.toString());
        } catch (JSONException e) {
            ZGLLogUtils.eas(TAG, "send " + type + ": " + e);
        }
    }

    public void joinRoom(String room, String uid, String token) {
        send("join", room, uid, "token", token);
    }

    public void authPush(String room, String uid, String token) {
        send("auth", room, uid, "token", token);
    }

    public void unpush(String room, String uid) {
        send("unpush", room, uid);
    }

    public void logout(String room, String uid) {
        send("logout", room, uid);
    }

    public void heartBeat(String room, String uid) {
        send("heartbeat", room, uid);
    }

    public void sendSubscribe(String room, String uid, String remoteUid, String mediaType, String streamType) {
        send("subscribe", room, uid, "remote", remoteUid, "media", mediaType, "stream", streamType);
    }

    public void sendLocalSdp(String room, String uid, String remoteUid, String mediaType, String sdpType, String sdp) {
        send("sdp", room, uid, "remote", remoteUid, "media", mediaType, "sdp_type", sdpType, "sdp", sdp);
    }

    public void sendLocalCandidate(String room, String uid, String remoteUid, String mediaType, String candidate, String sdpMid, int sdpMLineIndex) {
        send("candidate", room, uid, "remote", remoteUid, "media", mediaType, "candidate", candidate, "sdp_mid", sdpMid, "sdp_mline_index", sdpMLineIndex);
    }

    public void sendTransferSetting(String room, String uid, String remoteUid, String mediaType, String streamType, String setting) {
        send("setting", room, uid, "remote", remoteUid, "media", mediaType, "stream", streamType, "setting", setting);
    }

    /**
     * An answer from the signalling server: join result, remote SDP (of our push or of a
     * subscribed stream) or a remote candidate.
     */
    public void onReceiveMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            String remote = json.optString("remote");
            String media = json.optString("media");
            switch (json.optString("type")) {
                case "joined":
                    if (mListener != null) mListener.onJoinSuccess();
                    break;
                case "authed":
                    mFactory.setPublisher(remote);
                    break;
                case "sdp":
                    JSONObject jsep = new JSONObject().put("type", json.optString("sdp_type")).put("sdp", json.optString("sdp"));
                    if (json.optBoolean("publisher")) {
                        mFactory.setPublisherRemoteJsep(remote, jsep);
                    } else {
                        mFactory.setSubscriberHandleRemoteJsep(remote, media, jsep);
                    }
                    break;
                case "candidate":
                    mFactory.addIceCandidate(remote, media, json.optString("sdp_mid"), json.optInt("sdp_mline_index"), json.optString("candidate"));
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            ZGLLogUtils.eas(TAG, "onReceiveMessage: " + e);
        }
    }
}
