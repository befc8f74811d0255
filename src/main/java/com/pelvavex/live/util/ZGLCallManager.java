package com.pelvavex.live.util;

import android.annotation.SuppressLint;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSink;

import com.pelvavex.live.bean.ZGLCallTurnBean;

import java.util.ArrayList;

/**
 * Mic link of a big live class: raising the hand and answering the teacher's invitation go to the
 * teacher over MQTT; once linked, this user's audio/video is pushed through ZGLCallRtcFactory, its
 * SDP and candidates going to the call server (MQTT) and the server's answers coming back from it.
 */
public class ZGLCallManager {
    private static final String TAG = "ZGLCallManager";

    public interface OnCallConnectionListener {
        void onConnected();

        void onFailed();
    }

    @SuppressLint("StaticFieldLeak")
    private static ZGLCallManager sInstance;

    private final Context mContext;
    private final ZGLCallProxyVideoSink mLocalSink = new ZGLCallProxyVideoSink();
    private ZGLCallRtcFactory mFactory;
    private OnCallConnectionListener mListener;
    private String mRoomNum;
    private String mUid;

    private ZGLCallManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized ZGLCallManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ZGLCallManager(context);
        }
        return sInstance;
    }

    public void setRoomNum(String roomNum) {
        mRoomNum = roomNum;
    }

    public void setOnCallConnectionListener(OnCallConnectionListener listener) {
        mListener = listener;
    }

    private void sendTeacher(String type) {
        send(2, type, null);
    }

    private void send(int target, String type, JSONObject data) {
        try {
            JSONObject json = data == null ? new JSONObject() : data;
            json.put("type", type).put("room", mRoomNum).put("uid", ZGLUtils.getSelfId(mContext));
            ZGLMqttManager.getInstance(mContext).send(target, json.toString());
        } catch (JSONException e) {
            ZGLLogUtils.eas(TAG, "send " + type + ": " + e);
        }
    }

    /** 举手 */
    public void callApply() {
        sendTeacher("hands_up");
    }

    /** 取消举手 */
    public void callHandsOff() {
        sendTeacher("hands_off");
    }

    /** 接受老师的连麦邀请 */
    public void callAccept() {
        sendTeacher("call_accept");
    }

    /** 拒绝老师的连麦邀请 */
    public void callRefuse() {
        sendTeacher("call_refuse");
    }

    /**
     * Starts pushing this user's audio/video, its picture shown in view.
     */
    public void init(SurfaceViewRenderer view, ZGLCallTurnBean bean) {
        executeOff();
        mUid = bean != null && bean.uuid != null ? bean.uuid : ZGLUtils.getSelfId(mContext);
        mLocalSink.setTarget(view);
        mFactory = new ZGLCallRtcFactory(mContext, EglBase.create(), mLocalSink, new ArrayList<VideoSink>());
        mFactory.setListener(new ZGLCallRtcFactory.WebRTCCallbacksListener() {
            @Override
            public void onCreateSubscriber(String id) {
            }

            @Override
            public void onCreateSdp(String id, SessionDescription sdp) {
                try {
                    send(3, "sdp", new JSONObject().put("handle", id).put("sdp_type", sdp.type.canonicalForm()).put("sdp", sdp.description));
                } catch (JSONException e) {
                    ZGLLogUtils.eas(TAG, "onCreateSdp: " + e);
                }
            }

            @Override
            public void onCreateCandidate(String id, IceCandidate candidate) {
                try {
                    send(3, "candidate", new JSONObject().put("handle", id).put("candidate", candidate.sdp).put("sdp_mid", candidate.sdpMid).put("sdp_mline_index", candidate.sdpMLineIndex));
                } catch (JSONException e) {
                    ZGLLogUtils.eas(TAG, "onCreateCandidate: " + e);
                }
            }

            @Override
            public void onIceConnectionFailed() {
                if (mListener != null) mListener.onFailed();
            }
        });
        ZGLMqttManager.getInstance(mContext).setWebServerListener(new ZGLMqttManager.WebServerListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onReceiveMessage(String message) {
                onCallServerMessage(message);
            }

            @Override
            public void onError(String message) {
                if (mListener != null) mListener.onFailed();
            }
        });
        mFactory.setPublisher(mUid);
    }

    /**
     * The call server's answer to our push: its SDP; a "connected" message once media flows.
     */
    private void onCallServerMessage(String message) {
        if (mFactory == null) return;
        try {
            JSONObject json = new JSONObject(message);
            if ("sdp".equals(json.optString("type"))) {
                mFactory.setPublisherRemoteJsep(mUid, new JSONObject().put("type", json.optString("sdp_type")).put("sdp", json.optString("sdp")));
            } else if ("connected".equals(json.optString("type"))) {
                if (mListener != null) mListener.onConnected();
            }
        } catch (JSONException e) {
            ZGLLogUtils.eas(TAG, "onCallServerMessage: " + e);
        }
    }

    public void switchView(SurfaceViewRenderer view) {
        mLocalSink.setTarget(view);
    }

    /** 结束连麦 */
    public void callOver(boolean isSelf) {
        if (isSelf) {
            sendTeacher("call_over");
        }
        executeOff();
    }

    /** 关闭推流 */
    public void executeOff() {
        if (mFactory != null) {
            mFactory.unpublisher(mUid);
            mFactory.close();
            mFactory = null;
        }
    }
}
