/*
 * Shows a list of live lessons grouped under time headers, each group possibly ending in a "load
 * more" row, with liveViewModel.items as the one list that both the loader and the adapter use. A
 * first load or a pull-to-refresh fetches day "0" and rebuilds that list. Tapping a loading row
 * fetches the next page for its group and splices the lessons in at that row's position. Booking
 * goes through the calendar permission flow that PermissionsDispatcher wires from the annotated
 * methods, and then adds a calendar event and saves the reminder. Tapping a row that is on air
 * opens the live room.
 */
package com.pelvavex.mini.view.live

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.LiveCourseActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeFlowable
import com.pelvavex.mini.helper.extens.gotoLiveWithPermissionCheck
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.subscribeAsync
import com.pelvavex.mini.helper.utils.CalendarHelper
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.live.viewmodel.LiveCourseViewModel
import com.pelvavex.mini.view.widget.CommonTitleBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dialog.DialogView
import live.LiveCourseItem
import live.LiveLoadingItem
import live.LiveTitleData
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

@RuntimePermissions
class LiveCourseActivity: BaseActivity<LiveCourseActivityBinding>(), ItemPresenter<Any>, RefreshHandler {

    private val liveViewModel: LiveCourseViewModel by viewModel()

    /**
     * The adapter reads liveViewModel.items directly, so changes to that list are what appear on
     * screen. The numbers getItemType returns must match the keys given to putItemLayout: 0 is a
     * header, 1 is a course, and anything else is a loading row.
     */
    private val contentAdapter : MultiTypeAdapter by lazy {
        MultiTypeAdapter(this, liveViewModel.items, object : MultiTypeAdapter.MultiViewTyper{
            override fun getItemType(item: Any): Int {
                return when(item){
                    is LiveTitleData -> 0
                    is LiveCourseItem -> 1
                    else -> 2
                }
            }
        }).apply {
            putItemLayout(0, R.layout.item_live_title)
            putItemLayout(1, R.layout.item_live_course)
            putItemLayout(2, R.layout.item_live_loading)
            setItemPresenter(this@LiveCourseActivity)
        }
    }

    /**
     * Created on the first rationale and then reused; it is dismissed once the permission is
     * granted or denied.
     */
    private var permissionDialog: DialogView? = null

    override fun onItemClick(view: View?, item: Any) {
       when(view?.id){
           R.id.bookTV -> requestCalendarPermission(item as LiveCourseItem)
           R.id.loadingRL -> {
               val loadingItem = item as LiveLoadingItem
               // The counter is raised before fetching, so the first tap on a group requests page
               // 2, after the default page 1 of the initial load.
               loadingItem.pageNum += 1
               // The loading row's current index is where the new lessons are inserted.
               loadLiveList(loadingItem.day, loadingItem.pageNum, liveViewModel.items.indexOf(loadingItem))
           }
           R.id.itemLL -> {
                val courseItem = item as LiveCourseItem
               // Taps on rows not on air are ignored.
               if (courseItem.isLiving.get())
                    gotoLiveWithPermissionCheck(
                            courseItem.lesson.roomId,
                            courseItem.lesson.teacherAccount,
                            liveType = courseItem.lesson.liveType,
                            lessonId = courseItem.lesson.lessonId,
                            courseId = courseItem.lesson.courseId
                    )
           }
       }
    }

