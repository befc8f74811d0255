/*
 * Plain bean carrying accid, token and appkey strings; toString prints all three.
 */
package com.pelvavex.live.bean;

public class ChatData {
    /**
     * Each field starts as an empty string rather than null, so the getters return non-null values
     * until null is assigned.
     */
    public String accid="";
    public String token="";
    public String appkey="";

    public String getAccid() {
        return accid;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getToken() {
        return token;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ChatData{" +
                "accid='" + accid + '\'' +
                ", token='" + token + '\'' +
                ", appkey='" + appkey + '\'' +
                '}';
    }
}
