package com.pelvavex.mini.model.repo

import com.google.gson.JsonObject
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.BindTeacherEntity
import com.pelvavex.mini.model.data.CityBean
import com.pelvavex.mini.model.data.CourseExchangeEntity
import com.pelvavex.mini.model.data.ImSigInfo
import com.pelvavex.mini.model.data.LoginInfo
import com.pelvavex.mini.model.data.SsoInfo
import com.pelvavex.mini.model.data.TeacherStudyCenterEntity
import com.pelvavex.mini.model.data.ThirdPartyLoginBean
import com.pelvavex.mini.model.data.UserInfoVo
import com.pelvavex.mini.model.remote.AccountApi
import com.pelvavex.mini.model.remote.AppConfig
import com.pelvavex.mini.view.exchange.viewmodel.ExchangeItem
import io.reactivex.Single

/** The account: sign-in requests; a login is completed with the SSO account of its phone. */
class UserRepo(private val remote: AccountApi) {

    fun sendCode(phone: String): Single<BaseJson<Any>> = remote.sendCode(phone)

    fun login(phone: String, code: String): Single<BaseJson<LoginInfo>> =
        remote.login(phone, code).flatMap { LoginJsonHandler(this, phone)(it) }

    fun pwdLogin(phone: String, password: String): Single<BaseJson<LoginInfo>> =
        remote.pwdLogin(phone, password).flatMap { LoginJsonHandler(this, phone)(it) }

    fun resetPwd(phone: String, code: String, password: String): Single<BaseJson<Any>> =
        remote.resetPwd(phone, code, password)

    fun visitorLogin(): Single<BaseJson<UserInfoVo>> = remote.visitorLogin()

    fun oneKeyLogin(json: JsonObject): Single<BaseJson<LoginInfo>> =
        remote.oneKeyLogin(json).flatMap { OneKeyLoginHandler(this)(it) }

    fun thirdPartyLogin(json: JsonObject): Single<BaseJson<LoginInfo>> =
        remote.thirdPartyLogin(json).flatMap { OneKeyLoginHandler(this)(it) }

    fun bindThirdParty(third: ThirdPartyLoginBean): Single<BaseJson<Any>> = remote.bindThirdParty(third)

    fun unbindThirdParty(type: Int): Single<BaseJson<Any>> = remote.unbindThirdParty(type)

    fun checkCode(phone: String, code: String): Single<BaseJson<Any>> = remote.checkCode(phone, code)

    fun checkPwd(phone: String, password: String): Single<BaseJson<Any>> = remote.checkPwd(phone, password)

    fun modifyPhone(phone: String, code: String): Single<BaseJson<Any>> = remote.modifyPhone(phone, code)

    fun getUserInfo(): Single<BaseJson<UserInfoVo>> = remote.getUserInfo()

    fun updateUserInfo(fields: Map<String, String>): Single<BaseJson<UserInfoVo>> = remote.updateUserInfo(fields)

    fun getAddressCodeInfo(): Single<BaseJson<List<CityBean>>> = remote.getAddressCodeInfo()

    fun getTeacherBind(): Single<BaseJson<BindTeacherEntity>> = remote.getTeacherBind()

    fun getStudyCenters(): Single<BaseJson<List<TeacherStudyCenterEntity>>> = remote.getStudyCenters()

    fun bindTeacher(misAccount: String, studyCenterId: String): Single<BaseJson<Any>> = remote.bindTeacher(misAccount, studyCenterId)

    fun exchangeCourse(orderNum: String, orderSource: String, type: Int): Single<BaseJson<CourseExchangeEntity>> =
        remote.exchangeCourse(orderNum, orderSource, type)

    fun getCourseByCode(code: String): Single<BaseJson<CourseExchangeEntity>> = exchangeCourse(code, "", 1)

    fun redeemWithAddress(code: String, uaid: String, list: List<ExchangeItem>): Single<BaseJson<Any>> =
        remote.redeem(code, uaid, 0, list.joinToString(",") { it.course.courseId.toString() })

    fun redeemWithSource(code: String, orderSource: Int, list: List<ExchangeItem>): Single<BaseJson<Any>> =
        remote.redeem(code, "", orderSource, list.joinToString(",") { it.course.courseId.toString() })

    fun getImSig(): Single<BaseJson<ImSigInfo>> = remote.getImSig()

    fun getSsoInfo(tel: String): Single<BaseJson<SsoInfo>> = remote.getSsoInfo(AppConfig.getSsoUrl(), tel)
}
