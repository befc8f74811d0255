/*
 * Singleton that keeps the Application context so code without a Context can use the SharedPrefs
 * extensions. Each method forwards to the matching extension with the same defaults. init must run
 * before any other call.
 */
package com.pelvavex.base.lib

import android.annotation.SuppressLint
import android.app.Application

@SuppressLint("StaticFieldLeak")
object SpUtil {
    /**
     * Until init runs, reading this lateinit field throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Application
    fun init(context: Application) {
        // Only the first init takes effect, and later calls with another Application are ignored.
        if (!this::context.isInitialized) {
            this.context = context
        }
    }
    fun getBoolean(key: String, defaultValue: Boolean = false, spName: String = SP_NAME): Boolean {
        return context.getBooleanValue(key, defaultValue, spName)
    }

    fun getFloat(key: String, defaultValue: Float = 0f, spName: String = SP_NAME): Float {
        return context.getFloatValue(key, defaultValue, spName)
    }

    fun getInt(key: String, defaultValue: Int = 0, spName: String = SP_NAME): Int {
        return context.getIntValue(key, defaultValue, spName)
    }

    fun getLong(key: String, defaultValue: Long = 0, spName: String = SP_NAME): Long {
        return context.getLongValue(key, defaultValue, spName)
    }

    fun getString(key: String, defaultValue: String? = "", spName: String = SP_NAME): String? {
        return context.getStringValue(key, defaultValue, spName)
    }

    /**
     * Values use the same type dispatch as Context.put, so unlisted types are saved as strings.
     */
    fun put(key: String, value: Any, spName: String = SP_NAME) {
        context.put(key, value, spName)
    }

    fun clear(spName: String = SP_NAME) {
        context.spClear(spName)
    }

    fun remove(key: String, spName: String = SP_NAME) {
        context.spRemove(key, spName)
    }

}
