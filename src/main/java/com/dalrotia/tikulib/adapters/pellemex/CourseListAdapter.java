/*
 * Renders a sectioned course outline whose rows vary with the item's lType (1 to 6) and with batch
 * download mode. convert first hides every optional view, then calls one bind method per type to
 * show what that type needs. In batch mode, those methods show a download icon whose image
 * reflects whether the item is downloadable, selected or already downloaded; outside batch mode,
 * they may show a more button. Row, more and download taps all go to one
 * OnCourseListActionListener, and setPlayPosition marks the video row that is playing.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;

import java.util.List;

public class CourseListAdapter extends BaseSectionQuickAdapter<CourseListBean, BaseViewHolder> {

    /**
     * The single receiver for all three row actions; while it is null, taps do nothing.
     */
    public OnCourseListActionListener listener;
    /**
     * Layout position of the row to mark as playing; the default -1 matches no row. Only lType 3
     * rows outside batch mode check it.
     */
    public int playPosition = -1;
    /**
     * Switches every bind method between the download-icon layout and the normal one. setBatchMode
     * does not refresh rows, so the switch shows only after the next bind.
     */
    public boolean isBatchMode = false;

    public interface OnCourseListActionListener {
        void onMoreClick(CourseListBean bean);

        void onItemClick(CourseListBean bean);

        void onDownloadClick(CourseListBean bean);
    }

    public CourseListAdapter(int layoutResId, int sectionHeadResId, List<CourseListBean> data) {
        super(layoutResId, sectionHeadResId, data);

    }

    @Override
    public void convert(BaseViewHolder helper, CourseListBean bean) {
        helper.setText(R.id.tv_course_name, bean.getName());

        int lType = bean.getlType();
        // setGone with false makes a view GONE. Rows are recycled, so every optional view is
        // hidden here before the type's bind method shows what it needs; otherwise a view shown
        // for one type would carry over into a row of another.
        helper.setGone(R.id.tv_video_status, false);
        helper.setGone(R.id.tv_video_duration, false);
        helper.setGone(R.id.view_course_divider, false);
        helper.setGone(R.id.iv_image_living, false);
        helper.setGone(R.id.iv_course_more, false);
        helper.setGone(R.id.iv_select_download, false);
        helper.setGone(R.id.tv_video_playing, false);

        ImageView userIcon = helper.getView(R.id.iv_course_type);
        // An lType outside 1 to 6 sets neither the type label nor the icon, and leaves every
        // optional view hidden.
        switch (lType) {
            case 1:
                bindLiveItem(helper,bean);
                helper.setText(R.id.tv_item_type, R.string.string_live);
                userIcon.setImageResource(R.mipmap.icon_course_live);
                break;
            case 2:
                bindLivePlaybackItem(helper,bean);
                helper.setText(R.id.tv_item_type, R.string.string_live_past);
                userIcon.setImageResource(R.mipmap.icon_course_live);
                break;
            case 3:
                bindVideoItem(helper,bean);
                helper.setText(R.id.tv_item_type, R.string.string_video);
                userIcon.setImageResource(R.mipmap.icon_course_video);
                break;
            case 4:
                bindWordItem(helper,bean);
                helper.setText(R.id.tv_item_type, R.string.string_word);
                userIcon.setImageResource(R.mipmap.icon_course_word);
                break;
            case 5:
                helper.setText(R.id.tv_item_type, R.string.string_ppt);
                userIcon.setImageResource(R.mipmap.icon_course_ppt);
                bindPptItem(helper,bean);
                break;
            case 6:
                helper.setText(R.id.tv_item_type, R.string.string_server);
                userIcon.setImageResource(R.mipmap.icon_course_link);
                bindLinkItem(helper,bean);
                break;
        }

        ImageView downloadView = helper.getView(R.id.iv_select_download);

        // The listener fires whatever image the icon shows, including the forbid image, so telling
        // downloadable items apart is left to the listener.
        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onDownloadClick(bean);
                }

            }
        });

        helper.getView(R.id.iv_course_more).setOnClickListener(v -> onItemMoreClick(bean, v));
        helper.itemView.setOnClickListener(v -> onItemBodyClick(bean, v));
    }

    /**
     * Shows the date and its divider when a date is set. For live_status 2, it also shows an
     * animated indicator loaded through Glide and a playing label in the orange colour. In batch
     * mode the download icon always shows the forbid image.
     */
    public final void bindLiveItem(BaseViewHolder helper, CourseListBean bean) {
        String time = bean.getDate();
        if (!TextUtils.isEmpty(time)) {
            helper.setGone(R.id.tv_video_duration, true);
            helper.setGone(R.id.view_course_divider, true);
            helper.setText(R.id.tv_video_duration, bean.getDate());
        } else {
            helper.setGone(R.id.tv_video_duration, false);
            helper.setGone(R.id.view_course_divider, false);
        }
        ImageView liveStatusImageView = helper.getView(R.id.iv_image_living);
        if (bean.getLive_status() == 2) {
            liveStatusImageView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.drawable.icon_live_playing).into(liveStatusImageView);
            helper.setGone(R.id.tv_video_playing, true);
            helper.setTextColor(R.id.tv_video_playing, ContextCompat.getColor(mContext, R.color.cff6000));
            helper.setText(R.id.tv_video_playing, mContext.getString(R.string.string_live_playing));
        }
        ImageView downloadView = helper.getView(R.id.iv_select_download);
        if (isBatchMode) {
            downloadView.setVisibility(View.VISIBLE);
            downloadView.setImageResource(R.mipmap.icon_you_ke_download_forbid);
        } else {
            helper.setGone(R.id.iv_course_more, false);
        }
    }

    public final void bindLivePlaybackItem(BaseViewHolder helper, CourseListBean bean) {
        ImageView downloadView = helper.getView(R.id.iv_select_download);

        if (isBatchMode) {
            downloadView.setVisibility(View.VISIBLE);
            // A replay counts as downloadable only when live_type is 1 and hasPlayback is 1. For
            // those, the icon checks selection first, then downloadStatus 2 as done, and otherwise
            // shows the normal image; for example, a selected item with status 2 shows the select
            // image.
            if (bean.getLive_type() == 1 && bean.getHasPlayback() == 1) {
                if (bean.isDownloadSelected()) {
                    downloadView.setImageResource(R.mipmap.icon_you_ke_download_select);
                } else if (bean.getDownloadStatus() == 2) {
                    downloadView.setImageResource(R.mipmap.icon_you_ke_download_done);
                } else {
                    downloadView.setImageResource(R.mipmap.icon_you_ke_download_normal);
                }
            } else {
                downloadView.setImageResource(R.mipmap.icon_you_ke_download_forbid);
            }
        } else {
            // Outside batch mode, the same live_type and hasPlayback test decides whether the more
            // button appears.
            if (bean.getLive_type() == 1 && bean.getHasPlayback() == 1) {
                helper.setGone(R.id.iv_course_more, true);
            }
        }

    }

    /**
     * In batch mode only the download icon is shown, and it checks download URL, selection and
     * status in that order. Duration, progress status and the playing mark are drawn only outside
     * batch mode.
     */
    public final void bindVideoItem(BaseViewHolder helper, CourseListBean bean) {
        ImageView downloadView = helper.getView(R.id.iv_select_download);
        if (isBatchMode) {
            downloadView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getDownloadUrl())) {
                downloadView.setImageResource(R.mipmap.icon_you_ke_download_forbid);
            } else if (bean.isDownloadSelected()) {
                downloadView.setImageResource(R.mipmap.icon_you_ke_download_select);
            } else if (bean.getDownloadStatus() == 2) {
                downloadView.setImageResource(R.mipmap.icon_you_ke_download_done);
            } else {
                downloadView.setImageResource(R.mipmap.icon_you_ke_download_normal);
            }
        } else {
            String duration = bean.getDuration();
            // A duration of "0" is treated like an empty one and stays hidden.
            if (!TextUtils.isEmpty(duration) && !duration.equals("0")) {
                helper.setGone(R.id.tv_video_duration, true);
                helper.setGone(R.id.view_course_divider, true);
                helper.setText(R.id.tv_video_duration, bean.getDuration());
            }
            helper.setGone(R.id.tv_video_status, true);
            // The status view is always shown here, and its text depends on parseProgressLevel.
            // For example, "45%" gives level 1 and is formatted into the learn-progress text,
            // while "98%" gives level 2 and the done text.
            String progress = bean.getProgress();
            // Level 0 clears the status text.
            int level = parseProgressLevel(progress);
            switch (level) {
                case 0:
                    helper.setText(R.id.tv_video_status, "");
                    break;
                case 1:
                    helper.setText(R.id.tv_video_status, mContext.getString(R.string.string_video_learn_progress, progress));
                    break;
                case 2:
                    helper.setText(R.id.tv_video_status, mContext.getString(R.string.smart_done));
                    break;
            }
            /**
             * 判断播放中状态
             */
            ImageView playingImage = helper.getView(R.id.iv_image_living);
            // Compared against the layout position, which counts section header rows too, so
            // playPosition must be given in those same terms.
            if (helper.getLayoutPosition() == playPosition) {
                playingImage.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.drawable.icon_play).into(playingImage);

                helper.setTextColor(R.id.tv_video_playing, ContextCompat.getColor(mContext, R.color.tikusdk_color_main));
                helper.setGone(R.id.tv_video_playing, true);
                helper.setText(R.id.tv_video_playing, mContext.getString(R.string.string_playing));
            }

            // The more button appears only for videos that have a download URL.
            if (!TextUtils.isEmpty(bean.getDownloadUrl())) {
                helper.setGone(R.id.iv_course_more, true);
            }
        }
    }

    /**
     * A row counts as downloadable when getAllList is non-empty; the icon then checks selection,
     * then downloadStatus 2, and otherwise shows the normal image. getAllList is read before the
     * batch check, so it must return a list, possibly empty, in both modes.
     */
    public final void bindPptItem(BaseViewHolder helper, CourseListBean bean) {
        ImageView downloadView = helper.getView(R.id.iv_select_download);
        List<?> resourceList = bean.getAllList();
        if (isBatchMode) {
            downloadView.setVisibility(View.VISIBLE);
            if (resourceList.size() > 0) {
                if (bean.isDownloadSelected()) {
                    downloadView.setImageResource(R.mipmap.icon_you_ke_download_select);
                } else if (bean.getDownloadStatus() == 2) {
                    downloadView.setImageResource(R.mipmap.icon_you_ke_download_done);
                } else {
                    downloadView.setImageResource(R.mipmap.icon_you_ke_download_normal);
                }
            } else {
                downloadView.setImageResource(R.mipmap.icon_you_ke_download_forbid);
            }
        } else {
            if (resourceList.size() > 0) {
                helper.setGone(R.id.iv_course_more, true);
            }
        }

    }

    /**
     * Link rows show the forbid image in batch mode and nothing extra otherwise; they never get a
     * more button.
     */
    public final void bindLinkItem(BaseViewHolder helper, CourseListBean bean) {
        ImageView downloadView = helper.getView(R.id.iv_select_download);
        if (isBatchMode) {
            downloadView.setVisibility(View.VISIBLE);
            downloadView.setImageResource(R.mipmap.icon_you_ke_download_forbid);
        }
    }

    /**
     * Follows the same rules as video rows in batch mode: an empty URL shows forbid, otherwise the
     * icon checks selection, then downloadStatus 2, then normal. Outside batch mode, a non-empty
     * URL shows the more button.
     */
    public final void bindWordItem(BaseViewHolder helper, CourseListBean bean) {
        ImageView downloadView = helper.getView(R.id.iv_select_download);

        if (isBatchMode) {
            downloadView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getDownloadUrl())) {
                downloadView.setImageResource(R.mipmap.icon_you_ke_download_forbid);
            } else if (bean.isDownloadSelected()) {
                downloadView.setImageResource(R.mipmap.icon_you_ke_download_select);
            } else if (bean.getDownloadStatus() == 2) {
                downloadView.setImageResource(R.mipmap.icon_you_ke_download_done);
            } else {
                downloadView.setImageResource(R.mipmap.icon_you_ke_download_normal);
            }
        } else {
            if (!TextUtils.isEmpty(bean.getDownloadUrl())) {
                helper.setGone(R.id.iv_course_more, true);
            }
        }
    }

    /**
     * @return 0表示：无进度
     * 1表示：有进度进度
     * 2表示：已完成
     */
    public final int parseProgressLevel(String progress) {
        // Parses the integer before the first "%": below 1 gives level 0, 1 to 97 gives level 1,
        // and 98 or above gives level 2. Text with no "%", nothing before it, or a non-integer
        // such as "12.5%" or "abc%" gives 0, because the parse exception is caught and ignored.
        if (!TextUtils.isEmpty(progress)) {
            try {
                int index = progress.indexOf("%");
                if (index != -1) {
                    String progressStr = progress.substring(0, index);
                    if (!TextUtils.isEmpty(progressStr)) {
                        int learProgress = Integer.valueOf(progressStr);
                        if (learProgress < 1) {
                            return 0;
                        } else if (learProgress < 98) {
                            return 1;
                        } else {
                            return 2;
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
        return 0;
    }

    @Override
    public void convertHead(BaseViewHolder helper, CourseListBean jConvenientAddress) {
        final String name = jConvenientAddress.header;
        // Headers write into tv_icon_text_view from the section head layout and get no click
        // handling.
        helper.setText(R.id.tv_icon_text_view, name);
    }

    private void onItemMoreClick(CourseListBean bean, View v) {
        if (listener != null) {
            listener.onMoreClick(bean);
        }
    }

    private void onItemBodyClick(CourseListBean bean, View v) {
        if (listener != null)
            listener.onItemClick(bean);
    }

    public void setClickItemListener(OnCourseListActionListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws all rows, so the old playing row loses its mark and the new one gains it.
     */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        notifyDataSetChanged();
    }

    public boolean isBatchMode() {
        return isBatchMode;
    }

    public void setBatchMode(boolean isMyDownloadBusiness) {
        this.isBatchMode = isMyDownloadBusiness;
    }
}
