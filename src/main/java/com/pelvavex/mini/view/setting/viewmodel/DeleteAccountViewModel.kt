package com.pelvavex.mini.view.setting.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.MyCourseEntity
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single

/** 注销账号: the courses the account would lose. */
class DeleteAccountViewModel(private val repo: CourseRepository) : BaseViewModel() {
    val items = ObservableArrayList<DeleteAccountCourseItem>()

    fun getMyCourses(): Single<BaseJson<MyCourseEntity>> = repo.getMyCourses()
}

/** A course of the account, numbered in the list. */
class DeleteAccountCourseItem(val index: Int, val name: String)
