package com.dalrotia.books.activity;

import app.util.Logger;

/** Hook after a confirm dialog of the book screens is shown; the tree says no more of it than its name, so it logs. */
public class DialogWindowUtils {
    public static void onDialogShown() {
        Logger.log("DialogWindowUtils", "dialog shown");
    }
}
