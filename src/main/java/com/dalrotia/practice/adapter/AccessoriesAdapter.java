/*
 * Lists attachment files with an icon chosen from each URL's extension, and on tap downloads and
 * opens the supported document types. convert binds each row and hands clicks to openFile.
 * openFile checks the extension and the network, then calls requestStoragePermission, which calls
 * downloadFile once every permission is granted. downloadFile starts a download through
 * DownloadHelper and looks up the OkDownload task by the same URL. A finished task is opened at
 * once; otherwise a listener shows the shared loadingDialog while the file downloads and hides it
 * on finish or error.
 */
package com.dalrotia.practice.adapter;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.common.widget.dialog.LoadingDialogS;
import com.dalrotia.exercise.R;
import com.dalrotia.picture.util.FileOpenHelper;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.view.widget.ShapeBackGroundView;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import app.util.ToastUtil;

import app.download2.DownloadHelper;

import rationale.PermissionRationale;

import app.util.Logger;

import app.navigation2.NetworkUtils;

import java.io.File;
import java.util.List;

public class AccessoriesAdapter extends BaseQuickAdapter<AccessoriesFileBean, BaseViewHolder> {

    /**
     * Owner window for loadingDialog; showLoading builds the dialog from it and only shows it
     * while this is non-null.
     */
    public Activity activity;

    /**
     * Built on the first showLoading call and then reused: dismissLoading hides it instead of
     * discarding it, so later downloads show the same instance.
     */
    public LoadingDialogS loadingDialog;

    public AccessoriesAdapter(int layoutResId, @Nullable List<AccessoriesFileBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AccessoriesFileBean accessoriesFileBean) {
        ShapeBackGroundView bgView = baseViewHolder.getView(R.id.bg_view);
        ImageView ivType = baseViewHolder.getView(R.id.iv_type);
        TextView tvDocumentName = baseViewHolder.getView(R.id.tv_document_name);
        bgView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // A null bean skips all binding, so a recycled holder keeps the icon, name and click
        // listener from its last bind.
        if (accessoriesFileBean != null) {

            String name = accessoriesFileBean.getFile_name();

            // Must be non-null, since endsWith is called on it with no check.
            String url = accessoriesFileBean.getFile_url();

            // Matching is case-sensitive against the whole URL, so "a.PDF" or an extension
            // followed by a query string falls through to icon_other. Example: ".../plan.docx"
            // gets icon_doc, and ".ppt" gets icon_other because only ".pptx" is matched.
            if (url.endsWith(".pdf")) {
                ivType.setImageResource(R.mipmap.icon_pdf);
            } else if (url.endsWith(".doc") || url.endsWith(".docx")) {
                ivType.setImageResource(R.mipmap.icon_doc);
            } else if (url.endsWith(".zip") || url.endsWith(".rar")) {
                ivType.setImageResource(R.mipmap.icon_zip);
            } else if (url.endsWith(".xls") || url.endsWith(".xlsx")) {
                ivType.setImageResource(R.mipmap.icon_xlsx);
            } else if (url.endsWith(".pptx")) {
                ivType.setImageResource(R.mipmap.icon_ppt);
            } else {
                ivType.setImageResource(R.mipmap.icon_other);
            }

            tvDocumentName.setText(name);

            // The lambda captures this bind's url, and each rebind replaces the listener, so a
            // recycled row opens its current file.
            baseViewHolder.itemView.setOnClickListener(v -> {

                openFile(url, v);
            });

        }
    }

    private void openFile(String url, View v) {
        // Only these six extensions go on to download. The set differs from the icon mapping:
        // ".zip" and ".rar" have their own icon but only produce a toast.
        if (url.endsWith(".pdf") || url.endsWith(".doc")
                || url.endsWith(".docx") || url.endsWith(".xls") ||
                url.endsWith(".xlsx") || url.endsWith(".pptx")) {

            // 0 means no network connection
            int networkType = NetworkUtils.getNetworkType(mContext);
            // Checked before the permission request, so an offline tap shows the network error and
            // no download or permission dialog starts.
            if (networkType == 0) {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_tv_error_net));
                return;
            }

            requestStoragePermission(url);

        } else if (url.endsWith(".zip") || url.endsWith(".rar")) {
            ToastUtil.showToast("暂不支持打开此类文件");
        } else {
            ToastUtil.showToast("暂不支持打开此类文件");
        }
    }

    /**
     * Asks for MANAGE_EXTERNAL_STORAGE with a rationale; the download starts only from onGranted.
     */
    public final void requestStoragePermission(String url) {
        PermissionRequester.with(mContext)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .rationale(new PermissionRationale())
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionList, boolean allGranted) {
                        // A partial grant returns silently with no message.
                        if (!allGranted) {
                            return;
                        }
                        downloadFile(url);
                    }

                    @Override
                    public void onDenied(List data, boolean never) {
                        // Denial falls back to the interface's default handling.
                        PermissionCallback.super.onDenied(data, never);
                    }
                });
    }

    public void dismissLoading() {


        // Hides rather than dismisses, and swallows any exception so a failing dialog cannot break
        // the download callbacks that call this.
        try {
            if (loadingDialog != null) {
                loadingDialog.hide();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 显示默认样式的弹窗
     */
    public void showDefaultLoading() {
        showLoading("");
    }

    /**
     * 显示加载弹窗
     */
    public void showLoading(@Nullable final String prompt) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogS(activity);
            }

            // The isShowing guard keeps a repeated onStart from showing the dialog twice.
            if(activity != null && !loadingDialog.isShowing()){
                loadingDialog.showDialog();
                loadingDialog.show();
            }

        } catch (Exception e) {
        }
    }


    public final void downloadFile(String url) {
        // The task is then fetched from OkDownload with the URL as its tag, so this relies on
        // DownloadHelper registering the task under that same URL. If no task is found, the tap
        // does nothing.
        DownloadHelper.startDownload(url, 1000, null);
        DownloadTask task = OkDownload.getInstance().getTask(url);
        if (task != null) {
            Logger.log("xyz", task.progress.status+"");
            // A file already downloaded opens straight away from its stored path, with no loading
            // dialog.
            if (task.progress.status == Progress.FINISH) {
                String path = "";
                try {
                    path = task.progress.filePath;
                    Logger.log("xyz", path);
                    FileOpenHelper.Opener.open(mContext,path);
                    if (!TextUtils.isEmpty(path)) {

                    }
                } catch (Exception e) {
                    Logger.log("xyz", e.getMessage());
                }
            } else {
                Logger.log("xyz", "xiazai");
                // The listener is tagged with the URL; its callbacks drive the loading dialog and
                // open the file when the download ends.
                task.register(new DownloadListener(url) {
                    @Override
                    public void onStart(Progress progress) {
                        showDefaultLoading();
                    }

                    @Override
                    public void onProgress(Progress progress) {
                        Logger.log("xyz", progress+"");
                    }

                    @Override
                    public void onError(Progress progress) {
                        // On failure the dialog is hidden and the same network-error toast as the
                        // offline check is shown.
                        dismissLoading();
                        ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_tv_error_net));
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        // The dialog is hidden before opening, and any exception from the opener
                        // is swallowed.
                        dismissLoading();
                        try {
                            Logger.log("xyz", file.getAbsolutePath());
                            FileOpenHelper.Opener.open(mContext,file.getAbsolutePath());
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }
                });
            }
        }
    }

}
