package com.pelvavex.mini.view.materiel.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.viewmodel.PagedViewModel
import material.MaterialItem

/** A lesson's files, pageSize a page. */
class StudyMaterielViewModel(private val repo: CourseRepository) : PagedViewModel() {
    val items = ObservableArrayList<MaterialItem>()
    val pageSize = 10
    val refreshStatus get() = refreshState
    private var pageNum = 1

    fun loadMaterials(id: Int, isRecorded: Int, refresh: Boolean) =
        repo.getCourseResources(id, isRecorded, if (refresh) 1 else pageNum + 1, pageSize).doOnSuccess {
            pageNum = if (refresh) 1 else pageNum + 1
        }

    fun setPageStatus(state: Int) = showErrorState(state)
}
