/*
 * Keeps one selected item per sibling level in a CategoryItem tree and decides whether a clicked
 * item is deep enough to be added. onFirstItemClick selects the item, clears its siblings, records
 * it in currentSelect, counts its depth from the parent chain and then fires exactly one of the
 * two callbacks. Calling setItems first is needed for root-level siblings to be cleared.
 */
package com.dalrotia.cp_product.pick

import p3.CategoryItem

class PickSelectHelper {

    /**
     * Minimum depth an item needs before onSelectItem fires; root items count as depth 1.
     */
    var itemsDepth: Int = 1
    lateinit var allList: List<CategoryItem>

    // 点击选中了 item
    var onSelectItem: ((CategoryItem) -> Unit)? = null

    // 点击不能选中的item
    var onClickCantAddItem: ((CategoryItem) -> Unit)? = null

    var currentSelect: CategoryItem? = null

    fun setItems(itemsDepth: Int, list: List<CategoryItem>) {
        this.itemsDepth = itemsDepth
        allList = list
    }

    fun onFirstItemClick(categoryData: CategoryItem) {
        // 设置自己选中
        if (categoryData.state.selected.get() != true) {
            categoryData.state.selected.set(true)
        }
        // 取消同级其他的选中
        if (this::allList.isInitialized) {
            // A root item's siblings are the whole list passed to setItems.
            val topItems = if (categoryData.parent == null) {
                allList
            } else {
                categoryData.parent?.children
            }
            topItems?.forEach { item ->
                if (item.id != categoryData.id) {
                    item.state.selected.set(false)
                    item.notifyChanged()
                }
            }
        }
        currentSelect = categoryData
        var depth = 1
        // Adds one per ancestor: an item under a parent and grandparent gets depth 3, which passes
        // when itemsDepth is 2 or 3.
        forEachAncestor(categoryData) { depth++ }
        if (isDepthAllowed(depth)) {
            onSelectItem?.invoke(categoryData)
        } else {
            onClickCantAddItem?.invoke(categoryData)
        }
    }

    fun isDepthAllowed(depth: Int): Boolean = depth >= itemsDepth

    private fun forEachAncestor(item: CategoryItem, action: (CategoryItem) -> Unit) {
        var current: CategoryItem? = item.parent
        while (current != null) {
            action(current)
            current = current.parent
        }
    }
}
