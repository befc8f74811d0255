package com.pelvavex.mini.view.mine

import android.content.Intent
import android.view.View
import com.dalrotia.tikulib.sdk.TikuSdkUtil
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.QidaMineFragmentBinding
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.repo.FeedChatRepository
import com.pelvavex.mini.view.address.AddressActivity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.coupon.CouponActivity
import com.pelvavex.mini.view.download.DownloadActivity
import com.pelvavex.mini.view.course.CourseRecordActivity
import com.pelvavex.mini.view.exchange.CourseExchangeActivity
import com.pelvavex.mini.view.feedback.FeedbackActivity
import com.pelvavex.mini.view.order.MyOrderActivity
import com.pelvavex.mini.view.setting.SettingActivity
import com.pelvavex.mini.view.help.HelpListActivity
import com.pelvavex.mini.view.information.MyMessageActivity
import com.pelvavex.mini.view.mine.viewmodel.QidaMineViewModel
import events.UnreadCountEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/** The Mine tab: the account's name and the rows that open the user's own screens. */
class QidaMineFragment : BaseFragment<QidaMineFragmentBinding>() {

    private val mViewModel by viewModel<QidaMineViewModel>()

    override fun getLayoutId() = R.layout.qida_mine_fragment

    override fun initView() {
        binding.viewModel = mViewModel
        binding.accountUtils = AccountUtils
    }

    override fun loadData(isRefresh: Boolean) {
        loadUnreadCount()
    }

    /** A push says the unread count changed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnreadCountEvent(event: UnreadCountEvent) = loadUnreadCount()

    /** The signed-in user's unread messages, shown on the messages row (nothing when none). */
    private fun loadUnreadCount() {
        if (!AccountUtils.isLogin()) return
        GlobalContext.get().koin.get<FeedChatRepository>().loadUnreadCount().autoDisposeDelayedSingle(this)
            .subscribe({ binding.msgText.text = if ((it.data ?: 0) > 0) "${it.data}" else "" }, {})
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.mineHelpLL) return startActivity(Intent(hostContext, HelpListActivity::class.java))
        if (view?.id == R.id.settingLL) return startActivity(Intent(hostContext, SettingActivity::class.java))
        // The other rows are the signed-in user's own.
        if (!AccountUtils.isLogin()) return IntentKeys.gotoLogin(hostContext)
        when (view?.id) {
            R.id.useInfoRL -> startActivity(Intent(hostContext, UserInfoActivity::class.java))
            R.id.informationRL -> startActivity(Intent(hostContext, MyMessageActivity::class.java))
            R.id.orderLinear -> startActivity(Intent(hostContext, MyOrderActivity::class.java))
            R.id.couponLinear -> startActivity(Intent(hostContext, CouponActivity::class.java))
            R.id.collectLinear -> startActivity(Intent(hostContext, CollectActivity::class.java))
            R.id.learningLinear -> startActivity(Intent(hostContext, CourseRecordActivity::class.java))
            R.id.downloadLinear -> startActivity(Intent(hostContext, DownloadActivity::class.java))
            R.id.addressLL -> startActivity(Intent(hostContext, AddressActivity::class.java))
            R.id.courseRedemptionLL -> startActivity(Intent(hostContext, CourseExchangeActivity::class.java))
            R.id.feedbackLL -> startActivity(Intent(hostContext, FeedbackActivity::class.java))
            R.id.practiceCollectLl -> TikuSdkUtil.toExercisePage(hostContext, 1)
            R.id.practiceRecordLinear -> TikuSdkUtil.toExercisePage(hostContext, 2)
            R.id.wrongBookLinear -> TikuSdkUtil.toExercisePage(hostContext, 9)
        }
    }
}
