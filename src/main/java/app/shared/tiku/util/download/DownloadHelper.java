package app.shared.tiku.util.download;

import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.lzy.okgo.OkGo;
import com.lzy.okserver.OkDownload;

/**
 * Starts a lesson video's download in the app's download queue (OkDownload), under a tag by which the player and the
 * download pages find it again.
 */
public class DownloadHelper {

    public static void startDownload(String tag, String url, CourseListBean lesson) {
        if (OkDownload.getInstance().getTask(tag) != null) {
            return;
        }
        OkDownload.request(tag, OkGo.<java.io.File>get(url)).save().start();
    }
}
