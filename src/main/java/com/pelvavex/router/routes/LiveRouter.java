package com.pelvavex.router.routes;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** A catalogue lesson's own page (MaterialActivity's route), handed the lesson (a CourseSample as JSON) and its course. */
public class LiveRouter {
    public static void startReplay(Context context, String courseSampleJson, String courseId, String title, String price, String image) {
        ARouter.getInstance().build("/course/materialActivity").withString("courseSample", courseSampleJson)
                .withString("course_id", courseId).withString("title", title).withString("price", price)
                .withString("image", image).navigation(context);
    }
}
