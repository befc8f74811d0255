/*
 * Renders lesson lines as names whose colour marks the current choice. When selectedLesson is set,
 * the row with the same coding gets the main colour; when it is null, rows whose type equals the
 * class-wide selectedType get it instead.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.OpenLessonBean;

import java.util.List;

public class SelectLessonLineAdapter extends BaseQuickAdapter<OpenLessonBean, BaseViewHolder> {
    /**
     * Static, so the value is shared by every instance of this adapter; with -1 only items whose
     * type is -1 match.
     */
    public static int selectedType = -1;

    public OpenLessonBean selectedLesson;

    public SelectLessonLineAdapter(int layoutResId, @Nullable List<OpenLessonBean> data) {
        super(layoutResId, data);


    }

    @Override
    public void convert(BaseViewHolder helper, OpenLessonBean item) {
        // An empty name clears the text.
        if(!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_select_lesson_name, item.getName());
        } else {
            // The empty string is set so that a recycled holder does not keep the previous row's
            // name.
            helper.setText(R.id.tv_select_lesson_name, "");
        }

        if (selectedLesson == null) {
            if (item.getType() == selectedType) {
                helper.setTextColor(R.id.tv_select_lesson_name,
                                    mContext.getResources().getColor(R.color.tikusdk_color_main));
            } else {
                helper.setTextColor(R.id.tv_select_lesson_name, mContext.getResources().getColor(R.color.c333333));
            }
        } else {
            // Once a lesson is selected, selectedType is no longer consulted.
            if (TextUtils.equals(selectedLesson.getCoding(), item.getCoding())) {
                helper.setTextColor(R.id.tv_select_lesson_name,
                                    mContext.getResources().getColor(R.color.tikusdk_color_main));
            } else {
                helper.setTextColor(R.id.tv_select_lesson_name, mContext.getResources().getColor(R.color.c333333));
            }
        }
    }

    public void setSelectedLesson(OpenLessonBean selectedLesson) {
        // Takes effect on the next bind; nothing is refreshed here.
        this.selectedLesson = selectedLesson;
    }
}
