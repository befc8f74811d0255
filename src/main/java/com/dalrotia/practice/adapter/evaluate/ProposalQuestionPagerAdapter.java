/*
 * Feeds a ViewPager one proposal-question page for each entry of the questions list, building each
 * page from the bean and its zero-based index. As a FragmentStatePagerAdapter, it lets pages that
 * are out of view be destroyed while their state is saved.
 */
package com.dalrotia.practice.adapter.evaluate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.practice.bean.evaluate.QuestionBean;
import com.dalrotia.practice.fragment.shenlun.ProposalQuestionFragment;

import java.util.List;

public class ProposalQuestionPagerAdapter extends FragmentStatePagerAdapter {

    public List<QuestionBean> questions;

    public ProposalQuestionPagerAdapter(FragmentManager fm, List<QuestionBean> questions) {
        super(fm);
        this.questions = questions;
    }

    @Override
    public Fragment getItem(int position) {
        return ProposalQuestionFragment.newInstance(questions.get(position), position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager asks getItem for no position at all.
        return questions == null ? 0 : questions.size();
    }

}
