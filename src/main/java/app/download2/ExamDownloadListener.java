package app.download2;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;

import app.util.Logger;

/** The listener every paper download starts with; the screens register their own for the view. */
public class ExamDownloadListener extends DownloadListener {
    private static final String LOG_TAG = "ExamDownload";

    public ExamDownloadListener() {
        super(LOG_TAG);
    }

    @Override
    public void onStart(Progress progress) {
        Logger.log(LOG_TAG, "start " + progress.url);
    }

    @Override
    public void onProgress(Progress progress) {
    }

    @Override
    public void onError(Progress progress) {
        Logger.log(LOG_TAG, "error " + progress.url);
    }

    @Override
    public void onFinish(File file, Progress progress) {
        Logger.log(LOG_TAG, "finish " + file);
    }

    @Override
    public void onRemove(Progress progress) {
    }
}
