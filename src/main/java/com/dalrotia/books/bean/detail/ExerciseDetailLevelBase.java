/*
 * Abstract base for a practice-book entry. It keeps unlock settings, progress counts and redo
 * entries as plain get/set properties, and can turn itself into a score-report argument.
 * getReportArgument takes the record id, id, comment flag and level from the abstract methods a
 * subclass supplies, so each subclass's values decide what the report carries.
 * ExerciseDetialLevelThird below is one such subclass.
 */
package com.dalrotia.books.bean.detail;

import com.dalrotia.practice.bean.BookScoreReportArgument;

public abstract class ExerciseDetailLevelBase {
    private int question_type;
    private int question_unlock_nums;
    private int question_unlock_interval;
    private boolean unlock_pre_cate;
    private int node_unlock_time;
    private int unlock_type;
    private int unlock_status;
    private String unlock_msg;
    private String unlock_title;
    private int done_count;
    private int total_count;
    /**
     * Array of the inner redoArr type. It stays null until setRedo_arr is called, and the getter
     * hands back the stored array itself.
     */
    private redoArr[] redo_arr;
    /**
     * Public, yet also exposed through getPractice_id and setPractice_id. ExerciseDetialLevelThird
     * reads it through the getter when it builds its DoBookArgument.
     */
    public String practice_id;

    /**
     * Builds a new argument on every call. Question ids are left null and the stage is fixed at 1,
     * while the record id, category id, comment flag and level come from the subclass. For
     * ExerciseDetialLevelThird the level is whatever setItemLevel stored, or 0 if it was never
     * set.
     */
    public BookScoreReportArgument  getReportArgument() {
        BookScoreReportArgument reportArgument = new BookScoreReportArgument();
        reportArgument.setRecordId(getRecordId());
        reportArgument.setQuestionIds(null);
        reportArgument.setShowComment(showComment());
        reportArgument.setBookCateId(getId());
        reportArgument.setItemLevel(itemLevel());
        reportArgument.setStage(1);
        return reportArgument;
    }

    public abstract String getType();

    /**
     * Abstract hooks that getReportArgument depends on. A subclass's getId becomes the report's
     * book category id, and itemLevel becomes its item level.
     */
    public abstract String getRecordId();

    public abstract int getId();

    public abstract boolean showComment();
    public abstract int itemLevel();


    public int getDone_count() {
        return done_count;
    }

    public void setDone_count(int done_count) {
        this.done_count = done_count;
    }

    public int getNode_unlock_time() {
        return node_unlock_time;
    }

    public void setNode_unlock_time(int node_unlock_time) {
        this.node_unlock_time = node_unlock_time;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public int getQuestion_unlock_interval() {
        return question_unlock_interval;
    }

    public void setQuestion_unlock_interval(int question_unlock_interval) {
        this.question_unlock_interval = question_unlock_interval;
    }

    public int getQuestion_unlock_nums() {
        return question_unlock_nums;
    }

    public void setQuestion_unlock_nums(int question_unlock_nums) {
        this.question_unlock_nums = question_unlock_nums;
    }

    public redoArr[] getRedo_arr() {
        return redo_arr;
    }

    public void setRedo_arr(redoArr[] redo_arr) {
        this.redo_arr = redo_arr;
    }

    /**
     * A stored 0 or -3 reads back as 1, while 7 reads back as 7. setTotal_count still stores
     * whatever it is given, including negatives.
     */
    public int getTotal_count() {
        // never report fewer than one, without touching the stored value
        int total_count = this.total_count;
        return total_count <= 0 ? 1 : total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getUnlock_status() {
        return unlock_status;
    }

    public void setUnlock_status(int unlock_status) {
        this.unlock_status = unlock_status;
    }

    public String getUnlock_msg() {
        return unlock_msg;
    }

    public void setUnlock_msg(String unlock_msg) {
        this.unlock_msg = unlock_msg;
    }

    public String getUnlock_title() {
        return unlock_title;
    }

    public void setUnlock_title(String unlock_title) {
        this.unlock_title = unlock_title;
    }

    public int getUnlock_type() {
        return unlock_type;
    }

    public void setUnlock_type(int unlock_type) {
        this.unlock_type = unlock_type;
    }
    public boolean isUnlock_pre_cate() {
        return unlock_pre_cate;
    }

    public void setUnlock_pre_cate(boolean unlock_pre_cate) {
        this.unlock_pre_cate = unlock_pre_cate;
    }

    /**
     * Inner class, not static, so each instance belongs to an enclosing ExerciseDetailLevelBase.
     * Creating one elsewhere needs an outer instance, as in outer.new redoArr(). It holds only a
     * name and an int type.
     */
    public class redoArr{
        private String name;
        private int type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
