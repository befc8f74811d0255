/*
 * Holds the three-part reply to an m3u8 download request, a status flag, an M3u8BeanData payload
 * and a message text, as public fields with plain accessors.
 */
package com.pelvavex.downloadvideo.bean;

/**
 * 返回结果检测：
 * 格式：
 *  |-flag：success返回正常
 *  |-data:m3u8下载加密的信息
 *  |-infos：返回状态消息。
 */

public class M3u8Bean {
    public String flag;
    public M3u8BeanData data;
    public String infos;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public M3u8BeanData getData() {
        return data;
    }

    public void setData(M3u8BeanData data) {
        this.data = data;
    }

    public String getInfos() {
        return infos;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }

    @Override
    public String toString() {
        // Nests the payload's own toString; a missing payload shows as data=null rather than
        // failing.
        return "M3u8Bean{" +
                "flag='" + flag + '\'' +
                ", data=" + data +
                ", infos='" + infos + '\'' +
                '}';
    }
}
