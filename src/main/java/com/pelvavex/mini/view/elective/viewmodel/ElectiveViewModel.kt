/*
 * Backs the cart screen, where list mixes SignUtil cart rows with other entries. The selection
 * helpers each scan list and use only rows that are both available and checked, to build cart ids,
 * order entries or the newest selected course. Paging state sits in page and hasMoreData. The load
 * methods move the page counter and return repository Rx streams for the caller to subscribe to.
 */
package com.pelvavex.mini.view.elective.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CouponEntity
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.model.data.CourseToOrderEntity
import com.pelvavex.mini.model.data.ElectiveEntity
import com.pelvavex.mini.model.data.PaymentAndDiscount
import com.pelvavex.mini.model.repo.CouponRepository
import com.pelvavex.mini.model.repo.CartRepository
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Flowable
import io.reactivex.Single
import com.pelvavex.mini.view.elective.SignUtil
import adapter.ArrangeItem

class ElectiveViewModel(val repo: CartRepository, val couponRepo: CouponRepository): BaseViewModel() {

    val header = ArrangeItem()
    val list = ObservableArrayList<Any>()
    val mCouponList = ObservableArrayList<CouponEntity>()
    val editOrComplete = ObservableBoolean(false)
    val payInfo = ObservableField<PaymentAndDiscount>()
    val selectedAllStatus = ObservableInt(0)
    val hasSelected = ObservableBoolean(false)
    /**
     * Holds the last page requested; loadElectives changes it before each request.
     */
    var page = 1
    val pageSize = 10
    var hasMoreData = true
    /**
     * Set true by loadElectives; nothing in this class resets it.
     */
    var isLoadingData = false

    fun getSelectedIds(): ArrayList<Int>{
        val ids = arrayListOf<Int>()
        list.forEach {
            if(it is SignUtil){
                // Only available, checked cart items count. Entries in list that are not SignUtil rows
                // are skipped.
                if(it.isAvailable() && it.checked().get()){
                    ids.add(it.cartId())
                }
            }
        }
        return ids
    }

    // Course of the most recently added selected cart item
    fun getSelectedCourseId(): Int{
        var courseId = 0
        // For example, checked rows with addTime 100 and courseId 5, then addTime 300 and courseId
        // 8, yield 8. Because the compare is strict, a tie keeps the row that comes first in list,
        // and the result stays 0 when no row qualifies.
        var latestTime = 0L
        list.forEach {
            if(it is SignUtil){
                if(it.isAvailable() && it.checked().get() && it.courseId() != 0){
                    if(latestTime < it.addTime()){
                        latestTime = it.addTime()
                        courseId = it.courseId()
                    }
                }
            }
        }
        return courseId
    }

    fun toCourseOrders(): ArrayList<CourseToOrderEntity>{
        val orders = arrayListOf<CourseToOrderEntity>()
        list.forEach {
            if(it is SignUtil){
                if(it.isAvailable() && it.checked().get())
                    // Unlike getSelectedCourseId, rows whose courseId is 0 still produce an order
                    // here.
                    orders.add(CourseToOrderEntity(it.courseId(),it.course().subjectId,it.course().courseNum,it.course().courseAreaCode))
            }
        }
        return orders
    }

    fun loadElectives(isFirstLoad: Boolean, isRefresh: Boolean = false): Single<BaseJson<ArrayList<ElectiveEntity>>> {
        isLoadingData = true
        // A refresh restarts at page 1; otherwise the page advances, so from page 3 the request is
        // for page 4, and the first non-refresh call after construction asks for page 2.
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        // isFirstLoad only decides whether startLoading runs; it does not touch the page.
        if(isFirstLoad) {
            startLoading()
        }
        return repo.loadElectives(page, pageSize)
    }

    fun loadCourseInfo(): Single<BaseJson<CourseInfoEntity>>{
        // The ids are worked out from the checked rows at the moment of the call, not cached.
        return repo.loadCourseInfo(getSelectedIds())
    }

    /**
     * Ids come from the caller rather than the current selection, for example from getSelectedIds.
     */
    fun loadPaymentAndDiscount(cartIds: List<Int>): Flowable<BaseJson<PaymentAndDiscount>> {
        return repo.loadPayment(cartIds)
    }

    fun checkCart(): Single<BaseJson<Any>>{
        return repo.loadCartSummary()
    }

    fun deleteCartItems(cartIds: List<Int>): Single<BaseJson<Any>> {
        // The given ids go to the repository unchanged; the current selection is not consulted.
        return repo.createOrder(cartIds)
    }

    fun loadCoupons(): Single<BaseJson<List<CouponEntity>>> {
        return couponRepo.loadCoupons()
    }
}
