package net.beldarel;

/**
 * A common view contract for a view which support showing loading dialog and displaying error view
 */
public interface LoadingView2 {

    void showLoadingDialog();

    void showLoadingDialog(String msg);

    void dismissLoadingDialog();

    /**
     * Gets a numeric error code rather than a message to display.
     */
    void showErrorView(int code);

}
