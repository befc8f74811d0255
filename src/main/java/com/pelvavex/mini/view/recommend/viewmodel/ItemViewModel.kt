package com.pelvavex.mini.view.recommend.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelvavex.mini.helper.utils.ExpandCollapseHelper
import com.pelvavex.mini.model.data.AdInfo
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.model.data.SectionInfo
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.view.widget.comment.CommentDialog
import com.pelvavex.mini.view.widget.video.CustomVideoController

/**
 * A page of the video feed (item_video_details, item_video_bottom): the video with the user's like, collect and
 * answer, its column (project) and linked course, the ad shown under it; the counts follow the user's actions.
 */
class ItemViewModel(
    val video: VideoEntity.Video,
    val project: Project,
    val section: SectionInfo?,
    val adInfo: AdInfo?,
    val fromType: Int,
    val sourceType: Int
) {
    val videoId = video.id
    val projectId = project.id
    val title = video.title
    val videoUrl = video.url
    val cover = video.cover
    val thumbUrl = video.thumbUrl
    val content = video.description
    val keywords: List<String>? = video.keywords
    val isHorizontal = video.width > video.height
    val isLand = isHorizontal
    /** 10: a video without like and column (only played). */
    val type = fromType
    val name = project.name
    val avatarUrl = project.headImg

    val isLike = ObservableBoolean(video.isLike)
    val likeCount = ObservableInt(video.likeCount)
    val isCollect = ObservableBoolean(video.isCollect)
    val remarkCount = ObservableInt(video.collectCount)
    val commentCount = ObservableInt(video.commentCount)
    val forwordCount = ObservableInt(video.shareCount)
    val isAttended = ObservableBoolean(project.isAttended)
    val hasQuestions = ObservableBoolean(video.exerciseId > 0)
    val hasAnswered = ObservableBoolean(video.hasAnswered)
    val exerciseId = video.exerciseId

    /** The course the video links to (linkType 2: a course; else a lesson of a column). */
    val linkType = video.linkType
    val courseId = video.courseId
    val courseProjectId = video.courseProjectId
    val courseLessonId = video.courseLessonId
    val courseSectionId = video.courseSectionId
    val courseCount = video.courseCount
    val status = video.status
    val courseStatus = video.courseStatus

    val hasAd = adInfo != null
    val adId = adInfo?.id ?: 0
    val adTitle = adInfo?.title
    val adLink = adInfo?.link
    val adProjectId = adInfo?.projectId ?: 0
    val adLessonId = adInfo?.lessonId ?: 0

    var adHelper: ExpandCollapseHelper? = null
    var commentDialog: CommentDialog? = null
    var videoController: CustomVideoController? = null
}
