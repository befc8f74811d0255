/*
 * Shows a single question detail as a one-page pager whose page is always a
 * WorkBookAnalysisFragment. The public fields are read only when getItem builds that page.
 */
package com.dalrotia.practice.adapter.analysis;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.practice.bean.analysis.EMyPaperNoLevelListDataDetail;
import com.dalrotia.practice.fragment.analysis.WorkBookAnalysisFragment;

public class WorkBookObjectViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The only question shown. Reassigning it takes effect only when the page is next built.
     */
    public EMyPaperNoLevelListDataDetail detail;

    public String workTitle;

    // Never assigned here; passed on to the fragment as is
    public String extraTag;

    public int workType;

    public int type;

    public WorkBookObjectViewPagerAdapter(@NonNull FragmentManager fm,
                                           EMyPaperNoLevelListDataDetail mDataDetail,
                                           String workTitle,
                                           int workType,
                                           int type) {
        super(fm);
        this.detail = mDataDetail;
        this.workTitle = workTitle;
        this.workType = workType;
        this.type = type;
    }


    @Override
    public int getCount() {
        // A fixed count of one means getItem is only ever asked for position 0.
        return 1;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // workTitle fills the argument slot that WorkBookAnalysisAdapter fills with pageTag.
        return WorkBookAnalysisFragment.newInstance(detail, position, workTitle, workType, type, extraTag);
    }

}
