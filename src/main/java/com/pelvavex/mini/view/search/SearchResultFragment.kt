/*
 * Shows search results as two pages in a ViewPager, a video result page and a column list page,
 * with a tab indicator bound to the pager. initView attaches the adapter, tracks the selected
 * page, builds the indicator and sets isPrepared. loadData then fills the adapter's fragment list
 * and marks the first page as current. currentFragment is the shared state that pause, resume and
 * onDisplayChanged use to decide which child page is told it is shown. clearPagerFragments removes
 * the child fragments so loadData can add fresh ones; calling loadData again without it appends
 * more pages to the list.
 */
package com.pelvavex.mini.view.search

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.adapter.viewpager.AbstractPagerAdapter
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.column.ColumnListFragment
import com.pelvavex.mini.view.search.viewmodel.SearchResultViewModel
import com.pelvavex.mini.databinding.SearchResultFragmentBinding
import com.ui.libui.pageindicator.ViewPagerHelper
import com.ui.libui.pageindicator.PageindicatorUIUtil
import com.ui.libui.pageindicator.commonnavigator.CommonNavigator
import app.ui.indicator.NavigatorAdapter
import app.ui.indicator.PageChangeListener
import app.ui.indicator.PositionSelectListener
import com.ui.libui.pageindicator.commonnavigator.indicators.LinePagerIndicator
import com.ui.libui.pageindicator.commonnavigator.titles.ColorTransitionPagerTitleView
import com.ui.libui.pageindicator.commonnavigator.titles.badge.BadgePagerTitleView
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel

/**
 *  SearchResultFragment :  搜索结果，用 ViewPager 切换视频结果和栏目结果
 */
class SearchResultFragment : BaseFragment<SearchResultFragmentBinding>() {

    private val viewModel by lazy {
        koinViewModel<SearchResultViewModel>()
    }

    /**
     * Set to page 0 in loadData and updated on each page selection; it is null before loadData
     * runs, so pause and resume do nothing then.
     */
    private var currentFragment: Fragment? = null

    /* view 重建后缓存的 view 会失效，故在 onDestroyView 中清除。 */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun getLayoutId() = R.layout.search_result_fragment

    private val pagerAdapter by lazy {
        ChildPagerAdapter(childFragmentManager)
    }

    /**
     * The removal is committed and executed at once, so the old fragments are gone from
     * childFragmentManager before the list is cleared. notifyDataSetChanged runs even when the
     * list was already empty, and because getItemPosition returns POSITION_NONE, the pager drops
     * each page it holds.
     */
    fun clearPagerFragments() {
        if (pagerAdapter.fragments.size > 0) {
            val p = childFragmentManager.beginTransaction()
            for (f in pagerAdapter.fragments) {
                p.remove(f)
            }
            p.commit()
            childFragmentManager.executePendingTransactions()
            pagerAdapter.fragments.clear()
        }
        pagerAdapter.notifyDataSetChanged()
    }


    companion object {
        /**
         * Tab titles, whose order matches the pages loadData adds: index 0 is the video page and
         * index 1 is the column page.
         */
        private val channels = arrayOf("视频", "栏目")
    }

    fun initMagicIndicator() {

        val commonNavigator = CommonNavigator(activity)
        commonNavigator.setAdjustMode(true)

        commonNavigator.adapter = object : NavigatorAdapter() {

            override fun getCount(): Int = channels.size

            override fun createTitleView(context: Context, i: Int): PositionSelectListener {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val titleContainer = ColorTransitionPagerTitleView(context)
                titleContainer.normalColor = context.resources.getColor(R.color.color_indicator_normal)
                titleContainer.selectedColor = context.resources.getColor(R.color.color_theme)
                titleContainer.textSize = 17f
                titleContainer.text = channels[i]
                titleContainer.gravity = Gravity.CENTER_HORIZONTAL
                // Tapping title i selects page i, so titles and pages must stay in the same order.
                titleContainer.setOnClickListener { binding.viewPager.currentItem = i }
                badgePagerTitleView.innerPagerTitleView = titleContainer
                return badgePagerTitleView
            }

            override fun createIndicator(context: Context): PageChangeListener {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(context.resources.getColor(R.color.color_theme))
                indicator.lineHeight = PageindicatorUIUtil.dip2px(context, 2.0).toFloat()
                indicator.yOffset = DensityUtils.dp2px(hostContext, 7.0f).toFloat()
                indicator.roundRadius = PageindicatorUIUtil.dip2px(context, 1.0).toFloat()
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Binding keeps the indicator's selection and scroll in step with the pager, so swiping
        // and tapping agree.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    fun pauseSearchVideo() {
        (currentFragment as? SearchVideoFragment)?.pause()
    }

    fun resumeSearchVideo() {
        (currentFragment as? SearchVideoFragment)?.resume()
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Indexes the fragment list directly, which relies on loadData having filled it
                // before any page can be selected.
                currentFragment = pagerAdapter.fragments[position]
            }

        })
        initMagicIndicator()
        // isPrepared lets onHiddenChanged forward visibility only after the pager and indicator
        // exist.
        isPrepared = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Hiding pauses playback only when the current page is the video page; showing again
            // re-runs onDisplayChanged so the selected child learns it is visible.
            pauseSearchVideo()
        } else if (isPrepared) {
            onDisplayChanged(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        pagerAdapter.fragments.add(SearchVideoFragment())
        pagerAdapter.fragments.add(ColumnListFragment().apply {
            // The column page loads lazily and receives 2 under IntentKeys.sourceId in its
            // arguments.
            setLazy(true)
            arguments = Bundle().apply {
                putInt(IntentKeys.sourceId, 2)
            }
        })
        pagerAdapter.notifyDataSetChanged()
        // The first page is treated as current right away, because selecting the initial page does
        // not trigger onPageSelected.
        currentFragment = pagerAdapter.fragments[0]
    }

    override fun onDisplayChanged(now: Boolean) {
        // Each child page is told it is displayed only if it is currentFragment; every other page
        // gets false.
        pagerAdapter.fragments.forEach { f ->
            (f as? BaseFragment<*>)?.onDisplayChanged(f == currentFragment)
        }
    }

    /** 按 id 查找 view，并缓存查找结果 */
    override fun findCachedView(id: Int): View? {
        // On a cache hit, the stored view is returned without searching. On a miss, the fragment's
        // root view is searched. The result is null when there is no root view or the id is not
        // found, and null results are not cached, so later calls search again.
        var view: View? = this@SearchResultFragment.viewCache[id]
        if (view == null) {
            view = this@SearchResultFragment.view
            if (view != null) {
                view = view.findViewById(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
        }
        return view
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun canTrack(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    inner class ChildPagerAdapter(fm: FragmentManager) :
        AbstractPagerAdapter(fm) {
        /**
         * Pages come straight from the fragments list, so pos must be below its size.
         */
        override fun getItem(pos: Int): Fragment {
            return fragments[pos]
        }

        // The pages are replaced on each search, so none keeps its place.
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }
}
