package com.dalrotia.tikulib.utils;

import android.app.Activity;
import android.util.Log;

public class Logger {

    /**
     * A course node of type 8 names what to open by its android_key; no handler for such keys is
     * built in, so the key is only logged.
     */
    public static void open(Activity activity, String key) {
        Log.i("Logger", "open " + key);
    }
}
