/*
 * Lists files chosen for submission in a grid, each with a type icon, its name and a delete
 * button. The list passed in is held by reference, so deletions and additions here change the
 * caller's list too. SubmitFile does not override equals, so removal matches the exact object.
 */
package com.dalrotia.practice.adapter.zuoye;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.picture.constant.DoodleFileType;

import java.io.File;
import java.util.ArrayList;

public class FileSubmitGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ArrayList<SubmitFile> items = new ArrayList<>();

    public FileSubmitGridAdapter(Activity activity, ArrayList<SubmitFile> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubmitFile item = items.get(position);
        VH vh = (VH) holder;
        // iconRes must be a drawable resource id, otherwise the resource lookup throws.
        vh.icon.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(item.iconRes));
        vh.nameText.setText(item.name);
        // The item is captured at bind time, so the listener removes that exact object even if
        // positions shift later.
        vh.deleteButton.setOnClickListener(v -> onDeleteItem(item, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_file_submit_grid, null);
        return new VH(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onDeleteItem(SubmitFile item, View v) {
        items.remove(item);
        // Rebinds every row, because the removal shifts all the positions after it.
        notifyDataSetChanged();
    }

    public static class VH extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView nameText;
        public ImageView deleteButton;

        public VH(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.file_icon);
            nameText = itemView.findViewById(R.id.file_name);
            deleteButton = itemView.findViewById(R.id.delete);
        }
    }

    public void addItem(SubmitFile item) {
        // Sends no change notification, so callers must notify the adapter themselves for new rows
        // to appear.
        items.add(item);
    }

    /**
     * Holds one submitted file. Only name and iconRes are read by this adapter.
     */
    public static class SubmitFile {
        public DoodleFileType type;
        public String name;
        public int iconRes;
        public boolean selected;
        public File file;
        public String path;
    }
}
