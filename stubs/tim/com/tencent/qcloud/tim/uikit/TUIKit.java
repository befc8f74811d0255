// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): IM sign-in. No IM server is reached: a user signs in with
// the signature the app got from its own server (an empty one is refused); the answer comes on the main thread.
package com.tencent.qcloud.tim.uikit;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

public class TUIKit {
    private static String loginUser;

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(userid) || TextUtils.isEmpty(usersig)) {
                callback.onError("TUIKit", 70001, "userSig is empty");
                return;
            }
            // Another user's conversations are not this one's.
            if (!userid.equals(loginUser)) ConversationManagerKit.getInstance().destroyConversation();
            loginUser = userid;
            callback.onSuccess(null);
        });
    }

    public static String getLoginUser() {
        return loginUser;
    }
}
