package com.dalrotia.cp_banner.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrotia.cp_banner.bean.BannerDataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashMap;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * The pages of the banner: the picture, its title placed by the gravities, and a dark mask when asked. badgeViews
 * keeps the unread badge of each opened settings link.
 */
public class BannerViewAdapter extends BannerAdapter<BannerDataBean, BannerViewAdapter.Holder> {
    public final HashMap<String, QBadgeView> badgeViews = new HashMap<>();
    private final Context context;
    private boolean maskVisible;
    /** 1: white title, otherwise black. */
    private int titleColorStyle;
    /** 0 left, 1 center, 2 right. */
    private int horizontalGravity;
    /** 0 top, 1 center, 2 bottom. */
    private int verticalGravity;

    public BannerViewAdapter(Context context, List<BannerDataBean> list) {
        super(list);
        this.context = context;
    }

    public void setMaskVisible(boolean maskVisible) {
        this.maskVisible = maskVisible;
    }

    public void setTitleColorStyle(int titleColorStyle) {
        this.titleColorStyle = titleColorStyle;
    }

    public void setHorizontalGravity(int horizontalGravity) {
        this.horizontalGravity = horizontalGravity;
    }

    public void setVerticalGravity(int verticalGravity) {
        this.verticalGravity = verticalGravity;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        View mask = new View(context);
        mask.setBackgroundColor(0x66000000);
        root.addView(mask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(context);
        root.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(root, image, mask, title);
    }

    @Override
    public void onBindView(Holder holder, BannerDataBean data, int position, int size) {
        Glide.with(context).load(data.getImg()).into(holder.image);
        holder.mask.setVisibility(maskVisible ? View.VISIBLE : View.GONE);
        holder.title.setText(data.getTitle());
        holder.title.setTextColor(titleColorStyle == 1 ? Color.WHITE : Color.BLACK);
        int h = horizontalGravity == 1 ? Gravity.CENTER_HORIZONTAL : horizontalGravity == 2 ? Gravity.END : Gravity.START;
        int v = verticalGravity == 1 ? Gravity.CENTER_VERTICAL : verticalGravity == 2 ? Gravity.BOTTOM : Gravity.TOP;
        ((FrameLayout.LayoutParams) holder.title.getLayoutParams()).gravity = h | v;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View mask;
        final TextView title;

        Holder(@NonNull View itemView, ImageView image, View mask, TextView title) {
            super(itemView);
            this.image = image;
            this.mask = mask;
            this.title = title;
        }
    }
}
