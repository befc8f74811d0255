/*
 * Generic envelope that holds a JSON reply's flag, infos and login_status, plus a typed data
 * payload.
 */
package com.pelvavex.core.http;

/**
 * 基础类的样例，可以单独写在app业务中，这里作为一个样例用来让用户使用
 */
public class BaseResponse<T> {

    /**
     * flag : 1
     * infos : 查询成功
     * login_status : 1
     * data : []
     */

    public int flag;
    /**
     * NetObserver branches only on flag (1 success, -1 not logged in, anything else an error);
     * login_status is carried but not read there.
     */
    public int login_status;
    public String infos;
    public T data;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getLogin_status() {
        return login_status;
    }

    public void setLogin_status(int login_status) {
        this.login_status = login_status;
    }

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
