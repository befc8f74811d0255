/*
 * Wraps ExamInfo data in a tree of ChooseOption nodes and tracks how many are selected as the user
 * taps them, keeping that count between fixed lower and upper bounds. initSelection must be called
 * first, because buildTree and buildItem read the lateinit initSelectId and tempCollectArray that
 * it sets. buildItem recursively sets each node's flags and view state, and stores preselected
 * nodes in tempCollectArray at the index of their id. buildTree then copies that array into
 * initialAlreadyAddList. Taps go through handleItemClick to onAddCheck, which toggles the node,
 * adjusts the count, refreshes every ancestor's childSelected flag and reports through the
 * callbacks.
 */
package com.dalrotia.cp_product.helper

import android.view.View
import choose.ChooseOption
import app.product.ExamInfo

class CategorySelectHelper {
    companion object {
        /**
         * Lower bound: a deselect is refused while selectedCount is at or below this. For example,
         * with 5 selected, tapping a selected item calls onDownBoundary and changes nothing.
         */
        val minCount = 5
        /**
         * Upper bound: with 20 selected, tapping an unselected item calls onUpBoundary and changes
         * nothing.
         */
        val maxCount = 20
    }

    /**
     * Seeded from currentCount in initSelection rather than counted from the tree, so it matches
     * the tree only if the caller passes the real starting count.
     */
    private var selectedCount = 0
    /**
     * Slot i holds the node whose id is initSelectId[i]. Slots whose id never appears in the built
     * tree stay null.
     */
    lateinit var tempCollectArray: Array<ChooseOption?>
    lateinit var initSelectId: List<Int>

    lateinit var allList: List<ChooseOption>//第一层的全部item
    var itemsDepth = 1

    var initialAlreadyAddList: MutableList<ChooseOption?> = mutableListOf()

    var onAddCallBack: ((ChooseOption) -> Unit)? = null

    var onRemoveCallBack: ((ChooseOption) -> Unit)? = null

    var onUpBoundary: (() -> Unit)? = null

    var onDownBoundary: (() -> Unit)? = null

    var onClickCantAddItem: ((ChooseOption) -> Unit)? = null

    /**
     * Highlights the tapped item and clears the highlight on every allList item with a different
     * id, then handles the tap like onItemClick. Before buildTree has run, only the tapped item
     * changes.
     */
    fun onFirstItemClick(categoryData: ChooseOption) {
        if (!categoryData.getViewState().getHighlighted().get()) {
            categoryData.getViewState().getHighlighted().set(true)
        }

        if (::allList.isInitialized) {
            allList.forEach {
                if (it.getExamInfo().getId() != categoryData.getExamInfo().getId()) {
                    it.getViewState().getHighlighted().set(false)
                }
            }
        }
        handleItemClick(categoryData)
    }

    fun onItemClick(categoryData: ChooseOption) {
        handleItemClick(categoryData)
    }

    private fun handleItemClick(categoryData: ChooseOption) {
        if (categoryData.isSelectable()) {
            onAddCheck(categoryData)
        } else {
            onClickCantAddItem?.invoke(categoryData)
        }
    }

    fun buildTree(list: List<ExamInfo>): List<ChooseOption> {
        // tempCollectArray is read only after the mapping finishes, because buildItem fills it
        // during the recursion.
        return list.map { buildItem(it, null) }.also { allList = it }.also {
            initialAlreadyAddList.clear()
            val list = tempCollectArray.toList()
            initialAlreadyAddList.run { addAll(list) }
        }
    }



    private fun buildItem(examInfo: ExamInfo, parent: ChooseOption? = null): ChooseOption {
        return ChooseOption(examInfo).apply {
            // A node is selected only if it is selectable and either the data marks it selected or
            // its id is in initSelectId. A non-selectable node that the data marks selected gets
            // childSelected instead.
            setSelected(examInfo.isSelectable() && (examInfo.isSelected() || (initSelectId.contains(examInfo.getId())))) //选中
            setSelectable(examInfo.isSelectable()) //可选
            setChildSelected(!examInfo.isSelectable() && examInfo.isSelected())
            setVisible(examInfo.isVisible()) // 可见
            setParent(parent) // parent
            setExamInfo(examInfo) // 基础数据结构

            // Must run after the flags above, since the view state is derived from them.
            refreshItemState(this)


            cacheSelectedItem(this)

            if (examInfo.hasChildren()) {
                setChildren(ArrayList())
                getChildren()!!.addAll(examInfo.getChildren()!!.map { buildItem(it, this) })
            }
        }
    }

