/*
 * Feeds a RecyclerView of past exam papers with native feed ads mixed in. setData runs
 * insertAdItems to add ad rows (itemType -1) to the caller's list, finds the expanded row again
 * and restores OkDownload tasks. onCreateViewHolder then picks AdHolder or ExamHolder by that
 * type, and bindExam wires each paper row's expand toggle and its practice, record and PDF
 * buttons. The action buttons are driven by their own label text: setActionButton and
 * setActionText write the labels, and the click listeners branch on those exact strings, so the
 * two must change together. Download progress comes back through DownloadProgressListener and
 * PdfDownloadListener, while openPaper stores the chosen paper in PracticeRecord before
 * navigating.
 */
package com.dalrotia.tikulib.adapters.oldexam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.config.ad.bean.AdInitConfig;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.bean.shenlun.ShenLunNotesBeforeArgument;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.view.widget.CustomDialog;
import com.google.android.material.snackbar.Snackbar;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import app.util.ToastUtil;
import app.util.FileUtil;
import app.util.StringUtils;
import app.util.SharedPrefsUtil;

import app.account.PracticeRecord;

import ad.AdManager;
import listener.AdListener;
import app.tracking.EventReporter;

import feedback.FeedBackManager;

import app.download.PdfDownloadUtils;

import snackbar.SnackbarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.navigation2.ActivityNavigator;

/**
 * Covers the plain Resources.getDrawable calls used throughout the adapter.
 */
@SuppressLint("UseCompatLoadingForDrawables")
public class ExamPagerListAdapter extends RecyclerView.Adapter {

    /**
     * Used twice: a list of at most this many rows gets one ad appended at its end, and a longer
     * list gets an ad wherever index % 10 equals this value.
     */
    private final int adInterval = 2;//广告插入间隔
    /**
     * Supplies resources and colors, and is the context for navigation, ad loading and dialogs.
     */
    private Activity activity;

    /**
     * insertAdItems replaces this with the caller's own list object, with the ads added to it.
     */
    private List<OldExamListItemBean> items = new ArrayList<>();
    private ExamPagerListAdapter.OnShenLunItemClickListener shenLunClickListener;
    private String examName;
    private ExamPagerListAdapter.OnItemExpandListener itemExpandListener;
    /**
     * Public list progress, handed from setData to PracticeRecord when a paper is opened.
     */
    public int progress;
    /**
     * Tasks still downloading, restored from OkDownload's database; bindExam attaches a progress
     * listener to each one whose URL matches the row's download URL.
     */
    private List<DownloadTask> downloadTasks;
    /**
     * Index in items of the row tracked as expanded, or -1 for none; setData and the expand click
     * keep it in step with the beans' expend flags.
     */
    private int expandedPosition = -1;

    public ExamPagerListAdapter(Activity activity, String examName) {
        this.activity = activity;
        this.examName = examName;
    }

    public ExamPagerListAdapter.OnShenLunItemClickListener getShenLunClickListener() {
        return shenLunClickListener;
    }

    public void setOnShenLunItemClickListener(ExamPagerListAdapter.OnShenLunItemClickListener shenLunClickListener) {
        this.shenLunClickListener = shenLunClickListener;
    }


    public void setItemExpandListener(OnItemExpandListener itemExpandListener) {
        this.itemExpandListener = itemExpandListener;
    }



    //设置多种style的文字样式
    private void setActionButton(TextView tv, int drawableId, String text, boolean enable) {
        tv.setText(text);
        Drawable drawable = activity.getResources().getDrawable(drawableId);
        // Bounds must be set because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws nothing without them.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        tv.setEnabled(enable);
        // A disabled button also switches to the grey text color, so state and color always change
        // together.
        tv.setTextColor(ContextCompat.getColor(activity, enable ? R.color.tikusdk_color_main : R.color.c7d829a));
    }

    private void setActionText(TextView tv, int drawableId, String text) {
        // Same label-and-icon update as setActionButton, but it leaves the enabled state and text
        // color to the caller, as setTextColorEn and the PDF label need.
        tv.setText(text);
        Drawable drawable = activity.getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }



