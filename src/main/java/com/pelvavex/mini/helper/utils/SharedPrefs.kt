/*
 * Defines preference keys and Context extensions that read and write them in one private
 * SharedPreferences file named SP_NAME; writes pick a typed setter by the value's runtime type,
 * and reads return a default when a key is absent.
 */
package com.pelvavex.mini.helper.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

const val SP_NAME = "sp_pelvavex_mini"

const val SP_FIRST_OPEN = "sp_first_open" //第一次打开app
const val SP_AGREE_ENTER = "sp_agree_enter" // 同意进入app
const val SP_FIRST_ENTER = "sp_first_enter" // 第一次进入app

// 第一次登录app
const val SP_FIRST_LOGIN = "sp_first_login"

const val SP_WIFI_SETTING = "sp_wifi_setting"
const val SP_UPDATE_LATER_VERSION = "update_later_version"

const val SP_DEVICE_TOKEN = "sp_device_token"

//注册推送的uid
const val SP_REGISTER_PUSH_UID = "sp_register_uid"

const val SP_GRADE = "sp_grade" //年级

const val SP_PROVINCE = "sp_province" //省份

const val SP_SETTING_EYE = "sp_eye" // 护眼模式

const val SP_SETTING_RECOMMEND = "sp_setting_recommend" // 是否推荐

@SuppressLint("CommitPrefEdits")
fun Context.putPref(key: String, value: Any): Unit = with(getPrefs().edit()) {
    when (value) {
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Float -> putFloat(key, value)
        is Long -> putLong(key, value)
        is Boolean -> putBoolean(key, value)
        else -> putString(key, Gson().toJson(value))
    }.apply()
}

/**
 * Reading a key that was stored under a different type, such as an Int read as Boolean, throws
 * ClassCastException instead of returning the default.
 */
fun Context.getPrefBoolean(key: String, defaultValue: Boolean = false): Boolean =
    getPrefs().getBoolean(key, defaultValue)

fun Context.getPrefFloat(key: String, defaultValue: Float = 0f): Float =
    getPrefs().getFloat(key, defaultValue)

fun Context.getPrefInt(key: String, defaultValue: Int = 0): Int =
    getPrefs().getInt(key, defaultValue)

fun Context.getPrefLong(key: String, defaultValue: Long = 0): Long =
    getPrefs().getLong(key, defaultValue)

fun Context.getPrefs(): SharedPreferences =
    getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

fun Context.getPrefString(key: String, defaultValue: String? = ""): String? =
    getPrefs().getString(key, defaultValue)

/**
 * Removes every key in the file, including the first-open and agreement flags above.
 */
fun Context.clearPrefs(): Unit =
    getPrefs().edit().clear().apply()

@SuppressLint("CommitPrefEdits")
fun Context.removePref(key: String): Unit =
    getPrefs().edit().remove(key).apply()
