package com.pelvavex.mini.view.order

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.OrderListFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModelWrapper
import com.pelvavex.mini.view.order.viewmodel.OrderListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import event.OrderRefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

/** The orders of one type (argument "orderType"); a tap opens the order's detail. */
class OrderListFragment : BaseFragment<OrderListFragmentBinding>(), ItemPresenter<OrderItemViewModelWrapper>, RefreshHandler {

    private val mViewModel: OrderListViewModel by viewModel()
    private val orderType by lazy { getArgument("orderType", 0) }

    private val mAdapter by lazy {
        SingleTypeAdapter(hostContext, R.layout.item_order, mViewModel.items).apply {
            setItemPresenter(this@OrderListFragment)
            setOnBindListener(OrderItemBinder(this@OrderListFragment))
        }
    }

    fun obtainViewModel() = mViewModel

    fun contextOf(): Context = hostContext

    override fun getLayoutId() = R.layout.order_list_fragment

    override fun initView() {
        binding.vm = mViewModel
        binding.refresh = this
        binding.recyclerView.layoutManager = LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = loadData(true)
            override fun onLoadMore(refreshLayout: RefreshLayout) = loadData(false)
        })
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh && mViewModel.items.isEmpty()) mViewModel.showLoading()
        mViewModel.getOrders(orderType, isRefresh)
            .autoDisposeDelayedSingle(this)
            .subscribe({
                mViewModel.hideLoading()
                val list = it.data.orEmpty()
                mViewModel.refreshState.postLiveValue(if (list.isEmpty()) 4 else if (isRefresh) 2 else 3)
                if (isRefresh) {
                    mViewModel.items.clear()
                    mViewModel.pageNum = 1
                    if (list.isEmpty()) mViewModel.showErrorState(-2)
                } else if (list.isNotEmpty()) {
                    mViewModel.pageNum++
                }
                list.forEach { entity -> mViewModel.items.add(OrderItemViewModelWrapper(entity, orderType)) }
            }, {
                if (mViewModel.items.isEmpty()) {
                    showToast("加载失败:${it.message}")
                    mViewModel.showErrorState(-1)
                } else {
                    mViewModel.refreshState.postLiveValue(if (isRefresh) 2 else 3)
                }
            })
    }

    override fun onRefresh() = loadData(true)

    @SingleClick
    override fun onItemClick(v: View?, item: OrderItemViewModelWrapper) {
        when (v?.id) {
            R.id.moreLL -> item.isExpand.set(!item.isExpand.get()).also { mAdapter.notifyItemChanged(mViewModel.items.indexOf(item)) }
            else -> IntentKeys.toOrderDetail(hostContext, item.entity.orderNum)
        }
    }

    /** A cancelled or paid order changes its state: the list loads again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderRefresh(event: OrderRefreshEvent) {
        loadData(true)
    }

    companion object {
        fun newInstance(orderType: Int) = OrderListFragment().apply {
            arguments = Bundle().apply { putInt("orderType", orderType) }
        }
    }
}
