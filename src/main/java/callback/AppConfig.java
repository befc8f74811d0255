package callback;

/** SearchView's search listener: the text searched for. */
public interface AppConfig {
    void onSearch(String content);
}
