/*
 * Posts exam-list events on the default EventBus and starts OkDownload tasks. startDownload shows
 * a toast and stops for an empty URL or one with fewer than two parts when split on '/'. It
 * returns quietly when a task for the URL already exists, and otherwise queues a saved task at the
 * given priority with two listeners.
 */
package app.download2;

import android.text.TextUtils;

import bean.OldExamListEntry;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import app.util.ScreenUtil;
import app.util.ToastUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DownloadHelper {

    /**
     * The two posts differ in state: STATE_TWO carries no item, while STATE_ONE carries the list
     * item bean.
     */
    public static void postEvent(String titleId) {
        EventBus.getDefault().post(new OldExamListEntry(OldExamListEntry.STATE_TWO, titleId, null));
    }

    public static void postItemEvent(String titleId,OldExamListItemBean entity) {
        EventBus.getDefault().post(new OldExamListEntry(OldExamListEntry.STATE_ONE, titleId,entity));
    }

    public static void startDownload(String url, int priority, DownloadListener listener){

        if (TextUtils.isEmpty(url)){
            ToastUtil.showToast(ScreenUtil.getString(R.string.exercise_cannot_download));
            return;
        }
        String[] strArray = url.split("/");
        // For example, a URL containing no '/' splits into one part and is refused.
        if (strArray.length < 2){
            ToastUtil.showToast(ScreenUtil.getString(R.string.exercise_cannot_download));
            return;
        }
        GetRequest<File> request = OkGo.get(url);
        // 已有同一地址的任务时不再重复下载
        DownloadTask downloadTask = OkDownload.getInstance().getTask(url);
        // The URL is also the tag passed to OkDownload.request below, which is what getTask
        // matches on. An existing task is left as it is, whatever its state.
        if (downloadTask != null){
            return;
        }

        // save() records the task in OkDownload's store. ExamDownloadListener and the caller's listener receive its events.
        OkDownload.request(url, request)
                .priority(priority)
                .save()
                .register(new ExamDownloadListener())
                .register(listener)
                .start();
    }


}
