package id

import androidx.databinding.ObservableInt

/**
 * A category's title on the category page with its columns: [items] all loaded so far, [children] those after
 * the first three (loaded on "展开"). state: -1 nothing more to show, 0 collapsed, 1 expanded.
 */
class CategoryTitleItem(val classId: Int, val title: String, columns: List<Category>) {
    private val items: MutableList<Category> = columns.toMutableList()
    private val children: MutableList<Category> = mutableListOf()
    val state = ObservableInt(if (columns.size < 3) -1 else 0)

    fun items(): MutableList<Category> = items

    fun children(): MutableList<Category> = children

    fun expandState(): ObservableInt = state
}
