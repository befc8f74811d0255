/*
 * Holds a user's profile and job-placement details as private fields, each with a getter and a
 * setter and no other logic; the ids and codes are Strings, and only status is an int.
 */
package com.dalrotia.tikulib.beans.evaluate;

/**
 * 用户的职位信息
 */
public class UserJobInfo {
	private String avatar;             //头像
	private String nickname;           //昵称
	private String exam_name;          //考试名称
	private String department_name;    //部门名称
	private String position_name;      //职位名称
	private String office_name;        //办公室名称
	/**
	 * department_id and position_id are plain Strings, and nothing ties them to department_name
	 * and position_name, so the caller must set each pair consistently.
	 */
	private String department_id;      //部门ID
	private String position_id;        //职位ID
	private String job_code;           //岗位Code
	/**
	 * A raw int with no named constants in this class; it reads 0 until setStatus is called.
	 */
	private int status;                //岗位的报告和统计的规则判断

	public String getAvatar() {
		return avatar;
	}

	public String getDepartment_id() {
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

	public String getOffice_name() {
		return office_name;
	}

	public String getPosition_id() {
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

	public void setDepartment_id(String department_id) {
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

	public void setOffice_name(String office_name) {
		this.office_name = office_name;
	}

	public void setPosition_id(String position_id) {
		this.position_id = position_id;
	}

	public void setPosition_name(String position_name) {
		this.position_name = position_name;
	}

	/**
	 * Stores any int without checking its range.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
}
