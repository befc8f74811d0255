/*
 * Holds the payload of an m3u8 download reply: size, media type, total seconds, names, the
 * playlist location and its decryption key, last watched time, a recommended route number,
 * identifiers and the list of playback lines. Every scalar value is kept as text, including sizes
 * and seconds, so consumers must parse them. The object is a plain mutable holder with public
 * fields and matching accessors.
 */
package com.pelvavex.downloadvideo.bean;

import com.pelvavex.module_playback.bean.PlayLineBean;

import java.util.List;

/**
 * 接口说明：
 *  -size:视频大小【继续下载需要使用】
 *  -lesson_type:m3u8/mp4类型【继续下载需要使用】
 *  -length_time:播放总时长（多少秒）【继续下载需要使用】
 *  -name:返回课程名称【继续下载需要使用】
 *  -lesson_title:课程标题【继续下载需要使用】
 *  -url:返回该课程路径
 *  -key：返回解密key
 *  -m3u8Path：返回m3u8文件路径【继续下载需要使用】
 *  -last_time：返回该课程上次观看到的时间
 *  -default_route:推荐线路的编号
 *  -host_list：播放线路集合【继续下载需要使用】
 *  -id/type【继续下载需要使用】
 */
public class M3u8BeanData {
    public String size;
    public String lesson_type;
    public String length_time;
    public String name;
    public String lesson_title;
    public String url;
    public String key;
    public String m3u8Path;
    public String last_time;
    /**
     * The recommended route number stays text here; nothing in this class checks it against
     * host_list.
     */
    public String default_route;
    //获取下载需要参数
    public String id;
    public String type;
    /**
     * uri is not listed in the javadoc above; it is a field apart from url and m3u8Path, and only
     * toString and its own accessors touch it in this class.
     */
    public String uri;
    //播放线路集合
    public List<PlayLineBean> host_list;

    /**
     * Leaves every field null, host_list included, so callers must check the list before iterating
     * it.
     */
    public M3u8BeanData() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLesson_title() {
        return lesson_title;
    }

    public void setLesson_title(String lesson_title) {
        this.lesson_title = lesson_title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getM3u8Path() {
        return m3u8Path;
    }

    public void setM3u8Path(String m3u8Path) {
        this.m3u8Path = m3u8Path;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getDefault_route() {
        return default_route;
    }

    public void setDefault_route(String default_route) {
        this.default_route = default_route;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<PlayLineBean> getHost_list() {
        return host_list;
    }

    /**
     * Keeps the caller's list reference as given, null included; later changes to that list are
     * seen here.
     */
    public void setHost_list(List<PlayLineBean> host_list) {
        this.host_list = host_list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        // host_list is printed through the list's own toString, which prints each PlayLineBean in
        // turn, so the output grows with the number of lines.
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
