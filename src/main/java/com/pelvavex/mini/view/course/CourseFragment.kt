/*
 * Shows the user's course screen: today's live lessons above a course list that can be filtered by
 * course type or switched to a list of course materials. Data comes from the Koin-injected
 * CourseViewModel through observables tied to the fragment with autoDisposeObservable. Results are
 * copied into the view model's observable lists (liveItems, courseItems), which the two
 * MultiTypeAdapters display. Course results are split into ongoing and finished groups and kept
 * there, so updateCourseList can rebuild courseItems locally when the selected type changes.
 * Material results are kept separately behind materielLoaded. Pull-to-refresh, tab clicks and most
 * EventBus handlers call the same load methods, and three of the reloading handlers wait for
 * isPrepared, which initView sets last.
 */
package com.pelvavex.mini.view.course

import adapter.ArrangeItem
import presenter.ItemPresenter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.CourseFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeObservable
import com.pelvavex.mini.helper.extens.gotoLiveWithPermissionCheck
import com.pelvavex.mini.helper.extens.startActivityFromFragment
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.CourseEntity
import com.pelvavex.mini.model.data.MaterielCourseEntity
import com.pelvavex.mini.model.data.MyCourseEntity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.course.viewmodel.CourseItem
import com.pelvavex.mini.view.download.DownloadActivity
import com.pelvavex.mini.view.course.viewmodel.CourseLiveChildItem
import com.pelvavex.mini.view.course.viewmodel.CourseLiveViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseViewModel
import com.pelvavex.mini.view.main.MainActivity
import com.pelvavex.mini.view.materiel.MyMaterielCourseActivity
import com.pelvavex.mini.view.scan.ScanActivity
import event.BookStatusEvent
import event.DataChangedEvent
import events.DownloadStatusEvent
import events.LiveListEvent
import events.LivePlayerEvent
import events.MaterielEvent
import events.RefreshCourseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.refresh.RefreshHandler
import app.util.ListUtils

class CourseFragment : BaseFragment<CourseFragmentBinding>(), ItemPresenter<Any>, RefreshHandler {
    /**
     * Holds every list and flag that the load, bind and event methods share, so the cached course
     * and material data lives as long as this view model rather than the view.
     */
    private val mViewModel: CourseViewModel by viewModel()

    /**
     * Created lazily on first access from initView, once mViewModel is available. It renders
     * liveItems with view type 1 mapped to the living-lesson row and type 2 to the expandable
     * "more lives" row. The delegate chooses which type each item gets.
     */
    private val mLiveAdapter by lazy {
        val adapter = MultiTypeAdapter(
            hostContext,
            mViewModel.liveItems,
            LiveItemDelegate()
        )
        adapter.setItemPresenter(this)
        adapter.putItemLayout(1, R.layout.item_course_living)
        adapter.putItemLayout(2, R.layout.item_more_course_live_child)
        return@lazy adapter
    }

    /**
     * Renders courseItems, which can hold ArrangeItem section headers, CourseItem rows or
     * MaterielCourseEntity rows. That is why four view types are mapped to layouts here. Clicks on
     * all rows are reported back to this fragment through setItemPresenter.
     */
    private val mAdapter by lazy {
        val adapter = MultiTypeAdapter(
            hostContext,
            mViewModel.courseItems,
            CourseItemDelegate()
        )
        adapter.setItemPresenter(this)
        adapter.putItemLayout(1, R.layout.item_course_header_1)
        adapter.putItemLayout(2, R.layout.item_course_header_2)
        adapter.putItemLayout(3, R.layout.item_course)
        adapter.putItemLayout(4, R.layout.item_course_materiel)
        return@lazy adapter
    }

    override fun getLayoutId() = R.layout.course_fragment

    override fun initImmersionBar() {
        immersionBarEnabled = true
        super.initImmersionBar()
        immersionBar?.titleBar(binding.topView)
            ?.statusBarColor("#F9F9F9")
            ?.statusBarDarkFont(true, 0.2f)
            ?.init()
    }

