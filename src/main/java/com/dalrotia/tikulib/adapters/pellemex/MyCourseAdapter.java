/*
 * Shows each MyCourseListBean as a row with its name and a banner image that Glide loads into a
 * rounded image view. A row click passes the item to the MyCourseClickListener when one has been
 * set.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.MyCourseListBean;
import com.dalrotia.view.widget.roundimageview.RoundedImageView;

import java.util.List;

public class MyCourseAdapter extends BaseQuickAdapter<MyCourseListBean, BaseViewHolder> {

    public MyCourseClickListener clickListener;

    public MyCourseAdapter(int layoutResId, @Nullable List<MyCourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyCourseListBean item) {
        // 课程名称
        helper.setText(R.id.tv_class_name,item.getName());
        RoundedImageView view = helper.getView(R.id.iv_item_pic);
        // Using the application context ties the request to the application rather than to the
        // screen's lifecycle. The placeholder is shown until the banner loads, which replaces any
        // image left over from a recycled row.
        Glide.with(mContext.getApplicationContext())
                .load(item.getBanner())
                .placeholder(R.mipmap.image_mian_page_banner)
                .into(view);

        // A new listener on each bind keeps the click tied to the item this recycled row now
        // shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
            }
        });
    }

    public void setClickListener(MyCourseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface MyCourseClickListener {
        void onItemClick(MyCourseListBean item);
    }
}
