package com.pelvavex.mini.view.column

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.databinding.ChapterFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.SectionBean
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.column.viewmodel.ChapterTitleViewModel
import com.pelvavex.mini.view.column.viewmodel.ChapterItemViewModel
import com.pelvavex.mini.view.column.viewmodel.ChapterViewModel
import com.pelvavex.mini.view.widget.smartRefreshHorizontal.SmartRefreshHorizontal
import event.TransmitDataEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler
import java.util.concurrent.TimeUnit

/**
 * Shows one section's chapters as a vertical list backed by the view model's titles. It also acts
 * as the adapter's item presenter and as the refresh handler bound into the layout. Chapter rows
 * are kept in step with the player through TransmitDataEvent.
 */
class ChapterFragment : BaseFragment<ChapterFragmentBinding>(), ItemPresenter<Any>,
    RefreshHandler {

    /**
     * Read from the fragment arguments in initView; while it is null, getData fetches nothing.
     */
    private var mSectionBean: SectionBean? = null

    private var mToPosition = 0

    private val mViewModel by viewModel<ChapterViewModel>()

    var mCallback: ChapterCallback? = null

    fun setCallback(callback: ChapterCallback) {
        mCallback = callback
    }

    private var mShouldScroll = false

    /**
     * A refresh first resets the view model so paging starts over, then fetches the section's
     * chapters by id. The success handler is empty, so results reach the list only through the
     * view model's own state. On failure a toast shows the message; only for a refresh is the load
     * state set to -1 and hasMore cleared, so a failed load-more leaves paging as it was.
     */
    private fun getData(isRefresh: Boolean = false) {
        if (isRefresh) {
            mViewModel.reset()
        }
        mSectionBean?.let {
            mViewModel.fetchSections(it.id, isRefresh)
                .autoDisposeSingle(this)
                .subscribe({
                }, {
                    showToast("" + it.message)
                    if (isRefresh) {
                        mViewModel.setLoadState(-1)
                        mViewModel.hasMore.set(false)
                    }
                })
        }
    }

    override fun canTrack(): Boolean {
        return false
    }

    /**
     * A click on the track label opens the player at the chapter's selected video. A click on a
     * chapter row opens it at that row's index in its parent's items, which matches the videos
     * list because both are always changed together and in the same order.
     */
    override fun onItemClick(view: View?, item: Any) {
        when (view?.id) {
            R.id.trackTV -> trackCourse(view, item as ChapterTitleViewModel)

            R.id.chapterItemLL -> {
                // The item for this view id must be a ChapterItemViewModel, or the cast throws.
                item as ChapterItemViewModel
                activity?.let {
                    IntentKeys.openShortVideoCPlayer(it, 0, view, item.parent.videos, item.parent.items.indexOf(item), tag, 8, extraId = item.parent.id)
                }
            }
        }
    }

    /**
     * Finds the video whose id equals selectedVideoId and stores its index in position; if none
     * matches, position keeps its earlier value. The 8 passed to the player is one of the fromType
     * values that onEventTransmitData handles.
     */
    @CheckLogin
    private fun trackCourse(view: View, item: ChapterTitleViewModel) {
        // Start playback at the currently selected video of the chapter
        for ((index, videoEntity) in item.videos.withIndex()) {
            if (videoEntity.video.id == item.selectedVideoId) {
                item.position = index
                break
            }
        }
        activity?.let {
            IntentKeys.openShortVideoCPlayer(it, 0, view, item.videos, item.position, tag, 8, extraId = item.id)
        }
    }

    /**
     * Created on first use in initView. Each bound row gets a ChapterTitleClickListener holding
     * this fragment.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<ChapterTitleViewModel>(hostContext, R.layout.item_chapter_title, mViewModel.titles)
                .also {
                    it.setItemPresenter(this)
                    it.setOnBindListener(ChapterTitleClickListener(this))
                }
    }

    /**
     * Loads earlier videos of a chapter for a horizontal pull-to-refresh, using the id of its
     * current first video as the anchor. Results are put in front of both items and videos.
     * Position shifts by the number added so it still points at the same video: position 2 plus 5
     * new videos becomes 7. An empty result, or fewer than pageSize, turns refresh off and clears
     * hasMore.
     */
    fun loadVideoList(item: ChapterTitleViewModel, refreshLayout: SmartRefreshHorizontal? = null) {
        // item.videos must not be empty, or this indexing throws.
        val vid = item.videos[0].video.id
        mViewModel.fetchChapterVideos(vid)
                .autoDisposeSingle(this)
                .subscribe({
                    mViewModel.titles.indexOf(item)
                    refreshLayout?.finishRefresh()
                    val videos = it.data
                    if (videos.isNullOrEmpty()) {
                        refreshLayout?.setEnableRefresh(false)
                        item.hasMore = false
                    } else {
                        videos.let {
                            item.items.addAll(0, it.map { ChapterItemViewModel(it.video, item) })
                            item.videos.addAll(0, videos)
                            item.position += videos.size
                            if (videos.size < mViewModel.pageSize) {
                                refreshLayout?.setEnableRefresh(false)
                                item.hasMore = false
                            }
                        }
                    }
                }, {
                    showToast("${it.message}")
                    refreshLayout?.finishRefresh()
                })
    }

    /**
     * Binds the view model and refresh handler, sets up the list and load-more, then reads the
     * section. isPrepared is set last so lazyLoad cannot fetch before mSectionBean is known.
     */
    override fun initView() {
        binding.setViewModel(mViewModel)
        binding.setRefresh(this@ChapterFragment)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.isFocusable = false
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnLoadMoreListener {
            getData()
        }
        arguments?.let {
            // The arguments must hold a SectionBean under this key; a missing value makes the cast
            // throw.
            mSectionBean = it.getSerializable(IntentKeys.sectionBeanKey) as SectionBean
            mSectionBean?.let { bean ->
                binding.titleTv.text = bean.name
            }
        }
        isPrepared = true
    }

    /**
     * Waits 100 ms, then smooth-scrolls the given list on the main thread.
     */
    @SuppressLint("CheckResult")
    private fun smoothMoveToPosition(recyclerView: RecyclerView, targetPos: Int) {
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    recyclerView.smoothScrollToPosition(targetPos)
                }
    }

    /**
     * The first load runs only once, and only after initView has run and while the fragment is
     * shown; later calls return at once.
     */
    override fun lazyLoad() {
        if (!isPrepared || !isShown) {
            return
        }

        if (hasLoadOnce) {
            return
        }

        hasLoadOnce = true
        getData(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.chapter_fragment
    }

    /**
     * Handles only fromType 8 or 9, where extraParam is matched against a chapter id. A videoId of
     * 0 replaces the chapter's items and videos with the event's list. Any other videoId selects
     * the matching row and deselects the rest; if no row matches, selectedPosition stays 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTransmitData(event: TransmitDataEvent) {
        if (event.fromType == 8 || event.fromType == 9) {
            if (event.videoId == 0) {
                // No selected video: replace the chapter's video list
                mViewModel.titles.forEach { item ->
                    if (item.id == event.extraParam) {
                        item.items.clear()
                        item.videos.clear()
                        item.items.addAll(event.videoList.map { ChapterItemViewModel(it.video, item) })
                        item.videos.addAll(event.videoList)
                        // This return leaves the whole handler after the first matching chapter,
                        // not just the forEach lambda.
                        return
                    }
                }
            } else {
                mViewModel.titles.forEachIndexed { parentPosition, parent ->
                    if (parent.id == event.extraParam) {
                        parent.selectedVideoId = event.videoId
                        var selectedPosition = 0
                        parent.items.forEachIndexed { index, chapterItem ->
                            if (event.videoId == chapterItem.videoId) {
                                chapterItem.selected.set(true)
                                selectedPosition = index
                            } else {
                                chapterItem.selected.set(false)
                            }
                        }
                        parent.position = selectedPosition
                        // findViewByPosition returns null when the chapter row is not laid out,
                        // and then no scroll happens.
                        val itemView = binding.recyclerView.layoutManager?.findViewByPosition(parentPosition)
                        val cateRecyclerView = itemView?.findViewById<RecyclerView>(R.id.cateItemRV)
                        cateRecyclerView?.let { smoothMoveToPosition(it, selectedPosition) }
                        return
                    }
                }
            }
        }
    }

    /**
     * Uses the same once-only guard as lazyLoad but skips the visibility checks. isRefresh is
     * ignored, and a full refresh always runs.
     */
    override fun loadData(isRefresh: Boolean) {
        if (hasLoadOnce) {
            return
        }
        hasLoadOnce = true
        getData(true)
    }

    /**
     * Pull-to-refresh always reloads the chapters from the start.
     */
    override fun onRefresh() {
        getData(true)
    }
}
