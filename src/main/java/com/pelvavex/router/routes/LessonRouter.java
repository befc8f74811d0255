package com.pelvavex.router.routes;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** A catalogue paper's analysis and a face-to-face live lesson, by their routes; neither screen is in this tree. */
public class LessonRouter {
    public static void openAnswerAnalysis(Context context, int mode, String answerId, String mediaId, String name, String courseId,
                                          String lessonId) {
        ARouter.getInstance().build("/exam/AnswerAnalysisActivity").withInt("mode", mode).withString("answer_id", answerId)
                .withString("media_id", mediaId).withString("name", name).withString("course_id", courseId)
                .withString("lesson_id", lessonId).navigation(context);
    }

    public static void startOfflineLive(Context context, String mediaId, String name, String courseId, String lessonId) {
        ARouter.getInstance().build("/lesson/OfflineLiveActivity").withString("media_id", mediaId).withString("name", name)
                .withString("course_id", courseId).withString("lesson_id", lessonId).navigation(context);
    }
}
