package com.pelvavex.mini.view.login.viewmodel

import androidx.databinding.ObservableField
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single

/** 设置新密码 for the phone whose SMS code the previous screen took. */
class NewPwdViewModel(val userRepo: UserRepo) : BaseViewModel() {
    val pwd = ObservableField("")

    fun resetPwd(phone: String, code: String): Single<BaseJson<Any>> = userRepo.resetPwd(phone, code, pwd.get() ?: "")
}
