/*
 * Pairs the package-level ExamBean and PositionBean with an int isPosition flag; the position is
 * read through getPositionP but written through setPosition, so those two accessors do not share a
 * property name.
 */
package com.dalrotia.practice.bean.evaluate;

public class ReportComparBean {
    private ExamBean exam;
    private int isPosition;

    private PositionBean position;
    public ExamBean getExam() {
        return exam;
    }

    public int getIsPosition() {
        return isPosition;
    }

    public PositionBean getPositionP() {
        return position;
    }

    public void setExam(ExamBean exam) {
        this.exam = exam;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }
    public void setPosition(PositionBean position) {
        this.position = position;
    }

}
