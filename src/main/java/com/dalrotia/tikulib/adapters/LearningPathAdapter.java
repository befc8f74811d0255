/*
 * Draws each learning-path row as a title plus a pair of progress bars with a caption under each.
 * Bar widths come from the item's study and no-study progress values in dp. The caption unit
 * depends on adapter position: position 1 shows days, position 2 shows hours converted from a
 * value divided by 3600, and every other position shows a question count.
 */
package com.dalrotia.tikulib.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.datareportlist.LearningPathItem;
import com.dalrotia.tikulib.utils.DisplayUtils;

import java.util.List;

public class LearningPathAdapter extends BaseMultiItemQuickAdapter<LearningPathItem, BaseViewHolder> {
    public List<LearningPathItem> items;
    /**
     * This is the only view type registered, so every item must report type 0 to get the path
     * layout.
     */
    public static final int ITEM_TYPE_PATH = 0;
    public LearningPathAdapter(List<LearningPathItem> data) {
        super(data);
        addItemType(ITEM_TYPE_PATH, R.layout.layout_learning_path_item);
    }

    @Override
    public void convert(BaseViewHolder helper, LearningPathItem item) {
        TextView scendItemText = helper.itemView.findViewById(R.id.tv_scend_item_text);
        TextView leftDes = helper.itemView.findViewById(R.id.tv_left_des);
        TextView leftProgress = helper.itemView.findViewById(R.id.tv_left_progress);
        TextView rightProgress = helper.itemView.findViewById(R.id.tv_right_progress);
        TextView rightDes = helper.itemView.findViewById(R.id.tv_right_des);
        scendItemText.setText(item.getTitle());
        int position = helper.getAdapterPosition();
        int studyProgress = item.getStudyProgress();
        int noStudyProgress = item.getNoStudyProgress();
        // When both progress values are 0, each bar falls back to 50 dp so the row still shows two
        // equal bars instead of collapsing.
        if (studyProgress == 0 && noStudyProgress == 0) {
            ViewGroup.LayoutParams layoutParams0 = leftProgress.getLayoutParams();
            layoutParams0.width = DisplayUtils.dipToPx(50);
            layoutParams0.height = DisplayUtils.dipToPx(5);
            leftProgress.setLayoutParams(layoutParams0);
            ViewGroup.LayoutParams layoutParams1 = rightProgress.getLayoutParams();
            layoutParams1.width = DisplayUtils.dipToPx(50);
            layoutParams1.height = DisplayUtils.dipToPx(5);
            rightProgress.setLayoutParams(layoutParams1);
        } else {
            // Otherwise each value is used directly as a width in dp. For example, 30 and 70 give
            // bars of 30 dp and 70 dp, and the height stays 5 dp.
            ViewGroup.LayoutParams layoutParams0 = leftProgress.getLayoutParams();
            layoutParams0.width = DisplayUtils.dipToPx(studyProgress);
            layoutParams0.height = DisplayUtils.dipToPx(5);
            leftProgress.setLayoutParams(layoutParams0);
            ViewGroup.LayoutParams layoutParams1 = rightProgress.getLayoutParams();
            layoutParams1.width = DisplayUtils.dipToPx(noStudyProgress);
            layoutParams1.height = DisplayUtils.dipToPx(5);
            rightProgress.setLayoutParams(layoutParams1);
        }

        // The caption unit is chosen by position alone, so reordering or inserting items changes
        // which row shows days, hours or question counts.
        if (1 == position) {
            leftDes.setText(item.getUserNum() + "天");
            rightDes.setText(item.getTotalNum() + "天");
        } else if (2 == position) {
            // Both values are divided by 3600 with integer division: 7300 gives "2时", and any
            // value from 0 to 3599 shows "<1时".
            int userNum = item.getUserNum();
            int totalNum = item.getTotalNum();
            if (3600 > userNum && userNum >= 0) {
                leftDes.setText("<1时");
            } else {
                leftDes.setText(userNum / 60 / 60 + "时");
            }

            if (3600 > totalNum && totalNum >= 0) {
                rightDes.setText("<1时");
            } else {
                rightDes.setText(totalNum / 60 / 60 + "时");
            }

        } else {
            leftDes.setText(item.getUserNum() + "题");
            rightDes.setText(item.getTotalNum() + "题");
        }
    }
}
