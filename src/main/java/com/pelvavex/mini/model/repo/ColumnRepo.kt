package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.remote.SearchHistoryApi

/** A column's works (its short videos), by page. */
class ColumnRepo(private val remote: SearchHistoryApi) {

    fun getWorks(projectId: Int, page: Int, pageSize: Int) = remote.getWorks(projectId, page, pageSize)
}
