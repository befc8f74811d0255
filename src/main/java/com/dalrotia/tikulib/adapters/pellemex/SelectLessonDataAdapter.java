/*
 * Lists one level of a lesson tree and lets the user drill down by tapping. A row is highlighted
 * when its coding matches selectedLesson. A tap first reports the bean to the select listener; a
 * bean with no children is then reported to the leaf listener, while a bean with children replaces
 * the adapter's data with those children, so the same adapter shows the next level.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.OpenLessonBean;
import com.dalrotia.tikulib.utils.CollectionUtils;

public class SelectLessonDataAdapter extends BaseQuickAdapter<OpenLessonBean, BaseViewHolder> {

    public OnLessonSelectListener selectListener;
    public OnLessonLeafListener leafListener;
    /**
     * Rows are compared against this by coding; while it is null no row is highlighted.
     */
    public OpenLessonBean selectedLesson;

    public SelectLessonDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setSelectListener(OnLessonSelectListener listener) {
        this.selectListener = listener;
    }

    public void setSelectedLesson(OpenLessonBean selectedLesson) {
        // Only stores the value; rows show the new selection when they are next bound.
        this.selectedLesson = selectedLesson;
    }

    public void setLeafListener(OnLessonLeafListener listener) {
        this.leafListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, final OpenLessonBean bean) {
        if (selectedLesson == null) {
            helper.setGone(R.id.iv_select_lesson_data, false);
            helper.setTextColor(R.id.tv_select_lesson_data_name, mContext.getResources().getColor(R.color.c333333));
        } else {
            // TextUtils.equals treats two null codings as equal, so a selected lesson without a
            // coding highlights every row that also lacks one.
            if (TextUtils.equals(selectedLesson.getCoding(), bean.getCoding())) {
                helper.setGone(R.id.iv_select_lesson_data, true);
                helper.setTextColor(R.id.tv_select_lesson_data_name,
                                    mContext.getResources().getColor(R.color.tikusdk_color_main));
            } else {
                helper.setGone(R.id.iv_select_lesson_data, false);
                helper.setTextColor(R.id.tv_select_lesson_data_name, mContext.getResources().getColor(R.color.c333333));
            }
        }
        // An empty name hides the view, so a recycled row does not show an earlier name.
        if(TextUtils.isEmpty(bean.getName())) {
            helper.setGone(R.id.tv_select_lesson_data_name, false);
        } else {
            helper.setGone(R.id.tv_select_lesson_data_name, true);
            helper.setText(R.id.tv_select_lesson_data_name, bean.getName());
        }


        helper.getView(R.id.rl_select_lesson_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onSelect(bean);
                }

                // The select listener has already run at this point, so it fires for leaf and
                // non-leaf taps alike.
                if (CollectionUtils.isEmpty(bean.getChildren())) {
                    if (leafListener != null) {
                        leafListener.onLeafSelect(bean);
                    }
                } else {
                    // setNewData swaps in the children list and refreshes the whole list; this
                    // adapter keeps no record of the parent level.
                    setNewData(bean.getChildren());
                }
            }
        });
    }

    public interface OnLessonSelectListener {
        void onSelect(OpenLessonBean bean);
    }

    public interface OnLessonLeafListener {
        void onLeafSelect(OpenLessonBean bean);
    }
}
