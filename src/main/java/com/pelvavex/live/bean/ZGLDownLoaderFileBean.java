/*
 * Describes one file fetched as part of a download, such as a courseware page image, with its
 * source URL, status, page index and local path. Equality combines code, URL and page index.
 * getName derives a local file name from the URL, with a different rule for indexed pages and
 * plain files.
 */
package com.pelvavex.live.bean;

import java.util.Objects;

public class ZGLDownLoaderFileBean {

    private Long id;
    /**
     * 主键
     */
    private  String code ;
    /**
     * 下载文件地址
     */
    private  String downloadUrl ;
    /**
     * 是否下载完成，默认未下载 0 未下载，1 已完成，2 下载中 3 已暂停
     */
    private int status;
    private  String extensionId ;
    /**
     * 课件图片序号
     */
    private  int wb_index ;
    private  String downloadPath ;

    public ZGLDownLoaderFileBean() {

    }

    public ZGLDownLoaderFileBean(Long id, String code, String downloadUrl, int status, String extensionId, int wb_index, String downloadPath) {
        this.id = id;
        this.code = code;
        this.downloadUrl = downloadUrl;
        this.status = status;
        this.extensionId = extensionId;
        this.wb_index = wb_index;
        this.downloadPath = downloadPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ZGLDownLoaderFileBean that = (ZGLDownLoaderFileBean) o;
        if (!code.equals(that.code)) {
            return false;
        }

        if (!downloadUrl.equals(that.downloadUrl)) {
            return false;
        }

        // Two pages with the same code and URL but different indexes are unequal.
        if (wb_index != that.wb_index){
            return false;
        }
        return true;
    }

    public String getName(){
        String name = "" ;
        if(this.getWb_index() > 0 ){
            name = this.downloadUrl.replaceAll("http://", "").replaceAll("https://", "");
        }else{
            name = this.downloadUrl.substring(downloadUrl.lastIndexOf("/"), downloadUrl.length());;
        }
        return name ;
    }

    public String getCode() {
        return this.code;
    }

    public String getDownloadPath() {
        return this.downloadPath;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getExtensionId() {
        return this.extensionId;
    }

    public Long getId() {
        return this.id;
    }

    public int getStatus() {
        return this.status;
    }

    public int getWb_index() {
        return this.wb_index;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, downloadUrl);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWb_index(int wb_index) {
        this.wb_index = wb_index;
    }
}