    /**
     * Wires the data-binding variables, the empty-state button and both recycler views. It ends by
     * setting isPrepared, which the account, login and player event handlers check before touching
     * binding or reloading.
     */
    override fun initView() {
        binding.viewModel = mViewModel
        binding.presenter = this
        binding.handler = this
        binding.layoutState.dataNull.dataText.text = "您暂未报名或购买相关课程\n下拉重新刷新或去选课"
        binding.layoutState.dataNull.loginButton.visibility = View.VISIBLE
        binding.layoutState.dataNull.loginButton.text = "去选课"
        // The empty-state button reopens MainActivity with page index 2 passed in the extras.
        binding.layoutState.dataNull.loginButton.setOnClickListener {
            val context = requireActivity()
            val bundle = Bundle()
            bundle.putInt(IntentKeys.MainPageIndexExtra, 2)
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        binding.recyclerLive.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL, false
        )
        binding.recyclerLive.adapter = mLiveAdapter

        binding.recyclerLesson.layoutManager = LinearLayoutManager(
            hostContext,
            RecyclerView.VERTICAL, false
        )
        binding.recyclerLesson.adapter = mAdapter
        // Pull-to-refresh always forces a network reload, passing isRefresh = true. Tab 4 reloads
        // materials, and any other tab reloads courses. The live list is refetched in both cases,
        // and its callbacks are what stop the refresh spinner.
        binding.refreshLayout.setOnRefreshListener {
            loadLiveCourseList()
            if (mViewModel.selectType.get() == 4) {
                loadMaterielList(true)
            } else {
                loadCourseList(isRefresh = true)
            }
        }
        // Header 2 is hidden until the scroll position passes the top of header 1's parent view,
        // so it only appears once header 1 has started to scroll away.
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
            if (binding.scrollView.scrollY < (binding.includeListHeader1.root.parent as View).top) {
                binding.includeListHeader2.root.visibility = View.GONE
            } else {
                binding.includeListHeader2.root.visibility = View.VISIBLE
            }
            // This is 0 when scrollY reaches splitView1 and 1 when it reaches includeListHeader1.
            // For example, split top 100, header top 300 and scrollY 200 give 0.5. The value is
            // not clamped, and toFloat keeps the division from truncating to 0. At the top it is 1: with no
            // lives today splitView1 is gone at top 0, as the header is, and the division gives 0/0 (NaN).
            mViewModel.headerAlpha
                .set(if (binding.scrollView.scrollY == 0) 1f else (binding.scrollView.scrollY - binding.splitView1.top) / (binding.includeListHeader1.root.top - binding.splitView1.top).toFloat())
        }

