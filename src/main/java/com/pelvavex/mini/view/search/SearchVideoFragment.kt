package com.pelvavex.mini.view.search

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.SearchVideoFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.search.viewmodel.SearchVideoItem
import com.pelvavex.mini.view.search.viewmodel.SearchVideoViewModel
import com.pelvavex.mini.view.search.viewmodel.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

/**
 * 搜索结果：视频。The videos the search screen's word finds; a video plays in the video feed, its column's name or
 * picture opens the column.
 */
class SearchVideoFragment : BaseFragment<SearchVideoFragmentBinding>(), ItemPresenter<SearchVideoItem>, RefreshHandler {

    private val viewModel: SearchVideoViewModel by viewModel()

    private val searchViewModel: SearchViewModel by sharedViewModel()

    private val adapter by lazy {
        SingleTypeAdapter(hostContext, R.layout.item_search_video, viewModel.items).apply {
            setItemPresenter(this@SearchVideoFragment)
        }
    }

    /** The result pager pauses the page while it is hidden: its videos play in the video feed, not in the list. */
    fun pause() {
    }

    fun resume() {
    }

    override fun getLayoutId() = R.layout.search_video_fragment

    override fun initView() {
        binding.viewModel = viewModel
        binding.refresh = this
        binding.videoRecyclerView.layoutManager = LinearLayoutManager(hostContext)
        binding.videoRecyclerView.adapter = adapter
        binding.refreshLayout.setOnLoadMoreListener { viewModel.search(this, keyword(), false) }
    }

    private fun keyword() = searchViewModel.keyword.value ?: ""

    override fun loadData(isRefresh: Boolean) {
        viewModel.search(this, keyword(), true)
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun canTrack() = false

    @SingleClick
    override fun onItemClick(v: View?, item: SearchVideoItem) {
        val activity = activity ?: return
        when (v?.id) {
            R.id.avatar, R.id.name -> IntentKeys.toColumnDetail(activity, v, item.entity.project)
            R.id.videoLayout -> IntentKeys.toVideoPlay(activity, 1, v, viewModel.videoList, viewModel.items.indexOf(item), tag, 6)
        }
    }
}
