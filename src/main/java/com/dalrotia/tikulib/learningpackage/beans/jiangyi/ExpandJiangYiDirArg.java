/*
 * Mutable argument holder for a jiangYi directory: package id, name and cover, directory id and
 * name, a download id and name, and a list of DocumentBean entries. Accessors only store and
 * return; nothing is validated or derived, and every field is 0 or null until set.
 */
package com.dalrotia.tikulib.learningpackage.beans.jiangyi;

import com.dalrotia.tikulib.beans.pellemex.DocumentBean;

import java.util.ArrayList;

/**
 * Does not implement Serializable, so it cannot be put in a Bundle or Intent as a Serializable
 * extra as it stands.
 */
public class ExpandJiangYiDirArg {
    /**
     * 学习包id
     */
    private int packageId;
    private String jiangYiDirId;
    /**
     * 下载任务id,由长整型的 component_id 转字符串
     */
    private String downloadId;
    private String downloadName;
    private String packageCover;
    /**
     * 学习包名称
     */
    private String packageName;
    private String jiangYiDirName;
    /**
     * The setter keeps the caller's list and the getter hands back that same reference, so any
     * holder that changes the list changes it for all; it stays null until set.
     */
    private ArrayList<DocumentBean> pdfInfos;


    public String getDownloadId() {
        return downloadId;
    }

    public String getDownloadName() {
        return downloadName;
    }

    public String getJiangYiDirId() {
        return jiangYiDirId;
    }

    public String getJiangYiDirName() {
        return jiangYiDirName;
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

    public ArrayList<DocumentBean> getPdfInfos() {
        return pdfInfos;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public void setDownloadName(String downloadName) {
        this.downloadName = downloadName;
    }

    public void setJiangYiDirId(String jiangYiDirId) {
        this.jiangYiDirId = jiangYiDirId;
    }

    public void setJiangYiDirName(String jiangYiDirName) {
        this.jiangYiDirName = jiangYiDirName;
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

    public void setPdfInfos(ArrayList<DocumentBean> pdfInfos) {
        this.pdfInfos = pdfInfos;
    }
}
