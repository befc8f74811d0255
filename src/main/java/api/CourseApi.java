/*
 * Declares the Retrofit endpoints for courses, live classes, study records, orders, addresses and
 * downloads. Retrofit builds an implementation from these annotations, and the caller executes or
 * enqueues the Call each method returns. Relative paths are joined to the base URL of the Retrofit
 * instance. Every method except downloadFileForMD5 yields Call<String>, so the body arrives as
 * text for the caller to parse. GET methods send their arguments in the query string,
 * @FormUrlEncoded methods as form fields, and the @Headers methods as a JSON body.
 */
package api;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import retrofit2.Call;

/**
 * 接口管理
 *
 */


public interface CourseApi {
    /**
     * Retrofit leaves a null expiryDate out of the query, while getAll is always sent.
     */
    @GET("api/study/list")
    Call<String> getStudyList(@Query("get_all") int getAll, @Query("expiry_date") String expiryDate);

    @GET("api/live/category")
    Call<String> getLiveCategories();

    @GET("api/public/categoryList")
    Call<String> getCategoryList(@Query("category_id") String category_id, @Query("page") int page, @Query("page_size") int page_size);

    @GET("api/popwindow/index")
    Call<String> getPopWindow();

    /**
     * The Content-Type header sets the body's media type to JSON, so params must hold JSON text
     * built by the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("api/course/downloadauth")
    Call<String> getDownloadAuth(@Body RequestBody params);

    @GET("api/public/menu")
    Call<String> getCourseMenuList(@Query("goods_id") String goodsId);

    @GET("api/public/courseIntro")
    Call<String> courseIntro(@Query("goods_id") String courseId);

    @GET("api/order/detail")
    Call<String> getOrderDetail(@Query("order_id") String orderId);

    @GET("api/order/list")
    Call<String> getOrderList(@Query("order_type") int order_type, @Query("page") int page, @Query("page_size") int page_size);

    @GET
    Call<ResponseBody> downloadFileForMD5(@Url String url);

    @GET("api/address/list")
    Call<String> getAddressList();

    @FormUrlEncoded
    @POST("api/address/create")
    Call<String> addAddress(
            @Field("receiver") String person,
            @Field("phone") String phone,
            @Field("country") String country,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String district,
            @Field("detail_address") String address,
            @Field("is_default") int is_default
    );

    /**
     * Sends the same fields as addAddress, plus address_id to pick the address to change.
     */
    @FormUrlEncoded
    @POST("api/address/edit")
    Call<String> editAddress(
            @Field("address_id") String address_id,
            @Field("receiver") String person_name,
            @Field("phone") String contact_phone,
            @Field("country") String country,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String district,
            @Field("detail_address") String location_detail,
            @Field("is_default") int is_default
    );

    @FormUrlEncoded
    @POST("api/address/del")
    Call<String> deleteAddress(@Field("address_id") String address_id);

    /**
     * Order creation goes through a GET, so all four values travel in the query string.
     */
    @GET("api/order/create")
    Call<String> orderCreate(
            @Query("goods_id") String goods_id,
            @Query("address_id") String address_id,
            @Query("order_source") String order_source,
            @Query("order_terminal") String order_terminal
    );

    @Headers("Content-Type: application/json")
    @POST("api/course/liveauth")
    Call<String> courseLiveAuth(@Body RequestBody params);

    /**
     * The goods_id argument is sent under the key cid.
     */
    @GET("api/course/leaf")
    Call<String> getCourseLeaf(@Query("cid") String goods_id);

    @GET("api/course/courselist")
    Call<String> getCourseList(@Query("cid") String goods_id);

    @GET("api/course/list")
    Call<String> getCourseListOld(@Query("type") int type);

    @GET("api/public/courseList")
    Call<String> getCourseListNew(@Query("parent_category_id") String category_id);

    @GET("api/public/courseDetail")
    Call<String> getCourseDetail(@Query("goods_id") String goodsId);

    @GET("api/live/detail")
    Call<String> getLiveDetail(@Query("goods_id") String goodsId);

    @GET("api/live/intro")
    Call<String> getLiveIntro(@Query("goods_id") String goodsId);

    @GET("api/live/menu")
    Call<String> getLiveMenu(@Query("goods_id") String goodsId);

    /**
     * Retrofit omits null category ids from the query, so a call can filter by parent category, by
     * category, by both or by neither.
     */
    @GET("api/live/list")
    Call<String> getLiveList(
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("parent_category_id") String pcategorId,
            @Query("category_id") String categorId
    );

    /**
     * Each map entry becomes one query parameter. Retrofit throws IllegalArgumentException if the
     * map, a key or a value is null.
     */
    @GET("api/study/saveRecord")
    Call<String> saveStudyRecord(@QueryMap Map<String, String> params);

    @GET("api/live/bannerlist")
    Call<String> getBannerList(@Query("type") String type);

    @FormUrlEncoded
    @POST("api/live/listByGoodsIds")
    Call<String> getLiveListByGoodsIds(@Field("goods_ids") String goodsIds);

    @GET("api/common/auth")
    Call<String> getAuthCode(@Query("code") String orderId);
}
