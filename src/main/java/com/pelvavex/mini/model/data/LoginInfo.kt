package com.pelvavex.mini.model.data

/** The answer of a login: the access token and the signed-in user. */
class LoginInfo(var token: String = "", var userInfoVo: UserInfoVo = UserInfoVo())
