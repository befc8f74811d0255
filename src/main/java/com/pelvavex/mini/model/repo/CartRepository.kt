/*
 * Wraps the ActiveListApi calls that the cart flow uses: payment and discount lookup, order
 * creation, course info, a cart summary and a paged elective list. Three of the methods copy the
 * cart ids into a Gson JsonArray in list order before the call, so an empty list sends an empty
 * array. The other two forward their arguments unchanged. Nothing is cached or shared between
 * calls.
 */
package com.pelvavex.mini.model.repo

import com.google.gson.JsonArray
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.model.data.ElectiveEntity
import com.pelvavex.mini.model.data.PaymentAndDiscount
import com.pelvavex.mini.model.remote.ActiveListApi
import io.reactivex.Flowable
import io.reactivex.Single

class CartRepository(private val remote: ActiveListApi) {

    /**
     * Unlike the other methods here, this one returns a Flowable rather than a Single, so callers
     * subscribe to a stream.
     */
    fun loadPayment(cartIds: List<Int>): Flowable<BaseJson<PaymentAndDiscount>> {
        val array = JsonArray()
        for (id in cartIds) {
            array.add(id)
        }
        return remote.getPaymentAndDiscount(array)
    }

    fun createOrder(cartIds: List<Int>): Single<BaseJson<Any>> {
        val array = JsonArray()
        for (id in cartIds) {
            array.add(id)
        }
        return remote.createOrder(array)
    }

    fun loadCourseInfo(cartIds: List<Int>): Single<BaseJson<CourseInfoEntity>> {
        val array = JsonArray()
        for (id in cartIds) {
            array.add(id)
        }
        return remote.getCourseInfo(array)
    }

    fun loadCartSummary(): Single<BaseJson<Any>> = remote.getCartSummary()

    fun loadElectives(pageNum: Int, pageSize: Int): Single<BaseJson<ArrayList<ElectiveEntity>>> =
        remote.getElectives(pageNum, pageSize)
}
