/*
 * Represents one participant in a small-class room and derives list labels, icons and sort order
 * from its role and status fields. Identity is the pair uuid and platform, used by equals,
 * hashCode and getUid; the three-argument constructor fixes platform to ZgLiveStudent, the value
 * isSelf expects. online, state and link_mic_status are plain integers set by parsing or through
 * setIsOnline and setIsStage. The icon, label and comparison methods all read them, so a list must
 * be re-sorted and redrawn after they change. Some labels also depend on the global
 * ZGLConstants.sCurMode.
 */
package com.pelvavex.live.bean;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLUtils;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLSmallClassMemberBean implements Comparable<ZGLSmallClassMemberBean> {
    public ZGLSmallClassMemberBean(String uuid, String nickname, String role) {
        this.nickname = nickname;
        this.uuid = uuid;
        this.role = role;
        this.platform = "ZgLiveStudent";
    }

    /**
     * Sets only nickname; uuid, platform and role stay null, so getRoleRank gives this member rank
     * 5.
     */
    public ZGLSmallClassMemberBean(String nickname) {
        this.nickname = nickname;
    }

    public String uuid;
    public String platform;
    public String role;

    public String token;
    public String id;
    public String nickname;
    public int enabled;
    public String created_at;
    public String updated_at;

    // 状态: 1答题 2候考
    public int link_mic_status;
    public int state;

    public int w_id;
    public String room_num;
    public String time;

    public int speaking_status;

    public ZGLSmallClassMemberBean(String uuid, String platform) {
        this.uuid = uuid;
        this.platform = platform;
    }

    @Override
    public boolean equals(Object o) {
        boolean same = false;
        if (o instanceof ZGLSmallClassMemberBean) {
            ZGLSmallClassMemberBean bean = (ZGLSmallClassMemberBean) o;
            // Matches on both uuid and platform, so the same uuid on two platforms counts as two
            // members; hashCode combines the same two fields.
            if (bean.uuid.equals(uuid) && bean.platform.equals(platform)) {
                same = true;
            }
        }
        return same;
    }

    @Override
    public int hashCode() {
        return 31 * (uuid == null ? 0 : uuid.hashCode()) + (platform == null ? 0 : platform.hashCode());
    }

    public String getUid() {
        return uuid + "_" + platform;
    }

    public boolean isSelf(Context context) {
        return ZGLUtils.getSelfId(context).equals(uuid) && "ZgLiveStudent".equals(platform);
    }

    public boolean isTeacher() {
        return "teacher".equalsIgnoreCase(role);
    }

    public boolean isStudent() {
        // 学生: student, 旁听: supervise
        return "student".equalsIgnoreCase(role) || "supervise".equalsIgnoreCase(role);
    }

    /**
     * 标记是否在线
     */
    public int online;

    /**
     * online defaults to 0, so a member counts as offline until setIsOnline(true) or parsed data
     * sets it to 1.
     */
    public boolean isStateOffline() {
        return 0 == online;
    }

    public boolean isStageOn() {
        return 1 == link_mic_status;
    }

    public boolean isStateWaiting() {
        return 2 == state;
    }

    public boolean isStateDoing() {
        return 1 == state;
    }

    public void setIsOnline(boolean online) {
        this.online = online ? 1 : 0;
    }

    /**
     * A negative wId changes only the stage flag and keeps the previous w_id.
     */
    public void setIsStage(boolean isStage, int wId) {
        this.link_mic_status = isStage ? 1 : 0;
        if (wId >= 0)
            this.w_id = wId;
    }

    public String getName(ZGLEnumScMode scMode) {
        String s = nickname;
        if (isStateOffline()) {
            s = nickname + "(离线)";
        }
        return s;
    }

    public int roleRank;

    /**
     * Staff get ranks 1 to 3 by exact, case-sensitive role match. Every other role, including
     * student and null, shares rank 5, which compareTo then orders by state.
     */
    public int getRoleRank() {
        if ("teacher".equals(role)) {
            return 1;
        } else if ("assistant".equals(role)) {
            return 2;
        } else if ("host".equals(role)) {
            return 3;
        } else {
            return 5;
        }
    }

    /**
     * Staff icons take precedence over state. A non-staff member with state 1 or 2 gets the doing
     * or waiting icon in its offline or online form, and -1 means no icon.
     */
    public int getTypeRes() {
        int roleRes = -1;
        if ("teacher".equals(role)) {
            roleRes = R.mipmap.zgl_ic_usertype_teacher_s;
        } else if ("assistant".equals(role)) {
            roleRes = R.mipmap.zgl_ic_usertype_assist_s;
        } else if ("host".equals(role)) {
            roleRes = R.mipmap.zgl_ic_usertype_host_s;
        } else if (isStateDoing()) {
            roleRes = isStateOffline() ? R.mipmap.zgl_ic_user_doing_off : R.mipmap.zgl_ic_user_doing_on;
        } else if (isStateWaiting()) {
            roleRes = isStateOffline() ? R.mipmap.zgl_ic_user_waiting_off : R.mipmap.zgl_ic_user_waiting_on;
        }
        return roleRes;
    }

    public int getTypeResInScMode() {
        int roleRes;
        roleRes = isStateOffline() ? R.drawable.zgl_bg_pm_item_usertype_off : R.drawable.zgl_bg_pm_item_usertype_on;
        return roleRes;
    }

    public String getTypeStrInScMode() {
        String roleRes = "";
        if ("teacher".equals(role)) {
            roleRes = "讲师";
        } else if ("assistant".equals(role)) {
            roleRes = "助教";
        } else if ("host".equals(role)) {
            roleRes = "班主任";
        } else if (isStateDoing()) {
            // With state 1 the label depends on the global mode: LEAD shows 答题, and LEADLESS shows
            // the seat number, e.g. w_id 3 gives 3号. Any other mode leaves the empty string.
            if (ZGLConstants.sCurMode == ZGLEnumScMode.LEAD) {
                roleRes = "答题";
            } else if (ZGLConstants.sCurMode == ZGLEnumScMode.LEADLESS) {
                roleRes = w_id + "号";
            }
        } else if (isStateWaiting()) {
            roleRes = "候考";
        }
        return roleRes;
    }

    public int getTypeResInSc() {
        int roleRes = -1;
        if ("teacher".equals(role)) {
            roleRes = R.mipmap.zgl_ic_usertype_teacher_s;
        } else if ("assistant".equals(role)) {
            roleRes = R.mipmap.zgl_ic_usertype_assist_s;
        } else if ("host".equals(role)) {
            roleRes = R.mipmap.zgl_ic_usertype_host_s;
        } else if (isStateDoing()) {
            roleRes = isStateOffline() ? R.mipmap.zgl_ic_user_doing_off : R.mipmap.zgl_ic_user_doing_on;
        } else if (isStateWaiting()) {
            roleRes = isStateOffline() ? R.mipmap.zgl_ic_user_waiting_off : R.mipmap.zgl_ic_user_waiting_on;
        }
        return roleRes;
    }

    /**
     * Empty system_type keeps the online PC icon. Otherwise a case-sensitive match on Windows or
     * mac picks the PC icon and anything else the phone icon. The on or off form follows online
     * state here and stage state in getDeviceRes.
     */
    public int getDeviceResByStateOff() {
        int deviceRes = R.mipmap.zgl_ic_smallclass_device_pc_on;
        if (!CollectionUtils.isEmpty(system_type)) {
            if (system_type.contains("Windows") || system_type.contains("mac")) {
                deviceRes = isStateOffline() ? R.mipmap.zgl_ic_smallclass_device_pc_off : R.mipmap.zgl_ic_smallclass_device_pc_on;
            } else {
                deviceRes = isStateOffline() ? R.mipmap.zgl_ic_smallclass_device_phone_off : R.mipmap.zgl_ic_smallclass_device_phone_on;
            }
        }
        return deviceRes;
    }

    public int getDeviceRes() {
        int deviceRes = R.mipmap.zgl_ic_smallclass_device_pc_on;
        if (!CollectionUtils.isEmpty(system_type)) {
            if (system_type.contains("Windows") || system_type.contains("mac")) {
                deviceRes = isStageOn() ? R.mipmap.zgl_ic_smallclass_device_pc_on : R.mipmap.zgl_ic_smallclass_device_pc_off;
            } else {
                deviceRes = isStageOn() ? R.mipmap.zgl_ic_smallclass_device_phone_on : R.mipmap.zgl_ic_smallclass_device_phone_off;
            }
        }
        return deviceRes;
    }

    public String system_type;

    /**
     * Removes dashes, whitespace and colons, so a yyyy-MM-dd HH:mm:ss value becomes a 14-digit
     * yyyyMMddHHmmss number whose numeric order matches time order. updated_at takes priority over
     * time, and both absent gives 0. Any other character makes Long.valueOf throw
     * NumberFormatException.
     */
    public long getTimeLong() {
        if (!CollectionUtils.isEmpty(updated_at)) {

            return Long.valueOf(updated_at
                    .replaceAll("[-\\s:]", ""));
        }
        if (!CollectionUtils.isEmpty(time)) {
            return Long.valueOf(time
                    .replaceAll("[-\\s:]", ""));
        }
        return 0;
    }

    /**
     * Orders by role rank, then by time ascending within staff. Among the rest: doing first, then
     * waiting, then others. Others on stage come before those off stage, and ties are broken by
     * time. Returns 0 when two members tie on all of these.
     */
    @Override
    public int compareTo(@NonNull ZGLSmallClassMemberBean o) {
        int num = getRoleRank() - o.getRoleRank();
        if (0 == num) {
            if (5 != getRoleRank()) {
                return Long.compare(getTimeLong(), o.getTimeLong());
            }
            if (isStateDoing()) {
                if (o.isStateDoing()) {
                    return Long.compare(getTimeLong(), o.getTimeLong());
                }
                return -1;
            } else if (isStateWaiting()) {
                if (o.isStateDoing()) {
                    return 1;
                } else if (o.isStateWaiting()) {
                    return Long.compare(getTimeLong(), o.getTimeLong());
                } else {
                    return -1;
                }
            } else {
                if (o.isStateDoing() || o.isStateWaiting()) {
                    return 1;
                } else {
                    getTimeLong();
                    o.getTimeLong();
                    // Stage order: this member on stage with the other off gives -1, and the
                    // reverse gives 1. When both or neither are on stage, the result falls back to
                    // time order.
                    num = isStageOn() ? -1 : 1;
                    if (!isStageOn() && o.isStageOn()) {
                        num = 1;
                    }
                    if (!(isStageOn() || o.isStageOn()) || (isStageOn() && o.isStageOn())) {
                        return Long.compare(getTimeLong(), o.getTimeLong());
                    }
                    return num;
                }
            }
        } else {
            return num;
        }
    }
}
