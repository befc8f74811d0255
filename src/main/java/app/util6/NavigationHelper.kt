package app.util6

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.commoncomponent.view.activity.MoreProductActivity
import com.dalrotia.commoncomponent.view.activity.OnlineServiceActivity
import com.dalrotia.commoncomponent.view.activity.ProductComponentActivity
import com.dalrotia.commoncomponent.view.activity.WebViewActivity
import com.dalrotia.data.bean.HomeUrlBean

/** Opens the screens a home-page link leads to: web pages, product pages, the online service. */
object NavigationHelper {
    private fun openWeb(context: Context, cls: Class<*>, url: String?, title: String?, shareFrom: Int): Intent {
        val intent = Intent(context, cls).putExtra("to_web_rul", url).putExtra("title", title).putExtra("share_from", shareFrom)
        context.startActivity(intent)
        return intent
    }

    fun openPlainWebView(context: Context, url: String?, title: String?) {
        openWeb(context, WebViewActivity::class.java, url, title, 0)
    }

    fun openWebViewFrom4(context: Context, url: String?, title: String?) {
        openWeb(context, WebViewActivity::class.java, url, title, WebViewActivity.SHARE_FROM_4)
    }

    fun openShareWebView(context: Context, url: String?, title: String?, description: String?) {
        openWeb(context, WebViewActivity::class.java, url, title, WebViewActivity.SHARE_FROM_2)
    }

    fun openOnlineService(context: Context, url: String?, unreadNumber: Int) {
        context.startActivity(Intent(context, OnlineServiceActivity::class.java).putExtra("to_web_rul", url)
            .putExtra("share_from", WebViewActivity.SHARE_FROM_3).putExtra("online_unreadnumber", unreadNumber))
    }

    /** An exam's page: its address under its name. */
    fun openUrl(id: String?, type: String?, url: String?, name: String?, activity: Activity) {
        openPlainWebView(activity, url, name)
    }

    /** The address with the user's phone and its signature appended (signed as the app signs its links). */
    fun appendSignedParams(url: String?): String {
        val phone = SdkUtil.getUserInfo().userPhone
        val sign = HashUtils.sha1Hex(phone + "YOUR_SIGN_SALT")
        return "$url${if (url?.contains("?") == true) "&" else "?"}phone=$phone&sign=$sign&platform=Android"
    }

    /** A goods link: the goods page (link_wxgoods + spu_id; jump type -1: link_wxgoods alone). */
    fun openHomeUrl(info: HomeUrlBean, activity: Activity) {
        val url = if (info.jump_type == -1) info.link_wxgoods else "${info.link_wxgoods}${info.spu_id}"
        openPlainWebView(activity, url, info.title)
    }

    fun openProductComponent(info: HomeUrlBean, activity: Activity, pageName: String?) {
        activity.startActivity(Intent(activity, ProductComponentActivity::class.java).putExtra("extra_title", pageName)
            .putExtra("extra_component_id", info.link_content?.toIntOrNull() ?: 0))
    }

    fun openMoreProduct(activity: Activity, info: HomeUrlBean, pageName: String?) {
        activity.startActivity(Intent(activity, MoreProductActivity::class.java).putExtra("extra_title", pageName)
            .putExtra("params", hashMapOf("station_id" to info.station_id, "shop_id" to info.shop_id, "page_id" to info.link_content)))
    }
}
