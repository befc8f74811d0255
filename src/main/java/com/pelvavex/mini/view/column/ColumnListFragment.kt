package com.pelvavex.mini.view.column

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.ColumnListFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.column.viewmodel.ColumnListViewModel
import com.pelvavex.mini.view.column.viewmodel.InteresetItemViewModelWrapper
import com.pelvavex.mini.view.search.viewmodel.SearchViewModel
import event.AttendEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

/**
 * A list of columns (item_column): with source 2 (IntentKeys.sourceId) the columns the search screen's word finds, with
 * source 0 the columns recommended with the column IntentKeys.COLUMN_ID (RecommendColumnActivity). A column opens its
 * page; its button follows or unfollows it.
 */
class ColumnListFragment : BaseFragment<ColumnListFragmentBinding>(), ItemPresenter<InteresetItemViewModelWrapper>, RefreshHandler {

    private val viewModel: ColumnListViewModel by viewModel()

    private val searchViewModel: SearchViewModel by sharedViewModel()

    private val adapter by lazy {
        SingleTypeAdapter(hostContext, R.layout.item_column, viewModel.items).apply {
            setItemPresenter(this@ColumnListFragment)
        }
    }

    override fun getLayoutId() = R.layout.column_list_fragment

    override fun initView() {
        binding.vm = viewModel
        binding.refresh = this
        binding.recyclerView.layoutManager = LinearLayoutManager(hostContext)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnLoadMoreListener { load(false) }
    }

    private fun load(isRefresh: Boolean) {
        if (getArgument(IntentKeys.sourceId, 2) == 0) viewModel.recommend(this, getArgument(IntentKeys.COLUMN_ID, 0), isRefresh)
        else viewModel.search(this, keyword(), isRefresh)
    }

    private fun keyword() = searchViewModel.keyword.value ?: ""

    override fun lazyLoad() {
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            loadData(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        load(true)
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun canTrack() = false

    @SingleClick
    override fun onItemClick(v: View?, item: InteresetItemViewModelWrapper) {
        if (v?.id == R.id.attendBtn) {
            attend(item)
        } else {
            activity?.let { IntentKeys.toColumnDetail(it, v, item.project) }
        }
    }

    @CheckLogin
    private fun attend(item: InteresetItemViewModelWrapper) {
        val project = item.project
        viewModel.addAttendColumn(project.id, !project.isAttended).subscribe({
            project.isAttended = !project.isAttended
            item.isAttended.set(project.isAttended)
            item.attendCount.set(item.attendCount.get() + if (project.isAttended) 1 else -1)
            EventBus.getDefault().post(AttendEvent(project))
        }, {
            showToast("${it.message}")
        })
    }
}
