package com.pelvavex.mini.view.mine.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.data.VideoEntity

/** One video's cell of the play history: its cover, title with keywords, and like state. */
class HistoryItemViewModel(val video: VideoEntity.Video) {
    @get:JvmName("getIsLike")
    val like = ObservableBoolean(video.isLike)
    val likeCount = ObservableInt(video.likeCount)
    val cover get() = video.cover
    val description get() = video.title
    val highlights get() = video.keywords
}
