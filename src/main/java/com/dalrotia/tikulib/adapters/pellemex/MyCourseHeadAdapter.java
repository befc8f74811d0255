/*
 * Lists MyCourseLiveListBean items as rows with a name, a start time and a divider that is hidden
 * only on the first row. The time comes from DateUtils.formatHourMinuteBoxed applied to
 * getStartTimeL, and a row click sends the item to the MyCourseHeadClickListener when one is set.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.MyCourseLiveListBean;

import app.util.DateUtils;

import java.util.List;

public class MyCourseHeadAdapter extends BaseQuickAdapter<MyCourseLiveListBean, BaseViewHolder> {

    public MyCourseHeadClickListener liveClickListener;

    public MyCourseHeadAdapter(int layoutResId, @Nullable List<MyCourseLiveListBean> data) {
        super(layoutResId, data);
    }

    /**
     * The divider is shown on every bind and hidden again only at adapter position 0, so a
     * recycled row that moves away from the top gets its divider back.
     */
    @Override
    public void convert(BaseViewHolder helper, MyCourseLiveListBean item) {
        // 设置 分割线（默认显示）
        helper.setGone(R.id.view_line_divider, true);

        //只有第一个隐藏
        if (helper.getAdapterPosition() == 0) {
            //第一个
            helper.setGone(R.id.view_line_divider, false);
        }

        // name
        helper.setText(R.id.tv_live_name, item.getName());

        String time = DateUtils.formatHourMinuteBoxed(item.getStartTimeL());//时间
        // TextUtils.isEmpty treats null and "" alike, so either result leads to setting an empty
        // string, which clears any time left from a previous item.
        if (TextUtils.isEmpty(time)) {
            helper.setText(R.id.tv_live_start_time, "");
        } else {
            helper.setText(R.id.tv_live_start_time, time);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveClickListener != null) {
                    liveClickListener.onLiveClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public void setLiveClickListener(MyCourseHeadClickListener clickListener) {
        this.liveClickListener = clickListener;
    }

    public interface MyCourseHeadClickListener {
        void onLiveClick(MyCourseLiveListBean bean);
    }
}
