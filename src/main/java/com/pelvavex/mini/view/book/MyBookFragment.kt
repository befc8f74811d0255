/*
 * Shows the user's books in a two-column grid and keeps it in sync with the view model. The
 * adapter renders `viewModel.items` directly, so the fragment changes the grid by editing that
 * list. `initView` wires the binding, grid and pull-to-refresh, then sets `isPrepared`, which
 * `pullData` requires. `lazyLoad` starts the first refresh once the fragment is shown; if books
 * came in the arguments, that refresh uses them instead of calling `loadPage`. Later refreshes,
 * load-more, subscribed events and the `onRefresh` override all go through `pullData`, and tapping
 * a book opens its course details.
 */
package com.pelvavex.mini.view.book

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.MyBookFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.BookEntity
import com.pelvavex.mini.model.data.CourseEntity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.book.viewmodel.BookItemViewModel
import com.pelvavex.mini.view.book.viewmodel.MyBookViewModel
import com.pelvavex.mini.view.course.CourseTableDetailsActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import event.BookStatusEvent
import event.DataChangedEvent
import event.OpenBookEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import presenter.ItemPresenter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import ui.refresh.RefreshHandler

class MyBookFragment : BaseFragment<MyBookFragmentBinding>(), ItemPresenter<BookItemViewModel>,
    RefreshHandler {
    private val viewModel: MyBookViewModel by lazy {
        getViewModel<MyBookViewModel>()
    }
    /**
     * Books passed in the fragment arguments under this key, or an empty list when absent; an
     * empty list sends the first load through `loadPage`.
     */
    private val listFromIntent: ArrayList<BookEntity> by lazy {
        getArgument("intent_extra_normal", arrayListOf<BookEntity>())
    }

    /**
     * Built on first access and bound to `viewModel.items`, so clearing or adding to that list is
     * what changes the grid; this fragment receives item clicks.
     */
    private val adapter: SingleTypeAdapter<BookItemViewModel> by lazy {
        val adapter = SingleTypeAdapter<BookItemViewModel>(
            hostContext,
            R.layout.item_my_book,
            viewModel.items
        )
        adapter.setItemPresenter(this)
        adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.my_book_fragment
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.refresh = this
        binding.layoutState.dataNull.dataText.setText("您暂未购买相关书课\n快去书课商城看看吧")
        binding.btnStudyLogin.setOnClickListener {
            activity?.let { IntentKeys.ExtraKeys.openBookMall(it) }
        }
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(hostContext, 2)
            adapter = this@MyBookFragment.adapter
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pullData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pullData(true)
            }
        })
        // Set last so that `pullData` ignores any call arriving before the views and adapter are
        // wired.
        isPrepared = true
    }

    override fun onRefresh() {
        pullData(true)
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun lazyLoad() {
        // Runs at most once: it waits until `initView` has finished and the fragment is shown, and
        // does nothing after the first load.
        if (!isPrepared || !isShown || hasLoadOnce) {
            return
        }
        pullData(true)
        // Set only after `pullData` returns, so the argument-list branch in `pullData` still sees
        // `hasLoadOnce` as false during this first call.
        hasLoadOnce = true
    }

    fun pullData(isRefresh: Boolean) {
        if (!isPrepared) {
            return
        }
        // On the first load, show the books handed over in the arguments instead of requesting them
        if (isRefresh && !hasLoadOnce && listFromIntent.isNotEmpty()) {
            viewModel.reset()
            if (isRefresh) {
                viewModel.items.clear()
            }
            viewModel.items.addAll(listFromIntent.map {
                BookItemViewModel(it)
            })
            // Passes a fixed page size of 10 here, while the request path passes
            // `viewModel.pageSize`; returning afterwards skips the `loadPage` request.
            viewModel.setPageInfo(isRefresh, listFromIntent.size, 10)
            return
        }
        // `bindLifeCycle` ties the subscription to this fragment. On success, a refresh replaces
        // the items while load-more appends them, and a null data list adds nothing.
        viewModel.loadPage(isRefresh).bindLifeCycle(this).subscribe({

            viewModel.reset()
            if (isRefresh) {
                viewModel.items.clear()
            }
            viewModel.items.addAll(it.data.orEmpty().map {
                BookItemViewModel(it)
            })
            viewModel.setPageInfo(isRefresh, it?.data?.size, viewModel.pageSize)
        }, {
            // On failure the items already shown stay in place; only the page state is changed, to
            // -1.
            viewModel.setPageState(-1)
        })
    }

    override fun onItemClick(v: View?, t: BookItemViewModel) {
        // Only the book's `cid` and `courseName` are copied into the `CourseEntity` handed to the
        // details screen.
        val intent = Intent(activity, CourseTableDetailsActivity::class.java)
        intent.putExtra(
            IntentKeys.ExtraKeys.courseEntityKey(),
            CourseEntity(t.book.cid, t.book.courseName)
        )
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each of these three handlers runs on the main thread and reloads the list with a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountEvent(event: DataChangedEvent) {
        pullData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: BookStatusEvent) {
        pullData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventOpenBook(event: OpenBookEvent) {
        pullData(true)
    }
}
