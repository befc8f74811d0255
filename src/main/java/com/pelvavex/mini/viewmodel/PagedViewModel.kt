package com.pelvavex.mini.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.model.data.BaseJson
import io.reactivex.Single

/** A view model of a page with a state layout and pull to refresh. */
open class PagedViewModel : BaseViewModel() {

    /**
     * Asks REQUEST for a page of rows (ROWS of its answer; null or a failed answer: failed) and hands them to ADD; SHOWN
     * is the list of rows on screen. The state layout: loading on a refresh of an empty list, then empty or the list;
     * refreshState: 2 refreshed, 3 a page more loaded, 4 no page after it (fewer than PAGESIZE rows), 1 failed.
     */
    protected fun <R : BaseJson<*>, T> loadNextPage(owner: LifecycleOwner, isRefresh: Boolean, pageSize: Int, shown: List<*>,
                                                     request: Single<R>, rows: (R) -> List<T>?, add: (List<T>) -> Unit) {
        if (isRefresh && shown.isEmpty()) showLoading()
        request.autoDisposeDelayedSingle(owner).subscribe({
            val page = rows(it)
            if (!it.isSuccess || page == null) {
                showErrorState(if (shown.isEmpty()) -1 else 1)
                refreshState.value = 1
                return@subscribe
            }
            add(page)
            showErrorState(if (shown.isEmpty()) -2 else 1)
            refreshState.value = if (page.size < pageSize) 4 else if (isRefresh) 2 else 3
        }, {
            showErrorState(if (shown.isEmpty()) -1 else 1)
            refreshState.value = 1
        })
    }
}
