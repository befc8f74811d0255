/*
 * Holds one evaluation score report as plain data: scalar totals for the paper, two lists of
 * ScoreReportWrongItem entries, a list of PaperReportBlock entries and a nested ExamInfo with an
 * id and a name. Every member is a private field behind a getter and setter that store and return
 * the value unchanged, so nothing is validated, copied or computed here. Fields never set stay
 * null for references and 0 for the three int fields, and readers must allow for both.
 */
package com.dalrotia.practice.bean.evaluate;

import com.dalrotia.practice.bean.PaperReportBlock;
import com.dalrotia.practice.bean.ScoreReportWrongItem;

import java.util.ArrayList;

public class EvaluateReportResponse {

    /**
     * all_id and wrong_id share the ScoreReportWrongItem type; each getter hands back the very
     * list its setter stored, so edits a caller makes to the returned list are seen by every other
     * holder of this object.
     */
    private ArrayList<ScoreReportWrongItem> all_id;
    private ArrayList<ScoreReportWrongItem> wrong_id;
    private ExamInfo examinfo;
    private String title;
    /**
     * Scores, counts, the rank and defeat are kept as text rather than numbers, so any arithmetic
     * or comparison needs a parse first, and a value never set reaches that parse as null.
     */
    private String total_score;
    private String user_score;
    private String defeat;
    /**
     * is_position, paper_pattern and user_position_id are the only int fields, so unlike the text
     * fields they read as 0 rather than null when never set, and that 0 cannot be told apart from
     * an explicit zero.
     */
    private int is_position;
    private String correct_num;
    private String max_score;
    private String avg_score;
    private String rank;
    private String total_question_num;
    private int paper_pattern;
    private String objective_score;
    private String subjective_score;
    private String position_name;
    private String objective_total_score;
    private int user_position_id;
    private String examine_paper_id;
    /**
     * Like the two item lists, list is stored and returned by reference with no null check, so an
     * absent block list reads as null rather than empty.
     */
    private ArrayList<PaperReportBlock> list;
    private String subjective_total_score;

    public ArrayList<ScoreReportWrongItem> getAll_id() {
        return all_id;
    }

    public String getAvg_score() {
        return avg_score;
    }

    public String getCorrect_num() {
        return correct_num;
    }

    public String getDefeat() {
        return defeat;
    }

    public String getExamine_paper_id() {
        return examine_paper_id;
    }

    public ExamInfo getExaminfo() {
        return examinfo;
    }

    public int getIs_position() {
        return is_position;
    }

    public ArrayList<PaperReportBlock> getList() {
        return list;
    }

    public String getMax_score() {
        return max_score;
    }

    public String getObjective_score() {
        return objective_score;
    }

    public String getObjective_total_score() {
        return objective_total_score;
    }

    public int getPaper_pattern() {
        return paper_pattern;
    }

    public String getPosition_name() {
        return position_name;
    }

    public String getRank() {
        return rank;
    }

    public String getSubjective_score() {
        return subjective_score;
    }

    public String getSubjective_total_score() {
        return subjective_total_score;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_question_num() {
        return total_question_num;
    }

    public String getTotal_score() {
        return total_score;
    }

    public int getUser_position_id() {
        return user_position_id;
    }

    public String getUser_score() {
        return user_score;
    }

    public ArrayList<ScoreReportWrongItem> getWrong_id() {
        return wrong_id;
    }

    public void setAll_id(ArrayList<ScoreReportWrongItem> all_id) {
        this.all_id = all_id;
    }

    public void setAvg_score(String avg_score) {
        this.avg_score = avg_score;
    }

    public void setCorrect_num(String correct_num) {
        this.correct_num = correct_num;
    }

    public void setDefeat(String defeat) {
        this.defeat = defeat;
    }

    public void setExamine_paper_id(String examine_paper_id) {
        this.examine_paper_id = examine_paper_id;
    }

    public void setExaminfo(ExamInfo examinfo) {
        this.examinfo = examinfo;
    }

    public void setIs_position(int is_position) {
        this.is_position = is_position;
    }

    public void setList(ArrayList<PaperReportBlock> list) {
        this.list = list;
    }

    public void setMax_score(String max_score) {
        this.max_score = max_score;
    }

    public void setObjective_score(String objective_score) {
        this.objective_score = objective_score;
    }

    public void setObjective_total_score(String objective_total_score) {
        this.objective_total_score = objective_total_score;
    }

    public void setPaper_pattern(int paper_pattern) {
        this.paper_pattern = paper_pattern;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSubjective_score(String subjective_score) {
        this.subjective_score = subjective_score;
    }

    public void setSubjective_total_score(String subjective_total_score) {
        this.subjective_total_score = subjective_total_score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_question_num(String total_question_num) {
        this.total_question_num = total_question_num;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public void setUser_position_id(int user_position_id) {
        this.user_position_id = user_position_id;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }

    public void setWrong_id(ArrayList<ScoreReportWrongItem> wrong_id) {
        this.wrong_id = wrong_id;
    }

    /**
     * ExamInfo carries only an id and a name, both text; being static, it can be built on its own
     * without an EvaluateReportResponse.
     */
    public static class ExamInfo {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
