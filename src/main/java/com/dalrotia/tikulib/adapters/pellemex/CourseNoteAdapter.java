/*
 * Binds each DocumentBean to a row showing its name, a select/download icon and a more button,
 * choosing what is visible from two adapter-wide flags, selectable and editMode. Clicks on the
 * row, the icon and the more button all go to the single CourseNoteClickListener when one is set,
 * and are dropped when it is null. The setters only store values, so the caller has to refresh the
 * list before rows that are already bound show a new mode.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.DocumentBean;

import java.util.List;

/**
 * 课程 - 课程讲义Adapter
 */

public class CourseNoteAdapter extends BaseQuickAdapter<DocumentBean,BaseViewHolder> {

    /**
     * Shared by every row; it is read at click time, so a listener set after binding still
     * receives clicks.
     */
    public CourseNoteClickListener clickListener;
    public boolean editMode;
    /**
     * Defaults to true, so the edit/normal switch below applies unless the caller turns it off.
     */
    public boolean selectable = true;

    public CourseNoteAdapter(int layoutResId, @Nullable List<DocumentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DocumentBean item) {
        helper.setText(R.id.tv_document_name,item.getName());

        ImageView img = helper.getView(R.id.iv_select_download);
        // There are three outcomes. Selectable and editing shows the icon and hides the more
        // button. Selectable and not editing hides the icon and shows the more button. Not
        // selectable hides the more button and leaves the icon's visibility as it was.
        if (selectable) {
            if (editMode) {
                // 编辑
                img.setVisibility(View.VISIBLE);
                // Selection takes priority over download state: a selected item gets the select
                // icon even when its download status is 2, and only unselected items with status 2
                // get the done icon.
                if (item.isDownloadSelected()) {    // 下载 选中
                    img.setImageResource(R.mipmap.icon_you_ke_download_select);
                } else {
                    if (item.getDownloadStatus() == 2) {    // 下载 完成
                        img.setImageResource(R.mipmap.icon_you_ke_download_done);
                    } else {
                        img.setImageResource(R.mipmap.icon_you_ke_download_normal);
                    }
                }
                // 隐藏
                helper.setGone(R.id.iv_course_more, false);
            } else {
                // 不编辑模式
                helper.setGone(R.id.iv_course_more, true);
                img.setVisibility(View.GONE);
            }
        } else {
            helper.setGone(R.id.iv_course_more, false);
        }

        // Listeners are attached again on every bind so that a recycled row reports the item it
        // now holds, not the one it held before.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onSelectClick(item);
                }
            }
        });

        helper.itemView.setOnClickListener(v -> handleItemClick(item,v));
        helper.getView(R.id.iv_course_more).setOnClickListener(v -> handleMoreClick(item,v));
    }

    private void handleItemClick(DocumentBean item,View v) {
        if (clickListener != null) {
            clickListener.onItemClick(item);
        }
    }

    private void handleMoreClick(DocumentBean item,View v) {
        if (clickListener != null) {
            clickListener.onMoreClick(item);
        }
    }

    public void setEditMode(boolean edit) {
        this.editMode = edit;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setClickListener(CourseNoteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface CourseNoteClickListener {
        void onItemClick(DocumentBean item);
        void onMoreClick(DocumentBean item);
        void onSelectClick(DocumentBean item);
    }
}
