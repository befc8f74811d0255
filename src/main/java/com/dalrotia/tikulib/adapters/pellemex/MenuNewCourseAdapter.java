/*
 * Builds a sectioned menu of ComponentModel entries and picks each row's icon from getModule_type.
 * Header entries show their header text. Content rows show the name and an icon, and for module
 * type 2 a play or pause state decided by playPosition. setPlayPosition stores the position and
 * redraws every row, and row clicks report the item and its current layout position to the
 * listener when one is set.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;

import java.util.List;

public class MenuNewCourseAdapter extends BaseSectionQuickAdapter<ComponentModel, BaseViewHolder> {

    public MenuNewCourseClickListener clickListener;
    /**
     * -1 means no row is playing, so every type-2 row starts with the pause icon.
     */
    public int playPosition = -1;

    public MenuNewCourseAdapter(int layoutResId, int sectionHeadResId, List<ComponentModel> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ComponentModel item) {
        if (TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_name, item.getName());
        } else {
            helper.setText(R.id.tv_name, item.getName());
        }

        // 读取参数 根据类目设置对应的 图标 和 是否选中
        int lType = item.getModule_type();
        ImageView view = helper.getView(R.id.iv_menu_icon);

        // Reset to white on each bind so that a recycled row that was highlighted does not keep
        // the main colour.
        helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.common_white));
        // Types 4 and 5 share one icon and types 6 and 9 share another. Type 7 has the notes icon
        // and type 2 depends on playPosition. Every other value, including 1 and 3, falls through
        // to the document icon.
        switch (lType) {
            case 2:
                // Header entries sit in the same list, so playPosition must count them, just as
                // the positions the click listener reports do.
                if (helper.getLayoutPosition() == playPosition) {
                    view.setImageResource(R.mipmap.menu_video_play);
                    helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.tikusdk_color_main));
                } else {
                    view.setImageResource(R.mipmap.menu_video_pause);
                }
                break;
            case 4:
            case 5:
                view.setImageResource(R.mipmap.menu_you_ke_lianxi);
                break;
            case 9:
                view.setImageResource(R.mipmap.menu_live_and_play_back);
                break;
            case 6:
                view.setImageResource(R.mipmap.menu_live_and_play_back);
                break;
            case 7:
                view.setImageResource(R.mipmap.menu_you_ke_notes);
                break;
            default:
                view.setImageResource(R.mipmap.menu_you_ke_document);
                break;
        }

        helper.itemView.setOnClickListener(v -> notifyItemClick(item, helper, v));
    }

    private void notifyItemClick(ComponentModel item, BaseViewHolder helper, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(item, helper.getLayoutPosition());
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, ComponentModel item) {
        helper.setText(R.id.tv_icon_text_view, item.header);
    }

    public void setClickItemListener(MenuNewCourseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPlayPosition(int position) {
        this.playPosition = position;
        // Rebinding every row clears the highlight on the old row and sets it on the new one in a
        // single pass.
        notifyDataSetChanged();
    }

    public interface MenuNewCourseClickListener {
        void onItemClick(ComponentModel item, int position);
    }
}
