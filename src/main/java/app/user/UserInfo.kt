/*
 * Holds one user's profile and session strings as mutable nullable fields, set one at a time
 * through setters or direct field access. Most getters return the field unchanged, but those for
 * user id, phone, exam id and token return an empty string in place of null or empty, so callers
 * of those four never receive null. maskPhone works only on its argument and reads no field.
 */
package app.user

import android.text.TextUtils

class UserInfo {
    @JvmField var weixinNickname: String? = null
    @JvmField
    var userId: String? = null
    @JvmField
    var phone: String? = null
    @JvmField
    var nickname: String? = null
    @JvmField
    var avatar: String? = null
    @JvmField
    var weiboNickname: String? = null
    @JvmField
    var qqNickname: String? = null
    @JvmField
    var userExist: String? = null
    @JvmField
    var code: String? = null
    @JvmField
    var examArea: String? = null
    @JvmField
    var examId: String? = null
    @JvmField
    var examType: String? = null
    @JvmField
    var token: String? = null
    @JvmField
    var authCode: String? = null
    @JvmField
    var pelleMexNewAuthCode: String? = null
    @JvmField
    var ssoId: String? = null

    // Replaces characters 3 to 6 with asterisks when the number is longer than seven characters
    fun maskPhone(userPhone: String): String? {
        var mPhone = userPhone
        if (!TextUtils.isEmpty(mPhone)) {
            // For "13812345678", indices 0 to 2 give "138" and index 7 onward gives "5678", which
            // yields "138****5678"; a seven-character input passes through unchanged.
            if (mPhone.length > 7) {
                val last4Str = mPhone.substring(7)
                val first3Str = mPhone.substring(0, 3)
                mPhone = "$first3Str****$last4Str"
            }
        } else {
            // Empty input yields an empty string, so the result is never null despite the nullable
            // return type.
            mPhone = ""
        }
        return mPhone
    }

    fun clear() {}
    fun getAuthCode(): String? {
        return authCode
    }

    fun getAvatar(): String? {
        return avatar
    }

    fun getCode(): String? {
        return code
    }

    fun getExamArea(): String? {
        return examArea
    }

    fun getExamId(): String? {
        // Null and empty both map to "", whereas getExamType and getExamArea pass null through.
        return if (!TextUtils.isEmpty(examId)) examId else ""
    }

    fun getExamType(): String? {
        return examType
    }

    fun getNickname(): String? {
        return nickname
    }

    fun getPhone(): String? {
        // Returns "" for a null or empty phone, so this value can be passed to maskPhone safely.
        return if (!TextUtils.isEmpty(phone)) phone else ""
    }

    fun getQqNickname(): String? {
        return qqNickname
    }

    fun getSsoId(): String? {
        return ssoId
    }

    fun getToken(): String? {
        // A missing token reads as "", so callers test for emptiness rather than null.
        return if (!TextUtils.isEmpty(token)) token else ""
    }

    fun getUserExist(): String? {
        return userExist
    }

    fun getUserId(): String? {
        // A missing user id reads as "", the same way as token and phone.
        return if (!TextUtils.isEmpty(userId)) userId else ""
    }

    fun getWeiboNickname(): String? {
        return weiboNickname
    }

    fun getWeixinNickname(): String? {
        return weixinNickname
    }

    fun getPelleMexNewAuthCode(): String? {
        return pelleMexNewAuthCode
    }

    fun setAuthCode(authCode: String?) {
        this.authCode = authCode
    }

    fun setAvatar(avatar: String?) {
        this.avatar = avatar
    }

    fun setCode(code: String?) {
        this.code = code
    }

    fun setExamArea(examArea: String?) {
        this.examArea = examArea
    }

    fun setExamId(examId: String?) {
        this.examId = examId
    }

    fun setExamType(examType: String?) {
        this.examType = examType
    }

    fun setNickname(nickname: String?) {
        this.nickname = nickname
    }

    fun setPhone(phone: String?) {
        this.phone = phone
    }

    fun setQqNickname(qqNickname: String?) {
        this.qqNickname = qqNickname
    }

    fun setSsoId(ssoId: String?) {
        this.ssoId = ssoId
    }

    fun setToken(token: String?) {
        this.token = token
    }

    fun setUserExist(userExist: String?) {
        this.userExist = userExist
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setWeiboNickname(weiboNickname: String?) {
        this.weiboNickname = weiboNickname
    }

    fun setWeixinNickname(weixinNickname: String?) {
        this.weixinNickname = weixinNickname
    }

    fun setPelleMexNewAuthCode(pelleMexNewAuthCode: String?) {
        this.pelleMexNewAuthCode = pelleMexNewAuthCode
    }
}
