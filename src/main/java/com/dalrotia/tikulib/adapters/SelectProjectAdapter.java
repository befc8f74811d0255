/*
 * Lists the subjects that can be picked, each with its name and question count. The row whose
 * subject_id matches selectedSubjectId is drawn in the main theme color, and other rows use
 * neutral colors.
 */
package com.dalrotia.tikulib.adapters;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.SelectProjectBean;
import com.dalrotia.tikulib.utils.DisplayUtils;

import java.util.List;

public class SelectProjectAdapter extends BaseQuickAdapter<SelectProjectBean, BaseViewHolder> {
    public String selectedSubjectId = "";

    public SelectProjectAdapter(int layoutResId, @Nullable List<SelectProjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SelectProjectBean item) {
        String subjectId = item.getSubject_id();
        TextView nameView = helper.itemView.findViewById(R.id.tv_project_name);
        TextView numberView = helper.itemView.findViewById(R.id.tv_project_number);
        String subjectName = item.getSubject_name();
        int questionNumber = item.getNum();
        // Every row sets both colors in each branch, so recycled views never keep a stale
        // highlight.
        if(selectedSubjectId.equals(subjectId)){
            nameView.setTextColor(DisplayUtils.getColor(R.color.tikusdk_color_main));
            numberView.setTextColor(DisplayUtils.getColor(R.color.tikusdk_color_main));
        }else {
            nameView.setTextColor(DisplayUtils.getColor(R.color.c2a2e3d));
            numberView.setTextColor(DisplayUtils.getColor(R.color.common_c7d829a));
        }
        nameView.setText(subjectName);
        // The count is shown with the suffix "道": for example, 12 becomes "12道".
        numberView.setText(questionNumber+"道");
    }

    /**
     * This only stores the id. The caller must call notifyDataSetChanged, or rows already bound
     * keep their old colors.
     */
    public void setSelectedSubjectId(String selectedSubjectId) {
        this.selectedSubjectId = selectedSubjectId;
    }

}
