/*
 * Shows NodeSectionEntity items as a sectioned list. Headers show a title and a top divider;
 * content rows show the wrapped NodeChildModel's name and a validity range built by
 * formatValidity. formatValidity is static, so it can be used without an adapter instance.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.NodeChildModel;
import com.dalrotia.tikulib.beans.pellemex.NodeSectionEntity;

import app.util.DateUtils;

import java.util.List;

public class MyCourseNodeAdapter extends BaseSectionQuickAdapter<NodeSectionEntity, BaseViewHolder> {

    public MyCourseNodeAdapter(int layoutResId, int sectionHeadResId, List<NodeSectionEntity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NodeSectionEntity item) {
        // Only content entries reach convert, since headers go to convertHead; the model is used
        // without a null check.
        NodeChildModel model = item.getNodeChildModel();

        // 名称
        helper.setText(R.id.tv_title, model.getName());

        // 时间
        helper.setText(R.id.tv_time, formatValidity(model.getStart_time(),model.getEnd_time()));
    }

    /**
     * Returns "" when either time is 0 or when formatting throws. Otherwise it returns the "有效期："
     * prefix, then the formatted start, a hyphen and the formatted end. For example, (0, any)
     * gives "", while two non-zero times give the prefix plus both DateUtils strings joined by
     * "-".
     */
    public static String formatValidity(long time, long endTime) {
        if (time != 0 && endTime != 0) {
            String startTime;
            String endDate;
            try {
                startTime = DateUtils.formatDateDottedFromSeconds(time);
                endDate = DateUtils.formatDateDottedFromSeconds(endTime);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

            return "有效期：" + startTime + "-" + endDate;
        } else {
            return "";
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, NodeSectionEntity item) {
        // 头布局分割线
        if (helper.getAdapterPosition() == 0) {
            // The divider is hidden above the first header and shown above every later one; it is
            // set in both branches so recycled header rows are reset.
            helper.setGone(R.id.view, false);
        } else {
            helper.setGone(R.id.view, true);
        }

        // A null or empty title hides the header text view completely instead of leaving a blank
        // line.
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_header, item.getTitle());
            helper.setGone(R.id.tv_header, true);
        } else {
            helper.setGone(R.id.tv_header, false);
        }
    }
}
