/*
 * Wraps a response of a flag string, an info string and a nested CidDataInfo. toString prints all
 * three, and data prints through CidDataInfo's inherited Object toString, the class name and hash,
 * not its fields.
 */
package com.pelvavex.livingroom.bean;

public class CidData2Bean {

    public String flag;
    public CidDataInfo data;
    public String infos;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public CidDataInfo getData() {
        return data;
    }

    public void setData(CidDataInfo data) {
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
        return "CidData2Bean{" +
                "flag='" + flag + '\'' +
                ", data=" + data +
                ", infos='" + infos + '\'' +
                '}';
    }
}
