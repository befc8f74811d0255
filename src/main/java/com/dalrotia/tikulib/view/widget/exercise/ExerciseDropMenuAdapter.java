/*
 * Lists PracticeShelfLevel names for a drop-down menu, colouring the row at selectedPosition with
 * the main colour and every other row grey, and hiding the divider on the first row.
 */
package com.dalrotia.tikulib.view.widget.exercise;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.mainpagelist.PracticeShelfLevel;

import java.util.List;

public class ExerciseDropMenuAdapter extends BaseQuickAdapter<PracticeShelfLevel, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted until a position is set.
     */
    public int selectedPosition = -1;
    public ExerciseDropMenuAdapter(int layoutResId, @Nullable List<PracticeShelfLevel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PracticeShelfLevel item) {
        // setGone's second argument is visibility, so row 0 hides its divider and the other rows
        // show it.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_divider_line, false);
        } else {
            helper.setGone(R.id.view_divider_line, true);
        }

        helper.setText(R.id.tv_test, item.getName());
        if(helper.getAdapterPosition() == selectedPosition){
            helper.setTextColor(R.id.tv_test, mContext.getResources().getColor(R.color.tikusdk_color_main));
        } else {
            helper.setTextColor(R.id.tv_test, mContext.getResources().getColor(R.color.c2a2e3d));
        }
    }

    /**
     * 设置已被选中的位置
     * @param selectedPosition
     */
    public void setSelectedPosition(int selectedPosition){
        // Only stores the value; callers must refresh the adapter, e.g. notifyDataSetChanged,
        // before rows recolour.
        this.selectedPosition = selectedPosition;
    }
}
