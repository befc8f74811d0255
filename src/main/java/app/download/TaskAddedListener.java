package app.download;

/**
 * Told by DownloadController when a task is added, so a download list can refresh.
 */
public interface TaskAddedListener {
    void onTaskAdded();
}
