/*
 * Carries a user's profile as a serializable bean of Strings, ints and two lists, with one getter
 * and one setter per field and no logic between them. Education history is nested as a list of
 * EduExperienceModel entries and certificates as a list of Strings. Both lists are stored and
 * returned by reference, so whoever passes or reads a list keeps sharing that same object. Int
 * fields such as birthday, hometown and workPlace get no range or format check here.
 */
package com.meldera.tikusso.resp.model;

import java.io.Serializable;
import java.util.List;

public class UserInfoModel implements Serializable {

    private String email;
    private String phone;
    private String qq;
    private String realName;
    private String nickName;
    /**
     * Held as an int rather than a date type; no conversion or check happens in this class.
     */
    private int birthday;
    private int eduBackground;
    private String emergencyPhone;
    private String headPortrait;
    /**
     * identity is an int while identityNumber below is free text; the two are set independently
     * and never cross-checked.
     */
    private int identity;
    /**
     * major and school are Strings here, whereas EduExperienceModel keeps its school and major as
     * ints.
     */
    private String major;
    private String school;
    private int sex;
    private String wechat;
    private String identityNumber;
    private int hometown;
    private int workPlace;
    /**
     * Java serialization writes every element of this list, so the runtime List and its entries
     * must be serializable; EduExperienceModel implements Serializable.
     */
    private List<EduExperienceModel> eduExperience;
    private int retired;
    private int projectStudent;
    private int basicWorkExperience;
    /**
     * Stays null after the no-arg constructor until set, so code iterating it must handle null as
     * well as an empty list.
     */
    private List<String> certificate;
    private String remark;

    /**
     * Leaves all String and List fields null and all int fields 0 until the setters fill them.
     */
    public UserInfoModel() {
    }

    /**
     * Assigns all 23 arguments by position; many neighbouring parameters share a type, such as the
     * five leading Strings, so swapped arguments still compile.
     */
    public UserInfoModel(String email, String phone, String qq, String realName, String nickName, int birthday, int eduBackground, String emergencyPhone, String headPortrait, int identity, String major, String school, int sex, String wechat, String identityNumber, int hometown, int workPlace, List<EduExperienceModel> eduExperience, int retired, int projectStudent, int basicWorkExperience, List<String> certificate, String remark) {
        this.email = email;
        this.phone = phone;
        this.qq = qq;
        this.realName = realName;
        this.nickName = nickName;
        this.birthday = birthday;
        this.eduBackground = eduBackground;
        this.emergencyPhone = emergencyPhone;
        this.headPortrait = headPortrait;
        this.identity = identity;
        this.major = major;
        this.school = school;
        this.sex = sex;
        this.wechat = wechat;
        this.identityNumber = identityNumber;
        this.hometown = hometown;
        this.workPlace = workPlace;
        this.eduExperience = eduExperience;
        this.retired = retired;
        this.projectStudent = projectStudent;
        this.basicWorkExperience = basicWorkExperience;
        this.certificate = certificate;
        this.remark = remark;
    }

    public int getBasicWorkExperience() {
        return basicWorkExperience;
    }

    public int getBirthday() {
        return birthday;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's state.
     */
    public List<String> getCertificate() {
        return certificate;
    }

    public int getEduBackground() {
        return eduBackground;
    }

    /**
     * Returns the live list, not a copy; adding or removing entries edits this profile directly.
     */
    public List<EduExperienceModel> getEduExperience() {
        return eduExperience;
    }

    public String getEmail() {
        return email;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public int getHometown() {
        return hometown;
    }

    public int getIdentity() {
        return identity;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getMajor() {
        return major;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public int getProjectStudent() {
        return projectStudent;
    }

    public String getQq() {
        return qq;
    }

    public String getRealName() {
        return realName;
    }

    public String getRemark() {
        return remark;
    }

    public int getRetired() {
        return retired;
    }

    public String getSchool() {
        return school;
    }

    public int getSex() {
        return sex;
    }

    public String getWechat() {
        return wechat;
    }

    public int getWorkPlace() {
        return workPlace;
    }

    public void setBasicWorkExperience(int basicWorkExperience) {
        this.basicWorkExperience = basicWorkExperience;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here.
     */
    public void setCertificate(List<String> certificate) {
        this.certificate = certificate;
    }

    public void setEduBackground(int eduBackground) {
        this.eduBackground = eduBackground;
    }

    /**
     * Keeps the caller's list as is, including null; no copy or filtering of entries is made.
     */
    public void setEduExperience(List<EduExperienceModel> eduExperience) {
        this.eduExperience = eduExperience;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setHometown(int hometown) {
        this.hometown = hometown;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProjectStudent(int projectStudent) {
        this.projectStudent = projectStudent;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRetired(int retired) {
        this.retired = retired;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWorkPlace(int workPlace) {
        this.workPlace = workPlace;
    }
}
