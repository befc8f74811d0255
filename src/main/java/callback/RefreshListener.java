package callback;

/** SearchView's back listener. */
public interface RefreshListener {
    void onClickBack();
}
