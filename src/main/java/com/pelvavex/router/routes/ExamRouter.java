package com.pelvavex.router.routes;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** A catalogue paper to answer, by its route; the paper screen is not in this tree. */
public class ExamRouter {
    public static void startExam(Context context, int mode, String mediaId, String answerId, String name, String courseId, String lessonId) {
        ARouter.getInstance().build("/exam/ExamActivity").withInt("mode", mode).withString("media_id", mediaId)
                .withString("answer_id", answerId).withString("name", name).withString("course_id", courseId)
                .withString("lesson_id", lessonId).navigation(context);
    }
}
