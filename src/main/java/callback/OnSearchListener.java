package callback;

/** SearchView's search listener: the text searched for. */
public interface OnSearchListener {
    void onSearch(String content);
}
