/*
 * Serializable record for one question: its stem and material, choices, correct answer,
 * explanation, tips, subject categories, and the user's answer state. It nests lists of
 * ChoicesBean and SubjectBean, and both of those types implement Serializable, which Java
 * serialization needs for every object it reaches. feedBackType starts at -1 rather than 0. The
 * question_source list is reached through getSource and setSource, not through accessors named
 * after the field.
 */
package com.dalrotia.tikulib.beans.searchresult;

import java.io.Serializable;
import java.util.List;

/**
 * 试题信息的封装类。每一道题目包含哪些信息 （除过材料作用， 其他的都是一致的）
 */
public class SearchResultBean implements Serializable {

    /**
     * Fixed version id, so serialized questions stay readable across compatible class changes.
     * Changing it breaks deserialization of instances already stored.
     */
    private static final long serialVersionUID = -58556651454312827L;

    private List<ChoicesBean> choices;
    private String correct_answer; // 正确答案
    /**
     * A boxed Float that may be null. Unboxing it to a float without a null check throws a
     * NullPointerException.
     */
    private Float correct_radio;
    private long create_time;
    private String duration; // 题目推荐耗时
    /**
     * May hold several ids in one string. Splitting on "," gives each id, for example "a,b" gives
     * a and b.
     */
    private String image_id; // 题目对应的题面图片id，以英文逗号分割

    private String explanation; //  解析

    private String material_content; // 材料内容

    private String material_id; // 材料ID
    private String name; // 题目类型

    private int form;// 试题形式

    private int is_correct;


    /**
     * -1：还未作答
     * 1:正确
     * 2:错误
     */
    private int feedBackType = -1;


    private String note;

    private int note_exist; // 是否存在笔记

    /**
     * As a primitive it starts as false until setQuestion_done is called.
     */
    private boolean question_done;
    private String question_id; // 题目ID
    /**
     * Read and written only through getSource and setSource, so a search for accessors named after
     * this field finds none.
     */
    private List<String> question_source; // 试题来源

    private String stem; // 材料内容

    private String stem_source; // 材料来源

    /**
     * Each entry gives the category ids and names at first, second and third level.
     */
    private List<SubjectBean> subject; // 科目 ID + 名称

    private List<String> tip; //提示

    private String user_answer; // 用户答案

    public List<ChoicesBean> getChoices() {
        return choices;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public Float getCorrect_radio() {
        return correct_radio;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDuration() {
        return duration;
    }

    public String getExplanation() {
        return explanation;
    }

    public int getFeedBackType() {
        return feedBackType;
    }

    public int getForm() {
        return form;
    }

    public String getImage_id() {
        return image_id;
    }

    public int getIs_correct() {
        return is_correct;
    }

    public String getMaterial_content() {
        return material_content;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public int getNote_exist() {
        return note_exist;
    }

    public boolean getQuestion_done() {
        return question_done;
    }

    public String getQuestion_id() {
        return question_id;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<String> getSource() {
        return question_source;
    }

    public String getStem() {
        return stem;
    }

    public String getStem_source() {
        return stem_source;
    }

    public List<SubjectBean> getSubject() {
        return subject;
    }

    public List<String> getTip() {
        return tip;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setChoices(List<ChoicesBean> choices) {
        this.choices = choices;
    }

    public void setCorrect_answer(String correct_answer) {
        this.correct_answer = correct_answer;
    }

    public void setCorrect_radio(Float correct_radio) {
        this.correct_radio = correct_radio;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setFeedBackType(int feedBackType) {
        this.feedBackType = feedBackType;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setIs_correct(int is_correct) {
        this.is_correct = is_correct;
    }

    public void setMaterial_content(String material_content) {
        this.material_content = material_content;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNote_exist(int note_exist) {
        this.note_exist = note_exist;
    }

    public void setQuestion_done(boolean question_done) {
        this.question_done = question_done;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    /**
     * Stores the caller's list directly, without copying it.
     */
    public void setSource(List<String> source) {
        this.question_source = source;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public void setStem_source(String stem_source) {
        this.stem_source = stem_source;
    }

    public void setSubject(List<SubjectBean> subject) {
        this.subject = subject;
    }

    public void setTip(List<String> tip) {
        this.tip = tip;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }
}
