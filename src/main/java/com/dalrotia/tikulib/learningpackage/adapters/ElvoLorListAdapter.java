/*
 * Binds each learning-package item to a row that shows its pack name and loads its cover image
 * with Glide into a rounded image view.
 */
package com.dalrotia.tikulib.learningpackage.adapters;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.learningpackage.beans.ElvoLorListBean;
import com.dalrotia.view.widget.roundimageview.RoundedImageView;

import java.util.List;

public class ElvoLorListAdapter extends BaseQuickAdapter<ElvoLorListBean, BaseViewHolder> {
    public ElvoLorListAdapter(int layoutResId, @Nullable List<ElvoLorListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ElvoLorListBean item) {
        RoundedImageView imageView = helper.itemView.findViewById(R.id.iv_learn_package);
        TextView textView = helper.itemView.findViewById(R.id.tv_learn_package_name);

        String pack_name = item.getPack_name();
        String cover = item.getCover();
        textView.setText(pack_name);

        // The same banner image serves as placeholder while loading and as fallback when the cover
        // fails to load, including a null cover.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.image_mian_page_banner)
                .error(R.mipmap.image_mian_page_banner);

        Glide.with(mContext)
                .load(cover)
                .apply(options)
                .into(imageView);
    }
}
