package baseview;

/** What a base page shows while it loads data: a loading dialog and an error view. */
public interface BaseView {
    void showErrorView(int code);

    void showLoadingDialog();

    void showLoadingDialog(String message);

    void dismissLoadingDialog();
}
