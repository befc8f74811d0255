package com.pelvavex.router.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;

/** Plays a downloaded video in the offline player, by its route. */
public class CourseRouter {
    public static void startCourse(Context context, DownEntityGen video) {
        ARouter.getInstance().build("/VIDEO/OFF_LINE").withString("DownEntityN", GsonUtils.toJson(video))
                .withString("videoId", video.getId()).navigation(context);
    }
}
