// Stand-in for Tencent IM (com.tencent.imsdk.v2): a group.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private String groupName;
    private String faceUrl;

    public String getGroupName() {
        return groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
