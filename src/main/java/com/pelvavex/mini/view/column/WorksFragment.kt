/*
 * Shows a project's works as a three-column grid, loading pages through WorksViewModel and keeping
 * its two parallel lists, videoList (source records) and items (per-cell view models), in the same
 * order. Loading can only start after initView sets isPrepared, and it is triggered by lazyLoad,
 * loadData, pull-to-refresh and load-more, each of which needs mProject to be set. EventBus
 * subscribers on the main thread copy attend, collect, answer and like changes into matching
 * videos; only the like handler also updates the cell view models. A click hands the list,
 * position, paging state and this fragment's tag to IntentKeys.launch.
 */
package com.pelvavex.mini.view.column

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2
import com.pelvavex.mini.view.column.viewmodel.WorksViewModel
import com.pelvavex.mini.databinding.WorksFragmentBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import event.AnswerEvent
import event.AttendEvent
import event.CollectEvent
import event.LikeEvent
import event.TransmitDataEvent
import ui.refresh.RefreshHandler
import presenter.ItemPresenter

/**
 * 专栏详情 我的作品
 */
class WorksFragment : BaseFragment<WorksFragmentBinding>(),
    ItemPresenter<ColumnItemViewModel2>, RefreshHandler {
    private val mViewModel: WorksViewModel by lazy { getViewModel<WorksViewModel>() }
    /**
     * Reads mViewModel.items as its backing list, and this fragment receives its item clicks.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<ColumnItemViewModel2>(
            hostContext,
            R.layout.item_works,
            mViewModel.items
        )
            .apply { setItemPresenter(this@WorksFragment) }
    }
    /**
     * Set from outside; while null, refreshData and onRefresh do nothing and load-more finishes at
     * once.
     */
    var mProject: Project? = null
    private lateinit var mLayoutManager: GridLayoutManager

    /**
     * Matches by project id, so every video of that project gets the new attend state; only
     * videoList changes, not the cell view models in items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProjectChanged(event: AttendEvent) {
        mViewModel.videoList.forEach {
            if (it.project.id == event.item.id) {
                it.project.isAttended = event.item.isAttended
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoChanged(event: CollectEvent) {
        mViewModel.videoList.forEach {
            if (it.video.id == event.item.video.id) {
                it.video.isCollect = event.item.video.isCollect
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerSubmitted(event: AnswerEvent) {
        mViewModel.videoList.forEach {
            if (it.video.id == event.item) {
                it.video.hasAnswered = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoLikeChanged(event: LikeEvent) {
        // The index from videoList is used to pick items[index], so this assumes both lists stay
        // aligned, as onEventTransmitData appends to both in one step.
        mViewModel.videoList.forEachIndexed { index, it ->
            if (it.video.id == event.item.video.id) {
                it.video.isLike = event.item.video.isLike
                it.video.likeCount = event.item.video.likeCount
                val item = mViewModel.items[index]
                item.isLike.set(event.item.video.isLike)
                item.likeCount.set(event.item.video.likeCount)
            }
        }
    }

    /**
     * Ignored until initView has run; passes true like onRefresh, while load-more passes false.
     */
    fun refreshData() {
        if (isPrepared) {
            mProject?.let { mViewModel.loadWorks(this, it.id, true) }
        }
    }

    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this
        mLayoutManager = GridLayoutManager(activity, 3)
        binding.recyclerView.run {
            layoutManager =
                this@WorksFragment.mLayoutManager
            isFocusable = false
            adapter = this@WorksFragment.mAdapter
        }
        // Without a project the load-more indicator is closed immediately instead of waiting for a
        // load that never starts.
        binding.refreshLayout.setOnLoadMoreListener {
            if (mProject != null) {
                mViewModel.loadWorks(this, mProject!!.id, false)
            } else {
                it.finishLoadMore()
            }
        }
        // Set last, once the grid and listeners exist, so lazyLoad and refreshData cannot start a
        // load before the view is wired.
        isPrepared = true
    }

    override fun lazyLoad() {
        // Loads at most once per visible period: hasLoadOnce blocks repeats until onStop clears
        // it.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTransmitData(event: TransmitDataEvent) {
        // Only events carrying this fragment's own tag are taken, the same tag handed to
        // IntentKeys.launch on item click, so pages loaded on that screen are appended here.
        if (tag == event.tag) {
            mViewModel.run {
                // Counts each page appended from the other screen so the paging state here matches
                // what it has loaded.
                pageNum = pageNum + 1
                videoList.addAll(event.videoList)
                items.addAll(event.videoList.map { ColumnItemViewModel2(it.video, it.video.cover, it.video.title) })
                // A page shorter than pageSize is treated as the last one; for example, with
                // pageSize 20 a page of 12 videos posts refresh state 4.
                if (event.videoList.size < pageSize) {
                    refreshState.postLiveValue(4)
                }
            }
        }
    }

    override fun onRefresh() {
        mProject?.let {
            mViewModel.loadWorks(this, it.id, true)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag lets lazyLoad load again when the fragment is shown after being
        // stopped.
        hasLoadOnce = false
    }

    override fun loadData(isRefresh: Boolean) {
        // Setting the flag first stops a later lazyLoad from loading a second time.
        hasLoadOnce = true
        refreshData()
    }

    override fun getLayoutId() = R.layout.works_fragment

    override fun canTrack() = false

    @SingleClick
    override fun onItemClick(
        view: View?,
        item: ColumnItemViewModel2
    ) {
        view?.let {
            // The adapter position of the clicked view, passed on as the index into videoList.
            val position = mLayoutManager.getPosition(it)
            activity?.let { activity ->
                IntentKeys.launch(
                    activity,
                    0,
                    it,
                    mViewModel.videoList,
                    position,
                    tag,
                    4,
                    mViewModel.pageNum,
                    mViewModel.pageSize
                )
            }
        }
    }
}
