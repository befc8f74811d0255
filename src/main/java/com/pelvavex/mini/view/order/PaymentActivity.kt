package com.pelvavex.mini.view.order

import com.pelvavex.mini.view.address.AddressActivity
import com.pelvavex.mini.view.coupon.MyCouponActivity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.PaymentActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.CallPayInfo
import com.pelvavex.mini.model.data.CourseToOrderEntity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel
import com.pelvavex.mini.view.order.viewmodel.PaymentViewModel
import event.AddressEvent
import event.PayResultEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.refresh.RefreshHandler

/** Checkout (IntentKeys.toPayment): the courses, the address for posted ones, a coupon; confirming creates the order and pays it. */
class PaymentActivity : BaseActivity<PaymentActivityBinding>(), RefreshHandler {

    val mViewModel: PaymentViewModel by lazy(PaymentViewModelProvider(this, null, null))

    @Suppress("UNCHECKED_CAST")
    private val mCourses by lazy { intent.getSerializableExtra(IntentKeys.CourseIdsExtra) as ArrayList<CourseToOrderEntity> }
    private val mGroupId by lazy { getIntentExtra("intent_group_id", -1) }
    private var mOrderNum = ""

    override fun getLayoutId() = R.layout.payment_activity

    override fun initView() {
        binding.viewModel = mViewModel
        binding.callback = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = SingleTypeAdapter(this, R.layout.item_confirm_order, mViewModel.courseList)
    }

    override fun refreshData(isRefresh: Boolean) {
        mViewModel.showLoading()
        mViewModel.queryCourses(mCourses, mGroupId >= 0)
            .autoDisposeDelayedSingle(this)
            .subscribe({
                val courses = it.data
                if (!it.isSuccess || courses == null) {
                    showToast("${it.msg}")
                    mViewModel.showErrorState(-1)
                    return@subscribe
                }
                mViewModel.hideLoading()
                mViewModel.courseList.clear()
                courses.forEach { course -> mViewModel.courseList.add(OrderItemViewModel(course)) }
                mViewModel.isEms.set(courses.any { course -> course.isEms == 1 })
                mViewModel.hasProtocol.set(courses.any { course -> course.protocolYn == 1 })
                mViewModel.selectCoupon(null)
                loadCoupons()
                if (mViewModel.isEms.get()) loadAddress()
            }, {
                showToast("加载失败:${it.message}")
                mViewModel.showErrorState(-1)
            })
    }

    private fun loadCoupons() {
        mViewModel.queryCoupons(mCourses, mGroupId >= 0)
            .autoDisposeDelayedSingle(this)
            .subscribe({
                mViewModel.coupons.clear()
                it.data?.let { entity -> mViewModel.coupons.addAll(entity.unuse) }
            }, {})
    }

    private fun loadAddress() {
        mViewModel.queryDefaultAddress()
            .autoDisposeDelayedSingle(this)
            .subscribe({ json -> json.data?.let { mViewModel.addressShopEntity.set(it) } }, {})
    }

    override fun onRefresh() = refreshData(true)

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.addressRL, R.id.noAddressRL -> startActivity(Intent(this, AddressActivity::class.java)
                .putExtra(IntentKeys.EXTRA_FROM_TAG, tag))
            R.id.couponRL -> startActivityForResult(Intent(this, MyCouponActivity::class.java)
                .putExtra(IntentKeys.ExtraKeys.couponsAvailableKey(), mViewModel.coupons)
                .putExtra(IntentKeys.ExtraKeys.selectPositionKey(), mViewModel.coupons.indexOf(mViewModel.couponWrapper.get()?.coupon)), 0)
            R.id.paymentTv -> {
                LoadingDialogHelper.show(this)
                mViewModel.createOrder()
                    .autoDisposeDelayedSingle(this)
                    .subscribe({
                        LoadingDialogHelper.dismiss()
                        val order = it.data
                        if (it.isSuccess && order != null) {
                            mOrderNum = order.orderNum
                            PaymentCreateOrderCallback(this).invoke(CallPayInfo(order))
                        } else {
                            showToast("${it.msg}")
                        }
                    }, {
                        LoadingDialogHelper.dismiss()
                        showToast("${it.message}")
                    })
            }
        }
    }

    /** The coupon chosen (code 200, its index in "intent_extra_normal"; -1: none). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 200) mViewModel.selectCoupon(mViewModel.coupons.getOrNull(data?.getIntExtra("intent_extra_normal", -1) ?: -1))
    }

    fun toPay(payInfo: CallPayInfo) {
        OrderDetailsActivity.startPayment(this, payInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressSelected(event: AddressEvent) {
        if (event.type == 3 && event.tag == tag) mViewModel.addressShopEntity.set(event.address)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent) {
        if (mOrderNum.isNotEmpty()) OrderDetailsActivity.showPayResult(this, mOrderNum)
    }
}
