package com.pelvavex.mini.view.column.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.data.VideoEntity

/** A video in a chapter's row (item_chapter): cover, keywords, text, likes; selected while it plays. */
class ChapterItemViewModel(val video: VideoEntity.Video, val parent: ChapterTitleViewModel) {
    val videoId = video.id
    val cover = video.cover
    val keywords: List<String>? = video.keywords
    val content = video.title
    val isLike = ObservableBoolean(video.isLike)
    val likeCount = ObservableInt(video.likeCount)
    val selected = ObservableBoolean(false)

    /** Whether it is the last video of its chapter's row. */
    fun isLast() = ObservableBoolean(parent.items.lastOrNull() === this)
}
