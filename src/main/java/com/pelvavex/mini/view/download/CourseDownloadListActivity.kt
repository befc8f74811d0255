/*
 * Shows a course's lessons as a paged, refreshable list whose rows start, pause or play downloads.
 * refreshData loads rows through the view model and wraps each one as a ThirdCourseItemWrapper.
 * Each wrapper's observable state drives updateIcon and updateStatusText. After a load yields
 * rows, the activity listens to DownloadManager; its callbacks and the EventBus subscribers find a
 * row and write the new state into that row. Taps and the bottom bar send work to DownloadManager,
 * while rows in state -3 open playback instead, and the listener is removed in onDestroy.
 */
package com.pelvavex.mini.view.download

import android.content.Intent
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.UmengEvent
import com.pelvavex.mini.databinding.CourseDownloadListActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import app.network2.NetworkUtils
import com.pelvavex.mini.model.data.CourseEntity
import com.pelvavex.mini.model.data.DownloadInfoEntity
import com.pelvavex.mini.model.data.RecordEntity
import com.pelvavex.mini.utils.DownloadManager
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.download.viewmodel.NetCourseDownloadListViewModel
import com.pelvavex.mini.view.download.viewmodel.ThirdCourseItemWrapper
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import rc.DownloadAddEvent
import rc.DownloadIdsEvent
import events.DownloadStatusEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import presenter.ItemPresenter
import ui.refresh.RefreshHandler
import listener.OnBindListener

/**
 * Acts as the row presenter, as the refresh handler bound into the layout and as the download
 * listener, so row taps, reloads and download callbacks all pass through this one object.
 */
