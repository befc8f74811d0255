package app.callback2;

/** Result of a two-level choice (position, first and second level text, content type). */
public interface ResultCallback {
    void onResult(int level1Position, String firstLevelTxtName, String secondLevelTxtName, int level3ContentParentType);
}
