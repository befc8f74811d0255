/*
 * Decides whether to show a page's popup dialog under three daily caps, all counted through
 * SpUtil. A stored date in "sp_ad" clears the "sp_day_times" store when the day changes. The
 * overall and per-page counts live in that store, while the per-slot count sits in "sp_ad" and is
 * not touched by that clear. The counts are written only after the dialog is shown, so hitting any
 * cap returns without changing them.
 */
package adsdk.popup

import android.app.Activity
import com.dalrotia.cp_ad.data.AdPageEntity
import com.dalrotia.cp_ad.data.AdUrlEntity
import com.pelvavex.base.lib.SpUtil
import java.text.SimpleDateFormat
import java.util.Date

internal class AdPopupHelper(internal val activity: Activity,
                             internal val entity:AdPageEntity,
                             internal var clickCallback: AdUrlCallback? = null
){

    // 创建一个回调包装器来转发调用
    private val callbackProxy = object : AdUrlCallback {
        // Reads clickCallback at call time, so a callback set after construction still receives
        // the click.
        override fun handleAdUrl(tag: String, urlObj: AdUrlEntity) {
            // 转发到外部设置的回调
            clickCallback?.handleAdUrl(tag, urlObj)
        }
    }

    // 广告日弹窗总次数、整页日弹窗总次数、每个广告位弹窗次数

    fun showPopupIfAllowed() {
        SpUtil.init(activity.application)

        // 判断是否跨天，清除日弹窗总次数
        val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        if (currentDate != SpUtil.getString("ad_date", "", "sp_ad")) {
            SpUtil.put("ad_date", currentDate, "sp_ad")
            SpUtil.clear("sp_day_times")
        }
        // 判断日弹窗总次数
        var adAllTimes = SpUtil.getInt("ad_all", 0, "sp_day_times")
        // With allMaxTimes 3, a stored 3 returns here, while a stored 2 becomes 3 once the dialog
        // is shown.
        if (adAllTimes >= entity.allMaxTimes) {
            return
        }
        adAllTimes++

        // 判断整页日弹窗总次数
        var pageTimes = SpUtil.getInt("ad_page_${entity.pageId}", 0, "sp_day_times")
        if (pageTimes >= entity.popup_maxdaytimes) {
            return
        }
        pageTimes++

        // 判断每个广告位弹窗次数
        val dialog = entity.dialog
        var adIdTimes = SpUtil.getInt("ad_id_${dialog.id}", 0, "sp_ad")
        if (adIdTimes >= dialog.popup_maxdaytimes) {
            return
        }
        adIdTimes++

        // 弹窗
        DialogView(activity, dialog,callbackProxy).show()
        SpUtil.put("ad_all", adAllTimes, "sp_day_times")
        SpUtil.put("ad_page_${entity.pageId}", pageTimes, "sp_day_times")
        SpUtil.put("ad_id_${dialog.id}", adIdTimes, "sp_ad")
    }
}
