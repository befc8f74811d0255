package callback;

/** SearchView's cancel listener. */
public interface OnCancelListener {
    void onCancel();
}
