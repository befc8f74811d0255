package com.pelvavex.mini.view.download

import kotlinx.coroutines.CoroutineScope

/*
 * Coroutine body run while deleting downloaded courses: asks the
 * fragment's view model to delete and returns whether it succeeded.
 */
class DownloadCourseDeleteDeferred(private val fragment: DownloadCourseFragment) : suspend (CoroutineScope) -> Boolean {
    /**
     * Reads fragment.viewModel when the coroutine runs, not when this object is constructed.
     */
    override suspend fun `invoke`(scope: CoroutineScope): Boolean {
        return fragment.viewModel.delete()
    }
}
