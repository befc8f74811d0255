package com.pelvavex.mini.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The course adviser's WeChat: name and number, which the user may copy to add the adviser in WeChat. */
class WeChatDialog(private val context: Context, private val wechatName: String, private val wechatNo: String) {
    fun show() {
        AlertDialog.Builder(context).setTitle(wechatName).setMessage(wechatNo)
            .setNegativeButton("取消", null)
            .setPositiveButton("复制微信号") { _, _ ->
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("wechat", wechatNo))
            }.show()
    }
}
