// Stand-in for Tencent IM (com.tencent.imsdk.v2): a group's profile (the my-groups row binding holds one; no member is called).
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
}
