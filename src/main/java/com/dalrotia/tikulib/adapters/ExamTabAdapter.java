/*
 * Pager with one ExamTabFragment per exam paper. Each page's fragment receives a Bundle holding
 * the exam, its position, its name and the shared tab selection list. updateData replaces the
 * exams and selections, and getItemPosition and getItemId then force pages to be rebuilt with the
 * new data.
 */
package com.dalrotia.tikulib.adapters;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrotia.tikulib.beans.oldexambean.ExamPaperBean;
import com.dalrotia.tikulib.beans.oldexambean.PaperTabSelectBean;
import com.dalrotia.tikulib.view.fragment.ExamTabFragment;

import java.util.ArrayList;
import java.util.List;

public class ExamTabAdapter extends FragmentPagerAdapter {

    public List<ExamPaperBean> exams;
    public List<PaperTabSelectBean> tabSelects = new ArrayList<>();

    public ExamTabAdapter(FragmentManager fm, List<ExamPaperBean> exams) {
        super(fm);
        this.exams = exams;
    }

    /**
     * Clears and refills the list object passed to the constructor, so that list must be mutable
     * and the caller's reference sees the new contents.
     */
    public void updateData(List<ExamPaperBean> exams, List<PaperTabSelectBean> tabSelects) {
        this.exams.clear();
        this.exams.addAll(exams);
        this.tabSelects = tabSelects;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle b = new Bundle();
        b.putParcelable("exam", exams.get(position));
        b.putInt("position", position);
        b.putString("exam_name",exams.get(position).getName());
        // The cast requires tabSelects to be an ArrayList; a list of another type passed to
        // updateData throws ClassCastException here.
        b.putParcelableArrayList("select_list", (ArrayList<? extends Parcelable>) tabSelects);
        return ExamTabFragment.newInstance(b);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return exams.get(position).getName();
    }

    // FragmentPagerAdapter 特性， 不销毁Fragment， 因此每次更新数据需要强制重置
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags cached fragments by this id, so keying it on the exam's hash
        // instead of the position gives a changed exam at the same position a new fragment.
        return exams.get(position).hashCode();
    }

    @Override
    public int getCount() {
        return exams.size();
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
