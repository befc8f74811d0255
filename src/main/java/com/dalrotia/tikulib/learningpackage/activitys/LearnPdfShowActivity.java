/*
 * Shows a learning-package PDF passed in the intent, downloading it first when no finished local
 * copy exists. initView reads the ComponentModel from the extras, sets up the title bar and share
 * button, and takes the file path of any earlier download task for the URL. initData then runs
 * checkAndDownLoad, which, once storage permission is granted, either displays that file or
 * discards the stale task and calls downLoad. downLoad attaches a DownloadStateListener to the
 * URL's task, and its onFinish stores the path and displays the PDF. loadComplete may submit a
 * study record, and onDestroy unregisters the listener using the same tag it was registered with.
 */
package com.dalrotia.tikulib.learningpackage.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.download.DownloadController;
import app.download.DownloadUtils;
import app.navigation2.NetworkUtils;
import app.report2.ReportHelper;
import app.json.JsonUtils;
import app.util.FileUtil;
import app.util.Logger;
import app.util.ToastUtil;

import com.dalrotia.lib_share.fragment.ShareSelectDialogFragment;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.DocumentTempBean;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordReportModel;
import com.dalrotia.tikulib.learningpackage.base.NwnBaseActivity;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.StatusCheckUtils;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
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
import ui.item.ViewConfig;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import rationale.PermissionRationale;

import java.io.File;
import java.util.List;

