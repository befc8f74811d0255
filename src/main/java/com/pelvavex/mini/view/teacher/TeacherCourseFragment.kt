/*
 * Shows one teacher's courses as a paged list with pull-to-refresh and load-more; the teacher id
 * comes from the fragment arguments. Every load path ends in loadData10, which asks the view model
 * for a page and then updates refreshState, the page state and the shared items list that the
 * adapter displays. initView must run first, because it binds the view model, sets the teacher id
 * and sets isPrepared, which lazyLoad needs. Course status changes that arrive over EventBus are
 * written into the matching items in place.
 */
package com.pelvavex.mini.view.teacher

import android.graphics.Paint
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemCourseMallBinding
import com.pelvavex.mini.databinding.TeacherCourseFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeSingle
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import com.pelvavex.mini.view.teacher.viewmodel.TeacherCourseViewModel
import event.BookStatusEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import presenter.ItemPresenter
import listener.OnBindListener
import ui.refresh.RefreshHandler

class TeacherCourseFragment : BaseFragment<TeacherCourseFragmentBinding>(), ItemPresenter<ThirdCompositeCourseItemWrapper>, RefreshHandler {

    /**
     * Created on first access, so the adapter and initView share this one instance.
     */
    private val viewModel by lazy { getViewModel(TeacherCourseViewModel::class) }

    private val adapter by lazy {
        // The adapter reads viewModel.items directly, so changes to that list are what the
        // RecyclerView shows.
        SingleTypeAdapter(hostContext, R.layout.item_course_mall, viewModel.items)
            .apply {

                setItemPresenter(this@TeacherCourseFragment)

                setOnBindListener(object : OnBindListener {
                    // originText is set to struck-through on every bind, because recycled holders
                    // are bound again.
                    override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                        (holder?.binding as ItemCourseMallBinding)
                            .originText
                            .paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    }
                })
            }
    }

    override fun onItemClick(v: View?, item: ThirdCompositeCourseItemWrapper) {
        // Only clicks on courseRL open a course, and nothing happens while the fragment has no
        // activity.
        when (v?.id) {
            R.id.courseRL -> {
                activity?.let {
                    IntentKeys.openCourse(it, item.courseId, item.courseType)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BookStatusEvent) {
        // Counts matched items so the loop can stop early; if some ids match no item, the whole
        // list is walked.
        var mark = 0

        // stop once every id carried by the event has been matched
        kotlin.run jumpOut@{
            viewModel.items.forEach {
                if (event.ids.contains(it.courseId)) {
                    it.status.set(event.status)

                    mark++
                    if (mark == event.ids.count()) return@jumpOut
                }
            }
        }
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.refresh = this

        arguments?.let {
            viewModel.setTeacherId(it.getString("intent_extra_normal", "0"))
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(hostContext, RecyclerView.VERTICAL, false)
            adapter = this@TeacherCourseFragment.adapter
        }

        // Passes true, so the list is reloaded from the first page and replaces the current
        // items.
        binding.refreshLayout.setOnRefreshListener { loadData10(true) }
        binding.refreshLayout.setOnLoadMoreListener { loadData10(false) }

        // Set last, so lazyLoad cannot load before the view model and the list are wired up.
        isPrepared = true
    }

    override fun lazyLoad() {
        // Loads at most once: a fragment that is prepared but not yet shown waits, and the first
        // time it is shown it loads page one.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true

            loadData10(true)
        }
    }

    override fun getLayoutId() = R.layout.teacher_course_fragment


    /**
     * Ignores isRefresh and always reloads from the first page.
     */
    override fun loadData(isRefresh: Boolean) {
        hasLoadOnce = true
        loadData10(true)
    }

    override fun onRefresh() {
        loadData10(true)
    }

    fun loadData10(isRefresh: Boolean) {

        // The loading view appears only for a refresh with an empty list, so a refresh over 20
        // shown items keeps them visible.
        val isFirst = isRefresh && viewModel.items.size == 0
        if (isFirst) viewModel.showLoading()

        viewModel.getCourses(isRefresh).autoDisposeSingle(this).subscribe(
                {
                    viewModel.hideLoading()
                    if (it.data.isNullOrEmpty()) {
                        viewModel.refreshState.postLiveValue(4)
                    } else {
                        // With a pageSize of 10, a refresh returning 10 items posts 5, one
                        // returning 7 posts 4, and a load-more returning 10 posts 3.
                        if (it.data!!.size >= viewModel.pageSize) {
                            viewModel.refreshState.postLiveValue(if (isRefresh) 5 else 3)
                        } else {
                            viewModel.refreshState.postLiveValue(4)
                        }
                    }

                    if (isRefresh) {
                        // Items are cleared only after the response arrives, so the old list stays
                        // on screen during the request.
                        viewModel.items.clear()

                        if (it.data.isNullOrEmpty()) {
                            viewModel.setPageState(-2)
                        }
                    }

                    // New items are appended after any existing ones, so load-more extends the
                    // list.
                    it.data?.forEach {
                        viewModel.items.add(ThirdCompositeCourseItemWrapper(it))
                    }
                },
                {
                    // With nothing shown, a failure switches the page to the error state.
                    // Otherwise the list stays and the refresh or load-more ends (5 or 3).
                    if (viewModel.items.size <= 0) {
                        showToast("加载失败:${it.message}")

                        viewModel.setPageState(-1)
                    } else {
                        viewModel.refreshState.postLiveValue(if (isRefresh) 5 else 3)
                    }
                }
        )

    }
}
