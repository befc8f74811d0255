/*
 * Handles the server reply to an order cancellation and can be passed wherever a function of
 * BaseJson is expected. On success it broadcasts an OrderRefreshEvent with the order's course ids
 * and number, then closes the detail screen. On failure it shows the reply's message as a toast.
 */
package com.pelvavex.mini.view.order

import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.OrderEntity
import org.greenrobot.eventbus.EventBus
import event.OrderRefreshEvent

class OrderCancelResultHandler(private val entity: OrderEntity, private val activity: OrderDetailsActivity) : (BaseJson<Any?>) -> Unit {
    fun handleCancelResult(json: BaseJson<Any?>) {
        // The loading dialog is dismissed before either branch, so it never outlives the reply.
        LoadingDialogHelper.dismissLoading()
        if (json.isSuccess) {
            // The first constructor argument keeps its default value
            EventBus.getDefault().post(OrderRefreshEvent(
                    courseIds = entity.courseList.map { it.courseId }, orderNum = entity.orderNum
            ))
            activity.finish()
        } else {
            activity.showToast("${json.msg}")
        }
    }

    override fun invoke(json: BaseJson<Any?>) {
        handleCancelResult(json)
    }
}
