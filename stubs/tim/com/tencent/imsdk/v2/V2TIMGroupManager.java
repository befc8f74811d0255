// Stand-in for Tencent IM (com.tencent.imsdk.v2): group requests. No IM server is reached here: members holds each
// group's members (the IM server's state, empty until filled), and a member list answers them as one final page.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class V2TIMGroupManager {
    public final Map<String, List<V2TIMGroupMemberFullInfo>> members = new ConcurrentHashMap<>();

    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        List<V2TIMGroupMemberFullInfo> list = groupID == null ? null : members.get(groupID);
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onSuccess(new V2TIMGroupMemberInfoResult(list == null ? new ArrayList<>() : new ArrayList<>(list), 0)));
    }
}
