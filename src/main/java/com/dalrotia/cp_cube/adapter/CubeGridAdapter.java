/*
 * Adapts one page's cell list to a GridView, showing a title and an image per cell, with each
 * image view sized to the itemWidth and itemHeight passed in by CubeAdapter. getView inflates or
 * reuses a cell through a GridItemHolder, sizes it, then picks a loader by URL. GIFs go through a
 * custom Glide target that sets a droidsonroids GifDrawable as the view's background, and other
 * images load straight into the view. The holder keeps the GIF target so the next load on that
 * cell can cancel it first.
 */
package com.dalrotia.cp_cube.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalrotia.cp_cube.R;
import com.dalrotia.cp_cube.entity.CubeDataBean;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import pl.droidsonroids.gif.GifImageView;

public class CubeGridAdapter extends BaseAdapter {

    public Context context;
    public List<CubeDataBean.GridViewItemBean> items;
    public int itemWidth, itemHeight;

    /**
     * Built once on the first getView and then shared by every cell this adapter returns.
     */
    public LinearLayout.LayoutParams cachedLayoutParams;
    public CubeAdapter.OnCubeItemClickListener clickListener;


    public CubeGridAdapter(Context context, List<CubeDataBean.GridViewItemBean> items, int itemWidth, int itemHeight, CubeAdapter.OnCubeItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public static class GridItemHolder {
        public GifImageView imageView;
        public TextView textView;
        /**
         * Holds the last GIF request for this cell, or null after a static load, so it can be
         * cleared when the cell is reused.
         */
        public CustomTarget<GifDrawable> gifTarget;
    }

    public final void loadGifImage(final GridItemHolder holder, FragmentActivity host, String imgUrl) {
        // Clearing the old target stops an earlier request on a recycled cell from delivering its
        // GIF here later.
        Glide.with(host).clear(holder.gifTarget);
        holder.gifTarget = Glide.with(host).asGif()
                .load(imgUrl)
                .placeholder(R.drawable.ic_cube_loading)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<GifDrawable>() {

                    @Override
                    public void onResourceReady(@NonNull @NotNull GifDrawable resource,
                                                @Nullable @org.jetbrains.annotations.Nullable Transition<? super GifDrawable> transition) {
                        try {
                            // Glide's GIF bytes are rebuilt into a droidsonroids drawable and set
                            // as the background, not the image; on IOException the stack trace is
                            // printed and the background stays as it was.
                            holder.imageView.setBackground(new pl.droidsonroids.gif.GifDrawable(resource.getBuffer()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // The background set earlier is removed so a reused cell does not keep it.
                    @Override
                    public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {
                        holder.imageView.setBackground(null);
                    }
                });
    }

    public final void loadImage(final GridItemHolder holder, FragmentActivity host, String imgUrl) {
        // A GIF is shown as a background, so the pending GIF request and any background are both
        // cleared before the static image loads into the view.
        Glide.with(host).clear(holder.gifTarget);
        holder.gifTarget = null;
        holder.imageView.setBackground(null);
        Glide.with(host)
                .load(imgUrl)
                .placeholder(R.drawable.ic_cube_loading)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridItemHolder holder;
        CubeDataBean.GridViewItemBean item = (CubeDataBean.GridViewItemBean) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cube_layout_cube_gridview_item, null);
            holder = new GridItemHolder();
            holder.imageView = convertView.findViewById(R.id.image);
            holder.textView = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            // On a page with a single cell, a recycled view is returned without rebinding, so it
            // keeps its title, size and image.
            if (getCount() == 1) {
                return convertView;
            }
            holder = (GridItemHolder) convertView.getTag();
        }

        holder.textView.setText(item.title);

        // The cast requires the image view's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        holder.imageView.setLayoutParams(params);//重新设置宽高

        if (cachedLayoutParams == null) {
            cachedLayoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        }
        // Inflating with a null parent drops the layout root's XML size, so the cell's size is set
        // here.
        convertView.setLayoutParams(cachedLayoutParams);

        // The context must be a FragmentActivity or the cast throws, and imgUrl must be non-null;
        // an empty URL starts no load, and the destroyed check matters because Glide refuses loads
        // for a destroyed activity.
        FragmentActivity host = (FragmentActivity) context;
        String imgUrl = item.imgUrl;
        if (null != host && !host.isDestroyed() && !imgUrl.isEmpty()) {
            // The suffix test is case-sensitive and looks at the whole URL: "a.gif" takes the GIF
            // path, while "a.GIF" or "a.gif?v=1" load as static images.
            if (imgUrl.endsWith(".gif")) {
                loadGifImage(holder, host, imgUrl);
            } else {
                loadImage(holder, host, imgUrl);
            }
        }
        return convertView;
    }


}
