/*
 * Shows a sectioned list in which header rows display their header string and leaf rows display
 * the item's name, each in a tv_text_view from its own layout. Only leaf rows get a click handler.
 * A tap passes the bound item to the listener set with setListener and does nothing while none is
 * set.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.CourseLeafBeanItem;

import java.util.List;

/**
 * 功能:资料下是子集列表
 */

public class CourseLeafAdapter extends BaseSectionQuickAdapter<CourseLeafBeanItem, BaseViewHolder> {
    public OnCourseLeafClickListener listener;

    /**
     * layoutResId inflates leaf rows and sectionHeadResId inflates header rows; the section base
     * class picks between them for each item.
     */
    public CourseLeafAdapter(int layoutResId, int sectionHeadResId, List<CourseLeafBeanItem> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseLeafBeanItem courseLeafBeanItem) {
        final String name = courseLeafBeanItem.getName();
        helper.setText(R.id.tv_text_view, name);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onLeafClick(courseLeafBeanItem);
                }

            }
        });
    }

    @Override
    public void convertHead(BaseViewHolder helper, CourseLeafBeanItem jConvenientAddress) {
        // The header text comes from the item's header field, not from getName.
        final String name = jConvenientAddress.header;
        helper.setText(R.id.tv_text_view, name);

    }

    public void setListener(OnCourseLeafClickListener listener) {
        this.listener = listener;
    }

    public interface OnCourseLeafClickListener {
        void onLeafClick(CourseLeafBeanItem courseLeafBeanItem);
    }
}
