/*
 * Binds a sectioned list of course components: header rows show the item's header text, and each
 * content row shows a name, a type icon and a type label chosen by module type, plus a
 * download-state icon on the menu view. Per-type bind helpers each apply their own download
 * precondition; when it fails they show the forbid icon (the document helper hides the icon
 * instead). When it passes, the icon is the select icon if the item is selected, the done icon if
 * its download status is 2, and otherwise the normal icon. Live types (6 and 9) take their label
 * and icons from a status computed by StudyProgressUtils. Row clicks go to onItemClick, which
 * forwards supported types to the listener installed through setListener.
 */
package com.dalrotia.tikulib.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.DocumentBean;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.learningpackage.utils.NwnUpdateAppUtils;
import com.dalrotia.tikulib.utils.CollectionUtils;

import app.util.DateUtils;

import app.study.StudyProgressUtils;

import java.util.List;

public class ElvoLorDownloadAdapter extends BaseSectionQuickAdapter<ComponentModel, BaseViewHolder> {

    public ElvoLorDownloadAdapter(int layoutResId, int sectionHeadResId, List<ComponentModel> dataList) {
        super(layoutResId, sectionHeadResId, dataList);
    }

    @Override
    public void convertHead(BaseViewHolder helper, ComponentModel item) {
        helper.setText(R.id.catalog_header_desc,item.header);

    }

    @Override
    public void convert(BaseViewHolder helper, final ComponentModel item) {
        // Every bind first hides the live-only views and shows the menu icon. Rows are recycled,
        // and bindLiveLesson may have made the animation and state text visible for an earlier
        // item, so skipping this reset would leak them into unrelated rows.
        helper.setGone(R.id.view_line_lesson_divider, false);
        helper.setGone(R.id.tv_lesson_time, false);

        helper.setGone(R.id.iv_anim_live, false);
        helper.setGone(R.id.tv_live_lesson_state, false);

        helper.setGone(R.id.iv_lesson_menu, true);
        helper.setText(R.id.tv_lesson_name, item.getName());
        // The size string is shown as it is with an "M" suffix; for example "12.5" gives "<PDF
        // label> | 12.5M". A null or empty size drops the suffix and leaves only the label.
        String size = item.getFile_size();
        switch (item.getModule_type()) {
            case 1://PDF
                helper.setImageResource(R.id.iv_lesson_icon, R.mipmap.ic_catalog_type_pdf);
                if (!TextUtils.isEmpty(size)) {
                    helper.setText(R.id.tv_lesson_type, helper.itemView.getContext().getString(R.string.nwn_catalog_type_pdf) + " | " + item.getFile_size() + "M");
                } else {
                    helper.setText(R.id.tv_lesson_type, helper.itemView.getContext().getString(R.string.nwn_catalog_type_pdf));
                }

                bindPdfDownloadIcon(helper, item);

                break;
            case 2://视频
                helper.setImageResource(R.id.iv_lesson_icon, R.mipmap.ic_catalog_type_video);
                helper.setText(R.id.tv_lesson_type, helper.itemView.getContext().getString(R.string.nwn_catalog_type_video));
                bindVideoDownloadIcon(helper, item);
                break;
            case 4://练习
                helper.setImageResource(R.id.iv_lesson_icon, R.mipmap.ic_catalog_type_lianxi);
                if (!TextUtils.isEmpty(size)) {
                    helper.setText(R.id.tv_lesson_type, mContext.getString(R.string.nwn_catalog_type_lianxi) + " | " + item.getFile_size() + "M");
                } else {
                    helper.setText(R.id.tv_lesson_type, mContext.getString(R.string.nwn_catalog_type_lianxi));
                }
                bindExerciseDownloadIcon(helper, item);
                break;
            // Type 5 and unknown types get a fixed forbid icon and no download helper. The type
            // icon here is the exercise icon, but no size is shown.
            case 5:
                helper.setImageResource(R.id.iv_lesson_icon, R.mipmap.ic_catalog_type_lianxi);
                helper.setText(R.id.tv_lesson_type, mContext.getString(R.string.nwn_catalog_type_lianxi));
                helper.setImageResource(R.id.iv_lesson_menu, R.mipmap.icon_you_ke_download_forbid);

                break;
            case 6://直播
                // Live types set their own icon, label and download icon inside bindLiveLesson, so
                // no icon or label is set before this call.
                bindLiveLesson(helper, item);


                break;
            case 7://讲义
                helper.setImageResource(R.id.iv_lesson_icon, R.mipmap.icon_course_ppt);
                helper.setText(R.id.tv_lesson_type, mContext.getString(R.string.nwn_catalog_type_jiangyi));

                bindDocumentDownloadIcon(helper, item);
                break;
            case 9://直播
                bindLiveLesson(helper, item);
                break;
            default:
                helper.setText(R.id.tv_lesson_type, mContext.getString(R.string.nwn_catalog_type_xinzeng));
                helper.setImageResource(R.id.iv_lesson_icon, R.mipmap.ic_catalog_type_xinzeng);
                helper.setImageResource(R.id.iv_lesson_menu, R.mipmap.icon_you_ke_download_forbid);
                break;
        }

        // The click lambda captures this bind's item, so a recycled row always reports the item it
        // currently shows.
        helper.itemView.setOnClickListener(view -> onItemClick(item, view));
    }

