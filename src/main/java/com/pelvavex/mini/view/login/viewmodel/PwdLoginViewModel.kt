package com.pelvavex.mini.view.login.viewmodel

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.LoginInfo
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single

/** The password login screen's state. */
class PwdLoginViewModel(val userRepo: UserRepo) : BaseViewModel() {
    fun login(phone: String, password: String): Single<BaseJson<LoginInfo>> = userRepo.pwdLogin(phone, password)
}
