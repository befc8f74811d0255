package com.pelvavex.course_details.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.pelvavex.cache.utils.ToastMessage;
import com.pelvavex.core.http.NetObserver;
import com.pelvavex.coreframework.integration.lifecycle.ILifecycle;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.course_details.api.ArticleApi;

/** Where a user who bought the course appraises it: stars (1–5) and a text, sent to the course server. */
public class AppraiseSubmitDialog {
    private final Activity activity;
    private final ILifecycle lifecycle;
    private final String courseId;

    public AppraiseSubmitDialog(Activity activity, ILifecycle lifecycle, String courseId) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.courseId = courseId;
    }

    public void show(View anchor) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        RatingBar stars = new RatingBar(activity);
        stars.setNumStars(5);
        stars.setStepSize(1);
        stars.setRating(5);
        EditText text = new EditText(activity);
        text.setHint("说说你的学习感受");
        content.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        content.addView(text);
        new AlertDialog.Builder(activity).setTitle("评价课程").setView(content).setNegativeButton("取消", null)
                .setPositiveButton("提交", (dialog, which) -> submit((int) stars.getRating(), text.getText().toString()))
                .show();
    }

    private void submit(int star, String content) {
        if (star < 1 || TextUtils.isEmpty(content.trim())) {
            new ToastMessage("请选择星级并填写评价");
            return;
        }
        ArticleApi.submitAppraise(activity, courseId, String.valueOf(star), content).compose(RxLifecycleUtils.bindToLifecycle(lifecycle))
                .subscribe(new NetObserver<Object>() {
                    @Override
                    public void onResponse(Object data) {
                        new ToastMessage("评价成功");
                    }

                    @Override
                    public void onError(int flag, String infos) {
                        new ToastMessage(infos);
                    }

                    @Override
                    public void onNetError() {
                        new ToastMessage("网络请求失败");
                    }
                });
    }
}
