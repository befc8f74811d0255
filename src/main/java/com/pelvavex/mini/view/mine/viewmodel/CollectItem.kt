package com.pelvavex.mini.view.mine.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.data.VideoEntity

/** One favourite video's cell: its cover, title with keywords, and like state. */
class CollectItem(val video: VideoEntity.Video) {
    val isLike = ObservableBoolean(video.isLike)
    val likeCount = ObservableInt(video.likeCount)
    val title get() = video.title
    val cover get() = video.cover
    val keywords get() = video.keywords
}
