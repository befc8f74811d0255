/*
 * Holds a teacher's id, name, nickname, brief and two avatar strings, with getters and setters
 * only.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;

/**
 * Distinct from PelleMexBanner.GoodsBean.TeachersBean, which has only an image and a username, and
 * no conversion between the two appears here.
 */
public class TeachersBean implements Serializable {

    /**
     * Avatar_img and avatar are separate fields. getAvatar_img and getAvatar each return only
     * their own field, with no fallback from one to the other, so a caller wanting whichever is
     * set must check both.
     */
    private String Avatar_img;
    private String avatar;
    private String brief;
    private String name;
    private String nickname;
    private String teacher_id;

    public String getAvatar() {
        return avatar;
    }

    public String getAvatar_img() {
        return Avatar_img;
    }

    public String getBrief() {
        return brief;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_img(String Avatar_img) {
        this.Avatar_img = Avatar_img;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }


}
