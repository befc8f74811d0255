package com.pelvavex.mini.view.coupon

import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.CouponsUnavailableFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.CouponEntity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel
import com.pelvavex.mini.view.coupon.viewmodel.CouponsUnAvailableViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The checkout's coupons that the order cannot use: shown only. */
class CouponsUnAvailableFragment : BaseFragment<CouponsUnavailableFragmentBinding>() {

    private val viewModel: CouponsUnAvailableViewModel by lazy { getViewModel<CouponsUnAvailableViewModel>() }

    private val coupons: ArrayList<CouponEntity> by lazy { getArgument(IntentKeys.ExtraKeys.couponsUnavailableKey(), arrayListOf<CouponEntity>()) }

    override fun getLayoutId(): Int = R.layout.coupons_unavailable_fragment

    override fun initView() {
        binding.vm = viewModel
        viewModel.items.clear()
        viewModel.items.addAll(coupons.map { CouponItemViewModel(it) })
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = SingleTypeAdapter(hostContext, R.layout.item_coupons_unavailable, viewModel.items)
    }

    override fun loadData(isRefresh: Boolean) {
    }
}
