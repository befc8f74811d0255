package com.pelvavex.router.route;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** A downloaded course's videos (DownCourseActivity), by its route. */
public class CourseRouter {
    public static void openCourse(Context context, String courseName, String courseId, String isBuy) {
        ARouter.getInstance().build("/course_cache/DownCourseActivity").withString("courseName", courseName)
                .withString("courseId", courseId).withString("isBuy", isBuy).navigation(context);
    }
}
