// Stand-in for Tencent IM (com.tencent.imsdk.v2): group requests. No IM server is reached here, so a group
// has no members besides what the code itself sent: a member list answers one empty, final page.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class V2TIMGroupManager {
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onSuccess(new V2TIMGroupMemberInfoResult(new ArrayList<>(), 0)));
    }
}
