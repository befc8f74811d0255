/*
 * Holds the title, component, app, user and phone strings passed together for a more-list request.
 * The constructor sets all five, and each can be replaced later by its setter; no value is checked
 * or defaulted.
 */
package com.dalrotia.component_exercise_book.bean;

public class ValtaTroMoreListParam {

    private String title;
    private String componentId;
    private String appId;
    private String userId;
    private String phone;


    /**
     * All five parameters are Strings and are stored in the order given, so swapping two of them,
     * such as appId and userId, still compiles.
     */
    public ValtaTroMoreListParam(String title, String componentId, String appId, String userId, String phone) {
        this.title = title;
        this.componentId = componentId;
        this.appId = appId;
        this.userId = userId;
        this.phone=phone;
    }
    public String getAppId() {
        return appId;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getPhone() {
        return phone;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
