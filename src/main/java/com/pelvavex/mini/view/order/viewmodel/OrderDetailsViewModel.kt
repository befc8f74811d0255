/*
 * Holds observable state for an order details screen: a countdown value with two text fields built
 * from it, the order wrapper, lists of OrderItemViewModel and EmsItemViewModel entries, a group
 * countdown and an expand flag. Each request method just forwards to OrderRepo or
 * LogisticsRepository and returns that Single, leaving subscription and filling of the observable
 * fields to the caller.
 */
package com.pelvavex.mini.view.order.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong

import com.pelvavex.mini.helper.utils.DateUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.LogisticsEntity
import com.pelvavex.mini.model.data.OrderEntity
import com.pelvavex.mini.model.repo.LogisticsRepository
import com.pelvavex.mini.model.repo.OrderRepo
import com.pelvavex.mini.viewmodel.PagedViewModel

import io.reactivex.Single

class OrderDetailsViewModel(
    val repo: OrderRepo,
    private val logisticsRepo: LogisticsRepository
) : PagedViewModel() {

    /**
     * Counted in seconds; both text fields below read it only once at construction, so later
     * changes must also reset them.
     */
    var remainTime = 30L

    /**
     * The default of 30 seconds becomes 30000 milliseconds before formatting.
     */
    var remainStr = ObservableField("剩余：${DateUtils.formatMillis(remainTime * 1000)}")

    var remainString = ObservableField("${DateUtils.formatSeconds(remainTime.toInt())}后订单自动关闭")

    var orderWrapper = ObservableField<OrderItemViewModelWrapper>()

    val mCourseDataList = ObservableArrayList<OrderItemViewModel>()

    val mCourseList = ObservableArrayList<OrderItemViewModel>()

    val mEmsList = ObservableArrayList<EmsItemViewModel>()

    val makeGroupRemainTime = ObservableLong(0)

    var isExpand = ObservableBoolean(false)

    fun cancelOrder(orderNum: String): Single<BaseJson<Any>> {
        return repo.getOrderDetail(orderNum)
    }

    fun updateAddress(orderNum: String, addressId: String): Single<BaseJson<Any>> {
        return repo.pay(orderNum, addressId)
    }

    fun fetchOrder(orderNum: String): Single<BaseJson<OrderEntity>> {
        return repo.queryOrder(orderNum)
    }

    fun fetchOrderDetails(orderNum: String): Single<BaseJson<OrderEntity>> {
        return repo.getOrderStatus(orderNum)
    }

    fun requestLogistics(requestData: String): Single<LogisticsEntity> {
        return logisticsRepo.queryLogistics(requestData)
    }
}
