/*
 * Serializable record for either one lesson or a heading that holds child lessons in list, so
 * entries can nest into a tree. Almost every value is kept as a String, including numbers, sizes,
 * times and flags, so callers compare text such as "1" rather than numbers. All fields are public.
 * Getters exist for every field except live_end_time, but only eight fields have setters, among
 * them download status, heading and selection state; other fields are assigned directly.
 */
package com.pelvavex.cache.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the whole object, nested children included, go through Java serialization.
 * Every field is a String, boolean, int or List of this class, and the List object itself must
 * also be serializable for that to succeed.
 */
public class CourseMuluLessonsBean implements Serializable{


    public String id;
    public String name;
    public String type;
    public String number;
    public String lesson_type;
    public String media_id;
    public String live_start_time;
    public String live_end_time;
    public String live_status;
    public String is_free;
    public String in_pack;
    public String learn_status;
    public String video_length;
    public String video_size;

    public String handout_id;
    public String material_size;
    public String material_type;
    public String answer_id;
    /**
     * Children of this entry, of the same type. The field is null until filled in, and toString
     * prints it recursively.
     */
    public List<CourseMuluLessonsBean> list;
    public String down_status;
    /**
     * Defaults to false, so an entry counts as a plain lesson until setHead(true) marks it as a
     * heading.
     */
    public boolean isHead = false;
    /**
     * An int, so it is 0 when nothing assigns it, unlike the String fields, which start as null.
     */
    public int old_or_new;
    public String replay;
    public String is_recorded;
    /**
     * Starts as an empty string, so getHeadType returns "" rather than null until a value is set.
     */
    public String headType = "";
    /**
     * Defaults to the text "0"; like the other flags it is stored as a String.
     */
    public String interact = "0";
    /**
     * Selection state for display, false until setSelected(true).
     */
    public boolean isSelected = false;


    public String getAnswer_id() {
        return answer_id;
    }

    public String getDown_status() {
        return down_status;
    }

    public String getHandout_id() {
        return handout_id;
    }

    public String getHeadType() {
        return headType;
    }

    public String getId() {
        return id;
    }

    public String getIn_pack() {
        return in_pack;
    }

    public String getInteract() {
        return interact;
    }

    public String getIs_free() {
        return is_free;
    }

    public String getIs_recorded() {
        return is_recorded;
    }

    public String getLearn_status() {
        return learn_status;
    }

    public String getLesson_type() {
        return lesson_type;
    }

    public List<CourseMuluLessonsBean> getList() {
        return list;
    }

    public String getLive_start_time() {
        return live_start_time;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getMaterial_size() {
        return material_size;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getMedia_id() {
        return media_id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getOld_or_new() {
        return old_or_new;
    }

    public String getReplay() {
        return replay;
    }

    public String getType() {
        return type;
    }

    public String getVideo_length() {
        return video_length;
    }

    public String getVideo_size() {
        return video_size;
    }

    public boolean isHead() {
        return isHead;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDown_status(String down_status) {
        this.down_status = down_status;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public void setHeadType(String headType) {
        this.headType = headType;
    }

    public void setInteract(String interact) {
        this.interact = interact;
    }

    public void setIs_recorded(String is_recorded) {
        this.is_recorded = is_recorded;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReplay(String replay) {
        this.replay = replay;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * One-line debug string; the nested list is rendered through each child's own toString, so
     * deep trees give long output.
     */
    @Override
    public String toString() {
        return "CourseMuluLessonsBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", number='" + number + '\'' +
                ", lesson_type='" + lesson_type + '\'' +
                ", media_id='" + media_id + '\'' +
                ", live_start_time='" + live_start_time + '\'' +
                ", live_end_time='" + live_end_time + '\'' +
                ", live_status='" + live_status + '\'' +
                ", is_free='" + is_free + '\'' +
                ", in_pack='" + in_pack + '\'' +
                ", learn_status='" + learn_status + '\'' +
                ", video_length='" + video_length + '\'' +
                ", video_size='" + video_size + '\'' +
                ", handout_id='" + handout_id + '\'' +
                ", material_size='" + material_size + '\'' +
                ", material_type='" + material_type + '\'' +
                ", answer_id='" + answer_id + '\'' +
                ", list=" + list +
                ", down_status='" + down_status + '\'' +
                ", isHead=" + isHead +
                ", old_or_new=" + old_or_new +
                ", replay='" + replay + '\'' +
                ", is_recorded='" + is_recorded + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