    private fun cacheSelectedItem(item: ChooseOption) {
        // indexOf returns the first match, so if an id appears twice in initSelectId only its
        // first slot is filled.
        initSelectId.indexOf(item.getExamInfo().getId()).takeIf { it != -1 }?.let { index ->
            if (index < tempCollectArray.size) {
                tempCollectArray[index] = item
            }
        }
    }

    private fun refreshItemState(item: ChooseOption) {
        updateVisibility(item)
        updateCheckEnabled(item)
        updateSelectedState(item)
    }

    fun initSelection(initSelectId: List<Int>, currentCount: Int, itemsDepth: Int) {
        this.itemsDepth = itemsDepth
        this.initSelectId = initSelectId
        this.selectedCount = currentCount
        tempCollectArray = arrayOfNulls(initSelectId.size)
    }


    /**
     * On deselect, each ancestor's childSelected is recomputed because sibling nodes may still be
     * selected. On select, it is simply set to true.
     */
    private fun onAddCheck(item: ChooseOption) {
        if (item.isSelected()) {
            if (selectedCount <= minCount) {
                onDownBoundary?.invoke()
                return
            }
            item.setSelected(false)
            updateSelectedState(item)
            updateCheckEnabled(item)
            selectedCount--
            onRemoveCallBack?.invoke(item)
            forEachParent(item) {
                it.setChildSelected(hasSelectedChild(it))
                updateCheckEnabled(it)
            }
        } else {
            if (selectedCount >= maxCount) {
                onUpBoundary?.invoke()
                return
            }
            item.setSelected(true)
            updateSelectedState(item)
            updateCheckEnabled(item)
            selectedCount++
            onAddCallBack?.invoke(item)

            forEachParent(item) {
                it.setChildSelected(true)
                updateCheckEnabled(it)
            }
        }
    }

    // 取消选中，但不触发 onRemoveCallBack
    fun removeAddNoRemoveCallBack(categoryData: ChooseOption): Boolean {
        if (!categoryData.isSelected()) return false

        return if (selectedCount <= minCount) {
            onDownBoundary?.invoke()
            false
        } else {
            categoryData.setSelected(false)
            updateSelectedState(categoryData)
            updateCheckEnabled(categoryData)
            selectedCount--
            forEachParent(categoryData) {
                it.setChildSelected(hasSelectedChild(it))
                updateCheckEnabled(it)
            }
            true
        }
    }

    private fun forEachParent(item: ChooseOption, callback: (ChooseOption) -> Unit) {
        var now = item.getParent()
        while (now != null) {
            callback(now)
            now = now.getParent()
        }
    }

    private fun hasSelectedChild(item: ChooseOption): Boolean {
        // A child counts if it is selectable and selected, or if any of its descendants counts. A
        // node without children returns false.
        return item.getChildren()?.any { (it.isSelectable() && it.isSelected()) || hasSelectedChild(it) } == true
    }

    private fun updateVisibility(item: ChooseOption) {
        item.getViewState().getCheckBoxVisibility().set(if (item.isSelectable()) View.VISIBLE else View.GONE)
    }

    private fun updateCheckEnabled(item: ChooseOption) {
        // Enabled when the item itself is selected or holds a selected descendant.
        item.getViewState().getCheckEnabled().set(item.isSelected() || item.isChildSelected())
    }

    private fun updateSelectedState(item: ChooseOption) {
        item.getViewState().getSelected().set(item.isSelected())
    }

    fun isWithinDepth(depth: Int): Boolean {
        // True for depths at or beyond itemsDepth. For example, with itemsDepth 2, depths 2 and 3
        // pass and depth 1 fails.
        return depth >= itemsDepth
    }
}
