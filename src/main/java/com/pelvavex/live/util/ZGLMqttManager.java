package com.pelvavex.live.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLMqttChatBean;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.EventBusUtils;
import app.util7.Result;

/**
 * The room's MQTT connection (Eclipse Paho), to the broker that the live config names
 * ({@code ZGLConfigBean.getServerUrl()}).
 * <p>
 * Topics: {@code chat/<room>} carries the room's chat, {@code chat/<main room>} the public chat of
 * a relayed room, {@code room/<room>} the room's other events, {@code user/<uid>} the events for
 * this user, {@code rtc/<uid>} the call server's answers; the call server listens on its own topic
 * and a teacher on {@code user/<teacher>}.
 * <p>
 * A chat message is the JSON of a {@link ZGLMqttChatBean} and is posted as {@code Result(16, json)};
 * an event is {@code {"code": n, "data": ...}} and is posted as {@code Result(n, data)}. Each result
 * carries its topic as message. Answers of the call server go to the {@link WebServerListener}.
 */
public class ZGLMqttManager implements MqttCallbackExtended {
    private static final String TAG = "ZGLMqttManager";
    private static final int CODE_CHAT = 16;

    public interface OnSendChatListener {
        void onSuccess();

        void onError();
    }

    public interface WebServerListener {
        void onConnected();

        void onReceiveMessage(String message);

        void onError(String message);
    }

    private static ZGLMqttManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private MqttAsyncClient mClient;
    private String mServerUrl;
    private String mUid;
    private String mName;
    private String mToken;
    private String mRoomNum;
    private String mTeacherId;
    private String mCallServerTopic = "rtc_server";
    private String mTopicChatPublic;
    private WebServerListener mWebServerListener;

    private ZGLMqttManager() {
    }

