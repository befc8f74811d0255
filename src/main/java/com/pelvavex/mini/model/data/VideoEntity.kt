package com.pelvavex.mini.model.data

import java.io.Serializable

/** A short video of a column (project): the video with its counts and the user's like/collect/answer, its column and section, where playback stopped. */
class VideoEntity(
    var video: Video = Video(),
    var project: Project = Project(),
    var section: SectionInfo? = null,
    var playInfo: PlayInfo? = null,
    var courseName: String = "",
    var currentPos: Long = 0
) : Serializable {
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
        var keywords: List<String>? = null
    ) : Serializable
}
