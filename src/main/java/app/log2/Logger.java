package app.log2;

import java.util.logging.Level;

/**
 * 可以自己实现，集成到第三方日志框架上
 */
public interface Logger {
    /**
     * Log
     *
     * @param level Log level
     * @param msg   msg
     */
    void log(Level level, String msg);

    /**
     * Log
     *
     * @param level Log level
     * @param msg   msg
     * @param th    Throwable
     */
    void log(Level level, String msg, Throwable th);
}
