package com.pelvavex.mini.view.elective

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ElectiveActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedFlowable
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.elective.viewmodel.ElectiveViewModel
import com.pelvavex.mini.view.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

/**
 * The course list (cart): the courses the user put aside. Ticked rows show their price less the best coupon and go
 * to the payment together; in edit mode the ticked rows are deleted instead.
 */
class ElectiveActivity : BaseActivity<ElectiveActivityBinding>(), ItemPresenter<Any>, RefreshHandler {

    private val mViewModel: ElectiveViewModel by viewModel()

    override fun getLayoutId() = R.layout.elective_activity

    override fun initView() {
        binding.viewModel = mViewModel
        binding.refreshHandler = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = SingleTypeAdapter(this, R.layout.item_elective_course, mViewModel.list).apply {
            setItemPresenter(this@ElectiveActivity)
        }
        binding.refreshLayout.setOnRefreshListener { refreshData(true) }
        binding.refreshLayout.setOnLoadMoreListener { refreshData(false) }
    }

    override fun onRefresh() = refreshData(true)

    override fun refreshData(isRefresh: Boolean) {
        mViewModel.loadElectives(mViewModel.list.isEmpty(), isRefresh).bindLifeCycle(this).subscribe({
            mViewModel.isLoadingData = false
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (isRefresh) mViewModel.list.clear()
            val rows = it.data.orEmpty()
            mViewModel.hasMoreData = rows.size >= mViewModel.pageSize
            mViewModel.list.addAll(rows.map { entity -> SignUtil(entity) })
            if (mViewModel.list.isEmpty()) mViewModel.showErrorState(-2) else mViewModel.hideLoading()
            updatePayment()
        }, {
            mViewModel.isLoadingData = false
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            showToast("${it.message}")
            mViewModel.showErrorState(-1)
        })
        if (isRefresh) {
            mViewModel.loadCoupons().bindLifeCycle(this).subscribe({
                mViewModel.mCouponList.clear()
                mViewModel.mCouponList.addAll(it.data.orEmpty())
            }, {})
        }
    }

    override fun onItemClick(view: View?, item: Any) {
        item as SignUtil
        when (view?.id) {
            R.id.selectRB -> {
                item.isCheck.set(!item.isCheck.get())
                updatePayment()
            }
            R.id.courseRL -> IntentKeys.openCourse(this, item.courseId())
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backImage -> finish()
            R.id.editText -> mViewModel.editOrComplete.set(!mViewModel.editOrComplete.get())
            R.id.allSelectRB -> {
                val all = mViewModel.selectedAllStatus.get() != 1
                mViewModel.list.forEach { if (it is SignUtil && it.isAvailable()) it.isCheck.set(all) }
                updatePayment()
            }
            R.id.deleteBtn -> {
                val ids = mViewModel.getSelectedIds()
                if (ids.isEmpty()) {
                    showToast("请选择要删除的课程")
                    return
                }
                mViewModel.deleteCartItems(ids).bindLifeCycle(this).subscribe({
                    if (it.isSuccess) refreshData(true) else showToast("${it.msg}")
                }, { showToast("${it.message}") })
            }
            R.id.settlementBtn -> {
                if (mViewModel.getSelectedIds().isEmpty()) {
                    showToast("请选择课程")
                    return
                }
                IntentKeys.toPayment(this, mViewModel.toCourseOrders())
            }
            R.id.goElectiveBtn -> startActivity(
                Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra(IntentKeys.MainPageIndexExtra, 2)
            )
        }
    }

    /** The select-all state and the price of the ticked rows, as the server reckons it. */
    private fun updatePayment() {
        val ids = mViewModel.getSelectedIds()
        val available = mViewModel.list.count { it is SignUtil && it.isAvailable() }
        mViewModel.selectedAllStatus.set(if (available > 0 && ids.size == available) 1 else 0)
        mViewModel.hasSelected.set(ids.isNotEmpty())
        if (ids.isEmpty()) {
            mViewModel.payInfo.set(null)
            return
        }
        mViewModel.loadPaymentAndDiscount(ids).autoDisposeDelayedFlowable(this).subscribe({
            if (it.isSuccess) mViewModel.payInfo.set(it.data)
        }, { showToast("${it.message}") })
    }
}
