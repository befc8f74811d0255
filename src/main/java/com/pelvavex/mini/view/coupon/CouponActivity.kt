package com.pelvavex.mini.view.coupon

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.CouponActivityBinding
import com.pelvavex.mini.helper.adapter.viewpager.AbstractPagerAdapter
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.base.showTabs
import com.pelvavex.mini.view.coupon.viewmodel.CouponViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** My coupons: a tab per state (usable, used, expired), each a CouponListFragment of that page index. */
class CouponActivity : BaseActivity<CouponActivityBinding>() {

    private val mViewModel: CouponViewModel by viewModel()

    private val mPagerAdapter: AbstractPagerAdapter by lazy {
        object : AbstractPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]
        }
    }

    override fun getLayoutId() = R.layout.coupon_activity

    override fun initView() {
        binding.vm = mViewModel
        CHANNELS.indices.forEach {
            mPagerAdapter.fragments.add(CouponListFragment().apply {
                arguments = Bundle().apply { putInt(IntentKeys.pageIndexKey(), it + 1) }
            })
        }
        binding.viewPager.adapter = mPagerAdapter
        binding.magicIndicator.showTabs(binding.viewPager, CHANNELS)
    }

    override fun refreshData(isRefresh: Boolean) {}

    companion object {
        private val CHANNELS = arrayOf("未使用", "已使用", "已过期")
    }
}
