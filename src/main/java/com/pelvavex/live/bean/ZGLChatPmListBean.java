/*
 * Holds one row of the private-message list and turns its online flag and role into display text
 * and drawable choices. The online value drives the name suffix and both background drawables
 * through isStateOffline, and msg_to is compared with the current user's id to spot a self entry.
 */
package com.pelvavex.live.bean;

import android.content.Context;

import com.pelvavex.live.R;
import com.pelvavex.live.util.ZGLUtils;

public class ZGLChatPmListBean implements Comparable<ZGLChatPmListBean> {

    public String create_time;
    public String msg_to;
    public String msg_to_name;
    public String msg_to_role;
    public String room_num;
    public String send_time;
    public int id;

    /**
     * 未读数
     */
    public int num;
    /**
     * 当前在私聊列表中的状态：是否在线
     * 0离线 1在线
     */
    public int online;

    public ZGLChatPmListBean(String create_time, int id, String msg_to, String msg_to_name, String msg_to_role, String room_num, String send_time, int num, int online) {
        this.create_time = create_time;
        this.id = id;
        this.msg_to = msg_to;
        this.msg_to_name = msg_to_name;
        this.msg_to_role = msg_to_role;
        this.room_num = room_num;
        this.send_time = send_time;
        this.num = num;
        this.online = online;
    }

    /**
     * Appends the "(离线)" marker only when online is 0, e.g. name "A" with online 0 gives "A(离线)".
     */
    public String getName(ZGLEnumScMode curMode){
        return isStateOffline() ? msg_to_name + "(离线)" : msg_to_name;
    }

    /**
     * Both drawable getters pick the off drawable for online 0 and the on drawable for any other
     * value, including an unexpected one such as 2.
     */
    public int getTypeResInBC(){
        return isStateOffline() ? R.drawable.zgl_bg_num_off : R.drawable.zgl_bg_num_on;
    }

    public int getTypeResInScMode(){
        return isStateOffline() ? R.drawable.zgl_bg_pm_item_usertype_off : R.drawable.zgl_bg_pm_item_usertype_on;
    }

    /**
     * Maps the roles teacher, assistant and host to their Chinese labels; a null or any other role
     * yields an empty string.
     */
    public String getTypeStrInScMode() {
        return "teacher".equals(msg_to_role) ? "讲师" :
                "assistant".equals(msg_to_role) ? "助教" :
                        "host".equals(msg_to_role) ? "班主任" : "";
    }

    /**
     * True when the id from ZGLUtils.getSelfId equals msg_to.
     */
    public boolean isSelf(Context context) {
        return ZGLUtils.getSelfId(context).equals(msg_to);
    }

    /**
     * Only 0 counts as offline; every other value is treated as online.
     */
    public boolean isStateOffline() {
        return 0 == online;
    }


    @Override
    public int compareTo(ZGLChatPmListBean zglChatPmListBean) {
        return 0;
    }
}
