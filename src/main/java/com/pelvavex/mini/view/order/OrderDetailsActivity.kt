package com.pelvavex.mini.view.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.OrderDetailsActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.CourierHelper
import com.pelvavex.mini.helper.utils.DateUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CallPayInfo
import com.pelvavex.mini.model.data.OrderEntity
import com.pelvavex.mini.model.repo.OrderRepo
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.order.viewmodel.EmsItemViewModel
import com.pelvavex.mini.view.order.viewmodel.OrderDetailsViewModel
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModelWrapper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.PayResultEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import ui.refresh.RefreshHandler

/** An order's detail (extra "orderNum"): its courses, amounts and state; cancel or pay it while it waits for payment, and follow its parcel. */
class OrderDetailsActivity : BaseActivity<OrderDetailsActivityBinding>(), RefreshHandler {

    private val mViewModel: OrderDetailsViewModel by viewModel()
    private val orderNum by lazy { getIntentExtra("orderNum", "") }

    override fun getLayoutId() = R.layout.order_details_activity

    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this
        binding.courseRv.layoutManager = LinearLayoutManager(this)
        binding.courseRv.adapter = SingleTypeAdapter(this, R.layout.item_order_details_course, mViewModel.mCourseDataList)
        binding.emsRv.layoutManager = LinearLayoutManager(this)
        binding.emsRv.adapter = SingleTypeAdapter(this, R.layout.item_order_ems, mViewModel.mEmsList)
    }

    override fun refreshData(isRefresh: Boolean) {
        mViewModel.showLoading()
        mViewModel.fetchOrderDetails(orderNum)
            .autoDisposeDelayedSingle(this)
            .subscribe({
                val entity = it.data
                if (!it.isSuccess || entity == null) {
                    showToast("${it.msg}")
                    mViewModel.showErrorState(-1)
                    return@subscribe
                }
                mViewModel.hideLoading()
                mViewModel.orderWrapper.set(OrderItemViewModelWrapper(entity))
                mViewModel.remainTime = entity.remainTime
                mViewModel.remainString.set("${DateUtils.formatSeconds(entity.remainTime.toInt())}后订单自动关闭")
                mViewModel.mCourseList.clear()
                entity.courseList.forEach { course -> mViewModel.mCourseList.add(OrderItemViewModel(course)) }
                showCourses()
                if (entity.emsNum.isNotEmpty()) queryParcel(entity)
            }, {
                showToast("加载失败:${it.message}")
                mViewModel.showErrorState(-1)
            })
    }

    /** Three courses, or all of them when expanded. */
    private fun showCourses() {
        mViewModel.mCourseDataList.clear()
        mViewModel.mCourseDataList.addAll(if (mViewModel.isExpand.get()) mViewModel.mCourseList else mViewModel.mCourseList.take(3))
    }

    /** The parcel's stations, newest first. */
    private fun queryParcel(entity: OrderEntity) {
        val requestData = "{'OrderCode':'','ShipperCode':'${CourierHelper.getCourierCode(entity.emsName)}','LogisticCode':'${entity.emsNum}'}"
        mViewModel.requestLogistics(requestData)
            .autoDisposeDelayedSingle(this)
            .subscribe({
                mViewModel.mEmsList.clear()
                it.Traces.reversed().forEach { trace -> mViewModel.mEmsList.add(EmsItemViewModel("${trace.AcceptTime}  ${trace.AcceptStation}")) }
                if (!it.Success) showToast(it.Reason)
            }, {
                showToast("${it.message}")
            })
    }

    override fun onRefresh() = refreshData(true)

    @SingleClick
    override fun onClick(v: View?) {
        if (v?.id == R.id.imageBack) {
            finish()
            return
        }
        val entity = mViewModel.orderWrapper.get()?.entity ?: return
        when (v?.id) {
            R.id.imageBack -> finish()
            R.id.moreLL -> {
                mViewModel.isExpand.set(!mViewModel.isExpand.get())
                showCourses()
            }
            R.id.copyOrderNumber -> {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("orderNum", entity.orderNum))
                showToast("订单号已复制")
            }
            R.id.cancelTv -> {
                LoadingDialogHelper.show(this)
                mViewModel.cancelOrder(entity.orderNum)
                    .autoDisposeDelayedSingle(this)
                    .subscribe({ @Suppress("UNCHECKED_CAST") OrderCancelResultHandler(entity, this).invoke(it as BaseJson<Any?>) }, {
                        LoadingDialogHelper.dismissLoading()
                        showToast("${it.message}")
                    })
            }
            R.id.paymentTv -> OrderDetailsPayCallbackFirst(this).invoke(CallPayInfo(entity))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent) {
        showPayResult(this, orderNum)
    }

    companion object {
        /** Asks the server for the order's WeChat prepay order and hands it to WeChat; its answer comes as a PayResultEvent. */
        fun startPayment(activity: BaseActivity<*>, callPayInfo: CallPayInfo) {
            LoadingDialogHelper.show(activity)
            GlobalContext.get().koin.get<OrderRepo>().getPrePayInfo(callPayInfo.order.orderNum, callPayInfo.payMode)
                .autoDisposeDelayedSingle(activity)
                .subscribe({
                    LoadingDialogHelper.dismiss()
                    val info = it.data
                    if (!it.isSuccess || info == null) {
                        activity.showToast("${it.msg}")
                        return@subscribe
                    }
                    val api = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.APP_ID_WX))
                    api.registerApp(activity.getString(R.string.APP_ID_WX))
                    api.sendReq(PayReq().apply {
                        appId = info.appId
                        partnerId = info.partnerId
                        prepayId = info.prepayId
                        packageValue = info.packageValue
                        nonceStr = info.nonceStr
                        timeStamp = info.timeStamp
                        sign = info.sign
                    })
                }, {
                    LoadingDialogHelper.dismiss()
                    activity.showToast("${it.message}")
                })
        }

        /** The payment's result as the server has it: the result page shows paid only when the order is paid. */
        fun showPayResult(activity: BaseActivity<*>, orderNum: String) {
            GlobalContext.get().koin.get<OrderRepo>().getOrderStatus(orderNum)
                .autoDisposeDelayedSingle(activity)
                .subscribe({
                    val order = it.data ?: return@subscribe
                    activity.startActivity(Intent(activity, PayResultActivity::class.java)
                        .putExtra("intent_pay_success", order.status == 2)
                        .putExtra(IntentKeys.OrderEntityExtra, order))
                    if (order.status == 2) activity.finish()
                }, {
                    activity.showToast("${it.message}")
                })
        }
    }
}
