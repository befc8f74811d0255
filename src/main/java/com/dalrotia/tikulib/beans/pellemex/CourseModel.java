/*
 * Holds four display strings for a course. It offers a no-argument constructor for field-by-field
 * setup and a four-argument one that sets all fields at once, in the order name, system_order_num,
 * time, cover.
 */
package com.dalrotia.tikulib.beans.pellemex;

public class CourseModel {
    private String name;
    private String system_order_num;
    private String time;
    private String cover;

    public CourseModel() {
    }

    public CourseModel(String name, String system_order_num, String time, String cover) {
        this.name = name;
        this.system_order_num = system_order_num;
        this.time = time;
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSystem_order_num() {
        return system_order_num;
    }

    public void setSystem_order_num(String system_order_num) {
        this.system_order_num = system_order_num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Quotes each field, and a null field prints as 'null'. Example: new CourseModel("A", "3",
     * "10:00", "c.png") gives CourseModel{name='A', system_order_num='3', time='10:00',
     * cover='c.png'}.
     */
    @Override
    public String toString() {
        return "CourseModel{" +
                "name='" + name + '\'' +
                ", system_order_num='" + system_order_num + '\'' +
                ", time='" + time + '\'' +
                ", cover='" + cover + '\'' +
                '}';
    }
}
