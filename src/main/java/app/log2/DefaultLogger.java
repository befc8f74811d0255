/*
 * Implements Logger with both methods branching on the level but doing nothing in any branch, so
 * every message and throwable passed in is discarded.
 */
package app.log2;

import java.util.logging.Level;

public class DefaultLogger implements Logger {
    /**
     * Public tag constant that neither log method reads.
     */
    public static final String TAG = "[LiveEventBus]";

    @Override
    public void log(Level level, String msg) {
        if (level == Level.SEVERE) {
        } else if (level == Level.WARNING) {
        } else if (level == Level.INFO) {
        } else if (level == Level.CONFIG) {
        } else {
        }
    }

    @Override
    public void log(Level level, String msg, Throwable th) {
        if (level == Level.SEVERE) {
        } else if (level == Level.WARNING) {
        } else if (level == Level.INFO) {
        } else if (level == Level.CONFIG) {
        } else {
        }
    }
}
