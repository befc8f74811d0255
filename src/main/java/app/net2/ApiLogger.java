/*
 * Passes each line from OkHttp's logging interceptor to the app log under the "http" tag, using
 * the JSON printer for text wrapped in braces or brackets and the plain printer otherwise.
 */
package app.net2;

import android.text.TextUtils;

import log.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class ApiLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        logMessage(message);
    }

    public void logMessage(String message) {
        // Null or empty lines are dropped before any printing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            if ((message.startsWith("{") && message.endsWith("}"))) {
                LogUtils.printJson("http", message);
            } else if ((message.startsWith("[") && message.endsWith("]"))) {
                LogUtils.printJson("http", message);
            } else {
                LogUtils.printLog("http", message);
            }
        } catch (OutOfMemoryError error) {
            System.gc();
            error.printStackTrace();
        }
    }
}
