package com.dalrotia.commoncomponent.helper

import android.content.Context
import android.view.ViewGroup
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.cp_cube.CubeView
import com.dalrotia.cp_cube.entity.CubeDataBean
import com.dalrotia.data.bean.CommonUrlBean
import com.google.gson.Gson
import com.pelvavex.base.lib.extends.runAsync
import io.reactivex.Scheduler

/**
 * Builds the picture-grid component (type 8) from its detail: title, subtitle, rows x columns of pictures per
 * page (pages), picture size, paddings, auto-play and rounded corners. A click on a cell opens its link.
 */
class CubeViewHelper(
    private val context: Context,
    private val parentView: ViewGroup,
    private val jsonStr: String
) : ViewCreator {

    private class Cell(val img: String? = null, val title: String? = null, val url: CommonUrlBean? = null)

    private class Page(val rows: Int = 1, val columns: Int = 1, val list: List<Cell> = ArrayList())

    private class Detail(
        val title: String? = null, val subtitle: String? = null, val isVisible: Boolean = false,
        val imgWidth: Int = 1, val imgHeight: Int = 1, val paddingLeft: Float = 0f, val paddingRight: Float = 0f,
        val autoPlay: Boolean = false, val autoRoundTime: Int = 3, val circular: Boolean = false,
        val pages: List<Page> = ArrayList()
    )

    override fun create(): ViewGroup = build(Gson().fromJson(jsonStr, Detail::class.java))

    override fun attachToContainer(single: Scheduler) {
        single.runAsync(context, { Gson().fromJson(jsonStr, Detail::class.java) }) {
            parentView.addView(build(it))
        }
    }

    private fun build(detail: Detail): ViewGroup {
        val pages = detail.pages.map { page ->
            val cells = page.list.map { c ->
                val u = c.url
                CubeDataBean.GridViewItemBean(c.img, c.title, u, u?.internal_link ?: 0, u?.link_type ?: 0,
                    u?.jump_type ?: 0, u?.link_content)
            }
            CubeDataBean(cells, page.rows, page.columns, detail.imgWidth, detail.imgHeight)
        }
        val builder = CubeView.CubeViewBuilder()
            .title(detail.title)
            .subTitle(detail.subtitle)
            .showTitleLayout(detail.isVisible)
            .parentsView(parentView)
            .viewPaddingLeft(detail.paddingLeft)
            .viewPaddingRight(detail.paddingRight)
            .dataBeanList(pages)
            .enableAutoLoop(detail.autoPlay)
            .onItemClick { _, data -> SdkUtil.getOnBtnClickListener().openCommonUrl(data.urlObj as? CommonUrlBean) }
        builder.setAutoRoundTime(detail.autoRoundTime)
        builder.setCircular(detail.circular)
        return builder.createView(context)
    }
}
