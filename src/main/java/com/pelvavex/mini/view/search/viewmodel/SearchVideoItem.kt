package com.pelvavex.mini.view.search.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.data.VideoEntity

/** A video found (item_search_video): its column, cover, title and keywords, and its counts. */
class SearchVideoItem(val entity: VideoEntity) {
    val name = entity.project.name
    val avatarUrl = entity.project.headImg
    val coverUrl = entity.video.cover
    val isVertical = entity.video.height > entity.video.width
    /** The cover's scale type: a portrait video is shown whole. */
    val coverTag = if (isVertical) "centerInside" else "centerCrop"
    val content = entity.video.title
    val keywordsList = entity.video.keywords
    /** The video carries no time: no date is shown (formatRelativeTime gives "" below 0). */
    val timestamp = -1L
    val likeState = ObservableBoolean(entity.video.isLike)
    val likeCount = ObservableInt(entity.video.likeCount)
    val commentCount = ObservableInt(entity.video.commentCount)
    val forwardCount = ObservableInt(entity.video.shareCount)
}
