/*
 * Shows category titles with one row highlighted. The caller stores the highlighted index through
 * setSelectedPosition, and every bind compares it with the row's layout position to pick either
 * the selected background and main color or the plain background and dark color.
 */
package com.dalrotia.tikulib.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.datareportlist.ClassifyListBean;

import java.util.List;

public class ClassifyListAdapter extends BaseMultiItemQuickAdapter<ClassifyListBean, BaseViewHolder> {
    public static final int LIST_ITEM_TYPE = 0;
    /**
     * Starts at 0, so the first row is highlighted until a position is set; it is compared with
     * the layout position, which counts any header rows.
     */
    public int selectedPosition;
    public ClassifyListAdapter(List<ClassifyListBean> data) {
        super(data);

        addItemType(LIST_ITEM_TYPE, R.layout.layout_classify_list);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassifyListBean bean) {
        TextView classifyTitle = helper.itemView.findViewById(R.id.tv_classify_title);

        // 设置文本
        classifyTitle.setText((bean.getTitle()));

        // 设置选中样式
        if (selectedPosition == helper.getLayoutPosition()){
            classifyTitle.setBackgroundResource(R.drawable.shape_text_circular_bac);
            classifyTitle.setTextColor(mContext.getResources().getColor(R.color.tikusdk_color_main));
        }else {
            classifyTitle.setBackgroundResource(R.drawable.shape_text_transparent_bac);
            classifyTitle.setTextColor(mContext.getResources().getColor(R.color.c2a2e3d));
        }

    }
    /**
     * Redraws every row, because both the previously highlighted row and the new one must change
     * style.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
