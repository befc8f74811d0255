/*
 * Shows one course's lesson schedule. It reads the course id from the intent and loads the record
 * details through the view model. It rebuilds the view model's group list from those details and
 * gives it to the expandable adapter. The same group list is indexed both when a lesson is clicked
 * to open the player and when an EventCourseRecord arrives carrying new progress for a lesson. The
 * nested TitleFadeListener cross-fades the top bar and header as the page scrolls.
 */
package com.pelvavex.mini.view.course

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.CourseArrangeActivityBinding
import com.pelvavex.mini.event.EventCourseRecord
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.DateUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.ExpandableGroupEntity
import com.pelvavex.mini.model.data.RecordEntity
import com.pelvavex.mini.navigation.Navigator
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.course.adapter.ExpandableAdapter
import com.pelvavex.mini.view.course.viewmodel.CourseArrangeViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper
import com.pelvavex.mini.view.widget.JudgeNestedScrollView

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.refresh.RefreshHandler

class CourseArrangeActivity : BaseActivity<CourseArrangeActivityBinding>(), RefreshHandler {

    private val mViewModel: CourseArrangeViewModel by viewModel()
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mGroupAdapter: ExpandableAdapter
    /**
     * Stays 0 when the intent carries no course id extra; it is used for both the detail request
     * and navigation.
     */
    private var mCourseId = 0
    /**
     * Holds the last event this activity posted, so that onCourseRecord can ignore that same
     * instance when EventBus hands it back, compared by identity.
     */
    private var mPostedEvent: EventCourseRecord? = null

    override fun initView() {
        binding.viewModel = mViewModel
        binding.presenter = this

        intent?.let {
            mCourseId = it.getIntExtra(IntentKeys.courseIdKey, 0)
        }

        binding.run {
            // The listener keeps both the binding and the activity, so it can change view alphas
            // and the status bar font while scrolling.
            ideaScrollView.setOnScrollListener(TitleFadeListener(this,this@CourseArrangeActivity))
            mLayoutManager = LinearLayoutManager(this@CourseArrangeActivity,LinearLayoutManager.VERTICAL,false)
            mGroupAdapter = ExpandableAdapter(this@CourseArrangeActivity, 1)
            recyclerView.run {
                layoutManager = mLayoutManager
                isFocusable = false
                adapter = mGroupAdapter
            }

            mGroupAdapter.setOnHeaderClickListener { _, _, _ -> }
            mGroupAdapter.setOnChildClickListener{ _, _, groupPosition, childPosition ->
                clickLesson(groupPosition,childPosition)
            }
        }
    }

    override fun initImmersionBar() {
        // This is set before the base setup so the header can sit under the status bar.
        isImmersionBarEnabled = false
        super.initImmersionBar()
        immersionBar?.titleBar(binding.headerParent)?.statusBarDarkFont(false)?.init()
    }

