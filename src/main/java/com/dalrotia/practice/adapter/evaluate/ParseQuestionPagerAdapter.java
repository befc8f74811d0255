/*
 * Builds one analysis fragment per parsed question content, passing both the content and its page
 * position to SLEvaluateAnalysisFragment.newInstance. getCount treats a null list as zero pages,
 * so the pager can be set up before any data arrives.
 */
package com.dalrotia.practice.adapter.evaluate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.practice.bean.evaluate.EstimateQuestionParseContentBean;
import com.dalrotia.practice.fragment.evaluate.SLEvaluateAnalysisFragment;

import java.util.List;

public class ParseQuestionPagerAdapter extends FragmentStatePagerAdapter{

    public List<EstimateQuestionParseContentBean> parseContents;
    public ParseQuestionPagerAdapter(FragmentManager fm, List<EstimateQuestionParseContentBean> parseContents) {
        super(fm);
        this.parseContents = parseContents;
    }

    @Override
    public Fragment getItem(int position) {

        return SLEvaluateAnalysisFragment.newInstance(parseContents.get(position), position);
    }

    @Override
    public int getCount() {

        return parseContents==null?0:parseContents.size();
    }
}
