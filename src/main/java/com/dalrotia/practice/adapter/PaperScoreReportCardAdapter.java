/*
 * Pager of score report pages, one per title, each a PaperScoreReportFragment built with the
 * paper's title, id and the answer and score flags. Fragments are made lazily into pageFragments
 * and kept for the adapter's lifetime, so getItem only reads that cache.
 */
package com.dalrotia.practice.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.practice.fragment.PaperScoreReportFragment;

import java.util.List;

public class PaperScoreReportCardAdapter extends FragmentStatePagerAdapter {

    public List<String> pageTitles;
    public String paperId;
    public String paperTitle;
    public Fragment[] pageFragments;
    public boolean showAnswer;
    public boolean showScore;

    public PaperScoreReportCardAdapter(FragmentManager fm, List<String> pageTitles,
                                       String paperTitle, boolean showAnswer, boolean showScore, String paperId) {
        super(fm);
        this.paperTitle = paperTitle;
        this.pageTitles = pageTitles;
        this.showAnswer = showAnswer;
        this.showScore = showScore;
        this.paperId = paperId;

        // The array is sized once from the titles, so the title list must keep this length while
        // the adapter is in use.
        pageFragments = new Fragment[pageTitles.size()];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The slot is filled before super.instantiateItem because the base class calls getItem,
        // which would otherwise return null.
        if(pageFragments[position] == null) {
            pageFragments[position] = PaperScoreReportFragment.newInstance(pageTitles.get(position),
                    position, paperTitle, showAnswer, showScore, paperId);
        }

        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are cached in pageFragments and kept alive
    }

    @Override
    public int getCount() {
        return pageTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pageFragments[position];
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
