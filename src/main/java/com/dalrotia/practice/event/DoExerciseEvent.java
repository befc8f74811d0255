package com.dalrotia.practice.event;

/**
 * 做题页事件：type 0 保存作答记录，其余翻到 positionInViewPager 等
 */
public class DoExerciseEvent {
    public int type;
    public int positionInViewPager;
}
