/*
 * Binds study package entries to rows with a cover image loaded by Glide, a title, optional
 * class-hour and component counts, and an online time.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.PackageListModel;
import com.dalrotia.tikulib.view.widget.RoundImageView;

public class StudyPackageListAdapter extends BaseQuickAdapter<PackageListModel, BaseViewHolder> {

    public StudyPackageListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(BaseViewHolder helper, PackageListModel item) {
        RoundImageView imageView = helper.getView(R.id.riv_pic);
        // The same drawable serves as the placeholder while loading and as the error image when
        // loading fails.
        Glide.with(mContext)
             .load(item.getImg())
             .placeholder(R.mipmap.default_loading)
             .error(R.mipmap.default_loading)
             .into(imageView);

        helper.setText(R.id.tv_title, item.getName());

        // A zero count hides the view entirely; a count of 12 shows 12 followed by the fixed
        // suffix.
        if (item.getHour() == 0) {
            helper.setGone(R.id.tv_class, false);
        } else {
            helper.setGone(R.id.tv_class, true);
            String time = item.getHour() + "课时";
            helper.setText(R.id.tv_class,time);
        }
        // Same rule as the hour count: zero hides the view, and any other value is shown with its
        // own suffix.
        if (item.getLevel_count() == 0) {
            helper.setGone(R.id.tv_component_num, false);
        } else {
            helper.setGone(R.id.tv_component_num, true);
            String count = item.getLevel_count() + "个组件";
            helper.setText(R.id.tv_component_num, count);
        }
        helper.setText(R.id.tv_time, item.getOnline_time());

    }
}
