/*
 * Holds one viewing-history record: identity strings, the furthest and the most recent episode
 * reached, a creation time and a watch type. Fields carry no annotations, so any mapper that works
 * by field name sees the snake_case names as written. Progress values are strings even though they
 * count episodes, so numeric comparison needs parsing by the caller.
 */
package com.pelvavex.live.bean;

/**
 * 观看记录数据model
 */
public class ZGLWatchRecordBean {

    private Long id;

    private String account;

    private String uuid;

    private String nickname;

    private String max_watch; //最大观看集数

    private String recently_watch; //最近看到集

    private String create_time;

    private String watch_type;

    /**
     * Leaves every field null, which lets a mapper build the object first and fill it afterwards.
     */
    public ZGLWatchRecordBean() {
    }
    /**
     * Leaves id null; use the next constructor when the record already has an id.
     */
    public ZGLWatchRecordBean(String account, String uuid, String nickname, String max_watch, String recently_watch, String create_time, String watch_type) {
        this.account = account;
        this.uuid = uuid;
        this.nickname = nickname;
        this.max_watch = max_watch;
        this.recently_watch = recently_watch;
        this.create_time = create_time;
        this.watch_type = watch_type;
    }

    /**
     * Same as the constructor above but also sets id, taking it first and the rest in the same
     * order.
     */
    public ZGLWatchRecordBean(Long id, String account, String uuid, String nickname, String max_watch, String recently_watch, String create_time, String watch_type) {
        this.id = id;
        this.account = account;
        this.uuid = uuid;
        this.nickname = nickname;
        this.max_watch = max_watch;
        this.recently_watch = recently_watch;
        this.create_time = create_time;
        this.watch_type = watch_type;
    }

    public String getAccount() {
        return account;
    }

    public String getCreate_time() {
        return create_time;
    }

    public Long getId() {
        return id;
    }

    public String getMax_watch() {
        return max_watch;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRecently_watch() {
        return recently_watch;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWatch_type() {
        return watch_type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMax_watch(String max_watch) {
        this.max_watch = max_watch;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRecently_watch(String recently_watch) {
        this.recently_watch = recently_watch;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWatch_type(String watch_type) {
        this.watch_type = watch_type;
    }
}
