// Stand-in for the anonymous (independent-mode) chat-room join of NetEase NIM (com.netease.nimlib.sdk.chatroom):
// the served chatroom 3.2.0 lacks EnterChatRoomData.setIndependentMode and ChatRoomService.enterChatRoomEx.
// No IM server is reached here: the join asks the callback for the link addresses, as the SDK does, and answers
// onSuccess with the room the code sent; nothing arrives from others.
package com.netease.nimlib.sdk.chatroom;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ChatRoomIndependentMode {
    public interface Callback {
        List<String> getChatRoomLinkAddresses(String roomId, String account);
    }

    private static final Map<EnterChatRoomData, Callback> CALLBACKS = new WeakHashMap<>();

    public static void setIndependentMode(EnterChatRoomData data, Callback callback, String account, String token) {
        CALLBACKS.put(data, callback);
    }

    public static AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        return new AbortableFuture<EnterChatRoomResultData>() {
            private boolean mAborted;

            @Override
            public boolean abort() {
                mAborted = true;
                return true;
            }

            @Override
            public void setCallback(com.netease.nimlib.sdk.RequestCallback callback) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mAborted) return;
                    Callback links = CALLBACKS.get(data);
                    if (links != null) links.getChatRoomLinkAddresses(data.getRoomId(), null);
                    callback.onSuccess(new EnterChatRoomResultData(data.getRoomId(), 200, StatusCode.LOGINED, null, null));
                });
            }
        };
    }
}
