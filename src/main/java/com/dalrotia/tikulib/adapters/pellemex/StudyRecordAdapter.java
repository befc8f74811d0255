/*
 * Shows a study history grouped into date sections. Section heads get connector lines that depend
 * on their place in the list, and a today label when the header contains today's date. Ordinary
 * rows show time, name and a type icon; type 1 lessons also get a duration text built by
 * formatDuration and extended according to getProgressLevel. Row taps go to the
 * OnRecordClickListener.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordListBean;

import app.util.DateUtils;

import java.util.List;

public class StudyRecordAdapter extends BaseSectionQuickAdapter<StudyRecordListBean, BaseViewHolder> {

    /**
     * Null until setRecordClickListener is called; taps are dropped while it is null.
     */
    public OnRecordClickListener listener;

    public void setRecordClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }


    public StudyRecordAdapter(int layoutResId, int sectionHeadResId,
                              List<StudyRecordListBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final StudyRecordListBean bean) {
        helper.setText(R.id.tv_course_time, bean.getLast_learning_time());
        helper.setText(R.id.tv_course_name, bean.getName());
        ImageView ivCourseType = helper.getView(R.id.iv_course_type);
        if (bean.getLesson_type() == 1) {// 录播
            ivCourseType.setImageResource(R.mipmap.icon_course_video);
            String duration = formatDuration(bean.getDuration());
            String progress = bean.getProgress();
            int level = getProgressLevel(progress);
            // Level 0 keeps the formatted duration alone, level 1 fills
            // study_record_learn_progress with the duration and the raw progress string, and level
            // 2 fills study_record_learn_done with the duration.
            switch (level) {
                case 0:
                    // 未开始学习 只显示课程时长
                    break;
                case 1:
                    // 正在学习 显示课程时长和进度
                    duration = mContext.getString(R.string.study_record_learn_progress, duration, progress);
                    break;
                case 2:
                    // 已学完
                    duration = mContext.getString(R.string.study_record_learn_done, duration);
                    break;
            }
            helper.setText(R.id.tv_course_video_duration, duration);
            helper.setGone(R.id.tv_course_video_duration, true);
            helper.setGone(R.id.rl_duration, true);
        } else {// 直播
            // Both duration views are hidden for any lesson type other than 1, so a recycled row
            // does not show an earlier duration.
            helper.setGone(R.id.tv_course_video_duration, false);
            helper.setGone(R.id.rl_duration, false);
            ivCourseType.setImageResource(R.mipmap.icon_course_live);
        }

        // The listener is replaced on every bind, so a tap reports the bean of this row's latest
        // bind.
        helper.itemView.setOnClickListener(v -> onRecordClick(bean, v));
    }

    /**
     * Each colon is replaced by the minute marker and the second marker is appended, so 12:30
     * becomes 12分30秒; null or empty input is returned unchanged.
     */
    public final String formatDuration(String duration) {
        if (!TextUtils.isEmpty(duration)) {
            if (duration.contains(":")) {
                duration = duration.replace(":", "分");
            }
            duration += "秒";
        }
        return duration;
    }

    /**
     * Parses the number before the first percent sign: below 1 gives 0, 1 to 97 gives 1, and 98 or
     * more gives 2. For example 45% gives 1 and 98% gives 2; a missing sign, an empty number or
     * non-integer text such as 0.5% gives 0.
     */
    public final int getProgressLevel(String progress) {
        //  0: 未开始学习
        //  1: 正在学习
        //  2: 已学完
        int result = 0;
        if (!TextUtils.isEmpty(progress)) {
            try {
                int end = progress.indexOf("%");
                if (end != -1) {
                    String tmp = progress.substring(0, end);
                    if (!TextUtils.isEmpty(tmp)) {
                        int percent = Integer.valueOf(tmp);
                        if (percent < 1) {
                            result = 0;
                        } else if (percent < 98) {
                            result = 1;
                        } else {
                            result = 2;
                        }
                    }
                }
            } catch (Exception e) {
                // A parse failure counts as not started instead of breaking the bind.
                result = 0;
            }
        }
        return result;
    }

    @Override
    public void convertHead(BaseViewHolder helper, StudyRecordListBean bean) {
        // The position counts heads and rows together. The first head hides its top line and
        // divider, a head in the last position hides its bottom line, and every other head shows
        // all three.
        int position = helper.getAdapterPosition();
        int lastIndex = mData.size() - 1;

        // With a single item position 0 matches first, so that head keeps its bottom line.
        if (position == 0) {
            helper.setVisible(R.id.view_top_line, false);
            helper.setVisible(R.id.view_divider_record, false);
            helper.setVisible(R.id.view_bottom_line, true);
        } else if (position == lastIndex) {
            helper.setVisible(R.id.view_bottom_line, false);
            helper.setVisible(R.id.view_divider_record, true);
            helper.setVisible(R.id.view_top_line, true);
        } else {
            helper.setVisible(R.id.view_bottom_line, true);
            helper.setVisible(R.id.view_divider_record, true);
            helper.setVisible(R.id.view_top_line, true);
        }

        TextView tvTime = helper.getView(R.id.tv_course_time);
        // The text colour is set in both branches because a recycled head may still carry the main
        // colour from a today header.
        if (DateUtils.containsToday(bean.header)) {
            tvTime.setText(mContext.getString(R.string.study_today));
            tvTime.setTextColor(mContext.getResources().getColor(R.color.tikusdk_color_main));
        } else {
            helper.setText(R.id.tv_course_time, bean.header);
            tvTime.setText(bean.header);
            tvTime.setTextColor(mContext.getResources().getColor(R.color.c292e3e));
        }
    }

    private void onRecordClick(StudyRecordListBean bean, View v) {
        if (listener != null) {
            listener.onRecordClick(bean);
        }
    }

    public interface OnRecordClickListener {
        void onRecordClick(StudyRecordListBean bean);
    }
}
