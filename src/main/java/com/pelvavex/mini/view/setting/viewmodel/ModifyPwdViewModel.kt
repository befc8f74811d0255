package com.pelvavex.mini.view.setting.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single

/** 设置/修改密码: an SMS code sent to the account's phone proves it; loadingState 0 shows the loading dialog. */
class ModifyPwdViewModel(val userRepo: UserRepo) : BaseViewModel() {
    val code = ObservableField("")
    private val pwd = ObservableField("")
    val loadingState = MutableLiveData<Int>()

    fun getPwd() = pwd

    fun loading() = loadingState.postValue(0)

    fun dismissLoading() = loadingState.postValue(1)

    fun sendPhoneCode(): Single<BaseJson<Any>> = userRepo.sendCode(AccountUtils.getPhone())

    fun modifyPwd(): Single<BaseJson<Any>> = userRepo.resetPwd(AccountUtils.getPhone(), code.get() ?: "", pwd.get() ?: "")
}
