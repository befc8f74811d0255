/*
 * Declares a second set of Retrofit endpoints, mostly under youkenew, for coupons, goods, orders,
 * lessons, banners, navigation, exams, addresses, self-help and trainee packages. Most are POST
 * requests whose arguments go as form fields. The r/v1 trainee calls use GET query parameters or a
 * JSON body. Every method returns Call<String>, which leaves response parsing to the caller.
 */
package api;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Call;

/**
 * 接口管理
 *
 */


public interface PellemexApi {
    String VALUE_ONE = "1";
    String VALUE_TWO = "2";

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the relative youkenew paths. The couponList and myNumber coupon paths
     * behave the same way.
     */
    @FormUrlEncoded
    @POST("/youkenew/coupon/exchange")
    Call<String> exchangeCoupon(@Field("code") String couponCode);

    @FormUrlEncoded
    @POST("youkenew/goods/list")
    Call<String> getGoodsList(@Field("auth-code") String code);

    /**
     * This POST has no parameters, so Retrofit sends it with an empty request body.
     */
    @POST("youkenew/order/judgement")
    Call<String> getOrderJudgement();

    @FormUrlEncoded
    @POST("youkenew/course/list")
    Call<String> getCourseList(@Field("system_order_num") String pOrdersn);

    /**
     * The order number goes under system_order_num, as in getCourseList, and the class code under
     * coding.
     */
    @FormUrlEncoded
    @POST("youkenew/lesson/list")
    Call<String> getLessonList(@Field("system_order_num") String courseOrdersn, @Field("coding") String classCode);

    @FormUrlEncoded
    @POST("youkenew/banner2/getList")
    Call<String> getBanner2List(@Field("exam_id") String examId);

    @FormUrlEncoded
    @POST("youkenew/navigation/getList")
    Call<String> getNavigationList(@Field("exam_id") String examId);

    /**
     * Sends two codings under one system_order_num; getSelfHelpList takes the same order key
     * together with a coding.
     */
    @FormUrlEncoded
    @POST("youkenew/self/help/save")
    Call<String> saveSelfHelp(
            @Field("system_order_num") String pOrdersn,
            @Field("entrance_coding") String entrance_coding,
            @Field("selected_coding") String selected_coding
    );

    @GET("youkenew/newapi/lesson/courseoutline")
    Call<String> getCourseOutline();

    @FormUrlEncoded
    @POST("youkenew/self/help/list")
    Call<String> getSelfHelpList(@Field("system_order_num") String pOrdersn, @Field("coding") String coding);

    @POST("youkenew/order/authcode")
    Call<String> getOrderAuthCode();

    /**
     * This POST has no body annotation, so page and page_size go in the query string and the body
     * is empty. Note that page_size is passed as text here.
     */
    @POST("youkenew/course/learn/get")
    Call<String> getLearnedCourses(@Query("page") int page, @Query("page_size") String pageSize);

    /**
     * getCateGoods and getNavigationGoods send identical fields to different paths. Their page
     * size key is pagesize, not page_size.
     */
    @FormUrlEncoded
    @POST("youkenew/navigation/getCateGoods")
    Call<String> getCateGoods(@Field("exam_id") String exam_id, @Field("cate_id") String cate_id, @Field("page") int page, @Field("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("youkenew/navigation/getGoods")
    Call<String> getNavigationGoods(@Field("exam_id") String exam_id, @Field("cate_id") String cate_id, @Field("page") int page, @Field("pagesize") int pagesize);

    @POST("youkenew/address/list")
    Call<String> getAddressList();

    @FormUrlEncoded
    @POST("youkenew/address/delete")
    Call<String> deleteAddress(@Field("address_id") String address_id);

    /**
     * The field names differ from CourseApi's address calls: this uses person_name, contact_phone,
     * district and location_detail, and sends no country.
     */
    @FormUrlEncoded
    @POST("youkenew/address/modify")
    Call<String> modifyAddress(
            @Field("person_name") String person_name,
            @Field("is_default") int is_default,
            @Field("province") String province,
            @Field("city") String city,
            @Field("district") String district,
            @Field("contact_phone") String contact_phone,
            @Field("location_detail") String location_detail,
            @Field("address_id") String address_id
    );

    /**
     * route must be JSON text, because the header sets the body's media type to JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("youkenew/exam/setList")
    Call<String> saveExamList(@Body RequestBody route);

    /**
     * Shares its endpoint with getCouponList and adds goodsId, orderId and sellPrice to the same
     * form. Retrofit leaves null arguments out of the form.
     */
    @FormUrlEncoded
    @POST("/youkenew/coupon/couponList")
    Call<String> getUsableCouponList(
            @Field("isAvailable") String isAvailable,
            @Field("goodsId") String productId,
            @Field("orderId") String orderId,
            @Field("sellPrice") String sellPrice);

    @FormUrlEncoded
    @POST("/youkenew/coupon/couponList")
    Call<String> getCouponList(@Field("isAvailable") String isAvailable);


    @POST("youkenew/exam/getList")
    Call<String> getExamList();


    @FormUrlEncoded
    @POST("youkenew/banner/getList")
    Call<String> getBannerList(@Field("exam_id") String examId);

    @FormUrlEncoded
    @POST("youkenew/live/student/authxiaoyu")
    Call<String> authorizeLiveStudent(@Field("extend_xiaoyu") String liveAssistantOnlyCode);

    @POST("/youkenew/coupon/myNumber")
    Call<String> getMyCouponCount();

    @Headers("Content-Type: application/json")
    @POST("r/v1/trainee/save")
    Call<String> saveTrainee(@Body RequestBody route);

    /**
     * All five ids are strings, and any null one is omitted from the query. getPackageRecordInfo
     * instead takes package_id as an int, which is always sent.
     */
    @GET("r/v1/trainee/package/unitInfo")
    Call<String> getPackageUnitInfo(
            @Query("sso_id") String sso_id,
            @Query("package_id") String package_id,
            @Query("erp_id") String erp_id,
            @Query("cid") String cid,
            @Query("unit_id") String unit_id
    );

    @GET("r/v1/trainee/package/recordInfo")
    Call<String> getPackageRecordInfo(
            @Query("package_id") int package_id,
            @Query("sso_id") String sso_id,
            @Query("product") String product
    );
}
