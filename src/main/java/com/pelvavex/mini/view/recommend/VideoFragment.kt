/*
 * Runs a vertical video feed that shows one page at a time: a RecyclerView driven by
 * ViewPagerLayoutManager shows ItemViewModel rows from VideoViewModel, and the CustomVideoView
 * that VideoViewCache.get returns for the selected row is moved into that row and started. Setup
 * begins in loadData, where initArguments may seed rows from a passed list and start index, and
 * then initRecyclerView wires paging, scrolling and pull-to-refresh to getVideoData.
 * mViewModel.dataList (VideoEntity) and mViewModel.list (ItemViewModel wrappers) are read at the
 * same indices, except that appended pages reach list only after a delay. EventBus brings in like,
 * collect, attend and answer changes, and sends out play, position and data-transfer events. Hide,
 * show, pause and resume callbacks all go through pauseVideo and resumeVideo, which track isShown.
 */
package com.pelvavex.mini.view.recommend

import app.tracking.EventReporter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.aop.annotation.UmengEvent
import com.pelvavex.mini.databinding.ItemVideoDetailsBinding
import com.pelvavex.mini.databinding.VideoFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.autoDisposeSingle
import com.pelvavex.mini.helper.extens.openWebPageFromFragment
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.subscribeAsync
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.helper.utils.ExpandCollapseHelper
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.helper.utils.NetworkUtils
import com.pelvavex.mini.helper.utils.VideoViewCache
import com.pelvavex.mini.model.data.ColumnBean
import com.pelvavex.mini.model.data.EmptyTag
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.recommend.viewmodel.ItemViewModel
import com.pelvavex.mini.view.recommend.viewmodel.VideoViewModel
import com.pelvavex.mini.view.video.OnViewPagerListener
import com.pelvavex.mini.view.widget.CustomVideoView
import com.pelvavex.mini.view.widget.ShareDialog
import com.pelvavex.mini.view.widget.VideoCategoryDialog
import com.pelvavex.mini.view.widget.comment.CommentDialog
import com.pelvavex.mini.view.widget.likeButton.LikeButton
import com.pelvavex.mini.view.widget.recycleview.ViewPagerLayoutManager
import com.pelvavex.mini.view.widget.video.CustomVideoController
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.footer.ClassicsFooter
import event.AnswerEvent
import event.AttendEvent
import event.CollectEvent
import event.ColumnEvent
import event.FirstLoadEvent
import event.LikeEvent
import event.TransmitDataEvent
import event.VideoPlayEvent
import event.VideoPositionEvent
import ui.refresh.RefreshHandler
import listener.RefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Serves as the presenter for item clicks, the RefreshHandler for onRefresh, and the listener that
 * CustomVideoController calls back for speed, next, hide, back and more actions.
 */
