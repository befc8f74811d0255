/*
 * Pulls 11-digit numbers out of free text and maps courier company names, written in Chinese, to
 * short carrier codes; both functions are stateless.
 */
package com.pelvavex.mini.helper.utils

import java.util.regex.Pattern

object CourierHelper {

    /**
     * Matches are non-overlapping runs of eleven digits, so a 13-digit run yields its first 11
     * digits, a 22-digit run yields two numbers, and empty text gives an empty list.
     */
    fun extractPhoneNumbers(content: String): List<String> {
        val matches = mutableListOf<String>()
        val pattern = "(\\d{11})"
        val compile = Pattern.compile(pattern)
        val matcher = compile.matcher(content)
        while (matcher.find()) {
            matches.add(matcher.group(1).toString())
        }
        return matches
    }
    
    /**
     * Null or any unlisted name falls through to else and returns an empty string, never null.
     */
    fun getCourierCode(courierCompany: String?): String? {
        return when (courierCompany) {
            "圆通速递" -> "YTO"
            "EMS" -> "EMS"
            "中通快递" -> "ZTO"
            "韵达速递" -> "YD"
            "顺丰速运" -> "SF"
            "申通快递" -> "STO"
            "天天快递" -> "HHTT"
            "京东快递" -> "JD"
            "优速快递" -> "UC"
            "德邦快递" -> "DBL"
            "邮政快递包裹" -> "YZPY"
            "百世快递" -> "HTKY"
            "宅急送" -> "ZJS"
            else -> ""
        }
    }
}
