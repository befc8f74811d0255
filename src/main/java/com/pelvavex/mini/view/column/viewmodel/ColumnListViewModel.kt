package com.pelvavex.mini.view.column.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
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
        loadNextPage(owner, isRefresh, pageSize, items, request(page), { it.data }) { projects ->
            if (isRefresh) items.clear()
            pageNum = page
            items.addAll(projects.map { project -> InteresetItemViewModelWrapper(project) })
        }
    }

    fun addAttendColumn(projectId: Int, followed: Boolean) = repo.addAttendColumn(projectId, followed)
}
