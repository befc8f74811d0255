package com.pelvavex.mini.model.remote;

import com.google.gson.JsonArray;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.pelvavex.mini.model.data.ElectiveEntity;
import com.pelvavex.mini.model.data.PaymentAndDiscount;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Retrofit declarations for the cart: payment summary, order, electives. */
public interface ActiveListApi {
    @POST("app/short/orderCart/payment")
    @NotNull
    Flowable<BaseJson<PaymentAndDiscount>> getPaymentAndDiscount(@Body @NotNull JsonArray cartIds);

    @POST("app/short/orderCart/createOrder")
    @NotNull
    Single<BaseJson<Object>> createOrder(@Body @NotNull JsonArray cartIds);

    @POST("app/short/orderCart/courseInfo")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getCourseInfo(@Body @NotNull JsonArray cartIds);

    @GET("app/short/orderCart/summary")
    @NotNull
    Single<BaseJson<Object>> getCartSummary();

    @GET("app/short/orderCart/electives")
    @NotNull
    Single<BaseJson<ArrayList<ElectiveEntity>>> getElectives(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
