package callback;

/** SearchView's cancel listener. */
public interface DialogView {
    void onCancel();
}
