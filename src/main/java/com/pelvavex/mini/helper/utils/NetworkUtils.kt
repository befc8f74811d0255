package com.pelvavex.mini.helper.utils

import android.content.Context
import android.provider.Settings

/** Device and app facts sent with requests. */
object NetworkUtils {

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getAppVersion(context: Context): String = getVersionName(context)

    /** The device id (Android id; IMEI is not readable without a privileged permission). */
    fun getIMEI(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
