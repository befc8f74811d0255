package com.dalrotia.commoncomponent.helper

import android.content.Context
import android.view.ViewGroup
import app.banner.BannerListener
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.cp_banner.BannerView
import com.dalrotia.cp_banner.bean.BannerDataBean
import com.dalrotia.data.bean.MoreSetting
import com.google.gson.Gson
import com.pelvavex.base.lib.extends.runAsync
import io.reactivex.Scheduler

/**
 * Builds the banner component (type 1) from its detail: title, subtitle, "more" link, height, indicator, mask,
 * title placement, loop time and the pictures (list). A click on a picture or on "more" opens its link.
 */
class BannerViewHelper(
    private val context: Context,
    private val parentView: ViewGroup,
    private val jsonStr: String
) : ViewCreator {

    private class Detail(
        val title: String? = null, val subtitle: String? = null, val isVisible: Boolean = false,
        val moreSetting: MoreSetting? = null, val height: Int = 0, val indicatorInner: Boolean = false,
        val indicatorGravity: Int = 1, val mask: Boolean = false, val titleColor: Int = 0,
        val hGravity: Int = 0, val vGravity: Int = 2, val loopTime: Long = 0,
        val list: List<BannerDataBean> = ArrayList()
    )

    override fun create(): ViewGroup = build(Gson().fromJson(jsonStr, Detail::class.java))

    override fun attachToContainer(single: Scheduler) {
        single.runAsync(context, { Gson().fromJson(jsonStr, Detail::class.java) }) {
            parentView.addView(build(it))
        }
    }

    private fun build(detail: Detail): ViewGroup = BannerView.BannerBuilder()
        .setShowTitle(detail.isVisible)
        .setTitles(detail.title, detail.subtitle)
        .setShowMore(detail.moreSetting?.visible ?: false)
        .setMoreStr(detail.moreSetting?.customText)
        .setDataBeanList(detail.list.onEach { b -> b.url?.let { b.internal_link = it.internal_link; b.link_type = it.link_type; b.jump_type = it.jump_type; b.link_content = it.link_content } })
        .setUserInnerIndicator(detail.indicatorInner)
        .setIndicatorGravity(detail.indicatorGravity)
        .setBannerHeight(detail.height)
        .setMask(detail.mask)
        .setStrColorStyle(detail.titleColor)
        .setStrHgravity(detail.hGravity)
        .setStrVgravity(detail.vGravity)
        .setLoopTime(detail.loopTime)
        .setOnBannerClick(object : BannerListener {
            override fun onBannerShown(bean: BannerDataBean) {
                SdkUtil.getOnBtnClickListener().openCommonUrl(bean.url)
            }

            override fun onBannerClosed() {
                SdkUtil.getOnBtnClickListener().openCommonUrl(detail.moreSetting?.url)
            }
        })
        .createView(context)
}
