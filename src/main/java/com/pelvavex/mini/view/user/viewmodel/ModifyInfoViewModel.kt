package com.pelvavex.mini.view.user.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.UserInfoVo
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single

/** 修改昵称: the nickname being edited (the user's own at first), saved on the server. */
class ModifyInfoViewModel(private val userRepo: UserRepo) : BaseViewModel() {
    val title = ObservableField("修改昵称")
    val subTitle = ObservableField("昵称")
    val content = ObservableField(AccountUtils.getUserInfo()?.nickName ?: "")
    val maxLength = ObservableInt(10)

    fun save(): Single<BaseJson<UserInfoVo>> = userRepo.updateUserInfo(mapOf("nickName" to (content.get() ?: "")))
}