    override fun refreshData(isRefresh: Boolean) {
        // Reset happens only when nothing is shown yet; otherwise the old rows stay until
        // loadLiveList clears them on a non-empty response.
        if (isRefresh && liveViewModel.items.isEmpty()) {
            liveViewModel.reset()
        }
        loadLiveList("0")
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        binding.viewModel = liveViewModel
        binding.refresh = this
        findViewById<CommonTitleBar>(R.id.titleBar).apply {
            setLeftDrawableRes(R.mipmap.ic_black_back)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener{
            refreshData(true)
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter =  contentAdapter
            layoutManager = LinearLayoutManager(this@LiveCourseActivity, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Day "0" rebuilds the whole list. Any other day is a load-more for a single group, inserted
     * at position.
     */
    private fun loadLiveList(day: String, pageNum: Int = 1, position: Int = 0) {
       liveViewModel.fetchLiveList(day, pageNum)
            .autoDisposeFlowable(this)
            .subscribe({
                liveViewModel.finishLoading()
                // Every successful response posts 2 to refreshState, whether or not it has data.
                liveViewModel.refreshState.postLiveValue(2)
                // emptyState -2 marks a successful first load that returned nothing; the error
                // path uses -1.
                if (day == "0" && it.data.isNullOrEmpty() && liveViewModel.items.isEmpty()) {
                    liveViewModel.emptyState = -2
                }
                // Clearing only when new data arrived means an empty refresh keeps the current
                // list on screen.
                if (!liveViewModel.items.isEmpty() && day == "0") {
                    if (!it.data.isNullOrEmpty()) {
                        liveViewModel.items.clear()
                    }
                }
                it.data?.forEach { entity ->
                    if (entity.lessonList.isNotEmpty()) {
                        // Each entity becomes a header built from its first lesson's liveTime,
                        // then its lessons, then a loading row if isEmpty is 0.
                        if (day == "0") {
                            val titleData =
                                LiveTitleData(entity.lessonList.first().liveTime)
                            liveViewModel.items.add(titleData)
                            val lessonList = entity.lessonList.map { lesson ->
                                LiveCourseItem(lesson)
                            }
                            liveViewModel.items.addAll(lessonList)
                            if (entity.isEmpty == 0){
                                liveViewModel.items.add(LiveLoadingItem(titleData))
                            }
                        } else {
                            // Example: header at 0, courses at 1 to 3, loading row at 4. A page of
                            // two lessons with isEmpty 0 fills 4 and 5 and pushes the loading row
                            // to 6. With isEmpty 1, the loading row is removed first and the
                            // lessons take 4 and 5.
                            if (entity.isEmpty == 1){
                                liveViewModel.items.removeAt(position)
                            }
                            val lessonList = entity.lessonList.map { lesson ->
                                LiveCourseItem(lesson)
                            }
                            liveViewModel.items.addAll(position, lessonList)
                        }
                    }
                }
            }, {
                showToast("加载失败:" + it.message)
                when {
                    day == "0" && liveViewModel.items.isEmpty() -> {
                        liveViewModel.emptyState = -1
                    }
                    day == "0" && liveViewModel.items.isNotEmpty() -> {
                        liveViewModel.refreshState.postLiveValue(1)
                    }
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.live_course_activity
    }

    override fun onRefresh() {
        refreshData(true)
    }

    // Always report that a rationale should be shown for any permission.
    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        // Because this returns true, the @OnShowRationale method runs on each request, not only
        // after an earlier denial.
        return true
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is passed on so that the annotated grant and denial handlers for the calendar
        // permissions are called.
        handleCalendarPermissionResult(requestCode, grantResults)
    }

    @NeedsPermission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    fun addToCalendar(item: LiveCourseItem){
       // The rationale dialog may still be open from the request, so it is closed once access is
       // granted.
       permissionDialog?.dismiss()
       if (CalendarHelper.addCalendarEvent(
                context,
                "直播提醒",
                item.description,
                item.lesson.liveTime - 15 * 60 * 1000L,
                0
            )){
            showToast("已成功添加至系统日历！")
            // This flips isBook rather than setting it. The reminder save is started without any
            // handling of its outcome.
            item.isBook.set(!item.isBook.get())
            liveViewModel.saveReminder(item.lesson.lessonId).subscribeAsync()
        }else
           showToast("日历提醒添加失败！请检查日历")
    }

    @OnShowRationale(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    fun showCalendarRationale(request: PermissionRequest){
        // Only the first rationale builds the dialog; later requests show the same instance.
        if (permissionDialog == null)
            permissionDialog = DialogView(this,
                    "示例应用需要获取日历权限",
                    "使用日历权限能帮助您添加日历提醒，等直播开始之前日历会给您提醒以免错过了直播"
                )
        permissionDialog?.show()
        // The request goes ahead at once, so the system prompt appears while the explanatory
        // dialog is still shown.
        request.proceed()
    }

    @OnPermissionDenied(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    fun onCalendarPermissionDenied(){
       showToast("请授予本应用相关权限！")
        // The dialog is closed on denial too, so it never outlives the request.
        permissionDialog?.dismiss()
    }
}
