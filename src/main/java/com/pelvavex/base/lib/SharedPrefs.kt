/*
 * Kotlin extension functions on Context that store, read, remove and clear values in a private
 * SharedPreferences file, named SP_NAME unless spName is given. Every write goes through an Editor
 * and is committed with apply, which writes to disk asynchronously. Typed getters return the given
 * default when the key is absent.
 */
package com.pelvavex.base.lib

import android.content.Context
import android.content.SharedPreferences

const val SP_NAME = "sp_base"

/**
 * 存储数据
 */
fun Context.put(key: String, value: Any, spName: String = SP_NAME) {
    // The when expression yields the Editor from the matched branch, so the one apply below
    // commits it. Unlisted types are stored as their toString, e.g. Double 1.5 becomes "1.5", and
    // must be read back with getStringValue.
    when (value) {
        is String -> getSharePreference(spName).edit().putString(key, value)
        is Int -> getSharePreference(spName).edit().putInt(key, value)
        is Boolean -> getSharePreference(spName).edit().putBoolean(key, value)
        is Float -> getSharePreference(spName).edit().putFloat(key, value)
        is Long -> getSharePreference(spName).edit().putLong(key, value)
        else -> getSharePreference(spName).edit().putString(key, value.toString())
    }.apply()
}

fun Context.getSharePreference(spName: String = SP_NAME): SharedPreferences =
    getSharedPreferences(spName, Context.MODE_PRIVATE)

fun Context.getBooleanValue(key: String, defaultValue: Boolean = false, spName: String = SP_NAME): Boolean =
    getSharePreference(spName).getBoolean(key, defaultValue)

fun Context.getFloatValue(key: String, defaultValue: Float = 0f, spName: String = SP_NAME): Float =
    getSharePreference(spName).getFloat(key, defaultValue)

fun Context.getIntValue(key: String, defaultValue: Int = 0, spName: String = SP_NAME): Int =
    getSharePreference(spName).getInt(key, defaultValue)

fun Context.getLongValue(key: String, defaultValue: Long = 0, spName: String = SP_NAME): Long =
    getSharePreference(spName).getLong(key, defaultValue)

/**
 * A missing key returns "" unless the caller passes null as the default.
 */
fun Context.getStringValue(key: String, defaultValue: String? = "", spName: String = SP_NAME): String? =
    getSharePreference(spName).getString(key, defaultValue)

/**
 * 清除所有数据
 */
fun Context.spClear(spName: String = SP_NAME) {
    // Removes every key in that file only, leaving other spName files untouched.
    getSharePreference(spName).edit().clear().apply()
}

/**
 * 移除某个key值对应的值
 * @param spName SharePreference名字
 */
fun Context.spRemove(key: String, spName: String = SP_NAME) {
    getSharePreference(spName).edit().remove(key).apply()
}