@SuppressWarnings("all")
public class LearnPdfShowActivity extends NwnBaseActivity implements OnPageChangeListener, OnLoadCompleteListener,
        OnPageScrollListener, OnPageErrorListener {
    private CommonTitleBar commonTitleBar;
    private PDFView mPdfView;
    /**
     * Last page index reported by onPageChanged. displayFromFile uses it as the default page, so a
     * reload after a retry reopens where the reader was; it starts at 0.
     */
    private int pageNumber;
    /**
     * Only the value 1 shows the share icon in the title bar; any other value, including the
     * default 0, hides it.
     */
    private int shareEnable;
    /**
     * Set only by downLoad, and kept so onDestroy can unregister the listener from this task.
     */
    private DownloadTask downloadTask;
    private int componentType;
    public String system_order_num;
    public String package_id;
    public String coding;
    private ViewErrorView emptyView;
    //分享标题
    private String shareTitle = "";
    //下载路径
    private String downloadUrl = "";

    /**
     * Local PDF path. It is filled from an existing task in initView or by onFinish, and is read
     * by both the display and share paths.
     */
    private String pdfShowFile = "";
    /**
     * Stays null when the intent has no "nwn_component" extra; downloadUrl then stays empty and
     * checkAndDownLoad does nothing.
     */
    private ComponentModel componentModel;

    @Override
    public int getLayout() {
        return R.layout.nwn_learn_activity_pdf_layout;
    }

    @Override
    public void initData() {
        checkAndDownLoad();
    }

    /**
     * 检测是否已经下载，未下载，就下载
     */
    private void checkAndDownLoad() {
        // Also rerun by the retry click on the error view. Nothing proceeds unless every requested
        // permission is granted.
        PermissionRequester.with(mActivity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .rationale(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            return;
                        }
                        // With an empty URL the method ends silently, leaving the current view as
                        // it is.
                        if (!TextUtils.isEmpty(downloadUrl)) {
                            //先检测本地是否已经下载过
                            DownloadTask task = OkDownload.getInstance().getTask(downloadUrl);
                            // Both conditions must hold: the file must be on disk and the task
                            // must be FINISH. A file left by an unfinished task, or a finished
                            // task whose file is gone, both fall through to a fresh download.
                            if (FileUtil.fileExists(pdfShowFile) && (task != null &&
                                    task.progress != null && task.progress.status == Progress
                                    .FINISH)) {
                                displayFromFile(pdfShowFile);
                                return;
                            }
                            // The old task is removed before downLoad so the old unfinished or
                            // file-less task is not picked up again for the same URL.
                            if (task != null) {
                                task.remove();
                            }
                            //走到这里本地没有pdf
                            downLoad();
                        }
                    }
                });

    }

    /**
     * pdf加载完成后的回调
     *
     * @param numberOfPages
     */
    @Override
    public void loadComplete(int numberOfPages) {
        // Runs on every successful load of the PDF view, so each display, including one after a
        // retry, can submit another record.
        if (componentModel != null && StatusCheckUtils.isStatusMatch()) {
            saveIIPRecord();
        }
    }

    /**
     * pdf切换页面
     *
     * @param currentPage
     * @param middlePageOffset
     */
    @Override
    public void onPageScrolled(int currentPage, float middlePageOffset) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        //记住当前页标
        this.pageNumber = page;
    }

    /**
     * initView.
     * 将视图的findviewbyid放在这里
     */
    @Override
    public void initView() {
        commonTitleBar = findViewById(R.id.common_title);
        mPdfView = findViewById(R.id.pdfView);
        emptyView = findViewById(R.id.empty_view);
        // Reads the "nwn_component" extra. The lesson order info is optional, so coding,
        // package_id and system_order_num can stay null in the report.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            componentModel = (ComponentModel) bundle.getSerializable("nwn_component");
            if (componentModel != null) {
                componentType = componentModel.getModule_type();
                shareTitle = componentModel.getName();
                downloadUrl = componentModel.getUrl();
                shareEnable = componentModel.getShare_enable();
                //获取课程编号
                if (componentModel.getLessonOrderInfo() != null) {
                    coding = componentModel.getLessonOrderInfo().getcID();
                    package_id = componentModel.getLessonOrderInfo().getPackageId();
                    system_order_num = componentModel.getLessonOrderInfo().getOrderId();
                }
            }
        }
        //先判断是否已经下载
        DownloadTask task = OkDownload.getInstance().getTask(downloadUrl);
        if (task != null) {
            pdfShowFile = task.progress.filePath;
        }
        // 设置分享按钮 gone or visible
        if (shareEnable == 1) {
            commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar
                    .RightType.ICON_SHARE);
        } else {
            commonTitleBar.applyLayout(CommonTitleBar.LeftType
                    .ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        }
        //得设置标题
        if (!TextUtils.isEmpty(shareTitle)) {
            commonTitleBar.setMiddleText(shareTitle);
        } else {
            commonTitleBar.setMiddleText("");
        }
    }

    @Override
    public void initListener() {
        //返回
        commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        // Shares whatever pdfShowFile holds when tapped. Before a download finishes, jumpShare
        // finds no file and shows a toast instead.
        commonTitleBar.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpShare(pdfShowFile, getSupportFragmentManager());
            }
        });
    }


    /**
     * 显示pdf
     *
     * @param pdfShowFile 本地路径，如果没有 则显示空页面
     */
    private void displayFromFile(String pdfShowFile) {
        // The error view is hidden before the existence check, so a missing file leaves an empty
        // PDF view with nothing loaded.
        emptyView.setVisibility(View.GONE);
        mPdfView.setVisibility(View.VISIBLE);
        if (FileUtil.fileExists(pdfShowFile)) {
            // Opens at pageNumber with 10 spacing, a scroll handle and annotation rendering. This
            // activity receives the page change, scroll, load and error callbacks.
            mPdfView.fromFile(new File(pdfShowFile))
                    .defaultPage(pageNumber)
                    .onPageChange(this)
                    .onPageScroll(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .spacing(10)
                    .onPageError(this)
                    .load();
        }
    }


    private void jumpShare(String filePath, FragmentManager supportFragmentManager) {
        // The share dialog opens only for a non-empty path that exists on disk. It receives the
        // path and the MIME type application/pdf.
        if (!TextUtils.isEmpty(filePath) && FileUtil.fileExists(filePath)) {
            ShareSelectDialogFragment fragment = new ShareSelectDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("file_path", filePath);
            bundle.putString("content_type", "application/pdf");
            fragment.setArguments(bundle);
            fragment.show(supportFragmentManager, "shareSelectDialogFragment");
        } else {
            ToastUtil.showToast(getString(R.string.file_does_not_exist));
        }
    }

    @Override
    public void onPageError(int page, Throwable t) {
    }


    /**
     * Constructed with the tag from createTag(downloadUrl). onDestroy passes the same tag to
     * unRegister.
     */
    public class DownloadStateListener extends DownloadListener {

        public DownloadStateListener(Object tag) {
            super(tag);
        }

        @Override
        public void onError(Progress progress) {
            //下载异常 显示错误页面，点击可重新下载
            showError(3);
            dismissLoadingDialog();
        }

        @Override
        public void onProgress(Progress progress) {
            int status = progress.status;
            long speed = progress.speed;
            Logger.log("下载状态太" + status);
            Logger.log("下载速度" + speed);
        }

        @Override
        public void onStart(Progress progress) {
            // The loading dialog shown here is dismissed by onFinish, onError and onRemove.
            showLoadingDialog();
        }

        @Override
        public void onFinish(File file, Progress progress) {
            //下载完毕
            pdfShowFile = file.getAbsolutePath();
            //显示
            displayFromFile(pdfShowFile);
            dismissLoadingDialog();
        }

        @Override
        public void onRemove(Progress progress) {
            dismissLoadingDialog();
        }
    }

    /**
     * 当界面加载完成，留存观看记录
     */
    private void saveIIPRecord() {
        // cover_json stays null unless componentType is 7 and pdf_info is non-empty. In that case
        // it becomes the JSON of the document id, name, file size and URL.
        String cover_json = null;
        //componentType为7且有pdf信息时，将文档信息转成json
        if (componentType == 7 && (!CollectionUtils.isEmpty(componentModel.getPdf_info
                ()))) {
            DocumentTempBean documentTempBean = new DocumentTempBean();
            documentTempBean.setId(componentModel.getDocumentId());
            documentTempBean.setName(componentModel.getName());
            documentTempBean.setSize(componentModel.getFile_size());
            documentTempBean.setUrl(componentModel.getUrl());
            //将bean转成string类型
            cover_json = JsonUtils.toJson(documentTempBean);
        }
        if (componentModel != null) {
            // A record is sent only when a DownLoadEntity exists for the URL and its package and
            // product flags pass StatusCheckUtils.isFlagPair.
            DownLoadEntity entity = DownloadController.getInstance().findEntity(downloadUrl);
            if (entity != null && StatusCheckUtils.isFlagPair(entity.getFormPackage(),
                    entity.getFormPellemexProduct())) {
                // The start time, end time and hour are fixed strings here rather than measured
                // values.
                String startTime = "1";
                String endTime = "1";
                String hour = "0";
                String remark = null;
                StudyRecordReportModel reportModel = new StudyRecordReportModel(system_order_num, coding,
                        package_id, componentModel.getMenu_id(), startTime, endTime, String.valueOf(componentModel
                        .getModule_type()), hour, null, remark, cover_json);
                ReportHelper.submitRecord(reportModel);
            }
        }
    }

    /**
     * 保存到本地，并失败后，加载根据默认视图样式显示
     */
    public void downLoad() {
        // Checks run in this order: an empty URL gives error type 1, then no network gives a toast
        // and error type 0, and only then does the download start.
        if (TextUtils.isEmpty(downloadUrl)) {
            showError(1);
            return;
        }
        //检测下网路,无网络直接显示加载失败页面
        if (NetworkUtils.getNetworkType(mActivity) == NetworkUtils.NETWORK_NONE) {
            ToastUtil.showToast(mActivity.getResources().getString(R.string.nwn_tv_error_net));
            showError(0);
            return;
        }
        DownloadUtils.savePdfHidden(componentModel);
        // The task is fetched after savePdfHidden. If none exists for the URL, no listener is
        // attached and this page never receives a finish callback.
        downloadTask = OkDownload.getInstance().getTask(downloadUrl);
        if (downloadTask != null) {
            //添加监听
            downloadTask.register(new DownloadStateListener(createTag(downloadUrl)));
        }
    }

    /**
     * Swaps the PDF view for the error view, labelled no_detail. The type value (0, 1 or 3 from
     * the callers) goes to setMaxLines, and the retry click repeats the permission check and the
     * download check.
     */
    private void showError(int type) {
        emptyView.setVisibility(View.VISIBLE);
        mPdfView.setVisibility(View.GONE);
        ViewConfig.Builder builder = new ViewConfig.Builder();
        builder.setMaxLines(type).setLabel(getString(R.string.no_detail)).setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndDownLoad();
            }
        });
        emptyView.setConfig(builder.build());
    }

    private String createTag(String downloadUrl) {
        // Builds the tag from the class simple name followed by the URL. The same URL always
        // yields the same tag, which register and unRegister rely on to match.
        return LearnPdfShowActivity.class.getSimpleName() + downloadUrl;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only when downLoad found a task; otherwise no listener was registered.
        if (downloadTask != null) {
            downloadTask.unRegister(createTag(downloadUrl));
        }

    }
}
