package com.pelvavex.mini.view.user.viewmodel

import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.UserInfoVo
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single

/** 个人信息: the signed-in user (AccountUtils) as the server keeps it; the grade is its graduationName. */
class UserViewModel(private val userRepo: UserRepo) : BaseViewModel() {
    val user = AccountUtils.liveUser

    fun getGrade(): String = user.value?.graduationName ?: ""

    fun loadUser(): Single<BaseJson<UserInfoVo>> = userRepo.getUserInfo()

    fun updateGrade(grade: String): Single<BaseJson<UserInfoVo>> = userRepo.updateUserInfo(mapOf("graduationName" to grade))
}
