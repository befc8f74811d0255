/*
 * Shows a two-tab screen in which the user verifies either by code or by login password, each tab
 * backed by its own fragment in a view pager. initView fills the tab titles and pager fragments
 * first, then builds a tab navigator whose count and titles come from tabList, and links it to the
 * pager so taps and swipes stay in step. Tab index i must match fragment index i. The screen
 * closes when a ManualCorrectPresenter event is delivered on the main thread.
 */
package com.pelvavex.mini.view.setting

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.adapter.viewpager.AbstractPagerAdapter
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.setting.viewmodel.ModifyPhoneViewModel
import com.pelvavex.mini.widget.BoldTransitionPagerTitleView
import com.pelvavex.mini.widget.DrawablePagerIndicator
import com.ui.libui.pageindicator.ViewPagerHelper
import com.ui.libui.pageindicator.commonnavigator.CommonNavigator
import app.ui.indicator.NavigatorAdapter
import app.ui.indicator.PageChangeListener
import app.ui.indicator.PositionSelectListener
import com.ui.libui.pageindicator.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.pelvavex.mini.databinding.ModifyPhoneActivityBinding
import event.ManualCorrectPresenter
import java.util.ArrayList

class ModifyPhoneActivity : BaseActivity<ModifyPhoneActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.modify_phone_activity
    }

    override fun refreshData(isRefresh: Boolean) {
    }

    /**
     * Resolved through Koin on first access, which happens in initView when it is handed to the
     * data binding.
     */
    private val viewModel by lazy { getViewModel<ModifyPhoneViewModel>() }

    /**
     * Tab titles indexed by position; the navigator reads its count and labels from here.
     */
    private val tabList = ArrayList<String>()

    private val pagerAdapter by lazy {
        object : AbstractPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Reads the list that setupViewPager fills; a position outside its size throws
                // instead of returning a page.
                return fragments[position] as Fragment
            }
        }
    }

    override fun initView() {
        binding.viewModel = viewModel

        // Added in the same order as the fragments in setupViewPager (code first, password
        // second), otherwise tab labels would point at the wrong pages.
        tabList.add("验证码验证")
        tabList.add("登录密码验证")

        // The pager gets its adapter before the navigator is bound to it at the end of
        // setupNavigator.
        setupViewPager()
        setupNavigator()
    }

    private fun setupNavigator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : NavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun createTitleView(context: Context, index: Int): PositionSelectListener {
                val badgePagerTitleView = BadgePagerTitleView(context)

                val badgeTitle = tabList.get(index)
                val tabRightMark = BoldTransitionPagerTitleView(context)
                tabRightMark.normalColor = Color.parseColor("#444444")
                tabRightMark.selectedColor = context.resources.getColor(R.color.black)
                tabRightMark.textSize = 16f
                val title = badgeTitle
                tabRightMark.text = title
                tabRightMark.gravity = Gravity.CENTER
                tabRightMark.setOnClickListener {
                    // Tapping a title switches the pager to the same index; the binding below
                    // keeps the indicator in step.
                    binding.viewPager.currentItem = index
                }
                badgePagerTitleView.innerPagerTitleView = tabRightMark
                return badgePagerTitleView
            }

            override fun createIndicator(context: Context): PageChangeListener {
                val drawableIndicator = DrawablePagerIndicator(context, R.drawable.ic_choosetitle)
                drawableIndicator.yOffset =
                    DensityUtils.dp2px(this@ModifyPhoneActivity.context, 7f).toFloat()

                return drawableIndicator
            }
        }

        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

    }

    private fun setupViewPager() {
        binding.viewPager.adapter = pagerAdapter
        pagerAdapter.fragments.add(VerificationCodeFragment())
        pagerAdapter.fragments.add(PasswordVerificationFragment())
        // The adapter is attached before the two fragments are appended, so this notify is what
        // makes the pager see both pages.
        pagerAdapter.notifyDataSetChanged()
    }

    /*---------EventBus相关区域------------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: ManualCorrectPresenter) {
        // Any screen that posts this event closes this activity as well.
        finish()
    }
    /*---------------end------------------*/
}
