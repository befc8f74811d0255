/*
 * Describes one position a user may pick: the exam name, job code, position name, the
 * user-position id and a status flag. It follows the sample shape under the class comment and
 * holds plain values with no checks.
 */
package com.dalrotia.practice.bean;

/**
 * @apiNote 学生测选择收取
 **/
public class StudentTestSelectedAreaBean {

    /**
     * exam_name : 湖南
     * job_code : XQ-JQJ
     * position_name : 基层理事
     * status : 2
     * user_position_id : 5
     */

    private String exam_name;//考试名称
    private String job_code;//岗位编码
    private String position_name;//岗位名称
    /**
     * status has no initialiser, so a fresh object holds 0, which matches neither of the two
     * values listed beside it until setStatus runs.
     */
    private int status;//1为不可支持 2 为可以选择
    private int user_position_id;//用户岗位id

    public String getExam_name() {
        return exam_name;
    }

    public String getJob_code() {
        return job_code;
    }

    public String getPosition_name() {
        return position_name;
    }

    public int getStatus() {
        return status;
    }

    public int getUser_position_id() {
        return user_position_id;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public void setJob_code(String job_code) {
        this.job_code = job_code;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUser_position_id(int user_position_id) {
        this.user_position_id = user_position_id;
    }
}
