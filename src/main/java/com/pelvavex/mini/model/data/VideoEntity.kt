package com.pelvavex.mini.model.data

import java.io.Serializable

/** A short video of a column (project): the video with its counts and the user's like/collect/answer, its column and section, where playback stopped. */
class VideoEntity(
    var video: Video = Video(),
    var project: Project = Project(),
    var section: SectionInfo? = null,
    var playInfo: PlayInfo? = null,
    var adInfo: AdInfo? = null,
    var courseName: String = "",
    var currentPos: Long = 0
) : Serializable {
    /** The list of the video feed (its fromType) that plays the video. */
    var videoFromType: Int = 0

    class Video(
        var id: Int = 0,
        var albumId: Int = 0,
        var likeCount: Int = 0,
        var isLike: Boolean = false,
        var isCollect: Boolean = false,
        var hasAnswered: Boolean = false,
        var width: Int = 0,
        var height: Int = 0,
        var title: String = "",
        var cover: String = "",
        var keywords: List<String>? = null,
        var url: String = "",
        var thumbUrl: String = "",
        var description: String = "",
        var commentCount: Int = 0,
        var collectCount: Int = 0,
        var shareCount: Int = 0,
        var exerciseId: Int = 0,
        var linkType: Int = 0,
        var courseId: Int = 0,
        var courseProjectId: Int = 0,
        var courseLessonId: Int = 0,
        var courseSectionId: Int = 0,
        var courseCount: String = "",
        var status: Int = 0,
        var courseStatus: Int = 0
    ) : Serializable
}
