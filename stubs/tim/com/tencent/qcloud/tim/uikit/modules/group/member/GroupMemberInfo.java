// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit): a group member as the member lists show it.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.io.Serializable;

public class GroupMemberInfo implements Serializable {
    private String userID;
    private String nickName;
    private String iconUrl;

    public GroupMemberInfo covertTIMGroupMemberInfo(V2TIMGroupMemberFullInfo info) {
        userID = info.getUserID();
        nickName = info.getNickName();
        iconUrl = info.getFaceUrl();
        return this;
    }

    public String getUserID() { return userID; }
    public String getNickName() { return nickName; }
    public String getIconUrl() { return iconUrl; }
}
