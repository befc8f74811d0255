/*
 * Mutable holder for one catalog entry, with a getter and setter per field that store or return
 * the value unchanged and check nothing. Its field names match those in ComponentModel, but
 * several types differ, so values need conversion between the two. answer_time is int here and
 * float there. enter_after_time and enter_before_time are String here and float there. nwn_exam_id
 * and practice_id are String here and int there.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import com.dalrotia.tikulib.beans.pellemex.DocumentBean;

import java.util.ArrayList;

public class CatalogResponseLevelB {

    /**
     * Int flags such as this read 0 until their setter is called, so an unset value looks the same
     * as an explicit 0.
     */
    private int answer_enable;
    private int answer_time;
    private int app_show;
    private String cover;//目录封面图
    /**
     * Times are held as long, and this class does not fix their unit, so compare current_time,
     * start_time, end_time and submit_time only with values in the same unit.
     */
    private long current_time;
    private int download_enable;
    private String download_url;
    private long end_time;
    private String enter_after_time;
    private String enter_before_time;
    private String exam_id;
    private String extend_xiaoyu;
    /**
     * file_size is raw text: ComponentModel's getter hides zero values, but the getter here
     * returns the value as stored, including null.
     */
    private String file_size;
    private String id;
    private int is_correct;
    private int is_playback;
    private String menu_id;
    /**
     * In ComponentModel the same-named field picks the download tag and type: 1, 2, 4, 6, 7 and 9
     * have branches there, and any other value means no download.
     */
    private int module_type;
    private String name;
    private String nwn_exam_id;
    private int paper_pattern;
    /**
     * Holds the ArrayList given to setPdf_info by reference, so later changes to that list show up
     * through getPdf_info; it stays null until set.
     */
    private ArrayList<DocumentBean> pdf_info;
    private String practice_id;
    private int share_enable;
    private int show_status;
    private long start_time;
    private long submit_time;
    private String url;
    /**
     * Kept as text; ComponentModel parses its own video_time with Integer.parseInt, so a value
     * carried over must be a whole-number string there.
     */
    private String video_time;

    public int getAnswer_enable() {
        return answer_enable;
    }

    public int getAnswer_time() {
        return answer_time;
    }

    public int getApp_show() {
        return app_show;
    }

    public String getCover() {
        return cover;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public int getDownload_enable() {
        return download_enable;
    }

    public String getDownload_url() {
        return download_url;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getEnter_after_time() {
        return enter_after_time;
    }

    public String getEnter_before_time() {
        return enter_before_time;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getExtend_xiaoyu() {
        return extend_xiaoyu;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getId() {
        return id;
    }

    public int getIs_correct() {
        return is_correct;
    }

    public int getIs_playback() {
        return is_playback;
    }

    public String getMenu_id() {
        return menu_id;
    }

    public int getModule_type() {
        return module_type;
    }

    public String getName() {
        return name;
    }

    public String getNwn_exam_id() {
        return nwn_exam_id;
    }

    public int getPaper_pattern() {
        return paper_pattern;
    }

    public ArrayList<DocumentBean> getPdf_info() {
        return pdf_info;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public int getShare_enable() {
        return share_enable;
    }

    public int getShow_status() {
        return show_status;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getSubmit_time() {
        return submit_time;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo_time() {
        return video_time;
    }

    /**
     * Setters accept any int; nothing limits the flags to 0 or 1.
     */
    public void setAnswer_enable(int answer_enable) {
        this.answer_enable = answer_enable;
    }

    public void setAnswer_time(int answer_time) {
        this.answer_time = answer_time;
    }

    public void setApp_show(int app_show) {
        this.app_show = app_show;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public void setDownload_enable(int download_enable) {
        this.download_enable = download_enable;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEnter_after_time(String enter_after_time) {
        this.enter_after_time = enter_after_time;
    }

    public void setEnter_before_time(String enter_before_time) {
        this.enter_before_time = enter_before_time;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setExtend_xiaoyu(String extend_xiaoyu) {
        this.extend_xiaoyu = extend_xiaoyu;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_correct(int is_correct) {
        this.is_correct = is_correct;
    }

    public void setIs_playback(int is_playback) {
        this.is_playback = is_playback;
    }

    public void setMenu_id(String menu_id) {
        this.menu_id = menu_id;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNwn_exam_id(String nwn_exam_id) {
        this.nwn_exam_id = nwn_exam_id;
    }

    public void setPaper_pattern(int paper_pattern) {
        this.paper_pattern = paper_pattern;
    }

    /**
     * Stores the list reference itself; no copy is made and null is accepted.
     */
    public void setPdf_info(ArrayList<DocumentBean> pdf_info) {
        this.pdf_info = pdf_info;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public void setShare_enable(int share_enable) {
        this.share_enable = share_enable;
    }

    public void setShow_status(int show_status) {
        this.show_status = show_status;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setSubmit_time(long submit_time) {
        this.submit_time = submit_time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

}
