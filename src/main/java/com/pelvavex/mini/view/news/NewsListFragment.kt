/*
 * Shows a paged news list in a RecyclerView whose adapter reads the same item list that
 * NewsViewModel holds, so pages fetched through the view model appear by being appended to that
 * list. Loading starts from lazyLoad the first time the prepared fragment is shown, from
 * onRefresh, or from the load-more listener. A refresh resets paging before it requests. Tapping
 * an item opens a web page built from the base URL and the item's id.
 */
package com.pelvavex.mini.view.news

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.NewsListFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.openWebPageFromFragment
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.model.remote.AppConfig
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.news.viewmodel.NewsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import news.NewsItem2
import ui.refresh.RefreshHandler
import presenter.ItemPresenter

class NewsListFragment : BaseFragment<NewsListFragmentBinding>(), RefreshHandler, ItemPresenter<NewsItem2> {
    override fun getLayoutId(): Int = R.layout.news_list_fragment
    private val viewModel: NewsViewModel by lazy {
        getViewModel()
    }
    private val mId: String by lazy {
        getArgument("intent_extra_normal", "")
    }
    /**
     * The adapter is given viewModel.items itself, so adding to that list is how new rows reach
     * the screen.
     */
    private val adapter: SingleTypeAdapter<NewsItem2> by lazy {
        SingleTypeAdapter<NewsItem2>(hostContext, R.layout.item_news, viewModel.items).apply {
            setItemPresenter(this@NewsListFragment)
        }
    }

    override fun onItemClick(view: View?, item: NewsItem2) {
        openWebPageFromFragment("${AppConfig.baseUrl}videos/app/teacherNews/content.html?id=${item.id}", item.title)
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.refresh = this
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnLoadMoreListener {
            pullData(false)
        }
        // Set last, so pullData and lazyLoad do nothing until the binding and adapter are wired.
        isPrepared = true
    }

    override fun loadData(isRefresh: Boolean) {
    }

    fun pullData(isRefresh: Boolean) {
        if (isPrepared) {
            if (isRefresh) {
                viewModel.resetPage()
            }
            // The subscription is bound to this fragment's lifecycle through bindLifeCycle.
            viewModel.getNewsList(mId, isRefresh).bindLifeCycle(this).subscribe({
                // State 3 is posted on every successful response, before the data is checked.
                viewModel.refreshState.postLiveValue(3)
                val data = it.data
                // With no data, a refresh sets page state -2 while a load-more posts 4, and
                // nothing is appended.
                if (data == null) {
                    if (isRefresh) {
                        viewModel.setPageState(-2)
                    } else {
                        viewModel.refreshState.postLiveValue(4)
                    }
                    return@subscribe
                } else {
                    // A short page, such as 7 items when pageSize is 10, posts 4 but is still
                    // counted and appended.
                    if (data.size < viewModel.pageSize) {
                        viewModel.refreshState.postLiveValue(4)
                    }
                    viewModel.onPageLoaded()
                    viewModel.items.addAll(data.map { NewsItem2(it) })
                }
            }, { viewModel.setPageState(-1) })
        }
    }

    override fun lazyLoad() {
        // The hasLoadOnce flag limits this first automatic load to one run.
        if (isPrepared && isShown && hasLoadOnce.not()) {
            hasLoadOnce = true
            pullData(true)
        }
    }

    override fun onRefresh() {
        pullData(true)
    }
}
