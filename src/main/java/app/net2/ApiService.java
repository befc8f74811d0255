package app.net2;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Every method returns Call<String>, so callers get the response body as text and parse it
 * themselves.
 */
public interface ApiService {

    /**
     * The four ad files use full addresses on a separate host, while every other method gives a
     * path beginning with "/".
     */
    @yl.f_2("https://static.example/ads/com.example.main.android.pro.json")
    Call<String> getMainAppAds();

    @yl.f_2("https://static.example/ads/com.example.mini.teacher.android.pro.json")
    Call<String> getMiniTeacherAds();

    @yl.f_2("https://static.example/ads/com.example.questions.android.pro.json")
    Call<String> getQuestionsAds();

    @yl.f_2("https://static.example/ads/com.example.mobile.android.pro.json")
    Call<String> getMobileAds();

    /**
     * 获取资讯模块
     */
    @yl.o_2("/api/v1/consult/model")
    @yl.e_2
    Call<String> getConsultModel(@yl.c_2("shop_id") String shop_id, @yl.c_2("station_id") String station_id, @yl.c_2("page_id") String page_id);

    /**
     * 获取资讯文章列表
     */
    @yl.o_2("/api/v2/consult/article/list")
    @yl.e_2
    Call<String> getConsultArticleList(@yl.c_2("shop_id") String shop_id,
                                       @yl.c_2("station_id") String station_id,
                                       @yl.c_2("page_id") String page_id,
                                       @yl.c_2("model_id") String model_id,
                                       @yl.c_2("page") int page,
                                       @yl.c_2("pagesize") int pageSize);


    /**
     * 获取商品购买状态
     */
    @yl.o_2("/apiv3/user/goods_buy_status")
    @yl.e_2
    Call<String> getGoodsBuyStatus(@yl.c_2("phone") String phone, @yl.c_2("spuid") String spuid);

    /**
     * Only phone is sent from here. Any common fields come from the interceptor.
     */
    @yl.o_2("/apiv3/user/key")
    @yl.e_2
    Call<String> getUserKey(@yl.c_2("phone") String phone);

    /**
     * 获取用户的SSO信息
     */
    @yl.o_2("/apiv3/user/sso/info")
    @yl.e_2
    Call<String> getSsoInfo(@yl.c_2("phone") String phone, @yl.c_2("appid") String appid);

    /**
     * 用户行为
     */
    @yl.o_2("/apiv3/user/global/record")
    @yl.e_2
    Call<String> postGlobalRecord(@yl.c_2("specifi") String specifi,
                                  @yl.c_2("station_id") String station_id,
                                  @yl.c_2("user_id") String user_id,
                                  @yl.c_2("shop_id") String shop_id,
                                  @yl.c_2("phone") String phone,
                                  @yl.c_2("action_type") String action_type);

    /**
     * 订单列表
     */
    @yl.o_2("/apiv3/user/paycenter/order_list")
    @yl.e_2
    Call<String> getOrderList(@yl.c_2("phone") String phone, @yl.c_2("status") String status, @yl.c_2("createSource") String createSource);

    /**
     * 提交自定义导航
     */

    @yl.e_2
    @yl.o_2("/apiv3/user/nav/submit")
    Call<String> submitNav(@yl.c_2("user_id") String user_id,
                           @yl.c_2("shop_id") String shop_id,
                           @yl.c_2("station_id") String station_id,
                           @yl.c_2("user_custom_global_nav") String user_custom_global_nav,
                           @yl.c_2("phone") String phone);


    /**
     * 重置练习
     */

    @yl.o_2("/apiv3/user/tiku/practice/redo")
    @yl.e_2
    Call<String> redoPractice(@yl.c_2("phone") String phone, @yl.c_2("practice_id") String practice_id);

    /**
     * 练习目录
     */
    @yl.o_2("/apiv3/user/tiku/practice/catalog")
    @yl.e_2
    Call<String> getPracticeCatalog(@yl.c_2("phone") String phone,
                                    @yl.c_2("practice_ids") String practice_ids);

    /**
     * postFormToUrl and postFormToUrlSecondary have identical signatures. When the request goes
     * out as a form, keys in params named appid, version, cms_version, platform or channel replace
     * the interceptor's defaults. A "sign" or "format" key is sent alongside the interceptor's
     * own.
     */
    @yl.o_2("")

    @yl.e_2
    Call<String> postFormToUrl(@yl.y_2 String url, @yl.d_2 Map<String, String> params);

    @yl.o_2("")

    @yl.e_2
    Call<String> postFormToUrlSecondary(@yl.y_2 String url, @yl.d_2 Map<String, String> params);

    /**
     * On a POST, a JSON body must be a single object, because the interceptor reads it as one. A
     * multipart body passes on without common fields or sign.
     */
    @yl.o_2("")
    Call<String> postBodyToUrl(@yl.y_2 String url, @yl.a_2 RequestBody body);

