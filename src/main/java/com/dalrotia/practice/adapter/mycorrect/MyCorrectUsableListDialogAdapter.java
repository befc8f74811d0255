/*
 * Renders each usable correction entry as a row with its title, a checked or unchecked icon and
 * its remaining count. The check icon follows each bean's own checked flag. The public
 * selectedItems map is never read or written by convert.
 */
package com.dalrotia.practice.adapter.mycorrect;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.mycorrect.MyCorrectUsableResponseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的批改-可用列表弹窗
 */
public class MyCorrectUsableListDialogAdapter extends BaseQuickAdapter<MyCorrectUsableResponseBean.ListBean, BaseViewHolder> {
    /**
     * Keyed by string and exposed for other code; row rendering here ignores it.
     */
    public Map<String, MyCorrectUsableResponseBean.ListBean> selectedItems = new HashMap<>();

    public MyCorrectUsableListDialogAdapter(int layoutResId, @Nullable List<MyCorrectUsableResponseBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MyCorrectUsableResponseBean.ListBean data) {
        TextView customTitle = holder.getView(R.id.tv_title);
        ImageView checkBox = holder.getView(R.id.check_img);
        TextView useCount = holder.getView(R.id.tv_use_count);

        // A missing title is set to an empty string so a recycled holder does not keep the
        // previous row's title.
        if (!TextUtils.isEmpty(data.getTitle())) {
            customTitle.setText(data.getTitle());
        } else {
            customTitle.setText("");
        }
        // Both branches set an icon, for the same recycling reason.
        if (data.isChecked()) {
            checkBox.setImageResource(R.mipmap.my_correct_item_checked);
        } else {
            checkBox.setImageResource(R.mipmap.my_correct_unchecked_item);
        }
        // 不限次显示不限次
        if (data.getRemaining() == 99999) {
            useCount.setText("不限次");
        } else {
            // For example, a remaining value of 3 shows as "3次".
            useCount.setText(data.getRemaining() + "次");
        }
    }
}
