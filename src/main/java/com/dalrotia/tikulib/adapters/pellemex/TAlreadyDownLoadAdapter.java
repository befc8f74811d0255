/*
 * Binds rows of finished downloads. Each DownLoadEntity gets its file name, an optional
 * description, a file size for types other than 2 and 6, and a type icon chosen by getType(). For
 * papers and videos it reads extra data attached to the entity, picking the bean class by whether
 * getFormPackage() is 1, to fill in a paper label or a video duration. Exceptions while reading
 * that data are caught, so the row keeps its name and icon.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.dalrotia.tikulib.utils.NumberFormatUtils;

import app.util.DateUtils;

import java.util.List;

public class TAlreadyDownLoadAdapter extends BaseQuickAdapter<DownLoadEntity, BaseViewHolder> {


    public TAlreadyDownLoadAdapter(int layoutResId, @Nullable List<DownLoadEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DownLoadEntity item) {

        ImageView fileTypeIcon = helper.getView(R.id.iv_image_file_type);
        int type = item.getType();
        helper.setText(R.id.tv_file_name, item.getFileName());
        // All three secondary lines start hidden, and the steps below turn on only what the
        // current item has.
        helper.setGone(R.id.tv_file_describe, false);
        helper.setGone(R.id.tv_file_duration, false);
        helper.setGone(R.id.tv_file_size, false);

        String describe = item.getFileDescribe();
        if (TextUtils.isEmpty(describe)) {
            helper.setGone(R.id.tv_file_describe, false);
        } else {
            helper.setGone(R.id.tv_file_describe, true);
            helper.setText(R.id.tv_file_describe, describe);
        }

        // Types 2 and 6 (live and replay by the case labels) get no size; other types show the
        // formatted total only when formatFileSize returns non-empty text.
        if (type != 2 && type != 6) {
            String fileSize = NumberFormatUtils.formatFileSize(item.getTotalSize(), true);
            if (!TextUtils.isEmpty(fileSize)) {
                helper.setGone(R.id.tv_file_size, true);
                helper.setText(R.id.tv_file_size, fileSize);
            }
        }


        switch (type) {
            case 1: //试卷
                // Papers always show the describe line; for items where getFormPackage() is 1 its
                // text is only what was set above.
                helper.setGone(R.id.tv_file_describe, true);
                try {
                    if (item.getFormPackage() != 1) {
                        OldExamListItemBean examListItemBean = item.getExtraT(OldExamListItemBean.class);
                        if (examListItemBean != null) {
                            // A non-empty mock subject id selects the competition label; otherwise
                            // the old-exam label is used.
                            if (!TextUtils.isEmpty(examListItemBean.getMockSubjectId())) {
                                helper.setText(R.id.tv_file_describe, mContext.getString(R.string.main_competition1));
                            } else {
                                helper.setText(R.id.tv_file_describe, mContext.getString(R.string.main_old_exam));
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                fileTypeIcon.setImageResource(R.mipmap.ic_catalog_type_lianxi);
                break;

            case 2://直播
                fileTypeIcon.setImageResource(R.mipmap.icon_course_live);
                break;

            case 6://回放
            case 3: //视频
                fileTypeIcon.setImageResource(R.mipmap.icon_course_video);
                try {
                    // Package items read video_time from the ComponentModel; empty or "0" hides
                    // the duration, and otherwise it is parsed as an integer and formatted.
                    if (item.getFormPackage() == 1) {
                        ComponentModel videoContentBean = item.getComponentModel(ComponentModel.class);
                        if (videoContentBean != null) {
                            String videoTime = videoContentBean.getVideo_time();
                            if (!TextUtils.isEmpty(videoTime) && !videoTime.equals("0")) {
                                // A non-numeric video_time throws NumberFormatException here, and
                                // the empty catch below leaves the duration line hidden.
                                helper.setText(R.id.tv_file_duration, mContext.getString(R.string.you_ke_video_duration, DateUtils.formatChineseDuration(TextUtils.isEmpty(videoTime) ? 0 : Integer.parseInt(videoTime))));
                                helper.setGone(R.id.tv_file_duration, true);
                            } else {
                                helper.setGone(R.id.tv_file_duration, false);
                            }
                        }
                    } else {
                        // Other items show CourseListBean's duration string as is; a null bean
                        // throws, and the catch leaves the duration hidden.
                        CourseListBean courseListBean = item.getExtraT(CourseListBean.class);
                        String duration = courseListBean.getDuration();
                        if (!TextUtils.isEmpty(duration)) {
                            helper.setText(R.id.tv_file_duration, mContext.getString(R.string.you_ke_video_duration, duration));
                            helper.setGone(R.id.tv_file_duration, true);
                        } else {
                            helper.setGone(R.id.tv_file_duration, false);
                        }
                    }
                } catch (Exception ex) {
                }
                break;

            case 4: //文档
            case 11:
                // Type 11 shares the document icon with type 4; types without a case keep whatever
                // icon the view already had.
                fileTypeIcon.setImageResource(R.mipmap.icon_course_word);
                break;

            case 5: // ppt
                fileTypeIcon.setImageResource(R.mipmap.icon_course_ppt);
                break;
            default:
                break;
        }

    }
}
