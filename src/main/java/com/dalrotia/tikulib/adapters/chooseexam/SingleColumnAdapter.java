/*
 * Keeps TwoColumnAdapter's item copy, binding and click forwarding, and overrides only view
 * creation. The same ExamItem data is therefore shown with the itemview2_choose_exam row layout.
 */
package com.dalrotia.tikulib.adapters.chooseexam;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.chooseexam.ExamItem;

import java.util.List;

/**
 * 单列考试分类列表
 */
public class SingleColumnAdapter extends TwoColumnAdapter {

    public SingleColumnAdapter(List<ExamItem> items) {
        super(items);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemview2_choose_exam, parent, false);
        return new VH(itemView);
    }
}
