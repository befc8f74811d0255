/*
 * Shows a grid of picked pictures followed by one add tile. Each picture starts uploading as soon
 * as it is bound, and the user can delete it or retry it. The raw items list holds PicItem entries
 * with an AddPicItem kept last, and getItemViewType picks the holder type by class. uploadingPics
 * blocks duplicate uploads, and picHolders maps each picture to the holder showing it now, so
 * upload results update the right view after recycling.
 */
package com.dalrotia.practice.adapter.zuoye;

import com.dalrotia.upload.UploadConfig;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.navigation2.FileUtils;

import app.upload.UploadCallback;

import app.photo.PhotoPicker;

public class TextPicSubmitGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final  int TYPE_PIC = 1;
    public static final int TYPE_ADD_PIC = 2;
    public Activity activity;
    /**
     * A raw list shared with the caller, holding PicItem objects and, at its end, the AddPicItem
     * tile that addPic inserts before.
     */
    public ArrayList items = new ArrayList<>();

    /**
     * Pictures with an upload in flight. PicItem has no equals override, so membership is by
     * identity.
     */
    private final Set<PicItem> uploadingPics = new HashSet<>();
    /**
     * Maps each picture to the holder that last bound it. A holder appears at most once because
     * bindPic drops its old entry first.
     */
    private final Map<PicItem, VH> picHolders = new HashMap<>();

    public TextPicSubmitGridAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        int itemType = getItemViewType(position);
        switch (itemType) {
            case TYPE_PIC:
                bindPic((VH) holder, (PicItem) item);
                break;
            case TYPE_ADD_PIC:
                bindAddPic((AddPicVH)holder,(AddPicItem) item);
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PIC:
                return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_txtpic_submit_grid, null));
            case TYPE_ADD_PIC:
                return new AddPicVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_txtpic_submit_grid_addpic, null));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof PicItem) {
            return TYPE_PIC;
        } else {
            return TYPE_ADD_PIC;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onDeletePic(PicItem item, View v) {
        // Removes by object and rebinds everything, so the count and visibility on the add tile
        // update too.
        items.remove(item);
        notifyDataSetChanged();
    }

    public void addPic(PicItem picItem) {
        // An empty list has no add tile to insert before, so nothing is added.
        if (items.size() == 0) {
            return;
        }
        // Inserting before the last element keeps the add tile at the end, so [A, add] becomes [A,
        // new, add]. For a one-element list both branches use index 0.
        if (items.size() == 1) {
            items.add(0, picItem);
        } else {
            items.add(items.size() - 1, picItem);
        }
    }

    public static class VH extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageView deleteButton;
        public ImageView maskView;

        public TextView retryHint;

        public VH(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            deleteButton = itemView.findViewById(R.id.delete);
            maskView = itemView.findViewById(R.id.mask_view);
            retryHint = itemView.findViewById(R.id.retryHint);
        }
    }

    /**
     * Each bind of an item that has not been uploaded, and is not uploading, starts an upload.
     */
    public final void bindPic(VH vh, PicItem picItem) {
        Glide.with(vh.itemView.getContext()).load(picItem.file).into(vh.imageView);
        vh.deleteButton.setOnClickListener(v -> onDeletePic(picItem, v));
        vh.retryHint.setOnClickListener(v -> onRetryClick(vh, picItem, v));
        // Holders are recycled, so this drops whatever picture the holder showed before; otherwise
        // a late result for that picture would change this row.
        picHolders.values().remove(vh);
        picHolders.put(picItem, vh);

        // Items created as uploaded, or already finished, are not sent again. A failed picture
        // starts a new attempt on every rebind.
        if (!picItem.uploaded) {
            uploadPic(vh, picItem);
        }
    }

    private void onRetryClick(VH vh, PicItem item, View v) {
        uploadPic(vh, item);
    }

    public final void uploadPic(VH vh, PicItem picItem) {
        // add returns false when the picture is already uploading, so repeated binds or retry taps
        // during an upload start nothing new.
        if (picItem.uploaded || !uploadingPics.add(picItem)) {
            return;
        }

        showLoading();
        vh.retryHint.setVisibility(View.GONE);
        // Both results are posted to the UI thread, so views and the two collections change on the
        // same thread that binds rows.
        FileUtils.uploadFileBytes(picItem.file.getAbsolutePath(), new UploadCallback() {
            @Override
            public void onProgress(int progress) {
                //NO-OP
            }

            @Override
            public void onSuccess(String file) {
                postToUi(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        uploadingPics.remove(picItem);
                        // Looks up the holder showing the picture now, not the one captured when
                        // the upload began. Null means the picture is off screen, and only its
                        // data is updated.
                        VH current = picHolders.get(picItem);
                        if (current != null) {
                            current.maskView.setVisibility(View.GONE);
                            current.retryHint.setVisibility(View.GONE);
                        }
                        // The stored URL is a configured base prefix plus the name returned by the
                        // upload. Once uploaded is true, binds and retries skip this picture.
                        picItem.url = UploadConfig.QINIU_FILE_URL + file;
                        picItem.uploaded = true;
                    }
                });
            }

            @Override
            public void onError(String error) {
                postToUi(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        uploadingPics.remove(picItem);
                        VH current = picHolders.get(picItem);
                        // uploaded stays false here, so the mask and retry hint invite a tap, and
                        // a later rebind also retries.
                        if (current != null) {
                            current.maskView.setVisibility(View.VISIBLE);
                            current.retryHint.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    public final void hideLoading() {
        // The loading helpers do nothing without an activity, and they cast it to EBaseActivity,
        // so the adapter must be built with one.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((EBaseActivity) activity).dismissLoadingDialog();
                }
            });
        }
    }

    public final void postToUi(Runnable runnable) {
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    public final void showLoading() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((EBaseActivity) activity).showLoadingDialog();
                }
            });
        }
    }

    public static class AddPicVH extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView hintText;
        public AddPicVH(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.add_pic_rl);
            hintText = itemView.findViewById(R.id.add_pic_tv);
        }
    }
    private void onAddPicClick(View v) {
        // Only opens the picker dialog on the activity and adds no item itself, so a picked file
        // has to come back through addPic.
        PhotoPicker.getInstance().showDialog(activity);
    }
    public final void bindAddPic(AddPicVH vh, AddPicItem item) {
        // Ten items means nine pictures plus this tile, so the tile hides once the nine-picture
        // limit is reached.
        vh.container.setVisibility(items.size() == 10 ? View.GONE : View.VISIBLE);
        vh.container.setOnClickListener(this::onAddPicClick);
        // Shows the fixed label when only the tile exists, otherwise the picture count out of
        // nine; for example, 4 items gives "3/9".
        vh.hintText.setText(items.size() == 1 ? "添加图片" : (items.size() -1) + "/9" );
    }
    /**
     * One picture: the local file that is shown and uploaded, and the remote url that is filled in
     * after a successful upload.
     */
    public static class PicItem {
        public File file;
        public String url;
        public boolean uploaded = false;

        public PicItem(File file,boolean uploaded) {
            this.file = file;
            this.uploaded = uploaded;
        }
    }
    public static class AddPicItem {

    }
}
