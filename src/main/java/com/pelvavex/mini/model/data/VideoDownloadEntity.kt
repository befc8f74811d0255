package com.pelvavex.mini.model.data

import java.io.Serializable

/** A lesson of a course that can be downloaded (playUrl: the code of its playback room), with its local download state. */
class VideoDownloadEntity(
    var lessonId: Int = 0,
    var lessonName: String = "",
    var playUrl: String = "",
    var courseId: Int = 0,
    var courseName: String = "",
    var tag: String = "",
    var liveType: Int = 3,
    var state: Int = 0,
    var watchSeconds: Long = 0,
    var totalSeconds: Long = 0
) : Serializable {
    /** The download_history row of this lesson. */
    fun generateDownloadInfo() = DownloadInfoEntity(
        lessonId, lessonName, playUrl, state = state, totalSeconds = totalSeconds, watchSeconds = watchSeconds,
        courseName = courseName, tag = tag, courseId = courseId, liveType = liveType
    )
}
