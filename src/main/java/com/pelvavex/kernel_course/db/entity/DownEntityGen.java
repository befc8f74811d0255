package com.pelvavex.kernel_course.db.entity;

/** A downloaded (or downloading) lesson video: where it comes from, where it lies, its state (wait/connect/downing/pause/fail/complete) and progress. */
public class DownEntityGen {
    public String id;
    public String classId;
    public String cid_id;
    public String title;
    public String url;
    public String sdPath;
    public String m3u8Path;
    public String download_status;
    public long current;
    public long downSize;
    public int progress_Size;
    public String size;
    public long speed;
    public String checked;
    public String pwd;
    public String keys;
    public long timestamp;
    public String c_type;
    public String isRecorded;
    public String cmdUrl;
    public String imUrl;
    public String qrCode;
    public String roomId;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getClassId() { return classId; }
    public void setClassId(String classId) { this.classId = classId; }
    public String getCid_id() { return cid_id; }
    public void setCid_id(String cid_id) { this.cid_id = cid_id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getSdPath() { return sdPath; }
    public void setSdPath(String sdPath) { this.sdPath = sdPath; }
    public String getM3u8Path() { return m3u8Path; }
    public void setM3u8Path(String m3u8Path) { this.m3u8Path = m3u8Path; }
    public String getDownload_status() { return download_status; }
    public void setDownload_status(String download_status) { this.download_status = download_status; }
    public long getCurrent() { return current; }
    public void setCurrent(long current) { this.current = current; }
    public long getDownSize() { return downSize; }
    public void setDownSize(long downSize) { this.downSize = downSize; }
    public int getProgress_Size() { return progress_Size; }
    public void setProgress_Size(int progress_Size) { this.progress_Size = progress_Size; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public long getSpeed() { return speed; }
    public void setSpeed(long speed) { this.speed = speed; }
    public String getChecked() { return checked; }
    public void setChecked(String checked) { this.checked = checked; }
    public String getPwd() { return pwd; }
    public void setPwd(String pwd) { this.pwd = pwd; }
    public String getKeys() { return keys; }
    public void setKeys(String keys) { this.keys = keys; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public String getC_type() { return c_type; }
    public void setC_type(String c_type) { this.c_type = c_type; }
    public String getIsRecorded() { return isRecorded; }
    public void setIsRecorded(String isRecorded) { this.isRecorded = isRecorded; }
    public String getCmdUrl() { return cmdUrl; }
    public void setCmdUrl(String cmdUrl) { this.cmdUrl = cmdUrl; }
    public String getImUrl() { return imUrl; }
    public void setImUrl(String imUrl) { this.imUrl = imUrl; }
    public String getQrCode() { return qrCode; }
    public void setQrCode(String qrCode) { this.qrCode = qrCode; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
}
