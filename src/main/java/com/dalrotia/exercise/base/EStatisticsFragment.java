package com.dalrotia.exercise.base;

/**
 * Fragment基类
 */

public abstract class EStatisticsFragment extends EHttpCompatFragment {
}
