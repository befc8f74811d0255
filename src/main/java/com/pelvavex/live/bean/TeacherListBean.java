/*
 * Holds one contact entry: account, avatar, nickname, role and uid, plus time, unContent and
 * unreadCount for a latest-message summary. toString prints only the first five fields.
 */
package com.pelvavex.live.bean;

public class TeacherListBean {

    public String account;//云信账户

    public String avatar;//头像

    public String nickname;//昵称

    public String role;//用户类型

    public String uid;


    /**
     * time is a boxed Long, so it is null until set, and unboxing it to a long in that state
     * throws NullPointerException.
     */
    public Long time;
    public String unContent;
    /**
     * A primitive int, so it defaults to 0 rather than null.
     */
    public int unreadCount;

    public String getAccount() {
        return account;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole() {
        return role;
    }

    public Long getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public String getUnContent() {
        return unContent;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnContent(String unContent) {
        this.unContent = unContent;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Leaves out time, unContent and unreadCount, so the unread state does not appear in logs.
     */
    @Override
    public String toString() {
        return "TeacherListBean{" +
                "account='" + account + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", role='" + role + '\'' +
                ", uid='" + uid + '\'' +
                '}';
    }
}
