/*
 * Shows one course's schedule and its actions. It loads the course detail, rebuilds the view
 * model's flat row list, and a multi-type adapter renders that list as nested rows: parent groups,
 * courses, child groups and lessons. Control runs from refreshData to loadCourseVideoList. From
 * there bindCourseGroups picks a single-list layout or a two-tab layout, and initCourseTable seeds
 * the rows. loadGroupOfCourseForStudy and loadCourseInfo then insert child rows asynchronously at
 * computed indices, so every expand and collapse relies on each row's children sitting directly
 * after it. Playback progress returns through EventBus events and updates matching lesson rows,
 * and calendar reminders go through a runtime permission check.
 */
package com.pelvavex.mini.view.course

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.util.ListUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.aop.annotation.UmengEvent
import com.pelvavex.mini.databinding.CourseTableDetailsActivityBinding
import com.pelvavex.mini.databinding.TableLessonFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.helper.extens.TYPE_LIVE_BIG
import com.pelvavex.mini.helper.extens.autoDisposeSingle
import com.pelvavex.mini.helper.extens.gotoLive
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.subscribeAsync
import com.pelvavex.mini.helper.utils.CalendarHelper
import com.pelvavex.mini.helper.utils.DateUtils
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.CourseEntity
import com.pelvavex.mini.model.data.CourseGroupEntity
import com.pelvavex.mini.model.data.CourseParentGroupEntity
import com.pelvavex.mini.model.data.CoursewareEntity
import com.pelvavex.mini.model.data.CoursewareGroupEntity
import com.pelvavex.mini.model.data.RecordEntity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.course.viewmodel.CourseChildrenGroupItemWrapper
import com.pelvavex.mini.view.course.viewmodel.CourseParentGroupItemWrapper
import com.pelvavex.mini.view.course.viewmodel.CourseTableChildItemWrapper
import com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseTableItemWrapper
import com.pelvavex.mini.view.help.HelpListActivity
import com.pelvavex.mini.view.scan.ScanActivity
import com.pelvavex.mini.widget.BoldTransitionPagerTitleView
import com.pelvavex.mini.widget.DrawablePagerIndicator
import com.pelvavex.mini.widget.WeChatDialog
import dialog.DialogView
import events.DownloadStatusEvent
import events.PlayRecordEvent
import com.pelvavex.mini.view.video.VideoPlayLandActivity
import ui.refresh.RefreshHandler
import kotlin.math.roundToInt
import com.ui.libui.pageindicator.ViewPagerHelper
import com.ui.libui.pageindicator.commonnavigator.CommonNavigator
import app.ui.indicator.NavigatorAdapter
import app.ui.indicator.PageChangeListener
import app.ui.indicator.PositionSelectListener
import com.ui.libui.pageindicator.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import presenter.ItemPresenter

/**
 * The activity is its own refresh handler and its own row-click presenter, so both pull-to-refresh
 * and taps on adapter rows land in methods of this class.
 */
@RuntimePermissions
class CourseTableDetailsActivity : BaseActivity<CourseTableDetailsActivityBinding>(), RefreshHandler, ItemPresenter<Any> {

    /**
     * A pull-to-refresh always does a full reload through refreshData.
     */
    override fun onRefresh() {
        refreshData(true)
    }

    /**
     * Without a course there is nothing to load, so the screen closes. Otherwise the loading state
     * stays visible until loadCourseVideoList hides it on success or shows the error state on
     * failure.
     */
    override fun refreshData(isRefresh: Boolean) {
        if (courseEntity != null) {
            mViewModel.showLoading()
            loadCourseVideoList()
        } else {
            finish()
        }
    }

