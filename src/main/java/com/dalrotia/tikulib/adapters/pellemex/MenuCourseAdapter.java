/*
 * Builds a sectioned menu of CourseListBean entries. Header entries show their header text;
 * content rows show a name and an icon chosen from the item's lType. playPosition marks the single
 * row drawn as playing, and setPlayPosition stores it and redraws every row so that both the old
 * and the new row update. Row clicks send the item and the holder's layout position to the
 * MenuCourseClickListener, which is the same coordinate playPosition is compared against.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;

import java.util.List;

public class MenuCourseAdapter extends BaseSectionQuickAdapter<CourseListBean, BaseViewHolder> {

    public MenuCourseClickListener clickListener;
    /**
     * -1 matches no row, so until setPlayPosition is called every type-3 row shows the pause icon.
     */
    public int playPosition = -1;

    public MenuCourseAdapter(int layoutResId, int sectionHeadResId, List<CourseListBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseListBean item) {
        // When getName is null or empty the row falls back to getCourseName.
        if (TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_name, item.getCourseName());
        } else {
            helper.setText(R.id.tv_name, item.getName());
        }

        // 读取参数 根据类目设置对应的 图标 和 是否选中
        int lType = item.getlType();
        ImageView view = helper.getView(R.id.iv_menu_icon);

        // White is applied first on every bind so that a recycled row that was highlighted loses
        // the main colour; only the playing type-3 row overrides it.
        helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.common_white));
        // Types 1 and 2 share one icon, types 4 and 5 each have their own, type 3 depends on
        // playPosition, and any other value gets the default icon.
        switch (lType) {
            case 1:
                view.setImageResource(R.mipmap.menu_live_and_play_back);
                break;
            case 2:
                view.setImageResource(R.mipmap.menu_live_and_play_back);
                break;
            case 3:
                // For example, after setPlayPosition(4) the type-3 row at layout position 4 gets
                // the play icon and main-colour text, while a type-3 row at position 5 gets the
                // pause icon.
                if (helper.getLayoutPosition() == playPosition) {
                    view.setImageResource(R.mipmap.menu_video_play);
                    helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.tikusdk_color_main));
                } else {
                    view.setImageResource(R.mipmap.menu_video_pause);
                }
                break;
            case 4:
                view.setImageResource(R.mipmap.menu_you_ke_document);
                break;
            case 5:
                view.setImageResource(R.mipmap.menu_you_ke_notes);
                break;
            default:
                view.setImageResource(R.mipmap.menu_you_ke_service);
                break;
        }

        helper.itemView.setOnClickListener(v -> notifyItemClick(item, helper, v));
    }

    public final boolean isLiveOrVideo(int lType) {
        return lType == 1 || lType == 6;
    }

    private void notifyItemClick(CourseListBean item, BaseViewHolder helper, View v) {
        if (clickListener != null) {
            // The position is read when the click happens rather than captured at bind time, so it
            // reflects any moves since the row was bound.
            clickListener.onItemClick(item, helper.getLayoutPosition());
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, CourseListBean item) {
        helper.setText(R.id.tv_icon_text_view, item.header);
    }

    public void setClickItemListener(MenuCourseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPlayPosition(int position) {
        this.playPosition = position;
        notifyDataSetChanged();
    }

    public interface MenuCourseClickListener {
        void onItemClick(CourseListBean item, int position);
    }
}