    /**
     * Types 1, 2, 4, 6, 7 and 9 reach the listener only if one has been set; otherwise the click
     * is dropped. Type 5 is ignored, and any other type runs the app-update flow.
     */
    private void onItemClick(ComponentModel item, View view) {

        switch (item.getModule_type()) {
            case 1:
            case 2:
            case 4:
            case 6:
            case 7:
            case 9:
                if (listener != null) {
                    listener.onComponentClick(item);
                }
                break;
            case 5:
                break;
            default:
                updateApp();
        }
    }

    public final void updateApp() {
      new NwnUpdateAppUtils(mContext).appUpdate();

    }

    /**
     * This is the only helper that hides the menu icon outright, and it does so when
     * downloadAble() is false. A downloadable item with a null or empty pdf_info list still shows
     * the icon, but as forbid.
     */
    public final void bindDocumentDownloadIcon(BaseViewHolder helper, ComponentModel item) {

        ImageView ivDownload = (ImageView) helper.getView(R.id.iv_lesson_menu);

        List<DocumentBean> pdfInfo = item.getPdf_info();

        if (item.downloadAble()) {
            ivDownload.setVisibility(View.VISIBLE);

            if (!CollectionUtils.isEmpty(pdfInfo)) {
                if (item.isSelected()) {
                    ivDownload.setImageResource(R.mipmap.icon_you_ke_download_select);
                } else {
                    if (item.getDownloadStatus() == 2) {
                        ivDownload.setImageResource(R.mipmap.icon_you_ke_download_done);

                    } else {
                        ivDownload.setImageResource(R.mipmap.icon_you_ke_download_normal);
                    }
                }

            } else {
                ivDownload.setImageResource(R.mipmap.icon_you_ke_download_forbid);
            }

        } else {
            ivDownload.setVisibility(View.GONE);

        }


    }

    /**
     * PDFs are downloadable only when download_enable is 1 and url is non-empty. Both branches
     * return early, so the forbid icon at the end is reached only when that check fails.
     */
    public final void bindPdfDownloadIcon(BaseViewHolder helper, ComponentModel item) {

        ImageView ivDownload = (ImageView) helper.getView(R.id.iv_lesson_menu);


        if (item.getDownload_enable() == 1 && !TextUtils.isEmpty(item.getUrl())) {
            if (item.isSelected()) {
                ivDownload.setImageResource(R.mipmap.icon_you_ke_download_select);
                return;
            } else {
                if (item.getDownloadStatus() == 2) {
                    ivDownload.setImageResource(R.mipmap.icon_you_ke_download_done);
                } else {
                    ivDownload.setImageResource(R.mipmap.icon_you_ke_download_normal);
                }
                return;

            }
        }

        ivDownload.setImageResource(R.mipmap.icon_you_ke_download_forbid);

    }

    /**
     * Video rows check download_url alone and ignore download_enable, unlike the PDF and exercise
     * helpers.
     */
    public final void bindVideoDownloadIcon(BaseViewHolder helper, ComponentModel item) {

        ImageView ivDownload = (ImageView) helper.getView(R.id.iv_lesson_menu);

        if (TextUtils.isEmpty(item.getDownload_url())) {
            ivDownload.setImageResource(R.mipmap.icon_you_ke_download_forbid);
            return;
        }

        if (item.isSelected()) {
            ivDownload.setImageResource(R.mipmap.icon_you_ke_download_select);
        } else {
            if (item.getDownloadStatus() == 2) {
                ivDownload.setImageResource(R.mipmap.icon_you_ke_download_done);
            } else {
                ivDownload.setImageResource(R.mipmap.icon_you_ke_download_normal);
            }

        }
    }

