/*
 * Groups the data for one paper: exercise records, choose_question strings, materials, the
 * exercise list, word limits, score sections with a duration, a json_url string, paper pattern,
 * record id and a total count. Each getter returns its stored reference directly, so any list is
 * null until set and changes to a returned list affect this object.
 */
package com.dalrotia.practice.bean;

import com.dalrotia.practice.bean.shenlun.mock.LimitWord;
import com.dalrotia.practice.bean.shenlun.mock.QuestionScore;

import java.util.ArrayList;
import java.util.List;

public class PaperQuestionResponse {
    private ArrayList<ExerciseRecord> exer_recode;
    private ArrayList<String> choose_question;
    private ArrayList<MaterialContentBean> materials;
    /**
     * Typed as List rather than ArrayList like the other collections, so any List implementation
     * can be set here.
     */
    private List<Exercise> list;
    private ArrayList<LimitWord> question_limit_word;

    private String json_url;
    private int paper_pattern;

    /**
     * Kept as a String, while paper_pattern and totalCount are ints.
     */
    private String record_id;

    private ArrayList<QuestionScore> score_section;//分数section
    /**
     * Kept beside score_section but set on its own; nothing ties it to that list's contents.
     */
    private long score_section_duration;

    /**
     * A primitive int, so it reads 0 when never set; it is not derived from the size of list.
     */
    private int totalCount;

    public ArrayList<String> getChoose_question() {
        return choose_question;
    }

    public ArrayList<ExerciseRecord> getExer_recode() {
        return exer_recode;
    }

    public String getJson_url() {
        return json_url;
    }

    public List<Exercise> getList() {
        return list;
    }

    public ArrayList<MaterialContentBean> getMaterials() {
        return materials;
    }

    public int getPaper_pattern() {
        return paper_pattern;
    }

    public ArrayList<LimitWord> getQuestion_limit_word() {
        return question_limit_word;
    }

    public String getRecord_id() {
        return record_id;
    }

    public ArrayList<QuestionScore> getScore_section() {
        return score_section;
    }

    public long getScore_section_duration() {
        return score_section_duration;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setChoose_question(ArrayList<String> choose_question) {
        this.choose_question = choose_question;
    }

    public void setExer_recode(ArrayList<ExerciseRecord> exer_recode) {
        this.exer_recode = exer_recode;
    }

    public void setJson_url(String json_url) {
        this.json_url = json_url;
    }

    public void setList(List<Exercise> list) {
        this.list = list;
    }

    public void setMaterials(ArrayList<MaterialContentBean> materials) {
        this.materials = materials;
    }

    public void setPaper_pattern(int paper_pattern) {
        this.paper_pattern = paper_pattern;
    }

    public void setQuestion_limit_word(ArrayList<LimitWord> question_limit_word) {
        this.question_limit_word = question_limit_word;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setScore_section(ArrayList<QuestionScore> score_section) {
        this.score_section = score_section;
    }

    public void setScore_section_duration(long score_section_duration) {
        this.score_section_duration = score_section_duration;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
