/*
 * Describes one study-action report as an ObjectBox entity whose eighteen String properties and
 * Long id are stored through StudyRecordReportModelCursor. Instances are built with one of the
 * constructors or with setters and then put into a box; the put assigns an id and writes it back
 * through setId. Properties left null are not written.
 */
package com.dalrotia.tikulib.beans.pellemex;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class StudyRecordReportModel {

    /**
     * A null or 0 value marks an object not yet stored; StudyRecordReportModelCursor.put passes 0
     * for a null id, receives the assigned id and sets it here, so a second put of the same
     * instance updates that row instead of adding a new one.
     */
    @Id
    private Long id;
    private String appid;
    private String platform;
    private String system;
    private String user_id;
    private String sso_id;
    /**
     * action_time and every other property are Strings, including total_length and
     * current_position, so nothing here checks that they hold numbers or times.
     */
    private String action_time;
    private String product;

    private String erp_id;
    private String cid;
    private String package_id;
    private String unit_id;
    private String action;


    private String is_online;
    private String module_type;
    private String live_type;
    private String current_position;
    private String total_length;

    private String other;

    /**
     * Lists every property except id, so two rows with equal fields print the same text.
     */
    @Override
    public String toString() {
        return "StudyRecordReportModel{" +
                "appid='" + appid + '\'' +
                ", platform='" + platform + '\'' +
                ", system='" + system + '\'' +
                ", user_id='" + user_id + '\'' +
                ", sso_id='" + sso_id + '\'' +
                ", erp_id='" + erp_id + '\'' +
                ", cid='" + cid + '\'' +
                ", unit_id='" + unit_id + '\'' +
                ", package_id='" + package_id + '\'' +
                ", action_time='" + action_time + '\'' +
                ", product='" + product + '\'' +
                ", action='" + action + '\'' +
                ", is_online='" + is_online + '\'' +
                ", module_type='" + module_type + '\'' +
                ", live_type='" + live_type + '\'' +
                ", current_position='" + current_position + '\'' +
                ", total_length='" + total_length + '\'' +
                ", other='" + other + '\'' +
                '}';
    }

    /**
     * Leaves every field null, id included, so the first put of such an instance inserts a new
     * row.
     */
    public StudyRecordReportModel() {
    }

    /**
     * Parameters follow their own order, not the field order: erp_id, cid, unit_id and package_id
     * come before action_time and product, and unit_id precedes package_id. Because every
     * parameter is a String, a swap still compiles, so callers must match positions carefully. id
     * stays null.
     */
    public StudyRecordReportModel(String appid, String platform, String system, String user_id, String sso_id, String erp_id, String cid, String unit_id, String package_id, String action_time, String product, String action, String is_online, String module_type, String live_type, String current_position, String total_length, String other) {
        this.appid = appid;
        this.platform = platform;
        this.system = system;
        this.user_id = user_id;
        this.sso_id = sso_id;
        this.erp_id = erp_id;
        this.cid = cid;
        this.unit_id = unit_id;
        this.package_id = package_id;
        this.action_time = action_time;
        this.product = product;
        this.action = action;
        this.is_online = is_online;
        this.module_type = module_type;
        this.live_type = live_type;
        this.current_position = current_position;
        this.total_length = total_length;
        this.other = other;
    }

    /**
     * Fills only the eleven properties from erp_id to other and leaves appid, platform, system,
     * user_id, sso_id, action_time, product and id null. Here package_id precedes unit_id, the
     * reverse of the longer constructor. The remaining properties must be set through setters
     * before a put if they are to be stored.
     */
    public StudyRecordReportModel(String erp_id, String cid, String package_id, String unit_id, String action, String is_online, String module_type, String live_type, String current_position, String total_length, String other) {
        this.erp_id = erp_id;
        this.cid = cid;
        this.package_id = package_id;
        this.unit_id = unit_id;
        this.action = action;
        this.is_online = is_online;
        this.module_type = module_type;
        this.live_type = live_type;
        this.current_position = current_position;
        this.total_length = total_length;
        this.other = other;
    }

    public String getAppid() {
        return appid;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSystem() {
        return system;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getSso_id() {
        return sso_id;
    }

    public String getAction_time() {
        return action_time;
    }

    public String getProduct() {
        return product;
    }

    public String getErp_id() {
        return erp_id;
    }

    public String getCid() {
        return cid;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public String getAction() {
        return action;
    }

    public String getIs_online() {
        return is_online;
    }

    public String getModule_type() {
        return module_type;
    }

    public String getLive_type() {
        return live_type;
    }

    public String getCurrent_position() {
        return current_position;
    }

    public String getTotal_length() {
        return total_length;
    }

    public String getOther() {
        return other;
    }


    public Long getId() {
        return id;
    }

    /**
     * Also called by StudyRecordReportModelCursor.put with the assigned id; setting it by hand to
     * an existing id makes the next put overwrite that row.
     */
    public void setId(Long id) {
        this.id = id;
    }


    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setSso_id(String sso_id) {
        this.sso_id = sso_id;
    }

    public void setAction_time(String action_time) {
        this.action_time = action_time;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setErp_id(String erp_id) {
        this.erp_id = erp_id;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }

    public void setLive_type(String live_type) {
        this.live_type = live_type;
    }

    public void setCurrent_position(String current_position) {
        this.current_position = current_position;
    }

    public void setTotal_length(String total_length) {
        this.total_length = total_length;
    }

    public void setOther(String other) {
        this.other = other;
    }


}
