/*
 * Holds one record row for a question: ids for record, question and practice, a category id, a
 * title, two level strings, and difficulty, correctness and total kept as strings, plus a creation
 * time and an int origin code. It has no logic; each field is set and read one to one.
 */
package com.dalrotia.practice.bean;

public class ResponseItem {
	private String record_id;
	private int question_type;
	/**
	 * A long, unlike the other numeric fields, so it holds values beyond the int range.
	 */
	private long create_time;
	/**
	 * The field and its accessors are all spelled orgin, so getOrgin and setOrgin are the names to
	 * use.
	 */
	private int orgin;
	private String level1;
	private String level2;
	/**
	 * total, correct and difficulty are Strings, not numbers, so any arithmetic or comparison must
	 * parse them first and handle null or non-numeric text.
	 */
	private String total;
	private String difficulty;
	private String title;
	private String question_id;
	private String correct;
	/**
	 * cate_id is an int, while the record, question and practice ids are Strings.
	 */
	private int cate_id;
	private String practice_id;

    public int getCate_id() {
        return cate_id;
    }

    public String getCorrect() {
        return correct;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getLevel1() {
        return level1;
    }

    public String getLevel2() {
        return level2;
    }

    public int getOrgin() {
        return orgin;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public void setLevel2(String level2) {
        this.level2 = level2;
    }

    public void setOrgin(int orgin) {
        this.orgin = orgin;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
