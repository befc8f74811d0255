/*
 * Handles a loaded project list for an expandable category title. Only when more than three
 * projects arrive, those beyond the first three become Category children. They go into the title's
 * children and items, and into the view model's shared list behind the title's first three rows.
 * The title's expand state is then set and the RecyclerView scrolls to it. The loading dialog is
 * dismissed whatever the data holds.
 */
package com.pelvavex.mini.view.category

import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.Project
import id.Category
import id.CategoryTitleItem

class OpenProjectsCallback(
    private val item: CategoryTitleItem,
    private val activity: CategoryActivity
) : (BaseJson<List<Project>>) -> Unit {

    override fun invoke(json: BaseJson<List<Project>>) {
        onProjectsLoaded(json)
    }

    fun onProjectsLoaded(json: BaseJson<List<Project>>) {
        json.data?.let {
            // Five projects, for example, give subList(3, 5) and two new children.
            if (it.size > 3) {
                // 1. 处理 item children 大于等于 1 的情况
                val childItemList: ArrayList<Category> = ArrayList()
                val projectList: List<Project> = it.subList(3, it.size)
                projectList.forEach {
                    childItemList.add(Category(it))
                }
                item.children().addAll(childItemList)
                // Places the children in items from index 3, behind the three leading entries.
                item.items().addAll(3, item.children())

                // 2. 更新列表
                // 2.1 找到当前父分类的 index
                val list = CategoryActivity.viewModelOf(activity).list
                val indexOf: Int = list.indexOf(item)

                // 2.1.1 插入`新的子分类集合`的具体位置
                val startInsertIndex: Int = indexOf + 3 + 1
                list.addAll(startInsertIndex, item.children())

                item.expandState().set(1)
                val recyclerView: RecyclerView = activity.find(R.id.recyclerView) as RecyclerView

                CategoryActivity.smoothMoveToPosition(activity, recyclerView, indexOf)
            }
        }
        LoadingDialogHelper.dialogHelper.dismiss()
    }
}
