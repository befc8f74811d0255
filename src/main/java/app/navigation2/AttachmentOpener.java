/*
 * Opens an attachment according to its numeric file type. Document URLs are checked by suffix, put
 * behind a storage-permission request, then downloaded and handed to a file opener. Types 1 and 2
 * go to the video play helper with a true or false flag, and type 0 shows the URL in an image
 * pager. The download step looks up the download library's task by the URL: a finished task is
 * opened at once, otherwise a listener shows a loading dialog and, on finish or error, removes
 * itself and dismisses the dialog.
 */
package app.navigation2;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.core.VideoPlayHelper;
import app.download2.DownloadHelper;
import app.util.Logger;
import app.util.ToastUtil;

import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.picture.util.FileOpenHelper.Opener;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import app.permission.PermissionCallback;
import permission.PermissionRequester;
import rationale.PermissionRationale;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能:打开文件,获取文件类型并且打开相应的文件
 */
public class AttachmentOpener {

    /**
     * 按文件类型打开附件
     *
     * @param activity
     * @param bean
     */
    public static void openAccessory(Activity activity, AccessoriesFileBean bean) {
        // A null bean or activity returns at once, with no toast.
        if (null == bean || null == activity) return;

        // A file type outside 0 to 3 matches no case, so the method does nothing.
        switch (bean.getFile_type()) {
            case 3:
                String docUrl = bean.getFile_url();
                if (null != docUrl) {
                    // The suffix match is case-sensitive and sees any query string, so a.PDF or
                    // a.pdf?x=1 is rejected with the unsupported-file toast.
                    if (docUrl.endsWith(".pdf")
                            || docUrl.endsWith(".doc")
                            || docUrl.endsWith(".docx")
                            || docUrl.endsWith(".xls")
                            || docUrl.endsWith(".xlsx")
                            || docUrl.endsWith(".ppt")
                            || docUrl.endsWith(".pptx")) {
                        requestStoragePermissionAndOpen(activity, docUrl);
                    } else {
                        ToastUtil.showToast("暂不支持打开此类文件");
                    }
                } else {
                    ToastUtil.showToast("暂不支持打开此类文件");
                }
                break;
            case 1:
                // Types 1 and 2 take the same path and differ only in the boolean passed to the
                // helper.
                VideoPlayHelper.checkStoragePermissionAndPlay(bean.getMedia_id(), true, bean.getFileLocalPath(), activity);
                break;
            case 2:
                VideoPlayHelper.checkStoragePermissionAndPlay(bean.getMedia_id(), false, bean.getFileLocalPath(), activity);
                break;
            case 0:
                // A one-item list opened at index 0 shows only this image in the pager.
                List<String> urls = new ArrayList<>();
                urls.add(bean.getFile_url());
                ActivityNavigator.showImagePager(activity, urls, 0);
                break;
        }

    }


    /**
     * 打开文件
     *
     * @param activity
     * @param attachmentBean     文件的url
     */
    public static void openFile(Activity activity,  String attachmentBean) {
        downloadAndOpen(activity, attachmentBean);
    }


    public static void requestStoragePermissionAndOpen(Activity activity, String docUrl) {
        // Only the granted callback is overridden here, so a denial ends with no message from this
        // class.
        PermissionRequester.with(activity)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // Proceeds only when every requested permission is granted; a partial
                        // grant stops here.
                        if (!all) {
                            return;
                        }

                        openFile(activity, docUrl);
                    }
                });
    }


    //下载并打开文件的方法
    public static void downloadAndOpen(Activity activity, String docUrl) {
        DownloadHelper.startDownload(docUrl, 1000, null);
        // The task is found by the URL; if getTask returns null, the method ends with no feedback
        // to the user.
        DownloadTask task = OkDownload.getInstance().getTask(docUrl);
        if (task != null) {
            Logger.debug("zhs", task.progress.status + "");
            // A task already at FINISH is opened from its stored path without waiting, and opener
            // errors here are only logged, whereas the listener path also shows a toast.
            if (task.progress.status == Progress.FINISH) {
                try {
                    String filePath = task.progress.filePath;
                    Logger.debug("zhs", filePath);
                    Opener.open(activity, filePath);
                    TextUtils.isEmpty(filePath);
                } catch (Exception e) {
                    Logger.debug("zhs", e.getMessage());
                }
            } else {
                Logger.debug("zhs", "xiazai");
                // The listener is tagged with the URL, so unRegister(docUrl) in the terminal
                // callbacks removes this listener from the task.
                task.register(new DownloadListener(docUrl) {
                    @Override
                    public void onStart(Progress progress) {
                        // The loading dialog appears only for EBaseActivity hosts; other
                        // activities get no progress indicator.
                        if (activity instanceof EBaseActivity)
                            ((EBaseActivity) activity).showLoadingDialog();
                    }

                    @Override
                    public void onProgress(Progress progress) {
                        Logger.debug("zhs", progress + "");
                    }

                    @Override
                    public void onError(Progress progress) {
                        task.unRegister(docUrl);
                        if (activity instanceof EBaseActivity)
                            ((EBaseActivity) activity).dismissLoadingDialog();
                        ToastUtil.showToast("文件下载失败");
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        // Unregistering on finish, as on error, detaches the listener once the
                        // download has ended, before the dialog is dismissed.
                        task.unRegister(docUrl);
                        if (activity instanceof EBaseActivity)
                            ((EBaseActivity) activity).dismissLoadingDialog();
                        try {
                            Logger.debug("zhs", file.getAbsolutePath());
                            // A failure to open the finished file, such as an unsupported type, is
                            // logged and then shown as a toast.
                            Opener.open(activity, file.getAbsolutePath());
                        } catch (Exception e) {
                            Logger.debug("zhs", e.getMessage());
                            ToastUtil.showToast("暂不支持打开此类文件");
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
