/*
 * Shows a paged book list and reloads it on pull-to-refresh, load-more, type switches and EventBus
 * events. The lazily resolved view model's items list feeds the adapter, so each load changes that
 * list. loadData2 ignores calls until initView sets isPrepared, and lazyLoad then does the first
 * refresh once the fragment is shown. Download events set the downloaded flag on matching items.
 */
package com.pelvavex.mini.view.book

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.BookShopFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeObservable
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.CourseEntity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.book.viewmodel.BookItemViewModel
import com.pelvavex.mini.view.book.viewmodel.BookShopViewModel
import com.pelvavex.mini.view.course.CourseTableDetailsActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.AddressChangeEvent
import event.BookStatusEvent
import event.DataChangedEvent
import event.OpenBookEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import ui.refresh.RefreshHandler
import presenter.ItemPresenter

class BookShopFragment : BaseFragment<BookShopFragmentBinding>(),ItemPresenter<BookItemViewModel>, RefreshHandler {

    /**
     * Created on first access through BookShopViewModelProvider, scoped to this fragment.
     */
    val mViewModel: BookShopViewModel by lazy {
        BookShopViewModelProvider(this).invoke()
    }

    /**
     * Built on mViewModel.items, so the clears and appends in loadData2 act on the list this
     * adapter shows; item clicks come back to onItemClick.
     */
    val mAdapter: SingleTypeAdapter<BookItemViewModel> by lazy {
        SingleTypeAdapter<BookItemViewModel>(
            hostContext,
            R.layout.item_shop_book,
            mViewModel.items
        ).apply {
            setItemPresenter(this@BookShopFragment)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(view: View?, item: BookItemViewModel) {
        // isBuy 0 opens the course through IntentKeys with a from_book origin, and 1 opens the
        // course table details with the book's cid and name; any other value does nothing.
        when (item.book.isBuy) {
            0 -> {
                activity?.let { IntentKeys.openCourse(it, item.book.cid, from = "from_book") }
            }
            1 -> {
                val intent=Intent(activity, CourseTableDetailsActivity::class.java)
                intent.putExtra(IntentKeys.CourseKey,CourseEntity(item.book.cid, item.book.courseName))
                startActivity(intent)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBookStatusEvent(data: BookStatusEvent) {
        // Only statuses 1 and 5 mark books as downloaded. The loop stops once the match count
        // equals the id count; for ids [3, 7] it stops at the item that gives the second match.
        if (data.status == 1 || data.status == 5) {
            var matched = 0
            for (bookItemViewModel in mViewModel.items) {
                if (data.ids.contains(bookItemViewModel.book.cid)) {
                    bookItemViewModel.downloaded.set(true)
                    matched++
                    // every reported book has been found
                    if (matched == data.ids.size) {
                        return
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        loadData2(true)
    }

    fun loadData2(isRefresh:Boolean) {
        // Does nothing until initView has called isPrepared = true.
        if (isPrepared) {
            // On success the loading state ends. A refresh replaces the items, while a load-more
            // appends the results wrapped as item view models, and onPageLoaded gets the returned
            // count. An error sets state -1.
            mViewModel.loadBooks(isRefresh).autoDisposeObservable(this)
                .subscribe({
                    mViewModel.finishLoading()
                    if (isRefresh) {
                        mViewModel.items.clear()
                        mViewModel.addBooks(it.data)
                    }else{
                        mViewModel.items.addAll(it.data!!.map { BookItemViewModel(it) })
                    }
                    mViewModel.onPageLoaded(isRefresh,it.data?.size, mViewModel.pageSize)
                }, {
                    mViewModel.updateState(-1)
                })
        }
    }
    override fun initView() {


        binding.viewModel=mViewModel
        binding.refresh=this

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(hostContext)
            it.adapter = mAdapter
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData2(false)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData2(true)
            }
        })

        // A type switch reloads only when selectType returns true.
        binding.typeOneTv.setOnClickListener {
            if (mViewModel.selectType(1) ) {
                loadData2(true)
            }
        }
        binding.typeTwoTv.setOnClickListener {
            if (mViewModel.selectType(2) ) {
                loadData2(true)
            }
        }

        // Set last, so loads triggered before the views and listeners exist are ignored.
        isPrepared = true
    }

    override fun lazyLoad() {
        // hasLoadOnce makes this first refresh happen at most once, after initView and while the
        // fragment is shown.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            loadData2(true)
        }
    }


    override fun getLayoutId(): Int = R.layout.book_shop_fragment

    /**
     * Left empty; this fragment loads through loadData2.
     */
    override fun loadData(isRefresh: Boolean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventOpenBook(data: OpenBookEvent) {


        // Matches on book.id rather than cid, and only the first matching item is marked.
        mViewModel.items.find { it.book.id==data.bookId }?.let {
            it.downloaded.set(true)
        }
    }

    /**
     * Address and data change events both trigger loadData2(true).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(data: AddressChangeEvent) {
        loadData2(true)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataChangedEvent(data: DataChangedEvent) {
        loadData2(true)
    }
}
