/*
 * Shows a sectioned list of course components, binding section header rows through convertHead and
 * component rows through convert, which picks an icon, a description line and the visibility of
 * the more button from the item's module type. Live-type rows go through setLiveData, which asks
 * StudyProgressUtils.statusFromHours for a status and builds a playback or live description from
 * the start and end times. The only shared state is playPosition: setPlayPosition stores it and
 * redraws every row, so the row whose adapter position matches shows the playing indicator.
 */
package com.dalrotia.tikulib.learningpackage.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.CollectionUtils;

import app.util.DateUtils;

import app.study.StudyProgressUtils;

import java.util.List;

public class ComponentAdapter extends BaseSectionQuickAdapter<ComponentModel, BaseViewHolder> {
    /**
     * Adapter position of the row marked as playing, -1 until setPlayPosition is called; it is
     * compared with getAdapterPosition, so the index counts section header rows too.
     */
    private int playPosition = -1;

    public ComponentAdapter(int layoutResId, int sectionHeadResId, List<ComponentModel> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convertHead(BaseViewHolder helper, ComponentModel item) {
        // Header rows only show the item's header field; none of the component fields are read.
        helper.setText(R.id.tv_header, item.header);
    }

    /**
     * Rows are recycled, so every call first resets the shared views and then lets the module-type
     * case change them; a case that skips a view leaves the reset value in place.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, ComponentModel item) {
        int moduleType = item.getModule_type();
        helper.setText(R.id.tv_title, item.getName());
        // In this adapter library setGone(id, true) makes the view VISIBLE and false makes it
        // GONE, so these two lines hide the live icon and label that a recycled row may still
        // show.
        helper.setGone(R.id.iv_live, false);
        helper.setGone(R.id.tv_live, false);
        // The more button starts visible and clickable; each case then decides whether it stays
        // shown.
        helper.setGone(R.id.iv_more, true);
        helper.addOnClickListener(R.id.iv_more);

        switch (moduleType) {
            case 1:
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_course_word);
                helper.setText(R.id.tv_desc, mContext.getString(R.string.nwn_catalog_type_pdf));
                // Shown only when the item has a URL and download_enable equals 1; a URL alone is
                // not enough.
                helper.setGone(R.id.iv_more, !TextUtils.isEmpty(item.getUrl()) && item.getDownload_enable() == 1);
                break;
            case 2://视频（录播）
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_course_video);
                // For this type the button depends only on a non-empty download_url, not on
                // download_enable.
                helper.setGone(R.id.iv_more, !TextUtils.isEmpty(item.getDownload_url()));

                // Only the row at playPosition gets the animated play icon and the highlighted
                // playing label; the reset above clears them from all other rows.
                if (helper.getAdapterPosition() == playPosition) {
                    ImageView ivLive = helper.getView(R.id.iv_live);
                    ivLive.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.drawable.icon_play).into(ivLive);
                    helper.setTextColor(R.id.tv_live, ContextCompat.getColor(mContext, R.color.tikusdk_color_main));
                    helper.setGone(R.id.tv_live, true);
                    helper.setText(R.id.tv_live, mContext.getString(R.string.string_playing));
                }
                // The description is the type label followed directly by getVideoTime, with no
                // separator added here.
                StringBuilder time = new StringBuilder(mContext.getString(R.string.nwn_catalog_type_video));
                time.append(item.getVideoTime());
                // "100%" appends "  已看完", "0%" or an empty value appends nothing, and any other
                // value such as "45%" appends "  已学习45%".
                if (!TextUtils.isEmpty(item.getPercentage())) {
                    String percentage = item.getPercentage();
                    if(TextUtils.equals("100%",percentage)){
                        time.append("  已看完");
                    }else if(!TextUtils.equals("0%",percentage)){
                        time.append("  已学习").append(percentage);
                    }
                }
                helper.setText(R.id.tv_desc, time.toString());
                break;
            case 4:// 练习
                helper.setImageResource(R.id.iv_pic, R.mipmap.ic_catalog_type_lianxi);
                helper.setText(R.id.tv_desc, mContext.getString(R.string.nwn_catalog_type_lianxi));
                helper.setGone(R.id.iv_more, item.getDownload_enable() == 1 && !TextUtils.isEmpty(item.getUrl()));
                break;
            case 5:
                helper.setImageResource(R.id.iv_pic, R.mipmap.ic_catalog_type_lianxi);
                helper.setText(R.id.tv_desc, mContext.getString(R.string.nwn_catalog_type_lianxi));
                helper.setGone(R.id.iv_more, false);
                break;
            case 6://直播
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_course_live);
                // The playback flag is passed to statusFromHours, which decides between playback
                // and live wording.
                boolean isLiveBack = (item.getIs_playback() == 1);
                setLiveData(helper, item, isLiveBack);
                break;
            case 7: //讲义
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_course_ppt);
                helper.setText(R.id.tv_desc, mContext.getString(R.string.nwn_catalog_type_jiangyi));
                // Shown only when the pdf_info list is non-empty and download_enable equals 1.
                helper.setGone(R.id.iv_more, !CollectionUtils.isEmpty(item.getPdf_info()) && item.getDownload_enable() == 1);
                break;
            case 9:
                helper.setImageResource(R.id.iv_pic, R.mipmap.ic_component_type_live_small);
                // This type always passes false for playback, unlike the other live type, which
                // reads is_playback.
                setLiveData(helper, item, false);
                break;
            default:
                // Any other module type gets the generic icon and label and no more button.
                helper.setImageResource(R.id.iv_pic, R.mipmap.ic_catalog_type_xinzeng);
                helper.setText(R.id.tv_desc, mContext.getString(R.string.nwn_catalog_type_xinzeng));
                helper.setGone(R.id.iv_more, false);
        }
    }

    /**
     * Fills the description and indicators for live-type rows. Status 3 produces a playback line
     * and any other status a live line; status 2 additionally shows the live-playing icon and
     * label.
     */
    private void setLiveData(BaseViewHolder helper, ComponentModel item, boolean isLiveBack) {
        int statusFromHours = StudyProgressUtils.statusFromHours(item.getStart_time(), item.getEnd_time(),
                item.getEnter_before_time(), item.getEnter_after_time(),
                item.getCurrent_time(),isLiveBack);

        //回放状态
        if (statusFromHours == 3){
            // On the playback path the more button stays visible only for items where isZGLive is
            // true.
            if(item.isZGLive()) {
                helper.setGone(R.id.iv_more, true);
            }else{
                helper.setGone(R.id.iv_more, false);
            }
            StringBuilder time = new StringBuilder();
            String startTime = DateUtils.formatDateTimeDotted(item.getStart_time());
            String endTime = DateUtils.formatHourMinuteBoxed(item.getEnd_time());
            // Builds e.g. "回放  |  <start> - <end>" from the two DateUtils results, then adds the
            // same progress suffix rules as video rows.
            time.append("回放").append("  |  ").append(startTime).append(" - ").append(endTime);
            if (!TextUtils.isEmpty(item.getPercentage())) {
                try {
                    String percentage = item.getPercentage();
                    if(TextUtils.equals("100%",percentage)){
                        time.append("  已看完");
                    }else if(!TextUtils.equals("0%",percentage)){
                        time.append("  已学习").append(percentage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            helper.setText(R.id.tv_desc, time.toString());
        }else{
            // For any status other than 3 the more button is always hidden.
            helper.setGone(R.id.iv_more, false);
            StringBuilder time = new StringBuilder();
            String startTime = DateUtils.formatDateTimeDotted(item.getStart_time());
            String endTime = DateUtils.formatHourMinuteBoxed(item.getEnd_time());
            time.append("直播").append("  |  ").append(startTime).append(" - ").append(endTime);
            helper.setText(R.id.tv_desc, time.toString());
        }
        /**
         * 设置当前直播是否正在进行
         */

        if (statusFromHours == 2) {
            // Status 2 never takes the playback branch, so this icon always goes with the "直播"
            // description line.
            ImageView ivLive = helper.getView(R.id.iv_live);
            ivLive.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.drawable.icon_live_playing).into(ivLive);
            helper.setGone(R.id.tv_live, true);
        }
    }

    /**
     * 设置播放位置，刷新页面，选中播放的条目tag
     *
     * @param position
     */
    public void setPlayPosition(int position) {
        // notifyDataSetChanged rebinds every row, which clears the indicator on the previously
        // playing row as well as drawing it on the new one.
        playPosition = position;
        notifyDataSetChanged();
    }
}
