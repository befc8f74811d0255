/*
 * Holds six string fields describing a logged-in user. Each field has a matching getter and
 * setter, and because the fields are also public, callers can read and write them directly.
 */
package com.pelvavex.course.model.entity;

/**
 * 登录信息实体
 */
public class LoginDataBean {

    public String user_id;
    public String phone;
    public String email;
    public String nickname;
    public String head_portrait;
    public String student_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    /**
     * Quotes every field value, so a null field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "LoginDataBean{" +
                "user_id='" + user_id + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", nickname='" + nickname + '\'' +
                ", head_portrait='" + head_portrait + '\'' +
                ", student_id='" + student_id + '\'' +
                '}';
    }
}
