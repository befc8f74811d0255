/*
 * Builds one ProposalEvaluateFragment per estimated question, passing the question and its page
 * position. A null list gives zero pages; otherwise the page count is the list size.
 */
package com.dalrotia.practice.adapter.evaluate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.practice.bean.evaluate.EstimateQuestionBean;
import com.dalrotia.practice.fragment.ProposalEvaluateFragment;

import java.util.List;

public class ProposalEcaluatePagerAdapter extends FragmentStatePagerAdapter {

    public List<EstimateQuestionBean> questions;

    public ProposalEcaluatePagerAdapter(FragmentManager fm, List<EstimateQuestionBean> questions) {
        super(fm);
        this.questions = questions;

    }

    @Override
    public Fragment getItem(int position) {
        return ProposalEvaluateFragment.newInstance(questions.get(position), position);
    }

    @Override
    public int getCount() {
        return questions == null ? 0 : questions.size();

    }
}
