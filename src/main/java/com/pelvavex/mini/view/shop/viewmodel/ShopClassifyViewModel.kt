package com.pelvavex.mini.view.shop.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.data.ShopSelectType
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import com.pelvavex.mini.viewmodel.PagedViewModel

/** The courses of one shop category (courseStage) of a subject, under the shop's filter, page by page. */
class ShopClassifyViewModel(private val repository: CourseRepository) : PagedViewModel() {
    val items = ObservableArrayList<ThirdCompositeCourseItemWrapper>()
    val pageSize = 10
    private var pageNum = 1

    fun loadCourses(isRefresh: Boolean, classifyId: String, subjectId: String, select: ShopSelectType) =
        repository.getCompositeCourses(
            if (isRefresh) 1 else pageNum + 1, classifyId, select.filterId.toInt(), select.priceId.toInt(),
            select.protocolId.toInt(), subjectId, pageSize, select.selectProvince
        ).doOnSuccess { pageNum = if (isRefresh) 1 else pageNum + 1 }
}
