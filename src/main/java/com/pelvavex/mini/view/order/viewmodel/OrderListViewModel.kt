package com.pelvavex.mini.view.order.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.repo.OrderRepo
import com.pelvavex.mini.viewmodel.PagedViewModel

/** One tab of my orders: the orders of one type (0 all, 1 waiting for payment, 2 paid), a page at a time. */
class OrderListViewModel(val repo: OrderRepo) : PagedViewModel() {
    val items = ObservableArrayList<OrderItemViewModelWrapper>()
    val pageSize = 20
    var pageNum = 1

    fun getOrders(orderType: Int, isRefresh: Boolean) =
        repo.getOrderListByType(orderType, pageSize, if (isRefresh) 1 else pageNum + 1)
}
