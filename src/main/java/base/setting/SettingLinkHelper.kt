/*
 * Resolves the target of a settings link and opens the chat screen for a setting ID. Opening the
 * chat also posts a zero unread count for that ID over FilterEventBus so subscribers refresh its
 * count.
 */
package base.setting

import android.content.Context
import com.pelvavex.base.lib.SpUtil
import com.pelvavex.base.lib.event.XiaoNMsgEvent
import com.pelvavex.base.lib.extends.openXiaoNChat
import eventbus.FilterEventBus

object SettingLinkHelper {

    /**
     * Returns a value only when linkType is 4 and internalLink is 2 or 3. It returns linkContent
     * when jumpType is 2, otherwise the setting_id stored in the sp_base prefs. Every other
     * combination returns null, so (2, 4, 2, "x") gives "x".
     */
    fun resolveLinkContent(internalLink: Int, linkType: Int, jumpType: Int, linkContent: String): String? {
        if (linkType == 4) {
            println("link_type:$linkType internal_link:$internalLink jump_type:$jumpType")
            when (internalLink) {
                1 -> {
                    return null
                }
                2 -> {
                    SpUtil.getString("setting_id", "", "sp_base")
                    return if (jumpType != 2) "${SpUtil.getString("setting_id", "", "sp_base")}" else linkContent
                }
                3 -> {
                    SpUtil.getString("setting_id", "", "sp_base")
                    return if (jumpType != 2) "${SpUtil.getString("setting_id", "", "sp_base")}" else linkContent
                }
            }
        }
        return null
    }

    fun jumpToSetting(mContext: Context, settingID: String, title: String) {
        this.openXiaoNChat(mContext, settingID, title)
        // The count is reset only after the chat has been opened.
        postUnreadCount(settingID, 0)
    }

    /**
     * 刷新消息未读数
     */
    fun postUnreadCount(settingID: String, unReadCount: Int) {
        FilterEventBus.bus(XiaoNMsgEvent::class.java).post(XiaoNMsgEvent(settingID, unReadCount))
    }
}
