package com.pelvavex.router.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** Back to a course's details, to pick more lessons to download. */
public class RouterUtil {
    public static void toCacheMore(Context context, String courseId) {
        ARouter.getInstance().build("/course/CourseDetailsActivity").withString("courseid", courseId).withString("from", "loadmore").navigation(context);
    }
}
