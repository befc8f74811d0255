/*
 * Per-question record for a paper's analysis view, holding the question text and stem, choices,
 * correct and user answers, explanation, note, material contents, per-entry tallies, scores and
 * timing. It is Serializable apart from the two transient lists of Path and Paint pairs. Accessors
 * store and return references as given, so lists and arrays are shared with the caller rather than
 * copied.
 */
package com.dalrotia.tikulib.beans.analysis;

import android.graphics.Paint;
import android.graphics.Path;
import android.util.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyPaperNoLevelListDataDetail implements Serializable{
    //问题id
    private String question_id;
    //问题标题
    private String name;
    //试题是否有笔记
    private int note_exist;
    //用户的笔记
    private String note;
    //问题解析
    private String explanation;
    //试题类型
    private int form;
    // 试题状态
    private int status;
    //正确答案
    private String correct_answer;
    //用户答案
    private String user_answer;
    //试题解题用时
    private String duration;
    //错题正确率
    private String accuracy;
    //choices选项
    private List<MyPaperDataChoices> choices;
    //问题类型
    private int type;
    private List<String> tip;
    private String choose_tip;

    /**
     * is_correct is a String here, unlike the int flag on each MyPaperDataChoices, so checks
     * against it must compare text.
     */
    private String is_correct;
    private String stem;
    private String stem_source;
    /**
     * Each tally in subject reports a total of at least 1, so dividing its correct count by it
     * cannot divide by zero.
     */
    private List<MyPaperErrorAnalysisData> subject;
    /**
     * loaded and done start false and, not being transient, are serialized with the record.
     */
    private boolean loaded = false;
    private boolean done = false;
    //问题资源
    private String[] question_source;

    // 材料内容
    private String material_content;
    /**
     * material_num_type is stored as given; next to it, material_content holds one text while
     * material_multi_contents holds a list of id and content pairs.
     */
    private int material_num_type;
    private String media_url;
    private List<AnalysisMaterilaContents> material_multi_contents;
    private String material_id;

    // 绘制的笔迹及可恢复的已撤销笔迹，不参与序列化
    public transient ArrayList<Pair<Path, Paint>> paths = new ArrayList<>();
    /**
     * Field initializers do not run on deserialization, so both lists come back null, not empty;
     * callers must recreate them before adding strokes.
     */
    public transient ArrayList<Pair<Path, Paint>> undoPaths = new ArrayList<>();

    /**
     * Starts as an empty list, yet setImages may replace it with null, so getImages can return
     * null.
     */
    private ArrayList<String> images=new ArrayList<>();
    /**
     * score and user_score are text, so sums or comparisons need parsing by the caller.
     */
    private String score;
    private String user_score;
    private String notebook_id;
    //创建时间
    private Long create_time;
    //正确率
    private float correct_radio;

    public String getAccuracy() {
        return accuracy;
    }

    public List<MyPaperDataChoices> getChoices() {
        return choices;
    }

    public String getChoose_tip() {
        return choose_tip;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public float getCorrect_radio() {
        return correct_radio;
    }

    /**
     * The boxed Long is null until set, so unboxing it into a long throws NullPointerException.
     */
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

    public ArrayList<String> getImages() {
        return images;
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

    public List<AnalysisMaterilaContents> getMaterial_multi_contents() {
        return material_multi_contents;
    }

    public int getMaterial_num_type() {
        return material_num_type;
    }

    public String getMedia_url() {
        return media_url;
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
     * Returns the stored array itself; writes to its elements change this record.
     */
    public String[] getQuestion_source() {
        return question_source;
    }

    public String getScore() {
        return score;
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

    public List<MyPaperErrorAnalysisData> getSubject() {
        return subject;
    }

    public List<String> getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    /**
     * getUserScore and setUserScore read and write user_score even though their names lack the
     * underscore used by the other accessors.
     */
    public String getUserScore() {
        return user_score;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public boolean isDone() {
        return done;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * choices may be null until set; callers walking it must check.
     */
    public void setChoices(List<MyPaperDataChoices> choices) {
        this.choices = choices;
    }

    public void setChoose_tip(String choose_tip) {
        this.choose_tip = choose_tip;
    }

    public void setCorrect_answer(String correct_answer) {
        this.correct_answer = correct_answer;
    }

    /**
     * correct_radio defaults to 0 and stores any float as given, with no range check.
     */
    public void setCorrect_radio(float correct_radio) {
        this.correct_radio = correct_radio;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    /**
     * Sets only the done flag; answers, loaded and status stay as they were.
     */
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

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public void setIs_correct(String is_correct) {
        this.is_correct = is_correct;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setMaterial_content(String material_content) {
        this.material_content = material_content;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    /**
     * Keeps the passed list itself, so later changes by the caller show here.
     */
    public void setMaterial_multi_contents(List<AnalysisMaterilaContents> material_multi_contents) {
        this.material_multi_contents = material_multi_contents;
    }

    public void setMaterial_num_type(int material_num_type) {
        this.material_num_type = material_num_type;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * note and note_exist are set separately; nothing keeps the flag in line with whether note
     * holds text.
     */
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

    public void setScore(String score) {
        this.score = score;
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

    public void setUserScore(String user_score) {
        this.user_score = user_score;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }
}
