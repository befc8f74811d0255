/*
 * Represents one stored video download row: its code, room name, root folder, numeric status,
 * progress text and extra ids. The isStatus methods and getDownloadStatus read the same status
 * numbers. hasLocalM3u8 checks the root folder for a local.m3u8 file. Equality depends on code
 * alone.
 */
package app.download3;

import com.pelvavex.live.bean.ZGLDownloadStatusEnum;

import java.io.File;

public class DownloadVideoBean {
    public Long id;

    public String code;

    public String roomName;

    public String downloadPath;//视频根目录

    /**
     * 1 means downloaded, 2 downloading and 3 paused. Any other value, such as the default 0, is
     * reported as NOT by getDownloadStatus.
     */
    public int status;

    public String progress;

    public String extensionId;

    public String roomType;


    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getDownloadPath() {
        return this.downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getProgress() {
        return this.progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setStatus(int status){
        this.status = status;
    }

    public int getStatus(){
        return this.status;
    }

    public String getExtensionId() {
        return this.extensionId;
    }

    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }

    public String getRoomType() {
        return this.roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    @Override
    public String toString() {
        return "ZGLDownLoaderVideoBean{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", roomName='" + roomName + '\'' +
                ", downloadPath='" + downloadPath + '\'' +
                ", status=" + status +
                ", progress='" + progress + '\'' +
                ", extensionId='" + extensionId + '\'' +
                ", roomType='" + roomType + '\'' +
                '}';
    }

    public boolean isStatusDownloading(){
        return status == 2;
    }

    public boolean isStatusPaused(){
        return status == 3;
    }

    public boolean isStatusDownloaded(){
        return status == 1;
    }

    public DownloadVideoBean(Long id, String code, String roomName, String downloadPath,  int status, String progress, String extensionId, String roomType) {
        this.id = id;
        this.code = code;
        this.roomName = roomName;
        this.downloadPath = downloadPath;
        this.status = status;
        this.progress = progress;
        this.extensionId = extensionId;
        this.roomType = roomType;
    }

    public DownloadVideoBean(){

    }




    /**
     * Two beans are equal when their codes match, whatever their ids or status, and two null codes
     * also count as equal. A hash set of these beans therefore keeps one entry per code.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DownloadVideoBean) {
            DownloadVideoBean temp = (DownloadVideoBean) obj;
            return this.code == null ? temp.code == null : this.code.equals(temp.code);
        } else {
            return false;
        }

    }


    /**
     * Derived from code alone to stay consistent with equals; a null code hashes to 0.
     */
    @Override
    public int hashCode() {
        return code == null ? 0 : code.hashCode();
    }


    /**
     * Example: status 2 gives DOWNLOADING, while status 5 matches no case and keeps the initial
     * NOT.
     */
    public ZGLDownloadStatusEnum getDownloadStatus() {
        ZGLDownloadStatusEnum downloadStatus = ZGLDownloadStatusEnum.NOT;
        switch (this.status) {
            case 1:
                downloadStatus = ZGLDownloadStatusEnum.DOWNLOADED;
                break;
            case 2:
                downloadStatus = ZGLDownloadStatusEnum.DOWNLOADING;
                break;
            case 3:
                downloadStatus = ZGLDownloadStatusEnum.PAUSED;
                break;
        }
        return downloadStatus;
    }

    /**
     * downloadPath is joined to the file name with no separator, so it must already end with a
     * path separator for the check to look inside that folder. The result is true only for an
     * existing regular file, not a directory.
     */
    public boolean hasLocalM3u8(){
        String m3u8Path = downloadPath  + "local.m3u8";
        File localM3u8 = new File(m3u8Path);
        return (localM3u8.isFile() && localM3u8.exists());
    }
}
