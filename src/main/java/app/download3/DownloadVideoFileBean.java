/*
 * Holds one stored download file entry: a code, the file's URL, a numeric status and an extension
 * id. getFileName derives a file name from the URL.
 */
package app.download3;

public class DownloadVideoFileBean {
    public Long id;

    public String code;

    public String downloadUrl;

    public int status;

    public String extensionId;

    public DownloadVideoFileBean(){

    }

    public DownloadVideoFileBean(Long id, String code, String downloadUrl, int status, String extensionId) {
        this.id = id;
        this.code = code;
        this.downloadUrl = downloadUrl;
        this.status = status;
        this.extensionId = extensionId;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExtensionId() {
        return this.extensionId;
    }

    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Takes the text after the last '/': a URL ending in videos/part1.ts gives part1.ts. A URL
     * with no '/' is returned whole, because lastIndexOf gives -1. A null downloadUrl throws
     * NullPointerException.
     */
    public String getFileName(){
        return downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
    }

    public int getStatus(){
        return status;
    }

    public void setStatus(int status){
        this.status = status;
    }




    @Override
    public String toString() {
        return "ZGLDownLoaderVideoFileBean{" +
                "id=" + this.id +
                ", code='" + this.code + '\'' +
                ", downloadUrl='" + this.downloadUrl + '\'' +
                ", status=" + status +
                ", extensionId='" + extensionId + '\'' +
                '}';
    }
}