    public static synchronized ZGLMqttManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ZGLMqttManager();
        }
        return sInstance;
    }

    public ZGLMqttManager setClientInfo(String uid, String name, String pwd, String token, String roomNum, ZGLEnumVideoType type) {
        mUid = uid;
        mName = name;
        mToken = token;
        mRoomNum = roomNum;
        return this;
    }

    public ZGLMqttManager setServerUrl(String serverUrl) {
        mServerUrl = serverUrl;
        return this;
    }

    /** Creates the client for the server and user set before; without them nothing is created. */
    public ZGLMqttManager initMqtt() {
        if (mClient == null && !CollectionUtils.isEmpty(mServerUrl) && !CollectionUtils.isEmpty(mUid)) {
            try {
                mClient = new MqttAsyncClient(mServerUrl, mUid + "_" + UUID.randomUUID().toString().substring(0, 8), new MemoryPersistence());
                mClient.setCallback(this);
            } catch (MqttException e) {
                ZGLLogUtils.eas(TAG, "initMqtt: " + e);
            }
        }
        return this;
    }

    public void connect() {
        if (mClient == null || mClient.isConnected()) {
            return;
        }
        MqttConnectOptions options = new MqttConnectOptions();
        options.setAutomaticReconnect(true);
        options.setCleanSession(true);
        options.setUserName(mUid);
        if (!CollectionUtils.isEmpty(mToken)) {
            options.setPassword(mToken.toCharArray());
        }
        try {
            mClient.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    ZGLLogUtils.eas(TAG, "connect failed: " + exception);
                    if (mWebServerListener != null) {
                        mMainHandler.post(() -> mWebServerListener.onError(String.valueOf(exception)));
                    }
                }
            });
        } catch (MqttException e) {
            ZGLLogUtils.eas(TAG, "connect: " + e);
        }
    }

    public boolean isOn() {
        return mClient != null && mClient.isConnected();
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        subscribe(topicChat(mRoomNum));
        subscribe("room/" + mRoomNum);
        subscribe("user/" + mUid);
        subscribe("rtc/" + mUid);
        if (mTopicChatPublic != null) {
            subscribe(mTopicChatPublic);
        }
        if (mWebServerListener != null) {
            mMainHandler.post(() -> mWebServerListener.onConnected());
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        ZGLLogUtils.eas(TAG, "connectionLost: " + cause);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        final String payload = new String(message.getPayload(), StandardCharsets.UTF_8);
        if (topic.startsWith("rtc/")) {
            if (mWebServerListener != null) {
                mMainHandler.post(() -> mWebServerListener.onReceiveMessage(payload));
            }
            return;
        }
        Result<Object> result;
        if (topic.startsWith("chat/")) {
            result = new Result<>(CODE_CHAT, payload);
        } else {
            try {
                JSONObject envelope = new JSONObject(payload);
                Object data = envelope.opt("data");
                result = new Result<>(envelope.getInt("code"), data == null || data == JSONObject.NULL ? null : String.valueOf(data));
            } catch (Exception e) {
                ZGLLogUtils.eas(TAG, "unreadable event on " + topic + ": " + payload);
                return;
            }
        }
        result.setMessage(topic);
        EventBusUtils.post(result);
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    private static String topicChat(String roomNum) {
        return "chat/" + roomNum;
    }

    private void subscribe(String topic) {
        try {
            if (isOn()) {
                mClient.subscribe(topic, 1);
            }
        } catch (MqttException e) {
            ZGLLogUtils.eas(TAG, "subscribe " + topic + ": " + e);
        }
    }

    /** Follows the public chat of the main room while this room is relayed. */
    public void subPublicChat(String mainRoomNum) {
        unsubPublicChat();
        mTopicChatPublic = topicChat(mainRoomNum);
        subscribe(mTopicChatPublic);
    }

    public void unsubPublicChat() {
        if (mTopicChatPublic != null) {
            try {
                if (isOn()) {
                    mClient.unsubscribe(mTopicChatPublic);
                }
            } catch (MqttException e) {
                ZGLLogUtils.eas(TAG, "unsubscribe: " + e);
            }
            mTopicChatPublic = null;
        }
    }

    public String getTopicChatPublic() {
        return mTopicChatPublic;
    }

    public void setTeacherId(String teacherId) {
        mTeacherId = teacherId;
    }

    public void setCallServerTopic(String callServerTopic) {
        mCallServerTopic = callServerTopic;
    }

    public void setWebServerListener(WebServerListener listener) {
        mWebServerListener = listener;
    }

    public void send(int type, String message) {
        send(type, message, null);
    }

    /**
     * Publishes to the room chat (0), the teacher (2), the call server (3) or the public chat of
     * a relayed room (5).
     */
    public void send(int type, String message, final OnSendChatListener listener) {
        String topic;
        switch (type) {
            case 0:
                topic = topicChat(mRoomNum);
                break;
            case 2:
                topic = "user/" + mTeacherId;
                break;
            case 3:
                topic = mCallServerTopic;
                break;
            case 5:
                topic = mTopicChatPublic;
                break;
            default:
                topic = null;
        }
        if (topic == null || !isOn()) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        try {
            mClient.publish(topic, message.getBytes(StandardCharsets.UTF_8), 1, false, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    if (listener != null) {
                        mMainHandler.post(listener::onSuccess);
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    if (listener != null) {
                        mMainHandler.post(listener::onError);
                    }
                }
            });
        } catch (MqttException e) {
            if (listener != null) {
                listener.onError();
            }
        }
    }

    /** A chat message of this user with the given content; the tag names the input it came from. */
    public String getMqttChatMsg(List<ZGLMqttContentDataBean> content, String tag) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        return ZGLParseUtils.parseToJson(new ZGLMqttChatBean(mName, time, "student", content,
                UUID.randomUUID().toString(), mUid, mRoomNum, tag, null));
    }

    public String getMqttAskMsg(List content) {
        return ZGLParseUtils.parseToJson(content);
    }

    /** Tells the teacher that this user refused to go on stage. */
    public String getSmallClassRefuseMsg(String teacherId) {
        try {
            return new JSONObject().put("type", "refuse").put("from", mUid).put("to", teacherId).put("room", mRoomNum).toString();
        } catch (Exception e) {
            return "";
        }
    }

    public void onDestroy() {
        if (mClient != null) {
            try {
                mClient.disconnectForcibly(1000);
            } catch (MqttException e) {
                ZGLLogUtils.eas(TAG, "onDestroy: " + e);
            }
            try {
                mClient.close();
            } catch (MqttException e) {
                ZGLLogUtils.eas(TAG, "onDestroy: " + e);
            }
            mClient = null;
        }
        mTopicChatPublic = null;
        sInstance = null;
    }
}
