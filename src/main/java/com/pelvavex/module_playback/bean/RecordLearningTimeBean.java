/*
 * Plain holder of seven String fields with getters and setters and no other logic; it defines no
 * toString or equals, so instances compare by identity. All values, including time and finish, are
 * text, so any numeric or boolean meaning has to be parsed by whoever reads them, and unset fields
 * stay null.
 */
package com.pelvavex.module_playback.bean;

public class RecordLearningTimeBean {

    public String answer_id;
    public String class_id;
    public String finish;
    public String lesson_id;
    public String lesson_type;
    /**
     * Text rather than a number, so a value such as 0 or an empty string is passed on exactly as
     * stored.
     */
    public String time;
    public String type;

    public String getAnswer_id() {
        return answer_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getFinish() {
        return finish;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public String getLesson_type() {
        return lesson_type;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLesson_type(String lesson_type) {
        this.lesson_type = lesson_type;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }


}
