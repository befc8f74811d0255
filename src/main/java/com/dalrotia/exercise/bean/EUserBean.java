/*
 * Holds one user's account, exam and ad-configuration values as a mutable bean in which each
 * getter and setter reads or writes exactly one private field, with no checks, copies or derived
 * values. Callers fill it through the setters and read it back later; a field that was never set
 * reads as null for the String fields and 0 for the int fields.
 */
package com.dalrotia.exercise.bean;

import java.io.Serializable;

/**
 * All seventeen fields are non-transient, so Java serialization writes every one of them,
 * accessToken and secret included, whenever an instance is serialized.
 */
public class EUserBean implements Serializable {

    /**
     * Deserialization compares this value with the one stored in the stream; keeping it fixed lets
     * instances written before a field was added or removed still load, while changing it makes
     * old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4096322073671453603L;
    private String accessToken;
    private String appId;
    private String avatar;
    /**
     * channel, origin and product are primitive ints, so a 0 set explicitly cannot be told apart
     * from a value never set.
     */
    private int channel;
    private String examArea;
    /**
     * Ids such as exam_id and user_id are held as Strings and passed through unparsed.
     */
    private String exam_id;
    private String exam_type;
    private String nickName;
    private int origin;
    private String phone;
    private int product;
    private String sdkAdAppId;
    private String sdkAdBannerCode;
    private String sdkAdNativeCode;
    private String secret;
    private String ssoId;
    private String user_id;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getChannel() {
        return channel;
    }

    public String getExamArea() {
        return examArea;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getExam_type() {
        return exam_type;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOrigin() {
        return origin;
    }

    public String getPhone() {
        return phone;
    }

    public int getProduct() {
        return product;
    }

    public String getSdkAdAppId() {
        return sdkAdAppId;
    }

    public String getSdkAdBannerCode() {
        return sdkAdBannerCode;
    }

    public String getSdkAdNativeCode() {
        return sdkAdNativeCode;
    }

    public String getSecret() {
        return secret;
    }

    public String getSsoId() {
        return ssoId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setExamArea(String examArea) {
        this.examArea = examArea;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setExam_type(String exam_type) {
        this.exam_type = exam_type;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProduct(int product) {
        this.product = product;
    }

    public void setSdkAdAppId(String sdkAdAppId) {
        this.sdkAdAppId = sdkAdAppId;
    }

    public void setSdkAdBannerCode(String sdkAdBannerCode) {
        this.sdkAdBannerCode = sdkAdBannerCode;
    }

    public void setSdkAdNativeCode(String sdkAdNativeCode) {
        this.sdkAdNativeCode = sdkAdNativeCode;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setSsoId(String ssoId) {
        this.ssoId = ssoId;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
