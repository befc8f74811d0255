/*
 * Shows one course's lesson arrangement, using the course id read from the launching intent.
 * loadData fetches the record details through the view model, formats the date range and turns the
 * lesson groups into expandable groups for the adapter. Tapping a child row opens the player for
 * that lesson, and the buttons open cached videos or materials, or copy a contact field to the
 * clipboard. Progress records delivered over EventBus update the matching lesson, refresh its
 * group and are posted again, and mPostedEvent keeps the activity from handling its own repost.
 */
package com.pelvavex.mini.view.index

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.CourseArrangeActivityBinding
import com.pelvavex.mini.event.EventCourseRecord
import com.pelvavex.mini.helper.extension.io
import com.pelvavex.mini.helper.extension.toast
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.helper.utils.Constants
import com.pelvavex.mini.helper.utils.DateUtils
import com.pelvavex.mini.model.data.ExpandableGroupEntity
import com.pelvavex.mini.model.data.RecordEntity
import com.pelvavex.mini.navigation.Navigator
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper
import com.pelvavex.mini.view.index.viewmodel.CourseArrangeViewModel

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseArrangeActivity : BaseActivity<CourseArrangeActivityBinding>(), LoadingInterface {

    private val mViewModel: CourseArrangeViewModel by viewModel()
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mGroupAdapter: ExpandableAdapter
    /**
     * Stays 0 when the intent lacks the extra, and that value is still used for loading and
     * navigation.
     */
    private var mCourseId = 0
    /**
     * Last event this activity posted itself, compared by identity rather than equality in
     * onCourseRecord.
     */
    private var mPostedEvent: EventCourseRecord? = null

    override fun initView() {
        mBinding.viewModel = mViewModel
        mBinding.click = this

        intent?.let {
            mCourseId = it.getIntExtra(Constants.COURSE_ID, 0)
        }

        mBinding.run {
            ideaScrollView.setOnScrollChangedColorListener(ScrollColorListener(this,this@CourseArrangeActivity))
            mLayoutManager = LinearLayoutManager(this@CourseArrangeActivity,LinearLayoutManager.VERTICAL,false)
            mGroupAdapter = ExpandableAdapter(this@CourseArrangeActivity).apply { setType(1) }
            rvLessonList.run {
                layoutManager = mLayoutManager
                isFocusable = false
                adapter = mGroupAdapter
            }

            mGroupAdapter.setOnHeaderClickListener { _, _, _ -> }
            // The group and child indices index mViewModel.groupList directly, because that same
            // list is handed to the adapter in loadData.
            mGroupAdapter.setOnChildClickListener{ _, _, groupPosition, childPosition ->
                clickLesson(groupPosition,childPosition)
            }
        }
    }

    override fun initImmersionBar() {
        setFitsSystemWindows(false)
        super.initImmersionBar()
        mImmersionBar?.titleBar(mBinding.toolbar)?.statusBarDarkFont(false)?.init()
    }

    @SingleClick
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.blackBackIv,R.id.whiteBackIv -> finish()
            R.id.downloadTv -> Navigator.goToCachedVideo(this, mCourseId)
            R.id.materialTv -> Navigator.goToMaterial(this, mCourseId)
            R.id.copyTv -> {
                val clip = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // recordDetails is only set after a successful load, so tapping copy before then
                // makes the !! throw.
                val clipData = ClipData.newPlainText("Label", mViewModel.recordDetails.get()!!.customerQq)
                clip.setPrimaryClip(clipData)
                toast(this,"已复制到剪贴板")
            }
        }
    }


    @SingleClick
    private fun clickLesson(groupPosition: Int, childPosition: Int ) {
        // The cast holds because loadData builds every child as a CourseInfoItemWrapper.
        val courseInfoItemWrapper = mViewModel.groupList[groupPosition].children[childPosition] as CourseInfoItemWrapper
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
        loadData(isRefresh = true)
    }

    /**
     * A response counts as a success only if it is flagged successful and carries data; a failed
     * response and a stream error both show a toast and switch the view model to error state -1.
     */
    override fun loadData(isRefresh: Boolean) {
        // The loaded items replace the existing group list.
        mViewModel.getRecordDetails(mCourseId).io(this).subscribe({
            if(it.isSuccess && it.data!=null) {
                mViewModel.showContent()
                it.data?.let { data->
                    mViewModel.recordDetails.set(data)
                    // When courseComposeYn is 1 the range uses the team start and end times,
                    // otherwise the course's own times, each formatted as yyyy.MM.dd and joined by
                    // a dash.
                    val time = if(data.courseComposeYn == 1) "${DateUtils.format(data.teamStartTime,"yyyy.MM.dd")}-${DateUtils.format(data.teamEndTime,"yyyy.MM.dd")}"
                    else "${DateUtils.format(data.startTime,"yyyy.MM.dd")}-${DateUtils.format(data.endTime,"yyyy.MM.dd")}"
                    mViewModel.dateRange.set(time)

                    data.groupList?.let { groupList ->
                        val wrapperList = mViewModel.groupList
                        wrapperList.clear()
                        // Groups with no lessons are dropped, and only the first kept group starts
                        // expanded. type is 2 when the unfiltered groupList has exactly one entry,
                        // even if filtering changes how many groups remain.
                        wrapperList.addAll(groupList.filter {g-> g.lessonList.isNotEmpty()}.mapIndexed { groupIndex, courseware ->
                            ExpandableGroupEntity(
                                groupId = courseware,
                                children = arrayListOf<CourseInfoItemWrapper>().apply {
                                    // Child indices restart at 0 in each group, and a null
                                    // lessonList yields no children.
                                    addAll(courseware.lessonList?.mapIndexed { index, entity ->  CourseInfoItemWrapper(entity,index,false) } ?: emptyList())
                                },
                                expand = groupIndex==0,
                                type = if(groupList.size==1) 2 else 1
                            )
                        })
                        mGroupAdapter.setGroups(mViewModel.groupList)
                    }
                    // Uses the cover's measured height at the time the response arrives, which is
                    // 0 if the view has not been measured yet.
                    mBinding.ideaScrollView.setHeaderHeight(mBinding.ivCover.measuredHeight)
                }
            } else {
                toast(this,it.msg + "")
                mViewModel.showError(- 1)
            }
        },{
            toast(this,it.message + "")
            mViewModel.showError(- 1)
        })
    }

    private fun onUpdate(recordEntity: RecordEntity) {
        // Records without a positive duration are ignored, which also keeps the percentage below
        // from dividing by zero.
        if(recordEntity.durationSec <=0) return
        mViewModel.groupList.forEachIndexed { groupIndex, groupEntity ->
            groupEntity.children.forEach {
                if(it.lessonId == recordEntity.lessonID) {
                    it.setWatch(2)
                    it.entity.playedSec = recordEntity.playedSec
                    it.entity.durationSec =recordEntity.durationSec
                    // Percentage of the lesson watched, rounded: 45 seconds played of 180 gives 45
                    // * 100 / 180 = 25.
                    it.setWatchProgress(
                        if(it.entity.playedSec > 0 && it.entity.durationSec > 0)
                            (it.entity.playedSec *100f / it.entity.durationSec).roundToInt()
                        else 0
                    )
                    mGroupAdapter.x(groupIndex)
                    //自定义事件
                    EventBus.getDefault().post(EventCourseRecord(recordEntity).also { mPostedEvent = it })
                    // Only the first lesson whose id matches is updated, and at most one event is
                    // posted per record.
                    return
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCourseRecord(event: EventCourseRecord) {
        // Only records with status 0 are handled. Without the identity check, the event reposted
        // by onUpdate would come back here and be posted again without end.
        if(event.recordEntity.status ==0 && event !== mPostedEvent)
            onUpdate(event.recordEntity)
    }

    override fun getLayoutId() = R.layout.course_arrange_activity
}
