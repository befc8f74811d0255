package com.pelvavex.course_details.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.pelvavex.course_details.bean.CourseMuluLessonsBean;

import java.util.List;

/**
 * The question asked before caching over mobile data: a message with a confirm and a settings button. It keeps what
 * it was opened for, the lessons (open) or the download list's position (show), for its callback to go on with.
 */
public class CacheWifiDialog {
    /** The two buttons. */
    public interface Callback {
        void onConfirm();

        void onSettings();
    }

    private final AlertDialog dialog;
    private List<CourseMuluLessonsBean> lessons;
    private int position = -1;

    public CacheWifiDialog(Context context, String message, String confirm, String settings, Callback callback) {
        dialog = new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(confirm, (d, which) -> callback.onConfirm())
                .setNegativeButton(settings, (d, which) -> callback.onSettings())
                .create();
    }

    public void open(List<CourseMuluLessonsBean> lessons) {
        this.lessons = lessons;
        dialog.show();
    }

    public void show(int position) {
        this.position = position;
        dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public List<CourseMuluLessonsBean> getLessons() {
        return lessons;
    }

    public int getPosition() {
        return position;
    }
}
