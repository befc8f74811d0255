package app.navigation2;

import app.account.PracticeRecord;

/** State of the running practice session. */
public class PracticeHelper {

    /** Forgets the questions seen since the last saved batch. */
    public static void reset() {
        PracticeRecord.getInstance().pendingIds.clear();
        PracticeRecord.getInstance().removedIds.clear();
    }
}
