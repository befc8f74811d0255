// Stand-in for Tencent IM (com.tencent.imsdk.v2): one page of group members.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupMemberInfoResult {
    private final List<V2TIMGroupMemberFullInfo> mMembers;
    private final long mNextSeq;

    public V2TIMGroupMemberInfoResult(List<V2TIMGroupMemberFullInfo> members, long nextSeq) {
        mMembers = members;
        mNextSeq = nextSeq;
    }

    public List<V2TIMGroupMemberFullInfo> getMemberInfoList() {
        return mMembers;
    }

    public long getNextSeq() {
        return mNextSeq;
    }
}
