/*
 * Shows a selectable list of mock items with a check image on each row, and tracks the chosen
 * items in selectedItems, keyed by the row's adapter position. convert restores the image from
 * that map whenever a row is bound. A row click toggles both the map entry and the image. The
 * image's tag mirrors the checked state, so the click handler can tell which way to toggle.
 */
package com.dalrotia.tikulib.adapters.mycorrect;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.tikulib.beans.correction.MyCorrectMockListResponseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCorrectDialogAdapter extends BaseQuickAdapter<MyCorrectMockListResponseBean.ListBean,BaseViewHolder>{

    public Activity activity;
    /**
     * Keys are the string form of adapter positions, not item identities, and the values are the
     * items bound at those positions; callers read the selection from here.
     */
    public Map<String,MyCorrectMockListResponseBean.ListBean> selectedItems = new HashMap<>();
    public MyCorrectDialogAdapter(Activity activity,int layoutResId, @Nullable List<MyCorrectMockListResponseBean.ListBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(final BaseViewHolder helper, final MyCorrectMockListResponseBean.ListBean item) {
        ImageView checkImg = (ImageView) helper.getView(R.id.check_img);
        // The tag is reset on every bind, so a recycled view does not carry the previous row's
        // checked flag into the click handler.
        boolean checked = selectedItems.containsKey(String.valueOf(helper.getAdapterPosition()));
        checkImg.setTag(checked);
        checkImg.setImageResource(checked ? R.drawable.my_correct_item_circle_bg_9_6494fe : R.drawable.my_correct_item_circle_bg_9_7d829a);
        //设置区域点击事件
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = (ImageView) helper.getView(R.id.check_img);
                // Boolean.TRUE.equals treats a missing or false tag as unchecked, so that click
                // selects the row.
                if(Boolean.TRUE.equals(imageView.getTag())){  //当前是选中后的状态
                    imageView.setTag(false);
                    //删除选中元素
                    selectedItems.remove(String.valueOf(helper.getAdapterPosition()));
                    imageView.setImageResource(R.drawable.my_correct_item_circle_bg_9_7d829a);

                }else{  //当前是选中前的状态
                    imageView.setTag(true);
                    selectedItems.put(String.valueOf(helper.getAdapterPosition()),item);
                    imageView.setImageResource(R.drawable.my_correct_item_circle_bg_9_6494fe);
                }
            }

        });
    }
}
