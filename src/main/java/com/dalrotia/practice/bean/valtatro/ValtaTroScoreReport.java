/*
 * Data holder for one exercise-book answer report: titles, subjects, difficulty, counts, the
 * answered and wrong items, stage and next-level details, unlock and share information, and the
 * submission's record id and duration. Nearly every accessor stores or returns the field
 * unchanged. getList never returns null. The two difficulty getters return different things: one
 * keeps the raw value and the other blanks zero-like values. The class itself does not interpret
 * its integer flags, so callers decide what their values mean.
 */
package com.dalrotia.practice.bean.valtatro;

import android.text.TextUtils;

import com.dalrotia.practice.bean.PaperReportAnswer;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.share.ExerciseShareModel;

import java.util.ArrayList;

/**
 * 练习册答题报告
 */
public class ValtaTroScoreReport {

    private String practice_id;
    private String title;
    private String tiny_title;
    private String type;
    private String practice_difficulty;
    private String subject_3;
    private String subject_2;
    private String subject_1;
    private long submit_time;
    /**
     * Both counts are kept as strings; a missing value stays null and any arithmetic needs parsing
     * by the caller.
     */
    private String correct_num;
    private String total_question_num;
    /**
     * Answered items; getList swaps a null here for an empty list.
     */
    private ArrayList<PaperReportAnswer> list;
    /**
     * Holds ScoreReportWrongItem objects despite the name; getWrong_id returns null when it was
     * never set.
     */
    private ArrayList<ScoreReportWrongItem> wrong_id;

    private int stage;
    /**
     * 关卡状态
     */
    private int level_status;
    /**
     * 下一关卡id
     */
    private int next_cate_id;
    /**
     * Pairs with next_cate_id, in the same shape as UnlockInfoModel's category id and question
     * type.
     */
    private int next_cate_question_type;
    private int next_if_done;


    /**
     * 解锁信息
     */
    private UnlockInfoModel unlock_info;

    /**
     * 练习册解锁状态
     */
    private int unlock_mode;
    /**
     * 提交记录id
     */
    private String record_id;

    /**
     * 页面提示文字
     */
    private String behaviour_content;

    private int is_done;


    /**
     * 分享信息
     */
    private ExerciseShareModel share_info;

    /**
     * Integer code read alongside behaviour_content; no mapping of its values is kept here.
     */
    private int behaviour;

    private long notdone_num;
    /**
     * Kept as a long; this class applies no unit conversion.
     */
    private long duration;  //提交答案的用时

    private ArrayList<ScoreReportWrongItem> all_id;//全部展示的题目

    /**
     * When list is null, a new empty list is returned on each call and not stored, so items added
     * to it are lost; use setList to keep them.
     */
    public ArrayList<PaperReportAnswer> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Maps only null or empty to ""; a stored "0" or "0.0" comes back unchanged, unlike
     * getPractice_difficulty.
     */
    public String getPracticeDifficulty() {
        return TextUtils.isEmpty(practice_difficulty) ? "" : practice_difficulty;
    }

    /**
     * 难度为空或为0时返回空串
     */
    public String getPractice_difficulty() {
        // Only the exact strings "0", "0.0" and "0.00" count as zero: "0.00" gives "", while
        // "0.000", " 0" or "0.5" are returned as stored.
        if (TextUtils.isEmpty(practice_difficulty) || practice_difficulty.equals("0") || practice_difficulty.equals("0.0") || practice_difficulty.equals("0.00")) {
            return "";
        } else {
            return practice_difficulty;
        }
    }

    /**
     * Returns null when the field was never set, unlike getList.
     */
    public ArrayList<ScoreReportWrongItem> getAll_id() {
        return all_id;
    }

    public int getBehaviour() {
        return behaviour;
    }

    public String getBehaviour_content() {
        return behaviour_content;
    }

    public String getCorrect_num() {
        return correct_num;
    }

    public long getDuration() {
        return duration;
    }

    public int getIs_done() {
        return is_done;
    }

    public int getLevel_status() {
        return level_status;
    }

    public int getNext_cate_id() {
        return next_cate_id;
    }

    public int getNext_cate_question_type() {
        return next_cate_question_type;
    }

    public int getNext_if_done() {
        return next_if_done;
    }

    public long getNotdone_num() {
        return notdone_num;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public ExerciseShareModel getShare_info() {
        return share_info;
    }

    public int getStage() {
        return stage;
    }

    public String getSubject_1() {
        return subject_1;
    }

    public String getSubject_2() {
        return subject_2;
    }

    public String getSubject_3() {
        return subject_3;
    }

    public long getSubmit_time() {
        return submit_time;
    }

    public String getTiny_title() {
        return tiny_title;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_question_num() {
        return total_question_num;
    }

    public String getType() {
        return type;
    }

    /**
     * May be null when the report has no unlock information.
     */
    public UnlockInfoModel getUnlock_info() {
        return unlock_info;
    }

    public int getUnlock_mode() {
        return unlock_mode;
    }

    public ArrayList<ScoreReportWrongItem> getWrong_id() {
        return wrong_id;
    }

    public void setAll_id(ArrayList<ScoreReportWrongItem> all_id) {
        this.all_id = all_id;
    }

    public void setBehaviour(int behaviour) {
        this.behaviour = behaviour;
    }

    public void setBehaviour_content(String behaviour_content) {
        this.behaviour_content = behaviour_content;
    }

    public void setCorrect_num(String correct_num) {
        this.correct_num = correct_num;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIs_done(int is_done) {
        this.is_done = is_done;
    }

    public void setLevel_status(int level_status) {
        this.level_status = level_status;
    }

    /**
     * Passing null is allowed; getList then yields an empty list.
     */
    public void setList(ArrayList<PaperReportAnswer> list) {
        this.list = list;
    }

    public void setNext_cate_id(int next_cate_id) {
        this.next_cate_id = next_cate_id;
    }

    public void setNext_cate_question_type(int next_cate_question_type) {
        this.next_cate_question_type = next_cate_question_type;
    }

    public void setNext_if_done(int next_if_done) {
        this.next_if_done = next_if_done;
    }

    public void setNotdone_num(long notdone_num) {
        this.notdone_num = notdone_num;
    }

    /**
     * Stores the raw value; blanking of empty or zero values happens only in the getters.
     */
    public void setPractice_difficulty(String practice_difficulty) {
        this.practice_difficulty = practice_difficulty;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setShare_info(ExerciseShareModel share_info) {
        this.share_info = share_info;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setSubject_1(String subject_1) {
        this.subject_1 = subject_1;
    }

    public void setSubject_2(String subject_2) {
        this.subject_2 = subject_2;
    }

    public void setSubject_3(String subject_3) {
        this.subject_3 = subject_3;
    }

    public void setSubmit_time(long submit_time) {
        this.submit_time = submit_time;
    }

    public void setTiny_title(String tiny_title) {
        this.tiny_title = tiny_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_question_num(String total_question_num) {
        this.total_question_num = total_question_num;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnlock_info(UnlockInfoModel unlock_info) {
        this.unlock_info = unlock_info;
    }

    public void setUnlock_mode(int unlock_mode) {
        this.unlock_mode = unlock_mode;
    }

    public void setWrong_id(ArrayList<ScoreReportWrongItem> wrong_id) {
        this.wrong_id = wrong_id;
    }
}
