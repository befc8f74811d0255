// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): the signed-in user's conversations; a change shows in the
// adapter that shows them.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider {
    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private ConversationListAdapter adapter;

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    void attachAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    /** A conversation already held (same id) is replaced, a new one is added. */
    void update(List<ConversationInfo> conversations) {
        for (ConversationInfo info : conversations) {
            int i = 0;
            while (i < dataSource.size() && !dataSource.get(i).getId().equals(info.getId())) i++;
            if (i < dataSource.size()) dataSource.set(i, info);
            else dataSource.add(info);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    void clear() {
        dataSource.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
