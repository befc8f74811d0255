/*
 * Supplies the analysis ViewPager with one SLQAnalysisFragment per parsed question, passing each
 * page its bean and zero-based index. getCount and getItem read the public list at call time, and
 * a null list yields no pages.
 */
package com.dalrotia.practice.adapter.evaluate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.practice.bean.evaluate.ParseQuestionBean;
import com.dalrotia.practice.fragment.evaluate.SLQAnalysisFragment;

import java.util.List;

/**
 * 解析界面 ViewPager 的适配器
 */
public class SLQAnalysisPagerAdapter extends FragmentStatePagerAdapter {

    public List<ParseQuestionBean> questions;

    public SLQAnalysisPagerAdapter(FragmentManager fm, List<ParseQuestionBean> questions) {
        super(fm);
        this.questions = questions;
    }

    @Override
    public Fragment getItem(int position) {
        return SLQAnalysisFragment.newInstance(questions.get(position), position);
    }

    @Override
    public int getCount() {
        return questions == null ? 0 : questions.size();
    }

}