        isPrepared = true
    }

    /**
     * Unlike the pull-to-refresh listener, this passes isRefresh = false. Course and material
     * lists are only fetched again when their loaded flag is still false; otherwise the cached
     * data is redrawn.
     */
    override fun onRefresh() {
        loadLiveCourseList()
        if (mViewModel.selectType.get() == 4) {
            loadMaterielList(false)
        } else {
            loadCourseList(isRefresh = false)
        }
    }

    /**
     * Tapping the active tab toggles it off. For example, with selectType 2, tapping tab 2 sets 0,
     * which shows all courses, while tapping tab 3 sets 3. Type 4 switches to materials, and every
     * other value goes through loadCourseList, which uses the cache once courses are loaded.
     */
    private fun switchTab(type: Int) {
        mViewModel.selectType.set(if (mViewModel.selectType.get() == type) 0 else type)
        if (mViewModel.selectType.get() == 4) {
            loadMaterielList(isRefresh = false)
        } else {
            loadCourseList(isRefresh = false)
        }
    }

    /**
     * Rebuilds the cached ongoing and finished groups from a fresh response and then renders them
     * through updateCourseList. The ongoing group is ordered as living courses first, then courses
     * whose nextLive is non-empty, then the rest. Each of these three parts is sorted by its own
     * comparator before being appended.
     */
    private fun bindCourseData(data: MyCourseEntity) {
        mViewModel.courseItems.clear()
        mViewModel.ongoingCourses.clear()
        mViewModel.finishedCourses.clear()
        data.ongoingList?.also { courses ->
            //直播中
            val liveList =
                courses.filter { it.isLiving }.toMutableList()
            liveList.sortWith(LiveSortComparator())
            //已排期
            val scheduledList = courses.filterNot { it.isLiving || it.nextLive.isEmpty() }
                .toMutableList()
            scheduledList.sortWith(ScheduledSortComparator())
            //未排期
            val unScheduledList = courses.filter { !it.isLiving && it.nextLive.isEmpty() }
                .toMutableList()
            unScheduledList.sortWith(UnscheduledSortComparator())
            mViewModel.ongoingCourses.addAll(liveList)
            mViewModel.ongoingCourses.addAll(scheduledList)
            mViewModel.ongoingCourses.addAll(unScheduledList)
        }
        data.finishedList?.also {
            mViewModel.finishedCourses.addAll(it)
            // Sorting is skipped when the finished list has zero or one element.
            if (mViewModel.finishedCourses.size > 1) {
                mViewModel.finishedCourses.sortWith(FinishedSortComparator())
            }
        }

        // Looks for the last watched course in the ongoing list first and falls back to the
        // finished list. If the id is null or not positive, it is cleared. updateCourseList marks
        // the matching row as selected.
        if (data.lastWatchCid != null && data.lastWatchCid.toInt() > 0) {
            mViewModel.lastWatchCourse.set(data.ongoingList?.firstOrNull { it.courseId == data.lastWatchCid.toInt() })
            if (mViewModel.lastWatchCourse.get() == null) {
                mViewModel.lastWatchCourse
                    .set(data.finishedList?.firstOrNull { it.courseId == data.lastWatchCid.toInt() })
            }
        } else {
            mViewModel.lastWatchCourse.set(null)
        }
        mViewModel.courseDataReady = true
        updateCourseList()
    }

    /**
     * Routes a row click by the id of the clicked view. Course rows open the course page, material
     * rows open the detail page with the entity as a serializable extra, and live rows start the
     * live room through gotoLiveWithPermissionCheck.
     */
    override fun onItemClick(view: View?, item: Any) {
        when (view?.id) {
            R.id.courseRL -> {
                if (item is CourseItem) {
                    val context = requireActivity()
                    IntentKeys.startCoursePage(context, item.entity)
                }
            }
            R.id.materialRL -> {
                val context = activity
                context?.also {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "intent_extra_normal",
                        item as MaterielCourseEntity
                    )
                    val intent = Intent(it, CourseMaterielDetailActivity::class.java)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }
            R.id.liveLL -> {
                if (item is CourseLiveViewModel) {
                    gotoLiveWithPermissionCheck(
                        item.roomId,
                        item.teacherAccount,
                        item.playType,
                        item.lessonId,
                        item.courseId
                    )
                }
            }

            // Opens ScanActivity with a source marker and the live's courseId in the extras.
            R.id.toPcTv -> {
                val live = item as CourseLiveViewModel
                activity?.let {
                    val bundle = Bundle()
                    bundle.putString(
                        "intent_extra_from",
                        "intent_extra_from_1"
                    )
                    bundle.putInt(
                        "intent_extra_normal",
                        live.courseId
                    )
                    val intent = Intent(it, ScanActivity::class.java)
                    intent.putExtras(bundle)
                    it.startActivity(intent)
                }
            }

            // Expands or collapses the folded lives. For example, five lives today give [L0, L1,
            // child(L2, L3, L4)]. Expanding inserts the three children at index 2, giving size 6
            // with the child item last. Collapsing then passes size - 3 = 3, the number of
            // inserted children.
            R.id.more_live_tv -> {
                val tag = item as CourseLiveChildItem
                if (tag.expanded.get()) {
                    ListUtils.removeItems(mViewModel.liveItems, 2, mViewModel.liveItems.size - 3)
                } else {
                    mViewModel.liveItems.addAll(2, tag.children)
                }
                tag.expanded.set(!tag.expanded.get())
            }
        }
    }

    /**
     * Because the event is sticky, a refresh posted before this subscriber registered is still
     * delivered. It switches to type 3 and forces a course reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshCourseEvent) {
        if (event.refresh) {
            loadLiveCourseList()
            mViewModel.selectType.set(3)
            loadCourseList(isRefresh = true)
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMaterielEvent(event: MaterielEvent) {
        if (event.show) {
            val context = requireActivity()
            val intent = Intent(context, MyMaterielCourseActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Puts a plain ArrangeItem header before materials whose onlineState is 1 and an
     * ArrangeItem(3) header before those whose onlineState is 0. Other onlineState values are not
     * shown. Null, empty, or lists without either state all hide the recycler and show page state
     * -2.
     */
    private fun bindMaterielList(courses: List<MaterielCourseEntity>?) {
        mViewModel.courseItems.clear()

        if (courses.isNullOrEmpty()) {
            binding.recyclerLesson.visibility = View.GONE
            mViewModel.showPageState(-2)
            return
        }
        val introductionList =
            courses.filter { it.onlineState == 1 }.toMutableList()

        if (introductionList.isNotEmpty()) {
            mViewModel.courseItems.add(ArrangeItem())
            mViewModel.courseItems.addAll(introductionList)
        }
        val normal = courses.filter { (it.onlineState == 0) }.toMutableList()
        if (normal.isNotEmpty()) {
            mViewModel.courseItems.add(ArrangeItem(3))
            mViewModel.courseItems.addAll(normal)
        }
        if (introductionList.isEmpty() && normal.isEmpty()) {
            binding.recyclerLesson.visibility = View.GONE
            mViewModel.showPageState(-2)
            return
        }
        binding.recyclerLesson.visibility = View.VISIBLE
    }


    /**
     * Materials are fetched once and then served from mViewModel.materielCourses until isRefresh
     * is passed or materielLoaded is reset by onAccountChanged. The cached list is replaced only
     * on success.
     */
    private fun loadMaterielList(isRefresh: Boolean) {
        if (!mViewModel.materielLoaded || isRefresh) {
            mViewModel.showLoading()
            val observable = mViewModel.getMaterielList()
            observable.autoDisposeObservable(this)
                .subscribe({ result ->
                    mViewModel.hideLoading()
                    mViewModel.materielCourses.clear()
                    result.data?.also { mViewModel.materielCourses.addAll(it) }
                    // The response size and Int.MAX_VALUE are passed as the page size, so this
                    // list is handled as one request, not as pages.
                    mViewModel.handlePageResult(
                        isRefresh,
                        result.data?.size,
                        Int.MAX_VALUE
                    )
                    mViewModel.materielLoaded = true
                    bindMaterielList(result.data)
                }, {
                    // A failure with nothing cached hides the list and shows page state -1. With a
                    // cache, it only shows a toast and leaves the old list on screen.
                    if (mViewModel.materielCourses.isEmpty()) {
                        binding.recyclerLesson.visibility = View.GONE
                        mViewModel.showPageState(-1)
                    } else {
                        mViewModel.hideLoading()
                        showToast("加载失败！")
                    }
                })
        } else {
            mViewModel.hideLoading()
            bindMaterielList(mViewModel.materielCourses)
        }
    }

    /**
     * Fetches courses when forced or when courseLoaded is false; otherwise it redraws the cache
     * with the current type. isFirstLoad is only true from loadData. In that case a failed forced
     * load replaces the list with page state -1, while a failed non-forced load posts 3 to
     * courseState.
     */
    private fun loadCourseList(isFirstLoad: Boolean = false, isRefresh: Boolean) {
        if (isRefresh || !mViewModel.courseLoaded.get()) {
            val observable = mViewModel.getCourseList()
            observable.autoDisposeObservable(this)
                .subscribe({ result ->
                    mViewModel.hideLoading()
                    mViewModel.courseLoaded.set(true)
                    // On success, courseLoaded is set before binding, so later tab switches reuse
                    // the cache. courseState receives 4 after the items are rebuilt.
                    if (result.data != null) {
                        binding.recyclerLesson.visibility = View.VISIBLE
                        result.data?.also {
                            bindCourseData(it)
                            mViewModel.courseState.postLiveValue(4)
                        }
                    } else {
                        showToast("请求失败")
                        if (isRefresh) {
                            if (isFirstLoad) {
                                binding.recyclerLesson.visibility = View.GONE
                                mViewModel.showPageState(-1)
                            }
                        } else {
                            mViewModel.courseState.postLiveValue(3)
                        }
                    }
                    // courseRequesting is cleared on both success and error paths.
                    mViewModel.courseRequesting = false
                }, { e ->
                    showToast("" + e.message)
                    if (isRefresh) {
                        if (isFirstLoad) {
                            binding.recyclerLesson.visibility = View.GONE
                            mViewModel.showPageState(-1)
                        }
                    } else {
                        mViewModel.courseState.postLiveValue(3)
                    }
                    mViewModel.courseRequesting = false
                })
        } else {
            mViewModel.hideLoading()
            updateCourseList()
        }
    }

    /**
     * Replaces liveItems on success and stops the refresh spinner on both outcomes. At most two
     * lives are shown directly. For example, two lives give two rows, while four give L0, L1 and
     * one CourseLiveChildItem holding the other two.
     */
    private fun loadLiveCourseList() {
        val observableLive = mViewModel.getLiveCourseList()
        observableLive.autoDisposeObservable(this)
            .subscribe({ tmp ->
                mViewModel.liveItems.clear()
                binding.refreshLayout.finishRefresh()
                tmp.data?.also {
                    it.todayLive?.also {
                        if (it.size <= 2) {
                            it.forEach {
                                mViewModel.liveItems.add(CourseLiveViewModel(it))
                            }
                        } else {
                            //取前两
                            mViewModel.liveItems.add(CourseLiveViewModel(it[0]))
                            mViewModel.liveItems.add(CourseLiveViewModel(it[1]))
                            val list =
                                ArrayList<CourseLiveViewModel>()
                            for (index in it.indices) {
                                if (index >= 2) { //加入后面的
                                    list.add(CourseLiveViewModel(it[index]))
                                }
                            }
                            mViewModel.liveItems
                                .add(
                                    CourseLiveChildItem(
                                        list
                                    )
                                )
                        }
                    }
                }

                // Other listeners are told whether any live lesson exists today. A response with
                // null data or an empty list posts false.
                if (tmp.data != null && !tmp.data!!.todayLive.isNullOrEmpty()) {
                    EventBus.getDefault().post(LiveListEvent(true))
                } else {
                    EventBus.getDefault().post(LiveListEvent(false))
                }
            }, {
                binding.refreshLayout.finishRefresh()
            })
    }

    /**
     * Does nothing when the user is not logged in. Otherwise it shows loading and forces both
     * lists, with isFirstLoad true so a failed course load shows the error page.
     */
    override fun loadData(isRefresh: Boolean) {
        if (AccountUtils.isLogin()) {
            mViewModel.showLoading()
            loadLiveCourseList()
            loadCourseList(true, true)
        }
    }

    /**
     * Handles clicks on the header buttons bound through binding.presenter. The four tab views map
     * to types 1 to 4 through switchTab.
     */
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_study_login -> {
                activity?.let { IntentKeys.gotoLogin(it) }
            }
            R.id.xiazai_tv, R.id.image_download -> startActivity(Intent(requireContext(), DownloadActivity::class.java))
            R.id.tkjl_tv, R.id.image_calendar -> startActivityFromFragment(CourseRecordActivity::class.java)
            R.id.text_liveLesson -> switchTab(1)
            R.id.text_chosenLesson -> switchTab(2)
            R.id.text_bookSynchronized -> switchTab(3)
            R.id.text_material -> switchTab(4)
            R.id.image_book, R.id.ziliao_tv -> {
                val context = requireActivity()
                context.startActivity(Intent(context, MyMaterielCourseActivity::class.java))
            }
            R.id.last_watch_ib -> {
                mViewModel.lastWatchCourse.get()?.let {
                    IntentKeys.startCoursePage(requireActivity(), it)
                }
            }
        }
    }

    /**
     * Handles a status of 2 with a positive groupCid. A CourseItem with that courseId, if one
     * exists and is not already selected, becomes the last watched course and the only selected
     * row. Any other selected row is cleared first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveStatusEvent(event: DownloadStatusEvent) {
        if (event.info.status == 2 && event.info.groupCid > 0) {
            val currentSelect =
                mViewModel.courseItems.find { item -> item is CourseItem && event.info.groupCid == item.courseId }
            if (currentSelect != null && !(currentSelect as CourseItem).selected.get()) {
                //赋值给最近播放课程
                mViewModel.lastWatchCourse.set((currentSelect as CourseItem).entity)
                val item = mViewModel.courseItems
                    .find { item -> item is CourseItem && item.selected.get() }
                if (item != null) {
                    (item as CourseItem).selected.set(false)
                }
                (currentSelect as CourseItem).selected.set(true)
            }
        }
    }

    /**
     * Runs only when a token exists. It drops the cached course items and materials, resets
     * materielLoaded so materials are fetched again, and returns to type 0 before forcing a course
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountChanged(event: DataChangedEvent) {
        if (isPrepared && AccountUtils.getToken().isNotEmpty()) {
            loadLiveCourseList()
            mViewModel.courseItems.clear()
            mViewModel.materielCourses.clear()
            mViewModel.materielLoaded = false
            mViewModel.selectType.set(0)
            loadCourseList(false, true)
        }
    }

    /**
     * Only event type 1 is acted on: the live list is reloaded, the tab resets to 0, and courses
     * are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStateEvent(event: BookStatusEvent) {
        if (isPrepared) {
            when (event.type) {
                1 -> {
                    loadLiveCourseList()
                    mViewModel.selectType.set(0)
                    loadCourseList(false, true)
                }
            }
        }
    }

    /**
     * On the materials tab, courseLoaded is also cleared, so the next switch to a course tab
     * fetches courses again instead of redrawing the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCourseRefreshEvent(event: LivePlayerEvent) {
        if (isPrepared) {
            loadLiveCourseList()
            if (mViewModel.selectType.get() == 4) {
                mViewModel.courseLoaded.set(false)
                loadMaterielList(true)
            } else {
                loadCourseList(false, true)
            }
        }
    }


    /**
     * Rebuilds courseItems from the cached groups for the current type. Types 1 to 3 keep courses
     * whose jzCourseType equals the type, and any other value keeps all courses. An empty result
     * shows page state -2.
     */
    private fun updateCourseList() {
        val ongoing = mutableListOf<CourseEntity>()
        val finished = mutableListOf<CourseEntity>()
        mViewModel.courseItems.clear()
        when (mViewModel.selectType.get()) {
            1 -> {
                ongoing.addAll(mViewModel.ongoingCourses.filter { it.jzCourseType == 1 })
                finished.addAll(mViewModel.finishedCourses.filter { it.jzCourseType == 1 })
            }
            2 -> {
                ongoing.addAll(mViewModel.ongoingCourses.filter { it.jzCourseType == 2 })
                finished.addAll(mViewModel.finishedCourses.filter { it.jzCourseType == 2 })
            }
            3 -> {
                ongoing.addAll(mViewModel.ongoingCourses.filter { it.jzCourseType == 3 })
                finished.addAll(mViewModel.finishedCourses.filter { it.jzCourseType == 3 })
            }
            else -> {
                ongoing.addAll(mViewModel.ongoingCourses)
                finished.addAll(mViewModel.finishedCourses)
            }
        }

        if (ongoing.isEmpty() && finished.isEmpty()) {
            binding.recyclerLesson.visibility = View.GONE
            mViewModel.showPageState(-2)
            return
        }
        binding.recyclerLesson.visibility = View.VISIBLE
        // Each section gets its header item only when it has rows. Each row is marked selected
        // when its courseId matches lastWatchCourse, and with no last watched course every row is
        // unselected.
        if (ongoing.isNotEmpty()) {
            mViewModel.courseItems.add(ArrangeItem())
            ongoing.forEach {
                mViewModel.courseItems.add(CourseItem(it).apply {
                    selected.set(
                        mViewModel.lastWatchCourse.get()?.let {
                            it.courseId == this.courseId
                        } ?: false
                    )
                })
            }
        }
        if (finished.isNotEmpty()) {
            mViewModel.courseItems.add(ArrangeItem(3))
            finished.forEach {
                mViewModel.courseItems.add(CourseItem(it).apply {
                    selected.set(
                        mViewModel.lastWatchCourse.get()?.let {
                            it.courseId == this.courseId
                        } ?: false
                    )
                })
            }
        }
        // Returns the list to its first item after each rebuild.
        binding.recyclerLesson.scrollToPosition(0)
    }
}
