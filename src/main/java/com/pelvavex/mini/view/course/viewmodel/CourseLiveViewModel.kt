package com.pelvavex.mini.view.course.viewmodel

import com.pelvavex.mini.model.data.TodayLiveEntity

/** One of today's live lessons on the study tab. */
class CourseLiveViewModel(val entity: TodayLiveEntity) {
    val lessonId get() = entity.lessonId
    val lessonName get() = entity.lessonName
    val playType get() = entity.liveType
    val courseId get() = entity.courseId
    val roomId get() = entity.roomId
    val teacherAccount get() = entity.teacherAccount
    val studyTag get() = entity.lessonName
    val studyTC get() = entity.courseName
    val isCourseLiveStarted get() = entity.startTime <= System.currentTimeMillis()
}
