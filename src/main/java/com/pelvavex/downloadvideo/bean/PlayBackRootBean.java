/*
 * Holds a playback-replay reply with the same flag, data and infos envelope as M3u8Bean but a
 * different payload, DataBean, whose fields are all text. It only holds data and accessors;
 * nothing here checks flag or parses sizes and durations.
 */
package com.pelvavex.downloadvideo.bean;

/**
 * 回放返回的是这个
 */
public class PlayBackRootBean {
    /**
     * data stays null until set, so callers must check it before reading the payload.
     */
    public DataBean data;
    public String flag;
    public String infos;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * Static nested class, so a DataBean can be created without an enclosing PlayBackRootBean;
     * unlike M3u8BeanData it carries the playlist address as m3u8url and has no host list or last
     * watched time.
     */
    public static class DataBean {
        public String cid;
        public String imdurl;
        /**
         * size and length_time are strings even when they hold numbers; callers must parse them
         * and handle null or empty text.
         */
        public String size;
        public String lesson_type;
        public String length_time;
        public String lesson_title;
        public String qr_code;
        public String cmdurl;
        public String key;
        public String m3u8url;


        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getImdurl() {
            return imdurl;
        }

        public void setImdurl(String imdurl) {
            this.imdurl = imdurl;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getLesson_type() {
            return lesson_type;
        }

        public void setLesson_type(String lesson_type) {
            this.lesson_type = lesson_type;
        }

        public String getLength_time() {
            return length_time;
        }

        public void setLength_time(String length_time) {
            this.length_time = length_time;
        }

        public String getLesson_title() {
            return lesson_title;
        }

        public void setLesson_title(String lesson_title) {
            this.lesson_title = lesson_title;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public String getCmdurl() {
            return cmdurl;
        }

        public void setCmdurl(String cmdurl) {
            this.cmdurl = cmdurl;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getM3u8url() {
            return m3u8url;
        }

        public void setM3u8url(String m3u8url) {
            this.m3u8url = m3u8url;
        }
    }
}
