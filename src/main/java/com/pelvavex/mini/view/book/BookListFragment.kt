package com.pelvavex.mini.view.book

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.BookListFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.BookFilterType
import com.pelvavex.mini.model.data.CourseEntity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.book.viewmodel.BookItemViewModel
import com.pelvavex.mini.view.book.viewmodel.BookListViewModel
import com.pelvavex.mini.view.course.CourseTableDetailsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import events.BookFilterEvent
import org.greenrobot.eventbus.EventBus
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

/**
 * One subject's page of the book explanations: the books of the subject in the argument intent_extra_normal ("0": all
 * subjects); a book not bought opens its course, a bought one its lessons.
 */
class BookListFragment : BaseFragment<BookListFragmentBinding>(), ItemPresenter<BookItemViewModel>, RefreshHandler {

    val mViewModel: BookListViewModel by lazy { BookListViewModelProvider(this).invoke() }

    private val subjectId: String by lazy { getArgument("intent_extra_normal", "0") }

    /** Set by the explanations screen for its pages. */
    var isChangeBook = false
        private set

    private val mAdapter: SingleTypeAdapter<BookItemViewModel> by lazy {
        SingleTypeAdapter<BookItemViewModel>(hostContext, R.layout.item_book, mViewModel.list).apply {
            setItemPresenter(this@BookListFragment)
        }
    }

    fun changeBook(changeBook: Boolean) {
        isChangeBook = changeBook
    }

    /** True while the list is narrowed beyond the page's own subject. */
    fun isFilterActive(): Boolean = mViewModel.mSelectType.subjectId != subjectId || mViewModel.mSelectType.bookType != 0

    /** Drops the filter: the page's subject, every book type; the list loads again. */
    fun cancel() {
        if (!isFilterActive()) return
        mViewModel.mSelectType = BookFilterType(subjectId)
        EventBus.getDefault().post(BookFilterEvent(false))
        mViewModel.loadData(this, true)
    }

    override fun getLayoutId(): Int = R.layout.book_list_fragment

    override fun initView() {
        mViewModel.mSelectType = BookFilterType(subjectId)
        binding.viewModel = mViewModel
        binding.refresh = this
        binding.recyclerView.layoutManager = LinearLayoutManager(hostContext)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.loadData(this@BookListFragment)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.loadData(this@BookListFragment, true)
            }
        })
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.loadData(this, isRefresh)
    }

    override fun onRefresh() {
        mViewModel.loadData(this, true)
    }

    override fun onItemClick(view: View?, item: BookItemViewModel) {
        // The row's button reads "课程详情" for a book not bought (isBuy 0) and "去学习" for a bought one.
        when (item.bookEntity.isBuy) {
            0 -> activity?.let { IntentKeys.openCourse(it, item.bookEntity.cid, from = "from_book") }
            1 -> startActivity(Intent(activity, CourseTableDetailsActivity::class.java)
                .putExtra(IntentKeys.CourseKey, CourseEntity(item.bookEntity.cid, item.bookEntity.courseName)))
        }
    }
}
