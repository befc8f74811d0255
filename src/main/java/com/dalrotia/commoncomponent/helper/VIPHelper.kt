/*
 * Shows a VIPView built from VIPBean JSON, either empty through create or, through
 * attachToContainer, once runAsync has parsed the JSON with the given scheduler. A parsed bean
 * becomes a floating bar at the bottom of topFrame when isFloating is set and topFrame exists;
 * otherwise it is added inline to parentView. Nothing is shown if parsing fails or memberMessage
 * is missing. Each populated view gets a VIPListener that turns taps into dialogs or SdkUtil
 * click-listener calls.
 */
package com.dalrotia.commoncomponent.helper

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import config.AppConfig
import com.blankj.utilcode.util.ConvertUtils
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.data.bean.CommonUrlBean
import com.dalrotia.data.bean.VIPBean
import com.google.gson.Gson
import com.pelvavex.base.lib.extends.runAsync
import com.pelvavex.component.vip.VIPView
import config.VipConfig
import io.reactivex.Scheduler
import listener.VIPListener

/**
 * VIP辅助类
 */
class VIPHelper(private val context: Context, private val parentView: ViewGroup, private val topFrame: ViewGroup?,
                private val jsonStr: String, private val isFloating: Boolean,
                private val sso_id: String) : ViewCreator {
    override fun create(): ViewGroup {
        // Returns a VIPView with no data and no listener; jsonStr and the listener wiring are used
        // only by attachToContainer.
        return VIPView(context)
    }

    override fun attachToContainer(single: Scheduler) {
        // The SSO id is set synchronously, before the parse task is handed to runAsync.
        VipConfig.getInstance().setSsoId(sso_id)
        single.runAsync(context, {
            parseVipBean(jsonStr)
        }, {
            it.showVipView()
        })
    }

    /**
     * Returns null rather than throwing on malformed JSON, and showVipView treats null like a bean
     * without memberMessage.
     */
    private fun parseVipBean(json: String): VIPBean? {
        return try {
            Gson().fromJson(json, VIPBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun VIPBean?.showVipView() {
        // The ?. check returns early for a null bean as well as for a missing memberMessage, so
        // neither case adds a view.
        if (this?.memberMessage == null) {
            return
        } else {
            // Floating mode needs topFrame; with isFloating true but topFrame null, the bean falls
            // back to the inline view in parentView.
            if (isFloating && topFrame != null) {
                val vipView = createFloatingView(context, this)
                // Full width and wrap-content height, anchored to the bottom edge of topFrame 10dp
                // above it.
                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.bottomMargin = ConvertUtils.dp2px(10f)
                topFrame.addView(vipView, layoutParams)
                //设置主视图的内边距
                parentView.setPadding(0, 0, 0, ConvertUtils.dp2px(64f))
            } else {
                val vipView = createVipView(context, this)
                parentView.addView(vipView)
            }
        }
    }

    /**
     * Built the same way as createVipView except for setVIPFloatingData, so floating and inline
     * views share one listener setup.
     */
    private fun createFloatingView(context: Context, it: VIPBean): VIPView {
        val vipView = VIPView(context)
        vipView.setVIPFloatingData(it)
        vipView.attachListener()
        return vipView
    }

    private fun createVipView(context: Context, it: VIPBean): VIPView {
        val vipView = VIPView(context)
        vipView.setVIPData(it)
        vipView.attachListener()
        return vipView
    }

    private fun VIPView.attachListener() {
        //VIP点击事件监听
        setVIPListener(object : VIPListener {
            override fun vipRepeatedHint(context: Context?, commonUrlBean: CommonUrlBean?) {
                // With a URL bean, the dialog adds a button that opens it; without one, only a
                // dismiss button is shown.
                if (commonUrlBean != null) {
                    AlertDialog.Builder(context)
                            .setMessage("您已开通长期会员，无需重复购买")
                            .setNegativeButton("我知道了", null)
                            .setPositiveButton("立即享受特权", object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    SdkUtil.getOnBtnClickListener().openCommonUrl(commonUrlBean)
                                }
                            })
                            .show()
                } else {
                    AlertDialog.Builder(context)
                            .setMessage("您已开通长期会员，无需重复购买")
                            .setPositiveButton("我知道了", null)
                            .show()
                }
            }

            override fun openGoods(url: String?, skuId: String?) {
                // Both url and skuId are required; a null in either drops the tap with no
                // feedback.
                if (url != null && skuId != null) {
                    // Picks the separator from the existing query, so url "shop" with skuId "7"
                    // gives "shop?goodsId=7", while "shop?a=1" gives "shop?a=1&goodsId=7".
                    var toUrl = if (url.contains("?")) {
                        "$url&goodsId=$skuId"
                    } else {
                        "$url?goodsId=$skuId"
                    }
                    // The channel and facilityTerminal parameters can always start with & because
                    // goodsId has just ensured a query string exists.
                    toUrl += "&channel=${AppConfig.getConfig().channelOrder}" +
                            "&facilityTerminal=${AppConfig.getConfig().facilityTerminal}"
                    SdkUtil.getOnBtnClickListener().openShareLink(toUrl)
                }
            }

            // This and the next two callbacks pass their arguments unchanged to SdkUtil's click
            // listener.
            override fun openCommonUrl(commonUrlBean: CommonUrlBean?) {
                SdkUtil.getOnBtnClickListener().openCommonUrl(commonUrlBean)
            }

            override fun showWxQrCode(context: Context?, goodsId: String?, wxQrCode: String?, title: String?) {
                SdkUtil.getOnBtnClickListener().openWebWithParams(context, goodsId, wxQrCode, title)
            }

            override fun openUrl(url: String?) {
                SdkUtil.getOnBtnClickListener().openUrl(url)
            }
        })
    }
}
