/*
 * Shows the result of paying for an order that arrives through the intent, and fills the bound
 * view model with the success flag, the formatted amount and a tip text. initView reads the intent
 * first, so mOrderEntity is set before the protocol and material checks that follow. A click
 * either opens the order detail and closes this screen, or returns to the main screen's page 3,
 * first posting a sticky event for material courses.
 */
package com.pelvavex.mini.view.order

import android.content.Intent
import android.view.View

import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.PayResultActivityBinding
import com.pelvavex.mini.helper.extens.formatDecimal
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.OrderEntity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.main.MainActivity
import com.pelvavex.mini.view.order.viewmodel.PayResultViewModel

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

import events.MaterielEvent

class PayResultActivity : BaseActivity<PayResultActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.pay_result_activity
    }

    override fun initView() {
        binding.setVm(viewModel)
        intent?.let {
            // A missing extra defaults to true, so the screen shows success unless the caller
            // passes false.
            val paySuccess = it.getBooleanExtra("intent_pay_success", true)
            mOrderEntity =
                it.getSerializableExtra(IntentKeys.OrderEntityExtra) as OrderEntity
            viewModel.getPaySuccess().set(paySuccess)
            viewModel.getOrderPrice().set(mOrderEntity?.needPay?.formatDecimal())
        }

        // Holds the first course with protocolYn == 1, or null if there is none; only whether it
        // is null matters below.
        val isProtocolCourse = mOrderEntity?.let {
            it.courseList?.find { course -> course.protocolYn == 1 }
        }

        isProtocolCourse?.let {
            viewModel.getProtocol().set(true)
        }

        // The material tip is set first, so a paid order with a protocol course ends up with the
        // protocol tip below, which overwrites it.
        if (mOrderEntity!!.isMaterialCourse()) {
            viewModel.getTipsTitle().set("请到“我的课程”>“资料”中查看并学习")
        }
        if (viewModel.getPaySuccess().get() && viewModel.getProtocol().get()) {
            val userIdCardIsEmpty =
                AccountUtils.userInfoLiveData.value!!.idCard.isNullOrEmpty()
            // A null or empty idCard gives the two-part tip that asks the user to supply the ID
            // number when contacted; otherwise only the protocol note is shown.
            if (userIdCardIsEmpty) {
                viewModel.getTipsTitle()
                    .set("1、由于您未填写身份证号，之后会有客服老师通过电话/短信联系您询问您的身份证号码，为了正常添加协议，请您配合提供。\n\n2、协议生成中，请在48小时之后去我的课程 > 课程详情页面签协议。")
            } else {
                viewModel.getTipsTitle().set("1、协议生成中，请在48小时之后去我的课程 > 课程详情页面签协议。")
            }
        }
    }

    override fun refreshData(isRefresh: Boolean) {

    }

    /**
     * 订单信息
     */
    private var mOrderEntity: OrderEntity? = null


    /**
     * viewModel
     */
    private val viewModel: PayResultViewModel by lazy {
        // Resolved through Koin on first access, which happens at the start of initView.
        getViewModel(PayResultViewModel::class)
    }

    /**
     * 防多次点击
     */
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            //查看订单
            R.id.checkTv -> {
                mOrderEntity?.let {
                    IntentKeys.nativeOrderDetailActivity(this, it.orderNum)
                }
                // Runs even when there is no order entity, so the screen always closes.
                finish()
            }
            //去学习
            R.id.studyTv -> {
                val isMaterialCourse = mOrderEntity!!.isMaterialCourse()
                if (isMaterialCourse) {
                    // Posted as sticky so that a subscriber registering after MainActivity starts
                    // still receives it.
                    EventBus.getDefault().postSticky(MaterielEvent(true))
                }
                startActivity(Intent(this@PayResultActivity, MainActivity::class.java).apply {
                    // CLEAR_TOP together with SINGLE_TOP removes activities above an existing
                    // MainActivity and hands it this intent instead of creating a new one.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra(IntentKeys.MainPageIndexExtra, 3)
                })
            }
        }
    }

}
