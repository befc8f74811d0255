/*
 * Holds a response made of a flag, an infos string and a nested DataBean carrying sid. toString
 * embeds DataBean's own toString, so the sid appears in the printed output.
 */
package com.pelvavex.live.bean;

/**
 * 获取视频sid返回数据
 * */
public class GetsidBean {

    public String flag;
    public String infos;
    /**
     * Null until set. In that case toString prints data=null, and anyone reading sid through
     * getData must check for null first.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getFlag() {
        return flag;
    }

    public String getInfos() {
        return infos;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    @Override
    public String toString() {
        return "GetsidBean{" +
                "flag='" + flag + '\'' +
                ", infos='" + infos + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class, so a DataBean can be created and populated without an enclosing
     * GetsidBean instance.
     */
    public static class DataBean {

        public String sid;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "sid='" + sid + '\'' +
                    '}';
        }
    }
}
