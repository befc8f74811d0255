/*
 * Shows one attachment per row as a file-type icon plus its file name, and picks the icon only
 * from the suffix of the file URL.
 */
package com.dalrotia.practice.adapter.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.AccessoriesFileBean;

import java.util.List;

public class TaskAttachmentAdapter extends BaseQuickAdapter<AccessoriesFileBean, BaseViewHolder> {
    public TaskAttachmentAdapter(int layoutResId, @Nullable List<AccessoriesFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AccessoriesFileBean item) {
        String url = item.getFile_url();
        // A null URL skips the suffix checks and gets the generic icon, the same as any suffix
        // that is not recognised.
        if (url != null) {
            // Matching is case-sensitive and runs on the whole URL. So "REPORT.PDF", or a URL with
            // a query string after the extension, falls through to the generic icon.
            if (url.endsWith(".pdf")) {
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_pdf);
            } else if (url.endsWith(".doc") || url.endsWith(".docx")) {
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_doc);
            } else if (url.endsWith(".zip") || url.endsWith(".rar")) {
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_zip);
            } else if (url.endsWith(".xls") || url.endsWith(".xlsx")) {
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_xlsx);
            } else if (url.endsWith(".ppt") || url.endsWith(".pptx")) {
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_ppt);
            } else {
                helper.setImageResource(R.id.iv_pic, R.mipmap.icon_other);
            }
        } else {
            helper.setImageResource(R.id.iv_pic, R.mipmap.icon_other);
        }
        helper.setText(R.id.tv_name, item.getFile_name());
    }
}
