package com.pelvavex.mini.view.order.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.pelvavex.mini.helper.extens.formatDecimal
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.CouponEntity
import com.pelvavex.mini.model.data.CourseToOrderEntity
import com.pelvavex.mini.model.repo.CouponRepository
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.model.repo.OrderRepo
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.PagedViewModel

/** Checkout: the courses about to be ordered, the address (for posted courses), the coupon chosen and the amounts. */
class PaymentViewModel(
    val repo: OrderRepo,
    val couponRepo: CouponRepository,
    val courseRepo: CourseRepository,
    val userRepo: UserRepo
) : PagedViewModel() {
    val courseList = ObservableArrayList<OrderItemViewModel>()
    val coupons = ArrayList<CouponEntity>()
    val addressShopEntity = ObservableField(AddressShopEntity())
    val isEms = ObservableBoolean(false)
    val hasProtocol = ObservableBoolean(false)
    val couponWrapper = ObservableField(CouponWrapper())
    val totalMoneyValue = ObservableField("")
    val needPayMoney = ObservableField("")

    fun queryCourses(ids: List<CourseToOrderEntity>, isGroup: Boolean) = courseRepo.queryCourseInfoForOrder(ids, isGroup)

    fun queryCoupons(ids: List<CourseToOrderEntity>, isGroup: Boolean) = couponRepo.loadOrderCoupons(ids.map { it.courseId }, isGroup)

    fun queryDefaultAddress() = courseRepo.getAddressShops()

    /** The amounts as shown before ordering: the courses' total less the chosen coupon (the server computes what is paid). */
    fun selectCoupon(coupon: CouponEntity?) {
        couponWrapper.set(CouponWrapper(coupon))
        val total = courseList.sumOf { it.course.payPrice }
        totalMoneyValue.set(total.formatDecimal())
        needPayMoney.set(Math.max(0.0, total - (coupon?.couponMoney ?: 0.0)).formatDecimal())
    }

    fun createOrder(shareUserId: Int = 0) =
        repo.createOrder(courseList, addressShopEntity.get()?.uaid ?: "", couponWrapper.get()?.userCouponId ?: 0, shareUserId)
}
