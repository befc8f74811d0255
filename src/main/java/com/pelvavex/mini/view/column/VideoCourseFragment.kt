package com.pelvavex.mini.view.column

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.indicator.NavigatorAdapter
import app.ui.indicator.PageChangeListener
import app.ui.indicator.PositionSelectListener
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.VideoCourseFragmentBinding
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.SectionBean
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.column.viewmodel.VideoCourseViewModel
import com.ui.libui.pageindicator.ViewPagerHelper
import com.ui.libui.pageindicator.commonnavigator.CommonNavigator
import com.ui.libui.pageindicator.commonnavigator.indicators.LinePagerIndicator
import com.ui.libui.pageindicator.commonnavigator.titles.ColorTransitionPagerTitleView
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 专栏课程：a column's course, one page of chapters (ChapterFragment) per section, the sections' names above. */
class VideoCourseFragment : BaseFragment<VideoCourseFragmentBinding>(), ChapterCallback {

    private val mViewModel: VideoCourseViewModel by viewModel()
    private val pages = arrayListOf<Fragment>()

    override fun getLayoutId() = R.layout.video_course_fragment

    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        binding.setVm(mViewModel)
        val sections = arguments?.getSerializable(IntentKeys.sectionsKey) as? ArrayList<SectionBean> ?: arrayListOf()
        mViewModel.sections.clear()
        mViewModel.sections.addAll(sections)
        sections.forEach { section ->
            pages += ChapterFragment().also {
                it.setCallback(this)
                it.setLazy(true)
                it.arguments = Bundle().apply { putSerializable(IntentKeys.sectionBeanKey, section) }
            }
        }
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int) = pages[position]

            override fun getCount() = pages.size
        }
        val navigator = CommonNavigator(activity)
        navigator.adapter = object : NavigatorAdapter() {
            override fun getCount() = sections.size

            override fun createTitleView(context: Context, index: Int): PositionSelectListener {
                val title = ColorTransitionPagerTitleView(context)
                title.normalColor = context.resources.getColor(R.color.color_indicator_normal)
                title.selectedColor = context.resources.getColor(R.color.color_theme)
                title.text = sections[index].name
                title.setOnClickListener { binding.viewPager.currentItem = index }
                return title
            }

            override fun createIndicator(context: Context): PageChangeListener {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(context.resources.getColor(R.color.color_theme))
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                return indicator
            }
        }
        binding.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        isPrepared = true
    }

    override fun loadData(isRefresh: Boolean) {}

    /** The pager does not take a sideways swipe that starts on a chapter's row of videos. */
    override fun onChildTouch(down: Boolean) {
        binding.viewPager.setScanScroll(!down)
    }
}
