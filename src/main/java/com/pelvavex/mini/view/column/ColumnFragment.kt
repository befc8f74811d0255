/*
 * Shows a column page for a project: the Project comes from the arguments, column info is loaded
 * by its id, and one or two child pages (course sections, works) are built into a ViewPager that a
 * radio group switches. A header holds a horizontal list of interest projects, fetched on first
 * expand and shown or hidden through ExpandCollapseHelper. Follow actions call addAttendColumn,
 * and every result comes back through AttendEvent, which this fragment both posts and receives.
 * Loading runs once when the fragment is prepared and shown, or on refresh; a ProjectSwitchEvent
 * from the host activity resets the page and clears hasLoadOnce so the next lazyLoad loads the new
 * project. mViewModel.list and mViewModel.dataList hold the same projects in the same order, and
 * each change here touches both.
 */
package com.pelvavex.mini.view.column

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.ColumnFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.utils.ExpandCollapseHelper
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.ColumnInfo
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.column.viewmodel.ColumnViewModel
import com.pelvavex.mini.view.column.viewmodel.InteresetItemViewModelWrapper
import com.pelvavex.mini.view.widget.JudgeNestedScrollView
import event.AttendEvent
import event.ProjectSwitchEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

/**
 * 专栏
 */
class ColumnFragment : BaseFragment<ColumnFragmentBinding>(),
    ItemPresenter<InteresetItemViewModelWrapper>, RefreshHandler {

    private val mViewModel: ColumnViewModel by viewModel()

    /**
     * Built on first use and given mViewModel.list itself; registering this fragment as item
     * presenter is what routes item clicks to onItemClick.
     */
    private val mAdapter by lazy {

        SingleTypeAdapter<InteresetItemViewModelWrapper>(
            hostContext,
            R.layout.item_interest,
            mViewModel.list
        ).apply {
            setItemPresenter(this@ColumnFragment)
        }

    }

    override fun getLayoutId(): Int = R.layout.column_fragment

    /**
     * These heights are 0 until the header's first draw, so the scroll thresholds in
     * setupScrollListener are meaningless before that.
     */
    private var mHeaderHeight = 0
    private var mTopHeight = 0
    private var mScrollViewHeight = 0

    private var mIndicatorHeight = 0

    override fun initImmersionBar() {
        // The flag is set before calling super so the base class sees immersion enabled; titleBar
        // keeps topLayout clear of the status bar.
        immersionBarEnabled = true
        super.initImmersionBar()
        immersionBar?.run {
            titleBar(binding.topLayout).statusBarDarkFont(false).init()
        }
    }

    private lateinit var mLayoutManager: LinearLayoutManager
    private var mPagerAdapter: FragmentPagerAdapter? = null
    /**
     * Pages in display order: the course page first when present, then the works page; the pager
     * adapter reads straight from this list.
     */
    private val fragmentList: ArrayList<Fragment> = arrayListOf()

    private fun initData() {

        val project = mViewModel.project.get()
        // Without a project or with an id of 0 or less nothing is requested and the page state is
        // left as it was.
        if (project != null && (project.id > 0)) {

            mViewModel.loadColumnInfo(project.id).bindLifeCycle(this)
                .subscribe({

                    if (it.isSuccess && it.data != null) {

                        // State 1 marks success; both failure paths below use -1, clear
                        // loadSuccess and toast the message.
                        mViewModel.setPageState(1)
                        mViewModel.loadSuccess.set(true)
                        it.data?.let { info ->
                            mViewModel.likesNum.set(info.likesNum)
                            mViewModel.followNum.set(info.followNum)
                            mViewModel.shareNum.set(info.shareNum)

                            // Counts are set before the tabs are built, so the header shows
                            // numbers even while pages are being replaced.
                            setupTabs(info)
                        }
                    } else {
                        mViewModel.setPageState(-1)
                        mViewModel.loadSuccess.set(false)
                        showToast("${it.msg}")
                    }

                }, {
                    mViewModel.setPageState(-1)
                    mViewModel.loadSuccess.set(false)
                    showToast("${it.message}")
                })

        }
    }

    override fun initView() {
        binding.viewModel = mViewModel
        // If no Project is passed, the view model keeps whatever project it had, and initData
        // stays idle until a ProjectSwitchEvent sets one.
        arguments?.let {
            val project = it.getSerializable(IntentKeys.projectKey) as? Project
            if (project != null) {
                mViewModel.project.set(project)
                mViewModel.isAttended.set(project.isAttended)
            }
        }

        mLayoutManager = LinearLayoutManager(hostContext, LinearLayoutManager.HORIZONTAL, false)
        binding.header.interestRV.layoutManager = mLayoutManager
        binding.header.interestRV.isFocusable = false
        binding.header.interestRV.adapter = mAdapter
        // There are at most two pages, so a limit of 2 keeps both alive once created.
        binding.viewPager.offscreenPageLimit = 2

        //获取各头部控件高度，重新设置viewPager高度
        binding.header.root.viewTreeObserver.addOnDrawListener {

            // Runs on every draw, so these fields track later size changes too; the sum is in
            // pixels and is the scroll offset the header logic measures against.
            mHeaderHeight =
                binding.header.root.measuredHeight + DensityUtils.dp2px(hostContext, 24f + 96f)
            mTopHeight = binding.topLayout.measuredHeight
            mScrollViewHeight = binding.scrollView.measuredHeight

            mIndicatorHeight = binding.menuLayout.measuredHeight


            // Called on every draw, but only the first call resizes the pager because of
            // isLayoutViewPager.
            setupViewPagerHeight()

        }

        // Must exist before resetPages, loadInterestData or onItemClick run, since they call
        // toggle on it.
        mHiddenAnimUtils = ExpandCollapseHelper.create(
            hostContext,
            binding.header.interestedRL,
            binding.header.expandedMenu,
            224
        )

        // Course maps to page 0 and mini class to page 1, matching the order in which setupTabs
        // fills fragmentList when both pages exist.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->

            when (checkedId) {

                R.id.rb_course -> try {
                    binding.viewPager.currentItem = 0
                } catch (e: Exception) {
                }

                R.id.rb_miniClass -> try {
                    binding.viewPager.currentItem = 1
                } catch (e: Exception) {
                }
            }

        }

        setupScrollListener()

        // lazyLoad does nothing until this is true.
        isPrepared = true
    }

    /**
     * An empty list is a no-op; executePendingTransactions makes the removals take effect before
     * the list is cleared and a new adapter is built.
     */
    private fun removePages() {

        if (fragmentList.size > 0) {
            val ft = childFragmentManager.beginTransaction()
            fragmentList.forEach {

                ft.remove(it)
            }
            ft.commit()

            childFragmentManager.executePendingTransactions()
            fragmentList.clear()
        }
    }

    /**
     * Clears everything tied to the old project: pages, the interest list and its parallel
     * dataList, the expanded header, scroll position, counts (-1) and the project itself.
     */
    private fun resetPages() {

        removePages()

        mPagerAdapter?.notifyDataSetChanged()

        if (mViewModel.list.size > 0) {
            mViewModel.list.clear()
            mViewModel.dataList.clear()
        }

        // toggle flips the state, so it is only called while expanded, which makes it a collapse.
        if (binding.header.interestedRL.visibility == View.VISIBLE) {
            mHiddenAnimUtils.toggle()
        }

        binding.scrollView.scrollTo(0, 0)
        mViewModel.loadSuccess.set(false)

        mViewModel.project.set(null)

        mViewModel.likesNum.set(-1)
        mViewModel.followNum.set(-1)
        mViewModel.shareNum.set(-1)
    }

    /**
     * When hasCourse is set but sections are null or empty, the course tab is hidden and the mini
     * class tab is checked, just as when hasCourse is false.
     */
    private fun setupTabs(info: ColumnInfo) {

        // Drops the pages of an earlier load so a reload rebuilds them from scratch.
        removePages()

        if (info.hasCourse) {
            val sections = info.sections
            if (sections == null || sections.isEmpty()) {
                binding.courseRadio.visibility = View.GONE
                binding.courseRadio.isChecked = false
                binding.miniClassRadio.isChecked = true
            } else {
                binding.courseRadio.visibility = View.VISIBLE
                val fragment = VideoCourseFragment()
                val bundle = Bundle()
                bundle.putSerializable(IntentKeys.sectionsKey, info.sections)
                fragment.arguments = bundle
                fragmentList.add(fragment)
                binding.courseRadio.isChecked = true
                binding.miniClassRadio.isChecked = false
            }

        } else {
            binding.courseRadio.visibility = View.GONE
            binding.courseRadio.isChecked = false
            binding.miniClassRadio.isChecked = true
        }

        if (info.hasVideo) {
            val fragment = WorksFragment()
            fragment.mProject = mViewModel.project.get()
            // Marked lazy only when a course page precedes it, i.e. when it is not the first page.
            if (fragmentList.size > 0) {
                fragment.setLazy(true)
            }
            fragmentList.add(fragment)
            binding.miniClassRadio.visibility = View.VISIBLE
        } else{
            binding.miniClassRadio.visibility = View.GONE
        }

        // A fresh adapter per load; getItem and getCount read fragmentList, so the list must be
        // filled before this is attached.
        mPagerAdapter = object :
            FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }

        }
        binding.viewPager.adapter = mPagerAdapter

        binding.viewPager.currentItem = 0
    }

    private lateinit var mHiddenAnimUtils: ExpandCollapseHelper

    private var isLayoutViewPager = false

    /**
     * Applies at most once per view; later draws do not resize the pager again.
     */
    private fun setupViewPagerHeight() {

        if (!isLayoutViewPager) {
            isLayoutViewPager = true
            val param =
                binding.viewPager.layoutParams
            // The pager fills what is left below the top bar and tab menu, e.g. 1800 - 200 - 120 =
            // 1480 px.
            param.height = mScrollViewHeight - mTopHeight - mIndicatorHeight
            binding.viewPager.layoutParams = param
        }
    }

    /**
     * Loads only once the view is set up, the fragment is visible and nothing has loaded yet;
     * hasLoadOnce is set first so repeated calls do not start a second request.
     */
    override fun lazyLoad() {

        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true

            initData()
        }
    }

    /**
     * Forces a load whatever hasLoadOnce was; isRefresh is not used.
     */
    override fun loadData(isRefresh: Boolean) {

        hasLoadOnce = true
        initData()
    }

    @CheckLogin
    private fun attend(project: Project?, item: InteresetItemViewModelWrapper? = null) {

        if (project != null) {
            mViewModel.addAttendColumn(
                project.id,
                project.isAttended
            )
                .subscribe({

                    // Local state flips only after the request succeeds, using the isAttended
                    // value that was sent.
                    project.isAttended = !project.isAttended

                    item?.isAttended?.set(project.isAttended)
                    if (item != null) {
                        mViewModel.list.firstOrNull { vModelItem ->
                            vModelItem.id == item.id
                        }?.isAttended?.set(project.isAttended)
                    }

                    // Every screen showing this project, this page too (its state and follower count), syncs
                    // from this event.
                    EventBus.getDefault().post(AttendEvent(project))
                }, {
                    showToast("${it.message}")
                })
        }

    }

    private fun setupScrollListener() {

        binding.scrollView.setOnScrollListener(object : JudgeNestedScrollView.OnScrollListener {
            override fun onScroll(y: Int) {

                // Past this offset the header is scrolled away and the scroll view stops scrolling
                // itself; setNeedScroll(true) is restored when scrolling back above it.
                if (y >= mHeaderHeight - mTopHeight) {
                    System.out.println("originHeight=${mHeaderHeight}, y=$y>=${mHeaderHeight - mTopHeight}")
                    binding.scrollView.setNeedScroll(false)

                } else {
                    System.out.println("originHeight=$mHeaderHeight, y=$y<${mHeaderHeight - mTopHeight}")
                    binding.scrollView.setNeedScroll(true)
                }

                // Top bar alpha ramps through a band: with mHeaderHeight 1000 and mTopHeight 200,
                // y below 600 gives 0, y 700 gives factor 0.5 and alpha 0.5, y 800 gives alpha 1,
                // and y 1000 or more gives 1.
                if (y >= mHeaderHeight) {
                    binding.topLayout.alpha = 1f
                } else if (y >= mHeaderHeight - mTopHeight * 2) {
                    val factor = (mHeaderHeight - mTopHeight - y) * 1f / mTopHeight
                    binding.topLayout.alpha = (1 - factor)
                } else {
                    binding.topLayout.alpha = 0f
                }
            }
        })
    }

    @SingleClick
    override fun onClick(v: View?) {

        // A null view matches no branch and does nothing.
        when (v?.id) {

            R.id.iv_close -> {
                (activity as? BaseActivity<*>)?.onBackPressed()
            }

            com.pelvavex.mini.teacher.R.id.allTV -> {
                activity?.apply {
                    mViewModel.project.get()?.id?.let {
                        IntentKeys.toAllList(this, 0, it)
                    }
                }
            }

            R.id.expanded_menu -> {

                // Clicks while the expand or collapse animation runs are ignored.
                if (mHiddenAnimUtils.isAnimFinished) {
                    loadInterestData()
                }

            }

            R.id.attendBtnTop, R.id.attendBtn -> {
                attend(mViewModel.project.get())
            }
        }

    }

    private fun loadInterestData() {

        // Returns early when there is no project or loadInterest is already true.
        val project = mViewModel.project.get() ?: return

        if (mViewModel.loadInterest.get()) return

        // The list is fetched only while it is empty; after that the button just toggles the
        // cached list.
        if (mViewModel.list.size == 0) {

            mViewModel.loadInterestData(project.id).bindLifeCycle(
                this
            ).subscribe({

                mViewModel.loadInterest.set(false)
                if (it.isSuccess) {
                    val info = it.data
                    if (info != null) {


                        if (info.isEmpty()) {
                            showToast("暂无数据")
                        } else {
                            // With fewer than 10 results the "all" link is hidden.
                            if (info.size < 10) {
                                binding.header.allTV.visibility = View.GONE
                            } else {
                                binding.header.allTV.visibility = View.VISIBLE
                            }

                            // dataList and list are appended in the same order, keeping their
                            // indices in step.
                            mViewModel.dataList.addAll(info)
                            mViewModel.list.addAll(info.map { project ->
                                InteresetItemViewModelWrapper(project)
                            })

                            // Expands only when data arrived; an empty result shows a toast and
                            // stays collapsed.
                            mHiddenAnimUtils.toggle()
                            binding.header.interestRV.postInvalidate()

                        }
                    } else {
                        showToast("${it.msg}")
                    }
                } else {
                    showToast("${it.msg}")
                }
            }, {
                mViewModel.loadInterest.set(false)
                showToast("${it.message}")
            })
        } else {

            mHiddenAnimUtils.toggle()
            binding.header.interestRV.postInvalidate()
        }


    }

    override fun onItemClick(v: View?, vModel: InteresetItemViewModelWrapper) {

        when (v?.id) {

            R.id.interestAttendBtn -> {
                // Looks up the project by the item's index in list, so vModel must still be in
                // list and the two lists in step.
                attend(mViewModel.dataList[mViewModel.list.indexOf(vModel)], vModel)
            }

            R.id.deleteIv -> {
                // dataList is indexed in step with list, so drop the matching project too
                val index = mViewModel.list.indexOf(vModel)
                mViewModel.list.remove(vModel)
                if (index >= 0 && index < mViewModel.dataList.size) {
                    mViewModel.dataList.removeAt(index)
                }
                // Removing the last item collapses the header list.
                if (mViewModel.list.size == 0) {
                    mHiddenAnimUtils.toggle()
                }
            }

            else -> {
                activity?.apply {
                    // v is force-unwrapped here, so this branch expects a non-null view.
                    IntentKeys.toProjectDetail(
                        this,
                        v!!,
                        vModel.project
                    )
                }
            }
        }
    }

    /**
     * Also receives the events posted by attend, so the follower count here changes only through
     * this handler, by 1 per event: 5 becomes 6 on follow and 4 on unfollow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProjectAttendEvent(
        event: AttendEvent
    ) {

        mViewModel.project.get()?.let {
            if (it.id == event.item.id) {
                // When the page's own button fired the event, this project is the same object
                // attend already flipped, so the assignment changes nothing and only the count and
                // isAttended field update.
                it.isAttended = event.item.isAttended
                mViewModel.isAttended.set(it.isAttended)
                if (it.isAttended) {
                    mViewModel.followNum.set(mViewModel.followNum.get() + 1)
                } else {
                    mViewModel.followNum.set(mViewModel.followNum.get() - 1)
                }
            }
        }

        // Updates dataList at the same index as list, relying on the two staying in step.
        mViewModel.list.forEachIndexed { index, vModelItem ->

            if (vModelItem.id == event.item.id) {
                vModelItem.isAttended.set(event.item.isAttended)
                mViewModel.dataList[index].isAttended = event.item.isAttended
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountChanged(event: ProjectSwitchEvent) {

        // Only events from the hosting activity count, and switching to the already-shown project
        // is ignored.
        if (activity != null && activity == event.activity) {

            if (mViewModel.project.get() == null || mViewModel.project.get()?.id != event.project
                    .id
            ) {
                resetPages()
                mViewModel.project.set(event.project)
                mViewModel.isAttended.set(event.project.isAttended)
                // Nothing loads here; clearing hasLoadOnce lets the next lazyLoad fetch the new
                // project.
                hasLoadOnce = false
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {
        // Reloads directly without touching hasLoadOnce.
        initData()
    }

}
