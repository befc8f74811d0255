// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the chat screen's view; its title bar shows the chat's
// name; no message arrives here.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatLayout extends LinearLayout {
    private final TextView title;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        addView(title);
    }

    /** The chat with INFO's member or group: its name is the title. */
    public void setChatInfo(ChatInfo info) {
        title.setText(info.getChatName());
    }
}
