/*
 * Models a response envelope made of a flag string, an infos string and a nested M3u8BeanData
 * payload, matching the sample where flag is ok and infos is empty. No method here inspects flag,
 * so any check of it before using data is left to the caller, and data stays null until set.
 */
package com.pelvavex.module_playback.bean;

public class M3u8Bean {

    /**
     * flag : ok
     * data : {"last_time":"0","size":"7","host_list":[{"uri":"13:150剑来/第1季第11集",
        "openRate":30,"availnum":0,"cdnName":"网宿科技_CDN(支持M3U8格式)","httpsHost":"MS/S"},{"uri":"12:150剑来/第1季第11集",
     "openRate":30,"availnum":0,"cdnName":"新普云_CDN(支持M3U8格式)",
     "httpsHost":"hrsket/IN"},{"uri":"11:150剑来/第1季第11集",
     "openRate":30,"availnum":0,"cdnName":"未来云_CDN(支持M3U8格式)","httpsHost":"SINK/IN"}],"name":"老师+黑板","length_time":"4882",
     "lesson_title":"1-第11集","default_route":"13","lesson_type":"video","id":"27592","uri":"13:150剑来/第1季第11集","type":"m3u8",
     "url":""}
     * infos :
     */

    public String flag;
    /**
     * Holds the nested object shown under data in the sample; toString delegates to
     * M3u8BeanData.toString.
     */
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
        return "M3u8Bean{" +
                "flag='" + flag + '\'' +
                ", data=" + data +
                ", infos='" + infos + '\'' +
                '}';
    }
}
