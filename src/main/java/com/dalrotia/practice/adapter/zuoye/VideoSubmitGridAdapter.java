/*
 * Shows a RecyclerView grid of video upload entries and keeps each cell in step with its upload.
 * onBindViewHolder loads the local file as a thumbnail with Glide, points a per-tag
 * ItemUploadListener at the current holder, registers it with UploadController, and then lets
 * refreshItemState draw the cell from the entity's status. Upload callbacks call refreshItemState
 * again. When an entity reaches status 2, startVideoUpload runs VideoManager.mediaCreate once per
 * tag, and its result switches the cell between the normal and retry views. Async results find
 * their cell through boundHolder, so a recycled view is only redrawn while it still shows that
 * item.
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.upload.UploadController;
import com.dalrotia.upload.UploadListener;
import com.dalrotia.upload.UploadEntity;
import com.zhaoss.weixinrecorded.util.VideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public class VideoSubmitGridAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The constructor replaces this with the caller's own list, so changes made on either side are
     * seen by both. addItem treats the last element as an entry that always stays at the end.
     */
    public ArrayList<UploadEntity> items = new ArrayList<>();

    public Activity activity;

    public ItemDeleteListener deleteListener;

    /**
     * Holds one listener per upload tag and reuses it across rebinds, so UploadController
     * callbacks reach whichever holder currently shows that tag. Entries leave the map only in
     * ItemUploadListener.onDelete.
     */
    public HashMap<String, ItemUploadListener> uploadListeners = new HashMap<>();

    /**
     * Passed unchanged as the duration argument of every mediaCreate call.
     */
    public String maxDuration = "10";
    
    // 视频上传失败
    public boolean uploadError = false;

    // Upload keys whose last mediaCreate failed without an error message
    private final HashSet<String> uploadErrorKeys = new HashSet<>();

    // Upload keys for which mediaCreate has been started and has not failed
    private final HashSet<String> mediaCreateKeys = new HashSet<>();

    /**
     * The parameter is a raw ArrayList, but its elements must be UploadEntity because
     * onBindViewHolder and addItem use them that way.
     */
    public VideoSubmitGridAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Hands the tapped entity to deleteListener when one is set. This method itself neither
     * changes items nor notifies the adapter.
     */
    private void notifyItemDelete(UploadEntity entity, View itemView) {
        if (deleteListener != null) {
            deleteListener.itemDeleteListener(entity);
        }
    }

    /**
     * Holds the four views of a cell. refreshItemState looks the same ids up again through
     * getView, so both must keep using the same layout ids.
     */
    public static class AddVideoViewHolder extends BaseViewHolder {
        public ImageView videoImage;
        public ImageView deleteView;
        public ImageView maskView;
        public TextView retryHintView;

        public AddVideoViewHolder(@NonNull View view) {
            super(view);
            videoImage = view.findViewById(R.id.image_view_video);
            deleteView = view.findViewById(R.id.delete_video);
            maskView = view.findViewById(R.id.mask_view_video);
            retryHintView = view.findViewById(R.id.retry_hint_video);
        }
    }

    /**
     * Draws a cell from item.getStatus(). Status 0 shows the thumbnail under a full mask, 1
     * shrinks the mask with upload progress, 2 hands off to mediaCreate once per tag, and 3 shows
     * the retry hint and sets its click. Any other status leaves the views unchanged, so a
     * recycled holder keeps the previous item's look.
     */
    public final void refreshItemState(BaseViewHolder viewHolder, UploadEntity item) {
        ImageView imageView = viewHolder.getView(R.id.image_view_video);
        ImageView deleteView = viewHolder.getView(R.id.delete_video);
        ImageView maskView = viewHolder.getView(R.id.mask_view_video);
        TextView retryHintView = viewHolder.getView(R.id.retry_hint_video);

        switch (item.getStatus()) {
            case 0:
                imageView.setVisibility(View.VISIBLE);
                retryHintView.setVisibility(View.GONE);
                maskView.setVisibility(View.VISIBLE);
                break;
            case 1:
                imageView.setVisibility(View.VISIBLE);
                retryHintView.setVisibility(View.GONE);
                // 遮罩高度随进度缩小
                double imageViewHeight = imageView.getLayoutParams().height;
                ViewGroup.LayoutParams maskLayoutParams = maskView.getLayoutParams();
                // Mask height is the image height times the fraction still to upload. For example,
                // a 300 px image with 25 of 100 bytes sent gives 300 × (1 − 0.25) = 225 px. The
                // cast to float before dividing keeps integer division from rounding the fraction
                // down to 0.
                maskLayoutParams.height = (int) (imageViewHeight * (1.0F - (float) item.getUploadedBytes() / item.getTotalBytes()));
                maskView.setLayoutParams(maskLayoutParams);
                break;
            case 2:
                // HashSet.add returns false when the tag is already present, so only the first
                // bind that sees status 2 starts mediaCreate. Later rebinds just show the normal
                // view. onFailed removes the tag, so a bind after a failure can start mediaCreate
                // again.
                if (mediaCreateKeys.add(item.getTag())) {
                    startVideoUpload(item, imageView, maskView, retryHintView);
                } else {
                    showNormalState(imageView, maskView, retryHintView);
                }
                break;
            case 3:
                showRetryState(imageView, maskView, retryHintView);
                // The listener is set again on every bind with status 3, so the click always acts
                // on the item this holder currently shows.
                retryHintView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If this item's last mediaCreate failed without an error message, the
                        // item goes back to UploadController. Otherwise mediaCreate runs again for
                        // this item.
                        if (uploadErrorKeys.contains(item.getTag())) {
                            UploadController.Companion.getInstance().enqueue(item);
                        } else {
                            startVideoUpload(item, imageView, maskView, retryHintView);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Returns the holder last bound for this item's tag, but only while RecyclerView still has it
     * at a valid position that shows the same tag; otherwise it returns null. Callbacks that
     * arrive after the cell was recycled or the list shifted therefore leave other items' views
     * alone.
     */
    private BaseViewHolder boundHolder(UploadEntity item) {
        ItemUploadListener listener = uploadListeners.get(item.getTag());
        if (listener == null || listener.holder == null) {
            return null;
        }
        int position = listener.holder.getAdapterPosition();
        // NO_POSITION covers holders that are detached or waiting for layout. The size check keeps
        // items.get in range if the list shrank before the adapter was notified.
        if (position == RecyclerView.NO_POSITION || position >= items.size()
                || !item.getTag().equals(items.get(position).getTag())) {
            return null;
        }
        return listener.holder;
    }

    /**
     * Retry look: the thumbnail is hidden and the retry hint and mask are shown.
     */
    public final void showRetryState(ImageView imageView, ImageView maskView, TextView retryHintView) {
        imageView.setVisibility(View.GONE);
        retryHintView.setVisibility(View.VISIBLE);

        maskView.setVisibility(View.VISIBLE);
    }

    /**
     * Finished look: the thumbnail is shown and the retry hint and mask are hidden.
     */
    public final void showNormalState(ImageView imageView, ImageView maskView, TextView retryHintView) {
        imageView.setVisibility(View.VISIBLE);
        retryHintView.setVisibility(View.GONE);

        maskView.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_itemview_video_submit_grid, null));
    }

    /**
     * Inserts just before the last element, which stays at the end. For example, [A, P] becomes
     * [A, item, P]. With one element, both branches insert at index 0, which is the same as size −
     * 1. An empty list is left unchanged and the item is dropped. Nothing is notified here, so the
     * caller must call a notify method afterwards.
     */
    public void addItem(UploadEntity item) {
        // 占位符
        if (items.size() == 0) {
            return;
        }

        // 第一次添加
        if (items.size() == 1) {
            items.add(0, item);
        } else {
            items.add(items.size() - 1, item);
        }
    }

    /**
     * On the first bind of a tag this creates its listener; on later binds it points the existing
     * listener at this holder. The listener is registered with UploadController on every bind.
     */
    public final void bindUploadListener(@NotNull BaseViewHolder viewHolder, UploadEntity item) {
        String key = item.getTag();
        ItemUploadListener itemUploadListener = uploadListeners.get(key);
        if (itemUploadListener == null) {
            itemUploadListener = new ItemUploadListener(key, viewHolder);
            uploadListeners.put(key, itemUploadListener);
        } else {
            itemUploadListener.setHolder(viewHolder);
        }
        UploadController.Companion.getInstance().registerListener(key, itemUploadListener);
    }

    /**
     * The listener is pointed at this holder before refreshItemState runs, so progress callbacks
     * from then on target this holder. The delete lambda captures the item at this position.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        UploadEntity item = items.get(position);

        bindUploadListener(viewHolder, item);

        // The cast holds because onCreateViewHolder only ever creates AddVideoViewHolder.
        AddVideoViewHolder addVideoViewHolder = (AddVideoViewHolder) viewHolder;
        Glide.with(addVideoViewHolder.itemView.getContext())
                .load(item.getLocalFile())
                .into(addVideoViewHolder.videoImage);

        addVideoViewHolder.deleteView.setOnClickListener(v -> notifyItemDelete(item, v));

        refreshItemState(viewHolder, item);
    }

    /**
     * Asks VideoManager to create the media record for the item's file name and key. The callbacks
     * look up the current cell through boundHolder at the moment they run.
     */
    public final void startVideoUpload(UploadEntity item, ImageView imageView, ImageView maskView, TextView retryHintView) {
        VideoManager.getInstance().mediaCreate(item.getFileName(), item.getKey(), maxDuration, new VideoManager.MediaCreateResultListener() {
            @Override
            public void onFailed() {
                mediaCreateKeys.remove(item.getTag());
                BaseViewHolder holder = boundHolder(item);
                // A failure that comes with a non-empty error message on the entity shows the
                // normal view and clears both error marks. A failure without a message shows the
                // retry view and puts the tag in uploadErrorKeys. That makes the retry click
                // re-enqueue the entity with UploadController instead of running mediaCreate
                // again.
                if (item.getErrorMessage() != null && !item.getErrorMessage().isEmpty()) {
                    if (holder != null) {
                        showNormalState(holder.getView(R.id.image_view_video), holder.getView(R.id.mask_view_video), holder.getView(R.id.retry_hint_video));
                    }
                    // uploadError is shared by the whole adapter, so it reflects whichever item's
                    // mediaCreate finished last.
                    uploadError = false;
                    uploadErrorKeys.remove(item.getTag());
                } else {
                    if (holder != null) {
                        showRetryState(holder.getView(R.id.image_view_video), holder.getView(R.id.mask_view_video), holder.getView(R.id.retry_hint_video));
                    }
                    uploadError = true;
                    uploadErrorKeys.add(item.getTag());
                }
            }

            @Override
            public void onSuccess(String url) {
                // The string passed to onSuccess is stored as the entity's media id.
                item.setMediaId(url);
                BaseViewHolder holder = boundHolder(item);
                if (holder != null) {
                    showNormalState(holder.getView(R.id.image_view_video), holder.getView(R.id.mask_view_video), holder.getView(R.id.retry_hint_video));
                }
                uploadError = false;
                uploadErrorKeys.remove(item.getTag());
            }
        });
    }

    public void setDeleteListener(ItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface ItemDeleteListener {
        void itemDeleteListener(UploadEntity uploadEntity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class, so it can reach refreshItemState and uploadListeners. Each instance reacts
     * only to entities whose tag equals its uploadKey, and it redraws the holder that was set
     * last.
     */
    public class ItemUploadListener extends UploadListener {

        public String uploadKey;
        public BaseViewHolder holder;

        public ItemUploadListener(@NotNull String uploadKey, BaseViewHolder holder) {
            super(uploadKey);
            this.uploadKey = uploadKey;
            this.holder = holder;
        }

        @Override
        public void onUploadProgress(@NotNull UploadEntity entity) {
            if (uploadKey.equals(entity.getTag())) {
                refreshItemState(holder, entity);
            }
        }

        @Override
        public void onSuccess(@NotNull UploadEntity entity) {
            if (uploadKey.equals(entity.getTag())) {
                refreshItemState(holder, entity);
            }
        }

        @Override
        public void onError(@NotNull UploadEntity entity) {
            if (uploadKey.equals(entity.getTag())) {
                refreshItemState(holder, entity);
            }
        }

        @Override
        public void onDelete(@NotNull UploadEntity entity) {
            if (uploadKey.equals(entity.getTag())) {
                // Dropping the map entry means a later bind of the same tag builds a fresh
                // listener.
                uploadListeners.remove(entity.getTag());
            }
        }

        public void setHolder(BaseViewHolder holder) {
            this.holder = holder;
        }
    }
}
