package com.dalrotia.practice.event.evaluate;

/**
 * 翻到下一题
 */
public class OutSideViewPagerNextExerciseEvent {
}
