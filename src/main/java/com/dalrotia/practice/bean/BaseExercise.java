package com.dalrotia.practice.bean;

import java.io.Serializable;

/**
 * 练习页里的一页：单题（Exercise）或材料题组（MaterialExercise）
 */
public class BaseExercise implements Serializable {
    public boolean materialAnalysis;//材料题
    public int positionInViewPager;//在 ViewPager 中的位置
}
