/*
 * Routes in-app links and builds signed web URLs. The phone number and sign are read from
 * AccountUtils at call time, so results depend on who is signed in when a method runs. Product
 * links choose a goods-detail or web-page route by login state. Product-component and
 * more-products links start their activities with extras taken from a HomeUrlBean. Showing and
 * dismissing the loading dialog go through LoadingDialogHelper, and any failure there is
 * swallowed.
 */
package com.pelvavex.mini.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.dalrotia.commoncomponent.view.activity.MoreProductActivity
import com.dalrotia.commoncomponent.view.activity.ProductComponentActivity
import com.dalrotia.data.bean.CommonUrlBean
import com.dalrotia.data.bean.HomeUrlBean
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import app.util6.HashUtils
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

object UrlJumpHelper {
    /**
     * Appended to the phone number to form the input that HashUtils.sha1Hex turns into the sign
     * parameter.
     */
    const val salt = "YOUR_SIGN_SALT"

    var ifWebNeedReLoad: Boolean = false

    const val EXAMID_CHANNEL_ME = "examid_channel_me"

    /**
     * 构造签名 拼接在跳转URL上
     */
    fun buildSignedUrl(url: String?, isBuyAgain: Boolean = false): String {
        // URLs ending in "#step1" (any case) get only the phone inserted, with no sign, platform
        // or version.
        if (url != null && url.endsWith("#step1", true)) {
            return appendPhoneAtKey(url, "#step1")
        }
        // With no signed-in user the phone is null, and both the hash input and the phone
        // parameter contain the text "null".
        val sign = HashUtils.sha1Hex(AccountUtils.getUserInfo()?.telphone + salt)
        // A null url that did not return above throws here. The separator is "&" when the URL
        // already has a query, else "?".
        val s = if (url!!.contains("?")) "&" else "?"
        // For example, "h/p?a=1" becomes "h/p?a=1&phone=P&sign=S&platform=Android&version=2.2.14",
        // with "&is_back=1" added when isBuyAgain is true.
        return "$url${s}phone=${AccountUtils.getUserInfo()?.telphone}&sign=$sign&platform=Android&version=2.2.14${getBackParam(isBuyAgain)}"
    }

    private fun getBackParam(isBack: Boolean) = if (isBack) "&is_back=1" else ""

