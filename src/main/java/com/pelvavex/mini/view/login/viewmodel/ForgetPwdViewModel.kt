package com.pelvavex.mini.view.login.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single

/** 忘记密码: the phone and the SMS code sent to it. */
class ForgetPwdViewModel(val userRepo: UserRepo) : BaseViewModel() {
    val phone = MutableLiveData("")
    val code = ObservableField("")

    fun sendCode(): Single<BaseJson<Any>> = userRepo.sendCode(phone.value ?: "")
}
