/*
 * Shows a list of strings as loading-message rows in a RecyclerView, one row per string.
 * RecyclerView calls onCreateViewHolder, which inflates the item layout into a LoadingHolder whose
 * constructor binds its TextView. It then calls onBindViewHolder, which writes the string at the
 * row's position into that TextView. The context is used only for inflating, and texts is read
 * again on every count and bind.
 */
package com.pelvavex.module_playback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvavex.module_playback.R;
import com.pelvavex.module_playback.R2;

import java.util.List;

public class LoadingAdapter extends RecyclerView.Adapter{

    public Context context;
    public List<String> texts;

    public LoadingAdapter(Context context, List<String> texts) {
        this.context = context;
        this.texts = texts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is ignored because every row uses the same layout, which is why binding can
        // cast any holder to LoadingHolder.
        return createLoadingHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindLoadingHolder((LoadingHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    @NonNull
    public LoadingHolder createLoadingHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.playback_roomimvideo_item_video_loading_text, viewGroup, false);
        return new LoadingHolder(view);
    }

    public void bindLoadingHolder(@NonNull LoadingHolder loadingHolder, int position) {
        // One row per string; position stays below texts.size() as reported by getItemCount.
        loadingHolder.loadingTv.setText(texts.get(position));
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class LoadingHolder extends RecyclerView.ViewHolder{

        @BindView(R2.id.loadingTv)
        public TextView loadingTv;
        public LoadingHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
