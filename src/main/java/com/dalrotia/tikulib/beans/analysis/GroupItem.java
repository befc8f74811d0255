/*
 * Row of a grouped list: one practiced question with its ids, titles, difficulty, answer tallies
 * and time, plus two flags placing it within its group and the list. Every field is stored exactly
 * as passed; the setters neither parse nor validate, the boolean flags start false and the numbers
 * start at 0.
 */
package com.dalrotia.tikulib.beans.analysis;

public class GroupItem {
    /**
     * Codes meant for question_type; setQuestion_type accepts any int, so other values are kept
     * too.
     */
    public static final int TYPE_KEGUAN= 1;
    public static final int TYPE_ZHUGUAN = 2;
    public static final int TYPE_MIXED = 3;

    private String question_id;
    private int cate_id;
    private String practice_id;
    private String difficulty;
    private String title1;
    private String title2;
    private String time;
    /**
     * total and right are text, so a caller deriving a ratio from them must parse them and handle
     * null itself.
     */
    private String total;
    private String right;
    private int orgin;
    private String record_id;
    private int question_type;
    /**
     * Kept separately from Group's own name; nothing copies one into the other.
     */
    private String groupName;
    /**
     * Both flags default false and change only through their setters, so whoever assembles the
     * groups must set them for each item.
     */
    private boolean isLastItemInGroup = false;
    private boolean isInLastGroup = false;
    /**
     * timeMills is set apart from the text field time, and nothing keeps the two in agreement.
     */
    private long timeMills;

    public int getCate_id() {
        return cate_id;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getGroupName() {
        return groupName;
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

    public String getRight() {
        return right;
    }

    public String getTime() {
        return time;
    }

    public long getTimeMills() {
        return timeMills;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTotal() {
        return total;
    }

    public boolean isInLastGroup() {
        return isInLastGroup;
    }

    public boolean isLastItemInGroup() {
        return isLastItemInGroup;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setInLastGroup(boolean inLastGroup) {
        isInLastGroup = inLastGroup;
    }

    public void setLastItemInGroup(boolean lastItemInGroup) {
        isLastItemInGroup = lastItemInGroup;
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

    public void setRight(String right) {
        this.right = right;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeMills(long timeMills) {
        this.timeMills = timeMills;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
