package com.dalrotia.tikulib.learningpackage.beans;

/**
 * Update check answer; info.status 2 means the update is forced.
 */
public class NwnUpdateBean {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String url;
        private int status;

        public String getUrl() {
            return url;
        }

        public int getStatus() {
            return status;
        }
    }
}
