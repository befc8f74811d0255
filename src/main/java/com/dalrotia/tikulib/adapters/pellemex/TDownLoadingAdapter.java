/*
 * Binds rows of downloads in progress and keeps each row updated while its task runs. convert
 * keeps one ItemDownLoadListener per entity tag in taskMap, points it at the current holder and
 * registers it with DownloadController. Start, progress, pause, error and finish callbacks then
 * call updateStatus to redraw that holder. updateStatus sets the status label, progress text and
 * bar from the entity, and wires the row click to enqueue or pause the task by status. clearAll
 * empties the listener map and the controller's callbacks, and onFinish notifies an optional
 * DataChangeListener.
 */
package com.dalrotia.tikulib.adapters.pellemex;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.dalrotia.tikulib.utils.NumberFormatUtils;

import app.download.DownloadController;
import app.download.TaggedCallbackBase;

import app.util.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TDownLoadingAdapter extends BaseQuickAdapter<DownLoadEntity, BaseViewHolder> {
    private static final String TAG = "TDownLoadingAdapter";

    /**
     * Keyed by entity tag, so a tag seen again reuses its listener; entries leave the map only
     * through clearAll.
     */
    public Map<String, ItemDownLoadListener> taskMap = new HashMap<>();

    public TDownLoadingAdapter(int layoutResId, @Nullable List<DownLoadEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Both the map and the controller's registrations hold listeners, and through them view
     * holders, so this clears both.
     */
    public void clearAll() {
        taskMap.clear();
        DownloadController.getInstance().clearCallbacks();
    }

    @Override
    public void convert(BaseViewHolder helper, DownLoadEntity item) {
        String myTag = item.getTag();
        // Keeping the holder out of RecyclerView's recycling stops the view a listener points at
        // from being rebound to another row while callbacks still arrive.
        helper.setIsRecyclable(false);

        ItemDownLoadListener listener = taskMap.get(myTag);
        if (listener == null) {
            listener = new ItemDownLoadListener(myTag, helper);
            taskMap.put(myTag, listener);
        } else {
            // Rebinding moves the existing listener to the newly bound holder, so later callbacks
            // redraw the visible row.
            listener.setHolder(helper);
        }

        DownloadController.getInstance().registerCallback(myTag,listener);

        bindFileInfo(helper, item);

        updateStatus(helper, item);
        Logger.d(TAG, "列表初始化tag-->" + myTag);
    }


    public void updateStatus(final BaseViewHolder helper, final DownLoadEntity item) {
        TextView tv_file_status = helper.getView(R.id.tv_file_status);
        TextView tv_file_progress = helper.getView(R.id.tv_file_progress);
        ImageView iv_unusual_image = helper.getView(R.id.iv_unusual_image);
        ProgressBar downLoadProgress = helper.getView(R.id.down_load_progress);
        // Each status picks a label string; only status 4 shows the warning image, and it uses the
        // entity's hint message when there is one. An unknown status leaves the text and image as
        // they were.
        int status = item.getStatus();

        Logger.d("download-->" + "更新当前位置:" + helper.getAdapterPosition() + "状态" + status);
        switch (status) {
            case 0:
                tv_file_status.setText(mContext.getString(R.string.string_download_prepare));
                iv_unusual_image.setVisibility(View.GONE);
                break;

            case 5:
                tv_file_status.setText(mContext.getString(R.string.string_download_done));
                iv_unusual_image.setVisibility(View.GONE);
                break;

            case 3:
                tv_file_status.setText(mContext.getString(R.string.string_download_pause_on));
                iv_unusual_image.setVisibility(View.GONE);
                break;

            case 4:
                String message = item.getHintMessage();
                if (!TextUtils.isEmpty(message)) {
                    tv_file_status.setText(message);
                } else {
                    tv_file_status.setText(mContext.getString(R.string.string_download_retry));
                }
                iv_unusual_image.setVisibility(View.VISIBLE);
                break;

            case 1:
                tv_file_status.setText(mContext.getString(R.string.string_download_wait));
                iv_unusual_image.setVisibility(View.GONE);
                break;

            case 2:
                tv_file_status.setText(mContext.getString(R.string.string_download_to_pause));
                iv_unusual_image.setVisibility(View.GONE);
                break;

            default:
                break;
        }
        long progress = item.getCurrentSize();
        long total = item.getTotalSize();

        // A total of -1 hides the progress text; types 2 and 6 show raw counts such as "3/10", and
        // other types show formatted sizes.
        if (total != -1) {
            if (item.getType() == 2 || item.getType() == 6) {
                tv_file_progress.setText(progress + "/" + total);
            } else {
                tv_file_progress.setText(NumberFormatUtils.formatFileSize(progress, true) + "/" + NumberFormatUtils.formatFileSize(total, true));
            }
            tv_file_progress.setVisibility(View.VISIBLE);
        } else {
            tv_file_progress.setVisibility(View.GONE);
        }
        //给progress一个最大值
        downLoadProgress.setMax(10000);
        //给progress设置进度
        downLoadProgress.setProgress((int) (progress * 1.0f / total * 10000));

        // Both click listeners are replaced on every updateStatus and capture the item passed in,
        // so a click acts on the entity from the latest update.
        helper.getView(R.id.iv_file_change_position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDownLoadingAdapter.callForwardDownload(TDownLoadingAdapter.this, item);
            }
        });

        helper.getView(R.id.ll_downloading).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = helper.getAdapterPosition();
                // Paused (3), error (4), waiting (1) and preparing (0) tasks are enqueued; status
                // 2 is paused; done (5) and unknown statuses do nothing.
                switch (item.getStatus()) {
                    case 3:
                    case 4:
                        Logger.d("download-->" + "当前位置toStart" + position);
                        DownloadController.getInstance().enqueue(item);
                        break;

                    case 1:
                    case 0:
                        Logger.d("download-->" + "当前位置toStart" + position);
                        DownloadController.getInstance().enqueue(item);
                        break;

                    case 2:
                        Logger.d("download-->" + "当前位置" + position);
                        DownloadController.getInstance().pauseTask(item);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an item's id changes when rows move.
        return position;
    }

    public void bindFileInfo(BaseViewHolder helper, DownLoadEntity down) {
        TextView fileName = helper.getView(R.id.tv_file_name);
        TextView fileDescribe = helper.getView(R.id.tv_file_describe);
        ImageView fileIcon = helper.getView(R.id.iv_image_file_type);
        fileDescribe.setVisibility(View.GONE);
        int type = down.getType();

        // There is no default case, so a type outside 1 to 6 keeps the icon the view already had.
        switch (type) {
            case 4: //文档
                fileIcon.setImageResource(R.mipmap.icon_course_word);
                break;

            case 1: //试卷
                fileIcon.setImageResource(R.mipmap.icon_course_word);
                break;

            case 2://直播
                fileIcon.setImageResource(R.mipmap.icon_course_live);
                break;
            case 6://回放
            case 3: //视频
                fileIcon.setImageResource(R.mipmap.icon_course_video);
                break;
            case 5://ppt
                fileIcon.setImageResource(R.mipmap.icon_course_ppt);
                break;
        }

        // Name and description are hidden first and shown only when non-empty, so a reused holder
        // does not keep stale text visible.
        fileName.setVisibility(View.GONE);
        fileDescribe.setVisibility(View.GONE);
        String name = down.getFileName();
        String describe = down.getFileDescribe();

        if (!TextUtils.isEmpty(describe)) {
            fileDescribe.setVisibility(View.VISIBLE);
            fileDescribe.setText(describe);
        }

        if (!TextUtils.isEmpty(name)) {
            fileName.setVisibility(View.VISIBLE);
            fileName.setText(name);
        }
    }


    public void setDataChangeListener(DataChangeListener listener) {
        dataChangeListener = listener;
    }

    public DataChangeListener dataChangeListener;

    /**
     * Used by the change-position button; it enqueues the entity again through forwardDownload.
     */
    public static void callForwardDownload(TDownLoadingAdapter adapter, DownLoadEntity entity) {
        adapter.forwardDownload(entity);
    }

    /**
     * These static getters all return the same TAG, so every log line from the listener carries
     * one tag.
     */
    public static String getStartTag() {
        return TAG;
    }

    public static String getLoadingTag() {
        return TAG;
    }

    public static String getErrorTag() {
        return TAG;
    }

    public static String getDeleteTag() {
        return TAG;
    }

    public static String getFinishTag() {
        return TAG;
    }

    public static DataChangeListener getDataChangeListener(TDownLoadingAdapter adapter) {
        return adapter.dataChangeListener;
    }

    public static String getLoadTagOne() {
        return TAG;
    }

    public static String getLoadTagTwo() {
        return TAG;
    }

    public static String getLoadTagThree() {
        return TAG;
    }

    public static String getLoadProgressTag() {
        return TAG;
    }


    public interface DataChangeListener {
        void onDataChanged();
    }

    public final void forwardDownload(DownLoadEntity entity) {
        DownloadController.getInstance().enqueue(entity);
    }

    /**
     * Each callback compares the item's tag with this listener's tag before touching the holder,
     * so events for other downloads do not redraw this row.
     */
    public class ItemDownLoadListener extends TaggedCallbackBase {
        public BaseViewHolder holder;

        public ItemDownLoadListener(String tag, BaseViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void onStart(DownLoadEntity item) {
            //下载开始
            if (tag.equals(item.getTag())) {
                Logger.d(TDownLoadingAdapter.getStartTag() + "-----------onStart");
                if (tag.equals(item.getTag())) {
                    updateStatus(holder, item);
                }
            }

        }

        @Override
        public void onProgress(DownLoadEntity item, long progress) {
            TDownLoadingAdapter.getLoadTagOne();
            new StringBuilder().append("onLoading: ").append(tag);
            TDownLoadingAdapter.getLoadTagTwo();
            new StringBuilder().append("onLoading--tag: ").append(item.getTag());
            TDownLoadingAdapter.getLoadTagThree();
            new StringBuilder().append("onLoading: ").append(item.getStatus());
            if (tag.equals(item.getTag())) {
                Logger.d(TDownLoadingAdapter.getLoadProgressTag() + "-----------onLoading" + progress);
                Logger.d(TDownLoadingAdapter.getLoadingTag() + "-----------onLoading" + item.getFileName());
                updateStatus(holder, item);
            }

        }

        @Override
        public void onError(DownLoadEntity item, String e) {
            //下载异常
            if (tag.equals(item.getTag())) {
                Logger.d(TDownLoadingAdapter.getErrorTag() + "-----------onError");
                if (tag.equals(item.getTag())) {
                    updateStatus(holder, item);
                }
            }
        }

        @Override
        public void onRemove(DownLoadEntity item) {
            // Removal only logs; neither the holder nor the list data changes here.
            if (tag.equals(item.getTag())) {
                Logger.d(TDownLoadingAdapter.getDeleteTag() + "-----------onDelete");
            }
        }

        @Override
        public void onPause(DownLoadEntity item) {
            if (tag.equals(item.getTag())) {
                updateStatus(holder, item);
            }
        }

        @Override
        public void onFinish(DownLoadEntity item) {
            //下载结束
            if (tag.equals(item.getTag())) {
                Logger.d(TDownLoadingAdapter.getFinishTag() + "-----------onFinish");
                updateStatus(holder, item);
            }
            // The data-change listener is called outside the tag check, so it fires on every
            // onFinish this listener receives, whether or not the tag matches.
            if (getDataChangeListener(TDownLoadingAdapter.this) != null) {
                getDataChangeListener(TDownLoadingAdapter.this).onDataChanged();
            }
        }

        /**
         * Called from convert when a row for this tag is bound again.
         */
        public void setHolder(BaseViewHolder holder) {
            this.holder = holder;
        }
    }
}
