package com.pelvavex.mini.helper.utils

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import app.util.FileUtil
import java.io.File

/** Opens a downloaded file or sends it to WeChat / QQ. */
object FileOpenUtils {
    private fun type(file: File) =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"

    private fun send(context: Context, file: File, pkg: String) {
        val intent = Intent(Intent.ACTION_SEND).setType(type(file)).setPackage(pkg)
            .putExtra(Intent.EXTRA_STREAM, FileUtil.getFileUri(context, file)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils2.showNormal(context, "未安装该应用", android.widget.Toast.LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun shareToWeChat(context: Context, file: File) = send(context, file, "com.tencent.mm")

    @JvmStatic
    fun shareToWechat(context: Context, file: File) = shareToWeChat(context, file)

    @JvmStatic
    fun shareToQQ(context: Context, file: File) = send(context, file, "com.tencent.mobileqq")

    @JvmStatic
    fun openFile(context: Context, file: File) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW).setDataAndType(FileUtil.getFileUri(context, file), type(file)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: Exception) {
            ToastUtils2.showNormal(context, "未安装该应用", android.widget.Toast.LENGTH_SHORT)
        }
    }

    @JvmStatic
    fun openFileWithChooser(context: Context, file: File) {
        try {
            context.startActivity(Intent.createChooser(
                Intent(Intent.ACTION_VIEW).setDataAndType(FileUtil.getFileUri(context, file), type(file)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            ToastUtils2.showNormal(context, "未安装该应用", android.widget.Toast.LENGTH_SHORT)
        }
    }
}
