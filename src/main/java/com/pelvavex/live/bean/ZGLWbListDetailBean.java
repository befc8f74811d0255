/*
 * Describes one whiteboard page: board and page ids, position, file and background URLs, and an
 * optional nested live block carrying a version string. The only constructor requires a page_id,
 * so there is no way to build one without arguments. Equality pairs page_id with board_id, so the
 * same page id on two boards makes two distinct pages.
 */
package com.pelvavex.live.bean;

import android.text.TextUtils;

import java.util.Objects;

/**
 * 白板列表数据
 */
public class ZGLWbListDetailBean {

    private String board_id;
    private String file_url;
    private String page_id;
    private String page_pos;
    private String url_background;

    public ZGLWbListDetailBean(String page_id) {
        this.page_id = page_id;
    }


    /**
     * Non-static inner class, so creating it directly needs an enclosing ZGLWbListDetailBean
     * instance; it offers getters only.
     */
    public class LiveBean {
        private String create_time;
        private String sequence;
        private String version;

        public String getCreate_time() {
            return create_time;
        }

        public String getVersion() {
            return version;
        }
    }

    private LiveBean live;

    /**
     * Parses live.version: no live block or an empty version gives 0, "7" gives 7, and text like
     * "v7" fails parsing, is caught and gives 0.
     */
    public int getLiveVersion() {
        if (live == null || TextUtils.isEmpty(live.getVersion())) {
            return 0;
        }
        try {
            return Integer.parseInt(live.getVersion());
        } catch (Exception e) {
        }
        return 0;
    }

    public String getBoard_id() {
        return board_id;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getPage_pos() {
        return page_pos;
    }

    public String getUrl_background() {
        return url_background;
    }

    public void setBoard_id(String board_id) {
        this.board_id = board_id;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setPage_pos(String page_pos) {
        this.page_pos = page_pos;
    }

    public void setUrl_background(String url_background) {
        this.url_background = url_background;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZGLWbListDetailBean that = (ZGLWbListDetailBean) o;
        return Objects.equals(page_id, that.page_id) && Objects.equals(board_id, that.board_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(page_id, board_id);
    }
}
