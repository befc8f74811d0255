package com.pelvavex.mini.model.remote;

import com.google.gson.JsonArray;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CouponEntity;
import com.pelvavex.mini.model.data.CouponRemindEntity;
import com.pelvavex.mini.model.data.OrderCouponEntity;
import io.reactivex.Single;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Retrofit declarations for the user's coupons. */
public interface CouponApi {
    @GET("app/short/coupon/myCoupon")
    @NotNull
    Single<BaseJson<List<CouponEntity>>> getCoupons(@Query("orderType") int orderType, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);

    @GET("app/short/coupon/remind")
    @NotNull
    Single<BaseJson<CouponRemindEntity>> getCouponRemind(@Query("claimPos") int claimPos);

    @POST("app/short/coupon/orderCoupon")
    @NotNull
    Single<BaseJson<OrderCouponEntity>> getOrderCoupons(@Body @NotNull JsonArray ids, @Query("isGroup") int isGroup);
}
