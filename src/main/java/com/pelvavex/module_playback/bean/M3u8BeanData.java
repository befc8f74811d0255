/*
 * Carries the payload of an M3u8Bean: lesson metadata, a default route, a uri, and host_list, a
 * list of PlayLineBean entries for alternative lines. All scalar values are Strings, including
 * numeric-looking ones such as size, length_time and last_time, so any arithmetic needs explicit
 * parsing. key and m3u8Path have no matching keys in the sample payload, so they stay null unless
 * set through their setters.
 */
package com.pelvavex.module_playback.bean;

import java.util.List;

public class M3u8BeanData{

    /**
     * last_time : 0
     * size : 7
     * host_list : [{"uri":"13:150剑来/第1季第11集","openRate":30,
     * "availnum":0,"cdnName":"网宿科技_CDN(支持M3U8格式)","httpsHost":"MS/S"},
     * {"uri":"12:150剑来/第1季第11集","openRate":30,"availnum":0,
     * "cdnName":"新普云_CDN(支持M3U8格式)","httpsHost":"hrsket/IN"},
     * {"uri":"11:150剑来/第1季第11集","openRate":30,
     * "availnum":0,"cdnName":"未来云_CDN(支持M3U8格式)","httpsHost":"SINK/IN"}]
     * name : 老师+黑板
     * length_time : 4882
     * lesson_title : 1-第11集
     * default_route : 13
     * lesson_type : video
     * id : 27592
     * uri : 13:150剑来/第1季第11集
     * type : m3u8
     * url :
     */

    public String size;
    public String lesson_type;
    public String length_time;
    public String name;
    public String lesson_title;
    /**
     * Empty in the sample; url and m3u8Path are separate fields, and setting one does not change
     * the other.
     */
    public String url;
    public String key;
    public String m3u8Path;
    public String last_time;
    /**
     * Stored as text; in the sample it equals the number before the colon in uri and in the first
     * host_list entry, but no code here checks that these agree.
     */
    public String default_route;
    public String id;
    public String type;
    /**
     * Sample values take the form prefix, colon, path; this class keeps the string whole and does
     * no splitting.
     */
    public String uri;
    /**
     * Null until set; entries are kept in the order given, with no sorting or de-duplication here.
     */
    public List<PlayLineBean> host_list;

    public String getDefault_route() {
        return default_route;
    }

    public List<PlayLineBean> getHost_list() {
        return host_list;
    }

    public String getId() {
        return id;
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

    public String getM3u8Path() {
        return m3u8Path;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public void setDefault_route(String default_route) {
        this.default_route = default_route;
    }

    public void setHost_list(List<PlayLineBean> host_list) {
        this.host_list = host_list;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setM3u8Path(String m3u8Path) {
        this.m3u8Path = m3u8Path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints all thirteen String fields, key included, and host_list through the list's
        // toString, which calls toString on each PlayLineBean.
        return "M3u8BeanData{" +
                "size='" + size + '\'' +
                ", lesson_type='" + lesson_type + '\'' +
                ", length_time='" + length_time + '\'' +
                ", name='" + name + '\'' +
                ", lesson_title='" + lesson_title + '\'' +
                ", url='" + url + '\'' +
                ", key='" + key + '\'' +
                ", m3u8Path='" + m3u8Path + '\'' +
                ", last_time='" + last_time + '\'' +
                ", default_route='" + default_route + '\'' +
                ", id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", uri='" + uri + '\'' +
                ", host_list=" + host_list +
                '}';
    }
}
