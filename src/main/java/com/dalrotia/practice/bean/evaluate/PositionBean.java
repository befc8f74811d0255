/*
 * Combines assignment fields (user, examine, create time) and position fields (job code, pinyin,
 * name) in one type, plus a DepartmentBean and a nested PositionBean of this same type, so
 * instances can be chained one inside another. Accessors store and return values unchanged.
 */
package com.dalrotia.practice.bean.evaluate;

public class PositionBean {

    private String id;
    /**
     * user_id, department_id, create_time, examine_id and office_code are int here and read as 0
     * when absent, while id and position_id are text; the nested types in
     * EvaluateUserPositionResponse hold several of these as text instead.
     */
    private int user_id;
    private String position_id;
    private int department_id;
    private int create_time;
    private int examine_id;
    private String job_code;
    private String pinyin;
    private int office_code;
    /**
     * A PositionBean can hold another PositionBean; nothing limits the depth or stops an instance
     * from holding itself, so code that walks getPosition repeatedly must stop at null.
     */
    private PositionBean position;

    private String position_name;
    private DepartmentBean department;

    public int getCreate_time() {
        return create_time;
    }

    public DepartmentBean getDepartment() {
        return department;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public int getExamine_id() {
        return examine_id;
    }

    public String getId() {
        return id;
    }

    public String getJob_code() {
        return job_code;
    }

    public int getOffice_code() {
        return office_code;
    }

    public String getPinyin() {
        return pinyin;
    }

    public PositionBean getPosition() {
        return position;
    }

    public String getPosition_id() {
        return position_id;
    }

    public String getPosition_name() {
        return position_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDepartment(DepartmentBean department) {
        this.department = department;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public void setExamine_id(int examine_id) {
        this.examine_id = examine_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJob_code(String job_code) {
        this.job_code = job_code;
    }

    public void setOffice_code(int office_code) {
        this.office_code = office_code;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPosition(PositionBean position) {
        this.position = position;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }


}