    /**
     * The key is "specifi_id" even though the parameter is named specifi. The two change methods
     * below send "specifi".
     */
    @yl.o_2("/apiv3/visitor/home/nav/choice")
    @yl.e_2
    Call<String> chooseHomeNav(@yl.c_2("specifi_id") String specifi,
                               @yl.c_2("id") String id,
                               @yl.c_2("level") String level,
                               @yl.c_2("station_id") String station_id);

    /**
     * changeHomeNav and changeHomeNavLabel use the same path. The label variant also sends
     * nav_lable_name and phone, spelled exactly as the keys show.
     */
    @yl.o_2("/apiv3/visitor/home/nav/change")
    @yl.e_2
    Call<String> changeHomeNav(@yl.c_2("specifi") String specifi,
                               @yl.c_2("station_id") String station_id);

    /**
     * The "nav_lable_name" key must stay spelled as written to match what this endpoint receives.
     */
    @yl.o_2("/apiv3/visitor/home/nav/change")
    @yl.e_2
    Call<String> changeHomeNavLabel(@yl.c_2("specifi") String specifi,
                                    @yl.c_2("station_id") String station_id,
                                    @yl.c_2("nav_lable_name") String nav_lable_name,
                                    @yl.c_2("phone") String phone);

    /**
     * 获取商品列表
     */
    @yl.o_2("/apiv3/visitor/product/list")
    @yl.e_2
    Call<String> getProductList(@yl.c_2("page") String page,
                                @yl.c_2("pageSize") String pageSize,
                                @yl.c_2("shop_id") String shop_id,
                                @yl.c_2("station_id") String station_id,
                                @yl.c_2("page_id") String page_id);

    /**
     * Three methods use /apiv3/visitor/home/list with different field sets: this one,
     * getExamHomeList and getHomeListByTab. Page and pageSize are ints here but Strings in
     * getProductList.
     */
    @yl.o_2("/apiv3/visitor/home/list")
    @yl.e_2
    Call<String> getHomeList(@yl.c_2("shop_id") String shop_id,
                             @yl.c_2("station_id") String station_id,
                             @yl.c_2("page_id") String page_id,
                             @yl.c_2("page") int page,
                             @yl.c_2("pageSize") int pageSize);

    /**
     * 获取首页导航数据
     */
    @yl.o_2("/apiv3/visitor/home/new/getNav")
    @yl.e_2
    Call<String> getHomeNav(@yl.c_2("tab") int tab, @yl.c_2("user_id") String user_id, @yl.c_2("phone") String phone);

    /**
     * 获取首页导航数据
     */
    @yl.o_2("/apiv3/visitor/home/new/getNav")
    @yl.e_2
    Call<String> getHomeNavByType(@yl.c_2("user_id") String user_id,
                                  @yl.c_2("phone") String phone,
                                  @yl.c_2("nav_get_type") String nav_get_type,

                                  @yl.c_2("shop_id") String shop_id,
                                  @yl.c_2("station_id") String station_id,
                                  @yl.c_2("page_id") String page_id);

    /**
     * 获取校区数据
     */
    @yl.e_2
    @yl.o_2("/apiv3/visitor/district/school/branch")
    Call<String> getSchoolBranches(@yl.c_2("province") String province,
                                   @yl.c_2("city") String city,
                                   @yl.c_2("longitude") String longitude,
                                   @yl.c_2("latitude") String latitude);

    /**
     * 获取附近的校区数据
     */
    @yl.e_2
    @yl.o_2("/apiv3/visitor/district/school/near/branch")
    Call<String> getNearbySchoolBranches(@yl.c_2("province") String province,
                                         @yl.c_2("city") String city,
                                         @yl.c_2("longitude") String longitude,
                                         @yl.c_2("latitude") String latitude);

    /**
     * 获取定位地区数据
     */
    @yl.o_2("/apiv3/visitor/district/settingId")
    @yl.e_2
    Call<String> getDistrictSettingId(@yl.c_2("province") String province, @yl.c_2("open_location") String open_location);

    /**
     * 获取配置数据
     */
    @yl.o_2("/apiv3/visitor/omcms/config")
    @yl.e_2
    Call<String> getOmcmsConfig(@yl.c_2("tab") int tab, @yl.c_2("user_id") String user_id);

    /**
     * 获取扩展应用导航
     */
    @yl.o_2("/apiv3/visitor/extraApp/getNav")
    @yl.e_2
    Call<String> getExtraAppNav(@yl.c_2("tab") int tab, @yl.c_2("user_id") String user_id);

    /**
     * 订单状态
     */
    @yl.o_2("/apiv3/user/paycenter/order_status")
    @yl.e_2
    Call<String> getOrderStatus(@yl.c_2("orderNo") String orderNo);

    /**
     * 订单详情
     */
    @yl.o_2("/apiv3/user/paycenter/order_detial")
    @yl.e_2
    Call<String> getOrderDetail(@yl.c_2("orderNo") String orderNo);

