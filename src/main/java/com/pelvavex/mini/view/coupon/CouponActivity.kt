package com.pelvavex.mini.view.coupon

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.CouponActivityBinding
import com.pelvavex.mini.helper.adapter.viewpager.AbstractPagerAdapter
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.coupon.viewmodel.CouponViewModel
import com.ui.libui.pageindicator.PageindicatorUIUtil
import com.ui.libui.pageindicator.ViewPagerHelper
import com.ui.libui.pageindicator.commonnavigator.CommonNavigator
import com.ui.libui.pageindicator.commonnavigator.indicators.LinePagerIndicator
import com.ui.libui.pageindicator.commonnavigator.titles.ColorTransitionPagerTitleView
import app.ui.indicator.NavigatorAdapter
import app.ui.indicator.PageChangeListener
import app.ui.indicator.PositionSelectListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/** My coupons: a tab per state (usable, used, expired), each a CouponListFragment of that page index. */
class CouponActivity : BaseActivity<CouponActivityBinding>() {

    private val mViewModel: CouponViewModel by viewModel()

    private val mPagerAdapter: AbstractPagerAdapter by lazy {
        object : AbstractPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]
        }
    }

    override fun getLayoutId2() = R.layout.coupon_activity

    override fun initView() {
        binding.vm = mViewModel
        CHANNELS.indices.forEach {
            mPagerAdapter.fragments.add(CouponListFragment().apply {
                arguments = Bundle().apply { putInt(IntentKeys.pageIndexKey(), it + 1) }
            })
        }
        binding.viewPager.adapter = mPagerAdapter
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = object : NavigatorAdapter() {
            override fun getCount(): Int = CHANNELS.size
            override fun createTitleView(context: Context, index: Int): PositionSelectListener {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.normalColor = context.resources.getColor(R.color.color_text_light)
                titleView.selectedColor = context.resources.getColor(R.color.color_theme)
                titleView.textSize = 16f
                titleView.text = CHANNELS[index]
                titleView.gravity = Gravity.CENTER
                titleView.setOnClickListener { binding.viewPager.currentItem = index }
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
        binding.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun refreshData(isRefresh: Boolean) {}

    companion object {
        private val CHANNELS = arrayOf("未使用", "已使用", "已过期")
    }
}
