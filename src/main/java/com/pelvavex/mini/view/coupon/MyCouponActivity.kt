/*
 * Shows a two-page coupon screen. initView builds one fragment for usable coupons and one for
 * unusable coupons, hands each its coupon list from the intent through an argument bundle, and
 * adds both to the pager adapter. It then attaches a tab indicator to the pager. The lazy
 * properties below are first evaluated inside initView. The tab titles come from CHANNELS, so
 * their order must match the order in which the fragments are added.
 */
package com.pelvavex.mini.view.coupon

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.MyCouponActivityBinding
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.CouponEntity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.coupon.viewmodel.MyCouponViewModel
import com.ui.libui.pageindicator.ViewPagerHelper
import com.ui.libui.pageindicator.PageindicatorUIUtil
import com.ui.libui.pageindicator.commonnavigator.CommonNavigator
import app.ui.indicator.NavigatorAdapter
import app.ui.indicator.PageChangeListener
import app.ui.indicator.PositionSelectListener
import com.ui.libui.pageindicator.commonnavigator.indicators.LinePagerIndicator
import com.ui.libui.pageindicator.commonnavigator.titles.ColorTransitionPagerTitleView
import com.ui.libui.pageindicator.commonnavigator.titles.badge.BadgePagerTitleView
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MyCouponActivity: BaseActivity<MyCouponActivityBinding>() {

    override fun initView() {
        binding.viewModel = mViewModel
        // When intent is null, no fragment is added and the pager stays empty, but the indicator
        // still shows both CHANNELS titles.
        intent?.let {
            val fragment1 = CouponsAvailableFragment()
            fragment1.arguments = Bundle().also {
                // Only a non-null list is put into the bundle, under the same key it was read from
                // in the intent.
                mCouponsAvailable?.let { drawableChild ->
                    it.putSerializable(IntentKeys.ExtraKeys.couponsAvailableKey(), drawableChild)
                }
                // Only the first fragment receives the position, under a literal key; it is -1
                // when getIntentExtra falls back to its default.
                it.putInt("intent_extra_normal", mSelectPosition)
            }
            // The order of the adds fixes the page order: index 0 holds usable coupons and index 1
            // unusable ones, matching CHANNELS[0] and CHANNELS[1].
            mPagerAdapter.fragmentArray.add(fragment1)

            val fragment2 = CouponsUnAvailableFragment()
            fragment2.arguments = Bundle().also {
                mCouponsUnavailable?.let { drawableChild ->
                    it.putSerializable(IntentKeys.ExtraKeys.couponsUnavailableKey(), drawableChild)
                }
            }
            mPagerAdapter.fragmentArray.add(fragment2)
        }
        // The adapter is attached only after both fragments are in fragmentArray, and
        // notifyDataSetChanged makes the pager read the new count.
        binding.viewPager.adapter = mPagerAdapter
        mPagerAdapter.notifyDataSetChanged()
        initMagicIndicator()
    }

    fun initMagicIndicator() {
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = object : NavigatorAdapter() {
            // The tab count is taken from CHANNELS, not from the adapter, so both must stay at two
            // entries.
            override fun getCount(): Int = CHANNELS.size
            override fun createTitleView(context: Context, index: Int): PositionSelectListener {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val pagerTitleView = ColorTransitionPagerTitleView(context)
                pagerTitleView.normalColor = context.resources.getColor(R.color.color_text_light)
                pagerTitleView.selectedColor = context.resources.getColor(R.color.color_theme)
                pagerTitleView.textSize = 16f
                pagerTitleView.text = CHANNELS[index]
                pagerTitleView.gravity = Gravity.CENTER
                // Tapping title index moves the pager to page index, which relies on the title
                // order matching the fragment order.
                pagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                // The coloured title is wrapped in a badge view, which is what the navigator
                // receives.
                badgePagerTitleView.innerPagerTitleView = pagerTitleView
                return badgePagerTitleView
            }
            override fun createIndicator(context: Context): PageChangeListener {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(context.resources.getColor(R.color.color_theme))
                // The line is 3 dp tall with a 0.5 dp corner radius, both converted to pixels for
                // this context.
                indicator.lineHeight = PageindicatorUIUtil.dip2px(context, 3.0).toFloat()
                indicator.yOffset = DensityUtils.dp2px(this@MyCouponActivity, 0f).toFloat()
                indicator.roundRadius = PageindicatorUIUtil.dip2px(context, 0.5).toFloat()
                indicator.mode = (LinePagerIndicator.MODE_WRAP_CONTENT)
                return indicator
            }
        }
        binding.magicIndicator.navigator = navigator
        // Binding makes the indicator follow the pager's page changes and scrolling.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun refreshData(isRefresh: Boolean) {

    }

    override fun getLayoutId(): Int = R.layout.my_coupon_activity

    private val mViewModel by lazy {
        getViewModel<MyCouponViewModel>()
    }

    private val mCouponsAvailable by lazy {
        getIntentExtra<ArrayList<CouponEntity>>(IntentKeys.ExtraKeys.couponsAvailableKey(), ArrayList())
    }

    private val mCouponsUnavailable by lazy {
        getIntentExtra<ArrayList<CouponEntity>>(IntentKeys.ExtraKeys.couponsUnavailableKey(), ArrayList())
    }

    private val mSelectPosition by lazy {
        getIntentExtra<Int>(IntentKeys.ExtraKeys.selectPositionKey(), -1)
    }

    private val mPagerAdapter by lazy {
        MyCouponPagerAdapter(supportFragmentManager)
    }

    /**
     * The first title labels the available-coupon page and the second the unavailable one.
     */
    companion object {
        private val CHANNELS = arrayOf("可使用", "不可使用")
    }
}
