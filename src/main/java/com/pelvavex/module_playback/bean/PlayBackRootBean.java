/*
 * Models another response envelope: flag and infos strings plus a DataBean holding the details of
 * one playback lesson. DataBean gathers several address strings (cmdurl, imdurl, m3u8url,
 * ppt_host, qr_code), identifiers (cid, key), timing strings and a host_list of PlayLineBean
 * entries. Unlike M3u8Bean and M3u8BeanData, neither class here defines toString, so logging an
 * instance prints only the default Object form of class name and hash.
 */
package com.pelvavex.module_playback.bean;

import java.util.List;

public class PlayBackRootBean {

    /**
     * flag : ok
     * data : {"qr_code":""}
     * infos :
     */
    public String flag;
    /**
     * Null until set; getData returns this same reference, so changes made through it show up
     * here.
     */
    public DataBean data;
    public String infos;

    public String getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public String getInfos() {
        return infos;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }


    /**
     * Static nested, so it can be instantiated without an enclosing instance; length_time is
     * declared but missing from the sample comment, so it stays null unless the payload carries it
     * or setLength_time is called.
     */
    public static class DataBean {

        /**
         * qr_code :
         * cid : 201
         * key : 201201
         * last_time : 0
         * size : 7
         * cmdurl :
         * host_list : []
         * lesson_title : 模拟101
         * default_route : 5
         * ppt_host :
         * lesson_type : video
         * imdurl :
         * m3u8url :
         */

        public String qr_code;
        public String cid;
        public String key;
        public String last_time;
        public String size;
        /**
         * cmdurl, imdurl and m3u8url are three separate address strings; the sample leaves them
         * empty, so an empty string is a value these fields can hold, not only null.
         */
        public String cmdurl;
        public String lesson_title;
        /**
         * Text, as in M3u8BeanData; the sample gives 5 while host_list is empty, so nothing here
         * ensures a line matching the route exists.
         */
        public String default_route;
        public String ppt_host;
        public String lesson_type;
        public String imdurl;
        public String m3u8url;
        /**
         * Can be an empty list, as in the sample, or null when unset.
         */
        public List<PlayLineBean> host_list;
        public String length_time;

        public String getCid() {
            return cid;
        }

        public String getCmdurl() {
            return cmdurl;
        }

        public String getDefault_route() {
            return default_route;
        }

        public List<PlayLineBean> getHost_list() {
            return host_list;
        }

        public String getImdurl() {
            return imdurl;
        }

        public String getKey() {
            return key;
        }

        public String getLast_time() {
            return last_time;
        }

        public String getLength_time() {
            return length_time;
        }

        public String getLesson_title() {
            return lesson_title;
        }

        public String getLesson_type() {
            return lesson_type;
        }

        public String getM3u8url() {
            return m3u8url;
        }

        public String getPpt_host() {
            return ppt_host;
        }

        public String getQr_code() {
            return qr_code;
        }

        public String getSize() {
            return size;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setCmdurl(String cmdurl) {
            this.cmdurl = cmdurl;
        }

        public void setDefault_route(String default_route) {
            this.default_route = default_route;
        }

        public void setHost_list(List<PlayLineBean> host_list) {
            this.host_list = host_list;
        }

        public void setImdurl(String imdurl) {
            this.imdurl = imdurl;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }

        public void setLength_time(String length_time) {
            this.length_time = length_time;
        }

        public void setLesson_title(String lesson_title) {
            this.lesson_title = lesson_title;
        }

        public void setLesson_type(String lesson_type) {
            this.lesson_type = lesson_type;
        }

        public void setM3u8url(String m3u8url) {
            this.m3u8url = m3u8url;
        }

        public void setPpt_host(String ppt_host) {
            this.ppt_host = ppt_host;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }
}
