/*
 * Represents one entry in a staff and member list, with the same role and status fields as the
 * small-class member but a different icon set. Identity is uuid alone in equals, hashCode and
 * isSelf, so entries that differ only by platform are treated as one. Sorting ignores role and
 * uses only the time taken from send_time or time, newest first.
 */
package com.pelvavex.live.bean;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLUtils;

import java.util.Objects;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLTeacherListBean implements Comparable<ZGLTeacherListBean> {
    /**
     * Fixes platform to ZgLiveStudent; the two-argument constructor takes the platform from the
     * caller instead.
     */
    public ZGLTeacherListBean(String uuid, String nickname, String role) {
        this.nickname = nickname;
        this.uuid = uuid;
        this.role = role;
        this.platform = "ZgLiveStudent";
    }

    public ZGLTeacherListBean(String nickname) {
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

    public int roleRank;

    public ZGLTeacherListBean(String uuid, String platform) {
        this.uuid = uuid;
        this.platform = platform;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            ZGLTeacherListBean bean = (ZGLTeacherListBean) o;
            // Compares uuid only, while getUid still joins uuid and platform, so two equal entries
            // can have different uid strings.
            return uuid.equals(bean.uuid);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid);
    }

    public String getUid() {
        return uuid + "_" + platform;
    }

    /**
     * Unlike the small-class member, this check ignores platform.
     */
    public boolean isSelf(Context context) {
        return ZGLUtils.getSelfId(context).equals(uuid);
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
     * A negative wId changes only the stage flag and leaves w_id as it was.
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

    /**
     * Exact, case-sensitive match; any other role, including null, gets 5. compareTo in this class
     * does not use the rank.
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
     * Staff roles come first, with the user icons. Other members with state 1 or 2 get the doing
     * or waiting icon in offline or online form, and -1 means none. getTypeResInSc follows the
     * same order with the _sc staff icons.
     */
    public int getTypeRes() {
        int roleRes = -1;
        if ("teacher".equals(role)) {
            roleRes = R.mipmap.zgl_ic_user_teacher;
        } else if ("assistant".equals(role)) {
            roleRes = R.mipmap.zgl_ic_user_assist;
        } else if ("host".equals(role)) {
            roleRes = R.mipmap.zgl_ic_user_host;
        } else if (isStateDoing()) {
            roleRes = isStateOffline() ? R.mipmap.zgl_ic_user_doing_off : R.mipmap.zgl_ic_user_doing_on;
        } else if (isStateWaiting()) {
            roleRes = isStateOffline() ? R.mipmap.zgl_ic_user_waiting_off : R.mipmap.zgl_ic_user_waiting_on;
        }
        return roleRes;
    }

    public int getTypeResInBC() {
        int roleRes;
        roleRes = isStateOffline() ? R.drawable.zgl_bg_num_off : R.drawable.zgl_bg_num_on;
        return roleRes;
    }

    public int getTypeResInSc() {
        int roleRes = -1;
        if ("teacher".equals(role)) {
            roleRes = R.mipmap.zgl_ic_user_teacher_sc;
        } else if ("assistant".equals(role)) {
            roleRes = R.mipmap.zgl_ic_user_assist_sc;
        } else if ("host".equals(role)) {
            roleRes = R.mipmap.zgl_ic_user_host_sc;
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

    /**
     * Only staff roles get a label; every other member gets the empty string, whatever its state
     * or the global mode.
     */
    public String getTypeStrInScMode() {
        String roleRes = "";
        if ("teacher".equals(role)) {
            roleRes = "讲师";
        } else if ("assistant".equals(role)) {
            roleRes = "助教";
        } else if ("host".equals(role)) {
            roleRes = "班主任";
        }
        return roleRes;
    }

    /**
     * Empty system_type keeps the online PC icon. Otherwise a case-sensitive match on Windows or
     * mac chooses PC over phone. The on or off form follows online state here and stage state in
     * getDeviceRes.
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

    public int num;
    public String send_time;
    public String create_time;

    /**
     * send_time takes priority over time and is stripped of dashes, whitespace and colons, so a
     * yyyy-MM-dd HH:mm:ss value becomes a yyyyMMddHHmmss number. Both absent gives 0, and any
     * other character makes Long.valueOf throw NumberFormatException.
     */
    public long getTimeLong() {
        if (!CollectionUtils.isEmpty(send_time)) {

            return Long.valueOf(send_time
                    .replaceAll("[-\\s:]", ""));
        }
        if (!CollectionUtils.isEmpty(time)) {
            return Long.valueOf(time
                    .replaceAll("[-\\s:]", ""));
        }
        return 0;
    }

    /**
     * An entry with neither time field gets 0 and so sorts after every entry with a positive time.
     */
    @Override
    public int compareTo(@NonNull ZGLTeacherListBean o) {
        // 时间越新越靠前
        if (getTimeLong() > o.getTimeLong()) {
            // Equal times return 0.
            return -1;
        } else if (getTimeLong() < o.getTimeLong()) {
            return 1;
        }
        return 0;

    }

}
