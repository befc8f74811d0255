/*
 * Shows the files of one answer in a grid, with each item labelled by a name or a duration and a
 * type icon, and opens or plays the item when it is tapped. convert fills each item and attaches a
 * click handler. onContentClick routes by part type: type 5 asks for storage permission and then
 * downloads and opens the file, while audio and video go to VideoPlayHelper. startDownload either
 * opens an already finished download at once, or registers a listener that shows a loading dialog,
 * opens the file on completion and then unregisters itself. The permission request, playback and
 * dialog all use the stored activity, which stays null until setActivity is called.
 */
package com.dalrotia.practice.widget.useranswer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.exercise.R;
import com.dalrotia.picture.constant.DoodleFileType;
import com.dalrotia.picture.util.FileOpenHelper;
import com.dalrotia.picture.util.FileUtils;
import com.dalrotia.practice.bean.PictureAnswerPartBean;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import rationale.PermissionRationale;

import app.download2.DownloadHelper;

import app.core.VideoPlayHelper;

import app.util.Logger;

import java.io.File;
import java.util.List;

public class AnswerItemAdapter extends BaseQuickAdapter<PictureAnswerPartBean, BaseViewHolder> {

    /**
     * Created on the first showLoading call and reused for later downloads.
     */
    public LoadingDialogS loadingDialog;
    public Activity activity;

