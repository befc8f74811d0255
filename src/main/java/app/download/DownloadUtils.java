/*
 * Static entry points turn components, exam items and course items into DownLoadEntity records and
 * hand them to DownloadController. The component, exam and saveCourseEntity paths call
 * addNewDownload, while savePdfHidden and saveCourseDownload call resumeDownload. Each entity gets
 * a tag, the current time as its date and download set to -1 before it is handed off. Separate
 * helpers drive OkDownload directly, keyed by URL: they start a task, rebuild tasks from stored
 * progress, and remove a task.
 */
package app.download;

import android.text.TextUtils;

import app.download2.ExamDownloadListener;
import app.core.UserSession;
import app.util.Logger;

import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.downloadutils.DownLoadEntity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.List;

public class DownloadUtils {

    public static boolean downloadRunning;


    /**
     * 保存组件
     */
    public static void saveComponentDownload(ComponentModel bean) {
        // A null entity means the component type is unsupported or has no usable URL, so nothing
        // is queued.
        DownLoadEntity entity = createDownloadEntity(bean);
        if (entity == null) {
            return;
        }
        DownloadController.getInstance().addNewDownload(entity);
    }

    /**
     * 保存组件
     */
    public static void savePdfHidden(ComponentModel bean) {
        DownLoadEntity entity = createDownloadEntity(bean);
        if (entity == null) {
            return;
        }
        // The hidden flag is set before the handoff, so resumeDownload receives it. This path does
        // not call addNewDownload.
        entity.setPdfNotShowInDownload(1);
        DownloadController.getInstance().resumeDownload(entity);
    }

