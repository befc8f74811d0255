/*
 * Carries a ViewPager position, a target question number and a next-question flag from sender to
 * receiver. All three are set after construction and default to 0, null and false.
 */
package com.dalrotia.practice.event;

/**
 * 通知解析界面对应题目移动到ViewPager的哪个位置
 */
public class MaterialAnalysisVpScrollEvent {


    /**
     * 是否是下一题
     */
    private boolean nextExercise;
    /**
     * 目标题目编号
     */
    private String targetQuestionNumber;

    /**
     * Starts at 0, so an event whose position setter never runs points at the first page.
     */
    private int positionInViewPager;//位置

    /**
     * @return viewpager 位置
     */
    public int getPositionInViewPager() {
        return positionInViewPager;
    }

    public String getTargetQuestionNumber() {
        return targetQuestionNumber;
    }

    public boolean isNextExercise() {
        return nextExercise;
    }

    /**
     * 是否是下一题
     */
    public void setNextExercise(boolean nextExercise) {
        this.nextExercise = nextExercise;
    }

    /**
     * Viewpager 位置
     */
    public void setPositionInViewPager(int positionInViewPager) {
        this.positionInViewPager = positionInViewPager;
    }

    /**
     * 题目编号
     */
    public void setTargetQuestionNumber(String targetQuestionNumber) {
        this.targetQuestionNumber = targetQuestionNumber;
    }
}
