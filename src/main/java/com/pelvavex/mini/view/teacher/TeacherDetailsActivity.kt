package com.pelvavex.mini.view.teacher

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.indicator.NavigatorAdapter
import app.ui.indicator.PageChangeListener
import app.ui.indicator.PositionSelectListener
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.TeacherDetailsActivityBinding
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.teacher.viewmodel.TeacherDetailsViewModel
import com.ui.libui.pageindicator.ViewPagerHelper
import com.ui.libui.pageindicator.commonnavigator.CommonNavigator
import com.ui.libui.pageindicator.commonnavigator.indicators.LinePagerIndicator
import com.ui.libui.pageindicator.commonnavigator.titles.ColorTransitionPagerTitleView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.refresh.RefreshHandler

/**
 * A teacher's page (from a course's teacher): photo, name and motto, then the teacher's
 * introduction and courses in two tabs. The teacher id comes in "intent_extra_normal".
 */
class TeacherDetailsActivity : BaseActivity<TeacherDetailsActivityBinding>(), RefreshHandler {

    private val viewModel by viewModel<TeacherDetailsViewModel>()
    private val teacherId by lazy { intent.getStringExtra("intent_extra_normal") ?: "0" }
    private val titles = arrayOf("讲师介绍", "主讲课程")

    override fun getLayoutId() = R.layout.teacher_details_activity

    override fun initView() {
        binding.viewModel = viewModel
        binding.refresh = this
        val args = bundleOf("intent_extra_normal" to teacherId)
        val fragments = listOf<Fragment>(TeacherInfoFragment().apply { arguments = args },
            TeacherCourseFragment().apply { arguments = args })
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size

            override fun getItem(position: Int) = fragments[position]
        }
        binding.magicIndicator.navigator = CommonNavigator(this).also { n ->
            n.isAdjustMode = true
            n.adapter = object : NavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun createTitleView(context: Context, index: Int): PositionSelectListener =
                    ColorTransitionPagerTitleView(context).also { t ->
                        t.setNormalColor(Color.parseColor("#444444"))
                        t.setSelectedColor(context.resources.getColor(R.color.black))
                        t.text = titles[index]
                        t.gravity = Gravity.CENTER
                        t.setOnClickListener { binding.viewPager.currentItem = index }
                    }

                override fun createIndicator(context: Context): PageChangeListener = LinePagerIndicator(context)
            }
        }
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun refreshData(isRefresh: Boolean) {
        viewModel.loadTeacherDetails(teacherId).bindLifecycle(this).subscribe({
            viewModel.stopLoading()
            it.data?.let { entity -> viewModel.entity.set(entity) }
        }, {
            viewModel.showErrorState(-1)
        })
    }

    override fun onRefresh() {
        refreshData(true)
    }
}
