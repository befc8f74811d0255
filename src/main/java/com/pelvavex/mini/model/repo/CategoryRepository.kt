package com.pelvavex.mini.model.repo

import com.pelvavex.mini.aop.annotation.UmengEvent
import com.pelvavex.mini.helper.extens.toRequestBody
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.ColumnListEntity
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.model.remote.DownloadApi
import com.pelvavex.mini.model.remote.ProjectApi
import io.reactivex.Single
import org.json.JSONObject

/** The category page: the column categories, the columns of one, and following a column; the columns a search finds or recommends with a column. */
class CategoryRepository(private val resultService: DownloadApi, private val categoryService: ProjectApi) {

    fun getProjectsByClass(classId: Int): Single<BaseJson<List<Project>>> = resultService.getProjectsByClass(classId)

    fun getColumnList(): Single<BaseJson<List<ColumnListEntity>>> = categoryService.getColumnList()

    /** The columns whose name or description holds the keyword, a page (page from 1). */
    fun searchColumns(keyword: String, page: Int, pageSize: Int) = categoryService.searchProjects(keyword, page, pageSize)

    /** The columns recommended with the column projectId, a page (page from 1). */
    fun getRecommendColumns(projectId: Int, page: Int, pageSize: Int) = categoryService.getRecommendProjects(projectId, page, pageSize)

    /** Sets the column's follow state to followed (the same body as FollowRepo.follow). */
    @UmengEvent("btn_follow")
    fun addAttendColumn(projectId: Int, followed: Boolean): Single<BaseJson<Any>> {
        val json = JSONObject()
        json.put("projectId", projectId)
        json.put("followed", followed)
        return categoryService.followProject(json.toString().toRequestBody())
    }
}
