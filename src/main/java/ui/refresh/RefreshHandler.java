package ui.refresh;

/** Reloads a page (pull to refresh, retry on the error state). */
public interface RefreshHandler {
    void onRefresh();
}
