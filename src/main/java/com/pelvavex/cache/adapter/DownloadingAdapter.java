/*
 * Binds a list of DownEntityGen download records to RecyclerView rows that show a selection mark,
 * title, status text, progress bar and sizes. onCreateViewHolder and onBindViewHolder hand off to
 * inflateViewHolder and bindViewHolder. The adapter is itself the click and touch listener of
 * every row and passes those events to the listeners set from outside, using the row position that
 * bindViewHolder stores in the view's tag. setEditMode only changes a flag and does not notify the
 * RecyclerView, so rows change only when they are next rebound.
 */
package com.pelvavex.cache.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.cache.R;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;

import java.util.List;

public class DownloadingAdapter extends RecyclerView.Adapter implements View.OnClickListener, View.OnTouchListener {
    public Context context;
    public List<DownEntityGen> items;

    /**
     * Read only in bindViewHolder, where it shows or hides the selection image of each row.
     */
    public boolean editMode = false;
    public ItemClickListener onItemClickListener = null;
    public ItemTouchListener onItemTouchListener = null;

    public interface ItemClickListener {
        void onItemClick(View view, int pos);
    }

    public interface ItemTouchListener {
        void OnItemTouchListener(View view, int pos, MotionEvent event);
    }

    public int selectedIndex = 0;

    /**
     * The position is the Integer tag written by bindViewHolder, so it is the position at the
     * row's last bind rather than a live adapter position.
     */
    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the row's normal click handling still runs
     * and onClick fires after the touch listener has seen the events.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (onItemTouchListener != null) {
            onItemTouchListener.OnItemTouchListener(v, (Integer) v.getTag(), event);
        }
        return false;
    }

    //外部设置监听点击的对象
    public void setOnItemClickListener(ItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemTouchListener(ItemTouchListener listener) {
        onItemTouchListener = listener;
    }

    public DownloadingAdapter(Context context, List<DownEntityGen> items) {
        this.context = context;
        this.items = items;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; the listeners are
     * set once per holder, not on every bind.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cache_downloading_listview_item_layout,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        itemView.setOnClickListener(this);
        itemView.setOnTouchListener(this);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * A position at or past the end of the list leaves the holder exactly as it was.
     */
    public void bindViewHolder(final ViewHolder holder, int position) {
        if (items.size() > position) {
            final DownEntityGen item = items.get(position);
            if (editMode) {
                holder.selectImage.setVisibility(View.VISIBLE);
            } else {
                holder.selectImage.setVisibility(View.GONE);
            }

            // The checked flag is a string; only the exact text "true" selects the image, and null
            // or any other value clears it.
            if (TextUtils.equals("true", item.getChecked())) {
                holder.selectImage.setSelected(true);
            } else {
                holder.selectImage.setSelected(false);
            }

            holder.title.setText(item.getTitle());

            // "downing" and "connect" are shown the same way, as active. A speed of 0 writes no
            // status text, so the row keeps whatever text its view already held. A status other
            // than the four handled here leaves text, color and progress drawable untouched.
            if ("downing".equals(item.getDownload_status()) || "connect".equals(item.getDownload_status())) {
                String speed = Formatter.formatFileSize(context, item.getSpeed()) + "/S";
                if (item.getSpeed() != 0L) {
                    holder.status.setText(speed);
                }
                holder.status.setTextColor(context.getResources().getColor(R.color.cache_color_00bab0));
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.cache_down_start_pb));
            } else if ("wait".equals(item.getDownload_status())) {
                holder.status.setText("等待缓存...");
                holder.status.setTextColor(context.getResources().getColor(R.color.cache_color_9));
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.cache_down_stop_pb));
            } else if ("fail".equals(item.getDownload_status())) {
                holder.status.setText("缓存失败");
                holder.status.setTextColor(context.getResources().getColor(R.color.cache_color_ff5a5a));
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.cache_down_fail_pb));
            } else if ("pause".equals(item.getDownload_status())) {
                holder.status.setText("缓存暂停");
                holder.status.setTextColor(context.getResources().getColor(R.color.cache_color_9));
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.cache_down_stop_pb));
            }
            try {
                int progress = item.getProgress_Size();
                holder.progressBar.setProgress(progress);
                // The tag read by onClick and onTouch is set here, before the size is parsed, so a
                // bad size string does not prevent it from being stored.
                holder.itemView.setTag(position);
                // The size is a string. A null or non-numeric value throws NumberFormatException,
                // which is caught below, and the total text then shows only the downloaded size.
                holder.totalSize.setText(Formatter.formatFileSize(context, item.getDownSize()) + "/" + Formatter.formatFileSize(context, Long.parseLong(item.getSize())));

            } catch (NumberFormatException e) {
                e.printStackTrace();
                holder.totalSize.setText(Formatter.formatFileSize(context, item.getDownSize()));
            }
        }
    }

    /**
     * Looks up the five child views once per inflated row so that rebinding does not search the
     * view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 是否选中该条目
         */
        public ImageView selectImage;
        /**
         * 标题
         */
        public TextView title;
        /**
         * 下载速度或下载状态
         */
        public TextView status;
        /**
         * 总下载进度
         */
        public TextView totalSize;
        /**
         * 进度条
         */
        public ProgressBar progressBar;

        public ViewHolder(View convertView) {
            super(convertView);
            selectImage = convertView.findViewById(R.id.select);
            title = convertView.findViewById(R.id.tv_cacheing_title);
            status = convertView.findViewById(R.id.tv_download_status);
            totalSize = convertView.findViewById(R.id.tv_file_total);
            progressBar = convertView.findViewById(R.id.progressBar);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindViewHolder((ViewHolder) holder, position);

    }
}
