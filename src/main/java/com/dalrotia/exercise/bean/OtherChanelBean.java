/*
 * Mutable bean for three Strings, app_id, phone and sso_id, each with a plain getter and setter;
 * nothing is validated, so unset fields read as null.
 */
package com.dalrotia.exercise.bean;

public class OtherChanelBean {

    private String app_id;

    private String phone;

    private String sso_id;

    public String getApp_id() {
        return app_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getSso_id() {
        return sso_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSso_id(String sso_id) {
        this.sso_id = sso_id;
    }
}
