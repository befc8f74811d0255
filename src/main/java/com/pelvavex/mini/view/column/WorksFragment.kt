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
import com.pelvavex.mini.view.column.viewmodel.WorksItemViewModelWrapper
import com.pelvavex.mini.view.column.viewmodel.WorksViewModel
import com.pelvavex.mini.databinding.WorksFragmentBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.viewmodel.ext.android.getViewModel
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
    ItemPresenter<WorksItemViewModelWrapper>, RefreshHandler {
    private val mViewModel: WorksViewModel by lazy { getViewModel<WorksViewModel>() }
    private val mAdapter by lazy {
        SingleTypeAdapter<WorksItemViewModelWrapper>(
            hostContext,
            R.layout.item_works,
            mViewModel.items
        )
            .apply { setItemPresenter(this@WorksFragment) }
    }
    var mProject: Project? = null
    private lateinit var mLayoutManager: GridLayoutManager

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProjectChanged(event: AttendEvent) {
        // Every entry with a matching project id is updated in place.
        mViewModel.videoList.forEach {
            if (it.getProject().getId() == event.project.getId()) {
                it.getProject().setAttended(event.project.isAttended())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoChanged(event: CollectEvent) {
        mViewModel.videoList.forEach {
            if (it.getVideo().getId() == event.entity.getVideo().getId()) {
                it.getVideo().setCollect(event.entity.getVideo().isCollect())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerSubmitted(event: AnswerEvent) {
        mViewModel.videoList.forEach {
            if (it.getVideo().getId() == event.videoId) {
                it.getVideo().setHasAnswered(true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoLikeChanged(event: LikeEvent) {
        // Both the Video model and the item's bindable fields are updated so the grid cell redraws
        // without a reload.
        mViewModel.videoList.forEachIndexed { index, it ->
            if (it.getVideo().getId() == event.entity.getVideo().getId()) {
                it.getVideo().setLike(event.entity.getVideo().isLike())
                it.getVideo().setLikeCount(event.entity.getVideo().getLikeCount())
                // Relies on items and videoList staying index-aligned; both are appended together
                // when pages arrive, so the same index names the same video in each.
                val item = mViewModel.items[index]
                item.liked.set(event.entity.getVideo().isLike())
                item.likeCount.set(event.entity.getVideo().getLikeCount())
            }
        }
    }

    fun refreshData() {
        if (isPrepared) {
            mProject?.let { mViewModel.loadWorks(this, it.id, true) }
        }
    }

    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this
        // Three columns.
        mLayoutManager = GridLayoutManager(activity, 3)
        binding.recyclerView.run {
            layoutManager =
                this@WorksFragment.mLayoutManager
            isFocusable = false
            adapter = this@WorksFragment.mAdapter
        }
        binding.refreshLayout.m0 {
            if (mProject != null) {
                mViewModel.loadWorks(this, mProject!!.id, false)
            } else {
                it.I()
            }
        }
        // Set only after the adapter and refresh callback exist, so refreshData and lazyLoad never
        // run against an unbound view.
        isPrepared = true
    }

    override fun lazyLoad() {
        // Loads at most once per visible period; onStop clears the flag, so coming back reloads.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTransmitData(event: TransmitDataEvent) {
        // Only events carrying this fragment's own emptyTag are taken, the same tag handed to
        // IntentKeys.launch on item click, so pages loaded on that screen are appended here.
        if (emptyTag.id == event.tag?.id) {
            mViewModel.run {
                pageNum = pageNum + 1
                videoList.addAll(event.videoList)
                items.addAll(event.videoList.map { WorksItemViewModelWrapper(it.getVideo()) })
                // A page shorter than pageSize means nothing further to fetch, so loading state 4
                // is posted.
                if (event.videoList.size < pageSize) {
                    loadingState.postLiveValue(4)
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
        hasLoadOnce = false
    }

    override fun loadData(isRefresh: Boolean) {
        hasLoadOnce = true
        refreshData()
    }

    override fun getLayoutId3() = R.layout.works_fragment

    override fun canTrack() = false

    @SingleClick
    override fun onItemClick(
        view: View?,
        item: WorksItemViewModelWrapper
    ) {
        view?.let {
            // The grid position is used as the index into videoList, so adapter order must match
            // videoList order.
            val position = mLayoutManager.getPosition(it)
            activity?.let { activity ->
                IntentKeys.launch(
                    activity,
                    0,
                    it,
                    mViewModel.videoList,
                    position,
                    emptyTag,
                    4,
                    mViewModel.pageNum,
                    mViewModel.pageSize
                )
            }
        }
    }
}
