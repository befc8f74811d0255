/*
 * Holds the arguments for downloading a jiangYi directory: package id, name and cover, directory
 * id and name, download id and name, and a DocumentBean list. It carries the same fields as
 * ExpandJiangYiDirArg with no conversion between the two, and its accessors store and return
 * values unchanged.
 */
package com.dalrotia.tikulib.learningpackage.beans.jiangyi;

import com.dalrotia.tikulib.beans.pellemex.DocumentBean;

import java.util.ArrayList;

public class JiangYiDirDownloadArg {
    /**
     * 学习包id
     */
    private int packageId;
    /**
     * Kept as a String while packageId is an int.
     */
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
     * Shared by reference: setPdfInfos keeps the passed list and getPdfInfos returns it, so edits
     * through either are visible to both.
     */
    private ArrayList<DocumentBean> pdfInfos;

    /**
     * Explicit no-argument constructor; packageId starts at 0 and every other field at null until
     * its setter runs.
     */
    public JiangYiDirDownloadArg() {
    }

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
