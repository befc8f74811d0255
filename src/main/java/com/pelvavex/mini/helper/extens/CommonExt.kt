/*
 * Formatting, hashing, password checks and JSON builders, kept as stateless top-level functions
 * and extensions. Epoch-millisecond timestamps pass through formatDate, which formatRelativeTime
 * and formatDayLabel reuse; formatDayLabel compares against getDateString for today and the next
 * two days. Both hashes share toHex, and isValidPassword combines the three regex checks.
 */
package com.pelvavex.mini.helper.extens

import android.annotation.SuppressLint
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

fun String.toRequestBody(): RequestBody =
    RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), this)


/**
 * 时间格式化
 */
@SuppressLint("SimpleDateFormat")
fun Long.formatDate(format: String): String {
    val sdf = SimpleDateFormat(format)
    val d1 = Date(this)
    return sdf.format(d1)
}

/**
 * 时间格式化
 */
fun Long.formatDuration(): String {
    // Units split only past a boundary, so 60 stays "60秒" while 61 becomes "1分1秒"; hours appear
    // only past 60 minutes.
    var str = "${this}秒"
    if (this > 60) {
        val s = this % 60
        val mi = this / 60
        str = "${mi}分${s}秒"
        if (mi > 60) {
            val m = mi % 60
            val h = mi / 60
            str = "${h}小时${m}分${s}秒"
            // A whole-day hour count drops the hours: 86405 seconds gives 24 hours, printed
            // "1天0分5秒"; 90000 seconds gives 25 hours, printed "1天1小时0分0秒".
            if (h % 24 == 0L) {
                str = "${h / 24}天${m}分${s}秒"
            } else if (h > 24) {
                str = "${h / 24}天${h % 24}小时${m}分${s}秒"
            }
        }
    }
    return str
}


/**
 * 格式化相对时间
 */
fun Long.formatRelativeTime(): String {
    // A future timestamp gives a negative diff, which falls in the first range and reads "刚刚"; 90
    // minutes ago gives "1小时前" because division truncates.
    val diff = System.currentTimeMillis() - this
    return when {
        diff in Long.MIN_VALUE..(TimeUnit.MINUTES.toMillis(1) - 1) -> "刚刚"
        diff in TimeUnit.MINUTES.toMillis(1)..(TimeUnit.HOURS.toMillis(1) - 1) -> {
            val value = diff.div(TimeUnit.MINUTES.toMillis(1))
            "${value}分钟前"
        }
        diff in TimeUnit.HOURS.toMillis(1)..(TimeUnit.DAYS.toMillis(1) - 1) -> {
            val value = diff.div(TimeUnit.HOURS.toMillis(1))
            "${value}小时前"
        }
        diff in TimeUnit.DAYS.toMillis(1)..(TimeUnit.DAYS.toMillis(30) - 1) -> {
            // From one day up to 30 days ago only month and day are shown; anything older adds the
            // year.
            return formatDate("MM-dd")
        }
        else -> formatDate("yyyy-MM-dd")
    }
}

/**
 * 格式化日期（今天/明天/后天）
 */
fun Long.formatDayLabel(): String {
    val date = formatDate("yyyy-MM-dd")
    // Matching is by calendar date string, not elapsed time, so any moment later today is still
    // "今天".
    return when (date) {
        getDateString() -> "今天"
        getDateString(1) -> "明天"
        getDateString(2) -> "后天"
        else -> formatDate("MM月dd日")
    }
}


/**
 * 获取几天后的日期字符串
 */
@SuppressLint("SimpleDateFormat")
fun getDateString(offset: Int = 0): String? {
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    if (offset == 0) {
        return sdf.format(Date())
    } else {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, offset)
        return sdf.format(calendar.time)
    }
}

fun String.md5(): String {
    try {
        val instance: MessageDigest = MessageDigest.getInstance("MD5")
        val digest: ByteArray = instance.digest(this.toByteArray())
        return toHex(digest)
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    // If MD5 is unavailable the input comes back unchanged, whereas sha1 returns an empty string
    // in that case.
    return this
}

//字节数组转十六进制字符串
fun toHex(byteArray: ByteArray): String {
    val result = java.lang.StringBuilder()
    byteArray.forEach {
        // Masking with 0xFF maps a negative byte into 0..255, so -1 becomes "ff", and a one-digit
        // result such as "a" is padded to "0a" so each byte yields two characters.
        val value: String = Integer.toHexString(it.toInt() and 0xFF)
        if (value.length == 1) {
            result.append("0").append(value)
        } else {
            result.append(value)
        }
    }
    return result.toString()
}


fun String.sha1(): String {
    // A fixed suffix is appended before hashing, so the result differs from a plain SHA-1 of the
    // input.
    val text = "${this}SHA1_SALT_PLACEHOLDER"
    try {
        val textBytes: ByteArray = text.toByteArray()
        val md = MessageDigest.getInstance("SHA-1")
        val digestArray = md.digest(textBytes)
        return toHex(digestArray)
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return ""
}

/**
 * 是不是全字母
 */
fun isAlphabetic(str: String): Boolean {
    return Pattern.compile("^(?=.*[A-Za-z])[A-Za-z]{6,16}$").matcher(str).find()
}

/**
 * 是不是数字
 */
fun isNumeric(str: String): Boolean {
    return Pattern.compile("^(?=.*\\d)[\\d]{6,16}$").matcher(str).find()
}

/**
 * 是不是全符号
 */
fun isSymbolic(str: String): Boolean {
    return Pattern.compile("^(?=.*[{}#%^*+=_/|~<>\$￥,.?!:—;\\-()@&])[{}#%^*+=_/|~<>\$￥,.?!:—;\\-()@&]{6,16}\$").matcher(str).find()
}

/**
 * 密码强度验证
 */
fun String.isValidPassword(): Boolean {
    // Rejected only on a space, or on a 6 to 16 character string made solely of letters, solely of
    // digits or solely of the listed symbols; any mix of classes passes.
    return when {
        this.contains(" ") -> false
        isAlphabetic(this) -> false
        isNumeric(this) -> false
        isSymbolic(this) -> false
        else -> true
    }
}

fun Double.formatDecimal(): String {
    // Double.toString prints 3.0 as "3.0", which becomes "3", while 3.25 stays "3.25".
    return if (this.toString().endsWith(".00") || this.toString().endsWith(".0")) {
        this.toInt().toString()
    } else {
        this.toString()
    }
}

/**
 * 去掉小数末尾多余的0和小数点
 */
fun Double.trimTrailingZeros(): String {
    var str = this.toString()
    if (str.indexOf(".") > 0) {
        // Applied only when a dot is present; 2.0 loses its zero and then its dot, giving "2".
        str = str.replace("0+?$".toRegex(), "")
        str = str.replace("[.]$".toRegex(), "")
    }
    return str
}

/**
 * 按 /100、/10、%10 拼接成小数形式的字符串
 */
fun Double.formatFraction(): String {
    val v1 = this / 100
    val v2 = this % 100
    val v3 = v2 / 10
    val v4 = v2 % 10
    return "${v1}.${v3}${v4}"
}

inline fun buildJsonObject(block: JsonObject.() -> Unit): JsonObject = JsonObject().apply(block)

inline fun buildJsonArray(block: JsonArray.() -> Unit): JsonArray = JsonArray().apply(block)
