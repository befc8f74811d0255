package app.download2;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;

/**
 * The listener every saved download task gets when it starts; screens that show progress register
 * their own listeners on the task beside it.
 */
public class DefaultDownloadListener extends DownloadListener {

    public DefaultDownloadListener() {
        super("DefaultDownloadListener");
    }

    @Override
    public void onStart(Progress progress) {
    }

    @Override
    public void onProgress(Progress progress) {
    }

    @Override
    public void onError(Progress progress) {
    }

    @Override
    public void onFinish(File file, Progress progress) {
    }

    @Override
    public void onRemove(Progress progress) {
    }
}
