package com.pelvavex.router.routes;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** A catalogue chapter's practice, by its route; the practice screen is not in this tree. */
public class ChapterRouter {
    public static void startPractice(Context context, String courseId, String lessonId) {
        ARouter.getInstance().build("/exam/ChapterPracticeActivity").withString("course_id", courseId)
                .withString("lesson_id", lessonId).navigation(context);
    }
}
