/*
 * Holds the search recommendation page's lists and passes repository calls through as Singles
 * without subscribing to them, so callers fetch and then fill the lists themselves. mContentList
 * mixes title items with a plain Int, so whatever renders it must branch on item type. resetData
 * clears all three lists together before a reload.
 */
package com.pelvavex.mini.view.search.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import com.pelvavex.mini.helper.extens.delaySingleJson
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.ColumnTypeEntity
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.repo.SearchVideoRepo
import com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2
import com.pelvavex.mini.view.column.viewmodel.ColumnTitleItem
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single

/**
 * 搜索推荐页的ViewModel
 */
class SearchRecommendViewModel(private val searchRepo: SearchVideoRepo) : PagedViewModel() {

    val list = ObservableArrayList<ColumnItemViewModel2>()

    val dataList = ArrayList<VideoEntity>()


    val mContentList = ObservableArrayList<Any>()

    /**
     * Starts at 0 and is never changed in this class.
     */
    val state = ObservableInt(0)

    fun resetData() {
        list.clear()
        dataList.clear()
        mContentList.clear()
    }

    fun fetchVideoList(): Single<BaseJson<List<VideoEntity>>> = searchRepo.getVideoList()

    /**
     * Appends rather than inserts, so calling it twice without resetData duplicates the headers.
     */
    fun addHeaderItems() {
        mContentList += ColumnTitleItem("大家都在看")
        // The Int 1 sits between the two titles; its meaning is left to whatever renders
        // mContentList.
        mContentList += 1
        mContentList += ColumnTitleItem("全部栏目")
    }

    fun fetchColumnTypes(): Single<BaseJson<List<ColumnTypeEntity>>> = searchRepo.getColumnTypeList()

    fun fetchProjects(classId: Int): Single<BaseJson<List<Project>>> = searchRepo.getProjectList(classId)

    /**
     * The repository receives the negated flag, so an already followed column (true) sends false.
     */
    fun addAttendColumn(projectId: Int, followed: Boolean): Single<BaseJson<Any>> =
        searchRepo.addAttendColumn(projectId, !followed).delaySingleJson()
}
