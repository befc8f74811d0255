/*
 * Shows note images as a grid from a list of paths or URLs, loading each with Glide and opening a
 * full-picture dialog when a cell is tapped. setData swaps in another list reference without
 * asking for a redraw. refreshData replaces the contents of the held list in place and then
 * redraws.
 */
package com.dalrotia.practice.adapter.exercise;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.dialog.ExerciseShowPictureDialog;

import java.util.ArrayList;

public class ExerciseAnalysisNoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * The constructor overwrites this initial list with the caller's list, so the adapter and the
     * caller share one list object.
     */
    public ArrayList<String> imagePaths=new ArrayList<>();

    public ExerciseAnalysisNoteAdapter(Activity activity, ArrayList data){
        this.activity=activity;
        this.imagePaths = data;
    }

    /**
     * Only the reference changes and no redraw is requested here, so the new list appears only
     * after the adapter is notified.
     */
    public void setData(ArrayList<String> data){
        this.imagePaths = data;
    }

    public void refreshData(ArrayList<String> newData) {
        // The new data is copied before clearing, so passing in the list already held keeps its items.
        ArrayList<String> copy = new ArrayList<>(newData);
        // Clearing empties the very list object that was passed into the constructor or setData,
        // so the caller sees the same new contents.
        imagePaths.clear();
        imagePaths.addAll(copy);
        notifyDataSetChanged();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.analysis_image_view);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the inflater does not apply the layout params
        // declared on the cell's root view.
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_analysis_note_grid, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        String path = imagePaths.get(position);
        // The path is captured for this binding, so a tap opens the image the row currently shows.
        Glide.with(activity).load(path).into(((ImageViewHolder)holder).imageView);
        ((ImageViewHolder) holder).imageView.setOnClickListener(view ->  onImageClick(path, view));
    }

    /**
     * Builds a fresh dialog on each call, loads the path into it and shows it; no dialog instance
     * is kept for reuse.
     */
    public final void showPicture(String path){
        ExerciseShowPictureDialog dialog = new ExerciseShowPictureDialog(activity);
        dialog.loadPicture(path);
        dialog.show();
    }


    private void onImageClick(String path, View view) {
        showPicture(path);
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }
}
