package com.pelvavex.mini.view.setting.viewmodel

import androidx.databinding.ObservableField
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single

/** 旧手机号--验证码: an SMS code sent to the account's phone proves it; loadingState 0 shows the loading dialog. */
class VerificationCodeViewModel(val userRepo: UserRepo) : BaseViewModel() {
    val code = ObservableField("")
    val phoneField = ObservableField(AccountUtils.getPhone())

    fun loadingState() = loading

    fun sendCodeObservable(): Single<BaseJson<Any>> = userRepo.sendCode(phoneField.get() ?: "")

    fun nextStepObservable(): Single<BaseJson<Any>> = userRepo.checkCode(phoneField.get() ?: "", code.get() ?: "")
}
