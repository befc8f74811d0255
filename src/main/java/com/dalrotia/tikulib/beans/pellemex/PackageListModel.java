/*
 * Carries one package's listing data: int ids, name, intro and image as text, hour and level
 * counts, online time as text, and int codes for course type, class status and interaction type.
 * It can be filled all at once through the twelve-argument constructor or field by field through
 * setters, and toString prints every field.
 */
package com.dalrotia.tikulib.beans.pellemex;

public class PackageListModel {
    private int id;
    private int template_id;
    private String name;
    private String intro;
    private String img;
    private int hour;
    private int level_count;
    private String online_time;
    /**
     * cos_id is separate from id; the two are set independently, and nothing here links them.
     */
    private int cos_id;
    private int course_type;
    private int class_status;
    private int interaction_type;

    /**
     * Leaves every int at 0 and every string null, for code that fills the fields through setters.
     */
    public PackageListModel() {
    }

    /**
     * Arguments follow field order. Runs of adjacent parameters are all ints, so swapping two of
     * them, such as course_type and class_status, still compiles and silently stores the wrong
     * values.
     */
    public PackageListModel(int id, int template_id, String name, String intro, String img, int hour, int level_count, String online_time, int cos_id, int course_type, int class_status, int interaction_type) {
        this.id = id;
        this.template_id = template_id;
        this.name = name;
        this.intro = intro;
        this.img = img;
        this.hour = hour;
        this.level_count = level_count;
        this.online_time = online_time;
        this.cos_id = cos_id;
        this.course_type = course_type;
        this.class_status = class_status;
        this.interaction_type = interaction_type;
    }

    public int getClass_status() {
        return class_status;
    }

    public int getCos_id() {
        return cos_id;
    }

    public int getCourse_type() {
        return course_type;
    }

    public int getHour() {
        return hour;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getInteraction_type() {
        return interaction_type;
    }

    public String getIntro() {
        return intro;
    }

    public int getLevel_count() {
        return level_count;
    }

    public String getName() {
        return name;
    }

    public String getOnline_time() {
        return online_time;
    }

    public int getTemplate_id() {
        return template_id;
    }

    public void setClass_status(int class_status) {
        this.class_status = class_status;
    }

    public void setCos_id(int cos_id) {
        this.cos_id = cos_id;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInteraction_type(int interaction_type) {
        this.interaction_type = interaction_type;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLevel_count(int level_count) {
        this.level_count = level_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are not, so a null name prints as
        // name='null' and a zero hour as hour=0.
        return "PackageListModel{" +
                "id=" + id +
                ", template_id=" + template_id +
                ", name='" + name + '\'' +
                ", intro='" + intro + '\'' +
                ", img='" + img + '\'' +
                ", hour=" + hour +
                ", level_count=" + level_count +
                ", online_time='" + online_time + '\'' +
                ", cos_id=" + cos_id +
                ", course_type=" + course_type +
                ", class_status=" + class_status +
                ", interaction_type=" + interaction_type +
                '}';
    }
}
