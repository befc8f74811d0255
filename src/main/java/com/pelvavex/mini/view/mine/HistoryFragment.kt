/*
 * Shows the user's play history as a three-column grid backed by two lists in HistoryViewModel:
 * `videos` holds the full entities and `items` holds one HistoryItemViewModel per entry at the
 * same index. Every load goes through loadHistory, which does nothing until initView sets
 * isPrepared; lazyLoad, pull-to-refresh, load-more and onRefresh all call it. Main-thread EventBus
 * subscribers patch entries in place for attend, collect, answer, like and play events, and
 * TransmitDataEvent appends videos tagged for this fragment. Both lists must stay index-aligned
 * for the like update and the reordering to reach the right cell.
 */
package com.pelvavex.mini.view.mine

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.HistoryFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.PlayInfo
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.mine.viewmodel.HistoryItemViewModel
import com.pelvavex.mini.view.mine.viewmodel.HistoryViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import event.AnswerEvent
import event.AttendEvent
import event.CollectEvent
import event.LikeEvent
import event.PlayRecordEvent
import event.TransmitDataEvent
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

/**
 *desc   :播放历史
 */
class HistoryFragment : BaseFragment<HistoryFragmentBinding>(), ItemPresenter<HistoryItemViewModel>,
    RefreshHandler {

    private val mViewModel by lazy { getViewModel<HistoryViewModel>() }
    private lateinit var mLayoutManager: GridLayoutManager
    override fun getLayoutId(): Int {
        return R.layout.history_fragment
    }


    /**
     * Matches on project id, so every history entry under that project gets the new attended flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProjectAttendedEvent(event: AttendEvent) {
        mViewModel.videos.forEach {
            if (it.project.id == event.item.id) {
                it.project.isAttended = event.item.isAttended
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoCollectEvent(event: CollectEvent) {
        mViewModel.videos.forEach {
            if (it.video.id == event.item.video.id) {
                it.video.isCollect = event.item.video.isCollect
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoAnsweredEvent(event: AnswerEvent) {
        mViewModel.videos.forEach {
            // The event's item is compared directly with the video id, and the flag is only ever
            // set to true.
            if (it.video.id == event.item) {
                it.video.hasAnswered = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoPlayedEvent(event: PlayRecordEvent) {
        // Clearing hasLoadOnce makes the next lazyLoad run a fresh load.
        hasLoadOnce = false
        if (mViewModel.videos.size > 0) {
            // A result of 0 means the video is already on top and -1 means it is absent, so
            // neither case moves anything; a match at index 3 is taken out of both lists and
            // reinserted at 0.
            val index = mViewModel.videos.indexOfFirst { it.video.id == event.data.video.id }
            // move the played video to the top of the history
            if (index > 0) {
                mViewModel.videos.removeAt(index)
                // Removing at the same index from both lists keeps them aligned.
                mViewModel.items.removeAt(index)
                event.data.playInfo = PlayInfo()
                mViewModel.videos.add(0, event.data)
                mViewModel.items.add(0, HistoryItemViewModel(event.data.video))
            }
            // Scrolls to the top whenever the list is non-empty, even if nothing moved.
            mLayoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoLikeEvent(event: LikeEvent) {
        mViewModel.videos.forEachIndexed { index, entity ->
            if (entity.video.id == event.item.video.id) {
                entity.video.isLike = event.item.video.isLike
                entity.video.likeCount = event.item.video.likeCount
                // Relies on `items` matching `videos` by index; setting the observable fields lets
                // the bound cell update.
                mViewModel.items[index].let { item ->
                    item.like.set(event.item.video.isLike)
                    item.likeCount.set(event.item.video.likeCount)
                }
            }
        }
    }

    fun loadHistory(isRefresh: Boolean) {
        // Before initView has run, the adapter and layout manager are not wired, so calls are
        // dropped.
        if (isPrepared)
            mViewModel.loadHistory(isRefresh)
    }


    /**
     * The adapter shows `mViewModel.items` itself, so adding to or removing from that list is what
     * changes the grid.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<HistoryItemViewModel>(
            hostContext,
            R.layout.item_history,
            mViewModel.items
        ).apply {
            setItemPresenter(this@HistoryFragment)
        }
    }

    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this
        // Throws if the fragment is not attached to an activity.
        mLayoutManager = GridLayoutManager(activity!!, 3)
        binding.historyRV.let {
            it.layoutManager = mLayoutManager
            it.isFocusable = false
            it.adapter = mAdapter
        }
        binding.refreshLayout.setOnRefreshListener {
            loadHistory(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadHistory(false)
        }
        // Set last, so loads only start once the list and refresh listeners exist.
        isPrepared = true
    }

    override fun lazyLoad() {
        // hasLoadOnce is set before loading so repeated visibility callbacks don't reload.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            loadHistory(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTransmitData(event: TransmitDataEvent) {
        if (tag.tag == event.tag?.tag) {
            // Takes the cursor from the last video's playTime, so the list must be non-empty and
            // that playInfo non-null.
            mViewModel.setCursor(event.videoList[event.videoList.size - 1].playInfo!!.playTime)
            mViewModel.videos.addAll(event.videoList)
            mViewModel.items.addAll(event.videoList.map {
                HistoryItemViewModel(it.video)
            })
            // A short batch means there are no more pages; 4 is posted to the view model's result
            // LiveData.
            if (event.videoList.size < mViewModel.pageSize)
                mViewModel.resultLiveData().postLiveValue(4)
        }
    }

    /**
     * Ignores isRefresh and always reloads from the start.
     */
    override fun loadData(isRefresh: Boolean) {
        hasLoadOnce = true
        loadHistory(true)
    }

    @SingleClick
    override fun onItemClick(view: View?, item: HistoryItemViewModel) {
        view?.let {
            // The layout position is used as the index into `videos`, which holds because both
            // lists share ordering.
            val index = mLayoutManager.getPosition(view)
            activity?.let {
                IntentKeys.toVideoPlay(
                    it,
                    2,
                    view,
                    mViewModel.videos,
                    index,
                    tag,
                    1
                )
            }
        }
    }

    override fun onRefresh() = loadHistory(true)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
