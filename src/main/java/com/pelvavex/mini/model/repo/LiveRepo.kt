package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.LiveCourseEntity
import com.pelvavex.mini.model.remote.CourseApi2
import io.reactivex.Flowable
import io.reactivex.Single

/** The live-lesson list: a page of lessons per day (day "0": the first page of each day) and the lessons' reminders. */
class LiveRepo(private val remote: CourseApi2) {
    val pageSize = 10

    fun fetchLiveList(day: String, pageNum: Int): Flowable<BaseJson<List<LiveCourseEntity>>> =
        remote.getLiveList(day, pageNum, pageSize)

    fun saveReminder(lessonId: Int): Single<BaseJson<Any>> = remote.remindLesson(lessonId)
}
