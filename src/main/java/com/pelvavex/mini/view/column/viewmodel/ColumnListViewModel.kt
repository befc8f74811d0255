package com.pelvavex.mini.view.column.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.model.repo.CategoryRepository
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single

/**
 * A list of columns (ColumnListFragment; source 2: the columns a search found, 0: those recommended with a column), a
 * page at a time. refreshState: 2 refreshed, 3 a page more loaded, 4 no page after it, 1 failed.
 */
class ColumnListViewModel(private val repo: CategoryRepository) : PagedViewModel() {
    val items = ObservableArrayList<InteresetItemViewModelWrapper>()
    /** The last page loaded. */
    var pageNum = 0
    val pageSize = 10

    fun search(owner: LifecycleOwner, keyword: String, isRefresh: Boolean) =
        load(owner, isRefresh) { page -> repo.searchColumns(keyword, page, pageSize) }

    fun recommend(owner: LifecycleOwner, projectId: Int, isRefresh: Boolean) =
        load(owner, isRefresh) { page -> repo.getRecommendColumns(projectId, page, pageSize) }

    private fun load(owner: LifecycleOwner, isRefresh: Boolean, request: (Int) -> Single<BaseJson<List<Project>>>) {
        val page = if (isRefresh) 1 else pageNum + 1
        if (isRefresh && items.isEmpty()) showLoading()
        request(page).autoDisposeDelayedSingle(owner).subscribe({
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
