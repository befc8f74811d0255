/*
 * Holds the data needed to replay a recorded class: the video address and key, whiteboard play and
 * resource addresses, and links to chat and announcement records. Most getters return a field
 * unchanged. getServerUrl adds a scheme to the video address, and getRoomType maps the integer
 * room type to ZGLEnumRoomType.
 */
package com.pelvavex.live.bean;

import android.text.TextUtils;

public class ZGLPlaybackBean {
    public int room_type;           // 房间类型 0大班 1小班
    public int teaching_model;  // 课程教学模式 0普通

    public String room_name;        // 房间名称
    public String room_num;         // 房间前缀
    public String vodName;          // vod本地名称
    public String vod;              // vod回放地址
    public String vod_key;          // 视频加密KEY
    private String white_board_play_url;      // 白板回放地址
    private String white_board_resource_url;  // 白板资源地址
    private String board_font;                // 白板回放字体
    public String sqlite;               // 聊天记录
    public String timeChat;         // 时间轴聊天记录
    public String timeAnnounce;     // 时间轴公告记录
    public String lobby_timeChat;   // 时间轴大厅聊天记录

    public String videoKey;         // 本地视频的加密KEY
    public String token;            // 课程权限TOKEN

    public String getLocalUrl() {
        return vodName;
    }

    public String getServerUrl() {
        if (TextUtils.isEmpty(vod)) {
            return "";
        } else {
            if (vod.startsWith("http:") || vod.startsWith("https:")) {
                return vod;
            } else {
                return "https:" + vod;
            }
        }
    }

    public String getChatSyncDBUrl() {
        return timeChat;
    }

    public String getAnnounceSyncDBUrl() {
        return timeAnnounce;
    }

    public String getChatPublicSyncDBUrl() {
        return lobby_timeChat;
    }

    public String getWbPlay_url() {
        return white_board_play_url;
    }

    public String getWbResource_url() {
        return white_board_resource_url;
    }

    public String getChatSourceDBUrl() {
        return sqlite;
    }

    public boolean isTeachingModeNormal() {
        return teaching_model == 0;
    }

    /**
     * Maps room_type 0 to BC and 1 to SC; any other value, such as 2 or -1, gives UNDEFINED.
     */
    public ZGLEnumRoomType getRoomType() {
        if (room_type == 0) {
            return ZGLEnumRoomType.BC;
        } else if (room_type == 1) {
            return ZGLEnumRoomType.SC;
        } else {
            return ZGLEnumRoomType.UNDEFINED;
        }
    }

    /**
     * Writes white_board_play_url, which getWbPlay_url reads back. The setter, getter and field
     * names differ.
     */
    public void setPlay_url(String play_url) {
        this.white_board_play_url = play_url;
    }

    public void setResource_url(String resource_url) {
        this.white_board_resource_url = resource_url;
    }

    public String getBoard_font() {
        return board_font;
    }
}
