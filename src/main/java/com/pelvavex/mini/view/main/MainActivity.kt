package com.pelvavex.mini.view.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.tikulib.sdk.TikuSdkUtil
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.MainActivityBinding
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.SubjectBean
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.course.CourseFragment
import com.pelvavex.mini.view.information.AllMembersActivity
import com.pelvavex.mini.view.main.viewmodel.MainViewModel
import com.pelvavex.mini.view.mine.QidaMineFragment
import com.pelvavex.mini.view.shop.ShopListFragment
import events.AssistEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main page: its tabs in a view pager, shown by the tab bar under it; an intent with IntentKeys.MainPageIndexExtra selects a
 * tab (also when the page is brought forward with SINGLE_TOP).
 */
class MainActivity : BaseActivity<MainActivityBinding>() {

    private val mViewModel by viewModel<MainViewModel>()

    /** The tabs. */
    val fragments = arrayListOf<Fragment>()

    override fun getLayoutId() = R.layout.main_activity

    override fun initView() {
        binding.vm = mViewModel
        // The home tab: the home page configured on the server (home SDK); it handles the page's links.
        fragments.add(SdkUtil.getPellemexFragment())
        // The question-bank tab (question-bank SDK).
        fragments.add(TikuSdkUtil.getTikuHomeFragment())
        // The choose-courses tab: all subjects' courses (id "0": all), loaded when the tab is first shown.
        fragments.add(ShopListFragment().apply {
            setLazy(true)
            arguments = Bundle().apply { putSerializable("intent_extra_normal", SubjectBean("全部", "0", listOf(SubjectBean("全部", "0")))) }
        })
        // The study tab: my lives, courses and materiel courses.
        fragments.add(CourseFragment())
        fragments.add(QidaMineFragment())
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getCount() = fragments.size

            override fun getItem(position: Int) = fragments[position]
        }
        binding.viewPager.offscreenPageLimit = 4
        // The tab bar under the pager: a tap shows its tab, the shown tab's word is marked.
        val tabs = listOf(R.id.mainTabHome, R.id.mainTabQuestionBank, R.id.mainTabCourses, R.id.mainTabStudy, R.id.mainTabMine)
            .map { findViewById<View>(it) }
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { binding.viewPager.setCurrentItem(index, false) } }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
            }
        })
        tabs[0].isSelected = true
        selectTab(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        selectTab(intent)
    }

    private fun selectTab(intent: Intent?) {
        val index = intent?.getIntExtra(IntentKeys.MainPageIndexExtra, -1) ?: -1
        if (index in fragments.indices) {
            binding.viewPager.currentItem = index
        }
    }

    override fun refreshData(isRefresh: Boolean) {
    }

    /** The home tab's fragment keeps its views (built for this page): the next main page gets a new one. */
    override fun onDestroy() {
        super.onDestroy()
        SdkUtil.getPellemexFragment().clearInstance()
    }

    /** A course assistant wrote (a push): the members of the assistant's group, to chat with them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAssistEvent(event: AssistEvent) {
        startActivity(Intent(this, AllMembersActivity::class.java).putExtra("groupId", event.assistId.toString()))
    }
}
