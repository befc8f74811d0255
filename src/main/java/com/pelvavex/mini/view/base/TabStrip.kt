package com.pelvavex.mini.view.base

import android.content.Context
import android.view.Gravity
import androidx.viewpager.widget.ViewPager
import app.ui.indicator.NavigatorAdapter
import app.ui.indicator.PageChangeListener
import app.ui.indicator.PositionSelectListener
import com.pelvavex.mini.R
import com.ui.libui.pageindicator.MagicIndicator
import com.ui.libui.pageindicator.PageindicatorUIUtil
import com.ui.libui.pageindicator.ViewPagerHelper
import com.ui.libui.pageindicator.commonnavigator.CommonNavigator
import com.ui.libui.pageindicator.commonnavigator.indicators.LinePagerIndicator
import com.ui.libui.pageindicator.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The tabs of PAGER's pages, one per title, spread across the strip: the chosen one in the theme's colour with a line
 * under it; a tapped title shows its page (my orders, my coupons).
 */
fun MagicIndicator.showTabs(pager: ViewPager, titles: Array<String>) {
    val navigator = CommonNavigator(context)
    navigator.isAdjustMode = true
    navigator.adapter = object : NavigatorAdapter() {
        override fun getCount(): Int = titles.size
        override fun createTitleView(context: Context, index: Int): PositionSelectListener {
            val titleView = ColorTransitionPagerTitleView(context)
            titleView.normalColor = context.resources.getColor(R.color.color_text_light)
            titleView.selectedColor = context.resources.getColor(R.color.color_theme)
            titleView.textSize = 16f
            titleView.text = titles[index]
            titleView.gravity = Gravity.CENTER
            titleView.setOnClickListener { pager.currentItem = index }
            return titleView
        }

        override fun createIndicator(context: Context): PageChangeListener {
            val indicator = LinePagerIndicator(context)
            indicator.setColors(context.resources.getColor(R.color.color_theme))
            indicator.lineHeight = PageindicatorUIUtil.dip2px(context, 3.0).toFloat()
            indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
            return indicator
        }
    }
    this.navigator = navigator
    ViewPagerHelper.bind(this, pager)
}