    public AnswerItemAdapter(@Nullable List<PictureAnswerPartBean> data) {
        super(R.layout.exercise_layout_user_picture_answer_item, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, PictureAnswerPartBean item) {
        TextView nameView = helper.getView(R.id.tv_show_name);
        ImageView fileImageView = helper.getView(R.id.iv_show_image);
        String content = item.getContent();

        // The displayed name is the part after the last '/', so 'a/b/report.pdf' becomes
        // 'report.pdf'. Content without a slash, or a lone '/', is shown as is.
        String name = content;
        if (!TextUtils.isEmpty(content) && content.contains("/")) {
            if (content.length() > 1) {
                name = content.substring(content.lastIndexOf("/") + 1);
            }
        }

        // Type 5 shows the name with an icon chosen from FileUtils.getFileType. Types 4 and 3 show
        // a duration label with an audio or video icon. Any other type shows the name with the
        // generic icon.
        switch (item.getType()) {
            case 5:
                nameView.setText(name);
                // With empty content the generic icon is shown.
                if (!TextUtils.isEmpty(content)) {
                    DoodleFileType fileType = FileUtils.getFileType(content);
                    if (fileType == DoodleFileType.TYPE_WORD) {
                        fileImageView.setImageResource(R.mipmap.ic_editor_word);
                    } else if (fileType == DoodleFileType.TYPE_PPT) {
                        fileImageView.setImageResource(R.mipmap.ic_editor_ppt);
                    } else if (fileType == DoodleFileType.TYPE_EXCEL) {
                        fileImageView.setImageResource(R.mipmap.ic_editor_excel);
                    } else if (fileType == DoodleFileType.TYPE_PDF) {
                        fileImageView.setImageResource(R.mipmap.ic_editor_pdf);
                    } else if (fileType == DoodleFileType.TYPE_ZIP) {
                        fileImageView.setImageResource(R.mipmap.ic_editor_zip);
                    } else {
                        fileImageView.setImageResource(R.mipmap.ic_editor_other);
                    }
                } else {
                    fileImageView.setImageResource(R.mipmap.ic_editor_other);
                }
                break;
            case 4:
                nameView.setText("语音时长：" + item.getDuration());
                fileImageView.setImageResource(R.mipmap.ic_editor_record);
                break;
            case 3:
                nameView.setText("视频时长：" + item.getDuration());
                fileImageView.setImageResource(R.mipmap.ic_editor_record_video);
                break;
            default:
                nameView.setText(name);
                fileImageView.setImageResource(R.mipmap.ic_editor_other);
        }

        // A new listener is set on each bind, because recycled item views would otherwise keep the
        // previous item's handler.
        helper.itemView.setOnClickListener(v -> onContentClick(item, v));

    }

    /**
     * Only types 5, 4 and 3 respond; taps on other types do nothing. Audio and video differ only
     * in the boolean passed to VideoPlayHelper.
     */
    private void onContentClick(PictureAnswerPartBean item, View v) {
        switch (item.getType()) {
            case 5:
                //文件类型，直接下载打开
                checkStoragePermission(item.getContent());
                break;
            case 4:
                //音频
                VideoPlayHelper.checkStoragePermissionAndPlay(item.getMedia_id(), false, item.getFileLocalPath(), activity);
                break;
            case 3:
                //视频
                VideoPlayHelper.checkStoragePermissionAndPlay(item.getMedia_id(), true, item.getFileLocalPath(), activity);
                break;
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The download starts only when every requested permission was granted. A partial grant
     * returns early, and no other outcome is handled here.
     */
    public final void checkStoragePermission(String content) {
        PermissionRequester.with(activity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        startDownload(content);
                    }
                });
    }

    /**
     * 文件下载地址
     *
     * @param url 下载地址
     */
    public final void startDownload(String url) {
        // The download is started through DownloadHelper first, and the task is then fetched from
        // OkDownload by the same url. If no task is found, nothing further happens.
        DownloadHelper.startDownload(url, 1000, null);
        DownloadTask task = OkDownload.getInstance().getTask(url);
        if (task != null) {
            Logger.debug("zhs", task.progress.status + "");
            // An already finished task is opened straight from its stored file path, without the
            // loading dialog.
            if (task.progress.status == Progress.FINISH) {
                //下载成功
                try {
                    String filePath = task.progress.filePath;
                    Logger.debug("zhs", filePath);
                    FileOpenHelper.INSTANCE.openFile(mContext, filePath);
                    if (!TextUtils.isEmpty(filePath)) {
                        return;
                    }
                } catch (Exception e) {
                    Logger.debug("zhs", e.getMessage());
                }

            } else {
                Logger.debug("zhs", "xiazai");
                // The listener is tagged with the url, and unregisterLater reads that tag to
                // remove it again.
                task.register(new DownloadListener(url) {
                    @Override
                    public void onStart(Progress progress) {
                        showLoadingDefault();
                    }

                    @Override
                    public void onProgress(Progress progress) {
                        Logger.debug("zhs", progress + "");
                    }

                    @Override
                    public void onError(Progress progress) {
                        hideLoading();
                        // Removal is posted to the main looper, so it runs after this callback has
                        // returned.
                        unregisterLater(task, this);
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        hideLoading();
                        unregisterLater(task, this);
                        try {
                            Logger.debug("zhs", file.getAbsolutePath());
                            FileOpenHelper.INSTANCE.openFile(mContext, file.getAbsolutePath());
                        } catch (Exception e) {
                            Logger.debug("zhs", e.getMessage());
                        }
                    }

                    @Override
                    public void onRemove(Progress progress) {
                        unregisterLater(task, this);
                    }
                });
            }

        }
    }

    /**
     * Posts the unRegister call to the main thread, so it runs after the current listener callback
     * completes.
     */
    private void unregisterLater(DownloadTask task, DownloadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> task.unRegister((String) listener.tag));
    }

    public void showLoadingDefault() {
        showLoading("");
    }

    public void showLoading(@Nullable String text) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogS(activity);
            }
            // The dialog is shown only when an activity is set and it is not already showing. Any
            // exception is swallowed, so a dialog problem does not stop the download flow.
            if (activity != null && !loadingDialog.isShowing()) {
                loadingDialog.showDialog();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing when no dialog was created, and ignores exceptions thrown while dismissing.
     */
    public void hideLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
        } catch (Exception ignored) {
        }
    }
}
