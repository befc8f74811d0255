package com.pelvavex.mini.model.data

import java.io.Serializable

/** A chapter of the catalogue list (group) with its sections (children), shown expanded or not. */
class CatalogGroupEntity(val group: ChapterEntity, var isExpand: Boolean = false) : Serializable {
    val children: List<ChapterEntity> = group.child ?: emptyList()
}
