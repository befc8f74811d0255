package com.pelvavex.mini.view.column.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.model.repo.CategoryRepository
import com.pelvavex.mini.viewmodel.PagedViewModel

/**
 * A list of columns (ColumnListFragment; source 2: the columns a search found), a page at a time. refreshState: 2
 * refreshed, 3 a page more loaded, 4 no page after it, 1 failed.
 */
class ColumnListViewModel(private val repo: CategoryRepository) : PagedViewModel() {
    val items = ObservableArrayList<InteresetItemViewModelWrapper>()
    /** The last page loaded. */
    var pageNum = 0
    val pageSize = 10

    fun search(owner: LifecycleOwner, keyword: String, isRefresh: Boolean) {
        val page = if (isRefresh) 1 else pageNum + 1
        if (isRefresh && items.isEmpty()) showLoading()
        repo.searchColumns(keyword, page, pageSize).autoDisposeDelayedSingle(owner).subscribe({
            val projects = it.data
            if (!it.isSuccess || projects == null) {
                showErrorState(if (items.isEmpty()) -1 else 1)
                refreshState.value = 1
                return@subscribe
            }
            if (isRefresh) items.clear()
            pageNum = page
            items.addAll(projects.map { project -> InteresetItemViewModelWrapper(project) })
            showErrorState(if (items.isEmpty()) -2 else 1)
            refreshState.value = if (projects.size < pageSize) 4 else if (isRefresh) 2 else 3
        }, {
            showErrorState(if (items.isEmpty()) -1 else 1)
            refreshState.value = 1
        })
    }

    fun addAttendColumn(projectId: Int, followed: Boolean) = repo.addAttendColumn(projectId, followed)
}
