package com.pelvavex.mini.view.setting.viewmodel

import androidx.databinding.ObservableField
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single

/** 旧手机号--登录密码: the account's password proves the old phone. */
class PasswordVerificationViewModel(val userRepo: UserRepo) : BaseViewModel() {
    val password = ObservableField("")

    fun nextStepObservable(): Single<BaseJson<Any>> = userRepo.checkPwd(AccountUtils.getPhone(), password.get() ?: "")
}
