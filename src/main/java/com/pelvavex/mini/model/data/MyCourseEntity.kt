package com.pelvavex.mini.model.data

import java.io.Serializable

/** The user's courses: ongoing and finished ones, the last watched, and today's lives. */
class MyCourseEntity(
    var ongoingList: List<CourseEntity>? = null,
    var finishedList: List<CourseEntity>? = null,
    val lastWatchCid: String? = null,
    var todayLive: List<TodayLiveEntity>? = null
) : Serializable
