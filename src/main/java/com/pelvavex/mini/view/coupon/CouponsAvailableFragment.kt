/*
 * Shows the coupons passed in as arguments and lets the user pick one of them or the no-coupon
 * option. The chosen list index is held in position, with -1 meaning no coupon. initView fills the
 * items and applies the initial selection. Each click then moves the isSelected flag and the
 * no-coupon radio, and finishWithResult returns position to the activity and closes it.
 */
package com.pelvavex.mini.view.coupon

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.CouponsAvailableFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.CouponEntity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.coupon.viewmodel.CouponItemViewModel
import com.pelvavex.mini.view.coupon.viewmodel.CouponsAvailableViewModel
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import presenter.ItemPresenter

class CouponsAvailableFragment : BaseFragment<CouponsAvailableFragmentBinding>(), ItemPresenter<CouponItemViewModel> {

    private val viewModel: CouponsAvailableViewModel by lazy { getViewModel<CouponsAvailableViewModel>() }

    /**
     * Each entry becomes one CouponItemViewModel in initView, in the same order, so an index here
     * equals an index in viewModel.items.
     */
    private val coupons: ArrayList<CouponEntity>? by lazy { getArgument(IntentKeys.ExtraKeys.couponsKey(), arrayListOf<CouponEntity>()) }

    /**
     * Index into viewModel.items of the chosen coupon; -1 stands for no coupon.
     */
    var position = -1

    /**
     * Initial selection, read under the same key that finishWithResult writes; -1 is the default.
     */
    private val selectPosition: Int by lazy { getArgument("intent_extra_normal", -1) }

    private val adapter: SingleTypeAdapter<CouponItemViewModel> by lazy {
        SingleTypeAdapter<CouponItemViewModel>(hostContext, R.layout.item_coupons_available, viewModel.items).apply {
            setItemPresenter(this@CouponsAvailableFragment)
        }
    }

    private fun onNoCouponClicked(view: View) {
        // Only a selected coupon needs its flag cleared and the radio checked; with -1 it finishes
        // at once.
        if (-1 != position) {
            // 取消之前的选中效果
            viewModel.items[position].isSelected.set(false)
            requireView().findViewById<RadioButton>(R.id.noCounponRB).isChecked = true
            position = -1
        }
        finishWithResult()
    }

    override fun onItemClick(view: View?, itemViewModel: CouponItemViewModel) {
        if (view?.id == R.id.couponRL) {
            val index = viewModel.items.indexOf(itemViewModel)
            // Tapping the coupon that is already selected skips the state changes but still
            // finishes with the same index.
            if (index != position) {
                if (position == -1) {
                    // 原来没有选中的话先取消选择不使用优惠券
                    requireView().findViewById<RadioButton>(R.id.noCounponRB).isChecked = false
                } else {
                    // 取消之前的选中效果
                    viewModel.items[position].isSelected.set(false)
                }
                // 选中效果
                itemViewModel.isSelected.set(true)

                position = index
            }
            finishWithResult()
        }
    }

    override fun getLayoutId(): Int = R.layout.coupons_available_fragment

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun finishWithResult() {
        val intent = Intent()
        // For example, picking the third coupon returns 2 and the no-coupon row returns -1, always
        // with result code 200.
        intent.putExtra("intent_extra_normal", position)
        activity?.setResult(200, intent)
        activity?.finish()
    }

    override fun initView() {
        binding.vm = viewModel
        // Clearing first means a repeated initView does not duplicate the items.
        viewModel.items.clear()

        coupons?.let {
            viewModel.items.addAll(it.map { CouponItemViewModel(it) })
        }

        // A value other than -1 must lie within the coupons list, because items[position] is
        // indexed directly.
        position = selectPosition
        if (position == -1) {
            // 没有选中 默认选上不使用优惠券
            requireView().findViewById<RadioButton>(R.id.noCounponRB).isChecked = true
        } else {
            // 选中效果
            viewModel.items[position].isSelected.set(true)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // This first access creates the adapter over viewModel.items, with this fragment as its
        // item presenter.
        binding.recyclerView.adapter = adapter

        // 不使用优惠券
        requireView().findViewById<QMUIRelativeLayout>(R.id.noCouponRL).setOnClickListener(this::onNoCouponClicked)
    }

    override fun loadData(isRefresh: Boolean) {
    }
}
