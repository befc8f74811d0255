/*
 * Holds the arguments for downloading a living record: package id, name and cover, a download id
 * and name, and the extend_xiaoyu JSON kept as raw text. Accessors store and return values as
 * given.
 */
package com.dalrotia.tikulib.learningpackage.beans.living;

public class LivingRecordDownloadArg {
    /**
     * An int, while downloadId is a String.
     */
    private int packageId;
    /**
     * 下载任务id,由长整型的 component_id 转字符串
     */
    private String downloadId;
    /**
     * 学习包名称
     */
    private String packageName;
    /**
     * 就是xiaoyu接口中的extend字段的json内容
     */
    private String extend_xiaoyu;
    /**
     * Null until set; nothing here derives it from packageName or downloadId.
     */
    private String downloadName;
    private String packageCover;

    public String getDownloadId() {
        return downloadId;
    }

    public String getDownloadName() {
        return downloadName;
    }

    public String getExtend_xiaoyu() {
        return extend_xiaoyu;
    }

    public String getPackageCover() {
        return packageCover;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public void setDownloadName(String downloadName) {
        this.downloadName = downloadName;
    }

    /**
     * Stored as given and not parsed here, so malformed JSON is not caught by this class.
     */
    public void setExtend_xiaoyu(String extend_xiaoyu) {
        this.extend_xiaoyu = extend_xiaoyu;
    }

    public void setPackageCover(String packageCover) {
        this.packageCover = packageCover;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
