package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.remote.SearchVideoApi
import io.reactivex.Single

/** The short-video search: its recommended videos and column types, the videos found, and following a column. */
class SearchVideoRepo(private val remote: SearchVideoApi, private val followRepo: FollowRepo) {

    fun getVideoList() = remote.getHotVideos()

    fun getColumnTypeList() = remote.getColumnTypes()

    fun getProjectList(classId: Int) = remote.getTypeColumns(classId)

    fun searchVideos(keyword: String, page: Int, pageSize: Int) = remote.searchVideos(keyword, page, pageSize)

    fun addAttendColumn(projectId: Int, followed: Boolean): Single<BaseJson<Any>> = followRepo.follow(projectId, followed)
}
