package com.pelvavex.mini.helper.utils

import android.util.Base64
import java.net.URLEncoder
import java.security.MessageDigest

/** URL encoding and the courier query's signature: Base64 of the MD5 hex of the data and the key. */
object UrlUtils {

    fun encode(str: String, charset: String): String = URLEncoder.encode(str, charset)

    fun sign(content: String, keyValue: String, charset: String): String {
        val md5 = MessageDigest.getInstance("MD5").digest((content + keyValue).toByteArray(charset(charset)))
        val hex = md5.joinToString("") { "%02x".format(it) }
        return Base64.encodeToString(hex.toByteArray(charset(charset)), Base64.NO_WRAP)
    }
}
