package com.pelvavex.mini.utils

import android.app.Activity
import com.pelvavex.mini.aop.annotation.UmengEvent

/** Navigations into the live SDK. */
object QidaIntentUtil {

    /** Opens a live room (joins the live SDK when it is in the build). */
    @UmengEvent("btn_live")
    fun m(activity: Activity, roomId: String, teacherAccount: String, liveType: Int, lessonId: Int, courseId: Int) {
    }
}
