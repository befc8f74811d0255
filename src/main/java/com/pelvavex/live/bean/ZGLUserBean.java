/*
 * Holds the signed-in user's name, password, access token, user id and room type code. Each
 * constructor sets more of the string fields than the one before.
 */
package com.pelvavex.live.bean;

public class ZGLUserBean {
    public String userName;
    public String userPassword;
    public String access_token;
    public String uuid;
    public int room_type;

    /**
     * Maps 0 to BC, 1 to SC and any other code to UNDEFINED. No constructor sets room_type, so
     * this returns BC until the field is assigned.
     */
    public ZGLEnumRoomType getRoomType() {
        if (0 == room_type) {
            return ZGLEnumRoomType.BC;
        } else if (1 == room_type) {
            return ZGLEnumRoomType.SC;
        } else {
            return ZGLEnumRoomType.UNDEFINED;
        }
    }

    public ZGLUserBean(String access_token) {
        this.access_token = access_token;
    }

    public ZGLUserBean(String access_token, String uuid) {
        this.access_token = access_token;
        this.uuid = uuid;
    }

    public ZGLUserBean(String access_token, String uuid, String userPassword) {
        this.userPassword = userPassword;
        this.access_token = access_token;
        this.uuid = uuid;
    }

    public ZGLUserBean(String access_token, String uuid, String userPassword, String userName) {
        this.userName = userName;
        this.userPassword = userPassword;
        this.access_token = access_token;
        this.uuid = uuid;
    }
}
