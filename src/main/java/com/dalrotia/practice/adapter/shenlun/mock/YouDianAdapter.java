/*
 * Lists YouDian items as a plain-text title over content drawn through RichTextImageUtils. It uses
 * the same item layout and binding steps as WenTiAdapter, and both text sizes come from
 * FontSizeUtils each time a row is bound.
 */
package com.dalrotia.practice.adapter.shenlun.mock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.shenlun.YouDian;

import java.util.ArrayList;

import app.navigation2.FontSizeUtils;
import app.navigation2.RichTextImageUtils;

public class YouDianAdapter extends RecyclerView.Adapter {
    public ArrayList<YouDian> dians;

    public YouDianAdapter(ArrayList<YouDian> dians) {
        // Stored by reference, not copied, so getItemCount follows the caller's list once the
        // adapter is notified.
        this.dians = dians;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Font size is read on every bind, so a size changed elsewhere takes effect as rows are
        // rebound.
        YouDian dian = dians.get(position);
        ((YouDianVH) holder).title.setTextSize(FontSizeUtils.getFontSize());
        ((YouDianVH) holder).content.setTextSize(FontSizeUtils.getFontSize());
        ((YouDianVH) holder).title.setText(dian.getTitle());
        // Content goes through RichTextImageUtils.loadImage with the context, while the title is
        // set as plain text.
        RichTextImageUtils.loadImage(holder.itemView.getContext(), dian.getContent(), ((YouDianVH)holder).content);
    }

    @Override
    public int getItemCount() {
        return dians.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same item layout as WenTiAdapter, against the parent without attaching it,
        // which RecyclerView then does.
        return new YouDianVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_you_dian, parent, false));
    }

    public static class YouDianVH extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView content;

        public YouDianVH(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
        }
    }
}
