/*
 * Lists past exam papers with each paper's download state and score status, and routes clicks by
 * paper type. setItems stores the list and pulls the running download tasks from OkDownload.
 * During a full bind, every task whose URL matches the row's paper gets a
 * DownloadProgressListener. That listener writes the progress back into the item and requests a
 * rebind with the item as payload, which updates only the progress bar and its label. Clicks first
 * record the ids and exam type in ExamTracker, then choose an action from paper_pattern and
 * show_status.
 */
package com.dalrotia.tikulib.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.learningpackage.widget.ExaminationTabProgressBarView;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import lib.common.base.util.ScoreFormatter;
import lib.common.base.util.StringUtils;
import lib.common.base.util.ToastUtils;
import lib.common.practice.manager.ExamTracker;
import lib.common.practice.util.PageNavigator;
import lib.common.tiku.util.AppContextHolder;
import lib.common.tiku.util.MessageToast;
import lib.common.tiku.util.UserInfoHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExamPagerListAdapter extends RecyclerView.Adapter<ExamPagerListAdapter.ExamViewHolder> {

    public Context context;

    public List<OldExamListItemBean> items = new ArrayList<>();
    /**
     * Restored from OkDownload's downloading records by refreshDownloadTasks; it stays null until
     * setItems first succeeds, which onBindViewHolder checks for.
     */
    public List<DownloadTask> downloadTasks;
    public PositionClickListener positionClickListener;
    public ShenLunItemClickListener shenLunItemClickListener;

    /**
     * Stored by setItems and handed to ExamTracker on every row click.
     */
    public int examType;

    public ExamPagerListAdapter(Context context) {
        this.context = context;
    }


    /**
     * Re-reads the tasks and redraws every row, so listeners are registered again on the next full
     * bind; it runs from setItems and at the end of every onFinish.
     */
    public void refreshDownloadTasks() {
        downloadTasks = OkDownload.restore(DownloadManager.getInstance().getDownloading());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself, and the download listener changes it: 2 while
        // downloading, 0 after status 4, and 1 after status 5. onCreateViewHolder ignores it and
        // inflates one layout for all types.
        if (!items.isEmpty()) {
            return items.get(position).getViewType();
        }
        return 0;
    }

    public void setOnShenLunItemClickListener(ShenLunItemClickListener shenLunItemClickListener) {
        this.shenLunItemClickListener = shenLunItemClickListener;
    }

    public ShenLunItemClickListener getShenLunItemClickListener() {
        return shenLunItemClickListener;
    }


    @Override
    public ExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.old_exam_list_item, parent, false);
        return new ExamViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Any payload, such as the item posted by
        // DownloadProgressListener, refreshes only the progress, so texts and click listeners are
        // not rebuilt on every progress tick.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindItem(holder, position);
        }

    }

    private void bindItem(RecyclerView.ViewHolder holder, int position) {
        ExamViewHolder viewHolder = (ExamViewHolder) holder;
        OldExamListItemBean data = items.get(position);
        viewHolder.bindProgress(data);
    }

    @Override
    public void onBindViewHolder(ExamViewHolder holder, final int position) {
        final OldExamListItemBean data = items.get(position);
        if (data == null) {
            return;
        }
        // Storing the adapter position in the item lets DownloadProgressListener later notify
        // exactly this row through getPosition.
        data.setPosition(position);
        if (downloadTasks != null && downloadTasks.size() > 0) {
            for (int i = 0; i < downloadTasks.size(); i++) {
                // Tasks are matched to the row by download URL; the listener's tag comes from
                // tagFor with that same URL, which the listener later compares against the
                // holder's current item.
                if (downloadTasks.get(i).progress.url.equals(data.getDownload_url())) {
                    downloadTasks.get(i).register(new DownloadProgressListener(tagFor(data.getDownload_url()), holder, data));
                }
            }
        }

        // The listener checks boundItem rather than its own item, because a recycled holder may
        // already display a different paper.
        holder.setBoundItem(data);
        if (!TextUtils.isEmpty(data.getApp_name())) {
            holder.getNameView().setText(data.getApp_name());
        } else {
            holder.getNameView().setText("");
        }
        // The tip area is always hidden on a full bind, although its click listener is still
        // attached below.
        holder.getTipLayout().setVisibility(View.GONE);

        // The label and colour are reset before the progress branch, so a recycled row does not
        // keep the "downloaded" styling of another paper.
        holder.getDownloadView().setTextColor(ContextCompat.getColor(context, R.color.tikusdk_color_main));
        holder.getDownloadView().setText(R.string.tiku_download);

        // Patterns 1, 2 and 3 all show the score status; every other pattern hides the score view.
        if (data.getPaper_pattern() == 1 || data.getPaper_pattern() == 3) {
            bindScoreStatus(holder, data);
        } else if (data.getPaper_pattern() == 2) {
            bindScoreStatus(holder, data);
        } else {
            holder.getScoreView().setVisibility(View.GONE);
        }

        // Difficulty counts as absent when it is empty or is "0", "0.0" or "0.00". For example,
        // difficulty "3.5" with content "X" shows "难度： 3.5       X", and difficulty without
        // content shows just the bare value.
        if (StringUtils.isEmpty(data.getDifficulty()) || data.getDifficulty().equals("0")
                    || data.getDifficulty().equals("0.0") || data.getDifficulty().equals("0.00")) {
            //没有难度
            if (!TextUtils.isEmpty(data.getContent())) {
                holder.getContentView().setText(data.getContent());
            } else {
                holder.getContentView().setText("");
            }
        } else {
                //有难度
            if (!TextUtils.isEmpty(data.getContent())) {
                holder.getContentView().setText("难度： " + data.getDifficulty() + "       "  + data.getContent());
            } else {
                holder.getContentView().setText(data.getDifficulty());
            }
        }

        // Progress 0 means not started, and the bar gets -1. Progress 100 shows the downloaded
        // label in grey. Any value in between, such as 45, shows a visible bar at 45 and the
        // downloading label.
        if (data.getProgress() == 0 || data.getProgress() == 100) {
            if (data.getProgress() == 100) {
                //下载完成
                holder.getProgressView().setFinishStatus();
                holder.getDownloadView().setText(R.string.downloaded);
                holder.getDownloadView().setTextColor(ContextCompat.getColor(context, R.color.ce1e2e6));
            } else {
                //下载没有开始
                holder.getProgressView().setProgress(-1);
            }
        } else {
            //有进度条显示的界面
            holder.getProgressView().setProgress(data.getProgress());
            holder.getDownloadView().setText(R.string.tab_exam_downloading);
            holder.getDownloadView().setTextColor(ContextCompat.getColor(context, R.color.tikusdk_color_main));
            holder.getProgressView().setVisibility(View.VISIBLE);
        }

        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ExamTracker is updated before branching, so it records the paper even when the
                // type turns out to be unsupported.
                ExamTracker.getInstance().setRecordId(data.getRecord_id());
                ExamTracker.getInstance().setPaperId(String.valueOf(data.getPaper_id()));
                ExamTracker.getInstance().setExamType(getExamType());
                // For pattern 1, show_status 1 opens the report and every other status opens the
                // exam. Pattern 2 is passed to the ShenLun listener if one is set. For pattern 3,
                // status 1 opens the report, status 3 shows a toast, statuses 0 and 2 open the
                // exam, and any other status does nothing.
                if (data.getPaper_pattern() == 1) {
                    if (data.getShow_status() == 1) {
                        PageNavigator.openReport(getContext(), String.valueOf(data.getPaper_id()), "试卷", UserInfoHelper.getUserId());
                    } else {
                        PageNavigator.openExam(getContext(), data.getPaper_id(), 0L, UserInfoHelper.getUserId(), "");
                    }
                } else if (data.getPaper_pattern() == 2) {
                    if (getShenLunItemClickListener() != null) {
                        getShenLunItemClickListener().onShenLunItemClick(data);
                    }
                } else if (data.getPaper_pattern() == 3) {
                    if (data.getShow_status() == 1) {
                        PageNavigator.openReport(getContext(), String.valueOf(data.getPaper_id()), "试卷", UserInfoHelper.getUserId());
                    } else if (data.getShow_status() == 3) {
                        ToastUtils.show(getContext().getString(R.string.paper_pigai_ing));
                    } else if (data.getShow_status() == 0) {
                        PageNavigator.openExam(getContext(), data.getPaper_id(), 0L, UserInfoHelper.getUserId(), "");
                    } else if (data.getShow_status() == 2) {
                        PageNavigator.openExam(getContext(), data.getPaper_id(), 0L, UserInfoHelper.getUserId(), "");
                    }
                } else {
                    MessageToast.show(getContext().getResources().getString(R.string.type_unsupported));
                }
            }
        });

        // position is captured at the last full bind; partial binds do not replace this listener.
        holder.getTipLayout().setOnClickListener(view -> {
            PositionClickListener positionClickListener = this.positionClickListener;
            if (positionClickListener != null) {
                positionClickListener.onPositionClick(position);
            }
        });
    }

    /**
     * show_status picks the badge: 0 and unknown values hide it, 2 and 3 show an orange label, and
     * 1 depends on is_show_finish. When that flag is 0, a non-empty score is parsed with
     * Double.parseDouble, formatted and suffixed with "分", so the score must be a numeric string;
     * an empty score hides the badge.
     */
    private void bindScoreStatus(ExamViewHolder holder, OldExamListItemBean data) {
        if (data.getShow_status() == 0) {
            holder.getScoreView().setVisibility(View.GONE);
        } else if (data.getShow_status() == 1) {
            holder.getScoreView().setTextColor(ContextCompat.getColor(context, R.color.tikusdk_color_main));
            if (data.getIs_show_finish() == 0) {
                if (!TextUtils.isEmpty(data.getScore())) {
                    holder.getScoreView().setText(ScoreFormatter.format(Double.parseDouble(data.getScore())) + "分");
                    holder.getScoreView().setVisibility(View.VISIBLE);
                } else {
                    holder.getScoreView().setVisibility(View.GONE);
                }
            } else {
                // When is_show_finish is neither 0 nor 1, the score view keeps its previous text
                // and visibility; only the colour set above changes.
                if (1 == data.getIs_show_finish()) {
                    holder.getScoreView().setTextColor(ContextCompat.getColor(context, R.color.c7d829a));
                    holder.getScoreView().setText(context.getString(R.string.paper_is_finish));
                    holder.getScoreView().setVisibility(View.VISIBLE);
                }
            }
        } else if (data.getShow_status() == 2) {
            holder.getScoreView().setTextColor(ContextCompat.getColor(context, R.color.cff9640));
            holder.getScoreView().setText(R.string.unfinished);
            holder.getScoreView().setVisibility(View.VISIBLE);
        } else if (data.getShow_status() == 3) {
            holder.getScoreView().setTextColor(ContextCompat.getColor(context, R.color.cff9640));
            holder.getScoreView().setText(context.getString(R.string.pigai_ing));
            holder.getScoreView().setVisibility(View.VISIBLE);
        } else {
            holder.getScoreView().setVisibility(View.GONE);
        }
    }


    public void setItems(List<OldExamListItemBean> items, int examType) {
        // A null or empty list is ignored, and the previous items, tasks and exam type stay in
        // place.
        if (items == null || items.size() == 0) {
            return;
        }
        this.items = items;
        refreshDownloadTasks();
        this.examType = examType;
    }

    /**
     * Builds the listener tag from the class's simple name followed by the URL; for example, URL
     * "u" gives "ExamPagerListAdapteru".
     */
    private String tagFor(String url) {
        return ExamPagerListAdapter.class.getSimpleName() + url;
    }

    public static class ExamViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout contentLayout;
        public TextView nameView;
        public TextView downloadView;
        public LinearLayout tipLayout;
        public TextView contentView;
        public ExaminationTabProgressBarView progressView;
        /**
         * Set on every full bind to the item the holder currently shows; download callbacks
         * compare their tag against this item's URL.
         */
        public OldExamListItemBean boundItem;
        public TextView scoreView;

        public ExamViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.exam_name);
            downloadView = (TextView) itemView.findViewById(R.id.tv_exam_download);
            tipLayout = (LinearLayout) itemView.findViewById(R.id.ll_exam_tip);
            contentView = (TextView) itemView.findViewById(R.id.content_text);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.content_layout);
            progressView = (ExaminationTabProgressBarView) itemView.findViewById(R.id.progress_view);
            scoreView = (TextView) itemView.findViewById(R.id.shape_score_view);
        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getDownloadView() {
            return downloadView;
        }

        public LinearLayout getTipLayout() {
            return tipLayout;
        }

        public TextView getContentView() {
            return contentView;
        }

        public ExaminationTabProgressBarView getProgressView() {
            return progressView;
        }

        public LinearLayout getContentLayout() {
            return contentLayout;
        }

        public OldExamListItemBean getBoundItem() {
            return boundItem;
        }

        public void setBoundItem(OldExamListItemBean boundItem) {
            this.boundItem = boundItem;
        }

        public TextView getScoreView() {
            return scoreView;
        }

        /**
         * Used by partial binds; it updates only the bar and the downloading label, and leaves
         * colour and visibility as they were.
         */
        public void bindProgress(OldExamListItemBean item) {
            progressView.setProgress(item.getProgress());
            downloadView.setText(R.string.tab_exam_downloading);
        }
    }

    private Context getContext() {
        return context;
    }

    public void setOnPositionClickListener(PositionClickListener positionClickListener) {
        this.positionClickListener = positionClickListener;
    }

    /**
     * Receives the adapter position of a tapped tip area.
     */
    public interface PositionClickListener {
        void onPositionClick(int position);
    }

    /**
     * Receives pattern-2 papers, which this adapter does not open itself.
     */
    public interface ShenLunItemClickListener {
        void onShenLunItemClick(OldExamListItemBean data);
    }

    /**
     * It is an inner class so that callbacks can call notifyItemChanged, notifyDataSetChanged,
     * refreshDownloadTasks and tagFor on this adapter.
     */
    public class DownloadProgressListener extends DownloadListener {

        public ExamViewHolder holder;
        public String tag;
        public OldExamListItemBean item;

        public DownloadProgressListener(Object tag, ExamViewHolder holder, OldExamListItemBean item) {
            super(tag);
            // The cast requires a String tag; onBindViewHolder always passes the result of tagFor.
            this.tag = (String) tag;
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void onStart(Progress progress) {

            // If the holder has been recycled to a paper with another URL, the tags differ and
            // this update is skipped.
            if (tag.equals(tagFor(holder.getBoundItem().getDownload_url()))) {
                // fraction is converted to a truncated percentage; for example, 0.456 becomes 45.
                holder.getBoundItem().setProgress((int) (progress.fraction * 100));
                item.setProgress((int) (progress.fraction * 100));
                // An item still below 100 is switched to view type 2 for the rest of the download.
                if (item.getViewType() != 2 && item.getProgress() != 100) {
                    item.setViewType(2);
                }

                // Passing the item as payload routes the rebind to bindItem, so only the progress
                // part of the row is redrawn.
                notifyItemChanged(holder.getBoundItem().getPosition(), item);
            }
        }

        @Override
        public void onProgress(Progress progress) {
            if (tag.equals(tagFor(holder.getBoundItem().getDownload_url()))) {
                holder.getBoundItem().setProgress((int) (progress.fraction * 100));
                item.setProgress((int) (progress.fraction * 100));
                if (item.getViewType() != 2 && item.getProgress() != 100) {
                    item.setViewType(2);
                }

                notifyItemChanged(holder.getBoundItem().getPosition(), item);
            }
        }

        @Override
        public void onError(Progress progress) {
            // Unlike the other callbacks, this one has no tag check: status 4 resets the view type
            // to 0 and rebinds the row without a payload, and status 2 only shows a toast.
            if (progress.status == 4) {
                item.setViewType(0);
                notifyItemChanged(holder.getBoundItem().getPosition());
            } else if (progress.status == 2) {
                MessageToast.show(AppContextHolder.getContext().getString(R.string.downloading));
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Inside the tag check, status 4 resets the view type and redraws every row, status 2
            // shows a toast, and status 5 sets the bound item to view type 1 and shows a toast.
            if (tag.equals(tagFor(holder.getBoundItem().getDownload_url()))) {
                if (progress.status == 4) {
                    item.setViewType(0);
                    notifyDataSetChanged();
                } else if (progress.status == 2) {
                    MessageToast.show(AppContextHolder.getContext().getString(R.string.downloading));
                } else if (progress.status == 5) {
                    holder.getBoundItem().setViewType(1);
                    MessageToast.show(AppContextHolder.getContext().getString(R.string.pager_download_nativ));
                }
            }
            // This runs whether or not the tag matched, so every finished task makes the adapter
            // re-read its tasks and redraw all rows.
            refreshDownloadTasks();
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

    private int getExamType() {
        return examType;
    }
}
