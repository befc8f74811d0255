/*
 * Supplies one analysis page per exercise to a pager, choosing the fragment style when each page
 * is created. The constructor copies the given exercises into a list the adapter owns, so later
 * changes to the caller's list do not change the page count. getItem passes the exercise at a
 * position to createFragment, which reads the session origin to pick the fragment class and passes
 * on the stored flags.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.fragment.shenlun.mock.MockAnalysisBottomFragment;
import com.dalrotia.practice.fragment.shenlun.mock.MockAnalysisBottomFragmentStyleB;

import java.util.ArrayList;

import app.core.UserSession;

public class MockAnalysisBottomPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Exercise> exercises;
    public boolean showAnalysis;
    public boolean showNotes;
    public Activity activity;
    public String source;
    public boolean styleFlag;

    public MockAnalysisBottomPagerAdapter(FragmentManager fm, ArrayList<Exercise> exercises,
                                          boolean showAnalysis, Activity activity, boolean showNotes, boolean styleFlag, String source) {
        super(fm);
        // A new list is filled with a copy of the caller's elements; the page count is its size.
        this.exercises = new ArrayList<>();
        this.exercises.clear();
        this.exercises.addAll(exercises);
        this.showAnalysis = showAnalysis;
        this.activity = activity;
        this.showNotes = showNotes;
        this.source=source;
        this.styleFlag = styleFlag;
    }

    @Override
    public int getCount() {
        return exercises.size();
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(exercises.get(position), showAnalysis);
    }

    /**
     * When the session origin is 1 the style B fragment is built and also gets styleFlag and
     * source; any other origin gets the plain fragment, which takes only the exercise,
     * showAnalysis and showNotes. The showAnalysis parameter shadows the field, while showNotes is
     * read from the field.
     */
    public final Fragment createFragment(Exercise exercise, boolean showAnalysis) {
        int origin = UserSession.getOrigin();
        if (origin == 1) {
            return MockAnalysisBottomFragmentStyleB.newInstance(exercise, showAnalysis, showNotes,styleFlag,source);
        }
        return MockAnalysisBottomFragment.newInstance(exercise, showAnalysis, showNotes);
    }

}
