/*
 * Holds one whiteboard with its metadata and its pages. Identity is by id alone: equals and
 * hashCode ignore pages, times and every other field, so two boards with the same id but different
 * pages count as equal in sets, maps and list searches. page_count is a separately stored number
 * that this class does not keep in step with the size of page_list.
 */
package com.pelvavex.live.bean;

import java.util.List;
import java.util.Objects;

import com.dalrotia.tikulib.utils.CollectionUtils;

/**
 * 白板数据包装类
 */
public class ZGLWbListBean {

    private String doc_id;
    private String create_time;
    private String id;
    /**
     * Typed as Object, so whatever value is assigned is kept as is and callers must check its type
     * before use.
     */
    private Object nickname;
    private int page_count;
    private String update_time;
    private String uuid;
    private List<ZGLWbListDetailBean> page_list;

    public String getCreate_time() {
        return create_time;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public String getId() {
        return id;
    }

    public Object getNickname() {
        return nickname;
    }

    public int getPage_count() {
        return page_count;
    }

    public List<ZGLWbListDetailBean> getPage_list() {
        return page_list;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(Object nickname) {
        this.nickname = nickname;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setPage_list(List<ZGLWbListDetailBean> page_list) {
        this.page_list = page_list;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Matching compares each page's page_id alone, whatever its board id. An empty id or an
     * empty page list gives false.
     */
    public boolean contains(String currentPageId) {
        if (CollectionUtils.isEmpty(currentPageId)) {
            return false;
        }
        if (CollectionUtils.isEmpty(page_list)) {
            return false;
        }
        for (ZGLWbListDetailBean detail : page_list) {
            if (currentPageId.equals(detail.getPage_id())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Two boards whose ids are both null are also equal, since Objects.equals treats a pair of
     * nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZGLWbListBean that = (ZGLWbListBean) o;
        return Objects.equals(id, that.id);
    }

    /**
     * Hashes the same single field that equals compares, so equal boards always give equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
