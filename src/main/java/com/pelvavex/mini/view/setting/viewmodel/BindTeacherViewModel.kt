package com.pelvavex.mini.view.setting.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.BindTeacherEntity
import com.pelvavex.mini.model.data.TeacherStudyCenterEntity
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single

/** 绑定老师: the teacher's mis number and the study centre (name: the chosen one's) bound to the user; hasBind once a teacher is. */
class BindTeacherViewModel(private val userRepo: UserRepo) : PagedViewModel() {
    val user = AccountUtils.liveUser
    val mis = ObservableField("")
    val name = ObservableField("")
    val hasBind = ObservableBoolean()
    var studyCenterList = ArrayList<TeacherStudyCenterEntity>()

    fun loadStudyCenter(): Single<BaseJson<BindTeacherEntity>> = userRepo.getTeacherBind()

    fun bindInfo(): Single<BaseJson<Any>> = userRepo.bindTeacher(mis.get() ?: "", studyCenterList.lastOrNull()?.id ?: "")
}
