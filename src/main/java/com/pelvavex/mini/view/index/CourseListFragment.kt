/*
 * Shows a paged, pull-to-refresh course list whose rows live in the view model's items list, which
 * a MultiTypeAdapter renders. Loading begins in lazyLoad once initView has set isPrepared and the
 * fragment is shown. getData then either replaces items (refresh) or appends to them (load more),
 * and ends each page by posting a refreshState value. EventBus events reload the list or patch a
 * row's status in place, and a finished countdown resets a row's price. Clicks open a course, open
 * MainActivity on page index 2, or open a filter dialog that is built once and reused.
 */
package com.pelvavex.mini.view.index

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.countdownview.CountdownView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.CourseListFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.formatDecimal
import com.pelvavex.mini.helper.extens.getColorCompat
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.CourseType
import com.pelvavex.mini.model.data.PriceType
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.index.viewmodel.CourseListViewModel
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import com.pelvavex.mini.view.main.MainActivity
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
    val mViewModel: CourseListViewModel by viewModel()
    /**
     * Read from the "intent_extra_normal" argument, falling back to "2". It is passed to every
     * loadCourses call.
     */
    private val mCourseType: String by lazy { getArgument<String>("intent_extra_normal", "2") }
    private val mAdapter: MultiTypeAdapter by lazy {
        // Created lazily on first access, over the same items list that getData clears and fills.
        // ItemViewTypeResolver picks the view type, and types 0 and 1 map to the two row layouts.
        MultiTypeAdapter(hostContext, mViewModel.items, ItemViewTypeResolver()).apply {
            setItemPresenter(this@CourseListFragment)
            putItemLayout(0, R.layout.item_live_lesson)
            putItemLayout(1, R.layout.item_more_course)
            setOnBindListener(BindingItemListener(this@CourseListFragment))
        }
    }

    override fun initView() {
        binding.apply {
            viewModel = mViewModel
            refreshHandler = this@CourseListFragment
            stateLayout.stateRoot.setBackgroundColor(requireActivity().getColorCompat(R.color.white))
            (arguments?.getString("intent_extra_normal", "0"))?.let { mViewModel.category = it }
            recyclerView.layoutManager = LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = mAdapter
            selectTextView.setOnClickListener { showSelectDialog() }
            refreshLayout.setOnLoadMoreListener {
                getData(false)
            }
            refreshLayout.setOnRefreshListener {
                onRefresh()
            }
            radioFirstButton.setOnClickListener { selectType(1) }
            radioSecondButton.setOnClickListener { selectType(2) }
            moreTextView.setOnClickListener {
                requireActivity().apply {
                    startActivity(Intent(this, MainActivity::class.java).putExtra(IntentKeys.MainPageIndexExtra, 2))
                }
            }
        }
        // lazyLoad checks this flag, so no load can start before the bindings above exist.
        isPrepared = true
    }

    private fun selectType(type: Int) {
        // Tapping the type already selected clears the filter. For example, with mCheckType at 1,
        // tapping 1 sets 0 and tapping 2 sets 2. Either way the list reloads from the first page.
        mViewModel.mCheckType.set(if (type == mViewModel.mCheckType.get()) 0 else type)
        getData(true)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onRefreshEvent(event: CourseRefreshEvent) {
        // Only the visible instance reloads, so hidden fragments ignore the broadcast.
        if (isShown) {
            getData(true)
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onCourseStatusEvent(event: BookStatusEvent) {
        // Only statuses 1 and 5 are copied onto rows.
        if (event.status == 1 || event.status == 5) {
            var findCount = 0
            for (item in mViewModel.items) {
                // The scan stops once the match count equals ids.size. For example, with two ids
                // it stops at the second matching row and skips the rest of the list.
                if (item is ThirdCompositeCourseItemWrapper && event.ids.contains(item.courseId)) {
                    item.status.set(event.status)
                    findCount++
                    if (findCount == event.ids.size) break
                }
            }
        }
    }

    override fun lazyLoad() {
        // hasLoadOnce makes this fire at most once. After that, reloads come from refresh, events
        // or filter taps.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            getData(true)
        }
    }

    override fun onRefresh() {
        getData(true)
        // The refresh also posts AddressChangeEvent(0) to the default EventBus for any subscriber
        // of that event.
        EventBus.getDefault().post(AddressChangeEvent(0))
    }

    override fun onEnd(cv: CountdownView?) {
        // The row's item is kept under the click_time tag (BindingItemListener).
        (cv?.getTag(R.id.click_time) as ThirdCompositeCourseItemWrapper).apply {
            this.isSeckill.set(false)
            this.showCountdown.set(false)
            this.seckillState.set(0)
            // When the countdown ends, the row's price and priceText go back to entity.salePrice.
            price = this.entity.salePrice
            this.priceText.set(price.formatDecimal())
        }
    }

    @SingleClick
    override fun onItemClick(view: View?, item: Any) {
        when (view?.id) {
            R.id.courseRL -> {
                (item as? ThirdCompositeCourseItemWrapper)?.let { wrapper ->
                    activity?.let {
                        IntentKeys.openCourse(it, wrapper.courseId, wrapper.courseType)
                    }
                }
            }
            // This has the same effect as moreTextView in initView.
            R.id.more_tv -> {
                requireActivity().apply {
                    startActivity(Intent(this, MainActivity::class.java).putExtra(IntentKeys.MainPageIndexExtra, 2))
                }
            }
        }
    }


    fun getData(isRefresh: Boolean) {
        // The view model is reset only on a refresh that starts from an empty list.
        if (isRefresh && mViewModel.items.size == 0) {
            mViewModel.reset()
        }
        mViewModel.loadCourses(isRefresh, mCourseType)
            .autoDisposeDelayedSingle(this)
            .subscribe(Consumer {
                mViewModel.finishLoading()
                if (isRefresh) {
                    // A refresh replaces the rows. When the refresh returns no data, the error
                    // state -2 is shown, yet the footer item is still appended below.
                    mViewModel.items.clear()
                    if (it.data.isNullOrEmpty()) {
                        mViewModel.showErrorState(-2)
                    }
                }
                it.data?.map { vv ->
                    mViewModel.items.add(ThirdCompositeCourseItemWrapper(vv))
                }
                // A short or empty page means there is nothing more to load
                if (it.data.isNullOrEmpty() || it.data!!.size < mViewModel.pageSize) {
                    mViewModel.items.add(ArrangeItem(3))
                    mViewModel.refreshState.postLiveValue(4)
                } else {
                    // A full page keeps loading more open. For example, with pageSize 10, a 10-row
                    // page posts 5 on refresh or 3 on load more, while a 7-row page appends
                    // ArrangeItem(3) and posts 4.
                    mViewModel.refreshState.postLiveValue(if (isRefresh) 5 else 3)
                }
            }, {
                // On failure, a toast and error state -1 appear only when no rows exist. Otherwise
                // the rows already loaded stay, and the full-page state is posted.
                if (mViewModel.items.size <= 0) {
                    showToast("加载失败:${it.message}")
                    mViewModel.showErrorState(-1)
                } else {
                    mViewModel.refreshState.postLiveValue(if (isRefresh) 5 else 3)
                }
            })
    }

    override fun loadData(isRefresh: Boolean) {

    }

    private var mIndexSelectDialog: IndexSelectDialog? = null
    @SingleClick
    private fun showSelectDialog() {
        // Built on first open only; it keeps the view model's filter and IndexSelectListener reports its choice.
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
            // The dialog shares mSelectFilter with the view model. Because the dialog is cached,
            // these option lists are built only once.
            mIndexSelectDialog = IndexSelectDialog(hostContext, mViewModel.mSelectFilter, courseTypes, priceTypes)
        }
        mIndexSelectDialog!!.show(IndexSelectListener(this))
    }
}
