package com.pelvavex.base.lib.extends

import android.content.Context

/**
 * Opens the XiaoN customer-service chat for this setting id. The XiaoN chat host is not part of the app (no
 * served library), so nothing opens; the caller still resets its unread count.
 */
fun Any.openXiaoNChat(context: Context, settingID: String, title: String) {
}
