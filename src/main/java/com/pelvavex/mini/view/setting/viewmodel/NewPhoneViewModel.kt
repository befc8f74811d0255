package com.pelvavex.mini.view.setting.viewmodel

import androidx.databinding.ObservableField
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single

/** 新手机号: the SMS code sent to the new phone binds it to the account. */
class NewPhoneViewModel(val userRepo: UserRepo) : BaseViewModel() {
    val code = ObservableField("")
    val phone = ObservableField("")

    fun sendCode(): Single<BaseJson<Any>> = userRepo.sendCode(phone.get() ?: "")

    fun modifyPhone(): Single<BaseJson<Any>> = userRepo.modifyPhone(phone.get() ?: "", code.get() ?: "")
}
