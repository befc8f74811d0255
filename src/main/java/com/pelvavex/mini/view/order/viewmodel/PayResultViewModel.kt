package com.pelvavex.mini.view.order.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.pelvavex.mini.model.repo.OrderRepo
import com.pelvavex.mini.viewmodel.BaseViewModel

/** The payment result page: paid or not, the amount, whether a course needs a protocol, and the tip below. */
class PayResultViewModel(val repo: OrderRepo) : BaseViewModel() {
    private val paySuccess = ObservableBoolean(false)
    private val orderPrice = ObservableField<String>()
    private val protocol = ObservableBoolean(false)
    private val tipsTitle = ObservableField<String>()

    fun getPaySuccess() = paySuccess
    fun getOrderPrice() = orderPrice
    fun getProtocol() = protocol
    fun getTipsTitle() = tipsTitle
}
