package com.pelvavex.mini.view.teacher.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.TeacherDetailsEntity
import com.pelvavex.mini.model.repo.TeacherRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/** The teacher tab: number, introduction, achievements and teaching style. */
class TeacherInfoViewModel(val repo: TeacherRepo) : BaseViewModel() {
    val mTeacherInfo = ObservableField<TeacherDetailsEntity>()
    val achievements = ObservableArrayList<String>()
    val styles = ObservableArrayList<String>()

    fun loadTeacherInfo(teacherId: String): Single<BaseJson<TeacherDetailsEntity>> =
        repo.getTeacherDetails(teacherId).observeOn(AndroidSchedulers.mainThread())
}
