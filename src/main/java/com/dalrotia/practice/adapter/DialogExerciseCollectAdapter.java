/*
 * Lists collect folders in a dialog, using BaseQuickAdapter's single item layout and binding each
 * folder's name into the tv_name text view.
 */
package com.dalrotia.practice.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.CollectFoldeBean;

public class DialogExerciseCollectAdapter extends BaseQuickAdapter<CollectFoldeBean, BaseViewHolder> {


    public DialogExerciseCollectAdapter() {
        super(R.layout.item_dialog_exercise_collect);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CollectFoldeBean item) {
        baseViewHolder.setText(R.id.tv_name,item.getName());
    }
}
