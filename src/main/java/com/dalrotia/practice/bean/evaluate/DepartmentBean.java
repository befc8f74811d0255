/*
 * Holds one department entry, with a name, a pinyin string, a numeric id and an office code,
 * through plain getters and setters.
 */
package com.dalrotia.practice.bean.evaluate;

/**
 * pinyin : A
 * department_name : 安徽
 * id : 1
 * office_code : 0
 */

public class DepartmentBean {

    /**
     * Unlike most beans here, this class does not implement Serializable, so it cannot be passed
     * where Java serialization is required.
     */
    private String pinyin;
    private String department_name;
    private int id;
    private int office_code;

    public String getDepartment_name() {
        return department_name;
    }

    public int getId() {
        return id;
    }

    public int getOffice_code() {
        return office_code;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOffice_code(int office_code) {
        this.office_code = office_code;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }


}
