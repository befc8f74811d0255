package com.pelvavex.mini.view.index

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.countdownview.CountdownView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.CourseListFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeSingleWithDelay
import com.pelvavex.mini.helper.extens.formatDecimal
import com.pelvavex.mini.helper.extens.getColorCompat
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.CourseType
import com.pelvavex.mini.model.data.IndexSelectType
import com.pelvavex.mini.model.data.PriceType
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.index.viewmodel.CourseListViewModel
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import com.pelvavex.mini.view.shop.ShopActivity
import com.pelvavex.mini.widget.IndexSelectDialog
import event.AddressChangeEvent
import event.BookStatusEvent
import event.CourseRefreshEvent
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapter.ArrangeItem
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

class CourseListFragment : BaseFragment<CourseListFragmentBinding>(), ItemPresenter<Any>,
    CountdownView.OnCountdownEndListener, RefreshHandler {
    override fun getLayoutId(): Int = R.layout.course_list_fragment
    private val mViewModel: CourseListViewModel by viewModel()
    /**
     * When the argument is absent this falls back to "2", and every loadCourses call sends this
     * value, not the one given to setCourseType.
     */
    private val mCourseType: String by lazy { getExtraValue<String>("intent_extra_normal", "2") }
    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter(hostContext, mViewModel.items(), ItemViewTypeResolver()).apply {
            setItemPresenter(this@CourseListFragment)
            // View types 0 and 1 must match what ItemViewTypeResolver returns.
            putItemLayout(0, R.layout.item_live_lesson)
            putItemLayout(1, R.layout.item_more_course)
            setOnBindListener(CourseListFragmentBindingItemListener(this@CourseListFragment))
        }
    }

    override fun initView() {
        binding.apply {
            viewModel = mViewModel
            refreshHandler = this@CourseListFragment
            stateLayout.container.setBackgroundColor(requireActivity().getColorCompat(R.color.white))
            (arguments?.getString("intent_extra_normal", "0"))?.let { mViewModel.setCourseType(it) }
            recyclerView.layoutManager = LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = mAdapter
            selectTextView.setOnClickListener { showSelectDialog() }
            refreshLayout.setOnLoadMoreListener {
                getData(false)
            }
            radioFirstButton.setOnClickListener { selectType(1) }
            radioSecondButton.setOnClickListener { selectType(2) }
            moreTextView.setOnClickListener {
                requireActivity().apply {
                    startActivity(Intent(this, ShopActivity::class.java))
                }
            }
        }
        isPrepared = true
    }

    private fun selectType(type: Int) {
        // Tapping the button that is already selected clears the selection back to 0.
        mViewModel.selectedIndex().set(if (type == mViewModel.selectedIndex().get()) 0 else type)
        getData(true)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onRefreshEvent(event: CourseRefreshEvent) {
        if (isShown) {
            getData(true)
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onCourseStatusEvent(event: BookStatusEvent) {
        // Only statuses 1 and 5 are copied onto the items; other statuses change nothing.
        if (event.status() == 1 || event.status() == 5) {
            var findCount = 0
            for (item in mViewModel.items()) {
                if (item is ThirdCompositeCourseItemWrapper && event.ids().contains(item.courseId())) {
                    item.status().set(event.status())
                    findCount++
                    if (findCount == event.ids().size) break
                }
            }
        }
    }

    override fun lazyLoad() {
        // Runs once, only after initView has set prepared and while the fragment is shown.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            getData(true)
        }
    }

    override fun onRefresh() {
        getData(true)
        // A pull-to-refresh also broadcasts an address change with value 0.
        EventBus.getDefault().post(AddressChangeEvent(0))
    }

    override fun onEnd(cv: CountdownView?) {
        (cv?.tag as ThirdCompositeCourseItemWrapper).apply {
            this.isCollapsed().set(false)
            this.isExpanded().set(false)
            this.countdownState().set(0)
            setSalePrice(this.entity().salePrice)
            this.priceText().set(this.endTime().formatDecimal())
        }
    }

    @SingleClick
    override fun onItemClick(view: View?, item: Any) {
        when (view?.id) {
            R.id.courseRL -> {
                (item as? ThirdCompositeCourseItemWrapper)?.let { wrapper ->
                    activity?.let {
                        IntentKeys.openCourse(it, wrapper.courseId(), wrapper.courseType())
                    }
                }
            }
            R.id.more_tv -> {
                requireActivity().apply {
                    startActivity(Intent(this, ShopActivity::class.java))
                }
            }
        }
    }


    private fun getData(isRefresh: Boolean) {
        // Reset runs only when a refresh starts from an empty list.
        if (isRefresh && mViewModel.items().size == 0) {
            mViewModel.reset()
        }
        mViewModel.loadCourses(isRefresh, mCourseType)
            .autoDisposeSingleWithDelay(this)
            .subscribe(Consumer {
                mViewModel.finishLoading()
                if (isRefresh) {
                    // The list is cleared only when the response arrives, so the old items stay
                    // visible during a reload.
                    mViewModel.items().clear()
                    if (it.data.isNullOrEmpty()) {
                        // State -2 marks a refresh that returned no courses.
                        mViewModel.setState(-2)
                    }
                }
                it.data?.map { vv ->
                    mViewModel.items().add(ThirdCompositeCourseItemWrapper(vv))
                }
                // A short or empty page means there is nothing more to load
                if (it.data.isNullOrEmpty() || it.data!!.size < mViewModel.pageSize()) {
                    mViewModel.items().add(ArrangeItem(3))
                    mViewModel.stateLive().postLiveValue(4)
                } else {
                    // 5 follows a refresh and 3 a load-more when the page was full.
                    mViewModel.stateLive().postLiveValue(if (isRefresh) 5 else 3)
                }
            }, {
                // The error screen and toast appear only when nothing is shown yet; otherwise the
                // loaded items stay.
                if (mViewModel.items().size <= 0) {
                    showToast("加载失败:${it.message}")
                    mViewModel.setState(-1)
                } else {
                    mViewModel.stateLive().postLiveValue(3)
                }
            })
    }

    override fun loadData(isRefresh: Boolean) {

    }

    private var mIndexSelectDialog: IndexSelectDialog? = null
    @SingleClick
    private fun showSelectDialog() {
        // Built on first open only, so its initial selection comes from the view model at that
        // time.
        if (mIndexSelectDialog == null) {
            val courseTypes = arrayListOf<CourseType>().apply {
                add(CourseType(0, "全部"))
                add(CourseType(1, "直播"))
                add(CourseType(2, "录播"))
            }
            val priceTypes = arrayListOf<PriceType>().apply {
                add(PriceType(0, "全部"))
                add(PriceType(1, "收费"))
                add(PriceType(2, "免费"))
            }
            mIndexSelectDialog = IndexSelectDialog(
                hostContext, IndexSelectType(mViewModel.indexSelectState().courseTypeField().get(), mViewModel.indexSelectState().priceTypeField().get()),
                courseTypes,
                priceTypes)
        }
        // Reassigned on every open; a null id falls back to "0" or 0.
        mIndexSelectDialog!!.onIndexSelectListener = { courseType, priceType ->
            mViewModel.indexSelectState().courseTypeField().set(courseType)
            mViewModel.indexSelectState().priceTypeField().set(priceType)
            mViewModel.setCourseType(courseType.id?.toString() ?: "0")
            mViewModel.setPriceType(priceType.id ?: 0)
            binding.refreshLayout.autoRefresh()
        }
    }
}
