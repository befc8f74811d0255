/*
 * Holds the Application context once, so callers can use the preference extensions without passing
 * a Context; init must run before any other method.
 */
package com.pelvavex.mini.helper.utils

import android.app.Application

object SpHelper {
    /**
     * Any call made before init throws UninitializedPropertyAccessException from this lateinit
     * field.
     */
    private lateinit var context: Application

    fun init(context: Application) {
        this.context = context
    }

    fun put(key: String, value: Any) = context.putPref(key, value)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        context.getPrefBoolean(key, defaultValue)

    fun getFloat(key: String, defaultValue: Float = 0f): Float =
        context.getPrefFloat(key, defaultValue)

    fun getInt(key: String, defaultValue: Int = 0): Int =
        context.getPrefInt(key, defaultValue)

    fun getLong(key: String, defaultValue: Long = 0): Long =
        context.getPrefLong(key, defaultValue)

    /**
     * An absent key returns "" by default; pass null as defaultValue to tell absence apart from a
     * stored empty string.
     */
    fun getString(key: String, defaultValue: String? = ""): String? =
        context.getPrefString(key, defaultValue)

    fun clear() = context.clearPrefs()

    fun remove(key: String) = context.removePref(key)

}
