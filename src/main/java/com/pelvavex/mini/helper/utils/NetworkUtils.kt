package com.pelvavex.mini.helper.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.provider.Settings

/** Device and app facts sent with requests. */
object NetworkUtils {

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getAppVersion(context: Context): String = getVersionName(context)

    /** The device id (Android id; IMEI is not readable without a privileged permission). */
    fun getIMEI(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The largest bitmap side the app draws. */
    fun getMaxSize(): Int = 4096

    /** The network in use: 1 Wi-Fi, 2 another one (mobile), 0 none. */
    fun getNetworkType(context: Context): Int {
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return if (info == null || !info.isConnected) 0 else if (info.type == ConnectivityManager.TYPE_WIFI) 1 else 2
    }

    fun isNetworkConnected(context: Context): Boolean = getNetworkType(context) != 0

    fun getScreenWidth(context: Context): Float = context.resources.displayMetrics.widthPixels.toFloat()

    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
}