class VideoFragment : BaseFragment<VideoFragmentBinding>(), ItemPresenter<ItemViewModel>,
    RefreshHandler, CustomVideoController.VideoControlListener {
    /**
     * Kept in a field so that selectPage can dismiss an open share dialog when the page changes.
     */
    private var shareDialog: ShareDialog? = null

    /**
     * Assigned in initRecyclerView, so any use before loadData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLayoutManager: ViewPagerLayoutManager

    /**
     * Read from the arguments and attached to every position, play and transfer event this
     * fragment posts.
     */
    private var fromTag: EmptyTag? = null

    /**
     * Stays 0 unless fromType is 5, in which case it is 1; it is passed as the second argument to
     * every VideoViewCache call.
     */
    private var type: Int = 0
    /**
     * Id of the video at mCurrentPosition; startPlay and the delayed prepend in playFirstVideo set
     * it, and TransmitDataEvent carries it for fromType 8 or 9.
     */
    var mCurrentVideoId: Int = 0
    private var mHasShowAD: Boolean = false
    /**
     * Playback rate. It resets to 1 on every page change and first play, the speed radio group and
     * onSpeedChanged change it, and startPlay applies it.
     */
    private var mSpeed = 1f

    /**
     * The player attached to the selected row; null before the first play and after reloadData.
     */
    private var mCurrentVideoView: CustomVideoView? = null
    /**
     * Adapter index of the selected row; onPageSelected lowers it by one when a no-interest row
     * above it is removed.
     */
    private var mCurrentPosition: Int = 0
    /**
     * Row prepared by onInitComplete, which resumeVideo reattaches when it differs from the
     * current row; -1 means none.
     */
    private var mPreLoadPos: Int = -1
    /**
     * Full list passed in the arguments. Rows from playPosition onward are shown at once, and the
     * rows before it are prepended after the first play.
     */
    private var preDataList: ArrayList<VideoEntity>? = null

    /**
     * The single-tap handler on the video container acts only if this is still false 500 ms after
     * the tap.
     */
    var isDoubleClick = false
    var isNoInterest = -1//不感兴趣时数据更新角标记录

    val mViewModel: VideoViewModel by viewModel()
    /**
     * Start index from the arguments, -1 if none. While it is set, players are fetched by this
     * index instead of the layout position; playFirstVideo clears it after prepending the earlier
     * rows.
     */
    private var playPosition = -1

    var isDraged = false//判断当前是否在拖动进度条的标志变量

    /**
     * Built on first use over mViewModel.list, so the adapter always shows the wrapper list and
     * never dataList.
     */
    private val mAdapter: SingleTypeAdapter<ItemViewModel> by lazy {
        SingleTypeAdapter<ItemViewModel>(
            hostContext,
            R.layout.item_video_details,
            mViewModel.list
        ).also {
            it.setItemPresenter(this)
            it.setOnBindListener(VideoItemBinder(this))
        }
    }

    /**
     * Plays after a successful attend. The view rotates from -45° to 0 over 400 ms while growing
     * from 0.9 to full scale over 200 ms, then shrinks to 0 over 500 ms, about 900 ms in all.
     */
    private fun animateRotation(view: View, item: ItemViewModel) {
        val transAnim = AnimatorSet()

        val rotate = ObjectAnimator.ofFloat(view, "rotation", -45f, 0f)
        rotate.duration = 400

        val scaleStartX = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.0f)
        scaleStartX.duration = 200

        val scaleStartY = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.0f)
        scaleStartY.duration = 200

        val scaleEndX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.0f)
        scaleEndX.duration = 500

        val scaleEndY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.0f)
        scaleEndY.duration = 500

        // With AnimatorSet, before() makes both shrink animators wait for rotate to finish, while
        // with() runs the two growth animators alongside rotate.
        transAnim.play(rotate)
            .with(scaleStartX)
            .with(scaleStartY)
            .before(scaleEndX)
            .before(scaleEndY)

        // ActionAnimatorListener receives the view, the item and this fragment for when the set
        // ends.
        transAnim.addListener(ActionAnimatorListener(view, item, this))
        transAnim.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectEvent(event: CollectEvent) {
        // Updates the entity's flag and, where it already exists, the wrapper at the same index.
        for ((index, item) in mViewModel.dataList.withIndex()) {
            // Every entry with a matching id is updated, so repeated copies of the same video all
            // change.
            if (item.video.id == event.item.video.id) {
                item.video.isCollect = event.item.video.isCollect
                // getOrNull is needed because an appended page reaches dataList before the wrapper
                // list, so list can be shorter for up to 600 ms.
                mViewModel.list.getOrNull(index)?.isCollect?.set(event.item.video.isCollect)
            }
        }
    }

    /**
     * Marks every row of the answered video, so doExercise then opens the result screen instead of
     * the exercise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerEvent(event: AnswerEvent) {
        for ((index, item) in mViewModel.list.withIndex()) {
            if (item.videoId == event.item) {
                item.hasAnswered.set(true)
                // Reads dataList with the wrapper list's index and relies on both lists matching
                // index for index.
                mViewModel.dataList[index].video.hasAnswered = true
            }
        }
    }

    @SingleClick
    @CheckLogin
    fun love(view: LikeButton, item: ItemViewModel) {
        // Sends the current like state and flips it only when the server reports success.
        mViewModel.like(item.videoId, item.isLike.get()).subscribe({ json ->
            if (json.isSuccess()) {
                // The like and its count reach every list showing the video, this feed's too (onLikeEvent).
                val entity = mViewModel.dataList[mViewModel.list.indexOf(item)]
                // item.isLike still holds the state from before the request, so negating it gives
                // the new state; a liked video with 10 likes becomes unliked with 9.
                entity.video.isLike = !item.isLike.get()
                entity.video.likeCount += if (entity.video.isLike) 1 else -1
                EventBus.getDefault().post(LikeEvent(entity))
            } else {
                showToast("" + json.msg)
            }
        }, {
            showToast("" + it.message)
        })
    }

    /**
     * true shows the cover image, and false takes it out of the layout with GONE.
     */
    private fun setCoverVisible(bottomBinding: ItemVideoDetailsBinding, update: Boolean) {
        if (update) {
            bottomBinding.ivCover.visibility = View.VISIBLE
        } else {
            bottomBinding.ivCover.visibility = View.GONE
        }
    }

    /**
     * Saves the current index, sends the no-interest request without waiting for its result, and
     * scrolls to the next row; onPageSelected removes the saved row only after the next page is
     * selected, so the list does not shift under the visible page.
     */
    private fun notInterested() {
        isNoInterest = mCurrentPosition
        mViewModel.noInterest(mViewModel.list[isNoInterest].videoId).subscribeAsync()
        binding.videoList.smoothScrollToPosition(mCurrentPosition + 1)
    }

    /**
     * Runs from onPageStart and plays whichever row is laid out first in the RecyclerView.
     */
    private fun playFirstVideo() {
        // Returns when the list has no child yet or its adapter position is unknown.
        val childAt = binding.videoList.getChildAt(0) ?: return
        val position = mLayoutManager.getPosition(childAt)
        if (position < 0) return
        // With a start index, the player comes from that index, and the index is announced so
        // listeners can sync to it.
        mCurrentVideoView = if (playPosition != -1) {
            VideoViewCache.get(playPosition, type)
                .also {
                    EventBus.getDefault().post(VideoPositionEvent(fromTag, playPosition))
                }
        } else {
            VideoViewCache.get(position, type)
        }
        val videoUrl = mViewModel.list[position].videoUrl

        mCurrentVideoView?.run {
            val isHorizontal = mViewModel.list[position].isHorizontal
            val videoEntity = mViewModel.dataList[position]
            videoEntity.videoFromType = mViewModel.fromType
            setUrlAndEntity(videoUrl, isHorizontal, videoEntity)
            val findViewById = childAt.findViewById<FrameLayout>(R.id.container)
            // The player is detached from its old parent first, because Android throws
            // IllegalStateException when a view that already has a parent is added elsewhere.
            removeFromParent()
            findViewById.addView(this)
        }
        mSpeed = 1f
        // mCurrentPosition is 0 at this point, which matches the first row because the list begins
        // at playPosition.
        startPlay()
        activity?.let {
            EventBus.getDefault().post(
                VideoPlayEvent(
                    it,
                    mViewModel.list[position].project,
                    mViewModel.list[position].video.albumId,
                    fromTag,
                    mViewModel.dataList[position]
                )
            )
        }
        // Example: playPosition 5 with 20 passed items. The list first holds items 5–19 at indices
        // 0–14; after 300 ms items 0–4 go in front, so the playing row becomes index 5 and
        // mCurrentPosition is set to 5 to match.
        if (playPosition != -1) {
            binding.videoList.postDelayed(
                {
                    // 把起播位置之前的数据补回列表前面
                    preDataList?.let {
                        mViewModel.dataList.addAll(0, it.subList(0, playPosition))
                        mViewModel.list
                            .addAll(0, it.subList(0, playPosition).map { item ->
                                ItemViewModel(
                                    item.video,
                                    item.project,
                                    item.section,
                                    item.adInfo,
                                    mViewModel.fromType,
                                    mViewModel.sourceType
                                )
                            })
                    }
                    mCurrentPosition = playPosition
                    mCurrentVideoId = mViewModel.dataList[mCurrentPosition].video.id
                    playPosition = -1
                    // For fromType 9 the whole rebuilt list is sent, so the receiver sees the rows
                    // that were just prepended.
                    if (mViewModel.fromType == 9) {
                        val event = TransmitDataEvent(fromTag, mViewModel.dataList)
                        event.fromType = mViewModel.fromType
                        event.extraParam = mViewModel.extraParam
                        EventBus.getDefault().post(event)
                    }
                },
                300
            )
        }
    }

    /**
     * isFirstLoad selects page-state handling, isRefresh selects replace or prepend instead of
     * append, and isScroll goes to the view model and decides the prepend case. Every outcome
     * clears isLoading.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getVideoData(isRefresh: Boolean = false, isFirstLoad: Boolean = false, isScroll: Boolean = false) {
        mViewModel.getVideoList(isRefresh, isScroll).autoDisposeSingle(this)
            .subscribe({ json ->
                if (json.isSuccess()) {
                    val data = json.data as List<VideoEntity>
                    // An empty page means page state -2 on a first load, a finished refresh on a
                    // refresh, and the no-more-data footer when appending.
                    if (data.isEmpty()) {
                        if (isFirstLoad) {
                            mViewModel.setPageState(-2)
                        } else if (isRefresh) {
                            setRefreshState(2)
                        } else {
                            setRefreshState(4)
                        }
                        mViewModel.isLoading = false
                    } else {
                        if (isFirstLoad) {
                            mViewModel.showContent()
                            activity?.let {
                                EventBus.getDefault().post(FirstLoadEvent(it))
                            }
                        }
                        // The delay before appended wrappers reach the list; it is 600 ms when no
                        // more pages follow.
                        var delay = 300L
                        if (isRefresh) {
                            // && binds tighter than ||, so the list is replaced unless fromType is
                            // 7, 8 or 11 and isScroll is true. For example, fromType 8 from
                            // pull-refresh prepends, while fromType 8 from onRefresh (isScroll
                            // false) replaces.
                            if (mViewModel.fromType != 7 && mViewModel.fromType != 8 && mViewModel.fromType != 11 || !isScroll) {
                                // After a replace, the next append asks for page 2.
                                mViewModel.page = 2
                                mViewModel.list.clear()
                                mViewModel.dataList.clear()
                                mViewModel.dataList.addAll(data)
                                mViewModel.list.addAll(data.map { item ->
                                    ItemViewModel(
                                        item.video,
                                        item.project,
                                        item.section,
                                        item.adInfo,
                                        mViewModel.fromType,
                                        mViewModel.sourceType
                                    )
                                })
                                setRefreshState(2)
                                mViewModel.isLoading = false
                            } else {
                                // 下拉加载的是前一页，插到列表前面
                                mViewModel.dataList.addAll(0, data)
                                mViewModel.list.addAll(0, data.map { item ->
                                    ItemViewModel(
                                        item.video,
                                        item.project,
                                        item.section,
                                        item.adInfo,
                                        mViewModel.fromType,
                                        mViewModel.sourceType
                                    )
                                })
                                // After 300 ms the view scrolls from the snapped row to the row
                                // just before it, which is the last row of the prepended page.
                                binding.videoList.postDelayed({
                                    val snapView = mLayoutManager.findSnapView()
                                    if (snapView != null) {
                                        val position = mLayoutManager.getPosition(snapView)
                                        if (position > 0) {
                                            binding.videoList.smoothScrollToPosition(position - 1)
                                        }
                                    }
                                    setRefreshState(2)
                                    mViewModel.isLoading = false
                                }, 300)
                                // For fromType 8 the full list is sent, with noMore set when the
                                // prepended page was shorter than pageSize.
                                if (mViewModel.fromType == 8) {
                                    val event = TransmitDataEvent(fromTag, mViewModel.dataList)
                                    event.fromType = mViewModel.fromType
                                    event.extraParam = mViewModel.extraParam
                                    event.noMore = data.size < mViewModel.pageSize
                                    EventBus.getDefault().post(event)
                                }
                            }
                        } else {
                            // With pageSize 10: fromType 0 or 11 counts any non-empty page as
                            // having more; fromType 7 needs exactly 9 rows; any other type needs
                            // exactly 10.
                            val hasMore = when (mViewModel.fromType) {
                                0, 11 -> data.size > 0
                                7 -> data.size == mViewModel.pageSize - 1
                                else -> data.size == mViewModel.pageSize
                            }
                            if (hasMore) {
                                // The page number advances only when more pages follow, so a short
                                // final page is never skipped past.
                                mViewModel.page = mViewModel.page + 1
                                setRefreshState(3)
                            } else {
                                setRefreshState(4)
                                delay = 600
                            }
                            // dataList grows at once, and the wrappers follow after the delay.
                            mViewModel.dataList.addAll(data)
                            binding.videoList?.postDelayed({
                                mViewModel.list.addAll(data.map { item ->
                                    ItemViewModel(
                                        item.video,
                                        item.project,
                                        item.section,
                                        item.adInfo,
                                        mViewModel.fromType,
                                        mViewModel.sourceType
                                    )
                                })
                                // Snaps back to the current row with offset 0, so the row does not
                                // stay offset after the insert.
                                val snapView = mLayoutManager.findSnapView()
                                if (snapView != null) {
                                    val position = mLayoutManager.getPosition(snapView)
                                    mLayoutManager.scrollToPositionWithOffset(position, 0)
                                }
                                mViewModel.isLoading = false
                            }, delay)
                            // Most types send only the new page; fromType 8 and 9 send the full
                            // list along with their extra fields.
                            if (mViewModel.fromType != 8 && mViewModel.fromType != 9) {
                                EventBus.getDefault().post(TransmitDataEvent(fromTag, data))
                            } else {
                                val event = TransmitDataEvent(fromTag, mViewModel.dataList)
                                event.fromType = mViewModel.fromType
                                event.extraParam = mViewModel.extraParam
                                event.noMore = data.size < mViewModel.pageSize
                                EventBus.getDefault().post(event)
                            }
                        }
                    }
                } else {
                    showToast("" + json.msg)
                    // On a failed response the page state is -1 on a first load; otherwise the
                    // refresh or load-more footer is closed.
                    if (isFirstLoad) {
                        mViewModel.setPageState(-1)
                    } else if (isRefresh) {
                        setRefreshState(1)
                    } else {
                        setRefreshState(3)
                    }
                    mViewModel.isLoading = false
                }
            }, {
                // A first-load error only sets page state -1 and shows no toast; later errors
                // toast the message.
                if (isFirstLoad) {
                    mViewModel.setPageState(-1)
                } else {
                    showToast("" + it.message)
                    if (isRefresh) {
                        setRefreshState(1)
                    } else {
                        setRefreshState(3)
                    }
                }
                mViewModel.isLoading = false
            })
    }

    @Suppress("UNCHECKED_CAST")
    private fun initArguments() {
        // Runs before initRecyclerView, because that method reads fromType, preDataList and
        // whether dataList is already filled.
        arguments?.run {
            // The as? cast gives null when the tag is missing or of another type.
            fromTag = getSerializable(IntentKeys.FROM_TAG) as? EmptyTag
            mViewModel.fromType = getInt(IntentKeys.FROM_TYPE, 0)
            setClassName(VideoFragment::class.java.simpleName + "->" + mViewModel.fromType)
            mViewModel.columnId = getInt(IntentKeys.COLUMN_ID, -1)
            mViewModel.subjectId = getInt(IntentKeys.SUBJECT_ID, 0)
            mViewModel.categoryType = getInt(IntentKeys.CATEGORY_TYPE, 1)
            mViewModel.enablePull = getBoolean(IntentKeys.ENABLE_PULL, true)
            // fromType 5 uses player type 1 in every VideoViewCache call.
            if (mViewModel.fromType == 5) {
                type = 1
            }
            mViewModel.page = getInt(IntentKeys.PAGE, 1)
            mViewModel.listType = getInt(IntentKeys.LIST_TYPE, 1)
            mViewModel.extraParam = getInt(IntentKeys.EXTRA_ID, 0)
            mViewModel.sourceType = getInt(IntentKeys.SOURCE_TYPE, 1)
            // -1 when the arguments carry no start index.
            playPosition = getInt(IntentKeys.PLAY_POSITION, -1)
            // Every feed except fromType 0 shows the close button.
            if (mViewModel.fromType != 0) {
                mViewModel.showClose.set(true)
            }
            // subList needs playPosition between 0 and the list size, so DATA_LIST is expected to
            // come with a valid PLAY_POSITION; the seeded rows start at that index, and the page
            // state is set to 1 without a network load.
            preDataList = getSerializable(IntentKeys.DATA_LIST) as? ArrayList<VideoEntity>
            preDataList?.let {
                mViewModel.setPageState(1)
                mViewModel.dataList.addAll(it.subList(playPosition, it.size))
                mViewModel.list.addAll(
                    it.subList(playPosition, it.size)
                        .map { item ->
                            ItemViewModel(
                                item.video,
                                item.project,
                                item.section,
                                item.adInfo,
                                mViewModel.fromType,
                                mViewModel.sourceType
                            )
                        }
                )
            }
            mViewModel.showTopBar.set(getBoolean(IntentKeys.SHOW_TOP_BAR, false))
        }
    }

    override fun getLayoutId() = R.layout.video_fragment


    private fun initRecyclerView() {
        // Pages one full-height row at a time, vertically.
        mLayoutManager = ViewPagerLayoutManager(hostContext, RecyclerView.VERTICAL)
        binding.videoList.run {
            layoutManager = mLayoutManager
            setHasFixedSize(true)
            adapter = mAdapter
            // Starts the next page early, once the last visible row is within three of the end
            // while scrolling down; with 20 items, seeing row 17 triggers a load.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canLoadMore is switched by setRefreshState (true in state 2, false in state
                    // 4) and is false for fromType 12.
                    if (!mViewModel.canLoadMore)
                        return
                    val lastVisibleItemPosition =
                        mLayoutManager.findLastVisibleItemPosition()
                    if (lastVisibleItemPosition >= mLayoutManager.itemCount - 3) {
                        if (dy > 0) {
                            // Prevents a second request while one is running.
                            if (mViewModel.isLoading) {
                                return
                            }
                            getVideoData(false, false, true)
                        }

                    }
                }
            })
        }
        mLayoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            // Hides the released row's ad panel and releases that row's player.
            override fun onPageRelease(isNext: Boolean, position: Int) {
                if (type == 7) return
                val itemView = mLayoutManager.findViewByPosition(position)
                if (itemView != null) {
                    binding.videoList.getChildViewHolder(itemView)
                        .run {
                            val bottomBinding = (this as BindingViewHolder<*>).binding
                                    as ItemVideoDetailsBinding
                            // Touches the binding only when the position still exists in the
                            // wrapper list.
                            if (position < mViewModel.list.size) {
                                bottomBinding.bottomView.adRL.visibility =
                                    View.GONE
                            }
                        }
                }

                VideoViewCache.get(position, type).release()
            }

            override fun onInitComplete(
                itemView: View,
                position: Int
            ) {
                // With a start index, the preloaded row is the one after it, which matches
                // attachVideoView using the player for playPosition + 1.
                if (playPosition != -1)
                    mPreLoadPos = playPosition + 1
                else
                    mPreLoadPos = position
                attachVideoView(itemView)
            }

            // Clears the double-tap flag only on a real page change, then plays the new page
            // before removing any pending no-interest row.
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                if (mCurrentPosition != position) {
                    isDoubleClick = false
                }
                selectPage(position)
                // Example: row 3 was marked and the user lands on 4. Row 3 is removed from both
                // lists and its player entry, mCurrentPosition drops from 4 to 3, and the mark
                // resets to -1.
                if (isNoInterest >= 0) {
                    mViewModel.dataList.removeAt(isNoInterest)
                    mViewModel.list.removeAt(isNoInterest)
                    VideoViewCache.remove(isNoInterest)
                    if (isNoInterest < mCurrentPosition) {
                        mCurrentPosition--
                    }
                    isNoInterest = -1
                }
                // For fromType 12, load-more is enabled only on the last row, where onLoadMore
                // opens the category dialog instead of loading.
                if (mViewModel.fromType == 12) {
                    binding.refreshLayout.setEnableLoadMore(
                        position == mViewModel.dataList.size - 1
                    )
                }
            }

            override fun onPageStart() {
                playFirstVideo()
            }
        })
        binding.refreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // While a load is running, the footer is closed after 300 ms only if the load has
                // finished by then; otherwise getVideoData closes it.
                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    if (mViewModel.fromType == 12) {
                        refreshLayout.finishLoadMore()
                        VideoCategoryDialog(activity as Activity).show()
                        return
                    }
                    if (!mViewModel.isLoading) {
                        getVideoData(false, false, true)
                    } else {
                        postDelayed({
                            if (!mViewModel.isLoading)
                                refreshLayout.finishLoadMore()
                        }, 300)
                    }
                }

                // A pull during a running load just ends the refresh animation.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    if (!mViewModel.isLoading) {
                        getVideoData(true, false, true)
                    } else {
                        refreshLayout.finishRefresh()
                    }
                }
            })
        }

        // fromType 12 cannot refresh or page and returns before the initial fetch, so it shows
        // only the rows passed in.
        if (mViewModel.fromType == 12) {
            binding.refreshLayout.run {
                setEnableRefresh(false)
                setEnableLoadMore(false)
            }
            mViewModel.canLoadMore = false
            return
        } else {
            when (mViewModel.fromType) {
                // These types follow the view model's refreshEnabled for both pulling and paging.
                0, 7, 8, 11 -> binding.refreshLayout.run {
                    setEnableRefresh(mViewModel.refreshEnabled)
                    setEnableLoadMore(mViewModel.refreshEnabled)
                }
                else -> {
                    // Other types never pull to refresh, and 6 and 10 also cannot load more.
                    binding.refreshLayout.setEnableRefresh(false)
                    when (mViewModel.fromType) {
                        6, 10 -> binding.refreshLayout.setEnableLoadMore(false)
                    }
                    // These types expect a passed DATA_LIST; when it holds fewer than pageSize
                    // rows, the no-more footer is shown at once.
                    if (preDataList!!.size < mViewModel.pageSize) {
                        setRefreshState(4)
                    }
                }
            }
        }


        // The network is fetched only when no rows were seeded from the arguments.
        if (mViewModel.dataList.isEmpty()) {
            getVideoData(true, true, false)
        }
    }

    /**
     * A null speed from the controller falls back to normal rate.
     */
    override fun onSpeedChanged(speed: Float?) {
        mSpeed = speed ?: 1f
        mCurrentVideoView?.run {
            setSpeed(mSpeed)
        }
    }

    /**
     * Runs only when the project is not yet followed, and it plays the follow animation only after
     * the server reports success.
     */
    @CheckLogin
    private fun attend(view: View, item: ItemViewModel) {
        if (!item.isAttended.get()) {
            mViewModel.attend(item.project.id, item.isAttended.get()).subscribe({ json ->
                if (json.isSuccess()) {
                    animateRotation(view, item)
                } else {
                    showToast("" + json.msg)
                }
            }, {
                showToast("" + it.message)
            })
        }
    }

    /**
     * Needs the fragment to be resumed and visible and the current row to be laid out; otherwise
     * it returns without playing.
     */
    private fun startPlay() {
        if (!isResumed || !isVisible) return
        val itemView = mLayoutManager.findViewByPosition(mCurrentPosition) ?: return
        val tuple3 = mViewModel.dataList[mCurrentPosition]
        mCurrentVideoId = tuple3.video.id
        val holder = binding.videoList.getChildViewHolder(itemView)
        val bottomBinding = (holder as BindingViewHolder<*>).binding as ItemVideoDetailsBinding
        val position = mLayoutManager.getPosition(itemView)
        val videoPlayer = mCurrentVideoView
        if (position < 0 || videoPlayer == null) return
        val item = mViewModel.list[position]
        // The ad panel helper is created once per item and reused on later plays; its width is the
        // screen width minus 60.
        if (item.hasAd && item.adHelper == null) {
            item.adHelper =
                ExpandCollapseHelper.create(
                    hostContext,
                    bottomBinding.bottomView.adRL,
                    null,
                    (DensityUtils.getScreenWidth(hostContext) - 60).toInt()
                )
        }
        mCurrentVideoView?.run {
            // These listeners are set again on every startPlay, so they always hold the current
            // row's binding and position.
            setVideoListener(VideoFragmentVideoListener(this, this@VideoFragment, bottomBinding))
            setOnVideoViewStateChangeListener(
                object : OnVideoViewStateChangeListener {
                    override fun onPlayerStateChanged(playerState: Int) {

                    }

                    override fun onPlayStateChanged(playState: Int) {
                        // -1：出错，0：空闲，3：播放中
                        if (playState == -1) {
                            // On an error, a connected device resets the same URL (horizontal when
                            // the video is wider than it is tall) and replays from cache; with no
                            // network the player is put in state 6 and prepared again after 3 s,
                            // but only if it is still in that state.
                            val mCustomVideoViewTemp = mCurrentVideoView
                            if (mCustomVideoViewTemp != null) {
                                if (NetworkUtils.isNetworkConnected(mCustomVideoViewTemp.context)) {
                                    mCustomVideoViewTemp.setUrlAndEntity(
                                        mCustomVideoViewTemp.getOriginUrl(), mCustomVideoViewTemp.videoEntity!!.video.width
                                                > mCustomVideoViewTemp.videoEntity!!.video.height, mCustomVideoViewTemp.videoEntity?.apply {
                                            videoFromType = mViewModel.fromType
                                        })
                                    mCustomVideoViewTemp.replayFromCache(true)
                                } else {
                                    mCustomVideoViewTemp.setPlayState(6)
                                    mCustomVideoViewTemp.postDelayed({
                                        if (6 == mCustomVideoViewTemp.mCurrentPlayState) {
                                            mCustomVideoViewTemp.startPrepare(false)
                                        }
                                    }, 3000)
                                }
                            }
                        } else if (playState == 0) {
                            // On idle, the row returns to its cover image with progress at zero
                            // and the controls hidden.
                            bottomBinding.progressSB.setProgress(0f)
                            bottomBinding.pbPlayProgress.progress = 0
                            setCoverVisible(bottomBinding, true)
                            bottomBinding.loadingView.visibility = View.GONE
                            bottomBinding.playControl.alpha = 0f
                            bottomBinding.speedRG.visibility = View.GONE
                        } else if (mCurrentPosition == position && !this@VideoFragment.isDraged) {
                            if (isInPlaybackState) {
                                setCoverVisible(bottomBinding, false)
                            }
                            setControlsVisible(bottomBinding, !isInPlaybackState)
                        }
                        // A player that starts while the fragment is hidden or paused is paused
                        // again at once.
                        if (playState == 3 && (!this@VideoFragment.isShown || !this@VideoFragment.isResumed)) {
                            mCurrentVideoView?.pause()
                        }
                    }
                }
            )

            bottomBinding.love.setLoveClickListener(
                LoveClickListener(
                    bottomBinding,
                    this@VideoFragment
                )
            )
            // The like button always targets the current row, not the row the binding came from.
            bottomBinding.likeBtn.setOnClickListener {
                love(
                    bottomBinding.likeBtn,
                    mViewModel.list[mCurrentPosition]
                )
            }
            // The 500 ms wait lets a double tap cancel this. If the video is playing, the tap
            // pauses it and shows the controls and the speed choices; if it is paused, the tap
            // hides them and resumes.
            bottomBinding.container.setOnClickListener {
                val videoView = mCurrentVideoView
                if (videoView != null) {
                    isDoubleClick = false
                    bottomBinding.playControl.postDelayed({
                        if (!isDoubleClick) {
                            if (videoView.isPlaying) {
                                refreshRadioGroup(bottomBinding)
                                bottomBinding.playControl.alpha = 1f
                                bottomBinding.speedRG.visibility = View.VISIBLE
                                bottomBinding.progressSB.alpha = 1f
                                videoView.pause()
                            } else {
                                bottomBinding.playControl.alpha = 0f
                                bottomBinding.speedRG.visibility = View.GONE
                                bottomBinding.progressSB.alpha = 0f
                                videoView.start()
                            }
                        }
                    }, 500)
                }
            }
            //进度条
            bottomBinding.progressSB.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // isDraged blocks the state listener from changing the controls during a
                        // drag; returning false lets the seek bar still handle the touch.
                        isDraged = true
                        bottomBinding.controllerRL.visibility = View.GONE
                        bottomBinding.timeRL.visibility = View.VISIBLE

                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isDraged = false
                        bottomBinding.controllerRL.visibility = View.VISIBLE
                        bottomBinding.timeRL.visibility = View.GONE
                    }
                }
                false
            }
            bottomBinding.progressSB.setOnSeekChangeListener(
                VideoFragmentSeekChange(
                    bottomBinding,
                    this,
                    this@VideoFragment
                )
            )
            // The new rate is applied at once only when the video is paused, and this also resumes
            // it; while playing, it waits in mSpeed until the next startPlay.
            bottomBinding.speedRG.setOnCheckedChangeListener { _, checkedId ->
                mSpeed = when (checkedId) {
                    R.id.rb_first -> 0.8f
                    R.id.rb_second -> 1f
                    R.id.rb_third -> 1.2f
                    R.id.rb_forth -> 1.5f
                    R.id.rb_fifth -> 2f
                    else -> mSpeed
                }
                if (!isPlaying) {
                    bottomBinding.playControl.alpha = 0f
                    bottomBinding.speedRG.visibility = View.GONE
                    setSpeed(mSpeed)
                    start()
                }
            }
            // start() is called in both branches; when the player is not yet in a playback state,
            // the loading view also shows, and so does the cover unless the state is 6.
            setSpeed(mSpeed)
            if (isInPlaybackState) {
                start()
            } else {
                setControlsVisible(bottomBinding, true)
                start()
                if (currentPlayState != 6) {
                    setCoverVisible(bottomBinding, true)
                }
            }
        }
        // fromType 8 and 9 send the full list together with the current video id on every play.
        if (mViewModel.fromType == 9 || mViewModel.fromType == 8) {
            val event = TransmitDataEvent(fromTag, mViewModel.dataList)
            event.fromType = mViewModel.fromType
            event.extraParam = mViewModel.extraParam
            event.videoId = mCurrentVideoId
            EventBus.getDefault().post(event)
        }
    }

    @UmengEvent("btn_short_video_pause")
    private fun refreshRadioGroup(bottomBinding: ItemVideoDetailsBinding) {
        // Exact float matching works because mSpeed only takes these same literals or 1 from a
        // reset; any other rate leaves the current check unchanged.
        when (mSpeed) {
            0.8f -> bottomBinding.speedRG.check(R.id.rb_first)
            1f -> bottomBinding.speedRG.check(R.id.rb_second)
            1.2f -> bottomBinding.speedRG.check(R.id.rb_third)
            1.5f -> bottomBinding.speedRG.check(R.id.rb_forth)
            2f -> bottomBinding.speedRG.check(R.id.rb_fifth)
        }
    }

    /**
     * true shows the loading view and hides both progress bars, and false does the reverse; a
     * playing video also hides the pause overlay and the speed choices.
     */
    private fun setControlsVisible(bottomBinding: ItemVideoDetailsBinding, update: Boolean) {
        if (mCurrentVideoView?.isPlaying == true) {
            bottomBinding.playControl.alpha = 0f
            bottomBinding.speedRG.visibility = View.GONE
        }
        if (update) {
            bottomBinding.loadingView.visibility = View.VISIBLE
            bottomBinding.progressSB.visibility = View.GONE
            bottomBinding.pbPlayProgress.visibility = View.GONE
        } else {
            bottomBinding.loadingView.visibility = View.GONE
            bottomBinding.progressSB.visibility = View.VISIBLE
            bottomBinding.pbPlayProgress.visibility = View.VISIBLE
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> activity?.finish()
            R.id.commentLL -> {
                // The comment dialog is created once per item and reused, so reopening it keeps
                // its state.
                val tuple3 = mViewModel.list[mCurrentPosition]
                if (tuple3.commentDialog == null) tuple3.commentDialog =
                    CommentDialog(
                        activity as Activity,
                        tuple3.video,
                        tuple3.commentCount,
                        mViewModel.commentRepo,
                        this
                    )
                tuple3.commentDialog?.show()
            }
        }
    }

    @SingleClick
    override fun onItemClick(view: View?, item: ItemViewModel) {
        when (view?.id) {
            // Both exercise entries go through doExercise.
            R.id.doExamTV, R.id.tvExercise -> doExercise(item)
            R.id.expandIv -> {
                val index = mViewModel.list.indexOf(item)
                toggleFullScreen(item, index)
            }
            R.id.courseRL -> {
                activity?.let {
                    // linkType 2 opens a course, and any other value opens a project lesson.
                    if (item.linkType == 2) {
                        IntentKeys.openCourse(it, item.courseId)
                    } else {
                        IntentKeys.startProject(it, item.courseProjectId, item.courseLessonId, item.courseSectionId)
                    }
                }
            }
            R.id.adCloseIV -> {
                item.adHelper?.run {
                    setExpanded(false)
                    mHasShowAD = false
                }
            }
            R.id.adRL -> {
                val attribute = HashMap<String, Any>()
                attribute["id"] = item.adId
                // Ad clicks report the ad id first; linkType 1 opens a project in the app, and
                // other types open adLink in a web page, or an empty URL when adLink is null.
                if (item.linkType == 1) {
                    activity?.run {
                        EventReporter.reportEventWithParams(this, "btn_click_my_ad", attribute)
                        IntentKeys.startProject(this, item.adProjectId, item.adLessonId, 0)
                    }
                } else {
                    activity?.run {
                        EventReporter.reportEventWithParams(this, "btn_click_h5_ad", attribute)
                    }
                    (this@VideoFragment).openWebPageFromFragment(url = item.adLink ?: "")
                }
            }
            R.id.avatarIv, R.id.tv_name -> {
                activity?.run {
                    EventBus.getDefault().post(ColumnEvent(this, ColumnBean()))
                }
            }
            R.id.attendIv -> {
                // view cannot be null here, because a null view has a null id and matches no
                // branch.
                attend(view!!, item)
            }
            R.id.collectLL -> {
                doFav(item)
            }
            R.id.shareLL -> {
                showShareDialog(item)
            }
            R.id.commentLL -> {
                if (item.commentDialog == null) item.commentDialog =
                    CommentDialog(
                        activity as Activity,
                        item.video,
                        item.commentCount,
                        mViewModel.commentRepo,
                        this
                    )
                item.commentDialog?.show()
            }
        }

    }

    override fun onAvatarClicked() {
        activity?.let {
            EventBus.getDefault().post(ColumnEvent(it, ColumnBean()))
        }
    }

    @CheckLogin
    private fun doExercise(item: ItemViewModel) {
        activity?.let {
            if (item.hasAnswered.get()) {
                IntentKeys.toExerciseResult(it, item.videoId, item.exerciseId)
            } else {
                IntentKeys.toExercise(it, item.videoId, item.exerciseId)
            }
        }
    }

    /**
     * Configures the item's controller with listener, activity, current speed, follow state and
     * whether a next row exists, then hands it to the player; in a 10-row list, index 9 gets
     * hasNext false.
     */
    private fun toggleFullScreen(item: ItemViewModel, index: Int) {
        activity?.let {
            mCurrentVideoView?.run {
                item.videoController?.setControllListener(this@VideoFragment)
                item.videoController?.setActivity(it)
                item.videoController?.setSpeed(mSpeed)
                item.videoController?.setIsAttend(item.project)
                item.videoController?.setHasNext(index != mViewModel.list.size - 1)
                setVideoController(item.videoController)
                setActivity(it)
                startOrStopFullScreen()
            }
        }
    }

    @CheckLogin
    fun doFav(item: ItemViewModel) {  //收藏
        // Sends the requested new state, with 2 as the third argument for fromType 11 or
        // sourceType 2 and 1 otherwise; the local flag flips only after success.
        mViewModel.collect(
            item.videoId,
            !item.isCollect.get(),
            if (mViewModel.fromType == 11 || mViewModel.sourceType == 2) 2 else 1
        ).autoDisposeDelayedSingle(this)
            .subscribe({ json ->
                if (json.isSuccess()) {
                    item.isCollect.set(!item.isCollect.get())
                } else {
                    showToast("" + json.msg)
                }
            }, {
                showToast("" + it.message)
            })
    }

    /**
     * Does nothing without a current player. A new dialog is built on each call, with 0 for
     * fromType 0 and 1 otherwise, plus the player's full-screen state.
     */
    private fun showShareDialog(item: ItemViewModel) {
        mCurrentVideoView?.run {
            shareDialog = ShareDialog(
                activity as Activity,
                this@VideoFragment,
                mViewModel.dataList[mViewModel.list.indexOf(item)],
                mViewModel.collectRepo,
                if (mViewModel.fromType == 0) 0 else 1,
                isFullScreen
            ).apply {
                setOnShareClickListener(object : ShareDialog.OnShareClickListener {
                    override fun onShareClick(platform: Int) {
                        // Platform 5 marks the video as not interesting; 0–3 only print.
                        when (platform) {
                            0, 1, 2, 3 -> {
                                print("share")
                            }
                            5 -> {
                                notInterested()
                            }
                        }
                    }
                })
            }
            shareDialog?.show()
        }
    }

    override fun onNextClicked() {
        binding.videoList.smoothScrollToPosition(mCurrentPosition + 1)
    }

    /**
     * When the controller's hide animation ends, a follow request is sent for the current row,
     * using that row's follow icon as the view to animate.
     */
    override fun onAnimateHide() {
        mLayoutManager.findViewByPosition(mCurrentPosition)
            ?.run {
                val viewBinding =
                    binding.videoList.getChildViewHolder(this)
                        .run {
                            with(this as BindingViewHolder<*>) {
                                binding as ItemVideoDetailsBinding
                            }
                        }
                val item = mViewModel.list[mCurrentPosition]
                attend(viewBinding.bottomView.attendIv, item)
            }
    }

    /**
     * Brings the list back to the current row.
     */
    override fun onBackPressed2() {
        binding.videoList.scrollToPosition(mCurrentPosition)
    }

    override fun onMoreClicked() {
        showShareDialog(mViewModel.list[mCurrentPosition])
    }

    override fun initImmersionBar() {
        // The flag must be set before super.initImmersionBar so the base class acts on it.
        immersionBarEnabled = true
        super.initImmersionBar()
        immersionBar?.titleBar(binding.topLayout)?.statusBarDarkFont(false)?.init()
    }

    override fun initView() {
        binding.setViewModel(mViewModel)
        binding.setPresenter(this)
        // isPrepared makes onHiddenChanged, onVisible and onInvisible start acting.
        isPrepared = true
    }

    override fun loadData(isFirst: Boolean) {
        // The arguments must be read before initRecyclerView, which depends on them.
        hasLoadOnce = true
        initArguments()
        initRecyclerView()
    }

    /**
     * Starts over with a first-load fetch: both lists are emptied, the current player is released
     * and dropped, and the list returns to row 0; playPosition is left as it is.
     */
    fun reloadData() {
        mViewModel.dataList.clear()
        mViewModel.list.clear()
        mCurrentVideoView?.run {
            release()
            mCurrentVideoView = null
        }

        binding.videoList.scrollToPosition(0)
        mPreLoadPos = -1
        mCurrentPosition = 0
        getVideoData(true, true, false)
    }

    fun pauseVideo() {
        // Clearing isShown keeps onResume from restarting playback while the fragment is hidden.
        isShown = false
        mCurrentVideoView?.pause()
    }

    fun resumeVideo() {
        // isShown is set before the isResumed check, so a later onResume still resumes.
        isShown = true
        if (!isResumed) return
        // The current row gets its player back and plays, then the preloaded row gets its player
        // back if it is a different row.
        mCurrentVideoView?.run {
            mLayoutManager.findViewByPosition(mCurrentPosition)
                ?.run {
                    attachVideoView(this)
                    startPlay()
                }
        }
        if (mPreLoadPos >= 0 && mPreLoadPos != mCurrentPosition) {
            mLayoutManager.findViewByPosition(mPreLoadPos)
                ?.run {
                    attachVideoView(this)
                }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Ignores changes that arrive before initView has run.
        if (!isPrepared) return
        if (hidden) {
            pauseVideo()
        } else {
            resumeVideo()
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (isPrepared) {
            resumeVideo()
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        if (isPrepared) {
            pauseVideo()
        }
    }

    /**
     * A RefreshHandler refresh reloads as a first load, so an empty result sets page state -2.
     */
    override fun onRefresh() {
        getVideoData(true, true, false)
    }

    override fun onPause() {
        // Pauses without clearing isShown, so onResume can resume.
        super.onPause()
        mCurrentVideoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (isShown) {
            resumeVideo()
        }
    }

    /**
     * Every row of the same project is updated, since one project can own several videos.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttendEvent(event: AttendEvent) {
        mViewModel.list
            .forEachIndexed { index, item ->
                if (item.projectId == event.item.id) {
                    item.isAttended.set(event.item.isAttended)
                    mViewModel.dataList[index]
                        .project.isAttended = event.item.isAttended
                }
            }
    }

    /**
     * Prepares a row's player only when its URL differs from the row's video, then moves it into
     * the row; a row whose player already holds that URL is just reattached, with no new prepare.
     */
    fun attachVideoView(itemView: View) {
        val position = mLayoutManager.getPosition(itemView)
        val videoUrl = mViewModel.list[position].videoUrl
        // While a start index is set, this takes the player for the row after it, matching the
        // preloaded row set in onInitComplete.
        val videoPlayer: CustomVideoView = (if (playPosition != -1) {
            VideoViewCache.get(playPosition + 1, type)
        } else {
            VideoViewCache.get(position, type)
        })
        val holder = binding.videoList.getChildViewHolder(itemView)
        val bottomBinding = (holder as BindingViewHolder<*>).binding as ItemVideoDetailsBinding
        if (videoUrl != videoPlayer.getOriginUrl()) {
            val isHorizontal = mViewModel.list[position].isHorizontal
            val videoEntity = mViewModel.dataList[position]
            videoEntity.videoFromType = mViewModel.fromType
            videoPlayer.setUrlAndEntity(videoUrl, isHorizontal, videoEntity)
            setCoverVisible(bottomBinding, true)
            videoPlayer.prepareVideo()
        }
        videoPlayer.removeFromParent()
        bottomBinding.container.addView(videoPlayer)
    }

    private fun setRefreshState(state: Int = 0) {
        binding.refreshLayout.run {
            // 0 and 1 end a refresh. 2 also installs the pulse footer, clears the no-more flag and
            // allows paging. 3 ends a load-more. 4 installs a text footer without an arrow, marks
            // no more data and stops paging.
            when (state) {
                0 -> finishRefresh()
                1 -> finishRefresh()
                2 -> {
                    finishRefresh()
                    val treasureFooter =
                        BallPulseFooter(context)
                    // The footer fills the width (-1) and is 40 dp tall.
                    setRefreshFooter(
                        treasureFooter,
                        -1,
                        DensityUtils.dp2px(context, 40f)
                    )
                    resetNoMoreData()
                    mViewModel.canLoadMore = true
                }
                3 -> finishLoadMore()
                4 -> {
                    val treasureFooter = ClassicsFooter(context)
                    treasureFooter.setArrowDrawable(null)
                    setRefreshFooter(
                        treasureFooter,
                        -1,
                        DensityUtils.dp2px(context, 40f)
                    )
                    finishLoadMoreWithNoMoreData()
                    mViewModel.canLoadMore = false
                }
            }
        }
    }

    /**
     * The result comes from onBackPressed called inside run on the current player; with no player,
     * the fragment returns false.
     */
    override fun onBackPressed(): Boolean {
        mCurrentVideoView?.run {
            return onBackPressed()
        }
        return false
    }

    /**
     * Leaves full screen if it was on: a horizontal target stops it and detaches the controller
     * listener, and any other target toggles it. The project comparison runs before
     * mCurrentPosition changes, so it compares the old row with the new one.
     */
    private fun selectPage(pos: Int) {
        if (shareDialog?.isShowing == true) {
            shareDialog!!.dismiss()
        }
        var videoControl = false
        mCurrentVideoView?.run {
            if (isFullScreen) {
                videoControl = true
                val item = mViewModel.list[pos]
                if (item.isHorizontal) {
                    stopFullScreen()
                    item.videoController?.setControllListener(null)
                } else {
                    startOrStopFullScreen()
                }
            }
        }
        if (mViewModel.list[pos].project.id != mViewModel.list[mCurrentPosition].project.id) {
            activity?.let {
                // Only an activity that implements RefreshListener hears about the project change.
                if (it is RefreshListener) {
                    it.onProjectChanged()
                }
            }
        }
        mCurrentPosition = pos
        // The new page's player replaces the current one, and the speed resets before playback
        // starts.
        mCurrentVideoView = VideoViewCache.get(pos, type)
        mSpeed = 1f
        startPlay()
        EventBus.getDefault().post(VideoPositionEvent(fromTag, mCurrentPosition))
        activity?.let {
            EventBus.getDefault().post(
                VideoPlayEvent(
                    it,
                    mViewModel.list[mCurrentPosition].project,
                    mViewModel.list[pos].video.albumId,
                    fromTag,
                    mViewModel.dataList[mCurrentPosition]
                )
            )
        }
        // A horizontal target re-enters full screen when the previous page was in it.
        if (videoControl && mViewModel.list[pos].isHorizontal) {
            toggleFullScreen(mViewModel.list[pos], pos)
        }
    }

    /**
     * Copies the like flag and count into every row of the video, including rows in this feed
     * after love() posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeEvent(event: LikeEvent) {
        mViewModel.list
            .forEachIndexed { index, item ->
                if (item.videoId == event.item.video.id) {
                    item.isLike.set(event.item.video.isLike)
                    item.likeCount.set(event.item.video.likeCount)
                    mViewModel.dataList[index].video.isLike = event.item.video.isLike
                    mViewModel.dataList[index].video.likeCount =
                        event.item.video.likeCount
                }
            }
    }
}
