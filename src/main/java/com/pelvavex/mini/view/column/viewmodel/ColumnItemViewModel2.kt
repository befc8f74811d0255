package com.pelvavex.mini.view.column.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.data.VideoEntity

/** A short video's row (item_seacrch_recommand_works): cover, description, the user's like and the like count. */
class ColumnItemViewModel2(val video: VideoEntity.Video, val cover: String = "", val desc: String = "") {
    val isLike = ObservableBoolean(video.isLike)
    val likeCount = ObservableInt(video.likeCount)
}
