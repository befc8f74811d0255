/*
 * Shows downloads on two pages, completed and in progress, in a ViewPager with a tab indicator
 * above it. initView binds the view model, tracks the selected page, builds the indicator and then
 * adds both fragments. Both fragments get the manage flag as it stands at that moment.
 * onManageClick flips that flag and posts its new value on EventBus, so open pages learn of later
 * changes through the event rather than their arguments.
 */
package com.pelvavex.mini.view.download

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.DownloadActivityBinding
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.download.viewmodel.DownloadViewModel
import com.pelvavex.mini.widget.BoldTransitionPagerTitleView
import com.pelvavex.mini.widget.DrawablePagerIndicator
import rc.DownloadManageEvent
import com.ui.libui.pageindicator.ViewPagerHelper
import app.ui.indicator.NavigatorAdapter
import app.ui.indicator.PageChangeListener
import app.ui.indicator.PositionSelectListener
import com.ui.libui.pageindicator.commonnavigator.CommonNavigator
import com.ui.libui.pageindicator.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DownloadActivity : BaseActivity<DownloadActivityBinding>() {

    private val viewModel by lazy { getViewModel(DownloadViewModel::class) }
    private var currentFragment: Fragment? = null
    private val pagerAdapter by lazy { DownloadPagerAdapter(supportFragmentManager) }

    /**
     * Tab titles, completed then downloading; their order must match the order fragments are added
     * in initView.
     */
    companion object { private val channels = arrayOf("已完成", "正在下载") }

    override fun getLayoutId(): Int = R.layout.download_activity

    override fun refreshData(isRefresh: Boolean) {}

    override fun initView() {
        binding.viewModel = viewModel
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Keeps currentFragment on the page the user is viewing.
                currentFragment = pagerAdapter.fragments[position] as Fragment
            }

        })
        setupIndicator()

        // One Bundle shared by both fragments, holding the manage flag as it is when the view is
        // built.
        val bundle = Bundle().also { b ->
            b.putBoolean("intent_extra_normal", viewModel.control.get())
        }
        // Added first, so it is page 0 and sits under the first title.
        pagerAdapter.fragments.add(DownloadCourseFragment().also { f ->
            f.setLazy(true)
            f.arguments = bundle
        })
        pagerAdapter.fragments.add(DownloadingFragment().also { f ->
            f.arguments = bundle
            f.setLazy(true)
        })
        // Needed so the pager picks up the two pages added after the adapter was attached.
        pagerAdapter.notifyDataSetChanged()
        // Setting the first page by hand, since the page listener does not report the page shown
        // at start.
        currentFragment = pagerAdapter.fragments[0] as Fragment
    }

    fun onManageClick(v: View){
        // Flip the flag first, so the event below carries the new value.
        viewModel.control.set(!viewModel.control.get())
        EventBus.getDefault().post(DownloadManageEvent(viewModel.control.get()))
    }

    private fun setupIndicator(){
        binding.magicIndicator.navigator = CommonNavigator(this).also { n ->
            n.isAdjustMode = true
            n.adapter = object : NavigatorAdapter(){
                override fun getCount(): Int = channels.size

                override fun createTitleView(context: Context, index: Int): PositionSelectListener {
                    return BadgePagerTitleView(context).also { b ->
                        b.innerPagerTitleView = BoldTransitionPagerTitleView(context).also { t ->
                            t.setNormalColor(Color.parseColor("#444444"))
                            t.setSelectedColor(context.resources.getColor(R.color.black))
                            t.setTextSize(18f)
                            t.text = channels[index]
                            t.gravity = Gravity.CENTER
                            // Tapping a title moves the pager to that page.
                            t.setOnClickListener { binding.viewPager.currentItem = index }
                        }
                    }
                }

                override fun createIndicator(context: Context): PageChangeListener = DrawablePagerIndicator(context, R.drawable.ic_choose)

            }
        }
        // Ties the indicator to the pager so it follows scrolls and page changes.
        binding.magicIndicator.also { ViewPagerHelper.bind(it, binding.viewPager) }
    }

    fun onBackClick(v: View){ onBackPressed() }

}