    /**
     * 创建下载实体
     */
    public static DownLoadEntity createDownloadEntity(ComponentModel bean) {
        if (bean == null) {
            return null;
        }
        // Types 6 and 9 skip this check because they never take a URL. Every other type with both
        // URL fields empty shows the cannot-download toast.
        if (bean.getModule_type() != 6
                && bean.getModule_type() != 9
                && TextUtils.isEmpty(bean.getDownload_url())
                && TextUtils.isEmpty(bean.getUrl())) {
            ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.cannot_download));
            return null;
        }
        DownLoadEntity entity = new DownLoadEntity();
        // The URL field used depends on the type: 1 takes url, and 2, 4 and 7 take download_url.
        // Only this first guard shows a toast. A type-2 bean that has only url set passes the
        // guard above and then returns null here with no message.
        switch (bean.getModule_type()) {
            case 1:
                if (TextUtils.isEmpty(bean.getUrl())) {
                    return null;
                }
                entity.setDownloadUrl(bean.getUrl());
                break;
            case 2:
            case 4:
            case 7:
                if (TextUtils.isEmpty(bean.getDownload_url())) {
                    return null;
                }
                entity.setDownloadUrl(bean.getDownload_url());
                break;
            case 6:
                // A type-6 component is only queued when isZGLive is true. Otherwise it returns
                // null silently, and no URL is set in either case.
                if (!bean.isZGLive()) {
                    return null;
                }
                break;
            case 9:
                break;
            // Any other module type returns null with no toast.
            default:
                return null;
        }
        // These fields are set on every accepted component. needCheck is 1 here, while
        // saveCourseEntity sets 0.
        entity.setType(bean.getDownloadType());
        entity.setTag(bean.getDownloadTag());
        entity.setDate(System.currentTimeMillis());
        entity.setExtraComponent(bean);
        entity.setFormPackage(1);
        entity.setFormPellemexProduct(UserSession.getProductOrDefault());
        entity.setNeedCheck(1);
        entity.setFileDescribe(bean.getPackageName());
        entity.setFileName(bean.getName());
        entity.setDownload(-1);
        return entity;
    }

    /**
     * Each course is queued with its id as the tag and an empty URL. A null or empty list does
     * nothing.
     */
    public static void downloadCourseList(List<CourseListBean> bean) {
        if (CollectionUtils.isEmpty(bean)) {
            return;
        }
        for (CourseListBean courseListBean : bean) {
            saveCourseEntity(courseListBean.getId(),"",courseListBean);
        }
    }

    public static void saveExamDownload(String url, OldExamListItemBean examBean) {
        // An empty URL shows a toast. A null bean returns silently, but only after the URL has
        // passed this check.
        if (TextUtils.isEmpty(url)) {
            ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.cannot_download));
            return;
        }
        if (examBean == null) {
            return;
        }
        DownLoadEntity entity = new DownLoadEntity();
        entity.setDate(System.currentTimeMillis());
        entity.setExtraT(examBean);
        entity.setDownloadUrl(url);
        entity.setNeedCheck(1);
        // The URL doubles as the tag, so the same URL always maps to the same record key.
        entity.setTag(url);
        entity.setFileDescribe(examBean.getName());
        entity.setFileName(examBean.getApp_name());
        entity.setDownload(-1);
        // Manual PDFs get type 11 and every other exam gets type 1.
        if (examBean.isMyManualPdf()) {
            entity.setType(11);
        } else {
            entity.setType(1);
        }
        DownloadController.getInstance().addNewDownload(entity);
    }

    public static void startDownloadTask(String url, int priority, DownloadListener listener) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.cannot_download));
            return;
        }
        // The URL must split on "/" into at least two parts. For example, "file.pdf" gives one
        // part and is refused, while "host/file.pdf" gives two and passes.
        if (url.split("/").length<2){
            ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.cannot_download));
            return;
        }
        GetRequest<File> request = OkGo.get(url);
        // OkDownload keys its tasks by URL. If a task already exists for this URL, only a
        // downloading toast is shown and no second task is created.
        DownloadTask task = OkDownload.getInstance().getTask(url);
        if (task != null) {
            ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.downloading));
            return;
        }
        // save() stores the task's progress record, which restoreDownloadTasks later reads back.
        // ExamDownloadListener is registered before the caller's listener, and start() is called
        // last so both listeners are attached before any event fires.
        OkDownload.request(url, request).priority(priority).save().register(new ExamDownloadListener()).register(listener).start();
    }

    /**
     * 保存课程
     */
    public static void saveCourseEntity(String entityTag,String courseUrl, CourseListBean courseListBean) {
        if (courseListBean == null) {
            return;
        }
        DownLoadEntity entity = new DownLoadEntity();
        // Only lType values 2 to 5 set a type, each to the same number. Any other lType leaves the
        // type unset.
        int lType = courseListBean.getlType();
        switch (lType) {
            case 2:
                entity.setType(2);
                break;
            case 3:
                entity.setType(3);
                break;
            case 4:
                entity.setType(4);
                break;
            case 5:
                entity.setType(5);
                break;
        }
        entity.setDate(System.currentTimeMillis());
        entity.setExtraT(courseListBean);
        // needCheck is 0 here. The caller's tag and URL are stored as given, including the empty
        // URL passed by downloadCourseList.
        entity.setNeedCheck(0);
        entity.setTag(entityTag);
        entity.setDownloadUrl(courseUrl);
        entity.setFileName(courseListBean.getName());
        entity.setFileDescribe(courseListBean.getCourseName());
        entity.setDownload(-1);
        DownloadController.getInstance().addNewDownload(entity);

    }

    /**
     * 保存课程
     */
    public static void saveCourseDownload(String entityTag,String courseUrl, CourseListBean courseListBean) {
        if (courseListBean == null) {
            return;
        }
        DownLoadEntity entity = new DownLoadEntity();
        // Unlike saveCourseEntity, lType 4 and 5 also set the PDF hidden flag, lType 7 maps to
        // type 1, and needCheck is not set.
        int lType = courseListBean.getlType();
        switch (lType) {
            case 2:
                entity.setType(2);
                break;
            case 3:
                entity.setType(3);
                break;
            case 4:
                entity.setType(4);
                entity.setPdfNotShowInDownload(1);
                break;
            case 5:
                entity.setType(5);
                entity.setPdfNotShowInDownload(1);
                break;
            case 7:
                entity.setType(1);
                break;
        }
        entity.setDate(System.currentTimeMillis());
        entity.setExtraT(courseListBean);
        entity.setTag(entityTag);
        entity.setDownloadUrl(courseUrl);
        entity.setFileName(courseListBean.getName());
        entity.setFileDescribe(courseListBean.getCourseName());
        entity.setDownload(-1);

        // Hands off through resumeDownload, whereas saveCourseEntity uses addNewDownload.
        DownloadController.getInstance().resumeDownload(entity);
    }




    /**
     * 从数据库恢复下载任务
     */
    public static void restoreDownloadTasks() {
        // Returns early if there are no stored progress records, or if restoring them yields no
        // tasks.
        List<Progress> progressList = DownloadManager.getInstance().getAll();
        if (CollectionUtils.isEmpty(progressList)) {
            return;
        }
        List<DownloadTask> downloadTaskList = OkDownload.restore(progressList);
        if (CollectionUtils.isEmpty(downloadTaskList)) {
            return;
        }
        for (int i = 0; i < downloadTaskList.size(); i++) {
            DownloadTask downloadTask = downloadTaskList.get(i);
            // Entries that are null or have no progress are skipped, because the listener tag is
            // read from progress.url.
            if (downloadTask == null || downloadTask.progress == null)
                continue;
            // 移除以 url 为 tag 注册的监听
            downloadTask.unRegister(downloadTask.progress.url);
        }
    }

    /**
     * 删除下载
     */
    public static void removeDownloadTask(String url) {
        // Does nothing when OkDownload has no task for the URL. Otherwise remove(true) removes the
        // task and also asks OkDownload to delete the downloaded file.
        DownloadTask downloadTask = OkDownload.getInstance().getTask(url);
        if (downloadTask == null) {
            return;
        }
        Logger.log("download remove");
        downloadTask.remove(true);
    }

}
