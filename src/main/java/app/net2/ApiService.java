/*
 * Declares the Retrofit endpoints the app calls, each returning the raw response text as a
 * Call<String>, since the holder installs only the scalars converter. Most are form-encoded POSTs
 * to paths resolved against the holder's base URL. The four ad lookups are GETs with absolute
 * addresses. Three methods take their address from an @Url argument. Retrofit skips an @Field
 * argument that is null, so a null string removes that field from the form rather than sending
 * "null". The Call a method returns sends nothing until it is executed or enqueued, and it can be
 * run only once.
 */
package app.net2;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * An absolute address replaces the base URL entirely, so these four requests reach their own
     * host whatever base URL was set. As GETs they carry no body, only the URL.
     */
    @GET("https://static.example/ads/com.example.main.android.pro.json")
    Call<String> getMainAppAds();

    /**
     * Same pattern as the ad lookup above, for another ad JSON file.
     */
    @GET("https://static.example/ads/com.example.mini.teacher.android.pro.json")
    Call<String> getMiniTeacherAds();

    /**
     * Same pattern again, for a third ad file.
     */
    @GET("https://static.example/ads/com.example.questions.android.pro.json")
    Call<String> getQuestionsAds();

    /**
     * Last of the four ad lookups, also independent of the base URL.
     */
    @GET("https://static.example/ads/com.example.mobile.android.pro.json")
    Call<String> getMobileAds();

    /**
     * 获取资讯模块
     */
    @POST("/api/v1/consult/model")
    @FormUrlEncoded
    Call<String> getConsultModel(@Field("shop_id") String shop_id, @Field("station_id") String station_id, @Field("page_id") String page_id);

    /**
     * 获取资讯文章列表
     */
    @POST("/api/v2/consult/article/list")
    @FormUrlEncoded
    Call<String> getConsultArticleList(@Field("shop_id") String shop_id,
                                       @Field("station_id") String station_id,
                                       @Field("page_id") String page_id,
                                       @Field("model_id") String model_id,
                                       @Field("page") int page,
                                       @Field("pagesize") int pageSize);


    /**
     * 获取商品购买状态
     */
    @POST("/apiv3/user/goods_buy_status")
    @FormUrlEncoded
    Call<String> getGoodsBuyStatus(@Field("phone") String phone, @Field("spuid") String spuid);

    /**
     * Phone is the only field here, so a null phone leaves an empty form body.
     */
    @POST("/apiv3/user/key")
    @FormUrlEncoded
    Call<String> getUserKey(@Field("phone") String phone);

    /**
     * 获取用户的SSO信息
     */
    @POST("/apiv3/user/sso/info")
    @FormUrlEncoded
    Call<String> getSsoInfo(@Field("phone") String phone, @Field("appid") String appid);

    /**
     * 用户行为
     */
    @POST("/apiv3/user/global/record")
    @FormUrlEncoded
    Call<String> postGlobalRecord(@Field("specifi") String specifi,
                                  @Field("station_id") String station_id,
                                  @Field("user_id") String user_id,
                                  @Field("shop_id") String shop_id,
                                  @Field("phone") String phone,
                                  @Field("action_type") String action_type);

    /**
     * 订单列表
     */
    @POST("/apiv3/user/paycenter/order_list")
    @FormUrlEncoded
    Call<String> getOrderList(@Field("phone") String phone, @Field("status") String status, @Field("createSource") String createSource);

    /**
     * 提交自定义导航
     */

    @FormUrlEncoded
    @POST("/apiv3/user/nav/submit")
    Call<String> submitNav(@Field("user_id") String user_id,
                           @Field("shop_id") String shop_id,
                           @Field("station_id") String station_id,
                           @Field("user_custom_global_nav") String user_custom_global_nav,
                           @Field("phone") String phone);


    /**
     * 重置练习
     */

    @POST("/apiv3/user/tiku/practice/redo")
    @FormUrlEncoded
    Call<String> redoPractice(@Field("phone") String phone, @Field("practice_id") String practice_id);

    /**
     * 练习目录
     */
    @POST("/apiv3/user/tiku/practice/catalog")
    @FormUrlEncoded
    Call<String> getPracticeCatalog(@Field("phone") String phone,
                                    @Field("practice_ids") String practice_ids);

    @POST("")

    @FormUrlEncoded
    Call<String> postFormToUrl(@Url String url, @FieldMap Map<String, String> params);

    @POST("")

    @FormUrlEncoded
    Call<String> postFormToUrlSecondary(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Sends a body the caller built to the given address. It is not form-encoded, so the body's
     * own media type is what goes out.
     */
    @POST("")
    Call<String> postBodyToUrl(@Url String url, @Body RequestBody body);

    /**
     * The wire name is specifi_id although the parameter is called specifi. The two nav change
     * calls below send the field as specifi.
     */
    @POST("/apiv3/visitor/home/nav/choice")
    @FormUrlEncoded
    Call<String> chooseHomeNav(@Field("specifi_id") String specifi,
                               @Field("id") String id,
                               @Field("level") String level,
                               @Field("station_id") String station_id);

    /**
     * Shares its path with changeHomeNavLabel below. This variant sends only specifi and
     * station_id.
     */
    @POST("/apiv3/visitor/home/nav/change")
    @FormUrlEncoded
    Call<String> changeHomeNav(@Field("specifi") String specifi,
                               @Field("station_id") String station_id);

    /**
     * Same path as changeHomeNav, adding nav_lable_name and phone. Field names are sent exactly as
     * written, so nav_lable_name reaches the server with that spelling.
     */
    @POST("/apiv3/visitor/home/nav/change")
    @FormUrlEncoded
    Call<String> changeHomeNavLabel(@Field("specifi") String specifi,
                                    @Field("station_id") String station_id,
                                    @Field("nav_lable_name") String nav_lable_name,
                                    @Field("phone") String phone);

    /**
     * 获取商品列表
     */
    @POST("/apiv3/visitor/product/list")
    @FormUrlEncoded
    Call<String> getProductList(@Field("page") String page,
                                @Field("pageSize") String pageSize,
                                @Field("shop_id") String shop_id,
                                @Field("station_id") String station_id,
                                @Field("page_id") String page_id);

    /**
     * One of three methods on this path. getExamHomeList adds exam_id, phone and sso_user_id.
     * getHomeListByTab sends tab in place of the shop, station and page ids. page and pageSize go
     * as decimal text.
     */
    @POST("/apiv3/visitor/home/list")
    @FormUrlEncoded
    Call<String> getHomeList(@Field("shop_id") String shop_id,
                             @Field("station_id") String station_id,
                             @Field("page_id") String page_id,
                             @Field("page") int page,
                             @Field("pageSize") int pageSize);

    /**
     * 获取首页导航数据
     */
    @POST("/apiv3/visitor/home/new/getNav")
    @FormUrlEncoded
    Call<String> getHomeNav(@Field("tab") int tab, @Field("user_id") String user_id, @Field("phone") String phone);

    /**
     * 获取首页导航数据
     */
    @POST("/apiv3/visitor/home/new/getNav")
    @FormUrlEncoded
    Call<String> getHomeNavByType(@Field("user_id") String user_id,
                                  @Field("phone") String phone,
                                  @Field("nav_get_type") String nav_get_type,

                                  @Field("shop_id") String shop_id,
                                  @Field("station_id") String station_id,
                                  @Field("page_id") String page_id);

    /**
     * 获取校区数据
     */
    @FormUrlEncoded
    @POST("/apiv3/visitor/district/school/branch")
    Call<String> getSchoolBranches(@Field("province") String province,
                                   @Field("city") String city,
                                   @Field("longitude") String longitude,
                                   @Field("latitude") String latitude);

    /**
     * 获取附近的校区数据
     */
    @FormUrlEncoded
    @POST("/apiv3/visitor/district/school/near/branch")
    Call<String> getNearbySchoolBranches(@Field("province") String province,
                                         @Field("city") String city,
                                         @Field("longitude") String longitude,
                                         @Field("latitude") String latitude);

    /**
     * 获取定位地区数据
     */
    @POST("/apiv3/visitor/district/settingId")
    @FormUrlEncoded
    Call<String> getDistrictSettingId(@Field("province") String province, @Field("open_location") String open_location);

    /**
     * 获取配置数据
     */
    @POST("/apiv3/visitor/omcms/config")
    @FormUrlEncoded
    Call<String> getOmcmsConfig(@Field("tab") int tab, @Field("user_id") String user_id);

    /**
     * 获取扩展应用导航
     */
    @POST("/apiv3/visitor/extraApp/getNav")
    @FormUrlEncoded
    Call<String> getExtraAppNav(@Field("tab") int tab, @Field("user_id") String user_id);

    /**
     * 订单状态
     */
    @POST("/apiv3/user/paycenter/order_status")
    @FormUrlEncoded
    Call<String> getOrderStatus(@Field("orderNo") String orderNo);

    /**
     * 订单详情
     */
    @POST("/apiv3/user/paycenter/order_detial")
    @FormUrlEncoded
    Call<String> getOrderDetail(@Field("orderNo") String orderNo);

    /**
     * Sends goods_id and sso_user_id as strings. getMemberRights below sends goodsId and userId as
     * ints.
     */
    @POST("/apiv3/visitor/getMoreMemberCards")
    @FormUrlEncoded
    Call<String> getMoreMemberCards(@Field("goods_id") String goods_id,
                                    @Field("sso_user_id") String sso_user_id);

    /**
     * Both ids are ints, so they are always present in the form: 0 is sent as "0" and is never
     * omitted.
     */
    @POST("/apiv3/visitor/getMemberRights")
    @FormUrlEncoded
    Call<String> getMemberRights(@Field("goodsId") int goodsId, @Field("userId") int userId);

    /**
     * 创建订单
     */
    @POST("/apiv3/user/paycenter/create_order")
    @FormUrlEncoded
    Call<String> createOrder(@Field("phone") String phone,
                             @Field("userName") String userName,
                             @Field("money") String money,
                             @Field("course") String course,
                             @Field("client") String client,
                             @Field("payType") String payType,
                             @Field("areaCode") String areaCode,
                             @Field("areaId") String areaId);

    /**
     * 发起支付
     */
    @POST("/apiv3/user/paycenter/create_pay")
    @FormUrlEncoded
    Call<String> createPayment(@Field("money") String money,
                               @Field("orderNo") String orderNo,
                               @Field("externalOrderNo") String externalOrderNo,
                               @Field("payType") String payType,
                               @Field("course") String course);

    /**
     * 发起支付
     */
    @POST("/apiv3/user/paycenter/create_pay_v3")
    Call<String> createPaymentV3(@Body RequestBody requestBody);

    @POST("/apiv3/user/pay/order/base_info")
    Call<String> getPayOrderBaseInfo();

    /**
     * 获取考试数据
     */
    @POST("/apiv3/user/tiku/exam/get")
    @FormUrlEncoded
    Call<String> getExam(@Field("phone") String phone);


    /**
     * 练习列表
     */
    @POST("/apiv3/visitor/tiku/practice/list")
    @FormUrlEncoded
    Call<String> getPracticeList(@Field("appid") String appid,
                                 @Field("user_id") String user_id,
                                 @Field("phone") String phone,
                                 @Field("practice_ids") String practice_ids);

    /**
     * 进入练习
     */
    @POST("/apiv3/user/tiku/practice/node")
    @FormUrlEncoded
    Call<String> getPracticeNode(@Field("phone") String phone,
                                 @Field("practice_ids") String practice_ids);

    /**
     * 获取首页列表数据
     */
    @POST("/apiv3/visitor/home/list")
    @FormUrlEncoded
    Call<String> getExamHomeList(@Field("shop_id") String shop_id,
                                 @Field("station_id") String station_id,
                                 @Field("page_id") String page_id,
                                 @Field("exam_id") String exam_id,
                                 @Field("phone") String phone,
                                 @Field("sso_user_id") int sso_user_id,
                                 @Field("page") int page,
                                 @Field("pageSize") int pageSize);

    /**
     * 获取首页列表数据
     */
    @POST("/apiv3/visitor/home/list")
    @FormUrlEncoded
    Call<String> getHomeListByTab(@Field("tab") String tab, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 按spu获取商品
     */
    @POST("/apiv3/visitor/product/list")
    @FormUrlEncoded
    Call<String> getProductBySpu(@Field("spu_id") String spu_id, @Field("id") String id);

    /**
     * 导航记录
     */
    @POST("/apiv3/user/track/globalNav")
    @FormUrlEncoded
    Call<String> getGlobalNav(@Field("shop_id") String shop_id,
                              @Field("station_id") String station_id,
                              @Field("nav_id") String nav_id,
                              @Field("user_id") String user_id);

    /**
     * Looked up by component_id alone, with no phone or practice ids.
     */
    @POST("/apiv3/visitor/tiku/practice/detail")
    @FormUrlEncoded
    Call<String> getPracticeDetail(@Field("component_id") String component_id);

    /**
     * 已购订单商品
     */

    @POST("/apiv3/user/order_list_goods")
    @FormUrlEncoded
    Call<String> getOrderListGoods(@Field("sso_id") String sso_id, @Field("spu_id") String spu_id);

    /**
     * 获取省市区的数据
     */

    @POST("/apiv3/visitor/district/merge")
    Call<String> mergeDistricts();

    /** The link a navigation entry of the home page leads to. */
    @POST("/apiv3/visitor/home/url")
    @FormUrlEncoded
    Call<String> getHomeUrl(@Field("goods_shop_id") String goods_shop_id, @Field("link_content") String link_content);

    /** Reports a user's action on the home page (event type, product, tag). */
    @POST("/apiv3/user/event/report")
    @FormUrlEncoded
    Call<String> reportUserEvent(@Field("user_id") String user_id, @Field("event_type") String event_type,
                                 @Field("spuid") String spuid, @Field("tag") String tag, @Field("phone") String phone);

    /** The questions of a practice book's chapter. */
    @POST("/apiv3/visitor/tiku/practice/chapter/list")
    @FormUrlEncoded
    Call<String> getValtaTroList(@Field("source_id") String source_id, @Field("book_id") String book_id,
                                 @Field("chapter_id") String chapter_id, @Field("practice_ids") String practice_ids);

    /** The home search: the components (products) found for a keyword, in the page list's form (data.list). */
    @POST("/apiv3/visitor/home/search")
    @FormUrlEncoded
    Call<String> searchHome(@Field("keyword") String keyword, @Field("goods_from") int goods_from);
}
