/*
 * Wraps OrderApi so callers get each order request as a Single of BaseJson, and most methods pass
 * their arguments straight through. The order-creating and address methods also attach the current
 * address code and coordinates. These are read from LocationHelper on every call, and a null
 * longitude or latitude is sent as an empty string. createOrder builds its request as a JSON body,
 * while createCourseOrder picks between the group and regular endpoints.
 */
package com.pelvavex.mini.model.repo

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelvavex.mini.helper.utils.LocationHelper
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.OderCountEntity
import com.pelvavex.mini.model.data.OrderEntity
import com.pelvavex.mini.model.data.PayResultEntity
import com.pelvavex.mini.model.data.PrePayOrderInfo
import com.pelvavex.mini.model.data.ShareEntity
import com.pelvavex.mini.model.remote.OrderApi
import com.pelvavex.mini.view.order.viewmodel.OrderItemViewModel
import io.reactivex.Single

class OrderRepo constructor(private val repo: OrderApi) {

    fun pay(orderNum: String, addressId: String): Single<BaseJson<Any>> {
        // Sends orderNum and addressId to changeAddress together with the location fields, which
        // are read at the moment of the call.
        return repo.changeAddress(orderNum, addressId, LocationHelper.getAddressCode(), LocationHelper.getLongitude()?.toString()
                ?: "", LocationHelper.getLatitude()?.toString() ?: "")
    }

    /**
     * Builds one JSON body with shareUserId, addressId, userCouponId and the location at the top
     * level. A "detail" array holds one object per list item, in list order, and an empty list
     * sends an empty array.
     */
    fun createOrder(list: List<OrderItemViewModel>, addressId: String, userCouponId: Int, shareUserId: Int): Single<BaseJson<OrderEntity>> {
        val reqData = JsonObject()
        reqData.addProperty("shareUserId", shareUserId)
        reqData.addProperty("addressId", addressId)
        reqData.addProperty("userCouponId", userCouponId)
        with(LocationHelper) {
            reqData.addProperty("addressCode", getAddressCode())
            reqData.addProperty("longitude", getLongitude()?.toString() ?: "")
            reqData.addProperty("latitude", getLatitude()?.toString() ?: "")
        }
        val jsonArray = JsonArray()
        list.forEach {
            val json = JsonObject()
            json.addProperty("courseId", it.courseId)
            json.addProperty("areaCode", it.course.courseAreaCode)
            // An empty subjectId is sent as "0", while any other value goes as is (e.g. "12" stays
            // "12").
            json.addProperty("sid", if (it.course.subjectId.isEmpty()) "0" else it.course.subjectId)
            // The count goes as a string even though courseId is added as a number (e.g. courseNum
            // 3 becomes "3").
            json.addProperty("num", it.course.courseNum.toString())
            jsonArray.add(json)
        }
        reqData.add("detail", jsonArray)
        return repo.createOrderV2(reqData)
    }

    fun createCourseOrder(
        courseId: Int,
        addressId: String,
        userCouponId: Int,
        num: Int = 0,
        sid: String = "",
        groupId: Int = -1,
        areaCode: String = "0",
        lid: String = ""
    ): Single<BaseJson<OrderEntity>> {
        // The default groupId of -1 takes the regular branch, and any value of 0 or more,
        // including 0, takes the group branch. The group call is not given userCouponId or lid.
        return if (groupId >= 0) {
            repo.createGroupOrder(
                courseId, addressId, num, sid,
                LocationHelper.getAddressCode(),
                LocationHelper.getLongitude()?.toString() ?: "",
                LocationHelper.getLatitude()?.toString() ?: "",
                groupId,
                areaCode
            )
        } else {
            repo.createOrder(
                courseId, addressId, userCouponId, num, sid,
                LocationHelper.getAddressCode(),
                LocationHelper.getLongitude()?.toString() ?: "",
                LocationHelper.getLatitude()?.toString() ?: "",
                areaCode, lid
            )
        }
    }

    /**
     * Copies the ids into a JsonArray in order and passes it to getCourseBuyCount, so an empty
     * list sends an empty array.
     */
    fun deleteOrders(ids: List<Int>): Single<BaseJson<String>> {
        val jsonArray = JsonArray()
        ids.forEach {
            jsonArray.add(it)
        }
        return repo.getCourseBuyCount(jsonArray)
    }

    /**
     * Forwards orderNum to cancelOrder, while queryOrder and getOrderStatus use getOrderDetail and
     * getOrderInfo respectively.
     */
    fun getOrderDetail(orderNum: String): Single<BaseJson<Any>> {
        return repo.cancelOrder(orderNum)
    }

    fun getOrderListPage(orderType: Int, pageSize: Int, pageNum: Int): Single<BaseJson<List<OrderEntity>>> {
        return repo.listShopOrders(orderType, pageSize, pageNum)
    }

    fun getOrderCount(): Single<BaseJson<OderCountEntity>> {
        return repo.queryOrderCount()
    }

    fun queryOrder(orderNum: String): Single<BaseJson<OrderEntity>> {
        return repo.getOrderDetail(orderNum)
    }

    fun getOrderStatus(orderNum: String): Single<BaseJson<OrderEntity>> {
        return repo.getOrderInfo(orderNum)
    }

    /**
     * Takes the same arguments as getOrderListPage but calls listOrders instead of listShopOrders.
     */
    fun getOrderListByType(orderType: Int, pageSize: Int, pageNum: Int): Single<BaseJson<List<OrderEntity>>> {
        return repo.listOrders(orderType, pageSize, pageNum)
    }

    fun getPayResult(orderNum: String): Single<BaseJson<PayResultEntity>> {
        return repo.getGroupPayResult(orderNum)
    }

    fun getPrePayInfo(orderNum: String, payMode: Int): Single<BaseJson<PrePayOrderInfo>> {
        return repo.getPrePayOrderInfo(orderNum, payMode)
    }

    fun getShareInfo(groupId: Int): Single<BaseJson<ShareEntity>> {
        return repo.getShareInfo(groupId)
    }

}
