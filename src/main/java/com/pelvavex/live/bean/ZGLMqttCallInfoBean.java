/*
 * Represents a call event pushed over MQTT: a status, an optional target uuid and the list of
 * students called. containsMe decides whether the current user is among them, using
 * ZGLUtils.isSelf to match ids and requiring the student platform tag.
 */
package com.pelvavex.live.bean;

import android.content.Context;

import com.pelvavex.live.util.ZGLUtils;

import java.io.Serializable;
import java.util.List;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLMqttCallInfoBean implements Serializable {

    public int call_status;

    public String uuid;

    public List<ZGLMqttCallInfoBean.CallInfoStudentBean> students;


    public ZGLMqttCallInfoBean(int s) {
        this.call_status = s;
    }

    public ZGLMqttCallInfoBean(int s, String uid, String nickName) {
        this.call_status = s;
        this.uuid = uid;
    }

    /**
     * An empty uuid counts as including the current user; otherwise the user must appear in
     * students with platform "ZgLiveStudent", and an empty students list gives false.
     */
    public boolean containsMe(Context context) {
        if (CollectionUtils.isEmpty(uuid)) {
            return true;
        }

        if (CollectionUtils.isEmpty(students)) {
            return false;
        }

        for (CallInfoStudentBean item : students) {
            // An exception from one entry is printed and skipped, so the remaining entries are
            // still checked.
            try {
                if (ZGLUtils.isSelf(context, item.uuid) && "ZgLiveStudent".equals(item.platform)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Only status 1 counts as on.
     */
    public boolean isStatusOn() {
        return 1 == call_status;
    }

    /**
     * containsMe can read its private fields because an enclosing class may access the members of
     * its nested classes.
     */
    public static class CallInfoStudentBean {

        private String uuid;
        private String nickname;
        private String platform;
    }

    @Override
    public String toString() {
        // Student entries print in Object's default form, since CallInfoStudentBean has no
        // toString.
        return "ZGLMqttCallInfoBean{" +
                "call_status=" + call_status +
                ", uuid='" + uuid + '\'' +
                ", students=" + students +
                '}';
    }
}