    /**
     * Set from the intent in initView. Many later calls unwrap it with !!, so they assume initView
     * found the extra.
     */
    private var courseEntity:CourseEntity? = null
    /**
     * Holds mList, the flat row list shared with mAdapter. Every insert or removal in this
     * activity edits that list in place.
     */
    private val mViewModel: CourseTableDetailsViewModel by viewModel()
    /**
     * Lazy, so it is built on first use and shows mViewModel.mList directly. The four keys map row
     * types to their layouts.
     */
    val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter(context, mViewModel.mList, ViewTypeSelector()).apply {
            setItemPresenter(this@CourseTableDetailsActivity)
            putItemLayout(1, R.layout.item_course_table_detail_parent_group)
            putItemLayout(2, R.layout.item_course_table_detail_subclass)
            putItemLayout(3, R.layout.item_course_table_detail_children_group)
            putItemLayout(4, R.layout.item_course_table_detail_child)

        }
    }

    /**
     * The two tab titles. Their count sets the navigator's tab count, and their order must match
     * the two fragments added in setupViewPager.
     */
    private val mIndicatorArrays = listOf("课程","资料")
    /**
     * Created on first use. setupViewPager fills it only once.
     */
    private val mPagerAdapter: CourseTablePagerAdapter by lazy { CourseTablePagerAdapter(supportFragmentManager) }

    /**
     * Supplies the layout for the base activity to inflate.
     */
    override fun getLayoutId() = R.layout.course_table_details_activity

    /**
     * Binds the view model and refresh handler to the layout, copies the course's display fields
     * into the view model, and wires the header buttons.
     */
    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this
        intent?.run {
            // If the extra is missing, `return` exits initView entirely, skipping the listeners
            // and setupScrolling. courseEntity then stays null, and refreshData closes the screen.
            courseEntity = (getSerializableExtra(IntentKeys.CourseKey) ?: return) as CourseEntity
            mViewModel.mCourseName.set(courseEntity?.courseName)
            mViewModel.mIsLiving.set(courseEntity!!.isLiving)
            mViewModel.mLessonName.set(courseEntity?.lessonName)
            mViewModel.mLessonTime.set(courseEntity?.lessonTime)
            // The PC button is shown only for the big-live type. The protocol row is shown only
            // when protocolYn is 1.
            mViewModel.mPcVisible.set(courseEntity != null && courseEntity!!.liveType == TYPE_LIVE_BIG)
            mViewModel.mProtocolVisible.set(courseEntity != null && courseEntity!!.protocolYn == 1)
            // A value of 0 means no child course was requested. loadCourseVideoList may later
            // replace it with the server's last-watched course id.
            mChildCid  = getIntExtra("intent_child_cid", 0)
        }

        binding.backIv.setOnClickListener {
            finish()
        }
        binding.serviceTv.setOnClickListener {
            contactTeacher()
        }

        binding.protocolCl.setOnClickListener {
           openProtocolUrl()
        }
        setupScrolling()
    }

    /**
     * The saved course is put back into the intent before super.onCreate, so that initView's read
     * of the intent finds it after the activity is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            intent.putExtra(
                IntentKeys.CourseKey,
                savedInstanceState.getSerializable(IntentKeys.CourseKey)
            )
        }
        super.onCreate(savedInstanceState)
    }
    /**
     * Stores the course under the same key that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        Log.e("CourseTableDetails", "course table needSaveBundle courseEntity ${courseEntity!!.courseId}")
        needSaveBundle = true
        outState.putSerializable(IntentKeys.CourseKey, courseEntity)
        super.onSaveInstanceState(outState)
    }

    /**
     * Cached protocol URL, filled by openProtocolUrl after its first successful fetch.
     */
    private var protocolUrl: String = ""
    /**
     * The course id whose row initCourseTable expands automatically when there are several
     * courses.
     */
    private var mChildCid = 0
    /**
     * The course id last watched, according to the server. A row's watchTime only takes part in
     * choosing lastPlayId when the row belongs to this course.
     */
    private var lessonWatchCid: Int = 0

    /**
     * Coordinates the outer scroll view with the pager. The outer view scrolls until the tab
     * content reaches the top, and from then on the pager's children take the nested scroll.
     */
    private fun setupScrolling() {
        // Posted so that it runs after layout, when measured heights exist. The pager gets the
        // scroll view's height minus the tab row, so it fills exactly the visible area below the
        // tabs. For example, 1800 px minus 120 px gives 1680 px.
        binding.magicIndicator.post {
            mHeight = binding.ideaScrollView.getMeasuredHeight()
            binding.viewPager.layoutParams.height = mHeight - binding.tabRL.getMeasuredHeight()
            binding.viewPager.requestLayout()
        }

        // The two conditions complement each other on the same scrollY and top values, so at any
        // position only one of the two layers is enabled to scroll.
        binding.ideaScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            binding.ideaScrollView.setNeedScroll(binding.ideaScrollView.getScrollY() < binding.twoContentLl.getTop())
            binding.viewPager.setNestScrollChildEnable(binding.ideaScrollView.getScrollY() >= binding.twoContentLl.top)
        })
        // Pager children start disabled because the outer view begins scrolled to the top.
        binding.viewPager.setNestScrollChildEnable(false)
    }

    /**
     * Adds the course-group fragment and the lazily created material fragment in the same order as
     * mIndicatorArrays, then shows the first tab.
     */
    private fun setupViewPager() {

        // bindCourseGroups runs on every refresh. This guard keeps fragments and the page listener
        // from being added a second time.
        if (mPagerAdapter.getData().isNotEmpty()) return
        mPagerAdapter.getData().add(TableGroupFragment())
        val materialFragment: BaseFragment<TableLessonFragmentBinding> = TableMaterialFragment()
        materialFragment.setLazy(true)
        mPagerAdapter.getData().add(materialFragment)
        mPagerAdapter.notifyDataSetChanged()
        binding.viewPager.setCurrentItem(0, false)
        binding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // mIsGroupCourse is true only on the first tab when exactly one group has isRecorded
            // other than 2. This is the same rule bindCourseGroups applies, and every other case
            // resets it to false.
            override fun onPageSelected(position: Int) {
                if (position == 0){
                    if (mViewModel.groupList.filter { (it as CoursewareGroupEntity).isRecorded != 2 }.size == 1){
                        mViewModel.mIsGroupCourse.set(true)
                        return
                    }
                }
                mViewModel.mIsGroupCourse.set(false)
            }

        })
    }

    /**
     * Attaches the pager adapter, builds one titled tab per mIndicatorArrays entry with a drawable
     * indicator, and binds the indicator to the pager so that swipes and tab taps stay in sync.
     */
    private fun setupTabIndicator() {
        binding.viewPager.adapter = mPagerAdapter
        binding.magicIndicator.navigator = CommonNavigator(this).apply {
            isAdjustMode = false
            adapter = object : NavigatorAdapter() {
                override fun getCount(): Int {
                    return mIndicatorArrays.size
                }

                override fun createTitleView(context: Context, index: Int): PositionSelectListener {
                    val badgePagerTitleView = BadgePagerTitleView(context)

                    // Normal and selected colors are the same, so only the title view's own
                    // selection styling separates the tabs.
                    val simplePagerTitleView = BoldTransitionPagerTitleView(context).apply {
                        normalColor = Color.parseColor("#444444")
                        selectedColor = Color.parseColor("#444444")
                        textSize = 18f
                        text = mIndicatorArrays[index]
                        gravity = Gravity.CENTER

                        // A tap on a title switches the pager to that tab's index.
                        setOnClickListener {
                            this@CourseTableDetailsActivity.binding.viewPager.currentItem = index
                        }
                    }

                    badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)

                    return badgePagerTitleView
                }


                override  fun createIndicator(context: Context): PageChangeListener {
                    // 3 dp converted to pixels, used as the indicator's vertical offset.
                    val drawableWidth = DensityUtils.dp2px(this@CourseTableDetailsActivity.context, 3f).toFloat()
                    return DrawablePagerIndicator(
                        context,
                        R.drawable.ic_course_table_choose
                    ).apply {
                        setYOffset(drawableWidth)
                    }
                }
            }
        }

        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * Height of the scroll view measured in setupScrolling.
     */
    private var mHeight = 0

    /**
     * Applies a progress record to the lesson list only when the record's status is 2. Records
     * with any other status are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordEvent(event: DownloadStatusEvent) {
        if (event.info.status == 2) {
            updateLessonProgress(event.info)
        }
    }

    /**
     * Turns a player progress report for the last tapped lesson into a DownloadStatusEvent, so
     * that onRecordEvent and any other subscriber receive it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventVideoProgress(event: PlayRecordEvent) {
        // mPlayedItem is set when a lesson row is tapped. With no tapped lesson, the report is
        // dropped.
        mViewModel.mPlayedItem?.let {
            EventBus.getDefault().post(
                DownloadStatusEvent(
                    RecordEntity(
                        it.lessonId,
                        it.entity.durationSec,
                        if (event.progress < 0) {
                            // A negative progress is recorded as the full duration, so the lesson
                            // shows as fully watched.
                            it.entity.durationSec
                        } else {
                            event.progress
                        },
                        courseCid = courseEntity!!.courseId,
                    )
                )
            )
        }
    }

    /**
     * Finds the first lesson row with the record's lessonId, copies the played and total seconds
     * into it, stamps the watch time, makes it lastPlayId and redraws.
     */
    private fun updateLessonProgress(record: RecordEntity) {
        for (it in mViewModel.mList) {
            if (it is CourseTableChildItemWrapper) {
                if (it.lessonId == record.lessonID) {
                    mViewModel.lastPlayId = it.lessonId
                    it.entity.playedSec = record.playedSec
                    it.entity.durationSec = record.durationSec
                    it.entity.watchTime = System.currentTimeMillis()
                    // The percentage is rounded, and it is 0 when either value is not positive.
                    // For example, 90 of 360 seconds gives 90 × 100 / 360 = 25.
                    it.watchProgress.set(if (it.entity.playedSec > 0 && it.entity.durationSec > 0) (it.entity.playedSec * 100F / it.entity.durationSec).roundToInt() else 0)
                    mAdapter.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * Adds or removes system calendar events for lessons, then records the booking state on the
     * server. The permission library runs this only after the calendar permissions are granted.
     */
    @NeedsPermission(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )
    fun setCalendarReminder(wrapper: CourseTableItemWrapper? = null, isCancel:Boolean = false) {
        // The rationale dialog shown by showCalendarRationale is closed once the reminder work
        // starts.
        permissionDialog?.dismiss()
        if (!isCancel) {
            // One course: when it has child groups, lessons are fetched per expanded child-group
            // row. When it has none, the lesson rows already in mList are used directly.
            if (mViewModel.groupList.size == 1) {
                if ((mViewModel.groupList[0] as CoursewareGroupEntity).groupYn != 0) {
                    mViewModel.mList.forEach { group ->
                        if (group is CourseChildrenGroupItemWrapper) {
                            LoadingDialogHelper.show(this)
                            mViewModel.getLessonByCid((mViewModel.groupList[0] as CoursewareGroupEntity).courseId,courseEntity!!.courseId,group.groupId)
                                .doFinally {
                                    LoadingDialogHelper.dismiss()
                                }
                                .autoDisposeSingle(this)
                                .subscribe({
                                    if (it.data == null || it.data!!.lessonList.isNullOrEmpty()) {
                                        showToast("暂无课件列表！无法设置提醒")
                                    }
                                    it.data?.lessonList?.forEach {
                                        // Each event is placed 15 × 60,000 ms, that is fifteen
                                        // minutes, before the lesson's start time.
                                        CalendarHelper.addCalendarEvent(context, "直播提醒", it.lessonName, it.startTime - 15 * 60_000L, 0)
                                    }
                                },{
                                    showToast("网络异常！")
                                })
                        }
                    }
                }else{
                    // This uses only lesson rows currently in mList, so lessons in collapsed
                    // sections get no event.
                    mViewModel.mList.forEach { group ->
                        if (group is CourseTableChildItemWrapper) {
                            CalendarHelper.addCalendarEvent(context, "直播提醒", group.lessonName, group.entity.startTime - 15 * 60_000L, 0)
                        }
                    }
                }
            }else{
                // Several courses: the tapped course's groups are fetched first, then each group's
                // lessons, and one event is added per lesson.
                mViewModel.getCourseGroups(wrapper!!.id).autoDisposeSingle(this).subscribe({
                    it.data?.forEach { group ->
                        mViewModel.getLessonByCid(wrapper.id,courseEntity!!.courseId,group.id).autoDisposeSingle(this).subscribe({ res ->
                            res.data?.lessonList?.forEach {
                                CalendarHelper.addCalendarEvent(context, "直播提醒", it.lessonName, it.startTime - 15 * 60_000L, 0)
                            }
                        },{
                            showToast("网络异常！")
                        })
                    }
                },{
                    showToast("网络异常！")
                })
            }
            // This toast is shown right after the requests start, not when they finish.
            showToast("已成功添加该课程下课表至系统日历！")
        } else {
            // Cancelling mirrors the adding branches but deletes events by matching the lesson
            // name as the description.
            if (mViewModel.groupList.size == 1) {
                if ((mViewModel.groupList[0] as CoursewareGroupEntity).groupYn != 0) {
                    mViewModel.mList.forEach { group ->
                        if (group is CourseChildrenGroupItemWrapper) {
                            LoadingDialogHelper.show(this)
                            mViewModel.getLessonByCid((mViewModel.groupList[0] as CoursewareGroupEntity).courseId,courseEntity!!.courseId,group.groupId)
                                .doFinally {
                                    LoadingDialogHelper.dismiss()
                                }
                                .autoDisposeSingle(this)
                                .subscribe({
                                    if (it.data == null || it.data!!.lessonList.isNullOrEmpty()){
                                        showToast("暂无课件列表！无法设置提醒")
                                    }
                                    it.data?.lessonList?.forEach {
                                        CalendarHelper.deleteEventsByDescription(context, it.lessonName)
                                    }
                                },{
                                    showToast("网络异常！")
                                })
                        }
                    }
                }else{
                    mViewModel.mList.forEach { group ->
                        if (group is CourseTableChildItemWrapper) {
                            CalendarHelper.deleteEventsByDescription(context, group.lessonName)
                        }
                    }
                }
            }else{
                mViewModel.getCourseGroups(wrapper!!.id).autoDisposeSingle(this).subscribe({
                    it.data?.forEach { group ->
                        mViewModel.getLessonByCid(wrapper.id,courseEntity!!.courseId,group.id).autoDisposeSingle(this).subscribe({ },{
                            showToast("网络异常！")
                        })
                    }
                },{
                    showToast("网络异常！")
                })
            }
            showToast("已清空该课程下的直播课程提醒！")
        }

        // A null wrapper means the header button was used. The booking then applies to the course
        // id of the last group in mCourseInfo and is mirrored in mIsBook. Otherwise it applies to
        // the tapped course row and its isBook flag.
        if (wrapper == null){
            mViewModel.mIsBook.set(!isCancel)
            mViewModel.bookCourse(mViewModel.mCourseInfo!!.groupList.last().courseId,!isCancel)
                .subscribeAsync()
        }else{
            wrapper.isBook.set(!isCancel)
            mViewModel.bookCourse(wrapper.id,!isCancel)
                .subscribeAsync()
        }
    }

     /**
      * Reporting true for every permission makes the library take the rationale path on each
      * request, so showCalendarRationale runs before the system prompt.
      */
     override fun shouldShowRequestPermissionRationale(permission: String): Boolean =
        true

     /**
      * After the normal handling, the grant results are passed to the permission library's
      * handler, which calls setCalendarReminder or onCalendarPermissionDenied.
      */
     override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Wraps lessons as rows and inserts them at index. When cid is the last-watched course, a
     * lesson with a newer watchTime than seen so far may become lastPlayId, but only while
     * lastPlayId is still 0, so an earlier value is kept.
     */
    fun addLessonItems(lessonList:List<CoursewareEntity>,cid:Int,index:Int = 0){
        mViewModel.mList.addAll(index,lessonList.run {
            var latestWatch = 0L
            map {
                if (lessonWatchCid == cid && it.watchTime > latestWatch) {
                    latestWatch = it.watchTime
                    if (mViewModel.lastPlayId == 0){
                        mViewModel.lastPlayId = it.lessonId
                    }
                }
                CourseTableChildItemWrapper(it)
            }
        })
    }

    /**
     * When the course info says isWechat is 1, a dialog shows the chat name and account. Otherwise
     * support opens with the phone and service id. Before course info has loaded, the tap does
     * nothing.
     */
    @UmengEvent(value = "btn_study_detail_contact_teacher")
    private fun contactTeacher() {
        mViewModel.mCourseInfo?.let {
            if (it.isWechat == 1) {
                WeChatDialog(this,it.wechatName,it.wechatNo).show()
            }else{
                openHelpList(mViewModel.mCourseInfo?.phone, mViewModel.mCourseInfo?.serviceId)
            }
        }
    }

    @OnPermissionDenied(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )
    /**
     * The rationale dialog is closed here too, because the permission flow ends without
     * setCalendarReminder running.
     */
    fun onCalendarPermissionDenied() {
        showToast("请授予本应用相关权限！")
        permissionDialog?.dismiss()
    }

    /**
     * Opens the help list with four extras. A null phone or service id is sent as an empty string,
     * so the receiver always gets a String.
     */
    private fun openHelpList(phone:String?,serviceId:String?) {
        val i = Intent(this, HelpListActivity::class.java)
        arrayOf("intent_extra_from" to "intent_extra_from_2", IntentKeys.extraTitle to "咨询", IntentKeys.extraPhone to (phone ?: ""),IntentKeys.serviceIdKey to (serviceId ?: "")).forEach {
            i.putExtra(it.first,it.second)
        }
        startActivity(i)
    }

    /**
     * isCancel switches every text between adding and removing. Only the positive button starts
     * the permission check and then setCalendarReminder with the same arguments.
     */
    fun showCalendarDialog(wrapper:CourseTableItemWrapper? = null,isCancel:Boolean = false){
         MaterialDialog(this).show {
            title(text = if (isCancel) "取消日历提醒" else "添加日历提醒")
            message(
                text = if (isCancel) "取消后，将无法听到上课铃了～" else "开课前15分钟提醒，不落下每一节课～"
            )
            positiveButton(text = if (isCancel) "不提醒" else "好的")
            negativeButton(text = if (isCancel) "提醒" else "不了")
            // The second positiveButton call only attaches the click action. The button text comes
            // from the first call.
            positiveButton {
                this@CourseTableDetailsActivity.withCalendarPermission(wrapper, isCancel)
            }
        }
    }

    /**
     * Header and footer buttons that are not list rows.
     */
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.blackBackIv, R.id.whiteBackIv -> {
                finish()
            }
            // The join-live action uses the course's own room and lesson fields.
            R.id.linear_living -> {
                gotoLive(
                    this,
                    courseEntity!!.roomId,
                    courseEntity!!.teacherAccount,
                    courseEntity!!.liveType,
                    courseEntity!!.lessonId,
                    courseEntity!!.courseId
                )
            }
            R.id.toPcTv -> {
                val bundle = Bundle().apply {
                    putString("intent_extra_from", "intent_extra_from_1")
                    putInt("intent_extra_normal", courseEntity!!.lessonId)
                }
                startActivity(Intent(this, ScanActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
            // The current booking flag decides the action: a booked course gets the remove dialog,
            // an unbooked one gets the add dialog.
            R.id.course_prompt_tv, R.id.course_prompt_tv_2 -> {
                showCalendarDialog(null, mViewModel.mIsBook.get())
            }
            R.id.course_download_tv, R.id.course_download_tv_2 -> {
                IntentKeys.gotoCourseDownload(this, courseEntity!!, 1)
            }
        }
    }

     /**
      * Row taps from the adapter. item is cast to the row type that owns the tapped view id, so
      * each id must only appear in that row type's layout.
      */
     @SingleClick
     override fun onItemClick(v: View?, item: Any) {
        when(v?.id) {
            R.id.lessonRL -> {
                val wrapper = (item as CourseTableChildItemWrapper)
                mViewModel.mPlayedItem = wrapper
                // Status 1 only shows a toast, status 2 joins the live room, and every other
                // status plays the recording.
                when (wrapper.status) {
                    1 -> {
                        showToast("直播未开始，请稍后尝试～")
                    }

                    2 -> {
                        gotoLive(
                            this,
                            wrapper.roomId,
                            wrapper.teacherAccount,
                            wrapper.liveType,
                            wrapper.lessonId,
                            courseEntity!!.courseId
                        )
                    }

                    else -> {
                        // When videoYn is 1, the lesson plays in the landscape player starting
                        // from playedSec. Otherwise it goes through the other video route with the
                        // live type and room.
                        if (wrapper.entity.videoYn == 1) {
                            val bundle = Bundle().apply {
                                putString(IntentKeys.UrlKey, wrapper.playUrl)
                                putString(IntentKeys.extraTitle, wrapper.lessonName)
                                putLong("intent_extra_from", wrapper.entity.playedSec)
                                putInt(IntentKeys.lessonIdKey, wrapper.entity.lessonId)
                            }
                            startActivity(Intent(this, VideoPlayLandActivity::class.java).apply {
                                putExtras(bundle)
                            })
                        } else {
                            IntentKeys.gotoThirdVideoActivity(
                                this,
                                wrapper.lessonName,
                                wrapper.playUrl,
                                wrapper.lessonId,
                                wrapper.entity.playedSec,
                                wrapper.liveType,
                                wrapper.roomId,
                                courseEntity!!.courseId
                            )
                        }
                    }
                }
            }
            // Course row. Collapsing removes the rows after it up to the first later parent-group
            // or course row whose itemType is 2 or less. Child-group and lesson rows never match
            // that test, so they are always removed.
            R.id.course_rl ->{
                val wrapper = (item as CourseTableItemWrapper)
                if (wrapper.isExpand.get()){
                    val indexOf = mViewModel.mList.indexOf(item)
                    // collapse everything up to the next item of the same or a higher level
                    val next = mViewModel.mList.withIndex().firstOrNull {
                        if (it.value is CourseParentGroupItemWrapper) {
                            it.index > indexOf && (it.value as CourseParentGroupItemWrapper).itemType <= 2
                        } else {
                            it.index > indexOf && it.value is CourseTableItemWrapper && (it.value as CourseTableItemWrapper).itemType <= 2
                        }
                    }
                    if (next == null) {
                        // ListUtils.removeRange takes a start index and a count. With no later
                        // match, the count runs to the end. For example, a tapped row at 3 in a
                        // list of 10 gives a count of 6, removing indices 4 to 9.
                        ListUtils.removeRange(mViewModel.mList, indexOf + 1, mViewModel.mList.size - indexOf - 1)
                    } else {
                        // For example, a tapped row at 3 and a match at 7 give a count of 7 - 3 -
                        // 1 = 3, removing indices 4 to 6.
                        ListUtils.removeRange(mViewModel.mList, indexOf + 1, next.index - indexOf - 1)
                    }
                    wrapper.isExpand.set(false)
                }else{
                    // Courses with groupYn 1 load their child groups below the row. Other courses
                    // load lessons directly, through an empty child group whose parent is this
                    // row.
                    if (wrapper.groupYn == 1){
                        loadGroupOfCourseForStudy(wrapper,mViewModel.mList.indexOf(item),false)
                    }else{
                        loadCourseInfo(CourseChildrenGroupItemWrapper(CourseGroupEntity(), wrapper),mViewModel.mList.indexOf(item)+1,false)
                    }
                }
            }
            // Parent group row. Collapsing stops at the first later row of any type whose itemType
            // is 1 or less.
            R.id.parent_group_cl -> {
                val wrapper = (item as CourseParentGroupItemWrapper)
                if (wrapper.isExpand.get()) {
                    val indexOf = mViewModel.mList.indexOf(item)
                    val next = mViewModel.mList.withIndex().firstOrNull {
                        when (it.value) {
                            is CourseParentGroupItemWrapper -> it.index > indexOf && (it.value as CourseParentGroupItemWrapper).itemType <= 1
                            is CourseTableItemWrapper -> it.index > indexOf && (it.value as CourseTableItemWrapper).itemType <= 1
                            is CourseChildrenGroupItemWrapper -> it.index > indexOf && (it.value as CourseChildrenGroupItemWrapper).itemType <= 1
                            else -> it.index > indexOf && (it.value as CourseTableChildItemWrapper).itemType <= 1
                        }
                    }
                    if (next == null) {
                        ListUtils.removeRange(mViewModel.mList, indexOf + 1, mViewModel.mList.size - indexOf - 1)
                    } else {
                        ListUtils.removeRange(mViewModel.mList, indexOf + 1, next.index - indexOf - 1)
                    }
                    wrapper.isExpand.set(false)
                } else {
                    // Expanding needs no request. It inserts a course row for every
                    // recorded-filter course whose group name matches this header, directly after
                    // the header.
                    val realList = mViewModel.groupList.filter { it.isRecorded != 2 }
                    val indexOf = mViewModel.mList.indexOf(item)
                    val courseTableChildWrappers = realList.filter {
                        it.courseGroupName == wrapper.groupName
                    }
                    mViewModel.mList.addAll(indexOf + 1, courseTableChildWrappers.map {
                        CourseTableItemWrapper(it)
                    })
                    wrapper.isExpand.set(true)
                }
            }
            // Child group row. Collapsing stops at the first later row whose itemType is 5 or
            // less. Expanding fetches its lessons and inserts them right after the row.
            R.id.group_cl -> {
                val wrapper = (item as CourseChildrenGroupItemWrapper)
                if (wrapper.isExpand.get()){
                    val indexOf = mViewModel.mList.indexOf(item)
                    val next = mViewModel.mList.withIndex().firstOrNull {
                        when (it.value) {
                            is CourseParentGroupItemWrapper -> it.index > indexOf && (it.value as CourseParentGroupItemWrapper).itemType <= 5
                            is CourseTableItemWrapper -> it.index > indexOf && (it.value as CourseTableItemWrapper).itemType <= 5
                            is CourseChildrenGroupItemWrapper -> it.index > indexOf && (it.value as CourseChildrenGroupItemWrapper).itemType <= 5
                            else -> it.index > indexOf && (it.value as CourseTableChildItemWrapper).itemType <= 5
                        }
                    }
                    if (next == null) {
                        ListUtils.removeRange(mViewModel.mList, indexOf + 1, mViewModel.mList.size - indexOf - 1)
                    } else {
                        ListUtils.removeRange(mViewModel.mList, indexOf + 1, next.index - indexOf - 1)
                    }
                    wrapper.isExpand.set(false)
                }else{
                    loadCourseInfo(wrapper,mViewModel.mList.indexOf(item)+1,false)
                }
            }
            R.id.pc_tv -> {
                val wrapper = (item as CourseTableChildItemWrapper)
                val bundle = Bundle().apply {
                    putString("intent_extra_from", "intent_extra_from_1")
                    putInt("intent_extra_normal", wrapper.lessonId)
                }
                startActivity(Intent(this, ScanActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
            // A course row's own remind button. It books or unbooks only that course.
            R.id.course_prompt_tv -> {
                val wrapper = (item as CourseTableItemWrapper)
                showCalendarDialog(wrapper, wrapper.isBook.get())
            }
        }
    }

    /**
     * Fetches the course's child groups and inserts them after parentPos. The default of -1
     * inserts them at index 0. While doing so it picks the group with the newest watchTime when
     * this course is the last-watched one.
     */
    fun loadGroupOfCourseForStudy(courseTableItemWrapper: CourseTableItemWrapper,parentPos:Int = -1,isFirst:Boolean = true){
        LoadingDialogHelper.show(this)
        mViewModel.getCourseGroups(courseTableItemWrapper.id)
            .doFinally {
                LoadingDialogHelper.dismiss()
            }
            .autoDisposeSingle(this)
        .subscribe({ result->
            result.data?.let {
                var latestWatch = 0L
                var child:CourseChildrenGroupItemWrapper? = null
                // Rows are inserted before the subscriber continues, so the find below can locate
                // the chosen group by groupId.
                mViewModel.mList.addAll(parentPos + 1,it.map { group ->
                    CourseChildrenGroupItemWrapper(group,courseTableItemWrapper).apply {
                        if (lessonWatchCid == courseTableItemWrapper.id && group.watchTime > latestWatch){
                            latestWatch = group.watchTime
                            child = this
                        }
                    }
                })
                courseTableItemWrapper.isExpand.set(true)
                // Only the first automatic load also opens a child group. The last-watched group
                // is preferred, and lessons go right after its row.
                if (isFirst){
                    if (child != null){
                        val item = mViewModel.mList.find {
                            it is CourseChildrenGroupItemWrapper && it.groupId == child!!.groupId
                        } as CourseChildrenGroupItemWrapper
                        loadCourseInfo(item,mViewModel.mList.indexOf(item) + 1)
                    }else{
                        mViewModel.mList.find { it is CourseTableItemWrapper }?.let {
                            val item = mViewModel.mList[1]
                            loadCourseInfo(item as CourseChildrenGroupItemWrapper,2)
                        }
                    }
                }
            }
        },{
            it.message?.let{
                showToast(it)
            }
        })
    }

    /**
     * Fetches the lessons of one child group and inserts them at index. index must be the row just
     * after the group row, or the collapse logic will not find them as its children.
     */
    private fun loadCourseInfo(wrapper: CourseChildrenGroupItemWrapper,index:Int = 0,isFirst:Boolean = true){
        mViewModel.getLessonByCid(wrapper.parent.id,courseEntity!!.courseId,wrapper.groupId)
            .autoDisposeSingle(this)
            .subscribe({ result->
                result.data?.let {resultEntity ->
                    resultEntity.lessonList?.let {lessonList->
                        var latestWatch = 0L
                        val list = lessonList.map {
                            // With isFirst, every newer watchTime overwrites lastPlayId, so it
                            // ends on the newest lesson: watch times 5, 9 and 7 select the 9
                            // lesson. Without isFirst, an existing non-zero id is kept.
                            if (lessonWatchCid == wrapper.parent.id && it.watchTime > latestWatch) {
                                latestWatch = it.watchTime
                                if (isFirst){
                                    mViewModel.lastPlayId = it.lessonId
                                }else{
                                    if (mViewModel.lastPlayId == 0) {
                                        mViewModel.lastPlayId = it.lessonId
                                    }
                                }
                            }
                            CourseTableChildItemWrapper(it)
                        }
                        mViewModel.mList.addAll(index,list)
                        // Both the child group and its parent course are marked expanded, because
                        // an automatic load can open a course that was never tapped.
                        wrapper.isExpand.set(true)
                        wrapper.parent.isExpand.set(true)
                    }
                }
            },{
                showToast("网络异常！")
            })
    }

    /**
     * Fetches the protocol URL only while none is cached. A missing or empty URL shows a toast
     * instead of opening anything.
     */
    private fun openProtocolUrl() {
        if (protocolUrl.isEmpty()){
            LoadingDialogHelper.show(this)
            mViewModel.getProtocol()
                .doFinally {
                    LoadingDialogHelper.dismiss()
                }
                .autoDisposeSingle(this)
                .subscribe({
                    it.data?.let {
                        protocolUrl = it.url
                    }

                    if (it.data == null || it.data!!.url.isEmpty()) {
                        showToast("协议暂未生成！请稍后再试")
                    } else {
                        protocolUrl = it.data!!.url
                        openInBrowser(protocolUrl)
                    }
                },{
                    showToast("加载异常：${it.message}")
                })
        } else {
            openInBrowser(protocolUrl)
        }
    }

    /**
     * When a browsable handler resolves, the user picks from a chooser. Otherwise a plain view
     * intent is started.
     */
    private fun openInBrowser(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(intent, "请选择浏览器"))
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Reloads the whole course. On success the row list is cleared first, so the rebuild never
     * duplicates rows.
     */
    @SuppressLint("CheckResult")
    private fun loadCourseVideoList() {
        mViewModel.getLiveCourseDetail(courseEntity!!.courseId)
            .autoDisposeSingle(this)
            .subscribe({ data ->
                Log.d("CourseTableDetails", "course table loadCourseVideoList success size ${mViewModel.mList.size}")
                mViewModel.mList.clear()
                Log.d("CourseTableDetails", "course table loadCourseVideoList clear size ${mViewModel.mList}")
                Log.d("CourseTableDetails", "course table loadCourseVideoList clear ${mAdapter}")
                data.data?.let {
                    lessonWatchCid = it.lessonWatchCid
                    // An explicitly requested child course wins. The server's last-watched course
                    // is used only when none was passed.
                    if (mChildCid == 0 && it.lessonWatchCid> 0){
                        mChildCid = it.lessonWatchCid
                    }
                    mViewModel.mCourseInfo = it
                    mViewModel.mQQ.set(it.customerQq)
                    mViewModel.mServiceId = it.serviceId
                    mViewModel.mPhone = it.phone
                    // The photo is only set when empty, so an existing photo stays through
                    // refreshes.
                    if (mViewModel.mCoursePhoto.get().isNullOrEmpty()) mViewModel.mCoursePhoto.set(it.coursePhoto)
                    mViewModel.mSubject.set(it.subject)
                    // With an end time, a date range is shown. Otherwise the course hours of all
                    // groups are summed, so 2 and 3 hours give a total of 5. With no groups the
                    // text is empty.
                    mViewModel.mCourseTime.set(if (it.endTime >0) {
                        "${DateUtils.formatTime(it.startTime,"yyyy-MM-dd")}至${DateUtils.formatTime(it.endTime,"yyyy-MM-dd")}"
                    } else if (it.groupList.isNotEmpty()) "共" + it.groupList.sumOf { group -> group.courseHour } + "课时" else "")
                }

                if (data.data != null && data.data!!.groupList.isNotEmpty()) {
                    bindCourseGroups(data.data!!.groupList)
                }
                mViewModel.hideLoading()
            }, {
                showToast("${it.message}")
                mViewModel.showErrorState(-1)
            })
    }


     /**
      * Seeds mList from the filtered groups. One course is shown as its lessons or child groups.
      * Several courses are shown as parent-group headers or top-level course rows, with
      * mChildCid's course expanded automatically.
      */
     fun initCourseTable(data: List<CoursewareGroupEntity>?) {
        data?.let {
            if (it.size == 1) {
                // The header's booked flag reflects the single course's isBook value of 1.
                mViewModel.mIsBook.set(it.last().isBook == 1)
                if (it.last().groupYn == 0) {
                    val lessonList = it.last().lessonList
                    if (lessonList.isNullOrEmpty()) {
                        // Lessons missing from the payload are fetched separately. A failure
                        // leaves the list empty and shows a message.
                        mViewModel.getLessonByCid(data.last().courseId,courseEntity!!.courseId).autoDisposeSingle(this)
                            .subscribe({ res ->
                                res.data?.let {
                                    it.lessonList?.let { lessons ->
                                        addLessonItems(lessons, data.last().courseId, 0)
                                    }
                                }
                            }, { showToast("网络异常！") })
                    } else {
                        addLessonItems(lessonList, data.last().courseId, 0)
                    }
                } else {
                    // This wrapper is not added to mList, so its child groups go in from index 0.
                    val course = CourseTableItemWrapper(data.last())
                    loadGroupOfCourseForStudy(course)
                }
            } else {
                // When several courses share mChildCid, the last one wins.
                var currCourse: CourseTableItemWrapper? = null
                data.forEach {
                    if (mChildCid == it.courseId){
                        currCourse = CourseTableItemWrapper(it)
                    }
                    // Named groups get one header per distinct name. Unnamed courses appear as
                    // top-level rows.
                    if (it.courseGroupName.isNotEmpty()) {
                        if (mViewModel.mList.find { item -> item is CourseParentGroupItemWrapper && item.groupName == it.courseGroupName } == null)
                            mViewModel.mList.add(
                                CourseParentGroupItemWrapper(CourseParentGroupEntity(it.courseGroupName, 1))
                            )
                    } else {
                        mViewModel.mList.add(CourseTableItemWrapper(it, 1))
                    }
                }

                // The remembered course's header is expanded with all its siblings inserted. The
                // row is then looked up by id, because currCourse itself was never added to mList.
                currCourse?.let { currItem ->
                    mViewModel.mList
                        .find { item -> item is CourseParentGroupItemWrapper && item.groupName == currItem.courseGroupName }?.let {
                            val parentGroup = it as CourseParentGroupItemWrapper
                            parentGroup.isExpand.set(true)

                            val indexOf = mViewModel.mList.indexOf(it)
                            val courseTableChildWrappers = data.filter {
                                it.courseGroupName == parentGroup.groupName
                            }
                            mViewModel.mList.addAll(indexOf + 1, courseTableChildWrappers.map {
                                CourseTableItemWrapper(it)
                            })
                        }

                    val course = mViewModel.mList.find { item -> (item is CourseTableItemWrapper && item.id == currItem.id) } as CourseTableItemWrapper
                    if (course.groupYn == 1) {
                        loadGroupOfCourseForStudy(course, mViewModel.mList.indexOf(course))
                    } else {
                        loadCourseInfo(
                            CourseChildrenGroupItemWrapper(
                                CourseGroupEntity(),
                                course
                            ), mViewModel.mList.indexOf(course) + 1
                        )
                    }
                }

            }
        }
    }

    /**
     * Stores all groups in the view model. When every group lacks data, because none is recorded-2
     * and none has data, the plain list layout is used with mAdapter; otherwise the tabbed layout
     * is used. Either way, rows are built from the groups whose isRecorded is not 2.
     */
    fun bindCourseGroups(data: List<CoursewareGroupEntity>) {
        mViewModel.groupList.clear()
        mViewModel.groupList.addAll(data)

       // For example, with three groups where none has isRecorded 2 and none has data, noDataList
       // has all three and the list layout is chosen.
       val noDataList = data.filter { !(it.isRecorded == 2 || it.hasData) }
       val realList = data.filter { it.isRecorded != 2 }
       mViewModel.mIsGroupCourse.set(realList.size == 1)
        if (noDataList.size == data.size) {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.isFocusable = false
            binding.recyclerView.adapter = mAdapter
            binding.contentLl.visibility = View.VISIBLE
            binding.twoContentLl.visibility = View.GONE
        }else{
            binding.contentLl.visibility = View.GONE
            binding.twoContentLl.visibility = View.VISIBLE
            setupTabIndicator()
            setupViewPager()
        }
        initCourseTable(realList)
    }

    /**
     * Created once by showCalendarRationale and closed when the permission flow ends either way.
     */
    private var permissionDialog:DialogView? = null

    @OnShowRationale(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )
    /**
     * Shows the explanation dialog and continues the request immediately, so the system prompt
     * appears while the dialog is still open.
     */
    fun showCalendarRationale(request: PermissionRequest) {
        if (permissionDialog == null) {
            permissionDialog = DialogView(
                this,
                "示例课堂需要获取日历权限",
                "使用日历权限能帮助您添加日历提醒，等直播开始之前日历会给您提醒以免错过了直播"
            )
        }
        permissionDialog?.show()
        request.proceed()
    }
}
