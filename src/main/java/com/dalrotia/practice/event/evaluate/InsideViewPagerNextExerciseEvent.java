package com.dalrotia.practice.event.evaluate;

/**
 * 材料题内翻到下一小题
 */
public class InsideViewPagerNextExerciseEvent {
}
