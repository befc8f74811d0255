/*
 * Forwards log calls to a replaceable Logger only while enabled is true; disabling drops messages
 * without touching the wrapped logger.
 */
package app.log2;

import java.util.logging.Level;

public class LoggerWrapper implements Logger{
    public boolean enabled = true;
    public Logger logger;

    public LoggerWrapper(Logger l) {
        logger = l;
    }

    @Override
    public void log(Level level, String msg) {
        // A null logger, from the constructor or setLogger, makes this throw NullPointerException
        // while enabled.
        if (enabled) logger.log(level, msg);
    }

    @Override
    public void log(Level level, String msg, Throwable th) {
        if (enabled) logger.log(level, msg, th);
    }

    public Logger getLogger() {
        return logger;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }
}