    @SingleClick
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.blackBackIv,R.id.whiteBackIv -> finish()
            R.id.downloadTv -> Navigator.goToCachedVideo(this, mCourseId)
            R.id.materialTv -> Navigator.goToMaterial(this, mCourseId)
            R.id.copyTv -> {
                val clip = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // recordDetailsEntity is set only after a successful refreshData, so copying
                // requires the details to have loaded first.
                val clipData = ClipData.newPlainText("Label", mViewModel.recordDetailsEntity.get()!!.customerQq)
                clip.setPrimaryClip(clipData)
                showToast("已复制到剪贴板")
            }
        }
    }


    @SingleClick
    private fun clickLesson(groupPosition: Int, childPosition: Int ) {
        // The group and child positions must index the view model's group list.
        val courseInfoItemWrapper = mViewModel.groupList[groupPosition].children[childPosition]
        Navigator.goToPlayer(
            mActivity = this,
            title = courseInfoItemWrapper.lessonName,
            playUrl = courseInfoItemWrapper.playUrl,
            lessonId = courseInfoItemWrapper.lessonId,
            playSec = courseInfoItemWrapper.entity.playedSec,
            status = courseInfoItemWrapper.entity.status,
            roomId = courseInfoItemWrapper.roomId
        )
    }

    override fun onRefresh() {
        refreshData(isRefresh = true)
    }

    override fun refreshData(isRefresh: Boolean) {
        // Items replace the existing group list rather than being appended to it.
        mViewModel.getRecordDetails(mCourseId).bindLifeCycle(this).subscribe({
            if(it.isSuccess && it.data!=null) {
                mViewModel.showContent()
                it.data?.let { data->
                    mViewModel.recordDetailsEntity.set(data)
                    // When courseComposeYn is 1, the range uses the team start and end times.
                    // Otherwise it uses the course's own times. Each time is formatted as
                    // yyyy.MM.dd and the two are joined with a hyphen.
                    val time = if(data.courseComposeYn == 1) "${DateUtils.formatTime(data.teamStartTime,"yyyy.MM.dd")}-${DateUtils.formatTime(data.teamEndTime,"yyyy.MM.dd")}"
                    else "${DateUtils.formatTime(data.startTime,"yyyy.MM.dd")}-${DateUtils.formatTime(data.endTime,"yyyy.MM.dd")}"
                    mViewModel.dateRange.set(time)

                    data.groupList?.let { groupList ->
                        val wrapperList = mViewModel.groupList
                        wrapperList.clear()
                        // Groups with an empty lessonList are dropped, and only the first
                        // remaining group starts expanded. headerType is 2 when the unfiltered
                        // groupList has exactly one group, even if later groups were filtered out.
                        // Child indexes restart at 0 in each group.
                        wrapperList.addAll(groupList.filter {g-> g.lessonList.isNotEmpty()}.mapIndexed { groupIndex, courseware ->
                            ExpandableGroupEntity(
                                group = courseware,
                                children = arrayListOf<CourseInfoItemWrapper>().apply {
                                    addAll(courseware.lessonList?.mapIndexed { index, entity ->  CourseInfoItemWrapper(entity,index,false) } ?: emptyList())
                                },
                                isExpand = groupIndex==0,
                                headerType = if(groupList.size==1) 2 else 1
                            )
                        })
                        mGroupAdapter.setGroups(mViewModel.groupList)
                    }
                    // Passes the cover's current measured height to the scroll view; this is 0 if
                    // the cover has not been measured yet.
                    binding.ideaScrollView.setHeaderHeight(binding.ivCover.measuredHeight)
                }
            } else {
                showToast(it.msg + "")
                mViewModel.showError(- 1)
            }
        },{
            showToast(it.message + "")
            mViewModel.showError(- 1)
        })
    }

    private fun onUpdate(recordEntity: RecordEntity) {
        // Records with a duration of zero or less are ignored entirely.
        if(recordEntity.durationSec <=0) return
        // Only the first child whose lessonId matches is updated. The return then stops the
        // search, so one record changes at most one lesson.
        mViewModel.groupList.forEachIndexed { groupIndex, groupEntity ->
            groupEntity.children.forEach {
                if(it.lessonId == recordEntity.lessonID) {
                    it.watch = 2
                    it.entity.playedSec = recordEntity.playedSec
                    it.entity.durationSec =recordEntity.durationSec
                    // For example, playedSec 45 and durationSec 120 give 4500/120 = 37.5, which
                    // roundToInt turns into 38. A zero played time gives 0.
                    it.watchProgress =
                        if(it.entity.playedSec > 0 && it.entity.durationSec > 0)
                            (it.entity.playedSec *100f / it.entity.durationSec).roundToInt()
                        else 0
                    // Refreshes only the group that contains the changed lesson, not the whole
                    // list.
                    mGroupAdapter.notifyGroupChanged(groupIndex)
                    //自定义事件
                    EventBus.getDefault().post(EventCourseRecord(recordEntity).also { mPostedEvent = it })
                    return
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCourseRecord(event: EventCourseRecord) {
        // Only records with status 0 are applied, and the event this activity posted itself is
        // skipped, which prevents an endless update-and-repost cycle.
        if(event.recordEntity.status ==0 && event !== mPostedEvent)
            onUpdate(event.recordEntity)
    }

    override fun getLayoutId() = R.layout.course_arrange_activity

    /**
     * These getters give TitleFadeListener, a separate nested class, access to the binding and the
     * immersion bar.
     */
    val mBinding get() = binding
    val mImmersionBar get() = immersionBar

    /** Fades the top bar out and the header in as the page scrolls, switching the status bar font to match. */
    class TitleFadeListener(
        private val binding: CourseArrangeActivityBinding,
        private val activity: CourseArrangeActivity
    ) : JudgeNestedScrollView.OnScrollListener {
        override fun onScrollStart(scrollViewY: Float) {}
        override fun onScrollEnd(scrollViewY: Float) {}

        override fun onScrollPercentChanged(scrollViewY: Float) {
            // Any value above 0.9 is treated as 1, and the top bar and header alphas always add up
            // to 1. For example, 0.4 gives the top bar 0.6 and the header 0.4, while 0.95 gives 0
            // and 1.
            binding.topRL.alpha = 1 - when {
                scrollViewY > 0.9f -> 1f
                else -> scrollViewY
            }
            binding.headerParent.alpha = when {
                scrollViewY > 0.9f -> 1f
                else -> scrollViewY
            }

            // Up to half-scrolled, the status bar keeps a light font over the header. Beyond that
            // it switches to a dark font with 0.2 passed as the extra argument.
            if (scrollViewY <= 0.5) {
                activity.mImmersionBar?.titleBar(activity.mBinding.headerParent)
                    ?.statusBarDarkFont(false)
                    ?.init()
            } else {
                activity.mImmersionBar?.titleBar(activity.mBinding.headerParent)
                    ?.statusBarDarkFont(true, 0.2f)
                    ?.init()
            }
        }
    }
}