    /**
     * StudyProgressUtils derives an int status from the start, end, entry-window and current times
     * plus the playback flag. This method reads status 3 as the playback label and status 2 as in
     * progress.
     */
    public final void bindLiveLesson(BaseViewHolder helper, ComponentModel item) {


        int status = StudyProgressUtils.statusFromHours(
                item.getStart_time(), item.getEnd_time(), item.getEnter_before_time(),
                item.getEnter_after_time(), item.getCurrent_time(), item.getIs_playback() == 1);


        // Both labels share the same time range: the start uses the dotted date-time format and
        // the end uses the boxed hour-minute format. Only the prefix text differs.
        if (status == 3) {
            helper.setText(R.id.tv_lesson_type, "回放" + "  |  " +
                    DateUtils.formatDateTimeDotted(item.getStart_time()) + " - " + DateUtils.formatHourMinuteBoxed(item.getEnd_time()));
        } else {
            helper.setText(R.id.tv_lesson_type, "直播" + "  |  " +
                    DateUtils.formatDateTimeDotted(item.getStart_time()) + " - " + DateUtils.formatHourMinuteBoxed(item.getEnd_time()));
        }

        // Status 2 shows the animated playing drawable through Glide and makes the state text
        // visible in the main color. The text itself is not set here, so it keeps whatever the
        // layout holds.
        if (status == 2) {
            ImageView ivAnim = helper.getView(R.id.iv_anim_live);
            ivAnim.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.drawable.icon_live_playing).into(ivAnim);

            helper.setGone(R.id.tv_live_lesson_state, true);
            helper.setTextColor(R.id.tv_live_lesson_state, mContext.getResources().getColor(R.color.tikusdk_color_main));


        }
        // Type 9 gets the small live icon, and anything else routed here (type 6) gets the course
        // live icon.
        int moduleType = item.getModule_type();
        if (moduleType == 9) {
            helper.setImageResource(R.id.iv_lesson_icon, R.mipmap.ic_component_type_live_small);

        } else {

            helper.setImageResource(R.id.iv_lesson_icon, R.mipmap.icon_course_live);
        }

        ImageView ivDownload = (ImageView) helper.getView(R.id.iv_lesson_menu);


        // A live lesson is downloadable only when it has playback (is_playback == 1) and
        // isZGLive() is true; otherwise it shows the forbid icon.
        if (item.getIs_playback() == 1 && item.isZGLive()) {

            if (item.isSelected()) {
                ivDownload.setImageResource(R.mipmap.icon_you_ke_download_select);
            } else {
                if (item.getDownloadStatus() == 2) {
                    ivDownload.setImageResource(R.mipmap.icon_you_ke_download_done);
                } else {
                    ivDownload.setImageResource(R.mipmap.icon_you_ke_download_normal);
                }
            }

        } else {
            ivDownload.setImageResource(R.mipmap.icon_you_ke_download_forbid);

        }

    }

    /**
     * Exercises need both download_enable == 1 and a non-empty download_url.
     */
    public final void bindExerciseDownloadIcon(BaseViewHolder helper, ComponentModel item) {

        ImageView ivDownload = (ImageView) helper.getView(R.id.iv_lesson_menu);

        if (item.getDownload_enable() == 1 && !TextUtils.isEmpty(item.getDownload_url())) {
            if (item.isSelected()) {
                ivDownload.setImageResource(R.mipmap.icon_you_ke_download_select);
            } else {
                if (item.getDownloadStatus() == 2) {
                    ivDownload.setImageResource(R.mipmap.icon_you_ke_download_done);
                } else {
                    ivDownload.setImageResource(R.mipmap.icon_you_ke_download_normal);
                }

            }

        } else {
            ivDownload.setImageResource(R.mipmap.icon_you_ke_download_forbid);
        }

    }

    public interface OnComponentClickListener {
        void onComponentClick(ComponentModel item);
    }

    /**
     * This field may be null, in which case clicks on supported types do nothing. It is public and
     * can also be assigned directly.
     */
    public OnComponentClickListener listener;

    public void setListener(OnComponentClickListener listener) {
        this.listener = listener;
    }
}
