/*
 * Forwards coupon queries to CouponApi and fills in defaults when callers omit arguments. The
 * order-coupon lookup packs the ids into a JsonArray and turns the group flag into a number for
 * the request.
 */
package com.pelvavex.mini.model.repo

import com.google.gson.JsonArray
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CouponEntity
import com.pelvavex.mini.model.data.CouponRemindEntity
import com.pelvavex.mini.model.data.OrderCouponEntity
import com.pelvavex.mini.model.remote.CouponApi
import io.reactivex.Single

class CouponRepository(private val repo: CouponApi) {

    /**
     * With no arguments, this asks for page 1 of order type 1, three coupons per page.
     */
    fun loadCoupons(orderType: Int = 1, pageSize: Int = 3, pageNum: Int = 1): Single<BaseJson<List<CouponEntity>>> =
        repo.getCoupons(orderType, pageSize, pageNum)

    fun loadCouponRemind(claimPos: Int = 1): Single<BaseJson<CouponRemindEntity>> = repo.getCouponRemind(claimPos)

    fun loadOrderCoupons(ids: List<Int>, isGroup: Boolean): Single<BaseJson<OrderCouponEntity>> {
        val array = JsonArray()
        for (id in ids) {
            array.add(id)
        }
        // For example, isGroup true sends 1 and false sends 0 alongside the id array.
        return repo.getOrderCoupons(array, if (isGroup) 1 else 0)
    }

}
