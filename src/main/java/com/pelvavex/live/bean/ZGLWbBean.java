/*
 * Holds the whiteboard state: a list of boards, each with its pages, plus the id of the current
 * page and a sequence string. Each lookup walks boards in list order and, inside each, pages in
 * order, returning the first page whose chosen field equals the key, wrapped with its board and
 * its index in that board's page list; no match or an empty key gives null. Boards with an empty
 * page list are skipped. Lookups require board_list to be set, as they iterate it directly.
 */
package com.pelvavex.live.bean;

import android.text.TextUtils;

import java.util.List;

import com.dalrotia.tikulib.utils.CollectionUtils;

public class ZGLWbBean {

    private List<ZGLWbListBean> board_list;
    private String current_page;
    private String sequence;

    public List<ZGLWbListBean> getBoard_list() {
        return board_list;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public void setBoard_list(List<ZGLWbListBean> board_list) {
        this.board_list = board_list;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /**
     * Uses the stored current_page as the key. Example: board A has pages [p1, p2] and board B has
     * [p3]; current_page p3 gives B, p3 and index 0, since the index counts within B only.
     */
    public ZGLWbCurListData getCurrentBoardData() {
        if (CollectionUtils.isEmpty(current_page)) {
            return null;
        }
        for (ZGLWbListBean listBean : board_list) {
            final List<ZGLWbListDetailBean> page_list = listBean.getPage_list();
            if (CollectionUtils.isEmpty(page_list)) {
                continue;
            }
            for (int i = 0; i < page_list.size(); i++) {
                ZGLWbListDetailBean detail = page_list.get(i);
                if (current_page.equals(detail.getPage_id())) {
                    return new ZGLWbCurListData(listBean, detail, i);
                }
            }
        }
        return null;
    }

    /**
     * Matches on each page's url_background; if two pages share a background, the one met first
     * wins.
     */
    public ZGLWbCurListData getCurrentBoardDataByBgUrl(String url_background) {
        if (CollectionUtils.isEmpty(url_background)) {
            return null;
        }
        for (ZGLWbListBean listBean : board_list) {
            final List<ZGLWbListDetailBean> page_list = listBean.getPage_list();
            if (CollectionUtils.isEmpty(page_list)) {
                continue;
            }
            for (int i = 0; i < page_list.size(); i++) {
                ZGLWbListDetailBean detail = page_list.get(i);
                if (url_background.equals(detail.getUrl_background())) {
                    return new ZGLWbCurListData(listBean, detail, i);
                }
            }
        }
        return null;
    }


    /**
     * Same page_id match as getCurrentBoardData, but with the key passed in instead of read from
     * the field.
     */
    public ZGLWbCurListData getCurrentBoardDataByPageId(String currentPageId) {
        if (CollectionUtils.isEmpty(currentPageId)) {
            return null;
        }
        for (ZGLWbListBean listBean : board_list) {
            final List<ZGLWbListDetailBean> page_list = listBean.getPage_list();
            if (CollectionUtils.isEmpty(page_list)) {
                continue;
            }
            for (int i = 0; i < page_list.size(); i++) {
                ZGLWbListDetailBean detail = page_list.get(i);
                if (currentPageId.equals(detail.getPage_id())) {
                    return new ZGLWbCurListData(listBean, detail, i);
                }
            }
        }
        return null;
    }

    /**
     * Compares the argument with each page's file_url, not with any uuid field.
     */
    public ZGLWbCurListData getCurrentBoardDataByWbUrl(String uuid) {
        if (CollectionUtils.isEmpty(uuid)) {
            return null;
        }
        for (ZGLWbListBean listBean : board_list) {
            final List<ZGLWbListDetailBean> page_list = listBean.getPage_list();
            if (CollectionUtils.isEmpty(page_list)) {
                continue;
            }
            for (int i = 0; i < page_list.size(); i++) {
                ZGLWbListDetailBean detail = page_list.get(i);
                if (uuid.equals(detail.getFile_url())) {
                    return new ZGLWbCurListData(listBean, detail, i);
                }
            }
        }
        return null;
    }

    /**
     * Parses the stored string: "12" gives 12, empty gives 0, and any parse failure, such as "abc"
     * or "3000000000" which is past the int range, is caught and also gives 0.
     */
    public int getSequence() {
        if (TextUtils.isEmpty(sequence)) {
            return 0;
        }
        try {
            return Integer.parseInt(sequence);
        } catch (Exception ignore) {
        }
        return 0;
    }

    /**
     * Prints only the board count, 0 for an empty list, and the current page; sequence is left
     * out.
     */
    @Override
    public String toString() {
        return "ZGLWbBean{" +
                "board_list=" + (CollectionUtils.isEmpty(board_list) ? 0 : board_list.size()) +
                ", current_page='" + current_page + '\'' +
                '}';
    }
}
