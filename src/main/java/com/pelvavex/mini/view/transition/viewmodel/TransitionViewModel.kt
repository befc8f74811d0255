/*
 * Passes a JSON login request to UserRepo.oneKeyLogin and returns its Single of login info
 * unchanged, adding no logic of its own.
 */
package com.pelvavex.mini.view.transition.viewmodel

import com.google.gson.JsonObject
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.LoginInfo
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single

class TransitionViewModel(val repo: UserRepo) : BaseViewModel() {

    fun oneKeyLogin(jsonObject: JsonObject): Single<BaseJson<LoginInfo>> = repo.oneKeyLogin(jsonObject)
}
