/*
 * RecyclerView adapter for the rights of one SKU, each shown as a Glide-loaded image and a label.
 * The dialog swaps the whole list through setRights whenever the selected SKU changes. A null list
 * shows no items.
 */
package com.pelvavex.component.vip.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrotia.data.bean.VIPBean;
import com.pelvavex.component.vip.R;

import java.util.List;

public class VIPRightAdapter extends RecyclerView.Adapter<VIPRightAdapter.VIPRightViewHolder> {

    /**
     * Holds the caller's list itself, as assigned, until the next setRights.
     */
    public List<VIPBean.RightBean> rights;

    @Override
    public void onBindViewHolder(@NonNull VIPRightViewHolder holder, int position) {
        VIPBean.RightBean rightBean = rights.get(position);

        // Loaded on every bind, so a recycled view gets the image for its new position.
        Glide.with(holder.itemView.getContext())
                .load(rightBean.getImg())
                .into(holder.imageView);

        holder.labelView.setText(rightBean.getLabel());
    }

    @NonNull
    @Override
    public VIPRightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout_ attributes are not applied and
        // RecyclerView gives it default wrap-content params.
        View itemView = View.inflate(parent.getContext(), R.layout.pelvavex_vip_item_right, null);
        return new VIPRightViewHolder(itemView);
    }

    public void setRights(List<VIPBean.RightBean> rights) {
        this.rights = rights;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rights == null ? 0 : rights.size();
    }

    public static class VIPRightViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView labelView;

        public VIPRightViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_pic);
            labelView = itemView.findViewById(R.id.tv_name);
        }
    }
}
