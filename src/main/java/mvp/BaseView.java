package mvp;

/**
 * Request-state callbacks every live view gets from its presenter.
 */
public interface BaseView {
    void onRequestStart();

    void onRequestComplete();

    void onRequestError(int errorCode, String errorMsg);

    void onRequestNetOff();
}
