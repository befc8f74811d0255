/*
 * Serializable holder for five string values, with plain getters and setters. No value is checked
 * or converted, so any field may be null.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;

/**
 * Fields keep their mixed snake_case and camelCase names, and each accessor is named after its
 * field.
 */
public class ZGLiveAuthEntity implements Serializable {
    private String student_password;
    private String hook;
    private String lesson_id;
    private String auth_key;
    private String userId;

    public String getStudent_password() {
        return student_password;
    }

    public void setStudent_password(String student_password) {
        this.student_password = student_password;
    }

    public String getHook() {
        return hook;
    }

    public void setHook(String hook) {
        this.hook = hook;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public String getAuth_key() {
        return auth_key;
    }

    public void setAuth_key(String auth_key) {
        this.auth_key = auth_key;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // A null field prints as null inside the quotes, for example hook='null', so it cannot be
        // told apart from the text "null".
        return "ZGLiveAuthEntity{" +
                "student_password='" + student_password + '\'' +
                ", hook='" + hook + '\'' +
                ", lesson_id='" + lesson_id + '\'' +
                ", auth_key='" + auth_key + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
