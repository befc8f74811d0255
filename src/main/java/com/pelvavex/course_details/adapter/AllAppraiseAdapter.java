/*
 * Shows one course review per row of a quick adapter: the avatar, a hot marker, a masked user
 * name, a five-star rating, the text, the lesson title, the posting time and an optional teacher
 * reply with a coloured prefix. convert casts each raw item to the review bean and passes it to
 * bindAppraiseItem, which writes every view through the holder's setters. The starViews list
 * belongs to the adapter rather than to a row and is rebuilt on every bind, so it is only
 * meaningful while one row is being bound.
 */
package com.pelvavex.course_details.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.bean.AppraiseBean;
import com.pelvavex.course_details.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class AllAppraiseAdapter extends BaseQuickAdapter {

    /**
     * Used as the Glide context for the avatar and to look up the reply prefix colour.
     */
    public final Activity activity;

    /**
     * Scratch list that is cleared and refilled with the five star views of the row being bound,
     * so index 0 to 4 always maps to star1 to star5.
     */
    public List<ImageView> starViews = new ArrayList<>();

    public AllAppraiseAdapter(int layoutResId, @Nullable List<AppraiseBean.DataBean.ListBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so items arrive as Object; the cast assumes the data list
        // holds only review beans, and any other item throws ClassCastException.
        AppraiseBean.DataBean.ListBean appraiseItem = (AppraiseBean.DataBean.ListBean) item;
        bindAppraiseItem(helper, appraiseItem);
    }

    public void bindAppraiseItem(BaseViewHolder helper, AppraiseBean.DataBean.ListBean appraiseItem) {
        Glide.with(activity)
                .load(appraiseItem.getLargeavatar())
                .error(R.drawable.course_details_icon_head_default)
                .placeholder(R.drawable.course_details_icon_head_default)
                .into((ImageView) helper.getView(R.id.iv_appraise_img));

        // Only the exact value "0" hides the marker and any other value shows it; a null flag
        // throws NullPointerException on equals.
        if (appraiseItem.getIs_hot().equals("0")) {
            // The boolean passed to setGone says whether the view is shown, so false removes the
            // marker from the layout.
            helper.setGone(R.id.is_hot, false);
        } else {
            helper.setGone(R.id.is_hot, true);
        }

        if (!TextUtils.isEmpty(appraiseItem.getUser_name())) {
            // Names longer than four characters keep their first three characters, get "***" and
            // then whatever follows index 7: "abcdefghi" becomes "abc***hi", while "abcdef"
            // becomes "abc***" because min(7, 6) leaves an empty tail.
            if (appraiseItem.getUser_name().length() > 4) {
                // Keep the first three characters and whatever follows the masked part
                String user_name = appraiseItem.getUser_name().substring(0, 3) + "***"
                        + appraiseItem.getUser_name().substring(Math.min(7, appraiseItem.getUser_name().length()),
                        appraiseItem.getUser_name().length());
                helper.setText(R.id.tv_use_name, user_name);
            } else {
                helper.setText(R.id.tv_use_name, appraiseItem.getUser_name());
            }
        }

        // The holder's views differ from row to row, so the list has to be rebuilt before the
        // rating loops can index it.
        starViews.clear();
        starViews.add((ImageView) helper.getView(R.id.iv_star1));
        starViews.add((ImageView) helper.getView(R.id.iv_star2));
        starViews.add((ImageView) helper.getView(R.id.iv_star3));
        starViews.add((ImageView) helper.getView(R.id.iv_star4));
        starViews.add((ImageView) helper.getView(R.id.iv_star5));

        //评价星级
        int star = Integer.parseInt(appraiseItem.getStar());
        // All five stars are cleared first so that a recycled row does not keep selections from an
        // earlier rating; getStar must parse as an integer or parseInt throws.
        for (int j = 0; j < 5; j++) {
            starViews.get(j).setSelected(false);
        }
        // The rating selects the first star views in order, so "3" selects star1 to star3; the
        // loop needs a value from 0 to 5.
        for (int j = 0; j < star; j++) {
            starViews.get(j).setSelected(true);
        }

        // An empty text is written as "" so that a recycled row does not keep another review's
        // text.
        if (!TextUtils.isEmpty(appraiseItem.getContent())) {
            helper.setText(R.id.tv_appraise_content,appraiseItem.getContent());
        } else {
            helper.setText(R.id.tv_appraise_content, "");
        }

        if (!TextUtils.isEmpty(appraiseItem.getLesson_title())) {
            helper.setText(R.id.tv_lesson, "学习课件：" + appraiseItem.getLesson_title());
        } else {
            helper.setText(R.id.tv_lesson, "");
        }

        // The time view is written only when a time is present.
        if (!TextUtils.isEmpty(appraiseItem.getAdd_time())) {
            helper.setText(R.id.tv_appraise_time, DateFormatter.formatTime(appraiseItem.getAdd_time()));
        }

        // A reply shows the divider, the reply time and the reply text; without one, all three are
        // hidden.
        if (!TextUtils.isEmpty(appraiseItem.getReply_content())) {
            helper.setGone(R.id.iv_line, true);
            helper.setGone(R.id.tv_replay_time, true);
            helper.setGone(R.id.tv_replay, true);
            SpannableStringBuilder builder = new SpannableStringBuilder("老师回复：" + appraiseItem.getReply_content());
            ForegroundColorSpan redSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.course_details_color_ff9314));
            // The span covers indexes 0 to 5, which are the five characters of the prefix "老师回复：",
            // so only the label is coloured and the reply text keeps the default colour.
            builder.setSpan(redSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_replay,builder);
            helper.setText(R.id.tv_replay_time, DateFormatter.formatTime(appraiseItem.getReply_time()));
        } else {
            helper.setGone(R.id.iv_line,false);
            helper.setGone(R.id.tv_replay_time,false);
            helper.setGone(R.id.tv_replay,false);
        }
    }
}
