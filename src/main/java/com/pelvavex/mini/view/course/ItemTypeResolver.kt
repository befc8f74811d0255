/*
 * Picks the view type for each list item: the course entity gets the description header, and every
 * other item gets the material row.
 */
package com.pelvavex.mini.view.course

import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.model.data.MaterielCourseEntity

class ItemTypeResolver : MultiTypeAdapter.MultiViewTyper {
    companion object {
        const val TYPE_DESCRIPTION = 0
        const val TYPE_VIDEO = 1
    }

    override fun getItemType(item: Any): Int {
        return if (item is MaterielCourseEntity) {
            TYPE_DESCRIPTION
        } else {
            TYPE_VIDEO
        }
    }
}
