package com.pelvavex.mini.model.data

import java.io.Serializable

/** A chapter or section of a book's catalogue: its explanation album (0: none), whether it is unlocked, and its sections. */
class ChapterEntity(
    var album_id: Int = 0,
    var unlockYn: Int = 0,
    var name: String = "",
    var lastAlbumId: Int = 0,
    val child: List<ChapterEntity>? = null
) : Serializable
