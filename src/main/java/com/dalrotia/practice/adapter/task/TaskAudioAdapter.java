/*
 * Binds audio attachment rows by disabling each row's seek bar so the position can't be dragged
 * from the list. The item's own data is not read during binding.
 */
package com.dalrotia.practice.adapter.task;

import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.AccessoriesFileBean;

import java.util.List;

public class TaskAudioAdapter extends BaseQuickAdapter<AccessoriesFileBean, BaseViewHolder> {
    public TaskAudioAdapter(int layoutResId, @Nullable List<AccessoriesFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AccessoriesFileBean item) {
        SeekBar seekBar = helper.getView(R.id.seekbar);
        seekBar.setEnabled(false);
    }
}
