package com.pelvavex.mini.view.column.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.data.ChapterListEntity
import com.pelvavex.mini.model.data.VideoEntity

/**
 * A chapter of a course section (item_chapter_title): its title over a row of its videos (items, their entities in
 * videos, index for index). position: the video the player starts from; selectedVideoId: the one playing there.
 */
class ChapterTitleViewModel(chapter: ChapterListEntity) {
    val id = chapter.id
    val title = chapter.title
    val videos = ArrayList<VideoEntity>(chapter.videos.orEmpty())
    val items = ObservableArrayList<ChapterItemViewModel>().apply { addAll(videos.map { ChapterItemViewModel(it.video, this@ChapterTitleViewModel) }) }
    var position = 0
    var selectedVideoId = 0
    /** Whether videos before the first one are still to load. */
    var hasMore = true

    fun getVideoList() = items
}
