/*
 * Pages through wrong-question records and creates one fragment per record when the pager asks for
 * it. The record travels in the fragment's arguments under "error_record", and records with a
 * material id get the material fragment.
 */
package com.dalrotia.tikulib.adapters.exerciserecord;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.tikulib.beans.exerciserecord.ErrorExerciseRecordListBean;
import com.dalrotia.tikulib.view.fragment.exerciserecord.ErrorExerciseFragment;
import com.dalrotia.tikulib.view.fragment.exerciserecord.ErrorMaterialExerciseFragment;

import java.util.List;

public class ErrorExerciseRecordDetialPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, so later edits to the caller's list change what getCount and getItem see.
     */
    public List<ErrorExerciseRecordListBean> records;

    public ErrorExerciseRecordDetialPagerAdapter(FragmentManager fm, List<ErrorExerciseRecordListBean> record) {
        super(fm);
        records = record;
    }

    @Override
    public Fragment getItem(int position) {
        ErrorExerciseRecordListBean bean = records.get(position);
        Bundle    bundle     = new Bundle();
        Fragment  fragment;
        bundle.putSerializable("error_record", bean);
        // A null or empty material id selects the plain question fragment.
        if (!TextUtils.isEmpty(bean.getMaterial_id())) {
            fragment = new ErrorMaterialExerciseFragment();
        } else {
            fragment = new ErrorExerciseFragment();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never reached with a null list.
        return records != null ? records.size() : 0;
    }
}
