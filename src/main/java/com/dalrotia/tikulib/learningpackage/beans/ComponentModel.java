/*
 * Represents one row in a sectioned list, either a section header or an item wrapping data, and
 * carries the item's display, exam, live, video and download fields. The download helpers read
 * module_type together with download_info, download_url, url, packageId, menu_id and operator.
 * getDownloadTag produces a key identifying the download and getDownloadType produces a numeric
 * kind; both branch on the same cases, so the two results match for each item. getFile_size,
 * getPackageId and getVideoTime turn missing or zero values into empty strings for display.
 * cloneItem returns a shallow copy.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dalrotia.tikulib.beans.pellemex.DocumentBean;
import com.dalrotia.tikulib.beans.pellemex.LessonOrderInfo;

import app.util.DateUtils;

import java.util.List;

/**
 * Extends SectionEntity from BaseRecyclerViewAdapterHelper, whose constructors mark an instance
 * either as a header with text or as an item holding data; implementing Cloneable lets cloneItem
 * call super.clone.
 */
public class ComponentModel extends SectionEntity implements Cloneable {

    /**
     * Used with isHeader true and header text for section rows; every item field keeps its
     * default.
     */
    public ComponentModel(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Returns a field-by-field copy, so primitives and strings can't be changed through it.
     * pdf_info, lessonOrderInfo and download_info still point at the same objects, so changing
     * them through the copy also changes the original. null comes back only if super.clone throws.
     */
    public ComponentModel cloneItem() {
        ComponentModel componentModel = null;
        try {
            componentModel = (ComponentModel) super.clone();//不改写clone方法就是浅复制
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();//如果克隆失败，就打印日志
        }
        return componentModel;//将结果返回给调用函数
    }
    /**
     * 获取下载状态tag
     */
    public String getDownloadTag() {
        // Module 1 returns url as is, which may be null. Module 2 uses packageId plus menu_id when
        // download_info is set, and download_url otherwise. Modules 4 and 7 use download_url.
        // Modules 6 and 9 use packageId plus menu_id only for a ZG live item. For example,
        // packageId "12" and menu_id "34" give "1234", and a null menu_id is concatenated as the
        // text null.
        switch (module_type) {
            case 1:
                return url;
            case 2:
                if (download_info != null) {//视频下载
                    return getPackageId() + getMenu_id();
                } else {
                    // A null or empty download_url maps to "" instead of null, so this branch
                    // always yields a non-null tag.
                    return TextUtils.isEmpty(download_url) ? "" : download_url;
                }
            case 4:
            case 7:
                return TextUtils.isEmpty(download_url) ? "" : download_url;
            case 6:
            case 9:
                // The result depends on operator == 1; for any other operator these modules return
                // "", the same as unsupported modules.
                if (isZGLive()) {
                    return getPackageId() + getMenu_id();
                }
                return "";
            default://不支持下载的模块
                return "";
        }
    }

    /**
     * 获取下载的类型
     */
    public int getDownloadType() {
        // Maps module_type to a download kind using the same branches as getDownloadTag, with 0
        // marking a module without download. For example, module 2 gives 6 when download_info is
        // set and 3 otherwise. Modules 6 and 9 give 2 even when getDownloadTag returns "" for a
        // non-ZG item.
        switch (module_type) {
            case 1:
                return 4;
            case 2:
                if (download_info != null) {//视频下载
                    return 6;
                } else {
                    return 3;
                }
            case 4:
                return 1;
            case 7:
                return 5;
            case 6:
            case 9:
                return 2;
            default://不支持下载的模块
                return 0;
        }
    }

    /**
     * Treats null, empty and the exact strings "0", "0.0" and "0.00" as no size and returns "";
     * other text such as "0.000" or "12.5" is returned unchanged.
     */
    public String getFile_size() {
        return TextUtils.isEmpty(file_size)||file_size.equals("0")||file_size.equals("0.0")||file_size.equals("0.00") ?
                "" : file_size;
    }

    /**
     * Maps a null or empty packageId to "", so the concatenations in getDownloadTag start with ""
     * instead of "null".
     */
    public String getPackageId(){
        return TextUtils.isEmpty(packageId)?"":packageId;
    }

    /**
     * Only the value 1 enables download; 0 and any other number do not.
     */
    public boolean downloadAble(){
        return download_enable == 1;
    }

    /**
     * Returns "" for null, empty or "0". Otherwise it parses video_time as an int and appends the
     * formatted duration after a "  |  " separator, so a non-integer such as "12.5" makes
     * Integer.parseInt throw NumberFormatException.
     */
    public String getVideoTime(){
        return TextUtils.isEmpty(video_time)||video_time.equals("0")?"":"  |  "+ DateUtils.formatChineseDuration(Integer.parseInt(video_time));//视频时长
    }

    /**
     * Item constructor: passes data to SectionEntity as the wrapped value of a non-header row.
     */
    public ComponentModel(Object data) {
        super(data);
    }

    private int app_show;
    private String name;
    private String menu_id;
    /**
     * A float here, so fractional values survive; enter_after_time and enter_before_time below are
     * floats too.
     */
    private float answer_time;
    private int answer_enable;
    /**
     * Chooses the branch taken in both getDownloadTag and getDownloadType.
     */
    private int module_type;
    private long start_time;
    private long end_time;

    private int subject_id;

    public int getApp_show() {
        return app_show;
    }

    public String getName() {
        return name;
    }

    public String getMenu_id() {
        return menu_id;
    }

    public float getAnswer_time() {
        return answer_time;
    }

    public int getAnswer_enable() {
        return answer_enable;
    }

    public int getModule_type() {
        return module_type;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setApp_show(int app_show) {
        this.app_show = app_show;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMenu_id(String menu_id) {
        this.menu_id = menu_id;
    }

    public void setAnswer_time(float answer_time) {
        this.answer_time = answer_time;
    }

    public void setAnswer_enable(int answer_enable) {
        this.answer_enable = answer_enable;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    private String id;
    private int class_type;
    private LessonOrderInfo lessonOrderInfo;
    private String exam_id;


    private String exercise_name;

    private List<DocumentBean> pdf_info;


    private String recently_watch;


    private String qrcode_url;


    /**
     * Held as int, unlike exam_id, which is a String.
     */
    private int nwn_exam_id;

    private int is_playback;
    private int paper_pattern;
    private long submit_time;

    private long current_time;

    private String instructions;
    private int is_correct;
    private int show_status;



    private int download_enable;    //是否支持下载（0:否  1:是）
    private int share_enable;       //是否支持分享（0:否  1:是）
    private String download_url;
    private String file_size;


    private String extend_xiaoyu;



    private String percentage;    //下载中的百分比

    /**
     * Set from outside through setDownloadStatus; nothing in this class reads it.
     */
    private int downloadStatus;

    private String video_url;

    private String playback_url;


    private int practice_id;



    private String live_url;


    private String doc_name;


    private String video_name;


    private String video_id;

    private String video_time;

    private String live_name;

    private String handouts_name;

    private String url;

    private int operator;   //为 1 时是 ZG 直播

    private String doc_url;

    private String documentId;

    private int room_type;

    private String packageName;

    /**
     * Has no plain getter: getPackageId returns "" in place of null or empty.
     */
    private String packageId;

    private String record_id;
    private float enter_after_time;
    private float enter_before_time;

    private String room_id;

    private String currentPosition;

    /**
     * A non-null value switches module 2 from the download_url path to the packageId plus menu_id
     * tag and download type 6.
     */
    private VideoDownloadInfo download_info;

    /**
     * Defaults to false; cloneItem copies its current value into the clone.
     */
    private boolean isSelected;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getExercise_name() {
        return exercise_name;
    }

    public void setExercise_name(String exercise_name) {
        this.exercise_name = exercise_name;
    }

    public List<DocumentBean> getPdf_info() {
        return pdf_info;
    }

    public void setPdf_info(List<DocumentBean> pdf_info) {
        this.pdf_info = pdf_info;
    }

    public String getRecently_watch() {
        return recently_watch;
    }

    public void setRecently_watch(String recently_watch) {
        this.recently_watch = recently_watch;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public int getNwn_exam_id() {
        return nwn_exam_id;
    }

    public void setNwn_exam_id(int nwn_exam_id) {
        this.nwn_exam_id = nwn_exam_id;
    }

    public int getIs_playback() {
        return is_playback;
    }

    public void setIs_playback(int is_playback) {
        this.is_playback = is_playback;
    }

    public int getPaper_pattern() {
        return paper_pattern;
    }

    public void setPaper_pattern(int paper_pattern) {
        this.paper_pattern = paper_pattern;
    }

    public long getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(long submit_time) {
        this.submit_time = submit_time;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getVideo_url() {
        return video_url;
    }

    public int getIs_correct() {
        return is_correct;
    }

    public void setIs_correct(int is_correct) {
        this.is_correct = is_correct;
    }

    public int getShow_status() {
        return show_status;
    }

    public void setShow_status(int show_status) {
        this.show_status = show_status;
    }

    public int getShare_enable() {
        return share_enable;
    }

    public void setShare_enable(int share_enable) {
        this.share_enable = share_enable;
    }

    public int getDownload_enable() {
        return download_enable;
    }

    public void setDownload_enable(int download_enable) {
        this.download_enable = download_enable;
    }

    /**
     * Stores the raw text; getFile_size filters zero values only when the size is read.
     */
    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getPlayback_url() {
        return playback_url;
    }

    public void setPlayback_url(String playback_url) {
        this.playback_url = playback_url;
    }

    public String getExtend_xiaoyu() {
        return extend_xiaoyu;
    }

    public void setExtend_xiaoyu(String extend_xiaoyu) {
        this.extend_xiaoyu = extend_xiaoyu;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getPractice_id() {
        return practice_id;
    }

    public void setPractice_id(int practice_id) {
        this.practice_id = practice_id;
    }

    public String getLive_url() {
        return live_url;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public String getDoc_name() {
        return doc_name;
    }

    public void setDoc_name(String doc_name) {
        this.doc_name = doc_name;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public String getLive_name() {
        return live_name;
    }

    public void setLive_name(String live_name) {
        this.live_name = live_name;
    }

    public String getHandouts_name() {
        return handouts_name;
    }

    public void setHandouts_name(String handouts_name) {
        this.handouts_name = handouts_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDoc_url() {
        return doc_url;
    }

    public void setDoc_url(String doc_url) {
        this.doc_url = doc_url;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public LessonOrderInfo getLessonOrderInfo() {
        return lessonOrderInfo;
    }

    public void setLessonOrderInfo(LessonOrderInfo lessonOrderInfo) {
        this.lessonOrderInfo = lessonOrderInfo;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public float getEnter_after_time() {
        return enter_after_time;
    }

    public void setEnter_after_time(float enter_after_time) {
        this.enter_after_time = enter_after_time;
    }

    public float getEnter_before_time() {
        return enter_before_time;
    }

    public void setEnter_before_time(float enter_before_time) {
        this.enter_before_time = enter_before_time;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public int getClass_type() {
        return class_type;
    }

    public void setClass_type(int class_type) {
        this.class_type = class_type;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }

    public VideoDownloadInfo getDownload_info() {
        return download_info;
    }

    /**
     * Setting this to null moves a module 2 item back to the download_url tag and type 3.
     */
    public void setDownload_info(VideoDownloadInfo download_info) {
        this.download_info = download_info;
    }

    /**
     * Only operator 1 counts; getDownloadTag relies on this for modules 6 and 9.
     */
    public boolean isZGLive() { return operator == 1; }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Assigns the field directly; nothing else changes on selection.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