    /**
     * Keeps the arrow and the expandable button area in step: the stow icon goes with the area
     * shown, the open icon with it gone.
     */
    private void updateExpandIcon(ExamHolder holder, boolean isExpend) {
        if (isExpend) {
            holder.getExpandIcon().setImageDrawable(activity.getResources().getDrawable(R.mipmap.card_btn_stow));
            holder.getExpandLayout().setVisibility(View.VISIBLE);
        } else {
            holder.getExpandIcon().setImageDrawable(activity.getResources().getDrawable(R.mipmap.card_btn_open));
            holder.getExpandLayout().setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list returns at once and the previous rows stay on screen; otherwise the
     * given list is changed in place by the ad insertion and becomes the backing list.
     */
    public void setData(List<OldExamListItemBean> datas, int progress) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        insertAdItems(datas);
        // The same beans come back on resume and load-more, so the expanded row is looked up again.
        expandedPosition = -1;
        // If several beans are flagged as expanded, the last one wins.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isExpend()) {
                expandedPosition = i;
            }
        }

        /**
         * 处理正在下载的
         */
        refreshDownloads();
        // Set after refreshDownloads has already called notifyDataSetChanged; it is read only when
        // a paper is opened, so the rebind does not depend on it.
        this.progress = progress;
    }

    public void refreshDownloads() {
        // Each call rebuilds the task list and rebinds every row, which makes bindExam register
        // fresh listeners on the matching tasks.
        downloadTasks = OkDownload.restore(DownloadManager.getInstance().getDownloading());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ad rows carry itemType -1, which onCreateViewHolder maps to AdHolder; any other value
        // gets an ExamHolder. The isEmpty guard keeps an empty list from being indexed.
        return !items.isEmpty() ? items.get(position).itemType : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Binds that carry a payload, such as the notifyItemChanged(position, bean) calls in
        // DownloadProgressListener, do nothing here, so only notifications without a payload
        // redraw a row.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExamHolder) {
            bindExam(holder, position);
        } else if (holder instanceof AdHolder) {
            bindAd((AdHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // -1 is the ad row type set by insertAdItems; every other type shares the paper layout.
        if (viewType == -1) {
            View view = inflater.inflate(R.layout.ad_native_express_item, parent, false);
            return new AdHolder(view);
        } else {
            View view = inflater.inflate(R.layout.old_exam_list_item, parent, false);
            return new ExamHolder(view);
        }

    }


    /***
     * 插入广告
     * @param datas
     */
    public void insertAdItems(List<OldExamListItemBean> datas) {
        // Example: with 2 rows, an ad is appended at index 2 unless the last row is already an ad.
        // With 15 rows the loop runs i from 0 to 14 with count fixed at 15; ads go in at index 2
        // and then, after that shift, at index 12, leaving 17 rows.
        int count = datas.size();
        if (count > 0) {
            if (count <= adInterval) {
                if (datas.get(count - 1).itemType != -1) {
                    OldExamListItemBean adItem = new OldExamListItemBean(-1);
                    // A dismissed ad is recorded in adVisibility under the index passed to
                    // onDislike; an ad inserted at that same index later is created hidden.
                    if (adVisibility != null && Boolean.FALSE.equals(adVisibility.get(count))) {
                        adItem.isShowAd = false;
                    }
                    datas.add(adItem);
                }

            } else {
                for (int i = 0; i < count; i++) {
                    // The itemType check keeps a list that already holds an ad at this index from
                    // getting a second one when setData is called again with the same list.
                    if (i % 10 == adInterval) {
                        if (datas.get(i).itemType != -1) {
                            OldExamListItemBean adItem = new OldExamListItemBean(-1);
                            if (adVisibility != null && Boolean.FALSE.equals(adVisibility.get(i))) {
                                adItem.isShowAd = false;
                            }
                            datas.add(i, adItem);
                        }
                    }
                }
            }
        }
        items = datas;
    }

    /**
     * Dismissal record that outlives rebuilds of items: an index maps to FALSE once onDislike
     * fires, and insertAdItems reads it for each new ad row.
     */
    private final HashMap<Integer, Boolean> adVisibility = new HashMap<>();

    private void bindAd(AdHolder holder, int position) {
        OldExamListItemBean contentBean = items.get(position);
        // A hidden ad row clears any rendered view and collapses the row.
        if (contentBean == null || !contentBean.isShowAd) {
            if (holder.getAdContainer() != null) {
                holder.getAdContainer().removeAllViews();
            }
            holder.itemView.setVisibility(View.GONE);
            return;
        }

        if (holder.getAdContainer() == null) {
            return;
        }

        if (AdInitConfig.REQUEST_PERMISSION) {
            AdInitConfig.REQUEST_PERMISSION = false;
        }
        // A new feed request is made on every bind, including rebinds after notifyItemChanged or
        // notifyDataSetChanged; the callbacks below capture this holder and bean.
        AdManager.INSTANCE.loadTtFeed(activity, 1, 350.0F, 0.0F, new AdListener() {
            @Override
            public void onDislike(int index, @NonNull String nativeExpressId, boolean video) {
                // Marks the bean and remembers the index, so later binds and later insertAdItems
                // runs keep this ad hidden.
                contentBean.isShowAd = false;
                adVisibility.put(index, Boolean.FALSE);
                if (holder.getAdContainer() != null) {
                    holder.getAdContainer().removeAllViews();
                    holder.getAdContainer().setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRendered(@NonNull SparseArray<View> views) {
                if (holder.getAdContainer() != null) {
                    // Removes an earlier ad so the recycled container holds a single view; only
                    // the first rendered view is used.
                    if (holder.getAdContainer().getChildCount() >= 1) {
                        holder.getAdContainer().removeAllViews();
                    }
                    View adView = views.get(0);
                    holder.getAdContainer().addView(adView);
                    holder.itemView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onClick(@Nullable View view) {
                EventReporter.reportEvent(ExamPagerListAdapter.this.activity, "广告被点击");
            }

            @Override
            public void onFail(@NonNull String nativeExpressId) {
                // Reports the failing ad id as the event name and leaves the row as it is.
                EventReporter.reportEvent(ExamPagerListAdapter.this.activity, nativeExpressId);
            }
        });


    }

    private void bindExam(final RecyclerView.ViewHolder viewHolder, int position) {
        final ExamHolder holder = (ExamHolder) viewHolder;


        final OldExamListItemBean bean = items.get(position);
        if (bean == null) {
            return;
        }
        // Stored so that DownloadProgressListener can later notify this row through the bean's own
        // position.
        bean.setPosition(position);

        if (downloadTasks != null && downloadTasks.size() > 0) {
            for (int k = 0; k < downloadTasks.size(); k++) {
                // Matches a running download to this row by URL. The listener's tag is the
                // prefixed URL, so its callbacks can check that the holder still shows this paper.
                // A new listener is registered on each bind.
                if (downloadTasks.get(k).progress.url.equals(bean.getDownload_url())) {
                    DownloadTask task = downloadTasks.get(k);
                    String key = buildDownloadKey(bean.getDownload_url());
                    DownloadProgressListener listener = new DownloadProgressListener(key, holder, bean);
                    task.register(listener);
                }
            }
        }

        // The holder keeps the bean it shows, which the download listeners compare against after
        // the holder is recycled.
        holder.setBean(bean);
        if (!TextUtils.isEmpty(bean.getApp_name())) {
            holder.getExamName().setText(bean.getApp_name());
        } else {
            holder.getExamName().setText("");
        }

        // Patterns 1 and 3 (试卷) and 2 (申论) all go through updateStatus; any other pattern shows no
        // score and a plain start button.
        if (bean.getPaper_pattern() == 1 || bean.getPaper_pattern() == 3) {  // 试卷
            updateStatus(holder, bean);
        } else if (bean.getPaper_pattern() == 2) {  //申论
            updateStatus(holder, bean);
        } else {
            holder.getScoreView().setVisibility(View.GONE);
            setActionButton(holder.getPracticeView(), R.mipmap.card_btn_continue, "开始练习", true);

        }

        // Difficulty is shown only when present and not a zero string. Content "A" with difficulty
        // "3.5" gives "A       难度：3.5", difficulty "0.0" shows just "A", and with no content the
        // bare difficulty is shown.
        if (StringUtils.isEmpty(bean.getDifficulty()) || bean.getDifficulty().equals("0") || bean.getDifficulty().equals("0.0") || bean.getDifficulty().equals("0.00")) {
            if (!TextUtils.isEmpty(bean.getContent())) {
                holder.getContentText().setText(bean.getContent());
            } else {
                holder.getContentText().setText("");
            }
        } else {
            if (!TextUtils.isEmpty(bean.getContent())) {
                holder.getContentText().setText(bean.getContent() + "       难度：" + bean.getDifficulty());
            } else {
                holder.getContentText().setText(bean.getDifficulty());
            }
        }

        updateExpandIcon(holder, bean.isExpend());

        holder.getExpandIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The position is captured at bind time. Opening a different row first
                    // collapses the tracked one and rebinds it; clicking the tracked row again
                    // only toggles its own bean and leaves expandedPosition pointing at it.
                    if (expandedPosition != position) {
                        //收起上一个
                        if (expandedPosition != -1) {
                            items.get(expandedPosition).setExpend(false);
                            notifyItemChanged(expandedPosition);
                        }
                        // 更新当前展开的位置
                        expandedPosition = position;
                    }
                    // 更新该试卷
                    bean.setExpend(!bean.isExpend());
                    // Applied directly to this holder rather than through notifyItemChanged, so
                    // the row changes without a rebind.
                    updateExpandIcon(holder, bean.isExpend());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        holder.getContentLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the content area acts like a tap on the arrow.
                holder.getExpandIcon().performClick();
            }
        });
        /**
         * 开始练习
         */
        holder.getPracticeView().setOnClickListener(new ExamActionClickListener(bean, holder));

        // The record button works only for papers done at least once and not in status 4;
        // setTextColorEn disables and greys it when passed true, so false here enables it.
        if (bean.getDone_times() > 0 && bean.getShow_status() != 4) {//做题记录
            setTextColorEn(holder,false);
        } else {
            setTextColorEn(holder,true);
        }
        holder.getRecordView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ActivityNavigator.startPaperReport(activity, String.valueOf(bean.getPaper_id()), "试卷", UserInfoUtils.getExamId());
            }
        });

        // The label is "查看PDF" when OkDownload has a finished task for this URL whose file
        // still exists, otherwise "下载PDF".
        if (bean.getDownload_url() != null) {
            holder.getDownloadView().setVisibility(View.VISIBLE);
            DownloadTask task = OkDownload.getInstance().getTask(bean.getDownload_url());
            if (task != null) {
                Progress progress = task.progress;
                if (progress.status == Progress.FINISH && FileUtil.fileExists(progress.filePath)) {
                    setActionText(holder.getDownloadView(), R.mipmap.card_btn_see, "查看PDF");
                } else {
                    setActionText(holder.getDownloadView(), R.mipmap.card_btn_download, "下载PDF");
                }
            } else {
                setActionText(holder.getDownloadView(), R.mipmap.card_btn_download, "下载PDF");
            }

        } else {
            holder.getDownloadView().setVisibility(View.GONE);
        }

        // The listener reads the label set above at click time to choose between downloading and
        // viewing.
        holder.getDownloadView().setOnClickListener(new PdfDownloadClickListener(holder, bean, position));
    }

    /**
     * Maps show_status to the score badge and the practice button; status 4 adds 提交批改, and unknown
     * values fall back to the status-0 look. The label chosen here is what ExamActionClickListener
     * branches on.
     */
    private void updateStatus(final ExamHolder holder, final OldExamListItemBean bean) {
        //0未开始答题,1试卷已完成,2试卷进行中,3试卷已提交批改
        if (bean.getShow_status() == 0) {
            holder.getScoreView().setVisibility(View.GONE);
            setActionButton(holder.getPracticeView(), R.mipmap.card_btn_continue, "开始练习", true);
        } else if (bean.getShow_status() == 1) {
            holder.getScoreView().setTextColor(ContextCompat.getColor(activity, R.color.tikusdk_color_main));
            // With is_show_finish 0 the score must parse as a double or parseDouble throws; it is
            // then formatted by FileUtil.formatOneDecimal with 分 appended. With 1 a grey finished
            // label replaces it; other values leave the recycled badge's previous text and
            // visibility.
            if (bean.getIs_show_finish() == 0) {
                if (!TextUtils.isEmpty(bean.getScore())) {
                    holder.getScoreView().setText(FileUtil.formatOneDecimal(Double.parseDouble(bean.getScore())) + "分");
                    holder.getScoreView().setVisibility(View.VISIBLE);
                } else {
                    holder.getScoreView().setVisibility(View.GONE);
                }
            } else if (1 == bean.getIs_show_finish()) {
                holder.getScoreView().setTextColor(ContextCompat.getColor(activity, R.color.c7d829a));
                holder.getScoreView().setText(activity.getString(R.string.paper_is_finish));
                holder.getScoreView().setVisibility(View.VISIBLE);
            }
            setActionButton(holder.getPracticeView(), R.mipmap.card_btn_redo, "再次练习", true);

        } else if (bean.getShow_status() == 2) {
            holder.getScoreView().setTextColor(ContextCompat.getColor(activity, R.color.cff9640));
            holder.getScoreView().setText(R.string.unfinished);
            holder.getScoreView().setVisibility(View.VISIBLE);
            setActionButton(holder.getPracticeView(), R.mipmap.card_btn_continue, "开始练习", true);

        } else if (bean.getShow_status() == 3) {
            holder.getScoreView().setTextColor(ContextCompat.getColor(activity, R.color.cff9640));
            holder.getScoreView().setText(activity.getString(R.string.pigai_ing));
            holder.getScoreView().setVisibility(View.VISIBLE);
            // Status 3 disables the redo button with the greyed icon, so clicks on it never reach
            // ExamActionClickListener.
            setActionButton(holder.getPracticeView(), R.mipmap.card_btn_redo_dis, "再次练习", false);

        } else if (bean.getShow_status() == 4) {
            holder.getScoreView().setTextColor(ContextCompat.getColor(activity, R.color.cff9640));
            holder.getScoreView().setText(activity.getString(R.string.unapproved));
            holder.getScoreView().setVisibility(View.VISIBLE);
            setActionButton(holder.getPracticeView(), R.mipmap.card_btn_correct, "提交批改", true);
        }
        else {
            holder.getScoreView().setVisibility(View.GONE);
            setActionButton(holder.getPracticeView(), R.mipmap.card_btn_continue, "开始练习", true);
        }

    }

    /**
     * The same key is built when DownloadProgressListener is registered and when its callbacks
     * check the holder's current bean, so both sides must use this method.
     */
    private String buildDownloadKey(String download_url) {
        return "ExamPagerListAdapter" + download_url;
    }

    public interface OnItemExpandListener {


        void onItemExpand(int position);
    }

    public interface OnShenLunItemClickListener {
        void onItemClick(OldExamListItemBean bean);
    }


    /**
     * Record id, paper id and list progress are saved in PracticeRecord before any branch runs,
     * even for branches that then only show a toast or do nothing.
     */
    private void openPaper(OldExamListItemBean bean) {
        PracticeRecord.getInstance().setSubject(bean.getRecord_id());
        PracticeRecord.getInstance().setLastAnswer(String.valueOf(bean.getPaper_id()));
        PracticeRecord.getInstance().setProgress(this.progress);
        // Pattern 1 opens the report when finished and the cover otherwise; pattern 2 goes to the
        // 申论 listener if one is set; pattern 3 shows a toast for status 3 and does nothing for
        // statuses outside 0 to 3.
        if (bean.getPaper_pattern() == 1) {
            if (bean.getShow_status() == 1) {
                ActivityNavigator.startPaperReport(activity, String.valueOf(bean.getPaper_id()), "试卷", UserInfoUtils.getExamId());
            } else {
                ActivityNavigator.startCoverForWork(activity, bean.getPaper_id(), 0L, UserInfoUtils.getExamId(), "");
            }
        } else if (bean.getPaper_pattern() == 2) {
            if (shenLunClickListener != null) {
                shenLunClickListener.onItemClick(bean);
            }
        } else if (bean.getPaper_pattern() == 3) {
            if (bean.getShow_status() == 1) {
                ActivityNavigator.startPaperReport(activity, String.valueOf(bean.getPaper_id()), "试卷", UserInfoUtils.getExamId());
            } else if (bean.getShow_status() == 3) {
                ToastUtil.showToast(activity.getString(R.string.paper_pigai_ing));
            } else if (bean.getShow_status() == 0) {
                ActivityNavigator.startCoverForWork(activity, bean.getPaper_id(), 0L, UserInfoUtils.getExamId(), "");
            } else if (bean.getShow_status() == 2) {
                ActivityNavigator.startCoverForWork(activity, bean.getPaper_id(), 0L, UserInfoUtils.getExamId(), "");
            }
        } else {
            ToastUtils2.showToast(activity.getResources().getString(R.string.type_unsupported));
        }
    }


    /**
     * Holds the ad container looked up by id; every use checks it for null.
     */
    static class AdHolder extends RecyclerView.ViewHolder {
        private RelativeLayout adContainer;

        public AdHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.rl_ad_express_container);
        }

        public RelativeLayout getAdContainer() {
            return adContainer;
        }
    }

    /**
     * Caches the paper row's views and the bean it currently shows.
     */
    private static class ExamHolder extends RecyclerView.ViewHolder {
        private TextView contentText;


        private TextView examName;
        private LinearLayout contentLayout;
        private TextView scoreView;
        private ImageView expandIcon;
        private ConstraintLayout expandLayout;
        private TextView downloadView;
        private TextView recordView;
        private TextView practiceView;
        private OldExamListItemBean bean;

        public ExamHolder(View itemView) {
            super(itemView);
            examName = itemView.findViewById(R.id.exam_name);
            contentText = itemView.findViewById(R.id.content_text);
            contentLayout = itemView.findViewById(R.id.ll_content);
            scoreView = itemView.findViewById(R.id.shape_score_view);
            expandIcon = itemView.findViewById(R.id.iv_expand);
            expandLayout = itemView.findViewById(R.id.cl_expend);
            downloadView = itemView.findViewById(R.id.tv_download);
            recordView = itemView.findViewById(R.id.tv_record);
            practiceView = itemView.findViewById(R.id.tv_practice);
        }

        public OldExamListItemBean getBean() {
            return bean;
        }

        public void setBean(OldExamListItemBean bean) {
            this.bean = bean;
        }

        public TextView getExamName() {
            return examName;
        }

        public TextView getContentText() {
            return contentText;
        }

        public LinearLayout getContentLayout() {
            return contentLayout;
        }

        public ImageView getExpandIcon() {
            return expandIcon;
        }

        public ConstraintLayout getExpandLayout() {
            return expandLayout;
        }

        public TextView getDownloadView() {
            return downloadView;
        }

        public TextView getRecordView() {
            return recordView;
        }

        public TextView getPracticeView() {
            return practiceView;
        }

        public TextView getScoreView() {
            return scoreView;
        }


    }

    /**
     * true disables the record button with the greyed icon and #CFCFCF text; false enables it with
     * the normal icon and #E60012 text.
     */
    private void setTextColorEn(ExamHolder holder, boolean en) {
        if (en) {
            setActionText(holder.getRecordView(), R.mipmap.card_btn_write_dis, "做题记录");
            holder.getRecordView().setEnabled(false);
            holder.getRecordView().setTextColor(Color.parseColor("#CFCFCF"));
        } else {
            setActionText(holder.getRecordView(), R.mipmap.card_btn_write, "做题记录");
            holder.getRecordView().setEnabled(true);
            holder.getRecordView().setTextColor(Color.parseColor("#E60012"));
        }
    }

    /**
     * Per-row listener on restored download tasks. Its start, progress and finish callbacks first
     * compare the tag with the key built from the holder's current bean, so a holder recycled for
     * another paper is left alone.
     */
    private class DownloadProgressListener extends DownloadListener {
        private String tag;
        private ExamHolder holder;
        private OldExamListItemBean bean;

        /**
         * @param tag 因为广播是全局的，这里最好是传入一个downlaodUrl用来过滤
         */
        public DownloadProgressListener(Object tag, ExamHolder holder, OldExamListItemBean bean) {
            super(tag);
            this.tag = (String) tag;
            this.holder = holder;
            this.bean = bean;
        }

        @Override
        public void onStart(Progress progress) {
            if (tag.equals(buildDownloadKey(holder.getBean().getDownload_url()))) {
                // Progress is the fraction cut down to a whole percent: 0.257 gives 25. View type
                // 2 is set while the percent is below 100.
                holder.getBean().setProgress(((int) (progress.fraction * 100)));
                bean.setProgress(((int) (progress.fraction * 100)));
                if (bean.getViewType() != 2 && bean.getProgress() != 100) {
                    bean.setViewType(2);
                }

                // This notify carries the bean as a payload, which onBindViewHolder skips, so it
                // does not redraw the row.
                notifyItemChanged(holder.getBean().getPosition(), bean);
            }
        }

        @Override
        public void onProgress(Progress progress) {
            if (tag.equals(buildDownloadKey(holder.getBean().getDownload_url()))) {
                holder.getBean().setProgress(((int) (progress.fraction * 100)));
                bean.setProgress(((int) (progress.fraction * 100)));
                if (bean.getViewType() != 2 && bean.getProgress() != 100) {
                    bean.setViewType(2);
                }

                notifyItemChanged(holder.getBean().getPosition(), bean);
            }
        }

        @Override
        public void onError(Progress progress) {
            // Runs without the tag check. ERROR resets view type 0 and rebinds the stored
            // position; LOADING shows a downloading toast.
            if (progress.status == Progress.ERROR) {
                bean.setViewType(0);
                notifyItemChanged(holder.getBean().getPosition());
            } else if (progress.status == Progress.LOADING) {
                ToastUtils2.showToast(DisplayUtils.getAppContext().getString(R.string.downloading));
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // On FINISH the holder's bean gets view type 1 and a toast; ERROR resets view type 0
            // with a full rebind.
            if (tag.equals(buildDownloadKey(holder.getBean().getDownload_url()))) {
                if (progress.status == Progress.ERROR) {
                    bean.setViewType(0);
                    notifyDataSetChanged();
                } else if (progress.status == Progress.LOADING) {
                    ToastUtils2.showToast(DisplayUtils.getAppContext().getString(R.string.downloading));
                } else if (progress.status == Progress.FINISH) {
                    holder.getBean().setViewType(1);
                    ToastUtils2.showToast(DisplayUtils.getAppContext().getString(R.string.pager_download_nativ));
                }
            }
            // Called on every finish, matched or not: it reloads the tasks still downloading and
            // rebinds all rows, which also recomputes the PDF label.
            refreshDownloads();
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

    /**
     * Captures the bound row and position; the label decides the action only when clicked.
     */
    private class PdfDownloadClickListener implements View.OnClickListener {
        private final ExamHolder holder;
        private final OldExamListItemBean bean;
        private final int position;

        public PdfDownloadClickListener(ExamHolder holder, OldExamListItemBean bean, int position) {
            this.holder = holder;
            this.bean = bean;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The comparison is exact, so it must match the text bindExam writes. The listener tag
            // here is the bare class name, not the URL key that DownloadProgressListener uses.
            if (TextUtils.equals("下载PDF", holder.getDownloadView().getText().toString())) {
                PdfDownloadUtils.getInstance().startDownload(activity, bean, new PdfDownloadListener("ExamPagerListAdapter", position));
            } else {
                ActivityNavigator.postExerciseStateEvent();
            }
        }
    }

    /**
     * Listener for downloads started by a row click; it shows a snackbar when the download starts
     * and rebinds its row when it finishes.
     */
    class PdfDownloadListener extends DownloadListener {
        private final int position;

        public PdfDownloadListener(Object tag, int position) {
            super(tag);
            this.position = position;
        }

        @Override
        public void onStart(Progress progress) {
            // Tapping the snackbar posts the same event as clicking a row whose PDF is already
            // there.
            Snackbar snackbar = SnackbarUtils.make(activity, 0);
            View view = snackbar.getView();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.postExerciseStateEvent();

                }
            });
            snackbar.show();

        }

        @Override
        public void onProgress(Progress progress) {

        }

        @Override
        public void onError(Progress progress) {

        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Full rebind of the stored position, so bindExam reads the task state again and can
            // switch the label to 查看PDF.
            notifyItemChanged(position);
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

    /**
     * 点击开始练习触发
     */
    private class ExamActionClickListener implements View.OnClickListener {
        private final OldExamListItemBean bean;
        private final ExamHolder holder;

        public ExamActionClickListener(OldExamListItemBean bean, ExamHolder holder) {
            this.bean = bean;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // Branches on the practice button's current label, so it depends on updateStatus and
            // bindExam writing exactly these strings. Two boolean prefs are written before
            // navigation: whether the list is the 申论 column, and whether the 申论 VIP view applies.
            String isVip = bean.getIs_vip();
            String isShenLun = bean.getIs_shenlun();
            if (TextUtils.equals("再次练习", holder.getPracticeView().getText().toString())) {
                SharedPrefsUtil.putBoolean3("paper_exam_name_column", TextUtils.equals("申论", examName) ? true : false);

                SharedPrefsUtil.putBoolean3("paper_column_shenlun_vip", TextUtils.equals("1", isVip) ? true : false);
                /**
                 * 申论试卷再次答题时跳转申论笔记
                 */
                if (bean.getPaper_pattern() == 2) {
                    // A 申论 redo opens the notes first, built from the paper id and current exam
                    // id; other patterns open the cover again with the saved point name.
                    ShenLunNotesBeforeArgument shenLunNotesBeforeArgument = new ShenLunNotesBeforeArgument();
                    shenLunNotesBeforeArgument.setPaperId(String.valueOf(bean.getPaper_id()));
                    shenLunNotesBeforeArgument.setNativeExamId(UserInfoUtils.getExamId());
                    ActivityNavigator.startCoverForShenLunNotesWithWork(activity, shenLunNotesBeforeArgument, PracticeRecord.getInstance().getPointName());
                } else {
                    ActivityNavigator.startCoverForWork(activity, bean.getPaper_id(), 0L, UserInfoUtils.getExamId(), PracticeRecord.getInstance().getPointName());
                }

            } else if (TextUtils.equals("提交批改", holder.getPracticeView().getText().toString())) {
                /**
                 * 非申论会员 屏蔽 提交批改事件
                 */
                if (!TextUtils.equals("1", isVip) && TextUtils.equals("1", isShenLun)) {
                    // Only a non-VIP user on a 申论-only paper gets the purchase prompt; for
                    // everyone else a click on this label does nothing.
                    final CustomDialog dialog = new CustomDialog(activity);
                    dialog.setMessage("");
                    dialog.setTitleText("立即购买申论会员进行批改");
                    dialog.setCancelButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOkButton("去购买", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Purchase is handed to whatever refresh listener FeedBackManager
                            // holds; with none set, the dialog just closes.
                            FeedBackManager.RefreshListener listener = FeedBackManager.getInstance().getRefreshListener();
                            if (listener != null) {
                                listener.onRefresh(activity, "申论会员");
                            }
                        }
                    });
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            } else if (TextUtils.equals("申论", examName)) {
                // The same VIP test decides here: the prompt's 先作答 button opens the paper with the
                // VIP pref false, while VIP users and papers not limited to members open it
                // directly with the pref true.
                SharedPrefsUtil.putBoolean3("paper_exam_name_column", true);
                if (!TextUtils.equals("1", isVip) && TextUtils.equals("1", isShenLun)) {
                    final CustomDialog dialog = new CustomDialog(activity);
                    dialog.setMessage("");
                    dialog.setTitleText("当前账号仅可以作答，购买申论会员可查看做题记录享批改");
                    dialog.setCancelButton("先作答", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SharedPrefsUtil.putBoolean3("paper_column_shenlun_vip", false);
                            openPaper(bean);
                        }
                    });
                    dialog.setOkButton("去购买", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            FeedBackManager.RefreshListener listener = FeedBackManager.getInstance().getRefreshListener();
                            if (listener != null) {
                                listener.onRefresh(activity, "申论会员");
                            }
                        }
                    });
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } else {
                    /**
                     * 申论会员，或非申论会员专属试卷
                     */
                    SharedPrefsUtil.putBoolean3("paper_column_shenlun_vip", true);
                    openPaper(bean);
                }
            } else {
                // Any other column clears both prefs and opens the paper.
                SharedPrefsUtil.putBoolean3("paper_exam_name_column", false);
                SharedPrefsUtil.putBoolean3("paper_column_shenlun_vip", false);
                openPaper(bean);
            }
        }
    }
}
