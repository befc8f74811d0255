package com.pelvavex.module_playback.bean;

import java.util.List;

/** A lesson's slides: for each slide set its id, the address pattern of its page images and its page count. */
public class PPtDataBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String id;
        public String turl;
        public String num;

        public String getId() {
            return id;
        }

        public String getTurl() {
            return turl;
        }

        public String getNum() {
            return num;
        }
    }
}
