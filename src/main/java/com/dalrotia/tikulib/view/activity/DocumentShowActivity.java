/*
 * Shows a course PDF described by a CourseListBean in the intent, downloading it with OkDownload
 * when no finished local copy exists. initData reuses a finished task whose file is still on disk.
 * Otherwise it asks for storage permission, and on full grant downloadFile records the download,
 * registers a DownloadCallback tagged by createTag and opens a loading dialog. The callback closes
 * the dialog and either renders the file through showPdf or shows an error toast. onDestroy
 * unregisters with the same tag, and the share button sends filePath, filling it from the task
 * first when it is still empty.
 */
package com.dalrotia.tikulib.view.activity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import app.download.DownloadUtils;

import app.util.FileUtil;

import app.permission.PermissionCallback;
import permission.PermissionCallbacks;
import permission.PermissionRequester;

import rationale.PermissionRationale;

import java.io.File;
import java.util.List;

@Deprecated
public class DocumentShowActivity extends BaseActivity implements OnPageChangeListener,OnLoadCompleteListener,OnPageScrollListener,OnPageErrorListener {

    @BindView(R2.id.pdfView)
    public PDFView mPdfView;

    /**
     * onPageChanged updates this, and showPdf passes it as defaultPage, so reloading reopens on
     * the last page viewed.
     */
    public Integer currentPage = 0;
    /**
     * Set from the bean in initData. Every task lookup and the listener tag key on this value.
     */
    public String downloadUrl = "";
    /**
     * Filled only from a task's recorded path. It stays empty when no task existed at load time,
     * which the share handler compensates for.
     */
    public String filePath = "";

    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;

    @Override
    public int getLayout() {
        return R.layout.doc_show_activity;
    }

    @Override
    public void initView() {
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.ICON_SHARE);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        currentPage = page;
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageScrolled(int page, float positionOffset) {

    }

    public final void showPdf(File pdfFile) {
        // This activity acts as every rendering listener, and pages are drawn 10 dp apart.
        mPdfView.fromFile(pdfFile)
                .defaultPage(currentPage)
                .onPageChange(this)
                .onPageScroll(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(this)
                .load();
    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

    @Override
    public void initData() {
        // Requires the intent to carry extras. A null bean or an empty download URL closes the
        // screen before anything loads.
        CourseListBean bean = (CourseListBean)getIntent().getExtras().getSerializable("pdf_course_list");
        if(bean == null) {
            finish();
            return;
        }
        String title = bean.getName();
        commonTitleBar.setMiddleText(title);
        downloadUrl = bean.getDownloadUrl();
        if(TextUtils.isEmpty(downloadUrl)) {
            finish();
            return;
        }
        // A task already keyed by this URL is reused only when its status is FINISH and its file
        // still exists.
        DownloadTask task = OkDownload.getInstance().getTask(downloadUrl);
        if(task != null) {
            filePath = task.progress.filePath;
            boolean isExists = FileUtil.existsPath(filePath);
            if(task.progress.status == Progress.FINISH && isExists) {
                showPdf(new File(filePath));
            } else {
                // An unfinished task or a deleted file both lead to the permission request and a
                // fresh download.
                requestStoragePermission(bean);
            }
        } else {
            requestStoragePermission(bean);
        }
    }

    @Override
    public void initListener() {
        commonTitleBar.setLeftClick(v -> onBackPressedSupport());
        commonTitleBar.setRightClick(v -> {
            // When the download began on this screen, filePath was never assigned, so the task's
            // current path is read before sharing.
            if(TextUtils.isEmpty(filePath)) {
                DownloadTask task = OkDownload.getInstance().getTask(downloadUrl);
                if(task != null) {
                    filePath = task.progress.filePath;
                }
            }
            ActivityNavigator.showShareDialog(filePath, getSupportFragmentManager());
        });
    }

    public final void requestStoragePermission(final CourseListBean bean) {
        PermissionRequester.with(mActivity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onDenied(List<String> list, boolean never) {
                        PermissionCallbacks.defaultOnDenied(this, list, never);
                    }

                    @Override
                    public void onGranted(@NonNull List<String> list, boolean all) {
                        // Proceeds only when all were granted; otherwise nothing happens and no
                        // loading dialog appears.
                        if (!all) {
                            return;
                        }
                        startDownload(DocumentShowActivity.this, bean);
                    }

                });
    }

    /**
     * Static forwarder used from the anonymous permission callback, where
     * DocumentShowActivity.this is the activity passed in.
     */
    public static void startDownload(DocumentShowActivity act, CourseListBean bean) {
        act.downloadFile(bean);
    }

    /**
     * Prefixes the URL with the class name; for a URL "u" the tag is "DocumentShowActivityu".
     * register and unRegister must build it from the same downloadUrl.
     */
    public final String createTag(String url){
        return "DocumentShowActivity" + url;
    }

    public final void downloadFile(CourseListBean bean) {
        // The lookup that follows uses downloadUrl as the key. If no task is found there, no
        // listener is registered and no loading dialog is shown.
        DownloadUtils.saveCourseDownload(downloadUrl, downloadUrl, bean);
        DownloadTask task = OkDownload.getInstance().getTask(downloadUrl);
        if(task != null) {
            task.register(new DownloadCallback(createTag(downloadUrl)));
            showLoadingDialog();
        }
    }

    public class DownloadCallback extends DownloadListener {
        public DownloadCallback(Object tag) {
            super(tag);
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {

        }

        @Override
        public void onError(Progress progress) {
            // onError, onFinish and onRemove each close the dialog opened in downloadFile.
            dismissLoadingDialog();
            ToastUtils2.showToast("页面加载错误");
        }

        @Override
        public void onFinish(File file, Progress progress) {
            dismissLoadingDialog();
            // A finished download whose file is missing gets the same error toast as a failed one.
            if(FileUtil.existsFile(file)) {
                showPdfFile(DocumentShowActivity.this, file);
            } else {
                ToastUtils2.showToast("页面加载错误");
            }
        }

        @Override
        public void onRemove(Progress progress) {
            dismissLoadingDialog();
        }
    }

    /** pdf view **/
    public static void showPdfFile(DocumentShowActivity act, File file) {
        act.showPdf(file);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消下载监听
        DownloadTask task = OkDownload.getInstance().getTask(downloadUrl);
        if(task != null) {
            task.unRegister(createTag(downloadUrl));
        }

    }
}
