/*
 * Binds each download entry into a list row with its file name, an optional description, a file
 * size, a type icon and a selection marker. convert starts by hiding the description, duration and
 * size views, so a reused row does not keep text from an earlier item. It then shows each of them
 * again only when this item has a value for it. The integer from getType() chooses the icon and
 * any extra text. Types 2 and 6 never show a size. The selection icon is set from isChooseSelected
 * on every bind.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.utils.NumberFormatUtils;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;

import java.util.List;

public class TDownloadEditAdapter extends BaseQuickAdapter<DownLoadEntity, BaseViewHolder> {
    public TDownloadEditAdapter(int layoutResId, @Nullable List<DownLoadEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DownLoadEntity item) {
        ImageView mImageView = (ImageView) helper.getView(R.id.iv_image_file_type);
        int mType = item.getType();
        helper.setText(R.id.tv_file_name, item.getFileName());
        helper.setGone(R.id.tv_file_describe, false);
        helper.setGone(R.id.tv_file_duration, false);
        helper.setGone(R.id.tv_file_size, false);

        String fileDesc = item.getFileDescribe();
        if (TextUtils.isEmpty(fileDesc)) {
            helper.setGone(R.id.tv_file_describe, false);

        } else {
            helper.setGone(R.id.tv_file_describe, true);
            helper.setText(R.id.tv_file_describe, fileDesc);
        }

        // Types 2 (live) and 6 skip the size line. For other types the size view appears only when
        // formatFileSize returns a non-empty string; otherwise it stays hidden from the reset
        // above.
        if (mType != 2 && mType != 6) {
            String size = NumberFormatUtils.formatFileSize(item.getTotalSize(), true);
            if (!TextUtils.isEmpty(size)) {
                helper.setGone(R.id.tv_file_size, true);
                helper.setText(R.id.tv_file_size, size);
            }
        }

        switch (mType) {
            case 4:
                mImageView.setImageResource(R.mipmap.icon_course_word);
                break;

            case 6:
            // Types 6 and 3 share the video icon. The duration comes from the entry's extra data
            // read as a CourseListBean. If that read or getDuration throws, the exception is
            // swallowed and the duration view stays hidden from the reset above.
            case 3: //视频下载
                mImageView.setImageResource(R.mipmap.icon_course_video);
                try {
                    String duration = item.getExtraT(CourseListBean.class).getDuration();
                    if (!TextUtils.isEmpty(duration)) {
                        helper.setText(R.id.tv_file_duration, mContext.getString(R.string.you_ke_video_duration, duration));
                        helper.setGone(R.id.tv_file_duration, true);
                    } else {
                        helper.setGone(R.id.tv_file_duration, false);
                    }
                } catch (Exception e) {

                }

                break;

            case 2: //直播文件下载
                mImageView.setImageResource(R.mipmap.icon_course_live);
                break;

            case 5://ppt下载
                mImageView.setImageResource(R.mipmap.icon_course_ppt);
                break;

            // Type 1 makes the description visible whatever the fileDesc check decided, then
            // replaces its text. A non-empty mock subject id picks the competition string; any
            // other value picks the old-exam string. If reading the extra fails, the trace is
            // printed and the view stays visible with the text it already had.
            case 1:
                mImageView.setImageResource(R.mipmap.icon_course_word);
                try {
                    helper.setGone(R.id.tv_file_describe, true);
                    OldExamListItemBean data = item.getExtraT(OldExamListItemBean.class);
                    if (!TextUtils.isEmpty(data.getMockSubjectId())) {
                        helper.setText(R.id.tv_file_describe, mContext.getString(R.string.main_competition1));
                    } else {
                        helper.setText(R.id.tv_file_describe, mContext.getString(R.string.main_old_exam));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;

        }

        // The selector is made visible on every bind, and only its image shows the chosen state.
        ImageView mSelectorImage = (ImageView) helper.getView(R.id.iv_select_download);
        mSelectorImage.setVisibility(View.VISIBLE);
        if (item.isChooseSelected()) {
            mSelectorImage.setImageResource(R.mipmap.icon_you_ke_download_select);
        } else {
            mSelectorImage.setImageResource(R.mipmap.icon_you_ke_download_normal);
        }
    }
}
