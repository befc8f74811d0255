/*
 * Binds a sectioned study-history list. Section header rows show a date label, and item rows show
 * a course unit's name, action time, path name, a type icon and, for video and live units, a
 * duration or progress line. convert dispatches on the unit type string to showWordType,
 * showExerciseType, convertVideo or convertLive. For some live statuses, convertLive replaces the
 * name text with a span from buildStatusSpan, which adds an inline icon and an optional colored
 * label. convertHead compares the holder's adapter position with the data size to decide which
 * connector lines and divider to show.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordNewCourseBean;

import app.study.CenteredImageSpan;
import app.study.StudyProgressUtils;
import app.util.DateUtils;

import java.util.List;

public class StudyRecordNewAdapter extends BaseSectionQuickAdapter<StudyRecordNewCourseBean, BaseViewHolder> {


    public StudyRecordNewAdapter(int layoutResId, int sectionHeadResId, List<StudyRecordNewCourseBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StudyRecordNewCourseBean item) {
        // Concatenating with the empty string turns a null unit name into the text "null" instead
        // of passing null to setText.
        helper.setText(R.id.tv_course_name, "" + item.getUnit_name());
        helper.setText(R.id.tv_course_time, item.getAction_time());
        helper.setText(R.id.tv_path, item.getPath_name());
        String type = item.getUnit_type();
        // A String switch throws NullPointerException when getUnit_type() returns null; unknown
        // codes fall to the default, which shows the video icon with no duration line.
        switch (type) {
            case "7":
            case "1": // 文档
                showWordType(helper);
                break;

            case "2": //视频
                convertVideo(helper, item);
                break;

            case "4": //练习
            case "5":
                showExerciseType(helper);
                break;

            case "6":// 直播
            case "66": // 直播
                convertLive(helper, item);
                break;

            default: //默认视频
                helper.setImageResource(R.id.iv_course_type, R.mipmap.icon_course_video);
                // In this helper, setGone(id, false) hides the view and true shows it, so
                // document, exercise and default rows never show the duration line.
                helper.setGone(R.id.tv_course_video_duration, false);
                break;
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, StudyRecordNewCourseBean item) {
        // Position 1 hides the top line and removes the divider, and a position equal to
        // mData.size() hides the bottom line; e.g. with 5 data items, a header at position 5 takes
        // the second branch, and any other position shows all three views.
        int current = helper.getAdapterPosition();
        int size = mData.size();

        if (current == 1) {
            helper.setVisible(R.id.view_top_line, false);
            helper.setVisible(R.id.view_bottom_line, true);
            //设置分割线不可见
            helper.setGone(R.id.view_divider_record, false);
        } else if (current == size) {
            helper.setVisible(R.id.view_bottom_line, false);
            helper.setVisible(R.id.view_divider_record, true);
            helper.setVisible(R.id.view_top_line, true);
        } else {
            helper.setVisible(R.id.view_bottom_line, true);
            helper.setVisible(R.id.view_divider_record, true);
            helper.setVisible(R.id.view_top_line, true);
        }


        TextView tv_course_time = helper.getView(R.id.tv_course_time);
        // The header text is compared with the localized "today" string; a match is drawn in the
        // main color, and anything else is drawn in c292e3e.
        if (mContext.getString(R.string.study_today).equals(item.header)) {
            tv_course_time.setText(mContext.getString(R.string.study_today));
            tv_course_time.setTextColor(mContext.getResources().getColor(R.color.tikusdk_color_main));
        } else {
            //设置Header
            helper.setText(R.id.tv_course_time, item.header);
            tv_course_time.setText(item.header);
            tv_course_time.setTextColor(mContext.getResources().getColor(R.color.c292e3e));
        }
    }

    public final void showWordType(BaseViewHolder helper) {
        helper.setImageResource(R.id.iv_course_type, R.mipmap.icon_course_word);
        helper.setGone(R.id.tv_course_video_duration, false);
    }


    public final void showExerciseType(BaseViewHolder helper) {
        helper.setImageResource(R.id.iv_course_type, R.mipmap.icon_course_exercise);
        helper.setGone(R.id.tv_course_video_duration, false);
    }

    public final SpannableStringBuilder buildStatusSpan(String title,
                                                        @DrawableRes int iconRes,
                                                        String text,
                                                        @ColorRes int textColor,
                                                        int textSize) {

        // Two spaces follow the title and the icon covers the second one (start - 1 to start);
        // e.g. "Intro" becomes "Intro  ", length 7, and the icon replaces index 6; a null title
        // gives "null  ".
        SpannableStringBuilder builder = new SpannableStringBuilder(title + "  ");
        int start = builder.length();
        Drawable drawable = ContextCompat.getDrawable(mContext, iconRes);
        // ImageSpan draws using the drawable's bounds, so they are set to its intrinsic size here.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new CenteredImageSpan(drawable);
        builder.setSpan(imageSpan, start - 1, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // With null or empty text only the icon is added, and textColor and textSize are not read,
        // which is why the replay call can pass 1, 1.
        if (!TextUtils.isEmpty(text)) {
            builder.append(text);
            ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(textColor));
            // Color and size cover the four characters after the icon; " 直播中" is exactly four
            // characters long.
            builder.setSpan(span, start, start + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The true flag makes textSize count in dp, so 10 means 10dp.
            builder.setSpan(new AbsoluteSizeSpan(textSize, true), start, start + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public final void convertLive(BaseViewHolder helper, StudyRecordNewCourseBean item) {
        StringBuilder stringBuilder = null;
        int tag;
        // Live type "4" uses the interact icon and always passes false as the playback flag; other
        // live types pass true only when getIsPlayBack() is 1.
        if (TextUtils.equals(item.getLive_type(), "4")) {
            helper.setImageResource(R.id.iv_course_type, R.mipmap.icon_course_interact);
            tag = StudyProgressUtils.statusFromSeconds(item.getLivingBeginTime(), item.getLivingEndTime(), item.getCurrentTime(), false);
        } else {
            helper.setImageResource(R.id.iv_course_type, R.mipmap.icon_course_live);
            tag = StudyProgressUtils.statusFromSeconds(item.getLivingBeginTime(), item.getLivingEndTime(), item.getCurrentTime(), item.getIsPlayBack() == 1);
        }
        stringBuilder = new StringBuilder(item.getLive_time());
        String progress = "";

        // Status 3 is drawn as replay and 2 as live; any other status keeps the name set in
        // convert, and the line below shows only the live time.
        switch (tag) {
            case 3: {
                try {
                    float duration = Float.valueOf(item.getRecord_duration());
                    // Progress is recently watched over recorded duration, rounded to a percent;
                    // e.g. 90 of 120 gives "75%". A zero duration gives "0%", and any parse
                    // failure leaves progress empty, so nothing is appended.
                    progress = (duration == 0 ? 0 : Math.round(Float.valueOf(item.getRecently_watch()) / duration * 100)) + "%";
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (!TextUtils.isEmpty(progress)) {
                    // "100%" appends the finished label, "0%" appends nothing, and any other value
                    // appends the learned label and the percentage, e.g. " | 已学习75%".
                    if (TextUtils.equals("100%", progress)) {
                        stringBuilder.append(" | 已看完");
                    } else if (!TextUtils.equals("0%", progress)) {
                        stringBuilder.append(" | 已学习");
                        stringBuilder.append(progress);
                    }
                }

                //是否为回放
                helper.setText(R.id.tv_course_name, buildStatusSpan(item.getUnit_name(), R.mipmap.icon_play_back, null, 1, 1));
                break;
            }
            case 2: {
                String timeRange = " 直播中";
                helper.setText(R.id.tv_course_name, buildStatusSpan(item.getUnit_name(), R.mipmap.icon_live_playing, timeRange, R.color.blue_4285f4, 10));
                break;
            }
        }


        // Live rows always show the duration line, even when it holds only the live time.
        helper.setGone(R.id.tv_course_video_duration, true);
        helper.setText(R.id.tv_course_video_duration, stringBuilder);

    }

    public final void convertVideo(BaseViewHolder helper, StudyRecordNewCourseBean item) {
        helper.setImageResource(R.id.iv_course_type, R.mipmap.icon_course_video);
        StringBuilder stringBuilder = null;
        // A non-positive total length leaves the builder empty, so the line shows only the
        // progress label, or nothing at all for an empty or "0%" percentage.
        if (item.getTotal_length() > 0) {
            stringBuilder = new StringBuilder(DateUtils.formatChineseDuration(item.getTotal_length()));
        } else {
            stringBuilder = new StringBuilder();
        }
        if (!TextUtils.isEmpty(item.getPercentage())) {
            // The percentage is compared as a literal string, so only exactly "100%" and "0%" get
            // the special handling.
            if (TextUtils.equals("100%", item.getPercentage())) {
                stringBuilder.append(" | 已看完");
            } else if (!TextUtils.equals("0%", item.getPercentage())) {
                stringBuilder.append(" | 已学习");
                stringBuilder.append(item.getPercentage());
            }
        }

        helper.setGone(R.id.tv_course_video_duration, true);
        helper.setText(R.id.tv_course_video_duration, stringBuilder);
    }
}
