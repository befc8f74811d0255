package com.pelvavex.mini.view.video

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.VideoDetailsActivityBinding
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.column.ColumnFragment
import com.pelvavex.mini.view.recommend.VideoFragment
import com.pelvavex.mini.view.video.viewmodel.VideoDetailsViewModel
import event.ColumnEvent
import event.ProjectSwitchEvent
import event.VideoPlayEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 短视频播放页：the video feed (VideoFragment) with the list the intent gives (IntentKeys.toVideoPlay, openAlbum),
 * its extras handed on as the feed's arguments; beside it the page of the playing video's column (ColumnFragment),
 * shown when the feed asks for it (ColumnEvent: a tap on the author).
 */
class VideoDetailsActivity : BaseActivity<VideoDetailsActivityBinding>() {

    private val mViewModel: VideoDetailsViewModel by viewModel()

    val videoFragment = VideoFragment()
    val columnFragment = ColumnFragment().also { it.setLazy(true) }
    private val pages = arrayListOf<Fragment>(videoFragment, columnFragment)

    override fun getLayoutId() = R.layout.video_details_activity

    override fun initView() {
        binding.vm = mViewModel
        videoFragment.arguments = intent.extras
        columnFragment.arguments = Bundle().apply { putSerializable(IntentKeys.projectKey, intent.getSerializableExtra(IntentKeys.projectKey)) }
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = pages[position]

            override fun getCount() = pages.size
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == 1) showColumn()
            }
        })
    }

    override fun refreshData(isRefresh: Boolean) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPlay(event: VideoPlayEvent) {
        if (event.activity != this) return
        mViewModel.project.set(event.project)
        showColumn()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onColumn(event: ColumnEvent) {
        if (event.activity != this) return
        showColumn()
        binding.viewPager.currentItem = 1
    }

    /** The column page shows the column of the video playing (once its views exist). */
    private fun showColumn() {
        val project = mViewModel.project.get() ?: return
        if (columnFragment.isPrepared) EventBus.getDefault().post(ProjectSwitchEvent(this, project))
    }

    override fun onBackPressed() {
        // The column page goes back to the video; the player leaves full screen first.
        if (binding.viewPager.currentItem == 1) binding.viewPager.currentItem = 0
        else if (!videoFragment.onBackPressed()) super.onBackPressed()
    }
}
