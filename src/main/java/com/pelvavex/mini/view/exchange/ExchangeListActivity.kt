package com.pelvavex.mini.view.exchange

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.ExchangeListActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.view.address.AddressActivity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.exchange.viewmodel.ExchangeItem
import com.pelvavex.mini.view.exchange.viewmodel.ExchangeListViewModel
import event.AddressEvent
import event.BookStatusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** 兑换课程: the courses of the code (CourseExchangeActivity's extras), the address for posted ones; redeeming the code. */
class ExchangeListActivity : BaseActivity<ExchangeListActivityBinding>() {
    private val mViewModel by lazy { getViewModel(ExchangeListViewModel::class) }

    override fun getLayoutId() = R.layout.exchange_list_activity

    override fun initView() {
        binding.viewModel = mViewModel
        binding.clickHandler = this
        mViewModel.isEms.set(intent.getIntExtra("intent_extra_from", 0) == 1)
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("intent_extra_normal") as ArrayList<CourseInfoEntity>).forEach { mViewModel.mList.add(ExchangeItem(it)) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = SingleTypeAdapter(this, R.layout.item_exchange, mViewModel.mList)
        mViewModel.mEnable.set(!mViewModel.isEms.get())
    }

    override fun refreshData(isRefresh: Boolean) {
        if (mViewModel.isEms.get()) mViewModel.loadAddressShop().autoDisposeDelayedSingle(this)
            .subscribe({ json -> json.data?.let { setAddress(it) } }, {})
    }

    private fun setAddress(address: com.pelvavex.mini.model.data.AddressShopEntity) {
        mViewModel.addressShopEntity.set(address)
        mViewModel.mEnable.set(address.uaid.isNotEmpty())
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.addressRL, R.id.noAddressRL -> startActivity(Intent(this, AddressActivity::class.java).putExtra(IntentKeys.EXTRA_FROM_TAG, tag))
            R.id.exchangeBTN -> mViewModel.submitExchange(intent.getStringExtra("data") ?: "").autoDisposeDelayedSingle(this)
                .subscribe({
                    if (it.isSuccess) {
                        showToast("兑换成功")
                        EventBus.getDefault().post(BookStatusEvent(mViewModel.mList.map { it.course.courseId }))
                        finish()
                    } else {
                        showToast("${it.msg}")
                    }
                }, { showToast("${it.message}") })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressSelected(event: AddressEvent) {
        if (event.type == 3 && event.tag == tag) setAddress(event.address)
    }
}