class CourseDownloadListActivity : BaseActivity<CourseDownloadListActivityBinding>(),
    ItemPresenter<ThirdCourseItemWrapper>, RefreshHandler, DownloadManager.DownloadManagerListener {

    override fun getLayoutId(): Int {
        return R.layout.course_download_list_activity
    }

    /**
     * Falls back to an empty CourseEntity when the extra is absent; its courseName, courseId and
     * tag fill in rows that arrive with courseId 0.
     */
    private val courseEntity by lazy {
        getIntentExtra("intent_extra_normal", CourseEntity()) as CourseEntity
    }

    /**
     * Passed unchanged to loadDownloadList; it is 0 when the extra is absent.
     */
    private val isRecorded by lazy { (getIntentExtra("intent_isRecorded", 0) as Int) }

    private val viewModel: NetCourseDownloadListViewModel by viewModel()
    /**
     * Built lazily on first access in initView over viewModel.items; the presenter set here routes
     * row taps to onItemClick.
     */
    private val adapter by lazy {
        SingleTypeAdapter(
            context,
            R.layout.item_course_download,
            viewModel.items
        ).apply {
            setItemPresenter(this@CourseDownloadListActivity)
            // refresh icon and status text whenever a row is bound
            setOnBindListener(object : OnBindListener {
                override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    // Recomputing on bind keeps a recycled view in step with the wrapper's current
                    // state, even when no change callback fired for it.
                    val item = viewModel.items[position]
                    updateIcon(item)
                    updateStatusText(item)
                }
            })
        }
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.refresh = this
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Example: rows in states 0, -1, -3 and 3 queue only the first two, and each queued row is
        // set to 1 before the batch is sent.
        binding.bottomRL.setOnClickListener {
            val list = arrayListOf<DownloadInfoEntity>()

            // queue every item that has not started and is not finished yet
            viewModel.items.forEach {

                if (it.state.get() <= 0 && it.state.get() != -3) {
                    it.state.set(1)
                    val info = it.entity.generateDownloadInfo()
                    list.add(info)
                }
            }
            // An empty batch only shows a toast, and nothing is sent to DownloadManager.
            if (list.isEmpty()) {
                showToast("当前无可下载的内容！")
            } else {
                DownloadManager.addDownloadList(list)
            }
        }
        binding.myDownloadTv.setOnClickListener {
            startActivity(Intent(this, DownloadActivity::class.java))
        }
        // Pull-to-refresh reloads from the first page and load-more appends; both go through
        // refreshData.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshData(false)
            }
        })

    }

    private fun registerListener() {
        DownloadManager.addListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        DownloadManager.removeListener(this)
    }

    /**
     * RefreshHandler entry point, reached through binding.refresh; it always does a full reload.
     */
    override fun onRefresh() {
        refreshData(true)
    }

    //返回键的点击事件
    fun onBackClick(v: View) {
        onBackPressed()
    }

    override fun refreshData(isRefresh: Boolean) {

        // The loading view appears only when a refresh starts with an empty list, so a
        // pull-to-refresh keeps the rows already shown visible.
        if (viewModel.items.isNullOrEmpty() && isRefresh) {
            viewModel.showLoading()
        }
        // bindLifeCycle ties the request to this activity's lifecycle.
        viewModel.loadDownloadList(
            courseEntity, isRecorded, isRefresh
        ).bindLifeCycle(this).subscribe(
            {
                viewModel.hideLoading()

                if (isRefresh) {
                    // Clearing only on refresh is what makes load-more results append after the
                    // existing rows.
                    viewModel.items.clear()

                }
                it.data?.forEach {
                    // Rows with courseId 0 borrow the course name, id and tag from the launching
                    // course.
                    if (it.courseId == 0) {
                        it.courseName = courseEntity.courseName
                        it.courseId = courseEntity.courseId
                        it.tag = courseEntity.tag
                    }
                    val item = ThirdCourseItemWrapper(it)
                    // The row's icon and status text follow the download's state events.
                    item.state.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            updateIcon(item)
                            updateStatusText(item)
                        }
                    })
                    viewModel.items.add(item)
                }
                // If the list is still empty after this batch, error state -2 is shown; otherwise
                // the activity starts listening to DownloadManager, so download callbacks only
                // begin once rows exist.
                if (viewModel.items.isNullOrEmpty()) {
                    viewModel.showErrorState(-2)
                } else {
                    registerListener()
                }
                // it.data?.size is null when the response carries no data; handleLoadResult
                // receives that value together with pageSize.
                viewModel.handleLoadResult(isRefresh, it.data?.size, viewModel.pageSize)
            },
            {
                // A failure with no rows shows the page error state. With rows already shown, only
                // the refresh or load-more state is ended (2 or 3).
                if (viewModel.items.size <= 0)
                {
                    showToast("加载失败:${it.message}")
                    viewModel.showErrorState(-1)

                }
                else
                {
                    viewModel.refreshState.postLiveValue(if (isRefresh) 2 else 3)
                }


            }

        )

    }

    /**
     * Dispatches on the current state: -3 plays, 0 or below checks the network and then queues
     * this single lesson, and anything above 0 asks the view model to pause it. Unlike the bulk
     * button, this does not set the row state here; the state changes when DownloadManager calls
     * back.
     */
    override fun onItemClick(view: View?, item: ThirdCourseItemWrapper) {
        if (item.state.get() == -3) {
            playback(item)
            return
        }

        if (item.state.get() <= 0) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                showToast("网络异常！")
                return
            }
            val entity = item.entity.generateDownloadInfo()
            DownloadManager.addDownload(entity)
        } else {
            viewModel.pauseDownload(item)
        }
    }

    @UmengEvent(value = "btn_study_detail_download_play")
    private fun playback(item: ThirdCourseItemWrapper) {
        IntentKeys.gotoThirdVideoActivity(
            this,
            item.title,
            item.url,
            item.lessonId,
            item.entity.watchSeconds,
            item.entity.liveType,
            item.entity.playUrl,
            item.entity.courseId
        )
    }

    /**
     * Each DownloadManager callback matches by lessonId when one is given, and otherwise by url
     * equal to code. Example: onPreparing("a.mp4", null) matches the row whose url is "a.mp4".
     * Unmatched callbacks are ignored. State is written only when it differs, to both the wrapper
     * and its entity, and the wrapper write fires the callback added in refreshData.
     */
    override fun onPreparing(code: String, lessonId: Int?) {

        viewModel.items.find { lessonId?.let { lessonId -> it.lessonId == lessonId } ?: (it.url == code) }
            ?.let {
                if (it.state.get() != 6) {
                    it.state.set(6)
                    it.entity.state = 6
                }
            }
    }

    /**
     * Rows already at -1 or -2 are left alone, so a pause never replaces an error state; because
     * let is inline, the return exits onPaused.
     */
    override fun onPaused(code: String, lessonId: Int?) {

        viewModel.items.find { lessonId?.let { lessonId -> it.lessonId == lessonId } ?: (it.url == code) }
            ?.let {
                if (it.state.get() == -1 || it.state.get() == -2) return

                it.state.set(-2)
                it.entity.state = -2
            }
    }

    override fun onProgress(code: String, progress: String, lessonId: Int?) {


        // Only the part before the first dot is parsed. Example: "45.7" gives endIndex 2 and a
        // progress of 45, while "45" is parsed whole.
        var endIndex = progress.length
        if (progress.contains(".", ignoreCase = true)) {
            endIndex = progress.indexOf(".", ignoreCase = true)
        }
        val find = viewModel.items
            .find { lessonId?.let { lessonId -> it.lessonId == lessonId } ?: (it.url == code) }
        find?.let {
            if (it.state.get() != 3) {
                it.state.set(3)
                it.entity.state = 3
            }

            it.progress.set(progress.substring(0, endIndex).toInt())
            // Sets the same text that updateStatusText produces for state 3, using the new
            // progress value.
            it.text.set("下载中${it.progress.get()}%")

        }
    }

    override fun onWaiting(code: String, lessonId: Int?) {
        viewModel.items.find { lessonId?.let { lessonId -> it.lessonId == lessonId } ?: (it.url == code) }
            ?.let {
                if (it.state.get() != 1) {
                    it.state.set(1)
                    it.entity.state = 1
                }
            }
    }

    /**
     * The toast fires only on the transition into -1, so repeated errors for one row show a single
     * toast; runOnUiThread posts that toast to the main thread.
     */
    override fun onError(code: String, msg: String, lessonId: Int?) {
        val find = viewModel.items
            .find { lessonId?.let { lessonId -> it.lessonId == lessonId } ?: (it.url == code) }
        find?.let {
            if (it.state.get() != -1) {
                it.state.set(-1)
                it.entity.state = -1
                runOnUiThread {
                    showToast("${it.title} $msg")
                }
            }
        }
    }

    /**
     * Setting -3 makes the row's next tap go to playback in onItemClick.
     */
    override fun onReset(code: String, lessonId: Int?) {
        viewModel.items.find { lessonId?.let { lessonId -> it.lessonId == lessonId } ?: (it.url == code) }
            ?.let {
                if (it.state.get() != -3) {
                    it.state.set(-3)
                    it.entity.state = -3
                }
            }
    }

    /**
     * Resets the listed lessons to 0 in both the wrapper and its entity, which makes them eligible
     * for download again; an empty id list does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStateResetEvent(event: DownloadIdsEvent) {
        if (event.lessonIds.isNotEmpty()) {
            event.lessonIds.forEach {
                viewModel.items.find { item -> item.lessonId == it }?.let { item ->
                    //初始化状态
                    item.state.set(0)
                    item.entity.state = 0
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadStateEvent(event: DownloadAddEvent) {
        val entity = event.downloadInfo
        viewModel.items.find { it.lessonId == entity.id }?.let { item ->
            item.state.set(-3)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordEvent(event: DownloadStatusEvent) {
        val entity = event.info
        if (entity.status == 2) updateRecord(entity)

    }

    /**
     * A non-positive duration returns early, which also avoids a division by zero. Example:
     * playedSec 30 and durationSec 120 give 30 * 100 / 120 = 25 percent after rounding. The
     * updated entity is then passed to updateDownloadInfo.
     */
    private fun updateRecord(entity: RecordEntity) {
        if (entity.durationSec <= 0) {
            return
        }
        viewModel.items.find { it.lessonId == entity.lessonID }?.let { item ->
            item.entity.totalSeconds = entity.durationSec
            item.entity.watchSeconds = entity.playedSec
            item.watchPercent.set(
                (entity.playedSec * 100f / entity.durationSec).roundToInt()
            )
            updateStatusText(item)
            viewModel.updateDownloadInfo(item.entity.generateDownloadInfo())
        }
    }

    /**
     * Called on bind, on state changes and from updateRecord. For state -3, a watchPercent of 0 or
     * more shows the watched percentage and a negative one shows the completed text. State 4 and
     * any unlisted state also reset progress to 0 as a side effect.
     */
    private fun updateStatusText(item: ThirdCourseItemWrapper) {
        item.text.set(
            when (item.state.get()) {
                -3 -> {
                    if (item.watchPercent.get() >= 0) {
                        "已观看${item.watchPercent.get()}%"
                    } else {
                        "下载完成"
                    }

                }
                -2 -> {
                    "已暂停"

                }
                -1 -> {
                    "下载失败"

                }
                1 -> {
                    "等待中"
                }
                2 -> {
                    ("已连接")
                }
                3 -> {

                    "下载中${item.progress.get()}%"
                }
                4 -> {
                    item.progress.set(0)
                    "完成中"

                }
                6 -> {
                    "下载中"
                }
                else -> {
                    item.progress.set(0)
                    "未下载"
                }
            })

    }

    /**
     * States 2, 3, 4 and 6 share one icon, and -3, -2 and 1 share another. Any state not listed,
     * including 0, gets the not-downloaded icon.
     */
    private fun updateIcon(item: ThirdCourseItemWrapper) {
        item.downloadDrawable.set(
            getDrawable(
                when (item.state.get()) {
                    -3 -> R.drawable.ic_download_play
                    -2 -> R.drawable.ic_download_play
                    -1 -> R.drawable.ic_download_error
                    1 -> R.drawable.ic_download_play

                    2,
                    3,
                    4,
                    6,
                    -> R.drawable.ic_download_ing
                    else -> R.drawable.ic_not_download
                }
            )
        )
    }


}
