/*
 * Pages exactly one analysis fragment for a single question detail, built from the module name and
 * the two ints given to the constructor.
 */
package com.dalrotia.practice.adapter.analysis;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.fragment.analysis.AnalysisFragment;

public class ObjectViewPagerAdapter extends FragmentStatePagerAdapter {
    public EMyPaperNoLevelListDataDetail detail;
    public String moduleName;
    public int questionPosition;

    public int sourceType;
    /**
     * Not set by the constructor, so the fragment gets null unless this public field is assigned
     * before getItem runs.
     */
    public String mockId;

    public ObjectViewPagerAdapter(@NonNull FragmentManager fm, EMyPaperNoLevelListDataDetail detail, String errorModule, int type, int sourceType) {
        super(fm);
        this.detail = detail;
        this.moduleName = errorModule;
        this.questionPosition = type;
        this.sourceType = sourceType;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // questionPosition and sourceType fill the argument slots where the other pager adapters
        // pass examType and mode.
        return AnalysisFragment.newInstance(detail, position, moduleName, questionPosition, sourceType,mockId);
    }

    @Override
    public int getCount() {
        return 1;
    }
}
