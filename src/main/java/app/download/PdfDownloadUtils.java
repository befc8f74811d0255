/*
 * Runs the exam-PDF download flow for an activity on one shared instance. startDownload records
 * the activity, URL, size, bean and listener in fields, then checks any existing OkDownload task
 * for that URL. A finished task whose file exists posts an exercise state event, and a loading
 * task shows a toast. A missing task, or one in the none or error state, triggers a storage
 * permission request; once that is granted, a network check either downloads at once, asks first
 * through a dialog, or shows an error. Downloading means posting an item event through
 * DownloadHelper, calling onDownloadReady, then attaching the saved listener to the task. Because
 * state lives in fields, a second startDownload replaces the values that pending callbacks will
 * read.
 */
package app.download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.config3.PreferenceKeys;
import app.download2.DownloadHelper;
import app.navigation2.ActivityNavigator;
import app.navigation2.NetworkUtils;
import app.permission.PermissionCallback;
import permission.PermissionCallbacks;
import permission.PermissionRequester;
import rationale.PermissionRationale;
import app.util.FileUtil;
import app.util.ScreenUtil;
import app.util.SharedPrefsUtil;
import app.util.ToastUtil;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.view.widget.CustomDialog;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import dialog.DialogClickListener;

import java.util.List;

public class PdfDownloadUtils {
    /**
     * These fields hold the state of the latest startDownload call, and later steps read them
     * instead of taking parameters. showDialog builds its dialog from this activity field, not
     * from the Activity passed down the permission chain.
     */
    public Activity activity;
    public String downloadUrl;
    public String pdfSize;
    /**
     * Holds the dialog most recently built by showDialog and is replaced on every call.
     */
    public CustomDialog dialog = null;
    /**
     * Set by registerListener to the task found for downloadUrl. It is null when no task exists.
     */
    public DownloadTask task;
    public DownloadListener listener;
    public OldExamListItemBean examBean;

    public static PdfDownloadUtils getInstance() {
        return Holder.getInstance();
    }

