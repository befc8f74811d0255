/*
 * Represents a chat message in the live room, including replies, announcements and the playback
 * position it belongs to. It inherits id and content from ZGLContentParentBean, and with them the
 * id-based equals and hashCode. getRoomIdDesc shortens the room id into a label, and the reply and
 * public-source flag sit in private fields behind accessors.
 */
package com.pelvavex.live.bean;

import java.io.Serializable;
import java.util.List;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLMqttChatBean extends ZGLContentParentBean implements Serializable {

    public String nickname;
    public String time;
    /**
     * 用户类型
     */
    public String user_type;
    public String uuid;

    /**
     * 房间号
     */
    public String roomId;
    /**
     * 消息类型
     */
    public String type;
    /**
     * 播放时的进度
     */
    public long progressTime;
    /**
     * 回复的内容
     */
    private ZGLMqttChatReplyBean reply;
    /**
     * Set only through setFromPublicNotRoom; every constructor leaves it false.
     */
    private boolean isFromPublicNotRoom;


    /**
     * Leaves roomId and reply null, so getRoomIdDesc returns "" and hasToChatContent returns false
     * for such a bean.
     */
    public ZGLMqttChatBean(String nickname, String user_type) {
        this.nickname = nickname;
        this.user_type = user_type;
    }

    /**
     * The roomNum argument is stored as roomId.
     */
    public ZGLMqttChatBean(String nickname, String time, String user_type, List<ZGLMqttContentDataBean> content, String id, String uuid, String roomNum, String type, ZGLMqttChatReplyBean reply) {
        this.nickname = nickname;
        this.time = time;
        this.user_type = user_type;
        this.content = content;
        this.id = id;
        this.uuid = uuid;
        this.roomId = roomNum;
        this.type = type;
        this.reply = reply;
    }

    /**
     * Same as the nine-argument constructor plus the playback position; the other constructors
     * leave progressTime at 0.
     */
    public ZGLMqttChatBean(String nickname, String time, String user_type, List<ZGLMqttContentDataBean> content, String id, String uuid, long progressTime, String roomNum, String type, ZGLMqttChatReplyBean reply) {
        this(nickname, time, user_type, content, id, uuid, roomNum, type, reply);
        this.progressTime = progressTime;
    }

    /**
     * Shows at most the last four characters followed by the classroom suffix, e.g. "100123" gives
     * "0123教室" and "12" gives "12教室"; an empty roomId gives "".
     */
    public String getRoomIdDesc() {
        if (CollectionUtils.isEmpty(roomId)) {
            return "";
        }

        try {
            //只显示roomId的后四位
            if (4 <= roomId.length()) {
                return roomId.substring(roomId.length() - 4) + "教室";
            } else {
                return roomId + "教室";
            }
        } catch (Exception e) {

        }

        return "";
    }

    public boolean hasToChatContent() {
        // True whenever a reply object is attached, whatever it contains.
        return null != this.reply;
    }

    public boolean isFromPublicNotRoom() {
        return isFromPublicNotRoom;
    }

    public void setFromPublicNotRoom(boolean fromPublicNotRoom) {
        isFromPublicNotRoom = fromPublicNotRoom;
    }

    /**
     * 是否为公告类型
     *
     * @return
     */
    public boolean isAnnounceType() {
        // Matches "announcement" exactly; a null type gives false.
        return "announcement".equals(this.type);
    }

    public ZGLMqttChatReplyBean getReply() {
        return reply;
    }

    public void setReply(ZGLMqttChatReplyBean reply) {
        this.reply = reply;
    }
}
