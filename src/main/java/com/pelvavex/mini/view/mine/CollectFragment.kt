package com.pelvavex.mini.view.mine

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.CollectFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.mine.viewmodel.CollectItemViewModelWrapper
import com.pelvavex.mini.view.mine.viewmodel.CollectViewModel
import event.AnswerEvent
import event.AttendEvent
import event.CollectEvent
import event.LikeEvent
import event.TransmitDataEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.viewmodel.ext.android.getViewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

class CollectFragment : BaseFragment<CollectFragmentBinding>(), ItemPresenter<CollectItemViewModelWrapper>, RefreshHandler {

    private val mViewModel: CollectViewModel by lazy { getViewModel<CollectViewModel>() }

    private val mAdapter: SingleTypeAdapter<CollectItemViewModelWrapper> by lazy { SingleTypeAdapter<CollectItemViewModelWrapper>(hostContext, R.layout.item_collect, mViewModel.itemList).also { it.setItemPresenter(this) } }

    private lateinit var mLayoutManager: GridLayoutManager

    fun requestData(isRefresh: Boolean) {
        if (!isPrepared) return
        mViewModel.loadData(this, isRefresh)
    }

    override fun initView() {
        binding.viewModel = mViewModel
        binding.refreshHandler = this
        mLayoutManager = GridLayoutManager(activity, 3)
        binding.collectRv.run {
            layoutManager = mLayoutManager
            isFocusable = false
            adapter = mAdapter
        }
        binding.refreshLayout.setOnRefreshListener {
            requestData(false)
        }
        binding.stateLayout.stateView.setBackgroundColor(resources.getColor(R.color.colorWhite))
        // Set last, so requestData and lazyLoad return early until the views are bound.
        isPrepared = true
    }

    override fun lazyLoad() {
        if (!isPrepared || !isShown || hasLoadOnce) {
            return
        }

        hasLoadOnce = true
        requestData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTransmitData(eventData: TransmitDataEvent) {
        // Only batches tagged with this fragment's pageTag are taken; events meant for other pages
        // are ignored.
        if (pageTag.id == eventData.emptyTag?.id) {
            mViewModel.run {
                // 更新播放位置记录
                playTime = eventData.dataList[eventData.dataList.size - 1].playInfo!!.playTime
                // videoList and itemList are appended in step, so index i in one matches index i
                // in the other; later handlers depend on this.
                videoList.addAll(eventData.dataList)
                itemList.addAll(eventData.dataList.map { CollectItemViewModelWrapper(it.video) })

                val size = eventData.dataList.size
                // A batch smaller than pageSize is treated as the last page, e.g. pageSize 10 with
                // 7 items posts state 4.
                if (size < pageSize) {
                    postLiveValue(pageState, 4)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag here lets lazyLoad reload each time the page is shown again.
        hasLoadOnce = false
    }

    override fun loadData(isRefresh: Boolean) {
        hasLoadOnce = true
        requestData(true)
    }

    @SingleClick
    override fun onItemClick(v: View?, item: CollectItemViewModelWrapper) {
        v?.let {
            // The layout position is used directly as an index into videoList, which holds because
            // both lists stay aligned.
            val position = mLayoutManager.getPosition(it)
            IntentKeys.openVideoPlayer(
                activity ?: return, 2,
                it, mViewModel.videoList,
                position, pageTag, 2, 1, mViewModel.pageSize)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProjectAttendChanged(eventData: AttendEvent) {
        mViewModel.videoList.forEach {
            if (it.project.id == eventData.project.id) {
                it.project.isAttended = eventData.project.isAttended
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoCollectChanged(eventData: CollectEvent) {
        // Clearing the flag makes the next lazyLoad fetch again after a collect change.
        hasLoadOnce = false
        if (mViewModel.videoList.size > 0) {
            val index = mViewModel.videoList.indexOfFirst { item ->
                item.video.id == eventData.videoEntity.video.id
            }
            if (eventData.videoEntity.video.isCollect) {
                if (index > 0) {
                    // Remove from both lists at the same index so the adapter rows stay matched to
                    // their videos.
                    mViewModel.videoList.removeAt(index)
                    mViewModel.itemList.removeAt(index)
                    mViewModel.videoList.run {
                        add(0, eventData.videoEntity)
                    }
                    mViewModel.itemList.run {
                        add(0, CollectItemViewModelWrapper(eventData.videoEntity.video))
                    }
                }
            } else {
                if (index >= 0) {
                    mViewModel.videoList.removeAt(index)
                    mViewModel.itemList.removeAt(index)
                }
            }
            mLayoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerStateChanged(eventData: AnswerEvent) {
        mViewModel.videoList.forEach {
            if (it.video.id == eventData.videoId) {
                it.video.setHasAnswered(true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoLikeChanged(eventData: LikeEvent) {
        mViewModel.videoList.forEachIndexed { index, collectEntity ->
            if (collectEntity.video.id == eventData.videoEntity.video.id) {
                collectEntity.video.isLike = eventData.videoEntity.video.isLike
                collectEntity.video.likeCount = eventData.videoEntity.video.likeCount
                // itemList shares the index, so the visible row's observable fields are updated
                // alongside the entity.
                mViewModel.itemList[index].run {
                    isLike.set(eventData.videoEntity.video.isLike)
                    likeCount.set(eventData.videoEntity.video.likeCount)
                }
            }
        }

    }

    override fun getLayoutId()= R.layout.collect_fragment

    override fun onRefresh() {
        mViewModel.loadData(this, true)
    }
}
