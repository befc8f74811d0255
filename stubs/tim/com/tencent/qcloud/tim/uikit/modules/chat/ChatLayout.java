// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the chat screen's view; no message arrives here.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatLayout extends LinearLayout {
    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
