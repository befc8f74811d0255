package com.pelvavex.mini.view.order.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelvavex.mini.helper.extens.formatDecimal
import com.pelvavex.mini.helper.utils.DateUtils
import com.pelvavex.mini.model.data.OrderEntity

/** An order as the order list and the order detail show it (status 1 waiting for payment, 2 paid, 3 closed). */
class OrderItemViewModelWrapper(val entity: OrderEntity, val orderType: Int = 0) {
    val orderId get() = entity.orderNum
    val viewType get() = if (entity.status == 1) 1 else 0
    val status = ObservableInt(entity.status)
    val statusStr = ObservableField(statusText(entity.status))
    val isExpand = ObservableBoolean(false)
    val isUserCoupon = ObservableBoolean(entity.couponPrice > 0)
    val couponPrice = ObservableField(if (entity.couponPrice > 0) "-¥${entity.couponPrice.formatDecimal()}" else "")
    val remainStr = ObservableField("剩余：${DateUtils.formatMillis(entity.remainTime * 1000)}")
    val courseList = ObservableArrayList<OrderItemViewModel>().apply { entity.courseList.forEach { add(OrderItemViewModel(it)) } }
    val displayList = ObservableArrayList<OrderItemViewModel>()
    val payText get() = (if (entity.status == 2) "实付款：¥" else "需付款：¥") + entity.needPay.formatDecimal()
    val coursePrice get() = "¥${entity.totalPrice.formatDecimal()}"
    val payPrice get() = "¥${entity.needPay.formatDecimal()}"
    val createTime get() = entity.createTime
    val payTime get() = entity.payTime
    val payWay = ObservableField(entity.payWay)
    val deliveryType get() = if (entity.address.isEmpty()) 0 else 1
    val phoneNum = ObservableField("${entity.receiver} ${entity.phone}")
    val detailAddress = ObservableField(entity.address)
    val emsName = ObservableField(entity.emsName)

    companion object {
        fun statusText(status: Int) = when (status) {
            1 -> "待支付"
            2 -> "已支付"
            else -> "已关闭"
        }
    }
}
