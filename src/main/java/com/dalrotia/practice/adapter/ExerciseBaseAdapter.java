/*
 * Base pager adapter for a run of exercise pages: it holds the exercise list that sets the page
 * count, the starting index, and the fragment the pager last made primary, so callers can reach
 * the page on screen.
 */
package com.dalrotia.practice.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.practice.bean.BaseExercise;

import java.util.List;

public class ExerciseBaseAdapter extends FragmentStatePagerAdapter {

    /**
     * 初始化的 当前题目位置
     */
    public int initialPosition;

    /**
     * 当前的fragment
     */
    public Fragment currentFragment;

    /**
     * 练习数据
     */
    public List<BaseExercise> exercises;

    public ExerciseBaseAdapter(FragmentManager fm, List<BaseExercise> exercises, int initialPosition) {
        super(fm);
        this.exercises = exercises;
        this.initialPosition = initialPosition;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager calls this each time the shown page settles, so currentFragment stays null
        // until the first page is made primary.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    /**
     * 获取当前fragment
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getCount() {
        return exercises.size();
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on each notifyDataSetChanged,
        // so changes to exercises reach the screen.
        return POSITION_NONE;
    }

}
