/*
 * Serializable data holder for one wrongly answered question from an error record: its stem,
 * material, answers, choices, sub-questions, note fields and images. It only stores values and
 * never checks them against each other. Every getter and setter is a plain field access, so values
 * come back exactly as they were set. Only images gets a default; every other reference field
 * starts out null.
 */
package com.dalrotia.tikulib.beans.exerciserecord;

import com.dalrotia.tikulib.beans.analysis.MyPaperErrorAnalysisData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 错题记录
 **/
public class ErrorExerciseRecordListBean implements Serializable {
    /**
     * Fixed serialization id; changing it breaks deserialization of instances that were written
     * earlier.
     */
    private static final long serialVersionUID = -3622566998900021788L;

    private String question_id;
    private String material_id;
    private String material_content;
    private String name;
    private String stem;
    private String stem_source;
    private String correct_answer;
    private float correct_radio;
    private String explanation;//解析
    private String user_answer;//做题的答案
    private String duration;
    /**
     * Kept as a String here, while ErrorRecordChoiceBean stores its own is_correct as an int, so
     * convert one side before comparing the two.
     */
    private String is_correct;
    private int status;
    private String note;//笔记内容
    private int note_exist;//笔记是否存在
    private int index;
    private int form;
    private int type;
    private List<String> tip;
    private String notebook_id;
    /**
     * Boxed Long, so it is null until set, and unboxing it into a long without a check throws
     * NullPointerException.
     */
    private Long create_time;
    private String[] question_source;
    private String accuracy;
    /**
     * Defaults to false and is read through isDone rather than a get-style accessor.
     */
    private boolean done;
    /**
     * Declared as ArrayList rather than List, so setImages accepts only ArrayList instances.
     */
    private ArrayList<String> images;

    /**
     * Only images starts non-null here; choices, subject, tip and the String fields all stay null
     * until their setters run.
     */
    public ErrorExerciseRecordListBean() {
        images = new ArrayList<>();
    }

    //错题子试题
    private List<MyPaperErrorAnalysisData> subject;

    //选项
    private List<ErrorRecordChoiceBean> choices;


    public String getAccuracy() {
        return accuracy;
    }

    /**
     * Returns null when setChoices was never called, unlike getImages, so callers that iterate the
     * choices must check for null first.
     */
    public List<ErrorRecordChoiceBean> getChoices() {
        return choices;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public float getCorrect_radio() {
        return correct_radio;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public String getDuration() {
        return duration;
    }

    public String getExplanation() {
        return explanation;
    }

    public int getForm() {
        return form;
    }

    /**
     * Hands back the stored list itself, so items a caller adds or removes change this record.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public int getIndex() {
        return index;
    }

    public String getIs_correct() {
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

    public String getNotebook_id() {
        return notebook_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    /**
     * Returns the stored array reference, so writing into it alters this object's content.
     */
    public String[] getQuestion_source() {
        return question_source;
    }

    public int getStatus() {
        return status;
    }

    public String getStem() {
        return stem;
    }

    public String getStem_source() {
        return stem_source;
    }

    /**
     * May be null, because the sub-question list has no default.
     */
    public List<MyPaperErrorAnalysisData> getSubject() {
        return subject;
    }

    public List<String> getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public boolean isDone() {
        return done;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * Stores the caller's list directly, so later changes to that list show through getChoices.
     */
    public void setChoices(List<ErrorRecordChoiceBean> choices) {
        this.choices = choices;
    }

    public void setCorrect_answer(String correct_answer) {
        this.correct_answer = correct_answer;
    }

    public void setCorrect_radio(float correct_radio) {
        this.correct_radio = correct_radio;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setForm(int form) {
        this.form = form;
    }

    /**
     * Replaces the list built in the constructor; passing null makes getImages return null from
     * then on.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIs_correct(String is_correct) {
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

    public void setNotebook_id(String notebook_id) {
        this.notebook_id = notebook_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_source(String[] question_source) {
        this.question_source = question_source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public void setStem_source(String stem_source) {
        this.stem_source = stem_source;
    }

    public void setSubject(List<MyPaperErrorAnalysisData> subject) {
        this.subject = subject;
    }

    public void setTip(List<String> tip) {
        this.tip = tip;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }
}
