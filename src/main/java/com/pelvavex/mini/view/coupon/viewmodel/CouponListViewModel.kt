package com.pelvavex.mini.view.coupon.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.postLiveValue
import com.pelvavex.mini.model.repo.CouponRepository
import com.pelvavex.mini.viewmodel.PagedViewModel

/** One tab of my coupons: the coupons of one type (page index 1 usable, 2 used, 3 expired), a page at a time. */
class CouponListViewModel(val repo: CouponRepository) : PagedViewModel() {
    private val items = ObservableArrayList<CouponItemViewModel>()
    private var pageIndex = 1
    private var pageNum = 0
    private val pageSize = 20

    fun itemList() = items

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    /** isLoadMore: the page after the last one loaded; else the first page again. */
    fun loadCoupons(owner: LifecycleOwner, isLoadMore: Boolean) {
        val page = if (isLoadMore) pageNum + 1 else 1
        if (items.isEmpty()) showLoading()
        repo.loadCoupons(pageIndex, pageSize, page)
            .autoDisposeDelayedSingle(owner)
            .subscribe({
                val list = it.data.orEmpty()
                if (page == 1) items.clear()
                if (list.isNotEmpty()) pageNum = page
                items.addAll(list.map { entity -> CouponItemViewModel(entity, pageIndex) })
                refreshState.postLiveValue(if (list.size < pageSize) 4 else if (page == 1) 2 else 3)
                if (items.isEmpty()) showErrorState(-2) else hideLoading()
            }, {
                if (items.isEmpty()) showErrorState(-1) else refreshState.postLiveValue(if (page == 1) 2 else 3)
            })
    }
}
