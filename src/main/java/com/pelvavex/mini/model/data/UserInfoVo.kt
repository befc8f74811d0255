package com.pelvavex.mini.model.data

/** The signed-in user (loginType 2: visitor). */
class UserInfoVo {
    var userId: String = ""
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
    var location: String? = null
    var examType: Int = 0
    var provinceShow: String = ""
    var sign: String? = null
    var signature: String? = null
    var sex: Int = 0
    var sexName: String = ""
    var birthday: String = ""
    var college: String = ""
    var graduationName: String = ""
    var invisibleTel: String = ""
    var invisibleIdCard: String = ""
    var idCard: String? = null
    var pwd: Int = 0
    var qq: Int = 0
    var wechat: Int = 0
    var weibo: Int = 0

    /** A recruited (1) or special (2) user: the shop opens filtered by the user's province. */
    fun isRecruitOrSpecial() = userType == 1 || userType == 2
}
