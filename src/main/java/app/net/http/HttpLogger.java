/*
 * Routes OkHttp logging-interceptor lines to the app Logger, sending JSON-looking lines to its
 * JSON output.
 */
package app.net.http;

import android.text.TextUtils;

import okhttp3.logging.HttpLoggingInterceptor;

import app.util.Logger;

/**
 * Description：OKHttp的log信息
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {
    public void logMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            // && binds tighter than ||, so a line wrapped in braces and one wrapped in brackets
            // both count as JSON.
            if (message.startsWith("{") && message.endsWith("}")
                    || (message.startsWith("[") && message.endsWith("]"))) {
                Logger.json("http", message);
            } else {
                Logger.log("http", message);
            }
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError the line is dropped after requesting a garbage collection.
            System.gc();
            e.printStackTrace();
        }
    }

    @Override
    public void log(String message) {
        logMessage(message);
    }
}
