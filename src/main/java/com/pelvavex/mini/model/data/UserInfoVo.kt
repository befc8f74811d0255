package com.pelvavex.mini.model.data

/** The signed-in user (loginType 2: visitor). */
class UserInfoVo {
    var userId: Int = 0
    var userType: Int = 0
    var loginType: Int = 0
    var userPhone: String? = null
    var telphone: String? = null
    var nickName: String? = null
    var headImg: String? = null
    var province: String? = null
    var ssoToken: String? = null
    var omcmsUserId: String = ""
    var id: String? = null
    var provinceSave: String = ""
    var examType: Int = 0
}
