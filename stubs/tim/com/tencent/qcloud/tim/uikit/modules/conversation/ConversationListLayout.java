// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the conversation list of a ConversationLayout.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ConversationListLayout extends RecyclerView {
    public ConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
