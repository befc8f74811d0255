/*
 * Describes one room recording download: its key code, room name, target directory, numeric status
 * and progress text. Status is stored as an int. It can be read as a ZGLDownloadStatusEnum through
 * getStatusEnum or through the boolean checks, and both use the same numbering. Identity rests on
 * code alone, and isLocalM3u8Exist looks on disk under downloadPath for a local playlist.
 */
package com.pelvavex.live.bean;

import java.io.File;

public class ZGLDownLoaderBean {
    /**
     * Nullable row id; equals and hashCode ignore it.
     */
    private Long id;
    /**
     * 主键
     */
    private  String code ;
    /**
     * 房间名称
     */
    private  String roomName ;
    /**
     * 下载文件路径
     */
    private  String downloadPath ;
    /**
     * 是否下载完成，默认未下载 0 未下载，1 已完成，2 下载中 3 已暂停
     */
    private int status;
    /**
     * 下载进度
     */
    private  String progress ;
    private  String extensionId ;
    private  String roomType ;

    private  String extensionStr1 ;
    private  String extensionStr2 ;


    private  String extensionStr3 ;

    public ZGLDownLoaderBean() {

    }

    public ZGLDownLoaderBean(Long id, String code, String roomName, String downloadPath, int status, String progress, String extensionId, String roomType, String extensionStr1, String extensionStr2, String extensionStr3) {
        this.id = id;
        this.code = code;
        this.roomName = roomName;
        this.downloadPath = downloadPath;
        this.status = status;
        this.progress = progress;
        this.extensionId = extensionId;
        this.roomType = roomType;
        this.extensionStr1 = extensionStr1;
        this.extensionStr2 = extensionStr2;
        this.extensionStr3 = extensionStr3;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof  ZGLDownLoaderBean){
            return ((ZGLDownLoaderBean)obj).code.equals(this.code);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return code == null ? 0 : code.hashCode();
    }

    /**
     * 获取文件状态
     * @return
     */
    public ZGLDownloadStatusEnum getStatusEnum(){
       // Starting at NOT means any value outside 0 to 3, e.g. 5 or -1, reads as not downloaded.
       ZGLDownloadStatusEnum  statusEnum = ZGLDownloadStatusEnum.NOT;
       switch (status){
           case 0:
               /**
                * 未下载
                */
               statusEnum = ZGLDownloadStatusEnum.NOT;
               break;
           case 1:
               /**
                * 已下载完成
                */
               statusEnum = ZGLDownloadStatusEnum.DOWNLOADED;
               break;
           case 2:
               /**
                * 下载中
                */
               statusEnum = ZGLDownloadStatusEnum.DOWNLOADING;
               break;
           case 3:
               /**
                * 已暂停
                */
               statusEnum = ZGLDownloadStatusEnum.PAUSED;
               break;
       }

       return statusEnum;
    }

    /**
     * These checks compare status directly with the numbers getStatusEnum uses, so the two views
     * always agree.
     */
    public boolean isDownloaded(){
        return 1 == status;
    }

    public boolean isDownloading(){
        return 2 == status;
    }

    public boolean isPaused(){
        return 3 == status;
    }

    /**
     * Appends "local.m3u8" without a separator, so downloadPath must end with one: "/d/r/" gives
     * "/d/r/local.m3u8", but "/d/r" gives "/d/rlocal.m3u8".
     */
    public boolean isLocalM3u8Exist(){
        String localM3u8 = downloadPath + "local.m3u8" ;
        File localM3u8File = new File(localM3u8) ;

        // isFile already implies exists; a directory with that name counts as absent.
        return  localM3u8File.isFile() && localM3u8File.exists();

    }

    public String getCode() {
        return this.code;
    }

    public String getDownloadPath() {
        return this.downloadPath;
    }

    public String getExtensionId() {
        return this.extensionId;
    }

    public String getExtensionStr1() {
        return this.extensionStr1;
    }

    public String getExtensionStr2() {
        return this.extensionStr2;
    }

    public String getExtensionStr3() {
        return this.extensionStr3;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Progress is kept as text; nothing in this class parses it.
     */
    public String getProgress() {
        return this.progress;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public String getRoomType() {
        return this.roomType;
    }

    public int getStatus() {
        return this.status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }

    public void setExtensionStr1(String extensionStr1) {
        this.extensionStr1 = extensionStr1;
    }

    public void setExtensionStr2(String extensionStr2) {
        this.extensionStr2 = extensionStr2;
    }

    public void setExtensionStr3(String extensionStr3) {
        this.extensionStr3 = extensionStr3;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
