/*
 * Pages through past exam papers, one fragment per paper, with the tab title and item id taken
 * from the paper. setData copies the papers into the adapter's list and builds a fragment for
 * each: papers whose is_all is 1 get the "all" fragment, and all others get the content fragment.
 * replaceFragments then removes the old fragments from the FragmentManager and swaps in the new
 * list. Together with POSITION_NONE in getItemPosition, notifyDataSetChanged rebuilds every page.
 */
package com.dalrotia.tikulib.adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.dalrotia.tikulib.beans.oldexambean.ExamPaperBean;
import com.dalrotia.tikulib.view.fragment.oldexam.AllOldExamFragment;
import com.dalrotia.tikulib.view.fragment.oldexam.OldExamFragmentContent;

import java.util.ArrayList;
import java.util.List;

public class OldPagerTabListAdapter extends FragmentPagerAdapter {
    public FragmentManager fragmentManager;
    public List<ExamPaperBean> examPapers;
    public List<Fragment> fragments = new ArrayList<>();
    public String tabName;

    public OldPagerTabListAdapter(FragmentManager fm, List<ExamPaperBean> examPapers,
                                  String tabName) {
        super(fm);
        this.fragmentManager = fm;
        this.examPapers = examPapers;
        this.tabName = tabName;
    }

    /**
     * The old fragments are hidden and removed in one transaction, then executed at once. This
     * way, when notifyDataSetChanged makes the pager look up fragments by their id-based tag, it
     * finds no stale instance and asks getItem for the new ones.
     */
    public void replaceFragments(List<Fragment> newFragments){
        if(fragments != null){
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for(Fragment fragment:fragments){
                ft.hide(fragment);
                ft.remove(fragment);
            }
            ft.commit();
            fragmentManager.executePendingTransactions();
        }
        fragments = newFragments;
        notifyDataSetChanged();
    }

    /**
     * The papers are copied into the list that was handed to the constructor, so the caller's list
     * object changes too.
     */
    public void setData(List<ExamPaperBean> examPapers) {
        this.examPapers.clear();
        this.examPapers.addAll(examPapers);
        List<Fragment> newFragments = new ArrayList<>();
        for (int i = 0; i < this.examPapers.size(); i++) {
            Bundle bundle = new Bundle();
            // Stops at the first null paper. Fragments built so far are discarded and
            // replaceFragments is not called, so the old pages stay while examPapers already holds
            // the new data.
            if (this.examPapers.get(i) == null) {
                return;
            }
            bundle.putString("exam_tab_name", tabName);
            bundle.putInt("exam_tab_id", this.examPapers.get(i).getId());
            bundle.putInt("exam_all_type", this.examPapers.get(i).getAll_type());
            Fragment fragment;
            if(this.examPapers.get(i).getIs_all() == 1){
                fragment = AllOldExamFragment.newInstance(bundle);
            }else {
                fragment = OldExamFragmentContent.newInstance(bundle);
            }
            newFragments.add(fragment);
        }
        replaceFragments(newFragments);
    }

    /**
     * @return the number of views available.
     */
    @Override
    public int getCount() {
        // The count follows examPapers, so fragments must hold one entry per paper or getItem goes
        // out of range.
        return examPapers.size();
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return examPapers.get(position).getName();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * Left empty, so pages that scroll out are neither detached nor destroyed. Fragments leave the
     * manager only through replaceFragments.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds each fragment's tag from this id, so papers should have
        // distinct ids.
        return examPapers.get(position).getId();
    }
    @Override
    public int getItemPosition(Object object) {
        // 该方法默认的返回值是POSITION_UNCHANGED，所以当调用notifyDataSetChanged()的时候就不会重新创建Item。如此处改成POSITION_NONE的话就会在每次调用notifyDataSetChanged()的时候刷新item。
        return FragmentPagerAdapter.POSITION_NONE;
    }
}