    /**
     * 将手机号参数拼接在跳转URL上
     */
    private fun appendPhoneAtKey(url: String?, key: String, isBack: Boolean = false): String {
        // A null url falls through to the empty-string return.
        url?.let {
            var s = "?"
            if (it.contains("?")) s = "&"

            // With one occurrence of key, the phone goes just before the key and the text after
            // the key follows it. For example, "h/p#step1" with no query gives
            // "h/p?phone=P#step1".
            if (url.contains(key)) {
                val split = it.split(key)
                val builder = StringBuilder()
                split.forEachIndexed { index, s ->
                    if (index < split.size - 1) {
                        builder.append(s)
                    }
                }

                return "${
                    builder.append(
                        "${s}phone=${AccountUtils.getUserInfo()?.telphone}" + key + split[split.size - 1]
                    )
                }${getBackParam(isBack)}"
            } else {
                return "$it${s}phone=${AccountUtils.getUserInfo()?.telphone}${getBackParam(isBack)}"
            }
        }
        return ""
    }

    /**
     * url跳转
     *
     * @param url 跳转链接
     * @param unReadNumber 消息数量
     */
    fun openUrlIfNotEmpty(context: Context, url: String?, unReadNumber: Int) {
        // Null or empty url returns before any signing.
        if (TextUtils.isEmpty(url)) return

        buildSignedUrl(url)
    }

    private fun prepareWebView(context: Context) {
    }

    /**
     * 主页信息 url跳转
     */
    fun openHomeUrl(homeUrlBean: HomeUrlBean, context: Activity) {
        // The goods link is link_wxgoods followed directly by spu_id, while jump_type -1 uses
        // link_wxgoods alone.
        var url = "${homeUrlBean.link_wxgoods}${homeUrlBean.spu_id}"
        if (homeUrlBean.jump_type == -1) {
            url = homeUrlBean.link_wxgoods
        }

        // Signed-in users take the goods-detail route with goods type 0 and empty brand and share
        // url. Others take the web-page route with the same url and title.
        if (AccountUtils.isLogin())
            openGoodsDetail(url, homeUrlBean.title, homeUrlBean.spu_id, 0, "", "", context)
        else
            openWebPage(context, 0, "", url, homeUrlBean.title, "")
    }

    /**
     * 非主页 url跳转
     * @param url 商品链接
     * @param title 商品标题
     * @param spu_id 商品id
     * @param goods_type 商品类型
     */
    fun openProductUrl(url: String?, title: String?, spu_id: String?, goods_type: Int = 0, teacherName: String?, share_url: String?, context: Activity) {
        if (AccountUtils.isLogin())
            openGoodsDetail(url, title, spu_id, goods_type, teacherName, share_url, context)
        else
            openWebPage(context, goods_type, teacherName, url, title, share_url)
    }

    /**
     * 商品详情页跳转
     */
    private fun openGoodsDetail(url: String?, title: String?, spuId: String?, goodsType: Int = 0, brand: String?, shareUrl: String?, activity: Activity) {
    }

    /**
     * 产品组件跳转
     */
    fun openProductComponent(homeUrlBean: HomeUrlBean, context: Activity, pageName: String?) {
        var intent = Intent(context, ProductComponentActivity::class.java)
        intent.putExtra("extra_title", pageName)
        // A non-numeric link_content gives component id 0 instead of aborting the launch.
        var id = try {
            homeUrlBean.link_content.toInt()
        } catch (e: Exception) {
            0
        }
        intent.putExtra("extra_component_id", id)
        context.startActivity(intent)
    }

    /**
     * 转场跳转
     */
    fun openStationLink(context: Context, url: String?, title: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
    }

    /**
     * web跳转
     */
    fun openWebPage(context: Context, goods_type: Int, teacherName: String?, url: String?, title: String?, share_url: String?, isBuyAgain: Boolean = false) {
        if (TextUtils.isEmpty(url)) return
    }

    /**
     * 消息中心
     */
    fun openMessageCenter(context: Context, url: String?, title: String?) {
    }

    /**
     * 解析链接备用方法
     */
    private fun parseSystemSn(link_wxgoods: String?, activity: Activity?, title: String?) {
        try {
            val jsonObject = JSONObject(link_wxgoods)

            val systemSn = jsonObject.optString("systemSn", "")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 更多商品跳转
     */
    fun openMoreProducts(context: Activity, urlBean: HomeUrlBean?, pageName: String?) {

        // A null bean starts nothing.
        urlBean?.let { bean ->
            val stationIds = CommonUrlBean().apply {
                goods_shop_id = bean.goods_shop_id
                id = bean.id
                internal_link = bean.internal_link
                jump_type = bean.jump_type
                link_content = bean.link_content
                link_type = bean.link_type
                spu_id = bean.spu_id
                link_articel = bean.link_articel
                link_goods19 = bean.link_goods19
                link_wxgoods = bean.link_wxgoods
                page_id = bean.page_id
                page_type = bean.page_type.toInt()
                shop_id = bean.shop_id.toInt()
                station_id = bean.station_id.toInt()
                title = bean.title
            }
            var intent = Intent(context, MoreProductActivity::class.java)
            val hashMap: HashMap<String, Any?> = HashMap()
            // Only station_id, shop_id and link_content go into the "params" map, and link_content
            // is stored under the "page_id" key rather than bean.page_id. A java.util.HashMap is
            // Serializable, which is what lets it travel as an intent extra.
            hashMap.put("station_id", stationIds.station_id)
            hashMap.put("shop_id", stationIds.shop_id)
            hashMap.put("page_id", stationIds.link_content)
            intent.putExtra("params", hashMap)
            intent.putExtra("extra_title", pageName)
            context.startActivity(intent)
        }
    }

    /**
     * Any exception from dismissing the dialog is swallowed, so this call never throws to its
     * caller.
     */
    fun releaseSdkSession() {
        try {
            LoadingDialogHelper.dismissLoading()
        } catch (e: Exception) {
        }
    }

    /**
     * 显示全局loading
     *
     * @param activity 当前activity
     */
    private fun showLoadingDialog(activity: Activity) {
        // Any exception from showing the dialog is swallowed, so a failed show leaves the caller
        // running without a loading indicator.
        try {
            LoadingDialogHelper.showLoading(activity)
        } catch (e: Exception) {
        }
    }

}
