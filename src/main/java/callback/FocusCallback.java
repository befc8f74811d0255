package callback;

/** SearchView's focus listener. */
public interface FocusCallback {
    void onFocusChanged(boolean hasFocus);
}
