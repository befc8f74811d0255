/*
 * Shows a two-tab collection screen. A ViewPager holds QidaCollectFragment pages, and a
 * CommonNavigator tab strip draws its titles from CHANNELS. initView attaches the pager adapter, a
 * page-selection listener and the tab strip. refreshData fills the adapter with two fragments and
 * opens the second tab when the launch extra asks for it. The tab titles and the fragment list are
 * kept separately, so their counts and order must match.
 */
package com.pelvavex.mini.view.mine

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.CollectActivityBinding
import com.pelvavex.mini.helper.adapter.viewpager.AbstractPagerAdapter
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.mine.viewmodel.QidaCollectViewModel
import com.pelvavex.mini.widget.BoldTransitionPagerTitleView
import com.pelvavex.mini.widget.DrawablePagerIndicator
import com.ui.libui.pageindicator.ViewPagerHelper
import com.ui.libui.pageindicator.commonnavigator.CommonNavigator
import app.ui.indicator.NavigatorAdapter
import app.ui.indicator.PageChangeListener
import app.ui.indicator.PositionSelectListener
import com.ui.libui.pageindicator.commonnavigator.titles.badge.BadgePagerTitleView
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 描述: 收藏页
 */
class CollectActivity : BaseActivity<CollectActivityBinding>() {
    /**
     * Read once from the intent, defaulting to 0; only the value 1 changes behaviour, by opening
     * the second page in refreshData.
     */
    private val mType: Int by lazy {
        getIntentExtra("intent_extra_from", 0)
    }
    private val mViewModel: QidaCollectViewModel by lazy {
        getViewModel(QidaCollectViewModel::class)
    }
    /**
     * getItem casts whatever refreshData stored, so every entry in fragments must be a Fragment
     * and position must be within the list.
     */
    private val mPagerAdapter: AbstractPagerAdapter by lazy {
        object : AbstractPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position] as Fragment
            }
        }
    }
    /**
     * Set only when a page is selected, so it stays null while the first page is showing and no
     * selection has happened yet.
     */
    private var mCurrentFragment: Fragment? = null

    override fun getLayoutId(): Int {
        return R.layout.collect_activity
    }

    /**
     * Pages are appended, not replaced, so each call adds two more fragments to the adapter.
     */
    override fun refreshData(isRefresh: Boolean) {
        mPagerAdapter.fragments.add(QidaCollectFragment())
        val f = QidaCollectFragment()
        val bundle = Bundle()
        // The second page differs from the first only by this argument (value 2) and by being
        // marked lazy.
        bundle.putInt("intent_extra_normal", 2)
        f.arguments = bundle
        f.setLazy(true)
        mPagerAdapter.fragments.add(f)
        mPagerAdapter.notifyDataSetChanged()
        // Index 1 is the fragment built above, matching the title CHANNELS[1].
        if (mType == 1) {
            binding.viewPager.currentItem = 1
        }
    }

    override fun initView() {
        binding.viewModel = mViewModel
        binding.viewPager.adapter = mPagerAdapter
        // Only onPageSelected does work here: it records the newly shown fragment.
        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mCurrentFragment = mPagerAdapter.fragments[position] as Fragment
            }
        })
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : NavigatorAdapter() {
            override fun createTitleView(
                context: Context,
                position: Int
            ): PositionSelectListener {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val boldTransitionPagerTitleView = BoldTransitionPagerTitleView(context)
                // Unselected titles use a fixed grey, while the selected colour comes from
                // resources.
                boldTransitionPagerTitleView.normalColor = Color.parseColor("#444444")
                boldTransitionPagerTitleView.selectedColor =
                    context.resources.getColor(R.color.black)
                boldTransitionPagerTitleView.textSize = 18f
                boldTransitionPagerTitleView.text = CHANNELS[position]
                boldTransitionPagerTitleView.gravity = Gravity.CENTER
                // A tap moves the pager. ViewPagerHelper.bind below keeps the tab strip in step
                // when the user swipes instead.
                boldTransitionPagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = position
                }
                badgePagerTitleView.innerPagerTitleView = boldTransitionPagerTitleView
                return badgePagerTitleView
            }

            // The tab count comes from CHANNELS, not from the adapter's fragment list.
            override fun getCount(): Int {
                return CHANNELS.size
            }

            override fun createIndicator(context: Context): PageChangeListener {
                val drawablePagerIndicator =
                    DrawablePagerIndicator(context, R.drawable.ic_choose)
                return drawablePagerIndicator
            }

        }
        binding.magicIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    companion object {
        /**
         * The order follows refreshData: index 0 is the fragment without arguments, and index 1 is
         * the one with extra value 2.
         */
        private val CHANNELS = arrayOf("微课", "图书")
    }
}
