/*
 * Holds seven String fields, among them positions, lengths, a percentage and a duration, each with
 * a getter and a setter and no other logic.
 */
package com.dalrotia.tikulib.beans.pellemex;

public class StudyRecordTempModel {

    /**
     * current_position and total_length are text, so comparing them needs parsing first; as
     * strings, "100" is less than "20".
     */
    private String current_position;
    private String package_id;
    /**
     * Stored exactly as given; nothing here parses or bounds it, so "50", "0.5" or an empty string
     * are all accepted, and a reader must parse it and handle failure itself.
     */
    private String percentage;
    private String recently_watch;
    private String record_duration;
    private String total_length;
    private String unit_id;



    public String getCurrent_position() {
        return current_position;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getRecently_watch() {
        return recently_watch;
    }

    public String getRecord_duration() {
        return record_duration;
    }

    public String getTotal_length() {
        return total_length;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setCurrent_position(String current_position) {
        this.current_position = current_position;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setRecently_watch(String recently_watch) {
        this.recently_watch = recently_watch;
    }

    public void setRecord_duration(String record_duration) {
        this.record_duration = record_duration;
    }

    public void setTotal_length(String total_length) {
        this.total_length = total_length;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }




}
