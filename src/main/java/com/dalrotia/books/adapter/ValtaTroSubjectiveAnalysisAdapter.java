/*
 * Builds one analysis fragment page per explanation. Each page pairs the material and the
 * explanation at the same index and is numbered from one.
 */
package com.dalrotia.books.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrotia.books.fragment.ValtaTroSubjectiveAnalysisFragment;
import com.dalrotia.practice.bean.MaterialExercise;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunAnalysisResponseBean;

import java.util.ArrayList;
import java.util.List;

public class ValtaTroSubjectiveAnalysisAdapter extends FragmentPagerAdapter {
    /**
     * The constructor copies the caller's lists, so later changes to those lists do not reach the
     * pager.
     */
    public List<MaterialExercise> materials = new ArrayList<>();
    public List<MockShenLunAnalysisResponseBean.ExplainListBean> explainList = new ArrayList<>();

    public ValtaTroSubjectiveAnalysisAdapter(FragmentManager fm, List<MaterialExercise> materials, List<MockShenLunAnalysisResponseBean.ExplainListBean> explainList) {
        super(fm);
        this.materials.clear();
        this.materials.addAll(materials);
        this.explainList.clear();
        this.explainList.addAll(explainList);
    }


    @Override
    public int getCount() {
        // The page count follows explainList. getItem also reads materials at the same index, so
        // materials needs at least as many entries.
        return explainList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position + 1 gives the fragment a one-based number, so page 0 becomes question 1.
        return ValtaTroSubjectiveAnalysisFragment.newInstance(materials.get(position), explainList.get(position), position + 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unlike the fragment number, the title is the zero-based position.
        return "" + position;
    }

}