    /**
     * This pair uses different key styles: goods_id and sso_user_id as Strings here, goodsId and
     * userId as ints in getMemberRights. Copy the keys exactly when adding fields.
     */
    @yl.o_2("/apiv3/visitor/getMoreMemberCards")
    @yl.e_2
    Call<String> getMoreMemberCards(@yl.c_2("goods_id") String goods_id,
                                    @yl.c_2("sso_user_id") String sso_user_id);

    /**
     * getSsoInfo and getPracticeList pass their own "appid". On the form path, that value is kept
     * and signed instead of the configured one.
     */
    @yl.o_2("/apiv3/visitor/getMemberRights")
    @yl.e_2
    Call<String> getMemberRights(@yl.c_2("goodsId") int goodsId, @yl.c_2("userId") int userId);

    /**
     * 创建订单
     */
    @yl.o_2("/apiv3/user/paycenter/create_order")
    @yl.e_2
    Call<String> createOrder(@yl.c_2("phone") String phone,
                             @yl.c_2("userName") String userName,
                             @yl.c_2("money") String money,
                             @yl.c_2("course") String course,
                             @yl.c_2("client") String client,
                             @yl.c_2("payType") String payType,
                             @yl.c_2("areaCode") String areaCode,
                             @yl.c_2("areaId") String areaId);

    /**
     * 发起支付
     */
    @yl.o_2("/apiv3/user/paycenter/create_pay")
    @yl.e_2
    Call<String> createPayment(@yl.c_2("money") String money,
                               @yl.c_2("orderNo") String orderNo,
                               @yl.c_2("externalOrderNo") String externalOrderNo,
                               @yl.c_2("payType") String payType,
                               @yl.c_2("course") String course);

    /**
     * 发起支付
     */
    @yl.o_2("/apiv3/user/paycenter/create_pay_v3")
    Call<String> createPaymentV3(@yl.a_2 RequestBody requestBody);

    /**
     * This method sends no fields of its own. Whatever reaches the server beyond the path comes
     * from the interceptor.
     */
    @yl.o_2("/apiv3/user/pay/order/base_info")
    Call<String> getPayOrderBaseInfo();

    /**
     * 获取考试数据
     */
    @yl.o_2("/apiv3/user/tiku/exam/get")
    @yl.e_2
    Call<String> getExam(@yl.c_2("phone") String phone);


    /**
     * 练习列表
     */
    @yl.o_2("/apiv3/visitor/tiku/practice/list")
    @yl.e_2
    Call<String> getPracticeList(@yl.c_2("appid") String appid,
                                 @yl.c_2("user_id") String user_id,
                                 @yl.c_2("phone") String phone,
                                 @yl.c_2("practice_ids") String practice_ids);

    /**
     * 进入练习
     */
    @yl.o_2("/apiv3/user/tiku/practice/node")
    @yl.e_2
    Call<String> getPracticeNode(@yl.c_2("phone") String phone,
                                 @yl.c_2("practice_ids") String practice_ids);

    /**
     * 获取首页列表数据
     */
    @yl.o_2("/apiv3/visitor/home/list")
    @yl.e_2
    Call<String> getExamHomeList(@yl.c_2("shop_id") String shop_id,
                                 @yl.c_2("station_id") String station_id,
                                 @yl.c_2("page_id") String page_id,
                                 @yl.c_2("exam_id") String exam_id,
                                 @yl.c_2("phone") String phone,
                                 @yl.c_2("sso_user_id") int sso_user_id,
                                 @yl.c_2("page") int page,
                                 @yl.c_2("pageSize") int pageSize);

    /**
     * 获取首页列表数据
     */
    @yl.o_2("/apiv3/visitor/home/list")
    @yl.e_2
    Call<String> getHomeListByTab(@yl.c_2("tab") String tab, @yl.c_2("page") int page, @yl.c_2("pageSize") int pageSize);

    /**
     * 按spu获取商品
     */
    @yl.o_2("/apiv3/visitor/product/list")
    @yl.e_2
    Call<String> getProductBySpu(@yl.c_2("spu_id") String spu_id, @yl.c_2("id") String id);

    /**
     * 导航记录
     */
    @yl.o_2("/apiv3/user/track/globalNav")
    @yl.e_2
    Call<String> getGlobalNav(@yl.c_2("shop_id") String shop_id,
                              @yl.c_2("station_id") String station_id,
                              @yl.c_2("nav_id") String nav_id,
                              @yl.c_2("user_id") String user_id);

    @yl.o_2("/apiv3/visitor/tiku/practice/detail")
    @yl.e_2
    Call<String> getPracticeDetail(@yl.c_2("component_id") String component_id);

    /**
     * 已购订单商品
     */

    @yl.o_2("/apiv3/user/order_list_goods")
    @yl.e_2
    Call<String> getOrderListGoods(@yl.c_2("sso_id") String sso_id, @yl.c_2("spu_id") String spu_id);

    /**
     * 获取省市区的数据
     */

    @yl.o_2("/apiv3/visitor/district/merge")
    Call<String> mergeDistricts();
}
