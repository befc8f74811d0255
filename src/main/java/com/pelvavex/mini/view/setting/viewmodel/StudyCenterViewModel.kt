package com.pelvavex.mini.view.setting.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.TeacherStudyCenterEntity
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single

/** 选择学习中心: the study centres the server offers; currentCenter is the one chosen before. */
class StudyCenterViewModel(private val userRepo: UserRepo) : BaseViewModel() {
    val currentCenter = ObservableField("")
    val centers = ObservableArrayList<SchoolCenterViewModel>()

    fun loadCenters(): Single<BaseJson<List<TeacherStudyCenterEntity>>> = userRepo.getStudyCenters()
}
