/*
 * Shows the user's course watch records as a paged list and keeps their progress current. A
 * pull-to-refresh, a load-more, or the RefreshHandler callback calls refreshData, which subscribes
 * to the view model's record request. On success it posts a refresh-state code, clears the list on
 * a refresh, and appends wrapped rows to mViewModel.items, the same list the adapter reads. Row
 * clicks open a player or the course page, and download status events update a matching row's
 * progress in place.
 */
package com.pelvavex.mini.view.course

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import presenter.ItemPresenter
import listener.OnBindListener
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.CourseRecordActivityBinding
import com.pelvavex.mini.databinding.ItemCourseRecordBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.data.CourseRecordItemWrapper
import com.pelvavex.mini.model.data.RecordEntity
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.course.viewmodel.CourseRecordViewModel
import com.pelvavex.mini.view.video.VideoPlayLandActivity
import events.DownloadStatusEvent
import ui.refresh.RefreshHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.roundToInt

class CourseRecordActivity : BaseActivity<CourseRecordActivityBinding>(),
        ItemPresenter<CourseRecordItemWrapper>,
        RefreshHandler {

    private val mViewModel: CourseRecordViewModel by viewModel()
    /**
     * Built lazily on first access, which is in initView. It holds mViewModel.items itself rather
     * than a copy, so every add or clear made in refreshData is what the list draws.
     */
    private val mAdapter: SingleTypeAdapter<CourseRecordItemWrapper> by lazy {
        SingleTypeAdapter(context, R.layout.item_course_record, mViewModel.items).apply {
            setItemPresenter(this@CourseRecordActivity)

            // Shows the date header only on the first item of each date
            setOnBindListener(object : OnBindListener {
                override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    if (holder?.binding is ItemCourseRecordBinding) {
                        (holder.binding as ItemCourseRecordBinding).apply {
                            // For dates A, A, B, positions 0 and 2 show the header and position 1
                            // hides it. INVISIBLE, unlike GONE, keeps the header's space so row
                            // heights stay equal.
                            if (position > 0) {
                                if (mViewModel.items[position].date == mViewModel.items[position - 1].date) {
                                    dateTv.visibility = View.INVISIBLE
                                } else {
                                    dateTv.visibility = View.VISIBLE
                                }
                            } else {
                                dateTv.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            })
        }
    }

    override fun getLayoutId() = R.layout.course_record_activity

    /**
     * Gives the layout the view model and this activity as its refresh handler, then wires both
     * pull gestures to refreshData: true for refresh, false for load-more.
     */
    override fun initView() {
        binding.apply {
            viewModel = this@CourseRecordActivity.mViewModel
            refresh = this@CourseRecordActivity
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@CourseRecordActivity,
                        LinearLayoutManager.VERTICAL, false)
                adapter = this@CourseRecordActivity.mAdapter
            }
            refreshLayout.run {
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        refreshData(true)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        refreshData(false)
                    }
                })
            }
        }
    }

    override fun refreshData(isRefresh: Boolean) {
        // The loading view appears only on a refresh while the list is empty. Later refreshes rely
        // on the pull indicator alone.
        if (isRefresh && mViewModel.items.size == 0) {
            mViewModel.showLoading()
        }

        mViewModel.getCourseRecords(isRefresh)
                .autoDisposeDelayedSingle(this)
                .subscribe(
                        {
                            mViewModel.hideLoading()
                            // State 2 follows a refresh and 3 a load-more that returned rows. A
                            // null or empty page posts 4 in either case.
                            if (!it.data.isNullOrEmpty()) {
                                if (it.data!!.size != 0) {
                                    mViewModel.refreshState.postLiveValue(if (isRefresh) 2 else 3)
                                } else {
                                    mViewModel.refreshState.postLiveValue(4)
                                }
                            } else {
                                mViewModel.refreshState.postLiveValue(4)
                            }
                            // Old rows are cleared only after the new page arrives, so a failed
                            // refresh keeps them. A refresh that returns nothing ends with an
                            // empty list, state 4 and page state -2.
                            if (isRefresh) {
                                mViewModel.items.clear()
                                if (it.data.isNullOrEmpty()) {
                                    mViewModel.showPageState(-2)
                                }
                            }
                            // Used only for its side effect: each entity is wrapped and appended
                            // in the order received, after any clear above.
                            it.data?.map { entity ->
                                mViewModel.items.add(CourseRecordItemWrapper(entity))
                            }
                        },
                        {
                            // A failure with no rows shows the error page. With rows already
                            // shown, they are kept and the refresh or load-more ends.
                            if (mViewModel.items.size <= 0) {
                                showToast("加载失败:${it.message}")
                                mViewModel.showPageState(-1)
                            } else {
                                mViewModel.refreshState.postLiveValue(if (isRefresh) 2 else 3)
                            }
                        }
                )
    }

    override fun onRefresh() {
        refreshData(true)
    }

    @SingleClick
    override fun onItemClick(v: View?, item: CourseRecordItemWrapper) {
        // Only the replay and details views act. Clicks with any other id, or a null view, do
        // nothing.
        when (v?.id) {
            // The landscape player receives the URL, the title, the lesson id, and the seconds
            // already played as its start point. A lesson with a room id goes to live play, which
            // also gets the live type, room and course id.
            R.id.replayTv -> if (item.entity.liveRoomId.isEmpty()) {
                // A lesson without a room is a recorded one: the landscape player, as the course table opens it.
                startActivity(Intent(this, VideoPlayLandActivity::class.java)
                    .putExtra(IntentKeys.UrlKey, item.entity.playUrl)
                    .putExtra(IntentKeys.extraTitle, item.entity.lessonName)
                    .putExtra("intent_extra_from", item.entity.playedSec)
                    .putExtra(IntentKeys.lessonIdKey, item.entity.lessonId))
            } else {
                IntentKeys.toLivePlay(this, item.entity.lessonName, lessonId = item.entity.lessonId,playedSec = item.entity.playedSec,liveType = item.entity.lessonWatchCourse.liveType,roomId = item.entity.liveRoomId,courseId = item.entity.courseId)
            }

            R.id.detailsTv -> {
                // This writes the record's course id into the item's own lessonWatchCourse object
                // before it is handed to the course page.
                item.entity.lessonWatchCourse.apply {
                    courseId = item.entity.courseId
                }
                IntentKeys.startCoursePage(this, item.entity.lessonWatchCourse,item.entity.cid)
            }
        }
    }

    /**
     * Delivered on the main thread because the handler changes list rows and an observable field.
     * Events with any status other than 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordEvent(event: DownloadStatusEvent) {
        if (event.info.status == 2) {
            updateRecordProgress(event.info)
        }
    }

    /**
     * Only the first row whose lessonId equals the event's lessonID is updated. The percentage is
     * played seconds times 100 over duration, rounded: 45 of 120 gives 37.5, which becomes 38. It
     * is 0 when either value is 0 or less.
     */
    fun updateRecordProgress(entity: RecordEntity) {
        mViewModel.items.run {
            for (record in this) {
                if (record != null && record.entity.lessonId == entity.lessonID) {
                    record.entity.playedSec = entity.playedSec
                    record.entity.durationSec = entity.durationSec
                    record.watchProgress.set(if (record.entity.playedSec > 0 && record.entity.durationSec > 0)
                        (record.entity.playedSec * 100f/record.entity.durationSec).roundToInt()
                    else 0)
                    break
                }
            }
        }
    }
}
