/*
 * Shows one book list page per subject in a ViewPager, with a tab strip above it. initView first
 * fills the view model's subject list and only then builds the pages, because the pager adapter,
 * the tab count and the tab titles all read that same list. Each page is a BookListFragment that
 * gets its subject id as an argument. mCurrentFragment tracks the visible page, and the filter
 * button acts on it. filterState follows the visible page's filter status: it is reset on each
 * page switch and overwritten by BookFilterEvent.
 */
package com.pelvavex.mini.view.book

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelvavex.mini.BusinessConfig
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.BookExplanationActivityBinding
import com.pelvavex.mini.helper.adapter.viewpager.AbstractStatePagerAdapter
import com.pelvavex.mini.helper.extens.startActivityTo
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.model.data.SubjectBean
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.book.viewmodel.BookExplanationViewModel
import com.pelvavex.mini.view.scan.ScanActivity
import com.pelvavex.mini.widget.BoldTransitionPagerTitleView
import com.pelvavex.mini.widget.DrawablePagerIndicator
import com.ui.libui.pageindicator.ViewPagerHelper
import com.ui.libui.pageindicator.commonnavigator.CommonNavigator
import app.ui.indicator.NavigatorAdapter
import app.ui.indicator.PageChangeListener
import app.ui.indicator.PositionSelectListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import events.BookFilterEvent

class BookExplanationActivity : BaseActivity<BookExplanationActivityBinding>() {

    /**
     * Assigned at the end of initPageAdapter, so onClick depends on initView having already run.
     */
    private lateinit var mCurrentFragment: BookListFragment
    private val mViewModel: BookExplanationViewModel by viewModel()

    override fun initView() {
        // Order matters: loadSubjects must fill subjectList before initPageAdapter creates
        // fragments and tabs from it.
        binding.viewModel = mViewModel
        loadSubjects()
        initPageAdapter()
    }

    private fun initNavigator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : NavigatorAdapter() {

            // Tab count equals the subject count, so each tab index matches the fragment at the
            // same index in the adapter.
            override fun getCount(): Int = mViewModel.subjectList.size

            override fun createIndicator(context: Context): PageChangeListener {

                return DrawablePagerIndicator(context, R.drawable.ic_choose).apply {
                    // Lifts the indicator drawable by 5dp, converted to pixels for the current
                    // screen density.
                    yOffset = DensityUtils.dp2px(this@BookExplanationActivity.context, 5f).toFloat()
                }
            }

            override fun createTitleView(context: Context, index: Int): PositionSelectListener {
                val titleView = BoldTransitionPagerTitleView(context)
                titleView.normalColor = Color.parseColor("#444444")
                titleView.selectedColor = context.resources.getColor(R.color.black)
                titleView.textSize = 16f
                titleView.text = mViewModel.subjectList[index].subject
                titleView.gravity = Gravity.CENTER_HORIZONTAL
                titleView.setOnClickListener {
                    // Tabs and pages are built in the same subjectList order, so tab index selects
                    // the page of the same subject.
                    binding.viewPager.currentItem = index
                }
                return titleView

            }


        }
        binding.indicator.navigator = commonNavigator
        // Keeps the tab strip's selection and indicator in step with pager swipes.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)

    }

    private fun initPageAdapter() {
        val pagerAdapter =
            object : AbstractStatePagerAdapter(supportFragmentManager) {
                override fun getItem(i: Int): Fragment = fragmentList[i]!!
            }
        binding.viewPager.adapter = pagerAdapter

        // 每个科目对应一个列表页，科目 id 通过参数传入
        mViewModel.subjectList.forEach {
            val fragment = BookListFragment().apply {
                changeBook(true)
            }
            val bundle = Bundle();
            // Carries the subject id to the list page; for the leading "all" tab this is "0".
            bundle.putString("intent_extra_normal", it.id)
            fragment.arguments = bundle
            pagerAdapter.fragmentList.add(fragment)
        }
        // The adapter was attached while fragmentList was still empty, so it must be told that the
        // page count changed.
        pagerAdapter.notifyDataSetChanged()

        initNavigator()

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The cast holds because fragmentList is filled only with BookListFragment
                // instances above.
                mCurrentFragment = pagerAdapter.fragmentList[position] as BookListFragment
                // 切换页面时同步当前页的筛选状态
                mViewModel.filterState.set(mCurrentFragment.isFilterActive())

            }

        })
        // The listener does not report the initial page, so page 0 is tracked directly. Index 0
        // exists because loadSubjects always adds the "all" entry.
        mCurrentFragment = pagerAdapter.fragmentList[0] as BookListFragment


    }

    private fun loadSubjects() {

        // Clearing first keeps a repeated call from duplicating tabs.
        mViewModel.subjectList.clear()

        // 第一个标签为“全部”，其后为配置的科目
        mViewModel.subjectList.add(
            SubjectBean(
                "全部",
                "0"
            )
        );

        // Configured subjects follow the "all" entry. For example, two configured subjects give
        // three tabs at indexes 0 to 2.
        mViewModel.subjectList.addAll(BusinessConfig.getSubjects())
    }

    override fun getLayoutId() = R.layout.book_explanation_activity

    override fun refreshData(isRefresh: Boolean) {

    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                finish()
            }

            R.id.scanIv -> {
                startActivityTo(ScanActivity::class.java)
            }

            R.id.text_filter -> {
                // Acts only on the page that is currently visible, as tracked by mCurrentFragment.
                mCurrentFragment.cancel()
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BookFilterEvent) {
        // ThreadMode.MAIN delivers this on the main thread, so the bound filter state updates on
        // the UI thread.
        mViewModel.filterState.set(event.filtered)
    }

}
