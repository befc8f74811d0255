/*
 * Shows a download button for one exam-paper PDF, with an icon, a hint text and a progress bar
 * that follow the OkDownload task found by the paper's URL. setOldExamListItemBean must supply the
 * URL first. For origin 1, a click then runs checkDownloadStatus, a storage permission request, a
 * delay on the first request only, and a network check before DownloadHelper posts the item event
 * and a TaskProgressListener is registered. The listener callbacks, refreshDownloadState and
 * showDownloaded share the task, downloaded and white fields and report to an optional
 * DownloadStateListener.
 */
package com.dalrotia.practice.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.view.widget.CustomDialog;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.ui.libui.ProgressBarView;

import dialog.DialogClickListener;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import app.util.FileUtil;
import app.util.ScreenUtil;
import app.util.SharedPrefsUtil;
import app.util.ToastUtil;

import app.download2.DownloadHelper;

import app.config3.PreferenceKeys;

import app.core.UserSession;

import app.navigation2.ActivityNavigator;
import app.navigation2.NetworkUtils;

import rationale.PermissionRationale;

import java.io.File;
import java.util.List;

/**
 * 试卷下载按钮：显示下载状态，点击后检查权限和网络并下载
 * */
public class EDownLoadView extends RelativeLayout {
    /**
     * The OkDownload task for downloadUrl, replaced by refreshDownloadState and
     * registerTaskListener (possibly with null) or set by setTask; the progress callbacks and
     * resetDownloadState act only while it is non-null.
     */
    DownloadTask task;
    ImageView downloadTip;
    ProgressBarView progressView;
    TextView hintView;
    String downloadUrl;
    /**
     * The host activity, used for inflation, strings, dialogs and permission requests; the
     * constructors cast the context, so it must be an Activity or a ContextWrapper whose base
     * context is one, otherwise a ClassCastException is thrown.
     */
    Activity activity;
    OldExamListItemBean examItem;
    /**
     * Raw size string from the bean, formatted only when the network confirmation dialog is built.
     */
    private String pdfSize;
    /**
     * Gates showAnswerSheetHint; it is false unless setShowDownloadTipDialog turns it on.
     */
    private boolean showDownloadTipDialog;
    /**
     * white selects the white icon variants; downloaded records whether showDownloaded was the
     * last state applied, and setWhite reads it to choose an icon.
     */
    private boolean white, downloaded;
    /**
     * A single CustomDialog created on first use and reused by showConfirmDialog for both the
     * network prompt and the answer sheet hint.
     */
    private CustomDialog dialog = null;

    private DownloadStateListener downloadStateListener;
    private OtherChannelListener otherChannelListener;

    public EDownLoadView(Context context) {
        super(context);
        activity = (Activity) context;
        initViews();
    }

