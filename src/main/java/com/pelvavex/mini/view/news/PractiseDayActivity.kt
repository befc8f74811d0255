/*
 * Shows a paged, refreshable list loaded through NewsViewModel and opens a tapped item as a web
 * page. initView wires the binding, the adapter and a load-more listener, while pull-to-refresh
 * arrives through onRefresh. Both paths go through refreshData, which posts refresh states and
 * appends wrapped rows to the view model's items list that the adapter displays.
 */
package com.pelvavex.mini.view.news

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.PractiseDayActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.openWebPage
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.model.remote.AppConfig
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.news.viewmodel.NewsViewModel
import news.NewsItem2
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

//每日一练列表
class PractiseDayActivity : BaseActivity<PractiseDayActivityBinding>(), RefreshHandler,
    ItemPresenter<NewsItem2> {
    /**
     * Reached from the layout's refresh handling, because initView sets binding.refresh to this
     * activity.
     */
    override fun onRefresh() {
        refreshData(true)
    }

    private val mViewModel: NewsViewModel by viewModel()
    /**
     * The adapter holds mViewModel.items itself, so rows added in refreshData show up in this list.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<NewsItem2>(context, R.layout.item_news, mViewModel.items).apply {
            setItemPresenter(this@PractiseDayActivity)
        }
    }

    override fun refreshData(isRefresh: Boolean) {

        // Only a full refresh resets paging; load-more keeps the current page so the next one is
        // requested.
        if (isRefresh) {
            mViewModel.resetPage()
        }

        mViewModel.getNewsList("46", isRefresh)
            .bindLifeCycle(this)
            .subscribe(
                acceptData@{
                    // State 3 is posted on every successful response, before any later state
                    // posted in the same call.
                    mViewModel.refreshState.postLiveValue(3)
                    val data = it.data
                    // A null list sets page state -2 on a refresh, but on load-more it only marks
                    // the list as complete.
                    if (data == null) {
                        if (isRefresh) {
                            mViewModel.setPageState(-2)
                        } else {
                            //已经加载完全
                            mViewModel.refreshState.postLiveValue(4)
                        }
                        return@acceptData
                    }
                    // A page shorter than pageSize marks the list as complete (state 4), but its
                    // items are still added and the page still advances. With pageSize 10 and 7
                    // items returned, state 4 is posted and 7 rows are appended.
                    if (data.size < mViewModel.pageSize) {
                        //已经加载完全
                        mViewModel.refreshState.postLiveValue(4)
                    }
                    // The page advances for every non-null result, even an empty one, before its
                    // rows are added.
                    mViewModel.onPageLoaded()
                    mViewModel.items.addAll(data.map { data ->
                        NewsItem2(data)
                    })
                },
                acceptError@{
                    // Any request error sets page state -1, for refresh and load-more alike.
                    mViewModel.setPageState(-1)
                })
    }

    override fun onItemClick(view: View?, item: NewsItem2) {
        // The item's id is sent as the id query parameter of a page under AppConfig.baseUrl.
        openWebPage(
            url = "${AppConfig.baseUrl}videos/app/teacherNews/content.html?id=${item.id}",
            title = item.title
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.practise_day_activity
    }

    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        // Load-more calls refreshData(false), which appends the next page after the current rows.
        binding.refreshLayout.setOnLoadMoreListener {
            refreshData(false)
        }
    }

}
