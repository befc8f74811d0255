/*
 * Represents one entry of a sectioned course list, either a header row or a lesson row with
 * playback, live, document and download details. Most fields pass straight through their getters
 * and setters, but several getters normalize. getAllList, getName and getSize never return null,
 * getDownloadPriority never returns less than 1, and getDownloadUrl chooses between dataPath and
 * downloadUrl based on lType. Because of this, what a setter stores can differ from what the
 * matching getter returns.
 */
package com.dalrotia.tikulib.beans.pellemex;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseListBean extends SectionEntity implements Serializable {
    /**
     * Declared explicitly so Java serialization uses this fixed identifier instead of one computed
     * from the class's members. Changing the value makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7167237417328565785L;
    private ArrayList<DocumentBean> allList;
    private String catalogId;
    private String cid;
    private String courseId;
    private String courseName;
    private String courseType;
    private String course_structure_id;
    private String course_structure_name;
    private String currentPosition;
    private String dataPath;
    private String date;
    private DocumentBean documentBean;
    /**
     * Starts at 0, but getDownloadPriority reports any value of 0 or below as 1.
     */
    private int downloadPriority;
    private boolean downloadSelected;
    private int downloadStatus;
    private String downloadUrl;

    private String duration;
    private String endTime;
    private int hasPlayback;
    private String id;
    private int isComplete;
    private ArrayList<LevelsBean> levels;
    /**
     * Typed as Object, so its content is unchecked here and callers must cast it. Its getter and
     * setter are named getLiveInfo and setLiveInfo rather than after the field.
     */
    private Object live_info;
    private int live_status;

    private int live_type;

    private String live_url;
    private String mediaId;

    private String name;

    private String offlinePath;

    private String password;
    private String play_back_url;
    private String progress;
    private String roomRecordId;
    private String size;
    private String startTime;
    private String type;
    private String videoUrl;
    /**
     * Selects the download source in getDownloadUrl; 4 is the only value tested there.
     */
    private int lType;

    /**
     * Returns a fresh empty list when allList is null. That list is not stored, so each call makes
     * a new one and items added to it do not reach the bean.
     */
    public ArrayList<DocumentBean> getAllList() {
        if (allList != null)
            return allList;
        return new ArrayList<>();
    }

    /**
     * Chooses in this order: dataPath when lType is 4 and dataPath is non-empty, then downloadUrl
     * when non-empty, otherwise "". Example: lType 4 with dataPath "" and downloadUrl "u" gives
     * "u"; lType 3 with both set gives downloadUrl and ignores dataPath.
     */
    public String getDownloadUrl() {
        if (lType == 4 && !TextUtils.isEmpty(dataPath)) {
            return dataPath;
        }
        if (!TextUtils.isEmpty(downloadUrl)) {
            return downloadUrl;
        }
        return "";
    }

    /**
     * A null or empty name both come back as "".
     */
    public String getName() {
        if (!TextUtils.isEmpty(name))
            return name;
        return "";
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Maps null, "" and the exact text "0" to "", so a zero size shows as blank. Other forms such
     * as "0.0" or " 0" are returned unchanged.
     */
    public String getSize() {
        if (TextUtils.isEmpty(size)) {
            return "";
        }
        if (size.equals("0")) {
            return "";
        }
        return size;
    }

    /**
     * Passes isHeader and header to SectionEntity; every other field keeps its default until set.
     */
    public CourseListBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getCourse_structure_id() {
        return course_structure_id;
    }

    public void setCourse_structure_id(String course_structure_id) {
        this.course_structure_id = course_structure_id;
    }

    public String getCourse_structure_name() {
        return course_structure_name;
    }

    public void setCourse_structure_name(String course_structure_name) {
        this.course_structure_name = course_structure_name;
    }

    public String getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public DocumentBean getDocumentBean() {
        return documentBean;
    }

    public void setDocumentBean(DocumentBean documentBean) {
        this.documentBean = documentBean;
    }

    /**
     * Clamps non-positive values to 1: a new instance (0) or -3 reads as 1, while 5 reads as 5.
     * The stored value itself is not changed.
     */
    public int getDownloadPriority() {
        return downloadPriority <= 0 ? 1 : downloadPriority;
    }

    public void setDownloadPriority(int downloadPriority) {
        this.downloadPriority = downloadPriority;
    }

    public boolean isDownloadSelected() {
        return downloadSelected;
    }

    public void setDownloadSelected(boolean downloadSelected) {
        this.downloadSelected = downloadSelected;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * Stores the raw value; getDownloadUrl may still return dataPath instead when lType is 4.
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getHasPlayback() {
        return hasPlayback;
    }

    public void setHasPlayback(int hasPlayback) {
        this.hasPlayback = hasPlayback;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public ArrayList<LevelsBean> getLevels() {
        return levels;
    }

    public void setLevels(ArrayList<LevelsBean> levels) {
        this.levels = levels;
    }

    public Object getLiveInfo() {
        return live_info;
    }

    public void setLiveInfo(Object live_info) {
        this.live_info = live_info;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public int getLive_type() {
        return live_type;
    }

    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }

    public String getLive_url() {
        return live_url;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getOfflinePath() {
        return offlinePath;
    }

    public void setOfflinePath(String offlinePath) {
        this.offlinePath = offlinePath;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPlay_back_url() {
        return play_back_url;
    }

    public void setPlay_back_url(String play_back_url) {
        this.play_back_url = play_back_url;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getRoomRecordId() {
        return roomRecordId;
    }

    public void setRoomRecordId(String roomRecordId) {
        this.roomRecordId = roomRecordId;
    }

    /**
     * Stores the raw string; the filtering of empty and "0" happens only in getSize.
     */
    public void setSize(String size) {
        this.size = size;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * The accessor names use a lowercase l after get and set to match the field name lType.
     */
    public int getlType() {
        return lType;
    }

    public void setlType(int lType) {
        this.lType = lType;
    }
}
