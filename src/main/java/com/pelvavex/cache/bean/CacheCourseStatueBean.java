/*
 * Plain mutable holder for a status response with four public fields: a flag, an info string, a
 * string-to-string map and a login status. Each field also has a getter and setter pair, and
 * toString prints all four.
 */
package com.pelvavex.cache.bean;

import java.util.HashMap;

public class CacheCourseStatueBean {

    public String flag;
    public String infos;
    /**
     * Declared as HashMap rather than Map, so setData accepts only HashMap instances. The field
     * stays null until it is set.
     */
    public HashMap<String,String> data;
    public String login_status;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public HashMap<String,String> getData() {
        return data;
    }

    public void setData(HashMap<String,String> data) {
        this.data = data;
    }

    public String getLogin_status() {
        return login_status;
    }

    public void setLogin_status(String login_status) {
        this.login_status = login_status;
    }

    @Override
    public String toString() {
        return "CacheCourseStatueBean{" +
                "flag='" + flag + '\'' +
                ", infos='" + infos + '\'' +
                ", data=" + data +
                ", login_status='" + login_status + '\'' +
                '}';
    }


}
