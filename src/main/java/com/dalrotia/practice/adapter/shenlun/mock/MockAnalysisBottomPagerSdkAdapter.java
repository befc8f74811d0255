/*
 * Supplies one analysis page per exercise to a pager, pairing each exercise with the detail record
 * at the same index. The constructor copies the exercises into its own list but keeps the caller's
 * details list as given. getItem reads both lists at one position and passes them with the stored
 * flags and paper id to createFragment. createFragment picks one of two fragment classes by the
 * session origin.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrotia.practice.bean.Exercise;
import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.fragment.shenlun.mock.MockAnalysisBottomFragmentSdkStyleB;
import com.dalrotia.practice.fragment.shenlun.mock.MockAnalysisBottomSdkFragment;

import java.util.ArrayList;

import app.core.UserSession;

public class MockAnalysisBottomPagerSdkAdapter extends FragmentPagerAdapter {
    public ArrayList<Exercise> exercises;
    public boolean showAnalysis;
    public boolean showNotes;
    public Activity activity;
    public String source;
    public boolean styleFlag;
    public boolean  showAnswer;
    /**
     * Read in parallel with exercises by position, so it must hold at least as many entries as
     * exercises; the page count comes from exercises alone.
     */
    public ArrayList<EMyPaperNoLevelListDataDetail> details;
    public String paperId;

    public MockAnalysisBottomPagerSdkAdapter(FragmentManager fm, ArrayList<Exercise> exercises,
                                          boolean showAnalysis, Activity activity, boolean showNotes, boolean styleFlag, String source,
                                             boolean  showAnswer,
                                             ArrayList<EMyPaperNoLevelListDataDetail> details,
                                             String paperId) {
        super(fm);
        this.exercises = new ArrayList<>();
        this.exercises.clear();
        this.exercises.addAll(exercises);
        this.showAnalysis = showAnalysis;
        this.activity = activity;
        this.showNotes = showNotes;
        this.source=source;
        this.styleFlag = styleFlag;
        this.showAnswer=showAnswer;
        this.details=details;
        this.paperId=paperId;

    }

    @Override
    public int getCount() {
        return exercises.size();
    }

    @Override
    public Fragment getItem(int position) {
        // With five exercises and only four details, opening page 4 fails on details.get(4); a
        // null details list fails on any page.
        return createFragment(exercises.get(position), showAnalysis,details.get(position),position);
    }

    /**
     * An origin of 1 selects style B, which alone receives source; both fragment classes get the
     * detail, paper id and page position, so each page knows its own index.
     */
    public final Fragment createFragment(Exercise exercise, boolean showAnalysis,EMyPaperNoLevelListDataDetail detail,int position) {
        int origin = UserSession.getOrigin();
        if (origin == 1) {
            return MockAnalysisBottomFragmentSdkStyleB.newInstance(exercise, showAnalysis, showNotes,styleFlag,source,showAnswer,detail,paperId,position);
        }
            return MockAnalysisBottomSdkFragment.newInstance(exercise, showAnalysis, showNotes,styleFlag,showAnswer,detail,paperId,position);

    }

}
