/*
 * Binds a grid of square image tiles, each showing either a locally picked image with a delete
 * icon or an add-image placeholder. Delete taps and tile taps go to one optional listener. Both
 * handlers report the holder's position at click time, not at bind time.
 */
package com.dalrotia.practice.adapter.ssoupload;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.shenlun.answersheet.UploadSSOBean;

import app.util.ScreenUtil;

import java.util.List;

public class UploadSSOImageAdapter extends BaseQuickAdapter<UploadSSOBean, BaseViewHolder> {
    /**
     * Fits three tiles per row with 100 px kept for gaps and padding. On a 1080 px wide screen
     * this is (1080 - 100) / 3 = 326 px. It is computed once, when the adapter is created.
     */
    public int itemSize = (ScreenUtil.getScreenWidth() - 100) / 3;
    public OnAdapterClickListener listener;

    public UploadSSOImageAdapter(int layoutResId, @Nullable List<UploadSSOBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UploadSSOBean item) {
        ImageView imageView =helper.getView(R.id.iv_sso_image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        imageView.setLayoutParams(layoutParams);
        // A non-empty local path marks a picked image. An empty or null path means the add
        // placeholder, which passes the opposite flag for the delete icon.
        if (!TextUtils.isEmpty(item.getLocalPath())) {
            Glide.with(mContext).load(item.getLocalPath()).into(imageView);
            helper.setGone(R.id.iv_sso_delete, true);
        } else {
            Glide.with(mContext).load(R.mipmap.exercise_icon_add_sso_image).into(imageView);
            helper.setGone(R.id.iv_sso_delete, false);
        }
        helper.getView(R.id.iv_sso_delete).setOnClickListener(v->onDeleteClick(helper,v));
        imageView.setOnClickListener(v->onImageClick(item, helper, v));
    }
    public void setOnAdapterClickListener(OnAdapterClickListener listener){
        this.listener = listener;
    }
    private void onDeleteClick(BaseViewHolder helper, View view) {
        if (listener != null){
            // The position is read at click time, so it reflects inserts and removals since
            // binding, and it is NO_POSITION (-1) while a removal is pending.
            listener.onDelete(helper.getAdapterPosition());
        }
    }

    private void onImageClick( UploadSSOBean item,BaseViewHolder helper, View view) {
        if (listener != null){
            listener.onItemClick(item,helper.getAdapterPosition());
        }
    }
    public interface OnAdapterClickListener{
        void onDelete(int position);
        void onItemClick(UploadSSOBean item, int position);
    }
}
