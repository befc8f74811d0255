package com.pelvavex.mini.model.data

import java.io.Serializable

/** A book's catalogue: the book (name, shop link, cover, counts, free or not, opened or not), the album last watched and the chapters. */
class CatalogEntity(
    var booksName: String = "",
    var booksUrl: String = "",
    var coverImg: String = "",
    var learnCount: Int = 0,
    var questionCount: Int = 0,
    var videoCount: Int = 0,
    var freeYn: Int = 0,
    var isOpen: Int = 0,
    var lastAlbumId: Int = 0,
    val catalog: List<ChapterEntity>? = null
) : Serializable
