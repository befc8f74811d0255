/*
 * Manages a picture-upload strip whose list mixes PicItem entries with one AddPicItem that is
 * expected to stay last; the add cell hides once three pictures are present. Binding a picture
 * loads its preview from its url or its local file and starts uploading any item not yet uploaded.
 * uploadingPics blocks a second concurrent upload of the same item. picHolders maps each item to
 * the holder that shows it now, so upload callbacks update the right row even after recycling. On
 * success the item gets the full static URL and is marked uploaded; on failure the retry hint
 * appears, and retry goes back through uploadPic.
 */
package com.dalrotia.practice.adapter.exercise;

import com.dalrotia.upload.UploadConfig;
import android.annotation.SuppressLint;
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
import app.photo.PhotoPicker;
import app.upload.UploadCallback;

public class ExerciseTextPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public static final int VIEW_TYPE_PIC = 1;
    public static final int VIEW_TYPE_ADD = 2;
    public static final int VIEW_TYPE_EXTRA = 3;

    public Activity activity;
    /**
     * A raw list holding both PicItem and AddPicItem objects. The constructor replaces this
     * initial list with the caller's list, which addPic and removePic then change directly.
     */
    public ArrayList pics = new ArrayList<>();

    /**
     * Holds the items whose upload callback is still outstanding. Set.add returning false is what
     * stops a duplicate upload.
     */
    private final Set<PicItem> uploadingPics = new HashSet<>();
    /**
     * Each holder appears under at most one item, because bindPicHolder removes the holder's old
     * entry before adding the new one.
     */
    private final Map<PicItem, PicViewHolder> picHolders = new HashMap<>();

    public ExerciseTextPicAdapter(Activity activity, ArrayList data) {
        this.activity = activity;
        this.pics = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry that is not a PicItem, that is, the add entry, gets the add-cell view type.
        if (pics.get(position) instanceof PicItem) {
            return VIEW_TYPE_PIC;
        } else {
            return VIEW_TYPE_ADD;
        }
    }

    @Override
    public int getItemCount() {
        return pics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Object picObj = pics.get(position);
        int type = getItemViewType(position);
        switch (type) {
            case VIEW_TYPE_PIC:
                bindPicHolder((PicViewHolder) holder, (PicItem) picObj);
                break;
            case VIEW_TYPE_ADD:
                bindAddPicHolder((AddPicViewHolder) holder, (AddPicItem) picObj);
                break;
            default:
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_PIC:
                viewHolder = new PicViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.exercise_item_view_pic_file_upload, null));
                break;
            case VIEW_TYPE_ADD:
                viewHolder = new AddPicViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.exercise_item_view_pic_add_pic, null));
                break;
            default:
                break;
        }

        return viewHolder;
    }

    public void addPic(PicItem picItem) {
        // An empty list has no add entry to insert before, so nothing is added. With only the add
        // entry present, the picture goes to index 0. Otherwise it goes just before the last
        // entry, keeping the add cell last; for example, size 3 inserts at index 2. No redraw is
        // requested here.
        if (pics.size() == 0) {
            return;
        } else if (pics.size() == 1) {
            pics.add(0, picItem);
        } else {
            pics.add(pics.size() - 1, picItem);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindAddPicHolder(AddPicViewHolder holder, AddPicItem addPic) {

        // pics.size() - 1 counts pictures without the add entry. With two pictures the label reads
        // 2/3, and at three pictures the add cell is hidden.
        holder.container.setVisibility(pics.size() - 1 == 3 ? View.GONE : View.VISIBLE);
        holder.picCountText.setText(pics.size() - 1 + "/3");
        holder.container.setOnClickListener(view -> onAddPicClick(view));

    }

    private void onAddPicClick(View v) {
        PhotoPicker.getInstance().showDialog(activity);
    }

    public final void bindPicHolder(PicViewHolder holder, PicItem picItem) {
        // A url takes precedence over the local file. Items created from a URL, and items whose
        // upload has succeeded, therefore show the server copy.
        if (picItem.url != null) {
            Glide.with(holder.itemView.getContext()).load(picItem.url)
                    .into(holder.image);
        } else {
            Glide.with(holder.itemView.getContext()).load(picItem.file)
                    .into(holder.image);
        }

        holder.deleteIcon.setOnClickListener(view -> removePic(picItem, view));
        holder.retryHint.setOnClickListener(view -> retryUpload(holder, picItem, view));
        // values().remove drops the entry of whatever item this recycled holder showed before. A
        // late callback for that old item then finds no holder and cannot change this row's mask
        // or hint.
        picHolders.values().remove(holder);
        picHolders.put(picItem, holder);

        // Binding starts the upload, so every rebind of a not-yet-uploaded item whose upload is not
        // in progress, including after notifyDataSetChanged, starts it again.
        if (!picItem.uploaded) {
            uploadPic(holder, picItem);
        }
    }

    public final void uploadPic(PicViewHolder holder, PicItem picItem) {
        // Both checks are needed. Uploaded items are skipped, and a false result from add means an
        // upload of this same item is already running.
        if (!picItem.uploaded && uploadingPics.add(picItem)) {
            showLoading();
            // This holder is only the one passed in. The callbacks below look up the current
            // holder in picHolders, because the row may have been rebound while the upload ran.
            holder.retryHint.setVisibility(View.GONE);
            FileUtils.uploadFileBytes(picItem.file.getAbsolutePath(), new UploadCallback() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onError(String msg) {
                    // The callback posts its work to the UI thread before touching views or either
                    // collection.
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();

                            // Removing the item from uploadingPics lets a retry tap or a later
                            // rebind start a new upload for it.
                            uploadingPics.remove(picItem);
                            PicViewHolder current = picHolders.get(picItem);
                            if (current != null) {
                                current.maskView.setVisibility(View.VISIBLE);
                                current.retryHint.setVisibility(View.VISIBLE);
                            }

                        }
                    });
                }

                @Override
                public void onSuccess(String retUrl) {

                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();

                            uploadingPics.remove(picItem);
                            PicViewHolder current = picHolders.get(picItem);
                            if (current != null) {
                                current.maskView.setVisibility(View.GONE);
                                current.retryHint.setVisibility(View.GONE);
                            }

                            // The returned path is prefixed with UploadConfig.STATIC_URL. From
                            // then on, binding loads this url instead of the file, and uploaded =
                            // true stops any further upload of the item.
                            picItem.url = UploadConfig.STATIC_URL + retUrl;
                            picItem.uploaded = true;
                        }
                    });
                }
            });
        }

    }

    /**
     * Retrying goes through uploadPic, so a tap does nothing while that item's upload is still
     * running or after it has succeeded.
     */
    private void retryUpload(PicViewHolder holder, PicItem picItem, View view) {
        uploadPic(holder, picItem);
    }

    public final void runOnMainThread(Runnable runnable) {
        // With a null activity the runnable is dropped without running.
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * The loading dialog is shown through the activity's UI thread. The cast requires the activity
     * to be an EBaseActivity.
     */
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

    public final void dismissLoading() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((EBaseActivity) activity).dismissLoadingDialog();
                }
            });
        }
    }

    private void removePic(PicItem picItem, View view) {
        // PicItem does not override equals, so removal matches this exact object. Rebinding
        // afterwards restarts uploads for items still pending and not in progress.
        pics.remove(picItem);
        notifyDataSetChanged();
    }

    public static class PicViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView deleteIcon;
        public ImageView maskView;
        public TextView retryHint;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.error_correction_imageView);
            deleteIcon = itemView.findViewById(R.id.error_correction_delete);
            maskView = itemView.findViewById(R.id.error_correction_mask_view);
            retryHint = itemView.findViewById(R.id.error_correction_retryHint);
        }

    }

    public static class AddPicViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public ImageView addIcon;
        public TextView picCountText;

        public AddPicViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.error_correction_add_pic_rl);
            addIcon = itemView.findViewById(R.id.error_correction_add_pic_tv);
            picCountText = itemView.findViewById(R.id.error_correction_pic_num_tv);
        }

    }

    /**
     * One picture slot: either a local file waiting for upload or an existing url. The uploaded
     * flag tells binding whether to start an upload.
     */
    public static class PicItem {
        public File file;
        public String url;
        public boolean uploaded;

        public PicItem(File file, boolean uploaded) {
            this.file = file;
            this.uploaded = uploaded;
        }

        public PicItem(String url, boolean uploaded) {
            this.url = url;
            this.uploaded = uploaded;
        }

    }

    /**
     * A marker for the trailing add cell. It carries no data; its class alone selects the add-cell
     * view type.
     */
    public static class AddPicItem {

    }

}
