package com.pelvavex.mini.view.teacher.viewmodel

import androidx.databinding.ObservableField

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.TeacherDetailsEntity
import com.pelvavex.mini.model.repo.TeacherRepo
import com.pelvavex.mini.viewmodel.PagedViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class TeacherDetailsViewModel(val repo: TeacherRepo) : PagedViewModel() {
    val entity: ObservableField<TeacherDetailsEntity> = ObservableField(TeacherDetailsEntity())

    /**
     * startLoading runs as soon as the caller subscribes, before the request. The result and any
     * error reach the subscriber on the main thread.
     */
    fun loadTeacherDetails(teacherId: String): Single<BaseJson<TeacherDetailsEntity>> =
        repo.getTeacherDetails(teacherId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { startLoading() }




}
