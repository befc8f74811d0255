package com.pelvavex.course_details.view;

import android.app.Activity;
import android.app.ProgressDialog;

/** The course pages' loading indicator, shown while a detail loads or a material unpacks. */
public class CourseViewController {
    private final ProgressDialog dialog;

    public CourseViewController(Activity activity) {
        this(activity, "加载中...");
    }

    public CourseViewController(Activity activity, String message) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
    }

    public void showLoading() {
        dialog.show();
    }

    public void hideLoading() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public void show() {
        showLoading();
    }

    public void dismiss() {
        hideLoading();
    }
}
