/*
 * Pairs a local file path with an uploadObject string, with plain accessors and no validation.
 */
package com.dalrotia.practice.bean.shenlun.answersheet;

public class UploadSSOBean {

    private String uploadObject;
    private String localPath;

    public String getLocalPath() {
        return localPath;
    }

    public String getUploadObject() {
        return uploadObject;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setUploadObject(String uploadObject) {
        this.uploadObject = uploadObject;
    }
}
