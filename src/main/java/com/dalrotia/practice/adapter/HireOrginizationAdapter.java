/*
 * Lists hiring offices as rows grouped under letter headers: each row shows a job name chosen from
 * the item's fields, and the header letter appears only on the first row whose initial matches,
 * found by scanning officeList. A right arrow is shown only for rows without a job code.
 */
package com.dalrotia.practice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.OfficeListBean;

import app.util.ListUtils;

import java.util.List;

public class HireOrginizationAdapter extends BaseQuickAdapter<OfficeListBean, BaseViewHolder> {
    /**
     * Holds the list passed to the constructor; both header lookups index into it by adapter
     * position.
     */
    public List<OfficeListBean> officeList;

    public HireOrginizationAdapter(int layoutResId, @Nullable List<OfficeListBean> data) {
        super(layoutResId, data);
        officeList = data;
    }

    @Override
    public void convert(BaseViewHolder helper, final OfficeListBean item) {
        TextView tvCatagory = helper.itemView.findViewById(R.id.tv_catagory);
        TextView tvJobName = helper.itemView.findViewById(R.id.tv_job_name);
        ImageView ivRightArrow = helper.itemView.findViewById(R.id.iv_right_arrow);
        String initials = item.getInitials();
        item.getId();
        final String job_code = item.getJob_code();
        String office_name = item.getOffice_name();
        String department_name = item.getDepartment_name();
        String position_name = item.getPosition_name();
        // Falls back from office name to department name to position name plus job code, e.g. an
        // empty office, a null department, position "Clerk" and code "A01" give "Clerk(A01)".
        String jobName = office_name;
        if (TextUtils.isEmpty(jobName)) {
            if (!TextUtils.isEmpty(department_name)) {
                jobName = department_name;
            } else {
                jobName = position_name + "(" + job_code + ")";
            }
        }
        int position = helper.getAdapterPosition();
        // The lookup compares upper-cased first characters, so initials that differ only in case
        // share one header.
        int initialCharAt = getInitialCharAt(position);
        int positionByInitial = findPositionByInitial(initialCharAt);
        //如果当前的index==当前首字母的第一个位置，则在布局中显示当前首字母
        if (position == positionByInitial) {
            tvCatagory.setVisibility(View.VISIBLE);
            tvCatagory.setText(initials);
        } else {
            tvCatagory.setVisibility(View.GONE);
        }
        //岗位编码不为空，箭头就隐藏
        if (!TextUtils.isEmpty(job_code)) {
            ivRightArrow.setVisibility(View.GONE);
        } else {
            ivRightArrow.setVisibility(View.VISIBLE);
        }
        tvJobName.setText(jobName);
    }

    public int findPositionByInitial(int initial) {
        // Linear scan from the start on every bind; null items and empty initials are skipped.
        for (int i = 0; i < officeList.size(); i++) {
            OfficeListBean localMultipleItem = officeList.get(i);
            if (localMultipleItem != null) {
                String initials = localMultipleItem.getInitials();
                if (!TextUtils.isEmpty(initials) && initials.toUpperCase().charAt(0) == Character.toUpperCase(initial)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public int getInitialCharAt(int index) {
        if (!ListUtils.isEmptyList(officeList)) {
            OfficeListBean localMultipleItem = officeList.get(index);
            if (localMultipleItem != null) {
                String initials = localMultipleItem.getInitials();
                if (!TextUtils.isEmpty(initials)) {
                    return initials.charAt(0);
                }
            }
        }
        // -1 marks an empty list, a null item or empty initials; no character equals it, so
        // findPositionByInitial also returns -1 and the header stays hidden.
        return -1;
    }

}