    /**
     * @Description 开始下载
     */
    public void startDownload(Activity activity, OldExamListItemBean examBean, DownloadListener listener) {
        // examBean is dereferenced immediately, so it must be non-null. When the URL or the PDF
        // size is empty, the fields are still updated but nothing else happens.
        this.downloadUrl = examBean.getDownload_url();
        this.pdfSize = examBean.getPdf_size();
        this.examBean = examBean;
        this.activity = activity;
        this.listener = listener;
        if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(pdfSize)) {
            DownloadTask downloadTask = OkDownload.getInstance().getTask(downloadUrl);
            // Any status not matched by these three branches changes nothing. This includes a
            // finished task whose file is missing.
            if (downloadTask != null && downloadTask.progress.status == Progress.FINISH && FileUtil.fileExists(downloadTask.progress.filePath)) {
                ActivityNavigator.postExerciseStateEvent();
            } else if (downloadTask != null && downloadTask.progress.status == Progress.LOADING) {
                ToastUtil.showToast(ScreenUtil.getString(R.string.exercise_downloading));
            } else if (downloadTask == null || downloadTask.progress.status == Progress.NONE || downloadTask.progress.status == Progress.ERROR) {
                requestStoragePermission(activity);
            }
        }
    }

    /**
     * @Description 注册监听
     */
    public void registerListener() {
        // The task is looked up again here, after the item event has been posted. If none exists
        // for the URL, no listener is attached and task becomes null.
        task = OkDownload.getInstance().getTask(downloadUrl);
        if (task != null) {
            task.register(listener);
        }
    }

    /**
     * Description 根据网络类型检查并下载
     */
    public void checkNetworkAndDownload(Activity activity) {
        if (activity == null) {
            return;
        }
        // The formatted size gets a label prefix. An empty result becomes "", and only the type-2
        // dialog shows it.
        String show = FileUtil.formatMegabytes(pdfSize);

        if (!TextUtils.isEmpty(show)) {
            show = "试卷大小：" + show;
        } else {
            show = "";
        }
        // The network type is queried separately in each branch. Type 1 downloads directly, type 2
        // asks first, type 0 shows a toast, and any other value does nothing.
        if (NetworkUtils.getNetworkType(activity) == 1) {
            DownloadHelper.postItemEvent(downloadUrl, examBean);
            // onDownloadReady runs after the item event is posted and before the listener is
            // registered. The same order is used when the dialog's right button is pressed.
            onDownloadReady();
            registerListener();
        }else if(NetworkUtils.getNetworkType(activity) == 2){
            showConfirmDialog("当前为运营商网络，是否\n要继续下载?", show, ScreenUtil.getString(R.string.exercise_cancel)
                    , ScreenUtil.getString(R.string.exercise_continue_download));
        }else if(NetworkUtils.getNetworkType(activity) == 0){
            ToastUtil.showToast(activity.getResources().getString(R.string.exercise_tv_error_net));
        }
    }

    /**
     * This hook is empty here. Because the class is not final, a subclass can override it to act
     * just before the listener is attached.
     */
    public void onDownloadReady() {
    }

    public static class Holder {
        /**
         * The annotation suppresses lint's static-field-leak warning, which applies because this
         * single instance keeps a reference to the last Activity it was given.
         */
        @SuppressLint("StaticFieldLeak")
        public final static PdfDownloadUtils INSTANCE = new PdfDownloadUtils();

        public static PdfDownloadUtils getInstance() {
            return INSTANCE;
        }
    }

    public void showConfirmDialog(String strT, String message, String leftText, String rightText) {
        // The left button only dismisses the dialog. The right button runs the same three download
        // steps as the network-type-1 branch.
        DialogClickListener listener = new DialogClickListener() {

            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                DownloadHelper.postItemEvent(downloadUrl, examBean);
                onDownloadReady();
                registerListener();
            }
        };
        showDialog(strT, message, leftText, rightText, listener);
    }

    public CustomDialog showDialog(String strT, String message, String leftText,
                                          String rightText, final DialogClickListener listener) {
        try {
            dialog = new CustomDialog(activity);
            dialog.setTitleText(strT);
            dialog.setMessage(message);
            dialog.showButtons();
            // An empty button text falls back to a string resource. Each button dismisses the
            // dialog before forwarding the click to the listener.
            dialog.setCancelButton(TextUtils.isEmpty(leftText)
                    ? activity.getString(R.string.exercise_str_delete) : leftText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.leftClick();
                }
            });
            dialog.setOkButtonColored(TextUtils.isEmpty(rightText)
                    ? activity.getString(R.string.exercise_str_cancel) : rightText, true,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            listener.rightClick();
                        }
                    });
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
            // If any setup step throws, the field is replaced by a fresh CustomDialog that is
            // neither configured nor shown. The caller still gets a non-null dialog.
            dialog = new CustomDialog(activity);
        }
        return dialog;
    }

    /**
     * @Description 申请SD卡权限
     */
    public final void requestStoragePermission(Activity activity) {
        // The request asks for MANAGE_EXTERNAL_STORAGE with a rationale. A denial is forwarded to
        // PermissionCallbacks.notifyDenied, and the download continues only from the grant
        // callback.
        PermissionRequester.with(activity).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .rationale(new PermissionRationale()).request(new PermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean neverAskAgain) {
                        PermissionCallbacks.notifyDenied(this, permissions, neverAskAgain);
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean granted) {
                        // 仅在全部授予时继续下载
                        if (!granted) {
                            return;
                        }
                        checkFirstTimeThenDownload(activity);
                    }
                });
    }

    public final void checkFirstTimeThenDownload(Activity activity) {
        // The preference defaults to true, so only the first call ever takes the delayed path. It
        // flips the flag to false before scheduling anything.
        if (SharedPrefsUtil.getBoolean(PreferenceKeys.permissionFirst, true)) {
            SharedPrefsUtil.putBoolean3(PreferenceKeys.permissionFirst,
                    false);
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The network check then runs 1000 ms later on that thread.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (activity != null) {
                        checkNetworkAndDownload(activity);
                    }
                }
            }, 1000);

        } else {
            checkNetworkAndDownload(activity);
        }
    }

}
