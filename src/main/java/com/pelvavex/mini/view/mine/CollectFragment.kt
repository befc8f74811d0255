/*
 * Shows a paged, three-column grid of collected videos and keeps it in sync with the rest of the
 * app. The view model holds two index-aligned lists, the raw entries from getItems() and the
 * CollectItem rows from getItemsInstance() that feed the adapter, and every handler here edits
 * both at the same positions. Loading is gated by isPrepared and hasLoadOnce. EventBus handlers
 * patch entries in place when attend, like, answer or collect state changes elsewhere, or append
 * videos handed back under this fragment's tag.
 */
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
import com.pelvavex.mini.view.mine.viewmodel.CollectItem
import com.pelvavex.mini.view.mine.viewmodel.QidaCollectViewModel
import event.AnswerEvent
import event.AttendEvent
import event.CollectEvent
import event.LikeEvent
import event.TransmitDataEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

class CollectFragment : BaseFragment<CollectFragmentBinding>(), ItemPresenter<CollectItem>, RefreshHandler {

    private val mViewModel: QidaCollectViewModel by lazy { getViewModel<QidaCollectViewModel>() }

    /**
     * The adapter is bound to the view model's row list itself, so adding to or removing from that
     * list changes what the grid shows, and clicks are routed back to onItemClick.
     */
    private val mAdapter: SingleTypeAdapter<CollectItem> by lazy { SingleTypeAdapter<CollectItem>(hostContext, R.layout.item_collect, mViewModel.getItemsInstance()).also { it.setItemPresenter(this) } }

    private lateinit var mLayoutManager: GridLayoutManager

    /**
     * Calls made before initView has finished are dropped. Page 1 is passed whether this is a
     * refresh or a load-more, and the view model receives isRefresh to tell the two apart.
     */
    fun requestData(isRefresh: Boolean) {
        if (!isPrepared) return
        mViewModel.loadCollectList(this, isRefresh, 1)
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
            requestData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            requestData(false)
        }
        binding.stateLayout.stateRoot.setBackgroundColor(resources.getColor(R.color.colorWhite))
        // This is set last so that any request fired while the view is still being wired is
        // ignored.
        isPrepared = true
    }

    override fun lazyLoad() {
        // The list loads once per visible period. onStop and a collect change clear hasLoadOnce,
        // so the next lazyLoad fetches again.
        if (!isPrepared || !isShown || hasLoadOnce) {
            return
        }

        hasLoadOnce = true
        requestData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTransmitData(eventData: TransmitDataEvent) {
        // Only events carrying this fragment's tag are taken. That is the same tag onItemClick
        // passes to the player.
        if (tag.tag == eventData.tag?.tag) {
            mViewModel.run {
                // 更新播放位置记录
                setLastPlayTime(eventData.videoList[eventData.videoList.size - 1].playInfo!!.playTime)
                getItems().addAll(eventData.videoList)
                // Both lists get the same videos in the same order, which keeps them
                // index-aligned.
                getItemsInstance().addAll(eventData.videoList.map { CollectItem(it.video) })

                val size = eventData.videoList.size
                // A batch shorter than a page, for example 3 videos with a page size of 10, posts
                // load status 4.
                if (size < getPageSize()) {
                    getLoadStatus().postLiveValue(4)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        hasLoadOnce = false
    }

    override fun loadData(isRefresh: Boolean) {
        hasLoadOnce = true
        requestData(true)
    }

    @SingleClick
    override fun onItemClick(v: View?, item: CollectItem) {
        v?.let {
            // The layout position of the clicked view is used as the index into getItems(), which
            // holds because the two lists stay aligned.
            val position = mLayoutManager.getPosition(it)
            IntentKeys.toVideoPlay(
                activity ?: return, 2,
                it, mViewModel.getItems(),
                position, tag, 2)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProjectAttendChanged(eventData: AttendEvent) {
        mViewModel.getItems().forEach {
            if (it.project.id == eventData.item.id) {
                it.project.isAttended = eventData.item.isAttended
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoCollectChanged(eventData: CollectEvent) {
        hasLoadOnce = false
        if (mViewModel.getItems().size > 0) {
            // indexOfFirst returns -1 when the video is not in the list.
            val index = mViewModel.getItems().indexOfFirst { item ->
                item.video.id == eventData.item.video.id
            }
            if (eventData.item.video.isCollect) {
                // Only an entry found below the top is moved to the front of both lists. An entry
                // already at index 0, or one not found, is left where it is.
                if (index > 0) {
                    mViewModel.getItems().removeAt(index)
                    mViewModel.getItemsInstance().removeAt(index)
                    mViewModel.getItems().run {
                        add(0, eventData.item)
                    }
                    mViewModel.getItemsInstance().run {
                        add(0, CollectItem(eventData.item.video))
                    }
                }
            } else {
                if (index >= 0) {
                    mViewModel.getItems().removeAt(index)
                    mViewModel.getItemsInstance().removeAt(index)
                }
            }
            // The grid is scrolled back to the top after any collect change.
            mLayoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerStateChanged(eventData: AnswerEvent) {
        mViewModel.getItems().forEach {
            if (it.video.id == eventData.item) {
                it.video.hasAnswered = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoLikeChanged(eventData: LikeEvent) {
        mViewModel.getItems().forEachIndexed { index, collectEntity ->
            if (collectEntity.video.id == eventData.item.video.id) {
                collectEntity.video.isLike = eventData.item.video.isLike
                collectEntity.video.likeCount = eventData.item.video.likeCount
                // The row is found by the same index as the raw entry. Setting its observable
                // fields updates the bound view without a reload.
                mViewModel.getItemsInstance()[index].run {
                    isLike.set(eventData.item.video.isLike)
                    likeCount.set(eventData.item.video.likeCount)
                }
            }
        }

    }

    override fun getLayoutId()= R.layout.collect_fragment

    /**
     * Unlike requestData, this does not check isPrepared.
     */
    override fun onRefresh() {
        mViewModel.loadCollectList(this, true, 1)
    }
}
