package com.pelvavex.mini.navigation

import android.app.Activity
import android.content.Intent
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.CourseEntity
import com.pelvavex.mini.view.course.CourseMaterialInfoActivity
import com.pelvavex.mini.view.video.VideoPlayLandActivity

/** The course schedule's ways on: a lesson (the live room while on air, else the player), the course's downloads and materials. */
object Navigator {
    fun goToPlayer(mActivity: Activity, title: String, playUrl: String, lessonId: Int, playSec: Long, status: Int, roomId: String) {
        if (status == 2) {
            IntentKeys.gotoLiveActivity(mActivity, roomId, "", 0, lessonId, 0)
            return
        }
        mActivity.startActivity(
            Intent(mActivity, VideoPlayLandActivity::class.java).putExtra(IntentKeys.UrlKey, playUrl)
                .putExtra(IntentKeys.extraTitle, title).putExtra("intent_extra_from", playSec).putExtra(IntentKeys.lessonIdKey, lessonId)
        )
    }

    fun goToCachedVideo(mActivity: Activity, courseId: Int) {
        IntentKeys.gotoCourseDownload(mActivity, CourseEntity(courseId = courseId), 1)
    }

    fun goToMaterial(mActivity: Activity, courseId: Int) {
        mActivity.startActivity(Intent(mActivity, CourseMaterialInfoActivity::class.java).putExtra(IntentKeys.courseIdKey, courseId))
    }
}
