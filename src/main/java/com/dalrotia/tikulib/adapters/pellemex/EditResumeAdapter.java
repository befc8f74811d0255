/*
 * Shows each string in the list as the text of one row, with no click handling; the list given to
 * the constructor is the data displayed.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;

import java.util.List;

public class EditResumeAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public EditResumeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_edit_resume,item);
    }
}