    public EDownLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only one level of wrapping is removed, so getBaseContext of the wrapper must itself be
        // the Activity.
        if (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            activity = (Activity) contextWrapper.getBaseContext();
        } else {
            activity = (Activity) context;
        }
        initViews();
    }

    public EDownLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
        initViews();
    }

    private void initViews() {
        // Inflated without attaching and then added, so the layout root becomes this view's only
        // child; the three ids must exist in that layout or the fields stay null.
        View v = LayoutInflater.from(activity).inflate(R.layout.exercise_download_view, this, false);
        downloadTip = v.findViewById(R.id.download_tip);
        progressView = v.findViewById(R.id.progress_view);
        hintView = v.findViewById(R.id.tv_download_hint);
        addView(v);

        bindClick();
    }

    public ImageView getmDownloadTip() {
        return downloadTip;
    }

    private void bindClick() {
        // The listener sits on the whole view, not on the icon, so a tap anywhere on the button
        // starts the flow.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setOldExamListItemBean has supplied a non-empty URL.
                if (TextUtils.isEmpty(downloadUrl)) {
                    return;
                }
                // Only origin 1 uses the built-in download flow; any other value hands the click
                // to OtherChannelListener, and nothing happens if none is set.
                int origin = UserSession.getOrigin();
                if (origin == 1) {
                    checkDownloadStatus();
                } else if (otherChannelListener != null) {
                    otherChannelListener.onOtherChannelDownload();
                }
            }
        });
    }

    public void setOtherChannelDownLoad(OtherChannelListener otherChannelListener) {
        this.otherChannelListener = otherChannelListener;
    }

    /**
     * NONE and ERROR start a new download, FINISH with the file gone resets the view and downloads
     * again, and LOADING only shows a toast. WAITING and PAUSE do nothing.
     */
    private void checkDownloadStatus() {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        // A null result means OkDownload holds no task for this URL yet, which leads to the last
        // branch.
        DownloadTask downloadTaskTemp = OkDownload.getInstance().getTask(downloadUrl);
        // A FINISH status alone is not enough: the file must still exist, and only then is the
        // done state shown and the exercise state event posted instead of downloading.
        if (downloadTaskTemp != null && downloadTaskTemp.progress.status == Progress.FINISH && FileUtil.fileExists(downloadTaskTemp.progress.filePath)) {
            // 已下载完成
            showDownloaded();
            ActivityNavigator.postExerciseStateEvent();
        } else {
            if (downloadTaskTemp != null) {
                // 已下载进行中
                if (downloadTaskTemp.progress.status == Progress.LOADING) {
                    ToastUtil.showToast(ScreenUtil.getString(R.string.exercise_downloading));
                } else if (downloadTaskTemp.progress.status == Progress.NONE || downloadTaskTemp.progress.status == Progress.ERROR) {
                    // 请求文件写入权限
                    requestStoragePermission();
                } else if (downloadTaskTemp.progress.status == Progress.FINISH) {
                    // 文件已删除：与 refreshDownloadState 一样重置，再重新下载
                    resetDownloadState();
                    // Resetting first puts the icon and text back to the download state before the
                    // permission flow starts the download again; resetDownloadState does nothing
                    // if task is still null.
                    requestStoragePermission();
                }
            } else {
                // 请求文件写入权限
                requestStoragePermission();
            }
        }
    }

    // 首次申请权限后延迟1秒再检查网络并下载
    private void showDownloadTipOnce() {
        // The preference defaults to true, so the first call ever clears it and waits 1000 ms
        // before the network check, while every later call checks at once; because the flag is
        // written before the delay, the wait happens only once per preference store.
        if (SharedPrefsUtil.getBoolean(PreferenceKeys.permissionFirst, true)) {
            SharedPrefsUtil.putBoolean3(PreferenceKeys.permissionFirst, false);
        } else {
            checkNetworkAndDownload();
            return;
        }
        // The Handler is bound to the calling thread's Looper, so the delayed check runs on that
        // same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity != null) {
                    checkNetworkAndDownload();
                }
            }
        }, 1000);
    }

    public void checkNetworkAndDownload() {
        if (activity == null) {
            return;
        }
        // If formatMegabytes returns an empty string, the dialog's second line is empty; otherwise
        // it is the size label followed by the formatted size.
        String size = FileUtil.formatMegabytes(pdfSize);
        size = TextUtils.isEmpty(size) ? "" : "试卷大小：" + size;
        // Network type 2 asks for confirmation, 1 starts at once, 0 shows the network error toast,
        // and any other value does nothing.
        if (NetworkUtils.getNetworkType(activity) == 2) {
            showDownloadDialog("当前为运营商网络，是否\n要继续下载?", size, ScreenUtil.getString(R.string.exercise_cancel), ScreenUtil.getString(R.string.exercise_continue_download));
        } else if (NetworkUtils.getNetworkType(activity) == 1) {
            // 开启下载
            DownloadHelper.postItemEvent(downloadUrl, examItem);
            onDownloadChanged();
            registerTaskListener();
            showAnswerSheetHint();
        } else if (NetworkUtils.getNetworkType(activity) == 0) {
            ToastUtil.showToast(activity.getResources().getString(R.string.exercise_tv_error_net));
        }
    }

    public void refresh() {
        refreshDownloadState();
    }

    /**
     * 检查更新下载状态
     */
    public void refreshDownloadState() {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        int origin = UserSession.getOrigin();
        if (origin == 1) {
            // Every refresh looks the task up again and registers a listener under this view's
            // tag, so a task created elsewhere still drives this view.
            DownloadTask downloadTaskTemp = OkDownload.getInstance().getTask(downloadUrl);
            this.task = downloadTaskTemp;
            if (downloadTaskTemp != null) {
                task.register(new TaskProgressListener(buildTaskTag(downloadUrl)));
                // Three outcomes: finished with the file on disk shows the done state; a missing
                // file with any status resets the view; an existing file that is not finished
                // leaves the display to the listener callbacks.
                if (task != null && task.progress != null && task.progress.status == Progress.FINISH && FileUtil.fileExists(task.progress.filePath)) {
                        //任务存在判断状态:finish,file 存在证明下载过
                    showDownloaded();
                } else if (!FileUtil.fileExists(task.progress.filePath)) {
                    resetDownloadState();
                }
            } else {
                // The no-task case resets the view inline because resetDownloadState needs a
                // non-null task, and it still tells the state listener that the download is gone.
                downloaded = false;
                if (white) {
                    downloadTip.setImageResource(R.mipmap.download_tip_img_white);
                } else {
                    downloadTip.setImageResource(R.mipmap.download_tip_img);
                }
                hintView.setText(activity.getString(R.string.exercise_str_download));
                progressView.setVisibility(GONE);
                if (downloadStateListener != null){
                    downloadStateListener.onDownloadRemoved();
                }
            }
        } else {//其他
            // Other origins only reset the flag and icon; the hint text and progress bar are left
            // as they are.
            downloaded = false;
            if (white) {
                downloadTip.setImageResource(R.mipmap.download_tip_img_white);
            } else {
                downloadTip.setImageResource(R.mipmap.download_tip_img);
            }
        }
    }

    //已下载 - 根据white更新下载图标和文本
    public void showDownloaded() {
        // The flag is set before the null check, so setWhite picks the downloaded icon even if the
        // child views are missing.
        downloaded = true;
        if (downloadTip == null) {
            return;
        }
        if (white) {
            downloadTip.setImageResource(R.mipmap.icon_paper_moudle_downed_white);
        } else {
            downloadTip.setImageResource(R.mipmap.icon_paper_moudle_downed);
        }
        hintView.setText(activity.getString(R.string.exercise_str_already_download ));
        downloadTip.setVisibility(VISIBLE);
        progressView.setProgress(-1);
        progressView.setVisibility(GONE);
        // onFinish also reaches this call through showDownloaded, so the state listener hears
        // onDownloaded both on completion and whenever a refresh finds the file.
        if (downloadStateListener != null){
            downloadStateListener.onDownloaded();
        }
    }

    public void registerTaskListener(){
        // Overwrites task with whatever the lookup returns, including null when no task exists
        // yet.
        DownloadTask downloadTaskTemp = OkDownload.getInstance().getTask(downloadUrl);
        this.task = downloadTaskTemp;
        if (downloadTaskTemp != null) {
            task.register(new TaskProgressListener(buildTaskTag(downloadUrl)));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered again on attach with the same tag that detach removes, so
        // only an attached view gets progress callbacks; this needs task to have been set earlier.
        if (task != null && !TextUtils.isEmpty(downloadUrl)) {
            task.register(new TaskProgressListener(buildTaskTag(downloadUrl)));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (task != null && !TextUtils.isEmpty(downloadUrl)) {
            task.unRegister(buildTaskTag(downloadUrl));
        }
    }

    // (已下载)已删除 - 重置图标和文本  不显示进度界面
    public void resetDownloadState() {
        // Without a task nothing changes, not even the downloaded flag.
        if (task != null) {
            downloaded = false;
            if (downloadTip != null) {
                if (white) {
                    downloadTip.setImageResource(R.mipmap.download_tip_img_white);
                } else {
                    downloadTip.setImageResource(R.mipmap.download_tip_img);
                }
                hintView.setText(activity.getString(R.string.exercise_str_download));
                downloadTip.setVisibility(VISIBLE);
                progressView.setVisibility(GONE);
                DownloadHelper.postEvent(downloadUrl);
                onDownloadChanged();
                if (downloadStateListener != null){
                    downloadStateListener.onDownloadRemoved();
                }
            }
        }
    }

    public void onDownloadChanged() {

    }

    public DownloadTask getTask() {
        return task;
    }

    /**
     * The bean must be non-null. Only the URL, size and item are stored; the display changes only
     * when refreshDownloadState is called.
     */
    public void setOldExamListItemBean(OldExamListItemBean examListItemBean) {
        this.examItem = examListItemBean;
        pdfSize = examListItemBean.getPdf_size();
        this.downloadUrl = examListItemBean.getDownload_url();
    }

    public void setWhite(boolean white) {
        // Returning early when the value is unchanged keeps an already styled icon from being
        // replaced.
        if (this.white == white) { //如果已经是white样式就不用setWhite了，跳过
            return;
        }
        this.white = white;
        // The icon depends on the downloaded flag, so calling this after showDownloaded or a reset
        // picks the matching icon.
        if (downloaded) {
            if (white) {
                downloadTip.setImageResource(R.mipmap.ic_xia1);
            } else {
                downloadTip.setImageResource(R.mipmap.ic_xia1);
            }
        } else {
            if (white) {
                downloadTip.setImageResource(R.mipmap.download_tip_img_white);
            } else {
                downloadTip.setImageResource(R.mipmap.ic_download_824);
            }
        }
    }

    public void setTextColor(int color) {
        hintView.setTextColor(color);
    }

    public void setShowDownloadTipDialog(boolean showDownloadTipDialog) {
        this.showDownloadTipDialog = showDownloadTipDialog;
    }

    /**
     * Register and unRegister must use the same string; prefixing the URL gives every paper its
     * own tag, e.g. URL u gives "EDownloadView" + u.
     */
    private String buildTaskTag(String taskID) {
        return "EDownloadView" + taskID;
    }

    /**
     * An inner listener that reads the outer view's fields. The start, progress, error and finish
     * callbacks all check task, its progress and downloadTip before changing views, while onRemove
     * checks only downloadTip.
     */
    public class TaskProgressListener extends DownloadListener{
        public TaskProgressListener(String tag){
            super(tag);
        }

        @Override
        public void onStart(Progress progress) {
            if (task != null &&
                    task.progress != null &&
                    downloadTip != null){
                showDownloading();
            }
        }

        @Override
        public void onProgress(Progress progress) {
            if (task != null &&
                    task.progress != null &&
                    downloadTip != null) {
                showDownloading();
                // The bar is made visible by showDownloading on each update and then given the
                // task's fraction.
                progressView.setProgress(progress.fraction);
            }
        }

        @Override
        public void onError(Progress progress) {
            // On error the view returns to the download state so another click can retry, and the
            // state listener is told of the error.
            if (task != null &&
                            task.progress != null &&
                            downloadTip != null){
                if (white) {
                    downloadTip.setImageResource(R.mipmap.download_tip_img_white);
                } else {
                    downloadTip.setImageResource(R.mipmap.download_tip_img);
                }
                hintView.setText(activity.getString(R.string.exercise_str_download));
                downloadTip.setVisibility(VISIBLE);
                progressView.setVisibility(GONE);
                if (downloadStateListener != null){
                    downloadStateListener.onDownloadError();
                }
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            if (task != null &&
                    task.progress != null &&
                    downloadTip != null){
                showDownloaded();
                onDownloadChanged();
                // examItem must be non-null here; the toast text depends on whether the paper is a
                // manual-correction PDF.
                if (examItem.isMyManualPdf()) {
                    ToastUtil.showToast(ScreenUtil.getString(R.string.exercise_manual_correct_pager_download_nativ));
                } else {
                    ToastUtil.showToast(ScreenUtil.getString(R.string.exercise_pager_download_nativ));
                }
            }
        }

        @Override
        public void onRemove(Progress progress) {
            // No task check here, so a removal is shown even after task has been cleared.
            if (downloadTip == null){
                return;
            }
            if (white) {
                downloadTip.setImageResource(R.mipmap.download_tip_img_white);
            } else {
                downloadTip.setImageResource(R.mipmap.download_tip_img);
            }
            hintView.setText(activity.getString(R.string.exercise_str_download));
            downloadTip.setVisibility(VISIBLE);
            progressView.setVisibility(GONE);
            if (downloadStateListener != null){
                downloadStateListener.onDownloadRemoved();
            }
        }
    }

    public void showDownloading() {
        if (downloadTip == null) {
            return;
        }
        // The icon image is replaced even though it is hidden right away; only the hint text and
        // progress bar stay visible while loading.
        downloadTip.setImageResource(R.mipmap.mock_downloaded);
        downloadTip.setVisibility(GONE);
        hintView.setText(activity.getString(R.string.exercise_str_already_downloading));
        progressView.setVisibility(VISIBLE);
    }

    public void setTask(DownloadTask task) {
        this.task = task;
    }

    public void setDownLoadStateListener(DownloadStateListener downloadStateListener) {
        this.downloadStateListener = downloadStateListener;
    }

    /**
     * message1 becomes the dialog title and message2 its body; cancelling does nothing, and
     * confirming runs the same start steps as the direct network branch.
     */
    public void showDownloadDialog(String message1, String message2, String left, String right) {
        // Show download confirmation dialog.
        showConfirmDialog(message1, message2, left, right, new DialogClickListener() {
            @Override
            public void leftClick() {
                // Download cancelled.
            }

            @Override
            public void rightClick() {
                DownloadHelper.postItemEvent(downloadUrl, examItem);
                onDownloadChanged();
                registerTaskListener();
                showAnswerSheetHint();
            }
        });
    }

    /**
     * Each call replaces the text and both button listeners on the shared dialog; empty left or
     * right labels fall back to string resources, and show is called only if the dialog is not
     * already showing. If anything throws, a new CustomDialog replaces the field and is returned
     * without being shown.
     */
    public CustomDialog showConfirmDialog(String title, String message, String left, String right, DialogClickListener listener) {
        try {
            // Initialize dialog instance if required.
            if (dialog == null) {
                dialog = new CustomDialog(activity);
            }
            dialog.setTitleText(title);
            dialog.setMessage(message);
            dialog.showButtons();
            dialog.setCancelButton(TextUtils.isEmpty(left) ? activity.getString(R.string.exercise_str_delete) : left, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.leftClick();
                }
            });
            dialog.setOkButtonColored(TextUtils.isEmpty(right)? activity.getString(R.string.exercise_str_cancel):right,true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.rightClick();
                }
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dialog = new CustomDialog(activity);
        }
        return dialog;
    }

    public void showAnswerSheetHint() {
        // show answer sheet hint dialog.
        if (!showDownloadTipDialog) return;
        if (examItem == null || TextUtils.isEmpty(examItem.getMockSubjectId())) return;
        if (examItem.getPaper_pattern() != 1) return;
        if (activity == null || activity.isFinishing()) return;
        String title = activity.getString(R.string.exercise_answer_sheet_hint);
        String message = activity.getString(R.string.exercise_answer_sheet_hint2);
        // This reuses the shared dialog, so in the rightClick path the network dialog, already
        // dismissed, is shown again with the hint; both buttons get the same label before
        // showOkOnly.
        CustomDialog dialog = showConfirmDialog(title, message, activity.getString(R.string.exercise_tv_guide_know),activity.getString(R.string.exercise_tv_guide_know), new DialogClickListener() {
            @Override
            public void leftClick() {
                // Empty override for dismiss action.
            }

            @Override
            public void rightClick() {
                // Empty override for dismiss action.
            }
        });
        if (dialog != null){
            dialog.showOkOnly();
        }
    }

    private void requestStoragePermission() {
        // Requests MANAGE_EXTERNAL_STORAGE through the rationale interceptor; only a grant of
        // every requested permission continues, and a denial has no callback here, so nothing
        // further happens.
        PermissionRequester.with(activity).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .interceptor(new PermissionRationale()).request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) return;
                        showDownloadTipOnce();
                    }
                });
    }

    /**
     * Called on a click when UserSession's origin is not 1.
     */
    public interface OtherChannelListener{
        void onOtherChannelDownload();
    }

    /**
     * onDownloadRemoved fires from reset, from onRemove and from a refresh that finds no task, not
     * only when a file is deleted.
     */
    public interface DownloadStateListener{

        void onDownloaded();

        void onDownloadError();

        void onDownloadRemoved();
    }
}
