package com.pelvavex.mini.view.order

import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.MyOrderActivityBinding
import com.pelvavex.mini.helper.adapter.viewpager.AbstractPagerAdapter
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.base.showTabs
import com.pelvavex.mini.view.order.viewmodel.MyOrderViewModel
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** My orders: a tab per order type (all, waiting for payment, paid), each a list of orders. */
class MyOrderActivity : BaseActivity<MyOrderActivityBinding>() {

    private val mViewModel: MyOrderViewModel by viewModel()

    private val mPagerAdapter: AbstractPagerAdapter by lazy {
        object : AbstractPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]
        }
    }

    override fun getLayoutId() = R.layout.my_order_activity

    override fun initView() {
        binding.viewModel = mViewModel
        CHANNELS.indices.forEach { mPagerAdapter.fragments.add(OrderListFragment.newInstance(it)) }
        binding.viewPager.adapter = mPagerAdapter
        binding.magicIndicator.showTabs(binding.viewPager, CHANNELS)
    }

    override fun refreshData(isRefresh: Boolean) {}

    companion object {
        private val CHANNELS = arrayOf("全部", "待支付", "已支付")
    }
}
