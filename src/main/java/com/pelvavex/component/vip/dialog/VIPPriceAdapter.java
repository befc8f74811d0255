/*
 * RecyclerView adapter for the SKU price cards, keeping a single selected position that starts at
 * 0. Each bind paints the card as selected or not and installs a click handler. A tap on another
 * card moves the selection, rebinds every card and reports the new SKU to onItemClickListener.
 * Card width is fixed once in the constructor from the screen width and the SKU count.
 */
package com.pelvavex.component.vip.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dalrotia.data.bean.VIPBean;
import com.pelvavex.component.vip.R;

import java.text.DecimalFormat;
import java.util.List;

public class VIPPriceAdapter extends RecyclerView.Adapter<VIPPriceAdapter.VIPPriceViewHolder> {

    public final List<VIPBean.SkuBean> skus;
    /**
     * Index into skus; 0 by default and changed only by a tap on a different card.
     */
    public int selectedPosition;

    public final int itemWidth;

    public OnItemClickListener onItemClickListener;

    public VIPPriceAdapter(List<VIPBean.SkuBean> skuBeans) {
        skus = skuBeans;

        // Up to two items share the width; with more, two and a half items are visible
        if (skuBeans == null || skuBeans.size() <= 2) {
            // 62dp is taken off the screen width before splitting. With a 1080px screen at 3px per
            // dp this gives (1080 - 186) / 2 = 447px per card. With three or more SKUs it gives
            // (894 * 2) / 5 = 357px, so about two and a half cards fit.
            itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(62)) / 2;
        } else {
            itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(62)) * 2 / 5;
        }
    }

    // Price is given in cents
    public final String formatPrice(String price) {
        // Divides by 100 and drops trailing zeros: "1990" gives "19.9", "2000" gives "20". A null
        // or non-numeric price is caught and yields an empty string.
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            return decimalFormat.format(Double.parseDouble(price) / 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public void onBindViewHolder(@NonNull VIPPriceViewHolder holder, final int position) {
        final VIPBean.SkuBean skuBean = skus.get(position);
        holder.nameView.setText(skuBean.getSpecificationNote());
        holder.priceView.setText(formatPrice(skuBean.getPrice()));

        // Every bind repaints the card, so a recycled view never keeps the look of its previous
        // position.
        if (selectedPosition == position) {
            holder.itemView.setBackgroundResource(R.drawable.pelvavex_vip_shape_item_price_bg_select);
            holder.picView.setImageResource(R.mipmap.pelvavex_vip_item_price_pic_select);
            holder.btnView.setBackgroundResource(R.mipmap.pelvavex_vip_item_price_btn_select);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.pelvavex_vip_shape_item_price_bg_unselect);
            holder.picView.setImageResource(R.mipmap.pelvavex_vip_item_price_pic_unselect);
            holder.btnView.setBackgroundResource(R.drawable.pelvavex_vip_shape_item_price_btn_unselect);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the card that is already selected does nothing and fires no callback.
                if (selectedPosition != position) {
                    selectedPosition = position;

                    // Full rebind so both the previously selected card and the new one are
                    // repainted.
                    notifyDataSetChanged();

                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(skuBean);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public VIPPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pelvavex_vip_item_price, parent, false);

        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Width is forced here for every card, replacing the width from the inflated layout.
        layoutParams.width = itemWidth;
        itemView.setLayoutParams(layoutParams);

        return new VIPPriceViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return skus == null ? 0 : skus.size();
    }

    public VIPBean.SkuBean getSelectedSku() {
        // Returns the SKU at selectedPosition, which is the first one until the user taps another.
        return skus.get(selectedPosition);
    }

    public interface OnItemClickListener {
        void onItemClick(VIPBean.SkuBean skuBean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public static class VIPPriceViewHolder extends RecyclerView.ViewHolder {

        public final ImageView picView;
        public final TextView nameView;
        public final TextView priceView;
        public final ImageView btnView;

        public VIPPriceViewHolder(@NonNull View itemView) {
            super(itemView);

            picView = itemView.findViewById(R.id.iv_pic);
            nameView = itemView.findViewById(R.id.tv_name);
            priceView = itemView.findViewById(R.id.tv_price);
            btnView = itemView.findViewById(R.id.iv_btn);
        }
    }
}
