/*
 * Carries a user's job and exam details, plus nickname and avatar, as plain fields with snake_case
 * accessors and no logic. Every int field defaults to 0 when never set, so an unset status or id
 * looks the same as a real 0.
 */
package com.dalrotia.tikulib.beans;

public class UserJobInfoBean {


    /**
     * office_name : 教育部所属在京高校（篇）
     * position_name : 教育
     * job_code : 132142162123
     * exam_name : 法考
     * office_id : 12
     * department_name : 人事部
     * department_id : 52
     * status : 0
     * position_id : 26
     */

    private String office_name;
    private String position_name;
    /**
     * nickname and avatar are not in the sample above, but they are kept and exposed like the
     * other fields.
     */
    private String nickname;
    private String avatar;
    /**
     * Kept as a String because the sample code 132142162123 is larger than the int maximum of
     * 2147483647, so an int field could not hold it.
     */
    private String job_code;
    private String exam_name;
    /**
     * The ids here are ints, unlike job_code, so values past 2147483647 cannot be held.
     */
    private int office_id;
    private String department_name;
    private int department_id;
    /**
     * status is a plain int, and no fixed set of values is checked here.
     */
    private int status;
    private int position_id;

    public String getAvatar() {
        return avatar;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getJob_code() {
        return job_code;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOffice_id() {
        return office_id;
    }

    public String getOffice_name() {
        return office_name;
    }

    public int getPosition_id() {
        return position_id;
    }

    public String getPosition_name() {
        return position_name;
    }

    public int getStatus() {
        return status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public void setJob_code(String job_code) {
        this.job_code = job_code;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOffice_id(int office_id) {
        this.office_id = office_id;
    }

    public void setOffice_name(String office_name) {
        this.office_name = office_name;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
