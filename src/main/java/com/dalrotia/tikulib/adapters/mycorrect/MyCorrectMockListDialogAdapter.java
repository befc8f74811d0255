/*
 * Binds each mock-list item to a row that shows only its title, and clears the title when it is
 * empty so a recycled row keeps no old text.
 */
package com.dalrotia.tikulib.adapters.mycorrect;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.tikulib.beans.correction.MyCorrectMockListResponseBean;

import java.util.List;

public class MyCorrectMockListDialogAdapter extends BaseQuickAdapter<MyCorrectMockListResponseBean.ListBean,BaseViewHolder> {
    public Activity activity;
    public MyCorrectMockListDialogAdapter(int layoutResId, @Nullable List<MyCorrectMockListResponseBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final MyCorrectMockListResponseBean.ListBean item) {
        //标题
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        // Only the title is bound; no other field of the list bean reaches the row.
        if(!TextUtils.isEmpty(item.getTitle())){
            tv_title.setText(item.getTitle());
        }else {
            tv_title.setText("");
        }
    }
}
