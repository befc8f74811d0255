// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): holds the signed-in user's conversations. No IM server is
// reached: a conversation comes only through onRefreshConversation (where the IM host reports a conversation of the user);
// loading before sign-in answers an error. Answers come on the main thread.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final ConversationProvider provider = new ConversationProvider();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void loadConversation(IUIKitCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TUIKit.getLoginUser() == null) callBack.onError("ConversationManagerKit", 6014, "not logged in");
            else callBack.onSuccess(provider);
        });
    }

    public void onRefreshConversation(List<ConversationInfo> conversations) {
        provider.update(conversations);
    }

    public void destroyConversation() {
        provider.clear();
    }
}
