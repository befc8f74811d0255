package com.pelvavex.course_details.view;

import android.app.Activity;
import android.app.ProgressDialog;

/** The course page's loading indicator, shown while its detail loads. */
public class CourseViewController {
    private final ProgressDialog dialog;

    public CourseViewController(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中...");
    }

    public void showLoading() {
        dialog.show();
    }

    public void hideLoading() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
