/*
 * Lists WenTi items as rows with a plain-text title and content drawn through RichTextImageUtils.
 * Rows use the same item layout as YouDianAdapter, and both text sizes come from FontSizeUtils on
 * every bind.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.shenlun.WenTi;

import java.util.ArrayList;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

public class WenTiAdapter extends RecyclerView.Adapter {
    public ArrayList<WenTi> wenTis;

    public WenTiAdapter(ArrayList<WenTi> wenTis) {
        // Stored by reference, so the caller's later changes to the list are seen after the
        // adapter is notified.
        this.wenTis = wenTis;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Font size is reapplied on each bind, so rows pick up a changed global size as they
        // rebind.
        WenTi wenTi = wenTis.get(position);
        ((WenTiVH) holder).title.setTextSize(FontSizeUtils.getFontSize());
        ((WenTiVH) holder).content.setTextSize(FontSizeUtils.getFontSize());
        ((WenTiVH) holder).title.setText(wenTi.getTitle());
        // The content goes to RichTextImageUtils.loadImage together with the context instead of
        // being set directly, unlike the title.
        RichTextImageUtils.loadImage(holder.itemView.getContext(), wenTi.getContent(), ((WenTiVH) holder).content);
    }

    @Override
    public int getItemCount() {
        return wenTis.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the layout params apply and
        // RecyclerView does the attaching.
        return new WenTiVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_you_dian, parent, false));
    }

    public static class WenTiVH extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView content;

        public WenTiVH(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
        }
    }
}
