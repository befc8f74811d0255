/*
 * Serializable record of the category a question belongs to. It holds an id and a name for the
 * first, second and third levels, plus a status, all stored as Strings with no checks or
 * conversion.
 */
package com.dalrotia.tikulib.beans.searchresult;

import java.io.Serializable;

/*
试题所属的分类
 */
public class SubjectBean implements Serializable {

    /**
     * Fixed version id, so stored instances stay readable after compatible changes to the class.
     * Changing it makes existing serialized data fail to load.
     */
    private static final long serialVersionUID = 8126393457482402686L;

    private String first_id; // 一级分类id
    private String first_name; // 一级分类名字
    private String second_id; // 二级分类id
    private String second_name;// 二级分类名字
    /**
     * Any status text is accepted, and this class never checks the value.
     */
    private String stats; // 状态
    private String third_id; // 补录信息
    private String third_name; // 补录信息

    /**
     * A static method that only returns the constant version id. Because it is static, it is not a
     * per-instance property, and no setter matches it.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getFirst_id() {
        return first_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getSecond_id() {
        return second_id;
    }

    public String getSecond_name() {
        return second_name;
    }

    public String getStats() {
        return stats;
    }

    public String getThird_id() {
        return third_id;
    }

    public String getThird_name() {
        return third_name;
    }

    public void setFirst_id(String first_id) {
        this.first_id = first_id;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setSecond_id(String second_id) {
        this.second_id = second_id;
    }

    public void setSecond_name(String second_name) {
        this.second_name = second_name;
    }

    public void setStats(String stats) {
        this.stats = stats;
    }

    public void setThird_id(String third_id) {
        this.third_id = third_id;
    }

    public void setThird_name(String third_name) {
        this.third_name = third_name;
    }
}
